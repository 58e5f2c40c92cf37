/*
 * Keeps the picker's state in fields and turns it into an AlertDialog only in show, so the title,
 * options and selection in place at that moment decide what is shown. reset clears that state so
 * one instance can be reused, while the listener survives it. Every alias forwards to one method,
 * so changes belong in reset, setTitle, setOptions, setSelection and setOnOptionSelectedListener.
 */
package com.welnetec.major.view;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-choice picker: set a title, the options and the preselected index, then show it; the
 * picked index and text go to the listener. The screens call its steps under several names
 * (build/prepare/builder/reset, setTitle/withTitle/title, ...), which all lead to the same state.
 */
public class OptionPickerDialog {

    private Context context;
    private String title;
    /**
     * Never null: it starts empty, reset makes a new list, and setOptions replaces null with an
     * empty list.
     */
    private List<String> options = new ArrayList<>();
    /**
     * -1 shows no item checked.
     */
    private int selection = -1;
    private OnOptionPickListener listener;

    public interface OnOptionPickListener {
        void onPick(int position, String option);
    }

    public OptionPickerDialog(Context context) {
        this.context = context;
    }

    /**
     * Not touched by reset, so one listener serves every picking made with this instance.
     */
    public void setOnOptionSelectedListener(OnOptionPickListener listener) {
        this.listener = listener;
    }

    public void setPickListener(OnOptionPickListener listener) {
        setOnOptionSelectedListener(listener);
    }

    public void setOnPickListener(OnOptionPickListener listener) {
        setOnOptionSelectedListener(listener);
    }

    public void setOnSelectedListener(OnOptionPickListener listener) {
        setOnOptionSelectedListener(listener);
    }

    /**
     * Starts a new picking: title, options and selection from the last one are cleared.
     */
    public OptionPickerDialog reset() {
        title = null;
        // A fresh list rather than clear(), so a list the caller passed to setOptions is left as
        // it was.
        options = new ArrayList<>();
        selection = -1;
        return this;
    }

    public OptionPickerDialog build() {
        return reset();
    }

    public OptionPickerDialog prepare() {
        return reset();
    }

    public OptionPickerDialog builder() {
        return reset();
    }

    public OptionPickerDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public OptionPickerDialog withTitle(String title) {
        return setTitle(title);
    }

    public OptionPickerDialog title(String title) {
        return setTitle(title);
    }

    public OptionPickerDialog setOptions(List<String> options) {
        // The caller's list is kept, not copied, so changes to it before show appear in the
        // dialog.
        this.options = options == null ? new ArrayList<>() : options;
        return this;
    }

    public OptionPickerDialog setItems(List<String> options) {
        return setOptions(options);
    }

    public OptionPickerDialog setData(List<String> options) {
        return setOptions(options);
    }

    public OptionPickerDialog withItems(List<String> options) {
        return setOptions(options);
    }

    public OptionPickerDialog options(List<String> options) {
        return setOptions(options);
    }

    /**
     * Passed to the dialog unchanged; it is not checked against the option count.
     */
    public OptionPickerDialog setSelection(int selection) {
        this.selection = selection;
        return this;
    }

    public OptionPickerDialog withSelection(int selection) {
        return setSelection(selection);
    }

    public OptionPickerDialog defaultPosition(int selection) {
        return setSelection(selection);
    }

    public void show() {
        // Snapshot of the options at show time; the click handler reads the picked text from this
        // array, so later list changes don't alter what a pick reports.
        String[] items = options.toArray(new String[0]);
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setSingleChoiceItems(items, selection, (dialog, which) -> {
                    // A pick closes the dialog before the listener runs; the cancel button and any
                    // other dismissal report nothing.
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onPick(which, items[which]);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    public void showPicker() {
        show();
    }
}
