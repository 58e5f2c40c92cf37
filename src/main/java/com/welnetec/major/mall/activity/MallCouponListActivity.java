/*
 * Lists coupons the shopper can claim, fetched when the screen starts, and lets each row claim,
 * use or show a used coupon. initData requests the list through the activity handler. Message 364
 * closes the loading dialog and passes the CouponEntry to setData, which switches between the list
 * and an empty-state view and attaches a new CouponAdapter. The adapter is an inner class, so its
 * rows send claim requests to the same handler and start activities from this screen. Message 365
 * closes the loading dialog and asks for the list again, so the rows are rebound with whatever
 * statuses the server then returns. The right-hand title text opens CouponNumListActivity.
 */
package com.welnetec.major.mall.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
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
import com.welnetec.major.dialog.LoadingDialogManager;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.mall.categories.model.CouponEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.hjq.base.d.h;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：   优惠券领取界面
 */
public class MallCouponListActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.tv_title_right_name)
    TextView tvTltleRightName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.content_noData)
    RelativeLayout content_noData;

    @Override
    protected void initData() {
        // The four empty strings and the "mallHome" tag are the same arguments used for the reload
        // on message 365.
        HttpParameterUtil.getInstance().requestMallFindUsableList(mHandler, "", "", "", "", "mallHome");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("领券中心");
        tvTltleRightName.setText("我的优惠券");
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 364: {
                CouponEntry entry = (CouponEntry) msg.obj;
                // The dialog is dismissed before the null check, so it closes even when the reply
                // carries no data.
                LoadingDialogManager.dismissLoading();
                if (entry != null && entry.getData() != null) {
                    setData(entry);
                }
            }
            break;

            case 365: {
                LoadingDialogManager.dismissLoading();
                // The list is fetched again with the initData arguments, and setData then replaces
                // the adapter with the new rows.
                HttpParameterUtil.getInstance().requestMallFindUsableList(mHandler, "", "", "", "", "mallHome");
            }
            break;

            default:
                break;
        }
    }

    private void setData(CouponEntry entry) {
        List<CouponEntry.DataBean.ListBean> datas = entry.getData().getList();
        // getList() must not be null here. An empty list hides the RecyclerView and shows
        // content_noData, while an adapter is still attached.
        if (datas.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            content_noData.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            content_noData.setVisibility(View.VISIBLE);
        }
        // A fresh layout manager and adapter are set on each reply, so a reload replaces every row
        // instead of updating rows one by one.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        CouponAdapter adapter = new CouponAdapter(this, datas);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_coupon;
    }

    @Override
    protected void initListener() {
    }

    @OnClick({R.id.content_back, R.id.btn_back, R.id.tv_title_right_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            case R.id.tv_title_right_name:
                startActivity(new Intent(mContext, CouponNumListActivity.class));
                break;
        }
    }

    /**
     * Binds each ListBean to a coupon row. Its mContext field shadows the activity's and holds the
     * context passed in, which is this activity.
     */
    class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.ViewHolder> {
        private Context mContext;
        public List<CouponEntry.DataBean.ListBean> mDataBeans;

        /**
         * A null list becomes an empty one, so binding and counting work on a real list.
         */
        public CouponAdapter(Context context, List<CouponEntry.DataBean.ListBean> dataBeans) {
            if (dataBeans == null) {
                dataBeans = new ArrayList<>();
            }
            this.mContext = context;
            this.mDataBeans = dataBeans;
        }

        @Override
        public int getItemCount() {
            return mDataBeans == null ? 0 : mDataBeans.size();
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@androidx.annotation.NonNull final ViewHolder holder, final int i) {
            holder.tv_goods_coupon.setText(mDataBeans.get(i).getName());
            holder.tv_coupon_type.setText(mDataBeans.get(i).getUseScope());
            // Values are concatenated as returned; for example, money 10 and full money 100 give
            // ¥10 and 满100元可用.
            holder.tv_money.setText("¥" + mDataBeans.get(i).getMoney());
            holder.tv_money2.setText("满" + mDataBeans.get(i).getFullMoney() + "元可用");

            String startTime = mDataBeans.get(i).getStartTime();
            String endTime = mDataBeans.get(i).getEndTime();
            // 从时间字符串中截取月、日
            String startMonth = startTime.substring(5, 7);
            String startDay = startTime.substring(8, 10);
            String endDay = endTime.substring(8, 10);
            String endMonth = endTime.substring(5, 7);

            holder.tv_date.setText(startMonth + "月" + startDay + "日" + "-" + endMonth + "月" + endDay + "日" + "有效");

            // The row's bean is stored as the button tag, while the listeners below read the bean
            // through mDataBeans.get(i) instead.
            holder.btn_receive.setTag(mDataBeans.get(i));

            String receiveStatus = mDataBeans.get(i).getReceiveStatus(); //0没领,1已领,2.已使用
            // A null status would throw NullPointerException from the string switch. Any value
            // other than 0, 1 or 2 runs no branch, so the button keeps whatever the recycled row
            // last had.
            switch (receiveStatus) {
                case "0"://没领取
                    holder.btn_receive.setVisibility(View.VISIBLE);
                    holder.iv_ylq.setVisibility(View.GONE);
                    holder.btn_receive.setBackgroundResource(R.drawable.mall_coupon_bg);
                    holder.btn_receive.setText("点击领取");
                    holder.btn_receive.setTextColor(Color.parseColor("#FFFFFF"));
                    // Shows a loading dialog, then asks for this coupon to be claimed by its id.
                    // handleMsg dismisses the dialog on message 364 or 365.
                    holder.btn_receive.setOnClickListener(view -> {
                        LoadingDialogManager.showLoading(mContext, 4);
                        HttpParameterUtil.getInstance().requestMallReceiveCoupon(mHandler, mDataBeans.get(i).getId());
                    });
                    break;

                case "1": //已经领取
                    holder.btn_receive.setVisibility(View.VISIBLE);
                    holder.iv_ylq.setVisibility(View.VISIBLE);
                    GlideImage.getInstance().loadImage(MallCouponListActivity.this, R.mipmap.yuq_ylq, 0, holder.iv_ylq);
                    holder.btn_receive.setBackgroundResource(R.drawable.mall_coupon_bg2);
                    holder.btn_receive.setText("立即使用");
                    holder.btn_receive.setTextColor(Color.parseColor("#FF5555"));
                    holder.btn_receive.setOnClickListener(view -> {
                        //跳转该优惠券去使用
                        Intent intent = new Intent(mContext, GoodsListActivity.class);
                        // GoodsListActivity receives the coupon id under the "couponId" extra.
                        intent.putExtra("couponId", mDataBeans.get(i).getId());
                        startActivity(intent);
                    });
                    break;

                case "2": //已经使用
                    holder.btn_receive.setVisibility(View.VISIBLE);
                    holder.iv_ylq.setVisibility(View.GONE);
                    // No click listener is set in this branch.
                    holder.btn_receive.setBackgroundResource(R.drawable.shape_mall);
                    holder.btn_receive.setText("已使用");
                    holder.btn_receive.setTextColor(Color.parseColor("#FFFFFF"));
                    break;
            }

        }

        @Override
        @androidx.annotation.NonNull
        public ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false, so the RecyclerView adds the row to the parent
            // itself.
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_yhq_list2, parent, false);
            return new ViewHolder(inflate);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_money, tv_money2, tv_goods_coupon, tv_coupon_type, tv_date, btn_receive;
            ImageView iv_ylq;

            public ViewHolder(@androidx.annotation.NonNull View itemView) {
                super(itemView);
                tv_money = itemView.findViewById(R.id.tv_money);
                tv_money2 = itemView.findViewById(R.id.tv_money2);
                tv_goods_coupon = itemView.findViewById(R.id.tv_goods_coupon);
                tv_coupon_type = itemView.findViewById(R.id.tv_coupon_type);
                tv_date = itemView.findViewById(R.id.tv_date);
                btn_receive = itemView.findViewById(R.id.btn_receive);
                iv_ylq = itemView.findViewById(R.id.iv_ylq);
            }
        }
    }

    @Override
    public void showKeyboard(View view) {
        h.b(this, view);
    }

    @Override
    public void toggleSoftInput(View view) {
        h.c(this, view);
    }

    @Override
    public void hideKeyboard(View view) {
        h.a(this, view);
    }
}
