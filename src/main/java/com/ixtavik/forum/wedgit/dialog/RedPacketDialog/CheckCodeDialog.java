package com.ixtavik.forum.wedgit.dialog.RedPacketDialog;

import android.app.Dialog;
import android.content.Context;

public class CheckCodeDialog extends Dialog {

    public CheckCodeDialog(Context context) {
        super(context);
    }
}
