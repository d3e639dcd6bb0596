/*
 * Handles a tap on the left-align icon. It toggles isLeft in the shared config, repaints the three
 * align icons, closes the align popup and asks the editor to align the text left.
 */
package com.ixtavik.forum.newforum.widget;

import android.view.View;
import android.widget.ImageView;

class LeftAlignClickListener implements View.OnClickListener {
    final AlignPopInitializer parent;
    final ImageView iv_left_align;
    final ImageView iv_center_align;
    final ImageView iv_right_align;

    public LeftAlignClickListener(AlignPopInitializer alignPopInitializer, ImageView iv_left_align, ImageView iv_center_align, ImageView iv_right_align) {
        parent = alignPopInitializer;
        this.iv_left_align = iv_left_align;
        this.iv_center_align = iv_center_align;
        this.iv_right_align = iv_right_align;
    }

    @Override
    public void onClick(View v) {
        // The flag is flipped first because refreshUi reads it, and two taps in a row return it to
        // its starting value.
        parent.nav.bottomNavConfig.isLeft = !parent.nav.bottomNavConfig.isLeft;
        AlignPopInitializer.refreshUi(parent, iv_left_align,iv_center_align,iv_right_align);
        PostDetailBottomTextNav.getTextAlignPop(parent.nav).dismiss();
        PostDetailBottomTextNav.getEditor(parent.nav).setAlignLeft();
    }
}
