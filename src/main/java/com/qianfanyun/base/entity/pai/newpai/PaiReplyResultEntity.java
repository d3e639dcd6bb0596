/*
 * Wraps a just-posted reply in a row that also carries int type and line values. data is a
 * PaiReplyEntity, so its nested items come with it. All three fields stay unset until a setter or
 * deserializer fills them.
 */
package com.qianfanyun.base.entity.pai.newpai;

import java.io.Serializable;

/**
 * The module row of a reply just posted; data is the reply.
 */
public class PaiReplyResultEntity implements Serializable {

    private int type;
    private int line;
    private PaiReplyEntity data;

    public PaiReplyResultEntity() {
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

    public PaiReplyEntity getData() {
        return data;
    }

    public void setData(PaiReplyEntity data) {
        this.data = data;
    }
}
