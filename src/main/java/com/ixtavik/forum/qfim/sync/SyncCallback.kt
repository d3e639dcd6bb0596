package com.ixtavik.forum.qfim.sync

fun interface SyncCallback {
    /**
     * 回调方法
     *
     * @param isSuccess true数据成功，false数据失败
     */
    fun onResult(isSuccess: Boolean)
}
