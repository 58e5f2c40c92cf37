/*
 * Callback run on a back press, returning a boolean to its caller.
 */
package com.welnetec.major.listener;

public interface BackPressedListener {
    boolean onBackPressed();
}
