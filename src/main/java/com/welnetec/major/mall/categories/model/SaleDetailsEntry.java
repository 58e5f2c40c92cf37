/*
 * Models one after-sale record under data: contact name, mobile and address, order number, sale
 * type and its names, refund amount, status and status text, creation time, an image field and one
 * OrderDetailBean for the item. Every value, including refundMoney and the item's num and price,
 * is a String, so any arithmetic starts with parsing. Nested reads go through getData() and
 * getOrderDetail(), either of which can be null.
 */
package com.welnetec.major.mall.categories.model;

public class SaleDetailsEntry {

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
        private String contactMobile;
        private String contactName;
        private String content;
        private String createTime;
        /**
         * A single String, not a list; this class does not fix how several images are packed into
         * it, so callers split it themselves.
         */
        private String imgArr;
        private OrderDetailBean orderDetail;
        private String orderNo;
        /**
         * Double.parseDouble(refundMoney) throws NullPointerException when the field is unset, so
         * check for null first.
         */
        private String refundMoney;
        /**
         * saleType, saleTypeName and saleTypeDetailName are three separate Strings; comparisons
         * against saleType need equals rather than ==.
         */
        private String saleType;
        private String saleTypeDetailName;
        private String saleTypeName;
        /**
         * status and statusStr are separate fields, so a check on one says nothing about the
         * other.
         */
        private String status;
        private String statusStr;

        public String getAddress() {
            return address;
        }

        public String getContactMobile() {
            return contactMobile;
        }

        public String getContactName() {
            return contactName;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getImgArr() {
            return imgArr;
        }

        public OrderDetailBean getOrderDetail() {
            return orderDetail;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getRefundMoney() {
            return refundMoney;
        }

        public String getSaleType() {
            return saleType;
        }

        public String getSaleTypeDetailName() {
            return saleTypeDetailName;
        }

        public String getSaleTypeName() {
            return saleTypeName;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusStr() {
            return statusStr;
        }

        /**
         * Held as one field, so a record carries at most one item; it is null when unset.
         */
        public static class OrderDetailBean {

            private String brand;
            private String imageUrl;
            private String name;
            /**
             * num and price are text here, unlike the int and double pair in MallOrderDeatilsEntry
             * lines, so a total needs Integer.parseInt and Double.parseDouble first.
             */
            private String num;
            private String price;
            private String specModel;

            public String getBrand() {
                return brand;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getName() {
                return name;
            }

            public String getNum() {
                return num;
            }

            public String getPrice() {
                return price;
            }

            public String getSpecModel() {
                return specModel;
            }
        }
    }
}
