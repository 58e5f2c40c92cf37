package com.welnetec.major;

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
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.welnetec.major.activity.CanCategoryActivity;
import com.welnetec.major.activity.CategoryMoneyActivity;
import com.welnetec.major.activity.CategoryRefundActivity;
import com.welnetec.major.activity.ListeningDistanceActivity;
import com.welnetec.major.fragment.CanCategoryFragment;
import com.welnetec.major.biller.OrderSettingActivity;
import com.welnetec.major.biller.TakerActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.welnetec.major.orderTransaction.activity.ConstructionActivity;
import com.welnetec.major.orderTransaction.activity.MyWagesActivity;
import com.welnetec.major.orderTransaction.activity.UploadFinishInfoActivity;
import com.welnetec.major.orderTransaction.activity.WagesDescriptionActivity;
import com.welnetec.major.orderTransaction.dialog.FinishDialogFragment;
import com.welnetec.major.orderTransaction.fragment.OrderListFragment;
import com.welnetec.major.config2.LoginStore;
import com.welnetec.major.model.LoginPwdEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.ToastUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import server.StubServer;

/** The worker's jobs (issue 7): order settings, kinds of work, grabbing and finishing needs, wages. */
@RunWith(RobolectricTestRunner.class)
public class WorkerJobsTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        TestState.reset();
        LoginStore.clearLoginInfo();
        allowToast();
        // the demo worker signs in as the password screen does
        LoginPwdEntry[] login = new LoginPwdEntry[1];
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 103) {
                    login[0] = (LoginPwdEntry) msg.obj;
                }
            }
        };
        HttpParameterUtil.getInstance().requestLogin(handler, "", "13800000002", "123456", "", "1");
        waitFor(() -> login[0] != null);
        LoginStore.saveLoginInfo(login[0]);
    }

    @After
    public void tearDown() {
        // ButterKnife's clicks stay off until a posted runnable turns them on again
        shadowOf(Looper.getMainLooper()).idle();
        LoginStore.clearLoginInfo();
        StubServer.stop();
    }

    /** ToastUtils drops a toast shown within 2 s of the last one, also across tests. */
    private static void allowToast() throws Exception {
        java.lang.reflect.Field last = ToastUtils.class.getDeclaredField("lastToastTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    /** Idles the main looper while the stand-in server replies, until the condition holds. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Intent next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        return intent;
    }

    /** The added fragment of that class, looked for among the fragments and their children. */
    private static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && f.isAdded()) {
                return type.cast(f);
            }
            T child = f.isAdded() ? fragment(f.getChildFragmentManager(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    @Test
    public void grabANeedFromTheHomeTab() throws Exception {
        TakerActivity home = open(TakerActivity.class, new Intent(RuntimeEnvironment.getApplication(), TakerActivity.class));
        RecyclerView needs = home.findViewById(R.id.recycler_view);
        waitFor(() -> needs.getChildCount() > 0);
        TextView first = needs.getChildAt(0).findViewById(R.id.tv_category_name);
        assertEquals("水电维修", first.getText().toString());

        needs.getChildAt(0).findViewById(R.id.btn_order).performClick();
        Intent intent = next(home);
        assertEquals(ConstructionActivity.class.getName(), intent.getComponent().getClassName());
        ConstructionActivity order = open(ConstructionActivity.class, intent);
        TextView right = order.findViewById(R.id.btn_order_right);
        waitFor(() -> "立即接单".contentEquals(right.getText()));
        right.performClick();
        waitFor(() -> "到达现场".contentEquals(right.getText()));
        assertEquals("待上门", ((TextView) order.findViewById(R.id.tv_title)).getText().toString());

        // the order tab lists it
        TakerActivity again = open(TakerActivity.class, new Intent(RuntimeEnvironment.getApplication(), TakerActivity.class));
        ((ViewPager) again.findViewById(R.id.viewpager)).setCurrentItem(1);
        waitFor(() -> fragment(again.getSupportFragmentManager(), OrderListFragment.class) != null);
        RecyclerView taken = fragment(again.getSupportFragmentManager(), OrderListFragment.class).getView().findViewById(R.id.recyclerView);
        waitFor(() -> taken.getChildCount() > 0);
        assertEquals("水电维修", ((TextView) taken.getChildAt(0).findViewById(R.id.tv_categoryName)).getText().toString());
    }

    @Test
    public void carryANeedOutToTheEnd() throws Exception {
        // order 502 of the demo data: taken by this worker, the customer has confirmed the visit
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ConstructionActivity.class).putExtra("id", "502");
        ConstructionActivity order = open(ConstructionActivity.class, start);
        View upgrade = order.findViewById(R.id.btn_upgrade);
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
        photos.getChildAt(0).findViewById(R.id.fiv).performClick();
        File png = File.createTempFile("finish", ".png");
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia photo = LocalMedia.generateLocalMedia(png.getPath(), "image/png");
        photo.setWidth(1);
        photo.setHeight(1);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(photo);
        shadowOf(upload).receiveResult(next(upload), Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        upload.findViewById(R.id.btn_commit).performClick();
        waitFor(upload::isFinishing);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());

        // the finish code the customer hands over
        ConstructionActivity again = open(ConstructionActivity.class, start);
        TextView right = again.findViewById(R.id.btn_order_right);
        waitFor(() -> "输入完工码".contentEquals(right.getText()));
        right.performClick();
        waitFor(() -> fragment(again.getSupportFragmentManager(), FinishDialogFragment.class) != null);
        View dialog = fragment(again.getSupportFragmentManager(), FinishDialogFragment.class).requireDialog().getWindow().getDecorView();
        ViewGroup code = dialog.findViewById(R.id.et_verification_code);
        ((EditText) code.getChildAt(code.getChildCount() - 1)).setText("2468");
        Thread.sleep(1000); // typing takes a moment: taps within 1 s of the last are dropped
        dialog.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> fragment(again.getSupportFragmentManager(), FinishDialogFragment.class) == null);
        ConstructionActivity done = open(ConstructionActivity.class, start);
        waitFor(() -> "已完成".contentEquals(((TextView) done.findViewById(R.id.tv_title)).getText()));
    }

    @Test
    public void finishingNeedsAPhotoAndTheRightCode() throws Exception {
        Intent upload = new Intent(RuntimeEnvironment.getApplication(), UploadFinishInfoActivity.class).putExtra("needsPushId", "502");
        UploadFinishInfoActivity noPhoto = open(UploadFinishInfoActivity.class, upload);
        noPhoto.findViewById(R.id.btn_commit).performClick();
        assertEquals("请上传完工照片", ShadowToast.getTextOfLatestToast());
        assertTrue(!noPhoto.isFinishing());

        // order 502 waits for acceptance once its photos are in; a wrong code is refused
        allowToast();
        ConstructionActivity order = open(ConstructionActivity.class, new Intent(RuntimeEnvironment.getApplication(), ConstructionActivity.class).putExtra("id", "502"));
        Bundle args = new Bundle();
        args.putString("id", "502");
        FinishDialogFragment dialog = FinishDialogFragment.getInstance(args);
        dialog.show(order.getSupportFragmentManager(), null);
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup code = dialog.requireDialog().findViewById(R.id.et_verification_code);
        ((EditText) code.getChildAt(code.getChildCount() - 1)).setText("1357");
        Thread.sleep(1000); // taps within 1 s of the last are dropped
        dialog.requireDialog().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> "完工码错误".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void seeTheWages() throws Exception {
        MyWagesActivity wages = open(MyWagesActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyWagesActivity.class));
        // order 502 is under way: its 80 yuan wait to be earned
        TextView waiting = wages.findViewById(R.id.tv_waiting_money);
        waitFor(() -> "80".contentEquals(waiting.getText()));
        assertEquals("0", ((TextView) wages.findViewById(R.id.tv_cashTotalMoney)).getText().toString());
        assertEquals("每月1日至5日", ((TextView) wages.findViewById(R.id.tv_creditScoreTip)).getText().toString());

        wages.findViewById(R.id.tv_wages_tips).performClick();
        Intent intent = next(wages);
        assertEquals(WagesDescriptionActivity.class.getName(), intent.getComponent().getClassName());
        WagesDescriptionActivity answers = open(WagesDescriptionActivity.class, intent);
        ExpandableListView questions = answers.findViewById(R.id.exListView);
        waitFor(() -> questions.getExpandableListAdapter() != null && questions.getExpandableListAdapter().getGroupCount() == 2);
        View first = questions.getExpandableListAdapter().getGroupView(0, false, null, questions);
        assertEquals("工钱什么时候到账？", ((TextView) first.findViewById(R.id.item_group_name_tv)).getText().toString());
    }

    @Test
    public void chooseTheKindsOfWork() throws Exception {
        CanCategoryActivity kinds = open(CanCategoryActivity.class, new Intent(RuntimeEnvironment.getApplication(), CanCategoryActivity.class));
        waitFor(() -> fragment(kinds.getSupportFragmentManager(), CanCategoryFragment.class) != null);
        RecyclerView groups = fragment(kinds.getSupportFragmentManager(), CanCategoryFragment.class).getView().findViewById(R.id.recycler_view);
        waitFor(() -> groups.getChildCount() > 0 && ((RecyclerView) groups.getChildAt(0).findViewById(R.id.recycler_view)).getChildCount() > 0);
        View faucet = ((RecyclerView) groups.getChildAt(0).findViewById(R.id.recycler_view)).getChildAt(0);
        assertEquals("水龙头更换", ((TextView) faucet.findViewById(R.id.tv_content)).getText().toString());
        faucet.performClick();
        waitFor(() -> "1".contentEquals(((TextView) kinds.findViewById(R.id.tv_count)).getText()));

        kinds.findViewById(R.id.btn_next).performClick();
        waitFor(() -> shadowOf(kinds).peekNextStartedActivity() != null);
        assertEquals(CategoryMoneyActivity.class.getName(), next(kinds).getComponent().getClassName());
    }

    @Test
    public void setListeningDistance() throws Exception {
        OrderSettingActivity settings = open(OrderSettingActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderSettingActivity.class));
        TextView distance = settings.findViewById(R.id.tv_distance);
        waitFor(() -> "10km".contentEquals(distance.getText()));

        settings.findViewById(R.id.content_distance).performClick();
        Intent intent = next(settings);
        assertEquals(ListeningDistanceActivity.class.getName(), intent.getComponent().getClassName());
        ListeningDistanceActivity screen = open(ListeningDistanceActivity.class, intent);
        ((EditText) screen.findViewById(R.id.et_num)).setText("25");
        screen.findViewById(R.id.btn_save).performClick();
        waitFor(screen::isFinishing);
        assertEquals("设置听单距离成功", ShadowToast.getTextOfLatestToast());

        OrderSettingActivity again = open(OrderSettingActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderSettingActivity.class));
        TextView shown = again.findViewById(R.id.tv_distance);
        waitFor(() -> "25km".contentEquals(shown.getText()));
    }

    @Test
    public void settingsNeedAChoice() throws Exception {
        ListeningDistanceActivity screen = open(ListeningDistanceActivity.class, new Intent(RuntimeEnvironment.getApplication(), ListeningDistanceActivity.class));
        ((EditText) screen.findViewById(R.id.et_num)).setText("  ");
        screen.findViewById(R.id.btn_save).performClick();
        assertEquals("请输入听单距离", ShadowToast.getTextOfLatestToast());
        assertTrue(!screen.isFinishing());

        allowToast();
        CanCategoryActivity kinds = open(CanCategoryActivity.class, new Intent(RuntimeEnvironment.getApplication(), CanCategoryActivity.class));
        shadowOf(Looper.getMainLooper()).idle();
        kinds.findViewById(R.id.btn_next).performClick();
        assertEquals("请选择会干的工种", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(kinds).getNextStartedActivity());

        allowToast();
        CategoryRefundActivity refund = open(CategoryRefundActivity.class, new Intent(RuntimeEnvironment.getApplication(), CategoryRefundActivity.class));
        RecyclerView paid = refund.findViewById(R.id.recycler_view);
        waitFor(() -> paid.getChildCount() == 2);
        Thread.sleep(1000); // taps within 1 s of the last are dropped
        shadowOf(Looper.getMainLooper()).idle();
        refund.findViewById(R.id.btn_next).performClick();
        assertEquals("没有可退金额", ShadowToast.getTextOfLatestToast());
    }
}
