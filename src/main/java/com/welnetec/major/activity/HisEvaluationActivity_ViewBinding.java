/*
 * Binds HisEvaluationActivity's views to its fields and routes taps on the back area to the
 * activity's onViewClicked, then undoes both on unbind. The constructor looks up each view by id
 * inside the source view. Utils throws, naming the quoted field, if a view is missing or has the
 * wrong type. The back view is also kept here, so that unbind can detach its listener after the
 * target's fields are cleared. unbind may run only once for each binding.
 */
package com.welnetec.major.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HisEvaluationActivity_ViewBinding implements Unbinder {
    private HisEvaluationActivity target;

    /**
     * Kept apart from the target's mContentBack so the listener can still be removed once unbind
     * has nulled the target fields.
     */
    private View contentBackView;

    @UiThread
    public HisEvaluationActivity_ViewBinding(final HisEvaluationActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.content_back, "field 'mContentBack' and method 'onViewClicked'");
        target.mContentBack = Utils.castView(view, R.id.content_back, "field 'mContentBack'", RelativeLayout.class);
        contentBackView = view;
        // The debouncing listener drops taps that arrive before the previous tap's handling is
        // reset, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.mTvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'mTvTltleCenterName'", TextView.class);
        target.mContentNoData = Utils.findRequiredViewAsType(source, R.id.content_noData, "field 'mContentNoData'", RelativeLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HisEvaluationActivity target = this.target;
        // Clearing target first makes a second unbind fail here instead of touching fields that
        // were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContentBack = null;
        target.mTvTltleCenterName = null;
        target.mContentNoData = null;
        target.mRecyclerView = null;
        target.mRefreshLayout = null;

        contentBackView.setOnClickListener(null);
        contentBackView = null;
    }
}
