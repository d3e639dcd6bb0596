/*
 * Finishes a third-party login after the previous account's logout returns, using the name,
 * openId, token and callback held by the LoginRequestCallback that created it. onSuccess and
 * onFailure run the same steps: save the login, mark it successful, fetch the IM account, notify
 * the callback and report the sign-in. The new login is therefore applied whether or not the
 * logout succeeded.
 */
package com.ixtavik.forum.util;

import com.ixtavik.forum.activity.LoginActivity;
import com.wangjing.dbhelper.model.UserDataEntity;

public class UserLoginCallback implements AccountManager.LogoutCallback {
    public final LoginRequestCallback requestCallback;
    /**
     * The user data from the ret 0 reply, kept until the logout completes.
     */
    public final UserDataEntity userData;

    public UserLoginCallback(LoginRequestCallback loginRequest, UserDataEntity userData) {
        this.requestCallback = loginRequest;
        this.userData = userData;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess() {
        AccountManager.saveThirdLogin(userData, requestCallback.loginName, requestCallback.openId, requestCallback.accessToken);
        AccountManager.onLoginSuccess(userData);
        LoginActivity.getImAccount(false, userData.getUser_id());
        if (requestCallback.loginCallback != null) {
            requestCallback.loginCallback.onSuccess();
        }
        AccountManager.reportProfileSignIn(requestCallback.loginName, userData.getUser_id());
    }

    @Override
    public void onFailure(String error) {
        AccountManager.saveThirdLogin(userData, requestCallback.loginName, requestCallback.openId, requestCallback.accessToken);
        AccountManager.onLoginSuccess(userData);
        LoginActivity.getImAccount(false, userData.getUser_id());
        if (requestCallback.loginCallback != null) {
            requestCallback.loginCallback.onSuccess();
        }
        AccountManager.reportProfileSignIn(requestCallback.loginName, userData.getUser_id());
    }
}
