/*
 * Polls the IM server at a fixed delay for messages newer than the last stored server id, converts
 * each item into a QfMessage and dispatches it. Command messages go to listeners only, recall
 * notices mark their target message, and other messages are stored and reported unless already
 * known. connect starts a single daemon thread that runs poll, and disconnect stops it. The state
 * moves between closed, connecting and open as polls succeed or fail. Progress is kept in MMKV
 * under a key for each IM account.
 */
package com.quadalio.qfim.core

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.ixtavik.forum.MyApplication
import com.qianfanyun.base.entity.event.chat.RefreshChatHistoryEvent
import com.quadalio.qfim.db.dbhelper.model.im.QfMessage
import com.tencent.mmkv.MMKV
import im.cache.ImMessageCache
import net.ApiClient
import okhttp3.Response
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * 与服务端的消息连接。服务端没有长连接，这里按固定间隔取 im/messages?after=最后一条的 id，
 * 把新消息存库并分发（收到的普通消息、命令消息、自己在别处发的消息）。
 * 连接状态：1 未连接，2 连接中，3 已连接。
 */
object ImWebSocketConnector {

    const val STATE_CLOSED = 1
    const val STATE_CONNECTING = 2
    const val STATE_OPEN = 3

    /** 轮询间隔（毫秒） */
    @JvmField
    var pollInterval = 2000L

    /**
     * Written both on the polling thread and by callers of connect and disconnect; volatile makes
     * each write visible to the other threads.
     */
    @Volatile
    private var connectionState = STATE_CLOSED
    private var executor: ScheduledExecutorService? = null
    private var task: ScheduledFuture<*>? = null

    /** 本机发出的消息的服务端 id（发送成功时记下）：轮询再取回时跳过，会话清空后也不会回来 */
    private val sentIds: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()

    /** 发送从 im/send 到换成服务端 id（markSent）期间持有；轮询取回的消息在它下面合并，不会在换 id 前把自己刚发的再收一条 */
    @JvmField
    val sendLock = Any()

    @JvmStatic
    fun getConnectionState(): Int = connectionState

    @JvmStatic
    fun markSent(id: String) {
        sentIds.add(id)
    }

    /**
     * The key includes the current IM id, so each account keeps its own progress. poll compares
     * this key before and after a request to detect an account switch.
     */
    private fun lastIdKey(): String = "im_last_message_id_" + ImMessageCache.imId

    /**
     * Gives 0 when nothing is stored or the default instance is null, so a first poll asks for
     * everything after id 0.
     */
    private fun lastId(): Int = MMKV.defaultMMKV()?.getInt(lastIdKey(), 0) ?: 0

    private fun saveLastId(id: Int) {
        MMKV.defaultMMKV()?.encode(lastIdKey(), id)
    }

    @Synchronized
    fun connect() {
        // Only a closed connector starts. A second connect while connecting or open is ignored, so
        // repeated calls do not add polling threads.
        if (connectionState != STATE_CLOSED) return
        connectionState = STATE_CONNECTING
        // The thread is a daemon, so it does not keep the JVM alive on its own.
        val service = Executors.newSingleThreadScheduledExecutor { r -> Thread(r, "qfim-poll").apply { isDaemon = true } }
        executor = service
        // A zero initial delay runs the first poll at once. With a fixed delay, each poll starts
        // pollInterval ms after the previous one ends: a 3000 ms request plus the 2000 ms default
        // gives 5000 ms between starts. pollInterval is read here, so a change applies from the
        // next connect.
        task = service.scheduleWithFixedDelay({ poll() }, 0, pollInterval, TimeUnit.MILLISECONDS)
    }

    @Synchronized
    fun disconnect() {
        // cancel(false) leaves a running poll alone, and shutdownNow attempts to interrupt its
        // thread. A poll whose request still completes discards the result once the state is
        // STATE_CLOSED.
        task?.cancel(false)
        executor?.shutdownNow()
        task = null
        executor = null
        // onClosed is reported only when leaving the connecting or open state, so repeated
        // disconnect calls notify once.
        val wasOpen = connectionState != STATE_CLOSED
        connectionState = STATE_CLOSED
        if (wasOpen) ImManager.notifySocket { it.onClosed(1000, "logout") }
    }

    /** 只在单线程的 executor 上运行，轮询彼此不会重叠 */
    private fun poll() {
        try {
            val key = lastIdKey()
            val response = ApiClient.getInstance().create(ImApi::class.java).messages(lastId()).execute()
            // 断开（退出登录）或其间换了账号时，还在路上的这次轮询作废：不把连接状态改回已连接，不把上个账号的消息和进度记到新账号下
            if (connectionState == STATE_CLOSED || key != lastIdKey()) return
            val raw = response.raw()
            val body = response.body()
            // An HTTP error or an empty body counts as a failure. Polling continues, and an open
            // state is demoted to connecting.
            if (!response.isSuccessful || body == null) {
                fail(RuntimeException("im/messages http " + response.code()), raw)
                return
            }
            val root = JSON.parseObject(body)
            val ret = root.getIntValue("ret")
            if (ret != 0) {
                val text = root.getString("text") ?: ""
                // ret 5 is reported as an invalid token and stops polling through disconnect. Any
                // other non-zero ret is an ordinary failure, and polling goes on.
                if (ret == 5) {
                    ImManager.notifySocket { it.onTokenInvalid(ret, text) }
                    disconnect()
                } else {
                    fail(RuntimeException(text), raw)
                }
                return
            }
            // True on the first successful poll after connect or after any failure, because fail
            // moves STATE_OPEN back to STATE_CONNECTING. In that case onOpen and onLoginSuccess
            // are reported again.
            val opened = connectionState != STATE_OPEN
            connectionState = STATE_OPEN
            val list = root.getJSONArray("data") ?: JSONArray()
            // Listeners get the whole response body once per non-empty batch, before any item is
            // stored.
            if (!list.isEmpty()) ImManager.notifySocket { it.onMessage(body) }
            // Starts from the stored id, so progress never moves back. With 40 stored and items 41
            // and 43, 43 is saved; an empty batch saves 40 again.
            var maxId = lastId()
            for (i in 0 until list.size) {
                val item = list.getJSONObject(i)
                // The id is read before conversion, so an item that fails to convert still
                // advances progress and is not fetched again.
                val serverId = item.getIntValue("id")
                if (serverId > maxId) maxId = serverId
                val message = try {
                    toQfMessage(item)
                } catch (e: RuntimeException) {
                    ImManager.notifySocket { it.onMessageParseFailure(e.toString(), item.toJSONString()) }
                    continue
                }
                synchronized(sendLock) { dispatch(message) }
            }
            saveLastId(maxId)
            // 登录成功（消息列表随之刷新）在首批消息存库之后报告；之后新到的消息也在存库后让消息列表刷新
            if (opened) {
                ImManager.notifySocket { it.onOpen(raw) }
                ImManager.notifySocket { it.onLoginSuccess() }
            } else if (!list.isEmpty()) {
                MyApplication.getBus().post(RefreshChatHistoryEvent())
            }
        } catch (e: Exception) {
            fail(e, null)
        }
    }

    /**
     * STATE_CLOSED and STATE_CONNECTING are left as they are. Only an open connector is demoted,
     * which makes the next successful poll report opening again.
     */
    private fun fail(e: Throwable, response: Response?) {
        if (connectionState == STATE_OPEN) connectionState = STATE_CONNECTING
        ImManager.notifySocket { it.onFailure(e, response) }
    }

    private fun dispatch(message: QfMessage) {
        // Type 0 messages go to the command listeners and are never stored.
        if (message.type == 0) {
            ImManager.notifyMessage { it.onCmdMessageReceived(message) }
            return
        }
        if (message.containsKey("recall_msg_id")) {
            // 撤回：对方撤回了一条消息，换成撤回提示
            val target = message.getStringExt("recall_msg_id")
            val conversation = ImManager.getConversation(message.imConversationId, message.chat_type)
            // The target is looked up in the conversation's in-memory message list. If the
            // conversation or the message is not found there, the recall notice has no effect.
            val recalled = conversation?.messageList?.firstOrNull { it.id == target }
            if (recalled != null) {
                AccountManager.markRecalled(recalled)
                ImManager.notifyMessage { it.onMessageRecalled(recalled) }
            }
            return
        }
        // 本机发出的自己的消息不再入库（清空过的会话保持为空）；已有的也跳过
        if (message.direct == 1 && sentIds.contains(message.id) || ImManager.hasMessage(message.id)) return
        ImManager.insertMessage(message)
        if (message.direct == 1) {
            ImManager.notifyMessage { it.onMessageSent(message) }
        } else {
            ImManager.notifyMessage { it.onMessageReceived(message) }
        }
    }

    /** im 服务端的消息 -> 本地消息 */
    @JvmStatic
    fun toQfMessage(item: JSONObject): QfMessage {
        // direct is 1 when the sender equals the current user's IM uid.
        val me = AccountManager.currentUser().imUid
        val gid = item.getIntValue("gid")
        // A positive gid makes a group message addressed to "g" plus the gid. For example, gid 12
        // gives chat type 2 and to "g12", which also becomes the conversation id. Otherwise the
        // message is a single chat to the "to" field.
        val chatType = if (gid > 0) 2 else 1
        val from = item.getString("from") ?: ""
        val to = if (gid > 0) "g$gid" else item.getString("to") ?: ""
        val direct = if (from == me) 1 else 0
        val ext = item.get("ext")
        // ext may arrive as a JSON object or as text; both are stored as JSON text, and a missing
        // ext becomes "{}".
        val extText = when (ext) {
            null -> "{}"
            is String -> ext
            else -> JSON.toJSONString(ext)
        }
        // Built with send_status 2 (success), and with status 2 (read) when sent by the current
        // user or 1 (unread) when received. The id prefers msg_id over id.
        return QfMessage(
            item.getString("msg_id") ?: item.getString("id"),
            chatType,
            from,
            to,
            typeOf(item.getString("type")),
            2,
            if (direct == 1) 2 else 1,
            item.getLongValue("time"),
            item.getString("content") ?: "",
            extText,
            direct
        )
    }

    @JvmStatic
    fun typeOf(type: String?): Int = when (type) {
        "cmd" -> 0
        "img", "file" -> 2
        "audio" -> 3
        "video" -> 4
        "loc" -> 5
        else -> 1
    }

    @JvmStatic
    fun typeName(type: Int): String = when (type) {
        0 -> "cmd"
        2 -> "img"
        3 -> "audio"
        4 -> "video"
        5 -> "loc"
        else -> "txt"
    }
}
