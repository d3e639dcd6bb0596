/*
 * Fills the text-alignment popup. It finds the left, center and right icons and paints each one as
 * selected or plain from the flags in the nav's shared bottomNavConfig. It then gives each icon a
 * click listener. Each listener flips one flag, calls refreshUi to repaint all three icons, closes
 * the popup and tells the editor.
 */
package com.ixtavik.forum.newforum.widget;

import android.view.View;
import android.widget.ImageView;

import com.ixtavik.forum.R;

import popup.PopupBuilder;

class AlignPopInitializer implements PopupBuilder.ViewInitializer {
    final PostDetailBottomTextNav nav;

    public AlignPopInitializer(PostDetailBottomTextNav nav) {
        this.nav = nav;
    }

    /**
     * Static entry point that lets the click listener classes reach the private updateUi from
     * outside this class.
     */
    public static void refreshUi(AlignPopInitializer popInitializer, ImageView iv_left_align, ImageView iv_center_align, ImageView iv_right_align) {
        popInitializer.updateUi(iv_left_align, iv_center_align, iv_right_align);
    }

    /**
     * Each flag is checked on its own, so two or three icons can show as selected at once when
     * more than one flag is true.
     */
    private void updateUi(ImageView iv_left_align, ImageView iv_center_align, ImageView iv_right_align) {
        if(nav.bottomNavConfig.isLeft){
            iv_left_align.setImageResource(R.mipmap.left_align_select);
        }else{
            iv_left_align.setImageResource(R.mipmap.left_align);
        }

        if(nav.bottomNavConfig.isCenter){
            iv_center_align.setImageResource(R.mipmap.center_align_select);
        }else{
            iv_center_align.setImageResource(R.mipmap.center_align);
        }

        if(nav.bottomNavConfig.isRight){
            iv_right_align.setImageResource(R.mipmap.right_align_select);
        }else{
            iv_right_align.setImageResource(R.mipmap.right_align);
        }
    }

    @Override
    public void initViews(View view, PopupBuilder dialog) {
        ImageView iv_left_align = view.findViewById(R.id.iv_left_align);
        ImageView iv_center_align = view.findViewById(R.id.iv_center_align);
        ImageView iv_right_align = view.findViewById(R.id.iv_right_align);
        // Paints the current config state before the listeners are attached, so the popup opens
        // matching the flags.
        updateUi(iv_left_align,iv_center_align,iv_right_align);
        iv_left_align.setOnClickListener(new LeftAlignClickListener(this, iv_left_align, iv_center_align, iv_right_align));

        iv_center_align.setOnClickListener(new CenterAlignClickListener(this, iv_left_align, iv_center_align, iv_right_align));

        iv_right_align.setOnClickListener(new RightAlignClickListener(this, iv_left_align, iv_center_align, iv_right_align));
    }
}
