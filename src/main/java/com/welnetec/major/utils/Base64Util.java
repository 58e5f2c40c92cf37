/*
 * Encodes bytes as standard Base64 text using its own table and '=' padding, and decodes through
 * android.util.Base64. The static block fills the 64-character alphabet and a 128-entry reverse
 * table that maps each alphabet character to its 6-bit value and every other entry to -1.
 */
package com.welnetec.major.utils;

import android.util.Base64;

public class Base64Util {
    private static char[] alphabet;
    private static byte[] decodeTable;

    static {
        alphabet = new char[64];
        int i = 0;
        for (char c = 'A'; c <= 'Z'; c++) {
            alphabet[i++] = c;
        }
        for (char c = 'a'; c <= 'z'; c++) {
            alphabet[i++] = c;
        }
        for (char c = '0'; c <= '9'; c++) {
            alphabet[i++] = c;
        }
        alphabet[i++] = '+';
        alphabet[i++] = '/';
        decodeTable = new byte[128];
        for (i = 0; i < decodeTable.length; i++) {
            decodeTable[i] = -1;
        }
        for (i = 0; i < 64; i++) {
            decodeTable[alphabet[i]] = (byte) i;
        }
    }

    public static String decodeString(String encStr) {
        return new String(android.util.Base64.decode(encStr, android.util.Base64.DEFAULT));
    }

    public static char[] encodeToChars(byte[] data) {
        return encodeRange(data, 0, data.length);
    }

    public static char[] encodeRange(byte[] data, int offset, int length) {
        // 不含填充符时的有效字符数
        int dataLen = (length * 4 + 2) / 3;
        char[] out = new char[(length + 2) / 3 * 4];
        int end = offset + length;
        int op = 0;
        while (offset < end) {
            // Missing trailing bytes count as zero, and output positions at or past dataLen become
            // '='.
            int b0 = data[offset++] & 0xff;
            int b1 = offset < end ? data[offset++] & 0xff : 0;
            int b2 = offset < end ? data[offset++] & 0xff : 0;
            int o0 = b0 >>> 2;
            int o1 = ((b0 & 3) << 4) | (b1 >>> 4);
            int o2 = ((b1 & 0xf) << 2) | (b2 >>> 6);
            int o3 = b2 & 0x3f;
            out[op++] = alphabet[o0];
            out[op++] = alphabet[o1];
            out[op] = op < dataLen ? alphabet[o2] : '=';
            op++;
            out[op] = op < dataLen ? alphabet[o3] : '=';
            op++;
        }
        return out;
    }

    public static String encodeString(String encStr) {
        // The bytes come from the platform default charset, which decodeString also uses when
        // rebuilding the text.
        return new String(encodeToChars(encStr.getBytes()));
    }
}
