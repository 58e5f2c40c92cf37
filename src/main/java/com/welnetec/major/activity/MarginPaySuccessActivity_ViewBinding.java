/*
 * Binds the payment-success screen's views into a MarginPaySuccessActivity and sends clicks on six
 * of them to its onViewClicked method. Construction finds each view by id and casts it to the
 * field's type. For each clickable view it also records the view and sets a debounced listener.
 * unbind reverses both steps, nulling seven activity fields and detaching six listeners. The title
 * TextView is the only view bound without a click handler.
 */
package com.welnetec.major.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;

public class MarginPaySuccessActivity_ViewBinding implements Unbinder {
    private MarginPaySuccessActivity target;

    /**
     * Kept so that unbind can remove listeners without going through the activity, whose fields it
     * nulls first.
     */
    private View btnBackView;
    private View contentBackView;
    private View btnBack2View;
    private View tvCustomerServicePhoneView;
    private View content6View;
    private View contentView;

    /**
     * Runs on the UI thread. Each required lookup throws with the quoted field description if the
     * id is absent or the widget type differs.
     */
    @UiThread
    public MarginPaySuccessActivity_ViewBinding(final MarginPaySuccessActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
        btnBackView = view;
        // All these listeners share the library's debounce flag. Clicks that land before the main
        // thread re-enables it are dropped, whether they hit the same view or another one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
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
        target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_back2, "field 'btnBack2' and method 'onViewClicked'");
        // btn_back2 is cast to Button while btn_back is an ImageView. Both reach the same handler,
        // which has to tell them apart by the view argument.
        target.btnBack2 = Utils.castView(view, R.id.btn_back2, "field 'btnBack2'", Button.class);
        btnBack2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_customer_service_phone, "field 'tvCustomerServicePhone' and method 'onViewClicked'");
        target.tvCustomerServicePhone = Utils.castView(view, R.id.tv_customer_service_phone, "field 'tvCustomerServicePhone'", TextView.class);
        tvCustomerServicePhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // content6 and content are RelativeLayouts used directly as click targets rather than a
        // button inside them.
        view = Utils.findRequiredView(source, R.id.content6, "field 'content6' and method 'onViewClicked'");
        target.content6 = Utils.castView(view, R.id.content6, "field 'content6'", RelativeLayout.class);
        content6View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.content, "field 'content' and method 'onViewClicked'");
        target.content = Utils.castView(view, R.id.content, "field 'content'", RelativeLayout.class);
        contentView = view;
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
        MarginPaySuccessActivity target = this.target;
        // The first call nulls target, so any later call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnBack = null;
        target.contentBack = null;
        target.tvTltleCenterName = null;
        target.btnBack2 = null;
        target.tvCustomerServicePhone = null;
        target.content6 = null;
        target.content = null;

        // Detaching each listener releases the activity reference it captured, and the view field
        // is then cleared.
        btnBackView.setOnClickListener(null);
        btnBackView = null;
        contentBackView.setOnClickListener(null);
        contentBackView = null;
        btnBack2View.setOnClickListener(null);
        btnBack2View = null;
        tvCustomerServicePhoneView.setOnClickListener(null);
        tvCustomerServicePhoneView = null;
        content6View.setOnClickListener(null);
        content6View = null;
        contentView.setOnClickListener(null);
        contentView = null;
    }
}
