package com.welnetec.major.config;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import xyz.doikki.videoplayer.player.AbstractPlayer;
import xyz.doikki.videoplayer.render.IRenderView;
import xyz.doikki.videoplayer.render.MeasureHelper;
import xyz.doikki.videoplayer.render.RenderViewFactory;

/**
 * Makes the player draw into a SurfaceView instead of the default TextureView.
 */
public class SurfaceRenderViewFactory extends RenderViewFactory {

    public static SurfaceRenderViewFactory create() {
        return new SurfaceRenderViewFactory();
    }

    @Override
    public IRenderView createRenderView(Context context) {
        return new SurfaceRenderView(context);
    }

    /**
     * Hands its surface to the player once it exists, and sizes itself to the video and scale type.
     */
    private static class SurfaceRenderView extends SurfaceView implements IRenderView, SurfaceHolder.Callback {

        private final MeasureHelper mMeasureHelper = new MeasureHelper();

        private AbstractPlayer mMediaPlayer;

        SurfaceRenderView(Context context) {
            super(context);
            // Registers for surface lifecycle callbacks; release() unregisters.
            getHolder().addCallback(this);
        }

        @Override
        public void attachToPlayer(AbstractPlayer player) {
            // Kept so surfaceCreated can hand the surface over once it exists.
            mMediaPlayer = player;
        }

        @Override
        public void setVideoSize(int videoWidth, int videoHeight) {
            // Zero or negative sizes are ignored, so the last valid size keeps governing the
            // layout.
            if (videoWidth > 0 && videoHeight > 0) {
                mMeasureHelper.setVideoSize(videoWidth, videoHeight);
                requestLayout();
            }
        }

        @Override
        public void setVideoRotation(int degree) {
            mMeasureHelper.setVideoRotation(degree);
            // The view itself is rotated, and the helper is told so it can swap width and height
            // when measuring.
            setRotation(degree);
        }

        @Override
        public void setScaleType(int scaleType) {
            mMeasureHelper.setScreenScale(scaleType);
            requestLayout();
        }

        @Override
        public View getView() {
            return this;
        }

        /**
         * A SurfaceView's pixels can't be read back, so no screenshot is taken.
         */
        @Override
        public Bitmap doScreenShot() {
            return null;
        }

        @Override
        public void release() {
            // After this no further surfaceCreated reaches the player.
            getHolder().removeCallback(this);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // The helper returns {width, height} fitted to the video size, rotation and scale
            // type.
            int[] measuredSize = mMeasureHelper.doMeasure(widthMeasureSpec, heightMeasureSpec);
            setMeasuredDimension(measuredSize[0], measuredSize[1]);
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // The player gets a display only if it was attached before the surface appeared.
            if (mMediaPlayer != null) {
                mMediaPlayer.setDisplay(holder);
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
        }
    }
}
