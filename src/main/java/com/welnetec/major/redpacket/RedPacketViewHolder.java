/*
 * Runs the red-packet popup bound to iv_close and iv_open. Tapping open starts an endless 120 ms
 * frame animation on the open image and reports onOpen. Tapping close cancels the animation and
 * reports onClose. While an animator exists, further open taps do nothing, so the animator field
 * is the only record of whether playback is under way.
 */
package com.welnetec.major.redpacket;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnetec.major.R;

public class RedPacketViewHolder {

    private Context context;
    private FrameAnimator animator;
    private RedPacketListener listener;

    /**
     * ButterKnife.bind assigns mIvClose and mIvOpen through RedPacketViewHolder_ViewBinding. The
     * frames initializer has already run by this point.
     */
    public RedPacketViewHolder(Context context, View view) {
        this.context = context;
        ButterKnife.bind(this, view);
    }

    /**
     * Not private, because the generated binding writes it directly.
     */
    @BindView(R.id.iv_close)
    ImageView mIvClose;

    @BindView(R.id.iv_open)
    ImageView mIvOpen;


    /**
     * Played from first to last each cycle. With 13 entries at 120 ms, one cycle takes 1560 ms,
     * and repeated ids hold the same image across steps.
     */
    private int[] frames = {R.mipmap.icon_open_red_packet1,
                            R.mipmap.icon_open_red_packet2,
                            R.mipmap.icon_open_red_packet3,
                            R.mipmap.icon_open_red_packet4,
                            R.mipmap.icon_open_red_packet5,
                            R.mipmap.icon_open_red_packet6,
                            R.mipmap.icon_open_red_packet7,
                            R.mipmap.icon_open_red_packet7,
                            R.mipmap.icon_open_red_packet8,
                            R.mipmap.icon_open_red_packet9,
                            R.mipmap.icon_open_red_packet4,
                            R.mipmap.icon_open_red_packet10,
                            R.mipmap.icon_open_red_packet11};

    public void setListener(RedPacketListener listener) {
        this.listener = listener;
    }


    public void startAnimation(){
        // A new FrameAnimator starts its first post right away. The listener set on the next line
        // is still in place before frame 0 fires.
        animator = new FrameAnimator(mIvOpen, frames, 120, true);
        animator.setListener(new FrameAnimator.FrameAnimationListener() {
            @Override
            public void onAnimationStart() {

            }

            @Override
            public void onAnimationEnd() {

            }

            @Override
            public void onRepeat() {

            }

            // Runs one tick after stop, once the posted frame notices the cancel, and shows the
            // first image again.
            @Override
            public void onCancel() {
                mIvOpen.setBackgroundResource(R.mipmap.icon_open_red_packet1);
            }
        });
    }

    public void stopAnimation() {
        if (animator != null) {
            animator.stop();
            // Nulling here re-arms the open button straight away; the old animator's pending run
            // only performs its cancel.
            animator = null;
        }
    }

    @OnClick({R.id.iv_close, R.id.iv_open})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                stopAnimation();
                if (listener != null) {
                    listener.onClose();
                }
                break;
            case R.id.iv_open:
                // Returns early while playing, so no second animator is created and onOpen is not
                // repeated.
                if (animator != null) {
                    return;
                }
                startAnimation();
                if (listener != null) {
                    listener.onOpen();
                }
                break;

            default:
                break;
        }
    }


}
