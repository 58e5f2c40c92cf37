package com.welnetec.major.model;

public class BusinessListEntry {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {
        public static class ListBean {
            private String picLogo;
            private String companyName;
            private String agentTitle;
            private String agent;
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
