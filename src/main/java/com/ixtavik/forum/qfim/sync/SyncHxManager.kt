/*
 * Copies chat history from the old IM SQLite files into the app's own IM message store. syncHxDB
 * starts SyncHxDbTask on the IO dispatcher. syncDatabase runs for one database file at a time: it
 * reads conversation ids and messages, closes the file, and may fetch a group id mapping into
 * GroupNameCache. convertMessages then points the IM store at that file's imId and inserts the
 * converted messages. invokeSuccess points the store back at the logged-in account and delivers
 * the result on the main thread. Every step is added to syncLog along the way.
 */
package com.ixtavik.forum.qfim.sync

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.ixtavik.forum.qfim.entity.EmSyncMessage
import com.quadalio.qfim.core.ImManager
import com.quadalio.qfim.db.dbhelper.model.im.QfMessage
import com.tencent.mmkv.MMKV
import com.wangjing.utilslibrary.LogUtil
import im.cache.ImMessageCache
import im.db.ImDatabaseManager
import net.ApiClient
import session.UserManager
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/*
    同步环信数据库消息
 */
object SyncHxManager {
    const val TAG = "sync_manager"
    /**
     * Holds every appendLog entry as one text. SyncHxTimeoutDialogTask uploads this text when the
     * user chooses to send logs.
     */
    var syncLog = StringBuilder()

    /**
     * Returns at once. The work runs in a new scope that no lifecycle owns, and the callback comes
     * later through invokeSuccess.
     */
    fun syncHxDB(context: Context, syncCallback: SyncCallback) {
        appendLog("开始同步")
        // 请求数据库
        CoroutineScope(EmptyCoroutineContext).launch(
            Dispatchers.IO,
            block = SyncHxDbTask(context, syncCallback)
        )
    }

    internal fun syncDatabase(path: String, imId: String) {
        // Both queries below read their rows fully into memory, so the file can be closed before
        // any network call or insert.
        val hxDatabase = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.CREATE_IF_NECESSARY)
        //获取群组
        val conversationList = queryConversationIds(hxDatabase)
        appendLog("读取所有群组完成")
        LogUtil.log("conversationList:$conversationList")
        //获取消息
        val messageList = queryMessages(hxDatabase)
        appendLog("读取所有消息完成")
        LogUtil.log("sync message:$messageList")
        hxDatabase.close()
        appendLog("关闭数据库")
        if (conversationList.isNotEmpty()) {
            appendLog("存在群组，开始请求群组对照表")
            //存在群组
            val fetchGroupIds = ApiClient.getInstance().create(GroupIdsApi::class.java).fetchGroupIds(conversationList.toTypedArray())
            val list = fetchGroupIds.execute().body()
            // Maps each eid to its im_group_id. If two entries share an eid, the later one wins. A
            // null body or list leaves groupNameMap null.
            GroupNameCache.groupNameMap = list?.data?.list?.associate { it.eid to it.im_group_id }
            appendLog("存在群组情况下，开始转换消息")
            convertMessages(messageList, imId)
            appendLog("存在群组情况下，转换消息完成")
        } else {
            appendLog("不存在群组，开始转换消息")
            //不存在群组
            convertMessages(messageList, imId)
            appendLog("不存在群组，转换消息完成")
        }
    }

    /**
     * 读取会话id，type 为 0 的会话不读取
     */
    private fun queryConversationIds(hxDatabase: SQLiteDatabase): List<String> {
        // Conversations of type 0 are skipped. The ids of all other types are sent to the group id
        // lookup.
        val conversationList: MutableList<String> = ArrayList()
        val cursor = hxDatabase.rawQuery("select * from conversation", null)
        while (cursor.moveToNext()) {
            val type = getIntColumn(cursor, "type")
            if (type != 0) {
                val cid = cursor.getString(cursor.getColumnIndex("id"))
                conversationList.add(cid)
            }
        }
        cursor.close()
        return conversationList
    }

    /**
     * 获取整形
     */
    private fun getIntColumn(cursor: Cursor, column: String): Int {
        return cursor.getInt(cursor.getColumnIndex(column))
    }

    /**
     * 获取长整形
     */
    private fun getLongColumn(cursor: Cursor, column: String): Long {
        return cursor.getLong(cursor.getColumnIndex(column))
    }

    /**
     * 获取字符串
     */
    private fun getStringColumn(cursor: Cursor, column: String): String {
        return cursor.getString(cursor.getColumnIndex(column))
    }

    /**
     * 读取消息，最多10000条
     */
    private fun queryMessages(hxDatabase: SQLiteDatabase): ArrayList<EmSyncMessage> {
        val messages = ArrayList<EmSyncMessage>()
        val cursor = hxDatabase
                .rawQuery("SELECT * FROM message  ORDER By  msgtime DESC LIMIT 10000", null)
        while (cursor.moveToNext()) {
            //    CREATE TABLE "message" ("id" INTEGER PRIMARY KEY AUTOINCREMENT, "msgid" text, "msgtime" long, "msgdirection" integer, "isread" integer）
            val msgId = getStringColumn(cursor, "msgid")
            val msgTime = getLongColumn(cursor, "msgtime")
            val msgDirection = getIntColumn(cursor, "msgdirection")

            val conversationId = getStringColumn(cursor, "conversation")
            val isRead = getIntColumn(cursor, "isread")
            val status = getIntColumn(cursor, "status")
            val originJsonStr = getStringColumn(cursor, "msgbody")
            // from and to come from the msgbody JSON, not from table columns.
            val jsonObject = JSON.parseObject(originJsonStr)
            val from = jsonObject.getString("from")
            val to = jsonObject.getString("to")
            //有可能为空？环信又写成数组？
            val bodies = jsonObject.getJSONArray("bodies")
            // Only the first element of bodies is kept, and its "type" becomes bodyType.
            val bodyObj = bodies[0] as JSONObject
            //拼接起来就会有重复的key，但测试数据很少，不过这样做没意义。
            val extList = jsonObject.getJSONArray("ext")
            val results = extList?.toJavaList(JSONObject::class.java).orEmpty()
            val extData = JSONObject()
            // The ext objects are merged in order, so a key that appears twice takes the value
            // from the later object. A message with no "ext" array gets empty extras.
            for (jsonData in results) {
                extData.putAll(jsonData)
            }

            val emMsgType = getIntColumn(cursor, "msgtype")
            val bodyType = bodyObj.getString("type")
            messages.add(EmSyncMessage(msgId, msgTime, msgDirection, conversationId, isRead, status, from, to,
                    bodyObj, bodyType, extData, emMsgType))
        }
        cursor.close()
        return messages
    }

    /**
     * 将消息转换成新的数据库对象
     */
    fun convertMessages(
        messages: ArrayList<EmSyncMessage>,
        imId: String
    ) {
        // This is the same close, reset and updateImId sequence that invokeSuccess uses to select
        // the logged-in account's database, applied here to imId before the insert.
        ImDatabaseManager.closeDatabase()
        ImDatabaseManager.resetDatabase()
        ImMessageCache.updateImId(imId)
        val list = ArrayList<QfMessage>()
        // maxTime starts at 0, so an empty message list stores 0. Messages that the registry
        // rejects still count toward it. For times 100, 300 and 200, the stored value is 300.
        var maxTime = 0L
        for (message in messages) {
            if (message.msgTime > maxTime) maxTime = message.msgTime
            val dMsg: QfMessage? = MessageConverterRegistry.convert(message)
            if (dMsg != null) {
                list.add(dMsg)
            }
        }
        // All converted messages are inserted in one call after the loop.
        ImManager.insertMessages(list)
        //储存同步消息中最新的时间戳
        MMKV.defaultMMKV()?.encode("sync_message_start_time_$imId", maxTime)
    }

    /**
     * 同步结束回调，由于这里可能是在子线程执行的，所以回调处理一下
     */
    internal fun invokeSuccess(syncCallback: SyncCallback, isSuccess: Boolean) {
        //同步后并未退出账号，需要设置当前数据库为登录账号的数据库
        if (UserManager.getInstance().isLogin) {
            // This runs on the caller's thread, before the callback is posted.
            ImDatabaseManager.closeDatabase()
            ImDatabaseManager.resetDatabase()
            val curId = UserManager.getInstance().easeAccount
            ImMessageCache.updateImId(curId)
            LogUtil.logTag(TAG, "同步结束，如果当前已登录，数据库设置为当前登录账号")
        }
        // The callback always reaches Dispatchers.Main, whichever thread called invokeSuccess.
        CoroutineScope(EmptyCoroutineContext).launch(Dispatchers.Main) {
            syncCallback.onResult(isSuccess)
        }
    }

    internal fun appendLog(log: String) {
        // Each entry starts on a new line with a fixed step prefix.
        syncLog.append("\n").append("同步聊天执行步骤--------->").append(log)
    }

    /**
     * Writes rows into files/easemobDB/127.db on IO in GlobalScope, so nothing cancels this work.
     */
    fun addTestData(context: Context) {
        GlobalScope.launch(Dispatchers.IO) {
            SQLiteDatabase.openDatabase(
                    context.filesDir.toString() + "/easemobDB/127.db",
                    null,
                    SQLiteDatabase.CREATE_IF_NECESSARY
            ).also {
                LogUtil.logTag(TAG, "开始插入测试数据")
                // The range 0..10000 is inclusive, so 10001 rows are inserted. msgid and msgtime
                // both come from currentTimeMillis, so rows written within the same millisecond
                // get equal values.
                for (i in 0..10000) {
                    it.execSQL(
                            "INSERT INTO \"main\".\"message\" (\"msgid\", \"msgtime\", \"msgdirection\", \"conversation\", \"isread\", \"isacked\", " +
                                    "\"isneedgroupack\", \"isdelivered\", \"islistened\", \"status\", \"msgbody\", \"msgtype\", \"bodytype\", \"servertime\") " +
                                    "VALUES ('${System.currentTimeMillis()}', '${System.currentTimeMillis()}', '0', '121708993380353', '1', '0', '0', '0', '0', '2', " +
                                    "'{\"from\":\"127\",\"to\":\"121708993380353\",\"bodies\":[{\"type\":\"txt\",\"msg\":\"测试数据插入\"}]," +
                                    "\"ext\":[{\"em_apns_ext\":\"{\\\"em_push_content\\\":\\\"示例测试群\\\\n测试用户:考虑考虑\\\",\\\"extern\\\":\\\"1\\\",\\\"em_huawei_push_badge_class\\\":\\\"com.ixtavik.forum.activity.StartActivity\\\"}\",\"IsJsonString\":true},{\"em_ignore_notification\":false},{\"fheadimg\":\"https://images.example/avatar/1.jpg?imageslim|imageView2/1/w/100/h/100\"},{\"from\":\"测试用户\"},{\"fromid\":\"127\"},{\"groupimage\":\"https://images.example/group/cover/2.png\"},{\"groupname\":\"示例测试群\"}]}', " +
                                    "'1', '0', '1630049858627');"
                    )
                }
                LogUtil.logTag(TAG, "插入测试数据结束")
                it.close()
            }
        }
    }

}
