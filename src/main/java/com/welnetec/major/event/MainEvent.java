/*
 * Implements LiveEvent so it can be posted on LiveEventBus, carrying a broad set of optional
 * fields: identifiers, a city, counts, flags, an advertisement bean and a Bundle. Nothing is
 * validated, and unset fields keep the Java defaults of null, 0 or false, so a reader cannot tell
 * an unset 0 or false from a real one.
 */
package com.welnetec.major.event;

import android.os.Bundle;

import com.welnetec.major.model.AcceptCancelEntry;
import com.jeremyliao.liveeventbus.core.LiveEvent;

public class MainEvent implements LiveEvent{

    private String strSkip;
    private String id;
    private String productSkuId;
    private String version;
    private String city;
    /**
     * count, position and type are primitives, so 0 is both their default and a possible real
     * value.
     */
    private int count;
    private boolean shopChecked;
    private boolean showMode;
    private int position;
    private int type;

    /**
     * A single AdvBean of the same type AcceptCancelEvent carries, reached through getAdvBeanList
     * and setAdvBeanList.
     */
    private AcceptCancelEntry.DataBean.AdvBean mAdvBeanList;

    /**
     * The Bundle reference is kept as passed, so edits made to it after setBundle show through
     * getBundle.
     */
    private Bundle mBundle;

    public MainEvent() {

    }

    /**
     * Sets only strSkip; every other field keeps its default.
     */
    public MainEvent(String strSkip) {
        this.strSkip = strSkip;
    }

    public AcceptCancelEntry.DataBean.AdvBean getAdvBeanList() {
        return mAdvBeanList;
    }

    public void setAdvBeanList(AcceptCancelEntry.DataBean.AdvBean advBeanList) {
        mAdvBeanList = advBeanList;
    }

    public void setBundle(Bundle bundle) {
        mBundle = bundle;
    }

    public Bundle getBundle() {
        return mBundle;
    }

    public String getStrSkip() {
        return strSkip;
    }

    public void setStrSkip(String strSkip) {
        this.strSkip = strSkip;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProductSkuId() {
        return productSkuId;
    }

    public void setProductSkuId(String productSkuId) {
        this.productSkuId = productSkuId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isShopChecked() {
        return shopChecked;
    }

    public void setShopChecked(boolean shopChecked) {
        this.shopChecked = shopChecked;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isShowMode() {
        return showMode;
    }

    public void setShowMode(boolean showMode) {
        this.showMode = showMode;
    }

}
