package com.qianfanyun.base.entity.event.my;

import java.io.Serializable;

/**
 * Posted to a web page when a red packet it opened was opened (open 1) or not (open 0, err).
 */
public class JsOpenRedPacketEvent implements Serializable {

    public int open;
    public String err;
    public String functionName;
    public Object object;

    public JsOpenRedPacketEvent() {
    }

    public String getFunctionName() {
        return functionName;
    }
}
