/*
 * Binds UnderReviewActivity's four annotated views from a root view. Three of them, content_back,
 * content6 and tv_url, are stored in activity fields and also given debouncing listeners that call
 * onViewClicked with the clicked view, while the title text is only stored. Unbind clears the
 * activity fields first, then removes each listener through the binding's own references, and
 * throws if called again.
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

public class UnderReviewActivity_ViewBinding implements Unbinder {
    private UnderReviewActivity target;

    /**
     * One private reference per clickable view is needed because unbind detaches the listeners
     * after the activity's fields are already null.
     */
    private View viewContentBack;
    private View viewContent6;
    private View viewTvUrl;

    @UiThread
    public UnderReviewActivity_ViewBinding(final UnderReviewActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
        // castView checks that the found view is a RelativeLayout, so changing the element type of
        // content_back in the layout fails here with a message naming the field.
        target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
        viewContentBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three listeners pass the view itself, and the activity's handler dispatches
                // on its id.
                target.onViewClicked(v);
            }
        });
        target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.content6, "field 'content6' and method 'onViewClicked'");
        target.content6 = Utils.castView(view, R.id.content6, "field 'content6'", RelativeLayout.class);
        viewContent6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_url, "field 'tv_url' and method 'onViewClicked'");
        target.tv_url = Utils.castView(view, R.id.tv_url, "field 'tv_url'", TextView.class);
        viewTvUrl = view;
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
        UnderReviewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.contentBack = null;
        target.tvTltleCenterName = null;
        target.content6 = null;
        target.tv_url = null;

        viewContentBack.setOnClickListener(null);
        viewContentBack = null;
        viewContent6.setOnClickListener(null);
        viewContent6 = null;
        viewTvUrl.setOnClickListener(null);
        viewTvUrl = null;
    }
}
