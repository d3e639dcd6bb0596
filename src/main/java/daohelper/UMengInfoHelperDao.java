/*
 * Passes a greenDAO DAO for UMengInfoEntity rows, keyed by Long, to BaseDao and adds no methods of
 * its own.
 */
package daohelper;

import com.wangjing.dbhelper.model.UMengInfoEntity;

import org.greenrobot.greendao.AbstractDao;

import app.dao.BaseDao;

/**
 * Store of {@link UMengInfoEntity} rows.
 */
public class UMengInfoHelperDao extends BaseDao<UMengInfoEntity, Long> {
    public UMengInfoHelperDao(AbstractDao<UMengInfoEntity, Long> dao) {
        super(dao);
    }
}
