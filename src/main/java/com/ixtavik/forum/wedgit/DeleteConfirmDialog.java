package com.ixtavik.forum.wedgit;

import android.app.Dialog;
import android.content.Context;

public class DeleteConfirmDialog extends Dialog {

    public DeleteConfirmDialog(Context context) {
        super(context);
    }
}
