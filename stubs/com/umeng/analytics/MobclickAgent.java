// Stand-in for the Umeng analytics SDK (part of com.umeng.umsdk:common, which fails the desktop JVM's bytecode check):
// keeps the settings and the signed-in account; nothing is reported anywhere.
package com.umeng.analytics;

public class MobclickAgent {

    private static boolean encrypt;
    private static boolean catchUncaughtExceptions = true;
    private static String signedInProvider;
    private static String signedInId;

    public static void enableEncrypt(boolean enable) {
        encrypt = enable;
    }

    public static void setCatchUncaughtExceptions(boolean enable) {
        catchUncaughtExceptions = enable;
    }

    public static void onProfileSignIn(String id) {
        onProfileSignIn("_adhoc", id);
    }

    public static void onProfileSignIn(String provider, String id) {
        signedInProvider = provider;
        signedInId = id;
    }

    public static void onProfileSignOff() {
        signedInProvider = null;
        signedInId = null;
    }
}
