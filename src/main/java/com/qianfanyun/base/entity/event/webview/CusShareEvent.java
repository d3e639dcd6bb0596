package com.qianfanyun.base.entity.event.webview;

import com.qianfanyun.base.entity.CusShareEntity;
import java.io.Serializable;
import java.util.List;

/**
 * Posted when a web page set its own share panel entries.
 */
public class CusShareEvent implements Serializable {

    private List<CusShareEntity> list;

    public CusShareEvent() {
    }

    public List<CusShareEntity> getList() {
        return list;
    }

    public void setList(List<CusShareEntity> list) {
        this.list = list;
    }
}
