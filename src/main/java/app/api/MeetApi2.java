/*
 * Drives the meet feature: the meet card pop-up and its reload, a recommendation list filtered by
 * gender and a recommend flag, header notices for a location, overflow ads, greeting history,
 * sending a greeting, and recording a choice on a user. All calls return BaseEntity-wrapped Calls
 * that Retrofit builds. Paging is by page number, and getMeetView also passes the id of the last
 * user shown.
 */
package app.api;

import com.ixtavik.forum.entity.NoticeEntity;
import com.ixtavik.forum.entity.pai.PaiFriendChooseEntity;
import com.ixtavik.forum.entity.pai.PaiFriendMeetEntity;
import com.ixtavik.forum.entity.pai.PaiFriendRecommendAdEntity;
import com.ixtavik.forum.entity.pai.PaiFriendRecommendEntity;
import com.ixtavik.forum.entity.pai.PaiHiEntity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.pai.PaiChatEntity;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MeetApi2 {
    /**
     * 相遇弹窗
     *
     * @param last_user_id
     * @return
     */
    @GET("meet/view")
    Call<BaseEntity<PaiFriendMeetEntity.PaiFriendMeetData>> getMeetView(@Query("page") int page,
                                                                         @Query("last_user_id") int last_user_id);

    /**
     * 相遇重新拉取
     *
     * @return
     */
    @GET("meet/view-again")
    Call<BaseEntity<PaiFriendMeetEntity.PaiFriendMeetData>> getMeetViewAgain(@Query("page") int page);

    /**
     * 推荐列表
     *
     * @param page
     * @param gender
     * @return
     */
    @GET("meet/list")
    Call<BaseEntity<List<PaiFriendRecommendEntity.PaiFriendRecommendData>>> getMeetList(@Query("page") int page,
                                                                                         @Query("gender") int gender,
                                                                                         @Query("is_recommend") int is_recommend);

    /**
     * 弹窗通知-页头提示
     *
     * @return
     */
    @GET("meet/notice")
    Call<BaseEntity<NoticeEntity.NoticeEntityData>> getMeetNotice(@Query("longitude") String longitude,
                                                                   @Query("latitude") String latitude);

    /**
     * 推荐列表-内容溢出弹窗
     *
     * @return
     */
    @GET("meet/recommend-ad")
    Call<BaseEntity<List<PaiFriendRecommendAdEntity.DataBean>>> getRecommendAd();

    /**
     * 打招呼记录
     *
     * @param uid
     * @return
     */
    @GET("meet/hi-list")
    Call<BaseEntity<List<PaiHiEntity.PaiHiData>>> getHiList(@Query("uid") int uid);

    /**
     * 打招呼
     *
     * @param uid
     * @param notifytext_id
     * @param type
     * @return
     */
    @POST("meet/say-hi")
    Call<BaseEntity<PaiChatEntity.PaiChatData>> sayHi(@Query("uid") int uid,
                                                       @Query("notifytext_id") int notifytext_id,
                                                       @Query("type") int type);

    /**
     * 选择操作
     *
     * @param user_id
     * @param type
     * @param times
     * @param position
     * @return
     */
    @POST("meet/choice")
    @FormUrlEncoded
    Call<BaseEntity<PaiFriendChooseEntity.PaiFriendChooseData>> chooseMeet(@Field("user_id") int user_id,
                                                                            @Field("type") int type,
                                                                            @Field("times") int times,
                                                                            @Field("position") int position);

}
