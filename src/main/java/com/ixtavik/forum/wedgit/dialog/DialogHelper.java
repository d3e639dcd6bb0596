/*
 * A Dialog with the default theme that adds no behavior of its own.
 */
package com.ixtavik.forum.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;

public class DialogHelper extends Dialog {

    public DialogHelper(Context context) {
        super(context);
    }
}
