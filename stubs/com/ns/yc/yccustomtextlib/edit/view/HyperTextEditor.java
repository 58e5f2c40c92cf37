// Stand-in for YCCustomText's HyperTextEditor: a scrolling column of text boxes with images between them, no text styling.
package com.ns.yc.yccustomtextlib.edit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.ns.yc.yccustomtextlib.edit.model.HyperEditData;

import java.util.ArrayList;
import java.util.List;

import a.h.a.a.d.a.c_2;
import rich.text.editor.image.loader.manager.ImageLoaderManager;

public class HyperTextEditor extends ScrollView {

    private final LinearLayout allLayout;
    private EditText lastFocusEdit;
    private c_2 onHyperListener;

    public HyperTextEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        allLayout = new LinearLayout(context);
        allLayout.setOrientation(LinearLayout.VERTICAL);
        addView(allLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        lastFocusEdit = addEditText(0, "");
    }

    public EditText getLastFocusEdit() {
        return lastFocusEdit;
    }

    public void setOnHyperListener(c_2 listener) {
        onHyperListener = listener;
    }

    /**
     * The blocks in order: each text box gives its text, each image its path.
     */
    public List<HyperEditData> l() {
        List<HyperEditData> list = new ArrayList<>();
        for (int i = 0; i < allLayout.getChildCount(); i++) {
            View child = allLayout.getChildAt(i);
            HyperEditData data = new HyperEditData();
            if (child instanceof EditText) {
                data.setInputStr(((EditText) child).getText().toString());
            } else {
                data.setImagePath((String) child.getTag());
            }
            list.add(data);
        }
        return list;
    }

    /**
     * Inserts an image at the cursor of the last focused box; the text after the cursor moves to a
     * new box below the image.
     */
    public void t(String imagePath) {
        String text = lastFocusEdit.getText().toString();
        int cursor = Math.max(0, Math.min(lastFocusEdit.getSelectionStart(), text.length()));
        int index = allLayout.indexOfChild(lastFocusEdit);
        lastFocusEdit.setText(text.substring(0, cursor));

        FrameLayout imageLayout = new FrameLayout(getContext());
        imageLayout.setTag(imagePath);
        HyperImageView imageView = new HyperImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setOnClickListener(v -> {
            if (onHyperListener != null) {
                onHyperListener.onImageClick(v, imagePath);
            }
        });
        imageLayout.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView closeView = new ImageView(getContext());
        closeView.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        closeView.setOnClickListener(v -> {
            if (onHyperListener != null) {
                onHyperListener.onImageCloseClick(v);
            }
        });
        imageLayout.addView(closeView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        allLayout.addView(imageLayout, index + 1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        lastFocusEdit = addEditText(index + 2, text.substring(cursor));

        ImageLoaderManager.ImageLoader loader = ImageLoaderManager.getInstance().getImageLoader();
        if (loader != null) {
            loader.loadImage(imagePath, imageView, 0);
        }
    }

    /**
     * Removes the image block that holds view (its close button) and joins the text boxes around it.
     */
    public void w(View view) {
        View imageLayout = (View) view.getParent();
        int index = allLayout.indexOfChild(imageLayout);
        if (index < 0) {
            return;
        }
        View before = allLayout.getChildAt(index - 1);
        View after = allLayout.getChildAt(index + 1);
        allLayout.removeView(imageLayout);
        if (before instanceof EditText && after instanceof EditText) {
            EditText edit = (EditText) before;
            int cursor = edit.length();
            edit.append(((EditText) after).getText());
            allLayout.removeView(after);
            edit.requestFocus();
            edit.setSelection(cursor);
            lastFocusEdit = edit;
        }
        if (onHyperListener != null) {
            onHyperListener.onRtImageDelete((String) imageLayout.getTag());
        }
    }

    private EditText addEditText(int index, String text) {
        EditText editText = new EditText(getContext());
        editText.setBackground(null);
        editText.setGravity(Gravity.TOP | Gravity.START);
        editText.setText(text);
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                lastFocusEdit = (EditText) v;
            }
        });
        allLayout.addView(editText, index, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return editText;
    }
}
