// Stand-in for YCCustomText's HyperImageView: the image view of an image block in HyperTextEditor.
package com.ns.yc.yccustomtextlib.edit.view;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

public class HyperImageView extends AppCompatImageView {

    public HyperImageView(Context context) {
        super(context);
    }
}
