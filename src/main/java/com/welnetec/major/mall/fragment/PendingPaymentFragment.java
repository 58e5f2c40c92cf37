/*
 * Shows the shop orders whose status is "1" in a pull-to-refresh list and lets the user cancel or
 * pay each one. Pull-down and load-more send a paged request through mMyHandler. handleMsg
 * receives the reply and passes it to setData, which fills mListBeans, the same list the outer
 * adapter reads. Each order row nests its own RecyclerView of goods lines, and the row buttons
 * call back into the listener set in initRecy. Paying opens showPayPop to pick WeChat or Alipay
 * and requests a prepay result; handleMsg passes that result to startPay, whose success opens the
 * pay-success screen with mOrderNo and mCategoryId from the tapped row.
 */
package com.welnetec.major.mall.fragment;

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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welnetec.major.R;
import com.welnetec.major.alipay.AliPay;
import com.welnetec.major.alipay.AliPayInfo;
import com.welnetec.major.base.BaseFragment;
import com.welnetec.major.config2.ImageConfig;
import com.welnetec.major.event.MainEvent;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.mall.activity.MallOrderDetailsActivity;
import com.welnetec.major.mall.activity.MallOrderPaySuccessActivity;
import com.welnetec.major.mall.interfaces.OnMallOrderListClickLinstener;
import com.welnetec.major.model.AliPayEntry;
import com.welnetec.major.model.MallGoodOrderListEntry;
import com.welnetec.major.model.WXPayModelEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.pay.IPayCallback;
import com.welnetec.major.pay.IPayInfo;
import com.welnetec.major.pay.IPayStrategy;
import com.welnetec.major.pay.PayUtils;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.ToastUtils;
import com.welnetec.major.wxapi.WXPayStrategy;
import com.welnetec.major.wxapi.WeChatPayInfo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Description:待付款(1)
 */
public class PendingPaymentFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.content_noData)
    RelativeLayout contentNoData;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Number of the last requested page. It starts at 1, rises on load-more and drops back by one
     * when that load fails with -330.
     */
    private int mPage = 1;
    /**
     * handleMsg and setData read this to decide whether a reply replaces the list or extends it.
     */
    private boolean refresh = true;//刷新 下拉刷新为true 上拉刷新为false
    /**
     * Copied from each non-empty list reply in handleMsg. onLoadMore sends a request only while
     * this is true.
     */
    private boolean mHasNextPage;//是否还有下一页
    private MallOrederAdapter mMallOrederAdapter;
    /**
     * This same list object is given to MallOrederAdapter, so setData edits it in place and
     * notifyDataSetChanged shows the change. Assigning a new list here would leave the adapter
     * holding the old one.
     */
    List<MallGoodOrderListEntry.DataBean.ListBean> mListBeans = new ArrayList<>();

    /**
     * Filled in initView and used as the pay sheet's minimum width.
     */
    private  int mWidth;//屏幕的宽
    private Dialog mDialog;//支付dialog
    /**
     * Set each time showPayPop inflates the sheet; setPaymentType swaps their images.
     */
    private ImageView mMCheckbox_alipay_normal;
    private ImageView mMCheckbox_weixin_normal;
    /**
     * Pay choice read by the pay button: -1 means none (set in onResume), 1 means WeChat, 2 means
     * Alipay.
     */
    private int PayType;
    /**
     * String form of the choice, read only by setPaymentType to decide which icon shows as
     * checked.
     */
    private String mPayType;
    private String mOrderNo;
    private Display display;

    /**
     * mGoodsId and mStatus come from the last onItemClick and are read by the row click listener
     * built in onBindViewHolder.
     */
    private String mGoodsId;
    private String mCategoryId;
    private String mStatus;

    /**
     * Returns a new instance on each call, with no arguments set.
     */
    public static PendingPaymentFragment getInstance() {
        return new PendingPaymentFragment();
    }

    @Override
    protected void initListener() {
        // Pull-down asks for page 1 and pull-up asks for the next page. Both replies come to the
        // same handler, so handleMsg tells them apart only by the refresh flag.
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is incremented before the request and stepped back if the request
                // fails. finishLoadMore is called right away and does not wait for the reply.
                if (mHasNextPage) {
                    refresh = false;
                    mPage++;
                    // The literal "1" is the same status value that setStatus labels 待付款. The
                    // reply comes back as message 330 or -330.
                    HttpParameterUtil.getInstance().requestMallGoodsOrderList(mMyHandler,mPage,"1");
                    refreshLayout.finishLoadMore();
                } else {
                    // No request is sent when the last reply said there is no next page.
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // refresh must be set before the request so that setData clears the list instead
                // of appending page 1 to the old rows.
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestMallGoodsOrderList(mMyHandler,mPage,"1");
            }
        });
    }

    /**
     * Links the outer list to mListBeans and routes row buttons and taps to order actions.
     * initView calls this before any data arrives, because setData uses mMallOrederAdapter.
     */
    private void initRecy() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager( mContext );
        recyclerView.setLayoutManager( linearLayoutManager );
        mMallOrederAdapter = new MallOrederAdapter( mContext, mListBeans );
        recyclerView.setAdapter( mMallOrederAdapter );
        mMallOrederAdapter.setOnItemClickListener(new OnMallOrderListClickLinstener() {
            @Override
            public void onItemBtnLeftClick(View v, MallGoodOrderListEntry.DataBean.ListBean listBean, int pos) {
                String status=listBean.getStatus();
                // Only status "1" has a left-button action here. Any other status falls through
                // and nothing is done.
                switch (status){
                    case "1" :  //待付款
                        // Cancelling waits for the confirm button in the dialog, and the reply to
                        // the cancel request goes to mMyHandler.
                        showMessageDialog( mContext, "温馨提示", "确定要取消此订单?", "确定", "取消", v1 -> {
                            HttpParameterUtil.getInstance().requestMallOrderCancel(mMyHandler,listBean.getId());

                        } );
                        break;

                }
            }

            @Override
            public void onItemBtnRightClick(View v, MallGoodOrderListEntry.DataBean.ListBean listBean, int pos) {
                 String status=listBean.getStatus();
                 // The order number and category are kept in fields because the pay callback in
                 // startPay reads them on success. Tapping another row's right button replaces them.
                 mOrderNo=listBean.getOrderNo();
                 List<MallGoodOrderListEntry.DataBean.ListBean.DetailsBean> details=listBean.getDetails();
                 // Only the first goods line's category is kept. An order with no details leaves
                 // mCategoryId null, and that null is what startPay sends as the id extra on
                 // success.
                 mCategoryId=(details!=null && !details.isEmpty()) ? details.get(0).getCategoryId() : null;
                switch (status){
                    case "1" :   //待付款
                        // Opens the pay sheet with the order number as the id sent in the prepay
                        // request and the order money as the amount.
                        showPayPop( mOrderNo,listBean.getMoney() );
                        break;
                }
            }

            @Override

            public void onItemClick(View view, MallGoodOrderListEntry.DataBean.ListBean listBean, int pos) {
                // Both values are kept in fields so the row click listener from onBindViewHolder
                // can read them.
                mStatus=listBean.getStatus();
                mGoodsId=listBean.getId();
                Intent intent = new Intent( mContext, MallOrderDetailsActivity.class );
                // Only the id is sent from here; the status is not put into this intent.
                intent.putExtra( "id", mGoodsId );
                startActivity( intent );

            }
        });
    }
    /**
     * 设置订单列表数据
     * */
    private void setData(MallGoodOrderListEntry mallGoodOrderList) {

        // handleMsg calls this only when getData is non-null. An empty page still runs every step
        // below.
        List<MallGoodOrderListEntry.DataBean.ListBean> list = mallGoodOrderList.getData().getList();
        // A pull-down reply replaces all rows and a load-more reply appends. Example: with 10 rows
        // shown, a load-more page of 10 gives 20 rows, while a refresh returning 10 gives 10.
        if (refresh){
            mListBeans.clear();
            mListBeans.addAll( list );
            mMallOrederAdapter.notifyDataSetChanged();
        }else {
            mListBeans.addAll( list );
            mMallOrederAdapter.notifyDataSetChanged();
        }
        // When the total number of rows shown is below ImageConfig.pageSize, load-more is
        // closed. This happens even if the server reports another page.
        if (mListBeans.size() < ImageConfig.pageSize) {
            smartRefresh.finishLoadMoreWithNoMoreData();
        }
        //没有数据显示空白页
        if (mListBeans.size()  > 0) {
            recyclerView.setVisibility( View.VISIBLE );
            contentNoData.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility( View.GONE );
            contentNoData.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Empty. The first load comes from autoRefresh in onResume.
     */
    @Override
    protected void initData() {

    }
    @Override
    protected void handleMsg(Message mMessage) {
        switch (mMessage.what) {
            case 330: //商城-商品订单列表
                MallGoodOrderListEntry mallGoodOrderList=(MallGoodOrderListEntry)mMessage.obj;
                // The refresh spinner stops on every list reply, even one with no body.
                smartRefresh.finishRefresh();
                if (mallGoodOrderList != null && mallGoodOrderList.getData()!= null) {
                    setData(mallGoodOrderList);
                    // Read after setData, so it only affects the next onLoadMore. A reply with no
                    // body leaves the previous value in place.
                    mHasNextPage = mallGoodOrderList.getData().isHasNextPage();
                }
                break;
            case  335:
                // autoRefresh calls onRefresh, which sets refresh and reloads page 1.
                smartRefresh.autoRefresh();
                break;
            case  327://商城 -微信下单
                cancelCustomProgressDialog();
                WXPayModelEntry wxPayEntry=(WXPayModelEntry)mMessage.obj;
                if (wxPayEntry!=null){
                    // The reply fields are copied one to one into WeChatPayInfo, which goes to
                    // startPay together with the WeChat strategy.
                    WXPayStrategy strategy = WXPayStrategy.getInstance();
                    WeChatPayInfo mPayInfo = new WeChatPayInfo();
                    mPayInfo.setTimestamp(wxPayEntry.getData().getTimestamp());
                    mPayInfo.setSign(wxPayEntry.getData().getSign());
                    mPayInfo.setPrepayId(wxPayEntry.getData().getPrepayid());
                    mPayInfo.setPartnerId(wxPayEntry.getData().getPartnerid());
                    mPayInfo.setAppId(wxPayEntry.getData().getAppid());
                    mPayInfo.setNonceStr(wxPayEntry.getData().getNoncestr());
                    mPayInfo.setPackageValue(wxPayEntry.getData().getPackageX());
                    startPay(strategy, mPayInfo);
                }
                break;
            case  328://商城 -支付宝下单
                cancelCustomProgressDialog();
                AliPayEntry aliPayEntry=(AliPayEntry)mMessage.obj;
                String mSKey = aliPayEntry.getData().getSign();
                // When the signed order string is missing, this stops with no toast; the progress
                // dialog has already been closed above.
                if (mSKey ==null){
                    return;
                }
                AliPay mAliPay = new AliPay();
                AliPayInfo mAliPayInfo=new AliPayInfo();
                // The sign field from the reply is passed whole as the Alipay order info.
                mAliPayInfo.setOrderInfo(mSKey);
                startPay(mAliPay, mAliPayInfo);

                break;

            case  -330:
                smartRefresh.finishRefresh();
                // Only a failed load-more moves mPage back, so the next load-more asks for the
                // same page again. A failed refresh keeps mPage at 1.
                if (!refresh) {
                    mPage--;
                }
                ToastUtils.showToast((String) mMessage.obj);
                break;
            case  -327:
            case  -328:
                // Both prepay failures close the progress dialog opened by the pay button and show
                // the text from the reply.
                cancelCustomProgressDialog();
                ToastUtils.showToast((String) mMessage.obj);
                break;
        }
    }

    @Subscribe
    public void onEvent(MainEvent mMainEvent){

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        initRecy();

        // Screen width in pixels from the default display, measured once each time the view is
        // created.
        WindowManager wm = (WindowManager) mContext.getSystemService( Context.WINDOW_SERVICE );
        display = wm.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        mWidth = point.x;

    }



    /**
     * 订单页面适配器
     * */
    class MallOrederAdapter  extends RecyclerView.Adapter<MallOrederAdapter.ViewHolder>{
        private  Context mContext;
        private List<MallGoodOrderListEntry.DataBean.ListBean> mDataBeans;
        private OnMallOrderListClickLinstener mOnItemClickListener = null;
        //创建构造函数
        public MallOrederAdapter(Context context ,List<MallGoodOrderListEntry.DataBean.ListBean> data){
            this.mContext =context;
            if(data ==null){
                data = new ArrayList<>();
            }
            this.mDataBeans =data;
        }

        @Override
        public int getItemCount() {
            return mDataBeans !=null ? mDataBeans.size():0;
        }
        public void setOnItemClickListener(OnMallOrderListClickLinstener onItemClickListener) {
            this.mOnItemClickListener = onItemClickListener;
        }
        @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
        @Override
        public void onBindViewHolder(@NonNull MallOrederAdapter.ViewHolder holder, int i) {
            MallGoodOrderListEntry.DataBean.ListBean mListBean=mDataBeans.get(i);
            holder.tv_goods_orderNo.setText( "订单号: "+mListBean.getOrderNo());//订单名称
            // Builds coloured text for Html.fromHtml. For 3 items and money 59.9 the row reads
            // 共计3件商品 合计:¥59.9.
            String mGoods_price_num="<font color='#888888'>"+"共计"+mListBean.getTotalNum()+"件商品 "+"</font>"+"<font color='#333333'>"+"合计:"+"</font>"+"<font color='#FF5A00'>"+"¥"+mListBean.getMoney()+"</font>"+"";
            holder.tv_goods_price_and_num.setText(Html.fromHtml(mGoods_price_num));//商品单价 数量
            setStatus(holder, mListBean.getStatus());

            List<MallGoodOrderListEntry.DataBean.ListBean.DetailsBean> mDetails=mDataBeans.get( i ).getDetails();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager( mContext );
            holder.recyclerView.setLayoutManager( linearLayoutManager );
            MallOrederListAdapter mMallOrederListAdapter = new MallOrederListAdapter( mContext, mDetails );
            holder.recyclerView.setAdapter( mMallOrederListAdapter );
            // Touches on the nested goods list are not consumed, since false is returned. On
            // finger up they are turned into a click on the row, so tapping a goods line acts like
            // tapping the order.
            holder.recyclerView.setOnTouchListener( (view, event) -> {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    holder.getItemView().performClick();
                }
                return false;
            } );

            holder.getItemView().setOnClickListener( view -> {
                Intent intent = new Intent( mContext, MallOrderDetailsActivity.class );
                intent.putExtra( "status", mStatus );
                intent.putExtra( "id", mGoodsId );
                startActivity( intent );
            } );

            // The bound bean is stored as a tag on the row and on both buttons, so each click
            // handler reads the order from the clicked view.
            holder.itemView.setTag(mDataBeans.get(i));
            holder.btn_order_left.setTag(mDataBeans.get(i));
            holder.btn_order_right.setTag(mDataBeans.get(i));
            //为ItemView添加点击事件
            holder.itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    //注意这里使用getTag方法获取数据
                    mOnItemClickListener.onItemClick(v,(MallGoodOrderListEntry.DataBean.ListBean)v.getTag(),i);
                }
            });

            holder.btn_order_right.setOnClickListener( v -> {
                if (mOnItemClickListener != null) {
                    //注意这里使用getTag方法获取数据
                    mOnItemClickListener.onItemBtnRightClick(v,(MallGoodOrderListEntry.DataBean.ListBean)v.getTag(),i );
                }
            } );

            holder.btn_order_left.setOnClickListener( v -> {
                if (mOnItemClickListener != null) {
                    //注意这里使用getTag方法获取数据
                    mOnItemClickListener.onItemBtnLeftClick(v,(MallGoodOrderListEntry.DataBean.ListBean)v.getTag(),i );
                }
            } );
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

            // Inflated with attachToRoot false so RecyclerView can add the row itself.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_mall_order, viewGroup, false);
            return new ViewHolder(view);
        }

        /**
         * Holds the views of one order row; the nested goods list uses the project's
         * MyRecyclerView type.
         */
        public class ViewHolder extends RecyclerView.ViewHolder{
            TextView tv_goods_orderNo,tv_status,btn_order_right,btn_order_left,tv_goods_price_and_num;
            com.welnetec.major.mall.view.MyRecyclerView recyclerView;
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_goods_orderNo=itemView.findViewById( R.id.tv_goods_orderNo );
                tv_status=itemView.findViewById( R.id.tv_status );
                btn_order_right=itemView.findViewById( R.id.btn_order_right );
                btn_order_left=itemView.findViewById( R.id.btn_order_left );
                tv_goods_price_and_num =itemView.findViewById( R.id.tv_goods_price_and_num );
                recyclerView =itemView.findViewById( R.id.recyclerView );
            }

            /**
             * Returns itemView; the nested list's touch listener uses it to forward clicks.
             */
            public View getItemView() {
                return itemView;
            }
        }
    }

    /**
     * 订单内商品列表适配器
     */
    class MallOrederListAdapter extends RecyclerView.Adapter<MallOrederListAdapter.ViewHolder>{
        private Context mContext;
        private List<MallGoodOrderListEntry.DataBean.ListBean.DetailsBean> mDataBeans;
        //创建构造函数
        public MallOrederListAdapter(Context context , List<MallGoodOrderListEntry.DataBean.ListBean.DetailsBean> data){
            this.mContext =context;
            if(data ==null){
                data = new ArrayList<>();
            }
            this.mDataBeans =data;
        }

        @Override
        public int getItemCount() {
            return mDataBeans !=null ? mDataBeans.size():0;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull MallOrederListAdapter.ViewHolder holder, int i) {
            // Fills one goods line: the image through GlideImage with R.mipmap.zhanweitu as
            // placeholder, brand and name joined by " | ", and the spec.
            MallGoodOrderListEntry.DataBean.ListBean.DetailsBean mDetailsBean=mDataBeans.get( i );
            GlideImage.getInstance().loadImage(mContext, mDetailsBean.getImageUrl(), R.mipmap.zhanweitu, holder.goods_image);//商品图片
            holder.tv_goods_name.setText( mDetailsBean.getBrand()+" | "+mDetailsBean.getName() );//商品名字
            holder.tv_goods_spec.setText( "规格: "+mDetailsBean.getSpecModel() );//商品规格
            //商品 单价 数量
            String mGoods_price_num="<font color='#F06600'>"+"¥"+mDetailsBean.getPrice()+"</font>"+"<font color='#888888'>"+" ×"+"</font>"+"<font color='#888888'>"+mDataBeans.get(i).getNum()+"</font>"+"";
            holder.tv_goods_price_and_num.setText(Html.fromHtml(mGoods_price_num));//商品单价 数量

        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_mall_order_list, viewGroup, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder{
            com.google.android.material.imageview.ShapeableImageView goods_image;//商品图片
            RelativeLayout content_orders_click;//点击查看订单详情
            TextView tv_goods_name,tv_goods_spec,tv_goods_price_and_num;//商品名称  规格 价格
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                goods_image=itemView.findViewById( R.id.goods_image );
                content_orders_click=itemView.findViewById( R.id.content_orders_click );
                tv_goods_name=itemView.findViewById( R.id.tv_goods_name );
                tv_goods_spec=itemView.findViewById( R.id.tv_goods_spec );
                tv_goods_price_and_num=itemView.findViewById( R.id.tv_goods_price_and_num );

            }
        }
    }

    /**
     * Sets the status label and each button's text, background and visibility from the status
     * code. Codes -1, 1, 4 and 5 show both buttons, while 2 and 3 hide the left one. A code not
     * listed changes nothing, so a reused holder keeps what its last bind set.
     */
    private void setStatus( MallOrederAdapter.ViewHolder holder, String orderStatus) {
        switch (orderStatus) {
            case "-1" :
                holder.btn_order_left.setVisibility(View.VISIBLE);
                holder.btn_order_right.setVisibility(View.VISIBLE);
                holder.tv_status.setText( "已取消" );
                holder.btn_order_left.setText("删除订单");
                holder.btn_order_left.setBackgroundResource( R.drawable.shape_mall_order );
                holder.btn_order_right.setText("重新购买");
                holder.btn_order_right.setBackgroundResource( R.drawable.shape_mall_order2 );

                break;
            case "1" :  //待付款
                holder.btn_order_left.setVisibility(View.VISIBLE);
                holder.btn_order_right.setVisibility(View.VISIBLE);
                holder.tv_status.setText( "待付款" );
                holder.btn_order_left.setText("取消订单");
                holder.btn_order_left.setBackgroundResource( R.drawable.shape_mall_order );
                holder.btn_order_right.setText("去付款");
                holder.btn_order_right.setBackgroundResource( R.drawable.shape_mall_order2 );

                break;
            case "2" :   //待发货
                holder.btn_order_left.setVisibility(View.GONE);
                holder.btn_order_right.setVisibility(View.VISIBLE);
                holder.tv_status.setText( "待发货" );
                holder.btn_order_right.setText("修改地址");
                holder.btn_order_right.setBackgroundResource( R.drawable.shape_mall_order2 );
                break;
            case "3" :  //待收货
                holder.btn_order_left.setVisibility(View.GONE);
                holder.btn_order_right.setVisibility(View.VISIBLE);
                holder.tv_status.setText( "待收货" );
                holder.btn_order_right.setText("查看物流");
                holder.btn_order_right.setBackgroundResource( R.drawable.shape_mall_order2 );
                break;
            case "4" : //待评价
                holder.btn_order_left.setVisibility(View.VISIBLE);
                holder.btn_order_right.setVisibility(View.VISIBLE);
                holder.tv_status.setText( "待评价" );
                holder.btn_order_left.setText("删除订单");
                holder.btn_order_left.setBackgroundResource( R.drawable.shape_mall_order );
                holder.btn_order_right.setText("评价");
                holder.btn_order_right.setBackgroundResource( R.drawable.shape_mall_order2 );
                break;
            case "5" :  //已评价
                holder.btn_order_left.setVisibility(View.VISIBLE);
                holder.btn_order_right.setVisibility(View.VISIBLE);
                holder.tv_status.setText( "已评价" );
                holder.btn_order_left.setText("删除订单");
                holder.btn_order_left.setBackgroundResource( R.drawable.shape_mall_order );
                holder.btn_order_right.setText("重新购买");
                holder.btn_order_right.setBackgroundResource( R.drawable.shape_mall_order2 );
                break;

        }

    }
    /**
     * 弹出的支付页面
     * */
    @SuppressLint("SetTextI18n")
    private void showPayPop(String id, double payMoney) {
        // A new dialog is built on every call. mDialog then points at the newest one, which the
        // pay button dismisses.
        mDialog =new Dialog(mContext, R.style.AlertDialogStyle );
        View view = LayoutInflater.from(mContext).inflate(R.layout.mall_dialog_pay,null );
        LinearLayout layout = (LinearLayout) view;
        // The minimum width is the screen width taken in initView, so the sheet spans the screen.
        layout.setMinimumWidth( mWidth);
        mDialog.setCanceledOnTouchOutside( true );
        LinearLayout content=view.findViewById(R.id.content);
        RelativeLayout mAlipayRL=view.findViewById(R.id.alipayRL); //支付宝
        mMCheckbox_alipay_normal=view.findViewById( R.id.checkbox_alipay_normal );
        mMCheckbox_weixin_normal=view.findViewById( R.id.checkbox_weixin_normal );
        RelativeLayout  mMWeixinPay =view.findViewById(R.id.weixinPay);//微信
        TextView mTextView_money=view.findViewById(R.id.tv_money);
        Button btn_pay=view.findViewById(R.id.btn_pay);
        // Tapping the content area closes the sheet, and setCanceledOnTouchOutside also closes it
        // on taps outside.
        content.setOnClickListener(v -> mDialog.dismiss());
        mDialog.setContentView( view );
        mDialog.show();
        // The window is fetched after show. Bottom-left gravity with x and y at 0 pins the sheet
        // to the bottom edge.
        Window mWindow = mDialog.getWindow();
        mWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        mWindow.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams params = mWindow.getAttributes();
        params.x = 0;
        params.y = 0;
        mWindow.setAttributes(params);
        // The amount uses Java's double-to-string, so 100 shows as ¥100.0.
        mTextView_money.setText("¥"+payMoney);
        // Each choice sets both the int used to send the request and the string used to redraw the
        // check icons.
        mAlipayRL.setOnClickListener(v -> {
            PayType=2;
            mPayType="alipay";
            setPaymentType();
        });
        mMWeixinPay.setOnClickListener(v -> {
            PayType=1;
            mPayType="wechat";
            setPaymentType();
        });

        btn_pay.setOnClickListener(v -> {
            // A fast second tap is ignored when AppUtils.isRepeatClick reports a repeat.
            if ( AppUtils.isRepeatClick()) {
                return;
            }
            // PayType is -1 after onResume until a method is picked. Values other than -1, 1 and 2
            // do nothing.
            switch (PayType) {
                case -1 :
                    ToastUtils.showToast("请选择支付方式");
                    break;
                case 1:
                    //判断是否安装微信
                    if (!AppUtils.isWeChatInstalled( mContext )) {
                        ToastUtils.showToast( "您还未安装微信" );
                    } else {
                        // The amount is sent as text built from the double, so 59.9 becomes
                        // "59.9". The reply arrives as 327 or -327.
                        showCustomProgressDialog();
                        //mall/商城-微信预下载
                        HttpParameterUtil.getInstance().requestMallWeiXinPay(mMyHandler,id,"" + payMoney);
                        // The sheet is closed only after the request is sent. The progress dialog
                        // stays up until handleMsg receives 327 or 328, or their failure.
                        if (mDialog != null) {
                            mDialog.dismiss();
                        }

                    }
                    break;
                case 2:
                    // The Alipay path has no install check, and its reply arrives as 328 or -328.
                    showCustomProgressDialog();
                    //mall/商城-支付宝预下载
                    HttpParameterUtil.getInstance().requestMallAliPay(mMyHandler,id,"" + payMoney);
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                    break;
            }
        } );

    }
    /**
     * 设置支付方式选中
     */
    private void setPaymentType() {
        // Only the two known strings change the icons; any other value, null included, leaves both
        // images as they are.
        if (TextUtils.equals(mPayType,"alipay" )){
            GlideImage.getInstance().loadImage( mContext, R.mipmap.check2, 0, mMCheckbox_alipay_normal );
            GlideImage.getInstance().loadImage( mContext, R.mipmap.check_no2, 0, mMCheckbox_weixin_normal );
        }else if (TextUtils.equals(mPayType,"wechat" )){
            GlideImage.getInstance().loadImage( mContext, R.mipmap.check2, 0, mMCheckbox_weixin_normal );
            GlideImage.getInstance().loadImage( mContext, R.mipmap.check_no2, 0, mMCheckbox_alipay_normal );

        }

    }

    /**
     * 开启支付
     */
    private <T extends IPayInfo> T startPay(IPayStrategy<T> strategy, T mPayInfo) {
        PayUtils.post( strategy, mContext, mPayInfo, new IPayCallback() {
            @Override
            public void onSuccess() {
                // Opens the success screen and then finishes mContext, the hosting activity, so
                // this list closes after a payment.
                Intent intent = new Intent( mContext, MallOrderPaySuccessActivity.class );
                intent.putExtra( "OrderNo", mOrderNo );
                // The extras are the order number and category from the last right-button click.
                intent.putExtra( "type","2" );
                intent.putExtra( "id", mCategoryId );
                startActivity( intent );
                mContext.finish();
            }
            @Override
            public void onError(int error, String errMsg) {
                // The error code and message are not shown; every failure gives the same toast.
                ToastUtils.showToast("支付失败");
            }

            @Override
            public void onCancel() {
                ToastUtils.showToast("已取消支付");
            }
        } );
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check guards against registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        // Unregisters on every stop, and onStart registers again when the fragment returns.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pending_payment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reset before the user can open the pay sheet, so a new sheet starts with no method
        // chosen. mPayType keeps its last value.
        PayType=-1;//每次进来进行重置

        // Reloads page 1 each time the fragment resumes, for example after coming back from the
        // details screen.
        smartRefresh.autoRefresh();

    }
}
