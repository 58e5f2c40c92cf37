/*
 * Shows one refund request on a need and lets either side act on it. initView reads the refund id
 * and order number from the Intent, shows a progress dialog and requests the details. handleMsg
 * closes that dialog on every reply and routes by message code. A detail reply goes to setData,
 * which compares the stored user id with the refund's uid. A match gets the requester view, with
 * cancel and edit actions; anyone else gets the worker view, with agree and reject actions. A
 * cancel reply posts NeedRefreshEvent and closes the screen, while an agree or reject reply
 * re-requests the details so the view is rebuilt for the new status. The progress history is drawn
 * as a timeline by the inner NeedsProgressAdapter.
 */
package com.welnetec.major.orderTransaction.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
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
import com.welnetec.major.activity.LoginPwdActivity;
import com.welnetec.major.activity.ProtocolWebViewActivity;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.event.NeedRefreshEvent;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.orderTransaction.bean.RefundDetailsBean;
import com.welnetec.major.utils.ChatManager;
import com.welnetec.major.utils.LoginUtils;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.utils.ToastUtils;
import com.welnetec.major.view.MaxRecyclerView;
import com.welnetec.major.view.MyLinearLayout;
import com.google.android.material.button.MaterialButton;
import com.hjq.base.d.h;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 需求退款详情
 */
public class NeedsRefundDetailActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.tv_title_right_name)
    TextView tvTltleRightName;
    @BindView(R.id.tv_title_status)
    TextView tvTitleStatus;
    @BindView(R.id.tv_status_content)
    TextView tvStatusContent;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_refund_money)
    TextView tvRefundMoney;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_needsON)
    TextView tvNeedsON;
    @BindView(R.id.tv_sf_money)
    TextView tvSfMoney;
    @BindView(R.id.tv_refundReason)
    TextView tvRefundReason;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_refund_type)
    TextView tvRefundType;
    @BindView(R.id.recycler_view_progress)
    MaxRecyclerView recyclerViewProgress;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.btn_order_left)
    TextView btnOrderLeft;
    @BindView(R.id.btn_order_right)
    TextView btnOrderRight;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.content_note)
    RelativeLayout content_note;
    @BindView(R.id.tv_tkyy)
    TextView tvTkyy;
    @BindView(R.id.tv_tk_type)
    TextView tvTkType;
    @BindView(R.id.tv_kp_money)
    TextView tv_kp_money;

    /**
     * Refund id from the "id" extra. It is sent with the detail, cancel and worker-confirm
     * requests.
     */
    private String mId;

    /**
     * Replaced wholesale by the list from each detail reply in setData.
     */
    private List<RefundDetailsBean.DataBean.RefundProgressListBean> mRefundProgressList = new ArrayList<>();
    private Display display;
    /**
     * Screen width in pixels, set in initData. It is used as the minimum width of the
     * reject-reason dialog.
     */
    private int mWidth;
    /**
     * Order number from the "needsNo" extra. It is displayed as is and is not taken from the
     * reply.
     */
    private String mNeedsNo;

    @SuppressLint("SetTextI18n")
    private void setData(RefundDetailsBean dataBean) {

        // The user id is read with an empty-string default. A match with the refund's uid means
        // the current user filed the refund.
        String uid = SpUtils.getInstance().getString("KEY_APP_USER_ID", "");
        String status = dataBean.getData().getMajorNeedsRefund().getStatus();
        if (uid.equals(dataBean.getData().getMajorNeedsRefund().getUid())) {
            tvStatusContent.setText("工友超过48小时未处理,系统将默认将钱款退回您的账户");
            // The requester can cancel or edit only in statuses "1", "2" or "3". Any other status
            // hides both buttons.
            if ("1".equals(status) || "2".equals(status) || "3".equals(status)) {
                btnOrderRight.setVisibility(View.VISIBLE);
                btnOrderLeft.setVisibility(View.VISIBLE);
                btnOrderRight.setText("修改申请");
                btnOrderLeft.setText("撤销申请");
                btnOrderLeft.setBackgroundResource(R.drawable.shape_order_bg);
                btnOrderRight.setBackgroundResource(R.drawable.shape_btn_bgs2);
                // 撤销申请
                btnOrderLeft.setOnClickListener(view -> {
                    showMessageDialog(NeedsRefundDetailActivity.this, "温馨提示", "是否要撤销退款申请?", "确定", "取消", view1 -> {
                        showCustomProgressDialog();
                        HttpParameterUtil.getInstance().requestMajorNeedsRefundCancel(mHandler, mId);
                    });
                });
                // 修改申请
                btnOrderRight.setOnClickListener(view -> {
                    // Editing passes the refund's needsId, not mId, under the "id" extra.
                    Intent intent = new Intent(NeedsRefundDetailActivity.this, UserApplyRefundActivity.class);
                    intent.putExtra("id", dataBean.getData().getMajorNeedsRefund().getNeedsId());
                    startActivity(intent);
                });
            } else {
                btnOrderRight.setVisibility(View.GONE);
                btnOrderLeft.setVisibility(View.GONE);
            }
        } else {
            tvStatusContent.setText("超过48小时未处理,系统将默认将钱款退回发单人账户");
            // The other party can answer only in statuses "1" or "2". Listeners are reassigned on
            // every setData call, so a reload after an answer re-applies these rules for the new
            // status.
            if ("2".equals(status) || "1".equals(status)) {
                btnOrderRight.setVisibility(View.VISIBLE);
                btnOrderLeft.setVisibility(View.VISIBLE);
                btnOrderRight.setText("拒绝");
                btnOrderLeft.setText("同意");
                btnOrderLeft.setBackgroundResource(R.drawable.shape_btn_ty);
                btnOrderRight.setBackgroundResource(R.drawable.shape_btn_jj);
                btnOrderLeft.setTextColor(Color.parseColor("#FFFFFF"));
                btnOrderRight.setTextColor(Color.parseColor("#FFFFFF"));

                btnOrderRight.setOnClickListener(view -> {
                    showSelectType();
                });
                // 同意
                btnOrderLeft.setOnClickListener(view -> {
                    showMessageDialog(NeedsRefundDetailActivity.this, "温馨提示", "是否同意发单人退款申请?", "确定", "取消", view1 -> {
                        showCustomProgressDialog();
                        // Agreeing sends an empty reason with "2", while rejecting
                        // (showSelectType) sends the typed reason with "3". Both replies arrive as
                        // code 440.
                        HttpParameterUtil.getInstance().requestMajorNeedsRefundWorkerConfirm(mHandler, mId, "", "2");
                    });

                });
            } else {
                btnOrderRight.setVisibility(View.GONE);
                btnOrderLeft.setVisibility(View.GONE);
            }
        }
        tvTitleStatus.setText(dataBean.getData().getMajorNeedsRefund().getStatusStr());


        // A refundType other than "1" or "2" matches no case below and leaves the type label
        // unchanged.
        String refundType = dataBean.getData().getMajorNeedsRefund().getRefundType();
        tvNo.setText("订单编号");
        tvNeedsON.setText(mNeedsNo);
        tvSfMoney.setText("实付金额");
        // The requester sees Money as the amount paid, and either Money again (full refund) or
        // RefundMoney (partial refund) as the refund. Anyone else always sees AcceptMoney and
        // RefundAcceptMoney, whatever the refund type.
        if (SpUtils.getInstance().getString("KEY_APP_USER_ID", "").equals(dataBean.getData().getMajorNeedsRefund().getUid())) {
            // 支付金额
            tvPayMoney.setText("¥" + dataBean.getData().getMajorNeedsRefund().getMoney());
            switch (refundType) {
                case "1":
                    tvRefundType.setText("(全额退款)");
                    //退款金额
                    tvRefundMoney.setText("¥" + dataBean.getData().getMajorNeedsRefund().getMoney());
                    break;
                case "2":
                    tvRefundType.setText("(部分退款)");
                    // 退还金额
                    tvRefundMoney.setText("¥" + dataBean.getData().getMajorNeedsRefund().getRefundMoney());
                    break;
            }

        } else {
            // 支付金额
            tvPayMoney.setText("¥" + dataBean.getData().getMajorNeedsRefund().getAcceptMoney());
            //退款金额
            tvRefundMoney.setText("¥" + dataBean.getData().getMajorNeedsRefund().getRefundAcceptMoney());
            switch (refundType) {
                case "1":
                    tvRefundType.setText("(全额退款)");
                    break;
                case "2":
                    tvRefundType.setText("(部分退款)");
                    break;
            }

        }

        // 退款原因
        tvRefundReason.setText(dataBean.getData().getMajorNeedsRefund().getRefundReasonTypeStr());
        // The reason-type text is always shown, but the free-text note row appears only when the
        // refund reason is non-empty.
        if (dataBean.getData().getMajorNeedsRefund().getRefundReason().isEmpty()) {
            content_note.setVisibility(View.GONE);
        } else {
            content_note.setVisibility(View.VISIBLE);
            tvNote.setText(dataBean.getData().getMajorNeedsRefund().getRefundReason());
        }


        tv_kp_money.setText("¥"+dataBean.getData().getMajorNeedsRefund().getEmptyRunMoney());

        mRefundProgressList = dataBean.getData().getRefundProgressList();
        // A new adapter is created on every load. The adapter itself substitutes an empty list
        // when the reply has none.
        NeedsProgressAdapter needsProgressAdapter = new NeedsProgressAdapter(mRefundProgressList);
        recyclerViewProgress.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewProgress.setAdapter(needsProgressAdapter);
    }

    /**
     * Opens the reject dialog, which collects a reason before sending a worker-confirm with "3".
     * Its minimum width is the full screen width from initData, and it is pinned to the
     * bottom-left corner.
     */
    private void showSelectType() {
        Dialog dialog = new Dialog(mContext, R.style.AlertDialogStyle);
        LinearLayout ll_message = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.dialog_input, null);
        ll_message.setMinimumWidth(mWidth);
        dialog.setCanceledOnTouchOutside(true);
        EditText et_content = (EditText) ll_message.findViewById(R.id.et_content);
        MaterialButton btn_commit = (MaterialButton) ll_message.findViewById(R.id.btn_commit);
        dialog.setContentView(ll_message);
        dialog.show();
        btn_commit.setOnClickListener(view -> {
            // A blank or whitespace-only reason is refused with a toast. Otherwise the untrimmed
            // text is sent.
            if (TextUtils.isEmpty(et_content.getText().toString().trim())) {
                ToastUtils.showToast("请填写拒绝原因");
                return;
            }
            showCustomProgressDialog();
            HttpParameterUtil.getInstance().requestMajorNeedsRefundWorkerConfirm(mHandler, mId, et_content.getText().toString(), "3");
            // The dialog closes as soon as the request is sent, without waiting for the reply.
            if (dialog != null) {
                dialog.dismiss();
            }
        });
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Zero offsets, together with LEFT|BOTTOM gravity, place the dialog flush against the
        // bottom-left edge.
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund_detail;
    }

    @Override
    protected void initData() {
        // The screen width is read once here and reused each time the reject dialog opens.
        display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point outSize = new Point();
        display.getSize(outSize);
        mWidth = outSize.x;
    }


    @Override
    protected void initListener() {
        ChatManager.getInstance().registerFromPrefs();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("退款详情");
        tvTltleRightName.setText("退款说明");
        mId = getIntent().getStringExtra("id");
        mNeedsNo = getIntent().getStringExtra("needsNo");
        // The progress dialog shown here is closed by the first reply of any kind in handleMsg.
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestNeedsRefundDetail(mHandler, mId);
    }

    @OnClick({R.id.btn_back, R.id.content_back, R.id.tv_title_right_name, 2131296512, 2131296514, R.id.tv_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_right_name:
                Intent intent1 = new Intent(mContext, ProtocolWebViewActivity.class);
                intent1.putExtra("type", "majorRefundExplain");
                startActivity(intent1);
                break;
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            case R.id.tv_service:
                // Without a login, the user is sent to the login screen and the chat is not
                // opened.
                if (!LoginUtils.isLoggedIn(mContext)) {
                    startActivity(new Intent(mContext, LoginPwdActivity.class));
                    return;
                }
                ChatManager.getInstance().openServiceChat(this);
                break;
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        // Closing the dialog first means every reply closes the spinner, success or error,
        // including replies to the cancel, confirm and reload requests.
        cancelCustomProgressDialog();
        switch (msg.what) {
            // Negative codes carry an error message String in obj.
            case -441:
            case -440:
            case -439:
                ToastUtils.showToast((String) msg.obj);
                break;
            case 439:
                RefundDetailsBean dataBean = (RefundDetailsBean) msg.obj;
                if (dataBean != null && dataBean.getData() != null) {
                    // The content is revealed only when the reply has non-null data.
                    content.setVisibility(View.VISIBLE);
                    setData(dataBean);
                }
                break;
            case 441:
                ToastUtils.showToast("撤销退款成功");
                // Subscribers to NeedRefreshEvent are notified of the cancellation before this
                // screen closes.
                EventBus.getDefault().post(new NeedRefreshEvent());
                finish();
                break;
            case 440:
                ToastUtils.showToast("操作成功");
                // Re-fetching the details re-runs setData, so the status, amounts and buttons
                // reflect the result of the answer.
                HttpParameterUtil.getInstance().requestNeedsRefundDetail(mHandler, mId);
                break;
        }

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
    public void toggleSoftInput(View view) {
        h.c(this, view);
    }

    /**
     * Draws the refund progress as a vertical timeline. The first row hides its top connector and
     * uses the highlighted dot. Each later row shows the connector and uses the normal dot.
     */
    class NeedsProgressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private static final int TYPE_TOP = 0;
        private static final int TYPE_NORMAL = 1;
        private List<RefundDetailsBean.DataBean.RefundProgressListBean> mDataBeans;


        public NeedsProgressAdapter(List<RefundDetailsBean.DataBean.RefundProgressListBean> list) {
            // A null list becomes empty, so getItemCount and binding never see null.
            if (list == null) {
                list = new ArrayList<>();
            }
            this.mDataBeans = list;
        }


        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // This cast holds because onCreateViewHolder only ever creates this ViewHolder.
            ViewHolder viewHolder = (ViewHolder) holder;
            switch (getItemViewType(position)) {
                case TYPE_TOP:
                    viewHolder.tvTopLine.setVisibility(View.INVISIBLE);
                    viewHolder.tvDot.setBackgroundResource(R.drawable.timelline_dot);
                    break;
                case TYPE_NORMAL:
                    viewHolder.tvTopLine.setVisibility(View.VISIBLE);
                    viewHolder.tvDot.setBackgroundResource(R.drawable.timelline_dot_normal);
                    break;
            }
            viewHolder.bindHolder(mDataBeans.get(position));
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(NeedsRefundDetailActivity.this).inflate(R.layout.item_time_line, parent, false));
        }

        @Override
        public int getItemViewType(int position) {
            // Only position 0 is TYPE_TOP. For example, three entries give types 0, 1 and 1.
            if (position == 0) {
                return TYPE_TOP;
            }
            return TYPE_NORMAL;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tv_title;
            private TextView tv_date;
            private TextView tvTopLine;
            private TextView tvDot;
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

            /**
             * Visibility is set explicitly on each bind because rows are recycled. The image strip
             * is always hidden, and the note appears only when the entry's content is non-empty.
             */
            public void bindHolder(RefundDetailsBean.DataBean.RefundProgressListBean bean) {
                myLayout_image.setVisibility(View.GONE);
                tv_title.setText(bean.getStatusStr());
                tv_date.setText(bean.getCreateTime());
                if (!TextUtils.isEmpty(bean.getContent())) {
                    tv_note.setVisibility(View.VISIBLE);
                    tv_note.setText(bean.getContent());
                } else {
                    tv_note.setVisibility(View.GONE);
                }
            }
        }
    }
}
