/*
 * Mutable pair of a name and a value; name can be set, but only value can be read back.
 */
package com.welnetec.major.model;

public class Selection {
    private String name;
    private String value;

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
