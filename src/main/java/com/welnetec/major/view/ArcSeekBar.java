/*
 * Draws a two-layer gauge: onDraw strokes the full 270 degree track, then strokes the progress arc
 * over it from the same start angle, coloured by a sweep gradient or by a single colour taken from
 * progressColors. setMax, setProgressColor and each animation frame only change fields and call
 * invalidate, so every visual change goes through onDraw. Progress is read as a fraction of max,
 * so the drawn sweep is 270 * progress / max degrees.
 */
package com.welnetec.major.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

/**
 * Credit score gauge: a 270 degree arc whose coloured part grows to progress / max, drawn with
 * the gradient colours given by setProgressColor.
 */
public class ArcSeekBar extends View {

    /**
     * Canvas angles run clockwise from three o'clock, so 135 puts the start at lower left, and a
     * 270 degree sweep ends at lower right, leaving the gap at the bottom.
     */
    private static final float START_ANGLE = 135;
    private static final float SWEEP_ANGLE = 270;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int max = 100;
    private float progress;
    private int[] progressColors = {Color.parseColor("#F06600"), Color.parseColor("#F06600")};

    public ArcSeekBar(Context context) {
        super(context);
        init();
    }

    public ArcSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setMax(int max) {
        // Zero or a negative value falls back to 100, so onDraw never divides by zero; setMax(0)
        // gives max 100.
        this.max = max > 0 ? max : 100;
        invalidate();
    }

    public void setProgressColor(int[] colors) {
        this.progressColors = colors;
        invalidate();
    }

    /**
     * Animates from the current progress to the given one over duration milliseconds.
     */
    public void setProgressWithAnimation(float target, int duration) {
        // The target is capped at max but not raised. Starting from the current progress lets a
        // new call continue from wherever the arc is now.
        ValueAnimator animator = ValueAnimator.ofFloat(progress, Math.min(target, max));
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is a sixteenth of the smaller side, and the oval is inset by that much so the
        // stroke and its round caps stay inside the view; a 320 x 320 view gets a 20 px stroke and
        // an oval from 20 to 300.
        float stroke = Math.min(getWidth(), getHeight()) / 16f;
        paint.setStrokeWidth(stroke);
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        // Clears the previous frame's shader so the track is drawn in its plain colour.
        paint.setShader(null);
        paint.setColor(Color.parseColor("#33FFFFFF"));
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE, false, paint);
        if (progressColors != null && progressColors.length > 1) {
            // The colours are spread over the 270 degrees of the arc, which starts at START_ANGLE
            float[] positions = new float[progressColors.length];
            for (int i = 0; i < positions.length; i++) {
                // Position i is i/(n-1) of three quarters of a turn: three colours land at 0,
                // 0.375 and 0.75, so the last colour meets the end of the arc.
                positions[i] = SWEEP_ANGLE / 360f * i / (positions.length - 1);
            }
            SweepGradient gradient = new SweepGradient(oval.centerX(), oval.centerY(), progressColors, positions);
            Matrix matrix = new Matrix();
            // SweepGradient positions start at angle 0; rotating the gradient by START_ANGLE about
            // the centre moves position 0 to where the arc begins.
            matrix.setRotate(START_ANGLE, oval.centerX(), oval.centerY());
            gradient.setLocalMatrix(matrix);
            // An opaque colour keeps the track colour's alpha, still on the paint, from dimming
            // the gradient.
            paint.setColor(Color.WHITE);
            paint.setShader(gradient);
        } else if (progressColors != null && progressColors.length == 1) {
            paint.setColor(progressColors[0]);
        }
        // Progress 50 with max 100 sweeps 135 degrees. With null or empty colours neither branch
        // runs, so the arc keeps the track colour.
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE * progress / max, false, paint);
        paint.setShader(null);
    }
}
