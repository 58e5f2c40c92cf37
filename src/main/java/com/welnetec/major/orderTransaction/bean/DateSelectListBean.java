package com.welnetec.major.orderTransaction.bean;

import java.util.List;

public class DateSelectListBean {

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

        private List<ChildrenBeanX> children;
        private Object dateName;

        public List<ChildrenBeanX> getChildren() {
            return children;
        }

        public Object getDateName() {
            return dateName;
        }

        public static class ChildrenBeanX {

            private List<ChildrenBean> children;
            private Object dateName;

            public List<ChildrenBean> getChildren() {
                return children;
            }

            public Object getDateName() {
                return dateName;
            }

            public static class ChildrenBean {

                private Object dateName;
                private Object startTime;
                private Object endTime;

                public Object getDateName() {
                    return dateName;
                }

                public Object getStartTime() {
                    return startTime;
                }

                public Object getEndTime() {
                    return endTime;
                }
            }
        }
    }
}
