/*
 * Binds the views under a root view to the fields of an AccountFragment, and sends clicks on
 * nineteen of those views to the fragment's single onViewClicked method. The constructor looks up
 * each view by resource id, casts it where the fragment holds a typed field, and keeps every
 * clickable view in a private field so that its listener can be removed later. Call unbind once,
 * after construction. It nulls the fragment's view fields, detaches every click listener and drops
 * the held views. A second call throws.
 */
package com.welnetec.major.orderTransaction.fragment;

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
import com.ibd.tablayout.widget.MsgView;

public class AccountFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views. unbind sets it to null, and that null is how a repeated
   * unbind call is detected.
   */
  private AccountFragment target;

  /**
   * Each clickable view is held in its own field like this one, because unbind needs the view
   * again to remove its click listener.
   */
  private View viewUserImage;

  private View viewContentLogin;

  private View viewContentAllOrders;

  private View viewContentDjd;

  private View viewContentDsm;

  private View viewContentDys;

  private View viewContentTs;

  /**
   * From this field down, the views have no field on the fragment, so this binding holds the only
   * reference kept to them.
   */
  private View viewContentCreateNote;

  private View viewContentDraftBox;

  private View viewContentPublishing;

  private View viewContentSupplyService;

  private View viewContentYhq;

  private View viewIvScan;

  private View viewContentMessage;

  private View viewContentKf;

  private View viewContentSwhz;

  private View viewContentSharePy;

  private View viewContentAbout;

  private View viewContentSetting;

  /**
   * Must run on the UI thread. source is the root whose descendants are searched by id. Any id
   * that is required but absent makes the lookup throw IllegalStateException, so the layout must
   * contain every id bound here.
   */
  @UiThread
  public AccountFragment_ViewBinding(final AccountFragment target, View source) {
    this.target = target;

    // A scratch variable reused for each clickable lookup. After each lookup it is copied into its
    // own field, because the next lookup overwrites it.
    View view;
    // The description string only goes into the exception message when the id is missing. It names
    // both the fragment field and the click method that depend on the view.
    view = Utils.findRequiredView(source, R.id.user_image, "field 'userImage' and method 'onViewClicked'");
    // castView throws IllegalStateException when the found view is not a ShapeableImageView, so
    // changing the view's type in the layout breaks binding at runtime rather than at compile
    // time.
    target.userImage = Utils.castView(view, R.id.user_image, "field 'userImage'", ShapeableImageView.class);
    viewUserImage = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier debounced
    // click is still pending, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view routes to this one handler, so onViewClicked has to tell the views
        // apart by the id of v.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_login, "field 'contentLogin' and method 'onViewClicked'");
    target.contentLogin = Utils.castView(view, R.id.content_login, "field 'contentLogin'", RelativeLayout.class);
    viewContentLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that need no click handling are looked up and cast in one call, and no reference to
    // them is kept in this class.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.ivSm = Utils.findRequiredViewAsType(source, R.id.iv_sm, "field 'ivSm'", ImageView.class);
    // Bound as the tablayout library's MsgView, so the layout element must be that type or the
    // cast fails.
    target.tvMessageRead = Utils.findRequiredViewAsType(source, R.id.tv_message_read, "field 'tvMessageRead'", MsgView.class);
    target.contentUser = Utils.findRequiredViewAsType(source, R.id.content_user, "field 'contentUser'", RelativeLayout.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tvCheckOrder = Utils.findRequiredViewAsType(source, R.id.tv_check_order, "field 'tvCheckOrder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.content_all_orders, "field 'contentAllOrders' and method 'onViewClicked'");
    target.contentAllOrders = Utils.castView(view, R.id.content_all_orders, "field 'contentAllOrders'", RelativeLayout.class);
    viewContentAllOrders = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDjdMessage = Utils.findRequiredViewAsType(source, R.id.tv_djd_messages, "field 'tvDjdMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.content_djd, "field 'contentDjd' and method 'onViewClicked'");
    target.contentDjd = Utils.castView(view, R.id.content_djd, "field 'contentDjd'", LinearLayout.class);
    viewContentDjd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDsmMessage = Utils.findRequiredViewAsType(source, R.id.tv_dsm_message, "field 'tvDsmMessage'", TextView.class);
    target.tvDshTips = Utils.findRequiredViewAsType(source, R.id.tv_dsh_tips, "field 'tvDshTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.content_dsm, "field 'contentDsm' and method 'onViewClicked'");
    target.contentDsm = Utils.castView(view, R.id.content_dsm, "field 'contentDsm'", LinearLayout.class);
    viewContentDsm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDysMessage = Utils.findRequiredViewAsType(source, R.id.tv_dys_message, "field 'tvDysMessage'", TextView.class);
    target.tvDpjTips = Utils.findRequiredViewAsType(source, R.id.tv_dpj_tips, "field 'tvDpjTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.content_dys, "field 'contentDys' and method 'onViewClicked'");
    target.contentDys = Utils.castView(view, R.id.content_dys, "field 'contentDys'", LinearLayout.class);
    viewContentDys = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTsMessage = Utils.findRequiredViewAsType(source, R.id.tv_ts_message, "field 'tvTsMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.content_ts, "field 'contentTs' and method 'onViewClicked'");
    target.contentTs = Utils.castView(view, R.id.content_ts, "field 'contentTs'", LinearLayout.class);
    viewContentTs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two are bound as fields only. They get no click listener and need no cleanup beyond
    // being nulled in unbind.
    target.content_designer = Utils.findRequiredViewAsType(source, R.id.content_designer, "field 'content_designer'", LinearLayout.class);
    target.tv_draft_box_msg = Utils.findRequiredViewAsType(source, R.id.tv_draft_box_msg, "field 'tv_draft_box_msg'", MsgView.class);
    // The description names only the method, because this view has no fragment field. A missing id
    // therefore reports the click binding that failed.
    view = Utils.findRequiredView(source, R.id.content_create_note, "method 'onViewClicked'");
    viewContentCreateNote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_draft_box, "method 'onViewClicked'");
    viewContentDraftBox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_publishing, "method 'onViewClicked'");
    viewContentPublishing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_supply_service, "method 'onViewClicked'");
    viewContentSupplyService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_yhq, "method 'onViewClicked'");
    viewContentYhq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The scan icon is bound the same way as the content rows and shares the same click handler.
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onViewClicked'");
    viewIvScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_message, "method 'onViewClicked'");
    viewContentMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_kf, "method 'onViewClicked'");
    viewContentKf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_swhz, "method 'onViewClicked'");
    viewContentSwhz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_share_py, "method 'onViewClicked'");
    viewContentSharePy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_about, "method 'onViewClicked'");
    viewContentAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is the last clickable view. unbind detaches every one of the nineteen in the same
    // order.
    view = Utils.findRequiredView(source, R.id.content_setting, "method 'onViewClicked'");
    viewContentSetting = view;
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
    // The target is read into a local before the field is cleared, so the nulling below still
    // reaches the fragment while a second call sees null and throws.
    AccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are cleared so that it no longer references a view hierarchy that
    // is being torn down. Code in the fragment that uses these fields after unbind will get null.
    target.userImage = null;
    target.contentLogin = null;
    target.tvUserName = null;
    target.ivSm = null;
    target.tvMessageRead = null;
    target.contentUser = null;
    target.tv = null;
    target.tvCheckOrder = null;
    target.contentAllOrders = null;
    target.tvDjdMessage = null;
    target.contentDjd = null;
    target.tvDsmMessage = null;
    target.tvDshTips = null;
    target.contentDsm = null;
    target.tvDysMessage = null;
    target.tvDpjTips = null;
    target.contentDys = null;
    target.tvTsMessage = null;
    target.contentTs = null;
    target.content_designer = null;
    target.tv_draft_box_msg = null;

    // Each anonymous listener captures the final target parameter, so a view that kept its
    // listener would keep the fragment reachable. Clearing the listener and then the field breaks
    // both links.
    viewUserImage.setOnClickListener(null);
    viewUserImage = null;
    viewContentLogin.setOnClickListener(null);
    viewContentLogin = null;
    viewContentAllOrders.setOnClickListener(null);
    viewContentAllOrders = null;
    viewContentDjd.setOnClickListener(null);
    viewContentDjd = null;
    viewContentDsm.setOnClickListener(null);
    viewContentDsm = null;
    viewContentDys.setOnClickListener(null);
    viewContentDys = null;
    viewContentTs.setOnClickListener(null);
    viewContentTs = null;
    viewContentCreateNote.setOnClickListener(null);
    viewContentCreateNote = null;
    viewContentDraftBox.setOnClickListener(null);
    viewContentDraftBox = null;
    viewContentPublishing.setOnClickListener(null);
    viewContentPublishing = null;
    viewContentSupplyService.setOnClickListener(null);
    viewContentSupplyService = null;
    viewContentYhq.setOnClickListener(null);
    viewContentYhq = null;
    viewIvScan.setOnClickListener(null);
    viewIvScan = null;
    viewContentMessage.setOnClickListener(null);
    viewContentMessage = null;
    viewContentKf.setOnClickListener(null);
    viewContentKf = null;
    viewContentSwhz.setOnClickListener(null);
    viewContentSwhz = null;
    viewContentSharePy.setOnClickListener(null);
    viewContentSharePy = null;
    viewContentAbout.setOnClickListener(null);
    viewContentAbout = null;
    // The settings row is the last clickable view, and clearing it finishes the teardown.
    viewContentSetting.setOnClickListener(null);
    viewContentSetting = null;
  }
}
