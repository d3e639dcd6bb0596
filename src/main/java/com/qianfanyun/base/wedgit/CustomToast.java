/*
 * Wraps Toast.makeText and swaps null or empty text for a fixed failure message; the caller still
 * has to call show.
 */
package com.qianfanyun.base.wedgit;

import android.content.Context;
import android.widget.Toast;

/**
 * 提示：文字为空时显示“操作失败”。
 */
public class CustomToast {

    public static Toast makeText(Context context, CharSequence text, int duration) {
        CharSequence content = text == null || text.length() == 0 ? "操作失败" : text;
        return Toast.makeText(context, content, duration);
    }
}
