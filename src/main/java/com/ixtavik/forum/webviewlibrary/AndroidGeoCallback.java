/*
 * Adapts the platform's GeolocationPermissions.Callback to LocationPermissionCallback, forwarding
 * origin, allow and retain unchanged; when the wrapped callback is null, invoke does nothing.
 */
package com.ixtavik.forum.webviewlibrary;

import android.webkit.GeolocationPermissions;

public class AndroidGeoCallback implements LocationPermissionCallback {
    public GeolocationPermissions.Callback callback;
    public AndroidGeoCallback(GeolocationPermissions.Callback callback) {
        this.callback = callback;
    }
    @Override
    public void invoke(String origin, boolean allow, boolean retain) {
        if (callback != null) {
            callback.invoke(origin, allow, retain);
        }
    }
}
