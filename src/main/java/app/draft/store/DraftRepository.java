/*
 * Static persistence helpers over greenDAO DAOs taken from DaoProvider, covering previews, two
 * draft tables (MyDraftEntity and NewDraftEntity), draft images and image-text items, upload keys,
 * songs, recent-read tags, scroll positions, forum types, cities and home-page columns. Every
 * method fetches its DAO and builds its own query on each call, so the class holds no instance
 * state. The only mutable shared field is cleanedUp, which gates the one-time purge in
 * markNewRead. Several queries limit rows to the uid UserManager reports at call time, so their
 * results change after login or logout. A MyDraftEntity is linked to its images by storing the
 * draft's id in the image's Pid column, and each MyDraftEntity delete helper removes both.
 */
package app.draft.store;

import com.greendao.AddImgTextEntityDao;
import com.greendao.CityInfoEntityDao;
import com.greendao.ColumnEditEntityDao;
import com.greendao.DiscoverViewStateEntityDao;
import com.greendao.ForumQiNiuKeyEntityDao;
import com.greendao.ForumViewStateEntityDao;
import com.greendao.Forum_PublishEntityDao;
import com.greendao.ImageEntityDao;
import com.greendao.MyDraftEntityDao;
import com.greendao.NewDraftEntityDao;
import com.greendao.NewReadEntifyDao;
import com.greendao.PreviewEntityDao;
import com.greendao.TypesBeanDao;
import com.qianfanyun.base.entity.home.HomeColumnsEntity;
import com.wangjing.dbhelper.model.AddImgTextEntity;
import com.wangjing.dbhelper.model.CityInfoEntity;
import com.wangjing.dbhelper.model.ColumnEditEntity;
import com.wangjing.dbhelper.model.DiscoverViewStateEntity;
import com.wangjing.dbhelper.model.ForumQiNiuKeyEntity;
import com.wangjing.dbhelper.model.ForumViewStateEntity;
import com.wangjing.dbhelper.model.ImageEntity;
import com.wangjing.dbhelper.model.MyDraftEntity;
import com.wangjing.dbhelper.model.NewDraftEntity;
import com.wangjing.dbhelper.model.NewReadEntify;
import com.wangjing.dbhelper.model.PreviewEntity;
import com.wangjing.dbhelper.model.SongEntity;
import com.wangjing.dbhelper.model.TypesBean;

import java.util.Date;
import java.util.List;

import app.dao.DaoProvider;

import org.greenrobot.greendao.Property;

import session.UserManager;

import atuser.AtUserSpan;

public class DraftRepository {
   /**
    * Process-wide flag set by the first markNewRead call after it purges records older than three
    * days; once it is true, no later call purges again until the class is loaded anew.
    */
   public static boolean cleanedUp = false;
    /**
     * Rows per page for getMyDraftsPage: page n covers rows n*10 through n*10+9 of the
     * newest-first list.
     */
    public static final int PAGE_SIZE = 10;

    /**
     * Inserts the preview, or overwrites the row with the same key, and returns the id; greenDAO
     * fills in that id after the insert when the entity had none.
     */
    public static Long savePreviewEntity(final PreviewEntity entity) {
        DaoProvider.getDataStore().insertOrReplace(entity);
        return entity.getId();
    }

    /**
     * Same upsert-then-return-key pattern as savePreviewEntity, applied to a NewDraftEntity and
     * returning its draftId.
     */
    public static Long saveNewDraftEntity(final NewDraftEntity newDraftEntity) {
        DaoProvider.getSongDataHelper().insertOrReplace(newDraftEntity);
        return newDraftEntity.getDraftId();
    }

    public static void savePreview(final PreviewEntity previewEntity) {
        // greenDAO save() inserts when the entity has no key and updates the existing row
        // otherwise; unlike savePreviewEntity, nothing is returned.
        DaoProvider.getDataStore().save(previewEntity);
    }

    /**
     * 登出且不保留话题时调用；本地没有要随之清掉的话题数据，所以什么也不做。
     */
    public static void doNothing() {
    }

    public static void clearPreviews() {
        // Removes the previews of every user, while getPreviews only sees the rows of the current
        // uid.
        DaoProvider.getDataStore().deleteAll();
    }

    public static List<PreviewEntity> getPreviews() {
        return DaoProvider.getDataStore().queryBuilder().where(PreviewEntityDao.Properties.Uid.eq(UserManager.getInstance().getUid())).list();
    }

    public static void deletePreview(final PreviewEntity previewEntity) {
        DaoProvider.getDataStore().delete(previewEntity);
    }

    /**
     * Precondition: a draft with this id must exist, because the lookup result is used without a
     * null check. Refreshing its time moves it to the front of the Time-descending listings.
     */
    public static void touchMyDraft(final Long id) {
        final MyDraftEntity myDraftEntity = getMyDraftById(id);
        myDraftEntity.setTime(new Date());
        DaoProvider.getMyDraftHelper().insertOrReplace(myDraftEntity);
    }

    public static Long saveMyDraft(final int type, final String uid, final String pid, final String title, final String abstractText, final int status) {
        // Fills every column the caller does not pass with an empty string, zero, false or null
        // before delegating to insertMyDraft.
        return insertMyDraft(uid, pid, "", "", type, "", title, abstractText, status, 0, 0L, 0, null, "", "", false, false, null, 0);
    }

    public static Long insertMyDraft(String uid, String pid, String nickname, String grants_type, int type, String f_id, String title, String abstractText, int status, int score, Long tid,
                                     int draft_score, String tags, String attach_img, String gift_id, boolean nsfw, boolean hide_group, List<AtUserSpan> atUserSpanList, int upstatus) {
        // The entity is stamped with the current time and carries no id, so insertOrReplace always
        // adds a row and getId returns the newly generated key.
        MyDraftEntity myDraftEntity = new MyDraftEntity(uid, pid, nickname, grants_type, type, f_id, title, new Date(), abstractText, status, score, tid, draft_score, tags, attach_img, gift_id, nsfw, hide_group, atUserSpanList, upstatus);
        DaoProvider.getMyDraftHelper().insertOrReplace(myDraftEntity);
        return myDraftEntity.getId();
    }

    // id 不为 -1 时覆盖该 id 对应的草稿
    public static Long saveMyDraftWithId(Long id, int type, String uid, String pid, String nickname, int status, String title, String abstractText,
                                         int score, String tags, String attach_img, int upstatus) {
        // insertOrReplace writes the whole row, so an overwritten draft ends up exactly as this
        // constructor builds it, timestamp included. With -1 the id stays unset, so a new row is
        // added and its generated key is returned.
        MyDraftEntity myDraftEntity = new MyDraftEntity(Integer.valueOf(type), uid, pid, nickname, status, title, abstractText, score, tags, new Date(), attach_img, upstatus);
        if (id.longValue() != -1L) {
            myDraftEntity.setId(id);
        }
        DaoProvider.getMyDraftHelper().insertOrReplace(myDraftEntity);
        return myDraftEntity.getId();
    }

    public static void updateMyDraftsStatusByPid(final int status, final Long pid) {
        // Every draft whose Pid matches is reset to status 0 and has its type set to the status
        // argument, then all of them are written in one transaction. When nothing matches, nothing
        // is written.
        List<MyDraftEntity> myDraftEntities = DaoProvider.getMyDraftHelper().queryBuilder().where(MyDraftEntityDao.Properties.Pid.eq(pid)).list();
        if (myDraftEntities != null && myDraftEntities.size() > 0) {
            for (int i = 0; i < myDraftEntities.size(); i++) {
                myDraftEntities.get(i).setStatus(0);
                myDraftEntities.get(i).setType(status);
            }
            DaoProvider.getMyDraftHelper().updateInTx(myDraftEntities);
        }
    }

    public static void updateMyDraftsStatusById(final int status, final Long id) {
        // Same rewrite as updateMyDraftsStatusByPid, but the drafts are selected by the Id column
        // instead of Pid.
        List<MyDraftEntity> myDraftEntities = DaoProvider.getMyDraftHelper().queryBuilder().where(MyDraftEntityDao.Properties.Id.eq(id)).list();
        if (myDraftEntities != null && myDraftEntities.size() > 0) {
            for (int i = 0; i < myDraftEntities.size(); i++) {
                myDraftEntities.get(i).setStatus(0);
                myDraftEntities.get(i).setType(status);
            }
            DaoProvider.getMyDraftHelper().updateInTx(myDraftEntities);
        }
    }

    public static MyDraftEntity getMyDraftByTid(Integer id) {
        // When several drafts share the tid, this returns the first one in query order; when none
        // match, it returns null.
        final List<MyDraftEntity> myDraftEntities = DaoProvider.getMyDraftHelper().queryBuilder().where(MyDraftEntityDao.Properties.Tid.eq(id)).list();
        if (myDraftEntities.size() == 0) {
            return null;
        } else {
            return myDraftEntities.get(0);
        }

    }

    public static MyDraftEntity getMyDraftById(final Long id) {
        // unique() returns null when no row has this id and throws a DaoException when more than
        // one does.
        final MyDraftEntity myDraftEntity = DaoProvider.getMyDraftHelper().queryBuilder()
                .where(MyDraftEntityDao.Properties.Id.eq(id)).unique();
        return myDraftEntity;
    }

    public static List<MyDraftEntity> getMyDraftsPage(final String uid, final int page) {
        // Returns the given user's drafts of any status, newest first. For example, page 0 gives
        // the 10 newest, page 2 skips 20 rows and gives rows 21 to 30, and a page past the end
        // gives an empty list.
        final List<MyDraftEntity> temp = DaoProvider
                .getMyDraftHelper()
                .queryBuilder()
                .where(MyDraftEntityDao.Properties.Uid.eq(uid))
                .orderDesc(MyDraftEntityDao.Properties.Time)
                .offset(page * PAGE_SIZE)
                .limit(PAGE_SIZE)
                .list();
        return temp;
    }

    public static List<MyDraftEntity> getMyDraftsByUid(final String uid) {
        // Unlike the paged query, only drafts with status 0 are returned, still newest first but
        // without a limit.
        final List<MyDraftEntity> temp = DaoProvider
                .getMyDraftHelper()
                .queryBuilder()
                .where(MyDraftEntityDao.Properties.Uid.eq(uid), MyDraftEntityDao.Properties.Status.eq(0))
                .orderDesc(MyDraftEntityDao.Properties.Time)
                .list();
        return temp;
    }

    public static void deleteMyDraftsByUid(final String uid) {
        final List<MyDraftEntity> myDraftEntities = DaoProvider.getMyDraftHelper().queryBuilder().where(MyDraftEntityDao.Properties.Uid.eq(uid)).list();
        if (myDraftEntities == null || myDraftEntities.isEmpty()) {
            return;
        }
        // For each draft the row is deleted first, then every image whose Pid equals that draft's
        // id; the id can still be read from the entity after the delete. The image delete runs as
        // SQL without detaching cached ImageEntity objects, so instances already loaded through
        // the DAO can outlive their rows.
        for (int j = 0; j < myDraftEntities.size(); j++) {
            DaoProvider.getMyDraftHelper().delete(myDraftEntities.get(j));
            DaoProvider.getImageHelper().queryBuilder().where(ImageEntityDao.Properties.Pid.eq(myDraftEntities.get(j).getId())).buildDelete().executeDeleteWithoutDetachingEntities();
        }
    }

    public static void deleteMyDraftsByPidAndType(int type, Long pid) {
        // Only drafts that match both pid and type are removed, together with their images, in the
        // same way as deleteMyDraftsByUid.
        List<MyDraftEntity> myDraftEntities = DaoProvider.getMyDraftHelper().queryBuilder().where(MyDraftEntityDao.Properties.Pid.eq(pid), MyDraftEntityDao.Properties.Type.eq(type)).list();
        if (myDraftEntities == null || myDraftEntities.isEmpty()) {
            return;
        }
        for (int j = 0; j < myDraftEntities.size(); j++) {
            DaoProvider.getMyDraftHelper().delete(myDraftEntities.get(j));
            DaoProvider.getImageHelper().queryBuilder().where(ImageEntityDao.Properties.Pid.eq(myDraftEntities.get(j).getId())).buildDelete().executeDeleteWithoutDetachingEntities();
        }
    }


    public static void deleteMyDraftById(final Long id) {
        // The id lookup returns a list, so a missing id simply returns; otherwise the matching
        // draft and its images are removed.
        List<MyDraftEntity> myDraftEntities = DaoProvider.getMyDraftHelper().queryBuilder().where(MyDraftEntityDao.Properties.Id.eq(id)).list();
        if (myDraftEntities == null || myDraftEntities.isEmpty()) {
            return;
        }
        for (int i = 0; i < myDraftEntities.size(); i++) {
            DaoProvider.getMyDraftHelper().delete(myDraftEntities.get(i));
            DaoProvider.getImageHelper().queryBuilder().where(ImageEntityDao.Properties.Pid.eq(myDraftEntities.get(i).getId())).buildDelete().executeDeleteWithoutDetachingEntities();
        }
    }

    public static void markMyDraftRead(final Long id) {
        // Precondition, as in touchMyDraft: the draft must exist. Only isread changes, and
        // insertOrReplace writes back the other columns as they were loaded.
        final MyDraftEntity myDraftEntity = getMyDraftById(id);
        myDraftEntity.setIsread(1);
        DaoProvider.getMyDraftHelper().insertOrReplace(myDraftEntity);
    }

    public static void saveMyDrafts() {

    }


    public static void saveImage(final String path, final Long pid) {
        // saveImage and saveImageWithExtra differ only in the extra text and the last constructor
        // argument, which is 0 here and 1 there.
        final ImageEntity imageEntity = new ImageEntity(pid, path, "", 0);
        DaoProvider.getImageHelper().insertOrReplace(imageEntity);
    }

    public static void saveImageWithExtra(final String path, final Long pid, final String extra) {
        final ImageEntity imageEntity = new ImageEntity(pid, path, extra, 1);
        DaoProvider.getImageHelper().insertOrReplace(imageEntity);
    }

    public static void deleteImagesByPid(final Long pid) {
        // Removes all of a draft's images in one SQL statement, without loading them or detaching
        // cached instances.
        DaoProvider.getImageHelper().queryBuilder().where(ImageEntityDao.Properties.Pid.eq(pid)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public static List<ImageEntity> getImagesByPid(Long pid) {
        return DaoProvider.getImageHelper().queryBuilder().where(ImageEntityDao.Properties.Pid.eq(pid)).list();
    }

    public static void deleteForumQiNiuKeys(Long itemId) {
        // Deletes every upload-key row recorded for itemId, the same set that
        // getForumQiNiuKeysByItemId reads.
        DaoProvider.getForumQiNiuKeyHelper().queryBuilder().where(ForumQiNiuKeyEntityDao.Properties.ItemId.eq(itemId)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public static List<ForumQiNiuKeyEntity> getForumQiNiuKeysByItemId(Long itemId) {
        return DaoProvider.getForumQiNiuKeyHelper().queryBuilder().where(ForumQiNiuKeyEntityDao.Properties.ItemId.eq(itemId)).list();
    }


    /**
     * 删除以DraftId为标识的标题和内容列表实体
     */
    public static void deleteAddImgTextsByDraftId(final Long draftId) {
        // Bulk SQL delete: no rows are loaded, and cached entities stay attached to the DAO
        // session.
        DaoProvider.getAddImgTextHelper().queryBuilder()
                .where(AddImgTextEntityDao.Properties.DraftId.eq(draftId)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 根据发送失败的Id获取发送失败的内容列表
     */
    public static List<AddImgTextEntity> getAddImgTextsByFailId(final Long failId) {
        // Filters on the FailId column, not DraftId, so the result is independent of the rows
        // getAddImgTextsByDraftId returns.
        final List<AddImgTextEntity> addImgTextEntities = DaoProvider.getAddImgTextHelper().queryBuilder()
                .where(AddImgTextEntityDao.Properties.FailId.eq(failId)).list();
        return addImgTextEntities;
    }

    /**
     * 根据DraftId获取内容列表
     */
    public static List<AddImgTextEntity> getAddImgTextsByDraftId(final Long draftId) {
        final List<AddImgTextEntity> addImgTextEntity = DaoProvider.getAddImgTextHelper().queryBuilder()
                .where(AddImgTextEntityDao.Properties.DraftId.eq(draftId)).list();
        return addImgTextEntity;
    }


    // 歌曲持久化（按标题去重）
    public static void saveSongIfAbsent(final SongEntity songEntity) {
        // Loads every stored song and scans all of them. The new song is skipped when any existing
        // title equals its title exactly, and the match is case-sensitive, so "Song" and "song"
        // are both kept. Reads go through getSongHelper and the insert through getSongDao.
        final List<SongEntity> songs = getSongs();
        boolean repeated = false;
        for (final SongEntity song : songs) {
            if (song.getTitle().equals(songEntity.getTitle()))
                repeated = true;
        }
        if (!repeated)
            DaoProvider.getSongDao().insert(songEntity);
    }

    public static List<SongEntity> getSongs() {
        // Returns every song row, with no sort applied.
        return DaoProvider.getSongHelper().queryBuilder().list();
    }

    //最近阅读标记
    public static boolean hasNewRead(String tag) {
        List<NewReadEntify> newReadEntify = DaoProvider.getNewReadHelper().queryBuilder().where(NewReadEntifyDao.Properties.Tag.eq(tag)).list();
        // True when at least one record carries this tag, whatever its age.
        return newReadEntify.size() > 0;
    }

    public static void markNewRead(String tag) {
        if (!cleanedUp) {
            // 删除三天前的记录
            final List<NewReadEntify> newReadEntifies = DaoProvider.getNewReadHelper().queryBuilder().where(NewReadEntifyDao.Properties.Time.lt(new Date().getTime() - (1000 * 60 * 60 * 24 * 3))).build().list();
            DaoProvider.getNewReadHelper().deleteInTx(newReadEntifies);
            cleanedUp = true;
        }
        // A tag that already exists is left as is, so its time is not refreshed; saveNewRead is
        // the method that refreshes it.
        if (hasNewRead(tag)) {
            return;
        }
        NewReadEntify newReadEntify = new NewReadEntify();
        newReadEntify.tag = tag;
        newReadEntify.time = new Date().getTime();
        DaoProvider.getNewReadHelper().insertOrReplace(newReadEntify);
    }

    /***********************草稿箱表整合*******************************/
    public static NewDraftEntity saveNewDraft(long draftId, int publishEnter, String publishJson, int state) {
        NewDraftEntity newDraftEntity = new NewDraftEntity();
        newDraftEntity.setPublishEnter(publishEnter);
        newDraftEntity.setState(state);
        newDraftEntity.setUid(UserManager.getInstance().getUid());
        newDraftEntity.setPublishJson(publishJson);
        newDraftEntity.setTime(new Date());
        if (draftId != -1) {
            newDraftEntity.setDraftId(draftId);
        }
        DaoProvider.getSongDataHelper().insertOrReplace(newDraftEntity);
        return newDraftEntity;
    }

    /**
     * 根据状态获取当前用户的草稿
     *
     * @param state 草稿状态
     */
    public static List<NewDraftEntity> getNewDraftsByState(int state) {
        // Results are sorted newest first by Time and limited to the uid reported at call time.
        final List<NewDraftEntity> newDraftEntities = DaoProvider.getSongDataHelper().queryBuilder().where(NewDraftEntityDao.Properties.Uid.eq(UserManager.getInstance().getUid())
                , NewDraftEntityDao.Properties.State.eq(state)).orderDesc(NewDraftEntityDao.Properties.Time).list();

        return newDraftEntities;
    }

    public static List<NewDraftEntity> getNewDraftsUnsent() {
        // Returns the current user's drafts with isread 0 and state 0, unsorted. The uid is
        // concatenated into a String before the comparison, so a null uid is compared as "null".
        final List<NewDraftEntity> newDraftEntities = DaoProvider.getSongDataHelper().queryBuilder().where(NewDraftEntityDao.Properties.Uid.eq("" + UserManager.getInstance().getUid())
                , NewDraftEntityDao.Properties.Isread.eq(0), NewDraftEntityDao.Properties.State.eq(0)).list();

        return newDraftEntities;
    }

    public static List<NewDraftEntity> getUnreadDrafts() {
        // Same filter as getNewDraftsUnsent, but with isread 1.
        final List<NewDraftEntity> newDraftEntities = DaoProvider.getSongDataHelper().queryBuilder().where(NewDraftEntityDao.Properties.Uid.eq("" + UserManager.getInstance().getUid())
                , NewDraftEntityDao.Properties.Isread.eq(1), NewDraftEntityDao.Properties.State.eq(0)).list();
        return newDraftEntities;
    }

    public static void markNewDraftsRead(int state) {
        // Sets isread to 1 on every draft of the current user in the given state and writes them
        // in one transaction; nothing is written when none match.
        List<NewDraftEntity> newDraftEntities = DaoProvider.getSongDataHelper().queryBuilder().where(NewDraftEntityDao.Properties.Uid.eq("" + UserManager.getInstance().getUid())
                , NewDraftEntityDao.Properties.State.eq(state)).list();
        if (newDraftEntities != null && newDraftEntities.size() > 0) {
            for (int i = 0; i < newDraftEntities.size(); i++) {
                newDraftEntities.get(i).setIsread(1);
            }
            DaoProvider.getSongDataHelper().updateInTx(newDraftEntities);
        }
    }

    public static NewDraftEntity getNewDraftByDraftId(long draftId) {
        // Limited to the current user. unique() returns null when nothing matches and throws when
        // several drafts share the draftId.
        return DaoProvider.getSongDataHelper().queryBuilder().where(NewDraftEntityDao.Properties.Uid.eq(UserManager.getInstance().getUid()), NewDraftEntityDao.Properties.DraftId.eq(draftId)).orderDesc(NewDraftEntityDao.Properties.Time).unique();
    }

    public static void deleteNewDraft(NewDraftEntity newDraftEntity) {
        DaoProvider.getSongDataHelper().delete(newDraftEntity);
    }


    public static void deleteNewDraftByDraftId(Long draftId) {
        // Unlike getNewDraftByDraftId, this lookup is not limited to the current uid. The null
        // check makes a missing draftId a no-op.
        NewDraftEntity newDraftEntity = DaoProvider.getSongDataHelper().queryBuilder().where(NewDraftEntityDao.Properties.DraftId.eq(draftId)).unique();
        if (newDraftEntity != null) {
            DaoProvider.getSongDataHelper().delete(newDraftEntity);
        }
    }

    //views
    public static void saveDiscoverViewState(String url, int scrollY, int page) {
        // The entity is built without an explicit key, so insertOrReplace replaces a row only if
        // the entity's key matches one. Reading back by url uses unique(), which throws if more
        // than one row holds the same url.
        DiscoverViewStateEntity discoverViewStateEntity = new DiscoverViewStateEntity();
        discoverViewStateEntity.setUrl(url);
        discoverViewStateEntity.setScrollY(scrollY);
        discoverViewStateEntity.setPage(page);
        DaoProvider.getDiscoverViewStateHelper().insertOrReplace(discoverViewStateEntity);
    }

    public static DiscoverViewStateEntity getDiscoverViewStateByUrl(final String url) {
        return DaoProvider.getDiscoverViewStateHelper().queryBuilder().where(DiscoverViewStateEntityDao.Properties.Url.eq(url)).unique();
    }

    public static void saveForumViewState(int tid, int scrollY, int page) {
        // Same build-and-upsert pattern as saveDiscoverViewState, keyed for lookup by tid;
        // getForumViewStateByTid returns null when nothing is stored.
        ForumViewStateEntity forumViewStateEntity = new ForumViewStateEntity();
        forumViewStateEntity.setTid(tid);
        forumViewStateEntity.setScrollY(scrollY);
        forumViewStateEntity.setPage(page);
        DaoProvider.getForumViewStateHelper().insertOrReplace(forumViewStateEntity);
    }

    public static ForumViewStateEntity getForumViewStateByTid(final int tid) {
        return DaoProvider.getForumViewStateHelper().queryBuilder().where(ForumViewStateEntityDao.Properties.Tid.eq(tid)).unique();
    }


    //同一Fid下的论坛子分类
    public static List<TypesBean> getTypesByFid(final String fid) {
        return DaoProvider.getTypesBeanHelper().queryBuilder().where(TypesBeanDao.Properties.Fid.eq(fid)).list();
    }

    //同一Fid下的论坛当前子分类
    public static List<TypesBean> getTypesByFidPid(final String pid, final String fid) {
        // Narrows getTypesByFid by pid as well. The argument order is pid then fid, while
        // deleteTypes takes fid then pid.
        return DaoProvider.getTypesBeanHelper().queryBuilder().where(TypesBeanDao.Properties.Fid.eq(fid), TypesBeanDao.Properties.Pid.eq(pid)).list();
    }

    public static void deleteTypes(final String fid, final String pid) {
        // Bulk SQL delete of the types matching both fid and pid.
        DaoProvider.getTypesBeanHelper().queryBuilder().where(TypesBeanDao.Properties.Fid.eq(fid), TypesBeanDao.Properties.Pid.eq(pid)).buildDelete().executeDeleteWithoutDetachingEntities();
    }


    public static List<CityInfoEntity> getCities(){
        // Loads the whole city table, unfiltered.
        return DaoProvider.getCityInfoHelper().loadAll();
    }
    public static List<CityInfoEntity> getCitiesByCityId(String cityId){
        // Can return several rows for one city id; callers receive all of them.
        return DaoProvider.getCityInfoHelper().queryBuilder().where(CityInfoEntityDao.Properties.City_id.eq(cityId)).list();
    }

    public static void deleteForumPublish(Long id) {
        // Deletes by id in SQL; when no row has that id, nothing happens.
        DaoProvider.getForumPublishHelper().queryBuilder().where(Forum_PublishEntityDao.Properties.Id.eq(id)).buildDelete().executeDeleteWithoutDetachingEntities();
    }
    /***********************栏目存储*******************************/
    public static void saveHomeColumns(HomeColumnsEntity temp) {
        // Stores the topped, recommended and other lists in that order; all three must be
        // non-null. The owner columns are not set here, unlike saveHomeColumnsBelong.
        List<ColumnEditEntity> topped = temp.getTopped();
        List<ColumnEditEntity> recommend = temp.getRecommend();
        List<ColumnEditEntity> others = temp.getOthers();
        int item;
        for (item = 0; item < topped.size(); item++) {
            ColumnEditEntity column = topped.get(item);
            // A fresh entity is built rather than storing the source object, so only these eight
            // copied fields reach the table.
            ColumnEditEntity column_temp = new ColumnEditEntity();
            column_temp.setIs_top(column.getIs_top());
            column_temp.setIs_delete(column.is_delete());
            column_temp.setIs_recommend(column.getIs_recommend());
            column_temp.setCol_type(column.getCol_type());
            column_temp.setCol_sort(column.getCol_sort());
            column_temp.setCol_name(column.getCol_name());
            column_temp.setCol_id(column.getCol_id());
            column_temp.setCol_extra(column.getCol_extra());
            DaoProvider.getColumnEditHelper().insertOrReplace(column_temp);
        }
        for (item = 0; item < recommend.size(); item++) {
            ColumnEditEntity column = recommend.get(item);
            ColumnEditEntity column_temp = new ColumnEditEntity();
            column_temp.setIs_top(column.getIs_top());
            column_temp.setIs_delete(column.is_delete());
            column_temp.setIs_recommend(column.getIs_recommend());
            column_temp.setCol_type(column.getCol_type());
            column_temp.setCol_sort(column.getCol_sort());
            column_temp.setCol_name(column.getCol_name());
            column_temp.setCol_id(column.getCol_id());
            column_temp.setCol_extra(column.getCol_extra());
            DaoProvider.getColumnEditHelper().insertOrReplace(column_temp);
        }
        for (item = 0; item < others.size(); item++) {
            ColumnEditEntity column = others.get(item);
            ColumnEditEntity column_temp = new ColumnEditEntity();
            column_temp.setIs_top(column.getIs_top());
            column_temp.setIs_delete(column.is_delete());
            column_temp.setIs_recommend(column.getIs_recommend());
            column_temp.setCol_type(column.getCol_type());
            column_temp.setCol_sort(column.getCol_sort());
            column_temp.setCol_name(column.getCol_name());
            column_temp.setCol_id(column.getCol_id());
            column_temp.setCol_extra(column.getCol_extra());
            DaoProvider.getColumnEditHelper().insertOrReplace(column_temp);
        }
    }

    /**
     * Stores the same three lists in the same order as saveHomeColumns, but saveColumnsBelong also
     * records each row's owner.
     */
    public static void saveHomeColumnsBelong(HomeColumnsEntity temp, String bt_name, boolean is_cid) {
        List<ColumnEditEntity> topped = temp.getTopped();
        List<ColumnEditEntity> recommend = temp.getRecommend();
        List<ColumnEditEntity> others = temp.getOthers();
        saveColumnsBelong(topped, bt_name, is_cid);
        saveColumnsBelong(recommend, bt_name, is_cid);
        saveColumnsBelong(others, bt_name, is_cid);
    }

    public static void saveColumnsBelong(List<ColumnEditEntity> columnList, String bt_name, boolean is_cid) {
        for (int item = 0; item < columnList.size(); item++) {
            ColumnEditEntity column = columnList.get(item);
            ColumnEditEntity column_temp = new ColumnEditEntity();
            column_temp.setIs_top(column.getIs_top());
            column_temp.setIs_delete(column.is_delete());
            column_temp.setIs_recommend(column.getIs_recommend());
            column_temp.setCol_type(column.getCol_type());
            column_temp.setCol_sort(column.getCol_sort());
            column_temp.setCol_name(column.getCol_name());
            column_temp.setCol_id(column.getCol_id());
            column_temp.setCol_extra(column.getCol_extra());
            // is_cid picks the owner column: true writes bt_name to Belong_cid, false writes it to
            // Belong_tabid. getBelongProperty applies the same switch when reading.
            if (is_cid)
                column_temp.setBelong_cid(bt_name);
            else column_temp.setBelong_tabid(bt_name);
            DaoProvider.getColumnEditHelper().insertOrReplace(column_temp);
        }
    }

    public static void saveColumn(ColumnEditEntity column, String bt_name, boolean is_cid) {
        // The two where() calls are combined with AND, so the lookup matches owner and col_id
        // together. For example, saving col_id 5 under owner "home" a second time reuses the
        // stored row, keeping its key, so insertOrReplace overwrites it instead of adding a
        // duplicate.
        List<ColumnEditEntity> exitList = DaoProvider.getColumnEditHelper().queryBuilder().where(getBelongProperty(is_cid).eq(bt_name))
                .where(ColumnEditEntityDao.Properties.Col_id.eq(column.getCol_id())).list();
        ColumnEditEntity column_temp;
        if (exitList != null && exitList.size() > 0) {
            column_temp = exitList.get(0);
        } else {
            column_temp = new ColumnEditEntity();
        }
        column_temp.setIs_top(column.getIs_top());
        column_temp.setIs_delete(column.is_delete());
        column_temp.setIs_recommend(column.getIs_recommend());
        column_temp.setCol_type(column.getCol_type());
        column_temp.setCol_sort(column.getCol_sort());
        column_temp.setCol_name(column.getCol_name());
        column_temp.setCol_id(column.getCol_id());
        column_temp.setCol_extra(column.getCol_extra());
        if (is_cid)
            column_temp.setBelong_cid(bt_name);
        else column_temp.setBelong_tabid(bt_name);
        DaoProvider.getColumnEditHelper().insertOrReplace(column_temp);
    }

    public static List<ColumnEditEntity> getRecommendedTopColumnsByBelong(String bt_name, boolean is_cid) {
        // Returns rows of this owner whose Is_recommend and Is_top are both 0. Because of the "" +
        // bt_name concatenation, a null owner is matched as the literal "null".
        return DaoProvider.getColumnEditHelper().queryBuilder()
                .where(ColumnEditEntityDao.Properties.Is_recommend.eq(0)).where(ColumnEditEntityDao.Properties.Is_top.eq(0))
                .where(getBelongProperty(is_cid).eq("" + bt_name)).list();
    }

    public static Property getBelongProperty(boolean is_cid) {
        // This one switch between the two owner columns is shared by every owner-based query, save
        // and delete.
        return is_cid ? ColumnEditEntityDao.Properties.Belong_cid : ColumnEditEntityDao.Properties.Belong_tabid;
    }

    public static List<ColumnEditEntity> getRecommendedTopColumns() {
        // Same flag filter as getRecommendedTopColumnsByBelong but with no owner filter, so rows
        // of every owner, and rows without one, are included.
        return DaoProvider.getColumnEditHelper().queryBuilder()
                .where(ColumnEditEntityDao.Properties.Is_recommend.eq(0)).where(ColumnEditEntityDao.Properties.Is_top.eq(0)).list();
    }

    public static List<ColumnEditEntity> getRecommendedColumnsByBelong(String bt_name, boolean is_cid) {
        // Returns rows of this owner with Is_recommend 1 and Is_top 0.
        return DaoProvider.getColumnEditHelper().queryBuilder().where(ColumnEditEntityDao.Properties.Is_recommend.eq(1))
                .where(ColumnEditEntityDao.Properties.Is_top.eq(0))
                .where(getBelongProperty(is_cid).eq(bt_name)).list();
    }

    public static List<ColumnEditEntity> getRecommendedColumns() {
        return DaoProvider.getColumnEditHelper().queryBuilder().where(ColumnEditEntityDao.Properties.Is_recommend.eq(1))
                .where(ColumnEditEntityDao.Properties.Is_top.eq(0)).list();
    }

    public static List<ColumnEditEntity> getTopColumns() {
        // Returns rows with Is_top 1, whatever their recommend flag or owner.
        return DaoProvider.getColumnEditHelper().queryBuilder().where(ColumnEditEntityDao.Properties.Is_top.eq(1)).list();
    }

    public static List<ColumnEditEntity> getColumnsByBelong(String bt_name, boolean is_cid) {
        return DaoProvider.getColumnEditHelper().queryBuilder().where(getBelongProperty(is_cid).eq(bt_name)).list();
    }

    public static List<ColumnEditEntity> getColumns() {
        return DaoProvider.getColumnEditHelper().loadAll();
    }

    public static void clearColumns() {
        // Clears the rows of every owner.
        DaoProvider.getColumnEditHelper().deleteAll();
    }

    public static void deleteColumnsByBelong(String bt_name, boolean is_cid) {
        // Removes only this owner's rows in one SQL delete, leaving other owners' rows in place.
        DaoProvider.getColumnEditHelper().queryBuilder()
                .where(getBelongProperty(is_cid).eq(bt_name)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /***********************最近阅读存储*******************************/
    public static NewReadEntify getNewReadByTag(String tag) {
        // Returns the most recent record for the tag, or null when the tag has never been stored.
        List<NewReadEntify> history = DaoProvider.getNewReadHelper()
                .queryBuilder().where(NewReadEntifyDao.Properties.Tag.eq(tag))
                .orderDesc(NewReadEntifyDao.Properties.Time).list();
        if (history.size() > 0) {
            return history.get(0);
        } else {
            return null;
        }
    }

    public static void saveNewRead(String tagString) {
        // If the tag exists, only its newest record gets the current time and is written back;
        // older duplicates are left untouched. Otherwise a new record is inserted. Unlike
        // markNewRead, no purge of old records runs here.
        List<NewReadEntify> readEntifyList = DaoProvider.getNewReadHelper().queryBuilder().where(NewReadEntifyDao.Properties.Tag.eq(tagString)).orderDesc(NewReadEntifyDao.Properties.Time).list();
        if (readEntifyList.size() > 0) {
            NewReadEntify newReadEntify = readEntifyList.get(0);
            newReadEntify.time = new Date().getTime();
            newReadEntify.tag = tagString;
            DaoProvider.getNewReadHelper().insertOrReplace(newReadEntify);
        } else {
            NewReadEntify newReadEntify = new NewReadEntify();
            newReadEntify.tag = tagString;
            newReadEntify.time = new Date().getTime();
            DaoProvider.getNewReadHelper().insertOrReplace(newReadEntify);
        }
    }

}
