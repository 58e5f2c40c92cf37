/*
 * Like RoundProgressBar, each onDraw draws one frame, advances the angle and posts the next
 * redraw, so nothing else drives the animation.
 */
package com.welnetec.major.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Loading spinner of two balls turning around the centre, redrawn while visible.
 */
public class TwoBallRotationProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private double angle;

    public TwoBallRotationProgressBar(Context context) {
        super(context);
    }

    public TwoBallRotationProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The ball radius is an eighth of the smaller side and the orbit radius half of it minus
        // one ball, so the balls reach the edge but stay inside: an 80 px view gives ball 10 and
        // orbit 30.
        float ball = Math.min(getWidth(), getHeight()) / 8f;
        float radius = Math.min(getWidth(), getHeight()) / 2f - ball;
        float dx = (float) (Math.cos(angle) * radius);
        float dy = (float) (Math.sin(angle) * radius);
        paint.setColor(Color.parseColor("#F06600"));
        canvas.drawCircle(cx + dx, cy + dy, ball, paint);
        paint.setColor(Color.parseColor("#28B2CE"));
        // The negated offset puts the second ball opposite the first.
        canvas.drawCircle(cx - dx, cy - dy, ball, paint);
        if (getVisibility() == VISIBLE) {
            // PI/30 radians a frame, so one turn takes 60 frames.
            angle += Math.PI / 30;
            postInvalidateDelayed(16);
        }
    }
}
