/*
 * Completes a third-party registration after the old account has been logged out. It receives the
 * new user's data and the RegisterCallback's third-party details. On both success and failure of
 * the logout, it saves the third-party login and marks the user logged in. It then starts IM login
 * for the new user id and opens RegistUploadAvatarActivity from the registration screen. The two
 * branches differ only in which static accessor supplies the context, and both accessors return
 * the same mContext.
 */
package com.ixtavik.forum.activity.login;

import android.content.Intent;

import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.util.AccountManager;
import com.wangjing.dbhelper.model.UserDataEntity;

public class LoginSyncListener implements AccountManager.LogoutCallback {
    /**
     * Source of thirdPartyType, openId, unionId, thirdAvatar, gender and the activity used for
     * navigation.
     */
    public final RegisterCallback callback;
    public final UserDataEntity entity;
    public LoginSyncListener(RegisterCallback registerCallback, UserDataEntity userDataEntity) {
        this.callback = registerCallback;
        this.entity = userDataEntity;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess() {
        UserDataEntity userDataEntity = entity;
        //保存用户信息
        AccountManager.saveThirdLogin(userDataEntity, callback.thirdPartyType, callback.openId, callback.unionId);
        AccountManager.onLoginSuccess(userDataEntity);
        LoginActivity.getImAccount(false, userDataEntity.getUser_id());//im登录处理
        Intent intent = new Intent(ThirdLoginFillUserInfoActivity.getSuccessContext(callback.activity), RegistUploadAvatarActivity.class);
        intent.putExtra("THIRD_AVATER", callback.thirdAvatar);
        intent.putExtra("regist_key_gender", callback.gender);
        intent.putExtra("type", "third");
        callback.activity.startActivity(intent);
    }

    @Override
    public void onFailure(String error) {
        // The user is saved and logged in before the next screen starts, so it finds the new
        // account already active.
        UserDataEntity userDataEntity = entity;
        //保存用户信息
        AccountManager.saveThirdLogin(userDataEntity, callback.thirdPartyType, callback.openId, callback.unionId);
        AccountManager.onLoginSuccess(userDataEntity);
        LoginActivity.getImAccount(false, userDataEntity.getUser_id());//im登录处理
        Intent intent = new Intent(ThirdLoginFillUserInfoActivity.getFailureContext(callback.activity), RegistUploadAvatarActivity.class);
        // These extras pass the third-party avatar, the chosen gender and the "third" marker to
        // the avatar screen.
        intent.putExtra("THIRD_AVATER", callback.thirdAvatar);
        intent.putExtra("regist_key_gender", callback.gender);
        intent.putExtra("type", "third");
        callback.activity.startActivity(intent);
    }
}
