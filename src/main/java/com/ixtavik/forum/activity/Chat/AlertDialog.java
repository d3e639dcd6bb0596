package com.ixtavik.forum.activity.Chat;

import android.app.Dialog;
import android.content.Context;

public class AlertDialog extends Dialog {

    public AlertDialog(Context context) {
        super(context);
    }
}
