package com.welnetec.major;

import static com.welnetec.major.Jobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.welnetec.major.activity.CoworkersActivity;
import com.welnetec.major.activity.LoginPwdActivity;
import com.welnetec.major.config2.ImageConfig;
import com.welnetec.major.config2.LoginStore;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.video.activity.VideoCommentActivity;
import com.welnetec.major.video.activity.VideoDetailsActivity;
import com.welnetec.major.video.activity.VideoHomeActivity;
import com.welnetec.major.video.activity.VideoSearchActivity;
import com.welnetec.major.video.fragment.CommentFragment;
import com.welnetec.major.video.fragment.VideoList2Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.StubServer;
import xyz.doikki.videoplayer.player.VideoView;

/** The videos' jobs against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class VideoJobsTest {

    /**
     * Controllers in the order their screens were opened; tearDown walks them newest first.
     */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        TestState.reset();
        LoginStore.clearLoginInfo();
        // the framework's MediaPlayer (dkplayer's player here) takes any URL as a 1 s clip
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    @After
    public void tearDown() {
        // the screens end as on leaving them: players released, subscribers gone
        for (int i = opened.size() - 1; i >= 0; i--) {
            // ActivityController needs the lifecycle run in this order; destroy is what lets the
            // players and bus subscribers go.
            opened.get(i).pause().stop().destroy();
        }
        StubServer.stop();
    }

    // ---------------------------------------------------------------- the jobs

    /** From the coworkers page: recommended videos, then a type's categories and its videos; a row opens its details. */
    @Test
    public void browseVideosByType() {
        login("13800000001");
        CoworkersActivity coworkers = open(CoworkersActivity.class, new Intent());
        coworkers.findViewById(R.id.ll_qyzg).performClick();
        Intent open = shadowOf(coworkers).getNextStartedActivity();
        assertEquals(VideoHomeActivity.class.getName(), open.getComponent().getClassName());

        VideoHomeActivity home = open(VideoHomeActivity.class, open);
        View screen = home.getWindow().getDecorView();
        // The recommended list loads after the first layout, so the test waits for its first
        // title.
        waitFor(() -> findText(screen, "开关插座安装") != null);
        assertNotNull(findText(screen, "320人已学习"));
        // The tile video belongs only to a category of the second type, so it must not show before
        // that type is chosen.
        assertNull(findText(screen, "瓷砖铺贴找平"));

        ((TabLayout) home.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // the type's first category loads on its own first; a tap before its reply races it
        waitFor(() -> home.getSupportFragmentManager().getFragments().stream().anyMatch(f ->
                f instanceof VideoList2Fragment && f.getView() != null && findText(f.getView(), "开关插座安装") != null));
        ((View) findText(screen, "泥瓦教学").getParent()).performClick();
        waitFor(() -> findText(screen, "瓷砖铺贴找平") != null);

        row(findText(screen, "瓷砖铺贴找平")).performClick();
        Intent details = shadowOf(home).getNextStartedActivity();
        assertEquals(VideoDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The row must send the id and title as strings; the details screen reads both from the
        // intent.
        assertEquals("2", details.getStringExtra("id"));
        assertEquals("瓷砖铺贴找平", details.getStringExtra("title"));
    }

    /** A video plays with its lessons and introduction; a lesson tapped in the catalogue plays instead. */
    @Test
    public void watchVideo() {
        VideoDetailsActivity activity = open(VideoDetailsActivity.class, details());
        TextView number = activity.findViewById(R.id.tv_number);
        // Exact format: the lesson count, three spaces, a bar, three spaces, then the learners.
        waitFor(() -> "共2课时   |   320人已学习".equals(number.getText().toString()));
        VideoView player = activity.findViewById(R.id.videoView);
        // This holds only because setUp gives every URL a media info; without it the player never
        // reaches playing.
        assertTrue(player.isPlaying());
        assertTrue(shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data
                .contains("从断电到接线的完整步骤。"));

        View screen = activity.getWindow().getDecorView();
        assertNotNull(findText(screen, "1.开关插座安装"));
        // The lesson row's parent is the catalogue list itself.
        RecyclerView lessons = (RecyclerView) row(findText(screen, "1.开关插座安装")).getParent();
        // findViewHolderForAdapterPosition returns null for a position that is not bound, so the
        // second lesson is scrolled in and laid out first.
        lessons.scrollToPosition(1);
        idle();
        lessons.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertEquals("插座接线实操", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("五孔插座接线", ((TextView) activity.findViewById(R.id.tv_content)).getText().toString());
        // Switching lessons must keep the player going with the new one.
        assertTrue(player.isPlaying());
    }

    /** A signed-in user comments on a video from its details, replies to the comment, then deletes it. */
    @Test
    public void commentOnVideo() {
        login("13800000001");
        VideoDetailsActivity details = open(VideoDetailsActivity.class, details());
        View screen = details.getWindow().getDecorView();
        ((TabLayout) details.findViewById(R.id.tabLayout)).getTabAt(2).select();
        waitFor(() -> details.findViewById(R.id.btn_release).getVisibility() == View.VISIBLE);
        details.findViewById(R.id.btn_release).performClick();
        Intent open = shadowOf(details).getNextStartedActivity();
        assertEquals(VideoCommentActivity.class.getName(), open.getComponent().getClassName());

        VideoCommentActivity comment = open(VideoCommentActivity.class, open);
        waitFor(() -> findText(comment.getWindow().getDecorView(), "讲得很清楚") != null);
        findText(comment.getWindow().getDecorView(), "讲得很清楚").performClick();
        assertEquals("讲得很清楚", ((EditText) comment.findViewById(R.id.et_content)).getText().toString());
        // Without the wait, the success toast would fall inside the quiet window of an earlier
        // toast and be dropped.
        quiet();
        comment.findViewById(R.id.btn_next).performClick();
        waitFor(comment::isFinishing);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());

        // the comments tab reloads and shows it, with the count on the tab
        waitFor(() -> findText(screen, "讲得很清楚") != null && findText(screen, "评论(1)") != null);
        row(findText(screen, "讲得很清楚")).findViewById(R.id.btn_reply).performClick();
        ShadowDialog.getLatestDialog().<EditText>findViewById(R.id.et_input).setText("谢谢支持");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // A reply shows as a name, a colon and the text, so it is found by its ending.
        waitFor(() -> findTextEnding(screen, ": 谢谢支持") != null);

        row(findText(screen, "讲得很清楚")).findViewById(R.id.tv_delete).performClick();
        // The confirm dialog's button is found by its text.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        waitFor(() -> findText(screen, "讲得很清楚") == null);
    }

    /** From the videos home: a typed word finds its videos and is kept in the history. */
    @Test
    public void searchVideos() {
        VideoHomeActivity home = open(VideoHomeActivity.class, new Intent());
        home.findViewById(R.id.image_title_right).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(VideoSearchActivity.class.getName(), open.getComponent().getClassName());

        VideoSearchActivity search = open(VideoSearchActivity.class, open);
        // The tags come from the server, so the search is typed only once they show.
        waitFor(() -> findText(search.findViewById(R.id.flowLayout_host), "水电") != null);
        ((EditText) search.findViewById(R.id.et_video_search)).setText("瓷砖");
        search.findViewById(R.id.search_or_cancel_tv).performClick();
        waitFor(() -> findText(search.findViewById(R.id.recyclerView), "瓷砖铺贴找平") != null);
        assertNull(findText(search.findViewById(R.id.recyclerView), "开关插座安装"));
        // cancel goes back to the tags, the word now in the history
        search.findViewById(R.id.search_or_cancel_tv).performClick();
        assertEquals(View.VISIBLE, search.findViewById(R.id.content_tag).getVisibility());
        assertNotNull(findText(search.findViewById(R.id.flowLayout_history), "瓷砖"));
    }

    // ---------------------------------------------------------------- rules and error paths

    /** Empty comment and search, comments without sign-in, a failed reply and a search that finds nothing. */
    @Test
    public void commentAndSearchChecks() {
        VideoDetailsActivity details = open(VideoDetailsActivity.class, details());
        // Signed out, releasing a comment goes to the password sign-in and not to the comment
        // screen.
        details.findViewById(R.id.btn_release).performClick();
        assertEquals(LoginPwdActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());

        Intent intent = new Intent().putExtra("id", "1");
        VideoCommentActivity comment = open(VideoCommentActivity.class, intent);
        ((EditText) comment.findViewById(R.id.et_content)).setText("   ");
        quiet();
        comment.findViewById(R.id.btn_next).performClick();
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        // the server refuses a comment without sign-in: its message shows and the screen stays
        ((EditText) comment.findViewById(R.id.et_content)).setText("很好");
        quiet();
        comment.findViewById(R.id.btn_next).performClick();
        waitFor(() -> "登录已过期，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        // The screen stays open when the server refuses, so the text is not lost.
        assertTrue(!comment.isFinishing());

        VideoSearchActivity search = open(VideoSearchActivity.class, new Intent());
        quiet();
        search.findViewById(R.id.search_or_cancel_tv).performClick();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        ((EditText) search.findViewById(R.id.et_video_search)).setText("无此课程");
        search.findViewById(R.id.search_or_cancel_tv).performClick();
        waitFor(() -> search.findViewById(R.id.content_noData).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, search.findViewById(R.id.recyclerView).getVisibility());
    }

    /** A lower row played, then a category with fewer videos: the screen comes back; a refresh with the network gone ends. */
    @Test
    public void shorterCategoryThenTheNetworkGone() {
        VideoHomeActivity home = open(VideoHomeActivity.class, new Intent());
        ((TabLayout) home.findViewById(R.id.tabLayout)).getTabAt(1).select();
        waitFor(() -> fragment(home.getSupportFragmentManager(), VideoList2Fragment.class) != null);
        View types = fragment(home.getSupportFragmentManager(), VideoList2Fragment.class).getView();
        RecyclerView list = types.findViewById(R.id.recyclerView);
        // The first category holds two videos, and both rows must be laid out before the lower one
        // is tapped.
        waitFor(() -> list.getChildCount() == 2);
        // The lower row plays. The next category has only one video, so the playing position lies
        // past the end of the new list.
        list.getChildAt(1).findViewById(R.id.player_container).performClick();
        ((View) findText(types, "泥瓦教学").getParent()).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // opened.get(0) is the home screen. Pausing and resuming it must not touch the position
        // that no longer exists.
        opened.get(0).pause().resume();

        StubServer.stop();
        SmartRefreshLayout refresh = types.findViewById(R.id.smartRefresh);
        // With the server down the refresh must still end, back in None, with the network toast.
        refresh.autoRefresh();
        waitFor(() -> "通讯错误-020".equals(toast()) && refresh.getState() == RefreshState.None);
    }

    /** A comments page lost to the network is asked again on the next load-more. */
    @Test
    public void commentsPageLostToTheNetwork() throws Exception {
        // one comment a page; the demo customer comments twice on the first video
        int size = ImageConfig.pageSize;
        ImageConfig.pageSize = 1;
        Runnable comments = () -> {
            login("13800000001");
            for (String text : new String[] {"讲得很清楚", "学到了"}) {
                request(503, h -> HttpParameterUtil.getInstance().requestVideoComment(h, text, "1"));
            }
        };
        try {
            comments.run();
            // The comments exist before the screen opens, so page one holds exactly one of the
            // two.
            VideoDetailsActivity details = open(VideoDetailsActivity.class, details());
            ((TabLayout) details.findViewById(R.id.tabLayout)).getTabAt(2).select();
            waitFor(() -> fragment(details.getSupportFragmentManager(), CommentFragment.class) != null);
            View tab = fragment(details.getSupportFragmentManager(), CommentFragment.class).getView();
            RecyclerView list = tab.findViewById(R.id.recyclerView);
            waitFor(() -> list.getAdapter().getItemCount() == 1);
            // The server stops after page one, so the load-more fails.
            StubServer.stop();
            SmartRefreshLayout more = tab.findViewById(R.id.refreshLayout);
            more.autoLoadMore();
            waitFor(() -> "通讯错误-020".equals(toast()) && more.getState() == RefreshState.None);
            // the server comes back with its first data: the two comments are made again
            StubServer.start(0);
            comments.run();
            more.autoLoadMore();
            // A count of 2 shows that the lost page 2 was asked again and not skipped on to page
            // 3.
            waitFor(() -> list.getAdapter().getItemCount() == 2);
        } finally {
            ImageConfig.pageSize = size;
        }
    }

    // ---------------------------------------------------------------- helpers

    /** The extras a video list row sends to the details screen, for the first video. */
    private static Intent details() {
        // Video "1" matches the id that the comment tests post to.
        return new Intent().putExtra("videoUrl", "http://127.0.0.1/files/video1.mp4").putExtra("title", "开关插座安装")
                .putExtra("content", "零线火线怎么接").putExtra("id", "1");
    }

    /**
     * Waits out ToastUtils' two quiet seconds after a toast (it drops any toast within them), which
     * also covers AppUtils.isRepeatClick's second and the click debouncing.
     */
    private static void quiet() {
        try {
            // 2100 ms covers the 2000 ms toast window with 100 ms to spare.
            Thread.sleep(2100);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        // Work posted during the sleep runs before the next tap.
        idle();
    }

    /** Starts the screen with its replies after its first layout, as on a device. */
    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        StubServer.hold();
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        StubServer.release();
        // Kept so tearDown can take the screen down.
        opened.add(controller);
        return controller.get();
    }

    /**
     * The first TextView, depth-first, whose text ends with the suffix, or null if there is none.
     */
    private static TextView findTextEnding(View view, String end) {
        if (view instanceof TextView && ((TextView) view).getText().toString().endsWith(end)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findTextEnding(((ViewGroup) view).getChildAt(i), end);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Throws a NullPointerException when no view shows the text.
     */
    private static void clickText(View root, String text) {
        findText(root, text).performClick();
    }

    /** The list row that holds the view. */
    private static View row(View view) {
        // The view must sit inside a RecyclerView. Otherwise the walk reaches the window root,
        // whose parent is not a View, and the cast fails.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }
}
