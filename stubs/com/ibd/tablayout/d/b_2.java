// Stand-in for the tab layout library's OnTabSelectListener under its minified name.
package com.ibd.tablayout.d;

import com.ibd.tablayout.listener.OnTabSelectListener;

public interface b_2 extends OnTabSelectListener {
}
