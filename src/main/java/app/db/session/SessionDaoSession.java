/*
 * Holds one session's DAOs for conversations and messages, each built on its own clone of the
 * master's config so identity caches are not shared between sessions. SessionDaoMaster.newSession
 * builds it, and callers reach the DAOs through the getters or public fields.
 */
package app.db.session;

import com.qfim.greendao.QfConversationDao;
import com.qfim.greendao.QfMessageDao;
import com.quadalio.qfim.db.dbhelper.model.im.QfConversation;
import com.quadalio.qfim.db.dbhelper.model.im.QfMessage;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class SessionDaoSession extends AbstractDaoSession {

    public final DaoConfig conversationDaoConfig;
    public final DaoConfig messageDaoConfig;

    public final QfConversationDao conversationDao;
    public final QfMessageDao messageDao;

    public SessionDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // Cloning before initIdentityScope keeps this session's cache apart from the master's
        // config and from other sessions.
        conversationDaoConfig = daoConfigMap.get(QfConversationDao.class).clone();
        conversationDaoConfig.initIdentityScope(type);

        messageDaoConfig = daoConfigMap.get(QfMessageDao.class).clone();
        messageDaoConfig.initIdentityScope(type);

        conversationDao = new QfConversationDao(conversationDaoConfig, this);
        messageDao = new QfMessageDao(messageDaoConfig, this);

        // Registering by entity class lets the base session's generic insert, load and delete
        // methods find the matching DAO.
        registerDao(QfConversation.class, conversationDao);
        registerDao(QfMessage.class, messageDao);
    }
    
    public void clearIdentityScopes() {
        // Drops cached entities so later loads read rows from the database again.
        conversationDaoConfig.clearIdentityScope();
        messageDaoConfig.clearIdentityScope();
    }

    public QfConversationDao getConversationDao() {
        return conversationDao;
    }

    public QfMessageDao getMessageDao() {
        return messageDao;
    }

}
