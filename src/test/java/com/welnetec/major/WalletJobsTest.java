package com.welnetec.major;

import static org.junit.Assert.assertEquals;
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
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetec.major.activity.AddBankCardActivity;
import com.welnetec.major.activity.AliPayApplyActivity;
import com.welnetec.major.activity.BankCardManageActivity;
import com.welnetec.major.activity.BankCashApplyActivity;
import com.welnetec.major.activity.BankNameActivity;
import com.welnetec.major.activity.MarginActivity;
import com.welnetec.major.activity.MarginPayActivity;
import com.welnetec.major.activity.MarginPaySuccessActivity;
import com.welnetec.major.activity.MemberUpgradeActivity;
import com.welnetec.major.activity.MoneyWithSuccessActivity;
import com.welnetec.major.activity.PayFailedActivity;
import com.welnetec.major.activity.PaySuccessActivity;
import com.welnetec.major.activity.NewSettingActivity;
import com.welnetec.major.activity.RecommendedActivity;
import com.welnetec.major.activity.WithdRecordActivity;
import com.alipay.sdk.app.PayTask;
import com.welnetec.major.config2.LoginStore;
import com.welnetec.major.model.LoginPwdEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.StubServer;

/** The wallet's jobs (issue 8): bank cards, withdrawals, margin, membership. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

    private static final String WORKER = "13800000002";

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        TestState.reset();
        LoginStore.clearLoginInfo();
    }

    @After
    public void tearDown() {
        LoginStore.clearLoginInfo();
        StubServer.stop();
    }

    /** Idles the main looper while the stand-in server replies, until the condition holds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            // idleFor: the refresh layouts start their loads from delayed animations
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Signs in through the app's login call and stores the session as the login screen does. */
    private static void login(String mobile) throws InterruptedException {
        LoginPwdEntry[] entry = new LoginPwdEntry[1];
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 103) {
                    entry[0] = (LoginPwdEntry) msg.obj;
                }
            }
        };
        HttpParameterUtil.getInstance().requestLogin(handler, "", mobile, "123456", "", "");
        waitFor(() -> entry[0] != null);
        LoginStore.saveLoginInfo(entry[0]);
    }

    /** Signs in, then opens the settings screen, which caches the real-name status and name. */
    private static void loginVerified(String mobile) throws InterruptedException {
        login(mobile);
        Robolectric.buildActivity(NewSettingActivity.class).setup();
        waitFor(() -> "2".equals(com.welnetec.major.utils.SpUtils.getInstance().getString("IDCARDVERIFY", "")));
    }

    /** The text of the latest toast, also of the app's own toast view (CustomToast). */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        View custom = toast == null || toast.getView() == null ? null : toast.getView().findViewById(R.id.textView1);
        return custom != null ? ((TextView) custom).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static RecyclerView list(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** Lets the app's 2 s guard against repeated toasts (wall clock) pass. */
    private static void later() throws InterruptedException {
        Thread.sleep(2000);
    }

    /** Clicks once the app's 1 s repeat-click guard (wall clock) has passed, then runs what it posted. */
    private static void click(View view) throws InterruptedException {
        Thread.sleep(1000);
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity that the app started last, from an activity or one of its fragments. */
    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The view of the dialog fragment that the activity shows. */
    private static View dialog(AppCompatActivity activity) {
        return ((androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager().getFragments()
                .get(activity.getSupportFragmentManager().getFragments().size() - 1)).getDialog().getWindow().getDecorView();
    }

    /** The pay sheet that is showing (the last dialog with a pay button), or null. */
    private static View paySheet() {
        View sheet = null;
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.btn_pay) != null) {
                sheet = d.getWindow().getDecorView();
            }
        }
        return sheet;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void bankCardIsAddedListedAndDeleted() throws Exception {
        loginVerified(WORKER);
        BankCardManageActivity manage = open(BankCardManageActivity.class, new Intent());
        waitFor(() -> list(manage).getChildCount() == 1);
        assertEquals("中国工商银行", text(list(manage).getChildAt(0), R.id.tv_bank_name));

        click(manage.findViewById(R.id.btn_add));
        Intent toAdd = shadowOf(manage).getNextStartedActivity();
        assertEquals(AddBankCardActivity.class.getName(), toAdd.getComponent().getClassName());
        AddBankCardActivity add = open(AddBankCardActivity.class, toAdd);
        assertEquals("李强", text(add.getWindow().getDecorView(), R.id.tv_real_name));

        // choose the bank on the bank list
        click(add.findViewById(R.id.tv_bank_name));
        Intent toBanks = shadowOf(add).getNextStartedActivityForResult().intent;
        BankNameActivity banks = open(BankNameActivity.class, toBanks);
        waitFor(() -> list(banks).getChildCount() > 0);
        click(list(banks).getChildAt(1));
        shadowOf(add).receiveResult(toBanks, shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
        assertEquals("中国建设银行", text(add.getWindow().getDecorView(), R.id.tv_bank_name));

        ((EditText) add.findViewById(R.id.et_card_no)).setText("6217000010001234567");
        ((EditText) add.findViewById(R.id.et_sub_bank)).setText("成都天府支行");
        later();
        click(add.findViewById(R.id.btn_commit));
        waitFor(add::isFinishing);
        assertEquals("绑定成功", toast());

        // the list is refreshed with the new card
        waitFor(() -> list(manage).getChildCount() == 2);
        View row = list(manage).getChildAt("中国建设银行".equals(text(list(manage).getChildAt(0), R.id.tv_bank_name)) ? 0 : 1);
        assertEquals("中国建设银行", text(row, R.id.tv_bank_name));
        assertTrue(text(row, R.id.tv_bank_number).endsWith("4567"));

        // a long click asks, and deleting takes the card off the list
        row.performLongClick();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        waitFor(() -> "删除成功".equals(toast()));
        assertEquals(1, list(manage).getChildCount());
        assertEquals("中国工商银行", text(list(manage).getChildAt(0), R.id.tv_bank_name));
    }

    @Test
    public void cashBackIsWithdrawnToTheBankCard() throws Exception {
        login(WORKER);
        RecommendedActivity recommended = open(RecommendedActivity.class, new Intent());
        waitFor(() -> "50.00".equals(text(recommended.getWindow().getDecorView(), R.id.tv_money)));
        click(recommended.findViewById(R.id.btn_withdraw));
        click(dialog(recommended).findViewById(R.id.content_bank));
        click(dialog(recommended).findViewById(R.id.btn_withdraw));
        Intent toApply = started();
        assertEquals(BankCashApplyActivity.class.getName(), toApply.getComponent().getClassName());

        BankCashApplyActivity apply = open(BankCashApplyActivity.class, toApply);
        View screen = apply.getWindow().getDecorView();
        waitFor(() -> "¥50.00".equals(text(screen, R.id.tv_with_money)) && "中国工商银行".equals(text(screen, R.id.tv_bank_name)));

        // no amount, then more than the balance
        click(apply.findViewById(R.id.btn_commit_with));
        assertEquals("请输入要提现的金额", toast());
        ((EditText) apply.findViewById(R.id.et_money)).setText("80");
        later();
        click(apply.findViewById(R.id.btn_commit_with));
        waitFor(() -> "可提现金额不足".equals(toast()));

        // the whole balance
        click(apply.findViewById(R.id.btn_with_money));
        later();
        click(apply.findViewById(R.id.btn_commit_with));
        waitFor(() -> shadowOf(apply).peekNextStartedActivity() != null);
        assertEquals(MoneyWithSuccessActivity.class.getName(), started().getComponent().getClassName());
        RecommendedActivity after = open(RecommendedActivity.class, new Intent());
        waitFor(() -> "0.00".equals(text(after.getWindow().getDecorView(), R.id.tv_money)));

        // the withdrawal records show it, under review
        click(apply.findViewById(R.id.tv_title_right_name));
        WithdRecordActivity records = open(WithdRecordActivity.class, started());
        ListView rows = records.findViewById(R.id.listview);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 1);
        View record = rows.getAdapter().getView(0, null, rows);
        assertEquals("-50.00", text(record, R.id.tv_money));
        assertEquals("审核中", text(record, R.id.tv_status));
    }

    @Test
    public void marginIsPaidOnlyOncePaid() throws Exception {
        login(WORKER);
        MarginActivity margin = open(MarginActivity.class, new Intent());
        waitFor(() -> text(margin.getWindow().getDecorView(), R.id.tv_content2).contains("最低金额为200元"));
        assertEquals("您未交纳保证金", text(margin.getWindow().getDecorView(), R.id.tv_tips));
        click(margin.findViewById(R.id.btn_pay));
        MarginPayActivity pay = open(MarginPayActivity.class, started());
        waitFor(() -> list(pay).getChildCount() == 3);

        // no amount, too little, the agreement not ticked
        click(pay.findViewById(R.id.btn_pay));
        assertEquals("金额不能为零", toast());
        ((EditText) pay.findViewById(R.id.et_money)).setText("100");
        later();
        click(pay.findViewById(R.id.btn_pay));
        assertEquals("最低交纳金额为: 200.0元", toast());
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
        assertTrue(StubServer.markPaid(PayTask.getLastOrderInfo().replaceAll(".*out_trade_no=([^&]*).*", "$1")));
        MarginActivity after = open(MarginActivity.class, new Intent());
        waitFor(() -> after.findViewById(R.id.content_my_margin).getVisibility() == View.VISIBLE);
        assertEquals("我的保证金", text(after.getWindow().getDecorView(), R.id.tv));
    }

    @Test
    public void memberUpgradeIsPaidOnlyOncePaid() throws Exception {
        login(WORKER);
        MemberUpgradeActivity upgrade = open(MemberUpgradeActivity.class, new Intent());
        waitFor(() -> list(upgrade).getChildCount() == 2);

        // the first level (99) by Alipay: the pay stand-in answers unpaid
        click(upgrade.findViewById(R.id.btn_upgrade));
        waitFor(() -> paySheet() != null);
        View sheet = paySheet();
        assertEquals("¥99", text(sheet, R.id.tv_money));
        click(sheet.findViewById(R.id.btn_pay));
        assertEquals("请选择支付方式", toast());
        click(sheet.findViewById(R.id.alipayRL));
        click(sheet.findViewById(R.id.btn_pay));
        waitFor(upgrade::isFinishing);
        assertEquals(PayFailedActivity.class.getName(), started().getComponent().getClassName());

        // paid: the success screen confirms the order with the server
        PayTask.setResultStatus("9000");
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
        assertTrue(StubServer.markPaid(toSuccess.getStringExtra("rechargeSn")));
        PaySuccessActivity success = open(PaySuccessActivity.class, toSuccess);
        waitFor(() -> "支付成功".equals(text(success.getWindow().getDecorView(), R.id.tv_result)));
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
        waitFor(() -> text(apply.getWindow().getDecorView(), R.id.tv_with_money).contains("50.00"));

        // the account, its form and the name are checked before anything is sent
        String[][] steps = {{"", "", "请填写支付宝账号"}, {"lq@", "", "您输入的支付宝账号格式错误"},
                {"13800000002", "", "请填写支付宝账号真实姓名"}, {"13800000002", "李强", "请输入要提现的金额"}};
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
        waitFor(() -> "30.00".equals(text(after.getWindow().getDecorView(), R.id.tv_money)));
    }
}
