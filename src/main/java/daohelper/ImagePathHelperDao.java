/*
 * Passes a greenDAO DAO for ImagePathEntity rows, keyed by Long, to BaseDao and adds no methods of
 * its own.
 */
package daohelper;

import com.wangjing.dbhelper.model.ImagePathEntity;

import org.greenrobot.greendao.AbstractDao;

import app.dao.BaseDao;

/**
 * Store of {@link ImagePathEntity} rows.
 */
public class ImagePathHelperDao extends BaseDao<ImagePathEntity, Long> {
    public ImagePathHelperDao(AbstractDao<ImagePathEntity, Long> dao) {
        super(dao);
    }
}
