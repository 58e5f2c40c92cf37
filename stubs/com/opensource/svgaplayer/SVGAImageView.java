// Stand-in for SVGAPlayer's SVGAImageView: a plain ImageView that keeps the animation it is given; nothing is rendered.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SVGAImageView extends AppCompatImageView {

    private SVGAVideoEntity videoItem;
    private int frame;

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    public void stepToFrame(int frame, boolean andPlay) {
        this.frame = frame;
    }

    /**
     * andPlay is ignored here.
     */
    public void u(int frame, boolean andPlay) {
        stepToFrame(frame, andPlay);
    }
}
