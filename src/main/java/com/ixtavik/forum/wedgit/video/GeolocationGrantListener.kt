/*
 * Passes a runtime-permission result on to a pending X5 WebView geolocation request for the same
 * origin. A grant allows access and a denial refuses it. The third argument, false, asks the
 * callback not to retain the decision.
 */
package com.ixtavik.forum.wedgit.video

import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback
import permissions.OnPermissionCallback

class GeolocationGrantListener(
    private val callback: GeolocationPermissionsCallback?,
    private val origin: String?
) : OnPermissionCallback {
    override fun onGranted(permissions: List<String>, allPermissionsGranted: Boolean) {
        callback?.invoke(origin, true, false)
    }

    override fun onDenied(permissions: List<String>, shouldShowRequestPermissionRationale: Boolean) {
        callback?.invoke(origin, false, false)
    }
}
