/*
 * Fills the text-style popup with four toggles: bold, italic, strikethrough and underline, whose
 * flags live in the nav's bottomNavConfig. initViews draws each icon from the current flags. Each
 * click then flips one flag, redraws all four icons, dismisses the popup and calls the matching
 * editor setter. The setters take no argument, so the flags in bottomNavConfig are the only record
 * of the chosen styles that this class keeps.
 */
package com.ixtavik.forum.newforum.widget;

import android.view.View;
import android.widget.ImageView;

import com.ixtavik.forum.R;

import popup.PopupBuilder;

class TextStylePopupInitializer implements PopupBuilder.CategoryInfo {
    /**
     * Shared owner of the flags, the editor and the popup; the flags outlive the popup, so
     * reopening it shows the last state.
     */
    final PostDetailBottomTextNav nav;

    public TextStylePopupInitializer(PostDetailBottomTextNav typefaceNav) {
        this.nav = typefaceNav;
    }

    /**
     * Sets every icon explicitly to its selected or plain image from its flag, so one call fully
     * redraws whatever images were shown before. For example, with isBold true and the others
     * false, only bold shows its selected image.
     */
    private void updateUi(ImageView iv_bold, ImageView italic, ImageView iv_delete_line, ImageView iv_underline) {
        if (this.nav.bottomNavConfig.isUnderline) {
            iv_underline.setImageResource(R.mipmap.underline_select);
        } else {
            iv_underline.setImageResource(R.mipmap.underline);
        }
        if (this.nav.bottomNavConfig.isBold) {
            iv_bold.setImageResource(R.mipmap.bold_select);
        } else {
            iv_bold.setImageResource(R.mipmap.bold);
        }
        if (this.nav.bottomNavConfig.isItlia) {
            italic.setImageResource(R.mipmap.italic_select);
        } else {
            italic.setImageResource(R.mipmap.italic);
        }
        if (this.nav.bottomNavConfig.isStrikethrough) {
            iv_delete_line.setImageResource(R.mipmap.delete_line_select);
        } else {
            iv_delete_line.setImageResource(R.mipmap.delete_line);
        }
    }

    @Override
    public void initViews(View view, PopupBuilder drawerView) {
        ImageView boldImageView = (ImageView) view.findViewById(R.id.iv_bold);
        ImageView italicImageView = (ImageView) view.findViewById(R.id.italic);
        ImageView iv_delete_line = (ImageView) view.findViewById(R.id.iv_delete_line);
        ImageView iv_underline = (ImageView) view.findViewById(R.id.iv_underline);
        // Draws the saved state before wiring the clicks, so the popup opens showing the current
        // styles.
        updateUi(boldImageView, italicImageView, iv_delete_line, iv_underline);
        boldImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view2) {
                // The flag is flipped first so updateUi reads the new value; the popup is then
                // dismissed and the style applied to the editor.
                TextStylePopupInitializer.this.nav.bottomNavConfig.isBold = !TextStylePopupInitializer.this.nav.bottomNavConfig.isBold;
                TextStylePopupInitializer.this.updateUi(boldImageView, italicImageView, iv_delete_line, iv_underline);
                // The popup is fetched from the nav, which owns it; because it closes after one
                // toggle, each further change needs a reopen.
                PostDetailBottomTextNav.getTextStylePop(TextStylePopupInitializer.this.nav).dismiss();
                PostDetailBottomTextNav.getEditor(TextStylePopupInitializer.this.nav).setBold();
            }
        });
        italicImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view2) {
                // Same order as bold: toggle isItlia, redraw, dismiss, then setItalic.
                TextStylePopupInitializer.this.nav.bottomNavConfig.isItlia = !TextStylePopupInitializer.this.nav.bottomNavConfig.isItlia;
                TextStylePopupInitializer.this.updateUi(boldImageView, italicImageView, iv_delete_line, iv_underline);
                PostDetailBottomTextNav.getTextStylePop(TextStylePopupInitializer.this.nav).dismiss();
                PostDetailBottomTextNav.getEditor(TextStylePopupInitializer.this.nav).setItalic();
            }
        });
        iv_delete_line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view2) {
                // Same order with isStrikethrough and setStrikeThrough.
                TextStylePopupInitializer.this.nav.bottomNavConfig.isStrikethrough = !TextStylePopupInitializer.this.nav.bottomNavConfig.isStrikethrough;
                TextStylePopupInitializer.this.updateUi(boldImageView, italicImageView, iv_delete_line, iv_underline);
                PostDetailBottomTextNav.getTextStylePop(TextStylePopupInitializer.this.nav).dismiss();
                PostDetailBottomTextNav.getEditor(TextStylePopupInitializer.this.nav).setStrikeThrough();
            }
        });
        iv_underline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view2) {
                // Same order with isUnderline and setUnderline.
                TextStylePopupInitializer.this.nav.bottomNavConfig.isUnderline = !TextStylePopupInitializer.this.nav.bottomNavConfig.isUnderline;
                TextStylePopupInitializer.this.updateUi(boldImageView, italicImageView, iv_delete_line, iv_underline);
                PostDetailBottomTextNav.getTextStylePop(TextStylePopupInitializer.this.nav).dismiss();
                PostDetailBottomTextNav.getEditor(TextStylePopupInitializer.this.nav).setUnderline();
            }
        });
    }
}
