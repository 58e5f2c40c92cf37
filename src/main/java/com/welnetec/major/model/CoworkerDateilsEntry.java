/*
 * Holds a status code and message plus one detail record with name, picLogo, address, phone,
 * introduc and identificaName strings.
 */
package com.welnetec.major.model;

public class CoworkerDateilsEntry {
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
     * All six fields are Strings with getters only, so any absent one reads as null, and nothing
     * in the class changes them.
     */
    public static class DataBean {
        private String name;
        private String picLogo;
        private String address;
        private String phone;
        private String introduc;
        private String identificaName;

        public String getName() {
            return name;
        }

        public String getPicLogo() {
            return picLogo;
        }

        public String getAddress() {
            return address;
        }

        public String getPhone() {
            return phone;
        }

        public String getIntroduc() {
            return introduc;
        }

        public String getIdentificaName() {
            return identificaName;
        }
    }
}
