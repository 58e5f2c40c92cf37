/*
 * Shows the signed-in user's accepted orders as a paged list with pull-to-refresh, and runs each
 * order's actions from the buttons on its row. Every list request goes through HttpParameterUtil
 * with the same fixed arguments and returns on mMyHandler. There handleMsg dispatches on msg.what:
 * list pages are replaced or appended by setData, delete replies drop a row, complaint details
 * open a popup, and appeal-check replies open a finish or confirm dialog. The adapter holds the
 * same list object as the fragment, so setData's edits reach it through notifyDataSetChanged. Row
 * taps store the row's values in fragment fields before sending a request, because the reply
 * handlers read those fields rather than the message.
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

public class OrderList2Fragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * content_no_login and contentNoData are overlays shown in place of recyclerView. onResume
     * picks the login overlay, while setData and the delete branch pick the empty overlay.
     */
    @BindView(R.id.content_no_login)
    RelativeLayout content_no_login;
    @BindView(R.id.content_noData)
    RelativeLayout contentNoData;
    /**
     * Holds the latest complaint popup so that the popup's own click listeners can dismiss it.
     */
    private PopupWindow mPopupWindow;
    /**
     * mView, mNeedsId, mUid, mMAppealId, mStatusType and mNeedsNo are filled by the left row
     * button just before the complaint request, and are read when the reply builds the popup. They
     * describe only the most recently tapped row.
     */
    private View mView;
    private String mNeedsId;
    private String mStatusType;
    private String mUid;
    private String mMAppealId;
    /**
     * One-based page index. onRefresh and onResume reset it to 1, load-more increments it, and a
     * failed load-more steps it back.
     */
    private int mPage = 1;
    /**
     * Server flag from the latest page. When it is false, load-more shows the no-more-data footer
     * without sending a request.
     */
    private boolean mHasNextPage;
    /**
     * True means the next page reply replaces the list and false means it is appended. It also
     * decides whether a -421 failure rolls mPage back.
     */
    private boolean refresh = true;

    /**
     * The single backing list, shared by reference with the adapter, so whatever is changed here
     * is what the adapter shows.
     */
    private List<NeedsSendOrderListBean.DataBean.ListBean> mDataBean = new ArrayList<>();
    private NeedsSendOrderAdapter mNeedsSendOrderAdapter;

    /**
     * mId, mFinishCode and mConfirmFlag are copied from a status 6 row when its right button
     * starts the appeal check. The 483 branch reads them to choose and fill the dialog.
     */
    private String mId;
    private String mFinishCode;
    private String mConfirmFlag;
    private String mNeedsNo;
    /**
     * Index of the row whose delete is pending. It is set before the confirm dialog so that the
     * 434 branch knows which row to remove.
     */
    private int mPosition;

    /**
     * Plain factory with no arguments; the fragment keeps no bundle state.
     */
    public static OrderList2Fragment getInstance() {
        OrderList2Fragment fragment = new OrderList2Fragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    protected void initData() {

    }

    /**
     * The adapter is built on mDataBean before any data arrives, so it starts empty and later
     * fills through setData.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        mNeedsSendOrderAdapter = new NeedsSendOrderAdapter(mDataBean);
        recyclerView.setAdapter(mNeedsSendOrderAdapter);
    }

    @Override
    protected void handleMsg(Message msg) {
        // Every reply closes the progress dialog, including list pages that never opened one.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 421:
                // 421 carries a parsed list page. A null bean or null data only ends the refresh
                // animation and leaves the list as it was.
                NeedsSendOrderListBean bean = (NeedsSendOrderListBean) msg.obj;
                refreshLayout.finishRefresh();
                if (bean != null && bean.getData() != null) {
                    mHasNextPage = bean.getData().isHasNextPage();
                    setData(bean);
                }
                break;
            case 434:
                ToastUtils.showToast("删除成功");
                // Removes the row that the delete button recorded in mPosition before it opened
                // the confirmation.
                mNeedsSendOrderAdapter.removeItem(mPosition);
                // When the last row is gone, the empty overlay replaces the list after a 100 ms
                // delay posted to mMyHandler.
                if (mDataBean.size() == 0) {
                    mMyHandler.postDelayed(() -> {
                        recyclerView.setVisibility(View.GONE);
                        contentNoData.setVisibility(View.VISIBLE);
                    }, 100);
                }
                break;
            case 443:
                setComplaint((ComplaintDetailsBean) msg.obj);
                break;
            // There is no break here. After rolling back a failed load-more page, this branch
            // falls into -483 to show the error text and end the refresh. Example: a failed
            // request for page 3 sets mPage back to 2, so the next load-more asks for page 3
            // again.
            case -421:
                if (!refresh) {
                    mPage--;
                }
            case -483:
                ToastUtils.showToast((String) msg.obj);
                refreshLayout.finishRefresh();
                break;
            case 483://申诉校验
                // Reads the fields set by the status 6 right button. With confirm flag "1" and a
                // non-empty finish code, the confirm dialog gets both the code and the id;
                // otherwise the finish dialog gets only the id.
                if ("1".equals(mConfirmFlag) && !TextUtils.isEmpty(mFinishCode)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("finishCode", mFinishCode);
                    bundle.putString("id", mId);
                    ConfirmDialogFragment instance = ConfirmDialogFragment.getInstance(bundle);
                    instance.show(getChildFragmentManager(), instance.getTag());
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", mId);
                    FinishDialogFragment instance = FinishDialogFragment.getInstance(bundle);
                    instance.show(getChildFragmentManager(), instance.getTag());
                }
                break;
        }
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more advances the page and requests it with the refresh flag off, so
                // setData appends. The footer animation is ended right away rather than when the
                // reply arrives.
                if (mHasNextPage) {
                    refresh = false;
                    mPage++;
                    HttpParameterUtil.getInstance().requestMajorNeedsReceiveList(mMyHandler, mPage, "", "5");
                    refreshLayout.finishLoadMore();
                } else {
                    // With no next page, no request is sent.
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts from page 1 in replace mode.
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestMajorNeedsReceiveList(mMyHandler, mPage, "", "5");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads page 1 in replace mode, so the list is refetched whenever the
        // fragment comes back. The no-data overlay is left for setData to decide.
        if (LoginUtils.isLoggedIn(mContext)) {
            refresh = true;
            mPage = 1;
            HttpParameterUtil.getInstance().requestMajorNeedsReceiveList(mMyHandler, mPage, "", "5");
            content_no_login.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            content_no_login.setVisibility(View.VISIBLE);
            contentNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Binds each order row and wires its three buttons by the order's status string. Button labels
     * and click actions are kept in matching switches: one sets the labels and the others act on
     * taps for the same statuses.
     */
    class NeedsSendOrderAdapter extends RecyclerView.Adapter<NeedsSendOrderAdapter.ViewHolder> {

        private List<NeedsSendOrderListBean.DataBean.ListBean> mDataBeans;

        /**
         * A null list is replaced with a new empty one. In this file the fragment always passes
         * mDataBean, so both sides share one list.
         */
        public NeedsSendOrderAdapter(List<NeedsSendOrderListBean.DataBean.ListBean> dataBean) {
            if (dataBean == null) {
                dataBean = new ArrayList<>();
            }
            this.mDataBeans = dataBean;
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        /**
         * Does nothing on an empty list. Otherwise it removes the index and sends removal, change
         * and full-refresh notifications; the full refresh rebinds every row, so the positions
         * captured by the click listeners are renewed.
         */
        public void removeItem(int position) {
            if (mDataBeans != null && mDataBeans.size() > 0) {
                mDataBeans.remove(position);
                notifyItemRemoved(position);
                notifyItemChanged(position, getItemCount());
                notifyDataSetChanged();
            }
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
            viewHolder.tv_status.setText(mDataBeans.get(i).getStatusStr());
            viewHolder.tv_categoryName.setText(mDataBeans.get(i).getCategoryName());
            // The total is built as HTML so that the label shows grey and the amount orange.
            // formatDecimal shapes the accepted amount.
            String money = "<font color='#888888'>合计: </font><font color='#F06600'>¥" + NavigationUtils.formatDecimal(mDataBeans.get(i).getAcceptMoney()) + "</font>";
            viewHolder.tv_money.setText(Html.fromHtml(money));
            viewHolder.tv_date.setText("服务时间: " + mDataBeans.get(i).getWorkStartTimeStr());
            viewHolder.tv_address.setText(mDataBeans.get(i).getAddress());
            // icon_zwt_bg is passed to loadImage as the fallback resource for the row image.
            GlideImage.getInstance().loadImage(mContext, mDataBeans.get(i).getImageUrl(), R.mipmap.icon_zwt_bg, viewHolder.iv_image);
            NeedsSendOrderListBean.DataBean.ListBean.MajorNeedsRefund majorNeedsRefund = mDataBeans.get(i).getMajorNeedsRefund();
            // The refund strip shows only when the order carries a refund record. Tapping it opens
            // the refund detail with the order number and the refund id.
            if (majorNeedsRefund != null) {
                viewHolder.content_info.setVisibility(View.VISIBLE);
                viewHolder.content_info.setOnClickListener((view) -> {
                    Intent intent = new Intent(mContext, NeedsRefundDetailActivity.class);
                    intent.putExtra("needsNo", mDataBeans.get(i).getNeedsNo());
                    intent.putExtra("id", majorNeedsRefund.getId());
                    startActivity(intent);
                });
            } else {
                viewHolder.content_info.setVisibility(View.GONE);
            }
            String appealId = mDataBeans.get(i).getAppealId();
            // The status string sets which of the three buttons show and what they say, and the
            // right button's label matches the action its click switch takes for the same status.
            // Example: status "6" shows 输入完工码 on the right and 查看工钱 in the centre; the right tap
            // runs the appeal check and the centre tap opens wages.
            switch (mDataBeans.get(i).getStatus()) {
                // Status 4: the right button opens the verification dialog for the order id.
                case "4":
                    viewHolder.btn_order_center.setVisibility(View.GONE);
                    viewHolder.btn_order_left.setVisibility(View.VISIBLE);
                    viewHolder.btn_order_right.setVisibility(View.VISIBLE);
                    viewHolder.btn_order_right.setText("到达现场");
                    viewHolder.btn_order_right.setTextColor(Color.parseColor("#888888"));
                    viewHolder.btn_order_right.setBackgroundResource(R.drawable.shape_cancel_needs);
                    break;
                // Status 5: the right button opens the completion photo upload with the row's
                // needsPushId.
                case "5":
                    viewHolder.btn_order_center.setVisibility(View.GONE);
                    viewHolder.btn_order_left.setVisibility(View.VISIBLE);
                    viewHolder.btn_order_right.setVisibility(View.VISIBLE);
                    viewHolder.btn_order_right.setText("上传完工照片");
                    viewHolder.btn_order_right.setTextColor(Color.parseColor("#333333"));
                    viewHolder.btn_order_right.setBackgroundResource(R.drawable.shape_pay_needs);
                    break;
                case "6":
                    viewHolder.btn_order_center.setVisibility(View.VISIBLE);
                    viewHolder.btn_order_left.setVisibility(View.VISIBLE);
                    viewHolder.btn_order_right.setVisibility(View.VISIBLE);
                    viewHolder.btn_order_right.setText("输入完工码");
                    viewHolder.btn_order_right.setTextColor(Color.parseColor("#333333"));
                    viewHolder.btn_order_right.setBackgroundResource(R.drawable.shape_pay_needs);
                    viewHolder.btn_order_center.setText("查看工钱");
                    viewHolder.btn_order_center.setTextColor(Color.parseColor("#888888"));
                    viewHolder.btn_order_center.setBackgroundResource(R.drawable.shape_cancel_needs);
                    break;
                // Status 7: the centre appeal-detail button appears only when the order has a
                // non-empty appealId, and the right button opens wages.
                case "7":
                    viewHolder.btn_order_left.setVisibility(View.VISIBLE);
                    viewHolder.btn_order_right.setVisibility(View.VISIBLE);
                    if (appealId != null && !TextUtils.isEmpty(appealId)) {
                        viewHolder.btn_order_center.setVisibility(View.VISIBLE);
                        viewHolder.btn_order_center.setText("申诉详情");
                        viewHolder.btn_order_center.setTextColor(Color.parseColor("#888888"));
                        viewHolder.btn_order_center.setBackgroundResource(R.drawable.shape_cancel_needs);
                    } else {
                        viewHolder.btn_order_center.setVisibility(View.GONE);
                    }
                    viewHolder.btn_order_right.setText("查看工钱");
                    viewHolder.btn_order_right.setTextColor(Color.parseColor("#333333"));
                    viewHolder.btn_order_right.setBackgroundResource(R.drawable.shape_pay_needs);
                    break;
                // Statuses 8 and 9: delete sits on the centre button, while the right button opens
                // wages.
                case "8":
                case "9":
                    viewHolder.btn_order_center.setVisibility(View.VISIBLE);
                    viewHolder.btn_order_left.setVisibility(View.VISIBLE);
                    viewHolder.btn_order_right.setVisibility(View.VISIBLE);
                    viewHolder.btn_order_center.setText("删除订单");
                    viewHolder.btn_order_center.setTextColor(Color.parseColor("#888888"));
                    viewHolder.btn_order_center.setBackgroundResource(R.drawable.shape_cancel_needs);
                    viewHolder.btn_order_right.setText("查看工钱");
                    viewHolder.btn_order_right.setTextColor(Color.parseColor("#333333"));
                    viewHolder.btn_order_right.setBackgroundResource(R.drawable.shape_pay_needs);
                    break;
                // Statuses -1 and 10: the right button itself deletes the order.
                case "-1":
                case "10":
                    viewHolder.btn_order_center.setVisibility(View.GONE);
                    viewHolder.btn_order_left.setVisibility(View.VISIBLE);
                    viewHolder.btn_order_right.setVisibility(View.VISIBLE);
                    viewHolder.btn_order_right.setText("删除订单");
                    viewHolder.btn_order_right.setTextColor(Color.parseColor("#888888"));
                    viewHolder.btn_order_right.setBackgroundResource(R.drawable.shape_cancel_needs);
                    break;
                // Statuses 2 and 3: all three buttons are hidden, leaving only the tap on the row.
                case "2":
                case "3":
                    viewHolder.btn_order_center.setVisibility(View.GONE);
                    viewHolder.btn_order_left.setVisibility(View.GONE);
                    viewHolder.btn_order_right.setVisibility(View.GONE);
                    break;
            }
            // A tap elsewhere on the row opens the construction screen for the order id.
            viewHolder.itemView.setOnClickListener((view) -> {
                Intent intent = new Intent(mContext, ConstructionActivity.class);
                intent.putExtra("id", mDataBeans.get(i).getId());
                startActivity(intent);
            });
            viewHolder.btn_order_right.setOnClickListener((view) -> {
                // The action runs only when AppUtils.isRepeatClick reports false.
                if (!AppUtils.isRepeatClick()) {
                    switch (mDataBeans.get(i).getStatus()) {
                        case "4":
                            Bundle bundle = new Bundle();
                            bundle.putString("id", mDataBeans.get(i).getId());
                            VerificationDialogFragment instance = VerificationDialogFragment.getInstance(bundle);
                            instance.show(getChildFragmentManager(), instance.getTag());
                            break;
                        case "5":
                            Intent intent = new Intent(mContext, UploadFinishInfoActivity.class);
                            intent.putExtra("needsPushId", mDataBeans.get(i).getNeedsPushId());
                            startActivity(intent);
                            break;
                        case "6":
                            // The request is sent, and the row's confirm flag, finish code and id
                            // are stored in fields, because the 483 reply reads those fields and
                            // not the message.
                            HttpParameterUtil.getInstance().requestMajorCheckAppeal(mMyHandler, mDataBeans.get(i).getId());
                            mConfirmFlag = mDataBean.get(i).getConfirmFlag();
                            mFinishCode = mDataBean.get(i).getFinishCode();
                            mId = mDataBeans.get(i).getId();
                            break;
                        case "7":
                        case "8":
                        case "9":
                            startActivity(new Intent(mContext, MyWagesActivity.class));
                            break;
                        case "-1":
                        case "10":
                            // The row index is stored before the dialog so the delete reply can
                            // remove that row. The request runs only when the user confirms, and
                            // it shows the progress dialog that handleMsg later closes.
                            mPosition = i;
                            showMessageDialog(mContext, "温馨提示", "是否删除此订单", "删除", "取消", (View) -> {
                                showCustomProgressDialog();
                                HttpParameterUtil.getInstance().requestMajorNeedsDeleteAccept(mMyHandler, mDataBeans.get(i).getNeedsPushId());
                            });
                            break;
                    }
                }
            });
            // Centre button actions follow the labels set above: wages for status 6, appeal detail
            // as taker for 7, and delete with confirmation for 8 and 9.
            viewHolder.btn_order_center.setOnClickListener((view) -> {
                if (!AppUtils.isRepeatClick()) {
                    switch (mDataBeans.get(i).getStatus()) {
                        case "6":
                            startActivity(new Intent(mContext, MyWagesActivity.class));
                            break;
                        case "7":
                            Intent intent = new Intent(mContext, AppealDetailsActivity.class);
                            intent.putExtra("id", mDataBeans.get(i).getAppealId());
                            intent.putExtra("type", "taker");
                            startActivity(intent);
                            break;
                        case "8":
                        case "9":
                            mPosition = i;
                            showMessageDialog(mContext, "温馨提示", "是否删除此订单", "删除", "取消", (View) -> {
                                showCustomProgressDialog();
                                HttpParameterUtil.getInstance().requestMajorNeedsDeleteAccept(mMyHandler, mDataBeans.get(i).getNeedsPushId());
                            });
                            break;
                    }
                }
            });
            viewHolder.btn_order_left.setOnClickListener((view) -> {
                if (!AppUtils.isRepeatClick()) {
                    // The left button stores the row's button as the popup anchor along with its
                    // identifiers, then asks for complaint details. The 443 reply builds the popup
                    // from these fields.
                    mView = viewHolder.btn_order_left;
                    mNeedsId = mDataBeans.get(i).getId();
                    mUid = mDataBeans.get(i).getUid();
                    mMAppealId = mDataBeans.get(i).getAppealId();
                    mStatusType = mDataBeans.get(i).getStatus();
                    mNeedsNo = mDataBeans.get(i).getNeedsNo();
                    HttpParameterUtil.getInstance().requestMajorNeedsComplaint(mMyHandler, mDataBeans.get(i).getId(), "2", "1");
                }
            });
        }

        @Override
        @NonNull
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Every row uses item_send_order, inflated without attaching so that RecyclerView can
            // add it.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_send_order, viewGroup, false);
            return new ViewHolder(view);
        }

        /**
         * Looks up the row's views once, when the holder is created, so binding reuses them.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView tv_status, tv_money, tv_categoryName, tv_date, tv_address;
            TextView btn_order_left, btn_order_right, btn_order_center;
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

    private void setData(NeedsSendOrderListBean bean) {
        // Example: if ImageConfig.pageSize were 10, a page of 7 rows both fills the list and shows
        // the no-more-data footer below.
        List<NeedsSendOrderListBean.DataBean.ListBean> data = bean.getData().getList();
        // Replace or append is chosen by refresh, and both paths notify the whole adapter.
        if (refresh) {
            mDataBean.clear();
            mDataBean.addAll(data);
            if (mNeedsSendOrderAdapter != null) {
                mNeedsSendOrderAdapter.notifyDataSetChanged();
            }
        } else {
            mDataBean.addAll(data);
            if (mNeedsSendOrderAdapter != null) {
                mNeedsSendOrderAdapter.notifyDataSetChanged();
            }
        }
        // a short page means there is nothing more to load
        if (data.size() < ImageConfig.pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Visibility follows the whole list, not the latest page, so an empty appended page keeps
        // the earlier rows on screen.
        if (mDataBean.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            contentNoData.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            contentNoData.setVisibility(View.VISIBLE);
        }

        // Posts the server total on EventBus, with the type set to this fragment's name, for any
        // subscriber that tracks the count.
        NoticeEvent noticeEvent = new NoticeEvent();
        noticeEvent.setType("OrderList2Fragment");
        noticeEvent.setCount(bean.getData().getTotal());

        EventBus.getDefault().post(noticeEvent);

    }


    /**
     * Handles the 443 reply by anchoring the popup to the left button recorded in mView.
     */
    private void setComplaint(ComplaintDetailsBean bean) {
        ComplaintDetailsBean.DataBean data = bean.getData();
        showPopupWindow(mView, data);
    }

    private void showPopupWindow(View parent, ComplaintDetailsBean.DataBean data) {
        View popUpView = getPopupWindowContentView(data);
        // The popup is focusable and wraps its content. Its position comes from PopupWindowUtil
        // and is then moved 650 pixels left before it is shown.
        mPopupWindow = new PopupWindow(popUpView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Gives the popup a plain background drawable. PopupWindow relies on having a background
        // to close on outside touches on older platform levels.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        int pos[] = PopupWindowUtil.calculatePopWindowPos(parent, popUpView);
        pos[0] = pos[0] - 650;
        // Skipped when the host activity is gone, since a window cannot be shown without a live
        // activity.
        if (!NavigationUtils.isActivityDead(mContext)) {
            mPopupWindow.showAtLocation(parent, Gravity.START | Gravity.TOP, pos[0], pos[1]);
        }
    }

    private View getPopupWindowContentView(ComplaintDetailsBean.DataBean data) {
        // Inflated with a null parent because the popup hosts it, not a view tree.
        View popUpView = LayoutInflater.from(mContext).inflate(R.layout.popup_complanit_layout, null);
        TextView tv_title = popUpView.findViewById(R.id.tv_title);
        LinearLayout content2 = popUpView.findViewById(R.id.content2);
        View view_line2 = popUpView.findViewById(R.id.view_line2);
        // A non-null detail means a complaint already exists, so the title offers its details;
        // otherwise the title offers to file one.
        if (data != null) {
            tv_title.setText("投诉详情");
        } else {
            tv_title.setText("投诉");
        }

        // The appeal entry is offered only for statuses 6 and 7 with a non-empty appeal id. It
        // opens the appeal detail as taker and closes the popup.
        if (("6".equals(mStatusType) || "7".equals(mStatusType)) && mMAppealId != null && !TextUtils.isEmpty(mMAppealId)) {
            content2.setVisibility(View.VISIBLE);
            view_line2.setVisibility(View.VISIBLE);
            content2.setOnClickListener(new View.OnClickListener() {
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
        // A title tap opens the complaint details (needsId, needsNo) when data exists, or the
        // complaint form (needsId, uid) when it does not. In both cases the popup is closed.
        View.OnClickListener listener = (view) -> {
            if (view.getId() == R.id.tv_title) {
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
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
            }
        };
        // Only the title is given this listener.
        popUpView.findViewById(R.id.tv_title).setOnClickListener(listener);
        return popUpView;
    }
}
