/*
 * Describes one article in a service account's pushed list: two ids, a title, an icon and a direct
 * string. Every field is filled through a setter after the no-argument constructor.
 */
package com.qianfanyun.base.entity.chat;

import java.io.Serializable;

/**
 * An article of a service account's pushed list.
 */
public class ServicePushMixedEntity implements Serializable {

    /**
     * id is an int, while service_message_id is a separate String id, so the two can't be compared
     * or swapped without converting.
     */
    private int id;
    private String service_message_id;
    private String title;
    private String icon;
    /**
     * direct is kept as an opaque string; this class neither parses nor checks it.
     */
    private String direct;

    public ServicePushMixedEntity() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getService_message_id() {
        return service_message_id;
    }

    public void setService_message_id(String service_message_id) {
        this.service_message_id = service_message_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }
}
