package com.welnetec.major.orderTransaction.bean;

import java.util.List;

public class AllCateGoryBean {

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

        private List<ChildrenBean> children;
        private Object categoryName;

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public Object getCategoryName() {
            return categoryName;
        }

        public static class ChildrenBean {

            private Object categoryName;
            private Object imageUrl;
            private boolean checked;

            public Object getCategoryName() {
                return categoryName;
            }

            public Object getImageUrl() {
                return imageUrl;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
