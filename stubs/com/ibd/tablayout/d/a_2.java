// Stand-in for the tab layout library's CustomTabEntity under its minified name.
package com.ibd.tablayout.d;

import com.ibd.tablayout.listener.CustomTabEntity;

public interface a_2 extends CustomTabEntity {
}
