/*
 * Shows a loading indicator in an AlertDialog whose window content is replaced with a layout
 * holding four indicator views. The type code picks which indicator becomes visible and whether
 * the window gets a rounded 120 dp box or no background. dismissLoading cancels the dialog
 * currently held, and showLoading calls it before building a new one.
 */
package com.welnetec.major.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import com.welnetec.major.R;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.utils.PhoneUtils;
import com.welnetec.major.view.RoundProgressBar;
import com.welnetec.major.view.TwoBallRotationProgressBar;

/**
 * Holds a single static dialog; a new showLoading closes the earlier one before replacing the
 * reference.
 */
public class LoadingDialogManager {

    static AlertDialog dialog;

    /**
     * Synchronized on the class. It cancels only a dialog that is showing. Any exception from
     * cancel, such as when the dialog's window is already gone, is printed and swallowed, so
     * callers never see it.
     */
    public synchronized static void dismissLoading() {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void showLoading(Context context, int type) {
        // Closing the earlier dialog first keeps it from staying on screen once the field no
        // longer refers to it.
        dismissLoading();
        dialog = new AlertDialog.Builder(context).create();
        // The content is set after show so that it replaces the layout the AlertDialog puts in its
        // window when first shown.
        dialog.show();
        // Touches outside do not close the dialog, but the back key still can.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setContentView(R.layout.dialog_loading_hint);
        // Any type other than 4 gets a rounded background and a window of 120 × 120 dp. Type 4
        // gets an empty BitmapDrawable, so no box is drawn behind the spinner.
        if (type != 4) {
            window.setBackgroundDrawableResource(R.mipmap.iv_transparent_bg_round_2);
            window.setLayout(PhoneUtils.dpToPx(120, context), PhoneUtils.dpToPx(120, context));
        } else {
            Drawable dw = new BitmapDrawable();
            window.setBackgroundDrawable(dw);
        }
        ImageView imageView = window.findViewById(R.id.progressbar_1);
        ProgressBar progressBar = window.findViewById(R.id.progressbar_2);
        RoundProgressBar roundProgressBar = window.findViewById(R.id.progressbar_3);
        TwoBallRotationProgressBar rotationProgressBar = window.findViewById(R.id.tbrProgressBar);
        // Types 1 and 4 load and rotate the image indicator, 2 shows the progress bar, and 3 shows
        // the round progress bar. Type 5 and any unknown value show the two-ball rotation.
        switch (type) {
            case 1:
            case 4:
                GlideImage.getInstance().loadImage(context, R.mipmap.loading, 0, imageView);
                imageView.setVisibility(View.VISIBLE);
                Animation anim = AnimationUtils.loadAnimation(window.getContext(), R.anim.iv_rotate);
                // A linear interpolator keeps the rotation at a steady speed instead of easing in
                // and out.
                anim.setInterpolator(new LinearInterpolator());
                imageView.startAnimation(anim);
                break;
            case 2:
                progressBar.setVisibility(View.VISIBLE);
                break;
            case 3:
                roundProgressBar.setVisibility(View.VISIBLE);
                break;
            case 5:
            default:
                rotationProgressBar.setVisibility(View.VISIBLE);
                break;
        }
    }

}
