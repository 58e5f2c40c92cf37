package com.welnetec.major;

/**
 * 自定义控件的属性数组（res/values/attrs.xml 中的 declare-styleable），按下标读取。
 */
public final class AppStyleable {

    /** AmountView: 0 btnTextSize, 1 btnWidth, 2 tvTextSize, 3 tvWidth */
    public static final int[] AmountView = R.styleable.AmountView;

    /** TextIndicatorView: 下标顺序见 attrs.xml */
    public static final int[] TextIndicatorView = R.styleable.TextIndicatorView;

    /**
     * Holds only constants and is never instantiated.
     */
    private AppStyleable() {
    }
}
