package com.ixtavik.forum.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;

public class MessageDialog extends Dialog {

    public MessageDialog(Context context) {
        super(context);
    }
}
