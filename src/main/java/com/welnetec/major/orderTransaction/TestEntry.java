/*
 * Holds rows that pair a content string with a selected flag that callers can change.
 */
package com.welnetec.major.orderTransaction;

/**
 * Holds the list rows of a single-choice reason list.
 */
public class TestEntry {

    public static class DataBean {
        private String content;
        /**
         * selected starts false, so a new row stays unselected until setSelected(true) is called.
         */
        private boolean selected;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
