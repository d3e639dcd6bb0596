/*
 * Passes a greenDAO DAO for StatisticsEntity rows, keyed by Long, to BaseDao and adds no methods
 * of its own.
 */
package daohelper;

import com.wangjing.dbhelper.model.StatisticsEntity;

import org.greenrobot.greendao.AbstractDao;

import app.dao.BaseDao;

/**
 * Store of {@link StatisticsEntity} rows.
 */
public class StatisticsHelperDao extends BaseDao<StatisticsEntity, Long> {
    public StatisticsHelperDao(AbstractDao<StatisticsEntity, Long> dao) {
        super(dao);
    }
}
