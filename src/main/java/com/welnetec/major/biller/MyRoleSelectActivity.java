/*
 * Shows the user's current role and lets them pick a new one. initData requests the current role,
 * and a tap on any of the three role rows sends a set-role request with "1", "2" or "3". Both
 * replies come back through mHandler to handleMsg. A successful set stores the role under
 * ROLE_VALUE, opens the screen for that role, finishes this one and posts a MainEvent.
 */
package com.welnetec.major.biller;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.event.MainEvent;
import com.welnetec.major.model.RoleBean;
import com.welnetec.major.model.RoleSetBean;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.utils.ToastUtils;
import com.hjq.base.d.h;

import org.greenrobot.eventbus.EventBus;

public class MyRoleSelectActivity extends BaseActivity {
    @BindView(R.id.tv_role)
    TextView tv_role;

    /**
     * Maps role values 1, 2 and 3 to their labels. Missing data or an empty value shows the
     * not-selected label, and any other value leaves the text unchanged.
     */
    private void showRoleText(RoleBean roleBean) {
        if (roleBean.getData() == null) {
            tv_role.setText("您当前的身份是：未选择");
            return;
        }
        String strBlessStatus = roleBean.getData().getGdRoleValue();
        if (!TextUtils.isEmpty(strBlessStatus)) {
            switch (strBlessStatus) {
                case "1":
                    tv_role.setText("您当前的身份是：发单人");
                    break;
                case "2":
                    tv_role.setText("您当前的身份是：企业人员");
                    break;
                case "3":
                    tv_role.setText("您当前的身份是：师傅");
                    break;
            }
        } else {
            tv_role.setText("您当前的身份是：未选择");
        }
    }

    /**
     * Roles 1 and 2 both open BillingHomeActivity with the marker finish2, and role 3 opens
     * TakerActivity with finish3. The role is saved before the switch. The transition and the
     * event happen for every value, so an unknown role posts a MainEvent with no marker set and
     * the screen stays open.
     */
    private void applyRoleSet(RoleSetBean roleSetBean) {
        MainEvent roleEvent = new MainEvent();

        String role = roleSetBean.getData().getExtValue();
        SpUtils.getInstance().putString("ROLE_VALUE", role);
        switch (role) {
            case "1":
            case "2":// 企业用户
                roleEvent.setStrSkip("finish2");
                startActivity(new Intent(mContext, BillingHomeActivity.class));
                finish();
                break;
            case "3": //服务者
                roleEvent.setStrSkip("finish3");
                startActivity(new Intent(mContext, TakerActivity.class));
                finish();
                break;
        }
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        EventBus.getDefault().post(roleEvent);
    }

    /**
     * Both failure codes show msg.obj as text. A set reply is applied only when it and its data
     * are non-null.
     */
    @Override
    protected void handleMsg(Message msg) {
        cancelCustomProgressDialog();
        switch (msg.what) {
            case -494://设置失败
            case -493://获取失败
                ToastUtils.showToast((String) msg.obj);
                break;
            case 493:
                RoleBean roleBean = (RoleBean) msg.obj;
                showRoleText(roleBean);
                break;
            case 494:
                RoleSetBean roleSet = (RoleSetBean) msg.obj;
                if (roleSet != null && roleSet.getData() != null) {
                    applyRoleSet(roleSet);
                }
                break;
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
        HttpParameterUtil.getInstance().requestUserGetRole(mHandler);
    }

    @Override
    protected void initListener() {
    }

    /**
     * Keeps its value between clicks. The back button clears it, so the check below sends no
     * request after finish.
     */
    private String selectedRole;

    @OnClick({R.id.btn_back, R.id.content_fd, R.id.content_qy, R.id.content_sf})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                selectedRole = "";
                break;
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
        if (!TextUtils.isEmpty(selectedRole)) {
            showCustomProgressDialog();
            HttpParameterUtil.getInstance().requestUserSetRole(mHandler, selectedRole);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_role_select2;
    }

    @Override
    public void showKeyboard(View view) {
        h.b(this, view);
    }

    @Override
    public void hideKeyboard(View view) {
        h.a(this, view);
    }

    @Override
    public void toggleSoftInput(View view) {
        h.c(this, view);
    }
}
