package com.ixtavik.forum.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;

public class LocationDialog extends Dialog {

    public LocationDialog(Context context) {
        super(context);
    }
}
