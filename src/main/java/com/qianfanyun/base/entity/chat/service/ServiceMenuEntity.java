/*
 * Describes a service account's menu entry: a name, a direct string and a list of child entries of
 * the same type, which forms a tree.
 */
package com.qianfanyun.base.entity.chat.service;

import java.io.Serializable;
import java.util.List;

/**
 * A menu entry of a service account, with its sub-entries.
 */
public class ServiceMenuEntity implements Serializable {

    private String name;
    private String direct;
    /**
     * Points back to ServiceMenuEntity, so entries can nest to any depth. The list is null rather
     * than empty when no children were set.
     */
    private List<ServiceMenuEntity> child;

    public ServiceMenuEntity() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    public List<ServiceMenuEntity> getChild() {
        return child;
    }

    public void setChild(List<ServiceMenuEntity> child) {
        this.child = child;
    }
}
