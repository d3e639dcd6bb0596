/*
 * Passes a greenDAO DAO for Forum_PublishEntity rows, keyed by Long, to BaseDao and adds no
 * methods of its own.
 */
package daohelper;

import com.wangjing.dbhelper.model.Forum_PublishEntity;

import org.greenrobot.greendao.AbstractDao;

import app.dao.BaseDao;

/**
 * Store of {@link Forum_PublishEntity} rows.
 */
public class ForumPublishHelperDao extends BaseDao<Forum_PublishEntity, Long> {
    public ForumPublishHelperDao(AbstractDao<Forum_PublishEntity, Long> dao) {
        super(dao);
    }
}
