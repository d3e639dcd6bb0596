/*
 * Handles a tap on the unordered-list icon. It toggles isunorderedlist in the shared config,
 * repaints both list icons, asks the editor to apply bullets, then closes the list popup.
 */
package com.ixtavik.forum.newforum.widget;

import android.view.View;
import android.widget.ImageView;

class BulletClickListener implements View.OnClickListener {
    final ListPopInitializer parent;
    final ImageView iv_common_liebiao;
    final ImageView iv_number_liebiao;

    public BulletClickListener(ListPopInitializer listPopInitializer, ImageView iv_common_liebiao, ImageView iv_number_liebiao) {
        parent = listPopInitializer;
        this.iv_common_liebiao = iv_common_liebiao;
        this.iv_number_liebiao = iv_number_liebiao;
    }

    @Override
    public void onClick(View v) {
        // The flag is flipped before refreshUi, so the repaint shows the new value, and a second
        // tap flips it back.
        parent.nav.bottomNavConfig.isunorderedlist = !parent.nav.bottomNavConfig.isunorderedlist;
        ListPopInitializer.refreshUi(parent, iv_common_liebiao, iv_number_liebiao);
        PostDetailBottomTextNav.getEditor(parent.nav).setBullets();
        PostDetailBottomTextNav.getTextLieBiaoPop(parent.nav).dismiss();
    }
}
