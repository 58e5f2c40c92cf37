/*
 * Holds one paged response: a numeric code, a message, and a data block whose list entries each
 * carry a logo, company name, address and two status strings. Nothing in the class writes its
 * private fields, so values can only arrive through reflection or deserialization. Callers read
 * them through getters that return the stored values unchanged.
 */
package com.welnetec.major.model;

import java.util.List;

public class MySignUpListEntry {

    private int code;
    private String message;
    /**
     * Null when no data block was filled, so callers should check it before calling
     * getData().getList().
     */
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
        /**
         * Reads false when the flag was never set.
         */
        private boolean hasNextPage;

        public List<ListBean> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public static class ListBean {

            private String picLogo;
            private String companyName;
            private String address;
            private String techStatusName;
            private String techStatus;

            public String getPicLogo() {
                return picLogo;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getAddress() {
                return address;
            }

            public String getTechStatusName() {
                return techStatusName;
            }

            public String getTechStatus() {
                return techStatus;
            }
        }
    }
}
