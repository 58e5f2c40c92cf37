/*
 * Centered confirmation dialog whose cancel and OK text buttons share one handler. Cancel only
 * dismisses. OK posts a new SaveEvent on the default greenrobot EventBus and then dismisses, so
 * the saving itself is left to whatever subscribes to that event. Back press returns false without
 * dismissing.
 */
package com.welnetec.major.orderTransaction.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseCenterDialogFragment;
import com.welnetec.major.event.SaveEvent;

import org.greenrobot.eventbus.EventBus;

public class SaveDialogFragment extends BaseCenterDialogFragment {


    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    @BindView(R.id.btn_ok)
    TextView btnOk;

    public static SaveDialogFragment getInstance() {
        return new SaveDialogFragment();
    }

    @Override
    protected void getArgument() {

    }

    @Override
    protected int getViewResourceId() {
        return R.layout.fragment_save;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @OnClick({R.id.btn_cancel, R.id.btn_ok})
    public void onViewClicked(View view) {
        // Any other id matches no case and leaves the dialog open.
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_ok:
                SaveEvent saveEvent = new SaveEvent();
                EventBus.getDefault().post(saveEvent);
                dismiss();

                break;
        }
    }
}
