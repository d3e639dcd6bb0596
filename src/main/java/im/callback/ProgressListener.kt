/*
 * Callback reporting progress as current and total counts, then completion.
 */
package im.callback

interface ProgressListener {
    fun onCompleted()

    fun onProgress(current: Long, total: Long)
}
