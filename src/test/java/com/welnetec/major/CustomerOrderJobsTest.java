/*
 * Drives the customer and worker screens that follow a paid order under Robolectric, against
 * StubServer. Each test logs in with a phone number, opens activities with extras or with the
 * intent a previous screen started, clicks views, and waits until the server's replies fill the
 * screen before asserting on text, toasts, dialogs or the next started activity. setUp and
 * tearDown bracket every test: the server is started and stopped, and the stored login, TestState,
 * the PayTask result and the scan result are reset. The private helpers capture one handler reply,
 * read a view's text, lay out a RecyclerView so its rows exist as children, and find a fragment by
 * type.
 */
package com.welnetec.major;

import static com.welnetec.major.Jobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.welnetec.major.activity.HisEvaluationActivity;
import com.welnetec.major.activity.MainActivity;
import com.welnetec.major.activity.MyOrderActivity;
import com.welnetec.major.activity.NeedsCommentActivity;
import com.welnetec.major.activity.NewWaitingOrderActivity;
import com.welnetec.major.activity.OrderComplaintActivity;
import com.welnetec.major.activity.OrderEvaluationActivity;
import com.welnetec.major.biller.BillingHomeActivity;
import com.welnetec.major.biller.NeedsListActivity;
import com.welnetec.major.config2.ImageConfig;
import com.welnetec.major.config2.LoginStore;
import com.welnetec.major.fragment.MySendOrderFragment;
import com.welnetec.major.fragment.NeedsListFragment;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.orderTransaction.activity.AdditionalFeesActivity;
import com.welnetec.major.orderTransaction.activity.CheckCouponActivity;
import com.welnetec.major.orderTransaction.activity.ModifyWorkerActivity;
import com.welnetec.major.orderTransaction.activity.NeedsAccountActivity;
import com.welnetec.major.orderTransaction.activity.NeedsDetailActivity;
import com.welnetec.major.orderTransaction.activity.ComplaintDetailsActivity;
import com.welnetec.major.orderTransaction.activity.NeedsRefundDetailActivity;
import com.welnetec.major.orderTransaction.activity.OrderPaySuccessActivity;
import com.welnetec.major.orderTransaction.activity.OrderProgressActivity;
import com.welnetec.major.orderTransaction.activity.OrderReceivedActivity;
import com.welnetec.major.orderTransaction.activity.OrderScheduleActivity;
import com.welnetec.major.orderTransaction.activity.ScanCouponActivity;
import com.welnetec.major.orderTransaction.activity.ScanCouponListActivity;
import com.welnetec.major.orderTransaction.activity.ScanFailActivity;
import com.welnetec.major.orderTransaction.activity.UserApplyRefundActivity;
import com.welnetec.major.orderTransaction.bean.CheckCouponEvent;
import com.welnetec.major.orderTransaction.dialog.EvaluationDialogFragment;
import com.welnetec.major.orderTransaction.fragment.AccountFragment;
import com.welnetec.major.orderTransaction.fragment.CanCouponFragment;
import com.welnetec.major.orderTransaction.fragment.ExpiredCouponFragment;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import java.time.Duration;

import scanner.core.scan.manager.ScanHelper;
import server.StubServer;

/**
 * Customer side after paying: follow the order, pay additional fees and progress payments,
 * complain, take back a refund, see an evaluation, and coupons, against the stand-in server.
 * (Posting, paying, applying a refund, complaining about a major order and evaluating are in
 * CustomerJobsTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerOrderJobsTest {

    @Before
    public void setUp() throws Exception {
        // Started before every test and stopped in tearDown, so each test runs against its own
        // server run.
        StubServer.start(0);
        TestState.reset();
        // Clearing the stored login makes each test's own login call decide which user the
        // requests belong to.
        LoginStore.clearLoginInfo();
    }

    @After
    public void tearDown() {
        // followProgressAndPayIt and payAdditionalFees set the result to "9000"; putting "6001"
        // back keeps that from carrying into the next test.
        PayTask.setResultStatus("6001");
        // scanCouponClaimItAndChooseItWhenPaying sets scan results; clearing it leaves no code
        // behind for a later scan.
        ScanHelper.setResult(null);
        StubServer.stop();
    }

    /** A handler that keeps the reply of one request. */
    @SuppressWarnings("unchecked")
    private static <T> Handler reply(T[] into, int what) {
        // The handler runs on the main looper, so the reply lands while the tests idle that looper
        // in their waits.
        return new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Messages with any other what are ignored, so a request that also posts progress
                // or other codes does not overwrite the slot.
                if (msg.what == what) {
                    // The cast is unchecked: a reply of another type only fails where the caller
                    // later uses it. The one-element array lets the waiting lambda read what the
                    // handler stored, e.g. taken[0] in
                    // sentOrderTakenThenFinishedAsksForEvaluation.
                    into[0] = (T) msg.obj;
                }
            }
        };
    }

    private static String text(View view) {
        // Throws ClassCastException if the view is not a TextView, which fails the test at that
        // step.
        return ((TextView) view).getText().toString();
    }

    /** The rows of a list, laid out once it has some. */
    private static RecyclerView rows(RecyclerView list, int count) throws InterruptedException {
        // Waiting for at least count items, not exactly count, so rows(list, 2) also passes when
        // the server sends three.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= count);
        // Adapter items become child views only on layout, so without this getChildAt would return
        // null even with a full adapter.
        return laidOut(list);
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // 1080 wide exactly and up to 4000 tall, so every row that fits in 4000 pixels is bound; a
        // row further down would not be a child and getChildAt could not reach it.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // Only the activity's own support fragments are searched, not child fragments, and the
        // first one of the type wins.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        // Failing with the type's name makes a missing fragment read clearly instead of as a
        // NullPointerException.
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void sentOrderTakenThenFinishedAsksForEvaluation() throws Exception {
        // a worker takes the customer's order 503
        login("13800000002");
        Object[] taken = new Object[1];
        // Sent as the worker; the reply arrives under message code 170, and waiting for it makes
        // sure the order is taken before the customer looks.
        HttpParameterUtil.getInstance().requestUserOrder(reply(taken, 170), "503", false);
        waitFor(() -> taken[0] != null);
        // Reset between the two logins so the worker's session state does not follow into the
        // customer's.
        TestState.reset();
        login("13800000001");

        // orderType "2" opens the tab that holds the customer's sent orders.
        MyOrderActivity orders = open(MyOrderActivity.class, "orderType", "2");
        RecyclerView list = fragment(orders, MySendOrderFragment.class).getView().findViewById(R.id.recyclerView);
        View row = rows(list, 2).getChildAt(0);
        assertEquals("2024-03-15 09:00出工", text(row.findViewById(R.id.tv_date)));
        assertEquals("已接单", text(row.findViewById(R.id.tv_status)));
        // The three texts come from the first of at least two rows that the server returns for
        // this customer.
        assertEquals("1人抢单", text(row.findViewById(R.id.tv_count)));

        click(row.findViewById(R.id.btn_confirm));
        // The list is laid out again on each check because confirming rebinds the row; the old
        // child view would keep the old status.
        waitFor(() -> "已完成".equals(text(laidOut(list).getChildAt(0).findViewById(R.id.tv_status))));

        // the home page then asks to evaluate it
        TestState.reset();
        MainActivity main = open(MainActivity.class);
        // The evaluation prompt is a dialog fragment added some time after the main page opens, so
        // the test waits for it to appear in the fragment list.
        waitFor(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof EvaluationDialogFragment));
        EvaluationDialogFragment ask = fragment(main, EvaluationDialogFragment.class);
        click(ask.getView().findViewById(R.id.content_evaluation));
        // The prompt opens the order's detail screen for order 503, the one just finished.
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(NewWaitingOrderActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("503", detail.getStringExtra("id"));
    }

    @Test
    public void followProgressAndPayIt() throws Exception {
        login("13800000001");
        OrderScheduleActivity schedule = open(OrderScheduleActivity.class, "id", "502");
        // At least three steps of order 502's schedule; the second and third rows are checked.
        RecyclerView steps = rows(view(schedule, "recyclerView"), 3);
        assertEquals("李师傅已接单", text(steps.getChildAt(1).findViewById(R.id.tv_title)));
        assertEquals("已关闭总阀，更换阀芯", text(steps.getChildAt(2).findViewById(R.id.tv_note)));

        // Set before the progress screen opens, so the pay call it makes answers as paid.
        PayTask.setResultStatus("9000");
        OrderProgressActivity progress = open(OrderProgressActivity.class, "id", "801", "type", "pay");
        // The title is filled from the server's reply, so it marks the point at which the amount
        // is loaded.
        waitFor(() -> "进度款".equals(text(view(progress, "tv_title_center_name"))));
        assertEquals("¥32", text(view(progress, "tv_pay_money")));
        click(view(progress, "btn_next"));
        Intent success = waitForNext(progress);
        assertEquals(OrderPaySuccessActivity.class.getName(), success.getComponent().getClassName());
        // The screen shows "¥32" but passes the bare "32" on, with the order's id 502 rather than
        // the progress id 801.
        assertEquals("32", success.getStringExtra("money"));
        assertEquals("502", success.getStringExtra("id"));
    }

    @Test
    public void payAdditionalFees() throws Exception {
        login("13800000001");
        AdditionalFeesActivity fees = open(AdditionalFeesActivity.class, "id", "502");
        EditText money = view(fees, "et_money");
        View commit = view(fees, "btn_commit");

        // the rules: an amount, not zero, not under 0.1
        assertEquals("请输入金额", toastOf(commit));
        money.setText("0");
        // "0" fails the zero check before the lower bound is reached.
        assertEquals("输入的金额不能是零", toastOf(commit));
        money.setText("0.05");
        // "0.05" is not zero but under 0.1, so the second check catches it.
        assertEquals("输入的金额不能小于0.1元", toastOf(commit));

        money.setText("30");
        ((EditText) view(fees, "et_content")).setText("多换一个角阀");
        TestState.reset();
        click(commit);
        // Waiting for a dialog that holds the pay button, so an earlier dialog such as a loading
        // one is not taken for it.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_pay_money) != null);
        Dialog pay = ShadowDialog.getLatestDialog();
        // The typed "30" comes back as "30.0", shown as a decimal.
        assertEquals("支付补加费用: ¥30.0", text(pay.findViewById(R.id.tv_money)));

        // no way chosen, then Alipay, which answers paid
        assertEquals("请选择支付方式", toastOf(pay.findViewById(R.id.btn_pay_money)));
        PayTask.setResultStatus("9000");
        click(pay.findViewById(R.id.alipayRL));
        click(pay.findViewById(R.id.btn_pay_money));
        // The screen closes itself once the payment answers paid.
        waitFor(fees::isFinishing);
    }

    @Test
    public void complainThenSeeTheComplaint() throws Exception {
        login("13800000001");
        // Complaint about order 502 against the user with uid 2; the server supplies the reasons
        // list.
        OrderComplaintActivity complaint = open(OrderComplaintActivity.class,
                "needsId", "502", "needsType", "5", "targetType", "2", "uid", "2");
        RecyclerView reasons = rows(view(complaint, "recyclerView"), 2);
        View commit = view(complaint, "btn_commit");

        // the rules: a reason first, then the text
        assertEquals("请选择您要投诉的内容选项", toastOf(commit));
        // Choosing the second reason clears the first rule, so the same button now reports the
        // missing text.
        click(reasons.getChildAt(1));
        assertEquals("请填写您要投诉的内容", toastOf(commit));

        ((EditText) view(complaint, "et_feedback")).setText("说话很冲，不讲道理");
        TestState.reset();
        click(commit);
        waitFor(complaint::isFinishing);
        // The success toast is read after the screen has finished, since it is shown on the way
        // out.
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        ComplaintDetailsActivity details = open(ComplaintDetailsActivity.class,
                "needsId", "502", "needsNo", "N202403020001", "type", "2");
        waitFor(() -> text(view(details, "tv_complaint")).length() > 0);
        // The details are read back from the server, so they show what the complaint just stored.
        assertEquals("服务态度差", text(view(details, "tv_complaint")));
        assertEquals("您已经申请投诉", text(view(details, "tv_title_status")));
        assertEquals("说话很冲，不讲道理", text(view(details, "content_note").findViewById(R.id.tv_note)));
    }

    @Test
    public void refundWithoutNoteThenTakeItBack() throws Exception {
        login("13800000001");
        UserApplyRefundActivity apply = open(UserApplyRefundActivity.class, "id", "502");
        RadioGroup reasons = view(apply, "rg_reason");
        // The reasons are added from the server's reply, so the first button only exists after
        // this wait.
        waitFor(() -> reasons.getChildCount() > 0);
        ((RadioButton) reasons.getChildAt(0)).setChecked(true);
        // Committed with a reason and no note, which the refund detail later shows by hiding the
        // note block.
        click(view(apply, "btn_commit"));
        waitFor(apply::isFinishing);

        // the order leads to the refund, which shows no note
        OrderReceivedActivity order = open(OrderReceivedActivity.class, "id", "502");
        TextView right = view(order, "btn_order_right");
        // contentEquals compares the CharSequence directly, whatever kind of text the button
        // holds.
        waitFor(() -> "退款详情".contentEquals(right.getText()));
        click(right);
        Intent refundIntent = waitForNext(order);
        // Opened with the intent the order screen started, so it gets the same extras the app
        // passes.
        NeedsRefundDetailActivity refund = open(NeedsRefundDetailActivity.class, refundIntent);
        waitFor(() -> text(view(refund, "tv_title_status")).length() > 0);
        assertEquals("师傅未按时上门", text(view(refund, "tv_refundReason")));
        assertEquals(View.GONE, view(refund, "content_note").getVisibility());

        TextView left = view(refund, "btn_order_left");
        assertEquals("撤销申请", text(left));
        click(left);
        // btn_pos is the confirm button of the dialog that the take-back button shows.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        waitFor(refund::isFinishing);
        // Reopened with the same intent to read the refund's status as the server now holds it.
        NeedsRefundDetailActivity again = open(NeedsRefundDetailActivity.class, refundIntent);
        waitFor(() -> "已撤销".equals(text(view(again, "tv_title_status"))));
    }

    @Test
    public void seeTheEvaluation() throws Exception {
        login("13800000001");
        // my orders, from the account tab: the finished order offers to evaluate its worker
        BillingHomeActivity home = open(BillingHomeActivity.class);
        // The fourth child of the tab bar is the account tab.
        click(((ViewGroup) view(home, "tab_mall")).getChildAt(3));
        click(fragment(home, AccountFragment.class).getView().findViewById(R.id.content_all_orders));
        NeedsListActivity lists = open(NeedsListActivity.class, waitForNext(home));
        // The third row, index 2, is the finished order that can be evaluated.
        RecyclerView orders = rows(fragment(lists, NeedsListFragment.class).getView().findViewById(R.id.recyclerView), 3);
        TextView evaluate = orders.getChildAt(2).findViewById(R.id.btn_order_right);
        assertEquals("评价师傅", text(evaluate));
        click(evaluate);
        OrderEvaluationActivity evaluation = open(OrderEvaluationActivity.class, waitForNext(lists));
        ViewGroup tags = view(evaluation, "flowLayout");
        // More than one tag must exist, because two are checked below.
        waitFor(() -> tags.getChildCount() > 1);
        // the rule: some words are needed
        TestState.guards(); // not reset(): that drops the list's subscription to the refresh event
        click(view(evaluation, "btn_commit"));
        assertEquals("请填写评价内容", ShadowToast.getTextOfLatestToast());
        // Called again before the second commit, for the same reason as above.
        TestState.guards();
        ((CheckBox) tags.getChildAt(0)).setChecked(true);
        ((CheckBox) tags.getChildAt(1)).setChecked(true);
        ((EditText) view(evaluation, "et_content")).setText("插座修好了，师傅很细心");
        click(view(evaluation, "btn_commit"));
        waitFor(evaluation::isFinishing);

        // the worker's evaluations show it, and the order reads as evaluated, its button showing the comment
        rows(view(open(HisEvaluationActivity.class, "uid", "2"), "recyclerView"), 2);
        // The order list refreshes after the evaluation, so it is laid out again on each check to
        // see the rebound row.
        waitFor(() -> "已评价".equals(text(laidOut(orders).getChildAt(2).findViewById(R.id.btn_order_right))));
        click(orders.getChildAt(2).findViewById(R.id.btn_order_right));
        NeedsCommentActivity comment = open(NeedsCommentActivity.class, waitForNext(lists));
        waitFor(() -> text(view(comment, "tv_content")).length() > 0);
        assertEquals("插座修好了，师傅很细心", text(view(comment, "tv_content")));
        assertEquals("5.0分", text(view(comment, "tv_start")));
        assertEquals("很准时", text(view(comment, "tv_tips")));
        // Two tags were checked, so the comment shows two.
        assertEquals(2, ((ViewGroup) view(comment, "flowLayout")).getChildCount());
    }

    /** A long press on a finished order offers to delete it and opens nothing else. */
    @Test
    public void finishedOrderLongPressOffersDeleteOnly() throws Exception {
        login("13800000001");
        // index 0 opens the list tab whose third row is the finished order.
        NeedsListActivity lists = open(NeedsListActivity.class, new Intent(RuntimeEnvironment.getApplication(), NeedsListActivity.class).putExtra("index", 0));
        RecyclerView orders = rows(fragment(lists, NeedsListFragment.class).getView().findViewById(R.id.recyclerView), 3);
        View finished = orders.getChildAt(2);
        assertEquals("已完成", text(finished.findViewById(R.id.tv_status)));
        // Clearing any earlier starts means the assertNull below only sees what the long press
        // starts.
        shadowOf(lists).clearNextStartedActivities();

        // as a finger does it: down, held past the long-press time, up
        long down = SystemClock.uptimeMillis();
        finished.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Advancing the main looper's clock 200 ms past the long-press timeout lets the long-press
        // callback fire before the finger is lifted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200));
        // The up event keeps the down time and uses the advanced clock, as a real held press
        // would.
        finished.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        idle();

        // findText searches the dialog's view tree for the delete question.
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是否要删除此订单?"));
        assertNull(shadowOf(lists).getNextStartedActivity());
    }

    /** Collects the coupon the choose screen hands to the pay screen. */
    public static class CouponPick {
        CheckCouponEvent event;

        @Subscribe
        public void onEvent(CheckCouponEvent event) {
            this.event = event;
        }
    }

    @Test
    public void scanCouponClaimItAndChooseItWhenPaying() throws Exception {
        login("13800000001");
        // Granting the camera permission lets the scan button go on to scan instead of asking for
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = open(MainActivity.class);
        View scan = fragment(main, AccountFragment.class).getView().findViewById(R.id.iv_scan);

        // a code of another site fails
        ScanHelper.setResult("https://elsewhere.example/x");
        click(scan);
        Intent fail = waitForNext(main);
        assertEquals(ScanFailActivity.class.getName(), fail.getComponent().getClassName());
        ScanFailActivity failed = open(ScanFailActivity.class, fail);
        assertEquals("您扫描的不是示例优惠券二维码", text(view(failed, "tv_content")));

        // the site's bare address holds no coupon: the scan ends without a page, and without a crash
        ScanHelper.setResult("https://couponapp.example");
        click(scan);
        assertNull(shadowOf(main).getNextStartedActivity());

        // the coupon's code opens the coupon, which the customer claims
        String key = Base64.encodeToString("{\"type\":\"majorCoupon\",\"couponId\":\"1\"}".getBytes(), Base64.NO_WRAP);
        ScanHelper.setResult("https://couponapp.example/" + key);
        // Reset just before the scan whose result leads on to claiming the coupon.
        TestState.reset();
        click(scan);
        Intent couponIntent = waitForNext(main);
        // The coupon id passed on is the couponId from the code, "1".
        assertEquals("1", couponIntent.getStringExtra("id"));
        ScanCouponActivity coupon = open(ScanCouponActivity.class, couponIntent);
        TextView button = view(coupon, "tv_btn");
        waitFor(() -> "立即领取".equals(text(button)));
        click(view(coupon, "content_btn_click"));
        // The button text changes once the claim reply comes back; a second click then goes to the
        // user's coupons.
        waitFor(() -> "已领取，去使用".equals(text(button)));
        click(view(coupon, "content_btn_click"));
        Intent mine = waitForNext(coupon);
        assertEquals(ScanCouponListActivity.class.getName(), mine.getComponent().getClassName());

        // my coupons: the claimed one can be used, an old one has expired
        ScanCouponListActivity coupons = open(ScanCouponListActivity.class, mine);
        View usable = rows(fragment(coupons, CanCouponFragment.class).getView().findViewById(R.id.recyclerView), 1).getChildAt(0);
        assertEquals("维修立减10元", text(usable.findViewById(R.id.tv_content)));
        // Only checks that the expired tab has at least one row.
        rows(fragment(coupons, ExpiredCouponFragment.class).getView().findViewById(R.id.recyclerView), 1);

        // paying an order, the customer chooses it
        CouponPick pick = new CouponPick();
        // Registered before the choose screen opens so the event it posts on picking is caught.
        EventBus.getDefault().register(pick);
        // An order of 120.0 paid with the first coupon: the first choice is picked below.
        CheckCouponActivity choose = open(CheckCouponActivity.class, "fullMoney", "120.0", "rootId", "1");
        RecyclerView choices = rows(view(choose, "recyclerView"), 1);
        click(choices.getChildAt(0));
        waitFor(choose::isFinishing);
        assertNotNull(pick.event);
        // 0.001 is the allowed difference when comparing the double amount.
        assertEquals(10, pick.event.getCouponMoney(), 0.001);
    }

    /** A load more of the usable coupons that fails is not skipped: the next one brings that page. */
    @Test
    public void couponsLoadMoreAgainAfterAFailure() throws Exception {
        // ImageConfig.pageSize is static, so it is saved here and put back in the finally block
        // even if the test fails.
        int pageSize = ImageConfig.pageSize;
        ImageConfig.pageSize = 1; // the page size that list requests send: one coupon a page
        try {
            login();
            // Claims coupons "1" and "2", waiting for reply code 509 each time, so with one coupon
            // a page the usable list spans two pages.
            request(509, h -> HttpParameterUtil.getInstance().requestMajorCouponUser(h, "1"));
            request(509, h -> HttpParameterUtil.getInstance().requestMajorCouponUser(h, "2"));
            ScanCouponListActivity coupons = open(ScanCouponListActivity.class);
            View tab = fragment(coupons, CanCouponFragment.class).getView();
            RecyclerView list = rows(tab.findViewById(R.id.recyclerView), 1);
            // Logging out makes the next load more fail with the expired-login message.
            request(106, h -> HttpParameterUtil.getInstance().requestLoginOut(h));
            SmartRefreshLayout more = tab.findViewById(R.id.refreshLayout);
            more.autoLoadMore();
            // Waits for both the toast and the layout back at None, so the failed load more has
            // fully ended before trying again.
            waitFor(() -> "登录已过期，请重新登录".equals(toast()) && more.getState() == RefreshState.None);
            login();
            more.autoLoadMore();
            // A second row only arrives if the retry asks for page 2 again; had the failed page
            // been counted, it would ask for page 3 and the list would keep one row.
            rows(list, 2);
        } finally {
            // Restored so later tests send their usual page size.
            ImageConfig.pageSize = pageSize;
        }
    }

    @Test
    public void workerWithdrawalOpensItsDetails() throws Exception {
        login("13800000002");
        // type "1" opens the withdrawal records.
        NeedsAccountActivity records = open(NeedsAccountActivity.class, "type", "1");
        View row = rows(view(records, "recyclerView"), 1).getChildAt(0);
        assertEquals("已到账", text(row.findViewById(R.id.tv_status)));
        click(row.findViewById(R.id.tv_check));
        // The check link starts the detail screen, opened here with that intent.
        NeedsDetailActivity detail = open(NeedsDetailActivity.class, waitForNext(records));
        waitFor(() -> text(view(detail, "tv_money")).length() > 0);
        assertEquals("¥150.0", text(view(detail, "tv_money")));
        assertEquals("银行卡(6222020200112233445)", text(view(detail, "tv_account")));
        assertEquals("C202402200001", text(view(detail, "tv_needsON")));
    }

    /** The worker pulls his withdrawals to refresh with the network gone: he is told, and the list stops refreshing. */
    @Test
    public void workerWithdrawalsRefreshWithTheNetworkGone() throws Exception {
        login("13800000002");
        NeedsAccountActivity records = open(NeedsAccountActivity.class, "type", "1");
        rows(view(records, "recyclerView"), 1);
        // Stopping the server after the first load makes the refresh's request fail.
        StubServer.stop();
        SmartRefreshLayout refresh = view(records, "smartRefresh");
        refresh.autoRefresh();
        waitFor(() -> "通讯错误-020".equals(toast()));
        // The refresh must end after the error, not stay spinning.
        waitFor(() -> refresh.getState() == RefreshState.None);
    }

    @Test
    public void workerChangesTheWorkHeDoes() throws Exception {
        login("13800000002");
        // type "modify" opens the screen to change an approved worker's skills.
        ModifyWorkerActivity modify = open(ModifyWorkerActivity.class, "type", "modify");
        // The check box is built from the server's reply, so it only exists after this wait.
        waitFor(() -> modify.findViewById(R.id.check) != null);
        View commit = view(modify, "btn_commit");
        // With nothing checked the commit is refused.
        assertEquals("请选择会干的活", toastOf(commit));
        ((CheckBox) modify.findViewById(R.id.check)).setChecked(true);
        // Reset just before the commit that is sent to the server.
        TestState.reset();
        click(commit);
        waitFor(() -> "提交成功，请等待审核".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void failedRepliesShowTheServersMessage() throws Exception {
        login("13800000001");
        // a payment and a refund that the server doesn't have
        open(OrderProgressActivity.class, "id", "999", "type", "detail");
        waitFor(() -> "数据不存在".equals(ShadowToast.getTextOfLatestToast()));
        TestState.reset();
        // Clearing the toasts makes the second wait see only the refund screen's own message, not
        // the one above.
        ShadowToast.reset();
        open(NeedsRefundDetailActivity.class, "id", "999", "needsNo", "N1");
        waitFor(() -> "数据不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
