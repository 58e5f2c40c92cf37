/*
 * Holds isTruckFlag, the doubles initKm, initPrice and perPrice, and a Bundle; values come from
 * the constructor or setters and nothing checks their ranges.
 */
package com.welnetec.major.event;

import android.os.Bundle;

public class MoneyEvent {
    private boolean isTruckFlag;

    private double initKm;
    private double initPrice;
    private double perPrice;

    private Bundle mBundle;

    public MoneyEvent() {

    }

    /**
     * Sets only initKm; initPrice and perPrice stay 0.0, isTruckFlag stays false and the Bundle
     * stays null.
     */
    public MoneyEvent(double initKm) {
        this.initKm = initKm;
    }

    public void setBundle(Bundle bundle) {
        mBundle = bundle;
    }

    public Bundle getBundle() {
        return mBundle;
    }

    public boolean isTruckFlag() {
        return isTruckFlag;
    }

    /**
     * The setter drops the is prefix, pairing with the isTruckFlag getter.
     */
    public void setTruckFlag(boolean truckFlag) {
        isTruckFlag = truckFlag;
    }

    public double getInitKm() {
        return initKm;
    }

    public void setInitKm(double initKm) {
        this.initKm = initKm;
    }

    public double getInitPrice() {
        return initPrice;
    }

    public void setInitPrice(double initPrice) {
        this.initPrice = initPrice;
    }

    public double getPerPrice() {
        return perPrice;
    }

    public void setPerPrice(double perPrice) {
        this.perPrice = perPrice;
    }

}
