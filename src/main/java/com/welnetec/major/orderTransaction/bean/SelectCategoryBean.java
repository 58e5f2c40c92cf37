/*
 * Read-only model of a response whose data is a two-level tree: a list of top entries, each with
 * an id, a name and its own list of child entries.
 */
package com.welnetec.major.orderTransaction.bean;

import java.util.List;

public class SelectCategoryBean {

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
        private String name;
        /**
         * Null, not empty, when a top entry has no children set; the getter returns this same
         * list.
         */
        private List<ChildrenBean> children;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public static class ChildrenBean {
            private String id;
            private String name;
            /**
             * pid and rootId are plain strings, and nothing here checks them against a parent's
             * id.
             */
            private String pid;
            private String rootId;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPid() {
                return pid;
            }

            public String getRootId() {
                return rootId;
            }
        }
    }
}
