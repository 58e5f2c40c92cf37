/*
 * Shows the user's credit screen: a score gauge, an optional tip banner, up to three
 * credit-building items and links to score details, rules and help pages. onResume requests the
 * user's score and initData requests the item list; replies reach handleMsg, which passes
 * CreditUserInfoBean data to showUserInfo and CreditListBean data to showCreditList. showUserInfo
 * stores the score in creditScore, which onViewClicked later passes to CreditInfoActivity as text.
 * The inner CreditListAdapter renders each item, and a tap on an item routes by its credit type
 * string to another screen.
 */
package com.welnetec.major.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.model.CreditListBean;
import com.welnetec.major.model.CreditUserInfoBean;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.recyclerview.HeaderAndFooterWrapper;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.ToastUtils;
import com.welnetec.major.view.ArcSeekBar;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.hjq.base.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的信用
 */
public class CreditActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.image_title_right)
    ImageView imageTltleRight;
    @BindView(R.id.tv_title_right_name)
    TextView tvTitleRightName;
    /**
     * Gauge whose maximum and animated progress come from the user-info reply.
     */
    @BindView(R.id.arcSeekBar1)
    ArcSeekBar mArcSeekBar;
    @BindView(R.id.content_fs)
    LinearLayout contentFs;
    @BindView(R.id.content_gz)
    LinearLayout contentGz;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.content_creditStrategy)
    RelativeLayout content_creditStrategy;//信用策略按钮控件
    @BindView(R.id.tv_creditScoreTip)
    TextView tvCreditScoreTip;
    /**
     * Container of the tip banner: showUserInfo shows or hides it, and the close icon hides it.
     */
    @BindView(R.id.content)
    RelativeLayout content;
    @BindView(R.id.tv_creditScoreName)
    TextView tvCreditScoreName;
    @BindView(R.id.tv_creditScale)
    TextView tvCreditScale;
    @BindView(R.id.iv_close_tips)
    ImageView ivCloseTips;

    /**
     * Opens CreditMoreActivity; the tapped view is not used, so any caller can reuse this.
     */
    private void openCreditMore(View view) {

        Intent intent = new Intent(CreditActivity.this, CreditMoreActivity.class);
        startActivity(intent);
    }

    /**
     * Wires the footer's content_more child to openCreditMore; the view must come from
     * item_credit_list2, which holds that id.
     */
    private void bindMoreClick(View view) {

        RelativeLayout contentMore = view.findViewById(R.id.content_more);
        contentMore.setOnClickListener(v -> openCreditMore(v));
    }

    //信用生态 recycleView展示
    private void showCreditList(CreditListBean data) {

        // The caller has already checked that getData() is not null, so list is usable here.
        List<CreditListBean.DataBean> list = data.getData();

        // At most the first three items are kept. For example, five items give items 0, 1 and 2,
        // two items give both, and an empty list leaves newList empty, so only the footer shows.
        List<CreditListBean.DataBean> newList = new ArrayList<>();

        if (list.size() > 2) {

            newList.add(list.get(0));
            newList.add(list.get(1));
            newList.add(list.get(2));

        }

        if (list.size() == 1) {

            newList.add(list.get(0));

        }

        if (list.size() == 2) {

            newList.add(list.get(0));
            newList.add(list.get(1));


        }

        // The flex layout is set up before it is attached.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.SPACE_AROUND);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        recyclerView.setLayoutManager(flexboxLayoutManager);
        // The adapter is wrapped so the footer view sits after the item rows; the wrapper, not the
        // adapter, is what the list is given.
        CreditListAdapter adapter = new CreditListAdapter(newList);
        HeaderAndFooterWrapper w = new HeaderAndFooterWrapper(adapter);
        // Inflated with no parent, so it is not attached until the wrapper adds it as a footer.
        View convertView = View.inflate(this, R.layout.item_credit_list2, null);
        bindMoreClick(convertView);
        w.addFootView(convertView);
        recyclerView.setAdapter(w);
    }


    //信用分 传入数值并赋值
    private void showUserInfo(CreditUserInfoBean data) {


        // Five colours in a mirrored order (blue, yellow, red, yellow, blue) that are passed to
        // the gauge arc.
        int colorRed = Color.parseColor("#FF4818");
        int colorYellow = Color.parseColor("#E8FF00");
        int colorBlue = Color.parseColor("#0BF7FF");

        int colorsNew[] = {colorBlue, colorYellow, colorRed, colorYellow, colorBlue};

        // Saved in the field so a later tap on content_fs can pass the score on.
        creditScore = data.getData().getCreditScore();

        String creditScoreTip = data.getData().getCreditScoreTip();

        // The total score becomes the gauge maximum before the score is animated in.
        mArcSeekBar.setMax(data.getData().getTotalCreditScore());
        mArcSeekBar.setProgressColor(colorsNew); // 界面内圆弧颜色
        mArcSeekBar.setProgressWithAnimation(creditScore, 3000);

        // With no tip text the banner is made INVISIBLE, which hides it but keeps its space in the
        // layout.
        if (creditScoreTip == null || TextUtils.isEmpty(creditScoreTip)) {

            content.setVisibility(View.INVISIBLE);

        } else {

            content.setVisibility(View.VISIBLE);

            tvCreditScoreTip.setText(creditScoreTip);
        }

        tvCreditScoreName.setText(data.getData().getCreditScoreName());

        tvCreditScale.setText(data.getData().getCreditScale());
    }

    @Override
    protected void handleMsg(Message msg) {
        // The progress dialog is dismissed for every message, including codes no case handles.
        cancelCustomProgressDialog();
        switch (msg.what) {
            // The obj is cast to CreditUserInfoBean; a null bean or null inner data returns early
            // and leaves the screen as it was.
            case 458:
                CreditUserInfoBean creditUserInfoBean = (CreditUserInfoBean) msg.obj;

                if (creditUserInfoBean == null) {
                    return;
                }

                if (creditUserInfoBean.getData() == null) {
                    return;
                }

                showUserInfo(creditUserInfoBean);

                break;
            // The obj is cast to CreditListBean and passes the same two null checks before the
            // list is built.
            case 460:


                CreditListBean creditListBean = (CreditListBean) msg.obj;

                if (creditListBean == null) {
                    return;
                }

                if (creditListBean.getData() == null) {
                    return;
                }

                showCreditList(creditListBean);

                break;

            // This code sends a new user-info request, so the reply comes back through this method
            // under another code.
            case 459:
                HttpParameterUtil.getInstance().requestCreditUserInfo(mHandler);
                break;

            // For both codes the obj is cast to String and shown as a toast, so a sender of these
            // codes must attach text.
            case -459:
            case -458:


                ToastUtils.showToast((String) msg.obj);


                break;
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        tvTltleCenterName.setText("我的信用");
        tvTitleRightName.setText("刷新");
        // The refresh icon is placed on the left side of the title's right text.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_refresh_bg);
        tvTitleRightName.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);


    }

    @Override
    protected void initData() {
        // The list is requested here, while the score is requested in onResume.
        HttpParameterUtil.getInstance().requestCreditSetList(mHandler);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen returns to the front, so the score is fetched again after a
        // screen opened from here closes.
        HttpParameterUtil.getInstance().requestCreditUserInfo(mHandler);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_credit;
    }

    @Override
    public void hideKeyboard(View view) {
        KeyboardUtils.hideKeyboard(this, view);
    }

    @Override
    public void showKeyboard(View view) {
        KeyboardUtils.showKeyboard(this, view);
    }

    @Override
    public void toggleSoftInput(View view) {
        KeyboardUtils.toggleSoftInput(this, view);
    }


    /**
     * Holds 0 until showUserInfo first runs, so an early tap on content_fs sends "0.0".
     */
    private float creditScore;

    @OnClick({R.id.btn_back, R.id.iv_close_tips, R.id.tv_creditScoreTip, R.id.tv_title_right_name, R.id.content_fs, R.id.content_gz, R.id.content_creditStrategy, R.id.content_back, R.id.content_creditQuestion})
    public void onViewClicked(View view) {
        // A click that AppUtils reports as a repeat is dropped before any case runs.
        if (AppUtils.isRepeatClick()) {
            return;
        }

        switch (view.getId()) {

            case R.id.content_back:
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_title_right_name:

                // The right-hand title text asks for a refreshed score through a separate request
                // from the one onResume sends.
                HttpParameterUtil.getInstance().requestCreditUserInfoRefresh(mHandler);

                break;

            case R.id.tv_creditScoreTip:

                Intent intent = new Intent(CreditActivity.this, CreditMoreActivity.class);
                startActivity(intent);

                break;
            case R.id.iv_close_tips:

                // This only hides the banner; the next showUserInfo with a tip shows it again.
                content.setVisibility(View.INVISIBLE);

                break;
            //网页打开详情
            case R.id.content_creditStrategy:
                // The three web pages share ProtocolWebViewActivity and differ only in the "type"
                // extra.
                intent = new Intent(mContext, ProtocolWebViewActivity.class);
                intent.putExtra("type", "creditStrategy");
                startActivity(intent);
                break;
            case R.id.content_creditQuestion:
                intent = new Intent(mContext, ProtocolWebViewActivity.class);
                intent.putExtra("type", "creditQuestion");
                startActivity(intent);
                break;

            //页面跳转分明细
            case R.id.content_fs:

                Intent intentFs = new Intent(CreditActivity.this, CreditInfoActivity.class);
                // The float is turned into text by concatenation; a score of 85 is sent as "85.0".
                intentFs.putExtra("creditScore", "" + creditScore);
                startActivity(intentFs);
                break;

            //页面跳转信用规则
            case R.id.content_gz:
                intent = new Intent(mContext, ProtocolWebViewActivity.class);
                intent.putExtra("type", "creditRule");
                startActivity(intent);
                break;
        }

    }


    /**
     * Turns credit items into cards with a name and an image, and sends taps to handleItemClick.
     */
    class CreditListAdapter extends RecyclerView.Adapter<CreditListAdapter.ViewHolder> {
        private List<CreditListBean.DataBean> dataList;

        public CreditListAdapter(List<CreditListBean.DataBean> dataList) {
            // A null list becomes an empty one, so get and size are always safe to call.
            this.dataList = dataList == null ? new ArrayList<CreditListBean.DataBean>() : dataList;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView contentText;
            ImageView image;

            public ViewHolder(@NonNull View view) {
                super(view);
                this.contentText = (TextView) view.findViewById(R.id.tv_content);
                this.image = (ImageView) view.findViewById(R.id.image);
            }
        }

        /**
         * Sends a tap to a screen by credit type; a null type returns at once, and an unknown type
         * matches no case and does nothing.
         */
        private void handleItemClick(String itemType, View itemView) {
            if (itemType == null) {
                return;
            }
            switch (itemType) {
                case "realName":
                    startActivity(new Intent(CreditActivity.this, RealNameActivity.class));
                    break;
                case "perfectCard":
                    // "perfectCard" and "comment" both open NewHomePageActivity and pass the type
                    // in the "type" extra.
                    Intent cardActivity = new Intent(CreditActivity.this, NewHomePageActivity.class);
                    cardActivity.putExtra("type", "perfectCard");
                    startActivity(cardActivity);
                    break;
                case "pledgeMoney":
                    Intent marginIntent = new Intent(CreditActivity.this, MarginActivity.class);
                    startActivity(marginIntent);
                    break;
                case "certificate":
                    startActivity(new Intent(CreditActivity.this, MyScoresActivity.class));
                    break;
                case "comment":
                    Intent commentIntent = new Intent(CreditActivity.this, NewHomePageActivity.class);
                    commentIntent.putExtra("type", "comment");
                    startActivity(commentIntent);
                    break;
                case "recommend":
                    Intent recommendIntent = new Intent(CreditActivity.this, RecommendedActivity.class);
                    startActivity(recommendIntent);
                    break;
                case "onlineNum":
                    // For "onlineNum" no screen opens; a toast tells the user the task is done.
                    ToastUtils.showToast("您已完成~");
                    break;
            }
        }


        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
            viewHolder.contentText.setText(dataList.get(i).getCreditTypeName());
            // zhanweitu is shown while the image loads or when it can't be loaded.
            GlideImage.getInstance().loadImage(CreditActivity.this, dataList.get(i).getImageUrl(), R.mipmap.zhanweitu, viewHolder.image);
            // The type is read here and captured by the listener; a recycled holder gets a new
            // listener on each bind, so it never keeps an old item's type.
            String itemType = dataList.get(i).getCreditType();
            viewHolder.itemView.setOnClickListener(v -> handleItemClick(itemType, v));
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_credit_list, viewGroup, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public int getItemCount() {
            // dataList is never null once constructed, so this returns the list size.
            return dataList != null ? dataList.size() : 0;
        }

    }
}
