/*
 * Plain data holder whose page link sits one level down, inside the nested AuthUrl.
 */
package com.ixtavik.forum.entity;

import java.io.Serializable;

/**
 * 外卖平台的淘宝授权状态：bind 为 1 表示已绑定；未绑定时 elm_url 是说明图，auth_url 是授权页。
 */
public class WaiMaiAuthorizationEntity implements Serializable {

    /**
     * bind is a boxed Integer, so it can be null, and unboxing a null value throws.
     */
    public Integer bind;
    public String elm_url;
    public AuthUrl auth_url;

    public static class AuthUrl implements Serializable {
        public String url;
    }
}
