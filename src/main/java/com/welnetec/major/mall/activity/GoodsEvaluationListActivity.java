/*
 * Shows a list of goods to review, fetched for the id passed in the launching intent. initView
 * sends the request with mHandler, and handleMsg receives the result: it dismisses the progress
 * dialog, replaces mData and rebuilds the RecyclerView through initRec. Each row shows either a
 * grey reviewed label or an orange button that opens MallProductReviewActivity with that item's
 * details. While the activity is registered with EventBus, a MainEvent whose strSkip is
 * "Evaluation" repeats the same request, so a fresh result redraws the rows with their current
 * review state.
 */
package com.welnetec.major.mall.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.event.MainEvent;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.mall.categories.model.GoodsEvListEntry;
import com.welnetec.major.mall.interfaces.OnMallEvaClickLinstener;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.ToastUtils;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.base.d.h;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GoodsEvaluationListActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private List<GoodsEvListEntry.DataBean> mData = new ArrayList<>();
    private String mId;

    /**
     * Builds a new layout manager and adapter on each call, bound to whatever list mData holds at
     * that moment. Because handleMsg assigns a new list before calling this, every successful load
     * swaps in a fresh adapter instead of notifying the old one.
     */
    private void initRec() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        GoodsEvAdapter adapter = new GoodsEvAdapter(mContext, mData);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnMallEvaClickLinstener() {
            @Override
            public void onItemBtnRightClick(View view, GoodsEvListEntry.DataBean data, int position) {
                Intent indent =new Intent(mContext, MallProductReviewActivity.class);
                indent.putExtra("imageUrl",data.getImageUrl());
                indent.putExtra("name",data.getName());
                indent.putExtra("brand",data.getBrand());
                indent.putExtra("id",data.getId());
                indent.putExtra("spec",data.getSpecModel());
                startActivity(indent);
            }

            @Override
            public void onItemClick(View view, GoodsEvListEntry.DataBean data, int position) {

            }
        });
    }

    class GoodsEvAdapter extends RecyclerView.Adapter<GoodsEvAdapter.ViewHolder> {

        private OnMallEvaClickLinstener mOnItemClickListener = null;
        private Context mContext;
        private List<GoodsEvListEntry.DataBean> mDataBeans;

        /**
         * A null list is replaced with an empty one, so getItemCount returns 0 and
         * onBindViewHolder is never called on a null list.
         */
        public GoodsEvAdapter(Context context, List<GoodsEvListEntry.DataBean> DataBeans) {
            if (DataBeans == null) DataBeans = new ArrayList<>();
            this.mContext = context;
            this.mDataBeans = DataBeans;
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }


        public void setOnItemClickListener(OnMallEvaClickLinstener listener) {
            this.mOnItemClickListener = listener;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            GoodsEvListEntry.DataBean dataBean = mDataBeans.get(position);
            GlideImage.getInstance().loadImage(mContext, dataBean.getImageUrl(), R.mipmap.zhanweitu, holder.goods_image);
            holder.tv_goods_name.setText(dataBean.getBrand() + " | " + dataBean.getName());
            // Builds the price line as two colours, the price in orange and the multiplier and
            // quantity in grey. A price of 12.5 with num 2 renders as "¥12.5 ×2".
            String str = "<font color='#F06600'>" + "¥" + dataBean.getPrice() + "</font>"
                    + "<font color='#888888'>" + " " + "×" + "</font>"
                    + "<font color='#888888'>" + mDataBeans.get(position).getNum() + "</font>";
            holder.tv_goods_price.setText(Html.fromHtml(str));
            holder.tv_goods_spec.setText("规格: " + dataBean.getSpecModel());

            // The tag holds the bound bean, and the click lambda reads it back from the view. A
            // recycled holder therefore reports the item it currently shows, while position is the
            // one captured at this bind.
            holder.btn_order_right.setTag(mDataBeans.get(position));

            // A non-empty comment id marks the item as already reviewed. Such items get the grey
            // style and any earlier click listener is cleared. Both null and an empty string count
            // as not reviewed.
            if (mDataBeans.get(position).getCommentId()!=null && !mDataBeans.get(position).getCommentId().isEmpty()) {
                holder.btn_order_right.setText("已评价");
                holder.btn_order_right.setBackgroundResource(R.drawable.shape_mall_order);
                holder.btn_order_right.setTextColor(Color.parseColor("#666666"));
                holder.btn_order_right.setOnClickListener(null);
            } else {
                holder.btn_order_right.setText("去评价");
                holder.btn_order_right.setBackgroundResource(R.drawable.shape_mall_order2);
                holder.btn_order_right.setTextColor(Color.parseColor("#FF5A00"));
                // The listener is attached only when mOnItemClickListener is non-null at click
                // time. Reviewed rows had their listener cleared above, so a recycled view cannot
                // open a review for an item that is already reviewed.
                holder.btn_order_right.setOnClickListener(v -> {
                    if (mOnItemClickListener != null) {
                        GoodsEvListEntry.DataBean bean = (GoodsEvListEntry.DataBean) v.getTag();
                        mOnItemClickListener.onItemBtnRightClick(v, bean, position);
                    }
                });
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates with attachToRoot false, leaving the RecyclerView to attach the row itself.
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_order_eva, parent, false);
            return new ViewHolder(inflate);
        }


        public class ViewHolder extends RecyclerView.ViewHolder {

            ShapeableImageView goods_image;
            TextView tv_goods_name;
            TextView tv_goods_spec;
            TextView tv_goods_price;
            TextView btn_order_right;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                goods_image = itemView.findViewById(R.id.goods_image);
                tv_goods_name = itemView.findViewById(R.id.tv_goods_name);
                tv_goods_spec = itemView.findViewById(R.id.tv_goods_spec);
                tv_goods_price = itemView.findViewById(R.id.tv_goods_price);
                btn_order_right = itemView.findViewById(R.id.btn_order_right);
            }
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_evaluation_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The isRegistered check stops a second register call for the same subscriber, which
        // EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        tvTltleCenterName.setText("待评价");
        // mId is kept so that onEvent can repeat the request for the same id later.
        mId = getIntent().getStringExtra("id");
        // The progress dialog stays up until the success or error message arrives, where it is dismissed.
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestMallOrderEvaluation(mHandler, mId);
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            // Success carries a GoodsEvListEntry in msg.obj. The dialog is dismissed even when the
            // entry or its data is null, and in that case the previous list and adapter are left
            // as they are.
            case 340:
                GoodsEvListEntry goodsEvListEntry = (GoodsEvListEntry) msg.obj;
                cancelCustomProgressDialog();
                if (goodsEvListEntry != null && goodsEvListEntry.getData() != null) {
                    mData = goodsEvListEntry.getData();
                    initRec();
                }
                break;
            // Failure carries a message string in msg.obj, which is shown as a toast after the
            // dialog is dismissed.
            case -340:
                cancelCustomProgressDialog();
                ToastUtils.showToast((String) msg.obj);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the registration in initView, so events no longer reach
        // this activity once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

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

    /**
     * The back icon and its surrounding layout both close the screen.
     */
    @OnClick({R.id.btn_back, R.id.content_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onEvent(MainEvent event) {
        // Only the "Evaluation" skip value triggers a reload. The reload shows no progress dialog,
        // and its result goes through handleMsg, which rebuilds the list so rows reviewed in the
        // meantime switch to the grey label.
        if (event.getStrSkip()!=null){
            if ("Evaluation".equals(event.getStrSkip())) {
                HttpParameterUtil.getInstance().requestMallOrderEvaluation(mHandler, mId);
            }
        }
    }
}
