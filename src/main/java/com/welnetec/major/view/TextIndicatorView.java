/*
 * Builds the content text and an indicator row from view_text_indicator, then reads its styled
 * attributes and applies them to those children, so inflation has to come first. After the first
 * layout, the indicator is shown only when the text needs more lines than collapsedMaxLines.
 * Tapping the indicator switches the text between that limit and unlimited lines and swaps the
 * indicator's icon and label. setContent and setHtmlContent replace the text and rerun that line
 * check.
 */
package com.welnetec.major.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.welnetec.major.AppStyleable;
import com.welnetec.major.R;

public class TextIndicatorView extends LinearLayout {

  private TextView contentView;
  private LinearLayout indicatorLayout;
  private TextView indicatorText;
  private ImageView indicatorIcon;
  /**
   * Defaults used when the matching attribute is absent.
   */
  private int defaultMaxLines = 2;
  private int defaultTextColor = Color.parseColor("#666666");
  private int defaultBackgroundColor = Color.parseColor("#F6F6F6");
  private int defaultIndicatorTextColor = Color.parseColor("#666666");

  // Attributes
  int collapsedMaxLines;
  String content;
  int textColor;
  float textSize;
  float lineSpacing;
  int gravity;
  int backgroundRes;
  int marginTop;
  int marginBottom;
  int padding;
  String collapseText;
  String expandText;
  int indicatorTextColor;
  float indicatorTextSize;
  int expandIconRes;
  int collapseIconRes;
  int iconWidth;
  int iconHeight;
  int iconMarginLeft;

  public TextIndicatorView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);

    init(context, attrs);
  }

  public TextIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    init(context, attrs);
  }

  /**
   * 初始化事件
   */
  private void initListeners(){
    // 初始化，判断是否显示"展开更多"
    contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      // removeOnGlobalLayoutListener needs API 16, hence the annotation.
      @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
      @Override
      public void onGlobalLayout() {
        // Runs after layout, when the line count is known; e.g. with collapsedMaxLines 2, text
        // laid out in 3 lines shows the indicator, while text in 2 lines hides it.
        int lineCount = contentView.getLineCount();

        if (lineCount > collapsedMaxLines){
          indicatorLayout.setVisibility(VISIBLE);
        }else {
          indicatorLayout.setVisibility(GONE);
        }

        // Removes itself so the check runs once per initListeners call rather than on every layout
        // pass.
        contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
      }
    });

    // 点击事件
    indicatorLayout.setOnClickListener(new OnClickListener() {
      // Each new listener starts as collapsed; calling initListeners again replaces the old
      // listener through setOnClickListener, so the next tap always applies the expanded state.
      boolean expanded = false;

      @Override
      public void onClick(View v) {
        // The collapsed state shows collapseText with expandIconRes, as set initially in
        // applyAttributes; the expanded state shows expandText with collapseIconRes.
        if(expanded){
          indicatorIcon.setImageResource(expandIconRes);
          indicatorText.setText(collapseText);
          contentView.setMaxLines(collapsedMaxLines);
        }else {
          indicatorIcon.setImageResource(collapseIconRes);
          indicatorText.setText(expandText);
          contentView.setMaxLines(Integer.MAX_VALUE);
        }
        expanded = !expanded;
      }
    });
  }

  /**
   * 初始化
   */
  private void init(Context ctx, AttributeSet attrs){
    inflateViews(ctx);

    readAttributes(ctx, attrs);
    applyAttributes();

    initListeners();
  }

  /**
   * 获取属性
   */
  private void readAttributes(Context ctx, AttributeSet attrs) {
    // The numeric indices are positions in AppStyleable.TextIndicatorView and must match its
    // order.
    TypedArray a = ctx.obtainStyledAttributes(attrs, AppStyleable.TextIndicatorView);

    collapsedMaxLines = a.getInt(17, defaultMaxLines);
    content = a.getString(15);
    textColor = a.getColor(14, defaultTextColor);
    // Read as plain integers and later applied as sp, e.g. 14 gives 14 sp; lineSpacing, padding
    // and the icon sizes default to raw pixels, not dp.
    textSize = a.getInteger(18, 14);
    lineSpacing = a.getDimensionPixelSize(16, 5);
    // The default 5 matches no case in applyAttributes, so the indicator keeps the gravity from
    // its layout.
    gravity = a.getInt(6, 5);
    // Zero means the attribute is absent; the default background colour is then used.
    backgroundRes = a.getResourceId(5, 0);
    marginTop = a.getDimensionPixelSize(8, 0);
    marginBottom = a.getDimensionPixelSize(7, 0);
    padding = a.getDimensionPixelSize(9, 5);
    // May be null when the attribute is missing; the indicator then shows no label.
    collapseText = a.getString(11);
    expandText = a.getString(12);
    indicatorTextColor = a.getColor(10, defaultIndicatorTextColor);
    indicatorTextSize = a.getInteger(13, 14);
    expandIconRes = a.getResourceId(0, R.mipmap.xiala);
    collapseIconRes = a.getResourceId(3, R.mipmap.shangla);
    iconWidth = a.getDimensionPixelSize(4, 14);
    iconHeight = a.getDimensionPixelSize(1, 14);
    iconMarginLeft = a.getDimensionPixelSize(2, 14);

    a.recycle();
  }

  /**
   * 添加属性
   */
  private void applyAttributes(){
    contentView.setMaxLines(collapsedMaxLines);
    contentView.setText(content);
    contentView.setTextColor(textColor);
    contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    contentView.setLineSpacing(lineSpacing, 1.0f);

    if (backgroundRes != 0) {
      indicatorLayout.setBackgroundResource(backgroundRes);
    } else {
      indicatorLayout.setBackgroundColor(defaultBackgroundColor);
    }
    // The cast requires the indicator's parent in view_text_indicator to be a LinearLayout;
    // otherwise it throws.
    LayoutParams llp = (LayoutParams) indicatorLayout.getLayoutParams();
    switch (gravity) {
      case 1 :
        llp.gravity = Gravity.LEFT;
        break;
      case 2 :
        llp.gravity = Gravity.RIGHT;
        break;
      case 3 :
        llp.gravity = Gravity.CENTER;
        break;
      default :
        break;
    }
    // Margins set here overwrite any left and right margins from the layout.
    llp.setMargins(0, marginTop, 0, marginBottom);
    indicatorLayout.setLayoutParams(llp);
    indicatorLayout.setPadding(padding, padding, padding, padding);

    indicatorText.setText(collapseText);
    indicatorText.setTextColor(indicatorTextColor);
    indicatorText.setTextSize(TypedValue.COMPLEX_UNIT_SP, indicatorTextSize);

    indicatorIcon.setImageResource(expandIconRes);
    LayoutParams ilp = (LayoutParams) indicatorIcon.getLayoutParams();
    ilp.width = iconWidth;
    ilp.height = iconHeight;
    ilp.setMargins(iconMarginLeft, 0, 0, 0);
    indicatorIcon.setLayoutParams(ilp);
  }

  private void inflateViews(Context ctx) {
    LayoutInflater inflater = LayoutInflater.from(ctx);
    // Inflated without a parent, so the root's own layout parameters are not applied; the
    // MATCH_PARENT width and WRAP_CONTENT height below are used instead.
    View root = inflater.inflate(R.layout.view_text_indicator, null);
    contentView = root.findViewById(R.id.txt_content);
    indicatorLayout = root.findViewById(R.id.layout_indicator);
    indicatorText = root.findViewById(R.id.txt_indicator);
    indicatorIcon = root.findViewById(R.id.img_indicator);

    // 写入根视图
    LayoutParams param = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    this.addView(root, param);
  }

  /**
   * 设置text
   */
  public void setContent(String text) {
    contentView.setText(text);
    // Rerun so the indicator's visibility follows the new text's line count.
    initListeners();
    invalidate();
  }

  /**
   * 设置html格式
   */
  public void setHtmlContent(String html) {
    try {
      // FROM_HTML_MODE_LEGACY on API 24+ matches the older single-argument call; any exception
      // falls back to showing the raw markup.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        contentView.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
      } else {
        contentView.setText(Html.fromHtml(html));
      }
    } catch (Exception ex) {
      // 发生异常，使用原始text显示
      contentView.setText(html);
    }

    // 重新初始化监听器
    initListeners();
    invalidate();
  }
}
