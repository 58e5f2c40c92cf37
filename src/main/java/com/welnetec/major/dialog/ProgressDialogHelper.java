/*
 * Holds one Dialog built by create(); show() and dismiss() act on that reference. Neither does
 * anything if create() was never called.
 */
package com.welnetec.major.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.welnetec.major.R;

import java.util.Objects;

public class ProgressDialogHelper {

    public Dialog dialog = null;

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Each call replaces the held dialog, so an earlier one can no longer be dismissed through
     * this helper.
     */
    public Dialog create(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_progress_dialog, null);
        dialog = new Dialog(context, R.style.loading_dialog);
        // The back key cancels the dialog and outside touches do not. A dim amount of 0 keeps the
        // screen behind it undarkened.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        Objects.requireNonNull(dialog.getWindow()).setDimAmount(0);
        return dialog;
    }

    public void show(){
        if(dialog != null){
            dialog.show();
        }
    }
}
