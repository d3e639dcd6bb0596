package im.db

import android.content.Context
import app.dao.BaseDao
import app.db.session.SessionDaoMaster
import app.db.session.SessionDaoSession
import org.greenrobot.greendao.Property
import com.ixtavik.forum.MyApplication
import com.quadalio.qfim.db.dbhelper.model.im.QfConversation
import com.quadalio.qfim.db.dbhelper.model.im.QfMessage
import org.greenrobot.greendao.AbstractDao
import org.greenrobot.greendao.query.QueryBuilder
import org.greenrobot.greendao.query.WhereCondition

/**
 * The IM store: one database per IM account ("qfim_<imId>.db", conversations and messages). The
 * helpers open the account's database on first use and keep it open until [closeDatabase]; asking
 * for another account switches to that account's database. [resetDatabase] forgets the open
 * session so the next call opens afresh.
 */
object ImDatabaseManager {

    /** A table's store with the bulk calls the IM cache uses. */
    class ImDaoHelper<T : Any>(dao: AbstractDao<T, *>) : BaseDao<T, Any>(dao) {
        /**
         * IM rows are keyed by their own ids (message id, conversation id), so greenDAO's save and
         * update, which only update a row that has a key, would drop a new one: both store the row.
         */
        override fun save(entity: T) {
            dao.insertOrReplace(entity)
        }

        override fun update(entity: T) {
            dao.insertOrReplace(entity)
        }

        fun saveAll(list: List<T>?) {
            if (!list.isNullOrEmpty()) dao.insertOrReplaceInTx(list)
        }

        fun insertOrReplaceAll(list: List<T>?) = saveAll(list)

        fun queryAll(): List<T> = dao.loadAll()

        override fun queryBuilder(): ImQueryBuilder<T> = ImQueryBuilder(dao)
    }

    /** greenDAO's query builder, with where() chaining on it and orderBy() (ascending). */
    class ImQueryBuilder<T>(dao: AbstractDao<T, *>) : QueryBuilder<T>(dao) {
        override fun where(cond: WhereCondition, vararg condMore: WhereCondition): ImQueryBuilder<T> {
            super.where(cond, *condMore)
            return this
        }

        fun orderBy(vararg properties: Property): ImQueryBuilder<T> {
            orderAsc(*properties)
            return this
        }
    }

    private var openId: String? = null
    private var helper: ImDatabaseHelper? = null
    private var session: SessionDaoSession? = null

    private fun context(): Context = MyApplication.mContext

    @Synchronized
    private fun sessionFor(imId: String?): SessionDaoSession {
        val id = imId ?: ""
        val current = session
        if (current != null && id == openId) return current
        closeDatabase()
        val openHelper = ImDatabaseHelper(context(), "qfim_$id.db")
        val opened = SessionDaoMaster(openHelper.writableDb).newSession()
        helper = openHelper
        session = opened
        openId = id
        return opened
    }

    @JvmStatic
    fun getQfConversationHelper(imId: String?): ImDaoHelper<QfConversation> =
        ImDaoHelper(sessionFor(imId).conversationDao)

    @JvmStatic
    fun getQfMessageHelper(imId: String?): ImDaoHelper<QfMessage> =
        ImDaoHelper(sessionFor(imId).messageDao)

    /** The open helper of the account's database (opened on first use). */
    @JvmStatic
    @Synchronized
    fun getDatabaseHelper(imId: String?): ImDatabaseHelper {
        sessionFor(imId)
        return helper!!
    }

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
