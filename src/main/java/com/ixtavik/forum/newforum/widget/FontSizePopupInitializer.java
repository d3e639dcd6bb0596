/*
 * Fills the font-size popup with three size icons. initViews first pushes the nav's stored
 * fontSize into the editor and highlights the matching icon, then wires the clicks. The middle and
 * big handlers write 3 or 4 into nav.bottomNavConfig.fontSize, redraw the icons, apply that size
 * to the editor and dismiss the popup fetched from the nav. bottomNavConfig belongs to the nav
 * rather than the popup, so the size chosen last is highlighted again the next time initViews
 * runs.
 */
package com.ixtavik.forum.newforum.widget;

import android.view.View;
import android.widget.ImageView;

import com.ixtavik.forum.R;

import popup.PopupBuilder;

class FontSizePopupInitializer implements PopupBuilder.CategoryInfo {
    /**
     * Owner of the shared bottomNavConfig and of the editor and popup instances; it is read by
     * updateUi and written by the click handlers.
     */
    final PostDetailBottomTextNav nav;

    public FontSizePopupInitializer(PostDetailBottomTextNav typefaceNav) {
        this.nav = typefaceNav;
    }

    // Lets the font size click listeners refresh the icons.
    public static void access$000(FontSizePopupInitializer listener, ImageView tv_small, ImageView tv_middle, ImageView tv_big) {
        listener.updateUi(tv_small, tv_middle, tv_big);
    }

    private void restView(ImageView tv_small, ImageView tv_middle, ImageView tv_big) {
        tv_small.setImageResource(R.mipmap.small_font);
        tv_middle.setImageResource(R.mipmap.middle_font);
        tv_big.setImageResource(R.mipmap.big_font);
    }

    /**
     * Resets all three icons to their plain images, then swaps in the selected image for the one
     * matching fontSize: 2 small, 3 middle, 4 big. Any other value leaves all three plain. For
     * example, fontSize 3 leaves small and big plain and selects middle.
     */
    private void updateUi(ImageView tv_small, ImageView tv_middle, ImageView tv_big) {
        tv_small.setImageResource(R.mipmap.small_font);
        tv_middle.setImageResource(R.mipmap.middle_font);
        tv_big.setImageResource(R.mipmap.big_font);
        if (this.nav.bottomNavConfig.fontSize == 2) {
            tv_small.setImageResource(R.mipmap.small_font_select);
        }
        if (this.nav.bottomNavConfig.fontSize == 3) {
            tv_middle.setImageResource(R.mipmap.middle_font_select);
        }
        if (this.nav.bottomNavConfig.fontSize == 4) {
            tv_big.setImageResource(R.mipmap.big_font_select);
        }
    }

    @Override
    public void initViews(View view, PopupBuilder drawerView) {
        ImageView iv_small = (ImageView) view.findViewById(R.id.iv_small);
        ImageView iv_middle = (ImageView) view.findViewById(R.id.iv_middle);
        ImageView iv_big = (ImageView) view.findViewById(R.id.iv_big);
        // Applies the stored size to the editor before drawing, so the editor and the highlighted
        // icon agree when the popup opens.
        PostDetailBottomTextNav.getEditor(this.nav).setFontSize(this.nav.bottomNavConfig.fontSize);
        updateUi(iv_small, iv_middle, iv_big);
        // The small icon's handler is a separate class that receives this initializer and all
        // three views.
        iv_small.setOnClickListener(new SmallFontClickListener(this, iv_small, iv_middle, iv_big));
        iv_middle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view2) {
                FontSizePopupInitializer.this.nav.bottomNavConfig.fontSize = 3;
                // The redraw reads the value just written, so middle becomes the only selected
                // icon.
                FontSizePopupInitializer.access$000(FontSizePopupInitializer.this, iv_small, iv_middle, iv_big);
                PostDetailBottomTextNav.getEditor(FontSizePopupInitializer.this.nav).setFontSize(FontSizePopupInitializer.this.nav.bottomNavConfig.fontSize);
                // The popup is fetched from the nav on each click rather than held here; one pick
                // closes it.
                PostDetailBottomTextNav.getTextSizePop(FontSizePopupInitializer.this.nav).dismiss();
            }
        });
        iv_big.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view2) {
                // Same sequence as the middle handler with size 4, which leaves big as the only
                // selected icon.
                FontSizePopupInitializer.this.nav.bottomNavConfig.fontSize = 4;
                FontSizePopupInitializer.access$000(FontSizePopupInitializer.this, iv_small, iv_middle, iv_big);
                PostDetailBottomTextNav.getEditor(FontSizePopupInitializer.this.nav).setFontSize(FontSizePopupInitializer.this.nav.bottomNavConfig.fontSize);
                PostDetailBottomTextNav.getTextSizePop(FontSizePopupInitializer.this.nav).dismiss();
            }
        });
    }
}
