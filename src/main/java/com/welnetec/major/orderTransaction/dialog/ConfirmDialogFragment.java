/*
 * Shows a four-character completion code in four boxes. On confirm, it sends the code and the
 * order id through HttpParameterUtil, passing mHandler, whose messages come back to handleMsg.
 * Message 479 shows a success toast, posts NeedRefreshEvent on EventBus and dismisses, while -479
 * shows the text carried in obj. The handler holds the fragment only weakly, and its queue is
 * cleared in onDestroy, so late replies do not reach a destroyed dialog.
 */
package com.welnetec.major.orderTransaction.dialog;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseCenterDialogFragment;
import com.welnetec.major.event.NeedRefreshEvent;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.Logger;
import com.welnetec.major.utils.ToastUtils;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

/**
 * 确认完工码
 */
public class ConfirmDialogFragment extends BaseCenterDialogFragment {

    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_tow)
    TextView tvTow;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    /**
     * Passed with each request so that replies come back to handleMsg.
     */
    private MyHandler mHandler = new MyHandler(this);

    private String mFinishCode;
    private String mId;


    public static ConfirmDialogFragment getInstance(Bundle bundle) {
        ConfirmDialogFragment fragment = new ConfirmDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void getArgument() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // finishCode and id are sent unchanged to the confirm request, and finishCode also
            // fills the four boxes.
            mFinishCode = bundle.getString("finishCode");
            mId = bundle.getString("id");
            Logger.debug("", "接收到的完工码=============" + mFinishCode);
        }
    }

    @Override
    protected int getViewResourceId() {
        return R.layout.fragment_confirm_code;
    }


    @Override
    protected void initView() {
        super.initView();
        if (!TextUtils.isEmpty(mFinishCode)) {
            // Splitting on the empty string gives one element per character. The branches assume
            // that below SDK 23 a leading empty element is added, so there the digits start at
            // index 1. For "1234", SDK 23 and above reads codes[0] to codes[3], and older versions
            // read codes[1] to codes[4]. Four characters are read, so the code must be at least
            // four long, and any extra characters are not shown.
            String[] codes = mFinishCode.trim().split("");
            if (codes.length > 0) {
                if (Build.VERSION.SDK_INT >= 23) {
                    tvOne.setText(codes[0]);
                    tvTow.setText(codes[1]);
                    tvThree.setText(codes[2]);
                    tvFour.setText(codes[3]);
                    Logger.debug("", "接收到的完工码tvOne，6.0以上版本=============" + codes[0]);
                    Logger.debug("", "接收到的完工码tvTow，6.0以上版本=============" + codes[1]);
                    Logger.debug("", "接收到的完工码tvThree，6.0以上版本=============" + codes[2]);
                    Logger.debug("", "接收到的完工码tvFour，6.0以上版本=============" + codes[3]);
                } else {
                    tvOne.setText(codes[1]);
                    tvTow.setText(codes[2]);
                    tvThree.setText(codes[3]);
                    tvFour.setText(codes[4]);
                    Logger.debug("", "接收到的完工码tvOne,6.0以下版本=============" + codes[1]);
                    Logger.debug("", "接收到的完工码tvTow，6.0以下版本=============" + codes[2]);
                    Logger.debug("", "接收到的完工码tvThree，6.0以下版本=============" + codes[3]);
                    Logger.debug("", "接收到的完工码tvFour，6.0以下版本=============" + codes[4]);
                }
            }
        }
    }


    @Override
    public boolean onBackPressed() {
        dismiss();
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending replies so that none is handled after destruction.
        mHandler.removeCallbacksAndMessages(null);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // Skips the request when AppUtils.isRepeatClick reports a repeat tap, so rapid
                // presses do not send duplicate confirmations.
                if (!AppUtils.isRepeatClick()) {
                    comFirmCode();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 确认完工码
     */
    private void comFirmCode() {
        HttpParameterUtil.getInstance().requestMajorNeedsAcceptConfirm(mHandler, mFinishCode, mId);
    }

    @SuppressLint("SetTextI18n")
    private void handleMsg(Message msg) {
        switch (msg.what) {
            // Failure: obj is cast directly, so it must be a String.
            case -479:
                String s = (String) msg.obj;
                ToastUtils.showToast(s);
                break;
            // Success: the refresh event goes out on EventBus before the dialog closes.
            case 479:
                ToastUtils.showToast("确认完工码成功");
                EventBus.getDefault().post(new NeedRefreshEvent());
                dismiss();
                break;
        }
    }


    /**
     * Static and holding only a WeakReference, so a queued message cannot keep a dismissed
     * fragment alive. Messages that arrive after the fragment is collected are ignored.
     */
    private static class MyHandler extends Handler {
        private WeakReference<ConfirmDialogFragment> mImpl;

        MyHandler(ConfirmDialogFragment app) {
            mImpl = new WeakReference<>(app);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (mImpl.get() != null) {
                mImpl.get().handleMsg(msg);
            }
        }
    }

}
