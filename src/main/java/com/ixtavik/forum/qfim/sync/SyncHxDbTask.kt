/*
 * Runs the file sync step under a 20-second timeout; a timeout or any other exception instead
 * launches the timeout dialog step on the main thread in a new scope.
 */
package com.ixtavik.forum.qfim.sync

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.EmptyCoroutineContext

internal class SyncHxDbTask(
    private val context: Context,
    private val listener: SyncCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            withTimeout(20000L, SyncHxDbFilesTask(context, listener))
        } catch (e: Exception) {
            // 超时或出错时切到主线程处理
            CoroutineScope(EmptyCoroutineContext).launch(Dispatchers.Main, block = SyncHxTimeoutDialogTask(listener))
        }
    }
}
