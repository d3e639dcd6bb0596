/*
 * Callbacks for one download, which DownloadManager posts to the main thread.
 */
package app.download

interface DownloadListener2 {
    fun onStart()
    fun onSuccess(path: String)
    fun onFailure(reason: String)
    fun onProgress(progress: Int)
}
