/*
 * Bundles one int type with three lists in public fields: top entries, list entries and banner
 * entries, each with matching getters and setters. setListData and setHomeListData both write the
 * same listData field, and getListData and getHomeListData both read it, so the two pairs are
 * interchangeable and whichever setter runs last decides the list that either getter returns.
 */
package com.welnetec.major.model;

import java.util.List;

public class CowBaseEntry {
    public int type;
    public List<NearworkerTopEntry.DataBean> topData;
    public List<NearWorksEntry.DataBean.ListBean> listData;
    public List<CarouselMapEntry.DataBean.ListBean> banner;

    public List<NearWorksEntry.DataBean.ListBean> getListData() {
        return listData;
    }

    public void setBanner(List<CarouselMapEntry.DataBean.ListBean> banner) {
        this.banner = banner;
    }

    public void setHomeListData(List<NearWorksEntry.DataBean.ListBean> listData) {
        this.listData = listData;
    }

    public List<CarouselMapEntry.DataBean.ListBean> getBanner() {
        return banner;
    }

    public List<NearWorksEntry.DataBean.ListBean> getHomeListData() {
        return listData;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTopData(List<NearworkerTopEntry.DataBean> topData) {
        this.topData = topData;
    }

    public int getType() {

        return type;
    }

    public List<NearworkerTopEntry.DataBean> getTopData() {
        return topData;
    }

    public void setListData(List<NearWorksEntry.DataBean.ListBean> listData) {
        this.listData = listData;
    }
}
