/*
 * Keeps this device's saved login accounts in a local database and drives logging in and out with
 * them. The save methods store one row per uid through saveLoginEntity, tagged with a login type
 * code (0 plain, 1 password, 2 phone, 3 third-party). loginWithSavedAccount later switches on that
 * code to pick a re-login route. Logout goes through requestLogout, which tells the server,
 * refreshes chat, stamps the account's logout time and clears in-memory session state.
 * isLogoutExpired then uses that stamp to decide whether a saved row may still re-login. Dialogs
 * built here need a UI Context, and results come back through the two callback interfaces.
 */
package com.ixtavik.forum.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.analytics.AnalyticsProvider;
import blackbox.BlackBoxUtils;
import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.activity.login.LoginSmsActivity;
import com.ixtavik.forum.js.system.SystemCookieUtil;
import com.ixtavik.forum.wedgit.dialog.MessageDialog;
import com.greendao.UserLoginEntityDao;
import com.qianfanyidong.bury_point.BuryPointManager;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.cmd.UpdateUserInfoEvent;
import com.qianfanyun.base.entity.event.LoginOutEvent;
import com.qianfanyun.base.entity.user.UserInfoEntity;
import com.qianfanyun.base.retrofit.rx.RxSchedulers;
import com.qianfanyun.base.retrofit.rx.RxSubscriber;
import com.qianfanyun.base.retrofit.rx.RxThreads;
import com.qianfanyun.base.util.AdStatUtil;
import com.qianfanyun.base.util.AdUtil;
import com.qianfanyun.base.util.ChatUtils;
import com.qianfanyun.base.util.CloudStorageHelper;
import com.qianfanyun.base.util.EventBusUtils;
import com.qianfanyun.base.util.RequestParamUtil;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.UTrack;
import com.wangjing.dbhelper.model.UserDataEntity;
import com.wangjing.dbhelper.model.UserLoginEntity;
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.ValidatorUtils;
import app.dao.DaoProvider;
import app.share.dialog.ProgressDialogFactory;
import app.draft.store.DraftRepository;
import avatar.AvatarRefreshEvent;
import http.HttpCallback;
import app.api.LoginApi;
import app.model.ClearLoginEvent;
import net.ApiClient;
import retrofit2.Call;
import session.UserManager;
import app.setting.SettingManager;
import task.TimeUtil;
import app.api2.UserApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only static methods and constants, so no instance is needed. All state lives in the
 * database helpers, UserManager, SettingManager and MyApplication.
 */
public class AccountManager {

    /**
     * Cap checked by isAccountLimitReached with >=, so once 300 rows exist any new account is
     * refused by the canAdd checks. The limit dialog spells out the same number in its own text,
     * so both must change together.
     */
    public static final int maxAccountCount = 300;
    /**
     * Window after a logout during which a saved password or third-party row may still re-login.
     * isLogoutExpired passes it through DateFormatter.getDays before comparing it with a whole-day
     * count.
     */
    public static final int logoutValidDays = 90;

    /**
     * Result of a saved-account login. Several failure paths pass an empty string, either after
     * showing their own dialog or page, or for server ret codes 4 and 5. Callers therefore cannot
     * treat err as text that is always fit to display.
     */
    public interface LoginCallback {
        /**
         * 开始登录
         */
        default void onStart() {
        }

        /**
         * 登录取消
         */
        default void onCancel() {
        }

        /**
         * 登录失败
         */
        void onFailure(String err);

        /**
         * 登录成功
         */
        void onSuccess();
    }

    /**
     * requestLogout calls onStart only after the server accepts the logout, so a network or server
     * error reaches onFailure without onStart. After onStart, a chat refresh error gives
     * onFailure. Otherwise onSuccess follows, even when the local cleanup throws.
     */
    public interface LogoutCallback {
        /**
         * 开始登出
         */
        void onStart();

        /**
         * 登出失败
         */
        void onFailure(String err);

        /**
         * 登出成功
         */
        void onSuccess();
    }

    /**
     * 保存账号密码登录用户信息
     *
     * @param userData 用户数据
     * @param password 登录密码
     */
    public static void savePasswordLogin(UserDataEntity userData, String password) {
        // Type 1 row keeps the password so loginWithPassword can resend it later. isWrong starts
        // false here, and saveLoginEntity also clears it on an existing row for type 1. A re-saved
        // password row is therefore no longer stopped by loginWithPassword's wrong-password
        // branch.
        UserLoginEntity userLoginEntity = new UserLoginEntity();
        userLoginEntity.setLoginType(1);
        userLoginEntity.setUserName(userData.getUsername());
        userLoginEntity.setUserPassword(password);
        userLoginEntity.setLoginTime(System.currentTimeMillis());
        userLoginEntity.setPhone(userData.getPhone());
        userLoginEntity.setAvatar(userData.getAvatar());
        userLoginEntity.setUid(userData.getUser_id());
        userLoginEntity.setIsWrong(false);
        saveLoginEntity(userLoginEntity);
    }

    /**
     * 保存用户信息
     *
     * @param userData 用户数据
     */
    public static void saveNormalLogin(UserDataEntity userData) {
        // Type 0 row carries no password or third-party ids, and loginWithSavedAccount answers it
        // by failing the callback and opening the login page. When a row for this uid already
        // exists, saveLoginEntity's switch falls to its default branch. The old row's password and
        // third-party ids then stay on it.
        UserLoginEntity userLoginEntity = new UserLoginEntity();
        userLoginEntity.setLoginType(0);
        userLoginEntity.setUserName(userData.getUsername());
        userLoginEntity.setLoginTime(System.currentTimeMillis());
        userLoginEntity.setPhone(userData.getPhone());
        userLoginEntity.setAvatar(userData.getAvatar());
        userLoginEntity.setUid(userData.getUser_id());
        userLoginEntity.setIsWrong(false);
        saveLoginEntity(userLoginEntity);
    }

    /**
     * 保存快捷登录用户信息
     *
     * @param userData 用户数据
     * @param phone    登录手机号
     */
    public static void savePhoneLogin(UserDataEntity userData, String phone) {
        // Type 2 row stores an empty password. loginWithSavedAccount never resends it and sends
        // the user to the SMS page instead.
        UserLoginEntity userLoginEntity = new UserLoginEntity();
        userLoginEntity.setLoginType(2);
        userLoginEntity.setUserPassword("");
        userLoginEntity.setUserName(userData.getUsername());
        userLoginEntity.setLoginTime(System.currentTimeMillis());
        userLoginEntity.setAvatar(userData.getAvatar());
        userLoginEntity.setPhone(phone);
        userLoginEntity.setUid(userData.getUser_id());
        // Every row with this phone is removed first, whatever its login type, so right after this
        // call only the saved row carries this phone. If the uid's own row had the same phone it
        // is deleted too. saveLoginEntity then inserts a fresh row, and that row's earlier logout
        // time is lost.
        List<UserLoginEntity> saveList = findByPhone(phone);
        DaoProvider.getUserLoginHelper().deleteList(saveList);
        saveLoginEntity(userLoginEntity);
    }

    /**
     * 保存第三方登录用户信息
     *
     * @param userData        用户数据
     * @param thirdLoginType  第三方的登录类型
     * @param openId          openId
     * @param unionId         unionId
     */
    public static void saveThirdLogin(UserDataEntity userData, String thirdLoginType, String openId, String unionId) {
        UserLoginEntity userLoginEntity = new UserLoginEntity();
        userLoginEntity.setUserName(userData.getUsername());
        userLoginEntity.setLoginTime(System.currentTimeMillis());
        userLoginEntity.setUserPassword("");
        userLoginEntity.setLoginType(3);
        userLoginEntity.setOpenId(openId);
        userLoginEntity.setUnionId(unionId);
        userLoginEntity.setThirdLoginType(thirdLoginType);
        userLoginEntity.setAvatar(userData.getAvatar());
        userLoginEntity.setPhone(userData.getPhone());
        userLoginEntity.setUid(userData.getUser_id());
        // Rows with the same openId, unionId and third-party type are deleted before saving.
        // Signing in again with that third-party identity therefore replaces its row rather than
        // adding a second one.
        List<UserLoginEntity> saveList = findBySameThirdAccount(openId, unionId, thirdLoginType);
        DaoProvider.getUserLoginHelper().deleteList(saveList);
        saveLoginEntity(userLoginEntity);
    }

    // 登出弹窗
    public static void showLogoutDialog(final Context context, final String confirmTitle) {
        // Read before logout runs, because requestLogout clears UserManager. The login button
        // still needs this old name to prefill the login page.
        final String username = UserManager.getInstance().getUserName();
        // Bound to the calling thread's Looper, so this method must be called on a thread that has
        // one, normally the main thread. The delayed dismissals below run on that thread.
        final Handler handler = new Handler();
        final ProgressDialog progressDialog = ProgressDialogFactory.create(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("登出中...");
        final Custom2btnDialog customDialog = new Custom2btnDialog(context);
        customDialog.setTexts(confirmTitle, "取消", "去登录");
        customDialog.setCanceledOnTouchOutside(false);
        customDialog.getCancelButton().setTextColor(ContextCompat.getColor(context, R.color.color_account_dialog_content));
        customDialog.getConfirmButton().setTextColor(ContextCompat.getColor(context, R.color.color_account_dialog_confirm));
        // Confirm button: dismiss the prompt, log out, and hide the spinner one second after
        // either outcome. The spinner appears only in onStart, which requestLogout calls after the
        // server accepted the logout. On a server or network error, the delayed dismiss acts on a
        // spinner that was never shown.
        customDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customDialog != null && customDialog.isShowing()) {
                    customDialog.dismiss();
                }
                AccountManager.logout(new AccountManager.LogoutCallback() {
                    @Override
                    public void onStart() {
                        progressDialog.show();
                    }

                    @Override
                    public void onFailure(String err) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressDialog.dismiss();
                            }
                        }, 1000);
                    }

                    @Override
                    public void onSuccess() {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressDialog.dismiss();
                            }
                        }, 1000);
                    }
                });
            }
        });
        customDialog.getLoginButton().setTextColor(ContextCompat.getColor(context, R.color.color_account_dialog_confirm));
        // Login button: same logout, but after the one-second delay it opens LoginActivity with
        // the old user name and check_login false. This happens whether logout succeeded or
        // failed, so the user reaches the login page either way.
        customDialog.getLoginButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customDialog != null && customDialog.isShowing()) {
                    customDialog.dismiss();
                }
                AccountManager.logout(new AccountManager.LogoutCallback() {
                    @Override
                    public void onStart() {
                        progressDialog.show();
                    }

                    @Override
                    public void onFailure(String err) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressDialog.dismiss();
                                Intent intent = new Intent(context, LoginActivity.class);
                                intent.putExtra("username", username);
                                intent.putExtra("check_login", false);
                                context.startActivity(intent);
                            }
                        }, 1000);
                    }

                    @Override
                    public void onSuccess() {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressDialog.dismiss();
                                Intent intent = new Intent(context, LoginActivity.class);
                                intent.putExtra("username", username);
                                intent.putExtra("check_login", false);
                                context.startActivity(intent);
                            }
                        }, 1000);
                    }
                });
            }
        });
    }

    //第三方登录
    public static void thirdPartyLogin(final String thirdLoginType, final String openId, final String unionId, final String nickName, final Context context, UserLoginEntity userLoginEntity, AccountManager.LoginCallback callback) {
        // Sends the third-party identity and nickname to the server login endpoint. The response
        // is handled by LoginRequestCallback, which receives the type, openId, unionId, callback,
        // Context and saved row.
        Map<String, Object> param = new HashMap<>();
        param.put("thirdPartyType", thirdLoginType);
        param.put("openId", openId);
        param.put("unionId", unionId);
        param.put("nickname", nickName);
        LoginApi loginIml = ApiClient.getRetrofit().create(LoginApi.class);
        Call<BaseEntity<UserDataEntity>> call = loginIml.thirdLogin(param);
        call.enqueue(new LoginRequestCallback(thirdLoginType, openId, unionId, callback, context, userLoginEntity));
    }

    //修改头像
    public static void updateAvatar(String avatarUrl) {

        // Only the saved row of the current uid is changed. When that uid has no saved row,
        // nothing is written.
        UserLoginEntity userLoginEntity = AccountManager.findLoginEntityByUid(UserManager.getInstance().getUid());
        if (userLoginEntity != null) {
            userLoginEntity.setAvatar(avatarUrl);
            DaoProvider.getUserLoginHelper().save(userLoginEntity);
        }


    }

    //登陆成功 清除与账号相关的缓存
    public static void onLoginSuccess(UserDataEntity data) {
        // Clears the previous account's settings, web cookies, forum list and in-memory user
        // before the new user data is written. Nothing from the old session is left in those
        // stores afterwards.
        SettingManager.getInstance().clearUserInfo();
        // 清除本地保存的cookie
        SystemCookieUtil.removeCookie();
        MyApplication.getParentForumsList().clear();
        UserManager.getInstance().clear();
        DaoProvider.getLegacyUserDataHelper().save(data);
        // Ads and server-side user info are refreshed for the new account. fetchUserInfo runs
        // asynchronously and applies its result to SettingManager later, so this method returns
        // before that data arrives.
        AdUtil.instance.refresh();
        fetchUserInfo();
        // The int uid becomes text by concatenation, so 1024 is passed as "1024".
        BuryPointManager.getInstance().setUid(data.getUser_id() + "");
    }

    //修改头像是否成功
    public static void updateUserAvatar(int uid, String localIcon) {
        // A uid of 0 updates the current user's stored data and saved login row, then posts
        // UpdateUserInfoEvent. Any other uid only posts AvatarRefreshEvent with that uid and icon,
        // and nothing is written here.
        if (uid == 0) {
            UserManager.getInstance().getUserData().setAvatar(localIcon);
            DaoProvider.getLegacyUserDataHelper().save(UserManager.getInstance().getUserData());
            AccountManager.updateAvatar(localIcon);
            MyApplication.getBus().post(new UpdateUserInfoEvent());
        } else {
            EventBusUtils.post(new AvatarRefreshEvent(uid, localIcon));   //修改头像
        }
    }

    //清楚登陆状态
    public static void clearLoginState() {
        // Clears only the third-party app token and cookies, then posts ClearLoginEvent. Unlike
        // requestLogout, it neither calls the server nor clears UserManager or saved rows.
        SettingManager.getInstance().setThirdAppToken("");
        SystemCookieUtil.removeCookie();
        MyApplication.getBus().post(new ClearLoginEvent());
    }

    public static void fetchUserInfo() {
        // Requests user info with the shared request params on the threads set by RxSchedulers.
        // Only a success is acted on, by handing the entity to SettingManager. Other ret codes and
        // failures are ignored, so stale settings remain if the request fails.
        UserApi userApi = ApiClient.getRetrofit().createRxService(UserApi.class);
        userApi.getToken(RequestParamUtil.instance.getParams()).compose(RxSchedulers.applySchedulers())
                .compose(RxThreads.handleResult())
                .subscribe(new RxSubscriber<UserInfoEntity>() {
            @Override
            public void onSuccess(UserInfoEntity userInfoEntity) {
                SettingManager.getInstance().applyUserInfo(userInfoEntity);
            }

            @Override
            public void onOtherRet(BaseEntity t, int code) {

            }

            @Override
            public void onAfter() {

            }

            @Override
            public void onFail(Throwable e, int code) {

            }
        });
    }

    /**
     * 账号异常（服务端返回 10002）：弹窗说明服务端给出的原因
     */
    public static void handleAccountError(Context context, String message) {
        // One-button dialog showing the server's message. Confirming only dismisses it, with no
        // navigation or state change.
        MessageDialog dialog = MessageDialog.create(context)
                .setTitle("账号异常")
                .setMessage(message)
                .setMessageColor(ContextCompat.getColor(context, R.color.color_account_dialog_content))
                .setConfirmText("确定")
                .setConfirmColor(ContextCompat.getColor(context, R.color.color_account_dialog_confirm));
        dialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    /**
     * 达到账户上限
     * @param context   上下文
     * @return  是否达到上限并弹出提示
     */
    public static boolean showAccountLimitDialog(Context context) {
        //判断当前本地账号是否达到上限300个
        if (isAccountLimitReached()) {
            // Shown only when the limit is reached. Returning true tells the caller the new
            // account must not be added; false means it may go on.
            MessageDialog dialog = MessageDialog.create(context)
                    .setTitle("账号上限提示")
                    .setMessage("每台设备最多可同时绑定300个账号")
                    .setMessageColor(ContextCompat.getColor(context, R.color.color_account_dialog_content))
                    .setConfirmText("确定")
                    .setConfirmColor(ContextCompat.getColor(context, R.color.color_account_dialog_confirm));

            dialog.setConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            });
            dialog.show();
            return true;
        }

        return false;
    }

    /**
     * 检查密码账号是否过期失效
     *
     * @param uid 账号id
     * @return true无效 false有效
     */
    public static boolean isAccountInvalid(int uid) {
        // A uid with no saved row counts as invalid, as does a row whose logout time lies outside
        // the allowed window. Only a saved row still inside the window is valid.
        UserLoginEntity entity = AccountManager.findLoginEntityByUid(uid);
        if (entity == null || isLogoutExpired(entity.getLogoutTime())) {
            return true;
        }
        return false;
    }

    public static boolean isLogoutExpired(long logoutTime) {
        // Milliseconds since the logout stamp, converted to days by TimeUtil and then cast to int,
        // which drops any fraction. The comparison is strictly greater-than, so a day count equal
        // to the limit is still treated as valid.
        final long interval = System.currentTimeMillis() - logoutTime;
        final int intervalDay = (int) TimeUtil.toDays(interval);
        if (intervalDay > DateFormatter.getDays(logoutValidDays)) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only when this user name has no saved row and the limit dialog was shown,
     * meaning the caller must stop. A name that is already saved returns false, so re-login of a
     * known account is never stopped by the limit. Any exception from the query or upload also
     * returns false.
     */
    public static boolean canAddUsername(Context context, String newUserName) {
        try {
            boolean result = false;
            // Exact match on user name across all login types.
            List<UserLoginEntity> userLoginEntities = DaoProvider.getUserLoginHelper().queryBuilder().where(UserLoginEntityDao.Properties.UserName.eq(newUserName)).list();
            // When matching rows exist, a header line with the name and count is joined with each
            // row's toString on its own line and uploaded through CloudStorageHelper. For example,
            // two rows give three lines.
            if (userLoginEntities != null && userLoginEntities.size() > 0) {
                String debugContent = "数据库中相同用户 " + newUserName + " 个数：" + userLoginEntities.size();
                for (UserLoginEntity loginEntity : userLoginEntities) {
                    LogUtil.debug("====", "" + loginEntity);
                    debugContent += ("\n" + loginEntity.toString());
                }
                CloudStorageHelper.getInstance().upload(debugContent + "\n");
            }
            if (userLoginEntities == null || userLoginEntities.size() == 0) {
                result = showAccountLimitDialog(context);
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 手机号账号是新账号且已达到账号上限时弹出提示
     */
    public static boolean canAddPhoneAccount(Context context, String phone) {
        // A phone that is already saved never stops the caller, because savePhoneLogin replaces
        // its row. A new phone stops the caller, with the dialog, only when the limit is reached.
        List<UserLoginEntity> userLoginEntities = findByPhone(phone);
        boolean result = false;
        if (userLoginEntities == null || userLoginEntities.size() == 0) {
            result = showAccountLimitDialog(context);
        }
        return result;
    }

    public static boolean canAddThirdAccount(Context context, String openId, String unionId, String loginType) {
        // Same rule for a third-party identity: an identity that is already saved is replaced by
        // saveThirdLogin and never counts against the limit.
        List<UserLoginEntity> userLoginEntities = AccountManager.findBySameThirdAccount(openId, unionId, loginType);
        boolean result = false;
        if (userLoginEntities == null || userLoginEntities.size() == 0) {
            result = showAccountLimitDialog(context);
        }
        return result;
    }

    public static void deleteLoginEntity(int uid) {
        // Does nothing when the uid has no saved row.
        UserLoginEntity deletedEntity = AccountManager.findLoginEntityByUid(uid);
        if (deletedEntity != null) {
            DaoProvider.getUserLoginHelper().delete(deletedEntity);
        }
    }

    /**
     * 获取所有已保存的账号（包括密码、快捷、第三方）
     */
    public static List<UserLoginEntity> getAllLoginEntities() {
        // Starts as an empty list, so a query exception yields an empty result rather than null.
        // Rows come newest login first.
        List<UserLoginEntity> result = new ArrayList<>();
        try {
            result = DaoProvider.getUserLoginHelper().queryBuilder().orderDesc(UserLoginEntityDao.Properties.LoginTime).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static UserLoginEntity findLoginEntityByUid(int uid) {
        // unique() returns null when no row has the uid. greenDAO throws if more than one row
        // matches, and saveLoginEntity avoids that by updating the uid's existing row instead of
        // inserting another.
        return DaoProvider.getUserLoginHelper().queryBuilder().where(UserLoginEntityDao.Properties.Uid.eq(uid)).unique();
    }

    /**
     * 获取已保存的密码登录的账号列表
     */
    public static List<UserLoginEntity> getPasswordLoginEntities() {
        // Type 1 rows only, newest login first.
        return DaoProvider.getUserLoginHelper().queryBuilder().where(UserLoginEntityDao.Properties.LoginType.eq(1))
                .orderDesc(UserLoginEntityDao.Properties.LoginTime).list();
    }

    /**
     * 查找手机号已存在的相同账号
     */
    public static List<UserLoginEntity> findByPhone(String phone) {
        // Exact phone match across every login type, so a password or third-party row with the
        // same phone is also returned.
        return DaoProvider.getUserLoginHelper().queryBuilder().where(UserLoginEntityDao.Properties.Phone.eq(phone)).list();
    }

    /**
     * 查找第三方登录已存在的相同账号
     */
    public static List<UserLoginEntity> findBySameThirdAccount(String openId, String unionId, String thirdLoginType) {
        // A null unionId becomes an empty string before the equality match. All three conditions
        // must hold for a row to match.
        unionId = unionId == null ? "" : unionId;
        LogUtil.info("getSameThirdAccount", "openid==>" + openId + "\nunionid==>" + unionId + "\nthirdType==>" + thirdLoginType);
        return DaoProvider.getUserLoginHelper().queryBuilder().where(UserLoginEntityDao.Properties.OpenId.eq(openId))
                .where(UserLoginEntityDao.Properties.UnionId.eq(unionId))
                .where(UserLoginEntityDao.Properties.ThirdLoginType.eq(thirdLoginType))
                .list();
    }

    public static boolean isAccountLimitReached() {
        List<UserLoginEntity> allAccountList = AccountManager.getAllLoginEntities();
        // Counts by loading every row. If the query fails, the list is empty and the limit reads
        // as not reached.
        return allAccountList.size() >= maxAccountCount;
    }

    /**
     * 根据用户保存的账号登录信息，跳到对应登录页
     */
    public static void loginWithSavedAccount(final Context context, final UserLoginEntity userLoginEntity, @Nullable LoginCallback callback) {
        // Type codes are those written by the save methods: 1 from savePasswordLogin, 2 from
        // savePhoneLogin, 3 from saveThirdLogin and 0 from saveNormalLogin.
        final int loginType = userLoginEntity.getLoginType();
        switch (loginType) {
            case 1:
                // 密码登录
                loginWithPassword(context, userLoginEntity, callback);
                break;
            case 2: {
                // 短信登录
                callback.onStart();
                // An invalid stored phone falls back to the main login page with isOneClick set. A
                // valid one goes through the SMS prompt with the phone prefilled.
                if (!ValidatorUtils.instance.isMobile(userLoginEntity.getPhone())) {
                    // 不是有效手机号时跳到登录页
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.putExtra("isOneClick", true);
                    intent.putExtra("check_login", false);
                    context.startActivity(intent);
                } else {
                    loginWithSms(context, userLoginEntity.getPhone());
                }
                break;
            }
            case 3:
                // 第三方登录
                loginWithThirdAccount(context, userLoginEntity, callback);
                break;
            // A type 0 row holds nothing to resend. The callback fails with an empty message, and
            // the login page opens without a prefilled name.
            case 0: {
                // 直接跳到登录页
                callback.onFailure("");
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("check_login", false);
                context.startActivity(intent);
                break;
            }
            // Any other stored code logs an error and fails the callback with a fixed message.
            default:
                LogUtil.error("不支持的登录类型");
                callback.onFailure("不支持的登录类型");
                break;
        }
    }

    /**
     * 使用已保存的密码账号登录
     */
    public static void loginWithPassword(final Context context, final UserLoginEntity userLoginEntity, @Nullable LoginCallback callback) {
        // Three outcomes in this order: an expired logout window, a row flagged wrong, and
        // otherwise a real login request. The first two fail the callback and show a dialog whose
        // button opens the login page with the saved user name.
        if (isLogoutExpired(userLoginEntity.getLogoutTime())) {
            if (callback != null) {
                callback.onFailure("");
            }
            final MessageDialog dialog = MessageDialog.create(context);
            dialog.setTitle("安全提示")
                    .setMessage("账号信息已失效，请重新登录")
                    .setMessageColor(ContextCompat.getColor(context, R.color.color_account_dialog_content))
                    .setConfirmText("确定")
                    .setConfirmColor(ContextCompat.getColor(context, R.color.color_account_dialog_confirm));
            dialog.show();
            dialog.setConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.putExtra("username", userLoginEntity.getUserName());
                    intent.putExtra("check_login", false);
                    context.startActivity(intent);
                }
            });
            return;
        } else if (!userLoginEntity.getIsWrong()) {
            // The value from BlackBoxUtils is sent together with the user name and the password
            // read through the row's decode getter.
            String black_box = BlackBoxUtils.getBlackBox(context);
            requestPasswordLogin(userLoginEntity.getUserName(), userLoginEntity.getDecodeUserPassword(), black_box, context, userLoginEntity, callback);
        } else {
            final MessageDialog dialog = MessageDialog.create(context);
            dialog.setTitle("安全提示")
                    .setMessage("账号或密码错误，请重新登录")
                    .setMessageColor(ContextCompat.getColor(context, R.color.color_account_dialog_content))
                    .setConfirmText("确定")
                    .setConfirmColor(ContextCompat.getColor(context, R.color.color_account_dialog_confirm));
            dialog.show();
            dialog.setConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.putExtra("username", userLoginEntity.getUserName());
                    intent.putExtra("check_login", false);
                    context.startActivity(intent);
                }
            });
            if (callback != null) {
                callback.onFailure("");
            }
            return;
        }
    }

    /**
     * 短信验证码登录
     */
    public static void loginWithSms(final Context context, final String phone) {
        // Does not log in by itself and reports nothing to a callback. It explains that this
        // account must sign in again and, on confirm, opens LoginSmsActivity with the phone
        // prefilled.
        final MessageDialog dialog = MessageDialog.create(context);
        dialog.setTitle("安全提示")
                .setMessage("此账号为短信快捷登录，为保护信息安全，请重新登录")
                .setMessageColor(ContextCompat.getColor(context, R.color.color_account_dialog_content))
                .setConfirmText("确定")
                .setConfirmColor(ContextCompat.getColor(context, R.color.color_account_dialog_confirm));
        dialog.show();
        dialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, LoginSmsActivity.class);
                intent.putExtra("phone", phone);
                context.startActivity(intent);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * 第三方账号登录
     */
    public static void loginWithThirdAccount(final Context context, final UserLoginEntity userLoginEntity, LoginCallback callback) {
        // Same expiry check and dialog as loginWithPassword. A row still inside the window re-runs
        // the third-party login from its stored identity; there is no wrong-password flag to
        // check.
        if (isLogoutExpired(userLoginEntity.getLogoutTime())) {
            if (callback != null) {
                callback.onFailure("");
            }
            final MessageDialog dialog = MessageDialog.create(context);
            dialog.setTitle("安全提示")
                    .setMessage("账号信息已失效，请重新登录")
                    .setMessageColor(ContextCompat.getColor(context, R.color.color_account_dialog_content))
                    .setConfirmText("确定")
                    .setConfirmColor(ContextCompat.getColor(context, R.color.color_account_dialog_confirm));
            dialog.show();
            dialog.setConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.putExtra("username", userLoginEntity.getUserName());
                    intent.putExtra("check_login", false);
                    context.startActivity(intent);
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            });
            return;
        }

        final String openId = userLoginEntity.getOpenId();
        final String loginType = userLoginEntity.getThirdLoginType();
        // The saved user name is sent as the third-party nickname.
        final String thirdNickName = userLoginEntity.getUserName();
        final String unionId = userLoginEntity.getUnionId();
        thirdPartyLogin(loginType, openId, unionId, thirdNickName, context, userLoginEntity, callback);
    }

    /**
     * 账号密码直接登录
     *
     * @param userName    用户名
     * @param password    密码（明文）
     * @param black_box   black_box
     * @param context     上下文
     * @param callback    回调
     */
    public static void requestPasswordLogin(String userName, String password, final String black_box, final Context context, final UserLoginEntity userLoginEntity, @Nullable LoginCallback callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("username", userName);
        // The password is sent as Base64 of the string's bytes, together with encode set to 1.
        // Base64.DEFAULT appends a line break, so "abc" is sent as "YWJj" followed by a newline.
        byte[] passwordSource = password.getBytes();
        String encode = Base64.encodeToString(passwordSource, Base64.DEFAULT);
        param.put("password", encode);
        param.put("black_box", black_box);
        param.put("encode", 1);
        LoginApi loginIml = ApiClient.getRetrofit().create(LoginApi.class);
        Call<BaseEntity<UserDataEntity>> call = loginIml.login(param);
        call.enqueue(new HttpCallback<BaseEntity<UserDataEntity>>() {
            @Override
            public void onSuc(final BaseEntity<UserDataEntity> data) {
                // Only ret 0 is handled in this branch. The old session is logged out first, then
                // the new account is saved and marked logged in from either logout outcome, so a
                // failed logout never blocks the login.
                if (data.getRet() == 0) {
                    final UserDataEntity entity = data.getData();
                    AdStatUtil.recordLogin(context, entity, "password");
                    AnalyticsProvider.getProvider().onLogin(entity.getUser_id() + "");
                    logout(new AccountManager.LogoutCallback() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onFailure(String err) {
                            // Saves the password kept on the passed row, not the password
                            // argument. For calls from loginWithPassword both hold the same value.
                            AccountManager.savePasswordLogin(entity, userLoginEntity.getDecodeUserPassword());
                            AccountManager.onLoginSuccess(entity);
                            LoginActivity.getImAccount(false, entity.getUser_id());
                            if (callback != null) {
                                callback.onSuccess();
                            }
                            // A null third-party type makes reportProfileSignIn record a plain
                            // sign-in for this uid.
                            reportProfileSignIn(null, entity.getUser_id());
                        }

                        @Override
                        public void onSuccess() {
                            AccountManager.savePasswordLogin(entity, userLoginEntity.getDecodeUserPassword());
                            AccountManager.onLoginSuccess(entity);
                            LoginActivity.getImAccount(false, entity.getUser_id());
                            if (callback != null) {
                                callback.onSuccess();
                            }
                            reportProfileSignIn(null, entity.getUser_id());
                        }
                    });
                }
            }

            @Override
            public void onOtherRet(BaseEntity<UserDataEntity> data, int code) {
                // ret 2 sets the wrong flag on the passed row object. A later loginWithPassword
                // with that same object then shows the error dialog instead of sending a request.
                if (data.getRet() == 2) {
                    userLoginEntity.setIsWrong(true);
                    final MessageDialog dialog = MessageDialog.create(context);
                    dialog.setTitle("安全提示")
                            .setMessage("账号或密码错误，请重新登录")
                            .setMessageColor(ContextCompat.getColor(context, R.color.color_account_dialog_content))
                            .setConfirmText("确定")
                            .setConfirmColor(ContextCompat.getColor(context, R.color.color_account_dialog_confirm));
                    dialog.show();
                    dialog.setConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            Intent intent = new Intent(context, LoginActivity.class);
                            intent.putExtra("username", userLoginEntity.getUserName());
                            intent.putExtra("check_login", false);
                            context.startActivity(intent);
                        }
                    });
                    if (callback != null) {
                        callback.onFailure("");
                    }
                } else if (data.getRet() == 4) {
                    if (callback != null) {
                        callback.onFailure("");
                    }
                } else if (data.getRet() == 5) {
                    if (callback != null) {
                        callback.onFailure("");
                    }
                } else {
                    if (callback != null) {
                        callback.onFailure(data.getText());
                    }
                }
            }

            @Override
            public void onFail(Call<BaseEntity<UserDataEntity>> call2, Throwable t, int code) {
                // Transport failures report a fixed network error text, whatever the cause.
                if (callback != null) {
                    callback.onFailure("网络出错");
                }
            }

            @Override
            public void onAfter() {

            }
        });
    }

    /**
     *  登出，用于提供给外部调用的登出
     */
    public static void logout(final LogoutCallback callback) {
        // Passes retainTopic true, so the DraftRepository step in requestLogout is skipped.
        requestLogout(true, callback);
    }

    /**
     *  登出
     */
    public static void logoutWithCacheFlag(boolean retainTopic) {
        // Logs out without notifying any caller. When retainTopic is false, the DraftRepository
        // step runs during cleanup.
        requestLogout(retainTopic, null);
    }

    /**
     *  请求登出
     * @param callback  登出回调
     */
    public static void requestLogout(final boolean retainTopic, final LogoutCallback callback) {
        // Local cleanup runs only after both the server logout and the chat refresh succeed. A
        // failure at either step reports onFailure and leaves the session, cookies and saved rows
        // as they were.
        UserApi userApi = ApiClient.getRetrofit().create(UserApi.class);
        Call<BaseEntity<BaseEntity<Void>>> call = userApi.logout();
        call.enqueue(new HttpCallback<BaseEntity<BaseEntity<Void>>>() {
            @Override
            public void onSuc(BaseEntity<BaseEntity<Void>> data) {
                if (callback != null) {
                    callback.onStart();
                }
                ChatUtils.refresh(true, new ChatUtils.RefreshCallback() {
                    @Override
                    public void onError(int code, String message) {
                        if (callback != null) {
                            callback.onFailure(message);
                        }
                    }

                    @Override
                    public void onSuccess() {
                        try {
                            // 清除本地保存的cookie
                            SystemCookieUtil.removeCookie();
                            try {
                                // Reads the uid while UserManager still holds it, so the push
                                // alias removed belongs to the user who is leaving. Errors here
                                // are caught so the rest of the cleanup still runs.
                                NotificationSettings.getPushAgent(ActivityStack.getTopActivity()).deleteAlias(UserManager.getInstance().getUid() + "", "kUMessageAliasTypeUserId", new UTrack.ICallBack() {
                                    @Override
                                    public void onMessage(boolean isSuccess, String message) {
                                        if (!isSuccess && message != null) {
                                            new StringBuilder().append("removeAlias--->").append(message);
                                        }
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (!retainTopic) {
                                DraftRepository.doNothing();
                            }
                            // The uid text and the logout stamp are taken before
                            // UserManager.clear, which resets the uid. markLogoutTime starts the
                            // window that isLogoutExpired checks on the next re-login.
                            String uid = UserManager.getInstance().getUid() + "";
                            AccountManager.markLogoutTime(UserManager.getInstance().getUid());
                            UserManager.getInstance().clear();
                            MobclickAgent.onProfileSignOff();
                            SettingManager.getInstance().clearUserInfo();
                            SystemCookieUtil.removeCookie();
                            MyApplication.getParentForumsList().clear();
                            MyApplication.setContactsDataEntity(null);
                            MyApplication.setGroupEntityList(null);
                            MyApplication.getBus().post(new LoginOutEvent());
                            MyApplication.mTags.clear();
                            // Push delivery is enabled again for the device after logout.
                            NotificationSettings.setPushEnabled(ActivityStack.getTopActivity(), true);
                            // Runs after clear, so the tracking uid is whatever UserManager
                            // reports once cleared.
                            BuryPointManager.getInstance().setUid(UserManager.getInstance().getUid() + "");
                            AnalyticsProvider.getProvider().onLogout(uid);
                            if (callback != null) {
                                callback.onSuccess();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (callback != null) {
                                callback.onSuccess();
                            }
                        }
                    }
                });
            }

            @Override
            public void onFail(Call<BaseEntity<BaseEntity<Void>>> call2, Throwable t, int code) {
                // The transport code is appended to the message, so 500 gives "网络请求失败500".
                if (callback != null) {
                    callback.onFailure("网络请求失败" + code);
                }
            }

            @Override
            public void onOtherRet(BaseEntity<BaseEntity<Void>> data, int code) {
                // Non-success ret codes hand the server text to the caller.
                if (callback != null) {
                    callback.onFailure(data.getText());
                }
            }

            @Override
            public void onAfter() {
            }
        });
    }

    public static void markLogoutTime(int uid) {
        // Sets the logout stamp for the uid's saved row. It survives later saves for the same uid
        // because saveLoginEntity's update branch does not copy a logout time. Does nothing when
        // the uid has no saved row.
        UserLoginEntity userLoginEntity = AccountManager.findLoginEntityByUid(uid);
        if (userLoginEntity != null) {
            userLoginEntity.setLogoutTime(System.currentTimeMillis());
            DaoProvider.getUserLoginHelper().save(userLoginEntity);
        }
    }

    /**
     * umeng分析登录数据，三方参数都不传就是普通登录
     */
    public static void reportProfileSignIn(String thirdPartyType, int uid) {
        // A null or empty type records a plain sign-in with the uid. Known type strings map to
        // fixed platform labels, and anything else, such as "abc", is reported as "Mobile".
        if (TextUtils.isEmpty(thirdPartyType)) {
            MobclickAgent.onProfileSignIn(uid + "");
        } else {
            String platform = "qq".equals(thirdPartyType) ? "QQ"
                    : "wechat".equals(thirdPartyType) ? "WeChat"
                    : "sinaweibo".equals(thirdPartyType) ? "WeiBo"
                    : "SMS".equals(thirdPartyType) ? "SMS"
                    : "Mobile";
            MobclickAgent.onProfileSignIn(platform, uid + "");
        }
    }

    public static void saveLoginEntity(UserLoginEntity userLoginEntity) {
        // Upserts by uid: an existing row is updated field by field and keeps the fields not
        // copied here, such as logout time. Otherwise the new row is inserted as built by the
        // caller.
        UserLoginEntity newUser = DaoProvider.getUserLoginHelper().queryBuilder().where(UserLoginEntityDao.Properties.Uid.eq(userLoginEntity.getUid())).unique();
        if (newUser != null) {
            newUser.setLoginType(userLoginEntity.getLoginType());
            newUser.setUserName(userLoginEntity.getUserName());
            newUser.setLoginTime(userLoginEntity.getLoginTime());
            newUser.setAvatar(userLoginEntity.getAvatar());
            newUser.setPhone(userLoginEntity.getPhone());
            // Per-type fields: type 1 also clears the wrong flag, type 2 sets its phone, and type
            // 3 copies its third-party type and ids. Each of types 1 to 3 copies the password
            // through the new row's decode getter.
            switch (userLoginEntity.getLoginType()) {
                case 1:
                    newUser.setUserPassword(userLoginEntity.getDecodeUserPassword());
                    newUser.setIsWrong(false);
                    break;
                case 2:
                    newUser.setPhone(userLoginEntity.getPhone());
                    newUser.setUserPassword(userLoginEntity.getDecodeUserPassword());
                    break;
                case 3:
                    newUser.setThirdLoginType(userLoginEntity.getThirdLoginType());
                    newUser.setOpenId(userLoginEntity.getOpenId());
                    newUser.setUnionId(userLoginEntity.getUnionId());
                    newUser.setUserPassword(userLoginEntity.getDecodeUserPassword());
                    break;
                // Type 0 rows from saveNormalLogin land here. Only the common fields above are
                // updated, and a warning is logged.
                default:
                    LogUtil.warn("未设置登录类型");
                    break;
            }
            DaoProvider.getUserLoginHelper().save(newUser);
        } else {
            DaoProvider.getUserLoginHelper().save(userLoginEntity);
        }
    }
}
