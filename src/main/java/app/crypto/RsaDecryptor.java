/*
 * Decrypts an RSA ciphertext using a Base64-encoded PKCS#8 private key with PKCS#1 v1.5 padding.
 * It returns the plaintext as a string in the platform charset.
 */
package app.crypto;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaDecryptor {
    public static String rsaDecryptWithPrivateKey(byte[] encrypted, String privateKeyB64) throws Exception {
        byte[] privateBytes = FileCodec.base64DecodeString(privateKeyB64);
        PrivateKey privateKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(privateBytes));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        // Mode 2 is Cipher.DECRYPT_MODE. doFinal handles one block, so the input can be no longer
        // than the key's modulus, which is 256 bytes for a 2048-bit key.
        cipher.init(2, privateKey);
        return new String(cipher.doFinal(encrypted));
    }
}
