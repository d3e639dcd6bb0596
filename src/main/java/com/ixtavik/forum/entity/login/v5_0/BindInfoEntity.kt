/*
 * Holds one mutable record of a user's account and binding details: profile and activity counts,
 * third-party login identifiers, phone and region settings, and unbind counters. Every property
 * has a default, so callers may build it empty and fill fields later.
 */
package com.ixtavik.forum.entity.login.v5_0

import java.io.Serializable

/**
 * Being a data class, equals, hashCode and copy cover every property. Serializable works because
 * all fields are String, Int or Boolean. The Int fields start at 0 rather than null, except
 * bindType, which starts at 3.
 */
data class BindInfoEntity(
    var user_id: Int? = 0,
    var username: String? = null,//用户名
    var avatar: String? = null,//头像
    var reg_time: String? = null,//注册时间
    var login_time: String? = null,//最后登录时间
    var thread_num: String? = null,//主题
    var side_num: String? = null,//帖子
    var fenlei_num: String? = null,//分类信息
    var cash: String? = null,//现金
    var encourage: String? = null,//鼓励
    var has_other_login: Int? = 0,
    var unbind_max_num: Int? = 0,
    var unbind_num: Int? = 0,
    var thirdPartyType: String? = null,
    var thirdBindType: Int? = 0,//是否被绑定
    var openId: String? = null,

    var unionId:String?=null,

    var nickname: String? = null,

    var phone: String? = null,

    var phone_code: String? = null,

    var umeng_record_id: String? = null,

    var bindType: Int? = 3,
    var open_national: Boolean = false,
    /**
     * 根据配置 选择对应的地区地址
     */
    var country: String? = null,
    /**
     * 根据配置 选择对应的地区区号
     */
    var phonePrefix: String? = null,

    /**
     * 从webview获取绑定的手机号
     */
    var webview_bind_phone: Boolean = false,

    /**
     * 记录方法名
     */
    var functionName: String? = null,
    var tag: String? = null
) : Serializable
