/*
 * Downloads the offline H5 zip packages the server lists, indexes their files by relative path and
 * answers WebView requests from those files. fetchH5List enqueues the list request, and
 * OfflineH5ListCallback passes the list to downloadH5Packs and stores the allowed domains. A
 * package whose saved version matches is re-indexed from disk; otherwise it is downloaded, then
 * unpacked, indexed and versioned on ThreadUtils.executor. resourceMap is shared by worker threads
 * and the WebView hooks, so every access to it is synchronized.
 */
package offline

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import app.api2.InitApi
import app.settings.AppConfig
import files.FileDeleter
import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.entity.init.OfflineH5Entity
import com.qianfanyun.base.entity.init.OfflineH5ListEntity
import com.qianfanyun.base.util.WxMiniProgram
import com.wangjing.utilslibrary.LogUtil
import com.wangjing.utilslibrary.ThreadUtils
import prefs.PreferenceHelper
import http.HttpCallback
import callback.StringCallback
import net.ApiClient
import okhttp3.Request
import retrofit2.Call
import java.io.File
import java.io.FileInputStream

/**
 * @module 离线H5包管理器
 */
object OfflineH5Manager {
    //标签
    const val TAG = "OFFLINE_H5"
    //单个H5包前缀
    const val SP_PRE = "offline_h5_"
    //离线H5包本地目录
    private val PACK_DIR = AppConfig.offlinePackDir + "h5_offline"
    //允许离线包的域名
    private var allowedDomains: List<String>? = null
    //本地路由表-数据类
    private val resourceMap = HashMap<String, PathData>()

    /**
     * Only a successful response does anything, and failures and other return codes are ignored,
     * so nothing is downloaded and the domain list keeps its last value.
     */
    class OfflineH5ListCallback(private val context: Context) :
        HttpCallback<BaseEntity<OfflineH5ListEntity>>() {
        override fun onSuc(response: BaseEntity<OfflineH5ListEntity>?) {
            response?.let {
                // Until a list response succeeds, allowedDomains stays null and handleIntercept
                // serves nothing.
                downloadH5Packs(context,it.data.list)
                allowedDomains = it.data.domains
            }
        }

        override fun onFail(call: Call<BaseEntity<OfflineH5ListEntity>>?, t: Throwable?, httpCode: Int) {

        }

        override fun onOtherRet(response: BaseEntity<OfflineH5ListEntity>?, ret: Int) {

        }

        override fun onAfter() {

        }
    }

    class H5DownloadCallback(
        private val filePath: String,
        private val fileDir: String,
        private val h5Entity: OfflineH5Entity
    ) : StringCallback<String>() {
        override fun onError(request: Request?, exception: Exception?, errorCode: Int) {
            LogUtil.log(TAG, "离线包加载失败")
        }

        override fun onSuccess(response: String?) {
            LogUtil.log(TAG, "离线包加载成功")
            // The unpack and index step runs on ThreadUtils.executor rather than inside the
            // callback itself.
            ThreadUtils.executor.execute {
                unzipAndIndex(filePath, fileDir, h5Entity)
            }
        }

        private fun unzipAndIndex(
            filePath: String,
            fileDir: String,
            h5Entity: OfflineH5Entity
        ) {
            // The version is saved only after unzip and indexing finish, so a later
            // downloadH5Packs call reuses the folder only for a package that got through this
            // step.
            FileDeleter.unzip(filePath, fileDir)
            LogUtil.log(TAG, "离线包解压成功")
            indexDirectory(fileDir, h5Entity)
            saveVersion(h5Entity.name, h5Entity.ver)
        }
    }

    /**
     * For each entity, a folder PACK_DIR/name whose saved version equals ver is indexed directly.
     * Otherwise, if a url is given, the zip is downloaded to PACK_DIR/name.zip and handled by
     * H5DownloadCallback. A null or empty list does nothing.
     */
    fun downloadH5Packs(context: Context, list: List<OfflineH5Entity>?) {
        if (list.isNullOrEmpty()) {
            return
        }
        list.forEach { h5Entity ->
            val localVersion = getVersion(h5Entity.name)
            val downloadUrl = h5Entity.url
            val fileDir = PACK_DIR + File.separator + h5Entity.name
            val filePath = "$fileDir.zip"
            val file = File(fileDir)
            if (file.exists() && localVersion == h5Entity.ver) {
                LogUtil.log(TAG, "已经有本地的版本,直接加载")
                indexDirectory(fileDir, h5Entity)
                return@forEach
            }
            // With an outdated version and no url, the existing folder is not indexed.
            if (TextUtils.isEmpty(downloadUrl)) {
                return@forEach
            }
            WxMiniProgram.download(
                context,
                false,
                downloadUrl,
                0,
                filePath,
                H5DownloadCallback(filePath, fileDir, h5Entity)
            )
        }
    }

    fun shouldInterceptRequest(request: WebResourceRequest): WebResourceResponse? {
        val res = handleIntercept(request.url) ?: return null
        // Wraps the matched file stream with its MIME type and an empty encoding, and a null
        // return leaves the WebView to load the request itself.
        return WebResourceResponse(res.mineType, "", res.inputStream)
    }

    fun shouldInterceptRequestX5(request: com.tencent.smtt.export.external.interfaces.WebResourceRequest): com.tencent.smtt.export.external.interfaces.WebResourceResponse? {
        val res = handleIntercept(request.url) ?: return null
        return com.tencent.smtt.export.external.interfaces.WebResourceResponse(
            res.mineType,
            "",
            res.inputStream
        )
    }

    private fun handleIntercept(uri: Uri): QfResourceResponse? {
        val domain = "${uri.scheme}://${uri.host}"
        if (allowedDomains == null || !allowedDomains!!.contains(domain)) {
            LogUtil.log(TAG, "$domain" + "不在domains中")
            return null
        }
        LogUtil.log(TAG, "handleIntercept url-->$uri")
        val path = uri.path
        LogUtil.log(TAG, "handleIntercept path-->$path")
        // The URI path must equal a key stored by indexFiles, such as "/js/app.js".
        val pathData = synchronized(resourceMap) { resourceMap[path] } ?: return null
        // Without a v query parameter any indexed file is served; with one, it must equal the
        // version of the package the file came from, or the request falls through.
        val uV = uri.getQueryParameter("v")
        val mimeType = MimeUtils.getMimeTypeFromUrl(path)
        return if (TextUtils.isEmpty(uV)) {
            LogUtil.log(TAG, "handleIntercept 匹配到了-->mimeType:$mimeType path:$path")
            // A file deleted after indexing, or one that fails to open, gives null rather than an
            // error.
            if (File(pathData.path).exists()) {
                try {
                    QfResourceResponse(mimeType, FileInputStream(pathData.path))
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            } else {
                null
            }
        } else {
            if (uV == pathData.version) {
                LogUtil.log(TAG, "handleIntercept 根据v匹配到了-->mimeType:$mimeType path:$path")
                if (File(pathData.path).exists()) {
                    try {
                        QfResourceResponse(mimeType, FileInputStream(pathData.path))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                } else {
                    null
                }
            } else {
                LogUtil.log(TAG, "handleIntercept 匹配到了-->但是版本不对，mimeType:$mimeType path:$path")
                null
            }
        }
    }

    private fun indexDirectory(path: String, entity: OfflineH5Entity) {
        val offlinePackage = File(path)
        if (offlinePackage.isDirectory) {
            indexFiles(offlinePackage, offlinePackage.name,entity.ver)
        }
        synchronized(resourceMap) { LogUtil.dump(resourceMap) }
    }

    /**
     * Recurses through folders, and a null listFiles result is skipped. Each regular file is
     * stored under its absolute path minus PACK_DIR/name, so PACK_DIR/shop/js/app.js becomes
     * /js/app.js with the package version. If two packages index the same path, the last one
     * written wins.
     */
    private fun indexFiles(file: File, name: String, version: String) {
        if (file.isDirectory) {
            file.listFiles()?.forEach { inFile ->
                indexFiles(inFile,name,version)
            }
        } else {
            synchronized(resourceMap) {
                resourceMap[file.absolutePath.replace(PACK_DIR + File.separator + name, "")] = PathData(file.absolutePath,version)
            }
        }
    }

    /**
     * Entry point that enqueues the list request, whose callback starts the downloads and sets
     * allowedDomains.
     */
    fun fetchH5List(context: Context) {
        ApiClient.instance().create(InitApi::class.java).offlineList.enqueue(
            OfflineH5ListCallback(context)
        )
    }

    /**
     * Versions are kept per package under SP_PRE plus the package name.
     */
    fun saveVersion(name: String, version: String) {
        PreferenceHelper.getInstance().putString(SP_PRE + name, version)
    }

    fun getVersion(name: String): String {
        return PreferenceHelper.getInstance().getString(SP_PRE + name, "")
    }

    data class PathData(var path: String, var version: String)
}
