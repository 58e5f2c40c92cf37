/*
 * Bottom sheet for choosing a goods spec and a quantity, then either adding it to the cart or
 * buying it at once. initView takes the spec list, count, coupon id, preselected spec and mode
 * from a sticky event, then shows the button group for that mode. showSpecs draws the spec tags
 * and the header for the chosen spec. onViewClicked changes the count or starts the cart request
 * or the buy-now flow. mSku and mNum are the shared selection, and every exit goes through finish,
 * which hands them back to the caller.
 */
package com.welnetec.major.mall.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.event.ConfirmOrderEvent;
import com.welnetec.major.event.GoodsSpecModelEvent;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.mall.categories.model.GoodsDetailsEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.ToastUtils;
import com.google.android.material.imageview.ShapeableImageView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选规格和数量的底部弹框。规格列表、数量、当前规格（firstId）和用途（type）来自粘性的 GoodsSpecModelEvent：
 * "cart" 加入购物车（315），"pay" 立即购买（发 ConfirmOrderEvent "NowPay" 后去确认订单），"select" 两个都可以。
 * extras "name"、"productId"、"categoryId" 是商品信息。关闭时把选中的规格 "id" 和数量 "num" 作为结果返回
 */
public class DialogSelectParameterActivity extends BaseActivity {

    ShapeableImageView ivGoodsImage;
    TextView tvMoney;
    TextView tvGoodsPattern;
    ImageView ivJian;
    TextView tvGoodsNumbers;
    ImageView ivJia;
    LinearLayout llSelectParam;
    RelativeLayout shoppingCartSubmitLl;
    RelativeLayout rlFinish;
    TextView tv_goods_name;
    RelativeLayout content_shopping_cart;
    RelativeLayout content_now_pay;
    RelativeLayout rl_now_pay;
    LinearLayout content_cart_and_now;
    RelativeLayout rl_add_shop_cart;
    RelativeLayout rl_pay_now;
    TagFlowLayout mFlowLayout;
    ImageView iv_close;
    TextView tv_inventoryNum;

    /**
     * Starts as an empty list so the tag adapter and the fallback check still work when no event
     * or no spec list arrives.
     */
    private List<GoodsDetailsEntry.DataBean.MallProductSkuListBean> mSkuList = new ArrayList<>();
    private GoodsDetailsEntry.DataBean.MallProductSkuListBean mSku;
    /**
     * Starts at 1, and the minus button never takes it below 1.
     */
    private int mNum = 1;
    private String mCouponId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dialog_select_parameter;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tv_goods_name.setText(getIntent().getStringExtra("name"));
        // Removing the sticky event, rather than only reading it, stops a later opening of this
        // screen from picking up a stale selection.
        GoodsSpecModelEvent event = EventBus.getDefault().removeStickyEvent(GoodsSpecModelEvent.class);
        String type = "select";
        if (event != null) {
            if (event.getGoodsSpecMode() != null) {
                mSkuList = event.getGoodsSpecMode();
            }
            // A count of 0 or less from the caller becomes 1.
            mNum = Math.max(1, event.getGoodsNum());
            mCouponId = event.getCouponId();
            type = event.getType();
            // The spec whose id equals firstId is preselected. When none matches, the first spec
            // is used instead, as set just below.
            for (GoodsDetailsEntry.DataBean.MallProductSkuListBean sku : mSkuList) {
                if (sku.getId().equals(event.getFirstId())) {
                    mSku = sku;
                }
            }
        }
        if (mSku == null && !mSkuList.isEmpty()) {
            mSku = mSkuList.get(0);
        }
        content_shopping_cart.setVisibility("cart".equals(type) ? View.VISIBLE : View.GONE);
        content_now_pay.setVisibility("pay".equals(type) ? View.VISIBLE : View.GONE);
        content_cart_and_now.setVisibility("select".equals(type) ? View.VISIBLE : View.GONE);
        showSpecs();
    }

    private void showSpecs() {
        mFlowLayout.setAdapter(new TagAdapter<GoodsDetailsEntry.DataBean.MallProductSkuListBean>(mSkuList) {
            @Override
            public View getView(FlowLayout parent, int position, GoodsDetailsEntry.DataBean.MallProductSkuListBean sku) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_spec_tag, parent, false);
                tv.setText(sku.getSpecModel());
                // The selected tag is orange and the others are gray. Comparing by reference works
                // because mSku is always an element taken from mSkuList.
                tv.setTextColor(Color.parseColor(sku == mSku ? "#F06600" : "#666666"));
                return tv;
            }
        });
        // A tap makes that spec current and calls showSpecs again, which rebuilds the adapter so
        // tag colors and the header follow the new choice. The count is kept, and checkStock stops
        // the order when that count is above the new spec's stock.
        mFlowLayout.setOnTagClickListener((view, position, parent) -> {
            mSku = mSkuList.get(position);
            showSpecs();
            return true;
        });
        // With an empty spec list nothing is selected, so the header keeps its laid-out content.
        if (mSku == null) {
            return;
        }
        GlideImage.getInstance().loadImage(mContext, mSku.getImageUrl(), R.mipmap.zhanweitu, ivGoodsImage);
        tvMoney.setText("¥" + NavigationUtils.formatDecimal(mSku.getPrice()));
        tvGoodsPattern.setText("已选：" + mSku.getSpecModel());
        tv_inventoryNum.setText("库存" + mSku.getInventoryNum() + "件");
        tvGoodsNumbers.setText(String.valueOf(mNum));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_jian) {
            if (mNum > 1) {
                mNum--;
                tvGoodsNumbers.setText(String.valueOf(mNum));
            }
        } else if (id == R.id.iv_jia) {
            // The count only grows while it is below the stock. For example, with 3 in stock and 3
            // chosen, a tap shows the out-of-stock toast instead.
            if (mSku != null && mNum < mSku.getInventoryNum()) {
                mNum++;
                tvGoodsNumbers.setText(String.valueOf(mNum));
            } else {
                ToastUtils.showToast("库存不足");
            }
        } else if (id == R.id.shopping_cart_submit_ll || id == R.id.rl_add_shop_cart) {
            if (checkStock()) {
                showCustomProgressDialog();
                // The reply comes back to handleMsg as 315 or -315, and the progress dialog shown
                // above is dismissed there.
                HttpParameterUtil.getInstance().requestMallAddOrderShoppingCart(mHandler, getIntent().getStringExtra("categoryId"),
                        getIntent().getStringExtra("productId"), mSku.getId(), mCouponId, String.valueOf(mNum));
            }
        } else if (id == R.id.content_now_pay || id == R.id.rl_pay_now) {
            if (checkStock()) {
                buyNow();
            }
        } else if (id == R.id.rl_finish || id == R.id.iv_close) {
            finish();
        }
    }

    private boolean checkStock() {
        if (mSku == null || mSku.getInventoryNum() < mNum) {
            ToastUtils.showToast("库存不足");
            return false;
        }
        return true;
    }

    private void buyNow() {
        // Builds a one-item order list; a missing coupon id is sent as an empty string.
        Map<Object, Object> goods = new HashMap<>();
        goods.put("num", mNum);
        goods.put("productSkuId", mSku.getId());
        goods.put("couponId", mCouponId == null ? "" : mCouponId);
        goods.put("couponPrice", "");
        List<Map<Object, Object>> list = new ArrayList<>();
        list.add(goods);
        ConfirmOrderEvent event = new ConfirmOrderEvent();
        event.setStrSkip("NowPay");
        event.setList(list);
        // The event is posted sticky so it stays available to the confirm-order screen after that
        // screen is created. This sheet closes right after starting it.
        EventBus.getDefault().postSticky(event);
        startActivity(new Intent(mContext, ConfirmGoodsPayActivity.class));
        finish();
    }

    @Override
    public void finish() {
        // setResult must run before super.finish, or the result does not reach the caller. It is
        // skipped when no spec was chosen, so an empty spec list closes the sheet with no result
        // data.
        if (mSku != null) {
            Intent intent = new Intent();
            intent.putExtra("id", mSku.getId());
            intent.putExtra("num", mNum);
            setResult(RESULT_OK, intent);
        }
        super.finish();
    }

    @Override
    protected void handleMsg(Message msg) {
        // Every reply dismisses the progress dialog first. A successful add then closes the sheet,
        // which also returns the selection through finish.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 315:
                ToastUtils.showToast("已加入购物车");
                finish();
                break;
            case -315:
                ToastUtils.showToast((String) msg.obj);
                break;
            default:
                break;
        }
    }
}
