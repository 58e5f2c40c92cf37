/*
 * Exposes a code, a message and one DataBean describing a single record: identifying strings, its
 * content, a list of image URLs and a list of progress steps. Each nested type only holds values
 * and returns them through getters; nothing here orders, filters or checks them.
 */
package com.welnetec.major.model;

import java.util.List;

public class AppealDetailsBean {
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
        private String id;
        private String needsNo;
        private String status;
        private String statusStr;
        private String appealTypeName;
        private String content;
        /**
         * Each entry wraps one url string; the list is null when nothing filled it.
         */
        private List<ImagesArrBean> imagesArr;
        /**
         * Steps keep whatever order they were filled in; nothing here sorts them by createTime.
         */
        private List<ProgressListBean> progressList;

        public String getId() {
            return id;
        }

        public String getNeedsNo() {
            return needsNo;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public String getAppealTypeName() {
            return appealTypeName;
        }

        public String getContent() {
            return content;
        }

        public List<ImagesArrBean> getImagesArr() {
            return imagesArr;
        }

        public List<ProgressListBean> getProgressList() {
            return progressList;
        }

        public static class ImagesArrBean {
            private String url;

            public String getUrl() {
                return url;
            }
        }

        /**
         * One step: its status text, a createTime string and a remark, all kept as plain text.
         */
        public static class ProgressListBean {
            private String statusStr;
            private String createTime;
            private String remark;

            public String getStatusStr() {
                return statusStr;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getRemark() {
                return remark;
            }
        }
    }
}
