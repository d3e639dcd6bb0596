package com.qianfanyun.base.entity.event.webview;

import com.alibaba.fastjson.JSON;
import com.qianfanyun.base.entity.EveryButtonData;
import com.qianfanyun.base.entity.event.BaseJsEvent;
import java.util.ArrayList;
import java.util.List;

/**
 * Posted when a web page set the buttons of its bottom reply bar.
 */
public class QFH5_Bottom_ReplyEvent extends BaseJsEvent {

    public String buttons;

    public QFH5_Bottom_ReplyEvent() {
    }

    /**
     * The buttons, read from the JSON the page sent.
     */
    public List<EveryButtonData> getButtons() {
        return buttons == null || buttons.isEmpty() ? new ArrayList<>() : JSON.parseArray(buttons, EveryButtonData.class);
    }
}
