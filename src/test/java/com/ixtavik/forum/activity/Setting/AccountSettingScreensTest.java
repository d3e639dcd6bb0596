package com.ixtavik.forum.activity.Setting;

import static com.ixtavik.forum.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.Screens;
import com.ixtavik.forum.activity.My.PersonDetailActivity;
import com.ixtavik.forum.activity.My.SetPrivateInfoActivity;
import com.ixtavik.forum.activity.My.VerifyBindPhoneActivity;
import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.activity.NewSetPayPwdActivity;
import com.ixtavik.forum.activity.login.FindPasswordByPhoneActivity;
import com.ixtavik.forum.activity.login.RegistIdentifyPhoneActivity;
import com.ixtavik.forum.activity.login.SelectCountryActivity;
import com.ixtavik.forum.activity.login.SetNewPasswordActivity;
import com.ixtavik.forum.js.WebAppInterface;
import com.qianfanyun.base.entity.BaseEntity;
import com.wangjing.dbhelper.model.UserDataEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import app.api.LoginApi;
import app.share.dialog.OneButtonDialog;
import app.share.dialog.TwoButtonDialog;
import net.ApiClient;
import session.UserManager;
import stubserver.State;
import stubserver.StubServer;

/**
 * The account settings against the server stand-in, as a user drives them from the settings
 * screen: the password changed (a wrong old one refused first), the password screens laid out (title, fields in order, dots), the name changed on the site's rename page (its rename cards shown beside the name), the account closed, the private-message alerts switched (a switched row bound again showing its switch, a login listing each alert once), the
 * reward line saved, the bound phone shown in its row under the title (the row opening the check of that phone); and the country of a phone picked from the list the
 * server gives (the list opened again from what it kept); a phone that has an account sent to the login instead of registering again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AccountSettingScreensTest {
    private StubServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        server = Screens.startServer();
    }

    @After
    public void stopServer() throws InterruptedException {
        Screens.stopServer(server);
    }

    // ------------------------------------------------------------------ a user's hands

    /** a login as the login screen sends it (LoginFragment.requestLogin) */
    private static BaseEntity<UserDataEntity> login(String name, String password) throws Exception {
        Map<String, Object> form = new HashMap<>();
        form.put("username", name);
        form.put("password", android.util.Base64.encodeToString(password.getBytes(), android.util.Base64.DEFAULT));
        form.put("encode", 1);
        return ApiClient.getInstance().create(LoginApi.class).login(form).execute().body();
    }

    // ------------------------------------------------------------------ a user's eyes

    /** the top edge of v on the screen */
    private static int top(View v) {
        int[] xy = new int[2];
        v.getLocationInWindow(xy);
        return xy[1];
    }

    /** the screen shows its title, then the fields top to bottom, each drawing what is typed as dots, then the button */
    private static void titleOverFieldsOverButton(Activity screen, String title, int button, int... fields) {
        layout(screen.getWindow().getDecorView());
        TextView titleView = shown(screen, title);
        assertNotNull(title, titleView);
        int above = top(titleView);
        for (int id : fields) {
            EditText field = screen.findViewById(id);
            assertTrue(field.isShown());
            assertTrue(top(field) > above);
            assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
            above = top(field);
        }
        assertTrue(top(screen.findViewById(button)) > above);
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void passwordChangedLogsInWithTheNewOneOnly() throws Exception {
        State.User tom = session("tom");
        tap(openSettings(), R.id.rl_setting_account);
        SettingAccountActivity account = follow(SettingAccountActivity.class);
        // the page's answers in, its rows are there, no failure over them
        com.ixtavik.forum.StartProgram.settle();
        assertEquals(View.GONE, account.mLoadingView.getVisibility());
        tap(account, R.id.ll_change_password);
        ChangePasswordActivity change = follow(ChangePasswordActivity.class);
        // a wrong old password is refused, and the password stays
        type(change, R.id.et_password_old, "pw-wrong");
        type(change, R.id.et_password_new, "new12345");
        type(change, R.id.et_password_again, "new12345");
        tap(change, R.id.btn_next);
        waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("pw-tom", tom.password);
        type(change, R.id.et_password_old, "pw-tom");
        tap(change, R.id.btn_next);
        // 修改登录密码成功之后,需要重新登录
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof TwoButtonDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("new12345", tom.password);
        // the program logs out once the server has ended the session
        waitFor(() -> !UserManager.getInstance().isLogin());
        assertEquals(0, login("tom", "new12345").getRet());
        assertTrue(login("tom", "pw-tom").getRet() != 0);
    }

    @Test
    public void passwordScreensShowTheirTitleOverTheFieldsInOrderTypedAsDots() throws Exception {
        session("pia");
        titleOverFieldsOverButton(start(ChangePasswordActivity.class), "更换密码", R.id.btn_next,
                R.id.et_password_old, R.id.et_password_new, R.id.et_password_again);
        // after 忘记密码's SMS code
        titleOverFieldsOverButton(start(SetNewPasswordActivity.class, "phone", "13800000031"), "设置新密码", R.id.btn_set_password,
                R.id.et_password, R.id.et_confirm_password);
        // the wallet's pay password, on the same layout
        titleOverFieldsOverButton(start(NewSetPayPwdActivity.class), "设置支付密码", R.id.btn_set_password,
                R.id.et_password_pay, R.id.et_confirm_password_pay);
    }

    @Test
    public void nameChangedOnTheRenamePageIsKeptByTheServer() throws Exception {
        State.User ned = session("ned");
        siteSettings();
        PersonDetailActivity profile = Robolectric.buildActivity(PersonDetailActivity.class).setup().get();
        waitFor(() -> "ned".contentEquals(((TextView) profile.findViewById(R.id.tv_username)).getText()));
        TextView cards = profile.findViewById(R.id.tv_rename);
        assertEquals("剩余1张改名卡", cards.getText().toString());
        tap(profile, R.id.rl_username);
        WebView web = findOf(next().getWindow().getDecorView(), WebView.class);
        waitFor(() -> web.getUrl() != null && shadowOf(web).getJavascriptInterface("QFH5") != null);
        // the page's form sent empty, then with the new name
        assertTrue(page(web.getUrl(), "username=").contains("请输入用户名"));
        assertEquals("ned", ned.username);
        String done = page(web.getUrl(), "username=奈德");
        assertEquals("奈德", ned.username);
        // the page tells the app, as its script does, and the profile shows the new name and the rename cards left
        assertTrue(done, done.contains("QFH5.afterChangeName(\"奈德\", \"剩余0张改名卡\")"));
        ((WebAppInterface) shadowOf(web).getJavascriptInterface("QFH5")).afterChangeName("奈德", "剩余0张改名卡");
        waitFor(() -> "奈德".contentEquals(((TextView) profile.findViewById(R.id.tv_username)).getText()));
        assertEquals("剩余0张改名卡", cards.getText().toString());
        assertEquals(0, login("奈德", "pw-ned").getRet());
    }

    @Test
    public void closedAccountCanNoLongerLogIn() throws Exception {
        State.User uma = session("uma");
        tap(openSettings(), R.id.rl_setting_private);
        SetPrivateInfoActivity privacy = follow(SetPrivateInfoActivity.class);
        waitFor(() -> privacy.findViewById(R.id.tv_account_logout).hasOnClickListeners());
        tap(privacy, R.id.tv_account_logout);
        AccountLogoutActivity close = follow(AccountLogoutActivity.class);
        TextView terms = close.findViewById(R.id.tv_con);
        waitFor(() -> server.getState().closeAccountTerms.contentEquals(terms.getText()));
        tap(close, R.id.iv_check);
        tap(close, R.id.applyBtn_logout);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof OneButtonDialog);
        ((OneButtonDialog) ShadowDialog.getLatestDialog()).getOkButton().performClick();
        waitFor(close::isFinishing);
        assertFalse(UserManager.getInstance().isLogin());
        assertNull(server.getState().users.get(uma.id));
        assertTrue(login("uma", "pw-uma").getRet() != 0);
    }

    @Test
    public void privateMessageAlertSwitchIsKeptByTheServer() throws Exception {
        State.User vic = session("vic");
        tap(openSettings(), R.id.setting_message);
        SettingEMChatActivity alerts = follow(SettingEMChatActivity.class);
        RecyclerView rows = alerts.findViewById(R.id.recyclerView_emchat);
        waitFor(() -> rows.getChildCount() > 0);
        // every alert starts on; the user switches the first one off
        rows.getChildAt(0).findViewById(R.id.setting_togglebutton).performClick();
        waitFor(() -> vic.settings.getOrDefault("alert_1", 0) == 1);
        // the row bound again (scrolled off and back) once the answer is in still shows it off
        waitFor(() -> {
            rows.getAdapter().notifyItemChanged(0);
            layout(rows);
            return !((com.ixtavik.forum.wedgit.ToggleButton) rows.getChildAt(0).findViewById(R.id.setting_togglebutton)).toggleOn;
        });
        // a login while the screen is open lists each alert once
        int listed = rows.getAdapter().getItemCount();
        MyApplication.getBus().post(new app.model.LoginSuccessEvent());
        waitFor(() -> alerts.isIdle);
        assertEquals(listed, rows.getAdapter().getItemCount());

        // opened again, the screen shows what the server kept
        SettingEMChatActivity again = Robolectric.buildActivity(SettingEMChatActivity.class).setup().get();
        RecyclerView rows2 = again.findViewById(R.id.recyclerView_emchat);
        waitFor(() -> rows2.getChildCount() > 1);
        assertFalse(((com.ixtavik.forum.wedgit.ToggleButton) rows2.getChildAt(0).findViewById(R.id.setting_togglebutton)).toggleOn);
        assertTrue(((com.ixtavik.forum.wedgit.ToggleButton) rows2.getChildAt(1).findViewById(R.id.setting_togglebutton)).toggleOn);
    }

    @Test
    public void rewardLineIsKeptByTheServer() throws Exception {
        State.User wen = session("wen");
        // (the settings row shows only where the site opens rewards)
        SettingRewardActivity reward = Robolectric.buildActivity(SettingRewardActivity.class).setup().get();
        type(reward, R.id.reward_content, "谢谢老板");
        tap(reward, R.id.btn_save);
        waitFor(reward::isFinishing);
        assertEquals("谢谢老板", wen.rewardText);
        assertEquals("谢谢老板", MyApplication.getRewardTxt());
    }

    @Test
    public void accountPageShowsThePhoneTheServerHolds() throws Exception {
        State.User xia = session("xia");
        xia.phone = "13800000009";
        tap(openSettings(), R.id.rl_setting_account);
        SettingAccountActivity account = follow(SettingAccountActivity.class);
        TextView mobile = account.findViewById(R.id.tv_mobile);
        waitFor(() -> mobile.length() > 0);
        assertEquals("13800000009", UserManager.getInstance().getPhone());
        assertEquals(View.VISIBLE, account.findViewById(R.id.tv_change_mobile).getVisibility());
        // the title on top, the phone row under it saying 绑定手机 beside the number
        layout(account.getWindow().getDecorView());
        View phoneRow = account.findViewById(R.id.ll_bind_mobile);
        assertTrue(top(shown(account, "账号与安全")) < top(phoneRow));
        assertNotNull(shown(phoneRow, "绑定手机"));
        assertTrue(mobile.isShown());
        assertEquals(phoneRow, mobile.getParent());
    }

    @Test
    public void boundPhoneRowOpensTheCheckOfThatPhone() throws Exception {
        State.User yao = session("yao");
        yao.phone = "13800000012";
        tap(openSettings(), R.id.rl_setting_account);
        SettingAccountActivity account = follow(SettingAccountActivity.class);
        waitFor(() -> ((TextView) account.findViewById(R.id.tv_mobile)).length() > 0);
        afterLastTap();
        tap(account, R.id.ll_bind_mobile);
        VerifyBindPhoneActivity verify = follow(VerifyBindPhoneActivity.class);
        waitFor(() -> verify.findViewById(R.id.btn_send_sms).hasOnClickListeners());
        com.ixtavik.forum.StartProgram.settle();
        // the title, the masked bound number, the SMS code row with 发送短信, then 下一步 under them
        readDown(shown(verify, "验证手机号"), shown(verify, "138****0012"), verify.findViewById(R.id.et_sms_code), verify.findViewById(R.id.btn_next));
        readDown(shown(verify, "发送短信"), verify.findViewById(R.id.btn_next));
        // the box for the whole number, its prompt, the country and 更换图片 wait until the site asks for them
        for (int id : new int[]{R.id.et_phone, R.id.tv_input_phone_hint, R.id.ll_national, R.id.ll_change_pic}) {
            assertFalse(verify.getResources().getResourceEntryName(id), verify.findViewById(id).isShown());
        }
    }

    @Test
    public void countryPickedGetsTheSmsCodeToThatPhone() throws Exception {
        // a site that takes phones of other countries, its settings fetched as the app's start does
        server.getState().openNational = 1;
        siteSettings();
        try {
            FindPasswordByPhoneActivity find = Robolectric.buildActivity(FindPasswordByPhoneActivity.class).setup().get();
            TextView prefix = find.findViewById(R.id.tv_phone);
            waitFor(() -> "+86".contentEquals(prefix.getText()));
            tap(find, R.id.tv_country_name);
            SelectCountryActivity pick = follow(SelectCountryActivity.class);
            ListView countries = pick.findViewById(R.id.ilv_content);
            View[] row = new View[1];
            // the list scrolls down until the country's row shows
            waitFor(() -> (row[0] = rowOf(countries, "中国香港")) != null || scrollOn(countries));
            assertTrue(row[0].performClick());
            assertTrue(pick.isFinishing());
            assertEquals("+852", prefix.getText().toString());
            assertEquals("中国香港", ((TextView) find.findViewById(R.id.tv_country_name)).getText().toString());
            // opened again, the list is the one it kept
            tap(find, R.id.tv_country_name);
            SelectCountryActivity again = follow(SelectCountryActivity.class);
            assertEquals(pick.adapter.getCount(), again.adapter.getCount());

            type(find, R.id.et_phone, "91234567");
            tap(find, R.id.tv_get_message);
            waitFor(() -> server.getState().smsCode("+852 91234567") != null);
        } finally {
            // the site's settings as the other tests know them
            server.getState().openNational = 0;
            siteSettings();
        }
    }

    @Test
    public void registeringAPhoneThatHasAnAccountOffersTheLogin() throws Exception {
        State.User zoe = user("zoe");
        zoe.password = "zoe12345";
        zoe.phone = "13800000005";
        RegistIdentifyPhoneActivity phone = Robolectric.buildActivity(RegistIdentifyPhoneActivity.class).setup().get();
        waitFor(() -> ((TextView) phone.findViewById(R.id.tv_des_privacy)).length() > 0);
        tap(phone, R.id.iv_isselect_privacy_register);
        // the page shows one of its two phone fields (with or without a country code), as the site sets it
        type(phone, R.id.et_phone, "13800000005");
        type(phone, R.id.et_national_phone, "13800000005");
        tap(phone, R.id.next);
        waitFor(() -> phone.confirmDialog.isShowing());
        assertNull(server.getState().smsCode("13800000005"));
        phone.confirmDialog.getConfirmButton().performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(phone.isFinishing());
    }

    private static boolean scrollOn(ListView list) {
        list.setSelection(list.getLastVisiblePosition());
        return false;
    }

    private static View rowOf(ListView list, String country) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_country_name);
            if (name != null && country.contentEquals(name.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
