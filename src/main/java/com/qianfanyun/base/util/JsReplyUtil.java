/*
 * Only records an AdStatUtil event named after the method, carrying the type code; context is not
 * read.
 */
package com.qianfanyun.base.util;

import android.content.Context;

/**
 * 网页里回复成功后的通知（类型：4 网页回复），记入统计事件。
 */
public class JsReplyUtil {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public void onJsReply(Context context, int type) {
            AdStatUtil.event("JsReplyUtil.onJsReply", type);
        }
    }
}
