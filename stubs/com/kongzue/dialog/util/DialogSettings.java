// Stand-in for the kongzue dialog library's DialogSettings: the app-wide dialog style, under its minified field name c.
package com.kongzue.dialog.util;

public final class DialogSettings {

    public static STYLE c;

    private DialogSettings() {
    }

    public enum STYLE {
        STYLE_IOS
    }
}
