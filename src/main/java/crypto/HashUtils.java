/*
 * Hashes the UTF-8 bytes with MessageDigest and writes each of the 16 digest bytes as two hex
 * digits.
 */
package crypto;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of a text, as 32 lower-case hex digits (used for cache file names and signatures).
 */
public class HashUtils {

    public static String hash(String text) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // A null text is hashed as the empty string, so null and "" give the same result.
            byte[] digest = md.digest((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(32);
            for (byte b : digest) {
                // Masking with 0xF keeps one nibble even for negative bytes: 0xAB (-85) >> 4 is
                // -6, and -6 & 0xF is 0xA, so the byte is written as "ab".
                sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
