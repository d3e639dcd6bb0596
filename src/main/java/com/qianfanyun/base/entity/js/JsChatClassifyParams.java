package com.qianfanyun.base.entity.js;

import java.io.Serializable;

/**
 * What a web page hands over to send a classified post into a chat.
 */
public class JsChatClassifyParams implements Serializable {

    public JsChatClassifyParams() {
    }
}
