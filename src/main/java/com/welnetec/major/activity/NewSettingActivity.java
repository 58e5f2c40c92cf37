/*
 * Settings screen that shows the login name, real-name status, current role and cache size, and
 * offers navigation, cache clearing and logout. BaseActivity supplies the lifecycle: getLayoutId
 * picks the layout, initView sets the title and logs an analytics event, and initData shows the
 * cache size. Each onResume with a logged-in user sends two requests carrying mHandler. Their
 * replies come back to handleMsg as Messages keyed by msg.what: positive codes carry result
 * objects and negative codes carry error text. Logout takes two steps: the confirm dialog only
 * sends the request, and local login state is cleared only when reply 106 arrives.
 */
package com.welnetec.major.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.MyApplication;
import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.biller.MyRoleSelectActivity;
import com.welnetec.major.config2.LoginStore;
import com.welnetec.major.event.PersonalEvent;
import com.welnetec.major.model.PersonCenterEntry;
import com.welnetec.major.model.RoleBean;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.CacheUtils;
import com.welnetec.major.utils.ChatManager;
import com.welnetec.major.utils.LoginUtils;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.utils.ToastUtils;
import com.google.android.material.button.MaterialButton;
import com.hjq.base.d.h;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

/**
 * 类描述：新版设置
 */
public class NewSettingActivity extends BaseActivity {

    /**
     * Assigned by ButterKnife from the ids in the annotations, so each id must exist in the bound
     * layout with a matching view type.
     */
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.content_login_name)
    RelativeLayout contentLoginName;
    @BindView(R.id.tv_user_login_name)
    TextView tvUserLoginName;
    @BindView(R.id.content_name)
    RelativeLayout contentName;
    @BindView(R.id.tv_user_status)
    TextView tvUserStatus;
    @BindView(R.id.content_account)
    RelativeLayout contentAccount;
    @BindView(R.id.content_role)
    RelativeLayout content_role;
    @BindView(R.id.content_cache)
    RelativeLayout content_cache;
    @BindView(R.id.content_blacklist)
    RelativeLayout contentBlacklist;
    @BindView(R.id.tv_cache_size)
    TextView tv_cache_size;
    @BindView(R.id.tv_role)
    TextView tv_role;

    @BindView(R.id.btn_login_out)
    MaterialButton btnLoginOut;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_setting;
    }

    @Override
    protected void initListener() {
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("设置");
        // Records an analytics event named "setting" with a one-entry map each time initView runs.
        HashMap<String, Object> map = new HashMap<>();
        map.put("setting", "设置");
        MobclickAgent.onEventObject(mContext, "setting", map);
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void initData() {
        // The cache size is shown at start and refreshed again only after the clear-cache dialog
        // is confirmed.
        updateCacheSize();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sent in onResume rather than once at start, so the status, login name and role refresh
        // after returning from the pages opened below; when logged out, those views keep their
        // layout text.
        if (LoginUtils.isLoggedIn(mContext)) {
            HttpParameterUtil.getInstance().requestUserCenter(mHandler);
            HttpParameterUtil.getInstance().requestUserGetRole(mHandler);
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void handleMsg(Message msg) {
        // Dismisses the progress dialog for every reply, although only the logout path shows one.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 134:
                // Code 134 is the user-centre reply; its profile fields are saved to SpUtils
                // before the views are updated, and a null getIdcardVerify() is stored as the text
                // "null" by the string concatenation.
                PersonCenterEntry userCenterEntry = (PersonCenterEntry) msg.obj;
                if (userCenterEntry != null && userCenterEntry.getData() != null) {
                    SpUtils.getInstance().putString("IDCARDVERIFY", userCenterEntry.getData().getIdcardVerify() + "");
                    SpUtils.getInstance().putString("REAL_NAME", userCenterEntry.getData().getRealName());
                    SpUtils.getInstance().putString("IDCARRDNO", userCenterEntry.getData().getIdcardNo());
                    SpUtils.getInstance().putString("IS_SET_LOGIN_NAME", userCenterEntry.getData().getUserName());
                    SpUtils.getInstance().putString("ACCEPT_DISTANCE", userCenterEntry.getData().getAcceptDistance());
                    SpUtils.getInstance().putString("KEY_APP_USER_NICK_NAME", userCenterEntry.getData().getNickName());
                    // Only the verify values "2" and "4" count as verified; any other value,
                    // including null, shows unverified, and calling equals on the literal avoids a
                    // NullPointerException.
                    if ("2".equals(userCenterEntry.getData().getIdcardVerify()) || "4".equals(userCenterEntry.getData().getIdcardVerify())) {
                        // 已实名
                        tvUserStatus.setText("已实名");
                    } else {
                        // 未实名
                        tvUserStatus.setText("未实名");
                    }

                    // A null or empty user name shows "未设置" instead of a blank.
                    if (userCenterEntry.getData().getUserName() != null && !userCenterEntry.getData().getUserName().isEmpty()) {
                        tvUserLoginName.setText(userCenterEntry.getData().getUserName());
                    } else {
                        tvUserLoginName.setText("未设置");
                    }
                }
                break;
            // 退出登录
            case 106:
                // Code 106 is logout success: it clears login data, resets both the stored
                // ISSELECTED flag and MyApplication.isSelected so they agree, logs out of chat,
                // and broadcasts a "loginOut" PersonalEvent before closing with a slide animation.
                LoginStore.clearLoginInfo();
                SpUtils.getInstance().putBoolean("ISSELECTED", false);
                MyApplication.isSelected = false;
                ChatManager.getInstance().logout2();
                PersonalEvent pEvent = new PersonalEvent();
                pEvent.setType("loginOut");
                EventBus.getDefault().post(pEvent);
                finish();
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
                break;
            // 获取角色
            case 493:
                // Code 493 carries the role reply, which is cast to RoleBean.
                updateRole((RoleBean) msg.obj);
                break;
            // The failure codes for the three requests carry the message text in msg.obj, shown as
            // a toast; after -106 the user stays logged in and on this screen.
            case -493:
            case -134:
            case -106:
                ToastUtils.showToast((String) msg.obj);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.btn_back, R.id.btn_login_out, R.id.content_account, R.id.content_blacklist,
            R.id.content_cache, R.id.content_login_name, R.id.content_name, R.id.content_protocol, R.id.content_role})
    public void onViewClicked(View view) {
        // Every bound click arrives here and is dispatched on the view's id.
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.content_about:
                startActivity(new Intent(mContext, AboutActivity.class));
                break;
            case R.id.content_account:
                startActivity(new Intent(mContext, NewAccountSecurityActivity.class));
                break;
            case R.id.content_blacklist:
                // isRepeatClick keeps a quick double tap from opening two copies of the page; the
                // account, role and protocol branches have no such guard.
                if (!AppUtils.isRepeatClick()) {
                    startActivity(new Intent(mContext, BlacklistActivity.class));
                }
                break;
            case R.id.content_cache:
                // The cache is cleared only when the "清除" button is pressed, and the size label is
                // then re-read so it shows the new value.
                showMessageDialog(this, "温馨提示", "是否清除缓存", "清除", "取消", v -> {
                    CacheUtils.clearCache(mContext);
                    updateCacheSize();
                    ToastUtils.showToast("清除缓存成功");
                });
                break;
            case R.id.content_login_name:
                if (!AppUtils.isRepeatClick()) {
                    startActivity(new Intent(mContext, SettingLoginNameActivity.class));
                }
                break;
            case R.id.content_name:
                if (!AppUtils.isRepeatClick()) {
                    startActivity(new Intent(mContext, RealNameActivity.class));
                }
                break;
            case R.id.content_protocol:
                // ProtocolWebViewActivity is started with the extra "type" set to "secretExplain".
                Intent intent = new Intent(mContext, ProtocolWebViewActivity.class);
                intent.putExtra("type", "secretExplain");
                startActivity(intent);
                break;
            case R.id.content_role:
                startActivity(new Intent(mContext, MyRoleSelectActivity.class));
                break;
            case R.id.btn_login_out:
                // Confirming only shows progress and sends the request; the local state is cleared
                // later, in the 106 branch of handleMsg.
                showMessageDialog(this, "温馨提示", "是否退出登录", "退出", "取消", v -> {
                    showCustomProgressDialog();
                    HttpParameterUtil.getInstance().requestLoginOut(mHandler);
                });
                break;
            default:
                break;

        }
    }

    /**
     * 更新当前角色
     */
    private void updateRole(RoleBean data) {
        // Null data shows "未选择". Role values "1", "2" and "3" map to their labels, an empty role
        // also shows "未选择", and any other non-empty value leaves tv_role unchanged.
        if (data.getData() == null) {
            // 当前角色：未选择
            tv_role.setText("当前角色：未选择");
        } else {
            String role = data.getData().getGdRoleValue();
            if (!TextUtils.isEmpty(role)) {
                switch (role) {
                    case "1":
                        // 当前角色：发单人
                        tv_role.setText("当前角色：发单人");
                        break;
                    case "2":
                        // 当前角色：企业人员
                        tv_role.setText("当前角色：企业人员");
                        break;
                    case "3":
                        // 当前角色：师傅
                        tv_role.setText("当前角色：师傅");
                        break;
                }
            } else {
                // 当前角色：未选择
                tv_role.setText("当前角色：未选择");
            }
        }
    }

    private void updateCacheSize() {
        // The string from CacheUtils.getCacheSize is shown as returned, with no formatting here.
        String cacheSzie = CacheUtils.getCacheSize(this);
        tv_cache_size.setText(cacheSzie);
    }

    /**
     * Each of these three BaseActivity overrides passes this activity and the given view to a
     * method of h, and keeps no state of its own.
     */
    @Override
    public void hideKeyboard(View view) {
        h.a(this, view);
    }

    @Override
    public void showKeyboard(View view) {
        h.b(this, view);
    }

    @Override
    public void toggleSoftInput(View view) {
        h.c(this, view);
    }
}
