/*
 * Returns the MD5 digest of a string's UTF-8 bytes as 32 lowercase hexadecimal characters, two per
 * byte with the high digit first. If the digest algorithm or the encoding is unavailable, it
 * prints the stack trace and returns an empty string.
 */
package com.ny.workstation.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 描述：md5摘要
 */
public class MyMD5Utils {


    /**
     * 高位在前，低位在后,转换为字符串
     */
    public static String StrToMd5(String strString) {
        String resultString = "";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(strString.getBytes("UTF-8"));//把明文str按字节转换成数组
            byte b[] = md.digest();//把数组每一字节（一个字节占八位）换成16进制连成md5字符串
            StringBuilder strBuilder = new StringBuilder();
            // Masking turns a signed byte such as -1 into 255, which gives "ff". A value below 16,
            // such as 10, gives the single digit "a" and is padded to "0a", so every byte takes
            // two characters.
            for (byte aByte : b) {
                //与0xff相与，保留后八位
                int i = (aByte & 0xff);
                //小于16，转换为16进制得到为一位，不足两位前要加0
                if (Integer.toHexString(i).length() == 1) {
                    strBuilder.append("0").append(Integer.toHexString(i));
                } else {
                    strBuilder.append(Integer.toHexString(i));
                }
            }
            resultString = strBuilder.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return resultString;
    }


}
