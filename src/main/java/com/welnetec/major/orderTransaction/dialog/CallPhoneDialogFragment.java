/*
 * Centered dialog that asks the user to confirm a phone call. OK posts a CallPhoneEvent on
 * LiveEventBus for its observers to act on and then closes the dialog, while Cancel only closes
 * it.
 */
package com.welnetec.major.orderTransaction.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseCenterDialogFragment;
import com.welnetec.major.event.CallPhoneEvent;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * 拨打电话
 */
public class CallPhoneDialogFragment extends BaseCenterDialogFragment {


    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    @BindView(R.id.btn_ok)
    TextView btnOk;


    /**
     * Sets no arguments, so getArgument has nothing to read.
     */
    public static CallPhoneDialogFragment getInstance() {
        CallPhoneDialogFragment fragment = new CallPhoneDialogFragment();
        return fragment;
    }


    @Override
    protected void getArgument() {
    }

    @Override
    protected int getViewResourceId() {
        return R.layout.fragment_callphone;
    }


    /**
     * Returns false without dismissing, whereas the other dialogs here dismiss before returning.
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }



    /**
     * Both buttons close the dialog; only OK publishes the event, and it does so before
     * dismissing.
     */
    @OnClick({R.id.btn_cancel, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_ok:
                LiveEventBus.get(CallPhoneEvent.class).post(new CallPhoneEvent());
                dismiss();
                break;
        }
    }

}
