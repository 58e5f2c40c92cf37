/*
 * Declares an empty model type with no fields, methods or constructors beyond the default.
 */
package com.welnetec.major.model;

public class ExpressEntry {
}
