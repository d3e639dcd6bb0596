package com.qianfanyun.base.entity.pai;

import java.io.Serializable;

/**
 * What a reply to a feed item sends.
 */
public class Pai_Reply_Parmer_Entity implements Serializable {

    public Pai_Reply_Parmer_Entity() {
    }
}
