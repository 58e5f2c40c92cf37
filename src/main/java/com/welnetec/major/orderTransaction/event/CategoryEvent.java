package com.welnetec.major.orderTransaction.event;

/**
 * type "selectWorker" carries the chosen work categories in categoryName; "upload" asks for the
 * application to be loaded again.
 */
public class CategoryEvent {
    /**
     * Both fields start null, so compare with "selectWorker".equals(type) rather than calling
     * equals on type.
     */
    private String type;
    private String categoryName;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
