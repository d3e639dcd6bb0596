/*
 * Declares a single paged GET for the daily recommendation list, returning HomeHotEntity items
 * wrapped in BaseEntity.
 */
package app.api;

import com.ixtavik.forum.entity.home.HomeHotEntity;
import com.qianfanyun.base.entity.BaseEntity;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DailyRecommendApi {
    @GET("message/daily-recommend")
    Call<BaseEntity<List<HomeHotEntity>>> getDailyRecommend(@Query("page") int page);
}
