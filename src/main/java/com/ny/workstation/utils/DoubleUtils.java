/*
 * Formats an amount with exactly two decimals via BigDecimal, so 2.345 becomes "2.35" with no
 * exponent form.
 */
package com.ny.workstation.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额格式化
 */
public class DoubleUtils {

    /**
     * 保留两位小数（四舍五入），如 7.5 → "7.50"
     */
    public static String format2decimals2(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
