/*
 * Downloads full offline packages listed by the server, checks each zip's MD5, unpacks it and
 * records its md5 and page routes in MMKV. fetchPacks enqueues the list request, and
 * OfflinePackListCallback hands the entity to downloadPacks, which skips packs whose stored md5
 * matches and whose folder exists. PackDownloadCallback verifies and unpacks on
 * ThreadUtils.executor and writes the MMKV keys only after success. findRouter reads the stored
 * routes to turn a page name into a local index.html URL.
 */
package offline

import android.content.Context
import android.text.TextUtils
import app.api2.InitApi
import app.settings.AppConfig
import files.FileDeleter
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.entity.init.OfflinePackEntity
import com.qianfanyun.base.util.WxMiniProgram
import com.tencent.mmkv.MMKV
import com.wangjing.utilslibrary.LogUtil
import com.wangjing.utilslibrary.ThreadUtils
import http.HttpCallback
import callback.StringCallback
import net.ApiClient
import okhttp3.Request
import retrofit2.Call
import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest

/**
 * @module 离线包管理器
 */
object OfflinePackManager {
    //md5 key前缀
    const val KEY_MD5_PREFIX = "full_pack_md5"
    //router key前缀
    const val KEY_ROUTER_PREFIX = "full_pack_router"
    //标签
    const val TAG = "H5_PACK"
    //离线包本地目录
    private val PACK_DIR = AppConfig.offlinePackDir + "h5_pack"

    /**
     * Only a successful response triggers downloads; failures are ignored and nothing is retried
     * here.
     */
    class OfflinePackListCallback(private val context: Context) :
        HttpCallback<BaseEntity<OfflinePackEntity>>() {
        override fun onSuc(response: BaseEntity<OfflinePackEntity>?) {
            response?.let {
                downloadPacks(context,it.data)
            }
        }

        override fun onFail(call: Call<BaseEntity<OfflinePackEntity>>?, t: Throwable?, httpCode: Int) {

        }

        override fun onOtherRet(response: BaseEntity<OfflinePackEntity>?, ret: Int) {

        }

        override fun onAfter() {

        }
    }

    class PackDownloadCallback(
        private val filePath: String,
        private val fileDir: String,
        private val mmkv: MMKV?,
        private val pack: OfflinePackEntity.Pack
    ) : StringCallback<String>() {
        override fun onError(request: Request?, e: Exception?, errorCode: Int) {
            LogUtil.log(TAG, "离线包加载失败")
        }

        override fun onSuccess(response: String?) {
            LogUtil.log(TAG, "离线包加载成功")
            ThreadUtils.executor.execute {
                unzipAndCache(filePath, fileDir, mmkv, pack)
            }
        }

        /**
         * A checksum mismatch or unreadable file deletes the zip and records nothing, so the next
         * downloadPacks call downloads the pack again.
         */
        private fun unzipAndCache(
            filePath: String,
            fileDir: String,
            mmkv: MMKV?,
            pack: OfflinePackEntity.Pack
        ) {
            val fileMd5 = computeMd5(filePath)
            if (fileMd5 == null || !fileMd5.equals(pack.md5, ignoreCase = true)) {
                LogUtil.log(TAG, "离线包md5校验失败")
                File(filePath).delete()
                return
            }
            FileDeleter.unzip(filePath, fileDir)
            LogUtil.log(TAG, "离线包解压成功")
            // These keys are written after unzip, so a stored md5 means the folder came from a
            // verified zip. With a null mmkv nothing is recorded.
            mmkv?.encode(KEY_MD5_PREFIX + pack.name, pack.md5)
            // Routes are stored as a JSON array string, the form findRouter parses back.
            mmkv?.encode(KEY_ROUTER_PREFIX + pack.name, JSONArray(pack.router).toJSONString())
        }

        /**
         * Streams the file into the digest in 8192-byte chunks and returns lowercase hex, two
         * characters per byte via %02x. Any exception yields null.
         */
        private fun computeMd5(path: String): String? {
            return try {
                val digest = MessageDigest.getInstance("MD5")
                FileInputStream(path).use { input ->
                    val buffer = ByteArray(8192)
                    var read = input.read(buffer)
                    while (read != -1) {
                        digest.update(buffer, 0, read)
                        read = input.read(buffer)
                    }
                }
                digest.digest().joinToString("") { "%02x".format(it) }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    fun downloadPacks(context: Context, entity: OfflinePackEntity) {
        entity.list.forEach { pack ->
            val mmkv = MMKV.defaultMMKV()
            val localMd5 = getLocalMd5(pack.name)
            val downloadUrl = pack.zipUrl
            val fileDir = PACK_DIR + File.separator + pack.name
            val filePath = "$fileDir.zip"
            // A pack is skipped only when the stored md5 equals the server md5 and its folder
            // exists; a null stored md5 never matches a non-null one.
            if (localMd5.equals(pack.md5) && File(fileDir).exists()) {
                LogUtil.log(TAG, "离线包已经有本地的版本,直接加载")
                return@forEach
            }
            LogUtil.log(TAG, "开始下载离线包")
            WxMiniProgram.download(
                context,
                false,
                downloadUrl,
                0,
                filePath,
                PackDownloadCallback(filePath, fileDir, mmkv, pack)
            )
        }
    }

    /**
     * Gives null when MMKV.defaultMMKV() returns null, and otherwise the stored md5 or the
     * default.
     */
    fun getLocalMd5(packName: String): String? {
        val mmkv = MMKV.defaultMMKV()
        return mmkv?.decodeString(KEY_MD5_PREFIX + packName, "")
    }

    fun fetchPacks(context: Context) {
        ApiClient.instance().create(InitApi::class.java).offlinePack.enqueue(
            OfflinePackListCallback(context)
        )
    }

    /**
     * Returns the first route whose page_name equals pageName, or null when no routes are stored
     * or none match. The object is freshly parsed, so edits to it leave storage unchanged.
     */
    fun findRouter(packName: String, pageName: String): OfflinePackEntity.Pack.Router? {
        val mmkv = MMKV.defaultMMKV()
        val routerString = mmkv?.decodeString(KEY_ROUTER_PREFIX + packName, "")
        if (TextUtils.isEmpty(routerString)) {
            return null
        }
        val list = JSON.parseArray(routerString, OfflinePackEntity.Pack.Router::class.java)
        for (item in list) {
            if (pageName == item.page_name) {
                val path = item.path
                if (TextUtils.isEmpty(path)) {
                    item.path = ""
                    item.filePath = ""
                } else {
                    item.path =
                        "file://" + PACK_DIR + File.separator + packName + File.separator + "index.html" + "#" + path
                    item.filePath = PACK_DIR + File.separator + packName + File.separator + "index.html"
                }
                return item
            }
        }
        return null
    }
}
