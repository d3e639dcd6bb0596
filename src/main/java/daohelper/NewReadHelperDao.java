/*
 * Passes a greenDAO DAO for NewReadEntify rows, keyed by Long, to BaseDao and adds no methods of
 * its own.
 */
package daohelper;

import com.wangjing.dbhelper.model.NewReadEntify;

import org.greenrobot.greendao.AbstractDao;

import app.dao.BaseDao;

/**
 * Store of {@link NewReadEntify} rows.
 */
public class NewReadHelperDao extends BaseDao<NewReadEntify, Long> {
    public NewReadHelperDao(AbstractDao<NewReadEntify, Long> dao) {
        super(dao);
    }
}
