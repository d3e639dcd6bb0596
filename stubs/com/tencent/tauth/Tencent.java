// Stand-in for the QQ open SDK (vendor jar, not served): keeps the permission flag.
package com.tencent.tauth;

public class Tencent {

    private static boolean permissionGranted;

    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }

    public static boolean isPermissionGranted() {
        return permissionGranted;
    }
}
