package com.qianfanyun.base.entity.event.webview;

import com.qianfanyun.base.entity.event.BaseJsEvent;

/**
 * Posted when a web page asked to refresh its reward-video task.
 */
public class UpdateInsipreTask extends BaseJsEvent {

    public UpdateInsipreTask() {
    }
}
