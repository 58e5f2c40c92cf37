/*
 * A Dialog subclass whose nested Builder collects a message and a cancelable setting, then
 * inflates the loading layout into a new dialog. The dialog uses MyDialogStyle and does not dim
 * the screen behind it. Each build() call creates a separate dialog from the Builder's current
 * values.
 */
package com.welnetec.major.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.welnetec.major.R;

import java.util.Objects;

public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private String message;
        private boolean showMessage = true;
        private boolean cancelable = false;
        /**
         * Outside touches never close the dialog, because the Builder has no setter for this
         * field.
         */
        private boolean canceledOnTouchOutside = false;

        public Builder(Context context) {
            this.context = context;
        }

        public LoadingDialog build() {
            // instantiate the dialog with the custom Theme
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
            LoadingDialog dialog = new LoadingDialog(context, R.style.MyDialogStyle);
            TextView tipTextView = layout.findViewById(R.id.tipTextView);

            // When the message is shown, a message that was never set leaves the tip text empty.
            if (showMessage){
                tipTextView.setText(message);
            }else{
                tipTextView.setVisibility(View.GONE);
            }

            dialog.setContentView(layout);
            // The cancelable flag decides whether the back key can cancel the dialog; it defaults
            // to false.
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            // Throws if the dialog has no window. A dim amount of 0 leaves the activity behind it
            // at full brightness.
            Objects.requireNonNull(dialog.getWindow()).setDimAmount(0);
            return dialog;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }
    }
}
