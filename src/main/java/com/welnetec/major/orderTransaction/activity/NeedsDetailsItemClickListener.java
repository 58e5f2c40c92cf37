/*
 * Bundles a needs-details screen's bean, its title, price, name and time text views, its cover and
 * avatar images and the activity's adapter, so that a click on a child item can be handed back to
 * the activity with all of them. The constructor only stores references, and onNeedsChildClick
 * passes them on to applySpaceSelection, together with the clicked view, child bean and position,
 * which does the actual work.
 */
package com.welnetec.major.orderTransaction.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnetec.major.listener.NeedsChildClickListener;
import com.welnetec.major.orderTransaction.bean.NeedsDetailsBean;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The fields are final and set once, so each listener always passes the same widgets it was built
 * with.
 */
public final class NeedsDetailsItemClickListener implements NeedsChildClickListener {
      public final SendNeedsDetailsActivity activity;
      public final NeedsDetailsBean needsDetails;
      public final TextView titleText;
      public final TextView priceText;
      public final ImageView coverImage;
      public final TextView nameText;
      public final TextView timeText;
      public final ShapeableImageView avatarImage;
      public final SendNeedsDetailsActivity.MyAdapter adapter;

      public NeedsDetailsItemClickListener(SendNeedsDetailsActivity activity,
            NeedsDetailsBean needsDetails, TextView titleText, TextView priceText,
            ImageView coverImage, TextView nameText, TextView timeText, ShapeableImageView avatarImage,
            SendNeedsDetailsActivity.MyAdapter adapter) {
         this.activity = activity;
         this.needsDetails = needsDetails;
         this.titleText = titleText;
         this.priceText = priceText;
         this.coverImage = coverImage;
         this.nameText = nameText;
         this.timeText = timeText;
         this.avatarImage = avatarImage;
         this.adapter = adapter;
      }

      @Override
      public final void onNeedsChildClick(View view,
            NeedsDetailsBean.DataBean.ChildrenBean childrenBean, int position) {
         activity.applySpaceSelection(needsDetails, titleText, priceText, coverImage,
                       nameText, timeText, avatarImage, adapter, view, childrenBean, position);
      }
   }
