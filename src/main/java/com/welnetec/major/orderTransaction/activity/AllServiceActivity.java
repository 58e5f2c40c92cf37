/*
 * Shows the service categories as a two-level picker: a left list of top-level categories and a
 * right grid of the selected category's children. initView reads the "id" extra as the first
 * selected index and requests all categories. The 404 reply makes the content visible, requests
 * the carousel and builds both lists, and the 108 reply fills the banner. The field mPosition
 * holds the selected index and is shared with LeftAdapter, which reads it to highlight a row and
 * writes it on a tap. Tapping an open grid item starts NewBillingActivity.
 */
package com.welnetec.major.orderTransaction.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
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
import com.welnetec.major.activity.CategorySearchActivity;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.mall.interfaces.OnClickItemListener;
import com.welnetec.major.mall.view.GridViewForScrollView;
import com.welnetec.major.model.CarouselMapEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.orderTransaction.adapter.BannerLoader;
import com.welnetec.major.orderTransaction.bean.AllCateGoryBean;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.ToastUtils;
import com.hjq.base.d.h;
import com.kongzue.dialog.v3.b_2;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class AllServiceActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_search_et)
    TextView tv_search_et;
    @BindView(R.id.recyclerView_left)
    RecyclerView recyclerViewLeft;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.gridView)
    GridViewForScrollView mGridViewForScrollView;
    @BindView(R.id.content)
    LinearLayout content;

    /**
     * Index of the selected top-level category: set from the "id" extra, then by
     * LeftAdapter.setPosition. LeftAdapter highlights the row whose position equals it.
     */
    private int mPosition = 0;
    /**
     * Replaced by a new adapter each time a different top-level category is picked.
     */
    private WorkItemAdapter mRightAdapter;

    @SuppressLint("SetTextI18n")
    private void initListView(AllCateGoryBean bean) {
        // Called only from handleMsg, after getData() has been checked for null.
        List<AllCateGoryBean.DataBean> data = bean.getData();
        //左侧一级分类recyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerViewLeft.setLayoutManager(layoutManager);
        LeftAdapter adapterLeft = new LeftAdapter(data);
        recyclerViewLeft.setAdapter(adapterLeft);

        // ColorDrawable(0) is fully transparent, which hides the grid's default selection
        // highlight.
        mGridViewForScrollView.setSelector(new ColorDrawable(0));

        // mPosition comes from the "id" extra and is used as an index here. A value that is not a
        // valid index into data leaves the grid empty.
        List<AllCateGoryBean.DataBean.ChildrenBean> children =
                mPosition >= 0 && mPosition < data.size() ? data.get(mPosition).getChildren() : null;

        mRightAdapter = new WorkItemAdapter(this, children);

        mGridViewForScrollView.setAdapter(mRightAdapter);

        mGridViewForScrollView.setOnItemClickListener((parent, view, position, id) -> {
            // isOpen "1" marks an open category; equals is called on the literal, so a null isOpen
            // goes to the dialog branch.
            if ("1".equals(children.get(position).getIsOpen())) {
                Intent intent = new Intent(mContext, NewBillingActivity.class);
                intent.putExtra("categoryName", children.get(position).getCategoryName());
                intent.putExtra("id", children.get(position).getId());
                startActivity(intent);
            } else {
                // Skips the dialog when NavigationUtils reports the activity as dead.
                if (NavigationUtils.isActivityDead(AllServiceActivity.this)) {
                    return;
                }

                b_2.A(AllServiceActivity.this, "温馨提示", "该工种暂未开通", "知道了");
            }

        });

        //Item点击事件
        adapterLeft.setOnItemClickListener((view, dataBean, position) -> {
            // The header is set here for a tapped category; for the first selection it is set in
            // LeftAdapter.onBindViewHolder instead.
            tv_title.setText("- " + dataBean.getCategoryName() + " -");
            // Updating mPosition and rebinding every row moves the highlight: with row 2 selected,
            // tapping row 0 sets mPosition to 0, so row 0 turns #B07440 with its indicator shown
            // and row 2 goes back to #333333.
            adapterLeft.setPosition(position);
            adapterLeft.notifyDataSetChanged();
            //获取右侧二级分类
            List<AllCateGoryBean.DataBean.ChildrenBean> subCategories = dataBean.getChildren();
            // A fresh adapter and listener replace the old ones, so the listener below reads from
            // subCategories and not from the first children list.
            mRightAdapter = new WorkItemAdapter(this, subCategories);
            mGridViewForScrollView.setAdapter(mRightAdapter);
            mGridViewForScrollView.setOnItemClickListener((parent, view1, position1, id) -> {
                if ("1".equals(subCategories.get(position1).getIsOpen())) {
                    Intent intent = new Intent(mContext, NewBillingActivity.class);
                    intent.putExtra("categoryName", subCategories.get(position1).getCategoryName());
                    intent.putExtra("id", subCategories.get(position1).getId());
                    startActivity(intent);
                } else {
                    if (NavigationUtils.isActivityDead(AllServiceActivity.this)) {
                        return;
                    }
                    b_2.A(AllServiceActivity.this, "温馨提示", "该工种暂未开通", "知道了");
                }


            });
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {


        // Defaults to 0 when the extra is missing, which selects the first category.
        mPosition = getIntent().getIntExtra("id", 0);

        // The reply arrives in handleMsg as 404 or -404.
        HttpParameterUtil.getInstance().requestAllCategory(mHandler);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_service;
    }

    @OnClick({R.id.btn_back, R.id.tv_search_et})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_search_et:
                startActivity(new Intent(mContext, CategorySearchActivity.class));
                break;
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 404:
                AllCateGoryBean bean = (AllCateGoryBean) msg.obj;
                // A null bean or null data is ignored, and content is made visible only when data
                // is present.
                if (bean != null) {
                    if (bean.getData() != null) {
                        content.setVisibility(View.VISIBLE);
                        // The carousel request with type "13" uses the stored KEY_APP_ADCODE, or a
                        // fixed code when none is stored; its reply comes back as 108 or -108.
                        String adcode = SpUtils.getInstance().getString("KEY_APP_ADCODE", "");
                        if (!TextUtils.isEmpty(adcode)) {
                            HttpParameterUtil.getInstance().requestHomeCarouselMap(mHandler, "13", adcode);
                        } else {
                            HttpParameterUtil.getInstance().requestHomeCarouselMap(mHandler, "13", "1234567");
                        }
                        initListView(bean);

                    }
                }

                break;
            case -404:
                ToastUtils.showToast((String) msg.obj);
                break;
            case 108:
                CarouselMapEntry mapEntry = (CarouselMapEntry) msg.obj;
                if (mapEntry != null) {
                    if (mapEntry.getData() != null) {
                        initBanner(mapEntry);
                    }
                }

                break;
            case -108:
                ToastUtils.showToast((String) msg.obj);
                break;
        }
    }

    private void initBanner(CarouselMapEntry entry) {
        // A banner index maps straight back into bannerList because imagesList is built in the
        // same order.
        List<CarouselMapEntry.DataBean.ListBean> bannerList = entry.getData().getList();
        //设置图片集合
        List<String> imagesList = new ArrayList<>();

        for (int i = 0; i < bannerList.size(); i++) {

            imagesList.add(bannerList.get(i).getImageUrl());
        }
        //设置图片加载器
        mBanner.setImageLoader(new BannerLoader());
        mBanner.setImages(imagesList);
        // 4000 milliseconds between pages.
        mBanner.setDelayTime(4000);
        //banner的点击监听
        mBanner.setOnBannerListener(position -> {
            NavigationUtils.jumpByType(this,
                    bannerList.get(position).getTarget(),
                    bannerList.get(position).getTargetUrl(),
                    bannerList.get(position).getTitle(),
                    null,
                    bannerList.get(position).getImageUrl(),
                    "worksBanner",
                    "工到banner",
                    bannerList.get(position).getCode(),
                    bannerList.get(position).getDescription(),
                    null);
        });
        //开始轮播
        mBanner.start();
    }

    /**
     * Banner
     */
    //开始轮播
    @Override
    public void onStart() {
        super.onStart();
        // Autoplay resumes whenever the activity becomes visible and stops in onStop, so the
        // carousel does not run while off-screen.
        mBanner.startAutoPlay();
    }

    //停止轮播
    @Override
    public void onStop() {
        super.onStop();
        mBanner.stopAutoPlay();
    }

    @Override
    public void hideKeyboard(View view) {
        h.a(this, view);
    }

    @Override
    public void showKeyboard(View view) {
        h.b(this, view);
    }

    @Override
    public void toggleSoftInput(View view) {
        h.c(this, view);
    }

    /**
     * Binds the top-level categories to item_menu2 rows and reports taps to an
     * OnClickItemListener; the selection state lives in the outer mPosition, not in the adapter.
     */
    class LeftAdapter extends RecyclerView.Adapter<LeftAdapter.ViewHolder> {

        /**
         * 数据源
         */
        private List<AllCateGoryBean.DataBean> mDataBeans;

        private OnClickItemListener mOnItemClickListener = null;

        public LeftAdapter(List<AllCateGoryBean.DataBean> dataBeans) {
            // A null list is swapped for an empty one, so getItemCount returns 0 and no row is
            // bound.
            this.mDataBeans = dataBeans == null ? new ArrayList<>() : dataBeans;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            //填充布局
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu2, parent, false);
            return new ViewHolder(v);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

            holder.tv_name.setText(mDataBeans.get(position).getCategoryName());


            // The check compares against the outer mPosition, so a change to it shows only after
            // the rows are rebound, which is why the click handler calls notifyDataSetChanged.
            if (mPosition == position) {

                holder.tv_name.setTextColor(Color.parseColor("#B07440"));

                holder.view.setVisibility(View.VISIBLE);

                // When the selected row is bound, this sets the header, so a starting index from
                // the extra shows its name without a tap.
                tv_title.setText("- " + mDataBeans.get(position).getCategoryName() + " -");

            } else {
                holder.tv_name.setTextColor(Color.parseColor("#333333"));
                holder.view.setVisibility(View.INVISIBLE);
            }


            //每条item的点击事件

            holder.itemView.setTag(mDataBeans.get(position));
            // A tap on the row that is already selected does nothing, so the grid is not rebuilt.
            // Other taps pass the row's DataBean, read back from the view tag, and the position
            // from bind time to the listener.
            holder.itemView.setOnClickListener(v -> {
                if (mPosition == position) {
                    return;
                }
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, (AllCateGoryBean.DataBean) v.getTag(), position);
                }
            });

        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        public void setOnItemClickListener(OnClickItemListener onItemClickListener) {
            this.mOnItemClickListener = onItemClickListener;
        }

        /**
         * Writes the activity's mPosition; the caller then calls notifyDataSetChanged so the
         * highlights refresh.
         */
        public void setPosition(int position) {
            mPosition = position;
        }


        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tv_name;
            private View view;
            private RelativeLayout content;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_name = itemView.findViewById(R.id.item_name);
                view = itemView.findViewById(R.id.view);
                content = itemView.findViewById(R.id.content);
            }

        }
    }

    /**
     * Feeds one category's children to the grid, one item_work_category cell per child showing its
     * name and image.
     */
    class WorkItemAdapter extends BaseAdapter {

        private List<AllCateGoryBean.DataBean.ChildrenBean> foodDatas;
        private Context context;


        public WorkItemAdapter(Context context, List<AllCateGoryBean.DataBean.ChildrenBean> foodDatas) {
            // Null becomes an empty list, which gives a grid with no cells.
            this.foodDatas = foodDatas == null ? new ArrayList<>() : foodDatas;
            this.context = context;
        }


        @Override
        public int getCount() {
            return foodDatas != null ? foodDatas.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return foodDatas.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position also serves as the id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            AllCateGoryBean.DataBean.ChildrenBean foodData = foodDatas.get(position);
            ViewHold hold = null;
            // A new cell is inflated and keeps a ViewHold in its tag; a recycled cell reuses that
            // holder, so findViewById runs once per cell.
            if (convertView == null) {
                // Inflated with a null parent, so the layout's root layout parameters are not
                // resolved against the grid.
                convertView = LayoutInflater.from(context).inflate(R.layout.item_work_category, null);
                hold = new ViewHold(convertView);
                convertView.setTag(hold);
            } else {
                hold = (ViewHold) convertView.getTag();
            }
            hold.tv_name.setText(foodData.getCategoryName());
            // Runs on every bind, recycled cells included, so each cell loads the image for its
            // current child.
            GlideImage.getInstance().loadImage(context, foodData.getImageUrl(), R.mipmap.zhanweitu, hold.iv_icon);
            return convertView;
        }

        private class ViewHold {
            private TextView tv_name;
            private ImageView iv_icon;

            public ViewHold(@NonNull View view) {

                tv_name = view.findViewById(R.id.item_home_name);
                iv_icon = view.findViewById(R.id.item_album);
            }
        }

    }
}
