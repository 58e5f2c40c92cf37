/*
 * Lets the user pick one of three roles, sends the choice through HttpParameterUtil with mHandler
 * as the reply target, and on success opens the matching home screen and closes itself.
 * onViewClicked makes the request, handleMsg receives the reply, and handleRoleSelect routes,
 * saves the role and posts a MainEvent for other subscribers.
 */
package com.welnetec.major.biller;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.event.MainEvent;
import com.welnetec.major.model.RoleSetBean;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class RoleSelectActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_role_select;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void handleMsg(Message msg) {
        // The dialog opened in onViewClicked is dismissed for every reply, including a reply with
        // null data, which otherwise does nothing.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 494:
                RoleSetBean roleSetBean = (RoleSetBean) msg.obj;
                if (roleSetBean == null || roleSetBean.getData() == null) {

                } else {
                    ToastUtils.showToast("选择成功");
                    handleRoleSelect(roleSetBean);
                }
                break;
            case -494:
                ToastUtils.showToast((String) msg.obj);
                break;
        }

    }

    /**
     * A tap that AppUtils.isRepeatClick counts as repeated is dropped before any request starts.
     * The tapped view picks the code sent: content_fd gives "1", content_qy "2" and content_sf
     * "3".
     */
    @OnClick({R.id.content_fd, R.id.content_qy, R.id.content_sf})
    public void onViewClicked(View view) {
        if (AppUtils.isRepeatClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.content_fd:
                selectedRole = "1";
                break;
            case R.id.content_qy:
                selectedRole = "2";
                break;

            case R.id.content_sf:
                selectedRole = "3";
                break;
        }
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestUserSetRole(mHandler, selectedRole);
    }

    private String selectedRole;

    /**
     * Routes on the value in the reply, not on selectedRole. "1" or "2" opens BillingHomeActivity
     * and tags the event "finish2", and "3" opens TakerActivity and tags it "finish3". Any other
     * value opens nothing but still finishes this screen and posts an untagged event. ROLE_VALUE
     * is the same key TakerActivity writes.
     */
    private void handleRoleSelect(RoleSetBean roleSetBean) {
        MainEvent mainEvent = new MainEvent();
        String extValue = roleSetBean.getData().getExtValue();
        switch (extValue) {
            case "1":
            case "2":
                mainEvent.setStrSkip("finish2");
                startActivity(new Intent(mContext, BillingHomeActivity.class));
                break;
            case "3":
                mainEvent.setStrSkip("finish3");
                startActivity(new Intent(mContext, TakerActivity.class));
                break;
        }
        finish();
        EventBus.getDefault().post(mainEvent);
        // Called right after finish so that the closing uses the fade animations.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        SpUtils.getInstance().putString("ROLE_VALUE", extValue);
    }

}
