// Stand-in for AMap search SDK's RideRouteResult (not served): the app runs no ride searches, so it only types the listener.
package com.amap.api.services.route;

public class RideRouteResult {
}
