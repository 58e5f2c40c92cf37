// Stand-in for Tencent map tools' HttpResponseListener (not served): the answer of a search request.
package com.tencent.map.tools.net.http;

public interface HttpResponseListener {

    void onSuccess(int statusCode, Object result);

    void onFailure(int statusCode, String message, Throwable throwable);
}
