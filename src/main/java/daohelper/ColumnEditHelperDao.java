/*
 * Ties BaseDao to ColumnEditEntity rows with Long keys by wrapping the greenDAO AbstractDao passed
 * in; every operation comes from BaseDao.
 */
package daohelper;

import com.wangjing.dbhelper.model.ColumnEditEntity;

import org.greenrobot.greendao.AbstractDao;

import app.dao.BaseDao;

/**
 * Store of {@link ColumnEditEntity} rows.
 */
public class ColumnEditHelperDao extends BaseDao<ColumnEditEntity, Long> {
    public ColumnEditHelperDao(AbstractDao<ColumnEditEntity, Long> dao) {
        super(dao);
    }
}
