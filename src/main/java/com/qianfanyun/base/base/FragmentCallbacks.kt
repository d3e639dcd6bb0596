package com.qianfanyun.base.base

import androidx.viewbinding.ViewBinding

/**
 * 碎片的回调：视图销毁、视图绑定即将作废时（见 [FragmentBindingDelegate]），以及页面刷新、隐藏等时机。
 */
interface FragmentCallbacks {

    /**
     * 视图已销毁，绑定即将作废（释放绑定上持有的资源）。
     */
    fun onDestroyingBinding(destroyingBinding: ViewBinding) {}

    /**
     * 重新请求数据。
     */
    fun refreshData() {}

    /**
     * 第一次加载数据。
     */
    fun loadInitialData() {}

    /**
     * 页面被隐藏。
     */
    fun onPageHidden() {}
}
