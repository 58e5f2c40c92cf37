// Stand-in for XPopup's BubbleAttachPopupView: shows the layout of getImplLayoutId in a plain PopupWindow below the view the builder attached it to.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BubbleAttachPopupView extends FrameLayout {

    private View atView;
    private PopupWindow window;

    public BubbleAttachPopupView(Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    /**
     * Called once the layout is inflated into this view.
     */
    protected void onCreate() {
    }

    public void setAtView(View atView) {
        this.atView = atView;
    }

    public BubbleAttachPopupView show() {
        if (window == null) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            onCreate();
            window = new PopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            window.setOutsideTouchable(true);
        }
        if (atView != null) {
            window.showAsDropDown(atView);
        }
        return this;
    }

    public void dismiss() {
        if (window != null) {
            window.dismiss();
        }
    }
}
