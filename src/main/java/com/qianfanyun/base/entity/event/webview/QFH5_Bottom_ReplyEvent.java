package com.qianfanyun.base.entity.event.webview;

import com.qianfanyun.base.entity.EveryButtonData;
import com.qianfanyun.base.entity.event.BaseJsEvent;
import java.util.List;

/**
 * Posted when a web page set the buttons of its bottom reply bar.
 */
public class QFH5_Bottom_ReplyEvent extends BaseJsEvent {

    public List<EveryButtonData> buttons;

    public QFH5_Bottom_ReplyEvent() {
    }

    public List<EveryButtonData> getButtons() {
        return buttons;
    }
}
