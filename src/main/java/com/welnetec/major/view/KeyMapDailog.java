/*
 * Shows a reply input as a full-width dialog pinned to the bottom of the screen. The send button
 * hands the typed text to the callback given to the two-argument constructor unless the text is
 * blank. An instance the framework rebuilds comes back without that callback and closes itself on
 * creation.
 */
package com.welnetec.major.view;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.welnetec.major.R;
import com.welnetec.major.utils.ToastUtils;

/**
 * 评论回复输入框：底部弹出，输入内容后点发送交给 OnCommentSendListener
 */
public class KeyMapDailog extends DialogFragment {

    /**
     * Both fields are set only by the two-argument constructor and are not put in the arguments or
     * saved state, so a framework-made instance has both null.
     */
    private String hintText;
    private OnCommentSendListener sendListener;

    public interface OnCommentSendListener {
        void onSend(String comment);
    }

    public KeyMapDailog() {
    }

    public KeyMapDailog(String hintText, OnCommentSendListener sendListener) {
        this.hintText = hintText;
        this.sendListener = sendListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 重建后（旋转、进程恢复）发送回调已丢失，关闭弹窗
        if (savedInstanceState != null && sendListener == null) {
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(requireContext(), R.layout.dialog_key_map, null);
        dialog.setContentView(view);
        EditText etContent = view.findViewById(R.id.et_content);
        TextView tvSend = view.findViewById(R.id.tv_send);
        etContent.setHint(hintText);
        tvSend.setOnClickListener(v -> {
            // Trimming only decides whether the input is blank; the untrimmed text is what gets
            // sent.
            String comment = etContent.getText().toString();
            if (TextUtils.isEmpty(comment.trim())) {
                ToastUtils.showToast("请输入回复内容");
                return;
            }
            // With no listener the click does nothing, and this handler never dismisses the
            // dialog.
            if (sendListener != null) {
                sendListener.onSend(comment);
            }
        });
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        etContent.requestFocus();
        return dialog;
    }
}
