/*
 * A Dialog subclass with a protected no-argument constructor and no other members.
 */
package com.welnetec.major.dialog;

import android.app.Dialog;

public class SimpleDialog extends Dialog{

    protected SimpleDialog() {
        super(null);
    }

}
