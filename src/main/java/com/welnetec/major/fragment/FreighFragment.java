/*
 * Lets a member pick work types in two levels. On start the first-level categories are requested
 * (reply 143), and the first category's sub-types are loaded at once (reply 145). Tapping a
 * category reloads the sub-type grid. Tapping a sub-type sends an add or a cancel request. When
 * the reply arrives (146 or 148), the item's selection is flipped and a detail panel is shown:
 * either truck data or a grid of sub-tags. The tap handler and the reply handler share mPosition,
 * mSelected, mPendingItem, mTruckFlag, mCategoryTruck and mSubTags, so only one add or cancel can
 * be outstanding at a time.
 */
package com.welnetec.major.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welnetec.major.R;
import com.welnetec.major.adapter.WorkTypeAdapter;
import com.welnetec.major.adapter.WorkTypeAdapter3;
import com.welnetec.major.base.BaseFragment;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.model.ConstEntry2;
import com.welnetec.major.model.ConstrEntrry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.PhoneUtils;
import com.welnetec.major.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FreighFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.recyclerview2)
    RecyclerView recyclerview2;
    @BindView(R.id.recyclerview3)
    RecyclerView recyclerview3;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.content)
    RelativeLayout content;
    @BindView(R.id.content_volume)
    RelativeLayout content_volume;
    @BindView(R.id.tv_volumeUnit)
    TextView tvVolumeUnit;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_width_height)
    TextView tvWidthHeight;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_work_name)
    TextView tv_work_name;
    private List<ConstrEntrry.DataBean> mBeans;
    private WorkTypeAdapter mWorkTypeAdapter;
    private String mPid;
    private WorkTypeAdapter3 mWorkTypeAdapter3;
    private List<ConstEntry2.DataBean> mDataBeanList;
    private ConstEntry2 mMEntry2;
    /**
     * The item's selection state as read at tap time. The reply handler sets the item to the
     * opposite of this value.
     */
    private boolean mSelected;
    /**
     * Index of the tapped sub-type. It is used when the reply arrives to find and update that row.
     */
    private int mPosition;
    /**
     * The item whose add or cancel reply is awaited. While it is non-null, further taps are
     * ignored. It is cleared by isPendingItemShown or by the error codes 404, -146 and -148.
     */
    private Object mPendingItem;
    /**
     * The sub-tags split on commas. ViewAdapter reads this field directly rather than its
     * constructor argument.
     */
    private List<String> mList;
    private boolean mTruckFlag;
    /**
     * Truck details captured at tap time, because the 146 handler reads these fields and not the
     * item.
     */
    private ConstEntry2.DataBean.CategoryTruckBean mCategoryTruck;
    private String mSubTags;

    public static FreighFragment getInstance() {
        return new FreighFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_freight;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The reply is handled as 143 on success or as -143 with an error text.
        HttpParameterUtil.getInstance().requestWorkType(mMyHandler, "0", "4");
        tv_tips.setText(Html.fromHtml("<font color='#F06600'>提示：</font>点击即为选中，会员可多选工种，选择工种越多接单机会越多，详情点击<font color='#F06600'>工种规则</font>"));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * Lays out the first-level categories in a 3-column grid. A new adapter is created for each
     * 143 reply.
     */
    private void initRec() {
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        recyclerview.setLayoutManager(manager);
        mWorkTypeAdapter = new WorkTypeAdapter(mContext, mBeans);
        recyclerview.setAdapter(mWorkTypeAdapter);

        mWorkTypeAdapter.setOnItemClickListener((view, mEntry, position) -> {

            mPid = mEntry.getId();
            // Hides the detail views, since they describe the sub-type from the previous category.
            content.setVisibility(View.GONE);
            recyclerview3.setVisibility(View.GONE);
            content_volume.setVisibility(View.GONE);
            // Loads the tapped category's sub-types. The reply (145) rebuilds the second grid.
            HttpParameterUtil.getInstance().requestWorkType2(mMyHandler, mPid, "4");
            mWorkTypeAdapter.setPosition(position);
            mWorkTypeAdapter.notifyDataSetChanged();
        });
    }

    @SuppressLint("SetTextI18n")
    private void initRec2() {
        // Lays out the sub-types in a 4-column grid. Each 145 reply creates a new
        // WorkTypeAdapter3, so a reply that arrives for an item from the old list no longer
        // matches by identity.
        GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        recyclerview2.setLayoutManager(manager);
        mWorkTypeAdapter3 = new WorkTypeAdapter3(R.layout.item_work2, mDataBeanList);
        recyclerview2.setAdapter(mWorkTypeAdapter3);

        // Reads the item's current state before the request is sent. A selected item is cancelled
        // and an unselected one is added. The local flag is flipped only when the reply comes in.
        // Further taps wait until the reply of the outstanding add or cancel arrives.
        mWorkTypeAdapter3.setOnItemClickListener((adapter, view, position) -> {
            if (mPendingItem != null) {
                return;
            }
            mSelected = mWorkTypeAdapter3.getData().get(position).isSelected();
            mPosition = position;
            // Without a network no request is sent and no reply comes, so nothing waits.
            mPendingItem = PhoneUtils.isNetworkConnected(mContext) ? mWorkTypeAdapter3.getData().get(position) : null;
            mTruckFlag = mWorkTypeAdapter3.getData().get(position).isTruckFlag();
            if (mTruckFlag) {
                // mCategoryTruck is only overwritten for truck items. For other items it keeps an
                // older value, which the 146 handler does not read because mTruckFlag is false.
                mCategoryTruck = mWorkTypeAdapter3.getData().get(position).getCategoryTruck();
            }
            mSubTags = mWorkTypeAdapter3.getData().get(position).getSubTags();
            if (mSelected) {
                // A successful cancel comes back as 148 and a successful add as 146. Both go
                // through isPendingItemShown before any state changes.
                HttpParameterUtil.getInstance().requestCancelCheckWork(mMyHandler, mWorkTypeAdapter3.getData().get(position).getId());
            } else {
                HttpParameterUtil.getInstance().requestAddWork(mMyHandler, mWorkTypeAdapter3.getData().get(position).getId());
            }
        });
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 143:
               //工种一级分类
                ConstrEntrry mEntry = (ConstrEntrry) msg.obj;
                if (mEntry != null) {
                    mBeans = mEntry.getData();
                    // Requests the first category's sub-types right away, so the second grid fills
                    // without a tap.
                    HttpParameterUtil.getInstance().requestWorkType2(mMyHandler, mEntry.getData().get(0).getId(), "4");
                    initRec();
                }
                break;
            case -143:
            case -145:
                ToastUtils.showToast((String) msg.obj);
                break;
            // These failures release the pending item so that taps work again, and they leave the
            // selection unchanged.
            case 404:
            case -146:
            case -148:
                mPendingItem = null;
                ToastUtils.showToast((String) msg.obj);
                break;
            case 148:
                //取消选择工种
                if (!isPendingItemShown()) {
                    break;
                }
                content.setVisibility(View.GONE);
                recyclerview3.setVisibility(View.GONE);
                content_volume.setVisibility(View.GONE);
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "取消了" + mWorkTypeAdapter3.getData().get(mPosition).getName());
                // Sets the item to the opposite of its state at tap time: true at tap becomes
                // false. The "payload" argument makes RecyclerView do a partial rebind of that
                // row.
                mWorkTypeAdapter3.getData().get(mPosition).setSelected(!mSelected);
                mWorkTypeAdapter3.notifyItemChanged(mPosition, "payload");
                break;
            case 145:
               //根据一级获取subTitle
                mMEntry2 = (ConstEntry2) msg.obj;
                if (mMEntry2 != null) {
                    // Replaces the sub-type list and its adapter. Any pending item then fails the
                    // identity check when its reply arrives.
                    mDataBeanList = mMEntry2.getData();
                    initRec2();
                }
                break;
            case 146:
                //添加工种成功
                if (!isPendingItemShown()) {
                    break;
                }
                content.setVisibility(View.VISIBLE);
                // Truck items show the vehicle panel. For example, length 4.2, width 2 and height
                // 2 render as "长宽高: 4.2*2*2米". This branch shows no success toast.
                if (mTruckFlag) {
                    content_volume.setVisibility(View.VISIBLE);
                    tv_work_name.setText("车辆详情");
                    GlideImage.getInstance().loadImage(mContext, mCategoryTruck.getImageUrl(), 0, ivLogo);
                    tvWeight.setText("载重：" + mCategoryTruck.getLoads() + "吨");
                    tvWidthHeight.setText("长宽高: " + mCategoryTruck.getLength() + "*" + mCategoryTruck.getWidth() + "*" + mCategoryTruck.getHeight() + "米");
                    tvVolumeUnit.setText("载货体积：" + mCategoryTruck.getVolume() + mCategoryTruck.getVolumeUnit());

                } else {
                    recyclerview3.setVisibility(View.VISIBLE);
                    tv_work_name.setText(mWorkTypeAdapter3.getData().get(mPosition).getName() + "包含以下分类");
                    // Non-truck items split mSubTags on commas. For example, "a,b,c" becomes three
                    // cells in a 4-column grid. Empty tags hide the whole panel again.
                    if (!TextUtils.isEmpty(mSubTags)) {
                        if (mSubTags != null) {
                            mList = Arrays.asList(mSubTags.split(","));
                            GridLayoutManager manager = new GridLayoutManager(mContext, 4);
                            recyclerview3.setLayoutManager(manager);
                            ViewAdapter adapter = new ViewAdapter(mContext, mList);
                            recyclerview3.setAdapter(adapter);
                        }
                    } else {
                        content.setVisibility(View.GONE);
                        recyclerview3.setVisibility(View.GONE);
                    }
                    ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "添加" + mWorkTypeAdapter3.getData().get(mPosition).getName() + "成功");
                }
                // The selection flip runs in both branches, after the panel has been filled.
                mWorkTypeAdapter3.getData().get(mPosition).setSelected(!mSelected);
                mWorkTypeAdapter3.notifyItemChanged(mPosition, "payload");
                break;
        }
    }

    /**
     * Takes the outstanding item; a reply acts only if that item is still the one at mPosition.
     */
    private boolean isPendingItemShown() {
        Object item = mPendingItem;
        mPendingItem = null;
        // For example, if mPosition is 5 but the list now has 3 items, this returns false without
        // indexing past the end. If the size is the same but the items are new objects, the
        // reference comparison fails.
        return item != null && mPosition < mWorkTypeAdapter3.getData().size()
                && mWorkTypeAdapter3.getData().get(mPosition) == item;
    }

    /**
     * Shows each string in the fragment's mList as one item_work3 cell in tv_type_name. The count
     * is 0 while mList is null.
     */
    class ViewAdapter extends RecyclerView.Adapter<ViewAdapter.ViewHolder> {

        public ViewAdapter(Context context, List<String> data) {
            if (data == null) {
                data = new ArrayList<>();
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work3, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.tv_type_name.setText(mList.get(position));
        }

        @Override
        public int getItemCount() {
            return mList != null ? mList.size() : 0;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_type_name;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_type_name = itemView.findViewById(R.id.tv_type_name);
            }
        }
    }

    class VehicleAdapter extends RecyclerView.Adapter<VehicleAdapter.ViewHolder> {

        public VehicleAdapter(Context context, List<String> data) {
            if (data == null) {
                data = new ArrayList<>();
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_work, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        }

        @Override
        public int getItemCount() {
            return mList != null ? mList.size() : 0;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView iv_logo;
            TextView tv_weight;
            TextView tv_width_height;
            TextView tv_volumeUnit;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                iv_logo = itemView.findViewById(R.id.iv_logo);
                tv_weight = itemView.findViewById(R.id.tv_weight);
                tv_width_height = itemView.findViewById(R.id.tv_width_height);
                tv_volumeUnit = itemView.findViewById(R.id.tv_volumeUnit);
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
