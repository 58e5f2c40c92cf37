/*
 * Binds the views of MyCertificatioActivity into its fields and wires its click handlers. The
 * constructor looks up each view in source, casts it to the field's type and assigns it to the
 * target. It also attaches DebouncingOnClickListener instances to the back area and the
 * title-right image, and these forward to target.onViewClicked. The clickable views are kept here
 * so that unbind can later detach their listeners. unbind clears the target's fields and these
 * references, and may run only once.
 */
package com.welnetec.major.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;
import com.ibd.tablayout.SlidingTabLayout;

public class MyCertificatioActivity_ViewBinding implements Unbinder {
    private MyCertificatioActivity target;

    /**
     * Kept only so that unbind can remove the click listeners it attached.
     */
    private View contentBackView;
    private View imageTitleRightView;

    @UiThread
    public MyCertificatioActivity_ViewBinding(final MyCertificatioActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from source, so a layout without this
        // view fails at bind time rather than later.
        view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
        target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
        contentBackView = view;
        // The debouncing listener drops clicks that follow too closely on one another before it
        // forwards to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.image_title_right, "field 'imageTltleRight' and method 'onViewClicked'");
        target.imageTltleRight = Utils.castView(view, R.id.image_title_right, "field 'imageTltleRight'", ImageView.class);
        imageTitleRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCertificatioActivity target = this.target;
        // A second call finds target already null and throws, so each binding can be unbound only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentBack = null;
        target.tvTltleCenterName = null;
        target.imageTltleRight = null;
        target.slidingTabLayout = null;
        target.viewpager = null;

        // Detaching the listeners stops them from calling into an activity that has already been
        // released.
        contentBackView.setOnClickListener(null);
        contentBackView = null;
        imageTitleRightView.setOnClickListener(null);
        imageTitleRightView = null;
    }
}
