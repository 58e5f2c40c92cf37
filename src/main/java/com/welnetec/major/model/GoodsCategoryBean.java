/*
 * Pairs an int id with a name, both set once by the constructor.
 */
package com.welnetec.major.model;

public class GoodsCategoryBean {
    private int id;
    private String name;

    public GoodsCategoryBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
