package com.ixtavik.forum.wedgit.specialtopic;

import android.app.Dialog;
import android.content.Context;

public class SpecialTopicSharePostDialog extends Dialog {

    public SpecialTopicSharePostDialog(Context context) {
        super(context);
    }
}
