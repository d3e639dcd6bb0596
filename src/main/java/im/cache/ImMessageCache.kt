/*
 * Wraps the per-user greenDAO conversation and message tables in one singleton. Every call picks
 * its helpers from ImDatabaseManager by the current imId, so updateImId must run before reads and
 * writes reach the intended user's store. Rows are written with save, update or insertOrReplace,
 * and read back as whole lists or in send_time order. queryMessagesPage is the paging read, and
 * getMessages is its first-page shortcut. Only getConversations guards against an empty imId,
 * returning an empty list without touching the database.
 */
package im.cache

import android.text.TextUtils
import com.qfim.greendao.QfMessageDao
import com.quadalio.qfim.db.dbhelper.model.im.QfConversation
import com.quadalio.qfim.db.dbhelper.model.im.QfMessage
import im.db.ImDatabaseManager

object ImMessageCache {
    /**
     * Shared by every method. updateImId never clears it, so it keeps the last non-empty id until
     * it is assigned directly.
     */
    var imId: String? = ""

    fun clearConversations() {
        ImDatabaseManager.getQfConversationHelper(imId).deleteAll()
    }

    fun clearMessages() {
        ImDatabaseManager.getQfMessageHelper(imId).deleteAll()
    }

    /**
     * Stores the conversation first and then its messageList. cacheConversations, by contrast,
     * writes only the conversations and leaves their messages untouched.
     */
    fun cacheConversation(conversation: QfConversation) {
        ImDatabaseManager.getQfConversationHelper(imId).save(conversation)
        ImDatabaseManager.getQfMessageHelper(imId).saveAll(conversation.messageList)
    }

    fun cacheMessage(qfMessage: QfMessage) {
        ImDatabaseManager.getQfMessageHelper(imId).save(qfMessage)
    }

    /**
     * Reads every message row of the conversation and writes that same list back through saveAll.
     */
    fun reloadMessages(conversationId: String) {
        val list = ImDatabaseManager.getQfMessageHelper(imId).queryBuilder().where(
            QfMessageDao.Properties.Conversation.eq(
                conversationId
            )
        ).list()
        ImDatabaseManager.getQfMessageHelper(imId).saveAll(list)
    }

    fun getConversations(): List<QfConversation> {
        if (TextUtils.isEmpty(imId)) return ArrayList()
        return ImDatabaseManager.getQfConversationHelper(imId).queryAll()
    }

    fun getMessageCount(cid: String): Int {
        return ImDatabaseManager.getQfMessageHelper(imId).queryBuilder().where(
            QfMessageDao.Properties.Conversation.eq(
                cid
            )
        ).list().size
    }

    fun getMessages(cid: String): List<QfMessage> {
        // Passes the lowest send-time bound with a page size of 20.
        return queryMessagesPage(cid, Long.MIN_VALUE, 20)
    }

    /**
     * The two where calls are combined with AND. Ascending send_time with a limit returns the
     * oldest size messages of that type.
     */
    fun queryMessagesByType(cid: String, type: Int, size: Int): List<QfMessage> {
        return ImDatabaseManager.getQfMessageHelper(imId).queryBuilder()
            .where(
                QfMessageDao.Properties.Conversation.eq(
                    cid
                )
            )
            .where(QfMessageDao.Properties.Type.eq(type))
            .orderBy(QfMessageDao.Properties.Send_time)
            .limit(size)
            .list()
    }

    /**
     * The bound is exclusive. Passing the send_time of a page's last message fetches the next
     * newer page: a page ending at 1000 continues with messages above 1000. If the database is not
     * open, the result is an empty list.
     */
    fun queryMessagesPage(cid: String, sendTime: Long, size: Int): List<QfMessage> {
        var list: MutableList<QfMessage> = ArrayList<QfMessage>()
        val db = ImDatabaseManager.getDatabaseHelper(imId).writableDatabase
        if (db.isOpen) {
            list = ImDatabaseManager.getQfMessageHelper(imId).queryBuilder()
                .where(
                    QfMessageDao.Properties.Conversation.eq(
                        cid
                    )
                )
                .where(QfMessageDao.Properties.Send_time.gt(sendTime))
                .orderBy(QfMessageDao.Properties.Send_time)
                .limit(size)
                .list()
            //返回前按sendTime升序排序
            if (list.size > 1) {
                list.sortWith(SendTimeComparator())
            }
        }
        return list
    }

    /**
     * compareValues sorts a null message or a null send_time before any non-null one, so such
     * entries lead the page.
     */
    class SendTimeComparator : Comparator<QfMessage> {
        override fun compare(o1: QfMessage?, o2: QfMessage?): Int {
            return compareValues(o1?.send_time, o2?.send_time)
        }
    }

    /**
     * unique allows at most one matching row, and the cast needs exactly one, so callers can check
     * hasMessage first.
     */
    fun getMessageById(messageId: String): QfMessage {
        return ImDatabaseManager.getQfMessageHelper(imId).queryBuilder().where(
            QfMessageDao.Properties.Id.eq(
                messageId
            )
        ).unique() as QfMessage
    }

    fun hasMessage(id: String): Boolean {
        return ImDatabaseManager.getQfMessageHelper(imId).queryBuilder().where(
            QfMessageDao.Properties.Id.eq(
                id
            )
        ).list().size > 0
    }

    /**
     * An exception thrown while reading the extension field ends the scan with false, as does an
     * empty list.
     */
    fun containsServiceMessage(messagelist: List<QfMessage>, serviceMessageId: Long): Boolean {
        try {
            for (message in messagelist) {
                if (message.getLongExt("service_message_id") == serviceMessageId) {
                    return true
                }
            }
            return false
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    fun cacheConversations(conversationList: List<QfConversation>) {
        ImDatabaseManager.getQfConversationHelper(imId).insertOrReplaceAll(conversationList)
    }

    fun cacheMessages(qfMessageList: List<QfMessage>) {
        ImDatabaseManager.getQfMessageHelper(imId).insertOrReplaceAll(qfMessageList)
    }

    /**
     * Empty ids are ignored and the previous imId is kept.
     */
    fun updateImId(id: String) {
        if (!TextUtils.isEmpty(id)) {
            imId = id
        }
    }

    fun updateConversation(conversation: QfConversation) {
        ImDatabaseManager.getQfConversationHelper(imId).update(conversation)
    }

    fun updateMessage(qfMessage: QfMessage) {
        ImDatabaseManager.getQfMessageHelper(imId).update(qfMessage)
    }
}
