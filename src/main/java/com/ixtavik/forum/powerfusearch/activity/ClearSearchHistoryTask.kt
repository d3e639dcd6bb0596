/*
 * Suspend function object that clears the activity's stored search history through its view model.
 */
package com.ixtavik.forum.powerfusearch.activity

import kotlinx.coroutines.CoroutineScope

/**
 * 删除搜索历史
 */
internal class ClearSearchHistoryTask(
    private val activity: PowerfulSearchActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.clearSearchHistory()
        // Runs only after the clear call returns, so the reload follows the deletion.
        activity.viewModel.loadSearchHistory()
    }
}
