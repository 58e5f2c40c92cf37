package com.welnetec.major.orderTransaction.bean;

import java.util.List;

public class ComplaintDetailsBean {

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

        private List<ImageUrlArrBean> imageUrlArr;
        private List<ProgressListBean> progressList;
        private Object status;
        private Object nationName;
        private Object content;

        public List<ImageUrlArrBean> getImageUrlArr() {
            return imageUrlArr;
        }

        public List<ProgressListBean> getProgressList() {
            return progressList;
        }

        public Object getStatus() {
            return status;
        }

        public Object getNationName() {
            return nationName;
        }

        public Object getContent() {
            return content;
        }

        public static class ImageUrlArrBean {

            private Object url;

            public Object getUrl() {
                return url;
            }
        }

        public static class ProgressListBean {

            private Object content;
            private Object createTime;
            private Object remark;

            public Object getContent() {
                return content;
            }

            public Object getCreateTime() {
                return createTime;
            }

            public Object getRemark() {
                return remark;
            }
        }
    }
}
