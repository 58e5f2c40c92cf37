/*
 * A TextView that centers its text together with a left or right compound drawable as one block
 * across the view's width, instead of leaving the icon pinned to the edge.
 */
package com.welnetec.major.orderTransaction.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class DrawableCenterTextView extends AppCompatTextView {

  public DrawableCenterTextView(Context context) {
    this(context, null);
  }

  public DrawableCenterTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * The block width is the text width, plus the drawable padding, plus the left drawable's width
   * (or the right one's if there is no left). Example: view 200, text 80, padding 8, icon 24 gives
   * a block of 112, so the canvas shifts right by 44 before drawing.
   */
  @Override
  protected void onDraw(Canvas canvas) {
    Drawable[] drawables = getCompoundDrawables();
    Drawable drawableLeft = drawables[0];
    Drawable drawableRight = drawables[2];
    //不存在左右图则不需要居中
    if (drawableLeft != null || drawableRight != null) {
      //获取文字宽度
      float textWidth = getPaint().measureText(getText(), 0, getText().length());
      //获取图片宽度(有图片的话)
      float bodyWidth = textWidth + getCompoundDrawablePadding() + (drawableLeft != null ?
          drawableLeft.getIntrinsicWidth() : drawableRight.getIntrinsicWidth());
      //如果内容宽度小于全部宽度,要居中
      if (bodyWidth < getWidth()) {
        //存在左图则左右内边距为0, 否则右内边距为剩余宽度
        setPadding(0, getPaddingTop(), drawableLeft != null ? 0 : (int) (getWidth() - bodyWidth),
            getPaddingBottom());
        //平移画布使内容居中
        canvas.translate((getWidth() - bodyWidth) / 2, 0);
      }
    }
    super.onDraw(canvas);
  }
}
