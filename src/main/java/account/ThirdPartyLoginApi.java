/*
 * Sends a bind request to the server: the five values go into a form map, LoginApi's
 * bindPlatformAccount is called through the shared ApiClient, and the result arrives later on the
 * callback.
 */
package account;

import com.qianfanyun.base.entity.BaseEntity;

import java.util.HashMap;
import java.util.Map;

import app.api.LoginApi;
import http.HttpCallback;
import net.ApiClient;

/**
 * Binds a third-party account (WeChat, QQ, ...) to the signed-in user, after the server's
 * change-platform check said how (bindType).
 */
public class ThirdPartyLoginApi {

    public void bindAccount(String thirdPartyType, int bindType, String openId, String unionId, String nickname,
                            HttpCallback<BaseEntity<String>> callback) {
        // Each value is put under its own key as given; none is checked first.
        Map<String, Object> params = new HashMap<>();
        params.put("thirdPartyType", thirdPartyType);
        params.put("bindType", bindType);
        params.put("openId", openId);
        params.put("unionId", unionId);
        params.put("nickname", nickname);
        ApiClient.getInstance().create(LoginApi.class).bindPlatformAccount(params).enqueue(callback);
    }

    public void bindThirdParty(String thirdPartyType, int bindType, String openId, String unionId, String nickname,
                               HttpCallback<BaseEntity<String>> callback) {
        // Passes its arguments on unchanged, so both methods send the same request.
        bindAccount(thirdPartyType, bindType, openId, unionId, nickname, callback);
    }
}
