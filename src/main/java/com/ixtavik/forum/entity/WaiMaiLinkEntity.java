/*
 * Data holder whose link sits inside the nested Wechat object, so readers must get past a possibly
 * null wechat.
 */
package com.ixtavik.forum.entity;

import java.io.Serializable;

/**
 * 外卖平台的链接：wechat.mini_direct 是打开对应小程序的链接。
 */
public class WaiMaiLinkEntity implements Serializable {

    public Wechat wechat;

    public static class Wechat implements Serializable {
        public String mini_direct;
    }
}
