/*
 * Keeps at most one Retrofit call in flight per holder. Each request method builds a parameter
 * map, creates the call through ApiClient and UserApi, and passes it to hold. hold cancels the
 * previous call before it enqueues the new one, so a superseded request is cancelled rather than
 * left running. Pages call cancel when they close. The holder's own lock guards the single call
 * field.
 */
package com.qianfanyun.base.util;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.my.PhotoBackEntity;
import com.qianfanyun.base.entity.my.ResultUploadAvatarEntity;
import com.qianfanyun.base.entity.my.EnvelopeDetail;

import java.util.HashMap;
import java.util.Map;

import app.api2.UserApi;
import http.HttpCallback;
import net.ApiClient;
import retrofit2.Call;

/**
 * 页面持有的一个请求：发出资料修改、头像、交友资料、红包领取等请求，并记住进行中的请求，
 * 再发新请求或页面关闭时（{@link #cancel}）取消旧的。
 *
 * @param <T> 页面用来区分请求的实体类型
 */
public class RequestHolder<T> {

    /**
     * The one call currently held; it uses a wildcard type because the request methods return
     * different response types.
     */
    private Call<?> call;

    /**
     * Cancelling first means a second request started before the first finishes replaces it
     * instead of running alongside it; a null call just clears the holder.
     */
    private synchronized <R> void hold(Call<R> newCall, HttpCallback<R> callback) {
        cancel();
        call = newCall;
        if (newCall != null) {
            newCall.enqueue(callback);
        }
    }

    /**
     * Can be called repeatedly: a missing or already-cancelled call is skipped, and the field is
     * cleared either way.
     */
    public synchronized void cancel() {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        call = null;
    }

    /**
     * 修改一项资料：type 1 昵称，2 性别（"1"/"2"），3 签名，4 生日（yyyy/MM/dd）。
     */
    public void updateUserInfo(int type, String value, HttpCallback<BaseEntity<ResultUploadAvatarEntity.AvatarEntity>> callback) {
        Map<String, Object> params = new HashMap<>();
        // Known types map to one named field; for example, type 3 with value v sends sign=v. Any
        // other type sends the raw type and value fields instead.
        switch (type) {
            case 1:
                params.put("username", value);
                break;
            case 2:
                params.put("gender", value);
                break;
            case 3:
                params.put("sign", value);
                break;
            case 4:
                params.put("birthday", value);
                break;
            default:
                params.put("type", type);
                params.put("value", value);
                break;
        }
        hold(ApiClient.getInstance().create(UserApi.class).updateUser(params), callback);
    }

    /**
     * 更换头像：key 为上传后的图片地址。
     */
    public void uploadAvatar(String uid, String key, HttpCallback<BaseEntity<ResultUploadAvatarEntity.AvatarEntity>> callback) {
        // Uses the same updateUser endpoint as updateUserInfo, and also goes through hold, so it
        // cancels any pending request on this holder.
        Map<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        params.put("avatar", key);
        hold(ApiClient.getInstance().create(UserApi.class).updateUser(params), callback);
    }

    /**
     * 保存交友资料；三个标记说明头像、交友宣言、语音是否有改动（改动的部分需要审核）。
     */
    public void saveMakeFriendsInfo(boolean avatarChanged, boolean declarationChanged, boolean audioChanged, Object editInfo,
                                    HttpCallback<BaseEntity<PhotoBackEntity.DataEntity>> callback) {
        Map<String, Object> params = new HashMap<>();
        // fastjson serializes the edit object into one JSON string field; each of the three flags
        // is sent as 1 or 0.
        params.put("info", com.alibaba.fastjson.JSON.toJSONString(editInfo));
        params.put("avatar_changed", avatarChanged ? 1 : 0);
        params.put("declaration_changed", declarationChanged ? 1 : 0);
        params.put("audio_changed", audioChanged ? 1 : 0);
        hold(ApiClient.getInstance().create(UserApi.class).editMeet(params), callback);
    }

    /**
     * 领取红包（红包封面的领取）。
     */
    public void openRedPacket(Object openSource, Object userEnvelopeId, Object packetId, Object source, Object scheme,
                              HttpCallback<BaseEntity<EnvelopeDetail>> callback) {
        // All five values are passed through as given, including nulls; packetId is sent under the
        // key package_id.
        Map<String, Object> params = new HashMap<>();
        params.put("open_source", openSource);
        params.put("user_envelope_id", userEnvelopeId);
        params.put("package_id", packetId);
        params.put("source", source);
        params.put("scheme", scheme);
        hold(ApiClient.getInstance().create(UserApi.class).consumeEnvelope(params), callback);
    }
}
