/*
 * Holds seven named curve points as public constants, each built once during class initialization
 * by passing x and y hex strings through createPoint, which parses both into non-negative integers
 * and pairs them in an ECPoint.
 */
package crypto.curve;

import java.security.spec.ECPoint;

import java.math.BigInteger;

import util.Hex;

public class CurveConstants {

    public static final String firstXHex = "";
    public static final String firstYHex = "";
    public static final String secondXHex = "";
    public static final String secondYHex = "";
    public static final String thirdXHex = "";
    public static final String thirdYHex = "";
    public static final String fourthXHex = "";
    public static final String fourthYHex = "";
    public static final String fifthXHex = "";
    public static final String fifthYHex = "";
    public static final String sixthXHex = "";
    public static final String sixthYHex = "";
    public static final String seventhXHex = "";
    public static final String seventhYHex = "";


    /**
     * These run in the static initializer in declaration order, so any exception thrown while
     * parsing surfaces as an initialization failure the first time the class is loaded.
     */
    public static final ECPoint firstPoint = createPoint("",
            "");
    public static final ECPoint secondPoint = createPoint("",
            "");
    public static final ECPoint thirdPoint = createPoint("",
            "");
    public static final ECPoint fourthPoint = createPoint("",
            "");
    public static final ECPoint fifthPoint = createPoint("",
            "");
    public static final ECPoint sixthPoint = createPoint("",
            "");
    public static final ECPoint seventhPoint = createPoint("",
            "");

    // Parses a hex string as a non-negative big integer.
    public static BigInteger hexToBigInteger(String hex) {
        // Signum 1 reads the decoded bytes as a big-endian magnitude, so a single byte 0xFF yields
        // 255 rather than -1.
        return new BigInteger(1, Hex.decode(hex));
    }

    /**
     * Both coordinates go through the same unsigned parsing, so neither can come out negative.
     */
    public static ECPoint createPoint(String x, String y) {
        return new ECPoint(hexToBigInteger(x), hexToBigInteger(y));
    }
}
