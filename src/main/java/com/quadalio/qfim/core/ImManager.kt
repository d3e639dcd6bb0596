/*
 * Holds the current account's conversations in a map, each with its message list sorted by send
 * time. The map is loaded from and written back through ImMessageCache and the per-account
 * database helpers. loadLocal ties the map to ImMessageCache.imId, and the getters and
 * insertMessage call it first, so an account change reloads lazily. refreshMessage,
 * replaceMessageId and clearConversation work on whatever is loaded. All dispatch here goes
 * through runOnMain, so listeners run on the main thread.
 */
package com.quadalio.qfim.core

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.qfim.greendao.QfConversationDao
import com.qfim.greendao.QfMessageDao
import com.quadalio.qfim.db.dbhelper.model.im.QfConversation
import com.quadalio.qfim.db.dbhelper.model.im.QfMessage
import im.cache.ImMessageCache
import im.db.ImDatabaseManager
import okhttp3.Response
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 即时通讯的中心：保存当前账号的会话和消息（内存中一份，数据库中一份，经 ImMessageCache 读写），
 * 把收发的消息分发给监听者。收发走服务端的 im/send、im/messages（见 ImWebSocketConnector、ImMessageSender）。
 */
object ImManager {

    /**
     * Lets Java code reach the object as ImManager.instance as well as ImManager.INSTANCE.
     */
    @JvmField
    val instance: ImManager = this

    /** 当前登录用户的信息，由应用提供 */
    interface AccountInfoProvider {
        fun getUid(): String
        fun getUsername(): String
        fun getPassword(): String
        fun getImUserId(): String
        fun getToken(): String
    }

    interface MessageListener {
        fun onMessageSent(qfMessage: QfMessage)
        fun onMessageReceived(queueMessage: QfMessage)
        fun onCmdMessageReceived(cmdMessage: QfMessage)
        fun onConversationChanged()
        fun onMessageRecalled(message: QfMessage)
    }

    interface SocketListener {
        fun onUnreadCountChanged()
        fun onLoginSuccess()
        fun onMessageAck(cmdMessage: QfMessage)
        fun onFailure(e: Throwable, response: Response?)
        fun onOpen(response: Response)
        fun onMessage(text: String)
        fun onMessageSend(text: String)
        fun onReceiveToken(text: String)
        fun onSyncMessage(message: QfMessage, syncRecentSequence: String)
        fun onConversationInitLocalStart()
        fun onConversationInitLocalEnd()
        fun onMessageParseFailure(text: String, message: String)
        fun onTokenInvalid(code: Int, reason: String)
        fun onOtherDeviceLogin(code: Int, reason: String)
        fun onGetTokenFailure(token: String, sign: String, signTime: String)
        fun onClosing(code: Int, reason: String)
        fun onMessageSendFailure(code: Int, reason: String)
        fun onClosed(code: Int, reason: String)
        fun onSendToken(token: String)
    }

    var context: Context? = null
        private set
    var chatApi: String = ""
        private set
    var appKey: String = ""
        private set
    var accountInfoProvider: AccountInfoProvider? = null
        private set
    var debug = false
        private set

    /** 旧消息同步（SyncHxManager）是否已完成；未完成时不连接 */
    @Volatile
    var syncComplete = false
        private set

    /**
     * Each dispatch iterates a snapshot, so a listener may add or remove listeners during a
     * callback without a ConcurrentModificationException.
     */
    val messageListeners = CopyOnWriteArrayList<MessageListener>()
    val socketListeners = CopyOnWriteArrayList<SocketListener>()

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /** 会话 id -> 会话，按当前账号从数据库载入 */
    private val conversations = LinkedHashMap<String, QfConversation>()
    /**
     * The IM id whose data the map holds. It is null until the first load and again after reset.
     */
    private var loadedImId: String? = null

    fun init(context: Context, chatApi: String, appKey: String, provider: AccountInfoProvider, debug: Boolean) {
        this.context = context.applicationContext ?: context
        this.chatApi = chatApi
        this.appKey = appKey
        this.accountInfoProvider = provider
        this.debug = debug
    }

    fun addMessageListener(listener: MessageListener) {
        if (!messageListeners.contains(listener)) messageListeners.add(listener)
    }

    fun removeMessageListener(listener: MessageListener) {
        messageListeners.remove(listener)
    }

    fun addSocketListener(listener: SocketListener) {
        if (!socketListeners.contains(listener)) socketListeners.add(listener)
    }

    fun setSyncComplete(complete: Boolean) {
        syncComplete = complete
    }

    fun runOnMain(block: () -> Unit) {
        // On the main thread the block runs before this returns; from any other thread it is
        // posted and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
    }

    fun notifySocket(block: (SocketListener) -> Unit) {
        runOnMain { socketListeners.forEach(block) }
    }

    fun notifyMessage(block: (MessageListener) -> Unit) {
        runOnMain { messageListeners.forEach(block) }
    }

    /**
     * 按当前账号（ImMessageCache.imId）把会话和消息从数据库读入内存；账号没变时不重复读。
     */
    @Synchronized
    fun loadLocal(force: Boolean = false) {
        val imId = ImMessageCache.imId
        // A non-forced call returns at once when the cache's IM id equals the loaded one,
        // including when both are null.
        if (!force && imId == loadedImId) return
        notifySocket { it.onConversationInitLocalStart() }
        // 登录前（或同一账号）已打开的会话对象留用（如聊天页的适配器持有的），换账号时才丢弃
        val open = if (loadedImId.isNullOrEmpty() || loadedImId == imId) LinkedHashMap(conversations) else LinkedHashMap()
        conversations.clear()
        loadedImId = imId
        if (!imId.isNullOrEmpty()) {
            // Take a map holding an opened "c1" before login. After loading "u1", whose storage
            // has "c1" and "c2", "c1" keeps its object and "c2" uses the stored one. Switching
            // from "u1" to "u2" instead drops every old object.
            for (stored in ImMessageCache.getConversations()) {
                val id = stored.id ?: continue
                val conversation = open.remove(id) ?: stored
                // Every conversation's message list is re-read from the cache, replacing whatever
                // list it held in memory.
                conversation.messageList = ArrayList(ImMessageCache.queryMessagesPage(id, Long.MIN_VALUE, Int.MAX_VALUE))
                conversations[id] = conversation
            }
        }
        // Kept conversations with no stored row, such as ones made by getConversation, stay in the
        // map after the stored ones.
        conversations.putAll(open)
        notifySocket { it.onConversationInitLocalEnd() }
    }

    @Synchronized
    fun getConversations(): MutableList<QfConversation> {
        loadLocal()
        // Returns a copy of the values, so callers may change the list but share the conversation
        // objects.
        return ArrayList(conversations.values)
    }

    fun getAllConversations(): MutableList<QfConversation> = getConversations()

    fun getConversationList(): MutableList<QfConversation> = getConversations()

    /**
     * 取会话；本地还没有时新建一个（有了消息才入库）。
     */
    @Synchronized
    fun getConversation(id: String?, type: Int): QfConversation? {
        if (id.isNullOrEmpty()) return null
        loadLocal()
        // An unknown id gets a new in-memory conversation of the given type, which is not written
        // to storage here.
        return conversations.getOrPut(id) { QfConversation(id, type) }
    }

    @Synchronized
    fun getMessageNum(id: String?): Int {
        if (id.isNullOrEmpty()) return 0
        loadLocal()
        return conversations[id]?.messageList?.size ?: 0
    }

    @Synchronized
    fun getUnreadCount(): Long {
        loadLocal()
        var count = 0L
        for (conversation in conversations.values) {
            // Muted conversations add nothing; they are checked by their imId against
            // AccountManager's mute list.
            if (AccountManager.isConversationIgnored(conversation.imId)) continue
            count += conversation.unReadMessageCount
        }
        return count
    }

    /**
     * 存一条消息（新消息或同步来的旧消息）并放进它的会话；返回该会话。
     */
    @Synchronized
    fun insertMessage(message: QfMessage): QfConversation? {
        loadLocal()
        // A message without a conversation id is neither stored nor shown, and null is returned.
        val id = message.imConversationId ?: return null
        val isNew = !conversations.containsKey(id)
        val conversation = conversations.getOrPut(id) { QfConversation(id, message.chat_type) }
        val list = conversation.messageList
        val index = list.indexOfFirst { it.id == message.id }
        if (index >= 0) list[index] = message else {
            // 按发送时间插入，保持升序
            var pos = list.size
            // Walks back from the end past strictly later messages. Times [10, 20, 30] and a new
            // 25 give position 2, and an equal time lands after the existing message.
            while (pos > 0 && list[pos - 1].send_time > message.send_time) pos--
            list.add(pos, message)
        }
        // update_time only moves forward, so an older synced message does not make the
        // conversation look newer.
        conversation.update_time = maxOf(conversation.update_time, message.send_time)
        // Storage is touched only while the cache has an account. A conversation absent from the
        // map before this call gets a new row; others are updated.
        if (!ImMessageCache.imId.isNullOrEmpty()) {
            ImMessageCache.cacheMessage(message)
            if (isNew) ImDatabaseManager.getQfConversationHelper(ImMessageCache.imId).save(conversation)
            else ImMessageCache.updateConversation(conversation)
        }
        notifyMessage { it.onConversationChanged() }
        notifySocket { it.onUnreadCountChanged() }
        return conversation
    }

    fun insertMessages(list: List<QfMessage>) {
        for (message in list) insertMessage(message)
    }

    /**
     * 消息内容或状态变了（如语音已下载、通话记录更新）：换下内存中的那条并存库。
     */
    @Synchronized
    fun refreshMessage(message: QfMessage) {
        // Does not call loadLocal. If the conversation or message is not in memory, only the
        // stored copy is updated.
        val conversation = conversations[message.imConversationId]
        if (conversation != null) {
            val list = conversation.messageList
            val index = list.indexOfFirst { it.id == message.id }
            if (index >= 0) list[index] = message
        }
        if (!ImMessageCache.imId.isNullOrEmpty()) ImMessageCache.updateMessage(message)
        notifyMessage { it.onConversationChanged() }
    }

    /**
     * 发送成功后本地 id 换成服务端 id（轮询收到自己发的消息时据此去重）。
     */
    @Synchronized
    fun replaceMessageId(message: QfMessage, newId: String) {
        val oldId = message.id
        if (oldId == newId) return
        if (!ImMessageCache.imId.isNullOrEmpty()) {
            // The row under the old id is deleted and the message is cached again under the new
            // id. The in-memory list holds the same object, so it sees the new id without being
            // replaced.
            ImDatabaseManager.getQfMessageHelper(ImMessageCache.imId).queryBuilder()
                .where(QfMessageDao.Properties.Id.eq(oldId)).buildDelete().executeDeleteWithoutDetachingEntities()
        }
        message.id = newId
        if (!ImMessageCache.imId.isNullOrEmpty()) ImMessageCache.cacheMessage(message)
    }

    @Synchronized
    fun hasMessage(id: String): Boolean {
        loadLocal()
        return conversations.values.any { c -> c.messageList.any { it.id == id } }
    }

    @Synchronized
    fun markConversationRead(conversation: QfConversation, imId: String?) {
        var changed = false
        for (message in conversation.messageList) {
            // Only incoming messages (direct 0) with status 1 become status 2. Storage changes
            // only when the given imId is the current account, and listeners hear once, only if
            // something changed.
            if (message.direct == 0 && message.status == 1) {
                message.status = 2
                if (!imId.isNullOrEmpty() && imId == ImMessageCache.imId) ImMessageCache.updateMessage(message)
                changed = true
            }
        }
        if (changed) notifySocket { it.onUnreadCountChanged() }
    }

    /**
     * 删除一个会话及其全部消息。
     */
    @Synchronized
    fun clearConversation(conversation: QfConversation?) {
        if (conversation == null) return
        // Falls back to imId when id is null, and does nothing when both are null.
        val id = conversation.id ?: conversation.imId ?: return
        conversations.remove(id)
        conversation.messageList.clear()
        if (!ImMessageCache.imId.isNullOrEmpty()) {
            // Deletes every stored message of the conversation and then its row, only while an
            // account is set.
            ImDatabaseManager.getQfMessageHelper(ImMessageCache.imId).queryBuilder()
                .where(QfMessageDao.Properties.Conversation.eq(id)).buildDelete().executeDeleteWithoutDetachingEntities()
            ImDatabaseManager.getQfConversationHelper(ImMessageCache.imId).queryBuilder()
                .where(QfConversationDao.Properties.Id.eq(id)).buildDelete().executeDeleteWithoutDetachingEntities()
        }
        notifyMessage { it.onConversationChanged() }
        notifySocket { it.onUnreadCountChanged() }
    }

    /**
     * 清空内存中的会话（数据库由调用方经 ImMessageCache 清空）。
     */
    @Synchronized
    fun clearAll() {
        // Only memory is cleared and loadedImId stays, so later non-forced loadLocal calls do not
        // refill the map.
        conversations.clear()
        notifyMessage { it.onConversationChanged() }
        notifySocket { it.onUnreadCountChanged() }
    }

    fun clearChatCache() {
        clearAll()
    }

    /** 退出登录时：断开并丢掉内存中的会话 */
    @Synchronized
    fun reset() {
        // No listeners are told. With loadedImId null, the next loadLocal reads storage again.
        conversations.clear()
        loadedImId = null
    }
}
