/*
 * Shows one tab of a paged order list: requests go out through HttpParameterUtil, and their
 * replies come back as Messages to handleMsg, which fills the shared row list that the inner
 * adapter draws. Each row's status string decides which of three buttons it shows and what a tap
 * on them does: open an activity, show a dialog, or send another request. Click handlers store row
 * values in fragment fields before sending a request, and handleMsg reads those fields when the
 * reply arrives, so a reply is always read against the row last tapped. The left button fetches
 * complaint details, and the reply opens a popup next to that button.
 */
package com.welnetec.major.orderTransaction.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welnetec.major.R;
import com.welnetec.major.activity.AppealDetailsActivity;
import com.welnetec.major.base.BaseFragment;
import com.welnetec.major.config2.ImageConfig;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.orderTransaction.activity.ComplaintDetailsActivity;
import com.welnetec.major.orderTransaction.activity.ConstructionActivity;
import com.welnetec.major.orderTransaction.activity.MyWagesActivity;
import com.welnetec.major.orderTransaction.activity.NeedsComplaintActivity;
import com.welnetec.major.orderTransaction.activity.NeedsRefundDetailActivity;
import com.welnetec.major.orderTransaction.activity.UploadFinishInfoActivity;
import com.welnetec.major.orderTransaction.bean.ComplaintDetailsBean;
import com.welnetec.major.orderTransaction.bean.NeedsSendOrderListBean;
import com.welnetec.major.orderTransaction.dialog.ConfirmDialogFragment;
import com.welnetec.major.orderTransaction.dialog.FinishDialogFragment;
import com.welnetec.major.orderTransaction.dialog.VerificationDialogFragment;
import com.welnetec.major.orderTransaction.event.NoticeEvent;
import com.welnetec.major.orderTransaction.utils.PopupWindowUtil;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.LoginUtils;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.ToastUtils;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment that draws the list, its empty and logged-out layouts, and the complaint popup, all
 * driven by replies to handleMsg.
 */
public class OrderList5Fragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.content_no_login)
    RelativeLayout content_no_login;
    @BindView(R.id.content_noData)
    RelativeLayout contentNoData;
    /**
     * True means the next list reply replaces all rows; false means it appends them. Refresh and
     * resume set it to true, and load-more sets it to false.
     */
    private boolean refresh = true;

    /**
     * Page number, starting at 1. Refresh and resume reset it to 1, load-more adds one, and a
     * failed load-more takes the one back.
     */
    private int mPage = 1;
    /**
     * Copied from the last successful list reply; onLoadMore only sends a request while this is
     * true.
     */
    private boolean mHasNextPage;
    /**
     * The same list object is handed to the adapter in initData, so clearing or adding here
     * changes what the adapter shows once it is notified.
     */
    private List<NeedsSendOrderListBean.DataBean.ListBean> mDataBean = new ArrayList<>();
    private NeedsSendOrderAdapter mNeedsSendOrderAdapter;
    /**
     * Row index stored just before the delete dialog opens; case 434 removes this row when the
     * delete succeeds.
     */
    private int mPosition;
    /**
     * Stored by the status "6" right-button tap, together with mFinishCode and mId, and read by
     * case 483 to choose which dialog to open.
     */
    private String mConfirmFlag;
    private String mFinishCode;
    private String mId;
    /**
     * mMAppealId through mNeedsNo, plus mView, are stored by the left-button tap and read when the
     * complaint popup is built.
     */
    private String mMAppealId;
    /**
     * The popup shown most recently; its click handlers dismiss it.
     */
    private PopupWindow mPopupWindow;
    private View mView;
    private String mStatusType;
    private String mNeedsId;
    private String mUid;
    private String mNeedsNo;


    /**
     * Puts no arguments on the fragment, so every instance loads the same list.
     */
    public static OrderList5Fragment getInstance() {
        OrderList5Fragment fragment = new OrderList5Fragment();
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    /**
     * Every reply first cancels the progress dialog, including reply codes not handled below.
     */
    @Override
    protected void handleMsg(Message msg) {
        cancelCustomProgressDialog();
        switch (msg.what) {
            // List reply. A null bean or null data leaves the rows unchanged, but the refresh
            // indicator still stops.
            case 421:
                NeedsSendOrderListBean needsSendOrderListBean = (NeedsSendOrderListBean) msg.obj;
                refreshLayout.finishRefresh();
                if (needsSendOrderListBean != null) {
                    if (needsSendOrderListBean.getData() != null) {
                        mHasNextPage = needsSendOrderListBean.getData().isHasNextPage();
                        setData(needsSendOrderListBean);
                    }
                }
                break;
            // Complaint-details reply; the popup is anchored to mView, set by the most recent
            // left-button tap.
            case 443:
                setComplaint((ComplaintDetailsBean) msg.obj);
                break;
            // mPosition must still point at the row that was confirmed for deletion. When that was
            // the last row, the swap to the empty layout waits 100 ms.
            case 434://删除成功
                ToastUtils.showToast("删除成功");
                mNeedsSendOrderAdapter.removeItem(mPosition);
                if (mDataBean.size() == 0) {
                    mMyHandler.postDelayed(() -> {
                        recyclerView.setVisibility(View.GONE);
                        contentNoData.setVisibility(View.VISIBLE);
                    }, 100);
                }
                break;
            // Reply to the check-appeal request sent by a status "6" right-button tap. The confirm
            // dialog opens only when the flag is "1" and the finish code is non-empty. For
            // example, flag "1" with code "" opens the finish dialog, which gets only the id.
            case 483:
                if ("1".equals(mConfirmFlag)&&!TextUtils.isEmpty(mFinishCode)){//弹窗确认对话框
                    Bundle bundle = new Bundle();
                    bundle.putString("finishCode",mFinishCode);
                    bundle.putString("id", mId);
                    ConfirmDialogFragment fragment = ConfirmDialogFragment.getInstance(bundle);
                    fragment.show(getChildFragmentManager(),fragment.getTag());
                }else {//弹窗完工对话框
                    Bundle bundle = new Bundle();
                    bundle.putString("id", mId);

                    FinishDialogFragment fragment = FinishDialogFragment.getInstance(bundle);
                    fragment.show(getChildFragmentManager(),fragment.getTag());
                }
                break;
            // List request failed. After a load-more, the page number steps back so the next
            // load-more asks for the same page again: a failed request for page 3 leaves mPage at
            // 2, and the next load-more sends 3. Refreshes keep page 1.
            case -421:
                refreshLayout.finishRefresh();
                if (!refresh) {
                    mPage--;
                }
                // falls through
            case -483:
                // Both failure codes expect msg.obj to be a String message and show it as a toast.
                ToastUtils.showToast((String) msg.obj);
                break;

        }
    }

    /**
     * 解析订单列表数据
     *
     * @param needsSendOrderListBean 订单列表数据
     */
    private void setData(NeedsSendOrderListBean needsSendOrderListBean) {
        // The caller has already checked that getData() is non-null; getList() is used as
        // returned.
        List<NeedsSendOrderListBean.DataBean.ListBean> dataBeans = needsSendOrderListBean.getData().getList();

        if (refresh) {
            mDataBean.clear();
            mDataBean.addAll(dataBeans);
            if (mNeedsSendOrderAdapter != null) {
                mNeedsSendOrderAdapter.notifyDataSetChanged();
            }
        } else {
            mDataBean.addAll(dataBeans);
            if (mNeedsSendOrderAdapter != null) {
                mNeedsSendOrderAdapter.notifyDataSetChanged();
            }

        }

        // A page shorter than ImageConfig.pageSize items is taken as the last page and turns
        // off further load-more, regardless of mHasNextPage.
        if (dataBeans.size() < ImageConfig.pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // The empty layout depends on the total number of rows held, not on the size of this page,
        // so an empty appended page keeps the list visible.
        if (mDataBean.size() > 0){
            recyclerView.setVisibility(View.VISIBLE);
            contentNoData.setVisibility(View.GONE);
        }else {
            recyclerView.setVisibility(View.GONE);
            contentNoData.setVisibility(View.VISIBLE);
        }

        // Tells EventBus subscribers the server's total count for this tab, tagged with this
        // fragment's class name as the type.
        NoticeEvent event = new NoticeEvent();
        event.setType("OrderList5Fragment");
        event.setCount(needsSendOrderListBean.getData().getTotal());
        EventBus.getDefault().post(event);
    }

    @Override
    protected void initData() {
        // The adapter wraps mDataBean itself, not a copy, so setData only has to notify it.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        mNeedsSendOrderAdapter = new NeedsSendOrderAdapter(mDataBean);
        recyclerView.setAdapter(mNeedsSendOrderAdapter);
    }

    @Override
    protected void initListener() {
        // Refresh and load-more both send the same request with different page numbers. The reply
        // decides, through the refresh flag, whether rows are replaced or appended.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (mHasNextPage) {
                    // Set before the request goes out so the reply is appended. finishLoadMore is
                    // called right after sending, without waiting for the reply.
                    refresh = false;
                    mPage++;
                    HttpParameterUtil.getInstance().requestMajorNeedsReceiveList(mMyHandler, mPage, "", "7");
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The refresh indicator is not stopped here; handleMsg stops it in case 421 or
                // -421.
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestMajorNeedsReceiveList(mMyHandler, mPage, "", "7");
            }
        });

    }


    /**
     * Each time the fragment resumes while logged in, page 1 is fetched again and replaces the
     * list. When logged out, only the no-login layout is shown.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (LoginUtils.isLoggedIn(mContext)) {
            refresh = true;
            mPage = 1;
            HttpParameterUtil.getInstance().requestMajorNeedsReceiveList(mMyHandler, mPage, "", "7");
            content_no_login.setVisibility(View.GONE);
            // The list is made visible before any data arrives; setData later switches to the
            // empty layout if there are no rows.
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            content_no_login.setVisibility(View.VISIBLE);
            contentNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }
    }


    /**
     * Adapter over the fragment's row list. It binds one item_send_order view per order and wires
     * its buttons according to the order's status string.
     */
    class NeedsSendOrderAdapter extends RecyclerView.Adapter<NeedsSendOrderAdapter.ViewHolder> {
        private List<NeedsSendOrderListBean.DataBean.ListBean> mDataBeans;

        public NeedsSendOrderAdapter(List<NeedsSendOrderListBean.DataBean.ListBean> dataBeans) {
            // A null argument gives the adapter its own empty list, cut off from the fragment's
            // list. initData always passes mDataBean, so the two stay shared.
            mDataBeans = dataBeans == null ? new ArrayList<>() : dataBeans;
        }

        /**
         * 移除当前Item
         *
         * @param position 当前位置
         */
        public void removeItem(int position) {
            // Removes from the shared list, so mDataBean shrinks as well; case 434 relies on this
            // for its size check. A position outside 0..size-1 throws IndexOutOfBoundsException
            // from List.remove.
            if (mDataBeans != null && mDataBeans.size() > 0) {
                mDataBeans.remove(position);
                notifyItemRemoved(position);
                notifyItemChanged(position, getItemCount());
                notifyDataSetChanged();

            }
        }

        @Override
        public int getItemCount() {
            if (mDataBeans != null) {
                return mDataBeans.size();
            } else {
                return 0;
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_send_order, parent, false);
            return new ViewHolder(v);
        }
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.tv_status.setText(mDataBeans.get(position).getStatusStr());
            holder.tv_categoryName.setText(mDataBeans.get(position).getCategoryName());
            // Builds an HTML string so the label and the amount get different colours. The amount
            // is whatever NavigationUtils.formatDecimal returns for acceptMoney.
            String content = "<font color='#888888'>合计: </font>" + "<font color='#F06600'>¥" + NavigationUtils.formatDecimal(mDataBeans.get(position).getAcceptMoney()) + "</font>";
            holder.tv_money.setText(Html.fromHtml(content));
            holder.tv_date.setText("服务时间: " + mDataBeans.get(position).getWorkStartTimeStr());
            holder.tv_address.setText(mDataBeans.get(position).getAddress());
            // icon_zwt_bg is passed to GlideImage with the image URL.
            GlideImage.getInstance().loadImage(mContext, mDataBeans.get(position).getImageUrl(), R.mipmap.icon_zwt_bg, holder.iv_image);
            NeedsSendOrderListBean.DataBean.ListBean.MajorNeedsRefund majorNeedsRefund = mDataBeans.get(position).getMajorNeedsRefund();
            // The refund row shows only when the order carries a refund object. Its tap opens the
            // refund details with the order's needsNo and the refund's own id.
            if (majorNeedsRefund != null) {//是否有退款
                holder.content_info.setVisibility(View.VISIBLE);
                holder.content_info.setOnClickListener(view -> {
                    Intent intent = new Intent(mContext, NeedsRefundDetailActivity.class);
                    intent.putExtra("needsNo", mDataBeans.get(position).getNeedsNo());
                    intent.putExtra("id", majorNeedsRefund.getId());
                    startActivity(intent);
                });
            } else {
                holder.content_info.setVisibility(View.GONE);
            }

            // Read once here; only status "7" uses it to decide whether the center button shows.
            String appealId = mDataBeans.get(position).getAppealId();
            // Sets visibility, text and style of the three buttons for each status. The left
            // button's text is never set in this switch. "2" and "3" hide all three buttons; "-1"
            // and "10" show left and right, with the right button deleting; "8" and "9" put delete
            // on the center button and wages on the right.
            switch (mDataBeans.get(position).getStatus()) {
                case "-1":
                case "10":
                    holder.btn_order_center.setVisibility(View.GONE);
                    holder.btn_order_left.setVisibility(View.VISIBLE);
                    holder.btn_order_right.setVisibility(View.VISIBLE);
                    holder.btn_order_right.setText("删除订单");
                    holder.btn_order_right.setTextColor(Color.parseColor("#888888"));
                    holder.btn_order_right.setBackgroundResource(R.drawable.shape_cancel_needs);
                    break;
                case "2":
                case "3":
                    holder.btn_order_center.setVisibility(View.GONE);
                    holder.btn_order_left.setVisibility(View.GONE);
                    holder.btn_order_right.setVisibility(View.GONE);
                    break;
                case "4":
                    holder.btn_order_center.setVisibility(View.GONE);
                    holder.btn_order_left.setVisibility(View.VISIBLE);
                    holder.btn_order_right.setVisibility(View.VISIBLE);
                    holder.btn_order_right.setText("到达现场");
                    holder.btn_order_right.setTextColor(Color.parseColor("#888888"));
                    holder.btn_order_right.setBackgroundResource(R.drawable.shape_cancel_needs);
                    break;
                case "5":
                    holder.btn_order_center.setVisibility(View.GONE);
                    holder.btn_order_left.setVisibility(View.VISIBLE);
                    holder.btn_order_right.setVisibility(View.VISIBLE);
                    holder.btn_order_right.setText("上传完工照片");
                    holder.btn_order_right.setTextColor(Color.parseColor("#333333"));
                    holder.btn_order_right.setBackgroundResource(R.drawable.shape_pay_needs);
                    break;
                case "6":
                    holder.btn_order_center.setVisibility(View.VISIBLE);
                    holder.btn_order_left.setVisibility(View.VISIBLE);
                    holder.btn_order_right.setVisibility(View.VISIBLE);
                    holder.btn_order_right.setText("输入完工码");
                    holder.btn_order_right.setTextColor(Color.parseColor("#333333"));
                    holder.btn_order_right.setBackgroundResource(R.drawable.shape_pay_needs);
                    holder.btn_order_center.setText("查看工钱");
                    holder.btn_order_center.setTextColor(Color.parseColor("#888888"));
                    holder.btn_order_center.setBackgroundResource(R.drawable.shape_cancel_needs);
                    break;
                case "7":
                    holder.btn_order_left.setVisibility(View.VISIBLE);
                    holder.btn_order_right.setVisibility(View.VISIBLE);
                    // For example, status "7" with appealId "" hides the center button, while a
                    // non-empty id shows it as an appeal-details button.
                    if (appealId != null && !TextUtils.isEmpty(appealId)) {
                        holder.btn_order_center.setVisibility(View.VISIBLE);
                        holder.btn_order_center.setText("申诉详情");
                        holder.btn_order_center.setTextColor(Color.parseColor("#888888"));
                        holder.btn_order_center.setBackgroundResource(R.drawable.shape_cancel_needs);
                    } else {
                        holder.btn_order_center.setVisibility(View.GONE);
                    }
                    holder.btn_order_right.setText("查看工钱");
                    holder.btn_order_right.setTextColor(Color.parseColor("#333333"));
                    holder.btn_order_right.setBackgroundResource(R.drawable.shape_pay_needs);
                    break;
                case "8":
                case "9":
                    holder.btn_order_center.setVisibility(View.VISIBLE);
                    holder.btn_order_left.setVisibility(View.VISIBLE);
                    holder.btn_order_right.setVisibility(View.VISIBLE);
                    holder.btn_order_center.setText("删除订单");
                    holder.btn_order_center.setTextColor(Color.parseColor("#888888"));
                    holder.btn_order_center.setBackgroundResource(R.drawable.shape_cancel_needs);
                    holder.btn_order_right.setText("查看工钱");
                    holder.btn_order_right.setTextColor(Color.parseColor("#333333"));
                    holder.btn_order_right.setBackgroundResource(R.drawable.shape_pay_needs);
                    break;
            }


            // A tap anywhere else on the row opens ConstructionActivity with the order id.
            holder.itemView.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, ConstructionActivity.class);
                intent.putExtra("id", mDataBeans.get(position).getId());
                startActivity(intent);
            });
            holder.btn_order_right.setOnClickListener(view -> {
                // When AppUtils.isRepeatClick() reports a repeat, the tap does nothing.
                if (AppUtils.isRepeatClick()) return;
                // The action switch matches the labels chosen in the status switch above, so the
                // button text and its action stay in step.
                switch (mDataBeans.get(position).getStatus()) {
                    // 删除订单
                    case "-1":
                    case "10":
                        // mPosition is stored before the dialog opens because the delete reply
                        // only comes back as message 434. The delete request sends the
                        // needsPushId, not the order id.
                        mPosition = position;
                        showMessageDialog(mContext, "温馨提示", "是否删除此订单", "删除", "取消", view1 -> {
                            showCustomProgressDialog();
                            HttpParameterUtil.getInstance().requestMajorNeedsDeleteAccept(mMyHandler, mDataBeans.get(position).getNeedsPushId());
                        });
                        break;
                    // 查看工钱
                    case "8":
                    case "9":
                    case "7":
                        startActivity(new Intent(mContext, MyWagesActivity.class));
                        break;
                    // 到达现场
                    case "4":
                        // VerificationDialogFragment gets only the order id.
                        Bundle bundle = new Bundle();
                        bundle.putString("id", mDataBeans.get(position).getId());
                        VerificationDialogFragment fragment = VerificationDialogFragment.getInstance(bundle);
                        fragment.show(getChildFragmentManager(),fragment.getTag());
                        break;
                    // 上传完工照片
                    case "5":
                        Intent intent = new Intent(mContext, UploadFinishInfoActivity.class);
                        intent.putExtra("needsPushId", mDataBeans.get(position).getNeedsPushId());
                        startActivity(intent);

                        break;
                    // 输入完工码
                    case "6":
                        // The request goes out first, and the flag, code and id are stored right
                        // after. handleMsg case 483 reads these fields when the reply arrives, and
                        // case -483 only shows a toast.
                        HttpParameterUtil.getInstance().requestMajorCheckAppeal(mMyHandler, mDataBeans.get(position).getId());
                        mConfirmFlag = mDataBean.get(position).getConfirmFlag();
                        mFinishCode = mDataBean.get(position).getFinishCode();
                        mId = mDataBeans.get(position).getId();
                        break;
                }

            });
            // The center button is shown only for statuses "6", "7", "8" and "9", and those are
            // the cases handled here.
            holder.btn_order_center.setOnClickListener(view -> {
                if (AppUtils.isRepeatClick()) return;
                switch (mDataBeans.get(position).getStatus()) {
                    //查看工钱
                    case "6":
                        startActivity(new Intent(mContext, MyWagesActivity.class));
                        break;
                    //申诉详情
                    case "7":
                        Intent intent = new Intent(mContext, AppealDetailsActivity.class);
                        intent.putExtra("id", mDataBeans.get(position).getAppealId());
                        intent.putExtra("type", "taker");
                        startActivity(intent);
                        break;
                    //删除订单
                    case "8":
                    case "9":
                        // The same delete flow as the right button's "-1"/"10" case, reached
                        // through the center button for "8" and "9".
                        mPosition = position;
                        showMessageDialog(mContext, "温馨提示", "是否删除此订单", "删除", "取消", view1 -> {
                            showCustomProgressDialog();
                            HttpParameterUtil.getInstance().requestMajorNeedsDeleteAccept(mMyHandler, mDataBeans.get(position).getNeedsPushId());
                        });
                        break;
                }
            });
            holder.btn_order_left.setOnClickListener(v -> {
                if (AppUtils.isRepeatClick()) return;
                // Stores the anchor view and this row's values in fields because the popup is
                // built later, from the 443 reply, where only these fields identify the row.
                mView = holder.btn_order_left;
                mNeedsId = mDataBeans.get(position).getId();
                mUid = mDataBeans.get(position).getUid();
                mMAppealId = mDataBeans.get(position).getAppealId();
                mStatusType = mDataBeans.get(position).getStatus();
                mNeedsNo = mDataBeans.get(position).getNeedsNo();
                HttpParameterUtil.getInstance().requestMajorNeedsComplaint(mMyHandler, mDataBeans.get(position).getId(), "2", "1");
            });

        }

        /**
         * Finds each child view once per holder so that binding can reuse them.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_status;
            TextView tv_money;
            TextView tv_categoryName;
            TextView tv_date;
            TextView tv_address;
            TextView btn_order_left;
            TextView btn_order_right;
            TextView btn_order_center;
            ShapeableImageView iv_image;
            RelativeLayout content_info;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_status = itemView.findViewById(R.id.tv_status);
                tv_money = itemView.findViewById(R.id.tv_money);
                tv_categoryName = itemView.findViewById(R.id.tv_categoryName);
                tv_date = itemView.findViewById(R.id.tv_date);
                tv_address = itemView.findViewById(R.id.tv_address);
                btn_order_left = itemView.findViewById(R.id.btn_order_left);
                btn_order_right = itemView.findViewById(R.id.btn_order_right);
                btn_order_center = itemView.findViewById(R.id.btn_order_center);
                iv_image = itemView.findViewById(R.id.iv_image);
                content_info = itemView.findViewById(R.id.content_info);
            }
        }
    }


    /**
     * 弹出投诉 布局
     */
    private void setComplaint(ComplaintDetailsBean complaintDetailsBean) {
        // getData() may be null. The popup is still shown in that case, and its title and tap
        // target then change.
        ComplaintDetailsBean.DataBean complaintDetails = complaintDetailsBean.getData();
        showPopupWindow(mView, complaintDetails);
    }

    /**
     * Builds the popup content and shows it near the given view. The window is focusable, and its
     * size follows its content.
     */
    private void showPopupWindow(View view, ComplaintDetailsBean.DataBean complaintDetails) {
        View mContentView = getPopupWindowContentView(complaintDetails);

        mPopupWindow = new PopupWindow(mContentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //背景设置为透明色
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());

        // The returned array is used as x then y for showAtLocation with TOP|START gravity.
        int[] location = PopupWindowUtil.calculatePopWindowPos(view, mContentView);
        //弹窗位置设置
        location[0] -= 650;
        // The popup is skipped when NavigationUtils reports the activity is no longer alive, but
        // mPopupWindow still holds the new window.
        if (!NavigationUtils.isActivityDead(mContext)) {
            mPopupWindow.showAtLocation(view, Gravity.TOP | Gravity.START, location[0], location[1]);
        }
    }

    /**
     * 构造弹出窗口布局
     */
    private View getPopupWindowContentView(ComplaintDetailsBean.DataBean complaintDetails) {

        // Inflated with no parent; the PopupWindow sizes it through its WRAP_CONTENT arguments.
        View mContentView = LayoutInflater.from(mContext).inflate(R.layout.popup_complanit_layout, null);
        TextView tv_title = mContentView.findViewById(R.id.tv_title);
        LinearLayout content_2 = mContentView.findViewById(R.id.content2);
        View view_line_2 = mContentView.findViewById(R.id.view_line2);
        // The title becomes "投诉详情" when complaint data exists and "投诉" when it does not. The same
        // null check later picks which activity the title opens.
        if (complaintDetails != null) {
            tv_title.setText("投诉详情");
        } else {
            tv_title.setText("投诉");
        }
        // The appeal row needs both: status "6" or "7", and a non-empty appeal id from the tapped
        // row. For example, status "8" with an appeal id still hides it.
        if ("6".equals(mStatusType) || "7".equals(mStatusType)) {
            if (mMAppealId != null && !TextUtils.isEmpty(mMAppealId)) {
                content_2.setVisibility(View.VISIBLE);
                view_line_2.setVisibility(View.VISIBLE);
                content_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the appeal details as the "taker" type, the same extras that the
                        // row's center button uses for status "7".
                        Intent intent = new Intent(mContext, AppealDetailsActivity.class);
                        intent.putExtra("type", "taker");
                        intent.putExtra("id", mMAppealId);
                        startActivity(intent);
                        if (mPopupWindow != null) {
                            mPopupWindow.dismiss();
                        }
                    }
                });
            } else {
                content_2.setVisibility(View.GONE);
                view_line_2.setVisibility(View.GONE);
            }
        } else {
            content_2.setVisibility(View.GONE);
            view_line_2.setVisibility(View.GONE);
        }

        //设置弹窗点击
        View.OnClickListener menuItemOnClick = v -> {
            if (v.getId() == R.id.tv_title) {
                if (complaintDetails != null) {
                    Intent intent = new Intent(mContext, ComplaintDetailsActivity.class);
                    intent.putExtra("needsId", mNeedsId);
                    intent.putExtra("needsNo", mNeedsNo);
                    intent.putExtra("type", "1");
                    startActivity(intent);

                } else {
                    Intent intent = new Intent(mContext, NeedsComplaintActivity.class);
                    intent.putExtra("needsId", mNeedsId);
                    intent.putExtra("type", "1");
                    intent.putExtra("uid", mUid);
                    startActivity(intent);
                }
            }
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
            }
        };
        View view_title = mContentView.findViewById(R.id.tv_title);
        view_title.setOnClickListener(menuItemOnClick);
        return mContentView;
    }


}
