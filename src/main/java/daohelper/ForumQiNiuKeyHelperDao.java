/*
 * Passes a greenDAO DAO for ForumQiNiuKeyEntity rows, keyed by Long, to BaseDao and adds no
 * methods of its own.
 */
package daohelper;

import com.wangjing.dbhelper.model.ForumQiNiuKeyEntity;

import org.greenrobot.greendao.AbstractDao;

import app.dao.BaseDao;

/**
 * Store of {@link ForumQiNiuKeyEntity} rows.
 */
public class ForumQiNiuKeyHelperDao extends BaseDao<ForumQiNiuKeyEntity, Long> {
    public ForumQiNiuKeyHelperDao(AbstractDao<ForumQiNiuKeyEntity, Long> dao) {
        super(dao);
    }
}
