/*
 * Connects a VideoSearchActivity to its layout by filling fifteen view fields from required-id
 * lookups. It also attaches click listeners to two views, both forwarding to the activity's
 * onViewClicked. Lookups run against the view tree present when the binding is built, so the
 * content view must already be set. unbind clears every field and both listeners, and throws if
 * run a second time.
 */
package com.welnetec.major.video.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds the views of a VideoSearchActivity and wires iv_back and tv_delete_history to
 * onViewClicked; unbind() undoes every field and listener set here.
 */
public class VideoSearchActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; its null value marks the binding as spent.
     */
    private VideoSearchActivity target;

    /**
     * Retained only so unbind can detach listeners; iv_back has no matching field on the activity.
     */
    private View viewIvBack;
    private View viewTvDeleteHistory;

    @UiThread
    public VideoSearchActivity_ViewBinding(VideoSearchActivity target) {
        // Uses the window decor view as the search root, covering the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoSearchActivity_ViewBinding(final VideoSearchActivity target, View source) {
        this.target = target;

        View view;
        // The quoted text is used only in the error raised when the view is missing or of another
        // class.
        target.searchOrCancelTv = Utils.findRequiredViewAsType(source, R.id.search_or_cancel_tv, "field 'searchOrCancelTv'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.etVideoSearch = Utils.findRequiredViewAsType(source, R.id.et_video_search, "field 'etVideoSearch'", EditText.class);
        target.flowLayoutHost = Utils.findRequiredViewAsType(source, R.id.flowLayout_host, "field 'flowLayoutHost'", TagFlowLayout.class);
        target.flowLayoutHistory = Utils.findRequiredViewAsType(source, R.id.flowLayout_history, "field 'flowLayoutHistory'", TagFlowLayout.class);
        target.contentHost = Utils.findRequiredViewAsType(source, R.id.content_host, "field 'contentHost'", LinearLayout.class);
        target.contentHistory = Utils.findRequiredViewAsType(source, R.id.content_history, "field 'contentHistory'", LinearLayout.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.contentNoData = Utils.findRequiredViewAsType(source, R.id.content_noData, "field 'contentNoData'", RelativeLayout.class);
        target.searchHintLl = Utils.findRequiredViewAsType(source, R.id.search_hint_ll, "field 'searchHintLl'", LinearLayout.class);
        target.searchRl = Utils.findRequiredViewAsType(source, R.id.search_rl, "field 'searchRl'", RelativeLayout.class);
        target.contentRecyclerView = Utils.findRequiredViewAsType(source, R.id.content_recyclerView, "field 'contentRecyclerView'", LinearLayout.class);
        target.tvHostVisibility = Utils.findRequiredViewAsType(source, R.id.tv_host_visibility, "field 'tvHostVisibility'", TextView.class);
        target.content_tag = Utils.findRequiredViewAsType(source, R.id.content_tag, "field 'content_tag'", LinearLayout.class);
        // tv_delete_history is both a field and a click target: it is found once as a plain View,
        // then cast to TextView for the field.
        view = Utils.findRequiredView(source, R.id.tv_delete_history, "field 'tvDeleteHistory' and method 'onViewClicked'");
        target.tvDeleteHistory = Utils.castView(view, R.id.tv_delete_history, "field 'tvDeleteHistory'", TextView.class);
        viewTvDeleteHistory = view;
        // Debouncing filters rapid repeat taps. The tapped view is passed on because two views
        // share onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // iv_back only gets a listener, so it is looked up without a type check.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack = view;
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
        VideoSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before anything else so a second call hits the check above.
        this.target = null;

        // Releasing the fields drops the activity's references to these views.
        target.searchOrCancelTv = null;
        target.recyclerView = null;
        target.etVideoSearch = null;
        target.flowLayoutHost = null;
        target.flowLayoutHistory = null;
        target.contentHost = null;
        target.contentHistory = null;
        target.smartRefresh = null;
        target.contentNoData = null;
        target.searchHintLl = null;
        target.searchRl = null;
        target.contentRecyclerView = null;
        target.tvHostVisibility = null;
        target.content_tag = null;
        target.tvDeleteHistory = null;

        // Removing the listeners breaks the path from each view back to the activity captured by
        // its anonymous listener.
        viewTvDeleteHistory.setOnClickListener(null);
        viewTvDeleteHistory = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
