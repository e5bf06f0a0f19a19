/*
 * Computes the MD5 digest of a string's UTF-8 bytes and renders it as uppercase hexadecimal,
 * through a lazily created singleton.
 */
package com.MelleMex.Utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 功能：MD5 摘要（UTF-8 编码后计算），输出 32 位十六进制
 */
public class MD5Util {

    /**
     * Lookup table indexed by a 4-bit value from 0 to 15.
     */
    private static final char[] HEX_UPPER = "0123456789ABCDEF".toCharArray();

    private static class MD5UtilHolder {
        private static final MD5Util INSTANCE = new MD5Util();
    }

    private MD5Util() {
    }

    public static MD5Util getInstance() {
        return MD5UtilHolder.INSTANCE;
    }

    /**
     * MD5 大写十六进制，例如 "123456" 得到 "E10ADC3949BA59ABBE56E057F20F883E"
     */
    public String codingUpperCase(String str) {
        byte[] digest;
        try {
            digest = MessageDigest.getInstance("MD5").digest(str.getBytes(Charset.forName("UTF-8")));
        } catch (NoSuchAlgorithmException e) {
            // 所有 Java / Android 平台都带有 MD5
            throw new IllegalStateException(e);
        }
        char[] hex = new char[digest.length * 2];
        for (int i = 0; i < digest.length; i++) {
            // The mask strips the sign bits that the shift keeps for negative bytes. For byte 0xE1
            // (-31), -31 >> 4 is -2, and -2 & 0x0F is 14, giving 'E'.
            hex[i * 2] = HEX_UPPER[(digest[i] >> 4) & 0x0F];
            hex[i * 2 + 1] = HEX_UPPER[digest[i] & 0x0F];
        }
        return new String(hex);
    }
}
