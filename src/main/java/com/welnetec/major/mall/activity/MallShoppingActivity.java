/*
 * Shows the logged-in user's shopping cart grouped by shop and lets the user select items, change
 * quantities, delete items or go to checkout. Requests go out through HttpParameterUtil with
 * mHandler, and handleMsg handles the replies: the list reply builds an outer adapter of shops,
 * and each shop row hosts an inner adapter of cart items. Selection flags and quantities live on
 * the data beans in mData, which both adapters and the activity read. After each change,
 * setCheckedStatus and setTotalMoney rebuild the select-all icon, the delete-button look, the
 * total, the checkout list and the delete-id list. isManage switches between checkout mode and
 * delete mode.
 */
package com.welnetec.major.mall.activity;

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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.activity.LoginPwdActivity;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.dialog.LoadingDialogManager;
import com.welnetec.major.event.ConfirmOrderEvent;
import com.welnetec.major.glide.GlideImage;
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

/**
 * The cart is reloaded on every onResume while logged in, because onResume triggers the refresh
 * whose reply fills the list.
 */
public class MallShoppingActivity extends BaseActivity {//购物车类

    @BindView(R.id.content3)
    RelativeLayout content3;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;

    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.tv_title_right_name)
    TextView tvTltleRightName;//编辑
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.btn_select_all)
    ImageView btnSelectAll;//全选按钮
    @BindView(R.id.btn_delete)
    Button btnDelete;//删除按钮
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;//下拉刷新
    private List<ShoppingCartListEntry.DataBean> mData = new ArrayList<>();//商品数据

    /**
     * In delete mode, setTotalMoney collects cart ids for deletion instead of checkout entries,
     * and the title text and bottom buttons swap.
     */
    private boolean isManage = false; //false，为"编辑"，true，为“取消”
    /**
     * setAllChecked reads this as the state to leave, not the one to enter: true makes the next
     * call clear every selection, and false makes it select everything.
     */
    private boolean mAllChecked;//全选按钮状态
    private ShoppingCartAdapter mShoppingCartAdapter;
    private ShoppingCartListAdapter mShoppingCartListAdapter;

    @BindView(R.id.tv_money)
    TextView tv_money;//合计
    /**
     * Rebuilt from zero by every setTotalMoney run, and it stays 0 in delete mode.
     */
    private double mTotalMoney;//总金额
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.content_pay)
    RelativeLayout content_pay;//底部结算 删除按钮


    /**
     * Shared by the add/subtract callbacks, which compute the quantity to request, and by
     * handleMsg case 320, which recomputes it from the bean once the server confirms.
     */
    long count = 0;
    /**
     * The cart item whose quantity change is in flight. Its SKU's mStatus (1 add, 2 subtract) and
     * stamped positions tell handleMsg which row to update and in which direction.
     */
    private ShoppingCartListEntry.DataBean.ShoppingCartListBean mBean;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall_shopping;
    }


    @BindView(R.id.btn_login)
    Button btn_login;//登录
    @BindView(R.id.btn_check_goods)
    Button btn_check_goods;
    @BindView(R.id.content_login)
    RelativeLayout content_login;//未登录
    @BindView(R.id.content_noData)
    RelativeLayout content_noData;

    private ConfirmOrderEvent mEvent;//确认订单实体类


    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleRightName.setText("编辑");

        // Kept in step with the current checkout selection by setTotalMoney.
        mEvent = new ConfirmOrderEvent();

        refreshLayout.setEnableLoadMore(false);
        // Pull-to-refresh and autoRefresh request the cart list only when logged in, and the reply
        // comes back as message 318.
        refreshLayout.setOnRefreshListener(layout -> {
            if (!LoginUtils.isLoggedIn(mContext)) {
                return;
            }
            HttpParameterUtil.getInstance().requestMallGoodShoppingCartList(mHandler);
        });
    }

    @Override
    protected void initData() {
        // mAllChecked starts true so that the first load through setDtata calls setAllChecked,
        // which turns every selection off and sets it false.
        mTotalMoney = 0;
        mAllChecked = true;
        tvTltleCenterName.setText("购物车");

        // The amount is written as HTML so the currency sign can be smaller than the number while
        // both share one color.
        String string = "<font color='#F06600'><small>¥</small></font><font color='#F06600'>" + NavigationUtils.formatDecimal(mTotalMoney) + "</font>";// 设置商品之前的价格颜色
        tv_money.setText(Html.fromHtml(string));
    }

    @Override
    protected void initListener() {//删除购物车

        // mList_ids is filled by setTotalMoney only while isManage is true, so it is empty here
        // until at least one item is selected in delete mode.
        btnDelete.setOnClickListener(v -> {
            if (mList_ids.size() == 0) {
                ToastUtils.showToastWithDuration(mContext, 0, "请选择要删除的商品");
            } else {
                showMessageDialog(this, "温馨提示", "确认删除购物车商品?", "确定", "取消",
                        v1 -> HttpParameterUtil.getInstance().requestMallGoodShoppingCartDeleteList(mHandler, mList_ids));
            }
        });

        // Opens the goods list with an empty id.
        btn_check_goods.setOnClickListener(view -> {//推荐商品
            Intent intent = new Intent(mContext, GoodsListActivity.class);
            intent.putExtra("id", "");
            startActivity(intent);
        });
    }

    @Override
    protected void handleMsg(Message msg) {

        switch (msg.what) {

            // Failure reply: shows the text carried in msg.obj and closes the loading dialog that
            // a quantity change opened.
            case -320:
                ToastUtils.showToast((String) msg.obj);
                LoadingDialogManager.dismissLoading();
                break;

            // Cart list reply. The refresh spinner is stopped before the null check, so it also
            // stops when the reply carries no data.
            case 318:
                refreshLayout.finishRefresh();
                ShoppingCartListEntry cartListEntry = (ShoppingCartListEntry) msg.obj;

                if (cartListEntry == null || cartListEntry.getData() == null)
                    return;

                setDtata(cartListEntry);
                break;

            // Starts a refresh, which requests the list again and arrives here as case 318.
            case 319:
                refreshLayout.autoRefresh();
                break;

            // Quantity change confirmed. shopPosition and position were stamped onto the SKU by
            // the outer and inner bind methods and locate the item in mData. The new count comes
            // from the stored num, not from the value sent. For example, num 3 with mStatus 1
            // becomes 4, num 3 with mStatus 2 becomes 2, and num 1 with mStatus 2 stays 1.
            case 320: // 更新数量
                LoadingDialogManager.dismissLoading();
                if (mBean != null && mShoppingCartAdapter != null) {
                    int shopPosition = mBean.getMallProductSku().getfPosition();
                    int position = mBean.getMallProductSku().getPosition();

                    // 获取当前数量
                    count = mData.get(shopPosition).getShoppingCartList().get(position).getNum();

                    // 根据状态更新数量
                    switch (mBean.getMallProductSku().getmStatus()) {
                        case 1: // 加
                            count += 1;
                            break;
                        default: // 减，最少为1
                            if (count > 1) {
                                count -= 1;
                            } else {
                                count = 1;
                            }
                            break;

                    }

                    // 更新适配器中的数量数据
                    mShoppingCartAdapter.mDataBeans.get(shopPosition).getShoppingCartList().get(position).setNum(count);

                    // 刷新UI
                    mShoppingCartAdapter.notifyDataSetChanged();
                    // Recomputed after the quantity change so the shown total and checkout list
                    // use the new num.
                    setTotalMoney();
                }
                break;


        }
    }


    /**
     * 设置购物车数据
     *
     * @param entry
     */
    private void setDtata(ShoppingCartListEntry entry) {

        // A non-empty reply replaces mData and builds a fresh layout manager and outer adapter. An
        // empty reply only hides the list, pay bar and edit title and shows the no-data panel.
        if (entry.getData().size() > 0) {
            mData = entry.getData();

            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            mRecyclerView.setLayoutManager(layoutManager);

            mShoppingCartAdapter = new ShoppingCartAdapter(mContext, mData);
            mRecyclerView.setAdapter(mShoppingCartAdapter);


            //商家点击监听************************
            mShoppingCartAdapter.setOnItemClickListener((view, dataBean, position) -> {

                // This lambda is the listener's single method, which flShopSelect calls as
                // onItemCheckClick. Tapping a shop flips its flag, copies the new value onto every
                // item of that shop, then rederives the select-all state and the total.
                Boolean temp;

                if (dataBean.getMallProduct().isShopIsSelected()) {//取反
                    temp = false;
                } else {
                    temp = true;
                }

                dataBean.getMallProduct().setShopIsSelected(temp);//设置商品的状态

                //商品点击
                for (int i = 0; i < dataBean.getShoppingCartList().size(); i++) {
                    dataBean.getShoppingCartList().get(i).getMallProductSku().setProductIsSelected(temp);
                }
                mShoppingCartAdapter.notifyDataSetChanged();

                setCheckedStatus();//设置全选状态
                setTotalMoney();//设置金额

            });
            //******************************* 商家点击监听

            content_noData.setVisibility(View.GONE);//无数据显示背景图
            content_pay.setVisibility(View.VISIBLE);//无数据布局 的结算布局
            mRecyclerView.setVisibility(View.VISIBLE);
            tvTltleRightName.setVisibility(View.VISIBLE);

            // mAllChecked is true after initData or onResume, so this clears all selections and
            // sets it false. A fresh load therefore starts with nothing selected and a total of 0.
            if (mAllChecked && mData.size() > 0) {//全选按钮状态
                setAllChecked();
            }

            setTotalMoney();//设置金额
            // After each load the delete button starts in its gray look.
            setDelButtonGray();


        } else {
            tvTltleRightName.setVisibility(View.GONE);
            content_noData.setVisibility(View.VISIBLE);
            content_pay.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
        }

    }


    /**
     * 设置删除按钮样式——灰色背景
     */
    private void setDelButtonGray() {
        // The gray look marks that no item is selected. setCheckedStatus and setAllChecked switch
        // between this and the red look.
        btnDelete.setBackground(getResources().getDrawable(R.drawable.shape_text_bg_corner_line_gray));//圆角背景
        btnDelete.setTextColor(Color.parseColor("#818194"));
    }

    /**
     * 设置删除按钮样式
     */
    private void setDelButtonRed() {

        btnDelete.setBackground(getResources().getDrawable(R.drawable.shape_text_bg_coner_line_red));//圆角背景
        btnDelete.setTextColor(Color.parseColor("#F06600"));

    }

//***********************************************

    @OnClick({R.id.btn_back, R.id.content_back, R.id.btn_commit, R.id.content, R.id.tv_title_right_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:  //返回
                finish();
                break;
            case R.id.content_back:  //返回
                finish();
                break;
            case R.id.btn_commit://结算

                // mGoodList is built by setTotalMoney in checkout mode. It is posted as a sticky
                // event before startActivity, so the confirm screen receives it when it registers
                // after starting.
                if (mGoodList.size() > 0) {//结算
                    Intent intent = new Intent(mContext, ConfirmGoodsPayActivity.class);

                    //Event发送携带复杂数据**********
                    ConfirmOrderEvent event = new ConfirmOrderEvent();
                    event.setStrSkip("cart");//购物车
                    event.setList(mGoodList);
                    EventBus.getDefault().postSticky(event);
                    //******************************

                    startActivity(intent);
                } else {
                    ToastUtils.showToast("请选择要购买的商品");
                }


                break;

            // The select-all row toggles through setAllChecked. It is guarded on non-empty data
            // because setAllChecked calls into the adapter.
            case R.id.content://全选按钮
                if (mData.size() > 0) {
                    setAllChecked();
                }
                break;

            // Switching modes always starts with nothing selected: mAllChecked is forced true so
            // setAllChecked clears every item, and its setTotalMoney call rebuilds the lists for
            // the new mode.
            case R.id.tv_title_right_name://编辑
                if (mData.size() > 0) {
                    isManage = !isManage;
                    tvTltleRightName.setText(isManage ? "取消" : "编辑");
                    btnCommit.setVisibility(isManage ? View.GONE : View.VISIBLE);
                    btnDelete.setVisibility(isManage ? View.VISIBLE : View.GONE);
                    content3.setVisibility(isManage ? View.GONE : View.VISIBLE);

                    setDelButtonGray();
                    mAllChecked = true;
                    setAllChecked();
                }
                break;
        }
    }

    /**
     * 设置全选按钮的选择状态
     */
    public void setAllChecked() {

        // Toggle. If everything is currently checked, every shop and item is deselected, the icon
        // shows unchecked and the delete button turns gray. Otherwise everything is selected and
        // the button turns red. The trailing setTotalMoney rebuilds the total and both lists from
        // the new selection.
        if (mAllChecked) {
            GlideImage.getInstance().loadImage(mContext, R.mipmap.icon_shopping_no_check, 0, btnSelectAll);
            for (int i = 0; i < mData.size(); i++) {
                //商家点击********************
                mData.get(i).getMallProduct().setShopIsSelected(false);
                //*******************商家点击
                //商品点击
                for (int k = 0; k < mData.get(i).getShoppingCartList().size(); k++) {
                    mData.get(i).getShoppingCartList().get(k).getMallProductSku().setProductIsSelected(false);
                }
            }
            mAllChecked = false;
            mShoppingCartAdapter.notifyDataSetChanged();

            setDelButtonGray();
        } else {
            GlideImage.getInstance().loadImage(mContext, R.mipmap.icon_shopping_check, 0, btnSelectAll);
            for (int i = 0; i < mData.size(); i++) {
                //商家点击****************************
                mData.get(i).getMallProduct().setShopIsSelected(true);
                //***************************商家点击
                //商品点击
                for (int k = 0; k < mData.get(i).getShoppingCartList().size(); k++) {
                    mData.get(i).getShoppingCartList().get(k).getMallProductSku().setProductIsSelected(true);
                }
            }
            mAllChecked = true;
            mShoppingCartAdapter.notifyDataSetChanged();

            setDelButtonRed();
        }
        setTotalMoney();
    }

    /**
     * 设置全选按钮的选择状态
     */
    public void setCheckedStatus() {
        // Select-all holds only if every item in every shop is selected. With no items at all it
        // stays true.
        mAllChecked = true;//商品全选

        for (int i = 0; i < mData.size(); i++) {//判断全选按钮的状态
            for (int k = 0; k < mData.get(i).getShoppingCartList().size(); k++) {
                if (!mData.get(i).getShoppingCartList().get(k).getMallProductSku().isProductIsSelected())//判断商品全选按钮的状态
                    mAllChecked = false;
            }

        }

        setDelButtonGray();//按钮不可选

        // The break leaves only the current shop's loop, but the result is the same: the button
        // ends up red exactly when some item is selected.
        for (int i = 0; i < mData.size(); i++) {//判断删除按钮状态
            for (int k = 0; k < mData.get(i).getShoppingCartList().size(); k++) {
                if (mData.get(i).getShoppingCartList().get(k).getMallProductSku().isProductIsSelected()) {
                    setDelButtonRed();
                    break;
                }
            }

        }

        int res;
        if (mAllChecked) {//商品
            res = R.mipmap.icon_shopping_check;
        } else {
            res = R.mipmap.icon_shopping_no_check;
        }

        GlideImage.getInstance().loadImage(mContext, res, 0, btnSelectAll);//全选

    }

    /**
     * Cart-entry ids of the selected items, collected only in delete mode and sent by the delete
     * request.
     */
    private List<Object> mList_ids = new ArrayList<>();//商品id

    /**
     * One map per item that checkout would buy. The commit button sends this list.
     */
    public List<Map<Object, Object>> mGoodList = new ArrayList<>();

    @SuppressLint("SetTextI18n")
    public void setTotalMoney() {//获取总金额
        // Returns early before the first list load creates the adapter, and once the activity is
        // finishing.
        if (mShoppingCartAdapter == null || isFinishing()) {
            return;
        }
        mTotalMoney = 0.0;

        mList_ids.clear();
        mGoodList.clear();
        mGoodList = new ArrayList<>();
        //计算总金额
        for (int i = 0; i < mData.size(); i++) {
            for (int j = 0; j < mData.get(i).getShoppingCartList().size(); j++) {

                // In checkout mode an item counts only if it is selected, its SKU status equals
                // "2" and its inventory is above 0. For example, selected items priced 12.5 × 2
                // and 3.0 × 1 give 28.0, while an unselected or zero-stock item adds nothing. In
                // delete mode any selected item's cart id is collected whatever its status, and
                // the total stays 0.
                if (!isManage) {//结算

                    //增加勾选，库存>0,且上架买家才可下单
                    if (mData.get(i).getShoppingCartList().get(j).getMallProductSku().isProductIsSelected() && "2".equals(mData.get(i).getShoppingCartList().get(j).getMallProductSku().getStatus()) && mData.get(i).getShoppingCartList().get(j).getMallProductSku().getInventoryNum() > 0) {
                        Map<Object, Object> uploadmap = new HashMap<>();//请求内参

                        mTotalMoney += mData.get(i).getShoppingCartList().get(j).getMallProductSku().getPrice() * mData.get(i).getShoppingCartList().get(j).getNum();

                        uploadmap.put("num", mData.get(i).getShoppingCartList().get(j).getNum());
                        uploadmap.put("productSkuId", mData.get(i).getShoppingCartList().get(j).getProductSkuId());
                        uploadmap.put("couponId", "");//可为空
                        uploadmap.put("couponPrice", "");//可为空

                        mGoodList.add(uploadmap);
                        Logger.debug("", "计算金额=======================");
                    }

                } else {//删除

                    if (mData.get(i).getShoppingCartList().get(j).getMallProductSku().isProductIsSelected()) {
                        mList_ids.add(mData.get(i).getShoppingCartList().get(j).getId());

                        Logger.debug("", "删除，添加=======================");
                    }

                }
            }
        }

        mEvent.setList(mGoodList);//确定订单提交

        String string = "<font color='#F06600'><small>¥</small></font><font color='#F06600'>" + NavigationUtils.formatDecimal(mTotalMoney) + "</font>";// 设置 商品之前的价格 颜色 和大小
        tv_money.setText(Html.fromHtml(string));

        // The edit title is hidden when there are no shops.
        tvTltleRightName.setVisibility(mData.size() == 0 ? View.GONE : View.VISIBLE);
    }
    //***********************************数据金额计算 总金额


    /**
     * 内部类ShoppingCartAdapter
     */
    class ShoppingCartAdapter extends RecyclerView.Adapter<ShoppingCartAdapter.ViewHolder> {
        /**
         * Set by setDtata and called when a shop's select frame is tapped.
         */
        private onMallListItemClickLinstener mOnItemClickListener = null;
        private Context mContext;
        /**
         * The list passed in is stored as is. The activity reaches into it directly in handleMsg
         * and in the item check callback.
         */
        private List<ShoppingCartListEntry.DataBean> mDataBeans;   //数据源


        public ShoppingCartAdapter(Context mContext, List<ShoppingCartListEntry.DataBean> datas) {
            if (datas == null) {
                datas = new ArrayList<>();
            }
            this.mContext = mContext;
            this.mDataBeans = datas;
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        public void setOnItemClickListener(onMallListItemClickLinstener listener) {
            mOnItemClickListener = listener;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

            ShoppingCartListEntry.DataBean.MallProductBean goodsBeanList = mDataBeans.get(position).getMallProduct();
            List<ShoppingCartListEntry.DataBean.ShoppingCartListBean> cartList = mDataBeans.get(position).getShoppingCartList();

            //商家********************************
            holder.tvShopName.setText(goodsBeanList.getName());
            //设置商品数据*****
            for (int i = 0; i < cartList.size(); i++) {
                // Stamps each item's SKU with this shop's index so callbacks and handleMsg can
                // find the shop in mData. The inner adapter adds the item's own index.
                mDataBeans.get(position).getShoppingCartList().get(i).getMallProductSku().setfPosition(position);
            }
            //*****设置商家数据
            goodsBeanList.setPosition(position);
            //************************

            int res;
            // The shop's check icon follows its shopIsSelected flag, which the shop tap and item
            // taps keep up to date.
            boolean shopIsSelected = mDataBeans.get(position).getMallProduct().isShopIsSelected();
            if (shopIsSelected) {
                res = R.mipmap.icon_shopping_check;
            } else {
                res = R.mipmap.icon_shopping_no_check;
            }
            GlideImage.getInstance().loadImage(mContext, res, 0, holder.sdvSelectShop);
            //*********************************

            //具体商品**********************
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            holder.lvShoppingCartGoodsInShop.setLayoutManager(layoutManager);

            List<ShoppingCartListEntry.DataBean.ShoppingCartListBean> carList2 = mDataBeans.get(position).getShoppingCartList();

            // A new inner adapter is made on every bind, and the activity field keeps only the
            // most recently bound one. The callbacks below reach other rows through the outer
            // adapter instead.
            mShoppingCartListAdapter = new ShoppingCartListAdapter(mContext, carList2);
            holder.lvShoppingCartGoodsInShop.setAdapter(mShoppingCartListAdapter);
            mShoppingCartListAdapter.setOnItemClickListener(new OnMallItemClickLinstener() {
                @Override
                public void onItemAddClick(View view, ShoppingCartListEntry.DataBean.ShoppingCartListBean dataBean, int position) {
                    // Records the item for case 320 and marks the change as an add. The request
                    // asks for num + 1 only while num is below inventory. For example, num 4 with
                    // inventory 5 sends 5, and num 5 shows the low-stock toast and sends nothing.
                    mBean = dataBean;
                    mBean.getMallProductSku().setmStatus(1);
                    count = dataBean.getNum();

                    String productSkuId = dataBean.getProductSkuId();
                    //判断库存量
                    if (count < dataBean.getMallProductSku().getInventoryNum()) {
                        count += 1;
                        // The dialog is closed by the 320 or -320 reply.
                        LoadingDialogManager.showLoading(mContext, 4);
                        HttpParameterUtil.getInstance().requestMallShoppingModify(mHandler, dataBean.getId(), String.valueOf(count), productSkuId);
                    } else {
                        ToastUtils.showToast("该商品,库存不足");
                    }


                }

                @Override
                public void onItemCheckClick(View view, ShoppingCartListEntry.DataBean.ShoppingCartListBean dataBean, int position) {

                    // Toggles the item, then marks its shop selected if at least one of the shop's
                    // items is selected. The shop is found through the stamped fPosition. The
                    // select-all state and total are recomputed afterwards.
                    dataBean.getMallProductSku().setProductIsSelected(!dataBean.getMallProductSku().isProductIsSelected());//如果是 true 则为 false*************
                    // 只要有一个商品被选中，商家即为选中
                    boolean anySelected = false;
                    for (ShoppingCartListEntry.DataBean.ShoppingCartListBean bean : mShoppingCartAdapter.mDataBeans.get(dataBean.getMallProductSku().getfPosition()).getShoppingCartList()) {
                        if (bean.getMallProductSku().isProductIsSelected()) {
                            anySelected = true;
                            break;
                        }
                    }
                    mShoppingCartAdapter.mDataBeans.get(dataBean.getMallProductSku().getfPosition()).getMallProduct().setShopIsSelected(anySelected);
                    mShoppingCartAdapter.notifyDataSetChanged();

                    setCheckedStatus();//设置全选按钮的选择状态
                    setTotalMoney();//设置金额

                }

                @Override
                public void onItemClick(View view, ShoppingCartListEntry.DataBean.ShoppingCartListBean dataBean, int position) { //商品点击 进入 详细页面

                    // Opens the detail screen with the SKU's id.
                    Intent intent = new Intent(mContext, GoodsDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", dataBean.getMallProductSku().getId());

                    intent.putExtras(bundle);
                    startActivity(intent);
                }

                @Override
                public void onItemSubtractClick(View view, ShoppingCartListEntry.DataBean.ShoppingCartListBean dataBean, int position) {

                    // Marks a subtract. The lower limit is the SKU's initSaleNum when positive,
                    // otherwise 1. For example, initSaleNum 3 with num 4 sends 3, and num 3 shows
                    // the toast.
                    mBean = dataBean;
                    mBean.getMallProductSku().setmStatus(2);
                    count = dataBean.getNum();
                    String productSkuId = dataBean.getProductSkuId();

                    //判断初始最小购买数量
                    int MinNum = 1;
                    if (dataBean.getMallProductSku().getInitSaleNum() > 0) {
                        MinNum = dataBean.getMallProductSku().getInitSaleNum();
                    } else {
                        MinNum = 1;
                    }
                    //判断初始最少购买量
                    if (count > MinNum) {
                        count -= 1;
                        LoadingDialogManager.showLoading(mContext, 4);
                        HttpParameterUtil.getInstance().requestMallShoppingModify(mHandler, dataBean.getId(), String.valueOf(count), productSkuId);
                    } else {
                        ToastUtils.showToast("不能再减少了哦~");
                    }

                }
            });
            //********************************具体商品


            // 添加商家的点击事件
            holder.flShopSelect.setTag(mDataBeans.get(position));
            // The shop bean travels on the view's tag, so the listener receives the bean bound to
            // this row. position is the one captured at bind time.
            holder.flShopSelect.setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemCheckClick(view, (ShoppingCartListEntry.DataBean) view.getTag(), position);

                }
            });

        }


        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout
                    .item_shoppin, parent, false);
            return new ViewHolder(view);
        }


        /**
         * Each position gets its own view type, so a holder is only reused for the same position.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }


        /**
         * Its fields are filled by the generated ViewBinding class through ButterKnife.bind.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.sdv_select_shop)
            ImageView sdvSelectShop;
            @BindView(R.id.fl_shop_select)
            FrameLayout flShopSelect;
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
    }

    /**
     * 购物车列表适配器
     */
    class ShoppingCartListAdapter extends RecyclerView.Adapter<ShoppingCartListAdapter.ViewHolder> {
        private OnMallItemClickLinstener mOnItemClickListener = null;
        //商品下--具体商品
        private List<ShoppingCartListEntry.DataBean.ShoppingCartListBean> mDataBeans;//数据源
        private Context mContext;

        public ShoppingCartListAdapter(Context mContext, List<ShoppingCartListEntry.DataBean.ShoppingCartListBean> datas) {
            if (mDataBeans == null) {
                mDataBeans = new ArrayList<>();
            }
            this.mContext = mContext;
            // Stores the shop's item list as is, so the quantity clamp in bind changes the beans
            // in mData.
            this.mDataBeans = datas;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout
                    .item_shopping_list, parent, false);
            return new ViewHolder(view);
        }


        @Override
        public int getItemViewType(int position) {
            return position;
        }


        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }


        public void setOnItemClickListener(OnMallItemClickLinstener listener) {
            mOnItemClickListener = listener;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

            ShoppingCartListEntry.DataBean.ShoppingCartListBean.MallProductSkuBean beanList = mDataBeans.get(position).getMallProductSku();
            //具体商品**************
            GlideImage.getInstance().loadImage(mContext, beanList.getImageUrl(), R.mipmap.zhanweitu, holder.iv_goods_image);//商品图片
            holder.tv_goods_name.setText(beanList.getBrand() + " | " + beanList.getName());// 商品名称  品牌 | 名称
            holder.tv_spec.setText("规格：" + beanList.getSpecModel());//商品型号
            holder.tv_goods_money.setText("¥" + beanList.getPrice());// 商品售价
            holder.tv_goods_numbers.setText(mDataBeans.get(position).getNum() + "");//商品数量

            holder.tv_spec.setBackgroundResource(R.drawable.shape_goods_bg);//商品型号框

            // Stamps the item's index within its shop for handleMsg case 320.
            beanList.setPosition(position);

            //***************** 具体商品


            int statusSell = 0;//购物车列表商品选择按钮状态（是否需要切换）
            if (mDataBeans.get(position).getMallProductSku().isProductIsSelected()) {
                statusSell = R.mipmap.icon_shopping_check;
            } else {
                statusSell = R.mipmap.icon_shopping_no_check;
            }
            GlideImage.getInstance().loadImage(mContext, statusSell, 0, holder.btn_select_good);

            String status = beanList.getStatus();

            // Only statuses "-2" and "-3" change the row here: the status panel and spec are
            // hidden and a label is shown. Other statuses leave the views as inflated.
            switch (status) {
                case "-2"://下架
                    holder.content_goods_status.setVisibility(View.GONE);
                    holder.tv_status_xiajia.setVisibility(View.VISIBLE);
                    holder.tv_status_xiajia.setText("已下架");
                    holder.tv_spec.setVisibility(View.GONE);

                    break;
                case "-3"://失效
                    holder.content_goods_status.setVisibility(View.GONE);
                    holder.tv_status_xiajia.setVisibility(View.VISIBLE);//下架
                    holder.tv_status_xiajia.setText("已失效");//失效
                    holder.tv_spec.setVisibility(View.GONE);
                    break;
            }


            // Zero stock shows content_shelf. When stock is positive but below the cart quantity,
            // the quantity is clamped in the bean only and no request is sent. For example,
            // inventory 2 with num 5 stores and shows 2.
            if (beanList.getInventoryNum() < 1) {
                holder.content_shelf.setVisibility(View.VISIBLE);//库存状态
                holder.content_goods_status.setVisibility(View.GONE);//失效下架
            }

            if (beanList.getInventoryNum() > 0 && beanList.getInventoryNum() < mDataBeans.get(position).getNum()) {
                holder.content_shelf.setVisibility(View.GONE);//库存状态
                holder.content_goods_status.setVisibility(View.VISIBLE);//失效下架

                //超出，重置库存量
                mDataBeans.get(position).setNum(beanList.getInventoryNum());
                holder.tv_goods_numbers.setText(mDataBeans.get(position).getNum() + "");//商品数量
            }


            // 添加 点击事件 .setOnClickListener
            holder.itemView.setTag(mDataBeans.get(position));
            // The tags carry this row's bean, so each listener passes the bean it was bound with.
            holder.fl_select.setTag(mDataBeans.get(position));
            holder.iv_jia.setTag(mDataBeans.get(position));
            holder.iv_jian.setTag(mDataBeans.get(position));

            // 商品-点击
            holder.fl_select.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemCheckClick(v, (ShoppingCartListEntry.DataBean.ShoppingCartListBean) v.getTag(), position);
                }
            });
            //商品-减
            holder.iv_jian.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemSubtractClick(v, (ShoppingCartListEntry.DataBean.ShoppingCartListBean) v.getTag(), position);
                }
            });
            //商品-加
            holder.iv_jia.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemAddClick(v, (ShoppingCartListEntry.DataBean.ShoppingCartListBean) v.getTag(), position);
                }
            });

            holder.itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, (ShoppingCartListEntry.DataBean.ShoppingCartListBean) v.getTag(), position);
                }
            });
        }

        /**
         * Unlike the outer holder, these views are looked up by id directly in the constructor.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            FrameLayout fl_select;//复选框
            ImageView btn_select_good;
            ShapeableImageView iv_goods_image; //商品图片

            TextView tv_goods_name;
            TextView tv_spec;//商品型号
            ImageView iv_jian;
            ImageView iv_jia;
            TextView tv_goods_money;
            TextView tv_goods_numbers;
            LinearLayout content_shelf;
            RelativeLayout content_goods_status;

            TextView tv_status_xiajia;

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
                content_goods_status = itemView.findViewById(R.id.content_goods_status);//库存不足

            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // While logged in, each resume reloads the cart and resets to checkout mode with
        // mAllChecked true, so the reloaded list starts with nothing selected. When logged out,
        // the login panel is shown and its button opens the password login screen.
        if (LoginUtils.isLoggedIn(mContext)) {

            content_login.setVisibility(View.GONE);
            refreshLayout.autoRefresh();
            isManage = false;
            tvTltleRightName.setText(isManage ? "取消" : "编辑");
            btnCommit.setVisibility(isManage ? View.GONE : View.VISIBLE);
            btnDelete.setVisibility(isManage ? View.VISIBLE : View.GONE);
            content3.setVisibility(isManage ? View.GONE : View.VISIBLE);
            mAllChecked = true;

            setDelButtonGray();
        } else {
            tvTltleRightName.setVisibility(View.GONE);

            content_login.setVisibility(View.VISIBLE);
            content_pay.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);

            btn_login.setOnClickListener(v -> startActivity(new Intent(mContext, LoginPwdActivity.class)));
        }

    }
}
