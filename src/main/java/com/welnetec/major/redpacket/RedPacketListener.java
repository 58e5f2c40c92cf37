/*
 * Callbacks a red-packet holder fires when the user closes or opens it.
 */
package com.welnetec.major.redpacket;

public interface RedPacketListener {

    public void onClose();

    public void onOpen();
}
