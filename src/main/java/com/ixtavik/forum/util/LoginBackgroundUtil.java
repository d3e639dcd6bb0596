/*
 * Loads the login background mipmap into an ImageView with Glide, bound to the top Activity, with
 * a PNG placeholder shown first; a null view is ignored.
 */
package com.ixtavik.forum.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixtavik.forum.R;
import com.wangjing.utilslibrary.ActivityStack;

public class LoginBackgroundUtil {
    public static void loadLoginBackground(ImageView imageView) {
        if (imageView != null) {
            Glide.with(ActivityStack.getTopActivity()).load(R.mipmap.qf_skin_login_bg).placeholder(R.mipmap.qf_skin_login_bg_png).into(imageView);
        }
    }
}
