package com.ixtavik.forum.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;

public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
    }

    public static class DialogBuilder {
    }
}
