/*
 * Bundles a PaiNewDetailEntity with several public settings and picks a layout resource from the
 * style number.
 */
package com.ixtavik.forum.entity;

import com.ixtavik.forum.R;
import com.qianfanyun.base.entity.pai.newpai.PaiNewDetailEntity;

public class CustomPostEntity {
    public int from = 0;
    public PaiNewDetailEntity paiNewDetailEntity;
    public int style = 3;
    public String webUrl = "";
    public int postContentHeight;
    public boolean isHidenContent;
    public double currentShow = 0.3;

    /**
     * Style 2 gives new_post_style_one, 1 gives new_post_style_two, and 3 or any other value gives
     * new_post_style_three, as the default style of 3 does.
     */
    public int getLayoutId() {
        int layout = R.layout.new_post_style_three;
        if (style == 3) {
            layout = R.layout.new_post_style_three;
        } else if (style == 2) {
            layout = R.layout.new_post_style_one;
        } else if (style == 1) {
            layout = R.layout.new_post_style_two;
        }
        return layout;
    }
}
