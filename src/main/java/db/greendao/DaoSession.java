/*
 * Builds one greenDAO DAO for each of 24 entity types on a single database and keeps them for the
 * session's life. The constructor works in three fixed stages. First it copies each DAO's config
 * out of the passed map and gives the copy an identity scope of the requested type. Next it
 * constructs each DAO on its copy together with this session. Last it registers each DAO under its
 * entity class, so the AbstractDaoSession entity-level calls can find it. clear() empties those 24
 * identity scopes, and the getters hand out the DAOs built in the constructor.
 */
package db.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.greendao.AddImgTextEntityDao;
import com.greendao.CityInfoEntityDao;
import com.greendao.ColumnEditEntityDao;
import com.greendao.DiscoverViewStateEntityDao;
import com.greendao.ForumImagePathEntityDao;
import com.greendao.ForumQiNiuKeyEntityDao;
import com.greendao.ForumViewStateEntityDao;
import com.greendao.Forum_PublishEntityDao;
import com.greendao.ImageEntityDao;
import com.greendao.ImagePathEntityDao;
import com.greendao.MyDraftEntityDao;
import com.greendao.NewDraftEntityDao;
import com.greendao.NewReadEntifyDao;
import com.greendao.Pai_PublishEntityDao;
import com.greendao.PreviewEntityDao;
import com.greendao.PublishVideoEntityDao;
import com.greendao.SearchHistoryItemEntityDao;
import com.greendao.SongEntityDao;
import com.greendao.StatisticsEntityDao;
import com.greendao.TypesBeanDao;
import com.greendao.UMengInfoEntityDao;
import com.greendao.UserDataEntityDao;
import com.greendao.UserLoginEntityDao;
import com.greendao.ViewHistoryItemEntityDao;

import com.wangjing.dbhelper.model.AddImgTextEntity;
import com.wangjing.dbhelper.model.CityInfoEntity;
import com.wangjing.dbhelper.model.ColumnEditEntity;
import com.wangjing.dbhelper.model.DiscoverViewStateEntity;
import com.wangjing.dbhelper.model.ForumImagePathEntity;
import com.wangjing.dbhelper.model.ForumQiNiuKeyEntity;
import com.wangjing.dbhelper.model.ForumViewStateEntity;
import com.wangjing.dbhelper.model.Forum_PublishEntity;
import com.wangjing.dbhelper.model.ImageEntity;
import com.wangjing.dbhelper.model.ImagePathEntity;
import com.wangjing.dbhelper.model.MyDraftEntity;
import com.wangjing.dbhelper.model.NewDraftEntity;
import com.wangjing.dbhelper.model.NewReadEntify;
import com.wangjing.dbhelper.model.Pai_PublishEntity;
import com.wangjing.dbhelper.model.PreviewEntity;
import com.wangjing.dbhelper.model.PublishVideoEntity;
import com.wangjing.dbhelper.model.SearchHistoryItemEntity;
import com.wangjing.dbhelper.model.SongEntity;
import com.wangjing.dbhelper.model.StatisticsEntity;
import com.wangjing.dbhelper.model.TypesBean;
import com.wangjing.dbhelper.model.UMengInfoEntity;
import com.wangjing.dbhelper.model.UserDataEntity;
import com.wangjing.dbhelper.model.UserLoginEntity;
import com.wangjing.dbhelper.model.ViewHistoryItemEntity;

/**
 * Holds one DAO per entity of DaoMaster, each on its own copy of the DAO config so that identity
 * scopes are not shared between sessions.
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * These are per-session copies of each DAO's config, and each holds the identity scope in
     * which its DAO caches loaded entities; for that reason clear() works through these fields and
     * not through the DAOs. Each is assigned once in the constructor and must be scoped before its
     * DAO is built.
     */
    private final DaoConfig addImgTextEntityDaoConfig;
    private final DaoConfig cityInfoEntityDaoConfig;
    private final DaoConfig columnEditEntityDaoConfig;
    private final DaoConfig discoverViewStateEntityDaoConfig;
    private final DaoConfig forumImagePathEntityDaoConfig;
    private final DaoConfig forumQiNiuKeyEntityDaoConfig;
    private final DaoConfig forumViewStateEntityDaoConfig;
    private final DaoConfig forumPublishEntityDaoConfig;
    private final DaoConfig imageEntityDaoConfig;
    private final DaoConfig imagePathEntityDaoConfig;
    private final DaoConfig myDraftEntityDaoConfig;
    private final DaoConfig newDraftEntityDaoConfig;
    private final DaoConfig newReadEntifyDaoConfig;
    private final DaoConfig paiPublishEntityDaoConfig;
    private final DaoConfig previewEntityDaoConfig;
    private final DaoConfig publishVideoEntityDaoConfig;
    private final DaoConfig searchHistoryItemEntityDaoConfig;
    private final DaoConfig songEntityDaoConfig;
    private final DaoConfig statisticsEntityDaoConfig;
    private final DaoConfig typesBeanDaoConfig;
    private final DaoConfig uMengInfoEntityDaoConfig;
    private final DaoConfig userDataEntityDaoConfig;
    private final DaoConfig userLoginEntityDaoConfig;
    private final DaoConfig viewHistoryItemEntityDaoConfig;

    /**
     * There is one DAO per entity type, each bound to the config copy of the same name and to this
     * session. The getters return these same instances, so all callers of one session share them
     * and their caches.
     */
    private final AddImgTextEntityDao addImgTextEntityDao;
    private final CityInfoEntityDao cityInfoEntityDao;
    private final ColumnEditEntityDao columnEditEntityDao;
    private final DiscoverViewStateEntityDao discoverViewStateEntityDao;
    private final ForumImagePathEntityDao forumImagePathEntityDao;
    private final ForumQiNiuKeyEntityDao forumQiNiuKeyEntityDao;
    private final ForumViewStateEntityDao forumViewStateEntityDao;
    private final Forum_PublishEntityDao forumPublishEntityDao;
    private final ImageEntityDao imageEntityDao;
    private final ImagePathEntityDao imagePathEntityDao;
    private final MyDraftEntityDao myDraftEntityDao;
    private final NewDraftEntityDao newDraftEntityDao;
    private final NewReadEntifyDao newReadEntifyDao;
    private final Pai_PublishEntityDao paiPublishEntityDao;
    private final PreviewEntityDao previewEntityDao;
    private final PublishVideoEntityDao publishVideoEntityDao;
    private final SearchHistoryItemEntityDao searchHistoryItemEntityDao;
    private final SongEntityDao songEntityDao;
    private final StatisticsEntityDao statisticsEntityDao;
    private final TypesBeanDao typesBeanDao;
    private final UMengInfoEntityDao uMengInfoEntityDao;
    private final UserDataEntityDao userDataEntityDao;
    private final UserLoginEntityDao userLoginEntityDao;
    private final ViewHistoryItemEntityDao viewHistoryItemEntityDao;

    /**
     * daoConfigMap must hold an entry for every one of the 24 DAO classes below; a missing entry
     * makes get return null, the clone call throws NullPointerException, and no session results.
     * The map's own entries stay unscoped, because only the clones are scoped. type sets the
     * caching for all DAOs at once: IdentityScopeType.Session gives each DAO a cache of loaded
     * entities keyed by primary key, and IdentityScopeType.None gives none.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // AbstractDaoSession keeps db for the session's own database work, such as the
        // transactions of runInTx.
        super(db);

        // Each block clones first and then scopes the clone. Calling initIdentityScope on the
        // map's own entry would replace the scope seen by every other holder of that map, so two
        // sessions would share cached entities. The same two steps repeat for all 24 configs, in
        // the order the fields are declared.
        addImgTextEntityDaoConfig = daoConfigMap.get(AddImgTextEntityDao.class).clone();
        // Example: with type Session, loading the row with key 5 twice through addImgTextEntityDao
        // returns the same Java object the second time, taken from the cache. With type None, each
        // load builds a new object from the database.
        addImgTextEntityDaoConfig.initIdentityScope(type);

        cityInfoEntityDaoConfig = daoConfigMap.get(CityInfoEntityDao.class).clone();
        cityInfoEntityDaoConfig.initIdentityScope(type);

        columnEditEntityDaoConfig = daoConfigMap.get(ColumnEditEntityDao.class).clone();
        columnEditEntityDaoConfig.initIdentityScope(type);

        discoverViewStateEntityDaoConfig = daoConfigMap.get(DiscoverViewStateEntityDao.class).clone();
        discoverViewStateEntityDaoConfig.initIdentityScope(type);

        forumImagePathEntityDaoConfig = daoConfigMap.get(ForumImagePathEntityDao.class).clone();
        forumImagePathEntityDaoConfig.initIdentityScope(type);

        forumQiNiuKeyEntityDaoConfig = daoConfigMap.get(ForumQiNiuKeyEntityDao.class).clone();
        forumQiNiuKeyEntityDaoConfig.initIdentityScope(type);

        forumViewStateEntityDaoConfig = daoConfigMap.get(ForumViewStateEntityDao.class).clone();
        forumViewStateEntityDaoConfig.initIdentityScope(type);

        forumPublishEntityDaoConfig = daoConfigMap.get(Forum_PublishEntityDao.class).clone();
        forumPublishEntityDaoConfig.initIdentityScope(type);

        imageEntityDaoConfig = daoConfigMap.get(ImageEntityDao.class).clone();
        imageEntityDaoConfig.initIdentityScope(type);

        imagePathEntityDaoConfig = daoConfigMap.get(ImagePathEntityDao.class).clone();
        imagePathEntityDaoConfig.initIdentityScope(type);

        myDraftEntityDaoConfig = daoConfigMap.get(MyDraftEntityDao.class).clone();
        myDraftEntityDaoConfig.initIdentityScope(type);

        // This is the config of the NewDraftEntityDao that getSongDataDao hands out.
        newDraftEntityDaoConfig = daoConfigMap.get(NewDraftEntityDao.class).clone();
        newDraftEntityDaoConfig.initIdentityScope(type);

        newReadEntifyDaoConfig = daoConfigMap.get(NewReadEntifyDao.class).clone();
        newReadEntifyDaoConfig.initIdentityScope(type);

        paiPublishEntityDaoConfig = daoConfigMap.get(Pai_PublishEntityDao.class).clone();
        paiPublishEntityDaoConfig.initIdentityScope(type);

        previewEntityDaoConfig = daoConfigMap.get(PreviewEntityDao.class).clone();
        previewEntityDaoConfig.initIdentityScope(type);

        publishVideoEntityDaoConfig = daoConfigMap.get(PublishVideoEntityDao.class).clone();
        publishVideoEntityDaoConfig.initIdentityScope(type);

        searchHistoryItemEntityDaoConfig = daoConfigMap.get(SearchHistoryItemEntityDao.class).clone();
        searchHistoryItemEntityDaoConfig.initIdentityScope(type);

        songEntityDaoConfig = daoConfigMap.get(SongEntityDao.class).clone();
        songEntityDaoConfig.initIdentityScope(type);

        statisticsEntityDaoConfig = daoConfigMap.get(StatisticsEntityDao.class).clone();
        statisticsEntityDaoConfig.initIdentityScope(type);

        typesBeanDaoConfig = daoConfigMap.get(TypesBeanDao.class).clone();
        typesBeanDaoConfig.initIdentityScope(type);

        uMengInfoEntityDaoConfig = daoConfigMap.get(UMengInfoEntityDao.class).clone();
        uMengInfoEntityDaoConfig.initIdentityScope(type);

        userDataEntityDaoConfig = daoConfigMap.get(UserDataEntityDao.class).clone();
        userDataEntityDaoConfig.initIdentityScope(type);

        userLoginEntityDaoConfig = daoConfigMap.get(UserLoginEntityDao.class).clone();
        userLoginEntityDaoConfig.initIdentityScope(type);

        viewHistoryItemEntityDaoConfig = daoConfigMap.get(ViewHistoryItemEntityDao.class).clone();
        viewHistoryItemEntityDaoConfig.initIdentityScope(type);

        // The DAOs are built only after every config is scoped, because a greenDAO DAO reads its
        // identity scope from its config when it is constructed. A DAO built earlier would be left
        // with no cache even under type Session. Passing this lets each DAO reach back to the
        // session that owns it.
        addImgTextEntityDao = new AddImgTextEntityDao(addImgTextEntityDaoConfig, this);
        cityInfoEntityDao = new CityInfoEntityDao(cityInfoEntityDaoConfig, this);
        columnEditEntityDao = new ColumnEditEntityDao(columnEditEntityDaoConfig, this);
        discoverViewStateEntityDao = new DiscoverViewStateEntityDao(discoverViewStateEntityDaoConfig, this);
        forumImagePathEntityDao = new ForumImagePathEntityDao(forumImagePathEntityDaoConfig, this);
        forumQiNiuKeyEntityDao = new ForumQiNiuKeyEntityDao(forumQiNiuKeyEntityDaoConfig, this);
        forumViewStateEntityDao = new ForumViewStateEntityDao(forumViewStateEntityDaoConfig, this);
        forumPublishEntityDao = new Forum_PublishEntityDao(forumPublishEntityDaoConfig, this);
        imageEntityDao = new ImageEntityDao(imageEntityDaoConfig, this);
        imagePathEntityDao = new ImagePathEntityDao(imagePathEntityDaoConfig, this);
        myDraftEntityDao = new MyDraftEntityDao(myDraftEntityDaoConfig, this);
        newDraftEntityDao = new NewDraftEntityDao(newDraftEntityDaoConfig, this);
        newReadEntifyDao = new NewReadEntifyDao(newReadEntifyDaoConfig, this);
        paiPublishEntityDao = new Pai_PublishEntityDao(paiPublishEntityDaoConfig, this);
        previewEntityDao = new PreviewEntityDao(previewEntityDaoConfig, this);
        publishVideoEntityDao = new PublishVideoEntityDao(publishVideoEntityDaoConfig, this);
        searchHistoryItemEntityDao = new SearchHistoryItemEntityDao(searchHistoryItemEntityDaoConfig, this);
        songEntityDao = new SongEntityDao(songEntityDaoConfig, this);
        statisticsEntityDao = new StatisticsEntityDao(statisticsEntityDaoConfig, this);
        typesBeanDao = new TypesBeanDao(typesBeanDaoConfig, this);
        uMengInfoEntityDao = new UMengInfoEntityDao(uMengInfoEntityDaoConfig, this);
        userDataEntityDao = new UserDataEntityDao(userDataEntityDaoConfig, this);
        userLoginEntityDao = new UserLoginEntityDao(userLoginEntityDaoConfig, this);
        viewHistoryItemEntityDao = new ViewHistoryItemEntityDao(viewHistoryItemEntityDaoConfig, this);

        // registerDao maps each entity class to its DAO, so the session's generic calls such as
        // insert(entity), load(Class, key) or delete(entity) pick a DAO by the entity's class. For
        // a class not registered here, those calls throw a DaoException. Registration comes last,
        // once every DAO exists.
        registerDao(AddImgTextEntity.class, addImgTextEntityDao);
        registerDao(CityInfoEntity.class, cityInfoEntityDao);
        registerDao(ColumnEditEntity.class, columnEditEntityDao);
        registerDao(DiscoverViewStateEntity.class, discoverViewStateEntityDao);
        registerDao(ForumImagePathEntity.class, forumImagePathEntityDao);
        registerDao(ForumQiNiuKeyEntity.class, forumQiNiuKeyEntityDao);
        registerDao(ForumViewStateEntity.class, forumViewStateEntityDao);
        registerDao(Forum_PublishEntity.class, forumPublishEntityDao);
        registerDao(ImageEntity.class, imageEntityDao);
        registerDao(ImagePathEntity.class, imagePathEntityDao);
        registerDao(MyDraftEntity.class, myDraftEntityDao);
        registerDao(NewDraftEntity.class, newDraftEntityDao);
        registerDao(NewReadEntify.class, newReadEntifyDao);
        registerDao(Pai_PublishEntity.class, paiPublishEntityDao);
        registerDao(PreviewEntity.class, previewEntityDao);
        registerDao(PublishVideoEntity.class, publishVideoEntityDao);
        registerDao(SearchHistoryItemEntity.class, searchHistoryItemEntityDao);
        registerDao(SongEntity.class, songEntityDao);
        registerDao(StatisticsEntity.class, statisticsEntityDao);
        registerDao(TypesBean.class, typesBeanDao);
        registerDao(UMengInfoEntity.class, uMengInfoEntityDao);
        registerDao(UserDataEntity.class, userDataEntityDao);
        registerDao(UserLoginEntity.class, userLoginEntityDao);
        registerDao(ViewHistoryItemEntity.class, viewHistoryItemEntityDao);
    }

    /**
     * Empties the entity caches of all 24 DAOs and touches no database rows. After this, the next
     * load of a key reads the row fresh from the database instead of returning an earlier object.
     * Objects that callers already hold are left as they are. Under type None the configs carry no
     * scope, and each call here does nothing.
     */
    public void clear() {
        addImgTextEntityDaoConfig.clearIdentityScope();
        cityInfoEntityDaoConfig.clearIdentityScope();
        columnEditEntityDaoConfig.clearIdentityScope();
        discoverViewStateEntityDaoConfig.clearIdentityScope();
        forumImagePathEntityDaoConfig.clearIdentityScope();
        forumQiNiuKeyEntityDaoConfig.clearIdentityScope();
        forumViewStateEntityDaoConfig.clearIdentityScope();
        forumPublishEntityDaoConfig.clearIdentityScope();
        imageEntityDaoConfig.clearIdentityScope();
        imagePathEntityDaoConfig.clearIdentityScope();
        myDraftEntityDaoConfig.clearIdentityScope();
        newDraftEntityDaoConfig.clearIdentityScope();
        newReadEntifyDaoConfig.clearIdentityScope();
        paiPublishEntityDaoConfig.clearIdentityScope();
        previewEntityDaoConfig.clearIdentityScope();
        publishVideoEntityDaoConfig.clearIdentityScope();
        searchHistoryItemEntityDaoConfig.clearIdentityScope();
        songEntityDaoConfig.clearIdentityScope();
        statisticsEntityDaoConfig.clearIdentityScope();
        typesBeanDaoConfig.clearIdentityScope();
        uMengInfoEntityDaoConfig.clearIdentityScope();
        userDataEntityDaoConfig.clearIdentityScope();
        userLoginEntityDaoConfig.clearIdentityScope();
        // This is the last of the 24; a config left out of this list would keep its cached
        // entities across clear().
        viewHistoryItemEntityDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the DAO built in the constructor, and none creates a new one. Every
     * caller of one session therefore shares that DAO and its identity scope.
     */
    public AddImgTextEntityDao getAddImgTextEntityDao() {
        return addImgTextEntityDao;
    }

    public CityInfoEntityDao getCityInfoEntityDao() {
        return cityInfoEntityDao;
    }

    public ColumnEditEntityDao getColumnEditEntityDao() {
        return columnEditEntityDao;
    }

    public DiscoverViewStateEntityDao getDiscoverViewStateEntityDao() {
        return discoverViewStateEntityDao;
    }

    public ForumImagePathEntityDao getForumImagePathEntityDao() {
        return forumImagePathEntityDao;
    }

    public ForumQiNiuKeyEntityDao getForumQiNiuKeyEntityDao() {
        return forumQiNiuKeyEntityDao;
    }

    public ForumViewStateEntityDao getForumViewStateEntityDao() {
        return forumViewStateEntityDao;
    }

    /**
     * The getter name drops the underscore of its type, Forum_PublishEntityDao.
     */
    public Forum_PublishEntityDao getForumPublishEntityDao() {
        return forumPublishEntityDao;
    }

    public ImageEntityDao getImageEntityDao() {
        return imageEntityDao;
    }

    public ImagePathEntityDao getImagePathEntityDao() {
        return imagePathEntityDao;
    }

    public MyDraftEntityDao getMyDraftEntityDao() {
        return myDraftEntityDao;
    }

    /**
     * The name does not match the type it returns: this is the NewDraftEntityDao, for
     * NewDraftEntity rows, the same entity type that SongDataHelperDao is declared over.
     */
    public NewDraftEntityDao getSongDataDao() {
        return newDraftEntityDao;
    }

    public NewReadEntifyDao getNewReadEntifyDao() {
        return newReadEntifyDao;
    }

    public Pai_PublishEntityDao getPaiPublishEntityDao() {
        return paiPublishEntityDao;
    }

    /**
     * Despite its name, this returns the PreviewEntityDao; DataStoreHelperDao is declared over the
     * same PreviewEntity type.
     */
    public PreviewEntityDao getDataStoreDao() {
        return previewEntityDao;
    }

    public PublishVideoEntityDao getPublishVideoEntityDao() {
        return publishVideoEntityDao;
    }

    public SearchHistoryItemEntityDao getSearchHistoryItemEntityDao() {
        return searchHistoryItemEntityDao;
    }

    public SongEntityDao getSongEntityDao() {
        return songEntityDao;
    }

    public StatisticsEntityDao getStatisticsEntityDao() {
        return statisticsEntityDao;
    }

    public TypesBeanDao getTypesBeanDao() {
        return typesBeanDao;
    }

    public UMengInfoEntityDao getUMengInfoEntityDao() {
        return uMengInfoEntityDao;
    }

    public UserDataEntityDao getUserDataEntityDao() {
        return userDataEntityDao;
    }

    public UserLoginEntityDao getUserLoginEntityDao() {
        return userLoginEntityDao;
    }

    /**
     * This is the last getter. A new entity type needs its own config field, DAO field,
     * clone-and-scope block, construction, registration, clearIdentityScope call and getter,
     * following the pattern of the other 24.
     */
    public ViewHistoryItemEntityDao getViewHistoryItemEntityDao() {
        return viewHistoryItemEntityDao;
    }

}
