/*
 * Shows a short toast whose text depends on a type code, and records the type as a tip event.
 */
package com.qianfanyun.base.util;

import android.content.Context;
import android.widget.Toast;

/**
 * 操作成功的提示（类型：1 回复成功，2 关注成功）。
 */
public class TipHelper {

    public static final TipHelper INSTANCE = new TipHelper();

    /**
     * Type 4 maps to the publish text; any unlisted code, for example 3, gets the generic success
     * text.
     */
    static String textOf(int type) {
        switch (type) {
            case 1:
                return "回复成功";
            case 2:
                return "关注成功";
            case 4:
                return "发布成功";
            default:
                return "操作成功";
        }
    }

    public void showTip(Context context, int type) {
        if (context != null) {
            Toast.makeText(context, textOf(type), Toast.LENGTH_SHORT).show();
        }
        // The event is recorded even when the context is null and no toast is shown.
        AdStatUtil.event("tip", type);
    }
}
