package im.db

import android.content.Context
import app.dao.BaseDao
import app.db.session.SessionDaoMaster
import app.db.session.SessionDaoSession
import com.ixtavik.forum.MyApplication
import com.quadalio.qfim.db.dbhelper.model.im.QfConversation
import com.quadalio.qfim.db.dbhelper.model.im.QfMessage
import org.greenrobot.greendao.AbstractDao

/**
 * The IM store: one database per IM account ("qfim_<imId>.db", conversations and messages). The
 * helpers open the account's database on first use and keep it open until [closeDatabase]; asking
 * for another account switches to that account's database. [resetDatabase] forgets the open
 * session so the next call opens afresh.
 */
object ImDatabaseManager {

    /** A table's store with the bulk calls the IM cache uses. */
    class ImDaoHelper<T : Any>(dao: AbstractDao<T, *>) : BaseDao<T, Any>(dao) {
        fun saveAll(list: List<T>?) {
            if (!list.isNullOrEmpty()) dao.insertOrReplaceInTx(list)
        }

        fun queryAll(): List<T> = dao.loadAll()

        fun insertOrReplaceAll(list: List<T>?) = saveAll(list)
    }

    private var openId: String? = null
    private var helper: SessionDaoMaster.DevOpenHelper? = null
    private var session: SessionDaoSession? = null

    private fun context(): Context = MyApplication.mContext

    @Synchronized
    private fun sessionFor(imId: String?): SessionDaoSession {
        val id = imId ?: ""
        val current = session
        if (current != null && id == openId) return current
        closeDatabase()
        val openHelper = SessionDaoMaster.DevOpenHelper(context(), "qfim_$id.db")
        val opened = SessionDaoMaster(openHelper.writableDb).newSession()
        helper = openHelper
        session = opened
        openId = id
        return opened
    }

    /** The open helper of the account's database (opening it if needed). */
    @JvmStatic
    @Synchronized
    fun getDatabaseHelper(imId: String?): SessionDaoMaster.DevOpenHelper {
        sessionFor(imId)
        return helper!!
    }

    @JvmStatic
    fun getQfConversationHelper(imId: String?): ImDaoHelper<QfConversation> =
        ImDaoHelper(sessionFor(imId).conversationDao)

    @JvmStatic
    fun getQfMessageHelper(imId: String?): ImDaoHelper<QfMessage> =
        ImDaoHelper(sessionFor(imId).messageDao)

    /** Closes the open account's database. */
    @JvmStatic
    @Synchronized
    fun closeDatabase() {
        session?.clearIdentityScopes()
        helper?.close()
        resetDatabase()
    }

    /** Forgets the open session; the next helper call opens the account's database again. */
    @JvmStatic
    @Synchronized
    fun resetDatabase() {
        session = null
        helper = null
        openId = null
    }
}
