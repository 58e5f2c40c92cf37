/*
 * Runs the confirm-order screen for mall goods: it takes the chosen items from a sticky
 * ConfirmOrderEvent, has the server price them, lets the user adjust quantities, coupons and the
 * delivery address, then creates the order and pays for it. initData registers for the event.
 * onEvent stores mType, mList and mCouponId and sends a confirm request; message 325 then leads to
 * setData, which redraws the address, totals and nested product lists. Quantity and coupon changes
 * edit the beans in mDetails, rebuild mList from them and confirm again. Commit sends
 * requestMallOrder; message 326 opens the pay dialog, whose button fetches payment info (327/328)
 * and hands it to startPay.
 */
package com.welnetec.major.mall.activity;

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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.alipay.AliPay;
import com.welnetec.major.alipay.AliPayInfo;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.dialog.LoadingDialogManager;
import com.welnetec.major.event.ConfirmOrderEvent;
import com.welnetec.major.event.CouponEntry;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.mall.categories.model.GoodsConfirmEntry;
import com.welnetec.major.mall.categories.model.MallOrderPayEntry;
import com.welnetec.major.mall.interfaces.OnMallConfirmClickLinstener;
import com.welnetec.major.mall.view.MyRecyclerView;
import com.welnetec.major.model.AliPayEntry;
import com.welnetec.major.model.WXPayModelEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.pay.IPayCallback;
import com.welnetec.major.pay.IPayInfo;
import com.welnetec.major.pay.IPayStrategy;
import com.welnetec.major.pay.PayUtils;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.Logger;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.ToastUtils;
import com.welnetec.major.wxapi.WXPayStrategy;
import com.welnetec.major.wxapi.WeChatPayInfo;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.base.d.h;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 确认订单详情
 */
 
public class ConfirmGoodsPayActivity extends BaseActivity {


    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.content)
    RelativeLayout content;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.tv_user_address)
    TextView tvUserAddress;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.content_have_address)
    RelativeLayout contentHaveAddress;
    @BindView(R.id.tips)
    TextView tips;
    @BindView(R.id.et_note)
    EditText et_note;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv_freight)
    TextView tv_freight;
    @BindView(R.id.tv_coupon)
    TextView tv_coupon;
    @BindView(R.id.tv_coupon_money)
    TextView tv_coupon_money;
    @BindView(R.id.tv_set_tips)
    TextView tvSetTips;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_money_adn_num)
    TextView tv_money_adn_num;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.content_set_address)
    RelativeLayout contentSetAddress;

    /**
     * Selected payment method for the pay dialog: -1 means none chosen (set in initView), 1 is
     * WeChat and 2 is Alipay. btn_pay switches on it, while mPayType, the matching string, only
     * drives the checkbox images. Only initView resets it, so a choice carries over to a later
     * dialog.
     */
    private int PayType;
    private String mPayType;

    /**
     * Pay dialog built by showPayPop. Each call creates a new Dialog, and the pay buttons dismiss
     * whichever one is current.
     */
    private Dialog mDialog;
    private Display display;
    /**
     * Screen width in pixels, measured once in initView and used as the minimum width of the pay
     * dialog content so the sheet spans the screen.
     */
    private int mWidth;

    /**
     * Checkbox images inside the pay dialog. They are null until showPayPop has inflated it, and
     * setPaymentType is only reachable from that dialog's rows.
     */
    private ImageView mMCheckbox_weixin_normal;
    private ImageView mMCheckbox_alipay_normal;

    /**
     * Address from the latest confirm response. The commit button refuses to create an order while
     * it is null. Picking another address with request 10011 changes mAddressId but not this bean.
     */
    private GoodsConfirmEntry.DataBean.MallAddressBean mMallAddress;

    /**
     * Product groups from the latest confirm response. setData replaces the list, and the quantity
     * and coupon handlers change its beans in place before rebuilding mList from them.
     */
    private List<GoodsConfirmEntry.DataBean.DetailsBeanX> mDetails = new ArrayList<>();//商品集合

    @BindView(R.id.recyclerView)
    MyRecyclerView recyclerView;
    /**
     * Request payload for the confirm and create-order calls. It starts as the list from the
     * event; later it is rebuilt with one map per order detail, holding num, productSkuId,
     * couponId and couponPrice.
     */
    private List<Map<Object, Object>> mList = new ArrayList<>();
    /**
     * Address id sent with requestMallOrder. It is set from the confirm response or from the 10011
     * picker result, and it is not cleared when a response has no address.
     */
    private String mAddressId;
    /**
     * Coupon id from the event, passed unchanged to every confirm request.
     */
    private String mCouponId;

    /**
     * Expected values are "NowPay" and "cart", which pick the request source, and "confirm", which
     * only shows a message and closes the screen.
     */
    private String mType;//页面跳转时 标识 订单是从哪里生成过来的
    /**
     * Overwritten by GoodsListAdapter on every bind, so it holds the category of the row bound
     * last. startPay sends it to the success screen.
     */
    private String mCategoryId;//生成订单的 分类id
    /**
     * Total from the server, shown in the totals line and the pay dialog. It is sent to the pay
     * requests as "" + mMoney, so 128.5 becomes "128.5" and 100 becomes "100.0".
     */
    private double mMoney;//商品总金额
    private double mCouponMoney;//优惠券 抵扣金额
    private String mOrderNo;//生成订单时返回的 订单号
    private String mOrderId;//生成订单时返回的 订单id

    /**
     * Scratch value shared by the add and subtract handlers. It holds the row's new quantity only
     * while one handler runs.
     */
    int count = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_pay;
    }

    @Override
    protected void initListener() {
    }

    /**
     * Sets the title, clears the payment choice to -1 and measures the screen width for the pay
     * dialog.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("确认订单");

        PayType = -1;

        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        Point pt = new Point();
        // getSize fills the point in pixels; only the width is kept.
        display.getSize(pt);
        mWidth = pt.x;
    }


    // 提交确认订单事件
    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(ConfirmOrderEvent event) {

        //当前是 什么页面跳转过来的
        mType = event.getStrSkip();
        // Runs on the main thread. Because the event is sticky, one posted before this screen
        // registers in initData is still delivered when it registers. The event's list is used as
        // the payload exactly as received.
        mList = event.getList();
        mCouponId = event.getCouponId();

        // The event must carry a non-null skip value, since a switch on a null String throws
        // NullPointerException. Values other than the three cases are ignored.
        switch (mType) {
            case "NowPay"://立即购买跳转
                // The buy-now source is sent as an empty string and the cart source as "cart".
                // This first confirm request passes true; every later re-request, after an
                // address, quantity or coupon change, passes false.
                HttpParameterUtil.getInstance().requestMallGoodConfirmOrder(mHandler, "", mList, true, mCouponId);
                Logger.debug("", "立即购买接收到的list===============" + mList);
                break;
            case "cart"://购物车跳转
                HttpParameterUtil.getInstance().requestMallGoodConfirmOrder(mHandler, "cart", mList, true, mCouponId);
                Logger.debug("", "购物车接收到的list===============" + mList);
                break;
            case "confirm":
                //确认订单 列表返回数据
                ToastUtils.showToast(event.getMessage());
                // A "confirm" event only reports its message and leaves. The fade pair below
                // replaces the default exit animation.
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
            default:
                break;
        }
    }

    /**
     * Outer (product) and inner (SKU row) indices of the row whose coupon picker is open. They are
     * stored on the coupon click and read when result 10015 returns.
     */
    private int mPosition = 0;

    private int mPos = 0;


    /**
     * 接收 立即购买 跳转到确认订单 的数据
     */
    @SuppressLint("SetTextI18n")
    private void setData(GoodsConfirmEntry entry) {

        // Keeps the server's product groups so later quantity and coupon edits change the same
        // beans the adapters show.
        mDetails = entry.getData().getDetails();

        mMallAddress = entry.getData().getMallAddress();
        // With no address, the "set address" row is shown. mMallAddress becomes null, which blocks
        // commit until a new confirm response carries an address.
        if (mMallAddress != null) {
            //设置收货地址
            mAddressId = mMallAddress.getId();
            //已设置过收货地址
            contentHaveAddress.setVisibility(View.VISIBLE);
            contentSetAddress.setVisibility(View.GONE);
            //赋值 收货地址的 姓名  电话  详细地址
            tvUserName.setText(mMallAddress.getName());
            // Province, city, area and street are joined with no separator.
            tvUserAddress.setText(mMallAddress.getProvince() + mMallAddress.getCity() + mMallAddress.getArea() + mMallAddress.getAddress());
            tvUserPhone.setText(mMallAddress.getMobile());

            iv.setImageResource(R.mipmap.icon_address_iv);
            iv_back.setImageResource(R.mipmap.arrow);
        } else {
            contentSetAddress.setVisibility(View.VISIBLE);//未设置过收货地址
            contentHaveAddress.setVisibility(View.GONE);
        }

        tv1.setText("运费");
        tips.setText("订单备注(选填)");
        tvTips.setText("总计:");

        et_note.setHint("请先和卖家协商一致");

        //赋值 运费  商品总金额
        GoodsConfirmEntry.DataBean.MallOrderBean mallOrder = entry.getData().getMallOrder();
        // A response without mallOrder leaves the earlier totals, mMoney and mCouponMoney as they
        // were.
        if (mallOrder != null) {
            //商品总金额
            mMoney = mallOrder.getMoney();
            //优惠券 抵扣金额
            mCouponMoney = mallOrder.getCouponMoney();

            //优惠券抵扣
            tv_coupon_money.setText("-¥" + mallOrder.getCouponMoney());
            tv_coupon.setText("优惠券抵扣");

            //商品总金额
            String text = "<font color='#F06600'><small>¥</small></font><font color='#F06600'>" + mMoney + "</font>";
            // Html.fromHtml renders a small orange currency sign before the amount. For mMoney
            // 128.5 the label reads ¥128.5.
            tvGoodsPrice.setText(Html.fromHtml(text));
            //运费
            tv_freight.setText("¥" + mallOrder.getLogisticsFee());
            //总计:
            String text1 = "<font color='#888888'>共计" + mallOrder.getTotalNum()
                    + "件" + "</font>" +
                    "<font color='#333333'>" + "合计:" + "</font>"
                    + "<font color='#FF5A00'>" + "¥" + mMoney + "</font>";
            // Renders, for example, 3 items at 99.0 as grey "共计3件", dark "合计:" and orange "¥99.0".
            tv_money_adn_num.setText(Html.fromHtml(text1));
        }

        // A fresh layout manager and outer adapter are created on every setData, so each confirm
        // response rebuilds both list levels.
        LinearLayoutManager Manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(Manager);
        GoodsAdapter goodsAdapter = new GoodsAdapter(mContext, mDetails);
        recyclerView.setAdapter(goodsAdapter);
    }

    @OnClick({R.id.btn_back, R.id.btn_commit, R.id.content_set_address, R.id.content_have_address, R.id.content_back})
    public void onViewClicked(View view) {
        // Routes the bound clicks: the two address rows open the address list for a result, commit
        // creates the order, and both back controls close the screen.
        switch (view.getId()) {
            // The extras carry their own key names as values. The two rows differ in the "type"
            // extra ("confirm" against "confirm2") and in the request code, which onActivityResult
            // uses to choose how the result is applied.
            case R.id.content_have_address:
                //收货地址 如果有过地址  就跳转到 地址列表  进行新地址选择
                Intent intent = new Intent(mContext, MyAddressListActivity.class);
                intent.putExtra("name", "name");
                intent.putExtra("type", "confirm");
                intent.putExtra("phone", "phone");
                intent.putExtra("address", "address");
                startActivityForResult(intent, 10011);
                break;
            case R.id.content_set_address:
                //收货地址 如果没有地址  就跳转到 地址列表  进行地址选择
                Intent intent2 = new Intent(mContext, MyAddressListActivity.class);
                intent2.putExtra("name2", "name2");
                intent2.putExtra("type", "confirm2");
                intent2.putExtra("phone2", "phone2");
                intent2.putExtra("address2", "address2");
                startActivityForResult(intent2, 10012);
                break;
            // Commit needs an address and a click that AppUtils.isRepeatClick does not flag. Only
            // "cart" and "NowPay" send a request; any other mType does nothing.
            case R.id.btn_commit:
                //提交订单
                if (mMallAddress == null) {
                    ToastUtils.showToast("请设置收货地址");
                    return;
                }
                if (AppUtils.isRepeatClick()) {
                    return;
                }
                switch (mType) {
                    case "cart":
                        //购物车跳转时 只能去请求购物车的生成订单的接口,同时需要传递 订单备注
                        LoadingDialogManager.showLoading(mContext, 4);
                        // The trimmed note goes with the request, together with the current mList
                        // and the address id.
                        HttpParameterUtil.getInstance().requestMallOrder(mHandler,
                                et_note.getText().toString().trim(), "cart", mList, mAddressId);
                        Logger.debug("", "购物车进来生成订单list，生成订单=====================" + mList);
                        break;
                    case "NowPay":
                        //立即购买跳转时 只能去请求立即购买的生成订单的接口,同时需要传递 订单备注
                        LoadingDialogManager.showLoading(mContext, 4);
                        HttpParameterUtil.getInstance().requestMallOrder(mHandler,
                                et_note.getText().toString().trim(), "", mList, mAddressId);
                        Logger.debug("", "立即购买接收到的list,生成订单===============" + mList);
                        break;
                    default:
                        break;
                }
                break;
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10011 comes from the filled-address row; the picker returns id, name, phone
        // and address: the id is kept for the order, the rest shown directly without a new request.
        if (requestCode == 10011 && data != null) {
            mAddressId = data.getStringExtra("id");
            tvUserName.setText(data.getStringExtra("name"));
            tvUserPhone.setText(data.getStringExtra("phone"));
            tvUserAddress.setText(data.getStringExtra("address"));
        }
        if (requestCode == 10012 && data != null) {
            // A newly chosen address has no fields in the result, so the order is confirmed again
            // and setData redraws the address from the server response. The source follows mType.
            HttpParameterUtil.getInstance().requestMallGoodConfirmOrder(mHandler, "NowPay".equals(mType) ? "" : "cart", mList, false, mCouponId);
        }
        // Coupon picker result. The chosen id and price are written into the bean at
        // mPos/mPosition; "money" defaults to 0 when missing. The whole payload is then rebuilt
        // and confirmed again.
        if (requestCode == 10015 && data != null) {
            mList.clear();
            String couponId = data.getStringExtra("couponId");
            double couponPrice = data.getDoubleExtra("money", 0);

            // The indices are the ones captured on the coupon click. If a confirm response
            // replaced mDetails in between, they index into the new list.
            mDetails.get(mPos).getOrderDetailList().get(mPosition).setCouponId(couponId);
            mDetails.get(mPos).getOrderDetailList().get(mPosition).setCouponPrice(couponPrice);

            // One map per inner row across all products: two products with 2 and 1 SKU rows give 3
            // maps, in list order.
            for (int i = 0; i < mDetails.size(); i++) {
                for (int j = 0; j < mDetails.get(i).getOrderDetailList().size(); j++) {
                    HashMap<Object, Object> hashMap = new HashMap<>();
                    hashMap.put("num", mDetails.get(i).getOrderDetailList().get(j).getNum());
                    hashMap.put("productSkuId", mDetails.get(i).getOrderDetailList().get(j).getProductSkuId());
                    hashMap.put("couponId", mDetails.get(i).getOrderDetailList().get(j).getCouponId());
                    hashMap.put("couponPrice", mDetails.get(i).getOrderDetailList().get(j).getCouponPrice());
                    mList.add(hashMap);
                }
            }
            //切换到 对应数量的请求  接口类型
            switch (mType) {
                // Unlike the quantity handlers, no loading dialog is shown before this request;
                // the 325 handler dismisses it anyway.
                case "cart"://从购物车跳转来的 请求数量 就切换到请求数量的接口 确认订单
                    HttpParameterUtil.getInstance().requestMallGoodConfirmOrder(mHandler, "cart", mList, false, mCouponId);
                    break;
                case "NowPay"://从立即购买跳转来的 请求数量 就切换到请求数量的接口 确认订单
                    HttpParameterUtil.getInstance().requestMallGoodConfirmOrder(mHandler, "", mList, false, mCouponId);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void handleMsg(Message mes) {
        // Each request reports back with a code: positive for success, negative for failure. The
        // pairs are 325/-325 for confirm, 326/-326 for create order, 327/-327 for WeChat pay info
        // and 328/-328 for Alipay pay info. obj holds the parsed entry on success and the error
        // text on failure.
        switch (mes.what) {
            case 325:
                //确认订单
                LoadingDialogManager.dismissLoading();
                GoodsConfirmEntry goodsConfirmEntry = (GoodsConfirmEntry) mes.obj;
                if (goodsConfirmEntry != null) {
                    // A null entry only closes the loading dialog; the screen keeps its previous
                    // content.
                    setData(goodsConfirmEntry);
                }
                break;
            case 326:
                //生成订单
                LoadingDialogManager.dismissLoading();
                MallOrderPayEntry mallOrderEntry = (MallOrderPayEntry) mes.obj;
                if (mallOrderEntry != null && mallOrderEntry.getData() != null) {
                    // The pay dialog opens only when the response has data, since showPayPop reads
                    // the order number and id from it.
                    setGenerateOrders(mallOrderEntry);
                }
                break;
            case -326:
                //生成订单失败
                LoadingDialogManager.dismissLoading();
                String message2 = (String) mes.obj; // 错误信息
                ToastUtils.showToast(message2);
                break;
            case 327:
                //获取微信支付信息
                cancelCustomProgressDialog();
                // The response's WeChat fields are copied one by one into a WeChatPayInfo, which
                // startPay hands to the WeChat strategy.
                WXPayModelEntry wxPayModelEntry = (WXPayModelEntry) mes.obj;
                if (wxPayModelEntry != null) {
                    IPayStrategy wxPayStrategy = WXPayStrategy.getInstance();
                    //微信 支付信息
                    WeChatPayInfo weChatPayInfo = new WeChatPayInfo();
                    weChatPayInfo.setTimestamp(wxPayModelEntry.getData().getTimestamp());
                    weChatPayInfo.setSign(wxPayModelEntry.getData().getSign());
                    weChatPayInfo.setPrepayId(wxPayModelEntry.getData().getPrepayid());
                    weChatPayInfo.setPartnerId(wxPayModelEntry.getData().getPartnerid());
                    weChatPayInfo.setAppId(wxPayModelEntry.getData().getAppid());
                    weChatPayInfo.setNonceStr(wxPayModelEntry.getData().getNoncestr());
                    weChatPayInfo.setPackageValue(wxPayModelEntry.getData().getPackageX());
                    //进入微信进行支付
                    startPay(wxPayStrategy, weChatPayInfo);
                }
                break;
            case -325:
                //确认订单请求失败
                String back_message_six = (String) mes.obj; // 错误信息
                ToastUtils.showToast(back_message_six);
                LoadingDialogManager.dismissLoading();
                break;
            case 328:
                //获取支付宝支付信息
                cancelCustomProgressDialog();
                AliPayEntry aliPayEntry = (AliPayEntry) mes.obj;
                // The whole sign string is passed to AliPayInfo as its order info. When it is null
                // the handler stops after closing the progress dialog, and no payment starts.
                String sign = aliPayEntry.getData().getSign();
                if (sign == null) {
                    return;
                }
                //支付宝的 支付信息
                IPayStrategy aliPay = new AliPay();
                //支付宝信息
                AliPayInfo aliPayInfo = new AliPayInfo();
                aliPayInfo.setOrderInfo(sign);
                //进入支付宝进行支付
                startPay(aliPay, aliPayInfo);
                break;
            // Both payment-info failures close the progress dialog and show the error text.
            case -327:
            case -328:
                //获取支付信息失败
                cancelCustomProgressDialog();
                ToastUtils.showToast((String) mes.obj);
                break;
            default:
                break;
        }
    }


    /*
     * 生成订单后 弹出支付方式选择
     * */
    private void setGenerateOrders(MallOrderPayEntry mallOrderEntry) {
        // The pay dialog is only shown while NavigationUtils.isActivityDead reports this screen
        // alive, because a Dialog shown on a finished activity's window fails.
        if (!NavigationUtils.isActivityDead(this)) {
            showPayPop(mallOrderEntry);
        }
    }


    /**
     * Inner list of SKU rows for one product. Each row's clicks go to an
     * OnMallConfirmClickLinstener together with the row bean, taken from the view tag, and the row
     * position captured when the row was bound.
     */
    class GoodsListAdapter extends RecyclerView.Adapter<GoodsListAdapter.ViewHolder> {
        private Context mContext;
        private List<GoodsConfirmEntry.DataBean.DetailsBeanX.OrderDetailListBean> mDataBeans;
        private OnMallConfirmClickLinstener mOnItemClickListener = null;

        public GoodsListAdapter(Context context, List<GoodsConfirmEntry.DataBean.DetailsBeanX.OrderDetailListBean> dataBeans) {
            // A null list is replaced with an empty one, so getItemCount returns 0.
            if (dataBeans == null) {
                dataBeans = new ArrayList<>();
            }
            mContext = context;
            mDataBeans = dataBeans;
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        public void setOnItemClickListener(OnMallConfirmClickLinstener onItemClickListener) {
            mOnItemClickListener = onItemClickListener;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Writes the outer activity field on each bind, so the last bound row decides the
            // category that startPay sends on.
            mCategoryId = mDataBeans.get(position).getCategoryId();
            //赋值 商品图片
            GlideImage.getInstance().loadImage(mContext, mDataBeans.get(position).getImageUrl(), R.mipmap.zhanweitu, holder.iv_goods_image);
            //赋值 规格  商品名  商品价格  商品数量
            holder.tv_spec.setText("规格: " + mDataBeans.get(position).getSpecModel());
            holder.tv_goods_name.setText(mDataBeans.get(position).getBrand() + " | " + mDataBeans.get(position).getSpecModel());
            holder.tv_price.setText("¥" + mDataBeans.get(position).getPrice());
            holder.tv_goods_numbers.setText("" + mDataBeans.get(position).getNum());
            // The coupon row is made visible, and given its "-¥" amount, only when the row's
            // couponPrice is above 0.
            if (mDataBeans.get(position).getCouponPrice() > 0) {
                holder.content_yh.setVisibility(View.VISIBLE);
                holder.tv_coupon_money.setText("优惠券抵扣");
                holder.tv_yhq_money.setText("-¥" + mDataBeans.get(position).getCouponPrice());
            }
            holder.tips.setText("数量: ");
            //点击时通过 tag 取回对应的条目数据
            holder.iv_jia.setTag(mDataBeans.get(position));
            holder.iv_jian.setTag(mDataBeans.get(position));
            holder.content_yh.setTag(mDataBeans.get(position));
            holder.itemView.setTag(mDataBeans.get(position));

            //条目点击
            holder.itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) mOnItemClickListener.onItemClick(v, (GoodsConfirmEntry.DataBean.DetailsBeanX.OrderDetailListBean) v.getTag(), position);
            });
            //数量减少
            holder.iv_jian.setOnClickListener(v -> {
                if (mOnItemClickListener != null) mOnItemClickListener.onItemSubtractClick(v, (GoodsConfirmEntry.DataBean.DetailsBeanX.OrderDetailListBean) v.getTag(), position);
            });
            //数量增加
            holder.iv_jia.setOnClickListener(v -> {
                if (mOnItemClickListener != null) mOnItemClickListener.onItemAddClick(v, (GoodsConfirmEntry.DataBean.DetailsBeanX.OrderDetailListBean) v.getTag(), position);
            });
            holder.content_yh.setOnClickListener(v -> {
                if (mOnItemClickListener != null) mOnItemClickListener.onItemCouponCheckClick(v, (GoodsConfirmEntry.DataBean.DetailsBeanX.OrderDetailListBean) v.getTag(), position);
            });
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_confirm_list, parent, false);
            return new GoodsListAdapter.ViewHolder(view);
        }

        /**
         * Holds the views of one SKU row, found once by id when the row is inflated.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_spec;//商品规格
            TextView tv_goods_name;//商品名
            TextView tv_price;//商品的价钱
            TextView tv_goods_numbers;//商品数量
            ShapeableImageView iv_goods_image;//商品头像
            ImageView iv_jian;//-
            ImageView iv_jia;//+
            RelativeLayout content_click;//点击加号减号 父布局的 下面
            TextView tv_coupon_money;//' 优惠券抵扣'
            TextView tv_yhq_money;//-¥10
            TextView tips;//数量:
            RelativeLayout content_yh;//有优惠券
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_spec = itemView.findViewById(R.id.tv_spec);
                tv_goods_name = itemView.findViewById(R.id.tv_goods_name);
                tv_price = itemView.findViewById(R.id.tv_price);
                tv_goods_numbers = itemView.findViewById(R.id.tv_goods_numbers);
                iv_goods_image = itemView.findViewById(R.id.iv_goods_image);
                iv_jian = itemView.findViewById(R.id.iv_jian);
                iv_jia = itemView.findViewById(R.id.iv_jia);
                content_click = itemView.findViewById(R.id.content_click);
                tv_coupon_money = itemView.findViewById(R.id.tv_coupon_money);
                tv_yhq_money = itemView.findViewById(R.id.tv_yhq_money);
                tips = itemView.findViewById(R.id.tips);
                content_yh = itemView.findViewById(R.id.content_yh);
            }
        }
    }


    /**
     * Outer list with one row per product; each row nests a GoodsListAdapter for that product's
     * SKU rows. Its list is mDetails, so the listeners below change the same beans the activity
     * reads.
     */
    class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.ViewHolder> {
        private Context mContext;
        private List<GoodsConfirmEntry.DataBean.DetailsBeanX> mDataBeans;

        public GoodsAdapter(Context context, List<GoodsConfirmEntry.DataBean.DetailsBeanX> dataBeans) {
            if (dataBeans == null) {
                dataBeans = new ArrayList<>();
            }
            mContext = context;
            mDataBeans = dataBeans;
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            GoodsConfirmEntry.DataBean.DetailsBeanX.MallProductBean mallProduct = mDataBeans.get(position).getMallProduct();
            //商品的名称
            holder.tv_spec.setText(mallProduct.getName());
            // A new inner layout manager, adapter and listener are created on every bind. The
            // listener's position parameters refer to inner rows, while the enclosing bind's
            // position is still in scope.
            List<GoodsConfirmEntry.DataBean.DetailsBeanX.OrderDetailListBean> orderDetailList = mDataBeans.get(position).getOrderDetailList();

            LinearLayoutManager mManager = new LinearLayoutManager(mContext);
            holder.recyclerView_confirm.setLayoutManager(mManager);
            GoodsListAdapter goodsListAdapter = new GoodsListAdapter(mContext, orderDetailList);
            holder.recyclerView_confirm.setAdapter(goodsListAdapter);
            goodsListAdapter.setOnItemClickListener(new OnMallConfirmClickLinstener() {
                // Raises the row's quantity in its bean with no upper limit (num 2 becomes 3). It
                // then rebuilds mList from every bean and confirms again; the 325 response redraws
                // the screen with the new totals.
                @Override
                public void onItemAddClick(View view, GoodsConfirmEntry.DataBean.DetailsBeanX.OrderDetailListBean orderDetailList, int position) {
                    //更改  生成订单的参数  然后重新请求订单数量  订单运费
                    count = orderDetailList.getNum();
                    count++;
                    orderDetailList.setNum(count);
                    //重新设置 生成订单的参数   总数量   商品id 优惠券id  优惠券价格
                    mList.clear();
                    for (int i = 0; i < mDataBeans.size(); i++) {
                        for (int j = 0; j < mDataBeans.get(i).getOrderDetailList().size(); j++) {
                            HashMap<Object, Object> map = new HashMap<>();
                            map.put("num", mDataBeans.get(i).getOrderDetailList().get(j).getNum());
                            map.put("productSkuId", mDataBeans.get(i).getOrderDetailList().get(j).getProductSkuId());
                            map.put("couponId", mDataBeans.get(i).getOrderDetailList().get(j).getCouponId());
                            map.put("couponPrice", mDataBeans.get(i).getOrderDetailList().get(j).getCouponPrice());
                            mList.add(map);
                        }
                    }
                    //切换到 对应数量的请求  接口类型
                    LoadingDialogManager.showLoading(mContext, 4);
                    switch (mType) {
                        case "cart"://从购物车跳转来的 请求数量 就切换到请求数量的接口 确认订单
                            HttpParameterUtil.getInstance().requestMallGoodConfirmOrder(mHandler, "cart", mList, false, mCouponId);
                            break;
                        case "NowPay"://从立即购买跳转来的 请求数量 就切换到请求数量的接口 确认订单
                            HttpParameterUtil.getInstance().requestMallGoodConfirmOrder(mHandler, "", mList, false, mCouponId);
                            break;
                        default:
                            break;
                    }
                }

                // Opens the goods detail screen, passing the row's productSkuId under the "id"
                // key.
                @Override
                public void onItemClick(View view, GoodsConfirmEntry.DataBean.DetailsBeanX.OrderDetailListBean orderDetailList, int position) {
                    //子条目点击响应
                    Bundle bundle = new Bundle();
                    bundle.putString("id", orderDetailList.getProductSkuId());
                    Intent intent = new Intent(mContext, GoodsDetailActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

                // The child index is stored in mPosition. mPos takes the enclosing bind's product
                // position, because this method's own parameter is named childPosition.
                @Override
                public void onItemCouponCheckClick(View view, GoodsConfirmEntry.DataBean.DetailsBeanX.OrderDetailListBean orderDetailList, int childPosition) {
                //优惠券选择
                    mPosition = childPosition;
                    mPos = position;

                // Collects the coupon ids of every row whose id differs from this row's,
                // duplicates included. This row's coupon id must be non-null, since equals is
                // called on it.
                couponUserIds.clear();

                for (int i = 0; i < mDataBeans.size(); i++) {
                    for (int j = 0; j < mDataBeans.get(i).getOrderDetailList().size(); j++) {
                        if (!orderDetailList.getCouponId().equals(mDataBeans.get(i).getOrderDetailList().get(j).getCouponId())) {
                            couponUserIds.add(mDataBeans.get(i).getOrderDetailList().get(j).getCouponId());
                        }
                    }
                }

                Intent intent = new Intent(mContext, MallAvailableCouponActivity.class);
                CouponEntry couponEntry = new CouponEntry();
                couponEntry.setCouponid(orderDetailList.getCouponId());//优惠券id
                couponEntry.setProductSkuId(orderDetailList.getProductSkuId());//商品id
                couponEntry.setProductId(orderDetailList.getProductId());//商品详情id
                couponEntry.setCategoryId(orderDetailList.getCategoryId());//分类id
                // Amount the coupon must apply to: unit price times quantity, for example 25.0 × 3
                // = 75.0.
                couponEntry.setMoney(orderDetailList.getPrice() * orderDetailList.getNum());
                couponEntry.setCouponUserIds(couponUserIds);

                // Posted sticky so the coupon screen still receives it when it registers after
                // starting. The choice comes back through request code 10015.
                EventBus.getDefault().postSticky(couponEntry);

                intent.putExtra("couponId", "couponId");
                intent.putExtra("money", "money");
                startActivityForResult(intent, 10015);
            }

                // The floor is initSaleNum when it is positive, otherwise 1. With initSaleNum 3,
                // num 4 drops to 3 and is re-confirmed, while num 3 only shows the toast.
                @Override
                public void onItemSubtractClick(View view, GoodsConfirmEntry.DataBean.DetailsBeanX.OrderDetailListBean orderDetailList, int position) {
                    //更改 商品的数量  重新请求接口进行刷新
                    count = orderDetailList.getNum();

                    //最少购买数量，未设置时为 1
                    int minNum = orderDetailList.getInitSaleNum() > 0 ? orderDetailList.getInitSaleNum() : 1;
                    if (count > minNum) {
                        count--;
                        orderDetailList.setNum(count);
                    } else {
                        ToastUtils.showToast("不能再减少了哦~");
                        // Returns before any request is made, leaving the request list as it was.
                        return;
                    }
                    //重新设置 生成订单的参数   总数量   商品id 优惠券id  优惠券价格
                    mList.clear();
                    for (int i = 0; i < mDataBeans.size(); i++) {
                        for (int j = 0; j < mDataBeans.get(i).getOrderDetailList().size(); j++) {
                            HashMap<Object, Object> map = new HashMap<>();
                            map.put("num", mDataBeans.get(i).getOrderDetailList().get(j).getNum());
                            map.put("productSkuId", mDataBeans.get(i).getOrderDetailList().get(j).getProductSkuId());
                            map.put("couponId", mDataBeans.get(i).getOrderDetailList().get(j).getCouponId());
                            map.put("couponPrice", mDataBeans.get(i).getOrderDetailList().get(j).getCouponPrice());
                            mList.add(map);
                        }
                    }
                    //切换到 对应数量的请求  接口类型
                    LoadingDialogManager.showLoading(mContext, 4);
                    switch (mType) {
                        case "cart"://从购物车跳转来的 请求数量 就切换到请求数量的接口 确认订单
                            HttpParameterUtil.getInstance().requestMallGoodConfirmOrder(mHandler, "cart", mList, false, mCouponId);
                            break;
                        case "NowPay"://从立即购买跳转来的 请求数量 就切换到请求数量的接口 确认订单
                            HttpParameterUtil.getInstance().requestMallGoodConfirmOrder(mHandler, "", mList, false, mCouponId);
                            break;
                        default:
                            break;
                    }
                }
            });
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_confirm, parent, false);
            return new GoodsAdapter.ViewHolder(view);
        }

        /**
         * Holds the product name and the nested list view of one product row.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_spec; //商品的名称
            MyRecyclerView recyclerView_confirm;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_spec = itemView.findViewById(R.id.tv_spec);
                recyclerView_confirm = itemView.findViewById(R.id.recyclerView_confirm);
            }
        }
    }


    /*
     * 生成支付 选择支付方式  和  点击去支付的  dialog
     * */
    @SuppressLint("SetTextI18n")
    private void showPayPop(MallOrderPayEntry mallOrderEntry) {
        //生成订单号
        mOrderNo = mallOrderEntry.getData().getOrderNo();
        //生成订单id
        mOrderId = mallOrderEntry.getData().getId();

        //初始化dialog
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.mall_dialog_pay2, null);
        // The order number and id from the create response are kept for the pay requests and for
        // the screens opened afterwards. The dialog cannot be cancelled by Back or by touching
        // outside, so it closes only through a pay button or through the abandon confirmation.
        mDialog = new Dialog(this, R.style.AlertDialogStyle);
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        // Sets the content's minimum width to the screen width from initView.
        inflate.setMinimumWidth(mWidth);

        RelativeLayout content = (RelativeLayout) inflate.findViewById(R.id.content);
        RelativeLayout alipayRL = (RelativeLayout) inflate.findViewById(R.id.alipayRL);
        mMCheckbox_alipay_normal = inflate.findViewById(R.id.checkbox_alipay_normal);
        ImageView iv_close = (ImageView) inflate.findViewById(R.id.iv_close);
        mMCheckbox_weixin_normal = inflate.findViewById(R.id.checkbox_weixin_normal);
        RelativeLayout weixinPay = (RelativeLayout) inflate.findViewById(R.id.weixinPay);
        TextView tv_dikou_tips = (TextView) inflate.findViewById(R.id.tv_dikou_tips);//优惠券抵扣 ¥0
        // When there is no coupon deduction, the layout's own tip text stays.
        if (mCouponMoney > 0) {
            tv_dikou_tips.setText("优惠券抵扣 ¥" + mCouponMoney);
        }
        TextView tv_money = (TextView) inflate.findViewById(R.id.tv_money);//支付金额
        Button btn_pay = (Button) inflate.findViewById(R.id.btn_pay);
        // The window exists once the dialog is shown; it is then anchored bottom-left with zero
        // offsets and given the dialog animation style.
        mDialog.setContentView(inflate);
        mDialog.show();
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        dialogWindow.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        //商品总金额
        String text = "<font color='#F06600'><small>¥</small></font><font color='#F06600'>" + mMoney + "</font>";
        // Shows the same mMoney total as the totals line, not a recalculated amount.
        tv_money.setText(Html.fromHtml(text));


        // Each row only records the choice and updates the checkbox images; nothing is requested
        // until the pay button is pressed.
        alipayRL.setOnClickListener(view1 -> {
            PayType = 2;//阿里 支付类型 为 2
            mPayType = "alipay";
            setPaymentType();
        });

        weixinPay.setOnClickListener(view12 -> {
            PayType = 1;//微信 支付类型 为 1
            mPayType = "wechat";
            setPaymentType();
        });

        // 点击支付情况
        btn_pay.setOnClickListener(view13 -> {
            // Repeat clicks are ignored. With no choice (-1) a toast asks for one. WeChat first
            // requires the app to be installed. Each method then shows progress, requests pay info
            // for mOrderNo with the total as a string, and dismisses this dialog. The answer
            // arrives as 327 or 328.
            if (AppUtils.isRepeatClick()) {
                return;
            }
            switch (PayType) {
                case 1://微信
                    if (!AppUtils.isWeChatInstalled(mContext)) {
                        ToastUtils.showToast("您还未安装微信");
                        return;
                    }
                    showCustomProgressDialog();
                    HttpParameterUtil.getInstance().requestMallWeiXinPay(mHandler, mOrderNo, "" + mMoney);
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                    break;
                case 2://阿里支付信息的 请求接口
                    showCustomProgressDialog();
                    HttpParameterUtil.getInstance().requestMallAliPay(mHandler, mOrderNo, "" + mMoney);
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                    break;
                case -1:
                    ToastUtils.showToast("请选择支付方式");
                    break;
            }

        });

        // The content area and the close icon both ask for confirmation. Confirming through
        // showMessageDialog's callback opens the order details for this order's id and closes the
        // checkout screen.
        content.setOnClickListener(v -> showMessageDialog(this, "温馨提示", "订单已生成，是否放弃支付？", "放弃支付", "取消", view1 -> {
            Intent intent = new Intent(mContext, MallOrderDetailsActivity.class);
            intent.putExtra("id", mallOrderEntry.getData().getId());
            startActivity(intent);
            finish();
        }));
        iv_close.setOnClickListener(v -> showMessageDialog(this, "温馨提示", "订单已生成，是否放弃支付？", "放弃支付", "取消", view1 -> {
            Intent intent = new Intent(mContext, MallOrderDetailsActivity.class);
            intent.putExtra("id", mallOrderEntry.getData().getId());
            startActivity(intent);
            finish();
        }));
    }

    /**
     * Marks the chosen method's checkbox and clears the other one. Resource ids are loaded through
     * GlideImage with a 0 placeholder; an unset mPayType changes neither image.
     */
    private void setPaymentType() {
        if (TextUtils.equals(mPayType, "alipay")) {
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check2, 0, mMCheckbox_alipay_normal);
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check_no2, 0, mMCheckbox_weixin_normal);
        } else if (TextUtils.equals(mPayType, "wechat")) {
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check2, 0, mMCheckbox_weixin_normal);
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check_no2, 0, mMCheckbox_alipay_normal);
        }
    }


    /**
     * 支付功能
     */
    private <T extends IPayInfo> T startPay(IPayStrategy<T> strategy, T info) {
        // PayUtils.post runs the given strategy with this activity and the info. Success opens the
        // pay-success screen with the order number, type "2" and mCategoryId. Error and cancel
        // both open the order details for mOrderId. Every outcome finishes this screen. The method
        // always returns null.
        PayUtils.post(strategy, this, info, new IPayCallback() {

            @Override
            public void onSuccess() {
                Intent intent = new Intent(mContext, MallOrderPaySuccessActivity.class);
                intent.putExtra("OrderNo", mOrderNo);
                intent.putExtra("type", "2");
                intent.putExtra("id", mCategoryId);
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                Intent intent = new Intent(mContext, MallOrderDetailsActivity.class);
                intent.putExtra("id", mOrderId);
                startActivity(intent);
                finish();
            }

            @Override
            public void onCancel() {
                Intent intent = new Intent(mContext, MallOrderDetailsActivity.class);
                intent.putExtra("id", mOrderId);
                startActivity(intent);
                finish();
            }
        });
        return null;
    }

    @Override
    protected void initData() {
        // Checked before registering because EventBus throws when a subscriber registers twice.
        // Registering is also when the sticky ConfirmOrderEvent gets delivered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters in step with initData so EventBus stops delivering events to the destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void toggleSoftInput(View view) {
        h.c(this, view);
    }

    @Override
    public void showKeyboard(View view) {
        h.b(this, view);
    }

    @Override
    public void hideKeyboard(View view) {
        h.a(this, view);
    }

    /**
     * Coupon ids held by the other rows. The list is cleared and refilled on each coupon click
     * before it is set on the posted CouponEntry.
     */
    private List<Object> couponUserIds = new ArrayList<>();
}
