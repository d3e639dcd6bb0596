/*
 * Handles a tap on the ordered-list icon. It toggles isOrderedlist in the shared config, repaints
 * both list icons, asks the editor to apply numbering, then closes the list popup.
 */
package com.ixtavik.forum.newforum.widget;

import android.view.View;
import android.widget.ImageView;

class NumberClickListener implements View.OnClickListener {
    final ListPopInitializer parent;
    final ImageView iv_common_liebiao;
    final ImageView iv_number_liebiao;

    public NumberClickListener(ListPopInitializer listPopInitializer, ImageView iv_common_liebiao, ImageView iv_number_liebiao) {
        parent = listPopInitializer;
        this.iv_common_liebiao = iv_common_liebiao;
        this.iv_number_liebiao = iv_number_liebiao;
    }

    @Override
    public void onClick(View v) {
        // The flag is flipped first so refreshUi paints the new state, and repeated taps alternate
        // it.
        parent.nav.bottomNavConfig.isOrderedlist = !parent.nav.bottomNavConfig.isOrderedlist;
        ListPopInitializer.refreshUi(parent, iv_common_liebiao, iv_number_liebiao);
        PostDetailBottomTextNav.getEditor(parent.nav).setNumbers();
        PostDetailBottomTextNav.getTextLieBiaoPop(parent.nav).dismiss();
    }
}
