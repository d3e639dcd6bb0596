/*
 * Wraps a greenDAO AbstractDao for entity type T and key type K behind one generic class. Several
 * methods are aliases of the same call: clear and deleteAll, delete and deleteEntity, upsert and
 * insertOrReplace, and queryBuilder and getQueryBuilder. The list and array variants use
 * greenDAO's InTx methods, so each batch runs in one transaction. refreshList and refreshAll
 * refresh entities one at a time.
 */
package app.dao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Passes each call straight to the wrapped AbstractDao without adding any behavior of its own.
 */
public class BaseDao<T, K> {
    /**
     * Public and non-final, so callers can use or replace the wrapped DAO directly.
     */
    public AbstractDao<T, K> dao;

    /**
     * Takes a raw AbstractDao, so its type parameters are not checked when the wrapper is built.
     */
    public BaseDao(AbstractDao dao) {
        this.dao = dao;
    }

    public void insert(T entity) {
        dao.insert(entity);
    }

    public void insertList(List<T> list) {
        dao.insertInTx(list);
    }

    public long count() {
        return dao.count();
    }

    public T load(K key) {
        return dao.load(key);
    }

    /**
     * greenDAO appends where to its own select of all columns, so the text must carry its own
     * WHERE keyword. Each ? binds to the next selectionArg in order.
     */
    public List<T> queryRaw(String where, String... selectionArg) {
        return dao.queryRaw(where, selectionArg);
    }

    public List<T> loadAll() {
        return dao.loadAll();
    }

    public QueryBuilder<T> queryBuilder() {
        return dao.queryBuilder();
    }

    public void insertAll(T... entities) {
        dao.insertInTx(entities);
    }

    public void clear() {
        dao.deleteAll();
    }

    public void deleteByKey(K key) {
        dao.deleteByKey(key);
    }

    public void delete(T entity) {
        dao.delete(entity);
    }

    public void save(T entity) {
        dao.save(entity);
    }

    public void refresh(T entity) {
        dao.refresh(entity);
    }

    /**
     * Each entity is reloaded separately, with no shared transaction. An empty list does nothing,
     * and a null list throws when the loop starts.
     */
    public void refreshList(List<T> list) {
        for (T e : list) dao.refresh(e);
    }

    public void refreshAll(T... entities) {
        for (T e : entities) dao.refresh(e);
    }

    public void deleteEntity(T entity) {
        dao.delete(entity);
    }

    public void deleteList(List<T> list) {
        dao.deleteInTx(list);
    }

    public void deleteArray(T... array) {
        dao.deleteInTx(array);
    }

    /**
     * Inserts or replaces the row by primary key, whereas insert fails when the key already
     * exists.
     */
    public void upsert(T entity) {
        dao.insertOrReplace(entity);
    }

    public void upsertList(List<T> list) {
        dao.insertOrReplaceInTx(list);
    }

    public void upsertArray(T... array) {
        dao.insertOrReplaceInTx(array);
    }

    // The greenDAO calls the stores also make under their own names.

    public void insertOrReplace(T entity) {
        dao.insertOrReplace(entity);
    }

    public void update(T entity) {
        dao.update(entity);
    }

    public void updateInTx(Iterable<T> entities) {
        dao.updateInTx(entities);
    }

    public void deleteAll() {
        dao.deleteAll();
    }

    public void deleteInTx(Iterable<T> entities) {
        dao.deleteInTx(entities);
    }

    public QueryBuilder<T> getQueryBuilder() {
        return dao.queryBuilder();
    }
}
