// Stand-in for AMap search SDK's WalkRouteResult (not served): the app runs no walk searches, so it only types the listener.
package com.amap.api.services.route;

public class WalkRouteResult {
}
