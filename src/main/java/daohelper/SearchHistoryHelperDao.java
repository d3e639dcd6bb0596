/*
 * Passes a greenDAO DAO for SearchHistoryItemEntity rows, keyed by Long, to BaseDao and adds no
 * methods of its own.
 */
package daohelper;

import com.wangjing.dbhelper.model.SearchHistoryItemEntity;

import org.greenrobot.greendao.AbstractDao;

import app.dao.BaseDao;

/**
 * Store of {@link SearchHistoryItemEntity} rows.
 */
public class SearchHistoryHelperDao extends BaseDao<SearchHistoryItemEntity, Long> {
    public SearchHistoryHelperDao(AbstractDao<SearchHistoryItemEntity, Long> dao) {
        super(dao);
    }
}
