/*
 * Dismisses the clicked dialog for any button; a null dialog is ignored.
 */
package app.live3

import android.content.DialogInterface

class DismissDialogListener2 : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, i: Int) {
        dialogInterface?.dismiss()
    }
}
