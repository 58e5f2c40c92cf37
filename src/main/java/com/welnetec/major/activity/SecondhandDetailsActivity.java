/*
 * Shows one second-hand listing, fetched by the id passed in the launching intent, with its
 * seller, price, images and a message list, and lets the user dial the seller or post a message.
 * initView starts two requests on mHandler, and handleMsg receives the replies by msg.what. The
 * details reply fills the header through fillDetails and then builds the image grid through
 * initRec; the list reply builds the message list. fillDetails must run before initRec because it
 * fills imageUrls, which ImageAdapter reads directly for both its count and its binding. A
 * successful post clears the input and re-requests the message list.
 */
package com.welnetec.major.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.adapter.SecondAdapter;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.model.SecondListEntry;
import com.welnetec.major.model.SecondhandDateeilsEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.photoView.interfaces.Bean;
import com.welnetec.major.photoView.interfaces.OnItemClickListener;
import com.welnetec.major.photoView.interfaces.PhotoViewActivity;
import com.welnetec.major.utils.Logger;
import com.welnetec.major.utils.ToastUtils;
import com.welnetec.major.view.MaxRecyclerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.base.d.h;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SecondhandDetailsActivity extends BaseActivity {
    @BindView(R.id.user_image)
    ShapeableImageView userImage;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.recyclerView2)
    MaxRecyclerView mRecyclerView;
    @BindView(R.id.recyclerView)
    MaxRecyclerView recyclerView;
    @BindView(R.id.tv_title_content)
    TextView tv_title_content;
    @BindView(R.id.tv_unti)
    TextView tvUnti;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.et_message)
    EditText etMessage;

    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.iv_call_phone)
    ImageView ivCallPhone;
    @BindView(R.id.iv_fasong)
    ImageView ivFasong;
    @BindView(R.id.tv_date)
    TextView tvDate;


    /**
     * Taken from the launching intent as text and shown with a "km" suffix; it is never computed
     * here.
     */
    private String distance;//距离
    /**
     * Listing id from the intent's "id" extra. It is sent with the first details and message-list
     * requests and with each posted message.
     */
    private String detailId;
    /**
     * Replaced as a whole by each message-list reply rather than appended to, so a refresh shows
     * only the newest server data.
     */
    public List<SecondListEntry.DataBean> commentList = new ArrayList<>();

    /**
     * Filled by fillDetails and read by ImageAdapter. It is only appended to here.
     */
    private List<String> imageUrls = new ArrayList<>();
    /**
     * Unmasked mobile from the details reply, used for the dial intent.
     */
    private String contactPhone;
    private String goodsId;

    /**
     * Sets up a three-column grid of listing images and sends taps to the full-screen viewer. The
     * adapter is attached before the empty check, so an empty imageUrls still leaves an attached,
     * empty grid, only without a click listener.
     */
    private void initRec() {
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        mRecyclerView.setLayoutManager(manager);
        ImageAdapter mItemAdapter = new ImageAdapter();
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(mItemAdapter);


        // The Bean holds the same urls in the same order as imageUrls, so a tapped grid position
        // indexes the matching photo in the viewer.
        Bean bean = new Bean();
        bean.getPhoto().clear();
        if (imageUrls == null || imageUrls.isEmpty()) return;
        for (int i = 0; i < imageUrls.size(); i++) {
            bean.getPhoto().add(imageUrls.get(i));
        }
        mItemAdapter.setmOnItemClickLinstener((view, position) -> {
            openPhotoView(bean, view, position);
        });
    }

    /**
     * Builds a fresh SecondAdapter over the current commentList each time a list reply arrives,
     * because the field then points at a new list object.
     */
    private void initCommentList() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        SecondAdapter adapter = new SecondAdapter(mContext, commentList);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Hands the whole photo set and the tapped index to PhotoViewActivity as intent extras; the
     * view argument is not read. The fade pair is applied right after startActivity so it replaces
     * that launch's transition.
     */
    private void openPhotoView(Bean bean, View view, int position) {
        Intent intent = new Intent(mContext, PhotoViewActivity.class);
        intent.putExtra("currentPosition", position);
        intent.putExtra("photo", bean);
        mContext.startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    private void fillDetails(SecondhandDateeilsEntry data) {
        GlideImage.getInstance().loadImage(mContext, data.getData().getAvatarUrl(), R.mipmap.user_def, userImage);
        // A non-empty real name is shown as is. Otherwise the mobile is shown masked: a run of 11
        // digits such as 12345678901 matches 3+4+4 digits and becomes 123****8901, while a value
        // with no such run passes through unchanged.
        if (!TextUtils.isEmpty(data.getData().getRealName()) && data.getData().getRealName() != null) {
            tvUser.setText(data.getData().getRealName());
        } else {
            tvUser.setText(data.getData().getMobile().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        }
        tv_title_content.setText(data.getData().getTitle());
        tvDistance.setText(distance + "km");
        tvAddress.setText(data.getData().getAddress());
        tvUnti.setText("¥");
        tvPrice.setText(String.valueOf(data.getData().getPrice()));
        tvContent.setText(data.getData().getContent());
        // Only the url of each image entry is kept. A null or empty array leaves imageUrls as it
        // was.
        List<SecondhandDateeilsEntry.DataBean.ImageUrlArrBean> imageUrlArr = data.getData().getImageUrlArr();
        if (imageUrlArr != null && imageUrlArr.size() > 0) {
            for (int i = 0; i < imageUrlArr.size(); i++) {
                imageUrls.add(imageUrlArr.get(i).getUrl());
            }
        }
        contactPhone = data.getData().getMobile();
        goodsId = data.getData().getId();
        tvDate.setText(data.getData().getPublishTime());
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case -187:
                ToastUtils.showToastWithDuration(mContext, 0, (String) msg.obj);
                break;
            // Details arrived. Close the dialog opened in initView, then fill the views before
            // building the grid, because the grid's content comes from fillDetails.
            case 185:
                cancelCustomProgressDialog();
                SecondhandDateeilsEntry entry = (SecondhandDateeilsEntry) msg.obj;
                if (entry != null) {
                    fillDetails(entry);
                    initRec();
                }

                break;

            case -186://评论错误信息
                ToastUtils.showToastWithDuration(mContext, 0, (String) msg.obj);
                break;
            case 186://评论成功
                ToastUtils.showToastWithDuration(mContext, 0, "您已发布留言");
                etMessage.setText("");
                // goodsId is only set once a details reply has been handled; the 187 case then
                // rebuilds the list.
                HttpParameterUtil.getInstance().requestSecondCommentList(mHandler, goodsId);//刷新留言列表
                break;

            case 187:
                cancelCustomProgressDialog();
                // A null entry keeps the current list and adapter.
                SecondListEntry entryList = (SecondListEntry) msg.obj;
                if (entryList != null) {
                    commentList = entryList.getData();
                    initCommentList();
                }
                break;

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_second_details;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("详情");
        distance = getIntent().getStringExtra("distance");
        detailId = getIntent().getStringExtra("id");
        Logger.debug("", "接收二手id==================" + detailId);
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestUserSecondDateils(mHandler, detailId);
        HttpParameterUtil.getInstance().requestSecondCommentList(mHandler, detailId);
        //事件参数
        HashMap<String, Object> map = new HashMap<String, Object>();
        // Reports an analytics event keyed esxq, with one attribute under the same key.
        map.put("esxq", "二手详情");
        MobclickAgent.onEventObject(mContext, "esxq", map);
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

    @OnClick({R.id.content_back, R.id.iv_call_phone, R.id.iv_fasong})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back://返回
                finish();
                break;
            case R.id.iv_call_phone://打电话
                // ACTION_DIAL only opens the dialer with the number filled in. The user still
                // places the call, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + contactPhone);
                intent.setData(data);
                startActivity(intent);
                break;
            case R.id.iv_fasong://发送
                // Blank input stops here with a prompt, and no request is sent.
                if (TextUtils.isEmpty(etMessage.getText().toString())) {
                    ToastUtils.showToastWithDuration(mContext, 0, "请输入评论内容");
                    return;
                }
                HttpParameterUtil.getInstance().requestSecondComment(mHandler, etMessage.getText().toString().trim(), detailId);
                Logger.debug("", "传入的评论id==============" + detailId);
                break;
        }
    }

    /**
     * A non-static inner adapter, so it reads the activity's imageUrls and mContext directly. It
     * keeps no list of its own, so changes to imageUrls show up on the next bind.
     */
    public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {

        private OnItemClickListener listener;

        public ImageAdapter() {
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            GlideImage.getInstance().loadImage(mContext, imageUrls.get(position), R.mipmap.zhanweitu, holder.image);
            // Rows bound before a listener is set get no click handler.
            if (listener != null) {
                holder.image.setOnClickListener(view -> {
                    onImageClick(holder, view);
                });
            }
        }

        @Override
        public int getItemCount() {
            return imageUrls != null ? imageUrls.size() : 0;
        }

        private void onImageClick(ViewHolder holder, View view) {
            // getLayoutPosition is read at click time, so the index passed matches the row's
            // current place, not the position captured at bind.
            listener.onItemClick(holder.image, holder.getLayoutPosition());
        }

        public void setmOnItemClickLinstener(OnItemClickListener listener) {
            this.listener = listener;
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
