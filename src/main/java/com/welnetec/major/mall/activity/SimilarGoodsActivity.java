/*
 * Shows the summary of one product on a "看相似" screen. initView reads image, name, brand, spec,
 * price and SKU id from intent extras, and initData renders them into the header views. The back
 * views finish the activity.
 */
package com.welnetec.major.mall.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.mall.view.MyGridView;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SimilarGoodsActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.btn_order_right)
    TextView btnOrderRight;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.goods_image)
    ShapeableImageView goodsImage;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;//商品名称
    @BindView(R.id.tv_goods_spec)
    TextView tvGoodsSpec;//商品规格
    @BindView(R.id.tv_price)
    TextView tvPrice;//价格
    @BindView(R.id.listView)
    MyGridView listView;//商品列表

    /**
     * Read from the "productSkuId" extra in initView.
     */
    private String mProductSkuId;
    private String mName;
    private String mBrand;
    private String mImage;
    private String mSpec;
    private double mPrice;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_similar_goods;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("看相似");

        mImage = getIntent().getStringExtra("image");
        mName = getIntent().getStringExtra("name");
        mBrand = getIntent().getStringExtra("brand");
        mSpec = getIntent().getStringExtra("spec");
        // Defaults to 0.00 when the extra is missing; it is a double, so it displays in Java's
        // default form.
        mPrice = getIntent().getDoubleExtra("price", 0.00);
        mProductSkuId = getIntent().getStringExtra("productSkuId");
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        // Brand and name are joined with " | ", e.g. brand "A" and name "B" give "A | B".
        tvGoodsName.setText(mBrand + " | " + mName);
        // Loads mImage into goodsImage through the app's GlideImage helper, passing the zhanweitu
        // mipmap as well.
        GlideImage.getInstance().loadImage(this, mImage, R.mipmap.zhanweitu, goodsImage);
        tvGoodsSpec.setText("规格: " + mSpec);
        // String concatenation of a double, so 12.5 shows as "¥12.5" and the 0.00 default as
        // "¥0.0".
        tvPrice.setText("¥" + mPrice);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void handleMsg(Message msg) {

    }

    @OnClick({R.id.btn_back, R.id.content_back, R.id.btn_order_right})
    public void onViewClicked(View view) {
        // Both back views share the finish case.
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back://返回键
                finish();
                break;
            case R.id.btn_order_right:

                break;
        }
    }
}
