/*
 * Binds service listings to rows that BaseQuickAdapter builds from item_layout_supervision, each
 * showing an image, title, order count, price and unit. convert wires three taps on each bind. The
 * row and the pay area both open SendNeedsDetailsActivity keyed by the listing's unitId and id.
 * The service button opens a chat, or the password login screen when the user is logged out. The
 * constructor's context starts activities, while images load through the adapter's getContext().
 */
package com.welnetec.major.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welnetec.major.R;
import com.welnetec.major.activity.LoginPwdActivity;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.orderTransaction.activity.SendNeedsDetailsActivity;
import com.welnetec.major.orderTransaction.bean.CategoryRightBean;
import com.welnetec.major.utils.ChatManager;
import com.welnetec.major.utils.LoginUtils;
import com.welnetec.major.utils.NavigationUtils;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

public class CategoryListAdapter extends BaseQuickAdapter<CategoryRightBean.DataBean.ListBean, BaseViewHolder> {

    private Context context;

    public CategoryListAdapter(Context context, List<CategoryRightBean.DataBean.ListBean> data) {
        super(R.layout.item_layout_supervision, data);
        this.context = context;
    }

    /**
     * Builds an explicit intent carrying unitId and id as extras and starts it from the stored
     * context.
     */
    private void openDetails(CategoryRightBean.DataBean.ListBean bean, View view) {
        Intent intent = new Intent(context, SendNeedsDetailsActivity.class);
        intent.putExtra("unitId", bean.getUnitId());
        intent.putExtra("id", bean.getId());
        context.startActivity(intent);
    }

    private void openPayDetails(CategoryRightBean.DataBean.ListBean bean, View view) {
        Intent intent = new Intent(context, SendNeedsDetailsActivity.class);
        intent.putExtra("unitId", bean.getUnitId());
        intent.putExtra("id", bean.getId());
        context.startActivity(intent);
    }

    /**
     * Logged-out users are sent to LoginPwdActivity and the method returns, so openServiceChat
     * runs only after login.
     */
    private void onServiceClick(View view) {
        if (!LoginUtils.isLoggedIn(context)) {
            context.startActivity(new Intent(context, LoginPwdActivity.class));
            return;
        }
        ChatManager.getInstance().openServiceChat(context);
    }


    @Override
    protected void convert(BaseViewHolder helper, CategoryRightBean.DataBean.ListBean item) {

        ShapeableImageView imageView = helper.getView(R.id.image);
        GlideImage.getInstance().loadImage(getContext(), item.getContentImageUrl(), R.mipmap.zhanweitu, imageView);
        helper.setText(R.id.tv_title, item.getTitle());

        String orderNum = item.getServiceNum();
        // The count shows only when it is non-empty and not "0": for example "12" gives "12"
        // followed by the fixed suffix. "0", empty or null give an empty string, which also clears
        // a recycled row.
        helper.setText(R.id.tv_count, !TextUtils.isEmpty(orderNum) && !"0".equals(orderNum) ? orderNum + "人已下单" : "");
        // The price text is the yuan sign followed by whatever NavigationUtils.formatDecimal
        // returns for the listing's price.
        helper.setText(R.id.tv_price, "¥" + NavigationUtils.formatDecimal(item.getPrice()));
        helper.setText(R.id.tv_unit, "元/" + item.getUnitName());

        // Listeners are set again on every bind so each lambda captures the current item,
        // replacing the ones left on a recycled row.
        helper.itemView.setOnClickListener(v -> {
            openDetails(item, v);
        });
        helper.getView(R.id.content_pay).setOnClickListener(v -> {
            openPayDetails(item, v);
        });
        helper.getView(R.id.tv_service).setOnClickListener(v -> {
            onServiceClick(v);
        });

    }
}
