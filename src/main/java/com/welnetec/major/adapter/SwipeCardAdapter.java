/*
 * Binds carousel banner entries into cards that show a title and a rounded image, and sends a card
 * tap to NavigationUtils.jumpByType. The click handler set in convert calls openBanner, which
 * reads the context that convert stored.
 */
package com.welnetec.major.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welnetec.major.R;
import com.welnetec.major.glide.GlideApp;
import com.welnetec.major.model.CarouselMapEntry;
import com.welnetec.major.utils.NavigationUtils;

public class SwipeCardAdapter extends BaseQuickAdapter<CarouselMapEntry.DataBean.ListBean, BaseViewHolder> {

    /**
     * Set from getContext() on every convert call. openBanner casts it to Activity, so the hosting
     * view's context must be an Activity or the cast throws.
     */
    private Context context;

    protected SwipeCardAdapter() {
        super(0);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, CarouselMapEntry.DataBean.ListBean item) {
        context = getContext();
        TextView content = helper.getView(R.id.tv_content);
        content.setText(item.getTitle());
        ImageView image = helper.getView(R.id.iv_image_card);
        // RoundedCorners takes its radius in pixels, so the 18 is not scaled by screen density.
        GlideApp.with(getContext()).asBitmap().load(item.getImageUrl()).apply(RequestOptions.bitmapTransform(new RoundedCorners(18))).into(image);

        helper.getView(R.id.content).setOnClickListener(view -> {
            openBanner(item, view);
        });
    }

    /**
     * Unpacks the entry into jumpByType's argument order. getTarget() goes before getTargetUrl(),
     * the fixed key "homeBanner" and a fixed label mark where the jump came from, and null fills
     * two slots.
     */
    private void openBanner(CarouselMapEntry.DataBean.ListBean item, View v) {
        final String title = item.getTitle();
        final String url = item.getTarget();
        final String target = item.getTargetUrl();
        final String desc = item.getDescription();
        final String logo = item.getImageUrl();
        final String key = "homeBanner";
        NavigationUtils.jumpByType((Activity) context, url, target, title, null, logo, key, "首页banner", item.getCode(), desc, null);
    }
}
