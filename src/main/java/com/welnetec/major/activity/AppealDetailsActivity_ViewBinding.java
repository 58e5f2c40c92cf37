/*
 * Connects AppealDetailsActivity's annotated fields to views in a given source hierarchy and
 * forwards clicks on three of them to onViewClicked. The constructor finds each field's view by
 * resource id and casts it to the declared type. The clickable views are also kept here so that
 * unbind can detach their listeners. unbind nulls every bound field and listener and may run only
 * once, because a second call finds target already cleared and throws.
 */
package com.welnetec.major.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;
import com.welnetec.major.view.MaxRecyclerView;

public class AppealDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value afterwards marks the bindings as cleared.
     */
    private AppealDetailsActivity target;

    /**
     * Clickable views kept only so that unbind can remove their listeners.
     */
    private View btnBackView;
    private View titleRightView;
    private View contentBackView;

    @UiThread
    public AppealDetailsActivity_ViewBinding(final AppealDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source; the description names the field
        // and method for the error message.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
        btnBackView = view;
        // Debounced forwarding to the activity's switch on view id, so a rapid repeat tap yields a
        // single call.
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
        // Views without click handlers are found and cast in one step.
        target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_title_right_name, "field 'tv_title_right_name' and method 'onViewClicked'");
        target.tv_title_right_name = Utils.castView(view, R.id.tv_title_right_name, "field 'tv_title_right_name'", TextView.class);
        titleRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitleStatus = Utils.findRequiredViewAsType(source, R.id.tv_title_status, "field 'tvTitleStatus'", TextView.class);
        target.tvStatusContent = Utils.findRequiredViewAsType(source, R.id.tv_status_content, "field 'tvStatusContent'", TextView.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
        target.tvNeedsON = Utils.findRequiredViewAsType(source, R.id.tv_needsON, "field 'tvNeedsON'", TextView.class);
        target.tvSfMoney = Utils.findRequiredViewAsType(source, R.id.tv_sf_money, "field 'tvSfMoney'", TextView.class);
        target.tvComplaint = Utils.findRequiredViewAsType(source, R.id.tv_complaint, "field 'tvComplaint'", TextView.class);
        target.tvTkyy = Utils.findRequiredViewAsType(source, R.id.tv_tkyy, "field 'tvTkyy'", TextView.class);
        target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
        target.contentNote = Utils.findRequiredViewAsType(source, R.id.content_note, "field 'contentNote'", RelativeLayout.class);
        target.recyclerViewImage = Utils.findRequiredViewAsType(source, R.id.recycler_view_image, "field 'recyclerViewImage'", MaxRecyclerView.class);
        target.recyclerViewProgress = Utils.findRequiredViewAsType(source, R.id.recycler_view_progress, "field 'recyclerViewProgress'", MaxRecyclerView.class);
        target.tv_image = Utils.findRequiredViewAsType(source, R.id.tv_image, "field 'tv_image'", TextView.class);
        target.btn_order_left = Utils.findRequiredViewAsType(source, R.id.btn_order_left, "field 'btn_order_left'", TextView.class);
        target.btn_order_right = Utils.findRequiredViewAsType(source, R.id.btn_order_right, "field 'btn_order_right'", TextView.class);
        target.content_btn = Utils.findRequiredViewAsType(source, R.id.content_btn, "field 'content_btn'", RelativeLayout.class);
        target.tv_service = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tv_service'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppealDetailsActivity target = this.target;
        // Guards against a second unbind call.
        if (target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so any later call trips the guard above.
        this.target = null;

        // Nulling the fields drops the activity's references to the views.
        target.btnBack = null;
        target.contentBack = null;
        target.tvTltleCenterName = null;
        target.tv_title_right_name = null;
        target.tvTitleStatus = null;
        target.tvStatusContent = null;
        target.tv = null;
        target.tvNo = null;
        target.tvNeedsON = null;
        target.tvSfMoney = null;
        target.tvComplaint = null;
        target.tvTkyy = null;
        target.tvNote = null;
        target.contentNote = null;
        target.recyclerViewImage = null;
        target.recyclerViewProgress = null;
        target.tv_image = null;
        target.btn_order_left = null;
        target.btn_order_right = null;
        target.content_btn = null;
        target.tv_service = null;
        target.content = null;

        // Each listener is removed before its view reference is dropped, because the listener
        // still calls back into target.
        btnBackView.setOnClickListener(null);
        btnBackView = null;
        contentBackView.setOnClickListener(null);
        contentBackView = null;
        titleRightView.setOnClickListener(null);
        titleRightView = null;
    }
}
