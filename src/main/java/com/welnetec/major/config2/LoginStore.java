/*
 * Copies the logged-in user's fields from a login response into key-value storage through SpUtils
 * and removes them again on logout. saveLoginInfo and clearLoginInfo use the same literal key
 * strings, so a renamed key must change in both.
 */
package com.welnetec.major.config2;

import android.text.TextUtils;

import com.welnetec.major.model.LoginPwdEntry;
import com.welnetec.major.utils.SpUtils;

public class LoginStore {

    /**
     * 保存登录信息
     */
    public static void saveLoginInfo(LoginPwdEntry loginPwdEntry) {
        // Every value except the timestamp is read from getData(), so a response without data
        // fails here, before any key is written.
        SpUtils.getInstance().putString("KEY_APP_PHONE", loginPwdEntry.getData().getMobile());
        SpUtils.getInstance().putString("KEY_APP_TOKEN", loginPwdEntry.getData().getLoginToken());
        SpUtils.getInstance().putString("KEY_APP_USER_ID", loginPwdEntry.getData().getId());
        SpUtils.getInstance().putString("KEY_APP_USER_LAT", loginPwdEntry.getData().getLat());
        SpUtils.getInstance().putString("KEY_APP_USER_LON", loginPwdEntry.getData().getLon());
        SpUtils.getInstance().putString("KEY_APP_USER_NICK_NAME", loginPwdEntry.getData().getNickName());
        // The timestamp comes from the outer entry rather than its data, and it is the one key
        // clearLoginInfo leaves in place.
        SpUtils.getInstance().putString("LAST_LOGIN_TIME", loginPwdEntry.getTimestamp());
        SpUtils.getInstance().putString("KEY_APP_RC_TOKEN", loginPwdEntry.getData().getRcToken());
        SpUtils.getInstance().putString("KEY_APP_WX_UNIONID", loginPwdEntry.getData().getWxUnionid());
        SpUtils.getInstance().putString("KEY_APP_USER_LOGIN_NAME", loginPwdEntry.getData().getUserName());
        LoginPwdEntry.DataBean.UserExtMapBean userExtMapBean = loginPwdEntry.getData().getUserExtMap();
        // When the extension map is null or its role value empty, ROLE_VALUE is not written, so
        // any value stored earlier stays.
        if (userExtMapBean!=null && !TextUtils.isEmpty(userExtMapBean.getGdRoleValue()))
        SpUtils.getInstance().putString("ROLE_VALUE",userExtMapBean.getGdRoleValue());
    }


    /**
     * 清除用户登录信息
     */
    public static void clearLoginInfo() {
        SpUtils.getInstance().remove("KEY_APP_TOKEN");
        SpUtils.getInstance().remove("KEY_APP_USER_ID");
        SpUtils.getInstance().remove("KEY_APP_USER_LAT");
        SpUtils.getInstance().remove("KEY_APP_USER_LON");
        SpUtils.getInstance().remove("KEY_APP_USER_NICK_NAME");

        SpUtils.getInstance().remove("KEY_APP_PHONE");
        SpUtils.getInstance().remove("KEY_APP_RC_TOKEN");
        SpUtils.getInstance().remove("KEY_APP_WX_UNIONID");
        SpUtils.getInstance().remove("KEY_APP_USER_LOGIN_NAME");
        SpUtils.getInstance().remove("ROLE_VALUE");

    }

}
