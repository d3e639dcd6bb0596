/*
 * Handles a tap on the small-font icon in the font-size popup. It stores 2 as the shared fontSize,
 * passes the three size icons to FontSizePopupInitializer.access$000, sends that same value to the
 * editor, and closes the size popup.
 */
package com.ixtavik.forum.newforum.widget;

import android.view.View;
import android.widget.ImageView;

class SmallFontClickListener implements View.OnClickListener {
    final FontSizePopupInitializer parent;
    final ImageView iv_small;
    final ImageView iv_middle;
    final ImageView iv_big;

    public SmallFontClickListener(FontSizePopupInitializer sizePopInitializer, ImageView iv_small, ImageView iv_middle, ImageView iv_big) {
        parent = sizePopInitializer;
        this.iv_small = iv_small;
        this.iv_middle = iv_middle;
        this.iv_big = iv_big;
    }

    @Override
    public void onClick(View v) {
        // The value is set rather than toggled, so repeated taps leave fontSize at 2.
        parent.nav.bottomNavConfig.fontSize = 2;

        FontSizePopupInitializer.access$000(parent, iv_small,iv_middle,iv_big);
        PostDetailBottomTextNav.getEditor(parent.nav).setFontSize(parent.nav.bottomNavConfig.fontSize);
        PostDetailBottomTextNav.getTextSizePop(parent.nav).dismiss();
    }
}
