package app.dao;

import java.util.List;

import daocore.GenericDao;
import daoquery.DaoLog;

/**
 * Passes each call straight to the wrapped GenericDao without adding any behavior of its own.
 */
public class BaseDao<T, K> {
    public GenericDao<T, K> dao;

    /**
     * Takes a raw GenericDao, so its type parameters are not checked when the wrapper is built.
     */
    public BaseDao(GenericDao dao) {
        this.dao = dao;
    }

    public void insert(T entity) {
        dao.insert(entity);
    }

    public void insertList(List<T> list) {
        dao.insertList(list);
    }

    public long count() {
        return dao.count();
    }

    public T load(K key) {
        return dao.load(key);
    }

    /**
     * where is the SQL text after the select. selectionArg fills its placeholders in order.
     */
    public List<T> queryRaw(String where, String... selectionArg) {
        return dao.queryRaw(where, selectionArg);
    }

    public List<T> loadAll() {
        return dao.loadAll();
    }

    public DaoLog<T> queryBuilder() {
        return dao.queryBuilder();
    }

    public void insertAll(T... entities) {
        dao.insertAll(entities);
    }

    public void clear() {
        dao.clear();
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

    public void refreshList(List<T> list) {
        dao.refreshList(list);
    }

    public void refreshAll(T... entities) {
        dao.refreshAll(entities);
    }

    public void deleteEntity(T entity) {
        dao.deleteEntity(entity);
    }

    public void deleteList(List<T> list) {
        dao.deleteList(list);
    }

    public void deleteArray(T... array) {
        dao.deleteArray(array);
    }

    /**
     * Both upsert and save are delegated; this class does not say how they differ.
     */
    public void upsert(T entity) {
        dao.upsert(entity);
    }

    public void upsertList(List<T> list) {
        dao.upsertList(list);
    }

    public void upsertArray(T... array) {
        dao.upsertArray(array);
    }
}
