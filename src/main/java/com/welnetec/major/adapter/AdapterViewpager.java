/*
 * Pages a fixed list of ready-made Views in a ViewPager. instantiateItem adds the view at a
 * position to the container and returns that same view as the page key. isViewFromObject matches
 * the key by identity, and destroyItem removes the view again. The list is stored by reference.
 */
package com.welnetec.major.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * @decs : 适配器
 */
public class AdapterViewpager extends PagerAdapter {

    private List<View> views;

    /**
     * 构造函数
     */
    public AdapterViewpager (List<View> views) {

        this.views = views;
    }


    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        // With an empty list, nothing is removed.
        if (views.size() > 0) {
            container.removeView(views.get(position));
        }
    }


    @Override
    public int getCount() {

        return views != null ? views.size() : 0;
    }


    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {

        // This works because instantiateItem returns the View itself as the key.
        return view == object;
    }


    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        container.addView(views.get(position));

        return views.get(position);
    }
}
