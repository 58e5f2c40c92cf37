/*
 * Holds a status code, a message and a list of activity records, each with a name, an imageUrl,
 * actStatus and actStatusStr, and a url.
 */
package com.welnetec.major.model;

import java.util.List;

public class DingDingActivityEntry {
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
        private String name;
        private String imageUrl;
        /**
         * actStatus and actStatusStr are separate strings, so nothing here keeps the code and its
         * text in step; each is read as received.
         */
        private String actStatus;
        private String actStatusStr;
        private String url;

        public String getName() {
            return name;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getActStatus() {
            return actStatus;
        }

        public String getActStatusStr() {
            return actStatusStr;
        }

        public String getUrl() {
            return url;
        }
    }
}
