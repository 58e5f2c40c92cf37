// Stand-in for the mypicker library's DatePickerDialog (minified name): a plain dialog of three NumberPickers that keeps dates from the minimum on.
package com.example.liangmutian.mypicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

public class b_2 {

    /** How many years the year wheel offers from the minimum year on. */
    private static final int YEAR_COUNT = 50;

    public interface c {
        void onDateSelected(int[] date);

        void onCancel();
    }

    public interface c_2 extends c {
    }

    /**
     * Builder: the select setters take each value less one, the minimum setters the value itself.
     */
    public static class b_3 {
        private final Context context;
        private c listener;
        private int selectYear;
        private int selectMonth;
        private int selectDay;
        private int minYear = 1;
        private int minMonth = 1;
        private int minDay = 1;
        private NumberPicker yearPicker;
        private NumberPicker monthPicker;
        private NumberPicker dayPicker;

        public b_3(Context context) {
            this.context = context;
        }

        public b_3 p(c listener) {
            this.listener = listener;
            return this;
        }

        public b_3 s(int year) {
            selectYear = year + 1;
            return this;
        }

        public b_3 r(int month) {
            selectMonth = month + 1;
            return this;
        }

        public b_3 q(int day) {
            selectDay = day + 1;
            return this;
        }

        public b_3 o(int year) {
            minYear = year;
            return this;
        }

        public b_3 n(int month) {
            minMonth = month;
            return this;
        }

        public b_3 m(int day) {
            minDay = day;
            return this;
        }

        public Dialog j() {
            LinearLayout layout = new LinearLayout(context);
            layout.setGravity(Gravity.CENTER);
            yearPicker = addPicker(layout);
            monthPicker = addPicker(layout);
            dayPicker = addPicker(layout);
            yearPicker.setMinValue(minYear);
            yearPicker.setMaxValue(minYear + YEAR_COUNT - 1);
            yearPicker.setValue(selectYear);
            monthPicker.setValue(selectMonth);
            dayPicker.setValue(selectDay);
            limit();
            NumberPicker.OnValueChangeListener onChange = (picker, oldVal, newVal) -> limit();
            yearPicker.setOnValueChangedListener(onChange);
            monthPicker.setOnValueChangedListener(onChange);
            return new AlertDialog.Builder(context)
                    .setView(layout)
                    .setPositiveButton("确定", (dialog, which) -> {
                        if (listener != null) {
                            listener.onDateSelected(new int[]{yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue()});
                        }
                    })
                    .setNegativeButton("取消", (dialog, which) -> {
                        if (listener != null) {
                            listener.onCancel();
                        }
                    })
                    .create();
        }

        private NumberPicker addPicker(LinearLayout layout) {
            NumberPicker picker = new NumberPicker(context);
            picker.setMaxValue(Integer.MAX_VALUE);
            layout.addView(picker);
            return picker;
        }

        /**
         * Keeps month and day within the chosen month and not before the minimum date.
         */
        private void limit() {
            int year = yearPicker.getValue();
            monthPicker.setMinValue(year == minYear ? minMonth : 1);
            monthPicker.setMaxValue(12);
            Calendar calendar = Calendar.getInstance();
            calendar.set(year, monthPicker.getValue() - 1, 1);
            dayPicker.setMinValue(year == minYear && monthPicker.getValue() == minMonth ? minDay : 1);
            dayPicker.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        }
    }
}
