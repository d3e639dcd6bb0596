package com.qianfanyun.base.entity.event.webview;

import com.alibaba.fastjson.JSON;
import com.qianfanyun.base.entity.event.BaseJsEvent;
import com.qianfanyun.base.wedgit.custom.ReplyConfig;

/**
 * Posted when a web page asked for the reply box, with its settings as JSON.
 */
public class QFH5_Reply_ComponentEvent extends BaseJsEvent {

    private ReplyConfig replyConfig;
    private String jsCallbackName;

    public ReplyConfig getReplyConfig() {
        return replyConfig;
    }

    public void setReplyConfig(ReplyConfig replyConfig) {
        this.replyConfig = replyConfig;
    }

    public String getJsCallbackName() {
        return jsCallbackName;
    }

    public void setJsCallbackName(String jsCallbackName) {
        this.jsCallbackName = jsCallbackName;
    }

    public QFH5_Reply_ComponentEvent(String replyConfigJson, String jsCallbackName) {
        this.replyConfig = JSON.parseObject(replyConfigJson, ReplyConfig.class);
        this.jsCallbackName = jsCallbackName;
        // the reply box and the full comment page answer the page's function under this name
        if (replyConfig != null && (replyConfig.callBackName == null || replyConfig.callBackName.isEmpty())) {
            replyConfig.callBackName = jsCallbackName;
        }
    }
}
