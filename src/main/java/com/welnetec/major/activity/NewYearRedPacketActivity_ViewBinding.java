/*
 * Binds NewYearRedPacketActivity's title views, tv_user_money, tv_guize and a share button from
 * source. Six of these views are wired to the activity's onViewClicked(View). Besides the image
 * and button controls, the text views tv_user_money and tv_guize also get listeners, so taps on
 * them reach the same handler. Every clickable view is stored both on the activity and here, so
 * unbind() can clear listeners after nulling the activity's fields. A second unbind() call throws.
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

public class NewYearRedPacketActivity_ViewBinding implements Unbinder {
    private NewYearRedPacketActivity target;
    private View viewBtnBack;
    private View viewContentBack;
    /**
     * This field's name follows the id image_title_right. The activity's field and the description
     * strings use the spelling imageTltleRight.
     */
    private View viewImageTitleRight;
    private View viewTvUserMoney;
    private View viewTvGuize;
    private View viewBtnShare;

    /**
     * This must run on the main thread. A missing id or a wrong view type throws
     * IllegalStateException, with the field named from the description string.
     */
    @UiThread
    public NewYearRedPacketActivity_ViewBinding(final NewYearRedPacketActivity target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
        this.viewBtnBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // content_back gets its own listener in addition to btn_back's, so both taps reach
        // onViewClicked and are told apart only by v's id.
        View view2 = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
        target.contentBack = Utils.castView(view2, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
        this.viewContentBack = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This is the only view in this binding without a listener, so no reference to it is kept
        // and unbind() just nulls the activity field.
        target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
        // Each clickable view goes through the same steps: untyped lookup, castView to the field's
        // type, keep the View, then attach the listener. Without the kept reference, unbind()
        // would have no way to clear the listener once the activity field is null.
        View view3 = Utils.findRequiredView(source, R.id.image_title_right, "field 'imageTltleRight' and method 'onViewClicked'");
        target.imageTltleRight = Utils.castView(view3, R.id.image_title_right, "field 'imageTltleRight'", ImageView.class);
        this.viewImageTitleRight = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // A TextView is made clickable here, so the debouncing listener and the shared handler
        // apply to it just as they do to the buttons.
        View view4 = Utils.findRequiredView(source, R.id.tv_user_money, "field 'tvUserMoney' and method 'onViewClicked'");
        target.tvUserMoney = Utils.castView(view4, R.id.tv_user_money, "field 'tvUserMoney'", TextView.class);
        this.viewTvUserMoney = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.tv_guize, "field 'tvGuize' and method 'onViewClicked'");
        target.tvGuize = Utils.castView(view5, R.id.tv_guize, "field 'tvGuize'", TextView.class);
        this.viewTvGuize = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onViewClicked'");
        // btn_share is cast to android.widget.Button here. NewYearActivity binds the same id as an
        // ImageView, so each layout must match its own binding.
        target.btnShare = Utils.castView(view6, R.id.btn_share, "field 'btnShare'", Button.class);
        this.viewBtnShare = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // Copying target to a local and nulling the field at once guards against a second
        // unbind().
        NewYearRedPacketActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.btnBack = null;
        target.contentBack = null;
        target.tvTltleCenterName = null;
        target.imageTltleRight = null;
        target.tvUserMoney = null;
        target.tvGuize = null;
        target.btnShare = null;
        // Each kept view loses its listener. That listener captures the activity and would
        // otherwise keep it reachable from the view.
        this.viewBtnBack.setOnClickListener(null);
        this.viewBtnBack = null;
        this.viewContentBack.setOnClickListener(null);
        this.viewContentBack = null;
        this.viewImageTitleRight.setOnClickListener(null);
        this.viewImageTitleRight = null;
        this.viewTvUserMoney.setOnClickListener(null);
        this.viewTvUserMoney = null;
        this.viewTvGuize.setOnClickListener(null);
        this.viewTvGuize = null;
        this.viewBtnShare.setOnClickListener(null);
        this.viewBtnShare = null;
    }
}
