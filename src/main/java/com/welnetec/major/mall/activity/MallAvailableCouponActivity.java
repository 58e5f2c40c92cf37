/*
 * Lists the coupons usable for a pending purchase and returns the chosen coupon's id and amount to
 * the caller through setResult. The purchase details arrive as a sticky CouponEntry event from
 * EventBus. That event shows a progress dialog and starts the network request, whose reply comes
 * back to handleMsg as what 366, or -366 on error. setData preselects the row whose id matches the
 * earlier choice. The inner adapter then keeps the activity's mPosition, mCouponId and mMoney in
 * step as rows are bound and tapped. The confirm button returns whatever those fields hold at that
 * moment.
 */
package com.welnetec.major.mall.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.welnetec.major.event.CouponEntry;
import com.welnetec.major.mall.categories.model.CouponListEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.Logger;
import com.welnetec.major.utils.ToastUtils;
import com.hjq.base.d.h;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 可用优惠券列表
 */
public class MallAvailableCouponActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
     @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_confirm)
    Button btn_confirm;


    /**
     * Index of the highlighted row, shared by setData, the adapter's bind and its click handler.
     * It starts at 0, so the first row is highlighted when setData finds no match.
     */
    private int mPosition = 0;
    /**
     * The id and amount returned on confirm. They are written by setData on a match, when the row
     * at mPosition is bound, and when a row is tapped.
     */
    private String mCouponId;
    private double mMoney;
    /**
     * Id of the coupon chosen earlier, taken from the CouponEntry event and used only by setData
     * to find the starting row.
     */
    private String mCouponid;

    @BindView(R.id.content_noData)
    RelativeLayout contentNoData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_available_coupon;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("可用优惠券");

        // Registering here lets EventBus deliver a CouponEntry that was posted sticky before this
        // activity existed, since sticky subscribers receive the last such event on registration.
        initEventBus();
    }

    private void initEventBus() {
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // it is already in place.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
@Override
protected void initData() {

}

    @Override
    protected void initListener() {
        // If setData found no earlier choice and the list never bound a row, mCouponId stays null
        // and mMoney 0, and those are returned as the result.
        btn_confirm.setOnClickListener(v -> {//确定
            Intent intent = new Intent();
            intent.putExtra("couponId", mCouponId);//优惠券id
            intent.putExtra("money", mMoney);//优惠券面额
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    /**
     * 处理返回handler信息
     *
     * @param msg
     */
    @Override
    protected void handleMsg(Message msg) {
        // 366 carries a CouponListEntry and -366 carries an error message string. Both close the
        // progress dialog opened in onEvent.
        switch (msg.what) {
            case 366:
                cancelCustomProgressDialog();
                CouponListEntry couponListEntry = (CouponListEntry) msg.obj;
                // A null reply or null data leaves the list without an adapter.
                if (couponListEntry != null && couponListEntry.getData() != null) {
                    setData(couponListEntry);
                }
                break;
            case -366:
                cancelCustomProgressDialog();
                ToastUtils.showToast((String) msg.obj);
                break;
        }
    }

    private void setData(CouponListEntry couponListEntry) {
        List<CouponListEntry.DataBean> dataBeans = couponListEntry.getData();
        // Scans for the earlier chosen id, and if several rows match, the last one wins. For ids
        // [a, b, c] with b chosen before, mPosition becomes 1. Without a match the position stays
        // where it was.
        for (int i = 0; i < dataBeans.size(); i++) {
            if (mCouponid.equals(dataBeans.get(i).getId())) {
                mPosition = i;
                // The returned amount comes from the DataBean's getMoney, while the list displays
                // the nested MallCoupon's money.
                mCouponId = dataBeans.get(i).getId();//优惠券id
                mMoney = dataBeans.get(i).getMoney();//优惠券面额
            }
        }
        // A new layout manager and adapter are installed on every successful reply.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        MyAdapter myAdapter = new MyAdapter(mContext, dataBeans);
        recyclerView.setAdapter(myAdapter);
    }

    @OnClick({R.id.btn_back, R.id.content_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back://返回
            case R.id.content_back:
                finish();
                break;
            default:
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(CouponEntry couponEntry) {
        String categoryId = couponEntry.getCategoryId();//商品分类
        List couponUserIds = couponEntry.getCouponUserIds();
        double money = couponEntry.getMoney();
        // These event fields are passed straight to requestMallAvailableCouponList. money goes as
        // text, so 99.5 is sent as "99.5".
        String productSkuId = couponEntry.getProductSkuId();//商品skuId
        String productId = couponEntry.getProductId();//商品Id
        mCouponid = couponEntry.getCouponid();//已选择优惠券id
        // The dialog is closed in handleMsg for both result codes.
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestMallAvailableCouponList(mHandler, productSkuId, productId, categoryId, "" + money, couponUserIds);

        Logger.debug("", "可用优惠券数据================" + couponUserIds);
        Logger.debug("", "可用优惠券数据productSkuId================" + productSkuId);
        Logger.debug("", "可用优惠券数据productId================" + productId);
        Logger.debug("", "可用优惠券数据money================" + money);
        Logger.debug("", "可用优惠券数据categoryId================" + categoryId);
        Logger.debug("", "可用优惠券数据mCouponid================" + mCouponid);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering matches initEventBus, so a destroyed activity no longer receives
        // CouponEntry events.
        EventBus.getDefault().unregister(this);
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

    /**
     * A non-static inner class, so it reads and writes the activity's mPosition, mCouponId and
     * mMoney directly instead of keeping its own selection.
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
        private List<CouponListEntry.DataBean> mDataBeans;
        private Context mContext;

        public MyAdapter(Context context, List<CouponListEntry.DataBean> dataBeans) {
            // A null list is replaced with an empty one, so binding and counting work on a real
            // list.
            if (dataBeans == null) {
                dataBeans = new ArrayList<>();
            }
            this.mContext = context;
            this.mDataBeans = dataBeans;
        }


        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon_list, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.tv_goods_coupon.setText(mDataBeans.get(position).getMallCoupon().getName());

            holder.tv_coupon_type.setText(mDataBeans.get(position).getMallCoupon().getUseScope());
            // Amount and threshold are read from the nested MallCoupon. 50 and 200 would show as
            // "¥50" and "满200元可用".
            holder.tv_money.setText("¥" +  mDataBeans.get(position).getMallCoupon().getMoney());
            holder.tv_money2.setText("满" + mDataBeans.get(position).getMallCoupon().getFullMoney() + "元可用");

            // formatEndDate holds the start time and formatDate the end time. Characters 5–6 are
            // taken as the month and 8–9 as the day, which fits text laid out as a four-digit
            // year, then two-digit month and day with a separator after each. Strings shorter than
            // 10 characters throw StringIndexOutOfBoundsException.
            String formatEndDate = mDataBeans.get(position).getMallCoupon().getStartTime();
            String formatDate = mDataBeans.get(position).getMallCoupon().getEndTime();
            String startMonth = formatEndDate.substring(5, 7);
            String startDay = formatEndDate.substring(8, 10);
            String endDay = formatDate.substring(8, 10);
            String endMonth = formatDate.substring(5, 7);

            holder.tv_date.setText(startMonth + "月" + startDay + "日" + "-" + endMonth + "月" + endDay + "日有效");


            // Binding the highlighted row also writes mCouponId and mMoney. This way the returned
            // values follow the row at mPosition even when setData matched nothing and only
            // position 0 was preset.
            if (mPosition == position) {
                mPosition = position;
                holder.iv_ylq.setVisibility(View.VISIBLE);
                mCouponId = mDataBeans.get(position).getId();//优惠券id
                mMoney = mDataBeans.get(position).getMoney();//优惠券面额
            } else {
                holder.iv_ylq.setVisibility(View.GONE);
            }

            holder.itemView.setTag(mDataBeans.get(position));
            // The click uses the position captured at bind time and stores that row's id and
            // amount. notifyDataSetChanged then rebinds every row, so only the tapped row shows
            // iv_ylq.
            holder.itemView.setOnClickListener(v -> {
                mPosition = position;
                mCouponId = mDataBeans.get(mPosition).getId();//优惠券id
                mMoney = mDataBeans.get(mPosition).getMoney();//优惠券面额
                setPosition(mPosition);
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        public void setPosition(int position) {
            mPosition = position;
        }


        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_money;//优惠券面额
            TextView tv_money2;//使用门槛
            TextView tv_goods_coupon;//优惠券名称
            TextView tv_coupon_type;//优惠券适配类型
            TextView tv_date;//优惠券使用时间
            ImageView iv_ylq;//已选择标志

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_money = itemView.findViewById(R.id.tv_money);
                tv_money2 = itemView.findViewById(R.id.tv_money2);
                tv_goods_coupon = itemView.findViewById(R.id.tv_goods_coupon);
                tv_coupon_type = itemView.findViewById(R.id.tv_coupon_type);
                tv_date = itemView.findViewById(R.id.tv_date);
                iv_ylq = itemView.findViewById(R.id.iv_ylq);

            }
        }
    }
}
