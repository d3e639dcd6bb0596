package app.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.app.Application;

import com.greendao.UserLoginEntityDao;
import com.wangjing.dbhelper.model.UserLoginEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A saved login account is written through DbManager's session and read back from SQLite. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DbManagerTest {
    @Test
    public void savedLoginAccountReadsBack() {
        // the session is cached statically; start from this test's own database
        DbManager.daoMaster = null;
        DbManager.daoSession = null;
        DbManager.init(RuntimeEnvironment.getApplication());
        UserLoginEntityDao dao = DbManager.getDaoSession().getUserLoginEntityDao();
        UserLoginEntity account = new UserLoginEntity();
        account.setUid(7);
        account.setUserName("alice");
        account.setUserPassword("secret1");
        account.setLoginType(1);
        account.setLoginTime(1000L);
        dao.insert(account);

        // a fresh object from the table, not the cached one
        DbManager.getDaoSession().clear();
        UserLoginEntity back = dao.queryBuilder().where(UserLoginEntityDao.Properties.Uid.eq(7)).unique();
        assertNotSame(account, back);
        assertEquals("alice", back.getUserName());
        assertEquals("secret1", back.getDecodeUserPassword());
        assertEquals(1, back.getLoginType());
        assertEquals(1000L, back.getLoginTime());
    }
}
