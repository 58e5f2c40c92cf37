/*
 * Holds three string constants, each equal to its own name in lowercase.
 */
package com.welnetec.major.video;

public final class Tag {

    //pip
    public static final String PIP = "pip";
    //list
    public static final String LIST = "list";
    //seamless
    public static final String SEAMLESS = "seamless";
}
