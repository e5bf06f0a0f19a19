/*
 * Encrypts and decrypts strings with RSA in chunks, so input longer than one RSA block can be
 * handled. loadPublicKey and loadPrivateKey turn Base64 key text into keys. encryptByKey and
 * decryptByKey both pass their bytes to doBlocks, which runs doFinal on each chunk of the size it
 * is given and joins the outputs. The chunk size comes from keyBytesLength: the modulus length
 * minus the padding overhead when encrypting, and the full modulus length when decrypting.
 */
package com.melnenia.posprofits.sputils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.security.Key;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.RSAKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA 分段加解密（RSA/ECB/PKCS1Padding）。
 * 加密：明文按 UTF-8 取字节，每段最多 (密钥字节数 - 11) 字节分别加密，密文依次拼接后整体 Base64（不换行）。
 * 解密：Base64 解码后按密钥字节数分段解密，拼接后按 UTF-8 还原。
 * 公钥为 Base64 的 X.509 格式，私钥为 Base64 的 PKCS#8 格式（可带换行）。
 */
public class RSAUtils {

    private static final String KEY_ALGORITHM = "RSA";
    private static final String CIPHER_ALGORITHM = "RSA/ECB/PKCS1Padding";
    private static final String CHARSET = "UTF-8";

    /**
     * PKCS1Padding 每段占用的填充字节数
     */
    private static final int PADDING_SIZE = 11;

    /**
     * 从 Base64 字符串加载公钥
     */
    public static PublicKey loadPublicKey(String publicKeyStr) throws Exception {
        byte[] keyBytes = Base64.decode(publicKeyStr, Base64.DEFAULT);
        return KeyFactory.getInstance(KEY_ALGORITHM).generatePublic(new X509EncodedKeySpec(keyBytes));
    }

    /**
     * 从 Base64 字符串加载私钥
     */
    public static PrivateKey loadPrivateKey(String privateKeyStr) throws Exception {
        byte[] keyBytes = Base64.decode(privateKeyStr, Base64.DEFAULT);
        return KeyFactory.getInstance(KEY_ALGORITHM).generatePrivate(new PKCS8EncodedKeySpec(keyBytes));
    }

    /**
     * 加密，返回 Base64 密文
     */
    public static String encryptByKey(String data, Key key) throws Exception {
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        cipher.init(Cipher.ENCRYPT_MODE, key);
        byte[] plain = data.getBytes(CHARSET);
        // With a 2048-bit key the chunk size is 256 - 11 = 245 bytes. A 300-byte plaintext is
        // split into chunks of 245 and 55 bytes, and each chunk yields a 256-byte block, 512 bytes
        // in total.
        byte[] encrypted = doBlocks(cipher, plain, keyBytesLength(key) - PADDING_SIZE);
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    /**
     * 解密 Base64 密文
     */
    public static String decryptByKey(String data, Key key) throws Exception {
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, key);
        byte[] encrypted = Base64.decode(data, Base64.DEFAULT);
        // Each 256-byte block (for a 2048-bit key) is decrypted on its own, so the decoded
        // ciphertext length must be a whole multiple of the modulus length.
        byte[] plain = doBlocks(cipher, encrypted, keyBytesLength(key));
        return new String(plain, CHARSET);
    }

    /**
     * 按 blockSize 分段处理
     */
    private static byte[] doBlocks(Cipher cipher, byte[] input, int blockSize) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Empty input skips the loop and returns an empty array. doFinal resets the cipher after
        // each call, so the same initialised instance serves every chunk.
        for (int offset = 0; offset < input.length; offset += blockSize) {
            int len = Math.min(blockSize, input.length - offset);
            out.write(cipher.doFinal(input, offset, len));
        }
        return out.toByteArray();
    }

    /**
     * 密钥模长（字节）
     */
    private static int keyBytesLength(Key key) {
        // Rounds the bit length up to whole bytes: 2048 bits gives 256 and 1023 bits gives 128.
        // The key must implement RSAKey, or the cast throws.
        return (((RSAKey) key).getModulus().bitLength() + 7) / 8;
    }
}
