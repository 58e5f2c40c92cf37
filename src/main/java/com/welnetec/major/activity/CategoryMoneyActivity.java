/*
 * Shows the deposit a worker owes for the job categories they picked, and runs the payment.
 * initData requests the selected categories, and handleMsg receives each server reply by message
 * code: 486 fills the screen through bindCategoryInfo. The next button calls submitMargin, which
 * either asks for a payment order (reply 488 opens showPayDialog) or goes straight to a success
 * screen. In the dialog the chosen method sets selectedPayType, and submitPay requests WeChat or
 * Alipay parameters (replies 377 or 378). startPay hands those parameters to PayUtils and opens a
 * result screen.
 */
package com.welnetec.major.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.alipay.AliPay;
import com.welnetec.major.alipay.AliPayInfo;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.model.AliPayEntry;
import com.welnetec.major.model.CanCategoryInfoBean;
import com.welnetec.major.model.CategoryPayBean;
import com.welnetec.major.model.WXPayModelEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.pay.IPayCallback;
import com.welnetec.major.pay.IPayInfo;
import com.welnetec.major.pay.IPayStrategy;
import com.welnetec.major.pay.PayUtils;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.ToastUtils;
import com.welnetec.major.wxapi.WXPayStrategy;
import com.welnetec.major.wxapi.WeChatPayInfo;
import com.google.android.material.button.MaterialButton;
import com.hjq.base.d.h;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class CategoryMoneyActivity extends BaseActivity {


    @BindView(R.id.btn_back)
    ImageView           btnBack;
    @BindView(R.id.content_back)
    RelativeLayout      contentBack;
    @BindView(R.id.tv_title_center_name)
    TextView            tvTitleCenterName;
    @BindView(R.id.tv_title_right_name)
    TextView            tvTitleRightName;
    @BindView(R.id.content_my_margin)
    RelativeLayout      contentMyMargin;
    @BindView(R.id.tv)
    TextView            tv;
    @BindView(R.id.tv_margin_money)
    TextView            tvMarginMoney;
    @BindView(R.id.tv_unit)
    TextView            tvUnit;
    @BindView(R.id.tv2)
    TextView            tv2;
    @BindView(R.id.btn_next)
    MaterialButton      btnNext;
    @BindView(R.id.content_no_pay)
    RelativeLayout      contentNoPay;
    @BindView(R.id.content)
    RelativeLayout      content;
    @BindView(R.id.tv_tips_content)
    TextView            tvTipsContent;
    @BindView(R.id.tv_count)
    TextView            tvCount;
    @BindView(R.id.tv5)
    TextView            tv5;
    @BindView(R.id.tv8)
    TextView            tv8;
    @BindView(R.id.tv_tips1)
    TextView            tvTips1;
    @BindView(R.id.tv_tips2)
    TextView            tvTips2;
    @BindView(R.id.check)
    CheckBox            check;
    @BindView(R.id.recycler_view)
    RecyclerView        recyclerView;
    @BindView(R.id.tv_bzj_xy)
    TextView            tvBzjXy;
    @BindView(R.id.tv_bzj_xy2)
    TextView            tvBzjXy2;

    private Display display;          //屏幕尺寸
    private int     screenWidth;      //屏幕宽度
    private double totalPledgeMoney;  //每个工种的保证金的总金额
    private double diffPledgeMoney;    //待缴纳保证金
    private double majorPledgeMoney;   //工种保证金
    private double canBackPledgeMoney;  //退款保证金
    /**
     * Payment method picked in the dialog: -1 for none, 1 for WeChat, 2 for Alipay. submitPay
     * resets it to -1 after sending a request, so each new dialog starts with no method chosen.
     */
    private int selectedPayType = -1;
    /**
     * Either "wechat" or "alipay", set by the dialog row listeners and read only by setPaymentType
     * to decide which icon shows as checked.
     */
    private String paymentType;
    /**
     * Assigned in showPayDialog from the newest dialog's layout; it stays null until a dialog has
     * been shown.
     */
    private ImageView wechatCheckBox;   //微信支付图标
    private ImageView aliPayCheckBox;  //支付宝支付图标
    /**
     * Deposit charged per category, set in bindCategoryInfo. It is used for the totals there and
     * for the amount shown on every adapter row.
     */
    private double eachPledgeMoney;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_category_money;
    }

    /**
     * Swaps the checked and unchecked images between the two dialog icons. It relies on
     * showPayDialog having assigned both image views, and any other paymentType value leaves the
     * images as they are.
     */
    private void setPaymentType() {
        if (TextUtils.equals(paymentType, "alipay")) {
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check2, 0, aliPayCheckBox);
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check_no2, 0, wechatCheckBox);
        } else if (TextUtils.equals(paymentType, "wechat")) {
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check2, 0, wechatCheckBox);
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check_no2, 0, aliPayCheckBox);
        }
    }


    /**
     * Sends the payment through PayUtils with the given strategy and parameters; the callback then
     * picks the result screen. A positive majorPledgeMoney means a deposit was already paid, so
     * the "Mod" success or fail screens open; otherwise the plain ones do. Errors and
     * cancellations lead to the same fail screen. The method always returns null, and callers in
     * handleMsg ignore the result.
     */
    private <T extends IPayInfo> T startPay(IPayStrategy<T> payStrategy, T payEntry) {

        PayUtils.post(payStrategy, this, payEntry, new IPayCallback() {
            @Override
            public void onSuccess() {
                if (majorPledgeMoney > 0) {
                    Intent intent = new Intent(mContext, MarginModSucceedActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, MarginSucceedActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onError(int error, String msg) {
                if (majorPledgeMoney > 0) {
                    Intent intent = new Intent(mContext, MarginModFailActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, MarginFailActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onCancel() {
                if (majorPledgeMoney > 0) {
                    Intent intent = new Intent(mContext, MarginModFailActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, MarginFailActivity.class);
                    startActivity(intent);
                }
            }
        });
        return null;
    }

    /**
     * Runs when the dialog's pay button is pressed, behind the repeat-click guard. With no method
     * chosen it only shows a toast and returns, leaving the dialog open.
     */
    private void submitPay(CategoryPayBean data, Dialog payDialog, View v) {
        if (!AppUtils.isRepeatClick()) {
            if (selectedPayType == -1) {
                ToastUtils.showToast("请选择支付方式");
                return;
            }
            // The progress dialog stays up until handleMsg receives the server's reply, because
            // handleMsg cancels it on every message.
            showCustomProgressDialog();
            switch (selectedPayType) {
                case 1://微信
                    // The progress dialog is already showing when this check fails, so it is
                    // cancelled before the early return. The early return also leaves the pay
                    // dialog open and keeps the selected method.
                    if (!AppUtils.isWeChatInstalled(mContext)) {
                        ToastUtils.showToast("您还未安装微信");
                        cancelCustomProgressDialog();
                        return;
                    }
                    // The order serial and the amount, turned into a string, come from the 488
                    // reply. The WeChat parameters arrive in handleMsg as 377, or as -377 with an
                    // error text.
                    HttpParameterUtil.getInstance().requestUserMarginWeiXinPay(mHandler, data.getData().getSerialSn(), data.getData().getMoney() + "");
                    break;
                case 2:  //支付宝
                    HttpParameterUtil.getInstance().requestUserMarginAliPay(mHandler, data.getData().getSerialSn(), data.getData().getMoney() + "");
                    break;
            }
            // The pay dialog closes as soon as the request is sent, before the reply arrives.
            payDialog.dismiss();
            selectedPayType = -1;
        }
    }

    /**
     * Copies the server's amounts into fields that submitMargin reads later, fills in the header,
     * and picks the summary text by comparing the deposit already paid with the total, computed as
     * category count times eachPledgeMoney. Example: 3 categories at 100 gives a total of 300.
     * With 200 already paid, the third branch shows the diffPledgeMoney owed and labels the button
     * as pay now; with 300 paid, the second branch says the deposit is enough; with 500 paid, the
     * first branch shows message1 if a refundable amount exists, else message3.
     */
    @SuppressLint("SetTextI18n")
    private void bindCategoryInfo(CanCategoryInfoBean data) {

        List<CanCategoryInfoBean.DataBean.SecondCategoryListBean> categoryList = data.getData().getSecondCategoryList();
        eachPledgeMoney = data.getData().getEachPledgeMoney();
        totalPledgeMoney = data.getData().getTotalPledgeMoney();
        diffPledgeMoney = data.getData().getDiffPledgeMoney();
        majorPledgeMoney = data.getData().getMajorPledgeMoney();
        canBackPledgeMoney = data.getData().getCanBackPledgeMoney();

        // getSeleted is the category count reported by the server, which can differ from the size
        // of the list used for the totals below.
        tvTipsContent.setText("亲爱的用户，您选择了" + data.getData().getSeleted() + "个工种\n需要交纳相应的保证金才能接单【可退】");
        //用户已经缴纳过工种保证金
        if (majorPledgeMoney > 0) {
            tv.setText("工到保证金");
            tvUnit.setText("¥");
            tvMarginMoney.setText(NavigationUtils.formatDecimal(majorPledgeMoney));
            tv2.setText("诚信有保障，接单更简便");
        } else {
            // With no deposit paid, the amount view holds a notice instead of a number, and the
            // slogan goes to tvTips2 rather than tv2.
            tvMarginMoney.setText("您未交纳工到保证金");
            tvTips2.setText("诚信有保障，接单更简便");
        }

        // message1 shows the full total (count times per-category amount); message shows only the
        // difference still owed, as reported by the server.
        String message1 = "<font color='#333333'>共计</font><font color='#F06600' >¥" + NavigationUtils.formatDecimal(categoryList.size() * eachPledgeMoney) + "</font><font color='#333333'>元，</font><font color='#F06600' >本次不需要支付</font>";
        String message = "<font color='#333333'>需支付</font><font color='#F06600' >¥" + NavigationUtils.formatDecimal(diffPledgeMoney) + "</font><font color='#333333'>元</font>";
        String message3 = "<font color='#333333'>保证金已足额，</font><font color='#F06600'>本次不需要支付</font>";

        // 1.已交保证金金额 > 共计金额
        if (majorPledgeMoney > (categoryList.size() * eachPledgeMoney)) {
            btnNext.setText("确定");
            // 判断是否有退款保证金
            if (canBackPledgeMoney > 0) {
                tvCount.setText(Html.fromHtml(message1));
            } else {
                tvCount.setText(Html.fromHtml(message3));
            }
        }

        // 2.已交保证金金额 == 共计金额
        if (majorPledgeMoney == (categoryList.size() * eachPledgeMoney)) {
            tvCount.setText(Html.fromHtml(message3));
            btnNext.setText("确定");
        }

        //3.已交保证金金额 < 共计金额
        if (majorPledgeMoney < (categoryList.size() * eachPledgeMoney)) {
            tvCount.setText(Html.fromHtml(message));
            btnNext.setText("立即支付");
        }

        // Each bind builds a new layout manager and adapter, so a repeated 486 reply replaces the
        // list rather than adding to it.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        CategoryAdapter adapter = new CategoryAdapter(categoryList);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // The reply comes back through handleMsg as 486 on success or -486 with an error text.
        HttpParameterUtil.getInstance().requestMajorUserSelectCategory(mHandler);

        tvBzjXy.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ProtocolWebViewActivity.class);
            intent.putExtra("type", "pledgeAgreement");
            startActivity(intent);
        });

        tvBzjXy2.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ProtocolWebViewActivity.class);
            intent.putExtra("type", "useAgreement");
            startActivity(intent);
        });

    }

    /**
     * Blocks the action until the agreement box is ticked. If money is still owed, it requests a
     * payment order, whose 488 reply opens the pay dialog. Otherwise no payment happens: a
     * refundable amount leads to MarginMod2SucceedActivity, and anything else to
     * MarginModSucceedActivity. Before the 486 reply arrives, all amounts are still 0.0, so a
     * press then takes the last branch.
     */
    private void submitMargin() {
        if (!check.isChecked()) {
            ToastUtils.showToast("请勾选并阅读《诚信保证金协议》、《用户使用协议》");
            return;
        }
        // 交保证金处理
        if (diffPledgeMoney > 0){
            showCustomProgressDialog();
            HttpParameterUtil.getInstance().requestUserMarginMoney(mHandler, NavigationUtils.formatDecimal(diffPledgeMoney));
        }else if (canBackPledgeMoney > 0) {
            Intent intent = new Intent(mContext, MarginMod2SucceedActivity.class);
            startActivity(intent);
        }else {
            Intent intent = new Intent(mContext, MarginModSucceedActivity.class);
            startActivity(intent);
        }
    }


    @Override
    protected void handleMsg(Message msg) {
        // Cancelled on every message, including the replies to requestMajorUserSelectCategory,
        // which never showed a progress dialog.
        cancelCustomProgressDialog();
        switch (msg.what) {
            // Negative codes are failures for the matching positive request; their obj holds a
            // message string that is shown as a toast.
            case -377:
            case -378:
                String payErrorMsg = (String) msg.obj;
                ToastUtils.showToast(payErrorMsg);
                break;
            case 377: //微信支付
                // Each field of the server's WeChat data is copied into WeChatPayInfo; a missing
                // body or data skips the payment silently.
                WXPayModelEntry wxPay = (WXPayModelEntry) msg.obj;
                if (wxPay != null && wxPay.getData() != null) {
                    WXPayStrategy wxPayStrategy = WXPayStrategy.getInstance();
                    WeChatPayInfo weChatPayInfo = new WeChatPayInfo();
                    WXPayModelEntry.DataBean data = wxPay.getData();
                    weChatPayInfo.setTimestamp(data.getTimestamp());
                    weChatPayInfo.setSign(data.getSign());
                    weChatPayInfo.setPrepayId(data.getPrepayid());
                    weChatPayInfo.setPartnerId(data.getPartnerid());
                    weChatPayInfo.setAppId(data.getAppid());
                    weChatPayInfo.setNonceStr(data.getNoncestr());
                    weChatPayInfo.setPackageValue(data.getPackageX());
                    startPay(wxPayStrategy, weChatPayInfo);
                }
                break;
            case 378: //支付宝支付
                // The Alipay order string arrives in the sign field and is passed unchanged as the
                // order info; an empty string starts nothing.
                AliPayEntry aliPayEntry = (AliPayEntry) msg.obj;
                String content = aliPayEntry.getData().getSign();
                if (content != null && !TextUtils.isEmpty(content)) {
                    AliPay aliPay = new AliPay();
                    AliPayInfo aliPayInfo = new AliPayInfo();
                    aliPayInfo.setOrderInfo(content);
                    startPay(aliPay, aliPayInfo);
                }
                break;
            case 486://获取用户选择的工种
                CanCategoryInfoBean categoryBean = (CanCategoryInfoBean) msg.obj;
                if (categoryBean != null && categoryBean.getData() != null) {
                    bindCategoryInfo(categoryBean);
                }
                break;
            case 488: //工种保证金支付接口
                // A valid order opens the dialog; the dialog's pay button then uses this bean's
                // serial and amount.
                CategoryPayBean payBean = (CategoryPayBean) msg.obj;
                if (payBean != null && payBean.getData() != null) {
                    showPayDialog(payBean);
                }
                break;
            case -488:
            case -486:
                String errorMsg = (String) msg.obj;
                ToastUtils.showToast(errorMsg);
                break;
        }
    }

    /**
     * Back arrow and back area both close the screen; the next button goes through the
     * repeat-click guard before submitMargin.
     */
    @OnClick({R.id.btn_back, R.id.btn_next, R.id.content_back, R.id.content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                if (!AppUtils.isRepeatClick()) {
                    submitMargin();
                }
                break;
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
        }
    }



    /**
     * Builds a new bottom-sheet style dialog on each call. It cannot be closed with back or by
     * touching outside; only the content area or the close icon closes it. It also stores the
     * dialog's two check icons in fields so that setPaymentType can update them when a row is
     * tapped.
     */
    @SuppressLint("SetTextI18n")
    private void showPayDialog(CategoryPayBean data) {
        // 1. 拿到Dialog对象
        Dialog payDialog = new Dialog(this, R.style.AlertDialogStyle);

        // 2.拿到自定义视图
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View dialogView = inflater.inflate(R.layout.dialog_order_pay, null);
        // screenWidth comes from initListener and makes the sheet span the screen.
        dialogView.setMinimumWidth(screenWidth);

        payDialog.setCancelable(false);
        payDialog.setCanceledOnTouchOutside(false);

        TextView payForMoney = dialogView.findViewById(R.id.tv_money);
        RelativeLayout weiXinPay = dialogView.findViewById(R.id.weixinPay);  //微信支付
        RelativeLayout aliPay = dialogView.findViewById(R.id.alipayRL);    //支付宝支付
        wechatCheckBox = dialogView.findViewById(R.id.checkbox_weiXin_normal);
        aliPayCheckBox = dialogView.findViewById(R.id.checkbox_aliPay_normal);
        Button btnPayMoney = dialogView.findViewById(R.id.btn_pay_money);

        // This local view from the dialog layout hides the activity's bound content field; tapping
        // it closes the dialog, not the activity.
        RelativeLayout content = dialogView.findViewById(R.id.content);  //内容
        ImageView ivClose = dialogView.findViewById(R.id.iv_close);     //关闭图标

        // The amount shown is the order amount from the 488 reply, not diffPledgeMoney.
        payForMoney.setText(Html.fromHtml("<font color='#333333'>共计: </font><font color='#F06600'>¥" + NavigationUtils.formatDecimal(data.getData().getMoney()) + "</font>"));

        weiXinPay.setOnClickListener(v -> {
            selectedPayType = 1;
            paymentType = "wechat";
            setPaymentType();
        });
        aliPay.setOnClickListener(v -> {
            selectedPayType = 2;
            paymentType = "alipay";
            setPaymentType();
        });
        //确认支付
        btnPayMoney.setOnClickListener(v -> submitPay(data, payDialog, v));

        content.setOnClickListener(v -> payDialog.dismiss());
        ivClose.setOnClickListener(v -> payDialog.dismiss());

        payDialog.setContentView(dialogView);
        // Showing the dialog is skipped once the activity is finishing or destroyed; the window
        // settings below are still applied.
        if (!NavigationUtils.isActivityDead(this)) {
            payDialog.show();
        }

        Window dialogWindow = payDialog.getWindow();
        // Anchors the sheet to the bottom-left corner with zero offset, so with the minimum width
        // it fills the bottom of the screen.
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        dialogWindow.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        dialogWindow.setAttributes(lp);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitleCenterName.setText("工到保证金");
    }

    /**
     * Measures the screen width once, for showPayDialog to use as the dialog's minimum width.
     */
    @Override
    protected void initListener() {
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        screenWidth = point.x;
    }


    //关闭当前界面键盘
    @Override
    public void hideKeyboard(View v) {
        h.a(this, v);
    }

    @Override
    public void showKeyboard(View v) {
        h.b(this, v);
    }

    @Override
    public void toggleSoftInput(View v) {
        h.c(this, v);
    }

    /**
     * Lists the chosen categories, one row each, with the child categories of each row shown as
     * tags in a flow layout. A null list becomes an empty list.
     */
    class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder>{
        List<CanCategoryInfoBean.DataBean.SecondCategoryListBean> items;

        public CategoryAdapter(List<CanCategoryInfoBean.DataBean.SecondCategoryListBean> items) {
            this.items = items == null ? new ArrayList<>() : items;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Rows are numbered from 1 with two digits below ten: position 0 gives "01", position
            // 9 gives "10", position 11 gives "12".
            int i = position + 1;
            String str;
            if (i < 10){
                str = "0" + i;
            }else {
                str = i + "";
            }
            // Every row shows the same per-category amount, read from the activity field when the
            // row is bound.
            holder.money.setText("¥" + NavigationUtils.formatDecimal(eachPledgeMoney));
            holder.categoryName.setText(str + " | " + items.get(position).getCategoryName());

            List<CanCategoryInfoBean.DataBean.SecondCategoryListBean.ChildrenBean> children = items.get(position).getChildren();
            // A new tag adapter is built on each bind, so a recycled row shows the children of its
            // new item.
            TagAdapter<CanCategoryInfoBean.DataBean.SecondCategoryListBean.ChildrenBean> adapter = new TagAdapter<CanCategoryInfoBean.DataBean.SecondCategoryListBean.ChildrenBean>(children) {
                @Override
                public View getView(FlowLayout parent, int position, CanCategoryInfoBean.DataBean.SecondCategoryListBean.ChildrenBean o) {
                    TextView view = (TextView) LayoutInflater.from(mContext).inflate(R.layout.textview_item, parent, false);
                    view.setText(o.getCategoryName());
                    return view;
                }
            };
            holder.flowLayout.setAdapter(adapter);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_info_layout, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return items != null ? items.size() : 0;
        }

        /**
         * Holds the row's name, amount and tag views, looked up once per created row.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView categoryName;
            TextView money;
            TagFlowLayout flowLayout;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);

                categoryName = itemView.findViewById(R.id.tv_category_name);
                money = itemView.findViewById(R.id.tv_money);
                flowLayout = itemView.findViewById(R.id.flowLayout_category);
            }
        }

    }

}
