/*
 * Centered dialog where the user types a code for the request whose id arrives in the "id"
 * argument. The code view reports edits and completion to this fragment: completion stores the
 * code, and any edit clears it. Confirm sends the id and code through HttpParameterUtil together
 * with mHandler. The reply comes back as a message on mHandler, which either shows the error and
 * empties the input, or broadcasts a refresh event and closes the dialog. The same handler also
 * opens the soft keyboard shortly after the data is initialised.
 */
package com.welnetec.major.orderTransaction.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseCenterDialogFragment;
import com.welnetec.major.event.NeedRefreshEvent;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.orderTransaction.view.VerificationCodeView;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.Logger;
import com.welnetec.major.utils.ToastUtils;
import com.hjq.base.action.KeyboardAction;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

public class VerificationDialogFragment extends BaseCenterDialogFragment implements VerificationCodeView.OnCodeFinishListener, KeyboardAction {

    @BindView(R.id.et_verification_code)
    VerificationCodeView etVerificationCode;
    /**
     * handler机制
     */
    private MyHandler mHandler = new MyHandler(this);
    /**
     * Static, and holds only a weak reference, so queued messages do not keep a closed fragment
     * reachable; once the fragment is collected, messages are silently dropped.
     */
    private static class MyHandler extends Handler {
        private WeakReference<VerificationDialogFragment> mImpl;

        MyHandler(VerificationDialogFragment fragment) {
            mImpl = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (mImpl.get() != null) {
                mImpl.get().handleMsg(msg);
            }
        }
    }
    /**
     * 需求id
     */
    private String mNeedsId;
    /**
     * 服务码
     */
    private String mConfirmCode;

    /**
     * Callers should put the request id under "id" in the bundle, because getArgument reads only
     * that key.
     */
    public static VerificationDialogFragment getInstance(Bundle bundle) {
        VerificationDialogFragment dialogFragment = new VerificationDialogFragment();
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    protected int getViewResourceId() {
        return R.layout.fragment_dialog;
    }

    @Override
    protected void getArgument() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bundle.getString gives null when the key is missing, and that null is later sent as
            // the id.
            mNeedsId = bundle.getString("id");
        }
    }

    @Override
    protected void initView() {
        super.initView();
        etVerificationCode.setOnCodeFinishListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Posting through mHandler lets the removeCallbacksAndMessages call in onDestroy cancel
        // this if the dialog closes within the 200 ms delay.
        mHandler.postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager) getLifecycleActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            //弹出软键盘
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
        }, 200);
    }

    @Override
    public boolean onBackPressed() {
        dismiss();
        return false;
    }

    @Override
    public void onTextChange(View view, String content) {
        Logger.debug("", "输入更改的验证码==========" + content);
        // Any edit voids the stored code, so confirm works only after a fresh onComplete; for
        // example, completing "1234" and then deleting a digit leaves mConfirmCode empty.
        if (view == etVerificationCode) {
            mConfirmCode = "";
        }
    }

    @Override
    public void onComplete(View view, String content) {
        mConfirmCode = content;
        Logger.debug("", "输入的验证码==========" + content);

    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // Debounces rapid taps so one tap sends at most one request.
                if (!AppUtils.isRepeatClick()) {
                    setConfirm();
                }
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    private void handleMsg(Message msg) {
        switch (msg.what) {
            // Failure reply: msg.obj must be a String message, and the input is emptied so the
            // user can type the code again.
            case -432:
                ToastUtils.showToast((String) msg.obj);
                etVerificationCode.setEmpty();
                break;
            // Success reply: NeedRefreshEvent tells subscribers elsewhere to reload before the
            // dialog closes.
            case 432:
                ToastUtils.showToast("操作成功");
                EventBus.getDefault().post(new NeedRefreshEvent());
                dismiss();
                break;
        }
    }

    /**
     * 确认
     */
    private void setConfirm() {
        // Covers both a null code (never completed) and an empty one (edited since it was
        // completed).
        if (TextUtils.isEmpty(mConfirmCode)) {
            ToastUtils.showToast("请输入完整的服务码");
        } else {
            HttpParameterUtil.getInstance().requestMajorNeedsApplyScene(mHandler, mNeedsId, mConfirmCode);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending messages are dropped first, so a late reply or the keyboard toggle cannot touch
        // views that are being torn down.
        mHandler.removeCallbacksAndMessages(null);
        hideKeyboard(etVerificationCode);
    }
}
