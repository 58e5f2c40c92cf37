/*
 * Mutable carrier for a strSkip string and a single advertisement bean, set and read through plain
 * accessors.
 */
package com.welnetec.major.event;

import com.welnetec.major.model.AcceptCancelEntry;

//司机接单/取单广告点击事件
public class AcceptCancelEvent {
    private String strSkip;

    /**
     * Holds one AdvBean despite the list-style name, and stays null until setAdvBeanList runs.
     */
    private AcceptCancelEntry.DataBean.AdvBean mAdvBeanList;

    public AcceptCancelEntry.DataBean.AdvBean getAdvBeanList() {
        return mAdvBeanList;
    }

    public void setAdvBeanList(AcceptCancelEntry.DataBean.AdvBean advBeanList) {
        mAdvBeanList = advBeanList;
    }

    public String getStrSkip() {
        return strSkip;
    }

    public void setStrSkip(String strSkip) {
        this.strSkip = strSkip;
    }
}
