/*
 * Describes one complaint: the data object carries status, nation name and content strings, a list
 * of image URL holders and a list of progress entries with content, creation time and remark. Each
 * list comes back as the stored object, so edits made through it change the bean. Times stay as
 * strings, and nothing here parses them.
 */
package com.welnetec.major.orderTransaction.bean;

import java.util.List;

public class ComplaintDetailsBean {

    private int code;
    private DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {

        private List<ImageUrlArrBean> imageUrlArr;
        private List<ProgressListBean> progressList;
        private String status;
        private String nationName;
        private String content;

        public List<ImageUrlArrBean> getImageUrlArr() {
            return imageUrlArr;
        }

        public List<ProgressListBean> getProgressList() {
            return progressList;
        }

        public String getStatus() {
            return status;
        }

        public String getNationName() {
            return nationName;
        }

        public String getContent() {
            return content;
        }

        /**
         * Wraps a single url string, so each image is one element in the list rather than a bare
         * String.
         */
        public static class ImageUrlArrBean {

            private String url;

            public String getUrl() {
                return url;
            }
        }

        public static class ProgressListBean {

            private String content;
            private String createTime;
            private String remark;

            public String getContent() {
                return content;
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
