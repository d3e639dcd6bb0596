/*
 * Sends a request to add a user to the blacklist or remove them from it, choosing the call from a
 * string state.
 */
package app.api2;

import com.qianfanyun.base.entity.BaseEntity;

import http.HttpCallback;
import net.ApiClient;

public class StatusRequester {
    public static final int TYPE_ZERO = 0;
    public static final int TYPE_ONE = 1;

    public void requestToggle(String state, String uid, HttpCallback<BaseEntity<Void>> callback) {
        retrofit2.Call<BaseEntity<Void>> call;
        // Only the string "0" adds uid to the blacklist. Any other value removes it, and a null
        // state throws.
        if (state.equals(TYPE_ZERO + "")) {
            call = ApiClient.getInstance().create(UserApi.class).addBlack(uid);
        } else {
            call = ApiClient.getInstance().create(UserApi.class).removeBlack(uid);
        }
        call.enqueue(callback);
    }
}
