/*
 * Holds a status code and message; the nested DataBean declares no fields of its own and only
 * encloses ListBean, a record of picLogo, name and address strings.
 */
package com.welnetec.major.model;

public class CompanyEntry {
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
            private String name;
            private String address;

            public String getPicLogo() {
                return picLogo;
            }

            public String getName() {
                return name;
            }

            public String getAddress() {
                return address;
            }
        }
    }
}
