/*
 * Models one page of address rows plus a hasNextPage flag; each row has id, name, mobile,
 * province, city, area, street, address and an isDefault marker, all Strings. The flag defaults to
 * false, so an unwritten one reads as the last page.
 */
package com.welnetec.major.mall.categories.model;

import java.util.List;

public class MallAddressListEntry {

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

        private boolean hasNextPage;
        /**
         * May be null as well as empty; both need handling before showing rows.
         */
        private List<ListBean> list;

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * Address parts are separate fields; a full line is joined by the caller in its own
             * order, e.g. province + city + area + street + address, and any null part prints as
             * "null" under string concatenation.
             */
            private String address;
            private String area;
            private String city;
            private String id;
            /**
             * A String, not a boolean, so it must be compared by content with equals; which text
             * marks the default row is not fixed by this class.
             */
            private String isDefault;
            private String mobile;
            private String name;
            private String province;
            private String street;

            public String getAddress() {
                return address;
            }

            public String getArea() {
                return area;
            }

            public String getCity() {
                return city;
            }

            public String getId() {
                return id;
            }

            public String getIsDefault() {
                return isDefault;
            }

            public String getMobile() {
                return mobile;
            }

            public String getName() {
                return name;
            }

            public String getProvince() {
                return province;
            }

            public String getStreet() {
                return street;
            }
        }
    }
}
