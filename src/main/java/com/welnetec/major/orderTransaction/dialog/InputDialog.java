/*
 * Builds a dialog with a title, a text input and confirm and cancel buttons on top of
 * BaseDialog.Builder. The Builder's constructor inflates the layout and wires both buttons. The
 * setters only change text or store the listener, and each returns the builder for chaining.
 * show() records the dialog so the button handlers can pass it to the listener.
 */
package com.welnetec.major.orderTransaction.dialog;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.welnetec.major.R;
import com.hjq.base.BaseDialog;

/**
 * 输入框弹框：标题、提示文字、确定/取消；确定时把输入的内容交给 OnListener
 */
public final class InputDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final TextView mTitleView;
        private final EditText mInputView;
        private final TextView mConfirmView;
        private final TextView mCancelView;
        private OnListener mListener;
        /**
         * Set only in show(); the listener receives whatever is stored here when a button is
         * pressed.
         */
        private BaseDialog mDialog;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_input_builder);
            mTitleView = (TextView) findViewById(R.id.tv_title);
            mInputView = (EditText) findViewById(R.id.et_input);
            mConfirmView = (TextView) findViewById(R.id.tv_confirm);
            mCancelView = (TextView) findViewById(R.id.tv_cancel);
            mConfirmView.setOnClickListener(v -> {
                // Dismisses first, then reads the input; the EditText still holds its text after
                // dismissal, so the listener gets what was typed.
                dismiss();
                if (mListener != null) {
                    mListener.onConfirm(mDialog, mInputView.getText().toString());
                }
            });
            mCancelView.setOnClickListener(v -> {
                dismiss();
                if (mListener != null) {
                    mListener.onCancel(mDialog);
                }
            });
        }

        public Builder setTitle(CharSequence text) {
            mTitleView.setText(text);
            return this;
        }

        public Builder setHint(CharSequence text) {
            mInputView.setHint(text);
            return this;
        }

        public Builder setConfirm(CharSequence text) {
            mConfirmView.setText(text);
            return this;
        }

        public Builder setCancel(CharSequence text) {
            mCancelView.setText(text);
            return this;
        }

        /**
         * Optional; with no listener set, both buttons just dismiss.
         */
        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public BaseDialog show() {
            mDialog = super.show();
            return mDialog;
        }
    }

    /**
     * onCancel has a no-op default, which leaves onConfirm as the only abstract method, so a
     * lambda can implement this interface.
     */
    public interface OnListener {

        /**
         * 点击确定
         */
        void onConfirm(BaseDialog dialog, String content);

        /**
         * 点击取消
         */
        default void onCancel(BaseDialog dialog) {
        }
    }
}
