/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS7 padding, carrying the ciphertext
 * as Base64 text without line breaks. Both methods turn the key and IV strings into UTF-8 bytes,
 * so the byte lengths of those strings decide the key size and the IV size, which the cipher
 * requires to be 16, 24 or 32 bytes for the key and 16 for the IV. When any step throws, both
 * methods print the stack trace and return null.
 */
package com.ny.workstation.utils;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 功能：AES加密解密类
 */
public class AESUtil {

    private static final String AES = "AES";

    private static final String defaultCharset = "UTF-8";

    /**
     * Cipher transformation shared by both methods; a round trip only works when encrypt and
     * decrypt use the same key and IV strings.
     */
    private static final String CBC_PKCS7_PADDING = "AES/CBC/PKCS7Padding";

    /**
     * 解密
     *
     * @param content Base64编码的密文
     * @param key     密钥
     * @param vector  偏移量
     * @return 明文，失败时为null
     */
    public static String decrypt(String content, String key, String vector) {
        try {
            SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(defaultCharset), CBC_PKCS7_PADDING);
            Cipher cipher = Cipher.getInstance(CBC_PKCS7_PADDING);
            IvParameterSpec iv = new IvParameterSpec(vector.getBytes(defaultCharset));
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
            byte[] encrypted = Base64.decode(content, Base64.NO_WRAP);//先用base64解码
            // doFinal removes the PKCS7 padding; a wrong key or IV, or damaged input, makes it
            // throw here, so the method returns null.
            byte[] original = cipher.doFinal(encrypted);
            return new String(original);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * 加密
     */
    public static String encrypt(String content, String key, String vector) {
        try {
            SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(defaultCharset), CBC_PKCS7_PADDING);
            Cipher cipher = Cipher.getInstance(CBC_PKCS7_PADDING);
            IvParameterSpec iv = new IvParameterSpec(vector.getBytes(defaultCharset));
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
            // Padding always adds at least one byte, so the ciphertext is the UTF-8 length rounded
            // up to the next multiple of 16: a 5-byte input gives 16 bytes, and a 16-byte input
            // gives 32.
            byte[] encrypted = cipher.doFinal(content.getBytes(defaultCharset));

            return Base64.encodeToString(encrypted, Base64.NO_WRAP);//此处使用BASE64做转码。
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }


}
