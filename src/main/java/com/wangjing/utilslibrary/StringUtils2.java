package com.wangjing.utilslibrary;

import java.math.BigDecimal;

/**
 * String checks and formats used across the app.
 */
public class StringUtils2 {

    /** True for null and for "". */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }

    /** True for null, "" and text of spaces only. */
    public static boolean isBlank(CharSequence str) {
        return str == null || str.toString().trim().length() == 0;
    }

    /** A phone number with its middle four digits hidden, e.g. 138****5678. */
    public static String maskPhone(String phone) {
        if (phone == null || phone.length() < 7) {
            return phone == null ? "" : phone;
        }
        int end = phone.length() - 4;
        int start = Math.max(0, end - 4);
        return phone.substring(0, start) + "****" + phone.substring(end);
    }

    /** A phone number as it is shown to its owner: masked like maskPhone. */
    public static String formatPhone(String phone) {
        return maskPhone(phone);
    }

    /** True when both are numbers and the first is greater than the second. */
    public static boolean isGreaterThan(String value, String other) {
        try {
            return new BigDecimal(value.trim()).compareTo(new BigDecimal(other.trim())) > 0;
        } catch (Exception e) {
            return false;
        }
    }

    /** Passwords are 6 to 16 characters long. */
    public static boolean isPasswordLengthValid(String password) {
        return password != null && password.length() >= 6 && password.length() <= 16;
    }

    public static boolean isValidPassword(String password) {
        return isPasswordLengthValid(password);
    }

    public static boolean isPasswordValid(String password) {
        return isPasswordLengthValid(password);
    }
}
