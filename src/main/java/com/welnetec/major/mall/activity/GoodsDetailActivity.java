/*
 * Product detail page for one spec of a goods item. initData requests the details using the spec
 * id from the intent. handleMsg hands the 314 reply to setData, which fills the banner, price,
 * stock state, latest review and HTML description, and keeps the data in mData for later clicks.
 * Choosing a spec, adding to the cart and buying now all go through openSpec, which passes the
 * data to the spec sheet by sticky event and reloads the page when the sheet returns a different
 * spec. Favorite taps toggle through the 316/317 replies, and the video view is paused and
 * released along with the activity.
 */
package com.welnetec.major.mall.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.welnetec.major.R;
import com.welnetec.major.activity.LoginPwdActivity;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.event.GoodsSpecModelEvent;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.mall.categories.model.GoodsDetailsEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.photoView.interfaces.Bean;
import com.welnetec.major.photoView.interfaces.PhotoViewActivity;
import com.welnetec.major.utils.ChatManager;
import com.welnetec.major.utils.LoginUtils;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.ToastUtils;
import com.welnetec.major.view.GlideBannerImageLoader;
import com.welnetec.major.view.MaxRecyclerView;
import com.welnetec.major.view.MyLinearLayout;
import com.welnetec.major.view.NoScrollWebView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.youth.banner.Banner;

import org.greenrobot.eventbus.EventBus;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * 商品详情：extra "id" 是商品规格（sku）id（314）。轮播图或视频、价格、规格、运费、最新评价和图文详情；
 * 可收藏（316/317）、联系客服、去购物车，选规格后加入购物车或立即购买（DialogSelectParameterActivity）
 */
public class GoodsDetailActivity extends BaseActivity {

    /**
     * Request code that onActivityResult matches to recognise the spec sheet's result.
     */
    private static final int REQUEST_SPEC = 21;

    ImageView btnBack;
    RelativeLayout contentBack;
    TextView tvTltleCenterName;
    TextView tv_tltle_right_name;
    Banner mBanner;
    TextView tvGoodsName;
    TextView tvGoodsPrice;
    TextView tvSelectGoodType;
    RelativeLayout contentType;
    TextView tvFreight;
    RelativeLayout contentPingjia;
    ShapeableImageView ivUserImage;
    TextView tvUserName;
    RatingBar ratingBar;
    TextView tvPingjiaContent;
    MyLinearLayout mLinearLayout;
    LinearLayout btnAll;
    NoScrollWebView webView;
    NestedScrollView mNestedScrollView;
    LinearLayout llKf;
    LinearLayout llGwc;
    LinearLayout llShoucang;
    TextView rlAddShopCart;
    TextView rlPayNow;
    LinearLayout goodsDetailBottomRl;
    TextView tv_notify_count;
    ImageView iv_sc;
    TextView tv_souChang;
    TextView tv_status;
    TextView tv_rate;
    LinearLayout content_user;
    TextView tv_content_no;
    RelativeLayout content_goods_status;
    TextView tv_service_count;
    TextView tv_tips;
    TextView tv_tips2;
    TextView tv_yhq;
    MaxRecyclerView recyclerView_yhq;
    RelativeLayout content;
    TextView tv_status_tips;
    FloatingActionButton mFloatingActionButton;
    RelativeLayout content_price;
    LinearLayout content_spec;
    LinearLayout content_text;
    ImageView iv_play_video;
    ImageView tv_stop_play;
    FrameLayout content_banner;
    FrameLayout content_start;
    TextView tv_time;
    RelativeLayout content_yd;
    ImageView iv;
    TextView tv_favor_money;
    TextView tv_price_money;
    TextView tv_yd_tips2;
    RelativeLayout content_date;
    TextView tv_date_hours;
    TextView tv_date_minutes;
    TextView tv_date_seconds;
    TextView tv_yd_tips3;
    TextView tv_date_tips;
    VideoView mVideoView;

    /**
     * Id of the spec currently shown. It is replaced when the spec sheet returns a different one.
     */
    private String mSkuId;
    /**
     * Count chosen in the spec sheet. It is shown in the spec row and passed back to the sheet the
     * next time it opens.
     */
    private int mNum = 1;
    /**
     * Null until the first details reply arrives. Click handlers that need it do nothing until
     * then.
     */
    private GoodsDetailsEntry.DataBean mData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("商品详情");
        mSkuId = getIntent().getStringExtra("id");
        mBanner.setImageLoader(new GlideBannerImageLoader());
    }

    @Override
    protected void initData() {
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestMallGoodsDetails(mHandler, mSkuId);
    }

    @Override
    protected void initListener() {
        mFloatingActionButton.setOnClickListener(v -> mNestedScrollView.smoothScrollTo(0, 0));
    }

    @SuppressLint("SetTextI18n")
    private void setData(GoodsDetailsEntry.DataBean data) {
        mData = data;
        // The banner is only filled and started when there is at least one image. Tapping an image
        // opens the full-screen viewer at that position, with the whole image list.
        if (data.getImages() != null && !data.getImages().isEmpty()) {
            mBanner.setImages(data.getImages());
            mBanner.setOnBannerListener(position -> {
                Bean bean = new Bean();
                bean.setPhoto(data.getImages());
                Intent intent = new Intent(mContext, PhotoViewActivity.class);
                intent.putExtra("currentPosition", position);
                intent.putExtra("photo", bean);
                startActivity(intent);
            });
            mBanner.start();
        }
        content_start.setVisibility(TextUtils.isEmpty(data.getVideoUrl()) ? View.GONE : View.VISIBLE);
        // With brand B and name N the title reads "B | N"; without a brand it is just N.
        tvGoodsName.setText(TextUtils.isEmpty(data.getBrand()) ? data.getName() : data.getBrand() + " | " + data.getName());
        tvGoodsPrice.setText("¥" + NavigationUtils.formatDecimal(data.getPrice()));
        tvSelectGoodType.setText(data.getSpecModel() + "，" + mNum + "件");
        tvFreight.setText(data.getFreight());
        showCollect(data.isCollectFlag());
        // The item can be bought only when status is "2" and stock is above 0. The notice label
        // tells the other cases apart: status "2" with 0 in stock gets the sold-out text, and any
        // other status gets the off-shelf text. Both buttons are disabled whenever the item cannot
        // be bought.
        boolean onSale = "2".equals(data.getStatus()) && data.getInventoryNum() > 0;
        content_goods_status.setVisibility(onSale ? View.GONE : View.VISIBLE);
        tv_status.setText("2".equals(data.getStatus()) ? "已售罄" : "已下架");
        tv_status_tips.setText("该商品暂时无法购买");
        rlAddShopCart.setEnabled(onSale);
        rlPayNow.setEnabled(onSale);

        tv_rate.setText(TextUtils.isEmpty(data.getGoodRate()) ? "" : "好评率" + data.getGoodRate());
        GoodsDetailsEntry.DataBean.CommentBean comment = data.getComment();
        // Exactly one of the review block and the no-review text is visible. The view-all button
        // depends on the total review count, not on this latest review.
        content_user.setVisibility(comment == null ? View.GONE : View.VISIBLE);
        tv_content_no.setVisibility(comment == null ? View.VISIBLE : View.GONE);
        btnAll.setVisibility(data.getCommentNum() > 0 ? View.VISIBLE : View.GONE);
        if (comment != null) {
            GlideImage.getInstance().loadImage(mContext, comment.getAvatarUrl(), R.mipmap.user_shape_icon, ivUserImage);
            tvUserName.setText(NavigationUtils.maskFirstChar(comment.getRealName()));
            ratingBar.setRating(comment.getStar());
            tvPingjiaContent.setText(comment.getContent());
            if (comment.getImages() != null) {
                mLinearLayout.setImgList(comment.getImages());
            }
        }
        // The description HTML is wrapped in a page with a device-width viewport and a rule that
        // caps image width at 100%, so wide pictures scale down to the screen instead of
        // overflowing.
        webView.loadDataWithBaseURL(null, "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">"
                + "<style>img{max-width: 100%; height:auto;}</style></head><body>" + data.getContent() + "</body></html>", "text/html", "utf-8", null);
    }

    private void showCollect(boolean collected) {
        // Also stores the flag in mData, because the favorite click reads it to choose between the
        // add and cancel requests. This needs mData to be set, which holds because the collection
        // replies only follow clicks that require it.
        mData.setCollectFlag(collected);
        iv_sc.setImageResource(collected ? R.mipmap.icon_select : R.mipmap.icon_select_no);
        tv_souChang.setText(collected ? "已收藏" : "收藏");
    }

    /**
     * 打开选规格弹框；type 为 "select"、"cart" 或 "pay"
     */
    private void openSpec(String type) {
        // Before the details load there is nothing to pass to the sheet. Only "select" is allowed
        // without login; cart and pay send a logged-out user to the login screen instead.
        if (mData == null) {
            return;
        }
        if (!"select".equals(type) && !LoginUtils.isLoggedIn(mContext)) {
            startActivity(new Intent(mContext, LoginPwdActivity.class));
            return;
        }
        // The sticky event carries the full spec list, the current count, the mode and the current
        // spec id to preselect. It must be posted before the sheet starts, because the sheet reads
        // and removes it in its initView.
        GoodsSpecModelEvent event = new GoodsSpecModelEvent();
        event.setGoodsSpecMode(mData.getMallProductSkuList());
        event.setGoodsNum(mNum);
        event.setType(type);
        event.setFirstId(mData.getId());
        EventBus.getDefault().postSticky(event);
        Intent intent = new Intent(mContext, DialogSelectParameterActivity.class);
        intent.putExtra("name", mData.getName());
        intent.putExtra("productId", mData.getProductId());
        intent.putExtra("categoryId", mData.getCategoryId());
        startActivityForResult(intent, REQUEST_SPEC);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_back || id == R.id.content_back) {
            finish();
        } else if (id == R.id.tv_select_good_type || id == R.id.content_type) {
            openSpec("select");
        } else if (id == R.id.rl_add_shop_cart) {
            openSpec("cart");
        } else if (id == R.id.rl_pay_now) {
            openSpec("pay");
        } else if ((id == R.id.content_pingjia || id == R.id.btn_all) && mData != null) {
            Intent intent = new Intent(mContext, GoodsEvaluationActivity.class);
            intent.putExtra("productId", mData.getProductId());
            startActivity(intent);
        } else if (id == R.id.ll_kf) {
            ChatManager.getInstance().openServiceChat(mContext);
        } else if (id == R.id.ll_gwc) {
            startActivity(new Intent(mContext, LoginUtils.isLoggedIn(mContext) ? MallShoppingActivity.class : LoginPwdActivity.class));
        } else if (id == R.id.ll_shoucang && mData != null) {
            // Logged-out users go to login. Otherwise the current flag picks cancel or add, and
            // the 316/317 reply flips the flag through showCollect.
            if (!LoginUtils.isLoggedIn(mContext)) {
                startActivity(new Intent(mContext, LoginPwdActivity.class));
            } else if (mData.isCollectFlag()) {
                HttpParameterUtil.getInstance().requestMallGoodCancelCollection(mHandler, mData.getId());
            } else {
                HttpParameterUtil.getInstance().requestMallGoodsAddCollection(mHandler, String.valueOf(mData.getPrice()), mData.getId());
            }
        } else if (id == R.id.content_start && mData != null) {
            // Starting playback swaps the play entry for the player and its stop button. The stop
            // branch below releases the player and restores the entry.
            mVideoView.setVisibility(View.VISIBLE);
            tv_stop_play.setVisibility(View.VISIBLE);
            content_start.setVisibility(View.GONE);
            mVideoView.setUrl(mData.getVideoUrl());
            mVideoView.start();
        } else if (id == R.id.tv_stop_play) {
            mVideoView.release();
            mVideoView.setVisibility(View.GONE);
            tv_stop_play.setVisibility(View.GONE);
            content_start.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SPEC && resultCode == RESULT_OK && data != null) {
            // The sheet sends its count whenever a spec was chosen. A different spec id triggers a
            // fresh details request, which redraws the page. The same id only updates the spec
            // row, for example "<spec>，3件" for a count of 3.
            mNum = data.getIntExtra("num", 1);
            String skuId = data.getStringExtra("id");
            if (skuId != null && !skuId.equals(mSkuId)) {
                // 换了规格：按新规格重新加载
                mSkuId = skuId;
                HttpParameterUtil.getInstance().requestMallGoodsDetails(mHandler, mSkuId);
            } else if (mData != null) {
                tvSelectGoodType.setText(mData.getSpecModel() + "，" + mNum + "件");
            }
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        // Every reply dismisses the progress dialog, including replies to requests that were
        // started without one.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 314:
                GoodsDetailsEntry entry = (GoodsDetailsEntry) msg.obj;
                // A reply without data leaves the page as it was.
                if (entry != null && entry.getData() != null) {
                    setData(entry.getData());
                }
                break;
            case 316:
                showCollect(true);
                ToastUtils.showToast("收藏成功");
                break;
            case 317:
                showCollect(false);
                ToastUtils.showToast("已取消收藏");
                break;
            // Failure replies carry the message text in obj.
            case -314:
            case -316:
            case -317:
                ToastUtils.showToast((String) msg.obj);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing here stops playback while the page is hidden.
        mVideoView.pause();
    }

    @Override
    protected void onDestroy() {
        // The player is released before the activity tears down its views.
        mVideoView.release();
        super.onDestroy();
    }
}
