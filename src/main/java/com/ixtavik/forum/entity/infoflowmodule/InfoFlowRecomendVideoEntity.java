/*
 * Wraps a list of ContentPayVideoInfo items; the list is null until set and is returned by
 * reference, not copied.
 */
package com.ixtavik.forum.entity.infoflowmodule;

import com.qianfanyun.base.entity.infoflowmodule.ContentPayVideoInfo;

import java.io.Serializable;
import java.util.List;

public class InfoFlowRecomendVideoEntity implements Serializable {

    public List<ContentPayVideoInfo> items;

    public List<ContentPayVideoInfo> getItems() {
        return items;
    }

    public void setItems(List<ContentPayVideoInfo> items) {
        this.items = items;
    }
}
