/*
 * Runs a red-packet popup. ButterKnife binds the close and open images. Tapping open starts a
 * looping frame animation on the open image and reports onOpen; tapping close stops it and reports
 * onClose. The animator field doubles as the running flag: it is non-null while playing, so
 * further open taps are ignored until close clears it.
 */
package com.welnetec.major.redpacket;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnetec.major.R;

public class NewYearRedPacketViewHolder {

    private Context context;
    private FrameAnimator animator;
    private RedPacketListener listener;

    /**
     * ButterKnife.bind fills mIvClose and mIvOpen through the generated
     * NewYearRedPacketViewHolder_ViewBinding. frames is already set here, because field
     * initializers run before this body.
     */
    public NewYearRedPacketViewHolder(Context context, View view) {
        this.context = context;
        ButterKnife.bind(this, view);
    }

    /**
     * Left package-visible so the generated binding class can assign it.
     */
    @BindView(R.id.iv_close)
    ImageView mIvClose;

    @BindView(R.id.new_year_open_redpacket)
    ImageView mIvOpen;


    /**
     * Thirteen entries played in order at 120 ms each. Some ids repeat, so those images stay up
     * for more than one step.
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
        // Looping at 120 ms, this animation never ends by itself; only stopAnimation ends it.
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

            // Restores the first image once the pending frame run sees the cancel.
            @Override
            public void onCancel() {
                mIvOpen.setBackgroundResource(R.mipmap.icon_open_red_packet1);
            }
        });
    }

    public void stopAnimation() {
        if (animator != null) {
            animator.stop();
            // Cleared at once, even though the old animator only finishes its cancel on its next
            // tick. This lets a later open tap start a fresh animator.
            animator = null;
        }
    }

    @OnClick({R.id.iv_close, R.id.new_year_open_redpacket})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                stopAnimation();
                if (listener != null) {
                    listener.onClose();
                }
                break;
            case R.id.new_year_open_redpacket:
                // Repeat taps during playback are ignored, so onOpen is reported once per start.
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
