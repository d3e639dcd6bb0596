package com.ixtavik.forum.wedgit;

import android.app.Dialog;
import android.content.Context;

public class TakeoutAuthDialog extends Dialog {

    public TakeoutAuthDialog(Context context) {
        super(context);
    }
}
