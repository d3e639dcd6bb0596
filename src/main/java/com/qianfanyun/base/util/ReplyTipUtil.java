/*
 * Shows the reply tip by passing the context and type to TipHelper.INSTANCE.showTip, which toasts
 * and records the event.
 */
package com.qianfanyun.base.util;

import android.content.Context;

/**
 * 回复成功的提示。
 */
public class ReplyTipUtil {

    public static final ReplyTipUtil INSTANCE = new ReplyTipUtil();

    public void showTip(Context context, int type) {
        TipHelper.INSTANCE.showTip(context, type);
    }
}
