/*
 * Shows a paged list of orders the user has received, with row buttons that depend on each order's
 * status. Requests go out through HttpParameterUtil with mMyHandler, and every reply comes back to
 * handleMsg as a numeric message code. The fragment and its inner adapter share one row list, so
 * list replies, row deletes and rebinds all act on the same data. Row clicks save the row's
 * position, anchor view or ids in fields first, and the matching reply reads them later to remove
 * that row or to anchor the complaint popup.
 */
package com.welnetec.major.orderTransaction.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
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
import com.welnetec.major.base.BaseFragment;
import com.welnetec.major.event.MainEvent;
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
import com.welnetec.major.orderTransaction.dialog.VerificationDialogFragment;
import com.welnetec.major.orderTransaction.utils.PopupWindowUtil;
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
import org.greenrobot.eventbus.Subscribe;

/**
 * Row buttons open other screens, start a delete or a complaint lookup, or show a popup. A
 * MainEvent from EventBus reloads the list from page 1.
 */
public class NewMode2Fragment extends BaseFragment {



    /**
     * These three views are bound by ButterKnife from the layout that getLayoutId returns.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.content_noData)
    RelativeLayout contentNoData;

    /**
     * Next page to request, starting at 1. onLoadMore adds one, onRefresh and initView reset it to
     * 1, and a failed load-more takes one back.
     */
    private int mPage = 1;
    /**
     * True while a reply should replace the rows and false while it should be appended, so setData
     * needs it set before each list request.
     */
    private boolean refresh = true;
    /**
     * This list object is also the adapter's own list, because the constructor keeps the reference
     * it is given. Changes made here and in removeItem are therefore seen by both.
     */
    private List<NeedsSendOrderListBean.DataBean.ListBean> mDataBeans = new ArrayList<>();
    private NeedsSendOrderAdapter mNeedsSendOrderAdapter;
    /**
     * Comes from the latest list reply and stays false until one arrives, so a load-more before
     * then only shows the no-more-data state.
     */
    private boolean mHasNextPage;
    /**
     * Row index saved when a delete is confirmed; the 434 reply removes this index.
     */
    private int mPosition;
    private PopupWindow mPopupWindow;
    /**
     * Anchor view and ids saved by a complaint click, read when the 443 reply builds the popup.
     */
    private View mView;
    private String mNeedsId;
    private String mUid;


    /**
     * Returns a new fragment with no arguments; all state starts from the field defaults.
     */
    public static NewMode2Fragment getInstance() {
        return new NewMode2Fragment();
    }


    /**
     * Builds the popup content. A non-null complaint means one already exists, so the title reads
     * as complaint details; null means a new complaint can be filed.
     */
    private View getPopupWindowContentView(ComplaintDetailsBean.DataBean dataBean) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_complanit_layout, null);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        if (dataBean != null) {
            tvTitle.setText("投诉详情");
        } else {
            tvTitle.setText("投诉");
        }
        // The listener opens complaint details when a complaint exists, or the new-complaint form
        // otherwise, which also gets mUid. Both receive the saved mNeedsId and type "1".
        View.OnClickListener clickListener = v -> {
            if (v.getId() == R.id.tv_title) {
                if (dataBean != null) {
                    Intent intent = new Intent(mContext, ComplaintDetailsActivity.class);
                    intent.putExtra("needsId", mNeedsId);
                    intent.putExtra("type", "1");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, NeedsComplaintActivity.class);
                    intent.putExtra("needsId", mNeedsId);
                    intent.putExtra("type", "1");
                    intent.putExtra("uid",mUid);
                    startActivity(intent);
                }
            }
            // The popup closes on any click, including the case where no screen is opened.
            if (mPopupWindow != null) mPopupWindow.dismiss();
        };
        contentView.findViewById(R.id.tv_title).setOnClickListener(clickListener);
        return contentView;
    }


    /**
     * Runs on a 443 reply and sends the reply's data, which may be null, to the popup anchored at
     * the view the left-button click saved.
     */
    private void setComplaint(ComplaintDetailsBean bean) {
        ComplaintDetailsBean.DataBean data = bean.getData();
        showPopupWindow(mView, data);
    }


    /**
     * Merges one page of rows into the shared list. A refresh replaces the rows and a load-more
     * appends them, and either way the whole adapter is redrawn.
     */
    private void setData(NeedsSendOrderListBean dataBean) {
        List<NeedsSendOrderListBean.DataBean.ListBean> list = dataBean.getData().getList();
        if (refresh) {
            mDataBeans.clear();
            mDataBeans.addAll(list);
            mNeedsSendOrderAdapter.notifyDataSetChanged();
        } else {
            mDataBeans.addAll(list);
            mNeedsSendOrderAdapter.notifyDataSetChanged();
        }

        // A page with fewer rows than ImageConfig.pageSize is taken as the last one.
        if (list.size() < ImageConfig.pageSize) {
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        }

        // The empty view is chosen from the whole list, not the page, so an empty later page keeps
        // the rows already shown.
        if (mDataBeans.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            contentNoData.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            contentNoData.setVisibility(View.VISIBLE);
        }
    }


    /**
     * A new PopupWindow is made on every call and kept in mPopupWindow so the content's click
     * handler can dismiss it.
     */
    private void showPopupWindow(View anchor, ComplaintDetailsBean.DataBean bean) {
        View contentView = getPopupWindowContentView(bean);
        mPopupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        // The position from PopupWindowUtil is moved 650 pixels left, for example x 900 becomes
        // 250, and y is used as given.
        int[] location = PopupWindowUtil.calculatePopWindowPos(anchor, contentView);
        location[0] = location[0] - 650;
        // The popup is only shown while the host activity is alive, because showing a window over
        // a finished activity is not possible.
        if (!NavigationUtils.isActivityDead(mContext))
            mPopupWindow.showAtLocation(anchor, Gravity.TOP | Gravity.START, location[0], location[1]);
    }


    @Override
    protected void handleMsg(Message msg) {
        cancelCustomProgressDialog();
        switch (msg.what) {
            // A list reply ends the pull-to-refresh spinner. It updates mHasNextPage and the rows
            // only when the body and its data are present.
            case 421:
                NeedsSendOrderListBean dataBean = (NeedsSendOrderListBean) msg.obj;
                mSmartRefreshLayout.finishRefresh();
                if (dataBean != null && dataBean.getData() != null) {
                    mHasNextPage = dataBean.getData().isHasNextPage();
                    setData(dataBean);
                }
                break;
            case 434://删除
                ToastUtils.showToast("删除成功");
                // Removes the row saved in mPosition. The adapter edits the shared list, so the
                // size check just below sees the removal.
                mNeedsSendOrderAdapter.removeItem(mPosition);
                if (mDataBeans.size() == 0) {
                    // The empty view is swapped in 100 ms later, after the adapter has handled the
                    // removal.
                    mMyHandler.postDelayed(() -> {
                        recyclerView.setVisibility(View.GONE);
                        contentNoData.setVisibility(View.VISIBLE);
                    }, 100);
                }
                break;
            case 443: //查看投诉
                // The complaint reply is cast and handed on as is. A reply with no data opens the
                // popup in its new-complaint form.
                ComplaintDetailsBean complaintDetailsBean = (ComplaintDetailsBean) msg.obj;
                setComplaint(complaintDetailsBean);
                break;


            // Only shows a toast and leaves the list as it is.
            case 432:
                ToastUtils.showToast("操作成功，等待业主确认");
                break;
            // A failed list request. When it was a load-more, the page is taken back, so if page 3
            // fails mPage returns to 2 and the next load-more asks for page 3 again.
            case -421:
                mSmartRefreshLayout.finishRefresh();
                if (!refresh) {
                    mPage = mPage - 1;
                }
            // The -421 case has no break and runs on into this one, so both failures show the
            // error text from msg.obj as a toast.
            case -432:
                String s = (String) msg.obj;
                ToastUtils.showToast(s);
                break;
        }
    }

    /**
     * Attaches the adapter to the shared mDataBeans, so rows added later appear through
     * notifyDataSetChanged without making a new adapter.
     */
    @Override
    protected void initData() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(mLayoutManager);
        mNeedsSendOrderAdapter = new NeedsSendOrderAdapter(mDataBeans);
        recyclerView.setAdapter(mNeedsSendOrderAdapter);
    }

    @Override
    protected void initListener() {
        // Paging state is changed only here, in initView, in onRefresh and on a failed list reply.
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (mHasNextPage) {
                    refresh = false;
                    mPage = mPage + 1;
                    HttpParameterUtil.getInstance().requestMajorNeedsReceiveList(mMyHandler, mPage, "", "");
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            // Refresh resets to page 1 in replace mode, and the 421 or -421 reply ends the
            // spinner.
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestMajorNeedsReceiveList(mMyHandler, mPage, "", "");
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // Logged-out users get no first request, so the list stays empty until an event or a pull
        // refreshes it.
        if (LoginUtils.isLoggedIn(mContext)) {
            refresh = true;
            mPage = 1;
            HttpParameterUtil.getInstance().requestMajorNeedsReceiveList(mMyHandler, mPage, "", "");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe
    public void onEvent(MainEvent result) {
        if (LoginUtils.isLoggedIn(mContext)) {
            mSmartRefreshLayout.autoRefresh();
        }
    }


    @Override
    public void onStart() {
        // The isRegistered check keeps repeated onStart calls from registering twice, because
        // registration is only undone in onDestroy.
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    /**
     * Binds order rows and wires their buttons to the fragment's fields, dialogs and requests.
     */
    class NeedsSendOrderAdapter extends RecyclerView.Adapter<NeedsSendOrderAdapter.ViewHolder> {

        /**
         * This field has the same name as the fragment's list and holds the same object.
         */
        private List<NeedsSendOrderListBean.DataBean.ListBean> mDataBeans;

        /**
         * A null argument is replaced with an empty list. The fragment always passes its own
         * non-null list, so the two stay shared.
         */
        public NeedsSendOrderAdapter(List<NeedsSendOrderListBean.DataBean.ListBean> dataBeans) {
            mDataBeans = dataBeans;
            if (mDataBeans == null) {
                mDataBeans = new ArrayList<>();
            }
        }


        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }


        /**
         * Removes the row from the shared list and does nothing when the list is empty. The
         * closing notifyDataSetChanged rebinds every row, so each listener captures its row's new
         * position.
         */
        public void removeItem(int position) {
            if (mDataBeans == null || mDataBeans.size() <= 0) return;
            mDataBeans.remove(position);
            notifyItemRemoved(position);
            notifyItemChanged(position, getItemCount());
            notifyDataSetChanged();
        }


        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            holder.tv_status.setText(mDataBeans.get(position).getStatusStr());
            holder.tv_categoryName.setText(mDataBeans.get(position).getCategoryName());
            // The total is built as HTML, with a grey label and an orange amount formatted by
            // NavigationUtils.formatDecimal.
            String price = "<font color='#888888'>合计: </font><font color='#F06600'>" + "¥" + NavigationUtils.formatDecimal(mDataBeans.get(position).getTotalMoney()) + "</font>";
            holder.tv_money.setText(Html.fromHtml(price));
            holder.tv_date.setText(mDataBeans.get(position).getWorkStartTimeStr());
            holder.tv_address.setText(mDataBeans.get(position).getAddress());

            GlideImage.getInstance().loadImage(mContext, mDataBeans.get(position).getImageUrl(), R.mipmap.icon_needs_logo, holder.iv_image);

            // The refund strip shows only when the order has refund data, and it opens that
            // refund's detail screen by its id.
            NeedsSendOrderListBean.DataBean.ListBean.MajorNeedsRefund majorNeedsRefund = mDataBeans.get(position).getMajorNeedsRefund();
            if (majorNeedsRefund != null) {
                holder.content_info.setVisibility(View.VISIBLE);
                holder.content_info.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, NeedsRefundDetailActivity.class);
                    intent.putExtra("id", majorNeedsRefund.getId());
                    startActivity(intent);
                });
            } else {
                holder.content_info.setVisibility(View.GONE);
            }

            // Button layout by status. For "2" and "3" all three buttons are hidden. "4" shows all
            // three, with upload-photos on the right and arrived-on-site in the middle. "5" hides
            // the middle. "6" and "7" show the wages button on the right. "8" and "9" add a middle
            // delete button. "-1" shows only a right delete button. Any other status leaves the
            // buttons as the recycled holder last had them.
            switch (mDataBeans.get(position).getStatus()) {
                case "2":
                case "3":
                    holder.btn_order_center.setVisibility(View.GONE);
                    holder.btn_order_left.setVisibility(View.GONE);
                    holder.btn_order_right.setVisibility(View.GONE);
                    break;
                case "4":
                    holder.btn_order_center.setVisibility(View.VISIBLE);
                    holder.btn_order_left.setVisibility(View.VISIBLE);
                    holder.btn_order_right.setVisibility(View.VISIBLE);
                    holder.btn_order_right.setText("上传完工照片");
                    holder.btn_order_right.setTextColor(Color.parseColor("#333333"));
                    holder.btn_order_right.setBackgroundResource(R.drawable.shape_pay_needs);
                    holder.btn_order_center.setText("到达现场");
                    holder.btn_order_center.setTextColor(Color.parseColor("#888888"));
                    holder.btn_order_center.setBackgroundResource(R.drawable.shape_cancel_needs);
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
                case "7":
                    holder.btn_order_center.setVisibility(View.GONE);
                    holder.btn_order_left.setVisibility(View.VISIBLE);
                    holder.btn_order_right.setVisibility(View.VISIBLE);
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
                case "-1":
                    holder.btn_order_center.setVisibility(View.GONE);
                    holder.btn_order_left.setVisibility(View.GONE);
                    holder.btn_order_right.setVisibility(View.VISIBLE);
                    holder.btn_order_right.setText("删除订单");
                    holder.btn_order_right.setTextColor(Color.parseColor("#888888"));
                    holder.btn_order_right.setBackgroundResource(R.drawable.shape_cancel_needs);
                    break;
            }


            //详情
            holder.itemView.setOnClickListener(v -> {
                // A tap on the whole row opens the construction screen with the order id.
                Intent intent = new Intent(mContext, ConstructionActivity.class);
                intent.putExtra("id", mDataBeans.get(position).getId());
                startActivity(intent);
            });


            //点击右边按钮
            holder.btn_order_right.setOnClickListener(v -> {
                // The right button's action follows the same status split used for its label just
                // above. Delete saves mPosition before the confirm dialog, and the 434 reply
                // removes that row.
                switch (mDataBeans.get(position).getStatus()) {
                    case "4":
                    case "5": //上传完工照片
                        Intent intent = new Intent(mContext, UploadFinishInfoActivity.class);
                        intent.putExtra("needsPushId", mDataBeans.get(position).getNeedsPushId());
                        startActivity(intent);
                        break;
                    case "6":
                    case "7":
                    case "8":
                    case "9": //查看工钱
                        startActivity(new Intent(mContext, MyWagesActivity.class));
                        break;
                    case "-1": //删除
                        mPosition = position;
                        showMessageDialog(mContext, "温馨提示", "是否删除此订单", "删除", "取消", view -> {
                            showCustomProgressDialog();
                            HttpParameterUtil.getInstance().requestMajorNeedsDeleteAccept(mMyHandler, mDataBeans.get(position).getNeedsPushId());
                        });
                        break;
                }
            });


            //中间
            holder.btn_order_center.setOnClickListener(v -> {
                // The middle button checks arrival for "4" through a verification dialog given the
                // order id. For "8" and "9" it runs the same confirmed delete as the right button.
                switch (mDataBeans.get(position).getStatus()) {
                    case "4": //到现场
                        Bundle bundle = new Bundle();
                        bundle.putString("id", mDataBeans.get(position).getId());
                        VerificationDialogFragment verificationDialogFragment = VerificationDialogFragment.getInstance(bundle);
                        verificationDialogFragment.show(getChildFragmentManager(), verificationDialogFragment.getTag());
                        break;
                    case "8":
                    case "9": //删除
                        mPosition = position;
                        showMessageDialog(mContext, "温馨提示", "是否删除此订单", "删除", "取消", view -> {
                            showCustomProgressDialog();
                            HttpParameterUtil.getInstance().requestMajorNeedsDeleteAccept(mMyHandler, mDataBeans.get(position).getNeedsPushId());
                        });
                        break;
                }
            });


            //查看投诉
            holder.btn_order_left.setOnClickListener(v -> {
                // The anchor view and ids are saved before the request, because the 443 reply only
                // carries the complaint data.
                mView = holder.btn_order_left;
                mNeedsId = mDataBeans.get(position).getId();
                mUid = mDataBeans.get(position).getUid();
                HttpParameterUtil.getInstance().requestMajorNeedsComplaint(mMyHandler, mDataBeans.get(position).getId(), "2", "1");
            });
        }


        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each row is inflated from item_send_order into the parent without attaching it, so
            // the RecyclerView can add it itself.
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_send_order, parent, false);
            return new ViewHolder(itemView);
        }

        /**
         * Holds the row's views, looked up once when the holder is created so binding does no
         * searches.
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

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_mode;
    }
}
