/*
 * Passes a greenDAO DAO for ViewHistoryItemEntity rows, keyed by Long, to BaseDao and adds no
 * methods of its own.
 */
package daohelper;

import com.wangjing.dbhelper.model.ViewHistoryItemEntity;

import org.greenrobot.greendao.AbstractDao;

import app.dao.BaseDao;

/**
 * Store of {@link ViewHistoryItemEntity} rows.
 */
public class ViewHistoryHelperDao extends BaseDao<ViewHistoryItemEntity, Long> {
    public ViewHistoryHelperDao(AbstractDao<ViewHistoryItemEntity, Long> dao) {
        super(dao);
    }
}
