/*
 * Holds a three-level tree of dates: each top entry has a dateName and a list of ChildrenBeanX,
 * each of those has a dateName and a list of ChildrenBean, and only that innermost level carries
 * start and end times. Any list on the path can be null, so a walk from getData down to
 * getStartTime has to check each level.
 */
package com.welnetec.major.orderTransaction.bean;

import java.util.List;

public class DateSelectListBean {

    private int code;
    private List<DataBean> data;
    private String message;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {

        private List<ChildrenBeanX> children;
        private String dateName;

        public List<ChildrenBeanX> getChildren() {
            return children;
        }

        public String getDateName() {
            return dateName;
        }

        public static class ChildrenBeanX {

            private List<ChildrenBean> children;
            private String dateName;

            public List<ChildrenBean> getChildren() {
                return children;
            }

            public String getDateName() {
                return dateName;
            }

            public static class ChildrenBean {

                private String dateName;
                /**
                 * Kept as strings, so the times compare as text unless they are parsed.
                 */
                private String startTime;
                private String endTime;

                public String getDateName() {
                    return dateName;
                }

                public String getStartTime() {
                    return startTime;
                }

                public String getEndTime() {
                    return endTime;
                }
            }
        }
    }
}
