// Stand-in for danikula videocache's file-name generator interface (the library is not served).
package com.danikula.videocache.q;

public interface c_2 {
    /**
     * Returns the cache file name for a url.
     */
    String a(String url);
}
