// Stand-in for AMap search SDK's BusRouteResult (not served): the app runs no bus searches, so it only types the listener.
package com.amap.api.services.route;

public class BusRouteResult {
}
