/*
 * Computes a request signature: the lowercase hex MD5 of nonce, timestamp, body and the
 * SecretKeyUtil key, joined in that order, with a null nonce or body treated as empty.
 */
package com.qianfanyun.base.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * 请求签名：md5(nonce + timestamp + body + 密钥) 的十六进制小写串，随请求头 codeSign 发出。
 */
public class SignUtils {

    public static String sign(String nonce, String body, long timestamp) {
        // Changing the order of the parts changes every signature; for example, nonce ab,
        // timestamp 17 and body {} give ab17{} followed by the key.
        String source = (nonce == null ? "" : nonce) + timestamp + (body == null ? "" : body) + SecretKeyUtil.getSecretKey();
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(source.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : bytes) {
                // Masking with 0xff keeps negative bytes as two hex digits, so a successful result
                // is always 32 characters long.
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
