/*
 * Models a bare list of shipment rows under data; each row has id, productId, name, image,
 * logisticsName, logisticsNo, a text statusStr and a canConfirm flag. There is no paging flag, so
 * the list is taken whole.
 */
package com.welnetec.major.mall.categories.model;

import java.util.List;

public class MallOrderLogisticsEntry {

    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String productId;
        private String name;
        private String imageUrl;
        private String logisticsName;
        /**
         * A String, so leading zeros survive; parsing it into a numeric type would drop them.
         */
        private String logisticsNo;
        private String statusStr;
        /**
         * Defaults to false when unset, which reads the same as a row that cannot be confirmed.
         */
        private boolean canConfirm;

        public String getId() {
            return id;
        }

        public String getProductId() {
            return productId;
        }

        public String getName() {
            return name;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getLogisticsName() {
            return logisticsName;
        }

        public String getLogisticsNo() {
            return logisticsNo;
        }

        public String getStatusStr() {
            return statusStr;
        }

        /**
         * 还没确认收货时为 true
         */
        public boolean isCanConfirm() {
            return canConfirm;
        }
    }
}
