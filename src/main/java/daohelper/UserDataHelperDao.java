package daohelper;

import com.wangjing.dbhelper.model.UserDataEntity;

import org.greenrobot.greendao.AbstractDao;

import app.dao.BaseDao;

/**
 * Store of {@link UserDataEntity} rows.
 */
public class UserDataHelperDao extends BaseDao<UserDataEntity, Long> {
    public UserDataHelperDao(AbstractDao<UserDataEntity, Long> dao) {
        super(dao);
    }

    /** Keeps user as the one stored user (the signed-in one), replacing any other. */
    public void saveUserData(UserDataEntity user) {
        dao.deleteAll();
        dao.insertOrReplace(user);
    }
}
