/*
 * Packs each three input bytes into a 24-bit number and cuts it into four 6-bit indexes into
 * TABLE. A tail of one or two bytes is then padded out to four characters with "=".
 */
package com.melnenia.posprofits.Utils;

/**
 * Base64 编码（标准字母表，带 = 补位，不换行），用于上传图片数据。
 */
public class yumeiBase64 {

    private static final char[] TABLE =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

    public static String encode(byte[] data) {
        // The capacity is exactly the output length. For example, 5 bytes give (5+2)/3*4 = 8
        // characters.
        StringBuilder sb = new StringBuilder((data.length + 2) / 3 * 4);
        int i = 0;
        // 每3个字节编成4个字符
        for (; i + 2 < data.length; i += 3) {
            // The & 0xff mask stops negative bytes from sign-extending into the higher bits of n.
            int n = ((data[i] & 0xff) << 16) | ((data[i + 1] & 0xff) << 8) | (data[i + 2] & 0xff);
            sb.append(TABLE[(n >> 18) & 0x3f]).append(TABLE[(n >> 12) & 0x3f])
                    .append(TABLE[(n >> 6) & 0x3f]).append(TABLE[n & 0x3f]);
        }
        int rest = data.length - i;
        // With 5 bytes, the loop encodes bytes 0 to 2 and leaves rest = 2, which yields three
        // characters and one "=". A rest of 1 yields two characters and "==". An empty array
        // returns "".
        if (rest == 1) {
            int n = (data[i] & 0xff) << 16;
            sb.append(TABLE[(n >> 18) & 0x3f]).append(TABLE[(n >> 12) & 0x3f]).append("==");
        } else if (rest == 2) {
            int n = ((data[i] & 0xff) << 16) | ((data[i + 1] & 0xff) << 8);
            sb.append(TABLE[(n >> 18) & 0x3f]).append(TABLE[(n >> 12) & 0x3f])
                    .append(TABLE[(n >> 6) & 0x3f]).append('=');
        }
        return sb.toString();
    }
}
