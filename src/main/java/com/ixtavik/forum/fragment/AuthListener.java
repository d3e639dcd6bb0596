/*
 * Finishes a one-click login after the signed-in account has been logged out. Both outcomes of the
 * logout record a mobile sign-in for the new user and pass the user data and phone from the
 * originating LoginCallback to OneClickLoginFragment.
 */
package com.ixtavik.forum.fragment;

import com.ixtavik.forum.util.AccountManager;
import com.wangjing.dbhelper.model.UserDataEntity;

public class AuthListener implements AccountManager.LogoutCallback {
    public final LoginCallback loginCallback;
    public final UserDataEntity userData;

    public AuthListener(LoginCallback callback, UserDataEntity userData) {
        this.loginCallback = callback;
        this.userData = userData;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess() {
        AccountManager.reportProfileSignIn("Mobile", userData.getUser_id());
        OneClickLoginFragment.accessCompleteLogin(loginCallback.fragment, userData, loginCallback.phone);
    }

    /**
     * A failed logout does not block the new login; it runs the same two steps as onSuccess.
     */
    @Override
    public void onFailure(String errorMsg) {
        AccountManager.reportProfileSignIn("Mobile", userData.getUser_id());
        OneClickLoginFragment.accessCompleteLogin(loginCallback.fragment, userData, loginCallback.phone);
    }
}
