/*
 * Wraps a response whose data is a list of DataBean items. Each item has an id, a check flag and a
 * nested ArticleBean holding an id, url, keywords and description.
 */
package com.welnetec.major.model;

import java.util.List;

public class ServicePromiseListEntry {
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
        /**
         * check is the only field here with a setter, so it can be changed after the object is
         * filled; when unsupplied it starts as false.
         */
        private boolean check;
        private ArticleBean article;

        public String getId() {
            return id;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public ArticleBean getArticle() {
            return article;
        }

        /**
         * The article has its own id, separate from the outer DataBean id, and both are Strings.
         */
        public static class ArticleBean {
            private String id;
            private String url;
            private String keywords;
            private String description;

            public String getId() {
                return id;
            }

            public String getUrl() {
                return url;
            }

            public String getKeywords() {
                return keywords;
            }

            public String getDescription() {
                return description;
            }
        }
    }
}
