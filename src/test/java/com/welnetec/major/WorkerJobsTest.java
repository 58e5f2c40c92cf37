/*
 * Robolectric tests that drive the worker's and the customer's screens from end to end against
 * StubServer: each test opens activities, taps views, follows the intents they start, and waits
 * for the lists and texts that the server's replies fill in. setUp starts the server, resets
 * TestState, clears the toast throttle and signs in as the worker. tearDown drains the main
 * looper, clears the login and stops the server. Several tests switch users with signIn so that a
 * change made on one side can be checked on the other. TestState.guards() is called before taps
 * that would fall inside a screen's tap guard.
 */
package com.welnetec.major;

import static com.welnetec.major.Jobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.welnetec.major.activity.CanCategoryActivity;
import com.welnetec.major.activity.CategoryMoneyActivity;
import com.welnetec.major.activity.CategoryRefundActivity;
import com.welnetec.major.activity.CategorySelectWorkActivity;
import com.welnetec.major.activity.AppealActivity;
import com.welnetec.major.activity.BillingActivity;
import com.welnetec.major.activity.ChargesActivity;
import com.welnetec.major.activity.EstimatedChargeActivity;
import com.welnetec.major.activity.AppealDetailsActivity;
import com.welnetec.major.activity.ListeningDistanceActivity;
import com.welnetec.major.activity.MyOrderActivity;
import com.welnetec.major.activity.OrderDetailsActivity;
import com.welnetec.major.activity.WaitingOrderActivity;
import com.welnetec.major.biller.NeedsListActivity;
import com.welnetec.major.dialogactivity.DialogWorkTypeActivity2;
import com.welnetec.major.fragment.MyOrderFragment;
import com.welnetec.major.fragment.NeedsList4Fragment;
import com.welnetec.major.fragment.NeedsList5Fragment;
import com.welnetec.major.fragment.NeedsList7Fragment;
import com.welnetec.major.fragment.UnprocessedOrderFragment;
import com.welnetec.major.orderTransaction.activity.OrderReceivedActivity;
import com.welnetec.major.orderTransaction.activity.OrderScheduleActivity;
import com.welnetec.major.orderTransaction.activity.WaitAccountActivity;
import com.welnetec.major.fragment.CanCategoryFragment;
import com.welnetec.major.biller.OrderSettingActivity;
import com.welnetec.major.biller.TakerActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.welnetec.major.orderTransaction.activity.AddMajorActivity;
import com.welnetec.major.orderTransaction.activity.ConstructionActivity;
import com.welnetec.major.orderTransaction.activity.SettledApplyActivity;
import com.welnetec.major.orderTransaction.activity.MyWagesActivity;
import com.welnetec.major.orderTransaction.activity.UploadFinishInfoActivity;
import com.welnetec.major.orderTransaction.activity.WagesDescriptionActivity;
import com.welnetec.major.orderTransaction.dialog.FinishDialogFragment;
import com.welnetec.major.orderTransaction.dialog.OptionPickerDialogFragment;
import com.welnetec.major.orderTransaction.fragment.OrderListFragment;
import com.welnetec.major.orderTransaction.fragment.OrderList2Fragment;
import com.welnetec.major.orderTransaction.fragment.OrderList5Fragment;
import com.welnetec.major.config2.LoginStore;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import server.StubServer;

/** The worker's jobs: order settings, kinds of work, grabbing and finishing needs, wages. */
@RunWith(RobolectricTestRunner.class)
public class WorkerJobsTest {

    /**
     * The steps run in this order so that the server is already up when signIn logs the worker in,
     * and the toast throttle is already clear when that happens.
     */
    @Before
    public void setUp() throws Exception {
        // The server is started here for every test and stopped in tearDown, so each test gets its
        // own running instance.
        StubServer.start(0);
        TestState.reset();
        // The throttle's last-shown time is a static field, so without this a toast shown near the
        // end of the previous test could hide the first toast this test asserts.
        allowToast();
        // The worker is the default user; tests that check the customer's side switch with signIn
        // and may switch back.
        signIn("13800000002");
    }

    /** The demo user signs in as the password screen does: the worker 13800000002, the customer 13800000001. */
    private static void signIn(String mobile) throws Exception {
        // Stored login info is cleared before logging in, so switching from the worker to the
        // customer, or back, starts from no saved login.
        LoginStore.clearLoginInfo();
        login(mobile);
    }

    /**
     * The looper is drained first so that runnables posted by the last test run before the login
     * is cleared and the server is stopped.
     */
    @After
    public void tearDown() {
        // ButterKnife's clicks stay off until a posted runnable turns them on again
        shadowOf(Looper.getMainLooper()).idle();
        // The login is cleared and the server stopped here, so the next test's setUp starts from
        // nothing.
        LoginStore.clearLoginInfo();
        StubServer.stop();
    }

    /** ToastUtils drops a toast shown within 2 s of the last one, also across tests. */
    private static void allowToast() throws Exception {
        // Reflection is used because the throttle's time field is private; it is static, so
        // setLong gets a null receiver.
        java.lang.reflect.Field last = ToastUtils.class.getDeclaredField("lastToastTime");
        last.setAccessible(true);
        // Resetting the last-shown time to 0 lets the next toast through, and tests call this
        // again before each new toast they assert.
        last.setLong(null, 0);
    }

    /** The rows of a tab of the worker's 订单 page, once it lists some. */
    private static RecyclerView orderTab(TakerActivity home, Class<? extends Fragment> tab) {
        ((ViewPager) home.findViewById(R.id.viewpager)).setCurrentItem(1);
        // Moving the ViewPager to page 1 creates the tab's fragment later, so the fragment is
        // waited for before its view is read.
        waitFor(() -> fragment(home.getSupportFragmentManager(), tab) != null);
        RecyclerView rows = fragment(home.getSupportFragmentManager(), tab).getView().findViewById(R.id.recyclerView);
        // The rows are returned only once at least one is laid out, so callers may read
        // getChildAt(0) straight away.
        waitFor(() -> rows.getChildCount() > 0);
        return rows;
    }

    /**
     * Robolectric's getNextStartedActivity takes the intent off the queue, so each call yields the
     * next start. A test that reopens a screen later keeps the intent in a variable instead of
     * calling this again.
     */
    private static Intent next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails the test with a clear message when a tap opened nothing, instead of a
        // NullPointerException further on.
        assertNotNull("nothing started", intent);
        return intent;
    }

    /** The row at that position, scrolled into view as a user would. */
    private static View row(RecyclerView list, int position) {
        // The row may be off screen, and findViewHolderForAdapterPosition returns null for a row
        // that is not laid out, so the list is scrolled first.
        list.scrollToPosition(position);
        // 100 ms of looper time lets the scroll's layout pass run. Example: row(waiting, 2) in a
        // list of 3 scrolls to position 2, lays it out, then returns its itemView.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void grabANeedFromTheHomeTab() throws Exception {
        // Opens the worker's home screen; its need list and the panel of the need under way fill
        // from the server's replies.
        TakerActivity home = open(TakerActivity.class, new Intent(RuntimeEnvironment.getApplication(), TakerActivity.class));
        RecyclerView needs = home.findViewById(R.id.recycler_view);
        waitFor(() -> needs.getChildCount() > 0);
        TextView first = needs.getChildAt(0).findViewById(R.id.tv_category_name);
        assertEquals("水电维修", first.getText().toString());
        // the need under way stands whole in its panel
        View panel = home.findViewById(R.id.content_viewPage);
        // Both the status view and a non-zero panel height are waited for, because the location
        // checks below mean nothing before layout.
        waitFor(() -> panel.findViewById(R.id.tv_status_content) != null && panel.getHeight() > 0);
        TextView underWay = panel.findViewById(R.id.tv_status_content);
        int[] at = new int[2];
        int[] shown = new int[2];
        // Both positions are window coordinates, so they can be compared directly even though the
        // text sits deep inside the panel.
        panel.getLocationInWindow(at);
        underWay.getLocationInWindow(shown);
        // The text must be at least one line tall and end no lower than the panel's bottom edge.
        // Example: panel top 400 and height 300 give a bottom of 700; text at 650 with height 40
        // ends at 690, which passes.
        assertTrue(underWay.getHeight() >= underWay.getLineHeight() && shown[1] + underWay.getHeight() <= at[1] + panel.getHeight());

        // Tapping the first need's order button must start ConstructionActivity, whose intent is
        // then used to open it.
        needs.getChildAt(0).findViewById(R.id.btn_order).performClick();
        Intent intent = next(home);
        assertEquals(ConstructionActivity.class.getName(), intent.getComponent().getClassName());
        ConstructionActivity order = open(ConstructionActivity.class, intent);
        TextView right = order.findViewById(R.id.btn_order_right);
        // The right-hand button shows 立即接单 only once the order's details have loaded, so it is not
        // tapped before then.
        waitFor(() -> "立即接单".contentEquals(right.getText()));
        right.performClick();
        // After taking the need, the same button moves on to 到达现场, and the title reads 待上门.
        waitFor(() -> "到达现场".contentEquals(right.getText()));
        assertEquals("待上门", ((TextView) order.findViewById(R.id.tv_title)).getText().toString());
        TestState.guards(); // taps within 1 s of the last are dropped
        // Tapping the title opens the progress screen, which at this point holds a single step.
        order.findViewById(R.id.tv_title).performClick();
        RecyclerView steps = open(OrderScheduleActivity.class, next(order)).findViewById(R.id.recyclerView);
        waitFor(() -> steps.getChildCount() == 1);
        assertEquals("师傅已接单", ((TextView) steps.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        // the order tab lists it
        TakerActivity again = open(TakerActivity.class, new Intent(RuntimeEnvironment.getApplication(), TakerActivity.class));
        // The freshly opened home screen must list the taken need in its first order tab.
        RecyclerView taken = orderTab(again, OrderListFragment.class);
        assertEquals("水电维修", ((TextView) taken.getChildAt(0).findViewById(R.id.tv_categoryName)).getText().toString());

        // the customer who posted it finds it among the needs waiting for the visit
        signIn("13800000001");
        // The customer is signed in by now, so this view of the same need must reach the status
        // 待上门 set by the worker's action.
        OrderReceivedActivity received = customerOrder(3, NeedsList4Fragment.class);
        TextView status = received.findViewById(R.id.tv_title);
        waitFor(() -> "待上门".contentEquals(status.getText()));
    }

    @Test
    public void takeAWaitingNeedFromMyOrders() throws Exception {
        // need 503 of the demo data: posted by the customer, nobody has taken it
        MyOrderActivity orders = open(MyOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class).putExtra("orderType", "0"));
        // orderType "0" shows the need list that nobody has taken yet; its fragment is added after
        // the activity opens, so it is waited for.
        waitFor(() -> fragment(orders.getSupportFragmentManager(), UnprocessedOrderFragment.class) != null);
        RecyclerView waiting = fragment(orders.getSupportFragmentManager(), UnprocessedOrderFragment.class).getView().findViewById(R.id.recyclerView);
        waitFor(() -> waiting.getChildCount() > 0);
        assertEquals("水电工", ((TextView) waiting.getChildAt(0).findViewById(R.id.tv_work_type)).getText().toString());
        // Tapping the row opens OrderDetailsActivity for need 503.
        waiting.getChildAt(0).performClick();

        OrderDetailsActivity details = open(OrderDetailsActivity.class, next(orders));
        TextView name = details.findViewById(R.id.tv_user_name);
        // The masked customer name appears only after the details reply, so the test waits for it
        // before tapping.
        waitFor(() -> "张**".contentEquals(name.getText()));
        // Tapping the status opens a popup window; its order button is reached through
        // Robolectric's latest popup rather than through the activity's views.
        details.findViewById(R.id.tv_status).performClick();
        TestState.guards(); // taps within 1 s of the last are dropped
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_order).performClick();

        // it moves to the orders taken, and the customer sees who took it
        MyOrderActivity taken = open(MyOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class).putExtra("orderType", "1"));
        // orderType "1" shows the orders this worker has taken.
        waitFor(() -> fragment(taken.getSupportFragmentManager(), MyOrderFragment.class) != null);
        RecyclerView mine = fragment(taken.getSupportFragmentManager(), MyOrderFragment.class).getView().findViewById(R.id.recyclerView);
        // The adapter's item count is used rather than the laid-out children, so the check holds
        // even when a row is off screen.
        waitFor(() -> mine.getAdapter().getItemCount() == 2);
        // From here the customer's side is checked: WaitingOrderActivity for need 503 must list
        // the worker who took it.
        signIn("13800000001");
        WaitingOrderActivity customer = open(WaitingOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), WaitingOrderActivity.class).putExtra("id", "503"));
        RecyclerView takers = customer.findViewById(R.id.recyclerView);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the list pulls itself to refresh
        waitFor(() -> takers.getChildCount() > 0);
        // The first taker row must carry the worker's name.
        assertEquals("李强", ((TextView) takers.getChildAt(0).findViewById(R.id.tv_user)).getText().toString());
    }

    @Test
    public void seeTheEstimatedChargeOfAFreightOrder() throws Exception {
        // needs 521 and 522 of the demo data: freight orders waiting to be taken, only 522 has its price details
        MyOrderActivity orders = open(MyOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class).putExtra("orderType", "0"));
        // The same list of waiting needs as in takeAWaitingNeedFromMyOrders, which here must hold
        // three needs.
        waitFor(() -> fragment(orders.getSupportFragmentManager(), UnprocessedOrderFragment.class) != null);
        RecyclerView waiting = fragment(orders.getSupportFragmentManager(), UnprocessedOrderFragment.class).getView().findViewById(R.id.recyclerView);
        waitFor(() -> waiting.getAdapter().getItemCount() == 3);
        // The row at position 1 is the freight order that has no price details; row() scrolls to
        // it first.
        row(waiting, 1).performClick();
        OrderDetailsActivity noPrice = open(OrderDetailsActivity.class, next(orders));
        View estimate = noPrice.findViewById(R.id.tv_price_huoyun);
        waitFor(() -> estimate.getVisibility() == View.VISIBLE); // shown with its listener once the freight order's reply is in
        estimate.performClick();
        // That need only gets a toast, and the assert on the next line checks that it starts no
        // screen.
        assertEquals("该订单未产生价格明细!", toast());
        assertEquals(null, shadowOf(noPrice).getNextStartedActivity());

        TestState.guards(); // taps within 1 s of the last are dropped
        // The row at position 2 is the freight order with price details, opened in a second
        // details screen.
        row(waiting, 2).performClick();
        OrderDetailsActivity details = open(OrderDetailsActivity.class, next(orders));
        View estimate2 = details.findViewById(R.id.tv_price_huoyun);
        waitFor(() -> estimate2.getVisibility() == View.VISIBLE);
        estimate2.performClick();
        // Its estimate button starts EstimatedChargeActivity, whose fields come from the demo data
        // for need 522.
        EstimatedChargeActivity charge = open(EstimatedChargeActivity.class, next(details));
        assertEquals("12公里", ((TextView) charge.findViewById(R.id.tv_count_number)).getText().toString());
        assertEquals("起步价（5公里内/货车）", ((TextView) charge.findViewById(R.id.qibu_price)).getText().toString());
        assertEquals("¥28", ((TextView) charge.findViewById(R.id.tv_mileage_fee)).getText().toString());
        assertEquals("108", ((TextView) charge.findViewById(R.id.tv_money)).getText().toString());

        TestState.guards();
        // The title's right-hand item opens the list of charge rules.
        charge.findViewById(R.id.tv_title_right_name).performClick();
        ChargesActivity charges = open(ChargesActivity.class, next(charge));
        RecyclerView rules = charges.findViewById(R.id.recyclerView);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the list pulls itself to refresh
        // Exactly one rule row is expected, with the vehicle label and its price text.
        waitFor(() -> rules.getChildCount() == 1);
        assertEquals("小面包车", ((TextView) rules.getChildAt(0).findViewById(R.id.tv_label)).getText().toString());
        assertEquals("起步价 ¥50（5公里内），超出每公里 ¥3", ((TextView) rules.getChildAt(0).findViewById(R.id.tv_value)).getText().toString());
    }

    @Test
    public void appealAFinishedNeed() throws Exception {
        // the worker has put in the finish photo of order 502: the customer may appeal it
        String[] done = new String[1];
        // The worker's finish upload for order 502 is sent straight through HttpParameterUtil,
        // before any screen is opened. The handler runs on the main looper that waitFor drives.
        HttpParameterUtil.getInstance().requestMajorNeedsUploadImage(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // done[0] takes the first non-zero msg.what as text, so a reply with what 1 gives
                // "1". A zero message leaves it null and the wait goes on.
                done[0] = msg.what != 0 ? "" + msg.what : done[0];
            }
        }, "已完工", "502", "1", new ArrayList<>());
        // The test goes on only after a non-zero reply, so the customer's lists already show the
        // finished need.
        waitFor(() -> done[0] != null);
        signIn("13800000001");
        // The intent is kept in start so the same list can be reopened after the appeal is taken
        // back.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), NeedsListActivity.class).putExtra("index", 4);
        NeedsListActivity lists = open(NeedsListActivity.class, start);
        // With index 4 the list opens on NeedsList5Fragment, the tab of needs waiting for
        // acceptance.
        waitFor(() -> fragment(lists.getSupportFragmentManager(), NeedsList5Fragment.class) != null);
        RecyclerView toAccept = fragment(lists.getSupportFragmentManager(), NeedsList5Fragment.class).getView().findViewById(R.id.recyclerView);
        waitFor(() -> toAccept.getChildCount() > 0);
        TextView appeal = toAccept.getChildAt(0).findViewById(R.id.btn_order_center);
        assertEquals("申诉", appeal.getText().toString());
        // Equal tops show that the 申诉 button and the right-hand button are laid out on one row.
        assertEquals(appeal.getTop(), toAccept.getChildAt(0).findViewById(R.id.btn_order_right).getTop()); // the buttons in one row
        appeal.performClick();

        AppealActivity form = open(AppealActivity.class, next(lists));
        RecyclerView reasons = form.findViewById(R.id.recycler_view);
        // The form lists two appeal reasons from the server; the first is chosen and a description
        // typed before committing.
        waitFor(() -> reasons.getChildCount() == 2);
        reasons.getChildAt(0).performClick();
        ((EditText) form.findViewById(R.id.et_content)).setText("师傅只换了一半");
        form.findViewById(R.id.btn_commit).performClick();
        // The form closes itself on a successful commit, so isFinishing marks the appeal as
        // accepted.
        waitFor(form::isFinishing);

        // while the appeal stands the need is among the customer's complaints and refunds, and in the worker's 异常/售后 tab
        NeedsListActivity again = open(NeedsListActivity.class, new Intent(RuntimeEnvironment.getApplication(), NeedsListActivity.class).putExtra("index", 6));
        // Index 6 opens the list on NeedsList7Fragment, where the appealed need must show up.
        waitFor(() -> fragment(again.getSupportFragmentManager(), NeedsList7Fragment.class) != null);
        RecyclerView rows = fragment(again.getSupportFragmentManager(), NeedsList7Fragment.class).getView().findViewById(R.id.recyclerView);
        // The && makes sure a row exists before its button is read, so the wait does not fail with
        // a NullPointerException on an empty list.
        waitFor(() -> rows.getChildCount() > 0 && "申诉详情".contentEquals(((TextView) rows.getChildAt(0).findViewById(R.id.btn_order_center)).getText()));
        rows.getChildAt(0).findViewById(R.id.btn_order_center).performClick();
        AppealDetailsActivity appealed = open(AppealDetailsActivity.class, next(again));
        TextView state = appealed.findViewById(R.id.tv_title_status);
        waitFor(() -> "申诉中".contentEquals(state.getText()));
        // The details screen shows the need's number as given in the demo data.
        assertEquals("N202403020001", ((TextView) appealed.findViewById(R.id.tv_needsON)).getText().toString());
        // Switching to the worker shows the appeal from his side, in the 异常/售后 tab of his orders.
        signIn("13800000002");
        TakerActivity home = open(TakerActivity.class, new Intent(RuntimeEnvironment.getApplication(), TakerActivity.class));
        // OrderList5Fragment is that tab, and its first row must read 申诉中.
        RecyclerView abnormal = orderTab(home, OrderList5Fragment.class);
        assertEquals("申诉中", ((TextView) abnormal.getChildAt(0).findViewById(R.id.tv_status)).getText().toString());

        // taken back, the appeal leaves the need waiting for acceptance again
        signIn("13800000001");
        // The customer is signed in again before acting on the details screen, which is still held
        // from before the switch.
        TestState.guards();
        // The left button asks for confirmation in a dialog, which is confirmed through its
        // positive button.
        appealed.findViewById(R.id.btn_order_left).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        waitFor(appealed::isFinishing);
        // The start intent from earlier reopens the list of needs waiting for acceptance.
        NeedsListActivity back = open(NeedsListActivity.class, start);
        waitFor(() -> fragment(back.getSupportFragmentManager(), NeedsList5Fragment.class) != null);
        RecyclerView waiting = fragment(back.getSupportFragmentManager(), NeedsList5Fragment.class).getView().findViewById(R.id.recyclerView);
        waitFor(() -> waiting.getChildCount() > 0);
        // With the appeal withdrawn, the need's status goes back to 待验收.
        assertEquals("待验收", ((TextView) waiting.getChildAt(0).findViewById(R.id.tv_status)).getText().toString());
    }

    /** The worker pulls his orders to refresh with the network gone: he is told, and the list stops refreshing. */
    @Test
    public void ordersRefreshWithTheNetworkGone() throws Exception {
        TakerActivity home = open(TakerActivity.class, new Intent(RuntimeEnvironment.getApplication(), TakerActivity.class));
        // The tab is first loaded while the server is still up, so the refresh below is the one
        // that fails.
        orderTab(home, OrderListFragment.class);
        StubServer.stop();
        SmartRefreshLayout refresh = fragment(home.getSupportFragmentManager(), OrderListFragment.class).getView().findViewById(R.id.refreshLayout);
        // autoRefresh starts a pull-to-refresh from code, the same as a user's pull.
        refresh.autoRefresh();
        // The test passes only when both the error toast shows and the refresh layout has gone
        // back to RefreshState.None, so a refresh left spinning fails.
        waitFor(() -> "通讯错误-020".equals(toast()) && refresh.getState() == RefreshState.None);
    }

    @Test
    public void carryANeedOutToTheEnd() throws Exception {
        // order 502 of the demo data: taken by this worker, the customer has confirmed the visit
        TakerActivity home = open(TakerActivity.class, new Intent(RuntimeEnvironment.getApplication(), TakerActivity.class));
        // OrderList2Fragment is the tab that lists order 502.
        RecyclerView serving = orderTab(home, OrderList2Fragment.class);
        serving.getChildAt(0).performClick();
        // The intent is kept so the same order can be reopened twice later, after the users
        // switch.
        Intent start = next(home);
        ConstructionActivity order = open(ConstructionActivity.class, start);
        View upgrade = order.findViewById(R.id.btn_upgrade);
        // The upgrade button becomes visible only once the order's state is loaded; tapping it
        // must pass needsPushId 502 on to the upload screen.
        waitFor(() -> upgrade.getVisibility() == View.VISIBLE);
        upgrade.performClick();
        Intent intent = next(order);
        assertEquals("502", intent.getStringExtra("needsPushId"));

        // the finish photo and a note
        UploadFinishInfoActivity upload = open(UploadFinishInfoActivity.class, intent);
        ((EditText) upload.findViewById(R.id.et_content)).setText("已更换水龙头");
        RecyclerView photos = upload.findViewById(R.id.recyclerView);
        // the picker ignores taps in the first 600 ms of the device's uptime
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Tapping the first photo slot starts the picture picker, whose intent next(upload) takes
        // from the queue below.
        photos.getChildAt(0).findViewById(R.id.fiv).performClick();
        // A small temporary file with a .png name stands in for a picked photo; it is built as
        // LocalMedia with type image/png and a 1 by 1 size.
        File png = File.createTempFile("finish", ".png");
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia photo = LocalMedia.generateLocalMedia(png.getPath(), "image/png");
        photo.setWidth(1);
        photo.setHeight(1);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(photo);
        // The picker's start intent is answered with RESULT_OK and a result intent packed by
        // PictureSelector.putIntentResult, as if the user had chosen the file.
        shadowOf(upload).receiveResult(next(upload), Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        upload.findViewById(R.id.btn_commit).performClick();
        // The upload screen closes after a successful commit, and the toast then confirms the
        // upload.
        waitFor(upload::isFinishing);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());

        // the finish code the customer reads off her order waiting for acceptance and hands over
        signIn("13800000001");
        // As the customer, the order is opened from the list of needs waiting for acceptance,
        // where its finish code is shown.
        OrderReceivedActivity received = customerOrder(4, NeedsList5Fragment.class);
        waitFor(() -> received.findViewById(R.id.content_finish_code).getVisibility() == View.VISIBLE);
        String handedOver = ((TextView) received.findViewById(R.id.tv_finish_code)).getText().toString();
        // Only the length is checked, because the code comes from the server; the same text is
        // then typed in on the worker's side.
        assertEquals(4, handedOver.length());
        signIn("13800000002");
        // Reopening with the saved intent shows the order again as the worker, now in the state
        // that asks for the finish code.
        ConstructionActivity again = open(ConstructionActivity.class, start);
        TextView right = again.findViewById(R.id.btn_order_right);
        waitFor(() -> "输入完工码".contentEquals(right.getText()));
        right.performClick();
        waitFor(() -> fragment(again.getSupportFragmentManager(), FinishDialogFragment.class) != null);
        // The dialog's views live in its own window, so lookups go through the dialog window's
        // decor view.
        View dialog = fragment(again.getSupportFragmentManager(), FinishDialogFragment.class).requireDialog().getWindow().getDecorView();
        // The code is typed into the container's last child, which the test treats as the input
        // field.
        ViewGroup code = dialog.findViewById(R.id.et_verification_code);
        ((EditText) code.getChildAt(code.getChildCount() - 1)).setText(handedOver);
        Thread.sleep(1000); // typing takes a moment: taps within 1 s of the last are dropped
        dialog.findViewById(R.id.tv_confirm).performClick();
        // The dialog fragment leaves the manager once the code is accepted.
        waitFor(() -> fragment(again.getSupportFragmentManager(), FinishDialogFragment.class) == null);
        ConstructionActivity done = open(ConstructionActivity.class, start);
        // A fresh screen for the same order must now be titled 已完成.
        waitFor(() -> "已完成".contentEquals(((TextView) done.findViewById(R.id.tv_title)).getText()));

        // its progress: the seeded steps, then the finish photos with their note, then the finish
        TestState.guards();
        done.findViewById(R.id.tv_title).performClick();
        RecyclerView steps = open(OrderScheduleActivity.class, next(done)).findViewById(R.id.recyclerView);
        // The adapter is checked for null first, because it may not be set before the progress
        // reply arrives; five steps are expected in all.
        waitFor(() -> steps.getAdapter() != null && steps.getAdapter().getItemCount() == 5);
        // Rows 3 and 4 may lie below the fold, so row() scrolls to each before reading it.
        assertEquals("师傅已上传完工照片", ((TextView) row(steps, 3).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("已更换水龙头", ((TextView) row(steps, 3).findViewById(R.id.tv_note)).getText().toString());
        assertEquals("订单已完成", ((TextView) row(steps, 4).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void finishingAndAppealingAskForWhatIsMissing() throws Exception {
        // The upload screen is opened for order 502 with no photo picked.
        Intent upload = new Intent(RuntimeEnvironment.getApplication(), UploadFinishInfoActivity.class).putExtra("needsPushId", "502");
        UploadFinishInfoActivity noPhoto = open(UploadFinishInfoActivity.class, upload);
        noPhoto.findViewById(R.id.btn_commit).performClick();
        assertEquals("请上传完工照片", ShadowToast.getTextOfLatestToast());
        // The screen stays open when the commit is refused.
        assertTrue(!noPhoto.isFinishing());

        // order 502 waits for acceptance once its photos are in; a wrong code is refused
        allowToast();
        // The order screen is only a host here: the finish dialog is built and shown on its
        // fragment manager directly.
        ConstructionActivity order = open(ConstructionActivity.class, new Intent(RuntimeEnvironment.getApplication(), ConstructionActivity.class).putExtra("id", "502"));
        Bundle args = new Bundle();
        args.putString("id", "502");
        // FinishDialogFragment.getInstance takes the order id in a Bundle, the same key the order
        // screen's intent uses.
        FinishDialogFragment dialog = FinishDialogFragment.getInstance(args);
        dialog.show(order.getSupportFragmentManager(), null);
        // Idling the looper lets show() commit the fragment so that requireDialog() has a dialog
        // to return.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup code = dialog.requireDialog().findViewById(R.id.et_verification_code);
        ((EditText) code.getChildAt(code.getChildCount() - 1)).setText("1357");
        Thread.sleep(1000); // taps within 1 s of the last are dropped
        dialog.requireDialog().findViewById(R.id.tv_confirm).performClick();
        // A code the server does not hold for 502 is refused with a toast, and the test waits for
        // that toast.
        waitFor(() -> "完工码错误".equals(ShadowToast.getTextOfLatestToast()));

        // an appeal needs a reason and words
        TestState.guards();
        // The appeal form is opened straight for 502 with type "appeal", without going through a
        // list.
        AppealActivity appeal = open(AppealActivity.class, new Intent(RuntimeEnvironment.getApplication(), AppealActivity.class).putExtra("id", "502").putExtra("type", "appeal"));
        RecyclerView reasons = appeal.findViewById(R.id.recycler_view);
        waitFor(() -> reasons.getChildCount() == 2);
        // Committing with no reason chosen is refused first; once a reason is picked, the empty
        // description is refused next.
        appeal.findViewById(R.id.btn_commit).performClick();
        assertEquals("请选择您要申诉的问题选项", ShadowToast.getTextOfLatestToast());
        reasons.getChildAt(0).performClick();
        TestState.guards();
        appeal.findViewById(R.id.btn_commit).performClick();
        assertEquals("请填写您要申诉的问题描述", ShadowToast.getTextOfLatestToast());
        assertTrue(!appeal.isFinishing());
    }

    @Test
    public void applyToSettleAsASupervisor() throws Exception {
        // AddMajorActivity leads to the supervisor application through its supervision item.
        AddMajorActivity add = open(AddMajorActivity.class, new Intent(RuntimeEnvironment.getApplication(), AddMajorActivity.class));
        add.findViewById(R.id.tv_add_supervision).performClick();
        SettledApplyActivity apply = open(SettledApplyActivity.class, next(add));
        // The applicant's name is filled in from the server before the form is used.
        waitFor(() -> "李强".contentEquals(((TextView) apply.findViewById(R.id.tv_user_name)).getText()));

        // the front of the ID card, from the picture picker
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the picker ignores taps in the first 600 ms
        TestState.guards();
        // Tapping the ID card image opens the picture picker; its result is then handed in through
        // the picker's configured listener.
        apply.findViewById(R.id.user_card_image).performClick();
        File png = File.createTempFile("idcard", ".png");
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia photo = LocalMedia.generateLocalMedia(png.getPath(), "image/png");
        // The compress path is set to the same file, so the result carries a path there as well.
        photo.setCompressPath(png.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(photo);
        // Calling onResultCallListener directly plays the picker's choice back to the form without
        // running the picker's screens.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        // The test goes on only once the latest dialog is no longer showing.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());

        // a picker's close icon closes it
        TestState.guards();
        apply.findViewById(R.id.tv_user_year).performClick();
        // The years picker is shown as an OptionPickerDialogFragment, which must leave the manager
        // once its close icon is tapped.
        waitFor(() -> fragment(apply.getSupportFragmentManager(), OptionPickerDialogFragment.class) != null);
        TestState.guards();
        fragment(apply.getSupportFragmentManager(), OptionPickerDialogFragment.class).requireDialog().findViewById(R.id.iv_close).performClick();
        waitFor(() -> fragment(apply.getSupportFragmentManager(), OptionPickerDialogFragment.class) == null);

        // the years in the trade and the schooling, each from its picker
        for (int view : new int[]{R.id.tv_user_year, R.id.tv_user_education}) {
            // The loop opens the years picker, then the schooling picker, and confirms each with
            // btn_next without choosing, so each keeps the option it opened on.
            TestState.guards();
            apply.findViewById(view).performClick();
            waitFor(() -> fragment(apply.getSupportFragmentManager(), OptionPickerDialogFragment.class) != null);
            TestState.guards();
            fragment(apply.getSupportFragmentManager(), OptionPickerDialogFragment.class).requireDialog().findViewById(R.id.btn_next).performClick();
            waitFor(() -> fragment(apply.getSupportFragmentManager(), OptionPickerDialogFragment.class) == null);
        }
        // The schooling text must read 大专, the option the picker held when it was confirmed.
        assertEquals("大专", ((TextView) apply.findViewById(R.id.tv_user_education)).getText().toString());
        TestState.guards();
        // After a successful commit, the commit button itself turns into the 审核中 notice.
        apply.findViewById(R.id.btn_commit).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // it waits a moment for certificates still downloading
        waitFor(() -> "审核中，请耐心等待".contentEquals(((TextView) apply.findViewById(R.id.btn_commit)).getText()));
    }

    @Test
    public void settlingAsksForWhatIsMissing() throws Exception {
        AddMajorActivity add = open(AddMajorActivity.class, new Intent(RuntimeEnvironment.getApplication(), AddMajorActivity.class));
        add.findViewById(R.id.tv_add_supervision).performClick();
        SettledApplyActivity apply = open(SettledApplyActivity.class, next(add));
        TextView name = apply.findViewById(R.id.tv_user_name);
        // The form is prefilled from the server, phone included, so the name is waited for before
        // the phone is cleared.
        waitFor(() -> "李强".contentEquals(name.getText()));
        EditText call = apply.findViewById(R.id.et_user_call);
        call.setText("");
        TestState.guards();
        // With the phone empty, the phone is the first thing the form asks for.
        apply.findViewById(R.id.btn_commit).performClick();
        assertEquals("请填写联系手机号码", ShadowToast.getTextOfLatestToast());
        call.setText("13800000002");
        TestState.guards();
        // With the phone filled in again, the ID card photo is asked for next.
        apply.findViewById(R.id.btn_commit).performClick();
        assertEquals("请上传身份证，正面照", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void seeTheWages() throws Exception {
        // The wages screen fills its sums from the server's reply.
        MyWagesActivity wages = open(MyWagesActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyWagesActivity.class));
        // order 502 is under way: its 80 yuan wait to be earned
        TextView waiting = wages.findViewById(R.id.tv_waiting_money);
        // The 80 waiting to be earned is the pay of order 502; the total and the payout period
        // text come from the same reply.
        waitFor(() -> "80".contentEquals(waiting.getText()));
        assertEquals("180", ((TextView) wages.findViewById(R.id.tv_cashTotalMoney)).getText().toString());
        assertEquals("每月1日至5日", ((TextView) wages.findViewById(R.id.tv_creditScoreTip)).getText().toString());
        // The waiting section opens WaitAccountActivity, whose single row must show the same 80.
        wages.findViewById(R.id.content_waiting).performClick();
        WaitAccountActivity waitingList = open(WaitAccountActivity.class, next(wages));
        RecyclerView waits = waitingList.findViewById(R.id.recyclerView);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the list pulls itself to refresh
        waitFor(() -> waits.getChildCount() == 1);
        assertEquals("¥80", ((TextView) waits.getChildAt(0).findViewById(R.id.tv_money)).getText().toString());

        // The tips link opens the wages questions screen.
        wages.findViewById(R.id.tv_wages_tips).performClick();
        Intent intent = next(wages);
        assertEquals(WagesDescriptionActivity.class.getName(), intent.getComponent().getClassName());
        WagesDescriptionActivity answers = open(WagesDescriptionActivity.class, intent);
        ExpandableListView questions = answers.findViewById(R.id.exListView);
        // Two question groups are expected, once the adapter has been set.
        waitFor(() -> questions.getExpandableListAdapter() != null && questions.getExpandableListAdapter().getGroupCount() == 2);
        // The group view is built straight from the adapter with no recycled view, so the check
        // does not depend on the list's layout.
        View first = questions.getExpandableListAdapter().getGroupView(0, false, null, questions);
        assertEquals("工钱什么时候到账？", ((TextView) first.findViewById(R.id.item_group_name_tv)).getText().toString());
    }

    @Test
    public void chooseTheKindsOfWork() throws Exception {
        CanCategoryActivity kinds = open(CanCategoryActivity.class, new Intent(RuntimeEnvironment.getApplication(), CanCategoryActivity.class));
        // The kinds are shown in a fragment whose list holds groups, each with its own inner list
        // of kinds.
        waitFor(() -> fragment(kinds.getSupportFragmentManager(), CanCategoryFragment.class) != null);
        RecyclerView groups = fragment(kinds.getSupportFragmentManager(), CanCategoryFragment.class).getView().findViewById(R.id.recycler_view);
        // Both the outer list and the first group's inner list must have rows before the first
        // kind is read.
        waitFor(() -> groups.getChildCount() > 0 && ((RecyclerView) groups.getChildAt(0).findViewById(R.id.recycler_view)).getChildCount() > 0);
        View faucet = ((RecyclerView) groups.getChildAt(0).findViewById(R.id.recycler_view)).getChildAt(0);
        assertEquals("水龙头更换", ((TextView) faucet.findViewById(R.id.tv_content)).getText().toString());
        // Choosing one kind raises the counter to 1.
        faucet.performClick();
        waitFor(() -> "1".contentEquals(((TextView) kinds.findViewById(R.id.tv_count)).getText()));

        kinds.findViewById(R.id.btn_next).performClick();
        // peekNextStartedActivity leaves the intent in the queue, so it can be polled for here and
        // then taken by next().
        waitFor(() -> shadowOf(kinds).peekNextStartedActivity() != null);
        assertEquals(CategoryMoneyActivity.class.getName(), next(kinds).getComponent().getClassName());
    }

    @Test
    public void chooseTheKindIAmGoodAt() throws Exception {
        CategorySelectWorkActivity goodAt = open(CategorySelectWorkActivity.class, new Intent(RuntimeEnvironment.getApplication(), CategorySelectWorkActivity.class));
        RecyclerView groups = goodAt.findViewById(R.id.recyclerView);
        // Two groups are expected, the second with one kind in its inner list.
        waitFor(() -> groups.getChildCount() == 2 && ((RecyclerView) groups.getChildAt(1).findViewById(R.id.recyclerView)).getChildCount() == 1);
        assertEquals("泥瓦工", ((TextView) groups.getChildAt(1).findViewById(R.id.tv_category_name)).getText().toString());
        // the one already good at is refused
        ((RecyclerView) groups.getChildAt(0).findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        // The first group's kind is the one already set as good at, so tapping it only gives this
        // toast.
        assertEquals("该工种已设置为擅长的工种，请选择其他会干的工种", toast());

        // The old adapter is kept so the wait below can tell when the list has been rebuilt.
        Object before = groups.getAdapter();
        View tile = ((RecyclerView) groups.getChildAt(1).findViewById(R.id.recyclerView)).getChildAt(0);
        assertEquals("瓷砖铺贴", ((TextView) tile.findViewById(R.id.tv_type_name)).getText().toString());
        tile.performClick();
        // Tapping 瓷砖铺贴 sets it as the kind the worker is good at, and the toast names it.
        waitFor(() -> "您已设置<瓷砖铺贴>为擅长的工种".equals(toast()));
        // the list comes again: the new one is now the one good at
        waitFor(() -> groups.getAdapter() != before && groups.getChildCount() == 2 && ((RecyclerView) groups.getChildAt(1).findViewById(R.id.recyclerView)).getChildCount() == 1);
        ((RecyclerView) groups.getChildAt(1).findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        // After the rebuild, the same tile is refused as the one already set.
        assertEquals("该工种已设置为擅长的工种，请选择其他会干的工种", toast());
    }

    @Test
    public void pickTheWorkTypeOfANeed() throws Exception {
        // the machinery tab of the publish screen opens the picker, which lists the machinery kinds
        BillingActivity billing = open(BillingActivity.class, new Intent(RuntimeEnvironment.getApplication(), BillingActivity.class));
        // The machinery work type opens DialogWorkTypeActivity2 for a result.
        billing.findViewById(R.id.work_type2).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(billing).getNextStartedActivityForResult();
        assertEquals(DialogWorkTypeActivity2.class.getName(), asked.intent.getComponent().getClassName());
        // The picker is opened with the very intent the billing screen started.
        DialogWorkTypeActivity2 pick = open(DialogWorkTypeActivity2.class, asked.intent);
        RecyclerView kinds = pick.findViewById(R.id.recyclerview2);
        waitFor(() -> kinds.getChildCount() == 1);
        // A kind must be chosen before its sub-kinds list fills with one row.
        kinds.getChildAt(0).performClick();
        RecyclerView subs = pick.findViewById(R.id.recyclerView3);
        waitFor(() -> subs.getChildCount() == 1);
        subs.getChildAt(0).performClick();
        pick.findViewById(R.id.tv_comfirm).performClick();
        // The picker's result intent is handed back to the billing screen as the system would on
        // RESULT_OK.
        shadowOf(billing).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        // The billing screen shows the chosen sub-kind with its unit.
        assertEquals("挖掘机（小型挖机/1-6吨）", ((TextView) billing.findViewById(R.id.work_type2)).getText().toString());
        assertEquals("台班", ((TextView) billing.findViewById(R.id.unit2)).getText().toString());
    }

    @Test
    public void setListeningDistance() throws Exception {
        OrderSettingActivity settings = open(OrderSettingActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderSettingActivity.class));
        TextView distance = settings.findViewById(R.id.tv_distance);
        // The saved distance is shown with a km suffix, 10km at first.
        waitFor(() -> "10km".contentEquals(distance.getText()));

        // The distance row opens ListeningDistanceActivity.
        settings.findViewById(R.id.content_distance).performClick();
        Intent intent = next(settings);
        assertEquals(ListeningDistanceActivity.class.getName(), intent.getComponent().getClassName());
        ListeningDistanceActivity screen = open(ListeningDistanceActivity.class, intent);
        ((EditText) screen.findViewById(R.id.et_num)).setText("25");
        // Saving 25 closes the screen and shows a toast.
        screen.findViewById(R.id.btn_save).performClick();
        waitFor(screen::isFinishing);
        assertEquals("设置听单距离成功", ShadowToast.getTextOfLatestToast());

        OrderSettingActivity again = open(OrderSettingActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderSettingActivity.class));
        TextView shown = again.findViewById(R.id.tv_distance);
        // A freshly opened settings screen reads the new value back, so the typed "25" shows as
        // 25km.
        waitFor(() -> "25km".contentEquals(shown.getText()));
    }

    @Test
    public void settingsNeedAChoice() throws Exception {
        ListeningDistanceActivity screen = open(ListeningDistanceActivity.class, new Intent(RuntimeEnvironment.getApplication(), ListeningDistanceActivity.class));
        ((EditText) screen.findViewById(R.id.et_num)).setText("  ");
        screen.findViewById(R.id.btn_save).performClick();
        // A field holding only spaces counts as empty and is refused with this toast, and the
        // screen stays open.
        assertEquals("请输入听单距离", ShadowToast.getTextOfLatestToast());
        assertTrue(!screen.isFinishing());

        allowToast();
        CanCategoryActivity kinds = open(CanCategoryActivity.class, new Intent(RuntimeEnvironment.getApplication(), CanCategoryActivity.class));
        // The looper is drained so the screen has loaded before next is tapped with no kind
        // chosen.
        shadowOf(Looper.getMainLooper()).idle();
        kinds.findViewById(R.id.btn_next).performClick();
        assertEquals("请选择会干的工种", ShadowToast.getTextOfLatestToast());
        // With nothing chosen, no screen is started.
        assertEquals(null, shadowOf(kinds).getNextStartedActivity());

        allowToast();
        // The type "1" extra opens the picker on its own; confirming with no kind chosen is
        // refused.
        DialogWorkTypeActivity2 pick = open(DialogWorkTypeActivity2.class, new Intent(RuntimeEnvironment.getApplication(), DialogWorkTypeActivity2.class).putExtra("type", "1"));
        pick.findViewById(R.id.tv_comfirm).performClick();
        assertEquals("请选择工种", ShadowToast.getTextOfLatestToast());
        assertTrue(!pick.isFinishing());

        allowToast();
        CategoryRefundActivity refund = open(CategoryRefundActivity.class, new Intent(RuntimeEnvironment.getApplication(), CategoryRefundActivity.class));
        RecyclerView paid = refund.findViewById(R.id.recycler_view);
        // The paid list has two rows, yet the refund is refused, as this test expects for the demo
        // data.
        waitFor(() -> paid.getChildCount() == 2);
        Thread.sleep(1000); // taps within 1 s of the last are dropped
        // The looper is idled after the pause so the screen is up to date before the tap.
        shadowOf(Looper.getMainLooper()).idle();
        refund.findViewById(R.id.btn_next).performClick();
        assertEquals("没有可退金额", ShadowToast.getTextOfLatestToast());
    }
}
