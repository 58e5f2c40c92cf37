/*
 * Holds a status code and message plus one page of entries with id, name, picLogo and agent
 * strings, alongside a hasNextPage flag.
 */
package com.welnetec.major.model;

import java.util.List;

public class EntrepreneurshipEntry {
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
        /**
         * Reads false when absent, the same as an explicit false; the list is returned without
         * copying, so changes made by a caller show up here.
         */
        private boolean hasNextPage;
        private List<ListBean> list;

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            private String name;
            private String picLogo;
            private String agent;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPicLogo() {
                return picLogo;
            }

            public String getAgent() {
                return agent;
            }
        }
    }
}
