/*
 * Binds the login screen's layout views to its fields and routes their clicks to onViewClicked,
 * then undoes both in unbind. The constructor looks each view up by id in the source view and
 * casts it to the field's type; for clickable views it keeps its own reference so unbind can
 * remove the listener after the activity fields are cleared. unbind may run only once, after which
 * the activity's bound fields are null.
 */
package com.welnetec.major.biller;

import android.view.View;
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
import com.google.android.material.button.MaterialButton;

public class MajorCodeLoginActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings were already released.
     */
    private MajorCodeLoginActivity target;

    /**
     * Views that received click listeners; btn_back, content_back and tv_protocol have no activity
     * field, so these are their only references.
     */
    private View btnLoginOutView;
    private View tvPwdLoginView;
    private View tvNoAccountView;
    private View ivWeChatLoginView;
    private View btnBackView;
    private View contentBackView;
    private View tvProtocolView;

    @UiThread
    public MajorCodeLoginActivity_ViewBinding(final MajorCodeLoginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, and the quoted text names the field in that error.
        target.etPhoneLogin = Utils.findRequiredViewAsType(source, R.id.et_phone_login, "field 'etPhoneLogin'", EditText.class);
        target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'etSmsCode'", EditText.class);
        target.sendCodeTV = Utils.findRequiredViewAsType(source, R.id.sendCodeTV, "field 'sendCodeTV'", TextView.class);
        target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", CheckBox.class);
        target.contentXy = Utils.findRequiredViewAsType(source, R.id.content_xy, "field 'contentXy'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_login_out, "field 'btnLoginOut' and method 'onViewClicked'");
        target.btnLoginOut = Utils.castView(view, R.id.btn_login_out, "field 'btnLoginOut'", MaterialButton.class);
        btnLoginOutView = view;
        // Each clickable view gets a DebouncingOnClickListener that ignores a click coming right
        // after another and passes the rest to onViewClicked, which picks the action by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pwd_login, "field 'tvPwdLogin' and method 'onViewClicked'");
        target.tvPwdLogin = Utils.castView(view, R.id.tv_pwd_login, "field 'tvPwdLogin'", TextView.class);
        tvPwdLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_no_account, "field 'tvNoAccount' and method 'onViewClicked'");
        target.tvNoAccount = Utils.castView(view, R.id.tv_no_account, "field 'tvNoAccount'", TextView.class);
        tvNoAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_weChat_login, "field 'ivWeChatLogin' and method 'onViewClicked'");
        target.ivWeChatLogin = Utils.castView(view, R.id.iv_weChat_login, "field 'ivWeChatLogin'", ImageView.class);
        ivWeChatLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv has a field but no click handler, so no view reference is kept for it.
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        // Views bound only to the method are looked up without a cast and kept solely so unbind
        // can detach them.
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
        btnBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.content_back, "method 'onViewClicked'");
        contentBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onViewClicked'");
        tvProtocolView = view;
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
        MajorCodeLoginActivity target = this.target;
        // A second unbind throws instead of clearing references that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity fields drops its references to the layout views, so the activity
        // must not use them afterwards.
        target.etPhoneLogin = null;
        target.etSmsCode = null;
        target.sendCodeTV = null;
        target.check = null;
        target.contentXy = null;
        target.btnLoginOut = null;
        target.tvPwdLogin = null;
        target.tvNoAccount = null;
        target.ivWeChatLogin = null;
        target.tv = null;

        // Listeners are removed through the references kept at bind time, because the target's
        // fields have just been set to null.
        btnLoginOutView.setOnClickListener(null);
        btnLoginOutView = null;
        tvPwdLoginView.setOnClickListener(null);
        tvPwdLoginView = null;
        tvNoAccountView.setOnClickListener(null);
        tvNoAccountView = null;
        ivWeChatLoginView.setOnClickListener(null);
        ivWeChatLoginView = null;
        btnBackView.setOnClickListener(null);
        btnBackView = null;
        contentBackView.setOnClickListener(null);
        contentBackView = null;
        tvProtocolView.setOnClickListener(null);
        tvProtocolView = null;
    }
}
