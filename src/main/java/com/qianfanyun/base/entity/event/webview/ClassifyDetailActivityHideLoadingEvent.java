package com.qianfanyun.base.entity.event.webview;

import com.qianfanyun.base.entity.event.BaseJsEvent;

/**
 * Posted when a classified page's web content finished loading.
 */
public class ClassifyDetailActivityHideLoadingEvent extends BaseJsEvent {

    public ClassifyDetailActivityHideLoadingEvent(String tag) {
        setTag(tag);
    }
}
