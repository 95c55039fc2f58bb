/*
 * Formats URLs and byte counts as display strings.
 */
package com.ny.workstation.utils;

import java.text.DecimalFormat;

/**
 * 描述：字符转换
 */
public class NyStringUtils {


    /**
     * 获得主机地址名
     *
     * @param url 路径
     * @return 主机地址
     */
    public static String getHostName(String url) {
        String hostAddress = "";
        int i = url.indexOf("://");
        if (i != -1) {
            hostAddress = url.substring(0, i + 3);
            url = url.substring(i + 3);
        }
        int j = url.indexOf("/");
        if (j != -1)
            url = url.substring(0, j + 1);
        return hostAddress + url;
    }

    /**
     * 获取文件大小
     *
     * @param size 大小
     * @return 返回文件的的大小
     */
    public static String getDataSize(long size) {
        // The pattern "###.00" always prints two decimals, so 1536 bytes become "1.50KB" and
        // 1572864 bytes become "1.50MB".
        DecimalFormat df = new DecimalFormat("###.00");
        String fileSizeString;
        if (size < 1024) {
            fileSizeString = size + "bytes";
        } else if (size < 1048576) {
            fileSizeString = df.format(size / 1024.0F) + "KB";
        } else if (size < 1073741824) {
            fileSizeString = df.format(size / 1024.0F / 1024.0F) + "MB";
        } else if (size < 1099511627776L) {
            fileSizeString = df.format(size / 1024.0F / 1024.0F / 1024.0F) + "GB";
        } else {
            // Sizes of 2^40 bytes and above give "error", while negative sizes fall into the bytes
            // branch.
            fileSizeString = "error";
        }
        return fileSizeString;
    }


}
