/*
 * Supplies an AdapterView with category tiles from AllCateGoryBean children, each showing a name
 * and a network image loaded through GlideImage with a placeholder. Views are reused with the
 * view-holder pattern: a newly inflated view gets its holder stored as its tag, and a reused view
 * hands it back, so findViewById runs once per inflated view.
 */
package com.welnetec.major.orderTransaction.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welnetec.major.R;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.orderTransaction.bean.AllCateGoryBean;

import java.util.ArrayList;
import java.util.List;

public class WorkItemAdapter extends BaseAdapter {
    private Context context;
    private List<AllCateGoryBean.DataBean.ChildrenBean> foodDatas;

    /**
     * A null list becomes an empty one, so getCount returns 0 and getView is never asked for a
     * position.
     */
    public WorkItemAdapter(Context context, List<AllCateGoryBean.DataBean.ChildrenBean> foodDatas) {
        if (foodDatas == null) {
            this.foodDatas = new ArrayList<AllCateGoryBean.DataBean.ChildrenBean>();
        } else {
            this.foodDatas = foodDatas;
        }
        this.context = context;
    }

    @Override
    public int getCount() {
        if (foodDatas != null) {
            return foodDatas.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        return foodDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an id names a different item once the list changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHold hold;
        AllCateGoryBean.DataBean.ChildrenBean bean = foodDatas.get(position);
        if (view == null) {
            // Inflated with a null parent, so the layout_ attributes on item_work_category's root
            // are not applied.
            view = LayoutInflater.from(context).inflate(R.layout.item_work_category, null);
            hold = new ViewHold(view);
            view.setTag(hold);
        } else {
            hold = (ViewHold) view.getTag();
        }

        // Name and image request are both set on every call, including for reused views, so a
        // recycled tile is pointed at the current bean's text and URL, with R.mipmap.zhanweitu as
        // placeholder.
        hold.tv_name.setText(bean.getCategoryName());

        //使用Glide加载网络图片
        GlideImage.getInstance().loadImage(context, bean.getImageUrl(), R.mipmap.zhanweitu, hold.iv_icon);
        return view;
    }

    private static class ViewHold {
        public ViewHold(@NonNull View itemView) {
            tv_name = itemView.findViewById(R.id.item_home_name);
            iv_icon = itemView.findViewById(R.id.item_album);
        }

        private TextView tv_name;
        private ImageView iv_icon;
    }
}
