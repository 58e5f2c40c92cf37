/*
 * Connects NewYearRedPacketViewHolder to its layout. It looks up the close and open views by id,
 * stores them in the holder's fields, and sends both clicks to the holder's onClick through
 * debouncing listeners. unbind undoes all of this, and can run only once.
 */
package com.welnetec.major.redpacket;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;

public class NewYearRedPacketViewHolder_ViewBinding implements Unbinder {
  private NewYearRedPacketViewHolder target;

  private View closeView;
  private View openView;

  @UiThread
  public NewYearRedPacketViewHolder_ViewBinding(final NewYearRedPacketViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id; the description string names the
    // field and method that needed it.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onClick'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    // Kept here so unbind can remove the listener after the holder's field has been cleared.
    closeView = view;
    // DebouncingOnClickListener drops clicks that arrive before its re-enable post runs, so a
    // quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_year_open_redpacket, "field 'mIvOpen' and method 'onClick'");
    target.mIvOpen = Utils.castView(view, R.id.new_year_open_redpacket, "field 'mIvOpen'", ImageView.class);
    openView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewYearRedPacketViewHolder target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvClose = null;
    target.mIvOpen = null;

    closeView.setOnClickListener(null);
    closeView = null;
    openView.setOnClickListener(null);
    openView = null;
  }
}
