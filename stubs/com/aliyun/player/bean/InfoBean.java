// Stand-in for the Aliyun player SDK (not served): one information event (kind and value, e.g.
// the current position in ms).
package com.aliyun.player.bean;

public class InfoBean {

    private InfoCode code;
    private long extraValue;

    public InfoCode getCode() {
        return code;
    }

    public void setCode(InfoCode code) {
        this.code = code;
    }

    public long getExtraValue() {
        return extraValue;
    }

    public void setExtraValue(long extraValue) {
        this.extraValue = extraValue;
    }
}
