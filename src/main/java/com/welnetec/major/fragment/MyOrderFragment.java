/*
 * Shows one of two order lists in a single RecyclerView, chosen by the integer "type" from the
 * fragment arguments or from a NeedsListEvent. Type 0 lists MyUpOrderEntry rows through
 * MyUpOrdrAdapter, and type 1 lists NeedsSendOrderListBean rows through the inner
 * NeedsSendOrderAdapter. Each list is fetched page by page through HttpParameterUtil, which is
 * handed mMyHandler. handleMsg then switches on msg.what to merge pages, drop deleted rows, open
 * finish dialogs or show a complaint popup. The refresh flag, mPage and mHasNextPage are shared by
 * both modes, and row taps store ids and positions in fields that later reply handlers read.
 */
package com.welnetec.major.fragment;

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
import com.welnetec.major.activity.OrderComplaintActivity;
import com.welnetec.major.adapter.MyUpOrdrAdapter;
import com.welnetec.major.base.BaseFragment;
import com.welnetec.major.config2.ImageConfig;
import com.welnetec.major.event.NeedRefreshEvent;
import com.welnetec.major.event.NeedsListEvent;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.model.MyUpOrderEntry;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyOrderFragment extends BaseFragment {

    /**
     * Shared by both list modes; initView and onEvent swap its layout manager and adapter when the
     * mode is chosen.
     */
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Shown in place of mRecyclerView whenever the active list is empty after a load or a delete.
     */
    @BindView(R.id.content_noData)
    RelativeLayout mContentNoData;
    /**
     * Drives pull-to-refresh and load-more for both modes; the listener is set in initData and the
     * refresh spinner is closed by the reply cases.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Last type-0 reply; setDta reads its list rather than taking a parameter, so it must be
     * assigned before setDta runs.
     */
    private MyUpOrderEntry mEntry;

    private MyUpOrdrAdapter mUpOrdrAdapter;
    /**
     * Backing list for type 0, filled by setDta and given to each MyUpOrdrAdapter that initRec
     * creates.
     */
    private List<MyUpOrderEntry.DataBean.ListBean> mDataBeans = new ArrayList<MyUpOrderEntry.DataBean.ListBean>();

    /**
     * Copied from the last reply's hasNextPage; onLoadMore only requests another page while it is
     * true.
     */
    private boolean mHasNextPage;
    /**
     * Page number starting at 1; reset on every refresh, mode switch or refresh event, and
     * incremented by load-more.
     */
    private int mPage = 1;
    /**
     * Row index saved when a delete is confirmed, so the delete-success cases 221 and 434 know
     * which row to drop.
     */
    private int mPosition;
    /**
     * True means the next reply replaces the list; false means it is appended to it.
     */
    private boolean refresh = true;//刷新状态判断

    /**
     * 0 selects the MyUpOrderEntry list and 1 the NeedsSendOrderListBean list; any other value
     * issues no request and sets no adapter.
     */
    private int mType;//item 切换界面

    //需求发送
    private NeedsSendOrderAdapter mNeedsSendOrderAdapter;
    /**
     * Backing list for type 1; NeedsSendOrderAdapter stores this same list object, so removals
     * made through the adapter also shrink it.
     */
    private List<NeedsSendOrderListBean.DataBean.ListBean> mDataBean = new ArrayList<>();

    //确认完工
    private String mConfirmFlag;
    /**
     * Captured together with mConfirmFlag and mId when the right button of a status "6" row is
     * tapped; case 483 reads them to pick the dialog.
     */
    private String mFinishCode;
    private String mId;

    //投诉

    private PopupWindow mPopupWindow;
    /**
     * Anchor for the complaint popup, set to the left button of the row that was tapped.
     */
    private View mView;
    /**
     * This field and the ones after it are copied from the tapped row before the complaint
     * request, and are read when the popup content is built.
     */
    private String mNeedsId;
    private String mNeedsNo;
    private String mUid;
    private String mMAppealId;
    /**
     * Row status string; only "6" and "7" can reveal the appeal entry in the popup.
     */
    private String mStatusType;



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_order;
    }

    @Override
    protected void initListener() {
    }

    /**
     * Passes the bundle through as the arguments; initView reads its "type" int, defaulting to 0
     * when the key is missing.
     */
    public static MyOrderFragment getInstance(Bundle bundle) {
        MyOrderFragment fragment = new MyOrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Builds the popup from popup_complanit_layout. A non-null bean makes the title read as
     * complaint details and open ComplaintDetailsActivity, while a null bean makes it open
     * NeedsComplaintActivity for a new complaint.
     */
    private View getPopupWindowContentView(ComplaintDetailsBean.DataBean bean) {
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_complanit_layout, null);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        LinearLayout mContent2 = contentView.findViewById(R.id.content2);
        View view2 = contentView.findViewById(R.id.view_line2);

        if (bean != null) {
            tvTitle.setText("投诉详情");
        } else {
            tvTitle.setText("投诉");
        }

        //申诉
        if ("6".equals(mStatusType) || "7".equals(mStatusType)) {
            // The appeal entry appears only for status "6" or "7" with a non-empty appeal id; for
            // example, status "7" with an empty id keeps both the entry and its divider hidden.
            if (mMAppealId != null && !TextUtils.isEmpty(mMAppealId)) {
                mContent2.setVisibility(View.VISIBLE);
                view2.setVisibility(View.VISIBLE);
                mContent2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, AppealDetailsActivity.class);
                        intent.putExtra("type", "taker");
                        intent.putExtra("id", mMAppealId);
                        startActivity(intent);
                        // The popup is closed after starting the activity, so it does not stay
                        // open over the list.
                        if (mPopupWindow != null) {
                            mPopupWindow.dismiss();
                        }
                    }
                });
            } else {
                mContent2.setVisibility(View.GONE);
                view2.setVisibility(View.GONE);
            }

        } else {
            mContent2.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
        }

        //监听事件
        View.OnClickListener listener = v -> {
            if (v.getId() == R.id.tv_title) {

                //投诉详情
                if (bean != null) {
                    Intent intent = new Intent(mContext, ComplaintDetailsActivity.class);
                    intent.putExtra("needsId", mNeedsId);
                    intent.putExtra("needsNo", mNeedsNo);
                    intent.putExtra("type", "1");
                    startActivity(intent);

                } else {
                    Intent intent = new Intent(mContext, NeedsComplaintActivity.class);
                    intent.putExtra("needsId", mNeedsId);
                    intent.putExtra("type", "1");
                    intent.putExtra("uid", mUid);//发布者uid
                    startActivity(intent);
                }
            }
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
            }
        };

        //投诉
        contentView.findViewById(R.id.tv_title).setOnClickListener(listener);
        return contentView;
    }

    /**
     * Installs a fresh MyUpOrdrAdapter over mDataBeans. It is called again on each type-0
     * NeedsListEvent, which replaces the previous adapter and its listeners.
     */
    private void initRec() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mUpOrdrAdapter = new MyUpOrdrAdapter(mContext, mDataBeans);
        mRecyclerView.setAdapter(mUpOrdrAdapter);
        mUpOrdrAdapter.setOnItemClickListener(new MyUpOrdrAdapter.UpOrderClickListener() {
            @Override
            public void onItemClick(View view, MyUpOrderEntry.DataBean.ListBean dataBean) {

            }

            @Override
            public void onDeleteClick(View view, MyUpOrderEntry.DataBean.ListBean dataBean, int position) {
                // Position is stored before the dialog, so case 221 removes the matching row once
                // the server reports success.
                mPosition = position;
                showMessageDialog(mContext, "提示", "确认删除该订单？", "确认", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The delete request uses the row's push id, not its id; the row stays on
                        // screen until message 221 arrives.
                        HttpParameterUtil.getInstance().requestUserDeleteNeed(mMyHandler, dataBean.getPushId());
                    }
                });
            }

            @Override
            public void onFeedbackClick(View view, MyUpOrderEntry.DataBean.ListBean dataBean) {
                // Opens the complaint screen with targetType "1"; needsType is converted to a
                // string before it is put in the intent.
                Intent intent = new Intent(mContext, OrderComplaintActivity.class);
                intent.putExtra("targetType", "1");
                intent.putExtra("needsType", String.valueOf(dataBean.getNeedsType()));
                intent.putExtra("needsId", dataBean.getId());
                intent.putExtra("uid", dataBean.getUid());
                startActivity(intent);
            }
        });
    }


    /**
     * Merges one page of the type-1 list into mDataBean: a refresh replaces the contents and a
     * load-more appends. For example, with a page size of 10, page 1 with 10 rows and then page 2
     * with 4 rows leaves 14 rows and stops paging. The caller must already have checked that
     * getData() is non-null.
     */
    private void setData2(NeedsSendOrderListBean entry) {

        List<NeedsSendOrderListBean.DataBean.ListBean> list = entry.getData().getList();
        if (refresh) {
            mDataBean.clear();
            mDataBean.addAll(list);
            // The adapter stays null until a type-1 view has been set up. For example, a
            // NeedRefreshEvent can fetch this list while in type 0 mode, and the list is still
            // updated.
            if (mNeedsSendOrderAdapter != null) {
                mNeedsSendOrderAdapter.notifyDataSetChanged();
            }
        } else {
            mDataBean.addAll(list);
            if (mNeedsSendOrderAdapter != null) {
                mNeedsSendOrderAdapter.notifyDataSetChanged();
            }
        }

        // A page with fewer items than ImageConfig.pageSize is taken as the last page. For
        // example, with a value of 10, a page of 7 items ends paging.
        if (list.size() < ImageConfig.pageSize) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }

        // Visibility follows the whole merged list, not just this page, so an empty load-more page
        // leaves the existing rows visible.
        if (mDataBean.size() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            mContentNoData.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.GONE);
            mContentNoData.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Same merge as setData2, but for the type-0 list, and it reads from mEntry, which case 137
     * assigns just before calling it.
     */
    private void setDta() {
        List<MyUpOrderEntry.DataBean.ListBean> list = mEntry.getData().getList();
        if (refresh) {
            mDataBeans.clear();
            mDataBeans.addAll(list);
            if (mUpOrdrAdapter != null) {
                mUpOrdrAdapter.notifyDataSetChanged();
            }
        } else {
            mDataBeans.addAll(list);
            if (mUpOrdrAdapter != null) {
                mUpOrdrAdapter.notifyDataSetChanged();
            }
        }

        // A first page with zero rows both shows the no-data view below and ends load-more.
        if (list.size() < ImageConfig.pageSize) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }

        if (mDataBeans.size() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            mContentNoData.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.GONE);
            mContentNoData.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Shows the complaint popup anchored on mView, the left button of the row that made the
     * request; a null data field switches the popup to the new-complaint form.
     */
    private void setComplaint(ComplaintDetailsBean bean) {
        ComplaintDetailsBean.DataBean data = bean.getData();
        showPopupWindow(mView, data);
    }

    private void showPopupWindow(View view, ComplaintDetailsBean.DataBean data) {
        View contentView = getPopupWindowContentView(data);
        // Sized to its content; the last argument true makes the popup focusable.
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 设置一个透明的背景，不然无法实现点击弹窗外，弹窗消失
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());

        // Only the first two entries of the returned array are used, as x and y for
        // showAtLocation.
        int[] screenPos = PopupWindowUtil.calculatePopWindowPos(view, contentView);
        int downX = screenPos[0];
        int downY = screenPos[1];

        // Moves the popup a fixed 650 pixels left of the computed x; showAtLocation takes both
        // values as pixel offsets from the top-left under the gravity below.
        downX -= 650;

        // Showing is skipped when the host activity is gone, since the popup needs a live window
        // to attach to.
        if (!NavigationUtils.isActivityDead(mContext)) {
            mPopupWindow.showAtLocation(view, Gravity.TOP | Gravity.START, downX, downY);
        }

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        Bundle bundle = getArguments();
        refresh = true;
        mPage = 1;
        if (bundle != null) {
            mType = bundle.getInt("type", 0);

            if (0 == mType) {
                HttpParameterUtil.getInstance().requestMyUpOrder(mMyHandler, mPage);

                initRec();

            } else if (1 == mType) {
                HttpParameterUtil.getInstance().requestMajorNeedsReceiveList(mMyHandler, mPage, "", "");

                // Type 1 builds its adapter inline instead of through a helper; each row's click
                // handling is wired in onBindViewHolder.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                mRecyclerView.setLayoutManager(linearLayoutManager);

                mNeedsSendOrderAdapter = new NeedsSendOrderAdapter(mDataBean);
                mRecyclerView.setAdapter(mNeedsSendOrderAdapter);
            }

        }

    }

    @Override
    protected void initData() {

        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // While the last reply reported no next page, load-more only shows the
                // no-more-data footer.
                if (mHasNextPage) {
                    // Append mode with the next page, for example page 2 after the first page; the
                    // reply is appended by setDta or setData2.
                    refresh = false;
                    mPage++;

                    if (0 == mType) {
                        HttpParameterUtil.getInstance().requestMyUpOrder(mMyHandler, mPage);

                    } else if (1 == mType) {
                        HttpParameterUtil.getInstance().requestMajorNeedsReceiveList(mMyHandler, mPage, "", "");
                    }

                    // The footer is closed as soon as the request is sent, not when its reply
                    // arrives.
                    mRefreshLayout.finishLoadMore();
                } else {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh restarts at page 1 in replace mode; the matching reply case calls
                // finishRefresh.
                refresh = true;
                mPage = 1;

                if (0 == mType) {
                    HttpParameterUtil.getInstance().requestMyUpOrder(mMyHandler, mPage);

                } else if (1 == mType) {
                    HttpParameterUtil.getInstance().requestMajorNeedsReceiveList(mMyHandler, mPage, "", "");
                }
            }
        });
    }

    @Override
    protected void handleMsg(Message msg) {
        cancelCustomProgressDialog();
        switch (msg.what) {

            case 137:
                MyUpOrderEntry mDetail = (MyUpOrderEntry) msg.obj;


                // The refresh spinner stops even when the body is empty; a null data field returns
                // without touching the list or mHasNextPage.
                mRefreshLayout.finishRefresh();
                mEntry = mDetail;
                if (mDetail != null) {
                    if (mDetail.getData() == null) {
                        return;
                    }
                    // setDta does not read mHasNextPage, so updating the flag after the merge does
                    // not change its result.
                    setDta();
                    mHasNextPage = mDetail.getData().isHasNextPage();
                }

                break;

            case 443://投诉
                // The popup anchors on mView, which the left-button listener sets before it sends
                // the complaint request.
                setComplaint((ComplaintDetailsBean) msg.obj);
                break;


            case 421://接受需求请求成功

                NeedsSendOrderListBean listBean = (NeedsSendOrderListBean) msg.obj;

                mRefreshLayout.finishRefresh();
                if (listBean != null) {
                    if (listBean.getData() == null) {
                        return;
                    }
                    // Here the next-page flag is stored before the merge; setData2 does not read
                    // it either.
                    mHasNextPage = listBean.getData().isHasNextPage();
                    setData2(listBean);
                }

                break;

            case 434:
                ToastUtils.showToast("删除成功");
                // Removal goes through the adapter, which holds mDataBean itself, so the size
                // check below sees the list after removal.
                mNeedsSendOrderAdapter.removeItem(mPosition);
                if (mDataBean.size() == 0) {
                    // The no-data view is shown 100 ms later, posted on the same handler.
                    mMyHandler.postDelayed(() -> {
                        mRecyclerView.setVisibility(View.GONE);
                        mContentNoData.setVisibility(View.VISIBLE);
                    }, 100);

                }

                break;


            case 483:
                // A flag of "1" with a non-empty finish code opens ConfirmDialogFragment with both
                // the code and the id. Anything else, for example flag "1" with an empty code,
                // opens FinishDialogFragment with the id only.
                if ("1".equals(mConfirmFlag) && !TextUtils.isEmpty(mFinishCode)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("finishCode", mFinishCode);
                    bundle.putString("id", mId);
                    ConfirmDialogFragment confirmDialogFragment = ConfirmDialogFragment.getInstance(bundle);
                    confirmDialogFragment.show(getChildFragmentManager(), confirmDialogFragment.getTag());
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", mId);
                    FinishDialogFragment finishDialogFragment = FinishDialogFragment.getInstance(bundle);
                    finishDialogFragment.show(getChildFragmentManager(), finishDialogFragment.getTag());
                }
                break;

            case 221:
                ToastUtils.showToastWithDuration(mContext, 0, "删除成功");
                // mPosition was set in onDeleteClick before the delete request was sent.
                mUpOrdrAdapter.removeItem(mPosition);

                if (mDataBeans.size() == 0) {
                    mMyHandler.postDelayed(() -> {
                        mRecyclerView.setVisibility(View.GONE);
                        mContentNoData.setVisibility(View.VISIBLE);
                    }, 100);
                }

                break;

            case -221:
                // Error reply for the type-0 delete; msg.obj is cast to a String for the toast
                // text.
                ToastUtils.showToastWithDuration(mContext, 0, (String) msg.obj);
                break;

            case -483:
            // Page-fetch failures and the finish-check failure share one toast showing the server
            // text.
            case -421:
            case -137:
                ToastUtils.showToast((String) msg.obj);
                break;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground; EventBus throws if the same subscriber
        // registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Subscribe
    public void onEvent(NeedsListEvent event) {
        refresh = true;
        mPage = 1;
        mType = event.getType();

        if (LoginUtils.isLoggedIn(mContext)) {
            if (0 == mType) {
                HttpParameterUtil.getInstance().requestMyUpOrder(mMyHandler, mPage);

                initRec();

            } else if (1 == mType) {
                HttpParameterUtil.getInstance().requestMajorNeedsReceiveList(mMyHandler, mPage, "", "");

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                mRecyclerView.setLayoutManager(linearLayoutManager);

                // The new adapter wraps the same mDataBean, so rows from the previous load stay
                // shown until the refresh reply replaces them.
                mNeedsSendOrderAdapter = new NeedsSendOrderAdapter(mDataBean);
                mRecyclerView.setAdapter(mNeedsSendOrderAdapter);
            }
        }
    }

    @Subscribe
    public void onRefreshEvent(NeedRefreshEvent event) {
        refresh = true;
        mPage = 1;
        HttpParameterUtil.getInstance().requestMajorNeedsReceiveList(mMyHandler, mPage, "", "");

    }


    //需求发送
    class NeedsSendOrderAdapter extends RecyclerView.Adapter<NeedsSendOrderAdapter.ViewHolder> {

        /**
         * Holds the list passed to the constructor; for this fragment that is mDataBean, so the
         * fragment and the adapter see the same rows.
         */
        private List<NeedsSendOrderListBean.DataBean.ListBean> mDataBeans;

        /**
         * A null argument becomes a new empty list, so later calls always have a list to read.
         */
        public NeedsSendOrderAdapter(List<NeedsSendOrderListBean.DataBean.ListBean> dataBeans) {

            if (dataBeans == null) {
                mDataBeans = new ArrayList<>();
            } else {
                mDataBeans = dataBeans;
            }
        }


        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        /**
         * Removes the row and notifies; the final notifyDataSetChanged rebinds every row, so
         * positions captured in click listeners match the shifted list. An empty list makes this a
         * no-op, and an out-of-range position makes List.remove throw.
         */
        public void removeItem(int position) {
            if (mDataBeans != null && mDataBeans.size() > 0) {
                mDataBeans.remove(position);
                notifyItemRemoved(position);
                notifyItemChanged(position, getItemCount());
                notifyDataSetChanged();
            }
        }

        /**
         * Binds one row and wires its buttons by status string. The click lambdas capture this
         * bind's position and read the list when tapped, so they rely on rows being rebound after
         * the list changes.
         */
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.tv_status.setText(mDataBeans.get(position).getStatusStr());
            holder.tv_categoryName.setText(mDataBeans.get(position).getCategoryName());


            // Colors are given as inline HTML font tags; Html.fromHtml turns them into styled text
            // for the total line.
            String str = "<font color='#888888'>合计: </font>" +
                    "<font color='#F06600'>¥" + NavigationUtils.formatDecimal(mDataBeans.get(position).getAcceptMoney()) + "</font>";
            holder.tv_money.setText(Html.fromHtml(str));

            holder.tv_date.setText("服务时间: " + mDataBeans.get(position).getWorkStartTimeStr());
            holder.tv_address.setText(mDataBeans.get(position).getAddress());

            GlideImage.getInstance().loadImage(mContext, mDataBeans.get(position).getImageUrl(), R.mipmap.icon_needs_logo, holder.iv_image);

            NeedsSendOrderListBean.DataBean.ListBean.MajorNeedsRefund majorNeedsRefund = mDataBeans.get(position).getMajorNeedsRefund();
            // The refund entry is shown only when the row carries refund data; tapping it opens
            // the refund detail with the row's needsNo and the refund id.
            if (majorNeedsRefund != null) {
                holder.content_info.setVisibility(View.VISIBLE);
                holder.content_info.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, NeedsRefundDetailActivity.class);
                    intent.putExtra("needsNo", mDataBeans.get(position).getNeedsNo());
                    intent.putExtra("id", majorNeedsRefund.getId());
                    startActivity(intent);
                });

            } else {
                holder.content_info.setVisibility(View.GONE);
            }

            String mAppealId = mDataBeans.get(position).getAppealId();

            // The status string picks which of the three buttons appear, and with what label, text
            // color and background.
            switch (mDataBeans.get(position).getStatus()) {
                case "2":
                    holder.btn_order_center.setVisibility(View.GONE);
                    holder.btn_order_left.setVisibility(View.GONE);
                    holder.btn_order_right.setVisibility(View.GONE);
                    break;

                case "3":
                    holder.btn_order_center.setVisibility(View.GONE);
                    holder.btn_order_left.setVisibility(View.GONE);
                    holder.btn_order_right.setVisibility(View.GONE);
                    break;


                case "4": // 到达现场
                    holder.btn_order_center.setVisibility(View.GONE);
                    holder.btn_order_left.setVisibility(View.VISIBLE);
                    holder.btn_order_right.setVisibility(View.VISIBLE);

                    holder.btn_order_right.setText("到达现场");
                    holder.btn_order_right.setTextColor(Color.parseColor("#888888"));
                    holder.btn_order_right.setBackgroundResource(R.drawable.shape_cancel_needs);
                    break;
                case "5": // 上传完工照片
                    holder.btn_order_center.setVisibility(View.GONE);
                    holder.btn_order_left.setVisibility(View.VISIBLE);
                    holder.btn_order_right.setVisibility(View.VISIBLE);

                    holder.btn_order_right.setText("上传完工照片");
                    holder.btn_order_right.setTextColor(Color.parseColor("#333333"));
                    holder.btn_order_right.setBackgroundResource(R.drawable.shape_pay_needs);
                    break;


                // Status "6" shows all three buttons: the center one for wages and the right one
                // for entering the finish code.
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
                case "7": // 查看工钱  申诉详情
                    holder.btn_order_left.setVisibility(View.VISIBLE);
                    holder.btn_order_right.setVisibility(View.VISIBLE);

                    // The center button appears only with a non-empty appeal id; a null or empty
                    // id hides it.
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

                case "-1": // 删除订单
                case "10":

                    holder.btn_order_center.setVisibility(View.GONE);
                    holder.btn_order_left.setVisibility(View.VISIBLE);
                    holder.btn_order_right.setVisibility(View.VISIBLE);

                    holder.btn_order_right.setText("删除订单");
                    holder.btn_order_right.setTextColor(Color.parseColor("#888888"));
                    holder.btn_order_right.setBackgroundResource(R.drawable.shape_cancel_needs);

                    break;

            }

            // Tapping the row body opens ConstructionActivity with the row id, whatever the
            // status.
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, ConstructionActivity.class);
                intent.putExtra("id", mDataBeans.get(position).getId());
                startActivity(intent);
            });

            // The right button's action follows the same status strings as the labels above;
            // AppUtils.isRepeatClick drops quick repeat taps.
            holder.btn_order_right.setOnClickListener(v -> {
                if (AppUtils.isRepeatClick()) {
                    return;
                }
                switch (mDataBeans.get(position).getStatus()) {
                    case "-1": // 删除订单
                    case "10":
                        mPosition = position;
                        showMessageDialog(mContext, "温馨提示", "是否删除此订单", "删除", "取消", view -> {
                            showCustomProgressDialog();
                            // Deletion uses the needs push id; the row is removed only when
                            // message 434 reports success.
                            HttpParameterUtil.getInstance().requestMajorNeedsDeleteAccept(mMyHandler, mDataBeans.get(position).getNeedsPushId());
                        });
                        break;

                    case "4": // 到达现场
                        Bundle bundle = new Bundle();
                        bundle.putString("id",    mDataBeans.get(position).getId());
                        // Status "4" opens a verification dialog keyed by the row id instead of
                        // sending a request directly.
                        VerificationDialogFragment verificationDialogFragment = VerificationDialogFragment.getInstance(bundle);
                        verificationDialogFragment.show(getChildFragmentManager(), verificationDialogFragment.getTag());
                        break;

                    case "5": // 上传完工照片
                        Intent intent2 = new Intent(mContext, UploadFinishInfoActivity.class);
                        intent2.putExtra("needsPushId", mDataBeans.get(position).getNeedsPushId());//需求推送id
                        startActivity(intent2);
                        break;
                    case "6": //输入完工码
                        // Stores the confirm flag, finish code and id while the check request is
                        // in flight, and case 483 reads them. mDataBean and this adapter's list
                        // are the same object, so both indexes refer to the same row.
                        HttpParameterUtil.getInstance().requestMajorCheckAppeal(mMyHandler, mDataBeans.get(position).getId());
                        mConfirmFlag = mDataBean.get(position).getConfirmFlag();
                        mFinishCode = mDataBean.get(position).getFinishCode();
                        mId = mDataBeans.get(position).getId();
                        break;


                    case "7": // 查看工钱
                    case "8":
                    case "9":
                        startActivity(new Intent(mContext, MyWagesActivity.class));
                        break;

                }
            });

            // The center button's action depends on status: wages for "6", appeal details for "7",
            // and a delete confirmation for "8" and "9".
            holder.btn_order_center.setOnClickListener(v -> {
                if (AppUtils.isRepeatClick()) {
                    return;
                }
                switch (mDataBeans.get(position).getStatus()) {
                    case "6":
                        startActivity(new Intent(mContext, MyWagesActivity.class));
                        break;

                    case "7":
                        Intent intent = new Intent(mContext, AppealDetailsActivity.class);
                        intent.putExtra("id", mDataBeans.get(position).getAppealId());
                        intent.putExtra("type", "taker");
                        startActivity(intent);
                        break;
                    //删除订单
                    case "8":
                    case "9":
                        // Position is saved before the dialog so case 434 removes the right row.
                        mPosition = position;
                        showMessageDialog(mContext, "温馨提示", "是否删除此订单", "删除", "取消", view -> {
                            showCustomProgressDialog();
                            HttpParameterUtil.getInstance().requestMajorNeedsDeleteAccept(mMyHandler, mDataBeans.get(position).getNeedsPushId());
                        });
                        break;
                }
            });

            holder.btn_order_left.setOnClickListener(v -> {
                if (AppUtils.isRepeatClick()) {
                    return;
                }

                // Captures the button as the popup anchor and copies the row's fields before
                // requesting complaint details; the reply builds the popup from these fields.
                mView = holder.btn_order_left;
                mNeedsId = mDataBeans.get(position).getId();
                mUid = mDataBeans.get(position).getUid();
                mMAppealId = mDataBeans.get(position).getAppealId();
                mStatusType = mDataBeans.get(position).getStatus();
                mNeedsNo = mDataBeans.get(position).getNeedsNo();
                HttpParameterUtil.getInstance().requestMajorNeedsComplaint(mMyHandler, mDataBeans.get(position).getId(),  "2",  "1");
            });
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row view itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_send_order, parent, false);
            return new ViewHolder(view);
        }

        /**
         * Looks up each row view by id once per holder, from item_send_order.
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

}
