/*
 * Holds one mutable string through a getter and setter; it stays null until set.
 */
package com.welnetec.major.orderTransaction.event;

public class UserModelEvent {
    private String userModel;

    public String getUserModel() {
        return userModel;
    }

    public void setUserModel(String userModel) {
        this.userModel = userModel;
    }
}
