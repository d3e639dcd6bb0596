/*
 * Adapts a GeolocationPermissionsCallback to LocationPermissionCallback, forwarding origin, allow
 * and retain unchanged; when the wrapped callback is null, invoke does nothing.
 */
package com.ixtavik.forum.webviewlibrary;

import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;

public class X5GeoCallback implements LocationPermissionCallback {
    public GeolocationPermissionsCallback callback;
    public X5GeoCallback(GeolocationPermissionsCallback callback) {
        this.callback = callback;
    }
    @Override
    public void invoke(String origin, boolean allow, boolean retain) {
        if (callback != null) {
            callback.invoke(origin, allow, retain);
        }
    }
}
