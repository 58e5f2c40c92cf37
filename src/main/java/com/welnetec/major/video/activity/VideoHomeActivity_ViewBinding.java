/*
 * Looks up the activity's title text, title-right image, tab layout and slide pager by resource id
 * and stores them in the activity's fields. It also routes clicks on the title-right image, the
 * back button and the back content area to the activity's single onViewClicked handler. The
 * one-argument constructor searches the window's decor view, so it must run after the activity's
 * content view is set. unbind reverses all of this: it nulls the fields, detaches the three
 * listeners and drops its own references, and it may be called only once.
 */
package com.welnetec.major.video.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;
import com.welnetec.major.adapter.ViewPagerSlide;
import com.google.android.material.tabs.TabLayout;

public class VideoHomeActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null so that a second call can be detected.
     */
    private VideoHomeActivity target;

    /**
     * The clickable views are kept so that unbind can later remove their listeners.
     */
    private View viewImageTitleRight;
    private View viewBtnBack;
    private View viewContentBack;

    @UiThread
    public VideoHomeActivity_ViewBinding(VideoHomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoHomeActivity_ViewBinding(final VideoHomeActivity target, View source) {
        this.target = target;

        View view;
        // The findRequired lookups throw with the quoted description if the id is not in the
        // layout, so a missing view fails here and not later as a null field.
        target.tvTitleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTitleCenterName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.image_title_right, "field 'imageTitleRight' and method 'onViewClicked'");
        target.imageTitleRight = Utils.castView(view, R.id.image_title_right, "field 'imageTitleRight'", ImageView.class);
        viewImageTitleRight = view;
        // The debouncing listener filters rapid repeat clicks before forwarding them. All three
        // views share one handler, which tells them apart by the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPagerSlide.class);
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
        viewBtnBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.content_back, "method 'onViewClicked'");
        viewContentBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoHomeActivity target = this.target;
        // The target is read and then cleared first, so a second unbind finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleCenterName = null;
        target.imageTitleRight = null;
        target.tabLayout = null;
        target.viewpager = null;

        // Each listener captures the activity, so clearing them removes the views' references to
        // it.
        viewImageTitleRight.setOnClickListener(null);
        viewImageTitleRight = null;
        viewBtnBack.setOnClickListener(null);
        viewBtnBack = null;
        viewContentBack.setOnClickListener(null);
        viewContentBack = null;
    }
}
