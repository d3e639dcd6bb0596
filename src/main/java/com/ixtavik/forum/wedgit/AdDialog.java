package com.ixtavik.forum.wedgit;

import android.app.Dialog;
import android.content.Context;

public class AdDialog extends Dialog {

    public AdDialog(Context context) {
        super(context);
    }
}
