/*
 * Exposes a code, a message and one DataBean with a list of ListBean rows and a hasNextPage flag.
 * Each row holds six strings: a logo, a company name, agent text and two agent status values.
 * Nothing here is computed; every getter returns its field as filled.
 */
package com.welnetec.major.model;

import java.util.List;

public class BusinessListEntry {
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
        private List<ListBean> list;
        private boolean hasNextPage;

        /**
         * Null, not empty, when nothing filled it.
         */
        public List<ListBean> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public static class ListBean {
            private String picLogo;
            private String companyName;
            private String agentTitle;
            private String agent;
            /**
             * agentStatus and agentStatusName are independent strings; nothing here keeps them
             * matched.
             */
            private String agentStatus;
            private String agentStatusName;

            public String getPicLogo() {
                return picLogo;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getAgentTitle() {
                return agentTitle;
            }

            public String getAgent() {
                return agent;
            }

            public String getAgentStatus() {
                return agentStatus;
            }

            public String getAgentStatusName() {
                return agentStatusName;
            }
        }
    }
}
