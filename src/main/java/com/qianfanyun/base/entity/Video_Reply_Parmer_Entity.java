package com.qianfanyun.base.entity;

import java.io.Serializable;

/**
 * What a reply to a video sends.
 */
public class Video_Reply_Parmer_Entity implements Serializable {

    public Video_Reply_Parmer_Entity() {
    }
}
