/*
 * Binds NewYearActivity's six clickable image views, a NoScrollWebView and the iv_bg image from
 * source. All six clickable views are wired to the activity's onViewClicked(View). Each clickable
 * view is stored both on the activity and in a field here. unbind() nulls the activity's fields
 * first, then uses these kept views to clear the listeners. The constructor must run on the UI
 * thread before the fields are used, and unbind() may be called only once.
 */
package com.welnetec.major.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;
import com.welnetec.major.view.NoScrollWebView;

public class NewYearActivity_ViewBinding implements Unbinder {
    private NewYearActivity target;
    /**
     * These fields are kept so unbind() can still reach each listener after the matching activity
     * field has been nulled.
     */
    private View viewIvBack;
    private View viewIvShare;
    private View viewBtnShare;
    private View viewBtnTx;
    private View viewBtnXia;
    private View viewBtnCoupon;

    /**
     * target is declared final because the anonymous listeners capture it. A missing id, or a view
     * that is not the declared type, throws IllegalStateException here, and the description string
     * identifies which field failed.
     */
    @UiThread
    public NewYearActivity_ViewBinding(final NewYearActivity target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        this.viewIvBack = view;
        // The listener is debounced, so a click that arrives before the previous click's re-enable
        // has run is ignored. All six listeners call the same onViewClicked, which has to branch
        // on v's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = Utils.castView(view2, R.id.iv_share, "field 'ivShare'", ImageView.class);
        this.viewIvShare = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // btn_share is cast to ImageView here. NewYearRedPacketActivity binds the same id as a
        // Button, so each layout's view must match its own binding.
        View view3 = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onViewClicked'");
        target.btnShare = Utils.castView(view3, R.id.btn_share, "field 'btnShare'", ImageView.class);
        this.viewBtnShare = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.btn_tx, "field 'btnTx' and method 'onViewClicked'");
        target.btnTx = Utils.castView(view4, R.id.btn_tx, "field 'btnTx'", ImageView.class);
        this.viewBtnTx = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.btn_xia, "field 'btnXia' and method 'onViewClicked'");
        target.btnXia = Utils.castView(view5, R.id.btn_xia, "field 'btnXia'", ImageView.class);
        this.viewBtnXia = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The webView is bound without a listener. castView fails unless the layout's webView id
        // holds a NoScrollWebView.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", NoScrollWebView.class);
        View view6 = Utils.findRequiredView(source, R.id.btn_coupon, "field 'btn_coupon' and method 'onViewClicked'");
        target.btn_coupon = Utils.castView(view6, R.id.btn_coupon, "field 'btn_coupon'", ImageView.class);
        this.viewBtnCoupon = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // iv_bg is display-only. Each lookup is independent of the others, so its place after the
        // last listener does not matter.
        target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // Reading target into a local and then nulling the field makes a second unbind() throw,
        // rather than nulling the fields twice.
        NewYearActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.ivBack = null;
        target.ivShare = null;
        target.btnShare = null;
        target.btnTx = null;
        target.btnXia = null;
        target.webView = null;
        target.btn_coupon = null;
        target.iv_bg = null;
        // Clearing each listener drops the view's path to the activity that the listener captured.
        // The kept reference is then released.
        this.viewIvBack.setOnClickListener(null);
        this.viewIvBack = null;
        this.viewIvShare.setOnClickListener(null);
        this.viewIvShare = null;
        this.viewBtnShare.setOnClickListener(null);
        this.viewBtnShare = null;
        this.viewBtnTx.setOnClickListener(null);
        this.viewBtnTx = null;
        this.viewBtnXia.setOnClickListener(null);
        this.viewBtnXia = null;
        this.viewBtnCoupon.setOnClickListener(null);
        this.viewBtnCoupon = null;
    }
}
