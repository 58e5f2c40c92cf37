/*
 * Shows the full credit-task list. initData asks HttpParameterUtil for the list and passes it
 * mHandler. handleMsg then hides the progress dialog and, on code 461 with data, builds the lists.
 * The outer RecyclerView gets one CreditTitleAdapter row per task group, and each row builds a
 * fresh CreditAdapter on its own MaxRecyclerView for that group's tasks. Each task row takes its
 * status label, text colour, background and click target from its credit type through the bind*
 * helpers, and the goTo* helpers open the matching activity on tap.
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
import com.welnetec.major.model.CreditMoreListBean;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.ToastUtils;
import com.welnetec.major.view.MaxRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CreditMoreActivity extends BaseActivity {

    /**
     * ButterKnife assigns these fields from the getLayoutId layout, so they must stay non-private
     * and keep ids that exist in that layout.
     */
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;


    @Override
    protected void handleMsg(Message msg) {
        // The dialog is closed before the code is checked, so every reply closes it: success,
        // error or an unhandled code.
        cancelCustomProgressDialog();
        switch (msg.what) {
            //任务列表
            case 461:
                // Code 461 carries the parsed CreditMoreListBean in msg.obj. A null bean or null
                // data list leaves the screen empty and shows no toast.
                CreditMoreListBean entry = (CreditMoreListBean) msg.obj;
                if (null != entry && null != entry.getData()) {
                    showCreditList(entry);
                }
                break;
            case -461:
                // The negative code carries an error message String, shown as a toast in place of
                // the list.
                ToastUtils.showToast((String) msg.obj);
                break;
        }
    }


    @Override
    protected void initData() {
        // This only starts the request. The result comes back later as a Message on mHandler,
        // which handleMsg reads by its what code.
        HttpParameterUtil.getInstance().requestCreditMoreList(mHandler);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Only the title is set here, because the list cannot be built until the reply reaches
        // handleMsg.
        tvTltleCenterName.setText("全部任务");

    }

    @Override
    protected void initListener() {
    }

    @OnClick({R.id.btn_back, R.id.content_back})
    public void onViewClicked(View view) {
        // The back icon and its surrounding layout both close the screen, so a tap on either one
        // behaves the same.
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_credit_more;
    }


    //显示任务列表
    private void showCreditList(CreditMoreListBean entry) {
        // A new layout manager and adapter are made on each call, so a repeated reply replaces the
        // whole list instead of adding to it.
        List<CreditMoreListBean.DataBean> dataList = entry.getData();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        CreditTitleAdapter creditHomeAdapter = new CreditTitleAdapter(dataList);
        recyclerView.setAdapter(creditHomeAdapter);
    }


    /**
     * Adapter for task groups. Each row shows a group title, a finished/total count and a nested
     * list of that group's tasks.
     */
    class CreditTitleAdapter extends RecyclerView.Adapter<CreditTitleAdapter.ViewHolder> {
        private List<CreditMoreListBean.DataBean> titles;

        public CreditTitleAdapter(List<CreditMoreListBean.DataBean> data) {
            // A null list becomes an empty ArrayList, so binding and counting never touch null. A
            // non-null list is kept by reference, so later changes to it show through.
            titles = (data == null) ? new ArrayList<>() : data;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // The row is inflated with attachToRoot false because RecyclerView attaches rows
            // itself. Passing the parent still applies its layout params.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_credit_more_title, viewGroup, false);
            return new ViewHolder(view);
        }

        @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.titleText.setText(titles.get(position).getCreditTitle());
            // The numbers are joined by string concatenation. For example, finishNum 3 and
            // totalNum 5 give the label 已完成3/5.
            holder.numText.setText("已完成" + titles.get(position).getFinishNum() + "/" + titles.get(position).getTotalNum());
            List<CreditMoreListBean.DataBean.CreditSetListBean> lists = titles.get(position).getCreditSetList();
            // A new layout manager and CreditAdapter are made on every bind. A recycled row
            // therefore drops the tasks of its previous group and shows only this position's list.
            LinearLayoutManager layoutManager = new LinearLayoutManager(CreditMoreActivity.this);
            holder.creditRecycler.setLayoutManager(layoutManager);
            CreditAdapter creditAdapter = new CreditAdapter(lists);
            holder.creditRecycler.setAdapter(creditAdapter);

        }


        @Override
        public int getItemCount() {
            return titles != null ? titles.size() : 0;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView titleText;
            MaxRecyclerView creditRecycler;
            TextView numText;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                titleText = itemView.findViewById(R.id.tv_title_name);
                numText = itemView.findViewById(R.id.tv_num);
                // The cast needs the row layout's recycler_view to be a MaxRecyclerView. Any other
                // view type throws ClassCastException when the holder is built.
                creditRecycler = (MaxRecyclerView) itemView.findViewById(R.id.recycler_view);
            }
        }

    }

    ;


    /**
     * Adapter for the tasks in one group. Each row shows an icon, a name, content text and a
     * status button whose look and click action depend on the credit type.
     */
    class CreditAdapter extends RecyclerView.Adapter<CreditAdapter.ViewHolder> {
        private List<CreditMoreListBean.DataBean.CreditSetListBean> titles;

        public CreditAdapter(List<CreditMoreListBean.DataBean.CreditSetListBean> data) {
            // Same null rule as the outer adapter: null becomes an empty list, and any other list
            // is kept as passed.
            titles = (data == null) ? new ArrayList<>() : data;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_credit_more, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

            // GlideImage loads the task image URL into icon, with R.mipmap.zhanweitu passed to the
            // loader along with the URL.
            GlideImage.getInstance().loadImage(CreditMoreActivity.this, titles.get(position).getImageUrl(), R.mipmap.zhanweitu, holder.icon);
            holder.nameText.setText(titles.get(position).getCreditTypeName());
            holder.contentText.setText(titles.get(position).getContent());

            // A switch on a null String throws NullPointerException, so a missing type is left
            // out. A type not listed here leaves statusText exactly as it was last bound.
            if (titles.get(position).getCreditType() == null) {
                return;
            }
            // Matching is exact and case-sensitive. For example, "pledgeMoney" goes to
            // bindPledgeMoney, while "PledgeMoney" matches no case.
            switch (titles.get(position).getCreditType()) {
                //实名认证
                case "realName":
                    bindRealName(titles, position, holder);
                    break;
                // 交纳保证金
                case "pledgeMoney":
                    bindPledgeMoney(titles, position, holder);
                    break;
                //推荐会员
                case "recommend":
                    bindRecommend(holder);
                    break;
                //提交证书
                case "certificate":
                    bindCertificate(titles, position, holder);
                    break;
                //评论任务
                case "comment":
                    bindComment(holder);
                    break;
                case "perfectCard":
                    bindPerfectCard(titles, position, holder);
                    break;
                // seniorMember only sets the button's look. Its helper attaches no click listener.
                case "seniorMember":
                    bindSeniorMember(titles, position, holder);
                    break;
                // onlineNum and task show fixed labels and never compare the scores.
                case "onlineNum":
                    bindOnLine(holder);
                    break;
                case "task":
                    bindTask(holder);
                    break;
            }
        }

        @Override
        public int getItemCount() {
            return titles != null ? titles.size() : 0;
        }

        /**
         * Child views are looked up once, when the row is inflated, and reused on every later bind
         * of this holder.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView icon;
            TextView nameText;
            TextView contentText;
            TextView statusText;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                icon = itemView.findViewById(R.id.image);
                nameText = itemView.findViewById(R.id.tv_name);
                contentText = itemView.findViewById(R.id.tv_content);
                statusText = itemView.findViewById(R.id.tv_status);
            }
        }
    }


    //绑定推荐会员
    private void bindRecommend(CreditAdapter.ViewHolder holder) {
        // Always shows the to-do style whatever the scores are, and a tap opens
        // RecommendedActivity.
        holder.statusText.setText("去推荐");
        holder.statusText.setTextColor(Color.parseColor("#2F3540"));
        holder.statusText.setBackgroundResource(R.drawable.shape_credit_select);
        holder.statusText.setOnClickListener(view -> goToRecommended(view));
    }

    //绑定评论任务
    private void bindComment(CreditAdapter.ViewHolder holder) {
        // Like bindRecommend, this ignores the scores. It always shows the to-do style and opens
        // the comment route.
        holder.statusText.setText("查看评价");
        holder.statusText.setTextColor(Color.parseColor("#2F3540"));
        holder.statusText.setBackgroundResource(R.drawable.shape_credit_select);
        holder.statusText.setOnClickListener(view -> goToComment(view));
    }

    //绑定实名认证
    private void bindRealName(List<CreditMoreListBean.DataBean.CreditSetListBean> titles, int position, CreditAdapter.ViewHolder holder) {
        // A task counts as done when getUserCreditScore equals getCredit by equals. For example,
        // values 10 and 10 give 已认证 in the done style, while 0 and 10 give 去认证.
        if (titles.get(position).getUserCreditScore().equals(titles.get(position).getCredit())) {
            holder.statusText.setText("已认证");
            holder.statusText.setTextColor(Color.parseColor("#FFFFFF"));
            // Done style: white text on shape_credit_select_no. The to-do branch uses #2F3540 text
            // on shape_credit_select.
            holder.statusText.setBackgroundResource(R.drawable.shape_credit_select_no);

        } else {
            holder.statusText.setText("去认证");
            holder.statusText.setTextColor(Color.parseColor("#2F3540"));
            holder.statusText.setBackgroundResource(R.drawable.shape_credit_select);
        }

        // The listener is set after both branches, so a task already done still opens
        // RealNameActivity.
        holder.statusText.setOnClickListener(view -> goToRealName(view));

    }

    //绑定保证金
    private void bindPledgeMoney(List<CreditMoreListBean.DataBean.CreditSetListBean> titles, int position, CreditAdapter.ViewHolder holder) {
        // Uses the same done test as bindRealName. Only the labels and the MarginActivity target
        // differ.
        if (titles.get(position).getUserCreditScore().equals(titles.get(position).getCredit())) {
            holder.statusText.setText("已交纳");
            holder.statusText.setTextColor(Color.parseColor("#FFFFFF"));
            holder.statusText.setBackgroundResource(R.drawable.shape_credit_select_no);

        } else {
            holder.statusText.setText("去交纳");
            holder.statusText.setTextColor(Color.parseColor("#2F3540"));
            holder.statusText.setBackgroundResource(R.drawable.shape_credit_select);
        }
        holder.statusText.setOnClickListener(view -> goToMargin(view));

    }

    //绑定证书上传
    private void bindCertificate(List<CreditMoreListBean.DataBean.CreditSetListBean> titles, int position, CreditAdapter.ViewHolder holder) {
        // Uses the same done test. A tap in either state opens MyScoresActivity through
        // goToMyScores.
        if (titles.get(position).getUserCreditScore().equals(titles.get(position).getCredit())) {
            holder.statusText.setText("已上传");
            holder.statusText.setTextColor(Color.parseColor("#FFFFFF"));
            holder.statusText.setBackgroundResource(R.drawable.shape_credit_select_no);

        } else {
            holder.statusText.setText("去上传");
            holder.statusText.setTextColor(Color.parseColor("#2F3540"));
            holder.statusText.setBackgroundResource(R.drawable.shape_credit_select);
        }
        holder.statusText.setOnClickListener(view -> goToMyScores(view));


    }

    //绑定完善名片
    private void bindPerfectCard(List<CreditMoreListBean.DataBean.CreditSetListBean> titles, int position, CreditAdapter.ViewHolder holder) {
        // Uses the same done test. A tap in either state opens NewHomePageActivity with type
        // perfectCard.
        if (titles.get(position).getUserCreditScore().equals(titles.get(position).getCredit())) {
            holder.statusText.setText("已完善");
            holder.statusText.setTextColor(Color.parseColor("#FFFFFF"));
            holder.statusText.setBackgroundResource(R.drawable.shape_credit_select_no);
        } else {
            holder.statusText.setText("去完善");
            holder.statusText.setTextColor(Color.parseColor("#2F3540"));
            holder.statusText.setBackgroundResource(R.drawable.shape_credit_select);
        }
        holder.statusText.setOnClickListener(view -> goToPerfectCard(view));
    }

    //绑定高级会员（无点击跳转）
    private void bindSeniorMember(List<CreditMoreListBean.DataBean.CreditSetListBean> titles, int position, CreditAdapter.ViewHolder holder) {
        if (titles.get(position).getUserCreditScore().equals(titles.get(position).getCredit())) {
            holder.statusText.setText("已升级");
            holder.statusText.setTextColor(Color.parseColor("#FFFFFF"));
            holder.statusText.setBackgroundResource(R.drawable.shape_credit_select_no);
        } else {
            holder.statusText.setText("去升级");
            holder.statusText.setTextColor(Color.parseColor("#2F3540"));
            holder.statusText.setBackgroundResource(R.drawable.shape_credit_select);
        }
    }

    //绑定上线时长
    private void bindOnLine(CreditAdapter.ViewHolder holder) {
        // Shows the done style unconditionally and sets no click listener.
        holder.statusText.setText("已完成");
        holder.statusText.setTextColor(Color.parseColor("#FFFFFF"));
        holder.statusText.setBackgroundResource(R.drawable.shape_credit_select_no);

    }


    //绑定任务
    private void bindTask(CreditAdapter.ViewHolder holder) {
        // Shows the done style with a fixed label and sets no click listener.
        holder.statusText.setText("敬请期待");
        holder.statusText.setTextColor(Color.parseColor("#FFFFFF"));
        holder.statusText.setBackgroundResource(R.drawable.shape_credit_select_no);
    }


    //保证金
    private void goToMargin(View view) {
        // Starts MarginActivity with no extras, so nothing about the tapped task is passed on.
        Intent intent = new Intent(CreditMoreActivity.this, MarginActivity.class);
        startActivity(intent);
    }

    //去实名认证
    private void goToRealName(View view) {
        Intent intent = new Intent(CreditMoreActivity.this, RealNameActivity.class);
        startActivity(intent);
    }

    //去推荐
    private void goToRecommended(View view) {
        Intent intent = new Intent(CreditMoreActivity.this, RecommendedActivity.class);
        startActivity(intent);
    }

    //去查看评价
    private void goToComment(View view) {
        Intent intent = new Intent(CreditMoreActivity.this, NewHomePageActivity.class);
        // goToComment and goToPerfectCard both open NewHomePageActivity. The type extra, here
        // "comment", is the only thing that tells the two routes apart.
        intent.putExtra("type", "comment");
        startActivity(intent);
    }

    //去完善名片
    private void goToPerfectCard(View view) {
        Intent intent = new Intent(CreditMoreActivity.this, NewHomePageActivity.class);
        intent.putExtra("type", "perfectCard");
        startActivity(intent);
    }

    //去上传证书
    private void goToMyScores(View view) {
        // The certificate row routes here, so uploading leads to MyScoresActivity with no extras.
        Intent intent = new Intent(CreditMoreActivity.this, MyScoresActivity.class);
        startActivity(intent);
    }

}
