/*
 * Shows the signed-in user's accepted orders as a paged, pull-to-refresh list and drives the
 * per-order actions from each row's buttons. Network requests go through HttpParameterUtil with
 * mMyHandler, and every reply comes back through handleMsg keyed by msg.what: 421 fills or extends
 * the list, 434 removes a deleted row, 443 opens the complaint popup and 483 opens a finish
 * dialog. The fragment and its adapter share one list, mDataBean, so setData and removeItem change
 * the rows in place. Button clicks save row data in fields (mPosition, mId, mConfirmFlag, mView
 * and others) that the matching reply handler reads later. onResume reloads page 1 on every
 * resume, so the list is fetched again whenever the fragment comes back into view.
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

public class OrderListFragment extends BaseFragment {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.content_noData)
    RelativeLayout contentNoData;
    @BindView(R.id.content_no_login)
    RelativeLayout content_no_login;

    /**
     * One-based page number for requestMajorNeedsReceiveList. onLoadMore increments it, refresh
     * and onResume reset it to 1, and a failed load-more decrements it again.
     */
    private int mPage = 1;
    /**
     * True for a reload from page 1 and false for a load-more. setData uses it to choose between
     * replacing and appending rows, and the -421 error path uses it to decide whether to roll
     * mPage back.
     */
    private boolean refresh = true;
    /**
     * Id of the row whose finish-code button was pressed. The 483 reply passes it to whichever
     * finish dialog it opens.
     */
    private String mId;
    private String mUid;
    private String mMAppealId;
    private String mStatusType;
    /**
     * Copied from the last successful list reply. onLoadMore reads it to decide whether to request
     * another page or stop.
     */
    private boolean mHasNextPage;
    /**
     * Row index saved before a delete request. The 434 reply removes this index from the list.
     */
    private int mPosition;
    /**
     * The same list object is handed to the adapter in initData, so any change made here is what
     * the adapter draws after a notify call.
     */
    private List<NeedsSendOrderListBean.DataBean.ListBean> mDataBean = new ArrayList<>();
    private NeedsSendOrderAdapter mNeedsSendOrderAdapter;
    /**
     * The left button of the row last tapped for a complaint. setComplaint anchors the popup to
     * it.
     */
    private View mView;
    private String mNeedsId;
    private String mNeedsNo;
    /**
     * Confirm flag and finish code copied from the row when its status-"6" right button is tapped.
     * The 483 reply checks both to pick between ConfirmDialogFragment and FinishDialogFragment.
     */
    private String mConfirmFlag;
    private String mFinishCode;
    /**
     * Holds the most recently shown complaint popup. The popup's click handlers dismiss it through
     * this field.
     */
    private PopupWindow mPopupWindow;

    public static OrderListFragment getInstance() {
        OrderListFragment fragment = new OrderListFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter wraps mDataBean itself rather than a copy, so setData only needs
        // notifyDataSetChanged after it edits the list.
        mNeedsSendOrderAdapter = new NeedsSendOrderAdapter(mDataBean);
        recyclerView.setAdapter(mNeedsSendOrderAdapter);
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is requested only while the last reply reported more pages.
                // Otherwise the footer switches to its no-more-data state.
                if (mHasNextPage) {
                    refresh = false;
                    mPage++;
                    HttpParameterUtil.getInstance().requestMajorNeedsReceiveList(mMyHandler, mPage, "", "");
                    // The load-more spinner is closed here, as soon as the request is sent, and
                    // not when its reply arrives.
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets paging so the reply replaces every row. finishRefresh is called in
                // handleMsg on success or on error.
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestMajorNeedsReceiveList(mMyHandler, mPage, "", "");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // When logged in, page 1 is fetched again on each resume; the no-data view is left for
        // setData to decide. When not logged in, only the login prompt is shown.
        if (LoginUtils.isLoggedIn(mContext)) {
            refresh = true;
            mPage = 1;
            HttpParameterUtil.getInstance().requestMajorNeedsReceiveList(mMyHandler, mPage, "", "");
            content_no_login.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            content_no_login.setVisibility(View.VISIBLE);
            contentNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        // The progress dialog is cancelled for every reply, including list replies that never
        // opened it.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 421:// 接单
                NeedsSendOrderListBean sendOrderListBean = (NeedsSendOrderListBean) msg.obj;
                refreshLayout.finishRefresh();
                // A reply without data leaves the rows and mHasNextPage as they were; only the
                // refresh header is closed.
                if (sendOrderListBean != null && sendOrderListBean.getData() != null) {
                    mHasNextPage = sendOrderListBean.getData().isHasNextPage();
                    setData(sendOrderListBean);
                }
                break;
            case 434:// 删除
                ToastUtils.showToast("删除成功");
                // Removes the row saved in mPosition when the user confirmed the delete. The
                // adapter works on mDataBean, so the size check below sees the shorter list.
                mNeedsSendOrderAdapter.removeItem(mPosition);
                if (mDataBean.size() == 0) {
                    // Once the last row is gone, the empty-state view replaces the list after a
                    // 100 ms delay posted on mMyHandler.
                    mMyHandler.postDelayed(() -> {
                        recyclerView.setVisibility(View.GONE);
                        contentNoData.setVisibility(View.VISIBLE);
                    }, 100);
                }
                break;
            case 443:// 投诉
                // Reply to the left-button complaint request. It builds the popup anchored to
                // mView.
                setComplaint((ComplaintDetailsBean) msg.obj);
                break;
            case 483: // 输入完工码
                // A ConfirmDialogFragment is opened only when the saved flag is exactly "1" and a
                // finish code exists. In every other case a FinishDialogFragment is opened with
                // only the order id.
                if ("1".equals(mConfirmFlag) && !TextUtils.isEmpty(mFinishCode)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("finishCode", mFinishCode);
                    bundle.putString("id", mId);
                    ConfirmDialogFragment fragment = ConfirmDialogFragment.getInstance(bundle);
                    fragment.show(getChildFragmentManager(), fragment.getTag());
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", mId);
                    FinishDialogFragment fragment = FinishDialogFragment.getInstance(bundle);
                    fragment.show(getChildFragmentManager(), fragment.getTag());
                }
                break;
            case -421://异常
                refreshLayout.finishRefresh();
                // A failed load-more rolls back its increment so the same page is asked for next
                // time. For example, if page 3 fails, mPage returns to 2 and the next load-more
                // requests 3 again.
                if (!refresh) {
                    mPage--;
                }
            // The -421 case has no break, so it also runs this toast of msg.obj as a String.
            case -483://异常
                ToastUtils.showToast((String) msg.obj);
                break;
        }
    }

    /**
     * Either replaces all rows (refresh) or appends the page's rows, and then shows either the
     * list or the empty-state view based on the total row count.
     */
    private void setData(NeedsSendOrderListBean sendOrderListBean) {
        List<NeedsSendOrderListBean.DataBean.ListBean> list = sendOrderListBean.getData().getList();
        if (refresh) {
            mDataBean.clear();
            mDataBean.addAll(list);
            if (mNeedsSendOrderAdapter != null) {
                mNeedsSendOrderAdapter.notifyDataSetChanged();
            }
        } else {
            mDataBean.addAll(list);
            if (mNeedsSendOrderAdapter != null) {
                mNeedsSendOrderAdapter.notifyDataSetChanged();
            }
        }

        // A page with fewer rows than ImageConfig.pageSize counts as the last page. For
        // example, if that value is 10 and the server returns 7 rows, refreshLayout.finishLoadMoreWithNoMoreData() runs.
        if (list.size() < ImageConfig.pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

        // The check uses the whole list, not the page. An empty page appended to existing rows
        // still keeps the list visible.
        if (mDataBean.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            contentNoData.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            contentNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds each order row and maps the order's status string to the state of its three action
     * buttons. Its click handlers either start activities directly or store row data in the
     * fragment fields and send a request whose reply handleMsg processes.
     */
    class NeedsSendOrderAdapter extends RecyclerView.Adapter<NeedsSendOrderAdapter.ViewHolder> {

        private List<NeedsSendOrderListBean.DataBean.ListBean> mDataBeans;

        public NeedsSendOrderAdapter(List<NeedsSendOrderListBean.DataBean.ListBean> dataBeans) {
            // The fragment passes mDataBean, so this keeps the shared reference; a new empty list
            // is made only when given null.
            mDataBeans = dataBeans == null ? new ArrayList<>() : dataBeans;
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        public void removeItem(int position) {
            // A call on an empty list does nothing. An index past the end makes List.remove throw.
            if (mDataBeans != null && mDataBeans.size() > 0) {
                mDataBeans.remove(position);
                notifyItemRemoved(position); //利用动画展示
                notifyItemChanged(position, getItemCount());
                // Rebinding every row refreshes the position captured by each row's click lambdas
                // after the shift.
                notifyDataSetChanged();
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_send_order, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.tv_status.setText(mDataBeans.get(position).getStatusStr());
            holder.tv_categoryName.setText(mDataBeans.get(position).getCategoryName());
            // The amount is formatted by NavigationUtils.formatDecimal and colored through inline
            // HTML font tags rendered by Html.fromHtml.
            String html = "<font color='#888888'>合计: </font><font color='#F06600'>¥" +
                    NavigationUtils.formatDecimal(mDataBeans.get(position).getAcceptMoney()) + "</font>";
            holder.tv_money.setText(Html.fromHtml(html));
            holder.tv_date.setText("服务时间: " + mDataBeans.get(position).getWorkStartTimeStr());
            holder.tv_address.setText(mDataBeans.get(position).getAddress());
            // Loads the order image, with R.mipmap.icon_zwt_bg as the placeholder resource.
            GlideImage.getInstance().loadImage(mContext, mDataBeans.get(position).getImageUrl(), R.mipmap.icon_zwt_bg, holder.iv_image);

            NeedsSendOrderListBean.DataBean.ListBean.MajorNeedsRefund majorNeedsRefund = mDataBeans.get(position).getMajorNeedsRefund();
            // The refund strip is shown only for orders with a refund record. Tapping it opens the
            // refund detail activity with the order number and the refund id.
            if (majorNeedsRefund != null) {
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
            String appealId = mDataBeans.get(position).getAppealId();
            // Sets button visibility, text and style for each known status. A status not listed
            // here leaves the buttons as the recycled holder last had them. For "2" and "3" all
            // three buttons are hidden, and from "4" on the left button is always visible.
            switch (mDataBeans.get(position).getStatus()) {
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
                    // 为空表示未申诉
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
                case "10":
                // Statuses "10" and "-1" put the delete action on the right button, while "8" and
                // "9" put it on the center button.
                case "-1":
                    holder.btn_order_center.setVisibility(View.GONE);
                    holder.btn_order_left.setVisibility(View.VISIBLE);
                    holder.btn_order_right.setVisibility(View.VISIBLE);
                    holder.btn_order_right.setText("删除订单");
                    holder.btn_order_right.setTextColor(Color.parseColor("#888888"));
                    holder.btn_order_right.setBackgroundResource(R.drawable.shape_cancel_needs);
                    break;
            }
            // 点击进入详情
            holder.itemView.setOnClickListener(v -> {
                // Tapping anywhere on the row outside the buttons opens ConstructionActivity for
                // that order id.
                Intent intent = new Intent(mContext, ConstructionActivity.class);
                intent.putExtra("id", mDataBeans.get(position).getId());
                startActivity(intent);
            });
            // 点击事件
            holder.btn_order_right.setOnClickListener(v -> {
                // Each branch repeats the status switch used for binding, so a button's action
                // matches the label it was given. Taps that AppUtils.isRepeatClick flags are
                // ignored.
                if (!AppUtils.isRepeatClick()) {
                    switch (mDataBeans.get(position).getStatus()) {
                        case "4":
                            Bundle bundle = new Bundle();
                            bundle.putString("id", mDataBeans.get(position).getId());
                            VerificationDialogFragment fragment = VerificationDialogFragment.getInstance(bundle);
                            fragment.show(getChildFragmentManager(), fragment.getTag());
                            break;
                        case "5":
                            Intent intent3 = new Intent(mContext, UploadFinishInfoActivity.class);
                            intent3.putExtra("needsPushId", mDataBeans.get(position).getNeedsPushId());
                            startActivity(intent3);
                            break;
                        case "6":
                            // Sends the check request and then saves the row's id, confirm flag
                            // and finish code. The 483 reply reads these fields to choose and fill
                            // the dialog.
                            HttpParameterUtil.getInstance().requestMajorCheckAppeal(mMyHandler, mDataBeans.get(position).getId());
                            mConfirmFlag = mDataBean.get(position).getConfirmFlag();
                            mFinishCode = mDataBean.get(position).getFinishCode();
                            mId = mDataBeans.get(position).getId();
                            break;
                        case "7":
                        case "8":
                        case "9":

                            Intent intent1 = new Intent(mContext, MyWagesActivity.class);
                            startActivity(intent1);
                            break;
                        case "10":
                        case "-1":
                            // The row index is saved first so the 434 reply knows which row to
                            // remove. The delete request itself is sent only when the dialog's
                            // confirm button is tapped, after the progress dialog opens.
                            mPosition = position;
                            showMessageDialog(mContext, "温馨提示", "是否删除此订单", "删除", "取消", v1 -> {
                                showCustomProgressDialog();
                                HttpParameterUtil.getInstance().requestMajorNeedsDeleteAccept(mMyHandler, mDataBeans.get(position).getNeedsPushId());
                            });

                            break;
                    }
                }
            });

            // Center-button actions: the wage screen for "6", appeal details for "7", and the same
            // confirm-then-delete flow as the right button for "8" and "9".
            holder.btn_order_center.setOnClickListener(v -> {
                if (!AppUtils.isRepeatClick()) {
                    switch (mDataBeans.get(position).getStatus()) {
                        case "6":
                            Intent intent1 = new Intent(mContext, MyWagesActivity.class);
                            startActivity(intent1);
                            break;
                        case "7":
                            Intent intent = new Intent(mContext, AppealDetailsActivity.class);
                            intent.putExtra("id", mDataBeans.get(position).getAppealId());
                            intent.putExtra("type", "taker");
                            startActivity(intent);
                            break;
                        case "8":
                        case "9":
                            mPosition = position;
                            showMessageDialog(mContext, "温馨提示", "是否删除此订单", "删除", "取消", v1 -> {
                                showCustomProgressDialog();
                                HttpParameterUtil.getInstance().requestMajorNeedsDeleteAccept(mMyHandler, mDataBeans.get(position).getNeedsPushId());
                            });
                            break;

                    }
                }
            });

            holder.btn_order_left.setOnClickListener(v -> {
                if (!AppUtils.isRepeatClick()) {
                    // Saves the tapped row's button as the popup anchor, along with its ids,
                    // status and order number. The complaint reply handled as 443 then builds the
                    // popup from these fields.
                    mView = holder.btn_order_left;
                    mNeedsId = mDataBeans.get(position).getId();
                    mUid = mDataBeans.get(position).getUid();
                    mMAppealId = mDataBeans.get(position).getAppealId();
                    mStatusType = mDataBeans.get(position).getStatus();
                    mNeedsNo = mDataBeans.get(position).getNeedsNo();
                    HttpParameterUtil.getInstance().requestMajorNeedsComplaint(mMyHandler, mDataBeans.get(position).getId(), "2", "1");
                }
            });
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView tv_status, tv_money, tv_categoryName, tv_date, tv_address, btn_order_left, btn_order_right, btn_order_center;
            RelativeLayout content_info;
            ShapeableImageView iv_image;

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
     * Builds the complaint popup view. Its title and click target depend on whether the reply
     * carried complaint data, and the appeal entry depends on the fields saved by the left-button
     * tap.
     */
    private View getPopupWindowContentView(ComplaintDetailsBean.DataBean data) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_complanit_layout, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        LinearLayout content2 = view.findViewById(R.id.content2);
        View view_line2 = view.findViewById(R.id.view_line2);
        // Non-null data means a complaint already exists, so the title leads to its details; null
        // means the title leads to filing a new complaint.
        if (data != null) {
            tv_title.setText("投诉详情");
        } else {
            tv_title.setText("投诉");
        }
        // The appeal entry and its divider are shown only for status "6" or "7" with a non-empty
        // appeal id. Tapping it opens the appeal as "taker" and closes the popup.
        if (("6".equals(mStatusType) || "7".equals(mStatusType)) &&
                mMAppealId != null && !TextUtils.isEmpty(mMAppealId)) {
            content2.setVisibility(View.VISIBLE);
            view_line2.setVisibility(View.VISIBLE);
            content2.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
            content2.setVisibility(View.GONE);
            view_line2.setVisibility(View.GONE);
        }

        View.OnClickListener onClickListener = v -> {
            int id = v.getId();

            // Only tv_title is given this listener. Existing complaints open
            // ComplaintDetailsActivity with the order number, and new ones open
            // NeedsComplaintActivity with the uid.
            if (id == R.id.tv_title) {
                if (data != null) {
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
            // The popup is dismissed after the title click, whichever activity was started.
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
            }
        };
        view.findViewById(R.id.tv_title).setOnClickListener(onClickListener);
        return view;
    }

    /**
     * 显示投诉窗口
     */
    private void showPopupWindow(View anchorView, ComplaintDetailsBean.DataBean data) {
        View contentView = getPopupWindowContentView(data);
        // The last argument makes the popup focusable. A new popup replaces mPopupWindow on each
        // complaint reply.
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        int[] showPositionXY = PopupWindowUtil.calculatePopWindowPos(anchorView, contentView);
        // Shifts the computed x position 650 px to the left of where PopupWindowUtil placed it.
        // For example, an x of 900 becomes 250.
        showPositionXY[0] -= 650;
        // The popup is shown only while NavigationUtils.isActivityDead reports the context as
        // alive.
        if (!NavigationUtils.isActivityDead(mContext)) {
            mPopupWindow.showAtLocation(anchorView, Gravity.TOP | Gravity.START, showPositionXY[0], showPositionXY[1]);
        }
    }


    private void setComplaint(ComplaintDetailsBean response) {
        // A reply whose data is null still opens the popup, in its new-complaint form.
        ComplaintDetailsBean.DataBean data = response.getData();
        showPopupWindow(mView, data);
    }
}
