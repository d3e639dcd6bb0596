/*
 * Groups helpers for the live room's WebSocket traffic. createSocket opens an OkHttp socket that
 * pings every 5 seconds and uses 10-second read and write timeouts. dispatchMessage parses each
 * incoming JSON text into a bullet, gift or other entity and posts it on the application bus.
 * containsMessage looks for a repeated id among recent barrage entries. The functions keep no
 * shared state, and callers supply the listener and the list.
 */
package app.live3

import com.alibaba.fastjson.JSON
import com.ixtavik.forum.MyApplication
import com.ixtavik.forum.entity.live.LiveBarrageEntity
import com.ixtavik.forum.entity.live.LiveBulletEntity
import com.ixtavik.forum.entity.live.LiveGiftEntity
import com.ixtavik.forum.entity.live.LiveOtherEntity
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject
import java.util.concurrent.TimeUnit

object LiveSocketManager {

    /**
     * Expects an "ext" object with a string "type" and an object "data"; a missing key throws, the
     * exception is only printed, and the message is dropped. Types other than "-1", "-2" and "-3"
     * are ignored.
     */
    fun dispatchMessage(text: String) {
        try {
            val jsonObject = JSONObject(text)
            val extObject = jsonObject.getJSONObject("ext")
            val type = extObject?.getString("type")
            val data = extObject?.getJSONObject("data")
            val dataStr = data.toString()
            when (type) {
                "-1" -> {
                    val liveBulletEntity = JSON.parseObject(dataStr, LiveBulletEntity::class.java)
                    MyApplication.getBus().post(liveBulletEntity)
                }

                "-2" -> {
                    val liveGiftEntity = JSON.parseObject(dataStr, LiveGiftEntity::class.java)
                    MyApplication.getBus().post(liveGiftEntity)
                }

                "-3" -> {
                    val liveOtherEntity = JSON.parseObject(dataStr, LiveOtherEntity::class.java)
                    MyApplication.getBus().post(liveOtherEntity)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun createSocket(mWbSocketUrl: String, wsListener: WebSocketListener): WebSocket? {
        val client: OkHttpClient =
            OkHttpClient.Builder().pingInterval(5, TimeUnit.SECONDS).writeTimeout(
                10,
                TimeUnit.SECONDS
            ).readTimeout(10, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true).build()
        return client.newWebSocket(Request.Builder().url(mWbSocketUrl).build(), wsListener)
    }

    /**
     * 判断是否重复数据
     *
     * @param msgId id
     * @param adapterData list
     * @return is repeat
     */
    fun containsMessage(msgId: Int?, adapterData: List<LiveBarrageEntity?>?): Boolean {
        var lastIndex = 0
        adapterData?.let {
            val count = adapterData.size
            if (count > 0) {
                // Only the newest 11 entries are checked: with 20 entries the loop runs from index
                // 19 down to 9, and with 11 or fewer it covers every entry. A null or empty list
                // gives false.
                if (count > 11) {
                    lastIndex = count - 11
                }

                for (i in count - 1 downTo lastIndex) {
                    if (msgId == adapterData[i]?.id) {
                        return true
                    }
                }
            }
        }
        return false
    }
}
