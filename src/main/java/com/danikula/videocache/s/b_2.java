/*
 * Pairs a url with an o: d takes both, get takes a url and returns an o.
 */
package com.danikula.videocache.s;

import com.danikula.videocache.o;

public interface b_2 {

    void d(String url, o sourceInfo);

    o get(String url);
}
