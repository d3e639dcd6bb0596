/*
 * Saves the combined filter string on TopJiaoYouFragment, resets page to 1 and cursor to "0", then
 * reloads, so results start again from the beginning under the new filter.
 */
package com.ixtavik.forum.fragment

import com.qianfanyun.base.entity.my.MakeFriendsData

/**
 * 条件筛选结果回调
 *
 * @see TopJiaoYouFragment
 */
internal class TopJiaoYouFilterResultCallback(private val fragment: TopJiaoYouFragment) :
    (List<MakeFriendsData.OptionsEntity>, String) -> Unit {
    override fun invoke(itemResults: List<MakeFriendsData.OptionsEntity>, allResults: String) {
        // 更新筛选选项
        fragment.filterResult = allResults
        fragment.page = 1
        fragment.cursor = "0"
        // 触发数据重新加载
        fragment.loadData()
    }
}
