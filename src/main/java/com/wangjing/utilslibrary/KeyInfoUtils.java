/*
 * Reads this app's own package info with its signatures and parses the first signature as an X.509
 * certificate. It returns that certificate's encoded public key as Base64. Any failure along the
 * way gives an empty string instead of an exception.
 */
package com.wangjing.utilslibrary;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/**
 * The public key of the certificate the app is signed with.
 */
public class KeyInfoUtils {
    /** Base64 of the key, "" when it can't be read. */
    public static String getPublicKey(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            // With no signature there is no key to read, so "" comes back before any parsing.
            if (info.signatures == null || info.signatures.length == 0) {
                return "";
            }
            X509Certificate cert = (X509Certificate) CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(info.signatures[0].toByteArray()));
            // NO_WRAP keeps the Base64 on a single line.
            return Base64.encodeToString(cert.getPublicKey().getEncoded(), Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }
}
