/*
 * Lets the user choose which service promises to offer and submits the choices. initView requests
 * the promise list, and handleMsg hands the reply to showPromises, which builds MyAdapter over
 * that list. Row taps flip each item's check flag in place. Because the adapter and promiseList
 * share the same item objects, setModify later reads those flags to collect the checked articles'
 * ids for the modify request. Tapping "全选" sets checkMode and re-requests the list, so the new
 * adapter starts with every item checked; a successful modify closes the screen.
 */
package com.welnetec.major.activity;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.mall.interfaces.OnServiceClickLinstener;
import com.welnetec.major.model.ServicePromiseListEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.Logger;
import com.welnetec.major.utils.ToastUtils;
import com.hjq.base.d.h;

import java.util.ArrayList;
import java.util.List;

public class ServicePromiseActivity extends BaseActivity {
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.tv_title_right_name)
    TextView tvTltleRightName;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_tips2)
    TextView tv_tips2;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * The same list object the adapter mutates. It starts empty, so a submit before any list
     * arrives sends an empty selection.
     */
    private List<ServicePromiseListEntry.DataBean> promiseList = new ArrayList<>();
    /**
     * Rebuilt on each submit. It holds article ids, not item ids.
     */
    private List<Object> selectedIds;
    private MyAdapter adapter;
    /**
     * Null until "全选" is tapped, then it stays "allCheck" for the life of the screen, so every
     * later list reply also starts fully checked.
     */
    private String checkMode;
    private ServicePromiseListEntry promiseEntry;

    @SuppressLint("SetTextI18n")
    private void showPromises(ServicePromiseListEntry entry) {
        tvTips.setText("选择以下服务承诺，提升您的信誉，");
        tv_tips2.setText("接单更简便!");
        promiseList = entry.getData();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
        adapter = new MyAdapter(mContext, promiseList);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Renders each promise as a card whose background and icon reflect its check flag. The flag
     * lives on the data item, not on the view.
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
        private Context context;
        private List<ServicePromiseListEntry.DataBean> items;
        private OnServiceClickLinstener clickListener = null;

        public MyAdapter(Context context, List<ServicePromiseListEntry.DataBean> items) {
            this.context = context;
            // A null list becomes an empty one, so the loop below and getItemCount both see zero
            // items.
            if (items == null) {
                items = new ArrayList<>();
            }
            this.items = items;
            // Once "全选" has been tapped, every item starts checked; otherwise an item starts
            // checked when its own id is non-empty. This runs once per adapter, not per bind.
            for (ServicePromiseListEntry.DataBean item : items) {
                if ("allCheck".equals(checkMode)) {
                    item.setCheck(true);
                } else {
                    item.setCheck(item.getId() != null && !item.getId().isEmpty());
                }
            }
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView icon;
            TextView title;
            TextView desc;
            RelativeLayout background;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                icon = itemView.findViewById(R.id.iv_fw);
                title = itemView.findViewById(R.id.tv_tips);
                desc = itemView.findViewById(R.id.tv_tips_content);
                background = itemView.findViewById(R.id.content_bg);
            }
        }

        @NonNull
        @Override
        public MyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_promise, parent, false);
            return new MyAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Text and the unchecked icon come from the item's article, not from the item itself.
            ServicePromiseListEntry.DataBean.ArticleBean article = items.get(position).getArticle();
            GlideImage.getInstance().loadImage(context, article.getUrl(), R.mipmap.zhanweitu, holder.icon);
            holder.title.setText(article.getKeywords());
            holder.desc.setText(article.getDescription());


            holder.background.setBackgroundResource(R.drawable.shape_fw_no_check);
            // The checked state is set once when the adapter is built; binding only reflects it,
            // so a user's toggle survives the row being rebound.

            if (items.get(position).isCheck()) {
                holder.background.setBackgroundResource(R.drawable.shape_fw_check);
                // A checked row shows a fixed check icon in place of the article's own image.
                GlideImage.getInstance().loadImage(context, R.mipmap.icon_fwcn_check, 0, holder.icon);
            } else {
                holder.background.setBackgroundResource(R.drawable.shape_fw_no_check);
                GlideImage.getInstance().loadImage(context, article.getUrl(), 0, holder.icon);
            }
            holder.itemView.setTag(items.get(position));
            // The position captured at bind time stays valid because the list is never reordered
            // or resized while this adapter is attached.
            holder.itemView.setOnClickListener(view -> {
                onItemToggle(position, holder, article, view);
            });
        }

        /**
         * Updates the row's view directly and flips the flag, so no rebind is needed. Tapping a
         * checked row unchecks it and restores the article image.
         */
        private void onItemToggle(int position, ViewHolder holder, ServicePromiseListEntry.DataBean.ArticleBean article, View view) {
            if (items.get(position).isCheck()) {
                holder.background.setBackgroundResource(R.drawable.shape_fw_no_check);
                GlideImage.getInstance().loadImage(context, article.getUrl(), 0, holder.icon);
                items.get(position).setCheck(false);
            } else {
                holder.background.setBackgroundResource(R.drawable.shape_fw_check);
                GlideImage.getInstance().loadImage(context, R.mipmap.icon_fwcn_check, 0, holder.icon);
                items.get(position).setCheck(true);
            }
        }

        @Override
        public int getItemCount() {
            return items != null ? items.size() : 0;
        }
    }


    /**
     * Walks promiseList in order and keeps the article id of each checked item. For example, three
     * items with only the first and third checked give a two-id list in that order. The dialog
     * shown here is closed by the 369 or -369 reply.
     */
    private void setModify() {
        selectedIds = new ArrayList<>();
        selectedIds.clear();
        for (int i = 0; i < promiseList.size(); i++) {
            if (promiseList.get(i).isCheck()) {
                selectedIds.add(promiseList.get(i).getArticle().getId());
            }
        }
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestServicePromiseModify(mHandler, selectedIds);
        Logger.debug("", "选择的id集合=================" + selectedIds);
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case -369://修改服务承诺失败
                cancelCustomProgressDialog();
                ToastUtils.showToast((String) msg.obj);
                break;
            case 369:
                cancelCustomProgressDialog();
                ToastUtils.showToast("设置成功");
                finish();
                break;
            case 368://获取服务承诺列表
                cancelCustomProgressDialog();
                promiseEntry = (ServicePromiseListEntry) msg.obj;
                if (promiseEntry != null && promiseEntry.getData() != null) {
                    showPromises(promiseEntry);
                }
                break;
            case -368://服务承诺错误信息
                cancelCustomProgressDialog();
                ToastUtils.showToast((String) msg.obj);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_promise;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("服务承诺");
        tvTltleRightName.setText("全选");
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestServicePromiseList(mHandler);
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

    @OnClick({R.id.btn_back, R.id.content_back, R.id.btn_commit, R.id.tv_title_right_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_right_name://全选
                checkMode = "allCheck";
                HttpParameterUtil.getInstance().requestServicePromiseList(mHandler);
                break;
            case R.id.btn_back:
            case R.id.content_back://关闭
                finish();
                break;
            case R.id.btn_commit://提交
                setModify();
                break;
        }
    }
}
