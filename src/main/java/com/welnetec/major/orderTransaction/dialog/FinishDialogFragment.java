/*
 * Collects a completion code from a VerificationCodeView and sends it, with the order id from the
 * arguments, through HttpParameterUtil; the reply comes back as a Message on mHandler and is
 * handled in handleMsg. The view's callbacks keep mConfirmCode in step with the input: onComplete
 * stores the finished entry, and onTextChange empties it. On success the dialog shows a toast,
 * posts NeedRefreshEvent on the default EventBus and closes; on failure it shows the text carried
 * in msg.obj and empties the input. onDestroy drops pending handler work and hides the keyboard.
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
import com.hjq.base.d.h;
import com.hjq.base.d.i;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

/**
 * 文件描述：完工码确认弹窗
 */

public class FinishDialogFragment extends BaseCenterDialogFragment implements VerificationCodeView.OnCodeFinishListener, i {
    @BindView(R.id.et_verification_code)
    VerificationCodeView etVerificationCode;
    /**
     * Created with the fragment, so the no-argument Handler binds to the Looper of the thread that
     * constructs it; it carries both the request reply and the delayed keyboard toggle.
     */
    private MyHandler mHandler = new MyHandler(this);
    private String mConfirmCode;
    private String mId;


    public static FinishDialogFragment getInstance(Bundle bundle) {
        FinishDialogFragment fragment = new FinishDialogFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * The weak reference lets a reply that arrives after the fragment is gone be dropped instead
     * of keeping the fragment reachable; messages are forwarded only while the referent still
     * exists.
     */
    private static class MyHandler extends Handler {
        private WeakReference<FinishDialogFragment> mImpl;

        MyHandler(FinishDialogFragment finishDialogFragment) {
            mImpl = new WeakReference<>(finishDialogFragment);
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
     * Only what codes 479 and -479 are handled; any other code is ignored without feedback.
     */
    @SuppressLint("SetTextI18n")
    private void handleMsg(Message msg) {
        switch (msg.what) {
            case 479:
                ToastUtils.showToast("确认完工码成功");
                // Subscribers to NeedRefreshEvent on the default bus receive it before this dialog
                // closes.
                EventBus.getDefault().post(new NeedRefreshEvent());
                dismiss();
                break;
            case -479:
                // In this branch msg.obj is cast to String, so the reply must carry a String here.
                ToastUtils.showToast((String) msg.obj);
                // Emptying the input makes the user type the code again after a failed
                // confirmation.
                etVerificationCode.setEmpty();
                break;
        }
    }

    @Override
    protected void getArgument() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // mId stays null when there are no arguments or no "id" key, and is passed on
            // unchecked in setConfirm.
            mId = bundle.getString("id");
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

        // The toggle is posted 200 ms later on mHandler; if the fragment is destroyed first,
        // removeCallbacksAndMessages in onDestroy cancels it.
        mHandler.postDelayed(() -> ((InputMethodManager)getLifecycleActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS), 200);
    }

    @Override
    public boolean onBackPressed() {
        dismiss();
        return false;
    }

    @Override
    public void onComplete(View view, String content) {
        mConfirmCode = content;
        // 验证码不写入日志
        Logger.debug("","输入的验证码==========******");
    }

    @Override
    public void onTextChange(View view, String content) {
        Logger.debug("","输入更改的验证码==========******");
        // Only changes from etVerificationCode reset the stored code.
        if (view == etVerificationCode){
            mConfirmCode = "";
        }
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel: // 关闭
                dismiss();
                break;
            case R.id.tv_confirm:// 确定完工
                // A tap that AppUtils.isRepeatClick reports as a repeat is ignored, so quick
                // double taps do not send the request twice.
                if (!AppUtils.isRepeatClick()) {
                    setConfirm();
                }
                break;
        }
    }

    // 验收单确认码确认
    private void setConfirm() {
        // TextUtils.isEmpty covers both null and "", so nothing is sent before the first
        // onComplete or after onTextChange has cleared the code.
        if (TextUtils.isEmpty(mConfirmCode)) {
            ToastUtils.showToast("请输入完整的完工码");
            return;
        }

        // The reply is delivered to mHandler and ends up in handleMsg.
        HttpParameterUtil.getInstance().requestMajorNeedsAcceptConfirm(mHandler, mConfirmCode, mId);
    }

    @Override
    protected int getViewResourceId() {
        return R.layout.fragment_finish_code_dialog;
    }

    @Override
    public void hideKeyboard(View v) {
        h.a(this, v);
    }

    @Override
    public void showKeyboard(View v) {
        h.b(this, v);
    }

    @Override
    public void toggleSoftInput(View v) {
        h.c(this, v);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Drops the pending keyboard toggle and any reply not yet handled, so neither reaches a
        // destroyed fragment.
        mHandler.removeCallbacksAndMessages(null);
        hideKeyboard(etVerificationCode);
    }
}
