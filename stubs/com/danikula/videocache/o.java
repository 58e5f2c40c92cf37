// Stand-in for danikula videocache's source-info type (the library is not served); no member of it is used.
package com.danikula.videocache;

public class o {
}
