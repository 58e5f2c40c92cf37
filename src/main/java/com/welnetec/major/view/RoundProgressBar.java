/*
 * Each onDraw draws the ring and the arc, then advances the angle and posts the next redraw, so
 * the animation is a self-repeating draw loop with no animator.
 */
package com.welnetec.major.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Indeterminate round progress: a grey ring with a turning orange arc, redrawn while visible.
 */
public class RoundProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float startAngle;

    public RoundProgressBar(Context context) {
        super(context);
        init();
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A tenth of the smaller side; the oval is inset by that much to keep the stroke inside
        // the view.
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        paint.setStrokeWidth(stroke);
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setColor(Color.parseColor("#E5E5E5"));
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(Color.parseColor("#F06600"));
        canvas.drawArc(oval, startAngle, 90, false, paint);
        if (getVisibility() == VISIBLE) {
            // Eight degrees a frame about 16 ms apart, so a full turn takes 45 frames, and the
            // modulo keeps the angle in 0..352. The loop stops once this view is not VISIBLE; the
            // next onDraw while visible starts it again.
            startAngle = (startAngle + 8) % 360;
            postInvalidateDelayed(16);
        }
    }
}
