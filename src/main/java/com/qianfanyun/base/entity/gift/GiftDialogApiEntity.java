package com.qianfanyun.base.entity.gift;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.List;

/**
 * What the gift dialog loads: the gifts on offer (id, name, cover, gold).
 */
public class GiftDialogApiEntity implements Serializable {

    private List<JSONObject> list;

    public GiftDialogApiEntity() {
    }

    public List<JSONObject> getList() {
        return list;
    }

    public void setList(List<JSONObject> list) {
        this.list = list;
    }
}
