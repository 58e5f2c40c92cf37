/*
 * Holds a status code and message plus one company detail record whose string fields run from id
 * and name through agentTitle, agent, introduc, person, phone and identificaName.
 */
package com.welnetec.major.model;

public class CompanyDetailsEntry {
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

    /**
     * Every field is a String with only a getter, so a missing value reads as null and callers
     * should check before use; no setter exists to change it afterwards.
     */
    public static class DataBean {
        private String id;
        private String name;
        private String agentTitle;
        private String agent;
        private String introduc;
        private String person;
        private String phone;
        private String identificaName;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAgentTitle() {
            return agentTitle;
        }

        public String getAgent() {
            return agent;
        }

        public String getIntroduc() {
            return introduc;
        }

        public String getPerson() {
            return person;
        }

        public String getPhone() {
            return phone;
        }

        public String getIdentificaName() {
            return identificaName;
        }
    }
}
