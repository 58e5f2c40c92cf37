/*
 * An empty class with no fields or methods.
 */
package com.welnetec.major.model;

public class BaseBean {
}
