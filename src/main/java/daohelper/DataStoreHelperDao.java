/*
 * Hands a greenDAO DAO for PreviewEntity rows, keyed by Long, to BaseDao and adds no methods of
 * its own.
 */
package daohelper;

import com.wangjing.dbhelper.model.PreviewEntity;

import org.greenrobot.greendao.AbstractDao;

import app.dao.BaseDao;

/**
 * Store of {@link PreviewEntity} rows.
 */
public class DataStoreHelperDao extends BaseDao<PreviewEntity, Long> {
    public DataStoreHelperDao(AbstractDao<PreviewEntity, Long> dao) {
        super(dao);
    }
}
