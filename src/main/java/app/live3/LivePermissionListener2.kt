/*
 * When all permissions are granted, moves on to the record-permission check; a permanent denial
 * opens the settings dialog, otherwise the start-live dialog returns.
 */
package app.live3

import android.content.Context
import permissions.OnPermissionCallback

class LivePermissionListener2(val context: Context) : OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        if (all) {
            LiveHelper.instance.checkRecordPermission(context)
        }
    }

    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
        if (never) {
            LiveHelper.instance.showSettingsDialog(context)
        } else {
            LiveHelper.instance.showStartLiveDialog(context)
        }

    }
}
