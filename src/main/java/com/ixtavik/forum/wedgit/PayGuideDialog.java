package com.ixtavik.forum.wedgit;

import android.app.Dialog;
import android.content.Context;

public class PayGuideDialog extends Dialog {

    public PayGuideDialog(Context context) {
        super(context);
    }
}
