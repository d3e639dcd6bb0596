/*
 * Passes a greenDAO DAO for ImageEntity rows, keyed by Long, to BaseDao and adds nothing else.
 */
package daohelper;

import com.wangjing.dbhelper.model.ImageEntity;

import org.greenrobot.greendao.AbstractDao;

import app.dao.BaseDao;

/**
 * Store of {@link ImageEntity} rows.
 */
public class ImageHelperDao extends BaseDao<ImageEntity, Long> {
    public ImageHelperDao(AbstractDao<ImageEntity, Long> dao) {
        super(dao);
    }
}
