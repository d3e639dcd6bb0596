/*
 * Saves a deleted column's entity through the same saveColumn call the added-column task uses, on
 * the IO dispatcher.
 */
package com.ixtavik.forum.wedgit.channel

import com.wangjing.dbhelper.model.ColumnEditEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.draft.store.DraftRepository

internal class DeletedColumnSaveTask(
    private val entity: ColumnEditEntity,
    private val window: ChannelTabEditPopWindow
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            DraftRepository.saveColumn(
                entity,
                window.belongId,
                window.isCid
            )
        }
    }
}
