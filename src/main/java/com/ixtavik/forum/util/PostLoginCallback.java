/*
 * Finishes a third-party login after AccountManager.logout has closed the previous session, using
 * the new account and the platform identity kept on the originating LoginResultCallback. Success
 * and failure of the logout run the same steps, so the new login goes ahead either way.
 */
package com.ixtavik.forum.util;

import com.ixtavik.forum.activity.LoginActivity;
import com.wangjing.dbhelper.model.UserDataEntity;

public class PostLoginCallback implements AccountManager.LogoutCallback {
    public final UserDataEntity entity;
    public final LoginResultCallback loginResultCallback;

    public PostLoginCallback(LoginResultCallback loginResultCallback, UserDataEntity entity) {
        this.loginResultCallback = loginResultCallback;
        this.entity = entity;
    }

    /**
     * A failed logout does not stop the login; the message is ignored and the steps match
     * onSuccess.
     */
    @Override
    public void onFailure(String message) {
        AccountManager.saveThirdLogin(entity, loginResultCallback.type, loginResultCallback.openId, loginResultCallback.unionId);
        AccountManager.reportProfileSignIn(loginResultCallback.type, entity.getUser_id());
        AccountManager.onLoginSuccess(entity);
        LoginActivity.getImAccount(false, entity.getUser_id());
        if (ThirdPartyLoginHelper.isFinishOnSuccess(loginResultCallback.helper)) {
            ThirdPartyLoginHelper.getActivity(loginResultCallback.helper).finish();
        }
    }

    @Override
    public void onSuccess() {
        // The order matches the not-logged-in branch of LoginResultCallback.onSuc: save the
        // binding, report the sign-in, mark the login, fetch the IM account, then maybe finish the
        // activity.
        AccountManager.saveThirdLogin(entity, loginResultCallback.type, loginResultCallback.openId, loginResultCallback.unionId);
        AccountManager.reportProfileSignIn(loginResultCallback.type, entity.getUser_id());
        AccountManager.onLoginSuccess(entity);
        LoginActivity.getImAccount(false, entity.getUser_id());
        if (ThirdPartyLoginHelper.isFinishOnSuccess(loginResultCallback.helper)) {
            ThirdPartyLoginHelper.getActivity(loginResultCallback.helper).finish();
        }
    }

    /**
     * Nothing is needed when the logout starts.
     */
    @Override
    public void onStart() {

    }
}
