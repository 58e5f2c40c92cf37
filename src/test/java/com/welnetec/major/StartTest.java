/*
 * Robolectric tests of the app's start, each run against a StubServer and a cleared first-start
 * state: setUp starts the server, resets TestState and clears the stored login and two preference
 * keys, and tearDown clears them again and stops the server. The tests open screens with open and
 * poll with waitFor from the static import of Jobs. They follow the launcher through the guide to
 * BillingHomeActivity or TakerActivity, and check both home screens' tabs and the texts filled in
 * from the server. The helpers next, texts and tab read the started intent, the visible texts and
 * a fragment's view.
 */
package com.welnetec.major;

import static com.welnetec.major.Jobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.welnetec.major.activity.GuideActivity;
import com.welnetec.major.biller.BillingHomeActivity;
import com.welnetec.major.biller.TakerActivity;
import com.welnetec.major.config2.LoginStore;
import com.welnetec.major.model.LoginPwdEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.orderTransaction.dialog.ProtocolDialogFragment;
import com.welnetec.major.orderTransaction.fragment.NewHomeFragment;
import com.welnetec.major.orderTransaction.fragment.TakerFragment;
import com.welnetec.major.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import server.StubServer;

/** The start: launcher, guide, the two home screens, and the activity-stack rules. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        // Started before every test and stopped in tearDown, so no test reuses another's server.
        StubServer.start(0);
        TestState.reset();
        clearState();
    }

    @After
    public void tearDown() {
        // Cleared on the way out as well, so a login saved by a test does not stay in the
        // preferences afterwards.
        clearState();
        StubServer.stop();
    }

    /** A first start: no user, no protocol agreed, no place located yet. */
    private static void clearState() {
        LoginStore.clearLoginInfo();
        // INITSdk is what agreeing to the protocol sets (the first test asserts it), so removing
        // it brings the protocol dialog back.
        SpUtils.getInstance().remove("INITSdk");
        SpUtils.getInstance().remove("KEY_APP_ADCODE");
    }

    private static Intent next(Activity from, Class<?> expected) {
        // Robolectric takes the intent off the shadow's queue, so a second call returns the next
        // activity started, or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        // Compares class names, so a subclass of the expected activity fails the check.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The texts of the TextViews under a view, as the user sees them. */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // TextView is tested before ViewGroup, so Buttons count as texts; children are walked
        // depth-first in index order, giving tab labels left to right.
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    private static View tab(FragmentActivity home, Class<? extends Fragment> type) {
        // Returns the first fragment of the type, and the view of a fragment not yet created is
        // null.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        // Fails the test with the fragment's simple name instead of returning null.
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void launcherGuideSkipToBillingHome() throws Exception {
        // The intent the package manager builds from the manifest's launcher entry.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull("no launcher activity", launch);
        assertEquals(GuideActivity.class.getName(), launch.getComponent().getClassName());
        GuideActivity guide = open(GuideActivity.class, launch);
        // The guide pager holds three pages, so its last index is 2.
        assertEquals(3, ((ViewPager2) guide.findViewById(R.id.vp_guide_pager)).getAdapter().getItemCount());

        // Skipping finishes the guide and starts BillingHomeActivity, which next then expects.
        guide.findViewById(R.id.text_jump).performClick();
        assertTrue(guide.isFinishing());
        BillingHomeActivity home = open(BillingHomeActivity.class, next(guide, BillingHomeActivity.class));
        assertEquals(List.of("工到", "全部服务", "家居建材", "个人中心"), texts(home.findViewById(R.id.tab_mall)));
        // the home tab shows the categories and the kinds of work the stand-in server returned
        View homeTab = tab(home, NewHomeFragment.class);
        // The categories arrive from the server after the layout, so the test polls instead of
        // asserting once.
        waitFor(() -> texts(homeTab).contains("水电维修") && texts(homeTab).contains("维修"));
        assertTrue(texts(homeTab).contains("泥瓦施工"));

        // the first start asks for the protocol; agreeing is stored and starts the location
        ProtocolDialogFragment protocol = null;
        // Keeps the last ProtocolDialogFragment found among the fragments.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ProtocolDialogFragment) {
                protocol = (ProtocolDialogFragment) fragment;
            }
        }
        assertNotNull("no protocol dialog", protocol);
        protocol.getView().findViewById(R.id.btn).performClick();
        // Runs the work posted to the main looper, so the stored flag is written before the
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SpUtils.getInstance().getBoolean("INITSdk", false));
        TextView city = homeTab.findViewById(R.id.tv_city);
        // Polls until the city text leaves the placeholder 定位中, the sign that the location
        // started.
        waitFor(() -> !"定位中".contentEquals(city.getText()));
    }

    @Test
    public void workerRoleCompletesToTaker() throws Exception {
        // the demo worker signs in as the password screen does: the login stores role "3"
        LoginPwdEntry[] login = new LoginPwdEntry[1];
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Only message 103 carries the login reply; any other message is ignored.
                if (msg.what == 103) {
                    login[0] = (LoginPwdEntry) msg.obj;
                }
            }
        };
        // Signs in the demo worker 13800000002 with password 123456 through the same request the
        // login screen makes.
        HttpParameterUtil.getInstance().requestLogin(handler, "", "13800000002", "123456", "", "1");
        waitFor(() -> login[0] != null);
        // With the worker stored, the guide's complete button leads to TakerActivity, not
        // BillingHomeActivity.
        LoginStore.saveLoginInfo(login[0]);

        GuideActivity guide = open(GuideActivity.class);
        View complete = guide.findViewById(R.id.btn_guide_complete);
        // The complete button stays invisible until the pager reaches its last page.
        assertEquals(View.INVISIBLE, complete.getVisibility());
        ((ViewPager2) guide.findViewById(R.id.vp_guide_pager)).setCurrentItem(2);
        waitFor(() -> complete.getVisibility() == View.VISIBLE);
        complete.performClick();
        TakerActivity taker = open(TakerActivity.class, next(guide, TakerActivity.class));
        assertEquals(List.of("工到", "订单", "施工好货", "工友之家", "个人中心"), texts(taker.findViewById(R.id.tab_mall)));
        // the first tab lists the need the stand-in server holds
        View first = tab(taker, TakerFragment.class).findViewById(R.id.recycler_view);
        waitFor(() -> texts(first).contains("水电维修"));
    }

    @Test
    public void activityStackRules() {
        GuideActivity guide = open(GuideActivity.class);
        BillingHomeActivity billing = open(BillingHomeActivity.class);
        TakerActivity taker = open(TakerActivity.class);
        // With all three open, only TakerActivity survives; the second half repeats this with
        // BillingHomeActivity.
        MyApplication.finishActivitiesExceptTaker();
        assertTrue(guide.isFinishing());
        assertTrue(billing.isFinishing());
        assertFalse(taker.isFinishing());

        // Opened again because the earlier guide and taker are already finishing.
        guide = open(GuideActivity.class);
        billing = open(BillingHomeActivity.class);
        taker = open(TakerActivity.class);
        MyApplication.finishActivitiesExceptBillingHome();
        assertTrue(guide.isFinishing());
        assertTrue(taker.isFinishing());
        assertFalse(billing.isFinishing());
    }
}
