/*
 * Passes a greenDAO DAO for MyDraftEntity rows, keyed by Long, to BaseDao and adds no methods of
 * its own.
 */
package daohelper;

import com.wangjing.dbhelper.model.MyDraftEntity;

import org.greenrobot.greendao.AbstractDao;

import app.dao.BaseDao;

/**
 * Store of {@link MyDraftEntity} rows.
 */
public class MyDraftHelperDao extends BaseDao<MyDraftEntity, Long> {
    public MyDraftHelperDao(AbstractDao<MyDraftEntity, Long> dao) {
        super(dao);
    }
}
