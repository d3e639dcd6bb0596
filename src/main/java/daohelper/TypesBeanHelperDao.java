/*
 * Passes a greenDAO DAO for TypesBean rows, keyed by Long, to BaseDao and adds nothing else.
 */
package daohelper;

import com.wangjing.dbhelper.model.TypesBean;

import org.greenrobot.greendao.AbstractDao;

import app.dao.BaseDao;

/**
 * Store of {@link TypesBean} rows.
 */
public class TypesBeanHelperDao extends BaseDao<TypesBean, Long> {
    public TypesBeanHelperDao(AbstractDao<TypesBean, Long> dao) {
        super(dao);
    }
}
