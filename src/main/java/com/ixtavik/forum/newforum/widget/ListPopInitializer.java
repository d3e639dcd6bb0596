/*
 * Fills the list-style popup. It finds the unordered and ordered list icons, paints each from the
 * isunorderedlist and isOrderedlist flags in the shared config, and attaches BulletClickListener
 * and NumberClickListener. Each of those listeners toggles a flag, repaints through refreshUi,
 * calls the editor and closes the popup.
 */
package com.ixtavik.forum.newforum.widget;

import android.view.View;
import android.widget.ImageView;

import com.ixtavik.forum.R;

import popup.PopupBuilder;

class ListPopInitializer implements PopupBuilder.ViewInitializer {
    final PostDetailBottomTextNav nav;

    public ListPopInitializer(PostDetailBottomTextNav nav) {
        this.nav = nav;
    }

    public static void refreshUi(ListPopInitializer popInitializer, ImageView iv_common_liebiao, ImageView iv_number_liebiao) {
        popInitializer.updateUi(iv_common_liebiao, iv_number_liebiao);
    }

    /**
     * Each icon follows only its own flag, so both icons can show as selected when both flags are
     * true.
     */
    private void updateUi(ImageView iv_common_liebiao, ImageView iv_number_liebiao) {
        if(nav.bottomNavConfig.isunorderedlist){
            iv_common_liebiao.setImageResource(R.mipmap.dot_liebiao_select);
        }else{
            iv_common_liebiao.setImageResource(R.mipmap.dot_liebiao);
        }

        if(nav.bottomNavConfig.isOrderedlist){
            iv_number_liebiao.setImageResource(R.mipmap.number_liebiao_select);
        }else{
            iv_number_liebiao.setImageResource(R.mipmap.number_liebiao);
        }
    }

    @Override
    public void initViews(View view, PopupBuilder dialog) {
        ImageView iv_common_liebiao = view.findViewById(R.id.iv_common_liebiao);//无序列表
        ImageView iv_number_liebiao = view.findViewById(R.id.iv_number_liebiao);//有序列表
        // Paints the current state before the listeners are wired, so the popup opens matching the
        // config.
        updateUi(iv_common_liebiao, iv_number_liebiao);
        iv_common_liebiao.setOnClickListener(new BulletClickListener(this, iv_common_liebiao, iv_number_liebiao));

        iv_number_liebiao.setOnClickListener(new NumberClickListener(this, iv_common_liebiao, iv_number_liebiao));
    }
}
