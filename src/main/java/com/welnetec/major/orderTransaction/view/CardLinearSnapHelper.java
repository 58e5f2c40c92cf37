/*
 * A LinearSnapHelper whose snapping can be switched off. While the public flag mNoNeedToScroll is
 * true, a zero offset is returned so the target view stays where scrolling left it; otherwise the
 * normal linear snap distance is used.
 */
package com.welnetec.major.orderTransaction.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class CardLinearSnapHelper   extends LinearSnapHelper {
    /**
     * 设置是否需要居中显示
     */
    public boolean mNoNeedToScroll = false;

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        if(mNoNeedToScroll){
            return new int[]{0,0};
        }
        return super.calculateDistanceToFinalSnap(layoutManager, targetView);
    }
}
