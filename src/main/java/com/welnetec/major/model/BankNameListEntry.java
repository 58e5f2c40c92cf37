/*
 * Exposes a code, a message and one DataBean with a hasNextPage flag and a list of ListBean rows,
 * each an id, a bank name and an image URL, all strings read through getters.
 */
package com.welnetec.major.model;

import java.util.List;

public class BankNameListEntry {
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
        private List<ListBean> list;

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        /**
         * Stays null when nothing filled it, so check before looping.
         */
        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            private String bankName;
            private String imageUrl;

            public String getId() {
                return id;
            }

            public String getBankName() {
                return bankName;
            }

            public String getImageUrl() {
                return imageUrl;
            }
        }
    }
}
