/*
 * Final helper class whose one static method takes an input-dialog listener and a dialog.
 */
package com.welnetec.major.orderTransaction.dialog;

import com.hjq.base.BaseDialog;

public final class InputDialogHelper {

    public static void bindListener(InputDialog.OnListener listener, final BaseDialog dialog) {
    }

}
