/*
 * Shows one nearby worker's work item: its author, credit rating, distance, address, text and
 * photo grid, then a comment list where the user can post, reply and delete. initView reads the
 * "id" extra into worksId and requests the details. Results arrive as Messages in handleMsg, which
 * dispatches on msg.what. bindDetail fills the header, stores creatorUid and only then requests
 * the comment list, which setupCommentList turns into a NearAdapter. Posting, replying and
 * deleting each reload the whole list through mHandler. A sticky EventBus subscription registered
 * in initData can also start a request.
 */
package com.welnetec.major.activity;

import android.annotation.SuppressLint;
import android.content.Context;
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
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.comment.CommentView;
import com.welnetec.major.event.ConfirmOrderEvent;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.mall.view.RecycleViewDivider;
import com.welnetec.major.model.NearbyDetailsEntry;
import com.welnetec.major.model.NearbyListEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.photoView.interfaces.Bean;
import com.welnetec.major.photoView.interfaces.OnItemClickListener;
import com.welnetec.major.photoView.interfaces.PhotoViewActivity;
import com.welnetec.major.utils.Logger;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.ToastUtils;
import com.welnetec.major.view.KeyMapDailog;
import com.welnetec.major.view.MaxRecyclerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.base.d.h;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 附近工友作品的详情页
 */
public class NearbyWorksDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    /**
     * Shown only when the details report isPledgeMoney, hidden otherwise.
     */
    @BindView(R.id.iv)
    ImageView ivBzj;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    /**
     * 内容详情
     */
    @BindView(R.id.content_head)
    RelativeLayout content_head;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_credit)
    TextView tv_credit;
    /**
     * 头像
     */
    @BindView(R.id.user_image)
    ShapeableImageView userImage;
    /**
     * 名字
     */
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    /**
     * 距离
     */
    @BindView(R.id.tv_distance)
    TextView mTvDistance;
    /**
     * 评分
     */
    @BindView(R.id.tv_pingfen)
    TextView tvPingfen;
    /**
     * 评分条
     */
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    /**
     * 所在地址
     */
    @BindView(R.id.tv_address)
    TextView tvAddress;
    /**
     * 内容
     */
    @BindView(R.id.tv_content)
    TextView tvContent;
    /**
     * 作品图片
     */
    @BindView(R.id.recyclerView2)
    MaxRecyclerView recyclerView2;
    /**
     * 上次编辑时间
     */
    @BindView(R.id.tv_date)
    TextView tvDate;
    /**
     * 点赞数量
     */
    @BindView(R.id.tv_like_number)
    TextView tvLikeNumber;
    /**
     * Holds the draft comment that the send button posts; it is cleared after a successful post.
     */
    @BindView(R.id.et_message)
    EditText etMessage;
    @BindView(R.id.iv_fasong)
    ImageView ivFasong;
    @BindView(R.id.recyclerView)
    MaxRecyclerView recyclerView;
    /**
     * Backs ImageAdapter. bindDetail clears and refills it in the same order as photoBean's list,
     * so a grid index is also a preview index.
     */
    private List<String> imageUrls = new ArrayList<>();
    private List<NearbyListEntry.DataBean> nearbyList = new ArrayList<>();
    /**
     * Replaced on every setupCommentList call, together with the adapter.
     */
    private LinearLayoutManager linearLayoutManager;
    @BindView(R.id.iv_call_phone)
    ImageView iv_call_phone;
    /**
     * Set from the details in bindDetail and read by the dial button in initListener.
     */
    private String mobile;
    KeyMapDailog replyDialog;//回复对话框
    private List<String> tempList = new ArrayList<>();
    private boolean isLoaded = false;
    /**
     * The work's author and the signed-in user. NearAdapter compares them with each comment's uid
     * to decide whether the row may be deleted.
     */
    String creatorUid, currentUserId;
    /**
     * A fresh instance is built on each bindDetail and handed whole to PhotoViewActivity.
     */
    private Bean photoBean;
    /**
     * Grid adapter for the work's photos, reading the activity's imageUrls directly rather than a
     * copy.
     */
    public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // While the URL loads, or if it fails, the placeholder drawable is shown.
            GlideImage.getInstance().loadImage(mContext, imageUrls.get(position), R.mipmap.zhanweitu, holder.image);
            // The click handler is attached only at bind time. A listener set after a holder was
            // bound reaches that holder only when it is bound again.
            if (itemClickListener != null) {
                holder.image.setOnClickListener(v -> onItemClicked(holder, v));
            }
        }

        @Override
        public int getItemCount() {
            return imageUrls != null ? imageUrls.size() : 0;
        }

        private OnItemClickListener itemClickListener;

        //      点击事件回调
        public void setmOnItemClickLinstener(OnItemClickListener onItemClickLinstener) {
            this.itemClickListener = onItemClickLinstener;
        }

        private void onItemClicked(ViewHolder holder, View v) {
            // The layout position is read at click time, so it matches the holder's current place
            // in the grid.
            itemClickListener.onItemClick(holder.image, holder.getLayoutPosition());
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ShapeableImageView image;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                image = itemView.findViewById(R.id.iv_image);
            }
        }
    }

    /**
     * 评论列表
     */
    private void setupCommentList(List<NearbyListEntry.DataBean> beanList) {
        // Each call builds a fresh NearAdapter over the given list, so every reload replaces the
        // whole comment list rather than merging into it.
        linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 2, getResources().getColor(R.color.bg_line)));
        nearAdapter = new NearAdapter(mContext, beanList);
        // With nested scrolling off, the list does not take part in the scrolling of its parent
        // and moves only with the enclosing page.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(nearAdapter);
    }

    /**
     * 跳转轮播图
     */
    private void openPhotoPreview(View itemView, int position) {
        // position picks the starting photo in photoBean, whose order matches the grid. For
        // example, tapping the third tile opens index 2.
        Intent intent = new Intent(mContext, PhotoViewActivity.class);
        intent.putExtra("currentPosition", position);
        intent.putExtra("photo", photoBean);
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * 绑定数据
     */
    @SuppressLint("SetTextI18n")
    private void bindDetail(NearbyDetailsEntry entry) {
        // Stored before the comment list is requested at the end of this method, so every comment
        // row can compare against the author's uid.
        creatorUid = entry.getData().getUid();
//        头像
        GlideImage.getInstance().loadImage(mContext, entry.getData().getAvatarUrl(), R.mipmap.user_shape_icon, userImage);
//        名字
        if (!TextUtils.isEmpty(entry.getData().getRealName()) && entry.getData().getRealName() != null) {
            tvUserName.setText(entry.getData().getRealName());
        } else if (entry.getData().getMobile() != null && !entry.getData().getMobile().isEmpty()) {
            String phone = entry.getData().getMobile();
            // Masks the middle four digits of an eleven-digit run. For example, 12345678901
            // becomes 123****8901. The regex is not anchored, so each such run in a longer string
            // is masked.
            String maskedPhone = phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
            tvUserName.setText(maskedPhone);
        }
        // 信誉积分
        NearbyDetailsEntry.DataBean.CreditUserModelBean creditUserModel = entry.getData().getCreditUserModel();
        // Without a credit model, the score text and the rating bar are left untouched.
        if (creditUserModel != null) {
            tv_credit.setText(NavigationUtils.formatDecimal(creditUserModel.getCreditScore()) + "分");
            ratingBar.setRating(creditUserModel.getStarScore());
        }
//        距离
        mTvDistance.setText(entry.getData().getDistance() + "km");
//        地址
        tvAddress.setText(entry.getData().getAddress());
//        内容
        String content = NavigationUtils.removeWhitespace(entry.getData().getIntroduc());
        // Two full-width spaces are prepended so the first line reads as an indented paragraph.
        tvContent.setText("　　" + content);
//        图片
        List<NearbyDetailsEntry.DataBean.ImageUrlArrBean> imageUrlArr = entry.getData().getImageUrlArr();
        // Cleared before refilling so a repeated bind does not append the same photos twice.
        imageUrls.clear();
//        轮播图
        photoBean = new Bean();
        photoBean.getPhoto().clear();
        if (imageUrlArr != null && imageUrlArr.size() > 0) {
            for (int i = 0; i < imageUrlArr.size(); i++) {
                imageUrls.add(imageUrlArr.get(i).getUrl());
                photoBean.getPhoto().add(imageUrlArr.get(i).getUrl());
            }
        }
        // A three-column grid, with a new adapter on each bind. The preview click listener is set
        // right after the adapter.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView2.setLayoutManager(gridLayoutManager);
        ImageAdapter imageAdapter = new ImageAdapter();
        recyclerView2.setNestedScrollingEnabled(false);
        recyclerView2.setAdapter(imageAdapter);
        imageAdapter.setmOnItemClickLinstener((view, position) -> {
            openPhotoPreview(view, position);
        });
//        电话
        mobile = entry.getData().getMobile();
//        详细日期
        if (entry.getData().getUpdateTime() != null && !TextUtils.isEmpty(entry.getData().getUpdateTime())) {
            tvDate.setText(entry.getData().getUpdateTime());

        }
        if (entry.getData().isPledgeMoney()) {
            ivBzj.setVisibility(View.VISIBLE);
        } else {
            ivBzj.setVisibility(View.GONE);
        }
        // The comment list is requested only after the details have been bound, so creatorUid is
        // known when the rows render.
        HttpParameterUtil.getInstance().requestNearWorksCommentList(mHandler, worksId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nearby_works_details;
    }

    private String worksId;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The screen title is set first. The header stays hidden until the details arrive.
        tvTltleCenterName.setText("工友详情");
        Intent intent = getIntent();
        // worksId is read once here and reused by every details, comment-list and post request.
        worksId = intent.getStringExtra("id");
        // The progress dialog shown here is cancelled by either outcome branch of the details
        // request in handleMsg.
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestNearbyDetails(mHandler, worksId);
        Logger.debug("", "点击列表接收的id========================" + worksId);
        HashMap<String, Object> map = new HashMap<>();
        map.put("gyxq", "工友详情");
        MobclickAgent.onEventObject(mContext, "gyxq", map);
        // An empty default means no signed-in user; NearAdapter then hides every delete button.
        currentUserId = SpUtils.getInstance().getString("KEY_APP_USER_ID", "");
    }

    @Override
    protected void handleMsg(Message msg) {
        // Each request reports through mHandler as a pair of codes, one positive and its negative,
        // the negative one carrying an error string in msg.obj.
        switch (msg.what) {
            case 193:
                NearbyDetailsEntry entry = (NearbyDetailsEntry) msg.obj;
                cancelCustomProgressDialog();
                // Only a details entry with data reveals the header and binds it; without data,
                // only the dialog is closed.
                if (entry.getData() != null) {
                    content_head.setVisibility(View.VISIBLE);
                    bindDetail(entry);
                }
                break;
            case -193:
                String error = (String) msg.obj;
                cancelCustomProgressDialog();
                ToastUtils.showToast(error);
                break;
            // After a posted comment, the input is cleared and the keyboard hidden. The list is
            // then reloaded so the new comment appears.
            case 194:  //发布留言
                cancelCustomProgressDialog();
                ToastUtils.showToastWithDuration(mContext, 0, "您已发布留言");
                etMessage.setText("");
                NavigationUtils.hideKeyboard(this);
                HttpParameterUtil.getInstance().requestNearWorksCommentList(mHandler, worksId);
                break;
            case -194:
                String commentError = (String) msg.obj;
                cancelCustomProgressDialog();
                ToastUtils.showToastWithDuration(mContext, 0, commentError);
                break;
            case 195://查询评论列表
                NearbyListEntry nearbyListEntry = (NearbyListEntry) msg.obj;
                // A null response or null data leaves the current comment list as it is.
                if (nearbyListEntry != null && nearbyListEntry.getData() != null) {
                    setupCommentList(nearbyListEntry.getData());
                }
                break;
            case -195:
                String listError = (String) msg.obj;
                cancelCustomProgressDialog();
                ToastUtils.showToastWithDuration(mContext, 0, listError);
                break;
            // This branch closes the progress dialog and reloads the comment list so the change
            // shows.
            case 388:
                cancelCustomProgressDialog();
                HttpParameterUtil.getInstance().requestNearWorksCommentList(mHandler, worksId);
                break;
            case -388:
                String replyError = (String) msg.obj;
                cancelCustomProgressDialog();
                ToastUtils.showToast(replyError);
                break;
            // After a delete, the list is reloaded and a success toast shown. No progress dialog
            // is involved on this path.
            case 403://删除评论或回复
                HttpParameterUtil.getInstance().requestNearWorksCommentList(mHandler, worksId);
                ToastUtils.showToast("删除成功");
                break;
            case -403:
                ToastUtils.showToast((String) msg.obj);
                break;

        }
    }

    NearAdapter nearAdapter;

    @Override
    protected void initData() {
        // EventBus throws when the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initListener() {
//        拨号电话操作
        iv_call_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 打开拨号界面
                Intent intent = new Intent("android.intent.action.DIAL");
                intent.setData(Uri.parse("tel:" + mobile));
                startActivity(intent);
            }
        });

    }

    @Override
    protected void onDestroy() {
        // The reply dialog is dismissed so it does not outlive the activity, before the fragments
        // go with it; on a rotation the state is saved already.
        if (replyDialog != null) {
            replyDialog.dismissAllowingStateLoss();
            replyDialog = null;
        }
        super.onDestroy();
        // Unregistering stops sticky and new events from reaching this activity after it is gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 处理评论的适配器
     */
    class NearAdapter extends RecyclerView.Adapter<NearAdapter.ViewHolder> {
        /**
         * Shared by all rows and overwritten on each reply click. It only feeds that click's
         * dialog title.
         */
        String replyName;
        public List<NearbyListEntry.DataBean> items;
        private Context context;

        public class ViewHolder extends RecyclerView.ViewHolder {
            ShapeableImageView avatarImage;
            TextView nameText, contentText, dateText, replyButton, deleteButton;
            CommentView commentView;
            LinearLayout commentContainer;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                avatarImage = itemView.findViewById(R.id.iv_user_image);
                nameText = itemView.findViewById(R.id.tv_user_name);
                contentText = itemView.findViewById(R.id.tv_content);
                dateText = itemView.findViewById(R.id.tv_date);
                replyButton = itemView.findViewById(R.id.btn_reply);
                commentView = itemView.findViewById(R.id.tv_comment);
                commentContainer = itemView.findViewById(R.id.content_comment);
                deleteButton = itemView.findViewById(R.id.tv_delete);
            }
        }

        /**
         * A null list becomes an empty one, so getItemCount and binding never see null.
         */
        public NearAdapter(Context context, List<NearbyListEntry.DataBean> itemList) {
            if (itemList == null) {
                itemList = new ArrayList<>();
            }
            this.context = context;
            this.items = itemList;
        }

        @NonNull
        @Override
        public NearAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_second_list2, parent, false);
            return new NearAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull NearAdapter.ViewHolder holder, int position) {
            // 设置数据
//            头像为空时显示默认头像
            GlideImage.getInstance().loadImage(context, items.get(position).getAvatarUrl(), R.mipmap.user_shape_icon, holder.avatarImage);
            String s = NavigationUtils.removeWhitespace(items.get(position).getContent());
            holder.contentText.setText(s);
            holder.dateText.setText(items.get(position).getCreateTime());
            if (items.get(position).getRealName() != null && !TextUtils.isEmpty(items.get(position).getRealName())) {
                holder.nameText.setText(items.get(position).getRealName());
            } else if (items.get(position).getMobile() != null && !TextUtils.isEmpty(items.get(position).getMobile()) && !TextUtils.isEmpty(items.get(position).getMobile())) {
                String phone = items.get(position).getMobile();
                // Same masking as the header. For example, 12345678901 shows as 123****8901.
                String maskedPhone = phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
                holder.nameText.setText(maskedPhone);
            }
            List<NearbyListEntry.DataBean.ReplyListBean> replyList = items.get(position).getReplyList();
            // Views left from a recycled row are removed before the new replies are set.
            holder.commentView.removeAllViews();
            // The reply container is shown whenever the reply list is non-null, even when it is
            // empty.
            if (replyList != null) {
                holder.commentContainer.setVisibility(View.VISIBLE);
            } else {
                holder.commentContainer.setVisibility(View.GONE);
            }
            // CommentView gets the replies together with the parent comment id.
            holder.commentView.setDatas(replyList, items.get(position).getId());
            holder.commentView.setOnItemClickListener(new CommentView.OnItemClickListener() {
                @Override
                public void onItemClick(NearbyListEntry.DataBean.ReplyListBean itemBean, int position) {
                    // Replying to a reply sends the reply's own id as the target. The dialog title
                    // names that reply's author.
                    replyDialog = new KeyMapDailog("回复" + itemBean.getRealName() + ": ", new KeyMapDailog.OnCommentSendListener() {
                        @Override
                        public void onSend(String comment) {
                            showCustomProgressDialog();
                            HttpParameterUtil.getInstance().requestNearWorkerCommentReply(mHandler, itemBean.getId(), NavigationUtils.removeWhitespace(comment));
                            if (replyDialog != null) {
                                replyDialog.dismiss();
                                replyDialog = null;
                            }
                        }
                    });
                    replyDialog.show(getSupportFragmentManager(), "dialog");
                }
            });
            holder.replyButton.setTag(items.get(position));
            holder.deleteButton.setTag(items.get(position));
            // If any of the three ids is missing, the button stays hidden, so the equals calls
            // below never see an empty author.
            if (TextUtils.isEmpty(currentUserId) || TextUtils.isEmpty(creatorUid) || TextUtils.isEmpty(items.get(position).getUid())) {
                holder.deleteButton.setVisibility(View.GONE); // 如果uid为空或currentUserId为空，则默认隐藏删除按钮
            } else {
                // 只有当前用户是评论者或作品发布者时才显示删除按钮
                if (currentUserId.equals(items.get(position).getUid()) || creatorUid.equals(currentUserId)) {
                    holder.deleteButton.setVisibility(View.VISIBLE);
                } else {
                    holder.deleteButton.setVisibility(View.GONE);
                }
            }

            // 删除按钮点击事件
            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When isExistReply is "1", the prompt warns that the comment's replies are
                    // deleted along with it.
                    String isExist = items.get(position).getIsExistReply();
                    String flag = "1";
                    String msg = "是否删除此条评论?";
                    if (flag.equals(isExist)) {
                        msg = "删除评论后,评论下面所有的回复都会被删除,确定删除这条评论吗?";
                    }
                    // The same permission test is repeated at click time before the confirmation
                    // dialog opens.
                    if (currentUserId.equals(items.get(position).getUid()) || creatorUid.equals(currentUserId)) {
                        showMessageDialog(NearbyWorksDetailsActivity.this, "提示", msg, "确定删除", "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Deletes by comment id. The outcome comes back through mHandler.
                                HttpParameterUtil.getInstance().requestNearWorkComment(mHandler, items.get(position).getId());
                            }
                        });
                    }
                }
            });
            holder.commentView.setOnItemLongClickListener(new CommentView.OnItemLongClickListener() {
                @Override
                public void onItemLongClick(NearbyListEntry.DataBean.ReplyListBean itemBean, int position) {
                    // 显示删除确认对话框
                    if (currentUserId.equals(itemBean.getUid()) || creatorUid.equals(currentUserId)) {
                        showMessageDialog(NearbyWorksDetailsActivity.this, "提示", "是否删除此条回复内容?", "确定删除", "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Replies are deleted through the same request as comments, using
                                // the reply's id.
                                HttpParameterUtil.getInstance().requestNearWorkComment(mHandler, itemBean.getId());
                            }
                        });
                    }
                }
            });
//            回复评论点击事件
            holder.replyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog title uses the real name, or else the mobile number masked by
                    // maskPhone.
                    if (!TextUtils.isEmpty(items.get(position).getRealName()) && items.get(position).getRealName() != null) {
                        replyName=items.get(position).getRealName();
                    }else {
                        replyName= NavigationUtils.maskPhone(items.get(position).getMobile());
                    }
                    replyDialog = new KeyMapDailog("回复"+replyName+": ", new KeyMapDailog.OnCommentSendListener() {
                        @Override
                        public void onSend(String comment) {
                            showCustomProgressDialog();
                            // The reply is attached to the top-level comment's id, with whitespace
                            // removed by removeWhitespace.
                            HttpParameterUtil.getInstance().requestNearWorkerCommentReply(mHandler,items.get(position).getId(),NavigationUtils.removeWhitespace(comment));
                            // The dialog is closed and the field cleared after sending, so
                            // onDestroy finds nothing left to dismiss.
                            if (replyDialog != null) {
                                replyDialog.dismiss();
                                replyDialog = null;
                            }

                        }
                    });
                    replyDialog.show(getSupportFragmentManager(), "dialog");
                }
            });
        }

        @Override
        public int getItemCount() {
            return items != null ? items.size() : 0;
        }


    }


    /**
     * Handles the back button and the send button bound in the layout.
     */
    @OnClick({R.id.content_back,R.id.iv_fasong})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
                finish();
                break;
            case R.id.iv_fasong:
                String commentText = etMessage.getText().toString();
                // Only a truly empty field is rejected. Text is trimmed only when it is sent.
                if (commentText.isEmpty()) {
                    ToastUtils.showToastWithDuration(mContext, 0, "请输入留言");
                    return;
                }
                // The trimmed text is posted against worksId. The result arrives through mHandler.
                HttpParameterUtil.getInstance().requestNearWorksdComment(mHandler, commentText.trim(), worksId);
                break;
        }
    }

    /**
     * Being sticky, the last posted event is delivered as soon as initData registers, even if it
     * was posted before this screen opened.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ConfirmOrderEvent event) {
        // Only events whose skip value is "comment" start a request. Others are ignored.
        if ("comment".equals(event.getStrSkip())) {
            HttpParameterUtil.getInstance().requestSystemNoticeDetals(mHandler, event.getId());
        }
    }

    /**
     * The three keyboard overrides pass this activity and the given view on to h.
     */
    @Override
    public void hideKeyboard(View view) {
        h.a(this, view);
    }

    @Override
    public void showKeyboard(View view) {
        h.b(this, view);
    }

    @Override
    public void toggleSoftInput(View view) {
        h.c(this, view);
    }
}
