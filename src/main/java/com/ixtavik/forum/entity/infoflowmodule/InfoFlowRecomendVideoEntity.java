package com.ixtavik.forum.entity.infoflowmodule;

import java.io.Serializable;

public class InfoFlowRecomendVideoEntity implements Serializable {

    public int items;

    public int getItems() {
        return items;
    }

    public void setItems(int items) {
        this.items = items;
    }
}
