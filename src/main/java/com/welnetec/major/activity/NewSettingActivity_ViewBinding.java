/*
 * Binds views from the settings layout onto NewSettingActivity's fields and sends clicks on nine
 * views to the activity's single onViewClicked(View) handler; unbind() reverses all of it. The
 * constructor looks up each view by id in source and casts it to the field's type before storing
 * it on the activity. Each clickable view is also kept in a field here, so unbind() can still
 * clear its listener after the activity's own fields have been nulled. Construction must finish
 * before the activity reads any bound field. unbind() may run only once, and a second call throws.
 */
package com.welnetec.major.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;
import com.google.android.material.button.MaterialButton;

public class NewSettingActivity_ViewBinding implements Unbinder {
    /**
     * This is the activity whose fields are filled. It becomes null in unbind(), and that null is
     * how a repeated unbind() is detected.
     */
    private NewSettingActivity target;
    /**
     * Clickable views are held apart from the activity's fields so their listeners can still be
     * removed after unbind() has nulled those fields.
     */
    private View viewBtnBack;
    private View viewContentName;
    private View viewContentLoginName;
    private View viewContentBlacklist;
    private View viewContentAccount;
    private View viewContentRole;
    private View viewBtnLoginOut;
    private View viewContentCache;
    /**
     * content_protocol gets a listener but no activity field. This reference is the only handle
     * unbind() has for clearing that listener.
     */
    private View viewContentProtocol;

    @UiThread
    public NewSettingActivity_ViewBinding(NewSettingActivity target, View source) {
        this.target = target;
        // A clickable view is looked up with findRequiredView plus castView instead of
        // findRequiredViewAsType, because the untyped View is also needed for the kept field and
        // the listener. castView throws if btn_back is not an ImageView.
        View view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
        this.viewBtnBack = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous click's
        // posted re-enable has run, so a quick double tap reaches onViewClicked once. All nine
        // listeners call the same method, so onViewClicked must tell the views apart by v's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views that only display use a one-step typed lookup, with no listener and no kept
        // reference, so unbind() only has to null them on the activity.
        target.contentBack = Utils.findRequiredViewAsType(source, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
        target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
        target.tvUserStatus = Utils.findRequiredViewAsType(source, R.id.tv_user_status, "field 'tvUserStatus'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.content_name, "field 'contentName' and method 'onViewClicked'");
        target.contentName = Utils.castView(view2, R.id.content_name, "field 'contentName'", RelativeLayout.class);
        this.viewContentName = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvUserLoginName = Utils.findRequiredViewAsType(source, R.id.tv_user_login_name, "field 'tvUserLoginName'", TextView.class);
        View view3 = Utils.findRequiredView(source, R.id.content_login_name, "field 'contentLoginName' and method 'onViewClicked'");
        target.contentLoginName = Utils.castView(view3, R.id.content_login_name, "field 'contentLoginName'", RelativeLayout.class);
        this.viewContentLoginName = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.content_blacklist, "field 'contentBlacklist' and method 'onViewClicked'");
        target.contentBlacklist = Utils.castView(view4, R.id.content_blacklist, "field 'contentBlacklist'", RelativeLayout.class);
        this.viewContentBlacklist = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.content_account, "field 'contentAccount' and method 'onViewClicked'");
        target.contentAccount = Utils.castView(view5, R.id.content_account, "field 'contentAccount'", RelativeLayout.class);
        this.viewContentAccount = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.btn_login_out, "field 'btnLoginOut' and method 'onViewClicked'");
        target.btnLoginOut = Utils.castView(view6, R.id.btn_login_out, "field 'btnLoginOut'", MaterialButton.class);
        this.viewBtnLoginOut = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The description uses the activity's snake_case field name content_cache. The string only
        // feeds error messages and has no effect on binding.
        View view7 = Utils.findRequiredView(source, R.id.content_cache, "field 'content_cache' and method 'onViewClicked'");
        target.content_cache = Utils.castView(view7, R.id.content_cache, "field 'content_cache'", RelativeLayout.class);
        this.viewContentCache = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_cache_size and tv_role are bound without listeners. Any click on their area reaches
        // the handler only through the content_cache or content_role row listeners, if those rows
        // contain them.
        target.tv_cache_size = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tv_cache_size'", TextView.class);
        target.tv_role = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tv_role'", TextView.class);
        View view8 = Utils.findRequiredView(source, R.id.content_role, "field 'content_role' and method 'onViewClicked'");
        target.content_role = Utils.castView(view8, R.id.content_role, "field 'content_role'", RelativeLayout.class);
        this.viewContentRole = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Only a listener is attached here. The description names no field, so the activity holds
        // no reference to content_protocol and can recognise it only by v's id inside
        // onViewClicked.
        View view9 = Utils.findRequiredView(source, R.id.content_protocol, "method 'onViewClicked'");
        this.viewContentProtocol = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // target is copied to a local so the field can be cleared first. A second call then finds
        // null and throws instead of touching views that were already released.
        NewSettingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Every field the constructor set on the activity is nulled, so the activity no longer
        // holds references to the layout's views.
        target.btnBack = null;
        target.contentBack = null;
        target.tvTltleCenterName = null;
        target.tvUserStatus = null;
        target.contentName = null;
        target.tvUserLoginName = null;
        target.contentLoginName = null;
        target.contentBlacklist = null;
        target.contentAccount = null;
        target.btnLoginOut = null;
        target.content_cache = null;
        target.tv_cache_size = null;
        target.tv_role = null;
        target.content_role = null;
        // Each listener captures the activity. Removing it before dropping the kept view stops the
        // view tree from keeping the activity reachable.
        this.viewBtnBack.setOnClickListener(null);
        this.viewBtnBack = null;
        this.viewContentName.setOnClickListener(null);
        this.viewContentName = null;
        this.viewContentLoginName.setOnClickListener(null);
        this.viewContentLoginName = null;
        this.viewContentBlacklist.setOnClickListener(null);
        this.viewContentBlacklist = null;
        this.viewContentAccount.setOnClickListener(null);
        this.viewContentAccount = null;
        this.viewBtnLoginOut.setOnClickListener(null);
        this.viewBtnLoginOut = null;
        this.viewContentCache.setOnClickListener(null);
        this.viewContentCache = null;
        this.viewContentRole.setOnClickListener(null);
        this.viewContentRole = null;
        this.viewContentProtocol.setOnClickListener(null);
        this.viewContentProtocol = null;
    }
}
