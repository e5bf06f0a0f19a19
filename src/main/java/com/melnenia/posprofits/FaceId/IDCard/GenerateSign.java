/*
 * Builds an SDK authorisation token from a query-style text holding the key, expiry, current time
 * and a random number. The text is prefixed with its HMAC-SHA1 under the secret, and the whole is
 * Base64 encoded.
 */
package com.melnenia.posprofits.FaceId.IDCard;

import android.util.Base64;

import java.util.Random;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 本地生成 SDK 授权签名（hmac_sha1）：原文为 a=apiKey&b=过期时间&c=当前时间&d=随机数，
 * 签名为 Base64(HMAC-SHA1(secret, 原文) + 原文)
 */
public class GenerateSign {

    public static String appSign(String apiKey, String secret, long currtTime, long expireTime) {
        try {
            int rdm = Math.abs(new Random().nextInt());
            String plainText = String.format("a=%s&b=%d&c=%d&d=%d", apiKey, expireTime, currtTime, rdm);
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret.getBytes("UTF-8"), "HmacSHA1"));
            byte[] hmac = mac.doFinal(plainText.getBytes("UTF-8"));
            byte[] text = plainText.getBytes("UTF-8");
            // The 20-byte HMAC comes first and the plain text follows, so the two can be split at
            // byte 20.
            byte[] all = new byte[hmac.length + text.length];
            System.arraycopy(hmac, 0, all, 0, hmac.length);
            System.arraycopy(text, 0, all, hmac.length, text.length);
            return Base64.encodeToString(all, Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure, such as an unsupported encoding or algorithm, yields an empty string
            // instead of an exception.
            e.printStackTrace();
            return "";
        }
    }
}
