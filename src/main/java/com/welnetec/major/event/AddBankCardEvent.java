/*
 * Carries one strSkip string, which is null until setStrSkip is called.
 */
package com.welnetec.major.event;

//添加银行卡成功
public class AddBankCardEvent {
    private String strSkip;

    public String getStrSkip() {
        return strSkip;
    }

    public void setStrSkip(String strSkip) {
        this.strSkip = strSkip;
    }
}
