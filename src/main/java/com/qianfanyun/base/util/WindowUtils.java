/*
 * Offers a static lookup of the Activity behind a Context. Its instances add short share methods
 * that each forward to the matching inherited ShareHelper method.
 */
package com.qianfanyun.base.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.qianfanyun.base.entity.WxParams;

/**
 * 两种用法：静态的 {@link #getActivity} 从 Context 找到所属的 Activity；
 * 实例是网页分享用的分享窗口（分享到微信、朋友圈、QQ、QQ 空间、微博，见 {@link ShareHelper}）。
 */
public class WindowUtils extends ShareHelper {

    public WindowUtils(Context context, String id, String title, String link, String content, String imageUrl,
                       int category, int shareType, WxParams wxParams, String shareWord) {
        super(context, id, title, link, content, imageUrl, category, shareType, wxParams, shareWord);
    }

    /**
     * Unwraps the context through getBaseContext until it finds an Activity; returns null when the
     * chain ends at a context that is not a wrapper, such as a plain application context.
     */
    public static Activity getActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * These five share methods add no logic of their own; any change in behaviour belongs in
     * ShareHelper.
     */
    public void shareWechat() {
        shareToWechat();
    }

    public void shareWechatMoments() {
        shareToWechatMoments();
    }

    public void shareQQ() {
        shareToQq();
    }

    public void shareQZone() {
        shareToQzone();
    }

    public void shareWeibo() {
        shareToWeibo();
    }
}
