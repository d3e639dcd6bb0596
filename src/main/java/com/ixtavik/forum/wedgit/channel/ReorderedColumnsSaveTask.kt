/*
 * Replaces the stored columns for the window's belong scope with one HomeColumnsEntity.
 */
package com.ixtavik.forum.wedgit.channel

import com.qianfanyun.base.entity.home.HomeColumnsEntity
import kotlinx.coroutines.CoroutineScope
import app.draft.store.DraftRepository

/**
 * 保存当前实际列结构：先删当前 belong 下的列，再保存本次列。
 */
internal class ReorderedColumnsSaveTask(
    private val window: ChannelTabEditPopWindow,
    private val entity: HomeColumnsEntity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Runs on the caller's dispatcher with no IO switch; deleting after the save would erase
        // the columns just written.
        DraftRepository.deleteColumnsByBelong(window.belongId, window.isCid)
        DraftRepository.saveHomeColumnsBelong(
            entity,
            window.belongId,
            window.isCid
        )
    }
}
