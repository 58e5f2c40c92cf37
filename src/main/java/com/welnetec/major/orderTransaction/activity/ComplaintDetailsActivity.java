/*
 * Shows the details of a complaint on a need. initView reads the "needsId", "type" and "needsNo"
 * extras and requests the complaint. handleMsg reveals the content and calls setComplaint, which
 * fills the status texts, the note, an image grid and a progress timeline. Two inner adapters draw
 * these lists. NeedsProgressAdapter styles the first entry as the top of the timeline.
 * ImageAdapter loads each URL through GlideImage and opens PhotoViewActivity at the tapped index.
 * mNeedsNo is kept from the intent and shown once data arrives.
 */
package com.welnetec.major.orderTransaction.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.orderTransaction.bean.ComplaintDetailsBean;
import com.welnetec.major.photoView.interfaces.Bean;
import com.welnetec.major.photoView.interfaces.OnItemClickListener;
import com.welnetec.major.photoView.interfaces.PhotoViewActivity;
import com.welnetec.major.utils.ToastUtils;
import com.welnetec.major.view.MaxRecyclerView;
import com.welnetec.major.view.MyLinearLayout;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 投诉详情
 **/
public class ComplaintDetailsActivity extends BaseActivity {


    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.content)
    LinearLayout content;

    @BindView(R.id.tv_needsON)
    TextView tvNeedsON;
    @BindView(R.id.tv_complaint)
    TextView tvComplaint;
    @BindView(R.id.tv_title_status)
    TextView tvTitleStatus;
    @BindView(R.id.tv_status_content)
    TextView tvStatusContent;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_sf_money)
    TextView tvSfMoney;
    @BindView(R.id.tv_tkyy)
    TextView tvTkyy;
    @BindView(R.id.tv_image)
    TextView tv_image;
    @BindView(R.id.recycler_view_progress)
    MaxRecyclerView recyclerViewProgress;
    @BindView(R.id.recycler_view_image)
    MaxRecyclerView recyclerViewImage;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.content_note)
    RelativeLayout contentNote;
    /**
     * Taken from the "needsNo" extra in initView and written to the screen only in setComplaint,
     * because the response is not used for it.
     */
    private String mNeedsNo;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_complaint_details;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void handleMsg(Message msg) {
        // Any reply closes the dialog opened in initView.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 443:
                ComplaintDetailsBean bean = (ComplaintDetailsBean) msg.obj;
                if (bean != null && bean.getData() != null) {
                    // The content container is made visible only when data arrived, so a failed or
                    // empty reply leaves it in its layout state.
                    content.setVisibility(View.VISIBLE);
                    setComplaint(bean);
                }
                break;
            case -443:
                ToastUtils.showToast((String) msg.obj);
                break;
        }

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("投诉详情");
        String needsId = getIntent().getStringExtra("needsId");
        String type = getIntent().getStringExtra("type");
        mNeedsNo = getIntent().getStringExtra("needsNo");
        showCustomProgressDialog();
        // Type "1" and "2" send the same request except for the last argument. Any other value
        // sends no request.
        switch (type) {
            case "1":
                HttpParameterUtil.getInstance().requestMajorNeedsComplaint(mHandler, needsId, "2", "1");
                break;
            case "2":
                HttpParameterUtil.getInstance().requestMajorNeedsComplaint(mHandler, needsId, "2", "2");
                break;
        }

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

    private void setComplaint(ComplaintDetailsBean bean) {
        // Only a status equal to "1" shows the waiting texts; any other value, including null,
        // shows the handled texts.
        if ("1".equals(bean.getData().getStatus())) {
            tvTitleStatus.setText("您已经申请投诉");
            tvStatusContent.setText("请耐心等待客服处理");
        } else {
            tvTitleStatus.setText("投诉已处理");
            tvStatusContent.setText("详细请查看投诉进度");
        }
        tvNeedsON.setText(mNeedsNo);
        tvComplaint.setText(bean.getData().getNationName());
        // A null or empty content hides the whole note row, not just its text.
        if (TextUtils.isEmpty(bean.getData().getContent())) {
            contentNote.setVisibility(View.GONE);
        } else {
            contentNote.setVisibility(View.VISIBLE);
            tvNote.setText(bean.getData().getContent());
        }
        List<ComplaintDetailsBean.DataBean.ImageUrlArrBean> imageUrlArr = bean.getData().getImageUrlArr();
        List<String> mDataBeans = new ArrayList<>();
        // photoBean collects the same URLs as mDataBeans in the same order, so a grid position is
        // also the index in the viewer's photo list.
        Bean photoBean = new Bean();
        // With no images, the "images" label and the grid are both hidden.
        if (imageUrlArr.size() > 0) {
            recyclerViewImage.setVisibility(View.VISIBLE);
            tv_image.setVisibility(View.VISIBLE);
            for (int i = 0; i < imageUrlArr.size(); i++) {
                mDataBeans.add(imageUrlArr.get(i).getUrl());
                photoBean.getPhoto().add(imageUrlArr.get(i).getUrl());
            }

            // 设置流式布局参数
            FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);
            // Images flow left to right and wrap to new rows, with spacing around each item and
            // tops aligned.
            manager.setFlexDirection(FlexDirection.ROW);
            manager.setFlexWrap(FlexWrap.WRAP);
            manager.setJustifyContent(JustifyContent.SPACE_AROUND);
            manager.setAlignItems(AlignItems.FLEX_START);
            recyclerViewImage.setLayoutManager(manager);
            ImageAdapter adapter = new ImageAdapter(mDataBeans);
            recyclerViewImage.setAdapter(adapter);

            // pos is the holder's layout position at click time. Together with the whole photo
            // list, it lets the viewer open on the tapped picture.
            adapter.setOnItemClickListener((view, pos) -> {
                Intent intent = new Intent(ComplaintDetailsActivity.this, PhotoViewActivity.class);
                intent.putExtra("currentPosition", pos);
                intent.putExtra("photo", photoBean);
                ComplaintDetailsActivity.this.startActivity(intent);
                // Replaces the default window animation with a fade in and out.
                ComplaintDetailsActivity.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            });


        } else {
            tv_image.setVisibility(View.GONE);
            recyclerViewImage.setVisibility(View.GONE);
        }

        List<ComplaintDetailsBean.DataBean.ProgressListBean> progressList = bean.getData().getProgressList();

        // A null progress list becomes an empty list in the adapter constructor, so the timeline
        // then shows no rows.
        NeedsProgressAdapter needsProgressAdapter = new NeedsProgressAdapter(progressList);
        recyclerViewProgress.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewProgress.setAdapter(needsProgressAdapter);


    }

    /**
     * Builds the vertical complaint timeline. Each row comes from item_time_line and shows
     * content, time and an optional remark. Only the first row differs, with a hidden top line and
     * a different dot.
     */
    class NeedsProgressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Row kinds: TYPE_TOP for position 0 and TYPE_NORMAL for every other row.
         */
        private static final int TYPE_TOP = 0x0;
        private static final int TYPE_NORMAL = 0x1;

        private List<ComplaintDetailsBean.DataBean.ProgressListBean> mDataBeans;

        public NeedsProgressAdapter(List<ComplaintDetailsBean.DataBean.ProgressListBean> dataBeans) {
            mDataBeans = dataBeans == null ? new ArrayList<>() : dataBeans;
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        @Override
        public int getItemViewType(int position) {
            // With three entries the types are 0, 1, 1, so only the first row is drawn as the
            // start of the timeline.
            if (position == 0)
                return TYPE_TOP;

            return TYPE_NORMAL;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            if (getItemViewType(position) == TYPE_TOP) {
                // INVISIBLE keeps the line's space, so the first dot lines up with the others.
                // Both branches set visibility and background, because a recycled holder may carry
                // the other style.
                viewHolder.tvTopLine.setVisibility(View.INVISIBLE);
                viewHolder.tvDot.setBackgroundResource(R.drawable.timelline_dot);

            } else if (getItemViewType(position) == TYPE_NORMAL) {
                viewHolder.tvTopLine.setVisibility(View.VISIBLE);
                viewHolder.tvDot.setBackgroundResource(R.drawable.timelline_dot_normal);

            }
            // Binding happens after styling and uses the same position, so text and style always
            // match one entry.
            viewHolder.bindHolder(mDataBeans.get(position));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating against the parent without attaching lets RecyclerView attach the row
            // itself with the parent's layout params.
            return new ViewHolder(LayoutInflater.from(ComplaintDetailsActivity.this).inflate(R.layout.item_time_line, parent, false));
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvTopLine;
            private TextView tvDot;
            private TextView tv_title;
            private TextView tv_date;
            private TextView tv_note;
            private MyLinearLayout myLayout_image;

            public ViewHolder(View itemView) {
                super(itemView);
                tv_title = itemView.findViewById(R.id.tv_title);
                tv_date = itemView.findViewById(R.id.tv_date);
                tvTopLine = itemView.findViewById(R.id.tvTopLine);
                tvDot = itemView.findViewById(R.id.tvDot);
                tv_note = itemView.findViewById(R.id.tv_note);
                myLayout_image = itemView.findViewById(R.id.myLayout_image);
            }

            public void bindHolder(ComplaintDetailsBean.DataBean.ProgressListBean progressBean) {
                // The image strip in the timeline row is hidden for every entry here.
                myLayout_image.setVisibility(View.GONE);
                ComplaintDetailsBean.DataBean.ProgressListBean progressBeanS = progressBean;
                tv_title.setText(progressBeanS.getContent());
                tv_date.setText(progressBeanS.getCreateTime());
                // The remark shows only when non-empty. The GONE branch clears a remark left on a
                // recycled holder.
                if (!TextUtils.isEmpty(progressBean.getRemark())) {
                    tv_note.setVisibility(View.VISIBLE);
                    tv_note.setText(progressBean.getRemark());
                } else {
                    tv_note.setVisibility(View.GONE);
                }

            }


        }
    }

    /**
     * Grid adapter for the complaint image URLs. Each row is one ShapeableImageView loaded through
     * GlideImage. The click listener is read when a row is bound, so it must be set before the
     * grid is laid out; setComplaint does this right after setAdapter.
     */
    class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {
        private List<String> mDataBeans;
        //声明定义的借口
        private OnItemClickListener mOnItemClickListener;


        public ImageAdapter(List<String> dataBeans) {
            // A null list is replaced by an empty one, so getItemCount and binding never see null.
            mDataBeans = dataBeans == null ? new ArrayList<>() : dataBeans;
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        //自定义方法，设置点击监听
        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.mOnItemClickListener = onItemClickListener;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            // R.mipmap.zhanweitu is passed as the placeholder image for the load.
            GlideImage.getInstance().loadImage(ComplaintDetailsActivity.this, mDataBeans.get(position), R.mipmap.zhanweitu, holder.mImageView);
            //如果监听不为空，设置要监听的View
            if (mOnItemClickListener != null) {
                // The index is read with getLayoutPosition at click time rather than the bound
                // position, so it stays current if rows move after binding.
                holder.mImageView.setOnClickListener(view -> mOnItemClickListener.onItemClick(holder.mImageView, holder.getLayoutPosition()));
            }

        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            //返回自定义ViewHolder对象
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_layout, parent, false);

            return new ViewHolder(inflate);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ShapeableImageView mImageView;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                // R.id.iv_image must exist in item_image_layout, or mImageView is null and the
                // load in onBindViewHolder fails.
                mImageView = itemView.findViewById(R.id.iv_image);
            }

        }
    }
}
