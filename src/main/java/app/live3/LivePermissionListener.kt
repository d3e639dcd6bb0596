/*
 * Starts the live only when every requested permission is granted; a permanent denial opens the
 * settings dialog, any other denial reshows the start-live dialog.
 */
package app.live3

import android.content.Context
import permissions.OnPermissionCallback

class LivePermissionListener(val context: Context) : OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        if (all) {
            LiveHelper.instance.requestStartLive(context)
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
