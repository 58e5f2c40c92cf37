/*
 * Fills the activity's view fields from its window and sends three button clicks to onViewClicked.
 * Because the references to those buttons are kept, unbind can later detach their listeners. The
 * activity must call unbind exactly once, after which none of its bound fields are set.
 */
package com.welnetec.major.video.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds the views of a VideoCommentActivity and wires btn_back, btn_next and content_back to
 * onViewClicked; unbind() undoes every field and listener set here.
 */
public class VideoCommentActivity_ViewBinding implements Unbinder {
    private VideoCommentActivity target;

    private View viewBtnBack;
    private View viewBtnNext;
    private View viewContentBack;

    @UiThread
    public VideoCommentActivity_ViewBinding(VideoCommentActivity target) {
        // Without an explicit root, the whole window's decor view is searched, so all the ids must
        // exist in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoCommentActivity_ViewBinding(final VideoCommentActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when an id is absent or the view has another type; the
        // quoted field name appears in that error.
        target.tvTitleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTitleCenterName'", TextView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", TagFlowLayout.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
        // The button is kept so unbind can remove this listener later.
        viewBtnBack = view;
        // DebouncingOnClickListener drops a click that follows too quickly, so a rapid double tap
        // calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
        viewBtnNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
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
        VideoCommentActivity target = this.target;
        // A second unbind is reported as an error rather than ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so this binding no longer holds the activity.
        this.target = null;

        target.tvTitleCenterName = null;
        target.etContent = null;
        target.flowLayout = null;
        target.tvCount = null;

        // Listeners are removed before the references are dropped, so the buttons stop calling
        // into the activity.
        viewBtnBack.setOnClickListener(null);
        viewBtnBack = null;
        viewBtnNext.setOnClickListener(null);
        viewBtnNext = null;
        viewContentBack.setOnClickListener(null);
        viewContentBack = null;
    }
}
