/*
 * Handles the server reply to a third-party registration sent by
 * ThirdLoginFillUserInfoActivity.requestRegister. On ret 0 it reports the registration with a
 * platform name and saves the new account. If a user is already logged in, the save first waits
 * for AccountManager.logout and then runs through LoginSyncListener. It reads the activity's
 * progress dialog and view state through the activity's static accessors and setViewEnableStatus.
 */
package com.ixtavik.forum.activity.login;

import android.content.Intent;

import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.util.AccountManager;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.util.AdStatUtil;
import com.wangjing.dbhelper.model.UserDataEntity;

import app.share.dialog.OneButtonDialog;

import http.HttpCallback;

import retrofit2.Call;

import session.UserManager;

public class RegisterCallback extends HttpCallback<BaseEntity<UserDataEntity>> {
    /**
     * The fields are fixed at construction and read by LoginSyncListener, so both save paths use
     * the same third-party ids, avatar and gender.
     */
    public final ThirdLoginFillUserInfoActivity activity;
    public final String thirdPartyType;
    public final String openId;
    public final String unionId;
    public final String thirdAvatar;
    public final int gender;

    public RegisterCallback(ThirdLoginFillUserInfoActivity activity, String thirdPartyType, String openId, String unionId, String thirdAvatar, int gender) {
        this.activity = activity;
        this.thirdPartyType = thirdPartyType;
        this.openId = openId;
        this.unionId = unionId;
        this.thirdAvatar = thirdAvatar;
        this.gender = gender;
    }

    @Override
    public void onSuc(BaseEntity<UserDataEntity> o) {
        int ret = o.getRet();
        //停止登陆加载框
        ThirdLoginFillUserInfoActivity.getProgressDialog(activity).dismiss();
        // Only ret 0 saves and navigates; any other ret reaching onSuc just closes the progress
        // dialog.
        if (ret == 0) {
            // Maps the login type to the name passed to reportRegister, for example "sinaweibo"
            // becomes "sina". A type not in the list keeps the empty string.
            String platform = "";
            if ("qq".equals(thirdPartyType)) {
                platform = "qq";
            } else if ("wechat".equals(thirdPartyType)) {
                platform = "wechat";
            } else if ("sinaweibo".equals(thirdPartyType)) {
                platform = "sina";
            }
            UserDataEntity userDataEntity = o.getData();
            AdStatUtil.reportRegister(ThirdLoginFillUserInfoActivity.getSaveContext(activity), userDataEntity, platform);
            // With a session already active, the old user is logged out first. LoginSyncListener
            // then performs the same save and navigation once logout reports back.
            if (UserManager.getInstance().isLogin()) {
                AccountManager.logout(new LoginSyncListener(this, userDataEntity));


            } else {
                //保存用户信息
                AccountManager.saveThirdLogin(userDataEntity, thirdPartyType, openId, unionId);
                AccountManager.onLoginSuccess(userDataEntity);
                LoginActivity.getImAccount(false, userDataEntity.getUser_id());//im登录处理
                Intent intent = new Intent(ThirdLoginFillUserInfoActivity.getIntentContext(activity), RegistUploadAvatarActivity.class);
                intent.putExtra("THIRD_AVATER", thirdAvatar);
                intent.putExtra("regist_key_gender", gender);
                intent.putExtra("type", "third");
                activity.startActivity(intent);

            }
        }


    }

    @Override
    public void onFail(Call<BaseEntity<UserDataEntity>> call, Throwable t, int id) {
        // On a network failure the inputs are re-enabled so the user can retry. The dialog is
        // closed only if it exists and is still showing.
        activity.setViewEnableStatus(true);
        //停止登陆加载框
        if (ThirdLoginFillUserInfoActivity.getProgressDialog(activity) != null && ThirdLoginFillUserInfoActivity.getProgressDialog(activity).isShowing()) {
            ThirdLoginFillUserInfoActivity.getProgressDialog(activity).dismiss();
        }
    }

    @Override
    public void onAfter() {

    }

    @Override
    public void onOtherRet(BaseEntity<UserDataEntity> o, int code) {
        ThirdLoginFillUserInfoActivity.getProgressDialog(activity).dismiss();
        // For 10004 the inputs stay disabled, because the dialog's OK handler finishes the
        // activity. Every other code re-enables the inputs for another attempt.
        if (code == 10004) {
            final OneButtonDialog oneButtonDialog = new OneButtonDialog(ThirdLoginFillUserInfoActivity.getErrorContext(activity));
            oneButtonDialog.showTitleContentAndOptionalOk("", "验证码已失效，请返回重新获取", "返回去获取");
            oneButtonDialog.getOkButton().setOnClickListener(new ExpiredCodeClickListener(this, oneButtonDialog));
        } else {
            activity.setViewEnableStatus(true);
        }
    }

}
