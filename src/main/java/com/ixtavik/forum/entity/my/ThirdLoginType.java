/*
 * Annotation type whose three String members are implicitly public static final constants.
 */
package com.ixtavik.forum.entity.my;

public @interface ThirdLoginType {

    String WECHAT = "wechat";   //微信登录
    String WEIBO = "weibo";  //微博登录
    String QQ = "qq";  //qq登录
}
