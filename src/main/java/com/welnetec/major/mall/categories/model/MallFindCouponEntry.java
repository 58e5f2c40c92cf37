/*
 * Reply whose data holds an imageUrl and a usablePopup value, both Strings. usablePopup is text,
 * not a boolean, so a caller treating it as a yes/no flag compares its content with equals.
 */
package com.welnetec.major.mall.categories.model;

public class MallFindCouponEntry {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String imageUrl;
        private String usablePopup;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getUsablePopup() {
            return usablePopup;
        }
    }
}
