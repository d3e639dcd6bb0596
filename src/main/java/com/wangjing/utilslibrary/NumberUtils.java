package com.wangjing.utilslibrary;

import java.math.BigDecimal;

/**
 * Numbers as text.
 */
public class NumberUtils {
    /** The value without trailing zeros: 5.0 gives "5", 1.50 gives "1.5". */
    public static String format(float value) {
        return new BigDecimal(Float.toString(value)).stripTrailingZeros().toPlainString();
    }
}
