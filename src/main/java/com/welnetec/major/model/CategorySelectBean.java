/*
 * Exposes a code, a message and a list of DataBean categories, each with a children list of
 * ChildrenBean. Every level carries an int selected value plus boolean flags, and all of these
 * have setters, so screens can change them after loading. Nothing here keeps a parent's flags in
 * step with its children's; callers that need that must set both.
 */
package com.welnetec.major.model;

import java.util.List;

public class CategorySelectBean {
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
        private String categoryId;
        private String categoryName;
        /**
         * Three separate selection values: an int selected and the booleans check and select; each
         * setter changes only its own field.
         */
        private int selected;
        private boolean check;
        private boolean select;
        private List<ChildrenBean> children;

        public String getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public int getSelected() {
            return selected;
        }

        public void setSelected(int selected) {
            this.selected = selected;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        /**
         * Null rather than empty when no children were filled.
         */
        public List<ChildrenBean> getChildren() {
            return children;
        }

        /**
         * Child rows have selected and check but no select flag.
         */
        public static class ChildrenBean {
            private String categoryId;
            private String categoryName;
            private int selected;
            private boolean check;

            public String getCategoryId() {
                return categoryId;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public int getSelected() {
                return selected;
            }

            public void setSelected(int selected) {
                this.selected = selected;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
