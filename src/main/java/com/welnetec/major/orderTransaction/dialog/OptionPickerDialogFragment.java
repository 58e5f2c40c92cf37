/*
 * Shows a single-column wheel picker in a bottom dialog. Data, default value and default position
 * may be set before or after setup: each setter stores its value and, once initialized is true,
 * also pushes it straight to the OptionWheelLayout, while getArgument applies the stored values
 * and sets initialized. When no list was given, subclasses can supply one through provideData. The
 * confirm button reports the wheel's current position and item to the listener and then closes the
 * dialog.
 */
package com.welnetec.major.orderTransaction.dialog;

import wheel.picker.option.select.contract.OnOptionPickedListener;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseBottomDialogFragment;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.List;

/***
 * 选项选择器
 */
public class OptionPickerDialogFragment extends BaseBottomDialogFragment {
    @BindView(R.id.wheel_picker_wheel)
    OptionWheelLayout wheelLayout;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Stays false until getArgument runs; setters called before that only store their value for
     * getArgument to apply.
     */
    private boolean initialized = false;
    private List<?> data;
    private Object defaultValue;
    /**
     * -1 means no default position was requested, so getArgument skips it.
     */
    private int defaultPosition = -1;
    private OnOptionPickedListener onOptionPickedListener;

    public static OptionPickerDialogFragment getInstance(Bundle bundle) {
        OptionPickerDialogFragment fragment = new OptionPickerDialogFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected void getArgument() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String title = bundle.getString("title");

            // The title is null when the bundle has no "title" key.
            tv_title.setText(title);
        }

        initialized = true;
        // provideData is consulted only for a null or empty list; the base version returns null,
        // which is then handed to the wheel as is.
        if (data == null || data.size() == 0) {
            data = provideData();
        }
        // Data is applied before the default value and position so that those refer to the list
        // already set.
        wheelLayout.setData(data);
        if (defaultValue != null) {
            wheelLayout.setDefaultValue(defaultValue);
        }
        if (defaultPosition != -1) {
            wheelLayout.setDefaultPosition(defaultPosition);
        }
    }

    @Override
    protected int getViewResourceId() {
        return R.layout.fragment_picker;
    }

    /**
     * Override to supply the options when none were set through setData before setup.
     */
    protected List<?> provideData() {
        return null;
    }

    public final OptionWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    /**
     * Both getters reach into wheelLayout, so they need the bound view.
     */
    public final TextView getLabelView() {
        return wheelLayout.getLabelView();
    }

    public final WheelView getWheelView() {
        return wheelLayout.getWheelView();
    }

    public final boolean isInitialized() {
        return initialized;
    }

    public void setData(List<?> data) {
        this.data = data;
        if (initialized) {
            wheelLayout.setData(data);
        }
    }

    public void setDefaultValue(Object value) {
        this.defaultValue = value;
        if (initialized) {
            wheelLayout.setDefaultValue(value);
        }
    }

    public void setDefaultPosition(int position) {
        this.defaultPosition = position;
        if (initialized) {
            wheelLayout.setDefaultPosition(position);
        }
    }

    public void setOnOptionPickedListener(OnOptionPickedListener listener) {
        this.onOptionPickedListener = listener;
    }

    @Override
    protected void initView() {
        super.initView();
        // Sizes are converted to pixels by hand: at scaledDensity 3, 15 gives 45 px for normal
        // items and 17 gives 51 px for the selected one.
        wheelLayout.setTextSize(15 * getResources().getDisplayMetrics().scaledDensity);
        wheelLayout.setTextColor(Color.parseColor("#333333"));
        wheelLayout.setSelectedTextSize(17 * getResources().getDisplayMetrics().scaledDensity);
        wheelLayout.setSelectedTextBold(true);
        wheelLayout.setCurtainEnabled(true);
        wheelLayout.setCurtainCorner(1);
        wheelLayout.setCurtainColor(Color.parseColor("#F5F5F5"));
        // At density 3 the curtain radius is 72 px and the side padding 30 px; the int cast
        // truncates fractional results.
        wheelLayout.setCurtainRadius(24 * getResources().getDisplayMetrics().density);
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        wheelLayout.setPadding(padding, 0, padding, 0);
    }

    @Override
    public boolean onBackPressed() {
        dismiss();
        return false;
    }

    @OnClick({R.id.btn_next, R.id.iv_close})
    public void onViewClicked(View view) {
        // btn_next falls through to iv_close on purpose, so a pick always closes the dialog too.
        switch (view.getId()) {
            case R.id.btn_next:
                if (onOptionPickedListener != null) {
                    // Position and item are read from the wheel at the moment of the tap, so they
                    // reflect the current scroll state rather than the default.
                    int position = wheelLayout.getWheelView().getCurrentPosition();
                    Object item = wheelLayout.getWheelView().getCurrentItem();
                    onOptionPickedListener.onOptionPicked(position, item);
                }
                // 选中后继续关闭弹窗
            case R.id.iv_close: // 关闭
                dismiss();
                break;
        }
    }
}
