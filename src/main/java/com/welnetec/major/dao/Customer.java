package com.welnetec.major.dao;

/**
 * 搜索历史记录：一条关键词一行（表 CUSTOMER）
 */
public class Customer {

    /**
     * Null until the row is inserted; the DAO then writes the row id back.
     */
    private Long id;
    private String customerName;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }
}
