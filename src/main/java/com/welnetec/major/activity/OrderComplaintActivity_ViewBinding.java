/*
 * Binds OrderComplaintActivity's title views, two RecyclerViews, an EditText and a commit button
 * from source. Only content_back and btn_commit are wired to onViewClicked(View). unbind() nulls
 * the activity's seven fields, then clears the two listeners through references kept here. It
 * throws if called again.
 */
package com.welnetec.major.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;

public class OrderComplaintActivity_ViewBinding implements Unbinder {
    private OrderComplaintActivity target;
    private View viewContentBack;
    private View viewBtnCommit;

    /**
     * Each lookup throws IllegalStateException when its id is missing or holds another view type,
     * so the layout must contain all seven ids.
     */
    @UiThread
    public OrderComplaintActivity_ViewBinding(OrderComplaintActivity target, View source) {
        this.target = target;
        // content_back is the only title view with a listener in this binding. image_title_right
        // is bound below without one, and btn_back is not bound at all.
        View view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
        target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
        this.viewContentBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
        target.imageTltleRight = Utils.findRequiredViewAsType(source, R.id.image_title_right, "field 'imageTltleRight'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.etFeedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'etFeedback'", EditText.class);
        target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
        // The commit button shares onViewClicked with content_back, so the handler must tell them
        // apart by v's id. The debouncing listener ignores a second tap that arrives before the
        // first one's re-enable has run.
        View view2 = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
        target.btnCommit = Utils.castView(view2, R.id.btn_commit, "field 'btnCommit'", Button.class);
        this.viewBtnCommit = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // The null check together with the immediate clearing of this.target makes a second
        // unbind() throw instead of running again.
        OrderComplaintActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.contentBack = null;
        target.tvTltleCenterName = null;
        target.imageTltleRight = null;
        target.recyclerView = null;
        target.etFeedback = null;
        target.recyclerView2 = null;
        target.btnCommit = null;
        // Listeners are removed through the kept views because the activity's matching fields were
        // already nulled above.
        this.viewContentBack.setOnClickListener(null);
        this.viewContentBack = null;
        this.viewBtnCommit.setOnClickListener(null);
        this.viewBtnCommit = null;
    }
}
