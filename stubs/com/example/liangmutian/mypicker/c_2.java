// Stand-in for the mypicker library's date string helper under its other minified name.
package com.example.liangmutian.mypicker;

public class c_2 extends c {
}
