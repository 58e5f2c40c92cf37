/*
 * Shows the details of one appeal. initData requests them by the id from the launching intent, and
 * handleMsg receives the reply on mHandler, reveals the content container and hands the bean to
 * bindData. bindData fills in the status, order number, type and note, builds a wrapping image
 * grid whose taps open a photo viewer, and builds a timeline of progress steps. For viewers other
 * than "taker", two buttons either withdraw the appeal after a confirmation, with the reply again
 * arriving in handleMsg, or reopen it for editing in AppealActivity. A progress dialog is shown
 * before each request and hidden by the next message handled.
 */
package com.welnetec.major.activity;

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
import com.welnetec.major.event.NeedRefreshEvent;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.model.AppealDetailsBean;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.photoView.interfaces.Bean;
import com.welnetec.major.photoView.interfaces.OnItemClickListener;
import com.welnetec.major.photoView.interfaces.PhotoViewActivity;
import com.welnetec.major.utils.ChatManager;
import com.welnetec.major.utils.ToastUtils;
import com.welnetec.major.view.MaxRecyclerView;
import com.welnetec.major.view.MyLinearLayout;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.base.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 申诉详情
 */
public class AppealDetailsActivity extends BaseActivity {
    /**
     * AppealDetailsActivity_ViewBinding assigns these fields and also routes the clicks on the
     * three back and title views to onViewClicked; its unbind sets every field back to null.
     */
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.tv_title_right_name)
    TextView tv_title_right_name;

    @BindView(R.id.tv_title_status)
    TextView tvTitleStatus;
    @BindView(R.id.tv_status_content)
    TextView tvStatusContent;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_needsON)
    TextView tvNeedsON;
    @BindView(R.id.tv_sf_money)
    TextView tvSfMoney;
    @BindView(R.id.tv_complaint)
    TextView tvComplaint;
    @BindView(R.id.tv_tkyy)
    TextView tvTkyy;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.content_note)
    RelativeLayout contentNote;
    @BindView(R.id.recycler_view_image)
    MaxRecyclerView recyclerViewImage;
    @BindView(R.id.recycler_view_progress)
    MaxRecyclerView recyclerViewProgress;


    @BindView(R.id.tv_image)
    TextView tv_image;


    @BindView(R.id.btn_order_left)
    TextView btn_order_left;
    @BindView(R.id.btn_order_right)
    TextView btn_order_right;
    @BindView(R.id.content_btn)
    RelativeLayout content_btn;
    @BindView(R.id.tv_service)
    TextView tv_service;

    @BindView(R.id.content)
    LinearLayout content;


    /**
     * Read from the intent's "id" extra and sent with the details request.
     */
    private String appealId;
    /**
     * Read from the intent's "type" extra; the value "taker" hides both action buttons in
     * bindData.
     */
    private String viewerType;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_appeal_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("申诉详情");
        tv_title_right_name.setText("申诉须知");
        appealId = getIntent().getStringExtra("id");
        viewerType = getIntent().getStringExtra("type");

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // The dialog stays up until handleMsg hides it, which it does first for every reply code.
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestMajorAppealDetails(mHandler, appealId);
        ChatManager.getInstance().registerFromPrefs();
    }

    @Override
    protected void handleMsg(Message msg) {
        // Hidden before the switch, so it also closes for codes that no case below matches.
        cancelCustomProgressDialog();
        switch (msg.what) {
            // Both negative codes carry a String in obj, which is shown as is.
            case -475:
            case -473:
                ToastUtils.showToast((String) msg.obj);
                break;
            case 473:
                AppealDetailsBean detailsBean = (AppealDetailsBean) msg.obj;
                // The content container is made visible only here, so a reply with a null bean or
                // null data leaves the screen as the layout set it.
                if (detailsBean != null && detailsBean.getData() != null) {
                    content.setVisibility(View.VISIBLE);
                    bindData(detailsBean);
                }
                break;
            case 475:
                // Posts NeedRefreshEvent so that subscribers can reload, then closes this screen.
                ToastUtils.showToast("您已撤销订单申诉");
                EventBus.getDefault().post(new NeedRefreshEvent());
                finish();
                break;
        }
    }

    @OnClick({R.id.btn_back, R.id.content_back, R.id.tv_title_right_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            // Opens ProtocolWebViewActivity with the type "appealExplain".
            case R.id.tv_title_right_name:
                Intent intent = new Intent(mContext, ProtocolWebViewActivity.class);
                intent.putExtra("type", "appealExplain");
                startActivity(intent);
                break;
        }
    }
    /**
     * Timeline adapter for the appeal's progress steps; a null list is replaced by an empty one,
     * so getItemCount returns 0.
     */
    class NeedsProgressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private List<AppealDetailsBean.DataBean.ProgressListBean> progressItems;

        public NeedsProgressAdapter(List<AppealDetailsBean.DataBean.ProgressListBean> items) {
            progressItems = items == null ? new ArrayList<>() : items;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(AppealDetailsActivity.this)
                    .inflate(R.layout.item_time_line, parent, false));
        }

        @Override
        public int getItemCount() {
            return progressItems != null ? progressItems.size() : 0;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            ViewHolder holder = (ViewHolder) viewHolder;
            int itemViewType = getItemViewType(position);
            // Only the first row gets type 0, which hides its upper connector and uses the
            // timelline_dot drawable. With three steps, for example, rows 1 and 2 show the line
            // and the normal dot.
            if (itemViewType == 0) {
                holder.topLine.setVisibility(View.INVISIBLE);
                holder.dot.setBackgroundResource(R.drawable.timelline_dot);
            } else if (itemViewType == 1) {
                holder.topLine.setVisibility(View.VISIBLE);
                holder.dot.setBackgroundResource(R.drawable.timelline_dot_normal);
            }
            holder.bind(progressItems.get(position));
        }

        @Override
        public int getItemViewType(int position) {
            // The view type depends only on the position, never on the step's data.
            if (position == 0) {
                return 0;
            } else {
                return 1;
            }
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private TextView title;
            private TextView date;
            private TextView topLine;
            private TextView dot;
            private TextView note;
            private MyLinearLayout imageLayout;

            public ViewHolder(View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.tv_title);
                date = itemView.findViewById(R.id.tv_date);
                topLine = itemView.findViewById(R.id.tvTopLine);
                dot = itemView.findViewById(R.id.tvDot);
                note = itemView.findViewById(R.id.tv_note);
                imageLayout = itemView.findViewById(R.id.myLayout_image);
            }

            /**
             * imageLayout is always hidden here. The note is toggled both ways because holders are
             * reused, so a row without a remark must undo an earlier VISIBLE.
             */
            public void bind(AppealDetailsBean.DataBean.ProgressListBean item) {
                imageLayout.setVisibility(View.GONE);
                title.setText(item.getStatusStr());
                date.setText(item.getCreateTime());
                if (!TextUtils.isEmpty(item.getRemark())) {
                    note.setVisibility(View.VISIBLE);
                    note.setText(item.getRemark());
                } else {
                    note.setVisibility(View.GONE);
                }
            }
        }
    }
    /**
     * The keyboard hooks delegate to KeyboardUtils with this activity.
     */
    @Override
    public void showKeyboard(View view) {
        KeyboardUtils.showKeyboard(this, view);
    }

    @Override
    public void toggleSoftInput(View view) {
        KeyboardUtils.toggleSoftInput(this, view);
    }

    @Override
    public void hideKeyboard(View view) {
        KeyboardUtils.hideKeyboard(this, view);
    }

    /**
     * Expects data.getData() to be non-null, which handleMsg checks before calling.
     */
    private void bindData(AppealDetailsBean data) {
        tvStatusContent.setText("如有异议请联系在线客服");
        tvTitleStatus.setText(data.getData().getStatusStr());
        tvNeedsON.setText(data.getData().getNeedsNo());
        tvComplaint.setText(data.getData().getAppealTypeName());
        // This String shadows the content LinearLayout field for the rest of the method, so the
        // right button's lambda passes the appeal text to openModifyAppeal.
        String content = data.getData().getContent();
        if (TextUtils.isEmpty(content)) {
            contentNote.setVisibility(View.GONE);
        } else {
            contentNote.setVisibility(View.VISIBLE);
            tvNote.setText(content);
        }
        List<AppealDetailsBean.DataBean.ImagesArrBean> imageList = data.getData().getImagesArr();
        // Each URL goes into two lists: images feeds the grid adapter and bean.getPhoto() feeds
        // the viewer. A grid position therefore indexes the same photo in the viewer.
        List<String> images = new ArrayList<>();
        Bean bean = new Bean();
        if (imageList.size() > 0) {
            recyclerViewImage.setVisibility(View.VISIBLE);
            tv_image.setVisibility(View.VISIBLE);
            for (int i = 0; i < imageList.size(); i++) {
                images.add(imageList.get(i).getUrl());
                bean.getPhoto().add(imageList.get(i).getUrl());
            }
            // Flex rows wrap thumbnails onto new lines and spread the free space around them.
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
            flexboxLayoutManager.setJustifyContent(JustifyContent.SPACE_AROUND);
            flexboxLayoutManager.setAlignItems(AlignItems.FLEX_START);
            recyclerViewImage.setLayoutManager(flexboxLayoutManager);
            ImageAdapter adapter = new ImageAdapter(images);
            recyclerViewImage.setAdapter(adapter);
            // The tapped position reported by ImageAdapter selects the first photo shown in
            // PhotoViewActivity.
            adapter.setOnItemClickListener((view, position) -> {
                openPhotoView(bean, view, position);
            });
        } else {
            tv_image.setVisibility(View.GONE);
            recyclerViewImage.setVisibility(View.GONE);
        }
        List<AppealDetailsBean.DataBean.ProgressListBean> progressList = data.getData().getProgressList();
        // A null progress list yields an empty timeline through the adapter's constructor.
        NeedsProgressAdapter progressAdapter = new NeedsProgressAdapter(progressList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerViewProgress.setLayoutManager(linearLayoutManager);
        recyclerViewProgress.setAdapter(progressAdapter);

        String status = data.getData().getStatus();
        // Both buttons hide for a "taker" viewer. For other viewers they show only when the status
        // is "0" or "1"; status "2", for example, hides them.
        if ("taker".equals(viewerType)) {
            btn_order_right.setVisibility(View.GONE);
            btn_order_left.setVisibility(View.GONE);
        } else {
            switch (status) {
                case "0":
                case "1":
                    btn_order_right.setVisibility(View.VISIBLE);
                    btn_order_left.setVisibility(View.VISIBLE);
                    break;
                default:
                    btn_order_right.setVisibility(View.GONE);
                    btn_order_left.setVisibility(View.GONE);
                    break;
            }
        }
        // Text, background and handlers are set whatever the visibility, so a GONE button still
        // holds a listener it cannot receive.
        btn_order_left.setText("撤销申请");
        btn_order_left.setBackgroundResource(R.drawable.shape_order_bg);
        btn_order_left.setOnClickListener(v -> showCancelDialog(data, v));

        btn_order_right.setText("修改申请");
        btn_order_right.setBackgroundResource(R.drawable.shape_btn_bgs2);
        btn_order_right.setOnClickListener(v -> openModifyAppeal(data, content, v));

        // Opens the service chat through ChatManager.
        tv_service.setOnClickListener(view -> {
            ChatManager.getInstance().openServiceChat(AppealDetailsActivity.this);
        });

    }

    /**
     * Hands the appeal id, its current text and the type "modify" to AppealActivity, then
     * finishes, so the back stack does not keep these details under the edit screen.
     */
    private void openModifyAppeal(AppealDetailsBean data, String content, View v) {
        Intent intent = new Intent(AppealDetailsActivity.this, AppealActivity.class);
        intent.putExtra("id", data.getData().getId());
        intent.putExtra("content", content);
        intent.putExtra("type", "modify");
        startActivity(intent);
        finish();
    }

    /**
     * Only the confirm button gets a callback; it receives the clicked button and starts the
     * cancel request.
     */
    private void showCancelDialog(AppealDetailsBean data, View v) {
        showMessageDialog(AppealDetailsActivity.this, "温馨提示",
                "是否要撤销申诉申请?", "确定", "取消",
                confirmButton -> cancelAppeal(data, confirmButton));
    }

    /**
     * The reply returns through mHandler to handleMsg, which hides this dialog.
     */
    private void cancelAppeal(AppealDetailsBean data, View v) {
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestMajorAppealCancel(mHandler, data.getData().getId());
    }


    /**
     * position is the index in both the grid and bean's photo list.
     */
    private void openPhotoView(Bean bean, View view, int position) {

        Intent intent = new Intent(AppealDetailsActivity.this, PhotoViewActivity.class);

        // 要显示第几个View
        intent.putExtra("currentPosition", position);

        // 图片列表
        intent.putExtra("photo", bean);

        // 启动
        startActivity(intent);

        // 转场动画
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Thumbnail grid adapter; a null list counts as empty.
     */
    class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {

        private List<String> images;

        public ImageAdapter(List<String> items) {
            images = items == null ? new ArrayList<>() : items;
        }

        @Override
        public void onBindViewHolder(@NonNull ImageAdapter.ViewHolder holder, int position) {
            // Each bind loads the URL at this position through GlideImage into the shaped image
            // view.
            GlideImage.getInstance().loadImage(AppealDetailsActivity.this, images.get(position), R.mipmap.zhanweitu, holder.image);
            // The click handler is attached only if a listener exists at bind time.
            if (itemClickListener != null) {
                holder.image.setOnClickListener(v -> dispatchItemClick(holder, v));
            }
        }

        private void dispatchItemClick(ViewHolder holder, View v) {
            // getLayoutPosition is read when the click happens, not captured at bind time, so the
            // index reflects where the holder sits now.
            itemClickListener.onItemClick(holder.image, holder.getLayoutPosition());
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_layout, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return images != null ? images.size() : 0;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            ShapeableImageView image;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                image = itemView.findViewById(R.id.iv_image);
            }
        }

        /**
         * Set by bindData right after setAdapter.
         */
        private OnItemClickListener itemClickListener;

        public void setOnItemClickListener(OnItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }
    }

}
