/*
 * Models a single address record under data: id, contact name, mobile, and province, city, area
 * and address as separate Strings. It has no street or isDefault field, unlike
 * MallAddressListEntry.ListBean, so copying a row from that type into this one drops those two
 * values.
 */
package com.welnetec.major.mall.categories.model;

public class MallOrderAddressEntry {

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

        private String address;
        private String area;
        private String city;
        private String id;
        private String mobile;
        private String name;
        private String province;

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

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public String getProvince() {
            return province;
        }
    }
}
