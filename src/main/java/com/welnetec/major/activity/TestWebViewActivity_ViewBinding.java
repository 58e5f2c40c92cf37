/*
 * Binds TestWebViewActivity's title text and WebView and wires two clickable views, btn_back and
 * content_back, to the same onViewClicked(View) handler. Neither clickable view is stored in the
 * activity; the binding keeps its own references solely so unbind can detach the listeners. Unbind
 * nulls the activity fields, removes both listeners and throws if run a second time.
 */
package com.welnetec.major.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;

public class TestWebViewActivity_ViewBinding implements Unbinder {
    private TestWebViewActivity target;

    /**
     * These two private references are the only way to reach the clickable views after binding,
     * because the activity has no fields for them.
     */
    private View viewBtnBack;
    private View viewContentBack;

    @UiThread
    public TestWebViewActivity_ViewBinding(final TestWebViewActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTitleCenterName'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
        viewBtnBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed on so the shared handler can tell the two buttons
                // apart, for example by id.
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
        TestWebViewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvTitleCenterName = null;
        target.webView = null;

        viewBtnBack.setOnClickListener(null);
        viewBtnBack = null;
        viewContentBack.setOnClickListener(null);
        viewContentBack = null;
    }
}
