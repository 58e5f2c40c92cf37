/*
 * Connects ShareGdActivity's annotated fields and its click handler to the inflated layout. The
 * constructor looks up each required view by id, casts it to the field's type and assigns it, and
 * for the nine clickable ids attaches a debouncing listener that forwards to onViewClicked,
 * keeping each such view in a private field. unbind reverses all of this: it nulls every bound
 * field in the activity, detaches and drops each stored listener view, and can succeed only once.
 */
package com.welnetec.major.orderTransaction.activity;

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
import com.welnetec.major.view.NoScrollWebView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Holds the target activity until unbind, plus one reference per clickable view so its listener
 * can be removed later; for iv_kd and tv_withdraw these are the only references, since the
 * activity has no fields for them.
 */
public class ShareGdActivity_ViewBinding implements Unbinder {
    private ShareGdActivity target;

    /**
     * Each of the nine view fields below stores one view that received a listener in the
     * constructor; unbind reads them to detach those listeners.
     */
    private View view7f0903fa;

    private View view7f09078f;

    private View view7f09079a;

    private View view7f0908ef;

    private View view7f09071b;

    private View view7f090249;

    private View view7f090441;

    private View view7f090435;

    private View view7f0908d2;

    @UiThread
    public ShareGdActivity_ViewBinding(ShareGdActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set when this runs, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareGdActivity_ViewBinding(final ShareGdActivity target, View source) {
        this.target = target;

        View view;
        // For views that are both fields and click targets, the view is found once, cast into the
        // field, remembered for unbind, and only then given its listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f0903fa = view;
        // DebouncingOnClickListener ignores further clicks until shortly after the previous one,
        // so a quick double tap cannot, for example, start two share requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_gz, "field 'tvGz' and method 'onViewClicked'");
        target.tvGz = Utils.castView(view, R.id.tv_gz, "field 'tvGz'", TextView.class);
        view7f09078f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_info, "field 'tvInfo' and method 'onViewClicked'");
        target.tvInfo = Utils.castView(view, R.id.tv_info, "field 'tvInfo'", TextView.class);
        view7f09079a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only views are found and cast in one step and get neither a listener nor a
        // stored reference.
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_yj_money, "field 'tvYjMoney' and method 'onViewClicked'");
        target.tvYjMoney = Utils.castView(view, R.id.tv_yj_money, "field 'tvYjMoney'", TextView.class);
        view7f0908ef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_collection, "field 'tvCollection' and method 'onViewClicked'");
        target.tvCollection = Utils.castView(view, R.id.tv_collection, "field 'tvCollection'", TextView.class);
        view7f09071b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.productCollection = Utils.findRequiredViewAsType(source, R.id.product_collection, "field 'productCollection'", LinearLayout.class);
        target.tvTxzMoney = Utils.findRequiredViewAsType(source, R.id.tv_txz_money, "field 'tvTxzMoney'", TextView.class);
        target.tvBrowseRecord = Utils.findRequiredViewAsType(source, R.id.tv_browseRecord, "field 'tvBrowseRecord'", TextView.class);
        target.buyOften = Utils.findRequiredViewAsType(source, R.id.buy_often, "field 'buyOften'", LinearLayout.class);
        target.tvYtxMoney = Utils.findRequiredViewAsType(source, R.id.tv_ytx_money, "field 'tvYtxMoney'", TextView.class);
        target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
        target.contentCoupon = Utils.findRequiredViewAsType(source, R.id.content_coupon, "field 'contentCoupon'", LinearLayout.class);
        target.tvPriceTips = Utils.findRequiredViewAsType(source, R.id.tv_price_tips, "field 'tvPriceTips'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.content_pay, "field 'contentPay' and method 'onViewClicked'");
        target.contentPay = Utils.castView(view, R.id.content_pay, "field 'contentPay'", RelativeLayout.class);
        view7f090249 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tvOrderCount'", TextView.class);
        target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
        target.tvPromote = Utils.findRequiredViewAsType(source, R.id.tv_promote, "field 'tvPromote'", TextView.class);
        target.tvOrderCountYear = Utils.findRequiredViewAsType(source, R.id.tv_order_count_year, "field 'tvOrderCountYear'", TextView.class);
        target.tvTotalMoneyYear = Utils.findRequiredViewAsType(source, R.id.tv_total_money_year, "field 'tvTotalMoneyYear'", TextView.class);
        target.tvPromoteYear = Utils.findRequiredViewAsType(source, R.id.tv_promote_year, "field 'tvPromoteYear'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", NoScrollWebView.class);
        view = Utils.findRequiredView(source, R.id.iv_pd, "field 'ivPd' and method 'onViewClicked'");
        target.ivPd = Utils.castView(view, R.id.iv_pd, "field 'ivPd'", SVGAImageView.class);
        view7f090441 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // iv_kd and tv_withdraw are looked up only to attach the listener; no activity field is
        // assigned, so the description names just the method.
        view = Utils.findRequiredView(source, R.id.iv_kd, "method 'onViewClicked'");
        view7f090435 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_withdraw, "method 'onViewClicked'");
        view7f0908d2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareGdActivity target = this.target;
        // The target is cleared before anything else, so a second call throws
        // IllegalStateException instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these lines every bound field in the activity is null, so any activity code that
        // still runs, such as a late callback, must check for null before using a view.
        target.ivBack = null;
        target.tvGz = null;
        target.tvInfo = null;
        target.tvMoney = null;
        target.tvYjMoney = null;
        target.tvCollection = null;
        target.productCollection = null;
        target.tvTxzMoney = null;
        target.tvBrowseRecord = null;
        target.buyOften = null;
        target.tvYtxMoney = null;
        target.tvCoupon = null;
        target.contentCoupon = null;
        target.tvPriceTips = null;
        target.tvPrice = null;
        target.tvUnit = null;
        target.contentPay = null;
        target.tvOrderCount = null;
        target.tvTotalMoney = null;
        target.tvPromote = null;
        target.tvOrderCountYear = null;
        target.tvTotalMoneyYear = null;
        target.tvPromoteYear = null;
        target.webView = null;
        target.ivPd = null;

        // Removing each listener drops the anonymous listener's reference to the activity, and
        // only then is the stored view reference released.
        view7f0903fa.setOnClickListener(null);
        view7f0903fa = null;
        view7f09078f.setOnClickListener(null);
        view7f09078f = null;
        view7f09079a.setOnClickListener(null);
        view7f09079a = null;
        view7f0908ef.setOnClickListener(null);
        view7f0908ef = null;
        view7f09071b.setOnClickListener(null);
        view7f09071b = null;
        view7f090249.setOnClickListener(null);
        view7f090249 = null;
        view7f090441.setOnClickListener(null);
        view7f090441 = null;
        view7f090435.setOnClickListener(null);
        view7f090435 = null;
        view7f0908d2.setOnClickListener(null);
        view7f0908d2 = null;
    }
}
