/*
 * Connects a VideoDetailsActivity to its layout. The constructors look up each required view by id
 * and store it in the activity's fields. Two of the views also get click listeners that forward to
 * the activity's onViewClicked, and unbind reverses both steps. Lookups search the view tree that
 * exists when the binding is built, so the content view must already be set. unbind may run only
 * once.
 */
package com.welnetec.major.video.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;
import com.welnetec.major.adapter.ViewPagerSlide;
import com.google.android.material.tabs.TabLayout;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Binds the views of a VideoDetailsActivity and wires btn_back and btn_release to onViewClicked;
 * unbind() undoes every field and listener set here.
 */
public class VideoDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private VideoDetailsActivity target;

    /**
     * Kept only so unbind can remove the click listeners; btn_back has no matching field on the
     * activity.
     */
    private View viewBtnBack;
    private View viewBtnRelease;

    @UiThread
    public VideoDetailsActivity_ViewBinding(VideoDetailsActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's layout is
        // reachable.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoDetailsActivity_ViewBinding(final VideoDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws when the id is absent or the view has another class; the quoted text
        // only names the field in that error.
        target.mVideoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'mVideoView'", VideoView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPagerSlide.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_release, "field 'btn_release' and method 'onViewClicked'");
        target.btn_release = Utils.castView(view, R.id.btn_release, "field 'btn_release'", LinearLayout.class);
        viewBtnRelease = view;
        // The debouncing listener filters rapid repeat taps. It passes the tapped view on because
        // both buttons share onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
        viewBtnBack = view;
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
        VideoDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so a repeated call fails at the check above instead of
        // touching the views twice.
        this.target = null;

        target.mVideoView = null;
        target.tabLayout = null;
        target.viewpager = null;
        target.tvTitle = null;
        target.tvContent = null;
        target.tvNumber = null;
        target.btn_release = null;

        // Each anonymous listener captures the activity, so detaching it stops the view from
        // holding the activity after unbind.
        viewBtnRelease.setOnClickListener(null);
        viewBtnRelease = null;
        viewBtnBack.setOnClickListener(null);
        viewBtnBack = null;
    }
}
