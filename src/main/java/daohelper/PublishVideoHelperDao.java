/*
 * Passes a greenDAO DAO for PublishVideoEntity rows, keyed by Long, to BaseDao and adds no methods
 * of its own.
 */
package daohelper;

import com.wangjing.dbhelper.model.PublishVideoEntity;

import org.greenrobot.greendao.AbstractDao;

import app.dao.BaseDao;

/**
 * Store of {@link PublishVideoEntity} rows.
 */
public class PublishVideoHelperDao extends BaseDao<PublishVideoEntity, Long> {
    public PublishVideoHelperDao(AbstractDao<PublishVideoEntity, Long> dao) {
        super(dao);
    }
}
