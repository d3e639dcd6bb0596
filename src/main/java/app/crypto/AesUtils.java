/*
 * Encrypts and decrypts byte arrays with the JCE provider's default "AES" transformation, and
 * converts bytes to and from hex. The string wrappers pass the key string's raw bytes straight in
 * as the key, then run the cipher. The cipher side of each wrapper is converted to or from
 * uppercase hex.
 */
package app.crypto;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils {
    public static final String HEX_CHARS = "0123456789ABCDEF";

    /**
     * Writes two uppercase hex digits for b, and masking after the shift drops sign extension:
     * (byte)0xA7, which is -89, gives 'A' and then '7'.
     */
    public static void appendHex(StringBuffer buffer, byte b) {
        buffer.append(HEX_CHARS.charAt((b >> 4) & 0x0f));
        buffer.append(HEX_CHARS.charAt(b & 0x0f));
    }

    public static byte[] aesEncrypt(byte[] key, byte[] plain) throws Exception {
        SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES");
        // Mode 1 is Cipher.ENCRYPT_MODE, and the key array must be 16, 24 or 32 bytes long or init
        // throws.
        cipher.init(1, skeySpec);
        return cipher.doFinal(plain);
    }

    public static byte[] aesDecrypt(byte[] key, byte[] encrypted) throws Exception {
        SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES");
        // Mode 2 is Cipher.DECRYPT_MODE.
        cipher.init(2, skeySpec);
        return cipher.doFinal(encrypted);
    }

    public static String aesEncryptHex(String keyHex, String plainHex) throws Exception {
        // Neither string is hex-decoded; both become bytes in the platform charset, so a key of 16
        // ASCII characters gives a 16-byte key.
        return bytesToHex(aesEncrypt(keyHex.getBytes(), plainHex.getBytes()));
    }

    public static String aesDecryptHex(String keyHex, String encryptedHex) throws Exception {
        // Only the ciphertext is hex-decoded, the key string's bytes are used as they are, and the
        // plaintext is rebuilt with the platform charset.
        return new String(aesDecrypt(keyHex.getBytes(), hexToBytes(encryptedHex)));
    }

    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) {
            // Null input yields an empty string rather than throwing.
            return "";
        }
        StringBuffer buffer = new StringBuffer(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            appendHex(buffer, bytes[i]);
        }
        return buffer.toString();
    }

    public static byte[] hexToBytes(String hex) {
        // An odd-length string loses its last character. Each pair is parsed in base 16, so "FF"
        // becomes 255 and byteValue wraps it to -1. A pair that is not hex throws
        // NumberFormatException.
        int len = hex.length() / 2;
        byte[] bytes = new byte[len];
        for (int i = 0; i < len; i++) {
            bytes[i] = Integer.valueOf(hex.substring(i * 2, (i * 2) + 2), 16).byteValue();
        }
        return bytes;
    }
}
