package com.welnetec.major.mall.categories.model;

import java.util.List;

public class GoodsDetailsEntry {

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

        private List<MallProductSkuListBean> mallProductSkuList;

        public List<MallProductSkuListBean> getMallProductSkuList() {
            return mallProductSkuList;
        }

        public static class MallProductSkuListBean {

            private String specModel;

            public String getSpecModel() {
                return specModel;
            }
        }
    }
}
