package com.qianfanyun.base.entity.chat;

import java.io.Serializable;
import java.util.List;

/**
 * What a service account answers to a synced message: how to show it, the items and the push extra.
 */
public class SyncChatModel<T> implements Serializable {

    private int show_type;
    private List<T> show_data;
    private String em_apns_ext;

    public SyncChatModel() {
    }

    public int getShow_type() {
        return show_type;
    }

    public void setShow_type(int show_type) {
        this.show_type = show_type;
    }

    public List<T> getShow_data() {
        return show_data;
    }

    public void setShow_data(List<T> show_data) {
        this.show_data = show_data;
    }

    public String getEm_apns_ext() {
        return em_apns_ext;
    }

    public void setEm_apns_ext(String em_apns_ext) {
        this.em_apns_ext = em_apns_ext;
    }
}
