/*
 * Wraps a response whose data is a list of DataBean entries rather than a single object. Each
 * entry holds an avatar URL, real name, mobile, content and creation time as Strings.
 */
package com.welnetec.major.model;

import java.util.List;

public class SecondListEntry {
    private int code;
    private String message;
    /**
     * getData() returns this same list reference; it may be null or empty, and there is no paging
     * flag.
     */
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
        private String avatarUrl;
        private String realName;
        private String mobile;
        private String content;
        private String createTime;

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getRealName() {
            return realName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
