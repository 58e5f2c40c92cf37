/*
 * Binds SystemNoticeDetailsActivity's back button, title and content text views from a root view,
 * and undoes that on unbind. The constructor finds each required view by id, stores it in the
 * activity and gives the back button a debouncing listener that calls onViewClicked. Unbind nulls
 * those fields and detaches the listener, and may run only once.
 */
package com.welnetec.major.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;

public class SystemNoticeDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected and rejected.
     */
    private SystemNoticeDetailsActivity target;

    private View viewContentBack;

    @UiThread
    public SystemNoticeDetailsActivity_ViewBinding(final SystemNoticeDetailsActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.content_back, "field 'mContentBack' and method 'onViewClicked'");
        target.mContentBack = Utils.castView(view, R.id.content_back, "field 'mContentBack'", RelativeLayout.class);
        // Kept apart from the activity field so unbind can still reach the view to remove its
        // listener after that field is nulled.
        viewContentBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.mTvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'mTvTltleCenterName'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SystemNoticeDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mContentBack = null;
        target.mTvTltleCenterName = null;
        target.mTvContent = null;

        viewContentBack.setOnClickListener(null);
        viewContentBack = null;
    }
}
