package com.welnetec.major.recyclerview;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Back-to-top button for long lists: the button shows once the list is scrolled down a screen
 * and scrolls it back to the first row when tapped.
 */
public class RecyclerViewScrollHelper {

    public static void scrollToTop(RecyclerView recyclerView, FloatingActionButton button, Context context) {
        button.hide();
        button.setOnClickListener(v -> {
            // Jumps without animating, and the button hides at once rather than waiting for the
            // next scroll event.
            recyclerView.scrollToPosition(0);
            button.hide();
        });
        // The threshold is one screen height in pixels, and every scroll compares the list's
        // offset against it.
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                if (rv.computeVerticalScrollOffset() > screenHeight) {
                    button.show();
                } else {
                    button.hide();
                }
            }
        });
    }
}
