/*
 * Passes the given greenDAO DAO for DiscoverViewStateEntity rows, keyed by Long, to BaseDao and
 * adds no methods of its own.
 */
package daohelper;

import com.wangjing.dbhelper.model.DiscoverViewStateEntity;

import org.greenrobot.greendao.AbstractDao;

import app.dao.BaseDao;

/**
 * Store of {@link DiscoverViewStateEntity} rows.
 */
public class DiscoverViewStateHelperDao extends BaseDao<DiscoverViewStateEntity, Long> {
    public DiscoverViewStateHelperDao(AbstractDao<DiscoverViewStateEntity, Long> dao) {
        super(dao);
    }
}
