/*
 * Carries a list of id and content options. Unlike the other fields, selected has a setter, so the
 * list also serves as mutable selection state.
 */
package com.welnetec.major.model;

import java.util.List;

public class OrderComplaintEntry {

    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String content;
        /**
         * Starts false unless set. setSelected changes only this object, so a single-choice list
         * needs the caller to clear the others.
         */
        private boolean selected;

        public String getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
