/*
 * Opens the per-user session database. A fresh database gets both tables created without IF NOT
 * EXISTS. An upgrade runs the inherited upgrade first and then DaoSchemaHelper.migrate over the
 * message and conversation DAOs, with ImTableSchema supplying how those tables are created and
 * dropped.
 */
package im.db

import android.content.Context
import com.qfim.greendao.QfConversationDao
import com.qfim.greendao.QfMessageDao
import app.db.session.SessionDaoMaster
import org.greenrobot.greendao.database.Database

class ImDatabaseHelper(context: Context?, name: String?) : SessionDaoMaster.OpenHelper(context, name) {
    override fun onCreate(db: Database?) {
        QfConversationDao.createTable(db, false)
        QfMessageDao.createTable(db, false)
    }

    override fun onUpgrade(db: Database?, oldVersion: Int, newVersion: Int) {
        super.onUpgrade(db, oldVersion, newVersion)
        DaoSchemaHelper.migrate(db, ImTableSchema(), QfMessageDao::class.java, QfConversationDao::class.java)
    }

    /**
     * Each method acts on both tables and passes the exists flag through unchanged.
     */
    class ImTableSchema : DaoSchemaHelper.SchemaCallback {

        override fun createTables(db: Database?, ifNotExists: Boolean) {
            QfConversationDao.createTable(db, ifNotExists)
            QfMessageDao.createTable(db, ifNotExists)
        }

        override fun dropTables(db: Database?, ifExists: Boolean) {
            QfConversationDao.dropTable(db, ifExists)
            QfMessageDao.dropTable(db, ifExists)
        }
    }
}
