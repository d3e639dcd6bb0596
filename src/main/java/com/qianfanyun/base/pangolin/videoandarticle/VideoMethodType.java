/*
 * Page events passed to the short-video and article content provider: refresh, visibility changes,
 * pause, resume and destroy.
 */
package com.qianfanyun.base.pangolin.videoandarticle;

/**
 * 交给短视频/文章内容提供方的页面时机：刷新、可见性变化、暂停、恢复、销毁。
 */
public enum VideoMethodType {
    MethodType_Refresh,
    MethodType_UserVisibleHint,
    MethodType_HiddenChanged,
    MethodType_Pause,
    MethodType_Resume,
    MethodType_Destroy
}
