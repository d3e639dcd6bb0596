package com.ixtavik.forum.wedgit.dialog.address;

import android.app.Dialog;
import android.content.Context;

public class AddressPickerDialog extends Dialog {

    public AddressPickerDialog(Context context) {
        super(context);
    }
}
