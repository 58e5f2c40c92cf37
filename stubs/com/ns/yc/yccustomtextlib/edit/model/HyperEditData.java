// Stand-in for YCCustomText's HyperEditData: one block of the editor, its text or its image path.
package com.ns.yc.yccustomtextlib.edit.model;

public class HyperEditData {

    private String inputStr;
    private String imagePath;

    public String getInputStr() {
        return inputStr;
    }

    public void setInputStr(String inputStr) {
        this.inputStr = inputStr;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
