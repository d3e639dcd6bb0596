package com.qianfanyun.base.entity.js;

import com.quadalio.qfim.entity.QiNiuMediaInfoEntity;
import java.io.Serializable;
import java.util.List;

/**
 * A reply written in the full-screen comment page, handed back to the web page.
 */
public class JsReplyData implements Serializable {

    public String title;
    public String content;
    public String address;
    public String lat;
    public String lng;
    public int hide_user;
    public int has_filter;
    public List<QiNiuMediaInfoEntity> attaches;

    public JsReplyData() {
    }
}
