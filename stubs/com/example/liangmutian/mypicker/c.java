// Stand-in for the mypicker library's date string helper (minified name): parses "year-month-day".
package com.example.liangmutian.mypicker;

import java.util.ArrayList;
import java.util.List;

public class c {

    /**
     * The numbers of a "2024-3-5" style date, in order.
     */
    public static List<Integer> a(String date) {
        List<Integer> list = new ArrayList<>();
        for (String part : date.split("-")) {
            list.add(Integer.parseInt(part.trim()));
        }
        return list;
    }
}
