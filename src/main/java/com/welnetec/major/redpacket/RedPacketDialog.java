/*
 * A dialog whose content is a ready-made view passed in by the caller, styled by the given theme.
 */
package com.welnetec.major.redpacket;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * 红包弹框：内容是调用方 inflate 好的红包视图（由 RedPacketViewHolder 绑定）
 */
public class RedPacketDialog extends Dialog {

    public RedPacketDialog(Context context, View contentView, int themeResId) {
        super(context, themeResId);
        setContentView(contentView);
    }
}
