package com.wangjing.utilslibrary;

import java.util.regex.Pattern;

/**
 * Checks of user input: phone numbers, e-mail, links, numbers. Static methods; the fields
 * (Companion, INSTANCE, instance, urlChecker) let callers written as ValidatorUtils.X.check(...)
 * reach the same checks.
 */
public class ValidatorUtils {
    public static final ValidatorUtils Companion = new ValidatorUtils();
    public static final ValidatorUtils INSTANCE = Companion;
    public static final ValidatorUtils instance = Companion;
    public static final ValidatorUtils urlChecker = Companion;

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    private static final Pattern URL = Pattern.compile("^(https?|ftp)://[^\\s/$.?#][^\\s]*$", Pattern.CASE_INSENSITIVE);
    private static final Pattern ABSOLUTE = Pattern.compile("^[a-zA-Z][a-zA-Z0-9+.-]*://.*");
    private static final Pattern INTEGER = Pattern.compile("^-?\\d+$");
    private static final Pattern NUMBER = Pattern.compile("^-?\\d+(\\.\\d+)?$");

    private static boolean matches(Pattern pattern, String s) {
        return s != null && pattern.matcher(s.trim()).matches();
    }

    /** A mainland mobile number: 11 digits starting with 13..19. */
    public static boolean isMobile(String s) {
        return matches(MOBILE, s);
    }

    public static boolean isEmail(String s) {
        return matches(EMAIL, s);
    }

    public static boolean isUrl(String s) {
        return matches(URL, s);
    }

    /** Has a scheme (http://, file://, ...), as opposed to a path on the server. */
    public static boolean isAbsoluteUrl(String s) {
        return matches(ABSOLUTE, s);
    }

    /** Digits only, with an optional minus sign. */
    public static boolean isNumeric(String s) {
        return matches(INTEGER, s);
    }

    public static boolean isNumber(String s) {
        return isNumeric(s);
    }

    /** A whole or decimal number. */
    public static boolean isDecimal(String s) {
        return matches(NUMBER, s);
    }
}
