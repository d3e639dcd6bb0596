/*
 * Ties BaseDao to AddImgTextEntity rows with Long keys by wrapping the greenDAO AbstractDao passed
 * in; every operation comes from BaseDao.
 */
package daohelper;

import com.wangjing.dbhelper.model.AddImgTextEntity;

import org.greenrobot.greendao.AbstractDao;

import app.dao.BaseDao;

/**
 * Store of {@link AddImgTextEntity} rows.
 */
public class AddImgTextHelperDao extends BaseDao<AddImgTextEntity, Long> {
    public AddImgTextHelperDao(AbstractDao<AddImgTextEntity, Long> dao) {
        super(dao);
    }
}
