/*
 * Passes a greenDAO DAO for NewDraftEntity rows, keyed by Long, to BaseDao and adds no methods of
 * its own.
 */
package daohelper;

import com.wangjing.dbhelper.model.NewDraftEntity;

import org.greenrobot.greendao.AbstractDao;

import app.dao.BaseDao;

/**
 * Store of {@link NewDraftEntity} rows.
 */
public class SongDataHelperDao extends BaseDao<NewDraftEntity, Long> {
    public SongDataHelperDao(AbstractDao<NewDraftEntity, Long> dao) {
        super(dao);
    }
}
