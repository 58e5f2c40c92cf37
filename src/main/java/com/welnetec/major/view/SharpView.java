/*
 * Draws a small, filled white triangle pointing upward, 10 dp wide and 6 dp high, and always
 * measures itself to exactly that size.
 */
package com.welnetec.major.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.welnetec.major.utils.NavigationUtils;

public class SharpView extends View {

  private Context context;

  //三角形尺寸
  private int triangleWidth = 0;
  private int triangleHeight = 0;

  public SharpView(Context context) {
    super(context);
    this.context = context;
    initSize();
  }

  public SharpView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    initSize();
  }

  //初始化大小
  private void initSize(){
    // The pixel sizes are fixed at construction; onMeasure and onDraw both read them.
    triangleWidth = NavigationUtils.dpToPx(context,10);
    triangleHeight = NavigationUtils.dpToPx(context,6);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    //画笔
    Paint paint = new Paint();
    paint.setColor(Color.parseColor("#FFFFFF"));
    paint.setAntiAlias(true);
    paint.setStyle(Paint.Style.FILL);

    Path path = new Path();
    // The base runs along the bottom edge from the left corner to the right corner, and the apex
    // sits at the top middle, e.g. (5 dp, 0), so the tip points up.
    path.moveTo(0,triangleHeight);
    path.lineTo(triangleWidth,triangleHeight);
    path.lineTo(triangleWidth/2,0);
    path.close();

    canvas.drawPath(path,paint);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Replaces the size that super computed, so layout_width and layout_height from XML have no
    // effect.
    setMeasuredDimension(triangleWidth,triangleHeight);
  }
}
