/*
 * Binds WebViewActivity's views with Butter Knife. The constructor looks up four views in source,
 * assigns them to the activity's fields and gives content_back a debounced click that calls
 * onViewClicked. unbind sets those fields back to null and removes the listener; it may run only
 * once.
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
import com.welnetec.major.view.NoScrollWebView;

public class WebViewActivity_ViewBinding implements Unbinder {
    private WebViewActivity target;

    /**
     * The back view is kept so that unbind can remove its click listener.
     */
    private View contentBackView;

    @UiThread
    public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and its message uses the given
        // description of the field and the method.
        view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
        target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
        contentBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", NoScrollWebView.class);
        target.mNoData = Utils.findRequiredViewAsType(source, R.id.content_noData, "field 'mNoData'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WebViewActivity target = this.target;
        // A second call finds target already null and throws, so unbind works only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentBack = null;
        target.tvTltleCenterName = null;
        target.webView = null;
        target.mNoData = null;

        // Removing the listener ends the reference that the listener's closure holds to the
        // activity.
        contentBackView.setOnClickListener(null);
        contentBackView = null;
    }
}
