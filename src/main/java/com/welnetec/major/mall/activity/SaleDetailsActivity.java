/*
 * Shows one after-sale request for a mall order: a return, a refund or an exchange. initView reads
 * the "id" extra, shows a progress dialog and requests the details. When a successful reply
 * reaches handleMsg, setData fills in the status, product, reason, proof-image grid and, in some
 * cases, the seller's return address. The image URLs that setData parses go into imageList, which
 * the inner ImageAdapter reads directly for its count and its bindings. Tapping a thumbnail opens
 * PhotoViewActivity at that position.
 */
package com.welnetec.major.mall.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.mall.categories.model.SaleDetailsEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.photoView.interfaces.Bean;
import com.welnetec.major.photoView.interfaces.OnItemClickListener;
import com.welnetec.major.photoView.interfaces.PhotoViewActivity;
import com.welnetec.major.utils.ToastUtils;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.base.d.h;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Description :商城-商品售后详情页面
 */
public class SaleDetailsActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.tv_name_status)
    TextView tvNameStatus;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.goods_image)
    ShapeableImageView goodsImage;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_spec)
    TextView tvGoodsSpec;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_sqsj)
    TextView tvSqsj;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_pz)
    TextView tvPz;
    @BindView(R.id.tv_tips2)
    TextView tv_tips2;
    @BindView(R.id.tv_seller_address)
    TextView tv_seller_address;
    @BindView(R.id.content_address)
    RelativeLayout content_address;

    /**
     * Shared with ImageAdapter; setData clears and refills it before attaching a new adapter.
     */
    private List<String> imageList = new ArrayList<>();

    @SuppressLint("SetTextI18n")
    private void setData(SaleDetailsEntry bean) {
        tvTips.setText("售后信息");
        // The sale type name and status text are joined with no separator.
        tvNameStatus.setText(bean.getData().getSaleTypeName() + bean.getData().getStatusStr());
        //图片
        GlideImage.getInstance().loadImage(this, bean.getData().getOrderDetail().getImageUrl(), R.mipmap.zhanweitu, goodsImage);
        tvGoodsName.setText(bean.getData().getOrderDetail().getBrand() + " | " + bean.getData().getOrderDetail().getName());
        tvGoodsSpec.setText("规格: " + bean.getData().getOrderDetail().getSpecModel());
        // Builds the price in orange with a ¥ prefix, then a grey " ×" and the quantity; a price
        // of 25.5 and a quantity of 2 show as "¥25.5 ×2".
        String str = "<font color='#F06600'>" + "¥" + bean.getData().getOrderDetail().getPrice() + "</font>" +
                "<font color='#888888'>" + " ×" + "</font>" + "<font color='#888888'>" + bean.getData().getOrderDetail().getNum() + "</font>";
        tvGoodsPrice.setText(Html.fromHtml(str));
        tvSqsj.setText("申请时间: " + bean.getData().getCreateTime());
        tvOrderNo.setText("订单编号: " + bean.getData().getOrderNo());
        if (bean.getData().getContent() == null || bean.getData().getContent().isEmpty()) {
            tvDescription.setText("原因描述: 未填写原因");
        } else {
            tvDescription.setText("原因描述: " + bean.getData().getContent());
        }

        // Any other sale type leaves tvReason and tvMoney as the layout has them; a null sale type
        // would throw NullPointerException from this string switch.
        switch (bean.getData().getSaleType()) {
            //退货原因
            case "returnReason":
                tvReason.setText("退货原因: " + bean.getData().getSaleTypeDetailName());
                tvMoney.setVisibility(View.GONE);
                break;

            //退款原因
            case "returnPay":
                // Only a refund shows the money line, so this case makes it visible again.
                tvMoney.setVisibility(View.VISIBLE);
                tvReason.setText("退款原因: " + bean.getData().getSaleTypeDetailName());
                tvMoney.setText("退款金额: ¥" + bean.getData().getRefundMoney());
                break;

            //换货原因
            case "replaceReason":
                tvReason.setText("换货原因: " + bean.getData().getSaleTypeDetailName());
                tvMoney.setVisibility(View.GONE);
                break;
        }
        imageList.clear();
        // imgArr is a comma-separated list, and entries equal to the text "null" are skipped:
        // "a.jpg,null,b.jpg" gives two images. An empty inner entry, as in "a,,b", is kept,
        // because split drops only trailing empty strings.
        String imgArr = bean.getData().getImgArr();
        // A separate list with the same entries in the same order; the click lambda captures it,
        // so the viewer gets the images from this call.
        List<String> resourceList = new ArrayList<>();
        if (imgArr != null && !imgArr.isEmpty()) {
            List<String> mList = Arrays.asList(imgArr.split(","));
            if (mList != null && mList.size() > 0) {
                for (int i = 0; i < mList.size(); i++) {
                    if (!"null".equals(mList.get(i))) {
                        imageList.add(mList.get(i));
                        resourceList.add(mList.get(i));
                    }
                }
            }
        }
        if (imageList.size() > 0) {
            tvPz.setText("上传凭证: ");
        } else {
            tvPz.setText("上传凭证: 未上传");
        }
        // Three thumbnails per row; every setData call attaches a fresh layout manager and
        // adapter.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        ImageAdapter imageAdapter = new ImageAdapter();
        recyclerView.setAdapter(imageAdapter);
        // onBindViewHolder attaches a click handler only when the listener is set. It is set here,
        // right after setAdapter, ahead of the layout pass that binds the rows.
        imageAdapter.setmOnItemClickLinstener((view, position) -> {
            //点击后查看大图 

            Bean bean1 = new Bean();
            bean1.setPhoto(resourceList);
            Intent intent = new Intent(mContext, PhotoViewActivity.class);
            // The position indexes resourceList, which matches imageList entry for entry.
            intent.putExtra("currentPosition", position);
            intent.putExtra("photo", bean1);
            mContext.startActivity(intent);
            //使用淡入淡出的切换动画 
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        });

        //退货地址
        if ("2".equals(bean.getData().getStatus()) ||
                "returnReason".equals(bean.getData().getSaleType()) ||//退货原因
                "replaceReason".equals(bean.getData().getSaleType())) {//换货原因
            // Shown when the status is "2" or the type is a return or exchange, and only if an
            // address exists; otherwise content_address keeps whatever visibility it already has.
            if (bean.getData().getAddress() == null || bean.getData().getAddress().isEmpty()) {
                content_address.setVisibility(View.GONE);
            } else {
                content_address.setVisibility(View.VISIBLE);
                tv_tips2.setText("退货地址(请及时寄回)");
                // Address, seller name and seller contact go on three lines joined by newlines.
                tv_seller_address.setText("退货地址: " + bean.getData().getAddress() + "\n" +
                        "卖家姓名: " + bean.getData().getContactName() + "\n" +
                        "卖家联系方式: " + bean.getData().getContactMobile());
            }
        }
    }

    @Override
    protected void handleMsg(Message message) {
        // 349 carries the parsed details, -349 carries the error text.
        switch (message.what) {
            //商品售后详情
            case 349:
                cancelCustomProgressDialog();
                SaleDetailsEntry bean = (SaleDetailsEntry) message.obj;
                // The dialog is already closed, so a reply with no data leaves the screen empty
                // without any message.
                if (null != bean && bean.getData() != null) {
                    setData(bean);
                }
                break;
            case -349:
                cancelCustomProgressDialog();
                ToastUtils.showToast((String) message.obj);
                break;
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("售后详情");
        String id = getIntent().getStringExtra("id");
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestMallOrderSaleDetails(mHandler, id);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_details;
    }

    @Override
    public void showKeyboard(View v) {
        h.b(this, v);
    }

    @Override
    public void hideKeyboard(View v) {
        h.a(this, v);
    }

    @Override
    public void toggleSoftInput(View v) {
        h.c(this, v);
    }


    @OnClick({R.id.content_back, R.id.btn_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
            case R.id.btn_back:
                finish();
                break;
        }
    }

    /**
     * A non-static inner adapter that reads the activity's imageList directly instead of holding
     * its own copy.
     */
    public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {
        private OnItemClickListener mOnItemClickLinstener;

        @Override
        public int getItemCount() {
            // Reports 0 rows while the list is null.
            return imageList != null ? imageList.size() : 0;
        }

        public void setmOnItemClickLinstener(OnItemClickListener mOnItemClickLinstener) {
            this.mOnItemClickLinstener = mOnItemClickLinstener;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            GlideImage.getInstance().loadImage(SaleDetailsActivity.this, imageList.get(position), R.mipmap.zhanweitu, holder.image);
            if (mOnItemClickLinstener != null) {
                // The position is read when the click happens rather than captured at bind time,
                // so it follows the holder's current place in the list.
                holder.image.setOnClickListener(v -> mOnItemClickLinstener.onItemClick(holder.image, holder.getLayoutPosition()));
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false, because RecyclerView adds the item view itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ShapeableImageView image;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                image = itemView.findViewById(R.id.iv_image);
            }
        }
    }
}
