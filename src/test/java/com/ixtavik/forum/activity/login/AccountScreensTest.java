package com.ixtavik.forum.activity.login;

import static com.ixtavik.forum.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.MainTabActivity;
import com.ixtavik.forum.R;
import com.ixtavik.forum.Screens;
import com.ixtavik.forum.StartProgram;
import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.activity.My.PersonDetailActivity;
import com.ixtavik.forum.activity.My.PersonHomeActivity;
import com.ixtavik.forum.activity.My.SignatureActivity;
import com.ixtavik.forum.activity.Setting.ManagerAccountActivity;
import com.ixtavik.forum.service.UpLoadService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;
import java.util.List;

import app.setting.SettingManager;
import app.settings.AppConfig;
import session.UserManager;
import stubserver.State;
import stubserver.StubServer;

/**
 * The account screens against the server stand-in, as a user drives them: register from the login
 * screen that the home page's login bar opens (phone, the SMS code that only the stand-in knows,
 * name and password), log in with name and password or with an SMS code, a forgotten password
 * replaced, the own page, the signature and the gender edited from the profile page, switching to a saved
 * account, 返回 leaving the accounts page. (Logging out from the settings screen is SettingScreensTest's.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AccountScreensTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = Screens.startServer();
    }

    @After
    public void stopServer() throws InterruptedException {
        Screens.stopServer(server);
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void registerThenLogIn() throws Exception {
        // the user starts the program from the launcher (agreeing to its privacy terms) up to the home page
        List<Activity> reached = StartProgram.run(StartProgram.launcherIntent(), MainTabActivity.class.getName(), 30000,
                new File("target/screens-test"));
        Activity home = reached.get(reached.size() - 1);
        tap(home, R.id.tv_login);
        Activity login = next();
        assertEquals(LoginActivity.class, login.getClass());
        Activity avatar = avatarPage(codePage(login, "13800000001"), "mona", "mona1234", R.id.icon_regist_male);
        assertEquals(RegistUploadAvatarActivity.class, avatar.getClass());
        State.User mona = server.getState().userByName("mona");
        assertEquals(1, mona.gender);
        assertEquals("13800000001", mona.phone);
        assertEquals(mona.id, UserManager.getInstance().getUid());
        // 完成: the avatar shown goes to the cloud storage (through the upload service the page starts) and to the account
        // (once the page has the avatars to offer: a tap before that submits none)
        StartProgram.settle();
        tap(avatar, R.id.btn_finish_regist);
        uploaded(avatar);
        assertTrue(mona.avatar, server.getState().files.containsKey(mona.avatar));

        // log in again with the name and password just given
        Activity again = start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        waitFor(() -> again.findViewById(R.id.btn_login).hasOnClickListeners());
        type(again, R.id.username, "mona");
        type(again, R.id.password, "mona1234");
        tap(again, R.id.iv_select_privacy_login);
        tap(again, R.id.btn_login);
        waitFor(again::isFinishing);
        assertEquals(mona.id, UserManager.getInstance().getUid());
        assertEquals((Integer) mona.id, server.getState().sessions.get(UserManager.getInstance().getToken()));
    }

    @Test
    public void registeringPhoneGetsANewCodeFromTheCodePagesResendOnceItsCountdownEnds() throws Exception {
        Activity code = codePage(start(LoginActivity.class), "13800000002");
        String sent = ((TextView) code.findViewById(R.id.tv_phone)).getText().toString();
        String first = server.getState().smsCode(sent);
        // the first code never came: once the 90 s are up, 重获验证码 sends another
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(91));
        TextView resend = code.findViewById(R.id.tv_time);
        assertEquals("重获验证码", resend.getText().toString());
        tap(resend);
        // a new code is sent and the countdown starts again
        waitFor(() -> !first.equals(server.getState().smsCode(sent)) && "(90)".contentEquals(resend.getText()));
        type(code, R.id.et_sms_code, server.getState().smsCode(sent));
        tap(code, R.id.regist_commit);
        assertEquals(RegistUserInfoActivity.class, next().getClass());
    }

    @Test
    public void phoneSignUpSkippingTheAvatarClosesTheLoginPageSignedInAsTheNewAccount() throws Exception {
        // the program's folders (the default avatar is written there), as its late start sets them
        AppConfig.initDirectories();
        Activity login = start(LoginActivity.class);
        Activity avatar = avatarPage(codePage(login, "13800000004"), "vera", "vera1234", R.id.icon_regist_female);
        // 跳过: one of the offered avatars goes up through the upload service, and the sign-up is done
        StartProgram.settle();
        tap(avatar, R.id.rl_step_over);
        uploaded(avatar);
        // the login page the person came from closes too, signed in as the new account
        waitFor(login::isFinishing);
        State.User vera = server.getState().userByName("vera");
        assertEquals("13800000004", vera.phone);
        assertEquals(vera.id, UserManager.getInstance().getUid());
        // the phone and the password chosen sign in again
        signInOn(start(LoginActivity.class), "13800000004", "vera1234");
        assertEquals((Integer) vera.id, server.getState().sessions.get(UserManager.getInstance().getToken()));
    }

    @Test
    public void ownPageShowsTheNameTheServerHolds() throws Exception {
        State.User nora = signedIn("nora");
        nora.username = "诺拉";
        Activity page = start(new Intent(RuntimeEnvironment.getApplication(), PersonHomeActivity.class)
                .putExtra("uid", String.valueOf(nora.id)));
        TextView name = page.findViewById(R.id.tv_title_username);
        waitFor(() -> "诺拉".contentEquals(name.getText()));
    }

    @Test
    public void signatureEditedFromTheProfilePageIsKeptAndShowsOnOnesPage() throws Exception {
        State.User olga = signedIn("olga");
        // one's own page's 编辑资料 opens the profile page
        Activity home = start(PersonHomeActivity.class, new Intent().putExtra("uid", String.valueOf(olga.id)));
        waitFor(() -> home.findViewById(R.id.edit_info_person_home) != null && home.findViewById(R.id.edit_info_person_home).isShown());
        tap(home.findViewById(R.id.edit_info_person_home));
        Activity profile = next();
        assertEquals(PersonDetailActivity.class, profile.getClass());
        TextView shownName = profile.findViewById(R.id.tv_username);
        waitFor(() -> "olga".contentEquals(shownName.getText()));
        tap(profile, R.id.signature_view);
        Activity edit = next();
        assertEquals(SignatureActivity.class, edit.getClass());
        type(edit, R.id.edit_signature, "天天开心");
        tap(edit, R.id.btn_save);
        waitFor(edit::isFinishing);
        assertEquals("天天开心", olga.sign);
        TextView shownSign = profile.findViewById(R.id.tv_signature);
        waitFor(() -> "天天开心".contentEquals(shownSign.getText()));
        waitFor(() -> "天天开心".contentEquals(((TextView) home.findViewById(R.id.signature_person_home)).getText()));
    }

    @Test
    public void genderChosenFromTheProfilePageIsKept() throws Exception {
        State.User gina = signedIn("gina");
        Activity profile = start(new Intent(RuntimeEnvironment.getApplication(), PersonDetailActivity.class));
        TextView shownName = profile.findViewById(R.id.tv_username);
        waitFor(() -> "gina".contentEquals(shownName.getText()));
        // the page's settings refresh loads the user once more (refreshUserInfo): a choice answered before that
        // older answer lands would be shown over by it, so the choice is made once it is in, as a person makes it
        waitFor(() -> !SettingManager.getInstance().needUserRefresh);
        tap(profile, R.id.gender_view);
        View choices = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(shown(choices, "男") != null);
        tap(shown(choices, "女"));
        waitFor(() -> gina.gender == 2);
        TextView shownGender = profile.findViewById(R.id.tv_gender);
        waitFor(() -> "女".contentEquals(shownGender.getText()));
    }

    @Test
    public void smsCodeLogsInTheUserOfThatPhone() throws Exception {
        State.User pia = user("pia");
        pia.password = "pia12345";
        pia.phone = "13800000002";

        Activity login = start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        waitFor(() -> login.findViewById(R.id.tv_sms_login).hasOnClickListeners());
        tap(login, R.id.tv_sms_login);
        Activity sms = next();
        assertEquals(LoginSmsActivity.class, sms.getClass());
        type(sms, R.id.et_phone, "13800000002");
        tap(sms, R.id.tv_get_message);
        waitFor(() -> server.getState().smsCode("13800000002") != null);
        type(sms, R.id.et_check_sms, server.getState().smsCode("13800000002"));
        tap(sms, R.id.iv_select_privacy_login);
        tap(sms, R.id.btn_login);
        waitFor(sms::isFinishing);
        assertEquals(pia.id, UserManager.getInstance().getUid());
        assertEquals("13800000002", UserManager.getInstance().getPhone());
    }

    @Test
    public void forgottenPasswordIsReplacedAfterTheSmsCode() throws Exception {
        State.User sara = user("sara");
        sara.password = "old12345";
        sara.phone = "13800000003";

        Activity login = start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        waitFor(() -> login.findViewById(R.id.forget).hasOnClickListeners());
        tap(login, R.id.forget);
        Activity find = next();
        assertEquals(FindPasswordByPhoneActivity.class, find.getClass());
        type(find, R.id.et_phone, "13800000003");
        tap(find, R.id.tv_get_message);
        waitFor(() -> server.getState().smsCode("13800000003") != null);
        type(find, R.id.et_check_sms, server.getState().smsCode("13800000003"));
        tap(find, R.id.btn_next_step);
        Activity set = next();
        assertEquals(SetNewPasswordActivity.class, set.getClass());
        type(set, R.id.et_password, "new12345");
        type(set, R.id.et_confirm_password, "new12345");
        tap(set, R.id.btn_set_password);
        waitFor(() -> "new12345".equals(sara.password));
    }

    @Test
    public void switchingToASavedAccountSignsItIn() throws Exception {
        State.User quinn = signedIn("quinn");
        State.User rita = signedIn("rita");
        assertEquals(rita.id, UserManager.getInstance().getUid());
        Activity accounts = start(new Intent(RuntimeEnvironment.getApplication(), ManagerAccountActivity.class));
        RecyclerView list = accounts.findViewById(R.id.recyclerView);
        View[] row = new View[1];
        waitFor(() -> (row[0] = rowOf(list, "quinn")) != null);
        assertEquals(View.GONE, row[0].findViewById(R.id.imv_choose).getVisibility());
        assertTrue(row[0].findViewById(R.id.rl_choose_account).performClick());
        waitFor(() -> UserManager.getInstance().getUid() == quinn.id);
        assertEquals((Integer) quinn.id, server.getState().sessions.get(UserManager.getInstance().getToken()));
        // 添加账号 signs quinn out for the login page; back on the list, quinn's row signs quinn in again
        assertTrue(list.findViewById(R.id.ll_add_account).performClick());
        waitFor(() -> !UserManager.getInstance().isLogin());
        waitFor(() -> (row[0] = rowOf(layout(list), "quinn")) != null);
        assertTrue(row[0].findViewById(R.id.rl_choose_account).performClick());
        waitFor(() -> UserManager.getInstance().getUid() == quinn.id);
    }

    @Test
    public void backOnTheAccountsPageLeavesIt() throws Exception {
        signedIn("tess");
        tap(openSettings(), R.id.rl_manage_account);
        Activity accounts = next();
        tap(accounts, R.id.btn_back);
        assertTrue(accounts.isFinishing());
    }

    /** from the login page's 注册 (its buttons bound once the site's settings are in) to the code page, for that phone */
    private static Activity codePage(Activity login, String phone) throws Exception {
        waitFor(() -> login.findViewById(R.id.regist).hasOnClickListeners());
        tap(login, R.id.regist);
        Activity page = next();
        waitFor(() -> ((TextView) page.findViewById(R.id.tv_des_privacy)).length() > 0);
        tap(page, R.id.iv_isselect_privacy_register);
        // the page shows one of its two phone fields (with or without a country code), as the site sets it
        type(page, R.id.et_phone, phone);
        type(page, R.id.et_national_phone, phone);
        tap(page, R.id.next);
        return next();
    }

    /** the code sent typed on the code page, then name, password and gender on the next page; the avatar page it opens */
    private Activity avatarPage(Activity code, String name, String password, int gender) throws Exception {
        String sent = ((TextView) code.findViewById(R.id.tv_phone)).getText().toString();
        type(code, R.id.et_sms_code, server.getState().smsCode(sent));
        tap(code, R.id.regist_commit);
        Activity info = next();
        assertEquals(RegistUserInfoActivity.class, info.getClass());
        // the page sets itself up once the site's settings are in
        waitFor(() -> ((RegistUserInfoActivity) info).progressDialog != null);
        type(info, R.id.username, name);
        type(info, R.id.password, password);
        tap(info, gender);
        tap(info, R.id.btn_next);
        return next();
    }

    /** the avatar page's upload run as the system runs its service, and the page closed */
    private static void uploaded(Activity avatar) throws Exception {
        Intent[] upload = new Intent[1];
        waitFor(() -> (upload[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null);
        Robolectric.buildService(UpLoadService.class, upload[0]).create().startCommand(0, 1);
        waitFor(avatar::isFinishing);
    }

    private static View rowOf(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView shown = list.getChildAt(i).findViewById(R.id.tv_username);
            if (shown != null && name.contentEquals(shown.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
