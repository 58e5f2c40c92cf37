/*
 * Binds the views of DialogSelectParameterActivity's layout to the activity's fields and sends
 * clicks from nine of them to the activity's single onViewClicked(View) handler. The constructor
 * looks up every required view by id under a root view and writes it into a field of the target.
 * For each clickable view it also keeps its own reference and sets a DebouncingOnClickListener
 * that forwards to the target. unbind() must run on a bound instance, once only: it nulls the
 * target's fields first and then uses the kept references to detach the nine listeners.
 */
package com.welnetec.major.mall.activity;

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
import com.google.android.material.imageview.ShapeableImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class DialogSelectParameterActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind(); its being null is how unbind() detects that
     * the bindings were already cleared.
     */
    private DialogSelectParameterActivity target;

    /**
     * Kept by this binding, not only on the target, because unbind() nulls the target's fields
     * before it removes the listeners and still needs these views.
     */
    private View ivJianView;
    private View ivJiaView;
    private View llSelectParamView;
    private View shoppingCartSubmitLlView;
    private View rlFinishView;
    private View contentNowPayView;
    private View rlAddShopCartView;
    private View rlPayNowView;
    private View ivCloseView;

    /**
     * Uses the window's decor view as the search root, so ids are looked up across the whole
     * window; the layout must already be set on the activity, or the required lookups fail.
     */
    @UiThread
    public DialogSelectParameterActivity_ViewBinding(DialogSelectParameterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DialogSelectParameterActivity_ViewBinding(final DialogSelectParameterActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class; the quoted text names the field in that error message.
        target.ivGoodsImage = Utils.findRequiredViewAsType(source, R.id.iv_goods_image, "field 'ivGoodsImage'", ShapeableImageView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvGoodsPattern = Utils.findRequiredViewAsType(source, R.id.tv_goods_pattern, "field 'tvGoodsPattern'", TextView.class);
        // For clickable views the lookup and the cast are split so that the same View is stored on
        // the target, kept in this binding and given the listener.
        View viewiv_jian = Utils.findRequiredView(source, R.id.iv_jian, "field 'ivJian' and method 'onViewClicked'");
        target.ivJian = Utils.castView(viewiv_jian, R.id.iv_jian, "field 'ivJian'", ImageView.class);
        ivJianView = viewiv_jian;
        // Butter Knife's debouncing listener shares one flag across all such listeners, so after a
        // click on any bound view, further clicks are ignored until the main thread has run the
        // re-enable step posted by that click.
        viewiv_jian.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All nine click handlers call the same method, so the activity must tell the
                // sources apart by v.getId().
                target.onViewClicked(v);
            }
        });
        target.tvGoodsNumbers = Utils.findRequiredViewAsType(source, R.id.tv_goods_numbers, "field 'tvGoodsNumbers'", TextView.class);
        View viewiv_jia = Utils.findRequiredView(source, R.id.iv_jia, "field 'ivJia' and method 'onViewClicked'");
        target.ivJia = Utils.castView(viewiv_jia, R.id.iv_jia, "field 'ivJia'", ImageView.class);
        ivJiaView = viewiv_jia;
        viewiv_jia.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View viewll_select_param = Utils.findRequiredView(source, R.id.ll_select_param, "field 'llSelectParam' and method 'onViewClicked'");
        target.llSelectParam = Utils.castView(viewll_select_param, R.id.ll_select_param, "field 'llSelectParam'", LinearLayout.class);
        llSelectParamView = viewll_select_param;
        viewll_select_param.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View viewshopping_cart_submit_ll = Utils.findRequiredView(source, R.id.shopping_cart_submit_ll, "field 'shoppingCartSubmitLl' and method 'onViewClicked'");
        target.shoppingCartSubmitLl = Utils.castView(viewshopping_cart_submit_ll, R.id.shopping_cart_submit_ll, "field 'shoppingCartSubmitLl'", RelativeLayout.class);
        shoppingCartSubmitLlView = viewshopping_cart_submit_ll;
        viewshopping_cart_submit_ll.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View viewrl_finish = Utils.findRequiredView(source, R.id.rl_finish, "field 'rlFinish' and method 'onViewClicked'");
        target.rlFinish = Utils.castView(viewrl_finish, R.id.rl_finish, "field 'rlFinish'", RelativeLayout.class);
        rlFinishView = viewrl_finish;
        viewrl_finish.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Fields with underscore names are bound the same way as the others; content_shopping_cart
        // gets no listener, while content_now_pay, bound next, does.
        target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
        target.content_shopping_cart = Utils.findRequiredViewAsType(source, R.id.content_shopping_cart, "field 'content_shopping_cart'", RelativeLayout.class);
        View viewcontent_now_pay = Utils.findRequiredView(source, R.id.content_now_pay, "field 'content_now_pay' and method 'onViewClicked'");
        target.content_now_pay = Utils.castView(viewcontent_now_pay, R.id.content_now_pay, "field 'content_now_pay'", RelativeLayout.class);
        contentNowPayView = viewcontent_now_pay;
        viewcontent_now_pay.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rl_now_pay = Utils.findRequiredViewAsType(source, R.id.rl_now_pay, "field 'rl_now_pay'", RelativeLayout.class);
        target.content_cart_and_now = Utils.findRequiredViewAsType(source, R.id.content_cart_and_now, "field 'content_cart_and_now'", LinearLayout.class);
        View viewrl_add_shop_cart = Utils.findRequiredView(source, R.id.rl_add_shop_cart, "field 'rl_add_shop_cart' and method 'onViewClicked'");
        target.rl_add_shop_cart = Utils.castView(viewrl_add_shop_cart, R.id.rl_add_shop_cart, "field 'rl_add_shop_cart'", RelativeLayout.class);
        rlAddShopCartView = viewrl_add_shop_cart;
        viewrl_add_shop_cart.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View viewrl_pay_now = Utils.findRequiredView(source, R.id.rl_pay_now, "field 'rl_pay_now' and method 'onViewClicked'");
        target.rl_pay_now = Utils.castView(viewrl_pay_now, R.id.rl_pay_now, "field 'rl_pay_now'", RelativeLayout.class);
        rlPayNowView = viewrl_pay_now;
        viewrl_pay_now.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The tag flow layout is only bound here; no click listener is attached, so any tag
        // handling has to be set up by the activity itself.
        target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'mFlowLayout'", TagFlowLayout.class);
        View viewiv_close = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onViewClicked'");
        target.iv_close = Utils.castView(viewiv_close, R.id.iv_close, "field 'iv_close'", ImageView.class);
        ivCloseView = viewiv_close;
        viewiv_close.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_inventoryNum = Utils.findRequiredViewAsType(source, R.id.tv_inventoryNum, "field 'tv_inventoryNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is copied to a local and cleared before any other work, so a second call to
        // unbind() hits the null check and throws instead of clearing twice.
        DialogSelectParameterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point every bound field on the activity is null; code in the activity that
        // runs after unbind() and touches these fields will throw NullPointerException.
        target.ivGoodsImage = null;
        target.tvMoney = null;
        target.tvGoodsPattern = null;
        target.ivJian = null;
        target.tvGoodsNumbers = null;
        target.ivJia = null;
        target.llSelectParam = null;
        target.shoppingCartSubmitLl = null;
        target.rlFinish = null;
        target.tv_goods_name = null;
        target.content_shopping_cart = null;
        target.content_now_pay = null;
        target.rl_now_pay = null;
        target.content_cart_and_now = null;
        target.rl_add_shop_cart = null;
        target.rl_pay_now = null;
        target.mFlowLayout = null;
        target.iv_close = null;
        target.tv_inventoryNum = null;

        // Each listener is removed through the reference held by this binding, and that reference
        // is then dropped, so the views no longer point back at the target through the anonymous
        // listeners.
        ivJianView.setOnClickListener(null);
        ivJianView = null;
        ivJiaView.setOnClickListener(null);
        ivJiaView = null;
        llSelectParamView.setOnClickListener(null);
        llSelectParamView = null;
        shoppingCartSubmitLlView.setOnClickListener(null);
        shoppingCartSubmitLlView = null;
        rlFinishView.setOnClickListener(null);
        rlFinishView = null;
        contentNowPayView.setOnClickListener(null);
        contentNowPayView = null;
        rlAddShopCartView.setOnClickListener(null);
        rlAddShopCartView = null;
        rlPayNowView.setOnClickListener(null);
        rlPayNowView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
    }
}
