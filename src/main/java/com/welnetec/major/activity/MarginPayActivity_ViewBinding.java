/*
 * Binds the payment screen's views from a root view into fields of a MarginPayActivity and sends
 * clicks on eight of them to the activity's single onViewClicked handler. The constructor looks up
 * each view by resource id and casts it to the field's widget type. For each clickable view it
 * also keeps the view in a private field and installs a debounced listener. unbind later nulls the
 * 20 activity fields, then detaches and forgets the eight listeners. It is meant to run once after
 * construction, and a second call throws.
 */
package com.welnetec.major.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;
import com.welnetec.major.view.MaxRecyclerView;

public class MarginPayActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets this to null, and that null is the only marker
     * that the bindings were already cleared.
     */
    private MarginPayActivity target;

    /**
     * Each clickable view is kept here as a plain View so unbind can still detach its listener
     * after the activity's typed field has been nulled.
     */
    private View btnBackView;
    private View contentBackView;
    private View tvTitleRightView;
    private View tvBzjXyView;
    private View tvBzjXy2View;
    private View weixinPayView;
    private View alipayRlView;
    private View btnPayView;

    /**
     * Must run on the UI thread. The first missing id or wrong widget type throws at once, and the
     * error names the field and method from the description string.
     */
    @UiThread
    public MarginPayActivity_ViewBinding(final MarginPayActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an error built from the description string when source has
        // no view with this id, rather than returning null.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        // castView checks the found view against ImageView and fails with the field name if the
        // layout uses another widget type.
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
        btnBackView = view;
        // Debouncing listeners share one enabled flag that is reset by a message posted to the
        // main thread. Two taps that arrive before that message runs, even on different views,
        // reach the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed on, so the single handler has to tell its eight click
                // sources apart from this argument.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
        target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
        contentBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a click handler are looked up and cast in one call and are not kept
        // locally, so unbind only nulls their activity fields.
        target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_title_right_name, "field 'tvTltleRightName' and method 'onViewClicked'");
        target.tvTltleRightName = Utils.castView(view, R.id.tv_title_right_name, "field 'tvTltleRightName'", TextView.class);
        tvTitleRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
        target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
        // Typed as the app's MaxRecyclerView, so castView rejects a layout whose recyclerView is
        // neither that class nor a subclass of it.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MaxRecyclerView.class);
        target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", CheckBox.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_bzj_xy, "field 'tvBzjXy' and method 'onViewClicked'");
        target.tvBzjXy = Utils.castView(view, R.id.tv_bzj_xy, "field 'tvBzjXy'", TextView.class);
        tvBzjXyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_bzj_xy2, "field 'tvBzjXy2' and method 'onViewClicked'");
        target.tvBzjXy2 = Utils.castView(view, R.id.tv_bzj_xy2, "field 'tvBzjXy2'", TextView.class);
        tvBzjXy2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.content2 = Utils.findRequiredViewAsType(source, R.id.content2, "field 'content2'", RelativeLayout.class);
        // weixin_Pay (ImageView, id weixin_pay) and weixinPay (RelativeLayout, id weixinPay) are
        // separate fields bound to separate ids, and only the RelativeLayout gets a listener.
        target.weixin_Pay = Utils.findRequiredViewAsType(source, R.id.weixin_pay, "field 'weixin_Pay'", ImageView.class);
        target.checkboxWeixinNormal = Utils.findRequiredViewAsType(source, R.id.checkbox_weixin_normal, "field 'checkboxWeixinNormal'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.weixinPay, "field 'weixinPay' and method 'onViewClicked'");
        target.weixinPay = Utils.castView(view, R.id.weixinPay, "field 'weixinPay'", RelativeLayout.class);
        weixinPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The alipay group mirrors the weixin group: two display-only ImageViews, then a clickable
        // RelativeLayout.
        target.sdvAlipay = Utils.findRequiredViewAsType(source, R.id.sdv_alipay, "field 'sdvAlipay'", ImageView.class);
        target.checkboxAlipayNormal = Utils.findRequiredViewAsType(source, R.id.checkbox_alipay_normal, "field 'checkboxAlipayNormal'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.alipayRL, "field 'alipayRL' and method 'onViewClicked'");
        target.alipayRL = Utils.castView(view, R.id.alipayRL, "field 'alipayRL'", RelativeLayout.class);
        alipayRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
        target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
        btnPayView = view;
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
        MarginPayActivity target = this.target;
        // A second call finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is nulled before any field is cleared, so if a later step fails, a retry
        // reports bindings cleared rather than running again.
        this.target = null;

        target.btnBack = null;
        target.contentBack = null;
        target.tvTltleCenterName = null;
        target.tvTltleRightName = null;
        target.tvUnit = null;
        target.etMoney = null;
        target.recyclerView = null;
        target.check = null;
        target.tv = null;
        target.tvBzjXy = null;
        target.tv2 = null;
        target.tvBzjXy2 = null;
        target.content2 = null;
        target.weixin_Pay = null;
        target.checkboxWeixinNormal = null;
        target.weixinPay = null;
        target.sdvAlipay = null;
        target.checkboxAlipayNormal = null;
        target.alipayRL = null;
        target.btnPay = null;

        // Removing each listener drops the reference to the activity that the anonymous listener
        // captured; the stored view is then forgotten.
        btnBackView.setOnClickListener(null);
        btnBackView = null;
        contentBackView.setOnClickListener(null);
        contentBackView = null;
        tvTitleRightView.setOnClickListener(null);
        tvTitleRightView = null;
        tvBzjXyView.setOnClickListener(null);
        tvBzjXyView = null;
        tvBzjXy2View.setOnClickListener(null);
        tvBzjXy2View = null;
        weixinPayView.setOnClickListener(null);
        weixinPayView = null;
        alipayRlView.setOnClickListener(null);
        alipayRlView = null;
        btnPayView.setOnClickListener(null);
        btnPayView = null;
    }
}
