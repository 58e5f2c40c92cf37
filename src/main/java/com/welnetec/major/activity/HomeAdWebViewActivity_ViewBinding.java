/*
 * Binds HomeAdWebViewActivity's back area, title, web view and right-hand title text to its
 * fields, and sends back-area taps to onViewClicked. Each lookup is required and typed, so a
 * layout without one of these ids fails in the constructor. unbind nulls the same fields and
 * detaches the one listener it attached.
 */
package com.welnetec.major.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;

public class HomeAdWebViewActivity_ViewBinding implements Unbinder {
    private HomeAdWebViewActivity target;

    /**
     * The only view given a listener, so it is the only one unbind must keep a reference to.
     */
    private View contentBackView;

    @UiThread
    public HomeAdWebViewActivity_ViewBinding(final HomeAdWebViewActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
        target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
        contentBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        // The right title is bound as a field only; no click is wired for it here.
        target.tv_title_right_name = Utils.findRequiredViewAsType(source, R.id.tv_title_right_name, "field 'tv_title_right_name'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeAdWebViewActivity target = this.target;
        // A null target means unbind already ran, and a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentBack = null;
        target.tvTltleCenterName = null;
        target.webView = null;
        target.tv_title_right_name = null;

        contentBackView.setOnClickListener(null);
        contentBackView = null;
    }
}
