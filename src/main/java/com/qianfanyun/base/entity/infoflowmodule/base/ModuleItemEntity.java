package com.qianfanyun.base.entity.infoflowmodule.base;

import java.io.Serializable;

/**
 * One module row of an info-flow page: type picks the view, data holds its raw JSON.
 */
public class ModuleItemEntity implements Serializable {

    private int type;
    private int line;
    private Object data;

    public ModuleItemEntity() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLine() {
        return line;
    }

    public void setLine(int line) {
        this.line = line;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
