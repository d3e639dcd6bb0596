/*
 * Declares a Retrofit endpoint that sends a body-less POST to user/account-del to delete the
 * signed-in user's account, returning a Call with a String payload.
 */
package app.api;

import com.qianfanyun.base.entity.BaseEntity;

import retrofit2.Call;
import retrofit2.http.POST;

public interface AccountDeleteApi {
    /**
     * 注销用户
     *
     * @return
     */
    @POST("user/account-del")
    Call<BaseEntity<String>> logout();
}
