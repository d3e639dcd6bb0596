/*
 * Passes a greenDAO DAO for ForumImagePathEntity rows, keyed by Long, to BaseDao and adds no
 * methods of its own.
 */
package daohelper;

import com.wangjing.dbhelper.model.ForumImagePathEntity;

import org.greenrobot.greendao.AbstractDao;

import app.dao.BaseDao;

/**
 * Store of {@link ForumImagePathEntity} rows.
 */
public class ForumImagePathHelperDao extends BaseDao<ForumImagePathEntity, Long> {
    public ForumImagePathHelperDao(AbstractDao<ForumImagePathEntity, Long> dao) {
        super(dao);
    }
}
