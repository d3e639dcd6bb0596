/*
 * Checks phone numbers by country code. normalize strips leading plus signs and zeros,
 * getPhoneLength maps the code to a digit count, and isValidPhone checks that the number is all
 * digits and of the right length.
 */
package com.ixtavik.forum.util;

import android.text.TextUtils;

/**
 * 手机号校验：按区号判断号码长度（中国大陆 11 位且以 1 开头）
 */
public class PhoneUtil {

    public static final String DEFAULT_PREFIX = "+86";

    public static String normalize(String prefix) {
        if (TextUtils.isEmpty(prefix)) {
            return "86";
        }
        String p = prefix.trim();
        // Strips repeatedly, so "+0086" becomes "86"; a prefix made only of "+" or zeros ends
        // empty and falls back to 86.
        while (p.startsWith("+") || p.startsWith("0")) {
            p = p.substring(1);
        }
        return TextUtils.isEmpty(p) ? "86" : p;
    }

    /** 该区号下号码的位数 */
    public static int getPhoneLength(String prefix) {
        switch (normalize(prefix)) {
            case "86":
                return 11;
            case "852":
            case "853":
            case "65":
                return 8;
            case "886":
                return 10;
            default:
                // Unknown codes allow up to 15 digits.
                return 15;
        }
    }

    /** 输入框允许输入的最大位数 */
    public static int getMaxLength(String prefix) {
        return getPhoneLength(prefix);
    }

    public static boolean isValidPhone(String prefix, String phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        String p = phone.trim();
        // Digits only after trimming, so spaces or dashes inside the number fail.
        if (!p.matches("\\d+")) {
            return false;
        }
        String code = normalize(prefix);
        if ("86".equals(code)) {
            // China needs exactly 11 digits starting with 1; other codes accept 5 digits up to
            // their maximum, for example 5 to 8 digits for 852.
            return p.length() == 11 && p.startsWith("1");
        }
        int max = getPhoneLength(code);
        return p.length() >= 5 && p.length() <= max;
    }
}
