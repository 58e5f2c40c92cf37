/*
 * Shows the signed-in user's mall cart as a list of shops, each with a nested list of goods, and
 * lets the user select goods, change quantities, delete them or go to checkout. Cart replies reach
 * handleMsg, which rebuilds the shop adapter, and each shop row builds its own goods adapter whose
 * clicks call back into the fragment. Selection flags live on the data beans. After each change,
 * setCheckedStatus and setTotalMoney recompute the select-all icon, the delete button's look, the
 * total and the id lists. isManage switches between totalling selected goods and gathering their
 * ids for deletion.
 */
package com.welnetec.major.mall.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.activity.LoginPwdActivity;
import com.welnetec.major.base.BaseFragment;
import com.welnetec.major.dialog.LoadingDialogManager;
import com.welnetec.major.event.ConfirmOrderEvent;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.mall.activity.ConfirmGoodsPayActivity;
import com.welnetec.major.mall.activity.GoodsDetailActivity;
import com.welnetec.major.mall.activity.GoodsListActivity;
import com.welnetec.major.mall.categories.model.ShoppingCartListEntry;
import com.welnetec.major.mall.interfaces.OnMallItemClickLinstener;
import com.welnetec.major.mall.interfaces.onMallListItemClickLinstener;
import com.welnetec.major.mall.view.MyRecyclerView;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.Logger;
import com.welnetec.major.utils.LoginUtils;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.ToastUtils;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MallShoppingFragment extends BaseFragment {
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title_right_name)
    TextView tvTltleRightName;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.btn_delete)
    Button btnDelete;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.btn_select_all)
    ImageView btnSelectAll;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.btn_check_goods)
    Button btn_check_goods;
    @BindView(R.id.btn_login)
    Button btn_login;
    @BindView(R.id.content_login)
    RelativeLayout content_login;
    @BindView(R.id.content_pay)
    RelativeLayout content_pay;
    @BindView(R.id.content_noData)
    RelativeLayout content_noData;
    @BindView(R.id.content3)
    RelativeLayout content3;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    public static MallShoppingFragment getInstance() {
        MallShoppingFragment fragment = new MallShoppingFragment();
        return fragment;
    }
    private ShoppingCartAdapter mShoppingCartAdapter;
    private ShoppingCartListAdapter mShoppingCartListAdapter;
    /**
     * True while in edit mode. In edit mode, selections collect cart-item ids for deletion instead
     * of adding to the money total.
     */
    private boolean isManage = false;
    /**
     * Shops from the last non-empty cart response. The shop adapter holds this same list object,
     * so flags set here show in the rows.
     */
    private List<ShoppingCartListEntry.DataBean> mData = new ArrayList<>();
    /**
     * Toggle memory for setAllChecked: true means the next toggle clears every selection, and
     * false means it selects all. setCheckedStatus also resets it to whether every goods item is
     * selected.
     */
    private boolean mAllChecked;
    /**
     * Quantity scratch value shared by the add and subtract handlers and the success branch of
     * handleMsg.
     */
    long count = 0;
    private double mTotalMoney;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall_shopping;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleRightName.setText("编辑");
        btnBack.setVisibility(View.GONE);
        // mEvent must exist before setTotalMoney runs, because setTotalMoney writes the goods list
        // into it.
        mEvent = new ConfirmOrderEvent();
        refreshLayout.setEnableLoadMore(false);
        // Pull-to-refresh, and autoRefresh from onResume or message 319, re-request the cart, and
        // the reply arrives in handleMsg through mMyHandler. Signed-out users get no request.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            if (!LoginUtils.isLoggedIn(mContext)) {
                return;
            }
            HttpParameterUtil.getInstance().requestMallGoodShoppingCartList(mMyHandler);
        });
    }
    /**
     * One handler covers the title and bottom-bar clicks. The back button and the back area do
     * nothing here.
     */
    @OnClick({R.id.btn_commit, R.id.content, R.id.tv_title_right_name, R.id.btn_back, R.id.content_back, R.id.btn_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                break;
            case R.id.tv_title_right_name://编辑
                // Edit mode can only be toggled when the cart has at least one shop.
                if (mData.size() > 0) {
                    isManage = !isManage;
                    tvTltleRightName.setText(isManage ? "取消" : "编辑");
                    btnCommit.setVisibility(isManage ? View.GONE : View.VISIBLE);
                    btnDelete.setVisibility(isManage ? View.VISIBLE : View.GONE);
                    content3.setVisibility(isManage ? View.GONE : View.VISIBLE);
                    setDelButtonGray();
                    // Setting mAllChecked to true before calling setAllChecked makes the toggle
                    // clear every selection. Each mode switch therefore starts with nothing
                    // selected and a gray delete button.
                    mAllChecked = true;
                    setAllChecked();
                }
                break;
            case R.id.content_back:
                break;
            case R.id.btn_commit://结算
                // mGoodList is rebuilt by setTotalMoney and holds only selected goods with status
                // "2" and stock above zero, so an empty list means nothing can be paid for.
                if (mGoodList.size() > 0) {
                    Intent intent = new Intent(mContext, ConfirmGoodsPayActivity.class);
                    ConfirmOrderEvent event = new ConfirmOrderEvent();
                    //购物车中跳转过去
                    event.setStrSkip("cart");
                    event.setList(mGoodList);
                    // The event is posted as sticky before startActivity, so the checkout screen
                    // can still receive it after it registers with EventBus.
                    EventBus.getDefault().postSticky(event);
                    startActivity(intent);
                } else {
                    ToastUtils.showToast("请选择要购买的商品");
                }
                break;
            case R.id.content://全选
                // Select-all toggles based on mAllChecked, not on the icon currently shown.
                if (mData.size() > 0) {
                    setAllChecked();
                }
                break;
        }
    }

    @Override
    protected void initData() {
        // Shows a zero total before any cart data arrives. setTotalMoney later repaints the same
        // HTML with the real sum.
        mTotalMoney = 0.0;
        mAllChecked = true;
        tvTltleCenterName.setText("购物车");
        String mMoney = "<font color='#F06600'><small>¥</small></font>"
                + "<font color='#F06600'>" +
                NavigationUtils.formatDecimal(mTotalMoney) + "</font>";
        tv_money.setText(Html.fromHtml(mMoney));
    }
    @Override
    protected void initListener() {
        //删除
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setTotalMoney fills mList_ids from the selected goods only in edit mode, so
                // outside edit mode this list stays empty.
                if (mList_ids.size() == 0) {
                    ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请选择要删除的商品");
                    return;
                }
                showMessageDialog(mContext, "温馨提示", "确认删除购物车商品?", "确定",
                        "取消", v -> {
                            // Deletion runs only after the user confirms, using the id list as it
                            // stands at that moment.
                            HttpParameterUtil.getInstance().requestMallGoodShoppingCartDeleteList(mMyHandler, mList_ids);
                        });
            }
        });

        btn_check_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent siDetail = new Intent(mContext, GoodsListActivity.class);
                siDetail.putExtra("id", "");
                startActivity(siDetail);
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        // Each time the page shows for a signed-in user, it reloads the cart and drops back to
        // checkout mode with mAllChecked true. Because of that, the next load clears all
        // selections.
        if(LoginUtils.isLoggedIn(mContext)){
            content_login.setVisibility(View.GONE);
            refreshLayout.autoRefresh();
            isManage = false;
            tvTltleRightName.setText("编辑");
            btnCommit.setVisibility(isManage? View.GONE:View.VISIBLE);
            btnDelete.setVisibility(isManage?View.VISIBLE:View.GONE);
            content3.setVisibility(isManage?View.GONE:View.VISIBLE);
            setDelButtonGray();
            mAllChecked = true;
        }else {
            tvTltleRightName.setVisibility(View.GONE);
            content_login.setVisibility(View.VISIBLE);
            content_pay.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
            // Signed-out users see only the login panel, and its button opens the password login
            // screen.
            btn_login.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                     startActivity(new Intent(mContext, LoginPwdActivity.class));
                }
            });
        }
    }
    //切换 删除按钮状态
    private void setDelButtonGray() {
        // Only the look changes. The button stays clickable, and the delete listener checks
        // mList_ids instead.
        btnDelete.setBackground(getResources().getDrawable(R.drawable.shape_text_bg_corner_line_gray));
        btnDelete.setTextColor(Color.parseColor("#818194"));
    }
    //切换 删除按钮状态
    private void setDelButtonRed() {
        btnDelete.setBackground(getResources().getDrawable(R.drawable.shape_text_bg_coner_line_red));
        btnDelete.setTextColor(Color.parseColor("#F06600"));
    }
    /**
     * The goods item last sent for a quantity change. It is null until the first + or - tap.
     */
    private ShoppingCartListEntry.DataBean.ShoppingCartListBean mBean;

    //切换全选状态
    public void setAllChecked() {


        // Example: for two shops with three goods each, a toggle from true clears 2 shop flags and
        // 6 goods flags and sets mAllChecked false. The next toggle sets all 8 back and turns the
        // delete button red.
        if (mAllChecked) {
            //全部取消选中
            GlideImage.getInstance().loadImage(mContext,R.mipmap.icon_shopping_no_check,0,btnSelectAll);
            for (int i = 0; i < mData.size(); i++) {
                mData.get(i).getMallProduct().setShopIsSelected(false);//商铺
                for (int j = 0; j < mData.get(i).getShoppingCartList().size(); j++) {
                    mData.get(i).getShoppingCartList().get(j).getMallProductSku().setProductIsSelected(false);//商品
                }
            }
            mAllChecked = false;
            // The adapter already exists here, because this method is only reached with mData
            // non-empty, and setDtata fills mData only after creating the adapter.
            mShoppingCartAdapter.notifyDataSetChanged();
            setDelButtonGray();

        } else {

            GlideImage.getInstance().loadImage(mContext,R.mipmap.icon_shopping_check,0,btnSelectAll);
            for (int i = 0; i < mData.size(); i++) {
                mData.get(i).getMallProduct().setShopIsSelected(true);//商铺
                for (int j = 0; j < mData.get(i).getShoppingCartList().size(); j++) {
                    mData.get(i).getShoppingCartList().get(j).getMallProductSku().setProductIsSelected(true);//商品
                }
            }
            mAllChecked = true;
            mShoppingCartAdapter.notifyDataSetChanged();
            setDelButtonRed();
        }
        //刷新数据
        setTotalMoney();
    }

    //切换 删除按钮状态
    public void setCheckedStatus() {
        // Starts from true and is cleared by any unselected goods item, so it stays true for an
        // empty cart. The break only leaves the inner loop, which does not change the result.
        mAllChecked = true;

        for (int i = 0; i < mData.size(); i++) {
            for (int j = 0; j < mData.get(i).getShoppingCartList().size(); j++) {
                boolean productIsSelected = mData.get(i).getShoppingCartList().get(j).getMallProductSku().isProductIsSelected();
                if (!productIsSelected) {
                    mAllChecked = false;
                    break;
                }
            }
        }

        // The delete button is gray by default and turns red as soon as any goods item is
        // selected.
        setDelButtonGray();
        for (int i = 0; i < mData.size(); i++) {
            for (int j = 0; j < mData.get(i).getShoppingCartList().size(); j++) {
                boolean productIsSelected = mData.get(i).getShoppingCartList().get(j).getMallProductSku().isProductIsSelected();
                if (productIsSelected) {
                    setDelButtonRed();
                    break;
                }
            }
        }

        // The select-all icon mirrors mAllChecked as just computed.
        int sds;
        if (mAllChecked){
           sds = R.mipmap.icon_shopping_check;
        }else {
           sds = R.mipmap.icon_shopping_no_check;
        }
        GlideImage.getInstance().loadImage(mContext,sds,0,btnSelectAll);
    }
    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            // msg.obj carries the parsed ShoppingCartListEntry. The refresh spinner is stopped
            // even when the data is null.
            case 318://查询购物车数据

                refreshLayout.finishRefresh();
                ShoppingCartListEntry mJsonData = (ShoppingCartListEntry) msg.obj;
                if (mJsonData != null && mJsonData.getData() != null) {
                    setDtata(mJsonData);
                }
                break;
            case 319:
                // Reloads the whole cart through the refresh listener.
                refreshLayout.autoRefresh();
                break;
            // msg.obj holds the error text shown to the user, and the local quantity is left
            // unchanged.
            case -320://加减数量，添加购物车失败
                ToastUtils.showToast((String) msg.obj);
                LoadingDialogManager.dismissLoading();
                break;
            case 320://加减数量，添加购物车成功
                LoadingDialogManager.dismissLoading();
                // mBean is the goods item whose + or - was tapped last. Its mStatus is 1 when set
                // by add and 2 when set by subtract.
                if (mBean != null&&mShoppingCartAdapter!=null) {
                    int fPosition = mBean.getMallProductSku().getfPosition();
                    int position = mBean.getMallProductSku().getPosition();
                    // fPosition and position were stamped on the SKU by the two onBindViewHolder
                    // methods, so together they locate the same bean in mData.
                    count = mData.get(fPosition).getShoppingCartList().get(position).getNum();
                    int mStatus = mBean.getMallProductSku().getmStatus();
                    // The new quantity is recomputed from the stored one rather than taken from
                    // the request. For example, num 3 with status 1 becomes 4, num 3 with status 2
                    // becomes 2, and num 1 with status 2 stays 1.
                    count = mStatus == 1 ? count + 1 : count > 1 ? count - 1 : 1;
                    // mDataBeans is the same list object as mData, so this writes to the bean read
                    // above.
                    mShoppingCartAdapter.mDataBeans.get(fPosition).getShoppingCartList().get(position).setNum(count);
                    mShoppingCartAdapter.notifyDataSetChanged();
                    setTotalMoney();
                }

                break;
        }
    }
    /**
     * Expects a non-null response whose data list is non-null; handleMsg checks both before
     * calling.
     */
    private void setDtata(ShoppingCartListEntry mJsonData) {

        // An empty response shows the no-data panel and leaves the previous mData and adapter in
        // place.
        if (mJsonData.getData().size() > 0) {
            mData = mJsonData.getData();
            // 初始化
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            mRecyclerView.setLayoutManager(manager);
            // A new adapter is built on every non-empty load, and it shares mData rather than
            // copying it.
            mShoppingCartAdapter = new ShoppingCartAdapter(mContext, mData);
            mRecyclerView.setAdapter(mShoppingCartAdapter);
            // Tapping a shop's select box flips the shop flag and copies it to every goods item in
            // that shop, then recomputes select-all and the total.
            mShoppingCartAdapter.setOnItemClickListener((view, mDataBean, position) -> {
                boolean shopIsSelected = !mDataBean.getMallProduct().isShopIsSelected();
                mDataBean.getMallProduct().setShopIsSelected(shopIsSelected);//商铺
                for (int j = 0; j < mDataBean.getShoppingCartList().size(); j++) {
                    mDataBean.getShoppingCartList().get(j).getMallProductSku().setProductIsSelected(shopIsSelected);//商品
                }
                // notifyDataSetChanged rebinds every shop row, which also recreates each shop's
                // goods adapter.
                mShoppingCartAdapter.notifyDataSetChanged();
                setCheckedStatus();
                setTotalMoney();
            });

            content_noData.setVisibility(View.GONE);
            content_pay.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.VISIBLE);
            tvTltleRightName.setVisibility(View.VISIBLE);
            //设置数据
            if (mAllChecked && mData.size() > 0) {
                setAllChecked();
            }
            setTotalMoney();
            setDelButtonGray();

        } else {
            tvTltleRightName.setVisibility(View.GONE);
            content_noData.setVisibility(View.VISIBLE);
            content_pay.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Cart-item ids picked for deletion. This list is filled only in edit mode.
     */
    private List<Object> mList_ids = new ArrayList<>();
    /**
     * One map per goods item to buy, with num, productSkuId and coupon fields. The checkout click
     * reads this list.
     */
    public List<Map<Object, Object>> mGoodList = new ArrayList<>();

    @SuppressLint("SetTextI18n")
    public void setTotalMoney() {
        // Before the first non-empty load there is no adapter, so the money label keeps its
        // previous value.
        if(mShoppingCartAdapter==null){
            return;
        }
        // Skips all work when the host activity is closing.
        if (getLifecycleActivity().isFinishing()) {
            return;
        }
        mTotalMoney = 0.0;
        // Both lists are rebuilt from scratch on each call, so they match the current flags and
        // mode.
        mList_ids.clear();
        mGoodList.clear();
        mGoodList = new ArrayList<>();
        Map<Object, Object> map;
        for (int i = 0; i < mData.size(); i++) {
            for (int j = 0; j < mData.get(i).getShoppingCartList().size(); j++) {
                if (!isManage) {
                    // In checkout mode a goods item counts only when it is selected, its SKU
                    // status is the string "2" and its stock is above zero. Example: selected
                    // items at 12.5 x 2 and 3.0 x 1 total 28.0, while a third at 9.9 x 1 with zero
                    // stock is skipped.
                    if (mData.get(i).getShoppingCartList().get(j).getMallProductSku().isProductIsSelected() && "2".equals(mData.get(i).getShoppingCartList().get(j).getMallProductSku().getStatus())) {//计算金额
                        //无库存跳过
                        if (mData.get(i).getShoppingCartList().get(j).getMallProductSku().getInventoryNum() <= 0) {
                            continue;
                        }
                        map = new HashMap<>();
                        // The total is a double sum of price times quantity, formatted afterwards
                        // by NavigationUtils.formatDecimal.
                        mTotalMoney = mTotalMoney + (mData.get(i).getShoppingCartList().get(j).getMallProductSku().getPrice() *
                                mData.get(i).getShoppingCartList().get(j).getNum());
                        //组装跳转数据
                        map.put("num", mData.get(i).getShoppingCartList().get(j).getNum());//商品数量
                        map.put("productSkuId", mData.get(i).getShoppingCartList().get(j).getProductSkuId());//商品ID
                        map.put("couponId","");//优惠券
                        map.put("couponPrice","");//优惠券
                        mGoodList.add(map);
                        Logger.debug("", "计算金额=======================");
                    }
                } else {
                    // In edit mode only the cart ids of selected items are gathered. Status and
                    // stock are not checked, and no money is added.
                    if (mData.get(i).getShoppingCartList().get(j).getMallProductSku().isProductIsSelected()) {//删除添加
                        mList_ids.add(mData.get(i).getShoppingCartList().get(j).getId());
                        Logger.debug("", "删除，添加=======================");
                    }
                }
            }
        }
        // mEvent keeps the latest list, but the checkout click posts its own new event built from
        // mGoodList.
        mEvent.setList(mGoodList);
        String mMoney = "<font color='#F06600'><small>¥</small></font>"
                + "<font color='#F06600'>" +
                NavigationUtils.formatDecimal(mTotalMoney) + "</font>";
        tv_money.setText(Html.fromHtml(mMoney));
        tvTltleRightName.setVisibility(mData.size()==0?View.GONE:View.VISIBLE);
    }
    private ConfirmOrderEvent mEvent;
    //外部列表商品
    class ShoppingCartAdapter extends RecyclerView.Adapter<ShoppingCartAdapter.ViewHolder> {
        /**
         * The shop list shared with the fragment's mData. A null list passed in is replaced with
         * an empty one.
         */
        private List<ShoppingCartListEntry.DataBean> mDataBeans;
        private onMallListItemClickLinstener mOnItemClickListener = null;
        private Context mContext;
        public ShoppingCartAdapter(Context context, List<ShoppingCartListEntry.DataBean> dataBeans) {
            if (dataBeans == null) {
                dataBeans = new ArrayList<>();
            }
            this.mContext = context;
            this.mDataBeans = dataBeans;
        }

        @Override
        public int getItemViewType(int position) {
            // Returning the position gives every row its own view type, so RecyclerView only
            // reuses a holder for the same position.
            return position;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.fl_shop_select)
            FrameLayout flShopSelect;
            @BindView(R.id.sdv_select_shop)
            ImageView sdvSelectShop;
            @BindView(R.id.tv_shop_name)
            TextView tvShopName;
            @BindView(R.id.lv_shopping_cart_goods_in_shop)
            MyRecyclerView lvShoppingCartGoodsInShop;
            @BindView(R.id.click_LL)
            LinearLayout clickLL;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        public void setOnItemClickListener(onMallListItemClickLinstener onItemClickListener) {
            this.mOnItemClickListener = onItemClickListener;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
            ShoppingCartListEntry.DataBean.MallProductBean mDataBean = mDataBeans.get(position).getMallProduct();
            List<ShoppingCartListEntry.DataBean.ShoppingCartListBean> mShoppingCartList = mDataBeans.get(position).getShoppingCartList();
            viewHolder.tvShopName.setText(mDataBean.getName());
            //传递父类的index
            for (int j = 0; j < mShoppingCartList.size(); j++) {
                // Each goods SKU records its shop's index, so the goods callbacks and handleMsg
                // can find the shop in mDataBeans.
                mDataBeans.get(position).getShoppingCartList().get(j).getMallProductSku().setfPosition(position);//商品
            }
            mDataBean.setPosition(position);
            int sds;
            if (mDataBeans.get(position).getMallProduct().isShopIsSelected()){
                sds = R.mipmap.icon_shopping_check;
            }else {
                sds = R.mipmap.icon_shopping_no_check;
            }
            GlideImage.getInstance().loadImage(mContext,sds,0,viewHolder.sdvSelectShop);
            //-----------------------------------------------------------------------------------------------------------------
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            viewHolder.lvShoppingCartGoodsInShop.setLayoutManager(manager);
            List<ShoppingCartListEntry.DataBean.ShoppingCartListBean> list = mDataBeans.get(position).getShoppingCartList();
            // A fresh goods adapter is created on every bind and stored in the fragment field.
            // That field therefore points at the most recently bound shop's adapter.
            mShoppingCartListAdapter = new ShoppingCartListAdapter(mContext, list);
            viewHolder.lvShoppingCartGoodsInShop.setAdapter(mShoppingCartListAdapter);
            mShoppingCartListAdapter.setOnItemClickListener(new OnMallItemClickLinstener() {
                @Override
                public void onItemAddClick(View v, ShoppingCartListEntry.DataBean.ShoppingCartListBean mDataBean, int position) {
                    // mBean and mStatus are remembered so the success reply in handleMsg knows
                    // which item changed and in which direction.
                    mBean = mDataBean;
                    mDataBean.getMallProductSku().setmStatus(1);
                    count = mDataBean.getNum();
                    String productSkuId = mDataBean.getProductSkuId();
                    // Adding is allowed only while num is below the SKU's stock. With num 4 and
                    // stock 5 the request asks for 5; with num 5 the out-of-stock toast shows. The
                    // bean's num stays unchanged until the reply arrives.
                    if (count < mDataBean.getMallProductSku().getInventoryNum()) {
                        count++;
                        LoadingDialogManager.showLoading(mContext, 4);
                        HttpParameterUtil.getInstance().requestMallShoppingModify(mMyHandler, mDataBean.getId(), String.valueOf(count),productSkuId);
                    } else {
                        ToastUtils.showToast("该商品,库存不足");
                    }
                }

                @Override
                public void onItemCheckClick(View v, ShoppingCartListEntry.DataBean.ShoppingCartListBean mDataBean, int position) {
                    // Flips this goods item, then marks its shop selected if at least one of the
                    // shop's goods is selected. The shop is found through the stamped fPosition.
                    mDataBean.getMallProductSku().setProductIsSelected(!mDataBean.getMallProductSku().isProductIsSelected());//商品
                    boolean productSelected = false;
                    // The loop stops at the first selected goods item of that shop.
                    for (int j = 0; j < mShoppingCartAdapter.mDataBeans.get(mDataBean.getMallProductSku().getfPosition()).getShoppingCartList().size(); j++) {
                        boolean productIsSelected = mShoppingCartAdapter.mDataBeans.get(mDataBean.getMallProductSku().getfPosition()).getShoppingCartList().get(j).getMallProductSku().isProductIsSelected();
                        if (productIsSelected) {
                            productSelected = true;
                            break;
                        }
                    }
                    //店铺下有商品选中时，店铺即选中
                    mShoppingCartAdapter.mDataBeans.get(mDataBean.getMallProductSku().getfPosition()).getMallProduct().setShopIsSelected(productSelected);
                    mShoppingCartAdapter.notifyDataSetChanged();
                    //判断全选状态
                    setCheckedStatus();
                    setTotalMoney();
                }

                @Override
                public void onItemClick(View v, ShoppingCartListEntry.DataBean.ShoppingCartListBean mDataBean, int position) {
                    Intent intent = new Intent(mContext, GoodsDetailActivity.class);
                    Bundle bundle = new Bundle();
                    // The detail screen receives the SKU's id under the key "id".
                    bundle.putString("id", mDataBean.getMallProductSku().getId());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

                @Override
                public void onItemSubtractClick(View v, ShoppingCartListEntry.DataBean.ShoppingCartListBean mDataBean, int position) {
                    mBean = mDataBean;
                    mDataBean.getMallProductSku().setmStatus(2);
                    count = mDataBean.getNum();
                    String productSkuId = mDataBean.getProductSkuId();
                    // The lower limit is the SKU's minimum sale quantity, or 1 when that is zero
                    // or less. Example: with initSaleNum 2, num 3 asks for 2, and at num 2 the
                    // toast shows instead.
                    int initSaleNum = 1;

                    if (mDataBean.getMallProductSku().getInitSaleNum() > 0) {
                        initSaleNum = mDataBean.getMallProductSku().getInitSaleNum();
                    }
                    if (count > initSaleNum) {
                        count--;
                        LoadingDialogManager.showLoading(mContext, 4);
                        HttpParameterUtil.getInstance().requestMallShoppingModify(mMyHandler, mDataBean.getId(), String.valueOf(count),productSkuId);
                    } else {
                        ToastUtils.showToast("不能再减少了哦~");
                    }
                }
            });
            //-----------------------------------------------------------------------------------------------------------------
            viewHolder.flShopSelect.setTag(mDataBeans.get(position));
            // The shop bean travels in the view tag, while position is the one captured at bind
            // time.
            viewHolder.flShopSelect.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    //注意这里使用getTag方法获取数据
                    mOnItemClickListener.onItemCheckClick(v, (ShoppingCartListEntry.DataBean) v.getTag(), position);
                }
            });

        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_shoppin, parent, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }
    }


    //内部列表商品
    class ShoppingCartListAdapter extends RecyclerView.Adapter<ShoppingCartListAdapter.ViewHolder> {
        private List<ShoppingCartListEntry.DataBean.ShoppingCartListBean> mDataBeans;
        private OnMallItemClickLinstener mOnItemClickListener = null;
        private Context mContext;

        public ShoppingCartListAdapter(Context context, List<ShoppingCartListEntry.DataBean.ShoppingCartListBean> dataBeans) {
            if (mDataBeans == null) {
                mDataBeans = new ArrayList<>();
            }
            this.mContext = context;
            this.mDataBeans = dataBeans;
        }

        @Override
        public int getItemViewType(int position) {
            // As in the shop adapter, each goods row position gets its own view type.
            return position;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            FrameLayout fl_select;
            ImageView btn_select_good;
            ShapeableImageView iv_goods_image;
            TextView tv_goods_name;
            TextView tv_spec;
            ImageView iv_jian;
            ImageView iv_jia;
            TextView tv_goods_money;
            TextView tv_goods_numbers;
            TextView tv_status_xiajia;
            LinearLayout content_shelf;
            RelativeLayout content_goods_status;


            /**
             * Views are looked up by hand here instead of through a binding class, and any id not
             * found in the row leaves that field null.
             */
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                fl_select = itemView.findViewById(R.id.fl_select);
                btn_select_good = itemView.findViewById(R.id.btn_select_good);
                iv_goods_image = itemView.findViewById(R.id.iv_goods_image);
                tv_goods_name = itemView.findViewById(R.id.tv_goods_name);
                tv_spec = itemView.findViewById(R.id.tv_spec);
                iv_jian = itemView.findViewById(R.id.iv_jian);
                iv_jia = itemView.findViewById(R.id.iv_jia);
                tv_goods_money = itemView.findViewById(R.id.tv_goods_money);
                tv_goods_numbers = itemView.findViewById(R.id.tv_goods_numbers);
                tv_status_xiajia = itemView.findViewById(R.id.tv_status_xiajia);
                content_shelf = itemView.findViewById(R.id.content_shelf);
                content_goods_status = itemView.findViewById(R.id.content_goods_status);
            }
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        public void setOnItemClickListener(OnMallItemClickLinstener onItemClickListener) {
            this.mOnItemClickListener = onItemClickListener;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
            //商品
            ShoppingCartListEntry.DataBean.ShoppingCartListBean.MallProductSkuBean mMallProductSku = mDataBeans.get(position).getMallProductSku();

            //大图
            GlideImage.getInstance().loadImage(mContext,mMallProductSku.getImageUrl(),R.mipmap.zhanweitu,viewHolder.iv_goods_image);
            viewHolder.tv_goods_name.setText(mMallProductSku.getBrand() + " | " + mMallProductSku.getName());
            viewHolder.tv_spec.setText("规格：" + mMallProductSku.getSpecModel());
            // The price is printed as the raw number after the currency sign, without
            // formatDecimal.
            viewHolder.tv_goods_money.setText("¥" + mMallProductSku.getPrice());
            viewHolder.tv_goods_numbers.setText("" + mDataBeans.get(position).getNum());

            viewHolder.tv_spec.setBackgroundResource(R.drawable.shape_goods_bg);

            //传递自己的位置
            mMallProductSku.setPosition(position);
            int sds;
            if (mDataBeans.get(position).getMallProductSku().isProductIsSelected()){
                sds = R.mipmap.icon_shopping_check;
            }else {
                sds = R.mipmap.icon_shopping_no_check;
            }
            GlideImage.getInstance().loadImage(mContext,sds,0,viewHolder.btn_select_good);
            //----------------------------------------------------------------------------------------
            String mStatus = mMallProductSku.getStatus(); //商品状态 -2已下架 -3已失效
            // Only statuses "-2" and "-3" change the layout here: the quantity controls and spec
            // are hidden and a status label is shown. Any other value leaves the row as inflated.
            switch (mStatus) {
                case "-2":
                case "-3":
                    viewHolder.content_goods_status.setVisibility(View.GONE);
                    viewHolder.tv_status_xiajia.setVisibility(View.VISIBLE);
                    // The label text picks between the two statuses.
                    viewHolder.tv_status_xiajia.setText(mStatus.equals("-2") ? "已下架" : "已失效");
                    viewHolder.tv_spec.setVisibility(View.GONE);
                    break;
            }
            //判断库存小于1，显示缺货
            if (mMallProductSku.getInventoryNum() < 1) {
                // With no stock, the shelf panel replaces the quantity controls.
                viewHolder.content_shelf.setVisibility(View.VISIBLE);
                viewHolder.content_goods_status.setVisibility(View.GONE);
            }

            // If stock is positive but below the cart quantity, the bean's num is lowered to the
            // stock during binding. For example, num 5 with stock 3 becomes 3, and totals computed
            // afterwards use 3.
            if (mMallProductSku.getInventoryNum() > 0 && mMallProductSku.getInventoryNum() < mDataBeans.get(position).getNum()) {
                viewHolder.content_shelf.setVisibility(View.GONE);
                viewHolder.content_goods_status.setVisibility(View.VISIBLE);
                mDataBeans.get(position).setNum(mMallProductSku.getInventoryNum());
                viewHolder.tv_goods_numbers.setText("" + mDataBeans.get(position).getNum());
            }
            //----------------------------------------------------------------------------------------
            viewHolder.itemView.setTag(mDataBeans.get(position));
            viewHolder.fl_select.setTag(mDataBeans.get(position));
            viewHolder.iv_jia.setTag(mDataBeans.get(position));
            viewHolder.iv_jian.setTag(mDataBeans.get(position));
            viewHolder.fl_select.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    //注意这里使用getTag方法获取数据
                    mOnItemClickListener.onItemCheckClick(v, (ShoppingCartListEntry.DataBean.ShoppingCartListBean) v.getTag(), position);
                }
            });
            viewHolder.iv_jian.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    //注意这里使用getTag方法获取数据
                    mOnItemClickListener.onItemSubtractClick(v, (ShoppingCartListEntry.DataBean.ShoppingCartListBean) v.getTag(), position);
                }
            });
            viewHolder.iv_jia.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    //注意这里使用getTag方法获取数据
                    mOnItemClickListener.onItemAddClick(v, (ShoppingCartListEntry.DataBean.ShoppingCartListBean) v.getTag(), position);
                }
            });

            viewHolder.itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    //注意这里使用getTag方法获取数据
                    mOnItemClickListener.onItemClick(v, (ShoppingCartListEntry.DataBean.ShoppingCartListBean) v.getTag(), position);
                }
            });
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_shopping_list, parent, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }
    }

}
