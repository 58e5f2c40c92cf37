/*
 * Holds an int type and three lists (list entries, banner entries and top entries) in private
 * fields, filled by the constructor and replaceable later through setters. Nothing is copied or
 * checked: each getter returns the very list reference last passed in, so changes made to that
 * list by its owner show up here.
 */
package com.welnetec.major.model;

import java.util.List;

public class CowDataModel {

    private int type;
    private List<NearWorksEntry.DataBean.ListBean> listData;
    private List<NearworkerTopEntry.DataBean> topData;
    private List<CarouselMapEntry.DataBean.ListBean> bannerList;



    /**
     * Parameter order is type, listData, bannerList, topData, which differs from the field order
     * above; because the three lists have distinct generic element types, passing them in the
     * wrong slots fails to compile unless a raw List or null is used.
     */
    public CowDataModel(int type, List<NearWorksEntry.DataBean.ListBean> listData, List<CarouselMapEntry.DataBean.ListBean> bannerList,List<NearworkerTopEntry.DataBean> topData) {
        this.type = type;
        this.listData = listData;
        this.topData = topData;
        this.bannerList = bannerList;
    }

    public List<CarouselMapEntry.DataBean.ListBean> getBannerList() {
        return bannerList;
    }

    public List<NearWorksEntry.DataBean.ListBean> getListData() {
        return listData;
    }

    public List<NearworkerTopEntry.DataBean> getTopData() {
        return topData;
    }

    public int getType() {
        return type;
    }

    public void setBannerList(List<CarouselMapEntry.DataBean.ListBean> bannerList) {
        this.bannerList = bannerList;
    }

    public void setListData(List<NearWorksEntry.DataBean.ListBean> listData) {
        this.listData = listData;
    }

    public void setTopData(List<NearworkerTopEntry.DataBean> topData) {
        this.topData = topData;
    }

    public void setType(int type) {
        this.type = type;
    }
}
