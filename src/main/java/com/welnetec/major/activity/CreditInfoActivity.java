/*
 * Shows the credit score detail screen: the current score from the "creditScore" extra and a log
 * of score changes. initData requests the log, handleMsg unpacks a CreditInfoBean and
 * showCreditLogs attaches a vertical list with dividers. The inner CreditInfoListAdapter shows
 * each entry's icon, name, time and signed change, and a tap on an entry routes by its credit type
 * string to the same screens as on the main credit page.
 */
package com.welnetec.major.activity;

import android.annotation.SuppressLint;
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
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.mall.view.RecycleViewDivider;
import com.welnetec.major.model.CreditInfoBean;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.ToastUtils;
import com.welnetec.major.view.MaxRecyclerView;
import com.hjq.base.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 信用分明细
 */
public class CreditInfoActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.tv_credit_fraction)
    TextView tvCreditFraction;
    /**
     * Receives the log entries once showCreditLogs sets its layout manager, divider and adapter.
     */
    @BindView(R.id.recycler_view)
    MaxRecyclerView recyclerView;

    private void showCreditLogs(CreditInfoBean data) {

        // The caller has checked getData(), but getList() may be null; the adapter turns null into
        // an empty list.
        List<CreditInfoBean.DataBean.ListBean> list = data.getData().getList();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(linearLayoutManager);

        //添加分割线
        recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 2, getResources().getColor(R.color.bg_line)));

        CreditInfoListAdapter creditInfoListAdapter = new CreditInfoListAdapter(list);

        recyclerView.setAdapter(creditInfoListAdapter);
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            // The obj is cast to CreditInfoBean; a null bean or null data returns early, so no
            // list is attached.
            case 462:
                CreditInfoBean creditInfoBean = (CreditInfoBean) msg.obj;

                if (creditInfoBean == null) {
                    return;
                }

                if (creditInfoBean.getData() == null) {
                    return;
                }

                showCreditLogs(creditInfoBean);

                break;

            // The obj must be a String, which is shown as a toast.
            case -462:


                ToastUtils.showToast((String) msg.obj);


                break;
        }
    }


    @SuppressLint("SetTextI18n")
    @Override
    protected void initView(Bundle savedInstanceState) {

        tvTltleCenterName.setText("信用分明细");

        // Text that CreditActivity sends, such as "85.0"; if the extra is missing the result is
        // null and the label reads "当前信用分: null".
        String stringExtra = getIntent().getStringExtra("creditScore");

        tvCreditFraction.setText("当前信用分: " + stringExtra);

    }

    @Override
    protected void initData() {

        // The log reply is expected back through handleMsg, where case 462 consumes it.
        HttpParameterUtil.getInstance().requestCreditUserLogList(mHandler);

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_credit_info;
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

    @OnClick({R.id.btn_back, R.id.content_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
            case R.id.btn_back:
                finish();
                break;
        }

    }

    /**
     * Renders each log entry and sends taps to handleItemClick.
     */
    class CreditInfoListAdapter extends RecyclerView.Adapter<CreditInfoListAdapter.ViewHolder> {
        private List<CreditInfoBean.DataBean.ListBean> dataList;

        public CreditInfoListAdapter(List<CreditInfoBean.DataBean.ListBean> dataList) {
            // A null list becomes an empty one, so binding and counting never meet null.
            this.dataList = dataList == null ? new ArrayList<CreditInfoBean.DataBean.ListBean>() : dataList;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            ImageView icon;
            TextView titleText, dateText, numText;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);

                this.icon = (ImageView) itemView.findViewById(R.id.image);
                this.titleText = (TextView) itemView.findViewById(R.id.tv_title);
                this.dateText = (TextView) itemView.findViewById(R.id.tv_date);
                this.numText = (TextView) itemView.findViewById(R.id.tv_num);
            }
        }

        /**
         * Routes by credit type in the same way as CreditActivity's adapter: null returns, and a
         * type not listed does nothing.
         */
        private void handleItemClick(String itemType, View itemView) {
            if (itemType == null) {
                return;
            }
            switch (itemType) {
                case "realName":
                    startActivity(new Intent(CreditInfoActivity.this, RealNameActivity.class));
                    break;
                case "perfectCard":
                    Intent cardActivity = new Intent(CreditInfoActivity.this, NewHomePageActivity.class);
                    cardActivity.putExtra("type", "perfectCard");
                    startActivity(cardActivity);
                    break;
                case "pledgeMoney":
                    Intent marginIntent = new Intent(CreditInfoActivity.this, MarginActivity.class);
                    startActivity(marginIntent);
                    break;
                case "certificate":
                    startActivity(new Intent(CreditInfoActivity.this, MyScoresActivity.class));
                    break;
                case "comment":
                    Intent commentIntent = new Intent(CreditInfoActivity.this, NewHomePageActivity.class);
                    commentIntent.putExtra("type", "comment");
                    startActivity(commentIntent);
                    break;
                case "recommend":
                    Intent recommendIntent = new Intent(CreditInfoActivity.this, RecommendedActivity.class);
                    startActivity(recommendIntent);
                    break;
                case "onlineNum":
                    ToastUtils.showToast("您已完成~");
                    break;
            }
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {

            GlideImage.getInstance().loadImage(CreditInfoActivity.this, dataList.get(i).getImageUrl(), R.mipmap.zhanweitu, viewHolder.icon);
            viewHolder.titleText.setText(dataList.get(i).getCreditTypeName());
            viewHolder.dateText.setText(dataList.get(i).getUpdateTime());

            // A score change of zero or more gets a plus sign and the first colour; a negative one
            // keeps its minus sign and gets the second colour. For example, 5 shows "+5.0", 0
            // shows "+0.0" and -3 shows "-3.0".
            double num = dataList.get(i).getCreditScore();

            if (num >= 0) {
                viewHolder.numText.setText("+" + num);
                viewHolder.numText.setTextColor(Color.parseColor("#27B2CF"));
            } else {
                viewHolder.numText.setText("" + num);
                viewHolder.numText.setTextColor(Color.parseColor("#F06600"));
            }
            // Captured for this position's listener, which replaces any listener left from an
            // earlier bind.
            String itemType = dataList.get(i).getCreditType();
            viewHolder.itemView.setOnClickListener(v -> handleItemClick(itemType, v));
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_credit_info, viewGroup, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public int getItemCount() {
            // dataList is never null after construction, so this returns its size.
            return dataList != null ? dataList.size() : 0;
        }

    }
}
