package com.qianfanyun.base.entity.forum;

import java.io.Serializable;

/**
 * What a thread page's script hands over: its data and the page settings.
 */
public class PostData implements Serializable {

    private String data;
    private Params params;

    public PostData() {
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public Params getParams() {
        return params;
    }

    public void setParams(Params params) {
        this.params = params;
    }
}
