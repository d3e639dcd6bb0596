/*
 * Passes a greenDAO DAO for ForumViewStateEntity rows, keyed by Long, to BaseDao and adds no
 * methods of its own.
 */
package daohelper;

import com.wangjing.dbhelper.model.ForumViewStateEntity;

import org.greenrobot.greendao.AbstractDao;

import app.dao.BaseDao;

/**
 * Store of {@link ForumViewStateEntity} rows.
 */
public class ForumViewStateHelperDao extends BaseDao<ForumViewStateEntity, Long> {
    public ForumViewStateHelperDao(AbstractDao<ForumViewStateEntity, Long> dao) {
        super(dao);
    }
}
