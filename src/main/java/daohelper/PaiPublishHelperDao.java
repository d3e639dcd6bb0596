/*
 * Passes a greenDAO DAO for Pai_PublishEntity rows, keyed by Long, to BaseDao and adds no methods
 * of its own.
 */
package daohelper;

import com.wangjing.dbhelper.model.Pai_PublishEntity;

import org.greenrobot.greendao.AbstractDao;

import app.dao.BaseDao;

/**
 * Store of {@link Pai_PublishEntity} rows.
 */
public class PaiPublishHelperDao extends BaseDao<Pai_PublishEntity, Long> {
    public PaiPublishHelperDao(AbstractDao<Pai_PublishEntity, Long> dao) {
        super(dao);
    }
}
