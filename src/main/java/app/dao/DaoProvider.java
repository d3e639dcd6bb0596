/*
 * Hands out greenDAO DAOs and helper objects through static methods. The plain DAO getters fetch a
 * DAO from a DbManager session on every call. The helper getters build their helper from such a
 * DAO on the first call and keep it in a public static field for later calls. For example, the
 * first getSongHelper call runs getSongDao, wraps the result in a SongHelperDao and stores it in
 * songHelper; later calls return that object without touching DbManager. getLegacyUserDataHelper
 * and getOldDraftDao work from DbManager's secondary session; the rest use the main one.
 */
package app.dao;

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
import com.greendao.NewReadEntifyDao;
import com.greendao.Pai_PublishEntityDao;
import com.greendao.PublishVideoEntityDao;
import com.greendao.SearchHistoryItemEntityDao;
import com.greendao.SongEntityDao;
import com.greendao.StatisticsEntityDao;
import com.greendao.TypesBeanDao;
import com.greendao.UMengInfoEntityDao;
import com.greendao.UserDataEntityDao;
import com.greendao.UserLoginEntityDao;
import com.greendao.ViewHistoryItemEntityDao;

import daohelper.AddImgTextHelperDao;
import daohelper.CityInfoHelperDao;
import daohelper.ColumnEditHelperDao;
import daohelper.DataStoreHelperDao;
import daohelper.DiscoverViewStateHelperDao;
import daohelper.ForumImagePathHelperDao;
import daohelper.ForumPublishHelperDao;
import daohelper.ForumQiNiuKeyHelperDao;
import daohelper.ForumViewStateHelperDao;
import daohelper.ImageHelperDao;
import daohelper.ImagePathHelperDao;
import daohelper.MyDraftHelperDao;
import daohelper.NewReadHelperDao;
import daohelper.PaiPublishHelperDao;
import daohelper.PublishVideoHelperDao;
import daohelper.SearchHistoryHelperDao;
import daohelper.SongDataHelperDao;
import daohelper.SongHelperDao;
import daohelper.StatisticsHelperDao;
import daohelper.TypesBeanHelperDao;
import daohelper.UMengInfoHelperDao;
import daohelper.UserDataHelperDao;
import daohelper.UserLoginHelperDao;
import daohelper.ViewHistoryHelperDao;

public class DaoProvider {
    /**
     * The helper caches stay null until their getter first runs. They are public, so setting one
     * back to null makes the next getter call build a fresh helper from the current session.
     * Checks and writes are not synchronized, so a helper is built only once only when calls come
     * from one thread at a time.
     */
    public static UserLoginHelperDao userLoginHelper;

    public static PaiPublishHelperDao paiPublishHelper;
    /**
     * Caches the main-database user data helper. The secondary-database one is kept apart in
     * legacyUserDataHelper, so the two never share an instance.
     */
    public static UserDataHelperDao userDataHelper;
    public static SongHelperDao songHelper;

    /**
     * Fetched anew from DbManager.getDaoSession on each call. The first such call anywhere opens
     * the main database.
     */
    public static Pai_PublishEntityDao getPaiPublishDao() {
        return DbManager.getDaoSession().getPaiPublishEntityDao();
    }

    /**
     * A cached helper keeps the DAO it was built with, so replacing DbManager.daoSession later
     * does not reach it until paiPublishHelper is cleared.
     */
    public static PaiPublishHelperDao getPaiPublishHelper() {
        if (paiPublishHelper == null) {
            paiPublishHelper = new PaiPublishHelperDao(getPaiPublishDao());
        }
        return paiPublishHelper;
    }

    /**
     * Built straight from the main session's getDataStoreDao, since this class has no separate DAO
     * getter for it.
     */
    public static DataStoreHelperDao dataStoreHelper;

    /**
     * Despite the shorter name, it follows the same lazy caching as the Helper getters and returns
     * the helper, not a raw DAO.
     */
    public static DataStoreHelperDao getDataStore() {
        if (dataStoreHelper == null) {
            dataStoreHelper = new DataStoreHelperDao(DbManager.getDaoSession().getDataStoreDao());
        }
        return dataStoreHelper;
    }

    public static PublishVideoEntityDao getPublishVideoDao() {
        return DbManager.getDaoSession().getPublishVideoEntityDao();
    }

    public static PublishVideoHelperDao publishVideoHelper;

    public static PublishVideoHelperDao getPublishVideoHelper() {
        if (publishVideoHelper == null) {
            publishVideoHelper = new PublishVideoHelperDao(getPublishVideoDao());
        }
        return publishVideoHelper;
    }

    public static SearchHistoryItemEntityDao getSearchHistoryDao() {
        return DbManager.getDaoSession().getSearchHistoryItemEntityDao();
    }

    public static SearchHistoryHelperDao searchHistoryHelper;

    public static SearchHistoryHelperDao getSearchHistoryHelper() {
        if (searchHistoryHelper == null) {
            searchHistoryHelper = new SearchHistoryHelperDao(getSearchHistoryDao());
        }
        return searchHistoryHelper;
    }

    public static SongEntityDao getSongDao() {
        return DbManager.getDaoSession().getSongEntityDao();
    }


    /**
     * This cache is separate from getSongDataHelper, which wraps the session's song data DAO in a
     * SongDataHelperDao. Clearing or rebuilding one does not touch the other.
     */
    public static SongHelperDao getSongHelper() {
        if (songHelper == null) {
            songHelper = new SongHelperDao(getSongDao());
        }
        return songHelper;
    }


    public static StatisticsEntityDao getStatisticsDao() {
        return DbManager.getDaoSession().getStatisticsEntityDao();
    }


    public static StatisticsHelperDao statisticsHelper;

    public static StatisticsHelperDao getStatisticsHelper() {
        if (statisticsHelper == null) {
            statisticsHelper = new StatisticsHelperDao(getStatisticsDao());
        }
        return statisticsHelper;
    }

    public static TypesBeanDao getTypesBeanDao() {
        return DbManager.getDaoSession().getTypesBeanDao();
    }


    public static TypesBeanHelperDao typesBeanHelper;

    public static TypesBeanHelperDao getTypesBeanHelper() {
        if (typesBeanHelper == null) {
            typesBeanHelper = new TypesBeanHelperDao(getTypesBeanDao());
        }
        return typesBeanHelper;
    }

    public static UMengInfoEntityDao getUMengInfoDao() {
        return DbManager.getDaoSession().getUMengInfoEntityDao();
    }


    public static UMengInfoHelperDao umengInfoHelper;

    public static UMengInfoHelperDao getUMengInfoHelper() {
        // The field is spelled umengInfoHelper while the getter and DAO use UMengInfo, so search
        // for both spellings when renaming.
        if (umengInfoHelper == null) {
            umengInfoHelper = new UMengInfoHelperDao(getUMengInfoDao());
        }
        return umengInfoHelper;
    }

    /**
     * Reads the user data table through the secondary database. Each getSecondaryDaoSession call
     * opens a new master and session, so two calls here return DAOs from different sessions.
     */
    public static UserDataEntityDao getLegacyUserDataDao() {
        return DbManager.getSecondaryDaoSession().getUserDataEntityDao();
    }

    /**
     * Main-session counterpart of getLegacyUserDataDao. Both return UserDataEntityDao, so only the
     * method chosen decides which database is read.
     */
    public static UserDataEntityDao getUserDataDao() {
        return DbManager.getDaoSession().getUserDataEntityDao();
    }

    public static UserDataHelperDao legacyUserDataHelper;

    /**
     * Once cached, it keeps the DAO of the single secondary session opened on its first call,
     * whereas getLegacyUserDataDao opens a new session every time.
     */
    public static UserDataHelperDao getLegacyUserDataHelper() {
        if (legacyUserDataHelper == null) {
            legacyUserDataHelper = new UserDataHelperDao(getLegacyUserDataDao());
        }
        return legacyUserDataHelper;
    }

    public static UserDataHelperDao getUserDataHelper() {
        if (userDataHelper == null) {
            userDataHelper = new UserDataHelperDao(getUserDataDao());
        }
        return userDataHelper;
    }

    public static UserLoginEntityDao getUserLoginDao() {
        return DbManager.getDaoSession().getUserLoginEntityDao();
    }


    public static UserLoginHelperDao getUserLoginHelper() {
        if (userLoginHelper == null) {
            userLoginHelper = new UserLoginHelperDao(getUserLoginDao());
        }
        return userLoginHelper;
    }

    public static ViewHistoryItemEntityDao getViewHistoryDao() {
        return DbManager.getDaoSession().getViewHistoryItemEntityDao();
    }

    public static ViewHistoryHelperDao viewHistoryHelper;

    public static ViewHistoryHelperDao getViewHistoryHelper() {
        if (viewHistoryHelper == null) {
            viewHistoryHelper = new ViewHistoryHelperDao(getViewHistoryDao());
        }
        return viewHistoryHelper;
    }


    public static AddImgTextEntityDao getAddImgTextDao() {
        return DbManager.getDaoSession().getAddImgTextEntityDao();
    }

    public static AddImgTextHelperDao addImgTextHelper;

    public static AddImgTextHelperDao getAddImgTextHelper() {
        if (addImgTextHelper == null) {
            addImgTextHelper = new AddImgTextHelperDao(getAddImgTextDao());
        }
        return addImgTextHelper;
    }

    public static CityInfoEntityDao getCityInfoDao() {
        return DbManager.getDaoSession().getCityInfoEntityDao();
    }


    public static CityInfoHelperDao cityInfoHelper;

    public static CityInfoHelperDao getCityInfoHelper() {
        if (cityInfoHelper == null) {
            cityInfoHelper = new CityInfoHelperDao(getCityInfoDao());
        }
        return cityInfoHelper;
    }

    public static ColumnEditEntityDao getColumnEditDao() {
        return DbManager.getDaoSession().getColumnEditEntityDao();
    }

    public static ColumnEditHelperDao columnEditHelper;

    public static ColumnEditHelperDao getColumnEditHelper() {
        if (columnEditHelper == null) {
            columnEditHelper = new ColumnEditHelperDao(getColumnEditDao());
        }
        return columnEditHelper;
    }

    public static DiscoverViewStateEntityDao getDiscoverViewStateDao() {
        return DbManager.getDaoSession().getDiscoverViewStateEntityDao();
    }

    public static DiscoverViewStateHelperDao discoverViewStateHelper;

    public static DiscoverViewStateHelperDao getDiscoverViewStateHelper() {
        if (discoverViewStateHelper == null) {
            discoverViewStateHelper = new DiscoverViewStateHelperDao(getDiscoverViewStateDao());
        }
        return discoverViewStateHelper;
    }

    public static ForumImagePathEntityDao getForumImagePathDao() {
        return DbManager.getDaoSession().getForumImagePathEntityDao();
    }

    public static ForumImagePathHelperDao forumImagePathHelper;

    public static ForumImagePathHelperDao getForumImagePathHelper() {
        if (forumImagePathHelper == null) {
            forumImagePathHelper = new ForumImagePathHelperDao(getForumImagePathDao());
        }
        return forumImagePathHelper;
    }

    public static ForumQiNiuKeyEntityDao getForumQiNiuKeyDao() {
        return DbManager.getDaoSession().getForumQiNiuKeyEntityDao();
    }

    public static ForumQiNiuKeyHelperDao forumQiNiuKeyHelper;

    public static ForumQiNiuKeyHelperDao getForumQiNiuKeyHelper() {
        if (forumQiNiuKeyHelper == null) {
            forumQiNiuKeyHelper = new ForumQiNiuKeyHelperDao(getForumQiNiuKeyDao());
        }
        return forumQiNiuKeyHelper;
    }

    public static ForumViewStateEntityDao getForumViewStateDao() {
        return DbManager.getDaoSession().getForumViewStateEntityDao();
    }

    public static ForumViewStateHelperDao forumViewStateHelper;

    public static ForumViewStateHelperDao getForumViewStateHelper() {
        if (forumViewStateHelper == null) {
            forumViewStateHelper = new ForumViewStateHelperDao(getForumViewStateDao());
        }
        return forumViewStateHelper;
    }

    public static Forum_PublishEntityDao getForumPublishDao() {
        return DbManager.getDaoSession().getForumPublishEntityDao();
    }

    public static ForumPublishHelperDao forumPublishHelper;

    public static ForumPublishHelperDao getForumPublishHelper() {
        if (forumPublishHelper == null) {
            forumPublishHelper = new ForumPublishHelperDao(getForumPublishDao());
        }
        return forumPublishHelper;
    }

    public static ImageEntityDao getImageDao() {
        return DbManager.getDaoSession().getImageEntityDao();
    }


    public static ImageHelperDao imageHelper;

    public static ImageHelperDao getImageHelper() {
        // ImageHelperDao, ImagePathHelperDao and ForumImagePathHelperDao are three separate
        // helpers, each with its own DAO and cache. Changing or clearing one leaves the other two
        // as they are.
        if (imageHelper == null) {
            imageHelper = new ImageHelperDao(getImageDao());
        }
        return imageHelper;
    }

    public static ImagePathEntityDao getImagePathDao() {
        return DbManager.getDaoSession().getImagePathEntityDao();
    }

    public static ImagePathHelperDao imagePathHelper;

    public static ImagePathHelperDao getImagePathHelper() {
        if (imagePathHelper == null) {
            imagePathHelper = new ImagePathHelperDao(getImagePathDao());
        }
        return imagePathHelper;
    }

    public static MyDraftEntityDao getMyDraftDao() {
        return DbManager.getDaoSession().getMyDraftEntityDao();
    }

    public static MyDraftHelperDao myDraftHelper;

    /**
     * Drafts in the main database. getOldDraftDao hands out a second MyDraftHelperDao over the
     * secondary database, held in oldDraftHelper, so the two caches never mix.
     */
    public static MyDraftHelperDao getMyDraftHelper() {
        if (myDraftHelper == null) {
            myDraftHelper = new MyDraftHelperDao(getMyDraftDao());
        }
        return myDraftHelper;
    }

    public static MyDraftHelperDao oldDraftHelper;

    /**
     * Drafts kept in the encrypted secondary (old) database, which the start moves into the main
     * one. Built once from a single secondary session, like getLegacyUserDataHelper.
     */
    public static MyDraftHelperDao getOldDraftDao() {
        if (oldDraftHelper == null) {
            oldDraftHelper = new MyDraftHelperDao(DbManager.getSecondaryDaoSession().getMyDraftEntityDao());
        }
        return oldDraftHelper;
    }

    public static SongDataHelperDao songDataHelper;

    /**
     * Like getDataStore, it is built straight from the main session's getSongDataDao, with no
     * separate DAO getter.
     */
    public static SongDataHelperDao getSongDataHelper() {
        if (songDataHelper == null) {
            songDataHelper = new SongDataHelperDao(DbManager.getDaoSession().getSongDataDao());
        }
        return songDataHelper;
    }


    /**
     * Can be called directly for raw greenDAO access. getNewReadHelper wraps only the DAO returned
     * on its own first call.
     */
    public static NewReadEntifyDao getNewReadDao() {
        return DbManager.getDaoSession().getNewReadEntifyDao();
    }

    public static NewReadHelperDao newReadHelper;

    public static NewReadHelperDao getNewReadHelper() {
        if (newReadHelper == null) {
            newReadHelper = new NewReadHelperDao(getNewReadDao());
        }
        return newReadHelper;
    }
}
