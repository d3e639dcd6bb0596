/*
 * Ties BaseDao to CityInfoEntity rows with Long keys by wrapping the greenDAO AbstractDao passed
 * in; every operation comes from BaseDao.
 */
package daohelper;

import com.wangjing.dbhelper.model.CityInfoEntity;

import org.greenrobot.greendao.AbstractDao;

import app.dao.BaseDao;

/**
 * Store of {@link CityInfoEntity} rows.
 */
public class CityInfoHelperDao extends BaseDao<CityInfoEntity, Long> {
    public CityInfoHelperDao(AbstractDao<CityInfoEntity, Long> dao) {
        super(dao);
    }
}
