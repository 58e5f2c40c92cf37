package com.welnetec.major;

import static org.junit.Assert.assertEquals;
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
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ibd.tablayout.SegmentTabLayout;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.welnetec.major.activity.ArticleListActivity;
import com.welnetec.major.activity.BlacklistActivity;
import com.welnetec.major.activity.CoworkersActivity;
import com.welnetec.major.activity.DescriptionActivity;
import com.welnetec.major.activity.HeadlineActivity;
import com.welnetec.major.activity.HeadlineDetailsActivity;
import com.welnetec.major.activity.LoginPwdActivity;
import com.welnetec.major.activity.ModifiedReleaseActivity;
import com.welnetec.major.activity.MyMessageActivity;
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
import com.welnetec.major.model.LoginPwdEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.orderTransaction.fragment.CoworkersFragment;
import com.welnetec.major.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.function.Supplier;

import server.StubServer;

/** The community's jobs (issue 11) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CommunityJobsTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        TestState.reset();
        LoginStore.clearLoginInfo();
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
        login("13800000001");
        CoworkersActivity activity = Robolectric.buildActivity(CoworkersActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() > 4 && findText(list, "李强") != null);

        activity.findViewById(R.id.ll_fjgy).performClick();
        assertNext(activity, NearbyWorksActivity.class);

        // the first row after the four headers
        list.scrollToPosition(4);
        idle();
        list.findViewHolderForAdapterPosition(4).itemView.performClick();
        Intent details = waitNext(activity);
        assertEquals(NearbyWorksDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("701", details.getStringExtra("id"));
    }

    /** The coworkers tab of the worker's home: its publish button opens a new post when the user has none. */
    @Test
    public void coworkersTabPublishOpensNewPost() {
        login("13800000001");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, CoworkersFragment.getInstance()).commitNow();
        RecyclerView list = host.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() > 4);

        host.findViewById(R.id.iv_fb).performClick();
        assertEquals(PublishedNearbyActivity.class.getName(), waitNext(host).getComponent().getClassName());
    }

    /** Nearby works: the list by either sort, a row opens its details, which take a comment. */
    @Test
    public void nearbyWorksListSortsDetailsAndComment() {
        login("13800000001");
        NearbyWorksActivity activity = Robolectric.buildActivity(NearbyWorksActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        SegmentTabLayout tabs = activity.findViewById(R.id.segment_tabLayout);
        tabs.getChildAt(1).performClick();
        waitFor(() -> findText(list, "水电安装") != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = waitNext(activity);
        assertEquals(NearbyWorksDetailsActivity.class.getName(), details.getComponent().getClassName());

        NearbyWorksDetailsActivity detail = Robolectric.buildActivity(NearbyWorksDetailsActivity.class, details).setup().get();
        waitFor(() -> findText(detail.getWindow().getDecorView(), "水电安装十五年") != null);
        EditText message = detail.findViewById(R.id.et_message);
        detail.findViewById(R.id.iv_fasong).performClick();
        assertEquals("请输入留言", toast());
        later();
        message.setText("明天能来吗");
        detail.findViewById(R.id.iv_fasong).performClick();
        waitFor(() -> findText(detail.getWindow().getDecorView(), "明天能来吗") != null && !"明天能来吗".equals(message.getText().toString()));
        assertEquals("您已发布留言", toast());
    }

    /** Publish a nearby work with a picture and the stored place; "my publish" then opens it for editing. */
    @Test
    public void publishNearbyWorkThenOpenMine() throws Exception {
        login("13800000002");
        SpUtils.getInstance().putString("KEY_APP_CITY_ADDRESS", "成都市武侯区");
        PublishedNearbyActivity publish = Robolectric.buildActivity(PublishedNearbyActivity.class).setup().get();
        assertEquals("成都市武侯区", ((TextView) publish.findViewById(R.id.tv_address)).getText().toString());
        publish.findViewById(R.id.btn_commit).performClick();
        assertEquals("请输入描述内容", toast());

        // a picture chosen in the picker
        RecyclerView grid = publish.findViewById(R.id.recyclerView);
        later();
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fiv).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(publish).getNextStartedActivityForResult();
        shadowOf(publish).getNextStartedActivity();
        File png = File.createTempFile("work", ".png");
        Files.write(png.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = LocalMedia.create();
        media.setPath(png.getAbsolutePath());
        media.setMimeType("image/png");
        media.setWidth(10);
        media.setHeight(10);
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        chosen.add(media);
        shadowOf(publish).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(chosen));
        idle();

        ((EditText) publish.findViewById(R.id.et_content)).setText("承接瓷砖铺贴");
        later();
        publish.findViewById(R.id.btn_commit).performClick();
        waitFor(publish::isFinishing);
        assertEquals("发布成功，审核中", toast());

        NearbyWorksActivity works = Robolectric.buildActivity(NearbyWorksActivity.class).setup().get();
        later();
        works.findViewById(R.id.tv_title_right_name).performClick();
        Intent mine = waitNext(works);
        assertEquals(ModifiedReleaseActivity.class.getName(), mine.getComponent().getClassName());
        assertEquals("承接瓷砖铺贴", mine.getStringExtra("introduc"));
        assertEquals("成都市武侯区", mine.getStringExtra("address"));
        assertTrue(mine.getStringExtra("imgArr").contains("/files/"));
    }

    /** The kinds of work a worker takes: a type added is kept by the server (shown chosen on return), then cancelled. */
    @Test
    public void myWorkAddsAndCancelsAWorkType() {
        login("13800000002");
        MyWorkActivity activity = Robolectric.buildActivity(MyWorkActivity.class).setup().get();
        RecyclerView types = activity.findViewById(R.id.recyclerview2);
        waitFor(() -> types.getAdapter() != null && findText(types, "水管安装") != null);
        types.findContainingItemView(findText(types, "水管安装")).performClick();
        waitFor(() -> "添加水管安装成功".equals(toast()));
        assertEquals("水管安装包含以下分类", ((TextView) activity.findViewById(R.id.tv_work_name)).getText().toString());

        MyWorkActivity again = Robolectric.buildActivity(MyWorkActivity.class).setup().get();
        RecyclerView chosen = again.findViewById(R.id.recyclerview2);
        waitFor(() -> chosen.getAdapter() != null && findText(chosen, "水管安装") != null);
        later();
        chosen.findContainingItemView(findText(chosen, "水管安装")).performClick();
        waitFor(() -> "取消了水管安装".equals(toast()));
    }

    /** Second-hand goods: the list opens details; mine: a good is published (its checks first), listed and deleted. */
    @Test
    public void secondhandListDetailsPublishAndDelete() {
        login("13800000002");
        SecondhandActivity home = Robolectric.buildActivity(SecondhandActivity.class).setup().get();
        RecyclerView goods = home.findViewById(R.id.recyclerView);
        waitFor(() -> findText(goods, "九成新切割机") != null);
        goods.findContainingItemView(findText(goods, "九成新切割机")).performClick();
        Intent details = waitNext(home);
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
        Intent mine = waitNext(publish);
        assertEquals(SecondListActivity.class.getName(), mine.getComponent().getClassName());
        assertEquals("发布成功", toast());

        SecondListActivity list = Robolectric.buildActivity(SecondListActivity.class, mine).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitFor(() -> findText(rows, "旧电钻") != null);
        later();
        rows.findContainingItemView(findText(rows, "旧电钻")).findViewById(R.id.tv_delete).performClick();
        waitFor(() -> "删除成功".equals(toast()) && findText(rows, "旧电钻") == null);
    }

    /** Headlines open their details; the help articles: a category's sub-categories, then its articles. */
    @Test
    public void headlinesAndArticles() {
        HeadlineActivity headlines = Robolectric.buildActivity(HeadlineActivity.class).setup().get();
        RecyclerView list = headlines.findViewById(R.id.recyclerView);
        waitFor(() -> findText(list, "水电改造注意事项") != null);
        list.findContainingItemView(findText(list, "水电改造注意事项")).performClick();
        Intent details = waitNext(headlines);
        HeadlineDetailsActivity detail = Robolectric.buildActivity(HeadlineDetailsActivity.class, details).setup().get();
        waitFor(() -> "水电改造注意事项".equals(((TextView) detail.findViewById(R.id.tv_title)).getText().toString()));

        Intent open = new Intent(RuntimeEnvironment.getApplication(), ArticleListActivity.class)
                .putExtra("id", "1").putExtra("name", "常见问题").putExtra("type", "1");
        ArticleListActivity articles = Robolectric.buildActivity(ArticleListActivity.class, open).setup().get();
        RecyclerView categories = articles.findViewById(R.id.recyclerView);
        waitFor(() -> findText(categories, "下单问题") != null);
        later();
        categories.findContainingItemView(findText(categories, "下单问题")).performClick();
        Intent category = waitNext(articles);
        assertEquals(DescriptionActivity.class.getName(), category.getComponent().getClassName());
        DescriptionActivity description = Robolectric.buildActivity(DescriptionActivity.class, category).setup().get();
        waitFor(() -> "下单问题".equals(((TextView) description.findViewById(R.id.tv_title_center_name)).getText().toString())
                && ((RecyclerView) description.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 2);
    }

    /** Messages: the notice types, a type's notices, a notice's text. */
    @Test
    public void messagesNoticesAndDetails() {
        login("13800000001");
        MyMessageActivity messages = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        ListView types = messages.findViewById(R.id.recyclerView);
        waitFor(() -> types.getAdapter() != null && types.getAdapter().getCount() == 2);
        later();
        types.performItemClick(null, 0, 0);
        Intent open = waitNext(messages);
        assertEquals("系统通知", open.getStringExtra("name"));

        SystemNoticeActivity notices = Robolectric.buildActivity(SystemNoticeActivity.class, open).setup().get();
        RecyclerView list = notices.findViewById(R.id.recyclerView);
        waitFor(() -> findText(list, "欢迎使用") != null && findText(list, "新订单提醒") == null);
        later();
        list.findContainingItemView(findText(list, "欢迎使用")).performClick();
        Intent details = waitNext(notices);
        SystemNoticeDetailsActivity detail = Robolectric.buildActivity(SystemNoticeDetailsActivity.class, details).setup().get();
        waitFor(() -> ((TextView) detail.findViewById(R.id.tv_content)).getText().toString().contains("完善资料后即可发布需求或接单"));
    }

    /** The blacklist: a user put on it (as the order screens do) is listed, then removed. */
    @Test
    public void blacklistListsAndRemoves() {
        login("13800000001");
        boolean[] added = new boolean[1];
        HttpParameterUtil.getInstance().requestAddBlack(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                added[0] |= msg.what == 140;
            }
        }, "2", "1");
        waitFor(() -> added[0]);

        BlacklistActivity activity = Robolectric.buildActivity(BlacklistActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        TextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.user_name2);
        assertEquals("李师傅", name.getText().toString());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_delete).performClick();
        waitFor(() -> "删除成功".equals(toast()) && list.getAdapter().getItemCount() == 0);
    }

    // ---------------------------------------------------------------- rules and error paths

    /** Rules the jobs rest on: signed out, a row and "mine" lead to login; a work that is gone gives the server's message. */
    @Test
    public void signedOutAndMissingWork() {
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
        Intent gone = new Intent(RuntimeEnvironment.getApplication(), NearbyWorksDetailsActivity.class).putExtra("id", "999");
        Robolectric.buildActivity(NearbyWorksDetailsActivity.class, gone).setup();
        waitFor(() -> "数据不存在".equals(toast()));
    }

    // ---------------------------------------------------------------- helpers

    private static void login(String mobile) {
        LoginPwdEntry[] got = new LoginPwdEntry[1];
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 103) {
                    got[0] = (LoginPwdEntry) msg.obj;
                }
            }
        };
        HttpParameterUtil.getInstance().requestLogin(handler, "", mobile, "123456", "", "1");
        waitFor(() -> got[0] != null);
        LoginStore.saveLoginInfo(got[0]);
    }

    private static void idle() {
        // idleFor: the refresh layouts load from delayed animations
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
    }

    private static void waitFor(Supplier<Boolean> condition) {
        for (int i = 0; i < 250; i++) {
            idle();
            if (condition.get()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    /** Lets the app's 1 s repeat-click guard (wall clock) and the 2 s toast and click guards pass. */
    private static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The text of the latest toast, also of the app's own toast view (CustomToast). */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        View custom = toast == null || toast.getView() == null ? null : toast.getView().findViewById(R.id.textView1);
        return custom != null ? ((TextView) custom).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    private static Intent waitNext(Activity activity) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    private static void assertNext(Activity activity, Class<?> screen) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    /** The first TextView under root whose text contains part. */
    private static TextView findText(View root, String part) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(part)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), part);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
