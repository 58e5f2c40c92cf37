/*
 * Shows one ordered product and lets the user choose refund, return or exchange. The product
 * details and order status come in as extras on the launching intent. The status decides which of
 * the three options are visible. Choosing an option starts MallReturnsActivity with the same
 * product extras plus a dictType that tells the three apart. The title's right-hand text opens
 * ProtocolWebViewActivity with the after-sale explanation type.
 */
package com.welnetec.major.mall.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.activity.ProtocolWebViewActivity;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.glide.GlideImage;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.base.d.h;

/**
 *选择售后类型界面
 */
public class MallAfterSaleActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.tv_title_right_name)
    TextView tvTltleRightName;
    @BindView(R.id.goods_image)
    ShapeableImageView goodsImage;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_spec)
    TextView tvGoodsSpec;
    @BindView(R.id.tv_goods_price_and_num)
    TextView tvGoodsPriceAndNum;
    @BindView(R.id.content_tk)
    RelativeLayout contentTk;
    @BindView(R.id.content_th)
    RelativeLayout contentTh;
    @BindView(R.id.content_hh)
    RelativeLayout contentHh;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.view_line)
    View view_line;
    /**
     * Product and order values copied from the launching intent in initView, then reused by
     * initData and forwarded unchanged to MallReturnsActivity.
     */
    private String mImage;
    private String mStatus;
    private String mBrand;
    private String mName;
    private String mSpec;
    /**
     * Falls back to 0 when the launching intent has no "price" extra, and mNum does the same when
     * "num" is missing.
     */
    private double mPrice;
    private int mNum;
    private String mOrderId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_after_sale;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("选择售后类型");
        tvTltleRightName.setText("退换货说明");

        // Strings missing from the intent stay null. The same extra keys are written again in
        // onViewClicked, so renaming a key here means renaming it there too.
        mImage=getIntent().getStringExtra("image");
        mBrand=getIntent().getStringExtra("brand");
        mName=getIntent().getStringExtra("name");
        mSpec=getIntent().getStringExtra("spec");
        mNum=getIntent().getIntExtra("num",0);
        mPrice=getIntent().getDoubleExtra("price",0);
        mOrderId = getIntent().getStringExtra("id");
        mStatus=getIntent().getStringExtra("status");
        // "2" shows only refund and hides the divider line. "3", "4" and "5" show refund, return,
        // exchange and the divider. Any other value leaves the visibility set by the layout file.
        switch (mStatus){
            case "2":
                contentTk.setVisibility(View.VISIBLE);
                contentTh.setVisibility(View.GONE);
                contentHh.setVisibility(View.GONE);
                view_line.setVisibility(View.GONE);
                break;
            case "3":
            case "4":
            case "5":
                contentTk.setVisibility(View.VISIBLE);
                contentTh.setVisibility(View.VISIBLE);
                contentHh.setVisibility(View.VISIBLE);
                view_line.setVisibility(View.VISIBLE);
                break;
        }

    }

    @Override
    protected void initListener() {

    }

    /**
     * 处理返回handler信息
     * @param msg
     */
    @Override
    protected void handleMsg(Message msg) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        // Uses the fields filled in initView, so initView must run first. Brand "A" with name "B"
        // shows as "A | B".
        tvGoodsName.setText(mBrand+" | "+mName);
        GlideImage.getInstance().loadImage(mContext, mImage, R.mipmap.zhanweitu,goodsImage);
        tvGoodsSpec.setText("规格: "+mSpec);
        // Price is orange, and the "×" and count are grey. With mPrice 12.5 and mNum 2 the text
        // reads "¥12.5 ×2". Because a double is concatenated, a price of 12 shows as "¥12.0".
        String str="<font color='#F06600'>"+"¥"+mPrice+"</font>"+"<font color='#888888'>"+" ×"+"</font>"+"<font color='#888888'>"+mNum+"</font>";
        // Html.fromHtml turns the font color tags into colored spans inside a single TextView.
        tvGoodsPriceAndNum.setText(Html.fromHtml(str));
    }

    @OnClick({R.id.btn_back, R.id.tv_title_right_name, R.id.content_tk, R.id.content_th, R.id.content_hh,R.id.content_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The back icon and the larger back area behave the same and just close this screen.
            case R.id.content_back:
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_title_right_name://售后说明
                // Only the explanation type is passed here, with no product or order data.
                Intent explainIntent = new Intent(mContext, ProtocolWebViewActivity.class);
                explainIntent.putExtra("type", "mallReturnsExplain");
                startActivity(explainIntent);
                break;
            case R.id.content_tk:
                //退款
                Intent tuikuanIntent = new Intent(mContext, MallReturnsActivity.class);
                // dictType is the only extra that differs between the three option branches.
                // "returnPay" marks refund, "returnReason" marks return and "replaceReason" marks
                // exchange, and the product extras are identical in each.
                tuikuanIntent.putExtra("dictType", "returnPay");
                tuikuanIntent.putExtra("image", mImage);
                tuikuanIntent.putExtra("brand", mBrand);
                tuikuanIntent.putExtra("name", mName);
                tuikuanIntent.putExtra("spec", mSpec);
                tuikuanIntent.putExtra("price", mPrice);
                tuikuanIntent.putExtra("id", mOrderId);
                tuikuanIntent.putExtra("num", mNum);
                startActivity(tuikuanIntent);
                break;
            case R.id.content_th:
                //退货
                Intent intentTh = new Intent(mContext, MallReturnsActivity.class);
                // Same extras as the refund branch, with dictType "returnReason" for a goods
                // return.
                intentTh.putExtra("dictType", "returnReason");
                intentTh.putExtra("image", mImage);
                intentTh.putExtra("brand", mBrand);
                intentTh.putExtra("id", mOrderId);
                intentTh.putExtra("name", mName);
                intentTh.putExtra("spec", mSpec);
                intentTh.putExtra("price", mPrice);
                intentTh.putExtra("num", mNum);
                startActivity(intentTh);
                break;
            case R.id.content_hh:
                //换货
                Intent intentHh = new Intent(mContext, MallReturnsActivity.class);
                // Same extras again, with dictType "replaceReason" for an exchange.
                intentHh.putExtra("dictType", "replaceReason");
                intentHh.putExtra("image", mImage);
                intentHh.putExtra("brand", mBrand);
                intentHh.putExtra("id", mOrderId);
                intentHh.putExtra("name", mName);
                intentHh.putExtra("spec", mSpec);
                intentHh.putExtra("price", mPrice);
                intentHh.putExtra("num", mNum);
                startActivity(intentHh);
                break;
            default:
                break;
        }
    }

    @Override
    public void showKeyboard(final View view) {
        h.b(this, view);
    }

    @Override
    public void toggleSoftInput(final View view) {
        h.c(this, view);
    }

    @Override
    public void hideKeyboard(final View view) {
        h.a(this, view);
    }
}
