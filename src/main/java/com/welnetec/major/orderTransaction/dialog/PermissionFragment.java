/*
 * Centered dialog for the permission layout whose two buttons share one click handler. Cancel only
 * dismisses, while confirm opens the location settings screen through NavigationUtils and then
 * dismisses. Back press also dismisses.
 */
package com.welnetec.major.orderTransaction.dialog;

import android.view.View;

import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseCenterDialogFragment;
import com.welnetec.major.utils.NavigationUtils;

public class PermissionFragment extends BaseCenterDialogFragment  {



    public static PermissionFragment getInstance() {
        return new PermissionFragment();
    }

    @Override
    protected void getArgument() {

    }

    @Override
    protected int getViewResourceId() {
        return R.layout.fragment_permission_dialog;
    }

    @Override
    public boolean onBackPressed() {
        dismiss();
        return false;
    }

    @Override
    protected void initView() {
        super.initView();


    }



    @OnClick({R.id.btn_cancel, R.id.btn_confirm})
    public void onViewClicked(View view) {
        // Ids other than the two buttons match no case and are ignored.
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_confirm:
                NavigationUtils.openLocationSettings(getContext());
                dismiss();
                break;
        }

    }
}
