/*
 * Lets the user pick work categories from a two-level catalog: a left list of top-level
 * categories, and a right list with one row per category holding a grid of checkable child items.
 * initData starts two requests, and handleMsg routes each reply by msg.what: 404 fills both lists,
 * 476 stores the selection cap and shows a dialog, and 452 confirms a resubmitted application. The
 * "type" extra read in initView decides what committing does: "selectWorker" posts a CategoryEvent
 * and closes, while "modify" sends a request. Checked state lives on the ChildrenBean objects,
 * which the grid checkboxes write and setCommit reads.
 */
package com.welnetec.major.orderTransaction.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.mall.view.GridViewForScrollView;
import com.welnetec.major.model.CategoryConfigBean;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.orderTransaction.bean.AllCateGoryBean;
import com.welnetec.major.orderTransaction.dialog.CategoryDialogFragment;
import com.welnetec.major.orderTransaction.event.CategoryEvent;
import com.welnetec.major.utils.Logger;
import com.welnetec.major.utils.ToastUtils;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ModifyWorkerActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.lv_left)
    ListView lvLeft;
    @BindView(R.id.lv_right)
    ListView lvRight;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.btn_commit)
    MaterialButton btnCommit;
    @BindView(R.id.tv_titile)
    TextView tvTitile;
    @BindView(R.id.content)
    RelativeLayout content;
    //自定义适配器
    private LeftAdapter menuAdapter;
    private RightAdapter homeAdapter;
    private Map<Integer, Boolean> map = new HashMap<>();

    /**
     * Parallel to mCategoryList: index i in both lists is the same category, because initListView
     * appends to both in one loop.
     */
    private List<String> menuList = new ArrayList<>();
    private List<AllCateGoryBean.DataBean> mCategoryList = new ArrayList<>();
    /**
     * Maps a left-list position to the right-list position of that category's first row. Each
     * category is a single right-list row, so entry i holds i.
     */
    private List<Integer> showTitle = new ArrayList<>();
    /**
     * Left position last highlighted by scrolling; starts at 0, matching the first selected item.
     */
    private int currentItem;
    private String mType;
    /**
     * Stays 0 until the 476 reply arrives, and while it is 0 or below setCommit applies no cap.
     */
    private long mValue;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_worker;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The intent must carry a "type" extra, since a switch on a null String throws
        // NullPointerException; any other value leaves the layout's defaults in place.
        mType = getIntent().getStringExtra("type");
        switch (mType){
            case "selectWorker":
                tvTltleCenterName.setText("选择我会干的活");
                content.setVisibility(View.GONE);
                btnCommit.setText("提交会做的工种");
                break;
            case "modify":
                tvTltleCenterName.setText("修改我会干的活");
                content.setVisibility(View.VISIBLE);
                btnCommit.setText("提交申请");
                break;
        }

    }

    @Override
    protected void initData() {
        // One progress dialog covers both requests, and handleMsg cancels it on whichever reply
        // arrives first.
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestMajorConfig(mHandler, "MAJOR_NEEDS_OPEN_CATEGORY_PLEDGE");
        HttpParameterUtil.getInstance().requestAllCategory(mHandler);
    }

    @Override
    protected void initListener() {

    }


    @Override
    protected void handleMsg(Message msg) {
        // Cancelled on every message, error replies included.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 404://全部工种分类
                AllCateGoryBean allCateGoryBean = (AllCateGoryBean) msg.obj;
                if (allCateGoryBean != null && allCateGoryBean.getData() != null) {
                    // initListView appends to the shared lists without clearing them.
                    initListView(allCateGoryBean);
                }
                break;
            case 452://重新申请
                ToastUtils.showToast("提交成功，请等待审核");
                finish();
                break;
            case 476://工种配置
                CategoryConfigBean configBean = (CategoryConfigBean) msg.obj;
                if (configBean != null && configBean.getData() != null) {
                    setData(configBean);
                }
                break;
            // No negative case exists for 476, so a failed config request only closes the dialog
            // and leaves mValue at 0.
            case -404:
            case -452:
                //显示请求错误
                ToastUtils.showToast((String) msg.obj);
                break;
        }
    }
    private void setData(CategoryConfigBean categoryConfigBean) {
        // The cap is kept here for setCommit; the dialog receives only the remark text.
        mValue = categoryConfigBean.getData().getValue();
        Bundle bundle = new Bundle();
        bundle.putString("remark", categoryConfigBean.getData().getRemark());
        CategoryDialogFragment m = CategoryDialogFragment.getInstance(bundle);
        m.show(getSupportFragmentManager(), m.getTag());
    }
    /**
     * 初始化ListView控件
     */
    private void initListView(AllCateGoryBean allCateGoryBean) {
        menuAdapter = new LeftAdapter(mContext, menuList);
        lvLeft.setAdapter(menuAdapter);
        homeAdapter = new RightAdapter(mContext, mCategoryList);
        lvRight.setAdapter(homeAdapter);
        // Clicking a category highlights it, shows its name in the header and jumps the right list
        // to that category's row.
        lvLeft.setOnItemClickListener((parent, view, i, id) -> {
            //i是左侧分类列表的位置参数，根据分类的位置在分组中找到第一次出现的位置，赋值给右侧的分类列表
            menuAdapter.setSelectItem(i);
            menuAdapter.notifyDataSetInvalidated();
            tvTitile.setText(menuList.get(i));
            // showTitle.get(i) is i, so clicking category 3 calls setSelection(3).
            lvRight.setSelection(showTitle.get(i));

        });
        lvRight.setOnScrollListener(new AbsListView.OnScrollListener() {
            private int scrollState;

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                //当不滚动时
                if (scrollState == SCROLL_STATE_IDLE) {
                    return;
                }
                //第一个显示的item对应的分类位置
                int where = showTitle.indexOf(firstVisibleItem);
                //currentItem当前选中的分类位置
                if (currentItem != where && where >= 0) {
                    currentItem = where;
                    tvTitile.setText(menuList.get(currentItem));
                    //设置选中效果
                    menuAdapter.setSelectItem(currentItem);
                    menuAdapter.notifyDataSetInvalidated();
                }
            }

            //记录当前滚动状态
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                this.scrollState = scrollState;
            }
        });
        // Rebuilt in the same loop as menuList so its indices line up with it.
        showTitle = new ArrayList<>();
        for (int i = 0; i < allCateGoryBean.getData().size(); i++) {
            AllCateGoryBean.DataBean bean = allCateGoryBean.getData().get(i);
            menuList.add(bean.getCategoryName());
            showTitle.add(i);
            mCategoryList.add(bean);
        }
        // The header starts on the first category, matching LeftAdapter's default selectItem of 0.
        tvTitile.setText(allCateGoryBean.getData().get(0).getCategoryName());
        // Both adapters hold the same list objects that were just filled, so notifying is enough
        // to show the data.
        menuAdapter.notifyDataSetChanged();
        homeAdapter.notifyDataSetChanged();
    }

    //自定义展示标题的adapter
    class LeftAdapter extends BaseAdapter {
        private List<String> list;
        private Context context;
        /**
         * Position drawn as selected; only setSelectItem and the activity's listeners change it.
         */
        private int selectItem = 0;

        public int getSelectItem() {
            return selectItem;
        }

        public void setSelectItem(int selectItem) {
            this.selectItem = selectItem;
        }

        public LeftAdapter(Context context, List<String> list) {
            super();
            // Keeps the activity's menuList by reference, so items appended later appear once the
            // adapter is notified.
            this.list = list == null ? new ArrayList<>() : list;
            this.context = context;
        }

        @Override
        public int getCount() {
            return list != null ? list.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_menu, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Both branches set colour and indicator visibility because a recycled row keeps
            // whatever the previous position set. INVISIBLE rather than GONE keeps the row width
            // stable.
            if (position == selectItem) {
                viewHolder.tv_name.setTextColor(Color.parseColor("#B07440"));
                viewHolder.view.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tv_name.setTextColor(Color.parseColor("#333333"));
                viewHolder.view.setVisibility(View.INVISIBLE);
            }
            viewHolder.tv_name.setText(list.get(position));
            return convertView;
        }


        /**
         * Caches child view lookups on the row's tag so recycled rows skip findViewById.
         */
        class ViewHolder {
            private TextView tv_name;
            private View view;
            private RelativeLayout content;

            public ViewHolder(@NonNull View itemView) {
                tv_name = (TextView) itemView.findViewById(R.id.item_name);
                view = itemView.findViewById(R.id.view);
                content = (RelativeLayout) itemView.findViewById(R.id.content);
            }
        }


    }

    /**
     * One row per top-level category: a "- name -" title plus a grid of its children.
     */
    class RightAdapter extends BaseAdapter {
        private List<AllCateGoryBean.DataBean> foodDatas;
        private Context context;

        public RightAdapter(Context context, List<AllCateGoryBean.DataBean> foodDatas) {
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
            return position;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHold viewHold = null;
            // getChildren may return null; WorkItemAdapter swaps null for an empty list, so the
            // grid is then empty.
            AllCateGoryBean.DataBean foodData = foodDatas.get(position);
            List<AllCateGoryBean.DataBean.ChildrenBean> children = foodData.getChildren();
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_right2, null);
                viewHold = new ViewHold(convertView);
                convertView.setTag(viewHold);
            } else {
                viewHold = (ViewHold) convertView.getTag();
            }
            // A fresh grid adapter is built on every call because a recycled row may now show a
            // different category. Checkbox state survives this because it is stored on each
            // ChildrenBean.
            WorkItemAdapter adapter = new WorkItemAdapter(children);
            // A fully transparent selector hides the grid's press highlight.
            viewHold.gridView.setSelector(new ColorDrawable(0));
            viewHold.tv_title.setText("- " + foodData.getCategoryName() + " -");
            viewHold.gridView.setAdapter(adapter);
            return convertView;
        }

        private class ViewHold {
            private GridViewForScrollView gridView;
            private TextView tv_title;

            public ViewHold(@NonNull View itemView) {
                gridView = (GridViewForScrollView) itemView.findViewById(R.id.gridView);
                tv_title = (TextView) itemView.findViewById(R.id.tv_title);

            }
        }
    }

    /**
     * Grid cells for one category's children: name, image and a checkbox bound to the bean's
     * checked flag.
     */
    class WorkItemAdapter extends BaseAdapter {
        private List<AllCateGoryBean.DataBean.ChildrenBean> foodDatas;

        public WorkItemAdapter(List<AllCateGoryBean.DataBean.ChildrenBean> foodDatas) {
            // The bean list is held by reference, so setChecked writes into the same objects
            // setCommit later walks.
            this.foodDatas = foodDatas == null ? new ArrayList<>() : foodDatas;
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
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHold viewHold = null;
            AllCateGoryBean.DataBean.ChildrenBean foodData = foodDatas.get(position);
            if (convertView == null) {
                convertView = LayoutInflater.from(ModifyWorkerActivity.this).inflate(R.layout.item_work_category2, null);
                viewHold = new ViewHold(convertView);
                convertView.setTag(viewHold);
            } else {
                viewHold = (ViewHold) convertView.getTag();
            }
            viewHold.tv_name.setText(foodData.getCategoryName());
            GlideImage.getInstance().loadImage(ModifyWorkerActivity.this, foodData.getImageUrl(), R.mipmap.zhanweitu, viewHold.iv_icon);
            // The listener is replaced before setChecked so a recycled cell's old listener, bound
            // to a different bean, is not fired. The new listener only writes the current bean's
            // existing value back to it.
            viewHold.mCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> foodData.setChecked(isChecked));
            viewHold.mCheckBox.setChecked(foodData.isChecked());
            return convertView;
        }

        class ViewHold {

            CheckBox mCheckBox;
            private TextView tv_name;
            private ImageView iv_icon;

            public ViewHold(@NonNull View itemView) {
                tv_name = (TextView) itemView.findViewById(R.id.item_home_name);
                iv_icon = (ImageView) itemView.findViewById(R.id.item_album);
                mCheckBox = itemView.findViewById(R.id.check);
            }
        }
    }


    /**
     * The content_back view and the back button both close the screen; the commit button validates
     * and submits.
     */
    @OnClick({R.id.btn_back, R.id.btn_commit, R.id.content_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
            case R.id.btn_back://退出
                finish();
                break;
            case R.id.btn_commit://提交
                setCommit();
                break;
        }
    }

    /**
     * Collects every checked child as "Parent-Child", enforces the cap, then posts or sends the
     * joined string depending on mType.
     */
    private void setCommit() {
        //每个选中工种所属的分类名称
        List<String> workNameList = new ArrayList<>();
        // Empty until the 404 reply has been handled, for example after a failed request.
        if (mCategoryList == null || mCategoryList.size() == 0) {
            ToastUtils.showToast("没有数据，请检查网络是否正常");
            return;
        }
        StringBuffer categoryBuffer = new StringBuffer();
        for (int i = 0; i < mCategoryList.size(); i++) {
            AllCateGoryBean.DataBean dataBean = mCategoryList.get(i);
            List<AllCateGoryBean.DataBean.ChildrenBean> children = dataBean.getChildren();
            for (int j = 0; j < children.size(); j++) {
                AllCateGoryBean.DataBean.ChildrenBean childrenBean = children.get(j);
                if (childrenBean.isChecked()) {
                    // The parent name is added once per checked child, so the list size counts
                    // checked children. Two checked children under "A" give ["A","A"], size 2.
                    workNameList.add(mCategoryList.get(i).getCategoryName());
                    // Each checked child adds "Parent-Child," to the buffer, so the result is
                    // comma-separated with one trailing comma.
                    categoryBuffer.append(mCategoryList.get(i).getCategoryName() + "-" + children.get(j).getCategoryName() + ",");
                }
            }
        }
        // The cap counts checked children. With mValue 3 and four checked, a toast appears and
        // nothing is posted or sent.
        if (mValue > 0 && workNameList.size() > mValue) {
            ToastUtils.showToast("最多选择" + mValue + "个工种");
            return;
        }
        //提交申请
        if (categoryBuffer.length() > 0) {
            // Drops the trailing comma: "A-x,B-y," becomes "A-x,B-y".
            String category = categoryBuffer.substring(0, categoryBuffer.length() - 1);
            // Any mType other than the two handled values does nothing on commit.
            switch (mType){
                case "selectWorker":
                    CategoryEvent event =new CategoryEvent();
                    event.setCategoryName(category);
                    event.setType("selectWorker");
                    EventBus.getDefault().post(event);
                    // The event is posted before finishing, so a subscriber still registered
                    // receives the joined categories.
                    finish();
                    Logger.debug("", "选择会做的工种============" + category);
                    break;
                case "modify":
                    // The reply comes back through handleMsg as 452 (toast and close) or -452
                    // (error toast), and either one cancels this dialog.
                    showCustomProgressDialog();
                    HttpParameterUtil.getInstance().requestMajorUserApplyAgain(mHandler, category);
                    Logger.debug("", "选择修改的工种============" + category);
                    break;
                default:
            }
        } else {
            ToastUtils.showToast("请选择会干的活");
        }
    }

}
