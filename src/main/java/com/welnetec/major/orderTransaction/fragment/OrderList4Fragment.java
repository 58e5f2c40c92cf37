/*
 * Shows a paged, pull-to-refresh list of orders fetched through HttpParameterUtil, with up to
 * three buttons per row whose labels and actions depend on each order's status string. Every
 * request names mMyHandler as its target, and handleMsg switches on msg.what: list pages go to
 * setData, a deletion removes the row saved in mPosition, and complaint details open a popup
 * anchored to the last tapped left button. Click handlers store row values in fields such as
 * mPosition, mId, mConfirmFlag, mFinishCode and mView so that a later message can use them. The
 * adapter holds the same list object as mDataBean, so setData changes rows in place and then calls
 * notifyDataSetChanged. Each loaded page also posts a NoticeEvent with the server's total on the
 * EventBus default instance.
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
 * 接到需求
 */
public class OrderList4Fragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * contentNoData is the empty-list placeholder, toggled by setData and by the delete handler;
     * content_no_login is shown only by onResume when no user is logged in.
     */
    @BindView(R.id.content_noData)
    RelativeLayout contentNoData;
    @BindView(R.id.content_no_login)
    RelativeLayout content_no_login;
    private NeedsSendOrderAdapter mNeedsSendOrderAdapter;
    /**
     * Holds the last complaint popup so that click handlers inside its content can dismiss it; a
     * new window replaces it each time showPopupWindow runs.
     */
    private PopupWindow mPopupWindow;
    /**
     * Row index removed in case 434; it is set by either delete button before the confirmation
     * dialog opens.
     */
    private int mPosition;
    /**
     * Copied from the last successful page; onLoadMore sends a request only while it is true.
     */
    private boolean mHasNextPage;
    /**
     * One-based page number; onRefresh and onResume reset it to 1, and onLoadMore raises it.
     */
    private int mPage = 1;
    /**
     * True makes setData replace the list, false makes it append; it also decides whether a failed
     * list request takes mPage back.
     */
    private boolean refresh = true;
    /**
     * The adapter gets this same list object, so mDataBean here and mDataBeans in the adapter name
     * one list.
     */
    private List<NeedsSendOrderListBean.DataBean.ListBean> mDataBean = new ArrayList<>();
    /**
     * mId, mConfirmFlag and mFinishCode are set only by the right button of a status "6" row and
     * are read in case 483 to choose and fill a dialog.
     */
    private String mId;
    private String mConfirmFlag;
    private String mFinishCode;
    /**
     * mView and the five strings below are set together by a row's left button; mView anchors the
     * complaint popup, and the strings fill the intents and the appeal entry built in
     * getPopupWindowContentView.
     */
    private View mView;
    private String mNeedsId;
    private String mUid;
    private String mMAppealId;
    private String mStatusType;
    private String mNeedsNo;

    /**
     * Takes no arguments and sets no Bundle; all state is loaded later in onResume.
     */
    public static OrderList4Fragment getInstance() {
        return new OrderList4Fragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    protected void handleMsg(Message msg) {
        // Runs for every message, so the progress dialog opened by a delete confirmation closes
        // whatever message arrives next.
        cancelCustomProgressDialog();
        switch (msg.what) {
            // -483 and -421 both carry a String in msg.obj and show it as a toast; a failed list
            // request also ends the refresh and takes back the page that load more raised.
            case -421:
                refreshLayout.finishRefresh();
                if (!refresh) {
                    // Example: load more raised mPage from 2 to 3; if that request fails, mPage
                    // drops back to 2, so the next load more asks for page 3 again.
                    mPage -= 1;
                }
            case -483: //失败
                ToastUtils.showToast((String) msg.obj);
                break;
            case 421:
                // The refresh spinner is finished even when the bean or its data is null; in that
                // case the list and mHasNextPage keep their old values.
                NeedsSendOrderListBean serviceListBean = (NeedsSendOrderListBean) msg.obj;
                refreshLayout.finishRefresh();
                if (serviceListBean != null && serviceListBean.getData() != null) {
                    mHasNextPage = serviceListBean.getData().isHasNextPage();
                    setData(serviceListBean);
                }
                break;
            case 434:  //删除订单
                ToastUtils.showToast("删除成功");
                // Removes the row saved in mPosition when the delete dialog was opened, from the
                // list shared with mDataBean.
                mNeedsSendOrderAdapter.removeItem(mPosition);
                // mDataBean is the adapter's list, so an empty size here means the last row was
                // just removed; the swap to the empty placeholder is posted on mMyHandler with a
                // 100 ms delay.
                if (mDataBean.size() == 0) {
                    mMyHandler.postDelayed(() -> {
                        recyclerView.setVisibility(View.GONE);
                        contentNoData.setVisibility(View.VISIBLE);
                    },100);
                }
                break;
            case 443: //投诉详情
                // The popup is built in setComplaint from these details together with the row
                // fields saved by the left-button click.
                ComplaintDetailsBean complaintDetailsBean = (ComplaintDetailsBean) msg.obj;
                setComplaint(complaintDetailsBean);
                break;
            case 483:
                // The confirm dialog is used only when the flag is exactly "1" and a finish code
                // exists. Example: flag "1" with finish code "" fails the second test, so the
                // finish dialog opens with just the id.
                if ("1".equals(mConfirmFlag) && !TextUtils.isEmpty(mFinishCode)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("finishCode",mFinishCode);
                    bundle.putString("id",mId);
                    ConfirmDialogFragment confirmDialogFragment = ConfirmDialogFragment.getInstance(bundle);
                    confirmDialogFragment.show(getChildFragmentManager(), confirmDialogFragment.getTag());
                }else{
                    Bundle bundle = new Bundle();
                    bundle.putString("id",mId);
                    FinishDialogFragment finishDialogFragment = FinishDialogFragment.getInstance(bundle);
                    finishDialogFragment.show(getChildFragmentManager(), finishDialogFragment.getTag());
                }
                break;
        }
    }

    /**
     * Left empty; all view setup happens in initData and initListener.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter wraps mDataBean itself, not a copy, which is why setData only needs to
        // notify after changing the list.
        mNeedsSendOrderAdapter = new NeedsSendOrderAdapter(mDataBean);
        recyclerView.setAdapter(mNeedsSendOrderAdapter);

    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // When the last page reported no next page, the footer switches to "no more data"
                // and no request is sent.
                if (mHasNextPage) {
                    refresh = false;
                    // The page number is raised before the request and is rolled back in
                    // handleMsg if the request fails.
                    mPage += 1;
                    HttpParameterUtil.getInstance().requestMajorNeedsReceiveList(mMyHandler,  mPage,"","6");
                    // The load-more footer is closed right after the request is sent, not when its
                    // result arrives in handleMsg.
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();//没有更多数据
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull to refresh always asks for page 1 and marks the result to replace the
                // list.
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestMajorNeedsReceiveList(mMyHandler,  mPage,"","6");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 on every resume while logged in, so rows changed on other screens show up
        // when the user comes back.
        if (LoginUtils.isLoggedIn(mContext)){
            refresh = true;
            mPage = 1;
            HttpParameterUtil.getInstance().requestMajorNeedsReceiveList(mMyHandler,  mPage,"","6");
            // contentNoData is left alone here; setData sets it once the page arrives.
            content_no_login.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }else{
            // Without a login only the login placeholder is shown, and both the list and the empty
            // placeholder are hidden.
            content_no_login.setVisibility(View.VISIBLE);
            contentNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    //自定义adapter
    class NeedsSendOrderAdapter extends RecyclerView.Adapter<NeedsSendOrderAdapter.ViewHolder> {
        /**
         * Same list object as the fragment's mDataBean, as the constructor stores the reference it
         * is given.
         */
        private List<NeedsSendOrderListBean.DataBean.ListBean> mDataBeans;

        public NeedsSendOrderAdapter(List<NeedsSendOrderListBean.DataBean.ListBean> dataBean) {
            // A null argument gets a fresh list that the fragment would not share; initData always
            // passes mDataBean, which is never null.
            this.mDataBeans = dataBean == null ? new ArrayList<>() : dataBean;
        }

        @NonNull
        @Override
        public NeedsSendOrderAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_send_order, parent, false);// 实例化viewholder
            return new NeedsSendOrderAdapter.ViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        /**
         * Does nothing on an empty list; otherwise position must be a valid index, because
         * List.remove throws for one out of range.
         */
        public void removeItem(int position) {
            if (mDataBeans != null && mDataBeans.size() > 0) {
                mDataBeans.remove(position);
                notifyItemRemoved(position);
                notifyItemChanged(position, getItemCount());
                // Rebinding every row also renews the click lambdas, each of which holds the
                // position it was bound with.
                notifyDataSetChanged();
            }
        }

        @Override
        public void onBindViewHolder(@NonNull NeedsSendOrderAdapter.ViewHolder holder, int position) {
            holder.tv_status.setText(mDataBeans.get(position).getStatusStr());
            holder.tv_categoryName.setText(mDataBeans.get(position).getCategoryName());
            // Builds a grey "合计" label and an orange amount formatted by
            // NavigationUtils.formatDecimal; Html.fromHtml turns the font tags into colored text.
            String priceText = "<font color='#888888'>合计: </font><font color='#F06600'>¥" + NavigationUtils.formatDecimal(mDataBeans.get(position).getAcceptMoney()) + "</font>";
            holder.tv_money.setText(Html.fromHtml(priceText));
            holder.tv_date.setText("服务时间: " + mDataBeans.get(position).getWorkStartTimeStr());
            holder.tv_address.setText(mDataBeans.get(position).getAddress());
            // icon_zwt_bg is the placeholder image handed to GlideImage together with the row's
            // image URL.
            GlideImage.getInstance().loadImage(mContext, mDataBeans.get(position).getImageUrl(), R.mipmap.icon_zwt_bg, holder.iv_image);
            NeedsSendOrderListBean.DataBean.ListBean.MajorNeedsRefund majorNeedsRefund = mDataBeans.get(position).getMajorNeedsRefund();
            // The refund row is shown only when the order carries a refund object; tapping it
            // opens the refund details with the order number and the refund id.
            if (majorNeedsRefund != null) {
                holder.content_info.setVisibility(View.VISIBLE);
                holder.content_info.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, NeedsRefundDetailActivity.class);
                    intent.putExtra("needsNo",mDataBeans.get(position).getNeedsNo());
                    intent.putExtra("id",majorNeedsRefund.getId());
                    startActivity(intent);
                });
            }else{
                holder.content_info.setVisibility(View.GONE);
            }
            String mAppealId = mDataBeans.get(position).getAppealId();
            // Buttons per status: "2" and "3" hide all three; "4" and "5" show left and right; "6"
            // shows all three; "7" shows the center only with an appeal id; "8" and "9" show all
            // three; "-1" and "10" show left and right. The right and center labels set here must
            // match the status cases in the click listeners below.
            switch (mDataBeans.get(position).getStatus()) {
                case "2":
                case "3":
                    holder.btn_order_center.setVisibility(View.GONE);
                    holder.btn_order_left.setVisibility(View.GONE);
                    holder.btn_order_right.setVisibility(View.GONE);
                    break;
                // Status "4": the right button reads "到达现场" in the grey cancel style and opens the
                // verification dialog when tapped.
                case "4":
                    holder.btn_order_center.setVisibility(View.GONE);
                    holder.btn_order_left.setVisibility(View.VISIBLE);
                    holder.btn_order_right.setVisibility(View.VISIBLE);
                    holder.btn_order_right.setText("到达现场");
                    holder.btn_order_right.setTextColor(Color.parseColor("#888888"));
                    holder.btn_order_right.setBackgroundResource(R.drawable.shape_cancel_needs);
                    break;
                // Status "5": the right button reads "上传完工照片" in the highlighted pay style.
                case "5":
                    holder.btn_order_center.setVisibility(View.GONE);
                    holder.btn_order_left.setVisibility(View.VISIBLE);
                    holder.btn_order_right.setVisibility(View.VISIBLE);
                    holder.btn_order_right.setText("上传完工照片");
                    holder.btn_order_right.setTextColor(Color.parseColor("#333333"));
                    holder.btn_order_right.setBackgroundResource(R.drawable.shape_pay_needs);
                    break;
                // Status "6": right "输入完工码" starts the appeal check, center "查看工钱" opens the wages
                // screen.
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
                    // The null test and TextUtils.isEmpty together require a non-empty appeal id
                    // before "申诉详情" appears in the center.
                    if (mAppealId != null && !TextUtils.isEmpty(mAppealId)) {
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
                case "-1":
                case "10":
                    // "8" and "9" get delete in the center and wages on the right; "-1" and "10"
                    // get only delete, placed on the right.
                    if (mDataBeans.get(position).getStatus().equals("8") || mDataBeans.get(position).getStatus().equals("9")) {
                        holder.btn_order_center.setVisibility(View.VISIBLE);
                        holder.btn_order_left.setVisibility(View.VISIBLE);
                        holder.btn_order_right.setVisibility(View.VISIBLE);
                        holder.btn_order_center.setText("删除订单");
                        holder.btn_order_center.setTextColor(Color.parseColor("#888888"));
                        holder.btn_order_center.setBackgroundResource(R.drawable.shape_cancel_needs);
                        holder.btn_order_right.setText("查看工钱");
                        holder.btn_order_right.setTextColor(Color.parseColor("#333333"));
                        holder.btn_order_right.setBackgroundResource(R.drawable.shape_pay_needs);
                    } else {
                        holder.btn_order_center.setVisibility(View.GONE);
                        holder.btn_order_left.setVisibility(View.VISIBLE);
                        holder.btn_order_right.setVisibility(View.VISIBLE);
                        holder.btn_order_right.setText("删除订单");
                        holder.btn_order_right.setTextColor(Color.parseColor("#888888"));
                        holder.btn_order_right.setBackgroundResource(R.drawable.shape_cancel_needs);
                    }
                    break;
            }
            //item点击事件
            holder.itemView.setOnClickListener(v -> {
                // A tap anywhere else on the row opens ConstructionActivity with the order id.
                Intent intent = new Intent(mContext, ConstructionActivity.class);
                intent.putExtra("id", mDataBeans.get(position).getId());
                startActivity(intent);
            });

            //右边按钮
            holder.btn_order_right.setOnClickListener(v -> {
                // AppUtils.isRepeatClick filters fast repeated taps, so a double tap cannot send
                // two requests or open two screens.
                if (!AppUtils.isRepeatClick()) {
                    switch (mDataBeans.get(position).getStatus()) {
                        case "4": //到场
                            Bundle bundle = new Bundle();
                            bundle.putString("id", mDataBeans.get(position).getId());
                            VerificationDialogFragment verificationDialogFragment = VerificationDialogFragment.getInstance(bundle);
                            // Status "4": opens the verification dialog as a child fragment,
                            // passing only the order id.
                            verificationDialogFragment.show(getChildFragmentManager(), verificationDialogFragment.getTag());
                            break;
                        case "5": //上传完工照片
                            Intent intent5 = new Intent(mContext, UploadFinishInfoActivity.class);
                            // Status "5" passes needsPushId, not the order id, to the upload
                            // screen.
                            intent5.putExtra("needsPushId", mDataBeans.get(position).getNeedsPushId());
                            startActivity(intent5);
                            break;
                        case "6": //完结订单
                            // The flag, finish code and id saved next are read in handleMsg case
                            // 483; mDataBean and mDataBeans are the same list, so both reads hit
                            // the same row.
                            HttpParameterUtil.getInstance().requestMajorCheckAppeal(mMyHandler,mDataBeans.get(position).getId());
                            mConfirmFlag = mDataBean.get(position).getConfirmFlag();
                            mFinishCode = mDataBean.get(position).getFinishCode();
                            mId = mDataBeans.get(position).getId();
                            break;
                        case "7": //查看工钱
                        case "8":
                        case "9":
                            // Statuses "7", "8" and "9" all open the same wages screen with no
                            // extras.
                            startActivity(new Intent(mContext, MyWagesActivity.class));
                            break;
                        case "-1": //删除订单
                        case "10":
                            // mPosition is saved before the dialog, so it is the row removed when
                            // the delete result arrives in case 434.
                            mPosition = position;
                            showMessageDialog(mContext,"温馨提示","是否删除此订单","删除","取消",v1 -> {
                                // The progress dialog opens only after the user confirms;
                                // handleMsg closes it on the next message it handles.
                                showCustomProgressDialog();
                                HttpParameterUtil.getInstance().requestMajorNeedsDeleteAccept(mMyHandler, mDataBeans.get(position).getNeedsPushId());
                            });
                            break;
                    }
                }
            });

            //中间按钮
            holder.btn_order_center.setOnClickListener(v -> {
                if (!AppUtils.isRepeatClick()) {
                    // Status "6" opens wages, "7" opens the appeal details as "taker", and "8" and
                    // "9" run the same delete flow as the right button; any other status ignores
                    // the tap.
                    switch (mDataBeans.get(position).getStatus()) {
                        case "6":
                            startActivity(new Intent(mContext, MyWagesActivity.class));
                            break;
                        case "7": //申诉详情
                            Intent intent1 = new Intent(mContext, AppealDetailsActivity.class);
                            intent1.putExtra("id", mDataBeans.get(position).getAppealId());
                            intent1.putExtra("type","taker");
                            startActivity(intent1);
                            break;
                        case "8":
                        case "9": //删除订单
                            mPosition = position;
                            showMessageDialog(mContext,"温馨提示","是否删除此订单","删除","取消",v1 -> {
                                showCustomProgressDialog();
                                HttpParameterUtil.getInstance().requestMajorNeedsDeleteAccept(mMyHandler, mDataBeans.get(position).getNeedsPushId());
                            });
                            break;
                        default:
                            break;
                    }
                }
            });

            //左边按钮，投诉单
            holder.btn_order_left.setOnClickListener(v -> {
                if (!AppUtils.isRepeatClick()) {
                    // The row's values are saved before the complaint request so that setComplaint
                    // and the popup can use them; a later left-button tap on another row
                    // overwrites them.
                    mView = holder.btn_order_left;
                    mNeedsId = mDataBeans.get(position).getId();
                    mUid = mDataBeans.get(position).getUid();
                    mMAppealId = mDataBeans.get(position).getAppealId();
                    mStatusType = mDataBeans.get(position).getStatus();
                    mNeedsNo = mDataBeans.get(position).getNeedsNo();
                    // Sends the order id with the fixed arguments "2" and "1"; the popup is built
                    // in case 443 from the saved fields.
                    HttpParameterUtil.getInstance().requestMajorNeedsComplaint(mMyHandler, mDataBeans.get(position).getId(), "2", "1");
                }
            });

        }

        /**
         * Looks each child view up once per inflated item layout, so onBindViewHolder only fills
         * values.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_status;
            TextView tv_categoryName;
            TextView tv_money;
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
     * 投诉
     */
    private void showPopupWindow(View view, ComplaintDetailsBean.DataBean dataBean) {
        // The window wraps its content and is created focusable through the fourth argument; the
        // empty ColorDrawable is set as its background.
        View contentView = getPopupWindowContentView(dataBean);
        mPopupWindow = new PopupWindow(contentView, RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        // calculatePopWindowPos returns an x and y pair; x is moved left by a fixed 650 pixels
        // before the window is shown at that spot with TOP and START gravity.
        int[] location = PopupWindowUtil.calculatePopWindowPos(view, contentView);
        location[0] = location[0] - 650;
        // Showing is skipped when NavigationUtils reports the activity as dead, so the window is
        // created but never shown.
        if (!NavigationUtils.isActivityDead(mContext)) {
            mPopupWindow.showAtLocation(view, Gravity.TOP | Gravity.START, location[0], location[1]);
        }
    }

    private View getPopupWindowContentView(ComplaintDetailsBean.DataBean dataBean) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_complanit_layout, null);
        TextView tv_title = contentView.findViewById(R.id.tv_title);
        LinearLayout content2 = contentView.findViewById(R.id.content2);
        View view_line2 = contentView.findViewById(R.id.view_line2);
        // Existing details give the title "投诉详情" and open them on tap; a null data part gives "投诉"
        // and opens the form for a new complaint.
        if (dataBean != null) {
            tv_title.setText("投诉详情");
        } else {
            tv_title.setText("投诉");
        }
        // The appeal entry and its divider are shown only for status "6" or "7" with a non-empty
        // appeal id saved by the left button; its tap opens the appeal details as "taker" and
        // closes the popup.
        if (("6".equals(mStatusType) || "7".equals(mStatusType)) && (mMAppealId != null && !TextUtils.isEmpty(mMAppealId))) {
            content2.setVisibility(View.VISIBLE);
            view_line2.setVisibility(View.VISIBLE);
            content2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, AppealDetailsActivity.class);
                    intent.putExtra("type","taker");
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
        // Both branches send "type" set to "1"; details get needsId and needsNo, while a new
        // complaint gets needsId and uid. The popup closes after either one starts.
        contentView.findViewById(R.id.tv_title).setOnClickListener(v -> {
            switch (v.getId()) {
                case R.id.tv_title:
                    if (dataBean != null) {
                        Intent intent = new Intent(mContext, ComplaintDetailsActivity.class);
                        intent.putExtra("needsId", mNeedsId);
                        intent.putExtra("needsNo", mNeedsNo);
                        intent.putExtra("type", "1");
                        startActivity(intent);
                    } else {
                        Intent intent1 = new Intent(mContext, NeedsComplaintActivity.class);
                        intent1.putExtra("needsId", mNeedsId);
                        intent1.putExtra("type", "1");
                        intent1.putExtra("uid", mUid);
                        startActivity(intent1);
                    }
                    break;

            }
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
            }
        });
        return contentView;
    }

    private void setComplaint(ComplaintDetailsBean bean) {
        // A null data part is passed on as is and makes the popup show its new-complaint form.
        ComplaintDetailsBean.DataBean dataBean = bean.getData();
        showPopupWindow(mView, dataBean);
    }

    private void setData(NeedsSendOrderListBean bean) {
        // On refresh the page replaces all rows; on load more it is appended. Example: 10 rows
        // shown and a second page of 4 gives 14 rows.
        List<NeedsSendOrderListBean.DataBean.ListBean> list = bean.getData().getList();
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
        // A page shorter than ImageConfig.pageSize is taken as the last page and load more is
        // turned off. The constant acts here as the page size.
        if (list.size() < ImageConfig.pageSize){
            // Example: with a page size of 10, a page of 7 rows ends paging; a page of exactly 10
            // leaves load more on, and the next load more then relies on mHasNextPage.
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Visibility follows the whole list, not this page, so an empty page on load more keeps
        // the rows already shown.
        if (mDataBean.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            contentNoData.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            contentNoData.setVisibility(View.VISIBLE);
        }
        //发送订单数量通知
        NoticeEvent noticeEvent = new NoticeEvent();
        noticeEvent.setType("OrderList4Fragment");
        // The count is the total reported by the server, not the number of rows loaded; 10 of 25
        // loaded still sends 25 under the type "OrderList4Fragment".
        noticeEvent.setCount(bean.getData().getTotal());
        EventBus.getDefault().post(noticeEvent);
    }

}
