/*
 * Robolectric tests that drive the app's wallet screens against StubServer: bank cards, cash-back,
 * wage and promoter withdrawals, margin and pledge payments, member upgrades, red packets,
 * invitations and credit. Each test signs in as one of two accounts, opens screens with the
 * statically imported helpers, clicks views, and polls with waitFor until server replies reach the
 * UI before asserting on texts, toasts and the next started activity. A click that starts a screen
 * only queues its intent, so the test takes it with started() and opens the target itself, handing
 * back any result by hand. setUp and tearDown restart the server and clear the stored login.
 * Payment tests put the static PayTask result status back in a finally block so it cannot leak
 * into later steps.
 */
package com.welnetec.major;

import static com.welnetec.major.Jobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.welnetec.major.activity.AddBankCardActivity;
import com.welnetec.major.activity.AliPayApplyActivity;
import com.welnetec.major.activity.BankCardManageActivity;
import com.welnetec.major.activity.BankCashApplyActivity;
import com.welnetec.major.activity.BankNameActivity;
import com.welnetec.major.activity.CategoryMoneyActivity;
import com.welnetec.major.activity.CategoryRefundActivity;
import com.welnetec.major.activity.MarginActivity;
import com.welnetec.major.activity.MarginCommitActivity;
import com.welnetec.major.activity.MarginModFailActivity;
import com.welnetec.major.activity.MarginModSucceedActivity;
import com.welnetec.major.activity.MarginList2Activity;
import com.welnetec.major.activity.MarginListActivity;
import com.welnetec.major.orderTransaction.activity.MarginGdActivity;
import com.welnetec.major.activity.MarginPayActivity;
import com.welnetec.major.activity.MarginPaySuccessActivity;
import com.welnetec.major.activity.MarginSucceedActivity;
import com.welnetec.major.activity.MemberRechargeActivity;
import com.welnetec.major.activity.MemberUpgradeActivity;
import com.welnetec.major.activity.NewYearActivity;
import com.welnetec.major.activity.NewYearRedPacketWithActivity;
import com.welnetec.major.activity.MoneyWithSuccessActivity;
import com.welnetec.major.activity.PayFailedActivity;
import com.welnetec.major.activity.PaySuccessActivity;
import com.welnetec.major.activity.NewSettingActivity;
import com.welnetec.major.activity.RecommendedActivity;
import com.welnetec.major.activity.WithdRecordActivity;
import com.welnetec.major.activity.AgentInfoActivity;
import com.welnetec.major.activity.AgentListActivity;
import com.welnetec.major.activity.BillingRewardsActivity;
import com.welnetec.major.activity.CreditActivity;
import com.welnetec.major.activity.CreditInfoActivity;
import com.welnetec.major.activity.CreditMoreActivity;
import com.welnetec.major.activity.MyScoresActivity;
import com.welnetec.major.activity.InviteFriendsActivity;
import com.welnetec.major.activity.WithdrawalsRecordActivity;
import com.welnetec.major.activity.PersonalAgentActivity;
import com.welnetec.major.activity.PersonalWithdrawActivity;
import com.welnetec.major.activity.RedPacketActivity;
import com.welnetec.major.activity.RedPacketListActivity;
import com.welnetec.major.activity.WeChatApplyActivity;
import com.welnetec.major.activity.WithdrawListActivity;
import com.welnetec.major.biller.TakerActivity;
import com.welnetec.major.orderTransaction.activity.AliPayWithActivity;
import com.welnetec.major.orderTransaction.activity.BankWithdrawActivity;
import com.welnetec.major.orderTransaction.activity.MyWagesActivity;
import com.alipay.sdk.app.PayTask;
import com.welnetec.major.config2.LoginStore;
import com.welnetec.major.model.UserRedMoneyInfoEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.okhttp.JsonUtil;
import com.welnetec.major.view.VerticalAutoScrollView2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import server.StubServer;

/** The wallet's jobs: bank cards, withdrawals, margin, membership. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

    /**
     * Mobile of the account used by the wage, margin, bank card, credit and cash-back tests; its
     * replies carry the balances those tests assert, such as 50.00 cash-back and 180 wages.
     */
    private static final String WORKER = "13800000002";
    /**
     * Mobile of the second account, used for promoter income, red packets, invitations and the
     * amount checks; its promoter balance is 66.0 in those tests.
     */
    private static final String CUSTOMER = "13800000001";

    @Before
    public void setUp() throws Exception {
        // Each test starts with the server up, shared test state reset and no stored login, so no
        // session or balance change carries over from an earlier test.
        StubServer.start(0);
        TestState.reset();
        LoginStore.clearLoginInfo();
    }

    @After
    public void tearDown() {
        // Mirrors setUp in reverse order: the login is cleared before the server goes down, so the
        // next test signs in from scratch.
        LoginStore.clearLoginInfo();
        StubServer.stop();
    }

    /** Signs in, then opens the settings screen, which caches the real-name status and name. */
    private static void loginVerified(String mobile) throws InterruptedException {
        login(mobile);
        // The settings activity is set up and left running; only what it stores matters here.
        Robolectric.buildActivity(NewSettingActivity.class).setup();
        // Polls until the stored IDCARDVERIFY value is "2"; the add-card screen opened right after
        // shows the cached real name, so it must be stored first.
        waitFor(() -> "2".equals(com.welnetec.major.utils.SpUtils.getInstance().getString("IDCARDVERIFY", "")));
    }

    private static RecyclerView list(Activity activity) {
        // Tries R.id.recyclerView first and falls back to R.id.recycler_view; a screen with
        // neither gives null and the measure call below throws NullPointerException.
        RecyclerView list = activity.findViewById(activity.findViewById(R.id.recyclerView) != null ? R.id.recyclerView : R.id.recycler_view);
        // Exact 1080 by 1920 specs give the list a fixed size; a RecyclerView only creates its row
        // views during layout, so without this getChildCount stays 0 and row waits never hold.
        // Callers call list() inside each poll so rows from a later reply get laid out too.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** Lets the next toast show: clears the app's guard against repeated toasts. */
    private static void later() throws ReflectiveOperationException {
        // Called right before a click whose toast may repeat an earlier text; otherwise toast()
        // could still return the older toast and the check would be misleading.
        TestState.guards();
    }

    /** Whether a text view under the view shows the text. */
    private static boolean shows(View view, String text) {
        // Depth-first search; a TextView, EditText and Button included, matches only on its whole
        // text, not a substring, and contentEquals compares the CharSequence directly.
        if (view instanceof TextView) {
            return text.contentEquals(((TextView) view).getText());
        }
        // The instanceof test sits in the loop condition, so a view that is neither a TextView nor
        // a ViewGroup skips the loop and yields false; the first matching child ends the search.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** The activity that the app started last, from an activity or one of its fragments. */
    private static Intent started() {
        // Takes rather than peeks: the intent is removed from the queue, so a second call returns
        // the next one or null. Tests wait with peekNextStartedActivity, which leaves the intent
        // in place for this call.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The view of the dialog fragment that the activity shows. */
    private static View dialog(AppCompatActivity activity) {
        // Uses the last fragment the support manager holds, taking the sheet just shown to be the
        // one added last; an empty list throws IndexOutOfBoundsException and a non-dialog fragment
        // throws ClassCastException.
        return ((androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager().getFragments()
                .get(activity.getSupportFragmentManager().getFragments().size() - 1)).getDialog().getWindow().getDecorView();
    }

    /** The pay sheet that is showing (the last dialog with a pay button), or null. */
    private static View paySheet() {
        // Scans every dialog shown so far and keeps the last one still showing that has a pay
        // button, so a dismissed earlier sheet is skipped and a newer sheet wins over an older
        // one.
        View sheet = null;
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.btn_pay) != null) {
                sheet = d.getWindow().getDecorView();
            }
        }
        return sheet;
    }

    private static String text(View parent, int id) {
        // Throws NullPointerException if the id is absent under parent and ClassCastException if
        // the view is not a TextView, so a wrong id fails the test at once.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void bankCardIsAddedListedAndDeleted() throws Exception {
        // The verified login is needed because the add-card screen shows the cached real name at
        // its top.
        loginVerified(WORKER);
        BankCardManageActivity manage = open(BankCardManageActivity.class, new Intent());
        // The account starts with one card, so the list must settle at exactly one row before the
        // add button is used.
        waitFor(() -> list(manage).getChildCount() == 1);
        assertEquals("中国工商银行", text(list(manage).getChildAt(0), R.id.tv_bank_name));

        click(manage.findViewById(R.id.btn_add));
        // The click only queues the intent; the test opens the add screen from it itself.
        Intent toAdd = shadowOf(manage).getNextStartedActivity();
        assertEquals(AddBankCardActivity.class.getName(), toAdd.getComponent().getClassName());
        AddBankCardActivity add = open(AddBankCardActivity.class, toAdd);
        assertEquals("李强", text(add.getWindow().getDecorView(), R.id.tv_real_name));

        // choose the bank on the bank list
        click(add.findViewById(R.id.tv_bank_name));
        // The bank list is started for a result, so its intent comes from the for-result queue;
        // Robolectric does not deliver the result on its own, hence receiveResult below.
        Intent toBanks = shadowOf(add).getNextStartedActivityForResult().intent;
        BankNameActivity banks = open(BankNameActivity.class, toBanks);
        waitFor(() -> list(banks).getChildCount() > 0);
        // Tapping the second row picks a bank and sets the bank list's result; the next line hands
        // that result code and intent to the add screen.
        click(list(banks).getChildAt(1));
        shadowOf(add).receiveResult(toBanks, shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
        assertEquals("中国建设银行", text(add.getWindow().getDecorView(), R.id.tv_bank_name));

        ((EditText) add.findViewById(R.id.et_card_no)).setText("6217000010001234567");
        ((EditText) add.findViewById(R.id.et_sub_bank)).setText("成都天府支行");
        later();
        click(add.findViewById(R.id.btn_commit));
        // The add screen finishes once the bind reply arrives; waiting on that puts the toast
        // check after the server round trip.
        waitFor(add::isFinishing);
        assertEquals("绑定成功", toast());

        // the list is refreshed with the new card
        waitFor(() -> list(manage).getChildCount() == 2);
        // Row order is not assumed: index 0 if the first row shows the chosen bank, otherwise 1.
        View row = list(manage).getChildAt("中国建设银行".equals(text(list(manage).getChildAt(0), R.id.tv_bank_name)) ? 0 : 1);
        assertEquals("中国建设银行", text(row, R.id.tv_bank_name));
        // Only the tail is checked: the shown number must end with 4567, the last four digits
        // entered.
        assertTrue(text(row, R.id.tv_bank_number).endsWith("4567"));

        // a long click asks, and deleting takes the card off the list
        row.performLongClick();
        // The long click opens a confirm dialog, and btn_pos on the latest dialog confirms the
        // delete.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        waitFor(() -> "删除成功".equals(toast()));
        // After the delete toast only the original card is left.
        assertEquals(1, list(manage).getChildCount());
        assertEquals("中国工商银行", text(list(manage).getChildAt(0), R.id.tv_bank_name));
    }

    @Test
    public void cashBackIsWithdrawnToTheBankCard() throws Exception {
        login(WORKER);
        RecommendedActivity recommended = open(RecommendedActivity.class, new Intent());
        // The account's cash-back balance is 50.00; the flow below drains it to 0.00.
        waitFor(() -> "50.00".equals(text(recommended.getWindow().getDecorView(), R.id.tv_money)));
        click(recommended.findViewById(R.id.btn_withdraw));
        // The route sheet is a dialog fragment: content_bank picks the bank card route and
        // btn_withdraw on the same sheet starts the apply screen.
        click(dialog(recommended).findViewById(R.id.content_bank));
        click(dialog(recommended).findViewById(R.id.btn_withdraw));
        Intent toApply = started();
        assertEquals(BankCashApplyActivity.class.getName(), toApply.getComponent().getClassName());

        BankCashApplyActivity apply = open(BankCashApplyActivity.class, toApply);
        View screen = apply.getWindow().getDecorView();
        // Both the balance and the default card must be filled in before any amount is tried.
        waitFor(() -> "¥50.00".equals(text(screen, R.id.tv_with_money)) && "中国工商银行".equals(text(screen, R.id.tv_bank_name)));

        // no amount, then more than the balance
        click(apply.findViewById(R.id.btn_commit_with));
        // With the field empty the check is expected synchronously, so the toast is read without
        // waiting.
        assertEquals("请输入要提现的金额", toast());
        ((EditText) apply.findViewById(R.id.et_money)).setText("80");
        later();
        click(apply.findViewById(R.id.btn_commit_with));
        // 80 exceeds the 50.00 balance; this toast is awaited rather than read on the click.
        waitFor(() -> "可提现金额不足".equals(toast()));

        // the whole balance
        click(apply.findViewById(R.id.btn_with_money));
        later();
        click(apply.findViewById(R.id.btn_commit_with));
        // peek leaves the intent in place, so started() on the next line still gets it.
        waitFor(() -> shadowOf(apply).peekNextStartedActivity() != null);
        assertEquals(MoneyWithSuccessActivity.class.getName(), started().getComponent().getClassName());
        // A new instance reloads the balance: 50.00 less the 50.00 withdrawn gives 0.00.
        RecommendedActivity after = open(RecommendedActivity.class, new Intent());
        waitFor(() -> "0.00".equals(text(after.getWindow().getDecorView(), R.id.tv_money)));

        // the withdrawal records show it, under review
        click(apply.findViewById(R.id.tv_title_right_name));
        WithdRecordActivity records = open(WithdRecordActivity.class, started());
        ListView rows = records.findViewById(R.id.listview);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 1);
        // The ListView is never laid out, so the row is built straight from the adapter; the minus
        // sign marks money going out.
        View record = rows.getAdapter().getView(0, null, rows);
        assertEquals("-50.00", text(record, R.id.tv_money));
        assertEquals("审核中", text(record, R.id.tv_status));
    }

    @Test
    public void marginIsPaidOnlyOncePaid() throws Exception {
        login(WORKER);
        TakerActivity taker = open(TakerActivity.class, new Intent());
        ((ViewPager) taker.findViewById(R.id.viewpager)).setCurrentItem(4);
        waitFor(() -> "李强".equals(text(taker.getWindow().getDecorView(), R.id.tv_user_name)));
        // Margin starts at 0 for this account.
        assertEquals("0", text(taker.getWindow().getDecorView(), R.id.tv_margin_money));
        click(taker.findViewById(R.id.content_margin));
        MarginActivity margin = open(MarginActivity.class, started());
        // The rule text with the 200 minimum must be loaded before the pay button is used.
        waitFor(() -> text(margin.getWindow().getDecorView(), R.id.tv_content2).contains("最低金额为200元"));
        assertEquals("您未交纳保证金", text(margin.getWindow().getDecorView(), R.id.tv_tips));
        click(margin.findViewById(R.id.btn_pay));
        MarginPayActivity pay = open(MarginPayActivity.class, started());
        // Three ways to pay are listed; waiting on them also means the pay screen's data has
        // loaded.
        waitFor(() -> list(pay).getChildCount() == 3);
        // the amount stands above the ways to pay
        int[] amount = new int[2];
        int[] ways = new int[2];
        pay.findViewById(R.id.et_money).getLocationInWindow(amount);
        pay.findViewById(R.id.content2).getLocationInWindow(ways);
        assertTrue(amount[1] < ways[1]);

        // no amount, too little, the agreement not ticked
        click(pay.findViewById(R.id.btn_pay));
        // An empty amount is rejected first; 100 then fails against the 200.0 minimum.
        assertEquals("金额不能为零", toast());
        ((EditText) pay.findViewById(R.id.et_money)).setText("100");
        later();
        click(pay.findViewById(R.id.btn_pay));
        assertEquals("最低交纳金额为: 200.0元", toast());
        // Row 1 fills a valid amount, so with the box unticked the agreement check fails next; the
        // Alipay order below carries total_amount=500, so this row sets 500.
        click(list(pay).getChildAt(1));
        later();
        click(pay.findViewById(R.id.btn_pay));
        assertEquals("请勾选协议，勾选即代表阅读过协议内容", toast());

        // by Alipay: the pay stand-in answers unpaid, so the margin stays unpaid
        ((CheckBox) pay.findViewById(R.id.check)).setChecked(true);
        click(pay.findViewById(R.id.alipayRL));
        later();
        click(pay.findViewById(R.id.btn_pay));
        waitFor(() -> "已取消支付".equals(toast()));
        // The order string PayTask received holds the chosen row's amount.
        assertTrue(PayTask.getLastOrderInfo().contains("total_amount=500"));

        // paid: the app shows success, and once the pay service marks the order the margin shows
        PayTask.setResultStatus("9000");
        try {
            click(pay.findViewById(R.id.btn_pay));
            waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        } finally {
            PayTask.setResultStatus("6001");
        }
        assertEquals(MarginPaySuccessActivity.class.getName(), started().getComponent().getClassName());
        // The regex keeps the text after out_trade_no= up to the next &, e.g.
        // "a=1&out_trade_no=M7&b=2" gives "M7"; without out_trade_no the whole string would be
        // passed. markPaid must return true before the fresh screens below are opened.
        assertTrue(StubServer.markPaid(PayTask.getLastOrderInfo().replaceAll(".*out_trade_no=([^&]*).*", "$1")));
        MarginActivity after = open(MarginActivity.class, new Intent());
        // The fresh screen is opened after markPaid, so the visible margin section reflects the
        // server's record of the order.
        waitFor(() -> after.findViewById(R.id.content_my_margin).getVisibility() == View.VISIBLE);
        assertEquals("我的保证金", text(after.getWindow().getDecorView(), R.id.tv));
        // The margin screen shows 500.0 and the center page 500, so each check matches its own
        // screen's format.
        assertEquals("500.0", text(after.getWindow().getDecorView(), R.id.tv_margin_money));
        TakerActivity center = open(TakerActivity.class, new Intent());
        ((ViewPager) center.findViewById(R.id.viewpager)).setCurrentItem(4);
        waitFor(() -> "500".equals(text(center.getWindow().getDecorView(), R.id.tv_margin_money)));
        click(after.findViewById(R.id.tv_title_right_name));
        MarginList2Activity records = open(MarginList2Activity.class, started());
        // the earlier order left unpaid, the one cancelled in Alipay, the one paid
        waitFor(() -> list(records).getChildCount() == 3);
        // Both states must appear among the rows; their order is not checked.
        assertTrue(shows(list(records), "已缴纳"));
        assertTrue(shows(list(records), "待支付"));
    }

    /** Without WeChat on the phone, a margin by WeChat says so and leaves the screen free. */
    @Test
    public void marginByWeChatWithoutWeChat() throws Exception {
        login(WORKER);
        MarginPayActivity pay = open(MarginPayActivity.class, new Intent()); // MarginActivity sends no extras
        waitFor(() -> list(pay).getChildCount() == 3);
        // Row 1 sets a valid amount and the box is ticked, so only the missing WeChat app is left
        // to fail.
        click(list(pay).getChildAt(1));
        ((CheckBox) pay.findViewById(R.id.check)).setChecked(true);
        click(pay.findViewById(R.id.btn_pay)); // WeChat is the way chosen first
        waitFor(() -> "您还未安装微信".equals(toast()));
        // The latest dialog must no longer be showing once the missing-WeChat toast appears.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Paying the margin by WeChat without WeChat: the user is told, and the screen is not left behind a spinner. */
    @Test
    public void supervisorMarginByWeChatWithoutWeChat() throws Exception {
        login(WORKER);
        MarginGdActivity margin = open(MarginGdActivity.class, new Intent());
        // ¥300 is this margin's amount; waiting on it means the screen has its data before paying.
        waitFor(() -> "¥300".equals(text(margin.getWindow().getDecorView(), R.id.tv_pay_money)));
        ((CheckBox) margin.findViewById(R.id.check)).setChecked(true);
        // wx_pay picks WeChat; the test expects the commit to end in the missing-WeChat toast
        // instead of a payment.
        click(margin.findViewById(R.id.wx_pay));
        click(margin.findViewById(R.id.btn_commit));
        waitFor(() -> "您还未安装微信".equals(toast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The margin's success page dials customer service from its phone line. */
    @Test
    public void marginSuccessCallsCustomerService() throws Exception {
        login(WORKER);
        MarginSucceedActivity done = open(MarginSucceedActivity.class, new Intent()); // CategoryMoneyActivity sends no extras
        click(done.findViewById(R.id.tv_customer_service_phone));
        // The dial intent is queued on the activity; ACTION_DIAL only opens the dialer with the
        // number and does not place the call.
        Intent dial = shadowOf(done).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());
    }

    @Test
    public void supervisorMarginIsPaidOnlyOncePaid() throws Exception {
        login(WORKER);
        MarginGdActivity margin = open(MarginGdActivity.class, new Intent());
        waitFor(() -> "¥300".equals(text(margin.getWindow().getDecorView(), R.id.tv_pay_money)));
        click(margin.findViewById(R.id.btn_commit));
        // Nothing is sent while the agreement box is unticked, so the toast is read without
        // waiting.
        assertEquals("请勾选协议，勾选即代表阅读过协议内容", toast());

        // the pay stand-in answers unpaid; then paid, and once the pay service marks it the margin shows
        ((CheckBox) margin.findViewById(R.id.check)).setChecked(true);
        click(margin.findViewById(R.id.btn_commit));
        // The first attempt runs with the default PayTask status and ends cancelled.
        waitFor(() -> "已取消支付".equals(toast()));
        PayTask.setResultStatus("9000");
        try {
            click(margin.findViewById(R.id.btn_commit));
            // On success the screen finishes itself; the finally restores the default status
            // whatever happens.
            waitFor(margin::isFinishing);
        } finally {
            PayTask.setResultStatus("6001");
        }
        assertEquals(MarginPaySuccessActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(StubServer.markPaid(PayTask.getLastOrderInfo().replaceAll(".*out_trade_no=([^&]*).*", "$1")));
        MarginGdActivity after = open(MarginGdActivity.class, new Intent());
        // A fresh screen after markPaid shows 300, the amount paid.
        waitFor(() -> "300".equals(text(after.getWindow().getDecorView(), R.id.tv_margin_money)));
        click(after.findViewById(R.id.tv_right_title));
        MarginListActivity records = open(MarginListActivity.class, started());
        waitFor(() -> list(records).getChildCount() == 3); // an earlier order left unpaid, the cancelled, the paid
        // At least one of the three rows must show the paid state.
        assertTrue(shows(list(records), "已缴纳"));
    }

    @Test
    public void categoryPledgeIsPaidOnlyOncePaidAndAskedBack() throws Exception {
        login(WORKER);
        // a third kind of work, sent as CanCategoryActivity sends it: 3 x 200 due, 500 paid before
        int[] saved = new int[1];
        // The anonymous Handler on the main looper records the what code of the reply; the
        // one-slot array lets it write a value the waitFor lambda can read.
        HttpParameterUtil.getInstance().requestMajorUserCategoryBatch(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                saved[0] = msg.what;
            }
        }, List.of(Map.of("id", "101"), Map.of("id", "103"), Map.of("id", "201")));
        // The pledge screen is opened only after the save reply gives the code this test waits
        // for, so it reads the saved categories.
        waitFor(() -> saved[0] == 487);
        CategoryMoneyActivity money = open(CategoryMoneyActivity.class, new Intent()); // its callers send no extras
        // 600 due less 500 paid leaves ¥100 to pay.
        waitFor(() -> "需支付¥100元".equals(text(money.getWindow().getDecorView(), R.id.tv_count)));
        ((CheckBox) money.findViewById(R.id.check)).setChecked(true);

        // by Alipay: unpaid, then paid; only once the pay service marks it is nothing more due
        String[][] tries = {{"6001", MarginModFailActivity.class.getName()}, {"9000", MarginModSucceedActivity.class.getName()}};
        // Two rounds on the same screen: the default status must lead to the fail screen, then
        // 9000 to the success screen; each round reopens the pay sheet with btn_next.
        for (String[] attempt : tries) {
            PayTask.setResultStatus(attempt[0]);
            try {
                click(money.findViewById(R.id.btn_next));
                // The sheet is a plain dialog, recognised by btn_pay_money, and is polled since it
                // may appear after a reply.
                waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_pay_money) != null);
                View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
                click(sheet.findViewById(R.id.alipayRL));
                click(sheet.findViewById(R.id.btn_pay_money));
                waitFor(() -> shadowOf(money).peekNextStartedActivity() != null);
            } finally {
                PayTask.setResultStatus("6001");
            }
            // started() takes the screen this round led to, so the next round's peek sees only its
            // own intent.
            assertEquals(attempt[1], started().getComponent().getClassName());
        }
        // Only the last order is checked; its 100 is the gap between due and paid.
        assertTrue(PayTask.getLastOrderInfo().contains("total_amount=100"));
        assertTrue(StubServer.markPaid(PayTask.getLastOrderInfo().replaceAll(".*out_trade_no=([^&]*).*", "$1")));
        CategoryMoneyActivity after = open(CategoryMoneyActivity.class, new Intent());
        // After markPaid a fresh screen finds 500 + 100 = 600 paid against 600 due, so nothing
        // more is due.
        waitFor(() -> "保证金已足额，本次不需要支付".equals(text(after.getWindow().getDecorView(), R.id.tv_count)));

        // asked back for one kind of work: 600 less the two kept
        CategoryRefundActivity refund = open(CategoryRefundActivity.class, new Intent());
        // Three rows, one per saved category.
        waitFor(() -> list(refund).getChildCount() == 3);
        ((CheckBox) list(refund).getChildAt(2).findViewById(R.id.check)).setChecked(true);
        // Ticking the third row gives 200: the 600 paid less 2 x 200 still needed for the two
        // categories kept.
        assertEquals("200", text(refund.getWindow().getDecorView(), R.id.tv_count));
        click(refund.findViewById(R.id.btn_next));
        // Confirming in the dialog sends the refund; its reply starts the commit screen.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        waitFor(() -> shadowOf(refund).peekNextStartedActivity() != null);
        assertEquals(MarginCommitActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void memberUpgradeIsPaidOnlyOncePaid() throws Exception {
        login(WORKER);
        MemberUpgradeActivity upgrade = open(MemberUpgradeActivity.class, new Intent());
        // Two upgrade levels are listed.
        waitFor(() -> list(upgrade).getChildCount() == 2);

        // the first level (99) by Alipay: the pay stand-in answers unpaid
        click(upgrade.findViewById(R.id.btn_upgrade));
        // The sheet is polled with paySheet() since it may appear only after a reply.
        waitFor(() -> paySheet() != null);
        View sheet = paySheet();
        assertEquals("¥99", text(sheet, R.id.tv_money));
        click(sheet.findViewById(R.id.btn_pay));
        // No way to pay is preselected, so the first click only asks for one.
        assertEquals("请选择支付方式", toast());
        click(sheet.findViewById(R.id.alipayRL));
        click(sheet.findViewById(R.id.btn_pay));
        // On the default PayTask status the upgrade screen finishes and starts the fail screen.
        waitFor(upgrade::isFinishing);
        assertEquals(PayFailedActivity.class.getName(), started().getComponent().getClassName());

        // paid: the success screen confirms the order with the server
        PayTask.setResultStatus("9000");
        // The status is set before opening the second screen and reset in the finally, so nothing
        // after this flow sees success.
        MemberUpgradeActivity again = open(MemberUpgradeActivity.class, new Intent());
        try {
            waitFor(() -> list(again).getChildCount() == 2);
            click(again.findViewById(R.id.btn_upgrade));
            waitFor(() -> paySheet() != null);
            sheet = paySheet();
            click(sheet.findViewById(R.id.alipayRL));
            click(sheet.findViewById(R.id.btn_pay));
            waitFor(again::isFinishing);
        } finally {
            PayTask.setResultStatus("6001");
        }
        Intent toSuccess = started();
        assertEquals(PaySuccessActivity.class.getName(), toSuccess.getComponent().getClassName());
        // The success screen's intent carries the order number as rechargeSn; marking it paid
        // before opening lets the screen's check with the server succeed.
        assertTrue(StubServer.markPaid(toSuccess.getStringExtra("rechargeSn")));
        PaySuccessActivity success = open(PaySuccessActivity.class, toSuccess);
        // The result text waits on the server's answer.
        waitFor(() -> "支付成功".equals(text(success.getWindow().getDecorView(), R.id.tv_result)));

        // the member records list the paid order only
        MemberUpgradeActivity member = open(MemberUpgradeActivity.class, new Intent());
        click(member.findViewById(R.id.tv_title_right_name));
        MemberRechargeActivity records = open(MemberRechargeActivity.class, started());
        // Only the paid order is listed; the failed first attempt adds no row.
        waitFor(() -> list(records).getChildCount() == 1);
    }

    @Test
    public void cashBackIsWithdrawnToAlipay() throws Exception {
        login(WORKER);
        RecommendedActivity recommended = open(RecommendedActivity.class, new Intent());
        waitFor(() -> "50.00".equals(text(recommended.getWindow().getDecorView(), R.id.tv_money)));
        click(recommended.findViewById(R.id.btn_withdraw));
        click(dialog(recommended).findViewById(R.id.content_aliPay));
        click(dialog(recommended).findViewById(R.id.btn_withdraw));
        AliPayApplyActivity apply = open(AliPayApplyActivity.class, started());
        // Matched with contains rather than an exact text.
        waitFor(() -> text(apply.getWindow().getDecorView(), R.id.tv_with_money).contains("50.00"));

        // the account, its form and the name are checked before anything is sent
        String[][] steps = {{"", "", "请填写支付宝账号"}, {"lq@", "", "您输入的支付宝账号格式错误"},
                {"13800000002", "", "请填写支付宝账号真实姓名"}, {"13800000002", "李强", "请输入要提现的金额"}};
        // Each step sets both fields, clears the toast guard and expects its toast at once: empty
        // account, a badly formed account, no name, then all but the amount.
        for (String[] step : steps) {
            ((EditText) apply.findViewById(R.id.et_account)).setText(step[0]);
            ((EditText) apply.findViewById(R.id.et_name)).setText(step[1]);
            later();
            click(apply.findViewById(R.id.btn_commit_with));
            assertEquals(step[2], toast());
        }
        ((EditText) apply.findViewById(R.id.et_money)).setText("20");
        click(apply.findViewById(R.id.btn_commit_with));
        waitFor(() -> shadowOf(apply).peekNextStartedActivity() != null);
        assertEquals(MoneyWithSuccessActivity.class.getName(), started().getComponent().getClassName());
        RecommendedActivity after = open(RecommendedActivity.class, new Intent());
        // 50.00 less 20 leaves 30.00.
        waitFor(() -> "30.00".equals(text(after.getWindow().getDecorView(), R.id.tv_money)));
    }

    @Test
    public void wagesAreWithdrawnToTheBankCardAndAlipay() throws Exception {
        login(WORKER);
        TakerActivity taker = open(TakerActivity.class, new Intent());
        ((ViewPager) taker.findViewById(R.id.viewpager)).setCurrentItem(4);
        // The center shows 180 in wages for this account.
        waitFor(() -> "180".equals(text(taker.getWindow().getDecorView(), R.id.tv_my_money)));
        click(taker.findViewById(R.id.content_my_money));
        MyWagesActivity wages = open(MyWagesActivity.class, started());
        waitFor(() -> "180".equals(text(wages.getWindow().getDecorView(), R.id.tv_total_money)));
        click(wages.findViewById(R.id.btn_withdraw));
        Intent toList = started();
        WithdrawListActivity list = open(WithdrawListActivity.class, toList);
        // Three rows: a header with the total, then one row per order.
        waitFor(() -> list(list).getChildCount() == 3);
        assertTrue(shows(list(list).getChildAt(0), "可提现工钱: ¥180.0"));

        // one order's wage, to the bank card
        View row = list(list).getChildAt(shows(list(list).getChildAt(1), "¥120.0") ? 1 : 2);
        click(row.findViewById(R.id.btn_withdraw));
        View sheet = dialog(list);
        click(sheet.findViewById(R.id.content_bank));
        click(sheet.findViewById(R.id.btn_withdraw));
        BankWithdrawActivity bank = open(BankWithdrawActivity.class, started());
        // The bank screen shows the chosen order's 120 without decimals.
        assertEquals("¥120", text(bank.getWindow().getDecorView(), R.id.tv_money));
        ((EditText) bank.findViewById(R.id.et_account)).setText("6217000010001234567");
        ((EditText) bank.findViewById(R.id.et_name)).setText("李强");
        click(bank.findViewById(R.id.btn_withdraw));
        // The screen finishes once the withdrawal is accepted; the toast then confirms review is
        // pending.
        waitFor(bank::isFinishing);
        assertEquals("提现成功，请耐心等待审核", toast());

        // the one left, ticked, to Alipay
        WithdrawListActivity rest = open(WithdrawListActivity.class, toList);
        // Reopened from the same intent, the list now has the header and the one order left, 60.
        waitFor(() -> list(rest).getChildCount() == 2);
        // fl_select ticks the row, and btn_commit withdraws the ticked orders together.
        click(list(rest).getChildAt(1).findViewById(R.id.fl_select));
        click(rest.findViewById(R.id.btn_commit));
        sheet = dialog(rest);
        click(sheet.findViewById(R.id.content_aliPay));
        click(sheet.findViewById(R.id.btn_withdraw));
        AliPayWithActivity alipay = open(AliPayWithActivity.class, started());
        // Only the 60 order is ticked, so 60 goes to Alipay.
        assertEquals("¥60", text(alipay.getWindow().getDecorView(), R.id.tv_money));
        ((EditText) alipay.findViewById(R.id.et_account)).setText("13800000002");
        ((EditText) alipay.findViewById(R.id.et_name)).setText("李强");
        click(alipay.findViewById(R.id.btn_withdraw));
        waitFor(alipay::isFinishing);
        MyWagesActivity after = open(MyWagesActivity.class, new Intent());
        // Both withdrawals, 120 + 60 = 180, are now being cashed, and 0 is left to withdraw.
        waitFor(() -> "180".equals(text(after.getWindow().getDecorView(), R.id.tv_cashing_money)));
        assertEquals("0", text(after.getWindow().getDecorView(), R.id.tv_cashTotalMoney));
    }

    @Test
    public void cashBackIsWithdrawnToWeChat() throws Exception {
        login(WORKER);
        RecommendedActivity recommended = open(RecommendedActivity.class, new Intent());
        waitFor(() -> "50.00".equals(text(recommended.getWindow().getDecorView(), R.id.tv_money)));
        click(recommended.findViewById(R.id.btn_withdraw));
        click(dialog(recommended).findViewById(R.id.content_wx));
        click(dialog(recommended).findViewById(R.id.btn_withdraw));
        WeChatApplyActivity apply = open(WeChatApplyActivity.class, started());
        waitFor(() -> "¥50.00".equals(text(apply.getWindow().getDecorView(), R.id.tv_wechat_with_money)));
        // btn_wechat_with_money fills the whole 50.00 before the commit.
        click(apply.findViewById(R.id.btn_wechat_with_money));
        click(apply.findViewById(R.id.btn_wechat_commit_with));
        waitFor(() -> shadowOf(apply).peekNextStartedActivity() != null);
        assertEquals(MoneyWithSuccessActivity.class.getName(), started().getComponent().getClassName());
        RecommendedActivity after = open(RecommendedActivity.class, new Intent());
        // 0.00 is left after the whole balance went to WeChat.
        waitFor(() -> "0.00".equals(text(after.getWindow().getDecorView(), R.id.tv_money)));
    }

    @Test
    public void workerBecomesAPromoter() throws Exception {
        login(WORKER);
        PersonalAgentActivity agent = open(PersonalAgentActivity.class, new Intent());
        View apply = agent.findViewById(R.id.content_sq_tg);
        // Waits for both visibility and a listener, since a click before the listener is attached
        // would do nothing.
        waitFor(() -> apply.getVisibility() == View.VISIBLE && apply.hasOnClickListeners());
        // Before applying the withdraw button is hidden; after the apply reply the two swap.
        assertEquals(View.GONE, agent.findViewById(R.id.btn_withdraw).getVisibility());
        click(apply);
        waitFor(() -> agent.findViewById(R.id.btn_withdraw).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, apply.getVisibility());
    }

    /** A card deleted on the card list that the withdrawal opens is no longer withdrawn to. */
    @Test
    public void cashBackIsNotWithdrawnToADeletedCard() throws Exception {
        login(WORKER);
        RecommendedActivity recommended = open(RecommendedActivity.class, new Intent());
        waitFor(() -> "50.00".equals(text(recommended.getWindow().getDecorView(), R.id.tv_money)));
        click(recommended.findViewById(R.id.btn_withdraw));
        click(dialog(recommended).findViewById(R.id.content_bank));
        click(dialog(recommended).findViewById(R.id.btn_withdraw));
        // Built through an ActivityController rather than open so this exact instance can be
        // paused and resumed later.
        ActivityController<BankCashApplyActivity> screen = Robolectric.buildActivity(BankCashApplyActivity.class, started()).setup();
        BankCashApplyActivity apply = screen.get();
        waitFor(() -> "中国工商银行".equals(text(apply.getWindow().getDecorView(), R.id.tv_bank_name)));

        // bank_content opens the card list for a result; its intent is taken from that queue and
        // opened directly.
        click(apply.findViewById(R.id.bank_content));
        BankCardManageActivity manage = open(BankCardManageActivity.class, shadowOf(apply).getNextStartedActivityForResult().intent);
        waitFor(() -> list(manage).getChildCount() == 1);
        list(manage).getChildAt(0).performLongClick();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        waitFor(() -> "删除成功".equals(toast()));
        // Pausing and resuming the apply screen, as returning from the card list does, makes it
        // reload the cards; with none left it shows add_content.
        screen.pause().resume();
        waitFor(() -> apply.findViewById(R.id.add_content).getVisibility() == View.VISIBLE);
        click(apply.findViewById(R.id.btn_with_money));
        click(apply.findViewById(R.id.btn_commit_with));
        // The whole balance is filled, but the missing card is what fails.
        assertEquals("请添加银行卡", toast());
    }

    @Test
    public void promoterIncomeIsListedAndWithdrawn() throws Exception {
        login(CUSTOMER);
        PersonalAgentActivity agent = open(PersonalAgentActivity.class, new Intent());
        // 66.0 can be withdrawn by this account.
        waitFor(() -> "66.0".equals(text(agent.getWindow().getDecorView(), R.id.tv_ktx_money)));
        click(agent.findViewById(R.id.tv_symx));
        AgentInfoActivity income = open(AgentInfoActivity.class, started());
        waitFor(() -> list(income).getChildCount() == 1);
        // One income row of +50.00.
        assertTrue(shows(list(income).getChildAt(0), "+50.00"));

        click(income.findViewById(R.id.tv_title_right_name));
        PersonalWithdrawActivity withdraw = open(PersonalWithdrawActivity.class, started());
        waitFor(() -> "66.0".equals(text(withdraw.getWindow().getDecorView(), R.id.tv_money)));
        // btn_all fills the whole 66.0.
        click(withdraw.findViewById(R.id.btn_all));
        click(withdraw.findViewById(R.id.btn_commit));
        waitFor(withdraw::isFinishing);
        assertEquals("提交成功，请等待审核", toast());

        click(withdraw.findViewById(R.id.btn_withdrawals_record));
        AgentListActivity records = open(AgentListActivity.class, started());
        // Two records after one new withdrawal; either row may hold 66.00, so both are checked.
        waitFor(() -> list(records).getChildCount() == 2);
        assertTrue(shows(list(records).getChildAt(0), "66.00") || shows(list(records).getChildAt(1), "66.00"));
    }

    @Test
    public void redPacketIsOpenedListedAndWithdrawn() throws Exception {
        login(CUSTOMER);
        BillingRewardsActivity rewards = open(BillingRewardsActivity.class, new Intent());
        // The balance of 18 and the open-packet dialog both come from replies; iv_open tells that
        // dialog apart from others.
        waitFor(() -> "18".equals(text(rewards.getWindow().getDecorView(), R.id.tv_red_tixian))
                && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.iv_open) != null);
        // The ticker's first text comes from the server's winner list.
        waitFor(() -> shows(rewards.findViewById(R.id.scrollView2), "张**刚刚获得了12元现金"));
        // two winners start the ticker; a later reply of one shows just that row, past the 3 s tick too
        VerticalAutoScrollView2 ticker = rewards.findViewById(R.id.scrollView2);
        String winner = "{\"realName\":\"王五\",\"money\":\"8\"}";
        // The same winner twice gives two entries, enough to start scrolling; the second setData
        // with one entry replaces the list while the ticker runs.
        ticker.setData(JsonUtil.getInstance().fromJson("{\"data\":[" + winner + "," + winner + "]}", UserRedMoneyInfoEntry.class).getData());
        ticker.setData(JsonUtil.getInstance().fromJson("{\"data\":[" + winner + "]}", UserRedMoneyInfoEntry.class).getData());
        // Advances the main looper 3.5 s, past the 3 s tick, so a tick scheduled for the old
        // two-entry list has run; the ticker must still hold one child.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals(1, ticker.getChildCount());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.iv_open));
        waitFor(() -> shadowOf(rewards).peekNextStartedActivity() != null);
        Intent toPacket = started();
        // Opening the packet starts the packet screen with 6 as the money extra.
        assertEquals("6", toPacket.getStringExtra("money"));

        RedPacketActivity packet = open(RedPacketActivity.class, toPacket);
        click(packet.findViewById(R.id.tv_title_right_name));
        RedPacketListActivity records = open(RedPacketListActivity.class, started());
        ListView rows = records.findViewById(R.id.listView);
        // The packet list has two rows, both opened.
        waitFor(() -> rows.getAdapter().getCount() == 2);
        for (int i = 0; i < 2; i++) {
            // Rows are built from the adapter since the ListView is not laid out.
            assertEquals("已拆", text(rows.getAdapter().getView(i, null, rows), R.id.tv_status));
        }

        // the red packet money, to WeChat
        click(packet.findViewById(R.id.btn_red));
        click(dialog(packet).findViewById(R.id.content_wx));
        click(dialog(packet).findViewById(R.id.btn_withdraw));
        WeChatApplyActivity apply = open(WeChatApplyActivity.class, started());
        // The WeChat screen shows the red packet balance of 18, not the 6 just opened.
        waitFor(() -> "¥18".equals(text(apply.getWindow().getDecorView(), R.id.tv_wechat_with_money)));
        click(apply.findViewById(R.id.btn_wechat_with_money));
        click(apply.findViewById(R.id.btn_wechat_commit_with));
        waitFor(() -> shadowOf(apply).peekNextStartedActivity() != null);
        assertEquals(MoneyWithSuccessActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void newYearRedPacketIsOpenedAndWithdrawn() throws Exception {
        login(CUSTOMER);
        open(NewYearActivity.class, new Intent());
        // Waits until the packet dialog is showing with its open button.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.new_year_open_redpacket) != null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.new_year_open_redpacket));
        // Opening shows a popup window, found through the application shadow once the reply is in.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("8.88", text(popup, R.id.tv_money));
        click(popup.findViewById(R.id.content_tx));
        NewYearRedPacketWithActivity withdraw = open(NewYearRedPacketWithActivity.class, started());
        click(withdraw.findViewById(R.id.btn_wechat_commit_with));
        waitFor(() -> shadowOf(withdraw).peekNextStartedActivity() != null);
        assertEquals(MoneyWithSuccessActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void invitedFriendsAreListed() throws Exception {
        login(CUSTOMER);
        RecommendedActivity recommended = open(RecommendedActivity.class, new Intent());
        click(recommended.findViewById(R.id.tv_title_right_name));
        WithdrawalsRecordActivity invited = open(WithdrawalsRecordActivity.class, started());
        // Here R.id.recyclerView is a ListView, which is why list() is not used.
        ListView rows = invited.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 2);
        assertTrue(shows(rows.getAdapter().getView(0, null, rows), "可返现"));
        // The two friends are in different states: one can give cash back, the other still awaits
        // verification.
        assertTrue(shows(rows.getAdapter().getView(1, null, rows), "待认证"));
    }

    /** The invited friends' list with the network down: the loading dialog closes and the error shows. */
    @Test
    public void invitedFriendsListFailsWithoutTheNetwork() throws Exception {
        login(CUSTOMER);
        RecommendedActivity recommended = open(RecommendedActivity.class, new Intent());
        // Stopped after the recommended screen opened, so the friends' list request is what fails.
        StubServer.stop();
        click(recommended.findViewById(R.id.tv_title_right_name));
        open(WithdrawalsRecordActivity.class, started());
        waitFor(() -> "通讯错误-020".equals(toast()));
        // By the time the error toast shows, the latest dialog must be closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void inviteIsSharedAndRebateWithdrawn() throws Exception {
        login(CUSTOMER);
        InviteFriendsActivity invite = open(InviteFriendsActivity.class, new Intent());
        // 250.0 of rebate is available.
        waitFor(() -> "250.0".equals(text(invite.getWindow().getDecorView(), R.id.tv_ktx)));
        click(invite.findViewById(R.id.btn_share));
        // Sharing needs WeChat, so the missing-WeChat toast is read without waiting.
        assertEquals("您还未安装微信", toast());

        // to WeChat, at most 200 at a time
        click(invite.findViewById(R.id.btn_withdraw));
        click(dialog(invite).findViewById(R.id.content_wx));
        click(dialog(invite).findViewById(R.id.btn_withdraw));
        WeChatApplyActivity apply = open(WeChatApplyActivity.class, started());
        // The WeChat screen fills in 200, the cap, not the whole 250.0.
        waitFor(() -> "200".equals(text(apply.getWindow().getDecorView(), R.id.et_wechat_money)));
        click(apply.findViewById(R.id.btn_wechat_with_money));
        // Asking for the whole balance toasts the 200 limit instead of raising the amount.
        assertEquals("每笔提现到微信最多200元", toast());
        click(apply.findViewById(R.id.btn_wechat_commit_with));
        waitFor(apply::isFinishing);
        assertEquals("提现成功，请耐心等待审核", toast());
        InviteFriendsActivity after = open(InviteFriendsActivity.class, new Intent());
        // 250.0 less the 200 withdrawn leaves 50.0.
        waitFor(() -> "50.0".equals(text(after.getWindow().getDecorView(), R.id.tv_ktx)));
    }

    @Test
    public void creditIsDetailedAndCertificatesManaged() throws Exception {
        login(WORKER);
        CreditActivity credit = open(CreditActivity.class, new Intent());
        waitFor(() -> "信用良好".equals(text(credit.getWindow().getDecorView(), R.id.tv_creditScoreName)));
        waitFor(() -> list(credit).getChildCount() == 3); // two kinds and "more"
        // content_fs opens the score details, which show 120.0 and list two entries.
        click(credit.findViewById(R.id.content_fs));
        CreditInfoActivity info = open(CreditInfoActivity.class, started());
        assertTrue(shows(info.getWindow().getDecorView(), "当前信用分: 120.0"));
        waitFor(() -> list(info).getChildCount() == 2);

        // The third row is the "more" entry; content_more in it opens the further kinds.
        click(list(credit).getChildAt(2).findViewById(R.id.content_more));
        CreditMoreActivity more = open(CreditMoreActivity.class, started());
        waitFor(() -> shows(more.getWindow().getDecorView(), "上传职业证书"));

        // the certificates: one is deleted after asking
        click(list(credit).getChildAt(shows(list(credit).getChildAt(0), "职业证书") ? 0 : 1));
        MyScoresActivity scores = open(MyScoresActivity.class, started());
        waitFor(() -> list(scores).getChildCount() == 1);
        // One certificate; a long click and btn_pos delete it.
        list(scores).getChildAt(0).performLongClick();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        waitFor(() -> "删除成功".equals(toast()));
        MyScoresActivity after = open(MyScoresActivity.class, new Intent());
        // A fresh screen shows the empty view and no rows.
        waitFor(() -> after.findViewById(R.id.content_noData).getVisibility() == View.VISIBLE && list(after).getChildCount() == 0);
    }

    @Test
    public void withdrawalAmountsAreChecked() throws Exception {
        login(CUSTOMER);
        // wages: the customer has none to withdraw
        WithdrawListActivity wages = open(WithdrawListActivity.class, new Intent());
        // The customer has no wages, so committing toasts at once.
        click(wages.findViewById(R.id.btn_commit));
        assertEquals("您没有可提现金额", toast());

        // promoter income: no amount, zero, more than there is
        PersonalWithdrawActivity withdraw = open(PersonalWithdrawActivity.class, new Intent());
        waitFor(() -> "66.0".equals(text(withdraw.getWindow().getDecorView(), R.id.tv_money)));
        // Each amount is entered and committed: empty, zero, a lone dot and 100, which is over the
        // 66.0 balance; the dot counts as no amount.
        String[][] steps = {{"", "请输入提现金额"}, {"0", "提现金额不能是零"}, {".", "请输入提现金额"}, {"100", "可提现金额不足"}};
        for (String[] step : steps) {
            ((EditText) withdraw.findViewById(R.id.et_money)).setText(step[0]);
            click(withdraw.findViewById(R.id.btn_commit));
            // Each toast is awaited, since a check may land only after a reply.
            waitFor(() -> step[1].equals(toast()));
        }
    }
}
