package com.ixtavik.forum.wedgit.camera.cover;

import android.app.Dialog;
import android.content.Context;

public class SelectCoverBottomSheetDialog extends Dialog {

    public SelectCoverBottomSheetDialog(Context context) {
        super(context);
    }

    public interface CoverListener {
    }
}
