/*
 * Joins an activity by its id through a GET request, and the response data is a plain String.
 */
package app.api2;

import com.qianfanyun.base.entity.BaseEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TribeActivityApi {
    @GET("tribe/activity-join")
    Call<BaseEntity<String>> joinActivity(@Query("activity_id") String activity_id);
}
