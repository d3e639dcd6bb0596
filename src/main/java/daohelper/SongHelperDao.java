/*
 * Passes a greenDAO DAO for SongEntity rows, keyed by Long, to BaseDao and adds nothing else.
 */
package daohelper;

import com.wangjing.dbhelper.model.SongEntity;

import org.greenrobot.greendao.AbstractDao;

import app.dao.BaseDao;

/**
 * Store of {@link SongEntity} rows.
 */
public class SongHelperDao extends BaseDao<SongEntity, Long> {
    public SongHelperDao(AbstractDao<SongEntity, Long> dao) {
        super(dao);
    }
}
