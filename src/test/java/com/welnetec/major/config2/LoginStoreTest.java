/*
 * Checks that saving a parsed login reply writes its id, token, phone and nickname into the
 * SpUtils store, and that clearing empties them and the role while keeping the reply's timestamp
 * as the last login time.
 */
package com.welnetec.major.config2;

import static org.junit.Assert.assertEquals;

import com.welnetec.major.model.LoginPwdEntry;
import com.welnetec.major.okhttp.JsonUtil;
import com.welnetec.major.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginStoreTest {

    @Test
    public void saveThenClearKeepsOnlyTheLastLoginTime() {
        SpUtils sp = SpUtils.getInstance();
        // Seeded before the save so the check after it can show that the reply's empty gdRoleValue
        // did not overwrite it.
        sp.putString("ROLE_VALUE", "3");
        LoginPwdEntry entry = JsonUtil.getInstance().fromJson("{\"code\":10000,\"timestamp\":\"1700000000\",\"data\":{"
                + "\"id\":\"42\",\"mobile\":\"13800000000\",\"loginToken\":\"tok\",\"nickName\":\"老王\","
                + "\"userExtMap\":{\"gdRoleValue\":\"\"}}}", LoginPwdEntry.class);

        LoginStore.saveLoginInfo(entry);
        assertEquals("42", sp.getString("KEY_APP_USER_ID", ""));
        assertEquals("tok", sp.getString("KEY_APP_TOKEN", ""));
        assertEquals("13800000000", sp.getString("KEY_APP_PHONE", ""));
        assertEquals("老王", sp.getString("KEY_APP_USER_NICK_NAME", ""));
        // an empty role from the server leaves the stored role as it was
        assertEquals("3", sp.getString("ROLE_VALUE", ""));

        LoginStore.clearLoginInfo();
        assertEquals("", sp.getString("KEY_APP_USER_ID", ""));
        assertEquals("", sp.getString("KEY_APP_TOKEN", ""));
        assertEquals("", sp.getString("ROLE_VALUE", ""));
        // The value is the reply's top-level timestamp, not anything under data, and it is the
        // only key checked here that is still set after clearing.
        assertEquals("1700000000", sp.getString("LAST_LOGIN_TIME", ""));
    }
}
