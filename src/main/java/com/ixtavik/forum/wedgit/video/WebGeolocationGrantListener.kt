/*
 * Passes a runtime-permission result on to a pending android.webkit geolocation request for the
 * same origin, allowing or refusing access. The false third argument means the decision is not
 * retained.
 */
package com.ixtavik.forum.wedgit.video

import android.webkit.GeolocationPermissions
import permissions.OnPermissionCallback

class WebGeolocationGrantListener(private val callback: GeolocationPermissions.Callback?, private val origin: String?) :
    OnPermissionCallback {
    override fun onGranted(permissions: List<String>, allPermissionsGranted: Boolean) {
        callback?.invoke(origin, true, false)
    }

    override fun onDenied(permissions: List<String>, shouldShowRequestPermissionRationale: Boolean) {
        callback?.invoke(origin, false, false)
    }
}
