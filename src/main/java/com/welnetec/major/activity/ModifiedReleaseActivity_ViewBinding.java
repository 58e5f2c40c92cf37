/*
 * Binds ModifiedReleaseActivity's views and sends clicks on four of them to onViewClicked. Ten
 * activity fields are filled. content_back is bound here, but btn_back is not. unbind nulls the
 * ten fields, then detaches and forgets the four listeners, and throws on a second call.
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

public class ModifiedReleaseActivity_ViewBinding implements Unbinder {
    private ModifiedReleaseActivity target;

    /**
     * Plain View references for the four clickable views, kept so unbind can detach their
     * listeners independently of the activity's fields.
     */
    private View contentBackView;
    private View btnCommitView;
    private View imageTitleRightView;
    private View tvUploadView;

    /**
     * Runs on the UI thread. Each lookup throws with the quoted field description when the id is
     * missing or the widget type does not match.
     */
    @UiThread
    public ModifiedReleaseActivity_ViewBinding(final ModifiedReleaseActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
        target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
        contentBackView = view;
        // The debounced listener shares one flag with every other such listener, so clicks before
        // the main thread re-enables it are dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvAddressTips = Utils.findRequiredViewAsType(source, R.id.tv_address_tips, "field 'tvAddressTips'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
        target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
        btnCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_status, like the address and content views above, is display-only and has no
        // listener.
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
        // The id image_title_right feeds field image_tltle_right and is clickable on this screen.
        view = Utils.findRequiredView(source, R.id.image_title_right, "field 'image_tltle_right' and method 'onViewClicked'");
        target.image_tltle_right = Utils.castView(view, R.id.image_title_right, "field 'image_tltle_right'", ImageView.class);
        imageTitleRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_upload is a TextView click target whose clicks reach the same handler as the commit
        // button.
        view = Utils.findRequiredView(source, R.id.tv_upload, "field 'tv_upload' and method 'onViewClicked'");
        target.tv_upload = Utils.castView(view, R.id.tv_upload, "field 'tv_upload'", TextView.class);
        tvUploadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // castView accepts androidx RecyclerView or any subclass of it for this id.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ModifiedReleaseActivity target = this.target;
        // A second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentBack = null;
        target.tvTltleCenterName = null;
        target.etContent = null;
        target.tvAddress = null;
        target.tvAddressTips = null;
        target.btnCommit = null;
        target.tv_status = null;
        target.image_tltle_right = null;
        target.tv_upload = null;
        target.recyclerView = null;

        // Detaching each listener frees the activity it captured, and the stored view is then
        // forgotten.
        contentBackView.setOnClickListener(null);
        contentBackView = null;
        btnCommitView.setOnClickListener(null);
        btnCommitView = null;
        imageTitleRightView.setOnClickListener(null);
        imageTitleRightView = null;
        tvUploadView.setOnClickListener(null);
        tvUploadView = null;
    }
}
