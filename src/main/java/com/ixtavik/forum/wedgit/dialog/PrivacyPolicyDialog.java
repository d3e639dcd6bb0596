package com.ixtavik.forum.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;

public class PrivacyPolicyDialog extends Dialog {

    public PrivacyPolicyDialog(Context context) {
        super(context);
    }
}
