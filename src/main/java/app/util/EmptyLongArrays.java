/*
 * Four distinct zero-length long arrays shared as constants; having no elements, none can change.
 */
package app.util;

public final class EmptyLongArrays {
    public static final long[] EMPTY_LONGS_A = new long[0];
    public static final long[] EMPTY_LONGS_B = new long[0];
    public static final long[] EMPTY_LONGS_C = new long[0];
    public static final long[] EMPTY_LONGS_D = new long[0];
}
