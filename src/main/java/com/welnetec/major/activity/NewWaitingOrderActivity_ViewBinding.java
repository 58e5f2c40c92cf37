/*
 * Binds NewWaitingOrderActivity's title views, tab strip, pager, tv_tips text and iv_ld image from
 * source. Clicks on btn_back and content_back are sent to the activity's onViewClicked(View).
 * Those two clickable views are also kept here, so unbind() can clear their listeners after
 * nulling the activity's fields. unbind() works once and throws on a second call.
 */
package com.welnetec.major.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;
import com.welnetec.major.adapter.ViewPager2;
import com.google.android.material.tabs.TabLayout;

public class NewWaitingOrderActivity_ViewBinding implements Unbinder {
    private NewWaitingOrderActivity target;
    private View viewBtnBack;
    /**
     * Both btn_back and content_back get listeners, so a tap on either one reaches onViewClicked.
     * The handler distinguishes them by v's id.
     */
    private View viewContentBack;

    /**
     * Any missing id or mismatched view type throws IllegalStateException, with the description
     * string in the message. The layout must therefore contain all eight ids bound below.
     */
    @UiThread
    public NewWaitingOrderActivity_ViewBinding(NewWaitingOrderActivity target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
        this.viewBtnBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
        target.contentBack = Utils.castView(view2, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
        this.viewContentBack = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The remaining six views have no listeners, so no reference to them is kept here and
        // unbind() only nulls them on the activity.
        target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
        target.tvTltleRightName = Utils.findRequiredViewAsType(source, R.id.tv_title_right_name, "field 'tvTltleRightName'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        // ViewPager2 is the com.welnetec.major.adapter class from this program's imports, not the
        // AndroidX widget.
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager2.class);
        target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
        target.iv_ld = Utils.findRequiredViewAsType(source, R.id.iv_ld, "field 'iv_ld'", ImageView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // The local copy lets this.target be cleared before the fields are nulled. A null here
        // means unbind() has already run.
        NewWaitingOrderActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.btnBack = null;
        target.contentBack = null;
        target.tvTltleCenterName = null;
        target.tvTltleRightName = null;
        target.tabLayout = null;
        target.viewpager = null;
        target.tv_tips = null;
        target.iv_ld = null;
        // The listeners hold the activity through their captured target, so each is removed before
        // its kept view reference is dropped.
        this.viewBtnBack.setOnClickListener(null);
        this.viewBtnBack = null;
        this.viewContentBack.setOnClickListener(null);
        this.viewContentBack = null;
    }
}
