/*
 * Holds a status envelope whose payload is one page of a paged list: page counters,
 * first/last/previous/next flags, the page's rows and a list of page numbers. The classes only
 * store values through getters and setters; none of the counters are computed or cross-checked
 * here, so a caller that changes pageNum must also set the related fields itself. Readers go from
 * the envelope to the page data, then iterate its rows.
 */
package com.welnetec.major.orderTransaction.bean;

import java.util.List;

/**
 * Uses the same envelope layout as the other two classes in this package, with an int code that
 * defaults to 0 when unset.
 */
public class NeedsSalaryListBean {

    private int code;
    private DataBean data;
    private Object errors;
    private String message;
    private String timestamp;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public Object getErrors() {
        return errors;
    }

    public String getMessage() {
        return message;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setErrors(Object errors) {
        this.errors = errors;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Every page counter is stored as given, so fields such as hasNextPage and nextPage are
     * consistent only if whoever sets them keeps them so.
     */
    public static class DataBean {

        /**
         * The numeric counters are Strings, so arithmetic needs parsing first: a total of "45" and
         * a pageSize of "20" must become 45 and 20 before working out that 3 pages are needed.
         */
        private String total;
        private String pageNum;
        private String pageSize;
        private String size;
        private String startRow;
        private String endRow;
        private String pages;
        private String prePage;
        private String nextPage;
        /**
         * Primitive booleans default to false, so an unset flag looks the same as a real false.
         */
        private boolean isFirstPage;
        private boolean isLastPage;
        private boolean hasPreviousPage;
        private boolean hasNextPage;
        private String navigatePages;
        private String navigateFirstPage;
        private String navigateLastPage;
        private String firstPage;
        private String lastPage;
        /**
         * Rows of the current page; null until set, and the stored reference is returned and kept
         * without copying.
         */
        private List<ListBean> list;
        /**
         * Elements are boxed Integers, so a null element throws NullPointerException when unboxed
         * into an int.
         */
        private List<Integer> navigatepageNums;

        public String getTotal() {
            return total;
        }

        public String getPageNum() {
            return pageNum;
        }

        public String getPageSize() {
            return pageSize;
        }

        public String getSize() {
            return size;
        }

        public String getStartRow() {
            return startRow;
        }

        public String getEndRow() {
            return endRow;
        }

        public String getPages() {
            return pages;
        }

        public String getPrePage() {
            return prePage;
        }

        public String getNextPage() {
            return nextPage;
        }

        /**
         * Under JavaBeans naming, the getter isIsFirstPage with setIsFirstPage gives a property
         * named isFirstPage, the same as the field; renaming these methods would change that
         * property name.
         */
        public boolean isIsFirstPage() {
            return isFirstPage;
        }

        public boolean isIsLastPage() {
            return isLastPage;
        }

        public boolean isHasPreviousPage() {
            return hasPreviousPage;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public String getNavigatePages() {
            return navigatePages;
        }

        public String getNavigateFirstPage() {
            return navigateFirstPage;
        }

        public String getNavigateLastPage() {
            return navigateLastPage;
        }

        public String getFirstPage() {
            return firstPage;
        }

        public String getLastPage() {
            return lastPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public List<Integer> getNavigatepageNums() {
            return navigatepageNums;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public void setPageNum(String pageNum) {
            this.pageNum = pageNum;
        }

        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public void setStartRow(String startRow) {
            this.startRow = startRow;
        }

        public void setEndRow(String endRow) {
            this.endRow = endRow;
        }

        public void setPages(String pages) {
            this.pages = pages;
        }

        public void setPrePage(String prePage) {
            this.prePage = prePage;
        }

        public void setNextPage(String nextPage) {
            this.nextPage = nextPage;
        }

        public void setIsFirstPage(boolean isFirstPage) {
            this.isFirstPage = isFirstPage;
        }

        public void setIsLastPage(boolean isLastPage) {
            this.isLastPage = isLastPage;
        }

        public void setHasPreviousPage(boolean hasPreviousPage) {
            this.hasPreviousPage = hasPreviousPage;
        }

        public void setHasNextPage(boolean hasNextPage) {
            this.hasNextPage = hasNextPage;
        }

        public void setNavigatePages(String navigatePages) {
            this.navigatePages = navigatePages;
        }

        public void setNavigateFirstPage(String navigateFirstPage) {
            this.navigateFirstPage = navigateFirstPage;
        }

        public void setNavigateLastPage(String navigateLastPage) {
            this.navigateLastPage = navigateLastPage;
        }

        public void setFirstPage(String firstPage) {
            this.firstPage = firstPage;
        }

        public void setLastPage(String lastPage) {
            this.lastPage = lastPage;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setNavigatepageNums(List<Integer> navigatepageNums) {
            this.navigatepageNums = navigatepageNums;
        }

        /**
         * One row of the page; static, so it can be created on its own.
         */
        public static class ListBean {

            private String id;
            private String needsId;
            private String needsNo;
            private String categoryName;
            private String moneyType;
            /**
             * A binary double, so adding several rows can leave small rounding errors, for example
             * 0.1 plus 0.2 gives 0.30000000000000004.
             */
            private double money;
            private String payTime;
            /**
             * Stored apart from moneyType; neither setter updates the other field.
             */
            private String moneyTypeStr;

            public String getId() {
                return id;
            }

            public String getNeedsId() {
                return needsId;
            }

            public String getNeedsNo() {
                return needsNo;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public String getMoneyType() {
                return moneyType;
            }

            public double getMoney() {
                return money;
            }

            public String getPayTime() {
                return payTime;
            }

            public String getMoneyTypeStr() {
                return moneyTypeStr;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setNeedsId(String needsId) {
                this.needsId = needsId;
            }

            public void setNeedsNo(String needsNo) {
                this.needsNo = needsNo;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public void setMoneyType(String moneyType) {
                this.moneyType = moneyType;
            }

            public void setMoney(double money) {
                this.money = money;
            }

            public void setPayTime(String payTime) {
                this.payTime = payTime;
            }

            public void setMoneyTypeStr(String moneyTypeStr) {
                this.moneyTypeStr = moneyTypeStr;
            }
        }
    }
}
