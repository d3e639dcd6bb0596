package app.api;

import com.ixtavik.forum.entity.forum.RankInfoEntity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.reward.RewardInfoEntity;
import com.qianfanyun.base.entity.reward.RewardResultEntity;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 打赏模块 API 接口
 */
public interface RewardApi {

    /**
     * 提交打赏
     * POST /reward/reward
     * 
     * @param rewardtype 打赏方式
     * @param targetid 打赏目标ID
     * @param targettype 打赏目标类型
     * @param targetlink 打赏链接
     * @param targetsource 打赏来源
     * @param touid 被打赏用户UID
     * @param gold 打赏金额
     * @param desc 打赏描述
     * @return 打赏结果
     */
    @POST("reward/reward")
    @FormUrlEncoded
    Call<BaseEntity<RewardResultEntity>> submitReward(
            @Field("rewardtype") int rewardtype,
            @Field("targetid") int targetid,
            @Field("targettype") int targettype,
            @Field("targetlink") String targetlink,
            @Field("targetsource") int targetsource,
            @Field("touid") int touid,
            @Field("gold") float gold,
            @Field("desc") String desc
    );

    /**
     * 获取打赏记录列表
     * GET /reward/reward-list
     * 
     * @param type 打赏的类型
     * @param id 类型对应的ID
     * @param page 页码
     * @return 打赏记录列表
     */
    @GET("reward/reward-list")
    Call<BaseEntity<RankInfoEntity>> getRewardList(
            @Query("type") int type,
            @Query("id") String id,
            @Query("page") int page
    );

    /**
     * 获取用户打赏情况
     * GET /reward/user-info
     * 
     * @param uid 用户ID
     * @return 用户打赏情况
     */
    @GET("reward/user-info")
    Call<BaseEntity<RewardInfoEntity>> getUserRewardInfo(
            @Query("uid") int uid
    );
}
