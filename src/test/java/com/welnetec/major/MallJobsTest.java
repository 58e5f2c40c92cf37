/*
 * Drives the mall's screens end to end under Robolectric. Each test signs in with Jobs.login where
 * it needs a customer, builds each activity from the Intent the previous screen started, taps
 * through Jobs.click and polls with Jobs.waitFor until the server's replies are drawn. Screens are
 * never chained by the framework itself: the test reads the next Intent from the activity's shadow
 * and builds the next screen from it, and hands results back with receiveResult. Helpers place,
 * pay and address orders through the app's own request methods, so the list and detail screens
 * find that data already on the server. StubServer is started before and stopped after each test,
 * and TestState and the stored login are reset before it.
 */
package com.welnetec.major;

import static com.welnetec.major.Jobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.welnetec.major.activity.WithdrawalDetailsActivity;
import com.welnetec.major.biller.BillingHomeActivity;
import com.welnetec.major.mall.activity.AfterSalesServiceActivity;
import com.welnetec.major.mall.activity.EvaluationCenterActivity;
import com.welnetec.major.mall.activity.MallAfterSaleActivity;
import com.welnetec.major.mall.activity.MallOrderLogisticsActivity;
import com.welnetec.major.mall.activity.MallProductReviewActivity;
import com.welnetec.major.mall.activity.MallReturnsActivity;
import com.welnetec.major.mall.activity.SaleDetailsActivity;
import com.welnetec.major.mall.fragment.AllOrdersFragment;
import com.welnetec.major.mall.fragment.CommentFragment;
import com.welnetec.major.mall.fragment.CompletedFragment;
import com.welnetec.major.mall.fragment.CreditedFragment;
import com.welnetec.major.mall.fragment.GoodsFavoriteFragment2;
import com.welnetec.major.mall.fragment.GoodsFavoriteFragment3;
import com.welnetec.major.mall.fragment.MallHomeFragment;
import com.welnetec.major.mall.fragment.PendingPaymentFragment;
import com.welnetec.major.mall.fragment.ProcessingFragment;
import com.welnetec.major.mall.fragment.ReceiptFragment;
import com.welnetec.major.mall.fragment.ReviewedFragment;
import com.welnetec.major.mall.fragment.ShipFragment;

import com.welnetec.major.config2.LoginStore;
import com.welnetec.major.mall.activity.ConfirmGoodsPayActivity;
import com.welnetec.major.mall.activity.CouponNumListActivity;
import com.welnetec.major.mall.activity.DialogSelectParameterActivity;
import com.welnetec.major.mall.activity.FavoriteActivity;
import com.welnetec.major.mall.activity.GoodsDetailActivity;
import com.welnetec.major.mall.activity.GoodsEvaluationActivity;
import com.welnetec.major.mall.activity.GoodsEvaluationListActivity;
import com.welnetec.major.mall.activity.GoodsListActivity;
import com.welnetec.major.mall.activity.GoodsSearchActivity;
import com.welnetec.major.mall.activity.MallAccountActivity;
import com.welnetec.major.mall.activity.MallActivity;
import com.welnetec.major.mall.activity.MallAvailableCouponActivity;
import com.welnetec.major.mall.activity.MallBrowseListActivity;
import com.welnetec.major.mall.activity.MallCategoriesActivity;
import com.welnetec.major.mall.activity.MallCouponListActivity;
import com.welnetec.major.mall.activity.MallOrderActivity;
import com.welnetec.major.mall.activity.MallOrderAddressActivity;
import com.welnetec.major.mall.activity.MyAddressListActivity;
import com.welnetec.major.mall.activity.MallOrderDetailsActivity;
import com.welnetec.major.mall.activity.MallOrderPaySuccessActivity;
import com.welnetec.major.mall.activity.MallShoppingActivity;
import com.welnetec.major.mall.activity.SetAddressActivity;
import com.welnetec.major.mall.categories.model.MallAddressListEntry;
import com.welnetec.major.mall.categories.model.MallOrderPayEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.utils.ToastUtils;
import com.alipay.sdk.app.PayTask;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.StubServer;

/**
 * The mall's jobs, each from the screen that opens it, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class MallJobsTest {

    @Before
    public void setUp() throws Exception {
        // The server must be up before any screen or request below sends its first call, so it
        // starts first.
        StubServer.start(0);
        // Resetting the test state and clearing the stored login leaves every test signed out
        // until it calls login; orderListsStopRefreshingWhenRefused depends on that to get its
        // refusals.
        TestState.reset();
        LoginStore.clearLoginInfo();
    }

    @After
    public void tearDown() {
        // Runs even when a test fails midway, so the next test's setUp starts the server again
        // rather than finding it still running.
        StubServer.stop();
    }

    /** An unpaid order of one good, placed with the app's requests as the confirm screen sends them. */
    private static MallOrderPayEntry placeOrder() throws InterruptedException {
        // The order request below needs an address id, so an address is added first; only the
        // reply with code 321 has to arrive, and its object is dropped.
        request(321, h -> HttpParameterUtil.getInstance().requestMallAddAdress(h, "张明", "13800000001", "四川省", "成都市", "武侯区", "", "天府大道100号", "1"));
        // Lists page 1 of the addresses; the order takes the id of the first entry, so it goes to
        // whichever address the server lists first.
        MallAddressListEntry addresses = (MallAddressListEntry) request(322, h -> HttpParameterUtil.getInstance().requestMallAddressList(h, 1));
        // Each line of the order is one map of num and productSkuId; here one unit of SKU 103,
        // which the later tests find listed as the drill.
        Map<Object, Object> goods = new HashMap<>();
        goods.put("num", 1);
        goods.put("productSkuId", "103");
        List<Map<Object, Object>> details = new ArrayList<>();
        details.add(goods);
        // Request waits for the message with code 326, or throws if the negative code comes back;
        // the reply is cast to MallOrderPayEntry, whose getData gives the order number and id the
        // tests look up.
        return (MallOrderPayEntry) request(326, h -> HttpParameterUtil.getInstance().requestMallOrder(h, "", "", details,
                addresses.getData().getList().get(0).getId()));
    }

    /** Taps the button of the shown alert dialog that reads text. */
    private static void confirmDialog(String text) throws Exception {
        // ShadowDialog keeps every dialog shown so far, so only those still showing are searched.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // findText covers the dialog's whole window, title and message included, not only its
            // buttons.
            TextView button = dialog.isShowing() ? findText(dialog.getWindow().getDecorView(), text) : null;
            // findText falls back to a partial match, so this exact check keeps a text that merely
            // contains the label, such as a message, from being tapped in its place.
            if (button != null && button.getText().toString().equals(text)) {
                click(button);
                return;
            }
        }
        // Reached only when no showing dialog has a view reading exactly text; the error names the
        // text sought.
        throw new AssertionError("no dialog with " + text);
    }

    private static void setStatic(Class<?> owner, String name, Object value) throws Exception {
        // getDeclaredField finds only fields declared on owner itself, not inherited ones.
        Field field = owner.getDeclaredField(name);
        // setAccessible lets a private field be written from the test.
        field.setAccessible(true);
        // The null target works only because the field is static.
        field.set(null, value);
    }

    /** The view of the screen's page of the given kind. */
    private static View page(FragmentActivity activity, Class<? extends Fragment> kind) {
        // Unlike Jobs.fragment, this looks only at the top-level fragments and does not check
        // isAdded; the first instance of kind wins.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f)) {
                return f.getView();
            }
        }
        // Thrown at once rather than polled, so the screen must have added its pages by the end of
        // setup.
        throw new AssertionError("no " + kind.getSimpleName());
    }

    /** The row of the list that shows the text. */
    private static View row(View list, String text) {
        // While the list is empty, findText returns null and so does row, which lets callers poll
        // it in waitFor.
        View view = findText(list, text);
        // Climbs from the matching text until its parent is the list's recyclerView, so the result
        // is the whole item view, and findViewById on it reaches that row's own buttons.
        while (view != null && view.getParent() != list.findViewById(R.id.recyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Waits until the list's pull-to-refresh rests, as a user's tap finds it (a reply then reloads it). */
    private static void settled(View refresh) throws InterruptedException {
        // Polls through waitFor, so a layout that never rests fails after the wait limit, with the
        // latest toast in the message.
        waitFor(() -> ((SmartRefreshLayout) refresh).getState() == RefreshState.None);
    }

    /** An order placed and paid, as the pay service's notice would mark it: the backend ships it. */
    private static MallOrderPayEntry paidOrder() throws InterruptedException {
        // Placed first through the same requests as placeOrder, so the paid order has the address
        // and the single drill.
        MallOrderPayEntry order = placeOrder();
        // markPaid's boolean is asserted, so a test never goes on with an order number the server
        // did not take.
        assertTrue(StubServer.markPaid(order.getData().getOrderNo()));
        return order;
    }

    private static View root(Activity activity) {
        // The decor view holds the whole window, so findText over it also reaches views outside
        // the content frame.
        return activity.getWindow().getDecorView();
    }

    /**
     * The home screen's mall tab, down to one good, its detail and its buyers' evaluations.
     */
    @Test
    @Config(qualifiers = "w360dp-h720dp") // a phone's screen: the evaluations list starts below their counts
    public void browseHomeOpensGoodsDetail() throws Exception {
        login();
        // The varargs open with no extras starts the screen with a bare Intent for its class.
        BillingHomeActivity home = open(BillingHomeActivity.class);
        // The tab is found by its label under tab_mall; click then climbs from the label to the
        // ancestor that listens.
        click(findText(home.findViewById(R.id.tab_mall), "家居建材"));
        // The first MallHomeFragment among the top-level fragments; get() throws if the tap did
        // not add one.
        View mall = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MallHomeFragment).findFirst().get().getView();
        // the categories of the home grid, then the goods below them
        waitFor(() -> findText(mall, "电工电料") != null);
        RecyclerView goods = mall.findViewById(R.id.recyclerView);
        // The scroll is repeated in each poll because the list may get its items only after later
        // replies, and an earlier scroll has nothing to move to; position 2 brings the goods below
        // the grid into view so their row is bound.
        waitFor(() -> {
            goods.scrollToPosition(2);
            return findText(mall, "国标铜芯电线 2.5平方") != null;
        });
        click(findText(mall, "国标铜芯电线 2.5平方"));
        // Read at once without waiting, since click already ran what the tap posted.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), next.getComponent().getClassName());

        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, next).setup().get();
        waitFor(() -> findText(root(detail), "¥239") != null);
        assertNotNull(findText(root(detail), "远东 | 国标铜芯电线 2.5平方 100米"));
        // its latest evaluation and good rate, then all its buyers' evaluations
        assertNotNull(findText(root(detail), "电线质量很好，线芯足，安装师傅也说不错。"));
        // Read at once, since the wait above for the price and the evaluation text is taken to
        // cover the rate as well.
        assertEquals("好评率100%", ((TextView) detail.findViewById(R.id.tv_rate)).getText().toString());
        // The evaluation block of the detail opens the full evaluations screen, whose Intent is
        // taken from the detail's shadow.
        click(detail, R.id.content_pingjia);
        GoodsEvaluationActivity evaluations = Robolectric.buildActivity(GoodsEvaluationActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        waitFor(() -> findText(root(evaluations), "电线质量很好，线芯足，安装师傅也说不错。") != null);
        // Polled, since the rate on the evaluations screen is drawn from its own reply.
        waitFor(() -> "100%".equals(((TextView) evaluations.findViewById(R.id.tv_rate_num)).getText().toString()));
    }

    /**
     * From a good's detail into the cart: add, raise the count, choose, check out, then delete in
     * edit mode.
     */
    @Test
    public void addToCartChangeCountAndChoose() throws Exception {
        login();
        // The detail takes the good's id from the id extra.
        GoodsDetailActivity detail = open(GoodsDetailActivity.class, "id", "101");
        waitFor(() -> findText(root(detail), "¥239") != null);
        // Adding to the cart first opens the spec screen, not a request.
        click(detail, R.id.rl_add_shop_cart);
        Intent spec = shadowOf(detail).getNextStartedActivity();
        assertEquals(DialogSelectParameterActivity.class.getName(), spec.getComponent().getClassName());
        DialogSelectParameterActivity dialog = Robolectric.buildActivity(DialogSelectParameterActivity.class, spec).setup().get();
        // Stock is shown as soon as the spec screen is set up, so no wait is needed.
        assertNotNull(findText(root(dialog), "库存50件"));
        click(dialog, R.id.shopping_cart_submit_ll);
        // Polled because the toast follows the server's reply to the add.
        waitFor(() -> "已加入购物车".equals(toast()));

        MallShoppingActivity cart = open(MallShoppingActivity.class);
        String wire = "国标铜芯电线 2.5平方";
        // The cart may list other goods, so the wire's own row is found by its name.
        waitFor(() -> row(root(cart), wire) != null);
        assertEquals("1", ((TextView) row(root(cart), wire).findViewById(R.id.tv_goods_numbers)).getText().toString());
        // iv_jia is the plus of that row only; the count is polled because it changes only after
        // the update arrives.
        click(row(root(cart), wire).findViewById(R.id.iv_jia));
        waitFor(() -> "2".equals(((TextView) row(root(cart), wire).findViewById(R.id.tv_goods_numbers)).getText().toString()));
        // nothing chosen: checkout asks for a choice; choosing the good totals it
        click(cart, R.id.btn_commit);
        assertEquals("请选择要购买的商品", toast());
        click(row(root(cart), wire).findViewById(R.id.fl_select));
        // Two wires at ¥239 each: 2 × 239 = 478, so only the chosen row counts toward the total.
        assertEquals("¥478", ((TextView) cart.findViewById(R.id.tv_money)).getText().toString());
        click(cart, R.id.btn_commit);
        assertEquals(ConfirmGoodsPayActivity.class.getName(),
                shadowOf(cart).getNextStartedActivity().getComponent().getClassName());

        // edit: the chosen good is deleted, the other stays
        settled(cart.findViewById(R.id.refreshLayout));
        click(cart, R.id.tv_title_right_name);
        // Entering edit mode leaves nothing chosen, which the toast checks, so the wire is chosen
        // again below before deleting.
        click(cart, R.id.btn_delete);
        assertEquals("请选择要删除的商品", toast());
        click(row(root(cart), wire).findViewById(R.id.fl_select));
        click(cart, R.id.btn_delete);
        // Deletion asks for confirmation first; nothing goes to the server until 确定 is tapped.
        confirmDialog("确定");
        waitFor(() -> findText(root(cart), wire) == null);
        // The drill, never added by this test, was already in the cart and must stay after the
        // wire goes.
        assertNotNull(findText(root(cart), "锂电冲击钻 双电池"));
    }

    /** Adds the customer's address through the address form, as the user would. */
    /** Taps the screen's address field and picks the address in the user's list; the screen gets the picker's result. */
    private static void pickAddress(Activity screen, int field, String address) throws Exception {
        // The address field opens the user's address list as a picker.
        click(screen, field);
        Intent pick = shadowOf(screen).getNextStartedActivity();
        // The list is built from the picker Intent itself, so it starts in the mode its caller
        // asked for.
        MyAddressListActivity list = Robolectric.buildActivity(MyAddressListActivity.class, pick).setup().get();
        waitFor(() -> findText(root(list), address) != null);
        // The tap on the address text climbs to its row, which sets the list's result.
        click(findText(root(list), address));
        // receiveResult matches pick against the screen's requests for a result and calls its
        // onActivityResult with the list's result code and data.
        shadowOf(screen).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
    }

    private static void addAddress() throws Exception {
        // the region the location service stored
        SpUtils.getInstance().putString("KEY_APP_PROVINCE", "四川省");
        // The region is stored before the form opens, so the form can take it when it starts.
        SpUtils.getInstance().putString("KEY_APP_CITY", "成都市");
        SpUtils.getInstance().putString("KEY_APP_DISTRICT", "武侯区");
        // The fields are filled in directly rather than typed.
        SetAddressActivity form = open(SetAddressActivity.class);
        ((EditText) form.findViewById(R.id.et_name)).setText("张明");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) form.findViewById(R.id.et_address_content)).setText("天府大道100号");
        // The commit both checks the fields and sends the address.
        click(form, R.id.rl_set_address_commit);
        // The form's finishing is the only sign this helper takes that the address was accepted;
        // later steps read it from the server.
        waitFor(form::isFinishing);
    }

    /** The sheet that offers the ways to pay, once shown. */
    private static Dialog paySheet() {
        // The sheet is recognised by its alipayRL row among the dialogs still showing; null lets
        // callers poll it in waitFor.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.alipayRL) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** Buy now on a good's detail, through its spec dialog, to the confirm screen it opens. */
    private static ConfirmGoodsPayActivity buyNow() throws Exception {
        GoodsDetailActivity detail = open(GoodsDetailActivity.class, "id", "101");
        waitFor(() -> findText(root(detail), "¥239") != null);
        // Buy now also goes through the spec screen, whose own button then starts the confirm
        // screen.
        click(detail, R.id.rl_pay_now);
        DialogSelectParameterActivity spec = Robolectric.buildActivity(DialogSelectParameterActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        // content_now_pay on the spec screen starts the confirm screen without adding to the cart.
        click(spec, R.id.content_now_pay);
        Intent next = shadowOf(spec).getNextStartedActivity();
        assertEquals(ConfirmGoodsPayActivity.class.getName(), next.getComponent().getClassName());
        ConfirmGoodsPayActivity confirm = Robolectric.buildActivity(ConfirmGoodsPayActivity.class, next).setup().get();
        // Returns only once the price is drawn, so callers can read the confirm screen without
        // waiting again.
        waitFor(() -> findText(root(confirm), "¥239") != null);
        return confirm;
    }

    /**
     * Buy now, with an address chosen from the user's list, paid with a successful PayTask status,
     * to the success screen and the order's details.
     */
    @Test
    public void buyNowConfirmAndPay() throws Exception {
        login();
        // The address added here is the one the confirm screen shows first.
        addAddress();
        ConfirmGoodsPayActivity confirm = buyNow();
        waitFor(() -> findText(root(confirm), "四川省成都市武侯区天府大道100号") != null);
        // another of the user's addresses chosen: the order goes there
        pickAddress(confirm, R.id.content_have_address, "红星路三段1号");
        // Checked without waiting, so the screen must draw the picked address as soon as the
        // result arrives.
        assertNotNull(findText(root(confirm), "四川省成都市锦江区红星路三段1号"));
        click(confirm, R.id.btn_commit);
        waitFor(() -> paySheet() != null);
        Dialog pay = paySheet();
        // The pay way must be chosen before btn_pay is tapped.
        click(pay.findViewById(R.id.alipayRL));
        // the pay service's notice for this order, and Alipay's answer
        Field orderNo = ConfirmGoodsPayActivity.class.getDeclaredField("mOrderNo");
        orderNo.setAccessible(true);
        // The order is marked paid on the server before the tap, so the order shows as paid when
        // the screen reloads it.
        assertTrue(StubServer.markPaid((String) orderNo.get(confirm)));
        // Set for this tap only; the finally block puts back 6001, the status every other test
        // pays under.
        PayTask.setResultStatus("9000");
        try {
            click(pay.findViewById(R.id.btn_pay));
            waitFor(confirm::isFinishing);
        } finally {
            PayTask.setResultStatus("6001");
        }
        // The started Intent names the success screen.
        Intent done = shadowOf(confirm).getNextStartedActivity();
        assertEquals(MallOrderPaySuccessActivity.class.getName(), done.getComponent().getClassName());
        MallOrderPaySuccessActivity success = Robolectric.buildActivity(MallOrderPaySuccessActivity.class, done).setup().get();
        waitFor(() -> findText(root(success), "支付成功") != null);
        // The order's id, also private, opens its details with the id extra.
        Field orderId = ConfirmGoodsPayActivity.class.getDeclaredField("mOrderId");
        orderId.setAccessible(true);
        MallOrderDetailsActivity detail = open(MallOrderDetailsActivity.class, "id", (String) orderId.get(confirm));
        // The details show the picked address, not the first one, so the order went where the user
        // chose.
        waitFor(() -> findText(root(detail), "四川省成都市锦江区红星路三段1号") != null);
    }

    /**
     * A received coupon comes off the confirm screen's total, and choosing it again keeps the
     * total.
     */
    @Test
    public void couponTakenOffTheOrder() throws Exception {
        login();
        addAddress();
        // Code 365 is the coupon-receive reply; the customer takes coupon 1 before the confirm
        // screen opens.
        request(365, h -> HttpParameterUtil.getInstance().requestMallReceiveCoupon(h, "1"));
        ConfirmGoodsPayActivity confirm = buyNow();
        // the coupon the good's price reaches comes off the order
        waitFor(() -> findText(root(confirm), "-¥20.0") != null);
        // ¥239 less the ¥20 coupon: 239 − 20 = 219.0.
        assertNotNull(findText(root(confirm), "合计:¥219.0"));
        // Tapping the discount opens the list of usable coupons for a result.
        click(findText(root(confirm), "-¥20.0"));
        Intent next = shadowOf(confirm).getNextStartedActivity();
        MallAvailableCouponActivity coupons = Robolectric.buildActivity(MallAvailableCouponActivity.class, next).setup().get();
        waitFor(() -> findText(root(coupons), "满200减20") != null);
        click(coupons, R.id.btn_confirm);
        // The coupon screen must set RESULT_OK itself when confirmed.
        assertEquals(Activity.RESULT_OK, shadowOf(coupons).getResultCode());
        shadowOf(confirm).receiveResult(next, Activity.RESULT_OK, shadowOf(coupons).getResultIntent());
        // After the chosen coupon comes back, the total is still 219.0, not taken off twice.
        waitFor(() -> findText(root(confirm), "合计:¥219.0") != null);
    }

    /**
     * A placed order in the all-orders list, its details and pay countdown, then cancelling it
     * from the list.
     */
    @Test
    public void ordersDetailAndCancel() throws Exception {
        login();
        MallOrderPayEntry order = placeOrder();
        // Type 0 opens the orders screen on its all-orders page.
        MallOrderActivity orders = open(MallOrderActivity.class, "type", "0");
        View all = page(orders, AllOrdersFragment.class);
        // The order is found by its own number, since the list can hold other orders.
        waitFor(() -> findText(all, "订单号: " + order.getData().getOrderNo()) != null);
        assertNotNull(findText(all, "待付款"));
        // A tap on the good's title opens the order's details.
        click(findText(all, "东成 | 锂电冲击钻 双电池"));
        Intent next = shadowOf(orders).getNextStartedActivity();
        assertEquals(MallOrderDetailsActivity.class.getName(), next.getComponent().getClassName());
        MallOrderDetailsActivity detail = Robolectric.buildActivity(MallOrderDetailsActivity.class, next).setup().get();
        waitFor(() -> findText(root(detail), order.getData().getOrderNo()) != null);
        // The address placeOrder added is the one the order carries.
        assertNotNull(findText(root(detail), "四川省成都市武侯区天府大道100号"));
        // the pay window, 15 minutes from the order's making, counts down and the screen stays
        waitFor(() -> findText(root(detail), "待付款: 剩余14分") != null);
        assertTrue(!detail.isFinishing());

        // Waits for the all-orders list to rest before tapping its buttons.
        settled(all.findViewById(R.id.smartRefresh));
        // findText takes the first such button in the list, which the test takes to be this
        // order's.
        click(findText(all, "取消订单"));
        confirmDialog("确定");
        // the list comes back from the server with the order cancelled
        waitFor(() -> findText(all, "已取消") != null);
        // A cancelled order offers deletion instead.
        assertNotNull(findText(all, "删除订单"));
    }

    /**
     * A coupon taken in the coupon centre then shows in the customer's own coupons.
     */
    @Test
    public void receiveCouponAndSeeItInMine() throws Exception {
        login();
        MallCouponListActivity center = open(MallCouponListActivity.class);
        waitFor(() -> findText(root(center), "满200元可用") != null);
        // The first 领取 button in the centre is taken.
        click(findText(root(center), "点击领取"));
        // The button turns into 立即使用 once the reply lands.
        waitFor(() -> findText(root(center), "立即使用") != null);

        CouponNumListActivity mine = open(CouponNumListActivity.class);
        // The first fragment is taken to be the unused coupons page.
        View unused = mine.getSupportFragmentManager().getFragments().get(0).getView();
        waitFor(() -> findText(unused, "满200减20") != null);
        assertNotNull(findText(unused, "满200元可用"));
    }

    /**
     * The checks that stop an order: no address, the address form's fields, and no pay way.
     */
    @Test
    public void addressAndPayRules() throws Exception {
        login();
        // the demo address deleted, none is left: the order can't be placed
        request(324, h -> HttpParameterUtil.getInstance().requestMallDeleteAddress(h, "9902"));
        ConfirmGoodsPayActivity confirm = buyNow();
        // With no address, the confirm screen shows its set-address block.
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.content_set_address).getVisibility());
        click(confirm, R.id.btn_commit);
        // Read without waiting, since this check runs on the tap itself.
        assertEquals("请设置收货地址", toast());

        // the address form checks its fields in order
        SetAddressActivity form = open(SetAddressActivity.class);
        // Empty form: the name is checked first.
        click(form, R.id.rl_set_address_commit);
        assertEquals("请填写收货人姓名", toast());
        ((EditText) form.findViewById(R.id.et_name)).setText("张明");
        ((EditText) form.findViewById(R.id.et_phone)).setText("1380000");
        click(form, R.id.rl_set_address_commit);
        // The phone is checked before the still empty street, so this is the second complaint.
        assertEquals("手机号码格式错误，请重新输入", toast());

        // with an address: paying needs a way to pay, and Alipay's stand-in leaves it unpaid
        addAddress();
        ConfirmGoodsPayActivity again = buyNow();
        click(again, R.id.btn_commit);
        waitFor(() -> paySheet() != null);
        Dialog pay = paySheet();
        // Paying with no way chosen only toasts and leaves the sheet up.
        click(pay.findViewById(R.id.btn_pay));
        assertEquals("请选择支付方式", toast());
        click(pay.findViewById(R.id.alipayRL));
        // The PayTask status is still 6001 here, so the screen opens the order's details rather
        // than the success screen.
        click(pay.findViewById(R.id.btn_pay));
        waitFor(again::isFinishing);
        Intent next = shadowOf(again).getNextStartedActivity();
        assertEquals(MallOrderDetailsActivity.class.getName(), next.getComponent().getClassName());
        MallOrderDetailsActivity detail = Robolectric.buildActivity(MallOrderDetailsActivity.class, next).setup().get();
        // The order stays unpaid, so its details offer 去付款.
        waitFor(() -> findText(root(detail), "去付款") != null);
    }

    /**
     * Favouriting a good, then finding it in the favourites and in the browse history.
     */
    @Test
    public void favoriteAndBrowseHistory() throws Exception {
        login();
        GoodsDetailActivity detail = open(GoodsDetailActivity.class, "id", "101");
        waitFor(() -> findText(root(detail), "¥239") != null);
        // One tap favourites the good and relabels the button.
        click(detail, R.id.ll_shoucang);
        waitFor(() -> "收藏成功".equals(toast()));
        assertNotNull(findText(root(detail), "已收藏"));

        FavoriteActivity favorites = open(FavoriteActivity.class);
        // The first fragment is taken to be the all-favourites page.
        View all = favorites.getSupportFragmentManager().getFragments().get(0).getView();
        waitFor(() -> findText(all, "远东 | 国标铜芯电线 2.5平方 100米") != null);

        // the detail seen above is in the history
        MallBrowseListActivity history = open(MallBrowseListActivity.class);
        // findText's partial match accepts this name inside a longer title.
        waitFor(() -> findText(root(history), "国标铜芯电线 2.5平方 100米") != null);
    }

    /**
     * The mall account shows the customer, the count of unpaid orders and the entries to orders
     * and rebates.
     */
    @Test
    public void mallAccountShowsTheUserAndCounts() throws Exception {
        login();
        // The placed order is the one unpaid order the account counts.
        placeOrder();
        // Type 0 is passed to the mall screen.
        MallActivity mall = open(MallActivity.class, "type", "0");
        click(mall, R.id.content_account);
        Intent next = shadowOf(mall).getNextStartedActivity();
        assertEquals(MallAccountActivity.class.getName(), next.getComponent().getClassName());
        MallAccountActivity account = Robolectric.buildActivity(MallAccountActivity.class, next).setup().get();
        // one order waits for payment
        waitFor(() -> "1".equals(((TextView) account.findViewById(R.id.tv_dfk_tips)).getText().toString()));
        // The customer's name is polled because it comes from its own reply.
        waitFor(() -> findText(root(account), "张明") != null);
        // its entries open the orders waiting for payment, and the rebates waiting to be credited
        click(account, R.id.content_daifukuan);
        Intent orders = shadowOf(account).getNextStartedActivity();
        assertEquals(MallOrderActivity.class.getName(), orders.getComponent().getClassName());
        // The unpaid-orders entry asks the orders screen for type 1.
        assertEquals("1", orders.getStringExtra("type"));
        click(account, R.id.content_info);
        WithdrawalDetailsActivity rebates = Robolectric.buildActivity(WithdrawalDetailsActivity.class,
                shadowOf(account).getNextStartedActivity()).setup().get();
        // The rebates screen is expected to hold a CreditedFragment page showing the wire.
        waitFor(() -> findText(page(rebates, CreditedFragment.class), "国标铜芯电线 2.5平方 100米") != null);
    }

    /**
     * A search from the keyboard's search action, signed out: blank input is refused, a keyword
     * lists only matching goods.
     */
    @Test
    public void searchGoodsByKeyword() throws Exception {
        GoodsSearchActivity search = open(GoodsSearchActivity.class);
        EditText field = search.findViewById(R.id.goods_search_et);
        // Only spaces, which the screen must treat as empty.
        field.setText("  ");
        // The search is sent through onEditorAction, not Jobs.click, so the toast time is zeroed
        // here to keep the toast from being dropped as a repeat.
        setStatic(ToastUtils.class, "lastToastTime", 0L);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入内容", toast());
        field.setText("冲击钻");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent next = shadowOf(search).getNextStartedActivity();
        // The keyword is passed on in the keywords extra.
        assertEquals("冲击钻", next.getStringExtra("keywords"));

        GoodsListActivity list = Robolectric.buildActivity(GoodsListActivity.class, next).setup().get();
        waitFor(() -> findText(root(list), "锂电冲击钻 双电池") != null);
        // The wire does not match the keyword, so it must be absent.
        assertTrue(findText(root(list), "国标铜芯电线") == null);
    }

    /**
     * A paid order from the awaiting-receipt list through its logistics to receipt and then
     * evaluation.
     */
    @Test
    public void receiveThroughLogistics() throws Exception {
        login();
        String orderNo = paidOrder().getData().getOrderNo();
        // Type 3 opens the orders screen on its awaiting-receipt page.
        MallOrderActivity orders = open(MallOrderActivity.class, "type", "3");
        View receipt = page(orders, ReceiptFragment.class);
        waitFor(() -> row(receipt, "订单号: " + orderNo) != null);
        // The button is looked up inside this order's row, so another order's 查看物流 cannot be
        // tapped instead.
        click(findText(row(receipt, "订单号: " + orderNo), "查看物流"));
        Intent next = shadowOf(orders).getNextStartedActivity();
        assertEquals(MallOrderLogisticsActivity.class.getName(), next.getComponent().getClassName());

        MallOrderLogisticsActivity logistics = Robolectric.buildActivity(MallOrderLogisticsActivity.class, next).setup().get();
        waitFor(() -> findText(root(logistics), "顺丰速运") != null);
        assertNotNull(findText(root(logistics), "运输中"));
        // Waits for the logistics page to rest before the receipt tap.
        settled(logistics.findViewById(R.id.refreshLayout));
        click(logistics, R.id.btn_confirm);
        // The receipt is confirmed only after the dialog's 确认收货 button.
        confirmDialog("确认收货");
        waitFor(() -> "已确认收货".equals(toast()));
        // received: the order waits for its evaluation
        MallOrderDetailsActivity detail = Robolectric.buildActivity(MallOrderDetailsActivity.class,
                new Intent().putExtra("id", next.getStringExtra("orderId"))).setup().get();
        waitFor(() -> findText(root(detail), "待评价") != null);
        // its goods wait to be evaluated
        click(findText(root(detail), "去评价"));
        Intent evaluate = shadowOf(detail).getNextStartedActivity();
        assertEquals(GoodsEvaluationListActivity.class.getName(), evaluate.getComponent().getClassName());
        GoodsEvaluationListActivity goods = Robolectric.buildActivity(GoodsEvaluationListActivity.class, evaluate).setup().get();
        waitFor(() -> findText(root(goods), "东成 | 锂电冲击钻 双电池") != null);
    }

    /**
     * A received drill evaluated with two stars, then shown among the reviewed, on the good's page
     * and under the 中评 tab.
     */
    @Test
    @Config(qualifiers = "w360dp-h720dp") // a phone's screen: the evaluations list starts below their counts
    public void evaluateWhatWasBought() throws Exception {
        login();
        MallOrderPayEntry order = paidOrder();
        // Code 333 confirms receipt straight through the request, so the order waits for
        // evaluation without the logistics screen.
        request(333, h -> HttpParameterUtil.getInstance().requestMallOrderLogisticsConfirm(h, order.getData().getId(), "12", ""));
        EvaluationCenterActivity center = open(EvaluationCenterActivity.class);
        View waiting = page(center, CommentFragment.class);
        waitFor(() -> findText(waiting, "锂电冲击钻 双电池") != null);
        // a tap on the row opens the good's page
        click(row(waiting, "锂电冲击钻 双电池"));
        // The good's Intent is kept to open its page after the evaluation.
        Intent goods = shadowOf(center).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        // 去评价 of the same row opens the review screen.
        click(findText(row(waiting, "锂电冲击钻 双电池"), "去评价"));
        Intent next = shadowOf(center).getNextStartedActivity();
        assertEquals(MallProductReviewActivity.class.getName(), next.getComponent().getClassName());

        MallProductReviewActivity review = Robolectric.buildActivity(MallProductReviewActivity.class, next).setup().get();
        // An empty evaluation is refused before any stars are checked.
        click(review, R.id.btn_commit);
        assertEquals("请填写评价内容", toast());
        ((EditText) review.findViewById(R.id.et_content)).setText("冲击钻很好用，电池耐用");
        // a tap on the second of the five stars: a middle evaluation
        View stars = review.findViewById(R.id.ratingBar);
        // A down then an up at 40% of the width: with five stars, 0.4 × width falls in the second,
        // and y = 1 keeps the touch inside the bar.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, stars.getWidth() * 0.4f, 1, 0));
        }
        // Read at once, since the status label follows the touch without a reply.
        assertEquals("中", ((TextView) review.findViewById(R.id.tv_status)).getText().toString());
        click(review, R.id.btn_commit);
        waitFor(review::isFinishing);
        // the evaluation is among the user's reviewed, and no longer waits
        EvaluationCenterActivity again = open(EvaluationCenterActivity.class);
        waitFor(() -> findText(page(again, ReviewedFragment.class), "冲击钻很好用，电池耐用") != null);
        // The wire still waits while the drill has left the waiting list.
        waitFor(() -> findText(page(again, CommentFragment.class), "国标铜芯电线 2.5平方 100米") != null);
        assertTrue(findText(page(again, CommentFragment.class), "锂电冲击钻 双电池") == null);
        // the good's page shows it as its latest evaluation, and among all its evaluations
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, goods).setup().get();
        waitFor(() -> findText(root(detail), "冲击钻很好用，电池耐用") != null);
        click(detail, R.id.content_pingjia);
        GoodsEvaluationActivity evaluations = Robolectric.buildActivity(GoodsEvaluationActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        RecyclerView list = evaluations.findViewById(R.id.recyclerView_list);
        // One evaluation in all, so the counts below are of this one.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // the 好评 tab leaves the 2-star evaluation out, the 中评 tab lists it
        settled(evaluations.findViewById(R.id.refreshLayout));
        click(evaluations, R.id.content_hp);
        // The good-reviews tab empties the list.
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        settled(evaluations.findViewById(R.id.refreshLayout));
        // Waits again, since each tab reloads the list.
        click(evaluations, R.id.content_zp);
        waitFor(() -> findText(list, "冲击钻很好用，电池耐用") != null);
    }

    /**
     * A refund asked from a paid order's details, then followed in after-sales service.
     */
    @Test
    public void afterSaleRefund() throws Exception {
        login();
        MallOrderPayEntry order = paidOrder();
        MallOrderDetailsActivity detail = open(MallOrderDetailsActivity.class, "id", order.getData().getId());
        waitFor(() -> findText(root(detail), "申请售后") != null);
        // A paid order's details offer 申请售后.
        click(findText(root(detail), "申请售后"));
        Intent next = shadowOf(detail).getNextStartedActivity();
        MallAfterSaleActivity kinds = Robolectric.buildActivity(MallAfterSaleActivity.class, next).setup().get();
        assertNotNull(findText(root(kinds), "东成 | 锂电冲击钻 双电池"));
        // content_tk is the refund kind, which opens the refund form.
        click(kinds, R.id.content_tk);
        MallReturnsActivity refund = Robolectric.buildActivity(MallReturnsActivity.class,
                shadowOf(kinds).getNextStartedActivity()).setup().get();
        click(refund, R.id.btn_commit);
        // A reason is required before anything is sent.
        assertEquals("请选择退款原因", toast());
        click(refund, R.id.tv_type);
        // The reasons list is the latest dialog, polled for its entries.
        Dialog reasons = ShadowDialog.getLatestDialog();
        waitFor(() -> findText(reasons.getWindow().getDecorView(), "原路退回") != null);
        click(findText(reasons.getWindow().getDecorView(), "原路退回"));
        ((EditText) refund.findViewById(R.id.et_content)).setText("不想要了");
        click(refund, R.id.btn_commit);
        // Polled because the toast follows the server's reply.
        waitFor(() -> "申请成功，请耐心等待审核".equals(toast()));

        AfterSalesServiceActivity service = open(AfterSalesServiceActivity.class);
        // The new refund shows in the processing page.
        View processing = page(service, ProcessingFragment.class);
        waitFor(() -> findText(processing, "锂电冲击钻 双电池") != null);
        click(findText(processing, "锂电冲击钻 双电池"));
        SaleDetailsActivity sale = Robolectric.buildActivity(SaleDetailsActivity.class,
                shadowOf(service).getNextStartedActivity()).setup().get();
        waitFor(() -> findText(root(sale), "退款原因: 原路退回") != null);
        // The refund keeps the order's number and the text typed in.
        assertNotNull(findText(root(sale), "订单编号: " + order.getData().getOrderNo()));
        assertNotNull(findText(root(sale), "原因描述: 不想要了"));
    }

    /**
     * A paid, unshipped demo order moved to a newly added address through the order-address
     * screen.
     */
    @Test
    public void changeTheAddressOfAPaidOrder() throws Exception {
        login();
        // The new address must exist before the picker opens.
        request(321, h -> HttpParameterUtil.getInstance().requestMallAddAdress(h, "张明", "13800000001", "四川省", "成都市", "武侯区", "", "天府大道100号", "1"));
        // the demo order paid and waiting for shipment, to the old address
        MallOrderActivity orders = open(MallOrderActivity.class, "type", "2");
        View ship = page(orders, ShipFragment.class);
        waitFor(() -> findText(ship, "订单号: 202601080930009003") != null);
        // A tap on the order's number opens its details.
        click(findText(ship, "订单号: 202601080930009003"));
        MallOrderDetailsActivity detail = Robolectric.buildActivity(MallOrderDetailsActivity.class,
                shadowOf(orders).getNextStartedActivity()).setup().get();
        waitFor(() -> findText(root(detail), "四川省成都市锦江区红星路三段1号") != null);
        // 修改地址 is offered only while the order awaits shipment.
        click(findText(root(detail), "修改地址"));
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(MallOrderAddressActivity.class.getName(), next.getComponent().getClassName());

        MallOrderAddressActivity change = Robolectric.buildActivity(MallOrderAddressActivity.class, next).setup().get();
        waitFor(() -> findText(root(change), "四川省成都市锦江区红星路三段1号") != null);
        // The new address is picked by its street.
        pickAddress(change, R.id.content_address, "天府大道100号");
        click(change, R.id.btn_commit);
        // The change screen finishes once the change is saved.
        waitFor(change::isFinishing);
        // the server ships it to the new address
        MallOrderDetailsActivity again = open(MallOrderDetailsActivity.class, "id", "9003");
        waitFor(() -> findText(root(again), "四川省成都市武侯区天府大道100号") != null);
    }

    /**
     * A category cell in the grid opens its goods, which then sort by price.
     */
    @Test
    @Config(qualifiers = "w360dp-h720dp") // a phone's screen: the list starts below the filters
    public void categoriesOpenTheirGoods() throws Exception {
        MallCategoriesActivity categories = open(MallCategoriesActivity.class);
        waitFor(() -> findText(root(categories), "电线") != null);
        View cell = findText(root(categories), "电线");
        // Climbs from the label to the cell that is a direct child of the AdapterView.
        while (!(cell.getParent() instanceof AdapterView)) {
            cell = (View) cell.getParent();
        }
        AdapterView<?> grid = (AdapterView<?>) cell.getParent();
        // An AdapterView reports taps through its item-click listener, not the cell's own click,
        // so Jobs.click would miss it; performItemClick calls the listener with the cell's
        // position.
        grid.performItemClick(cell, grid.getPositionForView(cell), 0);
        Intent next = shadowOf(categories).getNextStartedActivity();
        assertEquals(GoodsListActivity.class.getName(), next.getComponent().getClassName());
        GoodsListActivity list = Robolectric.buildActivity(GoodsListActivity.class, next).setup().get();
        waitFor(() -> findText(root(list), "国标铜芯电线 2.5平方") != null);
        // sorted by price, dearest first: the 4平方 (¥369) leads
        settled(list.findViewById(R.id.smartRefresh));
        // content_price sorts the list by price.
        click(list, R.id.content_price);
        RecyclerView goods = list.findViewById(R.id.recyclerView);
        // The wire at ¥369 must lead once sorted, so only the first child is checked.
        waitFor(() -> goods.getChildCount() > 0 && findText(goods.getChildAt(0), "国标铜芯电线 4平方") != null);
    }

    /**
     * At one item, minus is refused and the order is still placed with the good.
     */
    @Test
    public void minusAtTheLeastKeepsTheGoodInTheOrder() throws Exception {
        login();
        addAddress();
        ConfirmGoodsPayActivity confirm = buyNow();
        // one is the least that can be bought: the count stays, and the order is placed with the good
        click(confirm.findViewById(R.id.iv_jian));
        assertEquals("不能再减少了哦~", toast());
        click(confirm, R.id.btn_commit);
        waitFor(() -> paySheet() != null);
        Dialog pay = paySheet();
        click(pay.findViewById(R.id.alipayRL));
        // The PayTask status is 6001, so the screen opens the order's details.
        click(pay.findViewById(R.id.btn_pay));
        waitFor(confirm::isFinishing);
        MallOrderDetailsActivity detail = Robolectric.buildActivity(MallOrderDetailsActivity.class,
                shadowOf(confirm).getNextStartedActivity()).setup().get();
        // Only the partial match is tried, since the title may hold more than the name.
        waitFor(() -> findText(root(detail), "国标铜芯电线 2.5平方 100米", false) != null);
    }

    /**
     * Signed out, each order tab's refresh stops after the server refuses it.
     */
    @Test
    public void orderListsStopRefreshingWhenRefused() throws Exception {
        // not signed in: the server refuses the lists, and each tab says so and stops its spinner
        MallOrderActivity orders = open(MallOrderActivity.class, "type", "0");
        // One toast is checked, the latest shown.
        waitFor(() -> "登录已过期，请重新登录".equals(toast()));
        for (Class<? extends Fragment> tab : List.of(AllOrdersFragment.class, PendingPaymentFragment.class,
                ReceiptFragment.class, CompletedFragment.class)) {
            // Every tab's spinner must come to rest; a tab left spinning fails the wait.
            settled(page(orders, tab).findViewById(R.id.smartRefresh));
        }
    }

    /**
     * The favourites' discount and price-drop tabs list the demo customer's drill as on sale.
     */
    @Test
    public void favouritesOnSaleShowNoOffShelfNotice() throws Exception {
        login();
        FavoriteActivity favorites = open(FavoriteActivity.class);
        // the demo customer's favourite drill is on sale: the discount and price-drop tabs list it as such
        for (Class<? extends Fragment> tab : List.of(GoodsFavoriteFragment2.class, GoodsFavoriteFragment3.class)) {
            // Each tab's own page, so the rows of one cannot satisfy the other.
            View list = page(favorites, tab);
            waitFor(() -> row(list, "东成 | 锂电冲击钻 双电池") != null);
            // The off-shelf notice of that row is GONE.
            assertEquals(View.GONE, row(list, "东成 | 锂电冲击钻 双电池").findViewById(R.id.content_shelf).getVisibility());
        }
    }
}
