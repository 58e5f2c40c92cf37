/*
 * Holds a status code, a message and a list of itemName and itemValue pairs, each with a selected
 * flag that callers can set.
 */
package com.welnetec.major.model;

import java.util.List;

public class EnterpriseTypeEntry {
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
        private String itemName;
        private String itemValue;
        /**
         * selected starts false and is changed in place by setSelected, so toggling an item
         * changes the shared list returned by getData.
         */
        private boolean selected;

        public String getItemName() {
            return itemName;
        }

        public String getItemValue() {
            return itemValue;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
