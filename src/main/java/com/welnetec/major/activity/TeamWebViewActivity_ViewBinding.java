/*
 * Binds TeamWebViewActivity's back button, title text and WebView from a root view and releases
 * them on unbind. Each view is looked up by id and must exist, or the lookup throws. The back
 * button gets a debouncing listener that forwards to onViewClicked, and unbind clears the fields
 * and the listener exactly once.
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

public class TeamWebViewActivity_ViewBinding implements Unbinder {
    private TeamWebViewActivity target;

    private View viewContentBack;

    @UiThread
    public TeamWebViewActivity_ViewBinding(final TeamWebViewActivity target, View source) {
        this.target = target;

        View view;
        // The description string names both the field and the click method, so a missing
        // content_back view produces an error pointing at both.
        view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
        target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
        viewContentBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeamWebViewActivity target = this.target;
        // Guards against unbinding twice, since by then the fields below would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.contentBack = null;
        target.tvTltleCenterName = null;
        target.webView = null;

        viewContentBack.setOnClickListener(null);
        viewContentBack = null;
    }
}
