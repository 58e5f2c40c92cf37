/*
 * Robolectric tests that drive the app's customer screens through posting a need, paying for it
 * and following or changing the order, against a StubServer that is started before each test and
 * stopped after it. Each test builds one activity and taps its views with helpers imported
 * statically from Jobs. It then takes the intent that the screen started, checks its target class
 * and extras, and builds the next activity from that intent, or hands a result back with
 * receiveResult. State that outlives a test (the server, TestState, the login store, sticky
 * EventBus events and PayTask's result status) is reset in setUp or put back in a finally block.
 * The private helpers lay out lists, find tab fragments, and take an order up to its pay dialog
 * and through an Alipay payment.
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
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.welnetec.major.activity.SearchAddressActivity;
import com.welnetec.major.biller.BillingHomeActivity;
import com.welnetec.major.biller.NeedsListActivity;
import com.welnetec.major.config2.LoginStore;
import com.welnetec.major.fragment.NeedsListFragment;
import com.welnetec.major.orderTransaction.activity.AddressMapViewActivity;
import com.welnetec.major.orderTransaction.activity.CategoryDialogActivity;
import com.welnetec.major.orderTransaction.activity.CategoryPriceDetailsActivity;
import com.welnetec.major.orderTransaction.activity.ConfirmNeedsPayActivity;
import com.welnetec.major.orderTransaction.activity.ConfirmOrderActivity;
import com.welnetec.major.orderTransaction.activity.CreateContentActivity;
import com.welnetec.major.orderTransaction.activity.CreateNoteActivity;
import com.welnetec.major.orderTransaction.activity.CustomMadeActivity;
import com.welnetec.major.orderTransaction.activity.NeedsComplaintActivity;
import com.welnetec.major.orderTransaction.activity.NeedsRefundDetailActivity;
import com.welnetec.major.orderTransaction.activity.NewBillingActivity;
import com.welnetec.major.orderTransaction.activity.OrderReceivedActivity;
import com.welnetec.major.orderTransaction.activity.PaymentFailedActivity;
import com.welnetec.major.orderTransaction.activity.ReleaseSuccessActivity;
import com.welnetec.major.orderTransaction.activity.SendNeedsDetailsActivity;
import com.welnetec.major.orderTransaction.activity.ServiceCategoryActivity;
import com.welnetec.major.orderTransaction.activity.UserApplyRefundActivity;
import com.welnetec.major.orderTransaction.bean.ConfirmOrderBean;
import com.welnetec.major.orderTransaction.dialog.CustomPickerDialogFragment;
import com.welnetec.major.orderTransaction.event.NeedsEvent;
import com.welnetec.major.orderTransaction.dialog.DateSelectDialogFragment;
import com.welnetec.major.orderTransaction.fragment.AccountFragment;
import com.welnetec.major.orderTransaction.fragment.CategoryServiceFragment;
import com.welnetec.major.orderTransaction.fragment.NewHomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.greenrobot.eventbus.EventBus;
import com.alipay.sdk.app.PayTask;

import java.io.File;
import java.time.Duration;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.StubServer;

/**
 * Customer side: post a need, pay for it and follow the order, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerJobsTest {

    /**
     * Runs before every test so that each one starts from a fresh server, cleared TestState and no
     * stored login. Sticky events are removed because submitOrder and payNeedOfAService post a
     * sticky bean for the screen they open, and a bean left over from an earlier test would
     * otherwise reach that next screen.
     */
    @Before
    public void setUp() throws Exception {
        // The port argument is 0. The preview check in writeAWorkWithPictures accepts any digits
        // as the port, so no test relies on a fixed one.
        StubServer.start(0);
        TestState.reset();
        LoginStore.clearLoginInfo();
        EventBus.getDefault().removeAllStickyEvents();
    }

    @After
    public void tearDown() {
        // Stops the server after every test, including
        // payFailingOnTheNetworkShowsThePayDialogAgain, which has already stopped it partway
        // through.
        StubServer.stop();
    }

    /** The text of the latest toast that shows the app's own view. */
    /** Clicks the first row of a list once its adapter has rows. */
    private static void clickFirstRow(RecyclerView list, int id) throws InterruptedException {
        // Waits until the adapter has rows, because a list with no rows has no child at index 0 to
        // click.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // The height is capped at 1920 px, so only the rows that fit are attached, which is enough
        // because only child 0 is clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        // An id of 0 clicks the whole row. Any other id clicks that view inside the row, as
        // R.id.fiv does for the picture slot in postNeedOpensTheConfirmedOrder.
        click(id == 0 ? row : row.findViewById(id));
    }

    /** Lays a list out tall enough that all its rows, headers and footers are attached. */
    private static void layOut(View list) {
        // A cap of 20000 px lets the list measure itself to its full content height, and the next
        // line lays it out at exactly that height, so getChildAt can reach any row and not just
        // the rows that fit on a screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    /**
     * Returns the view of the first fragment in the home screen's fragment manager that is an
     * instance of the given type. If none is, it fails the test with an AssertionError that
     * carries the type's simple name.
     */
    private static View fragmentView(BillingHomeActivity home, Class<? extends Fragment> type) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    @Test
    public void browseServicesFromTheHomeTab() throws Exception {
        login();
        BillingHomeActivity home = Robolectric.buildActivity(BillingHomeActivity.class).setup().get();
        View homeTab = fragmentView(home, NewHomeFragment.class);
        RecyclerView page = homeTab.findViewById(R.id.recycler_view);
        // The outer page is laid out again on every poll, because the nested section and category
        // lists only exist once the page's adapter has bound its rows. The check asks for more
        // than one category because the test later clicks the category at index 1.
        waitFor(() -> {
            layOut(page);
            RecyclerView sections = page.findViewById(R.id.recyclerView_list);
            RecyclerView categories = page.findViewById(R.id.recyclerView_category);
            return sections != null && sections.getAdapter() != null && sections.getAdapter().getItemCount() > 0
                    && categories.getAdapter() != null && categories.getAdapter().getItemCount() > 1;
        });

        // a section of the home tab opens its services, each with its price
        RecyclerView sections = page.findViewById(R.id.recyclerView_list);
        layOut(sections);
        // The first section's title is checked first, so that a failure in the later clicks cannot
        // come from the server's sections arriving in a different order.
        assertEquals("水电维修", ((TextView) sections.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        click(sections.getChildAt(0).findViewById(R.id.content));
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(ServiceCategoryActivity.class.getName(), open.getComponent().getClassName());
        ServiceCategoryActivity services = Robolectric.buildActivity(ServiceCategoryActivity.class, open).setup().get();
        RecyclerView right = view(services, "recyclerView_right");
        // The service list must hold exactly three services before it is laid out, so the check
        // also fails if the screen shows more or fewer services than the server's data for this
        // section.
        waitFor(() -> right.getAdapter() != null && right.getAdapter().getItemCount() == 3);
        layOut(right);
        assertEquals("水龙头更换", ((TextView) right.getChildAt(0).findViewById(R.id.tv_category_name)).getText().toString());
        assertEquals("60元/个", ((TextView) right.getChildAt(0).findViewById(R.id.tv_price)).getText().toString());
        click(right.getChildAt(0));
        Intent detail = shadowOf(services).getNextStartedActivity();
        assertEquals(SendNeedsDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen gets the service's id as a string extra, so the clicked row is tied to
        // the service the server knows by that id.
        assertEquals("101", detail.getStringExtra("id"));

        // a category of the home tab opens the service tab on it, whose kinds of work open billing
        RecyclerView categories = page.findViewById(R.id.recyclerView_category);
        layOut(categories);
        // Clicking category index 1 moves the home ViewPager to page 1, the service tab, which the
        // next assertion checks.
        click(categories.getChildAt(1));
        assertEquals(1, ((ViewPager) view(home, "viewpager")).getCurrentItem());
        View serviceTab = fragmentView(home, CategoryServiceFragment.class);
        TextView title = serviceTab.findViewById(R.id.tv_title);
        AdapterView<?> kinds = serviceTab.findViewById(R.id.gridView);
        // The service tab loads its title and kinds of work after the pager switch, so the test
        // waits for both: the title of the chosen category and exactly one kind in the grid.
        waitFor(() -> "- 泥瓦施工 -".contentEquals(title.getText()) && kinds.getAdapter().getCount() == 1);
        layOut(kinds);
        // performItemClick fires the grid's item listener for position 0 with id 0, which is how
        // the tap on a kind of work is made here.
        kinds.performItemClick(kinds.getChildAt(0), 0, 0);
        Intent billing = shadowOf(home).getNextStartedActivity();
        assertEquals(NewBillingActivity.class.getName(), billing.getComponent().getClassName());
        assertEquals("地砖铺贴", billing.getStringExtra("categoryName"));
        assertEquals("21", billing.getStringExtra("id"));
    }

    @Test
    public void askForCustomMadeWork() throws Exception {
        login();
        CustomMadeActivity made = Robolectric.buildActivity(CustomMadeActivity.class).setup().get();
        // Every rule check below taps this same commit button through toastOf, and the test
        // expects the toast that names the first rule still broken.
        View commit = view(made, "btn_commit");

        // the rules: a name, a right phone number, then a city
        assertEquals("请填写您的姓名", toastOf(commit));
        ((EditText) view(made, "et_name")).setText("王芳");
        ((EditText) view(made, "et_phone")).setText("1380000");
        // A seven-digit number fails the phone check. The eleven-digit number on the next line
        // passes it, and the city is then the only field still missing.
        assertEquals("手机号码错误，请重新输入", toastOf(commit));
        ((EditText) view(made, "et_phone")).setText("13800000009");
        assertEquals("请选择所在城市", toastOf(commit));

        // the city, from the picker's first province and city
        click(view(made, "tv_city"));
        // The picker is taken as the last fragment in the manager, since it is the one the city
        // tap just added.
        List<Fragment> shown = made.getSupportFragmentManager().getFragments();
        CustomPickerDialogFragment picker = (CustomPickerDialogFragment) shown.get(shown.size() - 1);
        // The city wheel fills in after the dialog appears, and tapping next before it has a
        // current item would leave the city unset.
        waitFor(() -> picker.getCityWheelView().getCurrentItem() != null);
        click(picker.getView().findViewById(R.id.btn_next));
        TextView city = view(made, "tv_city");
        assertEquals("四川省成都市", city.getText().toString());

        ((EditText) view(made, "et_content")).setText("整屋定制衣柜");
        // The commit button was already tapped three times by the rule checks, so the test sleeps
        // in real time before the tap that is meant to submit.
        Thread.sleep(2100);
        click(commit);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("提交成功,请耐心等待工作人员与您联系",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void postNeedOpensTheConfirmedOrder() throws Exception {
        login();
        // the service tab's first kind of work opens billing for it
        BillingHomeActivity home = Robolectric.buildActivity(BillingHomeActivity.class).setup().get();
        // Tab index 1 of tab_mall is the service tab. Here its grid must hold two kinds, against
        // one in browseServicesFromTheHomeTab, where a category had been chosen first.
        click(((ViewGroup) view(home, "tab_mall")).getChildAt(1));
        AdapterView<?> kinds = fragmentView(home, CategoryServiceFragment.class).findViewById(R.id.gridView);
        waitFor(() -> kinds.getAdapter() != null && kinds.getAdapter().getCount() == 2);
        layOut(kinds);
        kinds.performItemClick(kinds.getChildAt(0), 0, 0);
        NewBillingActivity billing = Robolectric.buildActivity(NewBillingActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();

        // the type of work, from the category screen (the kinds under the same root, each with its types)
        click(view(billing, "tv_work_name"));
        // The work type is picked on a screen started for a result. The intent is kept so that
        // receiveResult can hand back exactly this request.
        Intent pick = shadowOf(billing).getNextStartedActivityForResult().intent;
        assertEquals(CategoryDialogActivity.class.getName(), pick.getComponent().getClassName());
        CategoryDialogActivity categories = Robolectric.buildActivity(CategoryDialogActivity.class, pick).setup().get();
        clickFirstRow(view(categories, "recyclerview2"), 0);
        // Hands the category screen's result intent back to billing as RESULT_OK, as Android would
        // do when that screen finishes. The work-name text then shows the picked type.
        shadowOf(billing).receiveResult(pick, Activity.RESULT_OK, shadowOf(categories).getResultIntent());
        TextView workName = view(billing, "tv_work_name");
        assertEquals("水管维修-水龙头更换", workName.getText().toString());

        // the address, from the map screen
        click(view(billing, "tv_address"));
        Intent map = shadowOf(billing).getNextStartedActivity();
        AddressMapViewActivity address = Robolectric.buildActivity(AddressMapViewActivity.class, map).setup().get();
        waitFor(() -> ((TextView) view(address, "tv_address_name")).length() > 0);
        Thread.sleep(1000); // the app takes no second tap within a second
        click(view(address, "btn_next"));
        // The billing screen's address is filled in only after the map screen's next button. No
        // result is handed back here, so the test polls billing until the field has text.
        waitFor(() -> ((TextView) view(billing, "tv_address_name")).length() > 0);

        // the date, from the date dialog (its first day and slot), the content and a picture
        click(view(billing, "tv_date"));
        // The date dialog is taken as fragment 0 of billing's manager. This relies on it being the
        // only fragment billing holds at this point.
        DateSelectDialogFragment dates = (DateSelectDialogFragment) billing.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> ((RecyclerView) dates.getView().findViewById(R.id.recyclerView_left)).getAdapter() != null);
        // Tapping next without choosing anything takes the dialog's first day and slot. The date
        // field on billing is then polled until it has text.
        click(dates.getView().findViewById(R.id.btn_next));
        waitFor(() -> ((TextView) view(billing, "tv_date")).length() > 0);
        ((EditText) view(billing, "et_content")).setText("厨房水龙头漏水");
        RecyclerView images = view(billing, "recyclerView");
        // Clears the started-activity queue so that the next getNextStartedActivityForResult
        // returns the gallery started by the picture tap and not an earlier screen.
        shadowOf(billing).clearNextStartedActivities();
        // the gallery takes no second tap within 600 ms of the clock's start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        clickFirstRow(images, R.id.fiv);
        Intent gallery = shadowOf(billing).getNextStartedActivityForResult().intent;
        // A small temporary file is written so that LocalMedia gets a path that exists on disk.
        File png = File.createTempFile("need", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(LocalMedia.generateLocalMedia(RuntimeEnvironment.getApplication(), png.getPath()));
        // PictureSelector.putIntentResult packs the picked media into a result intent, and
        // receiveResult delivers it to billing as the gallery's answer. The price field then fills
        // once billing has handled it.
        shadowOf(billing).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        waitFor(() -> ((TextView) view(billing, "tv_money")).length() > 0);

        // the price details of what was picked, with the kind's price list
        shadowOf(billing).clearNextStartedActivities();
        // The queue was cleared just before this tap, so the next started activity is the price
        // details screen opened by the tips tap.
        click(view(billing, "tv_price_tips"));
        CategoryPriceDetailsActivity prices = Robolectric.buildActivity(CategoryPriceDetailsActivity.class,
                shadowOf(billing).getNextStartedActivity()).setup().get();
        AdapterView<?> priceList = view(prices, "listView");
        waitFor(() -> priceList.getAdapter() != null && priceList.getAdapter().getCount() > 0);
        assertEquals("水管维修-水龙头更换", ((TextView) view(prices, "tv_work_type")).getText().toString());
        // The extra-work section of the price details stays GONE for this pick, next to the work
        // type shown from the same choice.
        assertEquals(View.GONE, view(prices, "content_work_more").getVisibility());

        shadowOf(billing).clearNextStartedActivities();
        click(view(billing, "btn_next"));
        Intent confirm = shadowOf(billing).getNextStartedActivity();
        // If billing starts no screen, the latest toast is the failure message, so a blocked next
        // tap reports which of billing's rules stopped it.
        assertNotNull(ShadowToast.getTextOfLatestToast(), confirm);
        assertEquals(ConfirmOrderActivity.class.getName(), confirm.getComponent().getClassName());
        ConfirmOrderActivity order = Robolectric.buildActivity(ConfirmOrderActivity.class, confirm).setup().get();
        assertEquals("厨房水龙头漏水", ((TextView) view(order, "tv_note")).getText().toString());
        // the need is posted and waits for its payment
        Thread.sleep(1000);
        click(view(order, "btn_commit"));
        // Posting succeeds once a dialog holding the pay button appears; the payment itself is
        // left to the pay tests.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_pay_money) != null);
    }

    @Test
    public void aDayWithoutTimesAsksForATime() throws Exception {
        // open and fragment come from Jobs. This test never logs in and only uses the date dialog.
        NewBillingActivity billing = open(NewBillingActivity.class);
        click(view(billing, "tv_date"));
        DateSelectDialogFragment dates = fragment(billing.getSupportFragmentManager(), DateSelectDialogFragment.class);
        RecyclerView days = dates.getView().findViewById(R.id.recyclerView_left);
        waitFor(() -> days.getAdapter() != null);
        layOut(days);
        // Day index 2 is the one clicked. When that day has no time slots, next shows the toast
        // that asks for a date and time.
        click(days.getChildAt(2));
        assertEquals("请选择日期时间", toastOf(dates.getView().findViewById(R.id.btn_next)));
    }

    @Test
    public void pickTheAddressOnTheMap() throws Exception {
        login();
        AddressMapViewActivity map = Robolectric.buildActivity(AddressMapViewActivity.class).setup().get();
        TextView name = view(map, "tv_address_name");
        // The map screen fills the address name by itself; the search result later replaces it.
        waitFor(() -> name.length() > 0);
        click(view(map, "content_search_address"));
        Intent open = shadowOf(map).getNextStartedActivity();
        assertEquals(SearchAddressActivity.class.getName(), open.getComponent().getClassName());
        SearchAddressActivity search = Robolectric.buildActivity(SearchAddressActivity.class, open).setup().get();
        ((EditText) view(search, "et_search")).setText("春熙路");
        AdapterView<?> places = view(search, "listView");
        waitFor(() -> places.getAdapter().getCount() > 0);
        // performItemClick is passed a null view and position 0, so it only fires the list's
        // listener for the first place. The search screen then finishes and the map screen shows
        // the picked name.
        places.performItemClick(null, 0, 0);
        assertTrue(search.isFinishing());
        assertEquals("春熙路", name.getText().toString());

        // the rules: the order's contact takes both a name and a right phone number, or neither
        View next = view(map, "btn_next");
        ((EditText) view(map, "et_name")).setText("王芳");
        // With a name but no phone, next asks for the contact's phone. The next step shows a
        // seven-digit phone failing the number check.
        assertEquals("请填写订单联系人电话", toastOf(next));
        ((EditText) view(map, "et_phone")).setText("1380000");
        assertEquals("手机号码错误，请重新输入", toastOf(next));
        ((EditText) view(map, "et_name")).setText("");
        ((EditText) view(map, "et_phone")).setText("13800000009");
        // A phone with no name asks for the name. Both empty passes, as the comment above says,
        // and both filled passes, which the last tap shows.
        assertEquals("请填写订单联系人称呼", toastOf(next));
        ((EditText) view(map, "et_name")).setText("王芳");
        Thread.sleep(1000);
        click(next);
        // A valid contact makes the map screen finish, and it checks the contact only through
        // toasts and finishing.
        assertTrue(map.isFinishing());
    }

    @Test
    public void writeAWorkWithPictures() throws Exception {
        login();
        CreateNoteActivity note = Robolectric.buildActivity(CreateNoteActivity.class).setup().get();
        // The note screen's next button starts the content screen, which is built from that
        // intent.
        click(view(note, "btn_next"));
        CreateContentActivity content = Robolectric.buildActivity(CreateContentActivity.class,
                shadowOf(note).getNextStartedActivity()).setup().get();

        // a picture from the gallery is uploaded and put in the text (the gallery takes no tap
        // within 600 ms of the clock's start)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(view(content, "content_insertImages"));
        Intent gallery = shadowOf(content).getNextStartedActivityForResult().intent;
        File png = File.createTempFile("work", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        LocalMedia media = LocalMedia.generateLocalMedia(RuntimeEnvironment.getApplication(), png.getPath());
        // The compress path is set to the file itself, so whichever path the content screen reads
        // points to a file that exists.
        media.setCompressPath(png.getPath());
        shadowOf(content).receiveResult(gallery, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // A one-element array lets the lambda store the extra it reads, since a lambda can only
        // capture effectively final locals.
        String[] html = new String[1];
        waitFor(() -> {
            // The preview button is tapped on each poll until it starts a screen with a data
            // extra, because the upload and the HTML it makes finish some time after the gallery
            // result.
            click(view(content, "tv_title_right_name"));
            Intent preview = shadowOf(content).getNextStartedActivity();
            return preview != null && (html[0] = preview.getStringExtra("data")) != null;
        });
        // The HTML must be exactly one img tag whose src is an http URL on the local host with any
        // port. It is passed as the assertion message so a failure shows what came back.
        assertTrue(html[0], html[0].matches("<img src=\"http://127\\.0\\.0\\.1:\\d+/.+\"/>"));
    }

    /** Submits an order on the confirm screen, with the bean the billing screen hands it, up to the pay dialog. */
    private static ConfirmOrderActivity submitOrder() throws Exception {
        // The bean is built here as billing would build it, so the confirm screen can be tested
        // without going through billing.
        login();
        Map<String, String> item = new HashMap<>();
        item.put("price", "60.0");
        item.put("subCategoryId", "11");
        // subMoney is price times workCount, 60.0 × 2 = 120.0, which agrees with setMoney(120) and
        // setStartPrice(120) below.
        item.put("subMoney", "120.0");
        item.put("unitId", "1");
        item.put("unitName", "个");
        item.put("workCount", "2");
        ConfirmOrderBean bean = new ConfirmOrderBean();
        bean.setCategoryName("水电维修");
        bean.setChildrenName("水管维修");
        bean.setStartPrice(120);
        bean.setMoney(120);
        bean.setCount("2");
        bean.setUnit("个");
        bean.setContent("卫生间水龙头更换");
        bean.setAddress("北京市东城区");
        bean.setAddressName("东城小区");
        bean.setDate("今天 09:00-12:00");
        bean.setWorkStartTime("09:00");
        bean.setWorkEndTime("12:00");
        bean.setImageList(new ArrayList<>());
        bean.setCategoryId("1");
        bean.setRootId("1");
        bean.setAdCode("110101");
        bean.setMapList(new ArrayList<>(Collections.singletonList(item)));
        // Posted as a sticky event before the activity is built, so the confirm screen can read it
        // when it starts; setUp removes it again before the next test.
        EventBus.getDefault().postSticky(bean);
        ConfirmOrderActivity order = Robolectric.buildActivity(ConfirmOrderActivity.class).setup().get();
        Thread.sleep(1000);
        click(view(order, "btn_commit"));
        // Returns once a dialog holding the pay button is showing. The callers rely on
        // ShadowDialog.getLatestDialog() being that dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_pay_money) != null);
        return order;
    }

    /** Pays the order by Alipay in the pay dialog and returns the screen it leads to. */
    private static Intent payByAlipay(Activity order) throws InterruptedException {
        // Reads the latest dialog, so it must run right after the pay dialog appears and before
        // any other dialog is shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // the pay button takes no tap within a second of the last one
        Thread.sleep(1000);
        // The Alipay row is chosen before the pay tap. Without it the pay tap only shows the toast
        // that asks for a way to pay, as payUnpaidOpensPaymentFailed checks.
        click(dialog.findViewById(R.id.alipayRL));
        click(dialog.findViewById(R.id.btn_pay_money));
        Intent[] next = new Intent[1];
        // The screen the payment leads to is started some time after the tap, so the queue is
        // polled and the result kept in the array for the lambda.
        waitFor(() -> (next[0] = shadowOf(order).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void payUnpaidOpensPaymentFailed() throws Exception {
        ConfirmOrderActivity order = submitOrder();
        // the rule: a way to pay first
        assertEquals("请选择支付方式", toastOf(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pay_money)));
        // PayTask's status is not set in this test, and the payment leads to the failure screen.
        Intent next = payByAlipay(order);
        assertEquals(PaymentFailedActivity.class.getName(), next.getComponent().getClassName());
        PaymentFailedActivity failed = Robolectric.buildActivity(PaymentFailedActivity.class, next).setup().get();
        assertEquals("订单支付失败", ((TextView) view(failed, "tv_title_center_name")).getText().toString());
        // paying again starts from the order, still unpaid
        click(view(failed, "btn_re_pay"));
        // The retry button opens the order screen itself, which loads the order and shows it still
        // waiting for payment.
        OrderReceivedActivity unpaid = Robolectric.buildActivity(OrderReceivedActivity.class,
                shadowOf(failed).getNextStartedActivity()).setup().get();
        TextView title = view(unpaid, "tv_title");
        waitFor(() -> title.length() > 0);
        assertEquals("待支付", title.getText().toString());
    }

    @Test
    public void payPaidOpensReleaseSuccess() throws Exception {
        ConfirmOrderActivity order = submitOrder();
        // PayTask's status is static, so the finally block puts it back to "6001" and the value
        // set here cannot reach later tests.
        PayTask.setResultStatus("9000");
        try {
            Intent next = payByAlipay(order);
            assertEquals(ReleaseSuccessActivity.class.getName(), next.getComponent().getClassName());
            // markPaid must find the trade number carried by the success screen's intent. It runs
            // before the order screen loads the order, which then shows the order waiting for a
            // worker.
            assertTrue(StubServer.markPaid(next.getStringExtra("tradeNo")));
            ReleaseSuccessActivity success = Robolectric.buildActivity(ReleaseSuccessActivity.class, next).setup().get();
            // the order, from "view order", waits for a worker
            click(view(success, "btn_order"));
            Intent detail = shadowOf(success).getNextStartedActivity();
            // The view-order tap hands the same order id on to the order screen.
            assertEquals(next.getStringExtra("id"), detail.getStringExtra("id"));
            OrderReceivedActivity received = Robolectric.buildActivity(OrderReceivedActivity.class, detail).setup().get();
            TextView title = view(received, "tv_title");
            waitFor(() -> title.length() > 0);
            assertEquals("待接单", title.getText().toString());
        } finally {
            PayTask.setResultStatus("6001");
        }
    }

    /** The network drops as the order is paid: the user hears of it and gets the pay dialog back, not a second order. */
    @Test
    public void payFailingOnTheNetworkShowsThePayDialogAgain() throws Exception {
        ConfirmOrderActivity order = submitOrder();
        Dialog pay = ShadowDialog.getLatestDialog();
        // Stopping the server after the dialog is up makes the pay request fail on the network,
        // with nothing else changed.
        StubServer.stop();
        Thread.sleep(1000);
        click(pay.findViewById(R.id.alipayRL));
        click(pay.findViewById(R.id.btn_pay_money));
        waitFor(() -> "通讯错误-020".equals(toast()));
        // After the communication-error toast the same dialog is still showing, so the user can
        // pay again without posting the order a second time.
        assertTrue(pay.isShowing());
    }

    @Test
    public void payNeedOfAService() throws Exception {
        login();
        // what the service's details screen hands on
        NeedsEvent need = new NeedsEvent();
        need.setAddress("成都市武侯区天府大道100号");
        need.setAddressName("天府小区");
        need.setDate("03月10日 09:00-12:00");
        need.setWorkStartTime("2024-03-10 09:00");
        need.setWorkEndTime("2024-03-10 12:00");
        need.setCount(2);
        need.setMinQty(1);
        need.setCategoryName("管道疏通");
        need.setUnitName("次");
        need.setUnitId("2");
        need.setPrice(100);
        need.setNeedsId("102");
        need.setRootId("1");
        need.setAdCode("510107");
        EventBus.getDefault().postSticky(need);
        ConfirmNeedsPayActivity confirm = Robolectric.buildActivity(ConfirmNeedsPayActivity.class).setup().get();
        // The price and count fields are filled from the sticky NeedsEvent: price 100 with unit 次,
        // and count 2 shown as ×2.
        assertEquals("100元/次", ((TextView) view(confirm, "tv_category_price")).getText().toString());
        assertEquals("×2", ((TextView) view(confirm, "tv_num")).getText().toString());

        // the rule: a description is needed
        Thread.sleep(1000);
        // The commit tap without a description is blocked by its toast, so no need is posted by
        // this tap.
        assertEquals("请填写具体说明", toastOf(view(confirm, "btn_commit")));

        ((EditText) view(confirm, "et_content")).setText("卫生间下水慢");
        // TestState is cleared again just before the real commit, as setUp cleared it at the
        // start.
        TestState.reset();
        click(view(confirm, "btn_commit"));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_pay_money) != null);
        PayTask.setResultStatus("9000");
        try {
            Intent next = payByAlipay(confirm);
            assertEquals(ReleaseSuccessActivity.class.getName(), next.getComponent().getClassName());
            // As in payPaidOpensReleaseSuccess, the trade number from the success screen must be
            // known to the server. The finally block puts PayTask's status back.
            assertTrue(StubServer.markPaid(next.getStringExtra("tradeNo")));
        } finally {
            PayTask.setResultStatus("6001");
        }
    }

    @Test
    public void cancelWaitingOrder() throws Exception {
        login();
        // The order screen is opened straight from an intent with id "501", an order the server
        // returns as waiting for a worker.
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), OrderReceivedActivity.class).putExtra("id", "501");
        OrderReceivedActivity received = Robolectric.buildActivity(OrderReceivedActivity.class, detail).setup().get();
        TextView title = view(received, "tv_title");
        waitFor(() -> title.length() > 0);
        TextView left = view(received, "btn_order_left");
        assertEquals("取消订单", left.getText().toString());
        click(left);
        // btn_pos is tapped in the confirm dialog that the cancel tap shows. The title then
        // changes to cancelled and the right button offers deletion.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        waitFor(() -> "已取消".equals(title.getText().toString()));
        assertEquals("删除订单", ((TextView) view(received, "btn_order_right")).getText().toString());
    }

    @Test
    public void applyRefundForOrderInService() throws Exception {
        login();
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), OrderReceivedActivity.class).putExtra("id", "502");
        OrderReceivedActivity received = Robolectric.buildActivity(OrderReceivedActivity.class, detail).setup().get();
        TextView left = view(received, "btn_order_left");
        // Order "502" is in service, so its left button offers a refund once the order has loaded.
        waitFor(() -> "申请退款".contentEquals(left.getText()));
        click(left);
        Intent apply = shadowOf(received).getNextStartedActivity();
        assertEquals(UserApplyRefundActivity.class.getName(), apply.getComponent().getClassName());
        UserApplyRefundActivity refund = Robolectric.buildActivity(UserApplyRefundActivity.class, apply).setup().get();
        RadioGroup reasons = view(refund, "rg_reason");
        waitFor(() -> reasons.getChildCount() > 0);
        // The paid amount, 80, is the upper bound for a part refund, which is why 100 fails below.
        assertEquals("已付金额 ¥80", ((TextView) view(refund, "tv_pay_money")).getText().toString());

        // the rules: a reason, and a part refund needs an amount no larger than what was paid
        assertEquals("请选择退款原因", toastOf(view(refund, "btn_commit")));
        ((RadioButton) view(refund, "rb_part")).setChecked(true);
        assertEquals("请填写退款金额", toastOf(view(refund, "btn_commit")));
        ((EditText) view(refund, "et_refund_money")).setText("100");
        assertEquals("退款金额不能大于已付金额", toastOf(view(refund, "btn_commit")));
        ((EditText) view(refund, "et_refund_money")).setText(".");
        // A bare "." does not pass as an amount and gets its own toast.
        assertEquals("请填写正确的退款金额", toastOf(view(refund, "btn_commit")));

        ((EditText) view(refund, "et_refund_money")).setText("50");
        ((RadioButton) reasons.getChildAt(1)).setChecked(true);
        ((EditText) view(refund, "et_reason")).setText("家里临时有事");
        // The refund button was tapped four times by the rule checks, so the test sleeps in real
        // time before the tap meant to submit.
        Thread.sleep(2100);
        click(view(refund, "btn_commit"));
        waitFor(() -> "已提交退款申请".equals(ShadowToast.getTextOfLatestToast()));

        // the order now leads to the refund's details
        OrderReceivedActivity again = Robolectric.buildActivity(OrderReceivedActivity.class, detail).setup().get();
        TextView right = view(again, "btn_order_right");
        waitFor(() -> "退款详情".contentEquals(right.getText()));
        click(right);
        Intent details = shadowOf(again).getNextStartedActivity();
        NeedsRefundDetailActivity refundDetail = Robolectric.buildActivity(NeedsRefundDetailActivity.class, details).setup().get();
        TextView status = view(refundDetail, "tv_title_status");
        waitFor(() -> status.length() > 0);
        assertEquals("退款审核中", status.getText().toString());
        // The detail shows the requested refund of 50. Only the start of the text is checked, so
        // what follows the amount may vary.
        assertTrue(((TextView) view(refundDetail, "tv_refund_money")).getText().toString().startsWith("¥50"));
    }

    @Test
    public void complainAboutTheWorker() throws Exception {
        login();
        // my orders, from the account tab: the order in service has no complaint yet, so its button offers one
        BillingHomeActivity home = Robolectric.buildActivity(BillingHomeActivity.class).setup().get();
        // Tab index 3 of tab_mall is the account tab, whose all-orders entry starts the order list
        // screen.
        click(((ViewGroup) view(home, "tab_mall")).getChildAt(3));
        click(fragmentView(home, AccountFragment.class).findViewById(R.id.content_all_orders));
        NeedsListActivity lists = Robolectric.buildActivity(NeedsListActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView orders = lists.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof NeedsListFragment)
                .findFirst().get().getView().findViewById(R.id.recyclerView);
        // The list must hold exactly three orders, and row 1 is the one in service.
        waitFor(() -> orders.getAdapter() != null && orders.getAdapter().getItemCount() == 3);
        layOut(orders);
        assertEquals("服务中", ((TextView) orders.getChildAt(1).findViewById(R.id.tv_status)).getText().toString());
        click(orders.getChildAt(1).findViewById(R.id.btn_order_left));
        // The left button of the in-service row opens a popup window. Its title view offers the
        // complaint, and tapping it starts the complaint screen.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        TextView offer = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_title);
        assertEquals("投诉", offer.getText().toString());
        click(offer);
        Intent start = shadowOf(lists).getNextStartedActivity();
        // The complaint screen gets "2" as its uid extra.
        assertEquals("2", start.getStringExtra("uid"));
        NeedsComplaintActivity complaint = Robolectric.buildActivity(NeedsComplaintActivity.class, start).setup().get();
        RecyclerView reasons = view(complaint, "recycler_view");
        waitFor(() -> reasons.getAdapter() != null && reasons.getAdapter().getItemCount() == 2);

        // the rules: a reason first, then the text (shown in the app's own toast view)
        click(view(complaint, "btn_commit"));
        // These rule messages appear in the app's own toast view, so they are read with the Jobs
        // toast helper rather than ShadowToast.
        assertEquals("请选择您要投诉的内容选项", toast());
        clickFirstRow(reasons, 0);
        click(view(complaint, "btn_commit"));
        assertEquals("请填写您要投诉的内容", toast());

        ((EditText) view(complaint, "et_content")).setText("约好九点，十一点还没到");
        Thread.sleep(2100);
        click(view(complaint, "btn_commit"));
        // A valid complaint makes the screen finish, and the success text is then read from
        // ShadowToast.
        waitFor(complaint::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }
}
