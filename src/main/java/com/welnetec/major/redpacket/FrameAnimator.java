/*
 * Plays an array of drawable resource ids as the background of an ImageView, changing frame every
 * frameDelay milliseconds and starting as soon as it is constructed. Each frame is a Runnable
 * posted with View.postDelayed; it sets the background and then posts the next index, going back
 * to 0 at the end when looping. The cancelled flag is checked at the start of each run and is the
 * only way to stop the chain early. Those runs also tell the listener about start, repeat, end and
 * cancel.
 */
package com.welnetec.major.redpacket;

import android.widget.ImageView;

public class FrameAnimator {
    private int[] frames;
    private int frameDelay;
    private int lastFrameIndex;
    private ImageView imageView;
    private int state;
    private boolean looping;
    private int stoppedFrame;
    private boolean cancelled;
    private FrameAnimationListener listener;

    private static final int STATE_CANCELLED = 4;

    public FrameAnimator(ImageView imageView, int[] frames, int frameDelay, boolean looping) {
        this.imageView = imageView;
        this.frames = frames;
        this.frameDelay = frameDelay;
        // frames must not be empty: an empty array makes this -1, and the first posted run then
        // fails on frames[0].
        this.lastFrameIndex = frames.length - 1;
        this.looping = looping;

        // Even frame 0 waits frameDelay before it shows, so a listener set right after
        // construction still receives the first onAnimationStart.
        scheduleFrame(0);
    }

    private void scheduleFrame(final int frameIndex) {
        imageView.postDelayed(new Runnable() {
            public void run() {
                // A cancel only takes effect at the next posted run, so the current frame stays on
                // screen for up to frameDelay before onCancel. Nothing further is posted after
                // this, which ends the chain.
                if (cancelled) {
                    if (cancelled) {
                        state = STATE_CANCELLED;
                        stoppedFrame = frameIndex;
                        if (listener != null) {
                            listener.onCancel();
                        }
                    }
                    return;
                } else {
                    // When looping, playback restarts at index 0, so onAnimationStart fires again
                    // on every cycle, right after onRepeat.
                    if (frameIndex == 0) {
                        if (listener != null) {
                            listener.onAnimationStart();
                        }
                    }
                }

                imageView.setBackgroundResource(frames[frameIndex]);

                // Example: with 13 frames at 120 ms, index 12 is reached 13 × 120 = 1560 ms after
                // construction.
                if (frameIndex == lastFrameIndex) {
                    if (looping) {
                        if (listener != null) {
                            listener.onRepeat();
                        }
                        scheduleFrame(0);
                    } else {
                        if (listener != null) {
                            listener.onAnimationEnd();
                        }
                    }
                } else {
                    scheduleFrame(frameIndex + 1);
                }
            }
        }, frameDelay);
    }

    public void cancel() {
        cancelled = true;
    }

    public void stop() {
        cancel();
    }

    public void setListener(FrameAnimationListener listener) {
        this.listener = listener;
    }

    public interface FrameAnimationListener {

        public void onAnimationStart();

        public void onAnimationEnd();

        public void onRepeat();

        public void onCancel();
    }
}
