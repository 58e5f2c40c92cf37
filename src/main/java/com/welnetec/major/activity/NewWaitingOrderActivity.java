/*
 * Screen shown while an order waits for workers to accept it, with two tabs for worker details and
 * order details, a spinning loader, a status tip and a title-bar action that stops the search.
 * Launch values come from the intent extras; a push-notification JSON payload, if present,
 * overrides them. EventBus order events update the tip and decide whether the stop action can be
 * tapped. Confirming the stop sends a cancel request with mHandler, and handleMsg then shows the
 * result. A bundled sound plays once when the voice type is "voice", and the player is released in
 * onDestroy.
 */
package com.welnetec.major.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.adapter.ViewPager2;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.event.OrderEvent;
import com.welnetec.major.fragment.MasterInforFragment;
import com.welnetec.major.fragment.OrderInfoFragment;
import com.welnetec.major.model.CancelSendOrderEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.Logger;
import com.welnetec.major.utils.AnimUtils;
import com.welnetec.major.utils.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.hjq.base.util.KeyboardUtils;

import java.io.IOException;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class NewWaitingOrderActivity extends BaseActivity {
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title_right_name)
    TextView tvTltleRightName;
    @BindView(R.id.iv_ld)
    ImageView iv_ld;
    @BindView(R.id.tv_tips)
    TextView tv_tips;


    /**
     * Set from the "voice" extra or forced by a notification payload; only the exact value "voice"
     * makes setPlayVoice play the sound.
     */
    private String voiceType;
    /**
     * Tab labels by position, in the same order as the fragments list: worker info first, then
     * order info.
     */
    private String[] tabTitles = new String[]{"师傅信息", "订单信息"};
    private ArrayList<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.viewpager)
    ViewPager2 viewpager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    /**
     * Read from the intent in initView and onNewIntent, and replaced by handleOpenClick when a
     * notification payload parses.
     */
    private String orderId, orderType;
    private ObjectAnimator loadingAnimator;
    private MediaPlayer player = null;


    @Override
    protected void handleMsg(Message msg) {
        // Case 173 carries a CancelSendOrderEntry and case -173 carries an error text; both first
        // close the progress dialog.
        switch (msg.what) {
            case -173:
                cancelCustomProgressDialog();
                String info = (String) msg.obj;
                ToastUtils.showToastWithDuration(mContext, 0, info);
                break;
            case 173:
                cancelCustomProgressDialog();
                CancelSendOrderEntry entry = (CancelSendOrderEntry) msg.obj;
                if (entry != null) {
                    // Result code 60209 shows the server's own message and keeps the screen open;
                    // any other code, or no data, counts as success and finishes. The code is
                    // joined with "" so a numeric result compares as text.
                    if (entry.getData() != null && "60209".equals(entry.getData().getResultCode() + "")) {
                        ToastUtils.showToastWithDuration(mContext, 0, entry.getData().getResultMsg());
                    } else {
                        ToastUtils.showToastWithDuration(mContext, 0, "取消成功");
                        finish();
                    }
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_waiting;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        // The loader rotates forever; nothing in this class stops it, so it runs until the
        // activity goes away.
        loadingAnimator = AnimUtils.createRotateAnimator(iv_ld);
        loadingAnimator.setRepeatCount(ValueAnimator.INFINITE);
        loadingAnimator.start();

    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        initEventBus();
        tvTltleCenterName.setText("订单详情");
        tvTltleRightName.setText("停止找人");
        orderId = getIntent().getStringExtra("id");
        orderType = getIntent().getStringExtra("type");
        voiceType = getIntent().getStringExtra("voice");
        // Passed on to both fragments through the shared bundle.
        boolean willJump = getIntent().getBooleanExtra("hideMobile", false);
        // Runs after the extras are read so a notification payload can replace orderId, voiceType
        // and orderType. It also runs before the bundle is built, so the fragments get the parsed
        // id.
        handleOpenClick();
        Bundle bundle = new Bundle();
        bundle.putString("id", orderId);
        bundle.putBoolean("hideMobile", willJump);
        fragments.add(MasterInforFragment.getInstance(this, bundle));
        fragments.add(OrderInfoFragment.getInstance(bundle));
        viewpager.setAdapter(new OrderPagerAdapter(getSupportFragmentManager()));
        // With destroyItem left empty and both pages kept offscreen, each fragment is created once
        // and keeps its state when the user switches tabs.
        viewpager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewpager);
        tv_tips.setText("提示: 多个师傅正在接单中…");
        // "0" opens the worker tab, "1" the order tab; any other value leaves the pager on its
        // first page.
        switch (orderType) {
            case "0":
                viewpager.setCurrentItem(0);
                break;
            case "1":
                viewpager.setCurrentItem(1);
                break;
        }

        setPlayVoice(voiceType);
    }

    private void initEventBus() {
        // The check stops a second register call on the same instance, which EventBus rejects;
        // onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The player exists only if setPlayVoice ran with "voice". It is stopped, reset and
        // released, then nulled so no later call reaches a released player.
        if (player != null) {
            if (player.isPlaying()) {
                player.pause();
            }
            player.stop();
            player.reset();
            player.release();
            player = null;
        }
    }

    /**
     * Pages come straight from the activity's fragments list and tabTitles, so both must keep the
     * same length and order.
     */
    private class OrderPagerAdapter extends FragmentPagerAdapter {

        OrderPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            //不销毁页面，保持其状态
        }
    }

    @Subscribe
    @SuppressLint("SetTextI18n")
    public void onEvent(OrderEvent information) {
        // Only "countNum" events are handled. With a positive count the status picks the tip; for
        // example, count 3 with status "1" shows that 3 workers have accepted.
        if ("countNum".equals(information.getMessage())) {
            if (information.getCount() > 0) {
                switch (information.getStatus()) {
                    case "-1":
                        tv_tips.setText("提示: 此订单已取消");
                        break;
                    case "0":
                        tv_tips.setText("提示: 多个师傅正在接单中…");
                        break;
                    case "1":
                        tv_tips.setText("提示: 已有" + information.getCount() + "位师傅接单啦~");
                        break;
                    case "2":
                        tv_tips.setText("提示: 此订单已完成");
                        break;
                    case "3":
                        tv_tips.setText("提示: 此订单已完工");
                        break;
                }
            } else {
                // With a zero or negative count, statuses "2" and "3" show the expired tip and
                // "-1" the cancelled tip; status "0" and other values leave the tip unchanged.
                if ("2".equals(information.getStatus()) || "3".equals(information.getStatus())) {
                    tv_tips.setText("提示: 此订单已过期");
                }
                if ("-1".equals(information.getStatus())) {
                    tv_tips.setText("提示: 此订单已取消");
                }
            }
            // Statuses "-1" and "3" grey out the stop action and make it unclickable. Every other
            // status makes it clickable and attaches the confirm dialog, so the action only works
            // after at least one such event arrives.
            if ("-1".equals(information.getStatus()) || "3".equals(information.getStatus())) {
                tvTltleRightName.setTextColor(Color.parseColor("#666666"));
                tvTltleRightName.setClickable(false);
            } else {
                tvTltleRightName.setClickable(true);
                tvTltleRightName.setOnClickListener(view -> showCancelConfirm(view));
            }
        }

    }

    @OnClick({R.id.btn_back, R.id.content_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
        }
    }

    private void cancelOrder(View view) {
        // The result comes back on mHandler and is handled in handleMsg under codes 173 and -173.
        HttpParameterUtil.getInstance().requestCancelOrder(mHandler,orderId);
    }

    private void showCancelConfirm(View view) {
        // The cancel request is sent only when the user confirms with the positive button.
        showMessageDialog(this, "提示", "确定停止找人？", "确定", "取消", view1 -> {
            cancelOrder(view1);
        });
    }

    @Override
    public void showKeyboard(View v) {
        KeyboardUtils.showKeyboard(this, v);
    }

    @Override
    public void hideKeyboard(View v) {
        KeyboardUtils.hideKeyboard(this, v);
    }


    @Override
    public void toggleSoftInput(View view) {
        KeyboardUtils.toggleSoftInput(this, view);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls, including those in handleOpenClick, read the new
        // intent instead of the launch one.
        setIntent(intent);
        voiceType = getIntent().getStringExtra("voice");
        orderId = getIntent().getStringExtra("id");
        orderType = getIntent().getStringExtra("type");
        handleOpenClick();
        setPlayVoice(voiceType);
    }


    private void handleOpenClick() {
        Logger.debug("TAG", "获取厂商通用户点击打开了通知");
        String content = null;
        // The payload is read from the intent's data URI first, then from the "JMessageExtra"
        // extra. If both are empty, the method returns without changing anything.
        if (getIntent().getData() != null) {
            content = getIntent().getData().toString();
        }

        if (TextUtils.isEmpty(content) && getIntent().getExtras() != null) {
            content = getIntent().getExtras().getString("JMessageExtra");
        }
        Logger.debug("TAG", "msg content is " + content);
        if (TextUtils.isEmpty(content)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(content);
            String msgId = jsonObject.optString("msg_id");
            byte rom_type = (byte) jsonObject.optInt("rom_type");
            String n_title = jsonObject.optString("n_title");
            String n_content = jsonObject.optString("n_content");
            String n_extras = jsonObject.optString("n_extras");
            // n_extras is a JSON object stored as a string inside the payload, so it is parsed a
            // second time. A missing field, or a missing "id" from getString, throws, and the
            // catch leaves all three fields as they were.
            JSONObject extrasJo = new JSONObject(n_extras);
            orderId = extrasJo.getString("id");
            // A parsed payload always turns on the sound and opens the worker tab.
            voiceType = "voice";
            orderType = "0";
            String sb = "获取厂商通道消息" + "======================" +
                    "msgId:" + msgId + "\n" +
                    "title:" + n_title + "\n" +
                    "content:" + n_content + "\n" +
                    "extras:" + n_extras +
                    "\nplatform:" + getPushSDKName(rom_type);
            Logger.debug("", sb);
        } catch (JSONException e) {
            Logger.warn("TAG", "parse notification error");
        }
    }

    private String getPushSDKName(byte rom_type) {
        String name;
        // Maps the rom_type code from the payload to a label used only in the debug log; codes not
        // listed get the default label.
        switch (rom_type) {
            case 2:
                name = "huawei";
                break;
            case 3:
                name = "meizu";
                break;
            case 1:
                name = "xiaomi";
                break;
            case 4:
                name = "oppo";
                break;
            case 5:
                name = "vivo";
                break;
            case 8:
                name = "fcm";
                break;
            case 6:
                name = "asus";
                break;
            default:
                name = "jpush";
                break;
        }
        return name;
    }

    private void setPlayVoice(String type) {
        // The raw sound sits inside the APK, so it is opened as a file descriptor with its start
        // offset and length rather than by path. Playback begins in startPlayer once async
        // preparation finishes.
        if ("voice".equals(type)) {
            try {
                player = new MediaPlayer();
                AssetFileDescriptor localAssetFileDescriptor = getResources().openRawResourceFd(R.raw.voice);
                player.setDataSource(localAssetFileDescriptor.getFileDescriptor(), localAssetFileDescriptor.getStartOffset(), localAssetFileDescriptor.getLength());
                player.prepareAsync();
                // The descriptor is closed right after setDataSource, which has taken what it
                // needs from it.
                localAssetFileDescriptor.close();
                player.setOnPreparedListener(mediaPlayer -> startPlayer(mediaPlayer));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void startPlayer(MediaPlayer mediaPlayer) {
        // Starts the field player, which is the same object the prepared callback passes in.
        player.start();
    }

}
