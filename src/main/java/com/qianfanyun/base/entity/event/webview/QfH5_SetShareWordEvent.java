package com.qianfanyun.base.entity.event.webview;

import com.qianfanyun.base.entity.event.BaseJsEvent;

/**
 * Posted when a web page set the share word (a pass phrase) of its share.
 */
public class QfH5_SetShareWordEvent extends BaseJsEvent {

    private String word;
    private String jsCallbackName;

    public QfH5_SetShareWordEvent(String tag, String word, String jsCallbackName) {
        setTag(tag);
        this.word = word;
        this.jsCallbackName = jsCallbackName;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getJsCallbackName() {
        return jsCallbackName;
    }

    public void setJsCallbackName(String jsCallbackName) {
        this.jsCallbackName = jsCallbackName;
    }
}
