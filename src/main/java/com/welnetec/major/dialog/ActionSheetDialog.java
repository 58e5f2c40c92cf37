package com.welnetec.major.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnetec.major.R;

/**
 * 底部弹出的选项列表：builder() 之后 addSheetItem 添加选项，最下面是“取消”；点击选项先关闭再回调
 */
public class ActionSheetDialog {

    private final Context context;
    private Dialog dialog;
    private LinearLayout sheetLayout;

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog builder() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // The root's background shows through the gaps between items and above "Cancel", drawing
        // the dividers.
        root.setBackgroundColor(context.getResources().getColor(R.color.app_color_f6));
        sheetLayout = new LinearLayout(context);
        sheetLayout.setOrientation(LinearLayout.VERTICAL);
        root.addView(sheetLayout);
        TextView cancel = createItem("取消", Color.parseColor("#333333"));
        ((LinearLayout.LayoutParams) cancel.getLayoutParams()).topMargin = dp(8);
        // "Cancel" only dismisses; no listener is called for it.
        cancel.setOnClickListener(v -> dialog.dismiss());
        root.addView(cancel);

        // The dialog exists only after builder(), so setCancelable, setCanceledOnTouchOutside,
        // addSheetItem and show must come after it.
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // Pinned to the bottom at full width, so it slides up as a sheet.
            window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * @param listener 收到的是选项的序号，从 1 开始
     */
    public ActionSheetDialog addSheetItem(String text, SheetItemColor color, OnSheetItemClickListener listener) {
        // Numbered by the items already added: the first item gets 1, the third gets 3.
        final int index = sheetLayout.getChildCount() + 1;
        TextView item = createItem(text, Color.parseColor(color.getColor()));
        // A 1 px gap above every item but the first leaves a thin divider line.
        if (index > 1) {
            ((LinearLayout.LayoutParams) item.getLayoutParams()).topMargin = 1;
        }
        item.setOnClickListener(v -> {
            // Dismissed before the callback, so the listener may open another dialog.
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(index);
            }
        });
        sheetLayout.addView(item);
        return this;
    }

    public void show() {
        dialog.show();
    }

    private TextView createItem(String text, int color) {
        TextView item = new TextView(context);
        item.setText(text);
        item.setTextSize(17);
        item.setTextColor(color);
        item.setGravity(Gravity.CENTER);
        item.setBackgroundColor(Color.WHITE);
        item.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(50)));
        return item;
    }

    private int dp(int value) {
        // Rounded to the nearest pixel: at density 2.75, dp(50) = 137.5 + 0.5, giving 138.
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    public enum SheetItemColor {
        Blue("#037BFF"), Red("#FD4A2E");

        private final String color;

        SheetItemColor(String color) {
            this.color = color;
        }

        public String getColor() {
            return color;
        }
    }
}
