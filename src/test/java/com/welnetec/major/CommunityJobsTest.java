/*
 * Drives the app's community features end to end under Robolectric: each test signs in with a
 * phone number or stays signed out, builds real activities, clicks their views and checks toasts,
 * texts and started intents while StubServer answers their network calls. Before each test the
 * server is started, TestState is reset, the stored login is cleared and later() runs; afterwards
 * the server is stopped. A click that starts a screen does not launch it: the test reads the
 * started Intent from the activity's shadow and builds the next activity itself, and for screens
 * started for a result it passes the result back with receiveResult. Loads are awaited with
 * waitFor conditions, and later() advances the main looper two seconds between clicks that must
 * not run into each other.
 */
package com.welnetec.major;

import static com.welnetec.major.Jobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ibd.tablayout.SegmentTabLayout;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.welnetec.major.activity.ArticleListActivity;
import com.welnetec.major.activity.BillingActivity;
import com.welnetec.major.activity.BlacklistActivity;
import com.welnetec.major.activity.BusinessActivity;
import com.welnetec.major.activity.BusinessAgentActivity;
import com.welnetec.major.activity.BusinessDetailsActivity;
import com.welnetec.major.activity.BusinessRegistrationActivity;
import com.welnetec.major.activity.DingDingActivity;
import com.welnetec.major.activity.EnterpriseActivity;
import com.welnetec.major.activity.EnterpriseSettledActivity;
import com.welnetec.major.activity.EntrepreneurshipActivity;
import com.welnetec.major.activity.EntrepreneurshipDetailsActivity;
import com.welnetec.major.activity.EvaluationActivity;
import com.welnetec.major.activity.HisEvaluationActivity;
import com.welnetec.major.activity.ModifyBusinessCardActivity;
import com.welnetec.major.activity.MyCertificatioActivity;
import com.welnetec.major.activity.MyCraftActivity;
import com.welnetec.major.activity.MySignUpActivity;
import com.welnetec.major.activity.MySignUpListActivity;
import com.welnetec.major.activity.NewHisHomePageActivity;
import com.welnetec.major.activity.NewHomePageActivity;
import com.welnetec.major.activity.ProjectRegistrationActivity;
import com.welnetec.major.activity.SearchLocationActivity;
import com.welnetec.major.activity.UnderReviewActivity;
import com.welnetec.major.activity.UploadCertificateActivity;
import com.welnetec.major.activity.UserCraftListActivity;
import com.welnetec.major.activity.CoworkersActivity;
import com.welnetec.major.activity.DescriptionActivity;
import com.welnetec.major.activity.HeadlineActivity;
import com.welnetec.major.activity.HeadlineDetailsActivity;
import com.welnetec.major.activity.LoginPwdActivity;
import com.welnetec.major.activity.ModifiedReleaseActivity;
import com.welnetec.major.activity.MyMessageActivity;
import com.welnetec.major.activity.MyPublishedNearActivity;
import com.welnetec.major.activity.MySeconndActivity;
import com.welnetec.major.activity.MyWorkActivity;
import com.welnetec.major.activity.NearbyWorksActivity;
import com.welnetec.major.activity.NearbyWorksDetailsActivity;
import com.welnetec.major.activity.PublishedNearbyActivity;
import com.welnetec.major.activity.SecondListActivity;
import com.welnetec.major.activity.SecondhandActivity;
import com.welnetec.major.activity.SecondhandDetailsActivity;
import com.welnetec.major.activity.SystemNoticeActivity;
import com.welnetec.major.activity.SystemNoticeDetailsActivity;
import com.welnetec.major.config2.LoginStore;
import com.welnetec.major.dialogactivity.DialogWorkTypeActivity2;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.welnetec.major.orderTransaction.fragment.CoworkersFragment;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.view.KeyMapDailog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import server.StubServer;

/** The community's jobs against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CommunityJobsTest {

    @Before
    public void setUp() throws Exception {
        // The server is started before any login or screen and stopped in tearDown, so each test
        // talks to a server started for it.
        StubServer.start(0);
        TestState.reset();
        LoginStore.clearLoginInfo();
        // Running later() here, before any screen exists, advances the looper and applies
        // TestState.guards() once at the start of every test, not only between clicks inside it.
        later();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    // ---------------------------------------------------------------- the jobs

    /** The coworkers home lists the nearby works, its entries open their screens, a row its details. */
    @Test
    public void coworkersHomeListsWorksAndOpensThem() {
        // Tests sign in with one of two numbers; the one ending in 2 owns the card, crafts,
        // certificates and nearby works that are edited or deleted below, and its edited card is
        // later expected on the page of uid 2.
        login("13800000001");
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views are attached and laid out before they are looked up.
        CoworkersActivity activity = Robolectric.buildActivity(CoworkersActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The count must exceed 4 because the first four adapter positions are headers; only then
        // does a work row exist at position 4.
        waitFor(() -> list.getAdapter().getItemCount() > 4);

        activity.findViewById(R.id.ll_fjgy).performClick();
        // assertNext pops this started intent from the shadow's queue, so the waitForNext after
        // the row click sees only the details screen.
        assertNext(activity, NearbyWorksActivity.class);
        // the pinned list under the headers
        list.scrollToPosition(3);
        waitFor(() -> findText(list, "李强") != null);

        // the first row after the four headers
        list.scrollToPosition(4);
        // scrollToPosition only requests a layout; the view holder for position 4 exists only
        // after the looper runs it, hence idle() before the lookup.
        idle();
        list.findViewHolderForAdapterPosition(4).itemView.performClick();
        Intent details = waitForNext(activity);
        assertEquals(NearbyWorksDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The test expects the id extra to carry the id the server gave that row.
        assertEquals("701", details.getStringExtra("id"));
    }

    /** The coworkers tab of the worker's home: its publish button opens a new post when the user has none. */
    @Test
    public void coworkersTabPublishOpensNewPost() {
        login("13800000001");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its view is already in the host's
        // content when findViewById runs on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, CoworkersFragment.getInstance()).commitNow();
        RecyclerView list = host.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() > 4);
        // the headers, inflated with no parent, take the list's width; the publish button shows
        assertEquals(list.getWidth(), list.getChildAt(0).getWidth());
        assertNotNull(((android.widget.ImageView) host.findViewById(R.id.iv_fb)).getDrawable());

        host.findViewById(R.id.iv_fb).performClick();
        assertEquals(PublishedNearbyActivity.class.getName(), waitForNext(host).getComponent().getClassName());
    }

    /** Nearby works: the list by either sort, a row opens its details, which take a comment, replies to it and to a reply, and a reply's deletion. */
    @Test
    public void nearbyWorksListSortsDetailsAndComment() {
        login("13800000001");
        NearbyWorksActivity activity = Robolectric.buildActivity(NearbyWorksActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        SegmentTabLayout tabs = activity.findViewById(R.id.segment_tabLayout);
        // The child at index 1 of the segment layout is clicked to switch to the second sort; the
        // wait is on a row's text, not the count, because the count is already non-zero from the
        // first sort.
        tabs.getChildAt(1).performClick();
        waitFor(() -> findText(list, "水电安装") != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = waitForNext(activity);
        assertEquals(NearbyWorksDetailsActivity.class.getName(), details.getComponent().getClassName());

        // The controller is kept instead of just the activity because recreate() is called on it
        // at the end.
        ActivityController<NearbyWorksDetailsActivity> screen = Robolectric.buildActivity(NearbyWorksDetailsActivity.class, details).setup();
        NearbyWorksDetailsActivity detail = screen.get();
        waitFor(() -> findText(detail.getWindow().getDecorView(), "水电安装十五年") != null);
        EditText message = detail.findViewById(R.id.et_message);
        detail.findViewById(R.id.iv_fasong).performClick();
        // The blank check runs before any request, so its toast is read at once, without waiting.
        assertEquals("请输入留言", toast());
        // later() between two clicks on the same button advances the clock two seconds, so the
        // second click and its toast are not held back by the guards TestState.guards() handles.
        later();
        message.setText("明天能来吗");
        detail.findViewById(R.id.iv_fasong).performClick();
        // findText over the whole decor view would also match the EditText while it still holds
        // the text, so the wait also needs the field to have been cleared after sending.
        waitFor(() -> findText(detail.getWindow().getDecorView(), "明天能来吗") != null && !"明天能来吗".equals(message.getText().toString()));
        assertEquals("您已发布留言", toast());

        RecyclerView comments = detail.findViewById(R.id.recyclerView);
        // findContainingItemView climbs from the matched text to its row, so btn_reply is the
        // button of that comment's row.
        comments.findContainingItemView(findText(comments, "明天能来吗")).findViewById(R.id.btn_reply).performClick();
        idle();
        // The latest dialog is the KeyMapDailog just opened; et_content and tv_send are the input
        // and send button its layout provides.
        ShadowDialog.getLatestDialog().<EditText>findViewById(R.id.et_content).setText("上午九点到");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_send).performClick();
        // Replies are matched with the ": " before their text, as the list shows them.
        waitFor(() -> findText(comments, ": 上午九点到") != null);
        // Clicking the reply's own text opens a new reply box, this time answering that reply.
        findText(comments, ": 上午九点到").performClick();
        idle();
        ShadowDialog.getLatestDialog().<EditText>findViewById(R.id.et_content).setText("带好工具");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_send).performClick();
        waitFor(() -> findText(comments, ": 带好工具") != null);
        later();
        // A long click on the reply opens a confirmation whose positive button deletes it.
        findText(comments, ": 上午九点到").performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        waitFor(() -> "删除成功".equals(toast()) && findText(comments, ": 上午九点到") == null);
        // The reply to the deleted reply must still be listed: deleting a reply does not take its
        // answers with it.
        assertNotNull(findText(comments, ": 带好工具"));

        // the screen turns while a reply is being written: it is made again and the reply box, its sender lost, closes
        comments.findContainingItemView(findText(comments, "明天能来吗")).findViewById(R.id.btn_reply).performClick();
        idle();
        // recreate() destroys the activity and rebuilds it; the restored KeyMapDailog comes back
        // through its no-argument constructor with a null listener, so its onCreate dismisses it.
        screen.recreate();
        idle();
        // The assertion expects no KeyMapDailog left in the rebuilt activity's fragment manager.
        assertNull(fragment(screen.get().getSupportFragmentManager(), KeyMapDailog.class));
    }

    /** Publish a nearby work with a picture and the stored place; "my publish" then opens it for editing. */
    @Test
    public void publishNearbyWorkThenOpenMine() throws Exception {
        login("13800000002");
        // The city is stored before the screen is built because the test expects it in tv_address
        // as soon as setup() returns.
        SpUtils.getInstance().putString("KEY_APP_CITY_ADDRESS", "成都市武侯区");
        PublishedNearbyActivity publish = Robolectric.buildActivity(PublishedNearbyActivity.class).setup().get();
        assertEquals("成都市武侯区", ((TextView) publish.findViewById(R.id.tv_address)).getText().toString());
        // Without a description the commit is refused at once, before the picture is checked.
        publish.findViewById(R.id.btn_commit).performClick();
        assertEquals("请输入描述内容", toast());

        later();
        pickPicture(publish);
        ((EditText) publish.findViewById(R.id.et_content)).setText("承接瓷砖铺贴");
        later();
        publish.findViewById(R.id.btn_commit).performClick();
        // The screen finishing itself is the sign the upload and publish succeeded.
        waitFor(publish::isFinishing);
        assertEquals("发布成功，审核中", toast());

        NearbyWorksActivity works = Robolectric.buildActivity(NearbyWorksActivity.class).setup().get();
        later();
        // The title's right button opens the user's own post, with its text, address and pictures
        // passed as extras.
        works.findViewById(R.id.tv_title_right_name).performClick();
        Intent mine = waitForNext(works);
        assertEquals(ModifiedReleaseActivity.class.getName(), mine.getComponent().getClassName());
        assertEquals("承接瓷砖铺贴", mine.getStringExtra("introduc"));
        assertEquals("成都市武侯区", mine.getStringExtra("address"));
        // Only a "/files/" part is checked in imgArr, not an exact path for the uploaded picture.
        assertTrue(mine.getStringExtra("imgArr").contains("/files/"));
    }

    /** My published nearby works: one is deleted after the confirmation, the list then shows none. */
    @Test
    public void myNearbyWorkDeleted() {
        login("13800000002");
        MyPublishedNearActivity mine = Robolectric.buildActivity(MyPublishedNearActivity.class).setup().get();
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        waitFor(() -> findText(list, "水电安装十五年") != null);
        later();
        // iv_more on the row opens a confirmation; btn_pos confirms the deletion.
        list.findContainingItemView(findText(list, "水电安装十五年")).findViewById(R.id.iv_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        // content_noData becoming visible shows the list is now empty.
        waitFor(() -> "删除成功".equals(toast()) && mine.findViewById(R.id.content_noData).getVisibility() == View.VISIBLE);
    }

    /** The kinds of work a worker takes: a type added is kept by the server (shown chosen on return), then cancelled. */
    @Test
    public void myWorkAddsAndCancelsAWorkType() {
        login("13800000002");
        MyWorkActivity activity = Robolectric.buildActivity(MyWorkActivity.class).setup().get();
        RecyclerView types = activity.findViewById(R.id.recyclerview2);
        waitFor(() -> types.getAdapter() != null && findText(types, "水管安装") != null);
        // Clicking a type not yet chosen adds it; the toast and the header text confirm the add.
        types.findContainingItemView(findText(types, "水管安装")).performClick();
        waitFor(() -> "添加水管安装成功".equals(toast()));
        assertEquals("水管安装包含以下分类", ((TextView) activity.findViewById(R.id.tv_work_name)).getText().toString());

        // A second, fresh screen loads the chosen types from the server, so finding the type there
        // shows the server kept it; clicking it now cancels it.
        MyWorkActivity again = Robolectric.buildActivity(MyWorkActivity.class).setup().get();
        RecyclerView chosen = again.findViewById(R.id.recyclerview2);
        waitFor(() -> chosen.getAdapter() != null && findText(chosen, "水管安装") != null);
        later();
        chosen.findContainingItemView(findText(chosen, "水管安装")).performClick();
        waitFor(() -> "取消了水管安装".equals(toast()));
    }

    /** A construction order is published: the kind of work from the work-type dialog (its unit picked), the total, the place; each checked first. */
    @Test
    public void constructionOrderPublished() {
        login("13800000001");
        BillingActivity billing = Robolectric.buildActivity(BillingActivity.class).setup().get();
        later();
        // The release checks run in a fixed order: category, then total, then place; each step
        // below fills in one and triggers the next message.
        billing.findViewById(R.id.btn_release).performClick();
        assertEquals("请选择施工类别", toast());

        pickWorkType(billing, R.id.tv_work_types, "水管安装");
        // pickWorkType picks the first unit in the unit dialog, which the test expects to be the
        // one shown in tv_unit.
        assertEquals("水电工（水管安装）", ((TextView) billing.findViewById(R.id.tv_work_types)).getText().toString());
        assertEquals("项", ((TextView) billing.findViewById(R.id.tv_unit)).getText().toString());

        ((EditText) billing.findViewById(R.id.et_construction_total)).setText("0");
        later();
        billing.findViewById(R.id.btn_release).performClick();
        // A total of zero gets its own message, unlike a total that is not a number.
        assertEquals("施工总量要大于0", toast());
        ((EditText) billing.findViewById(R.id.et_construction_total)).setText("20");
        later();
        billing.findViewById(R.id.btn_release).performClick();
        assertEquals("位置信息不能为空，请选择地址", toast());
        // The queue is cleared so the next started-for-result intent is the place search, not a
        // screen started earlier.
        shadowOf(billing).clearNextStartedActivities();
        billing.findViewById(R.id.tv_con_address).performClick();
        ShadowActivity.IntentForResult place = shadowOf(billing).getNextStartedActivityForResult();
        // The search screen is built from the same intent the billing screen started; typing a
        // query is expected to give exactly one place.
        SearchLocationActivity search = Robolectric.buildActivity(SearchLocationActivity.class, place.intent).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("天府广场");
        ListView places = search.findViewById(R.id.listView);
        waitFor(() -> places.getAdapter().getCount() == 1);
        // performItemClick with a null view picks position 0 as a tap would; the search screen
        // then sets its result intent.
        places.performItemClick(null, 0, 0);
        // receiveResult hands the search's result to the billing screen's onActivityResult, as the
        // system would when the search closes.
        shadowOf(billing).receiveResult(place.intent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        idle();

        // the place of the phone, as the home page's location fix keeps it
        SpUtils.getInstance().putString("key_app_longitude", "104.0668");
        SpUtils.getInstance().putString("key_app_latitude", "30.5728");
        SpUtils.getInstance().putString("KEY_APP_ADDRESS", "四川省成都市武侯区天府大道100号");
        SpUtils.getInstance().putString("KEY_APP_ADCODE", "510107");
        later();
        billing.findViewById(R.id.btn_release).performClick();
        waitFor(billing::isFinishing);
        assertEquals("您的订单已发布成功，请耐心等待", toast());
    }

    /** A kind picked under one category is dropped when the category changes; a total in words is asked for again. */
    @Test
    public void constructionOrderTakesOnlyWhatWasPicked() {
        login("13800000001");
        BillingActivity billing = Robolectric.buildActivity(BillingActivity.class).setup().get();
        later();
        // The pick is done by hand here, not with pickWorkType, because the test switches category
        // inside the dialog before confirming.
        shadowOf(billing).clearNextStartedActivities();
        billing.findViewById(R.id.tv_work_types).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(billing).getNextStartedActivityForResult();
        DialogWorkTypeActivity2 types = Robolectric.buildActivity(DialogWorkTypeActivity2.class, pick.intent).setup().get();
        RecyclerView categories = types.findViewById(R.id.recyclerview1);
        RecyclerView kinds = types.findViewById(R.id.recyclerview2);
        waitFor(() -> kinds.getAdapter() != null && findText(kinds, "水管安装") != null);
        kinds.findContainingItemView(findText(kinds, "水管安装")).performClick();
        // Switching category after picking a kind in the first one is expected to drop that pick.
        categories.findContainingItemView(findText(categories, "泥瓦工")).performClick();
        waitFor(() -> findText(kinds, "瓷砖铺贴") != null);
        // Confirming with no kind picked under the current category gives a toast and keeps the
        // dialog open, showing the earlier pick did not survive.
        types.findViewById(R.id.tv_comfirm).performClick();
        assertEquals("请选择工种", toast());
        assertTrue(!types.isFinishing());
        kinds.findContainingItemView(findText(kinds, "瓷砖铺贴")).performClick();
        types.findViewById(R.id.tv_comfirm).performClick();
        shadowOf(billing).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(types).getResultIntent());
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        assertEquals("泥瓦工（瓷砖铺贴）", ((TextView) billing.findViewById(R.id.tv_work_types)).getText().toString());

        ((EditText) billing.findViewById(R.id.et_construction_total)).setText("二十");
        later();
        billing.findViewById(R.id.btn_release).performClick();
        // A total written in words gets the message asking for a total, not the one about zero.
        assertEquals("请填写施工总量", toast());
    }

    /** A machinery rental whose total is only a decimal point is refused with a message. */
    @Test
    public void machineryRentalTotalNotANumberRefused() {
        login("13800000001");
        BillingActivity billing = Robolectric.buildActivity(BillingActivity.class).setup().get();
        later();
        // work_type2 is the machinery form's picker; its unit goes to unit2.
        pickWorkType(billing, R.id.work_type2, "小型挖机");
        assertEquals("台班", ((TextView) billing.findViewById(R.id.unit2)).getText().toString());

        ((EditText) billing.findViewById(R.id.et_total)).setText(".");
        later();
        billing.findViewById(R.id.btn_release2).performClick();
        // A lone decimal point is refused with the same message as a total in words.
        assertEquals("请填写施工总量", toast());
    }

    /** Second-hand goods: the list opens details; mine: a good is published (its checks first), listed and deleted. */
    @Test
    public void secondhandListDetailsPublishAndDelete() {
        login("13800000002");
        SecondhandActivity home = Robolectric.buildActivity(SecondhandActivity.class).setup().get();
        RecyclerView goods = home.findViewById(R.id.recyclerView);
        waitFor(() -> findText(goods, "九成新切割机") != null);
        goods.findContainingItemView(findText(goods, "九成新切割机")).performClick();
        Intent details = waitForNext(home);
        assertEquals(SecondhandDetailsActivity.class.getName(), details.getComponent().getClassName());
        SecondhandDetailsActivity detail = Robolectric.buildActivity(SecondhandDetailsActivity.class, details).setup().get();
        waitFor(() -> findText(detail.getWindow().getDecorView(), "用了半年") != null);

        MySeconndActivity publish = Robolectric.buildActivity(MySeconndActivity.class).setup().get();
        later();
        publish.findViewById(R.id.btn_send).performClick();
        assertEquals("请输入物品名称", toast());
        ((EditText) publish.findViewById(R.id.et_name)).setText("旧电钻");
        ((EditText) publish.findViewById(R.id.et_price)).setText("12345678");
        later();
        publish.findViewById(R.id.btn_send).performClick();
        assertEquals("输入的金额过大，请重新输入", toast());
        ((EditText) publish.findViewById(R.id.et_price)).setText("60");
        ((EditText) publish.findViewById(R.id.et_feedback)).setText("换新的了");
        later();
        publish.findViewById(R.id.btn_send).performClick();
        // A successful publish opens the user's list of goods, with the success toast.
        Intent mine = waitForNext(publish);
        assertEquals(SecondListActivity.class.getName(), mine.getComponent().getClassName());
        assertEquals("发布成功", toast());

        SecondListActivity list = Robolectric.buildActivity(SecondListActivity.class, mine).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitFor(() -> findText(rows, "旧电钻") != null);
        later();
        // tv_delete deletes at once; no confirmation dialog is clicked.
        rows.findContainingItemView(findText(rows, "旧电钻")).findViewById(R.id.tv_delete).performClick();
        waitFor(() -> "删除成功".equals(toast()) && findText(rows, "旧电钻") == null);
    }

    /** My second-hand goods once the server has ended the session: the refresh stops and says why. */
    @Test
    public void mySecondhandGoodsAfterTheSessionEnded() {
        login("13800000002");
        // The session is ended through the app's own logout request, with 106 passed to request
        // with it, before any screen loads so the list's first request meets the ended session.
        request(106, h -> HttpParameterUtil.getInstance().requestLoginOut(h));
        SecondhandActivity home = Robolectric.buildActivity(SecondhandActivity.class).setup().get();
        home.findViewById(R.id.tv_title_right_name).performClick();
        SecondListActivity mine = Robolectric.buildActivity(SecondListActivity.class, waitForNext(home)).setup().get();
        SmartRefreshLayout refresh = mine.findViewById(R.id.refreshLayout);
        // RefreshState.None means the refresh was stopped rather than left spinning after the
        // error.
        waitFor(() -> "登录已过期，请重新登录".equals(toast()) && refresh.getState() == RefreshState.None);
    }

    /** Headlines open their details; the help articles: a category's sub-categories, then its articles. */
    @Test
    public void headlinesAndArticles() {
        // No login is made: the headlines and help articles are expected to load signed out.
        HeadlineActivity headlines = Robolectric.buildActivity(HeadlineActivity.class).setup().get();
        RecyclerView list = headlines.findViewById(R.id.recyclerView);
        waitFor(() -> findText(list, "水电改造注意事项") != null);
        list.findContainingItemView(findText(list, "水电改造注意事项")).performClick();
        Intent details = waitForNext(headlines);
        HeadlineDetailsActivity detail = Robolectric.buildActivity(HeadlineDetailsActivity.class, details).setup().get();
        waitFor(() -> "水电改造注意事项".equals(((TextView) detail.findViewById(R.id.tv_title)).getText().toString()));

        // The article list is opened directly with the extras a caller would pass, since no screen
        // leading to it is built here.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ArticleListActivity.class)
                .putExtra("id", "1").putExtra("name", "常见问题").putExtra("type", "1");
        ArticleListActivity articles = Robolectric.buildActivity(ArticleListActivity.class, open).setup().get();
        RecyclerView categories = articles.findViewById(R.id.recyclerView);
        waitFor(() -> findText(categories, "下单问题") != null);
        later();
        categories.findContainingItemView(findText(categories, "下单问题")).performClick();
        Intent category = waitForNext(articles);
        assertEquals(DescriptionActivity.class.getName(), category.getComponent().getClassName());
        DescriptionActivity description = Robolectric.buildActivity(DescriptionActivity.class, category).setup().get();
        // The description screen must show the category's name as its title and list exactly its
        // two articles.
        waitFor(() -> "下单问题".equals(((TextView) description.findViewById(R.id.tv_title_center_name)).getText().toString())
                && ((RecyclerView) description.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 2);
    }

    /** Without the network the headlines say so and their refresh ends. */
    @Test
    public void headlinesEndTheirRefreshWithoutNetwork() {
        // Stopping the server before the screen is built makes its first load fail.
        StubServer.stop();
        HeadlineActivity headlines = Robolectric.buildActivity(HeadlineActivity.class).setup().get();
        SmartRefreshLayout refresh = headlines.findViewById(R.id.refreshLayout);
        // The toast and the end of the refresh are awaited separately, since either may come
        // first.
        waitFor(() -> "通讯错误-020".equals(toast()));
        waitFor(() -> refresh.getState() == RefreshState.None);
    }

    /** Messages: the notice types, a type's notices, a notice's text. */
    @Test
    public void messagesNoticesAndDetails() {
        login("13800000001");
        MyMessageActivity messages = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        // The notice types are shown in a ListView under the id recyclerView.
        ListView types = messages.findViewById(R.id.recyclerView);
        waitFor(() -> types.getAdapter() != null && types.getAdapter().getCount() == 2);
        later();
        types.performItemClick(null, 0, 0);
        Intent open = waitForNext(messages);
        assertEquals("系统通知", open.getStringExtra("name"));

        SystemNoticeActivity notices = Robolectric.buildActivity(SystemNoticeActivity.class, open).setup().get();
        RecyclerView list = notices.findViewById(R.id.recyclerView);
        // The second condition checks that a notice of the other type is absent, so the list holds
        // only the opened type.
        waitFor(() -> findText(list, "欢迎使用") != null && findText(list, "新订单提醒") == null);
        later();
        list.findContainingItemView(findText(list, "欢迎使用")).performClick();
        Intent details = waitForNext(notices);
        SystemNoticeDetailsActivity detail = Robolectric.buildActivity(SystemNoticeDetailsActivity.class, details).setup().get();
        waitFor(() -> ((TextView) detail.findViewById(R.id.tv_content)).getText().toString().contains("完善资料后即可发布需求或接单"));
    }

    /** The blacklist: a user put on it (as the order screens do) is listed, then removed. */
    @Test
    public void blacklistListsAndRemoves() {
        login("13800000001");
        // A one-element array lets the anonymous handler set a flag the test can read.
        boolean[] added = new boolean[1];
        HttpParameterUtil.getInstance().requestAddBlack(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // The flag becomes true on a message whose what is 140 and stays true whatever
                // messages follow.
                added[0] |= msg.what == 140;
            }
        }, "2", "1");
        waitFor(() -> added[0]);

        BlacklistActivity activity = Robolectric.buildActivity(BlacklistActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The holder check is needed because the count can change before the row is laid out.
        waitFor(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        TextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.user_name2);
        assertEquals("李师傅", name.getText().toString());
        // btn_delete removes the user at once, without a confirmation.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_delete).performClick();
        waitFor(() -> "删除成功".equals(toast()) && list.getAdapter().getItemCount() == 0);
    }

    /** Enterprise recruiting: a company's details, the sign-up with the stored profile, "my sign-ups" list it; signed up, the button shows the state. */
    @Test
    public void enterpriseSignUpListedInMine() {
        login("13800000001");
        EnterpriseActivity home = Robolectric.buildActivity(EnterpriseActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.recyclerView);
        waitFor(() -> findText(list, "蓉城装饰工程有限公司") != null);
        list.findContainingItemView(findText(list, "蓉城装饰工程有限公司")).performClick();
        BusinessDetailsActivity details = Robolectric.buildActivity(BusinessDetailsActivity.class, waitForNext(home)).setup().get();
        // The search is scoped to tv_content so the company's introduction is matched, not the
        // same text elsewhere.
        waitFor(() -> findText(details.findViewById(R.id.tv_content), "专注家装十年") != null);
        details.findViewById(R.id.btn_add).performClick();
        Intent open = waitForNext(details);
        assertEquals("蓉城装饰工程有限公司", open.getStringExtra("name"));

        MySignUpActivity signUp = Robolectric.buildActivity(MySignUpActivity.class, open).setup().get();
        later();
        signUp.findViewById(R.id.btn_commit).performClick();
        // A successful sign-up opens the user's list of sign-ups.
        Intent mine = waitForNext(signUp);
        assertEquals("成功提交", toast());
        MySignUpListActivity signUps = Robolectric.buildActivity(MySignUpListActivity.class, mine).setup().get();
        RecyclerView rows = signUps.findViewById(R.id.recyclerView);
        waitFor(() -> findText(rows, "蓉城装饰工程有限公司") != null && findText(rows, "审核中") != null);

        // The same intent builds a second sign-up screen, whose button now shows the review state
        // instead of a submit.
        MySignUpActivity again = Robolectric.buildActivity(MySignUpActivity.class, open).setup().get();
        waitFor(() -> findText(again.findViewById(R.id.btn_commit), "审核中") != null);
    }

    /** Entrepreneurship: a project's registration asks for verification first, then is sent and listed in "my win-win". */
    @Test
    public void entrepreneurshipRegistrationListedInMine() {
        login("13800000001");
        EntrepreneurshipActivity home = Robolectric.buildActivity(EntrepreneurshipActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.recyclerView);
        waitFor(() -> findText(list, "天府劳务有限公司") != null);
        list.findContainingItemView(findText(list, "天府劳务有限公司")).performClick();
        EntrepreneurshipDetailsActivity details = Robolectric.buildActivity(EntrepreneurshipDetailsActivity.class, waitForNext(home)).setup().get();
        waitFor(() -> findText(details.findViewById(R.id.tv_name), "天府劳务有限公司") != null);
        later();
        details.findViewById(R.id.btn_add).performClick();
        // Without the stored verification the button only opens a dialog saying the user is not
        // verified, and starts nothing.
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您还未实名认证"));

        SpUtils.getInstance().putString("IDCARDVERIFY", "2"); // as the account page keeps the user's verification
        later();
        details.findViewById(R.id.btn_add).performClick();
        Intent open = waitForNext(details);
        assertEquals(ProjectRegistrationActivity.class.getName(), open.getComponent().getClassName());
        ProjectRegistrationActivity registration = Robolectric.buildActivity(ProjectRegistrationActivity.class, open).setup().get();
        later();
        registration.findViewById(R.id.btn_commit).performClick();
        Intent mine = waitForNext(registration);
        assertEquals("提交成功，请耐心等待审核!", toast());
        BusinessAgentActivity agents = Robolectric.buildActivity(BusinessAgentActivity.class, mine).setup().get();
        RecyclerView rows = agents.findViewById(R.id.recyclerView);
        waitFor(() -> findText(rows, "天府劳务有限公司") != null && findText(rows, "审核中") != null);
    }

    /** A company applies to settle: the form's checks, the address from the place search, the type picked, the phone signed in with; then the entry shows the review. */
    @Test
    public void enterpriseSettlesThenUnderReview() {
        login("13800000002");
        BusinessRegistrationActivity entry = Robolectric.buildActivity(BusinessRegistrationActivity.class).setup().get();
        // The entry screen starts the form by itself at creation, so its intent is read without a
        // click.
        Intent open = waitForNext(entry);
        assertEquals(EnterpriseSettledActivity.class.getName(), open.getComponent().getClassName());
        EnterpriseSettledActivity form = Robolectric.buildActivity(EnterpriseSettledActivity.class, open).setup().get();
        later();
        // The form checks the company name first.
        form.findViewById(R.id.btn_commit).performClick();
        assertEquals("请输入公司名称", toast());
        ((EditText) form.findViewById(R.id.et_company_name)).setText("锦城建筑劳务");

        later();
        shadowOf(form).clearNextStartedActivities();
        // content_address opens the place search for a result, as on the billing screen.
        form.findViewById(R.id.content_address).performClick();
        ShadowActivity.IntentForResult place = shadowOf(form).getNextStartedActivityForResult();
        SearchLocationActivity search = Robolectric.buildActivity(SearchLocationActivity.class, place.intent).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("天府软件园");
        ListView places = search.findViewById(R.id.listView);
        waitFor(() -> places.getAdapter().getCount() == 1);
        places.performItemClick(null, 0, 0);
        shadowOf(form).receiveResult(place.intent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        idle();
        assertEquals("天府软件园", ((TextView) form.findViewById(R.id.tv_address)).getText().toString());

        form.findViewById(R.id.tv_company_type).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        idle();
        assertEquals("劳务公司", ((TextView) form.findViewById(R.id.tv_company_type)).getText().toString());
        later();
        form.findViewById(R.id.btn_commit).performClick();
        // With name, address and type set, the password is the next check.
        assertEquals("请输入登录密码", toast());
        ((EditText) form.findViewById(R.id.et_company_login_pwd)).setText("abc123");
        later();
        form.findViewById(R.id.btn_commit).performClick();
        waitFor(form::isFinishing);
        assertEquals("已提交入驻申请，请耐心等待审核", toast());

        // The entry screen built next now starts the review screen, since an application has been
        // sent.
        shadowOf(form).clearNextStartedActivities();
        BusinessRegistrationActivity again = Robolectric.buildActivity(BusinessRegistrationActivity.class).setup().get();
        assertEquals(UnderReviewActivity.class.getName(), waitForNext(again).getComponent().getClassName());
    }

    /** The platform's activities open their pages; the business page loads the address the server gives. */
    @Test
    public void platformActivitiesAndBusinessPage() {
        // No login: the platform's activities and the business page are expected to load signed
        // out.
        DingDingActivity activities = Robolectric.buildActivity(DingDingActivity.class).setup().get();
        RecyclerView list = activities.findViewById(R.id.recyclerView);
        // Both an open activity and an ended one must be listed.
        waitFor(() -> findText(list, "开工红包") != null && findText(list, "已结束") != null);
        list.findContainingItemView(findText(list, "开工红包")).performClick();
        assertEquals("https://example.com/activity/1", waitForNext(activities).getStringExtra("targetUrl"));

        BusinessActivity business = Robolectric.buildActivity(BusinessActivity.class).setup().get();
        WebView page = business.findViewById(R.id.webView);
        // The shadow WebView records the last loaded URL, so the wait ends when the page loads the
        // address the server gave.
        waitFor(() -> "https://example.com/business".equals(shadowOf(page).getLastLoadedUrl()));
    }

    /** A worker's card: the introduction is edited (not empty), and a customer sees it on the worker's page with the evaluations. */
    @Test
    public void businessCardIntroductionShownToCustomers() {
        login("13800000002");
        NewHomePageActivity card = Robolectric.buildActivity(NewHomePageActivity.class).setup().get();
        waitFor(() -> findText(card.findViewById(R.id.tv_user_name), "李强") != null);
        card.findViewById(R.id.user_image).performClick();
        ModifyBusinessCardActivity edit = Robolectric.buildActivity(ModifyBusinessCardActivity.class, waitForNext(card)).setup().get();
        EditText content = edit.findViewById(R.id.et_content);
        waitFor(() -> content.getText().toString().contains("水电安装十五年"));
        // A single space is refused like an empty text, so the check trims before testing.
        content.setText(" ");
        later();
        edit.findViewById(R.id.btn_save).performClick();
        assertEquals("请填写自我描述", toast());
        content.setText("专做卫生间防水");
        later();
        edit.findViewById(R.id.btn_save).performClick();
        waitFor(edit::isFinishing);
        assertEquals("保存成功", toast());

        // Signing in as the other number shows the card as another user sees it, through
        // NewHisHomePageActivity with uid 2.
        login("13800000001");
        Intent his = new Intent(RuntimeEnvironment.getApplication(), NewHisHomePageActivity.class).putExtra("uid", "2");
        NewHisHomePageActivity page = Robolectric.buildActivity(NewHisHomePageActivity.class, his).setup().get();
        View root = page.getWindow().getDecorView();
        waitFor(() -> findText(root, "专做卫生间防水") != null);
    }

    /** A craft is published (not empty), listed in "my crafts" and deleted. */
    @Test
    public void craftPublishedListedAndDeleted() {
        login("13800000002");
        UserCraftListActivity crafts = Robolectric.buildActivity(UserCraftListActivity.class).setup().get();
        RecyclerView list = crafts.findViewById(R.id.recyclerView);
        waitFor(() -> findText(list, "卫生间水电改造完工") != null);
        later();
        // The title's right button opens the publish screen; the list built earlier stays alive
        // under it.
        crafts.findViewById(R.id.tv_title_right_name).performClick();
        MyCraftActivity publish = Robolectric.buildActivity(MyCraftActivity.class, waitForNext(crafts)).setup().get();
        later();
        publish.findViewById(R.id.btn_feed).performClick();
        assertEquals("请填写内容", toast());
        ((EditText) publish.findViewById(R.id.et_feedback)).setText("厨房橱柜安装");
        later();
        publish.findViewById(R.id.btn_feed).performClick();
        waitFor(publish::isFinishing);
        assertEquals("您已发布成功", toast());

        // The same list instance, built before the publish, is expected to show the new craft.
        waitFor(() -> findText(list, "厨房橱柜安装") != null);
        later();
        // Clicking the craft's row opens a confirmation; btn_pos deletes it.
        list.findContainingItemView(findText(list, "厨房橱柜安装")).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        waitFor(() -> "删除成功".equals(toast()) && findText(list, "厨房橱柜安装") == null);
    }

    /** A certificate of a kind is uploaded after the form's checks (name, content, a picture). */
    @Test
    public void certificateUploaded() throws Exception {
        login("13800000002");
        MyCertificatioActivity kinds = Robolectric.buildActivity(MyCertificatioActivity.class).setup().get();
        View root = kinds.getWindow().getDecorView();
        waitFor(() -> findText(root, "电工证") != null);
        later();
        ((View) findText(root, "电工证").getParent()).findViewById(R.id.btn_upload).performClick();
        Intent open = waitForNext(kinds);
        UploadCertificateActivity upload = Robolectric.buildActivity(UploadCertificateActivity.class, open).setup().get();
        later();
        // The form checks name, description and picture in that order, one message per click.
        upload.findViewById(R.id.btn_upload).performClick();
        assertEquals("请输入证书名称", toast());
        ((EditText) upload.findViewById(R.id.et_certificate_name)).setText("低压电工证");
        later();
        upload.findViewById(R.id.btn_upload).performClick();
        assertEquals("请输入证书描述内容", toast());
        ((EditText) upload.findViewById(R.id.et_content)).setText("2023年取得");
        later();
        upload.findViewById(R.id.btn_upload).performClick();
        assertEquals("请至少上传一张证书照片", toast());
        pickPicture(upload);
        later();
        upload.findViewById(R.id.btn_upload).performClick();
        waitFor(upload::isFinishing);
        assertEquals("上传成功", toast());
    }

    /** Evaluations: the customer's own comments under "I evaluated", and the worker's page of evaluations. */
    @Test
    public void evaluationsMineAndOfAWorker() {
        login("13800000001");
        EvaluationActivity evaluations = Robolectric.buildActivity(EvaluationActivity.class).setup().get();
        // The customer's own evaluations are awaited anywhere in the screen's views.
        waitFor(() -> findText(evaluations.getWindow().getDecorView(), "师傅手艺好，准时上门") != null);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), HisEvaluationActivity.class).putExtra("uid", "2");
        HisEvaluationActivity his = Robolectric.buildActivity(HisEvaluationActivity.class, open).setup().get();
        waitFor(() -> findText(his.findViewById(R.id.recyclerView), "师傅手艺好，准时上门") != null);
    }

    // ---------------------------------------------------------------- rules and error paths

    /** Rules the jobs rest on: signed out, a row and "mine" lead to login; a work that is gone gives the server's message. */
    @Test
    public void signedOutAndMissingWork() {
        // No login: the home list loads, but opening a row must lead to the login screen.
        CoworkersActivity home = Robolectric.buildActivity(CoworkersActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() > 4);
        list.scrollToPosition(4);
        idle();
        list.findViewHolderForAdapterPosition(4).itemView.performClick();
        assertNext(home, LoginPwdActivity.class);
        SecondhandActivity secondhand = Robolectric.buildActivity(SecondhandActivity.class).setup().get();
        secondhand.findViewById(R.id.tv_title_right_name).performClick();
        assertNext(secondhand, LoginPwdActivity.class);

        login("13800000001");
        // An id the server does not know gives the server's message as a toast.
        Intent gone = new Intent(RuntimeEnvironment.getApplication(), NearbyWorksDetailsActivity.class).putExtra("id", "999");
        Robolectric.buildActivity(NearbyWorksDetailsActivity.class, gone).setup();
        waitFor(() -> "数据不存在".equals(toast()));
    }

    // ---------------------------------------------------------------- helpers

    /** A picture chosen in the picker that the first cell of the screen's image grid opens. */
    private static void pickPicture(Activity activity) throws Exception {
        // The image grid's first cell is the add button that opens the picker.
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        // The queue is cleared so the next started-for-result intent is the picker.
        shadowOf(activity).clearNextStartedActivities();
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fiv).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // The picker start is also dropped from the plain started-activity queue, so a later read
        // of the next started activity sees only screens started after the pick.
        shadowOf(activity).getNextStartedActivity();
        File png = File.createTempFile("work", ".png");
        // The file holds only the first four bytes of the PNG signature, not a decodable image.
        Files.write(png.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = LocalMedia.create();
        media.setPath(png.getAbsolutePath());
        media.setMimeType("image/png");
        media.setWidth(10);
        media.setHeight(10);
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        chosen.add(media);
        // PictureSelector.putIntentResult builds the result intent the picker would return with
        // the chosen media.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(chosen));
        // idle() lets the screen handle the result and update its grid.
        idle();
    }

    /** Lets the delayed posts run and clears the app's toast and click guards (wall clock). */
    /** Picks a kind of work in the work-type dialog that a picker of the billing screen opens, then its first unit. */
    private static void pickWorkType(BillingActivity billing, int picker, String kind) {
        // The queue is cleared so the next started-for-result intent is the work-type dialog.
        shadowOf(billing).clearNextStartedActivities();
        billing.findViewById(picker).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(billing).getNextStartedActivityForResult();
        // The dialog activity is built from the intent the billing screen started, and its kinds
        // load into recyclerview2.
        DialogWorkTypeActivity2 types = Robolectric.buildActivity(DialogWorkTypeActivity2.class, pick.intent).setup().get();
        RecyclerView kinds = types.findViewById(R.id.recyclerview2);
        waitFor(() -> kinds.getAdapter() != null && findText(kinds, kind) != null);
        kinds.findContainingItemView(findText(kinds, kind)).performClick();
        types.findViewById(R.id.tv_comfirm).performClick();
        // The dialog's result is handed back to the billing screen, which then opens a unit dialog
        // whose item 0 is clicked.
        shadowOf(billing).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(types).getResultIntent());
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
    }

    private static void later() {
        // Two seconds of simulated time are run on the paused main looper, so delayed posts due
        // within that time are executed.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        try {
            TestState.guards();
        } catch (ReflectiveOperationException e) {
            // Reflective failures in TestState.guards() become an AssertionError, so callers need
            // not declare the checked exception.
            throw new AssertionError(e);
        }
    }

    private static void assertNext(Activity activity, Class<?> screen) {
        // getNextStartedActivity pops the intent, so each call checks a different start.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }
}
