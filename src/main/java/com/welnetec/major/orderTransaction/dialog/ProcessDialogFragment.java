/*
 * Bottom dialog built from a Bundle that may carry an "applyStep" string. The next button passes
 * that value on as the same-named extra when it starts NewRealNameActivity, then closes the
 * dialog.
 */
package com.welnetec.major.orderTransaction.dialog;

import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseBottomDialogFragment;
import com.welnetec.major.orderTransaction.activity.NewRealNameActivity;

public class ProcessDialogFragment extends BaseBottomDialogFragment {


   /**
    * Null when the arguments bundle is absent or has no "applyStep" key; a null is then forwarded
    * as the extra unchanged.
    */
   private String mApplyStep;

    public static ProcessDialogFragment getInstance(Bundle bundle) {
        ProcessDialogFragment fragment = new ProcessDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
@Override
    protected void getArgument() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            mApplyStep = arguments.getString("applyStep");

        }
    }
    @Override
    public boolean onBackPressed() {
    
        // Unlike the other dialogs in this package, back press here does not call dismiss.
        return false;
    }

 

    @Override
    protected int getViewResourceId() {
        return R.layout.activity_process;
    }

    @OnClick(R.id.btn_next)
    public void onViewClicked() {
        startActivity(new Intent(getContext(), NewRealNameActivity.class).putExtra("applyStep",mApplyStep));
        dismiss();
    }

}
