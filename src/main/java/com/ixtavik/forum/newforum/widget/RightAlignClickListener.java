package com.ixtavik.forum.newforum.widget;

import android.view.View;
import android.widget.ImageView;

/**
 * Applies right alignment from the align popup.
 */
class RightAlignClickListener implements View.OnClickListener {
    final AlignPopInitializer parent;
    final ImageView iv_left_align;
    final ImageView iv_center_align;
    final ImageView iv_right_align;

    public RightAlignClickListener(AlignPopInitializer alignPopInitializer, ImageView iv_left_align, ImageView iv_center_align, ImageView iv_right_align) {
        parent = alignPopInitializer;
        this.iv_left_align = iv_left_align;
        this.iv_center_align = iv_center_align;
        this.iv_right_align = iv_right_align;
    }

    @Override
    public void onClick(View v) {
        // Only isRight is flipped. The left and center flags keep their values until the editor's
        // next state callback.
        parent.nav.bottomNavConfig.isRight = !parent.nav.bottomNavConfig.isRight;
        AlignPopInitializer.refreshUi(parent, iv_left_align,iv_center_align,iv_right_align);
        PostDetailBottomTextNav.getTextAlignPop(parent.nav).dismiss();
        PostDetailBottomTextNav.getEditor(parent.nav).setAlignRight();
    }
}
