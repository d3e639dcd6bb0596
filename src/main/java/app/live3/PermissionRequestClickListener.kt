/*
 * Handles a dialog button by dismissing the dialog and then, through PermissionSettingsHelper,
 * requesting storage read and write, camera and audio recording permissions together for the
 * context held in the reference.
 */
package app.live3

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import app.storage.PermissionSettingsHelper
import java.util.concurrent.atomic.AtomicReference

class PermissionRequestClickListener(val context: AtomicReference<Context?>): DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, i: Int) {
        dialogInterface?.dismiss()
        PermissionSettingsHelper.requestPermissions(
            context.get(),
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
            )
        )
    }
}
