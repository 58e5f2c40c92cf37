/*
 * A builder-style wrapper around a Dialog with a title, several message areas and up to two
 * buttons. The caller must call create() first, because it inflates the layout and hides the
 * optional views, and every setter writes into those views. Setters also raise has* flags and
 * store a button style. show() then runs applyVisibility, which turns those flags into visible
 * views, button backgrounds and text colours. Only then does the dialog appear, so nothing set
 * before show is displayed until that call.
 */
package com.welnetec.major.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnetec.major.R;

public class CustomAlertDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout bgLayout;
    private Display display;
    private TextView titleView;
    private TextView subtitleView;
    private TextView linkMsgView;
    private TextView msgView;
    private TextView msgLeftView;
    private TextView msgCenterView;
    private Button posButton;
    private Button negButton;
    private ImageView dividerLine;
    private ImageView bottomLine;
    private ImageView bottomLineSecond;
    /**
     * The has* flags and hideButtons are read only by applyVisibility when show() runs. Setters
     * raise them, and nothing shown here lowers them again.
     */
    private boolean hasTitle = false;
    private boolean hasSubtitle = false;
    private boolean hasLeftMsg = false;
    private boolean hasCenterMsg = false;
    private boolean hasPosButton = false;
    private boolean hasNegButton = false;
    private boolean hideButtons = false;
    /**
     * A style code from setPositiveButton: "1", "2" and "3" each change button colours in
     * applyVisibility, and any other value keeps the defaults.
     */
    private String buttonStyle;

    public CustomAlertDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        // The default display's width is read later by create() to size the dialog.
        display = windowManager.getDefaultDisplay();
    }

    private void applyVisibility() {
        if (hasTitle) {
            titleView.setVisibility(View.VISIBLE);
        }
        if (hasSubtitle) {
            subtitleView.setVisibility(View.VISIBLE);
            linkMsgView.setVisibility(View.VISIBLE);
        }
        // The left and center message branches run after the subtitle branch. Either one hides
        // linkMsgView again, even when a subtitle was set.
        if (hasLeftMsg) {
            msgLeftView.setVisibility(View.VISIBLE);
            linkMsgView.setVisibility(View.GONE);
        }
        if (hasCenterMsg) {
            msgCenterView.setVisibility(View.VISIBLE);
            linkMsgView.setVisibility(View.GONE);
        }

        // If no button was set, a single positive button reading "确定" is shown, and it only
        // dismisses the dialog.
        if (!hasPosButton && !hasNegButton) {
            posButton.setText("确定");
            posButton.setVisibility(View.VISIBLE);
            posButton.setBackgroundResource(R.drawable.alertdialog_single_selector);
            posButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
        // With both buttons, positive sits on the right and negative on the left, with a divider
        // between them. Style "2" makes positive black and negative the primary colour, and style
        // "3" swaps those colours.
        if (hasPosButton && hasNegButton) {
            posButton.setVisibility(View.VISIBLE);
            posButton.setBackgroundResource(R.drawable.alertdialog_right_selector);
            negButton.setVisibility(View.VISIBLE);
            negButton.setBackgroundResource(R.drawable.alertdialog_left_selector);
            dividerLine.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(buttonStyle) && "2".equals(buttonStyle)) {
                posButton.setTextColor(context.getResources().getColor(
                        R.color.text_color_black));
                negButton.setTextColor(context.getResources().getColor(
                        R.color.colorPrimary));
            }
            if (!TextUtils.isEmpty(buttonStyle) && "3".equals(buttonStyle)) {
                negButton.setTextColor(context.getResources().getColor(
                        R.color.text_color_black));
                posButton.setTextColor(context.getResources().getColor(
                        R.color.colorPrimary));
            }
        }
        // With only a positive button, style "1" gives it a red background and white text and
        // hides the bottom line. Any other style uses the plain single-button background.
        if (hasPosButton && !hasNegButton) {
            posButton.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(buttonStyle) && "1".equals(buttonStyle)) {
                bottomLine.setVisibility(View.GONE);
                posButton.setTextColor(context.getResources().getColor(
                        R.color.text_color_white));
                posButton.setBackgroundResource(R.drawable.alertdialog_red_selector);
            } else {
                posButton.setBackgroundResource(R.drawable.alertdialog_single_selector);
            }
        }
        if (!hasPosButton && hasNegButton) {
            negButton.setVisibility(View.VISIBLE);
            negButton.setBackgroundResource(R.drawable.alertdialog_single_selector);
        }
        // Runs last, so it hides the positive button even if an earlier branch showed it. It also
        // pads the center message with two blank lines above and below.
        if (hideButtons) {
            posButton.setVisibility(View.GONE);
            dividerLine.setVisibility(View.GONE);
            bottomLineSecond.setVisibility(View.GONE);
            msgCenterView.setText("\n\n" + msgCenterView.getText() + "\n\n");
        }
    }

    public CustomAlertDialog create() {
        // Inflated with no parent; the view's root becomes the dialog content a few lines below.
        View view = LayoutInflater.from(context).inflate(
                R.layout.view_customdialog, null);
        bgLayout = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        titleView = (TextView) view.findViewById(R.id.txt_title2);
        titleView.setVisibility(View.GONE);
        subtitleView = (TextView) view.findViewById(R.id.xmmc_text);
        subtitleView.setVisibility(View.GONE);
        linkMsgView = (TextView) view.findViewById(R.id.link_msg);
        msgView = (TextView) view.findViewById(R.id.msg);
        msgView.setVisibility(View.GONE);
        negButton = (Button) view.findViewById(R.id.btn_neg);
        negButton.setVisibility(View.GONE);
        posButton = (Button) view.findViewById(R.id.btn_pos);
        posButton.setVisibility(View.GONE);
        dividerLine = (ImageView) view.findViewById(R.id.img_line);
        dividerLine.setVisibility(View.GONE);
        msgLeftView = (TextView) view.findViewById(R.id.msg_left);
        msgLeftView.setVisibility(View.GONE);
        msgCenterView = (TextView) view.findViewById(R.id.msg_center);
        msgCenterView.setVisibility(View.GONE);
        bottomLine = (ImageView) view.findViewById(R.id.buttom_line);
        bottomLineSecond = (ImageView) view.findViewById(R.id.buttom_line0);
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // The dialog is 85% of the display width, truncated to an int: for example, a 1080 px
        // display gives 918 px. Its height wraps the content.
        int width = (int) (display.getWidth() * 0.85);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                width,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        bgLayout.setLayoutParams(layoutParams);
        return this;
    }

    /**
     * Does nothing before create() or while the dialog is not showing.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public CustomAlertDialog setCenterMessage(String msg) {
        hasCenterMsg = true;
        // An empty string shows the placeholder "内容". Any other text is parsed as HTML, so markup
        // such as <b> renders instead of appearing as text.
        if ("".equals(msg)) {
            msgCenterView.setText("内容");
        } else {
            CharSequence charSe = Html.fromHtml(msg);
            msgCenterView.setText(charSe);
        }
        return this;
    }

    /**
     * The listener is optional. After it runs, the dialog always dismisses itself. An empty label
     * falls back to "取消".
     */
    public CustomAlertDialog setNegativeButton(String text,
                                               final View.OnClickListener listener) {
        hasNegButton = true;
        if ("".equals(text)) {
            negButton.setText("取消");
        } else {
            negButton.setText(text);
        }
        negButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        return this;
    }

    public CustomAlertDialog setPositiveButton(String buttonStyle, String text,
                                               final View.OnClickListener listener) {
        // The style is stored rather than applied here; applyVisibility reads it at show time.
        this.buttonStyle = buttonStyle;
        hasPosButton = true;
        if ("".equals(text)) {
            posButton.setText("确定");
        } else {
            posButton.setText(text);
        }
        posButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        return this;
    }

    public CustomAlertDialog setTitle(String title) {
        hasTitle = true;
        // An empty title shows the placeholder "标题".
        if ("".equals(title)) {
            titleView.setText("标题");
        } else {
            titleView.setText(title);
        }
        return this;
    }

    public void show() {
        // Visibility must be applied before showing, because the setters only record flags and
        // text.
        applyVisibility();
        dialog.show();
    }

}
