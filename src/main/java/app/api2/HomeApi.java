package app.api2;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.DynamicTimeOut;
import com.qianfanyun.base.entity.InitIndexEntity;
import com.qianfanyun.base.entity.InitStartEntity;
import com.qianfanyun.base.entity.TopicAdEntity;
import com.qianfanyun.base.entity.TopicSearchResult;
import com.qianfanyun.base.entity.follow.TabInfoEntity;
import com.qianfanyun.base.entity.gdt.RewardVideoEntity;
import com.qianfanyun.base.entity.home.HomeColumnsEntity;
import com.qianfanyun.base.entity.infoflowmodule.MyOrderEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.entity.weather.WeatherEntity;

import be.j_2;
import gm.c_2;
import gm.e_2;
import gm.f_2;
import gm.o_2;
import gm.t_2;
import retrofit2.Call;

import java.util.List;

public interface HomeApi {

    @f_2("init/index")
    j_2<BaseEntity<InitIndexEntity>> getInitIndex();

    @f_2("home/tab-info")
    retrofit2.Call<BaseEntity<TabInfoEntity>> getTabInfo(@t_2("id") int id, @t_2("channel_id") int channelId);

    /**
     * Paged with both page and cursor; city and area code select local content.
     */
    @f_2("home/tab-data")
    retrofit2.Call<BaseEntity<ModuleDataEntity.DataEntity>> getTabData(@t_2("tab_id") int tabId, @t_2("channel_id") int channelId, @t_2("page") int page, @t_2("cursor") String cursor, @t_2("city") String cityName, @t_2("area_code") String areaCode);

    /**
     * The POST form of tab-data, which also sends a search keyword.
     */
    @o_2("home/tab-data")
    @e_2
    retrofit2.Call<BaseEntity<ModuleDataEntity.DataEntity>> postTabData(@c_2("tab_id") int tabId, @c_2("channel_id") int channelId, @c_2("page") int page, @c_2("cursor") String cursor, @c_2("city") String cityName, @c_2("area_code") String areaCode, @c_2("search") String keyword);


    @f_2("home/tab-data")
    retrofit2.Call<BaseEntity<ModuleDataEntity.DataEntity>> getTabDataWithTag(@t_2("tab_id") int tabId, @t_2("tag_id") int tagId, @t_2("channel_id") int channelId, @t_2("page") int page, @t_2("cursor") String cursor, @t_2("city") String cityName, @t_2("area_code") String areaCode);

    @f_2("home/activities")
    retrofit2.Call<BaseEntity<ModuleDataEntity.DataEntity>> getActivities(@t_2("page") int page);

    @f_2("home/get-tabs")
    retrofit2.Call<BaseEntity<HomeColumnsEntity>> getTabs();

    @f_2("home/box-ad")
    retrofit2.Call<BaseEntity<ModuleDataEntity.DataEntity>> getBoxAd();

    @f_2("home/demo")
    retrofit2.Call<BaseEntity<ModuleDataEntity.DataEntity>> getDemoFeeds(@t_2("page") int page);

    @f_2("tag/get-recommend-feeds")
    retrofit2.Call<BaseEntity<ModuleDataEntity.DataEntity>> getRecommendFeeds(@t_2("tag_id") String tagId, @t_2("page") int page, @t_2("type") String type);

    @f_2("reward/reward-video-ad")
    retrofit2.Call<BaseEntity<RewardVideoEntity<ModuleItemEntity>>> getRewardVideoAd(@t_2("type") int type);

    /**
     * A three-second timeout is set because these calls run during app start.
     */
    @DynamicTimeOut(timeout = 3)
    @f_2("init/start")
    j_2<BaseEntity<InitStartEntity>> getInitStart();

    @DynamicTimeOut(timeout = 3)
    @f_2("init/start_ad")
    j_2<BaseEntity<List<ModuleItemEntity>>> getInitStartAd();

    @o_2("tool/weather")
    @e_2
    retrofit2.Call<BaseEntity<WeatherEntity>> getWeather(@c_2("name") String cityName, @c_2("area_code") String areaCode);

    @f_2("subject/index")
    Call<BaseEntity<ModuleDataEntity.DataEntity>> getSubjectIndex(@t_2("sid") int sid, @t_2("tab_id") int tabId, @t_2("page") int page, @t_2("cursor") String cursor, @t_2("page_feed") int pageFeed);

    @f_2("subject/index-ads")
    Call<BaseEntity<TopicAdEntity>> getSubjectIndexAds(@t_2("sid") int sid);

    @f_2("subject/list")
    Call<BaseEntity<List<TopicSearchResult>>> getSubjectList(@t_2("page") int page, @t_2("keyword") String keyword, @t_2("sid") int sid);

    @o_2("subject/buy")
    @e_2
    Call<BaseEntity<MyOrderEntity>> buySubject(@c_2("sid") int sid);

    /**
     * The path begins with a space, which becomes part of the request path.
     */
    @f_2(" init/share-words")
    retrofit2.Call<BaseEntity<List<String>>> getShareWords();

}
