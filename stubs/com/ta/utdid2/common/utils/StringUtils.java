// Stand-in for the UTDID library's StringUtils (the library is not served).
package com.ta.utdid2.common.utils;

public class StringUtils {

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
