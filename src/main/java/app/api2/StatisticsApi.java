/*
 * Declares one Retrofit endpoint that uploads a list of StatisticsEntity records as the body of a
 * single POST.
 */
package app.api2;

import com.qianfanyun.base.entity.BaseEntity;
import com.wangjing.dbhelper.model.StatisticsEntity;

import retrofit2.http.Body;
import retrofit2.http.POST;

import java.util.List;

public interface StatisticsApi {
    @POST("log/card-item")
    retrofit2.Call<BaseEntity<Void>> uploadCardItems(@Body List<StatisticsEntity> entities);
}
