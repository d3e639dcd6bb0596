/*
 * Passes a greenDAO DAO for UserLoginEntity rows, keyed by Long, to BaseDao and adds no methods of
 * its own.
 */
package daohelper;

import com.wangjing.dbhelper.model.UserLoginEntity;

import org.greenrobot.greendao.AbstractDao;

import app.dao.BaseDao;

/**
 * Store of {@link UserLoginEntity} rows.
 */
public class UserLoginHelperDao extends BaseDao<UserLoginEntity, Long> {
    public UserLoginHelperDao(AbstractDao<UserLoginEntity, Long> dao) {
        super(dao);
    }
}
