/*
 * Drives the settings screen and the screens it leads to by taps against a StubServer, then checks
 * each outcome in the server's State, in process-wide singletons (UserManager, PreferenceHelper,
 * FontSizeUtil, DaoProvider, ImManager), or in pixels drawn to a bitmap. Each test gets a new
 * server, the rest of the app's start through lateInit, and an emptied IM core; afterwards the
 * night mode goes back to normal. The dark-mode tests switch modes through restartedIn, which
 * returns the main tabs built from the restart Intent, and then judge contrast with drawn,
 * readable or marked. These helpers lay out the window, draw it at 720×1440 and compare brightness
 * values.
 */
package com.ixtavik.forum.activity;

import static com.ixtavik.forum.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.ixtavik.forum.MainTabActivity;
import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.Screens;
import com.ixtavik.forum.StartProgram;
import com.ixtavik.forum.activity.Chat.ChatActivity;
import com.ixtavik.forum.activity.Forum.ForumPlateActivity;
import com.ixtavik.forum.activity.Forum.ForumPublishActivity;
import com.ixtavik.forum.activity.Forum.SystemPostActivity;
import com.ixtavik.forum.activity.My.MyDraftActivity;
import com.ixtavik.forum.activity.My.PersonHomeActivity;
import com.ixtavik.forum.activity.My.PrivateProtectActivity;
import com.ixtavik.forum.activity.Pai.PaiDetailActivity;
import com.ixtavik.forum.activity.My.identification.IdentificationInfoActivity;
import com.ixtavik.forum.activity.My.wallet.MyRewardDetailActivity;
import com.ixtavik.forum.activity.My.SetPrivateInfoActivity;
import com.ixtavik.forum.webviewlibrary.SystemWebviewActivity;
import com.ixtavik.forum.activity.Setting.DarkThemeActivity;
import com.ixtavik.forum.activity.Setting.SettingAppFontSizeActivity;
import com.ixtavik.forum.activity.Setting.SettingNotificationActivity;
import com.ixtavik.forum.activity.Setting.help.HelpActivity;
import com.ixtavik.forum.activity.Setting.help.NetworkActivity;
import com.ixtavik.forum.activity.Setting.SettingOlderModeActivity;
import com.ixtavik.forum.followinfoflow.FollowRecommendActivity;
import com.ixtavik.forum.wedgit.DeleteConfirmDialog;
import com.qianfanyun.base.entity.forum.newforum.ForumItemEntity;
import com.qianfanyun.base.entity.forum.newforum.PublishForumPageData;
import com.qianfanyun.base.business.powerfulsearch.PowerfulSearchUtils;
import com.qianfanyun.base.util.FontSizeUtil;
import com.qianfanyun.base.util.RomUtils;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.quadalio.qfim.core.AccountManager;
import com.quadalio.qfim.core.ImManager;
import com.quadalio.qfim.core.ImMessageSender;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api2.ForumApi;
import app.draft.store.DraftRepository;
import app.dao.DaoProvider;
import app.share.dialog.CustomTitleDialog;
import im.cache.ImMessageCache;
import net.ApiClient;
import prefs.PreferenceHelper;
import session.UserManager;
import stubserver.State;
import stubserver.StubServer;

/** The settings screen's jobs, each through the program's own screens against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class SettingScreensTest {
    /**
     * Not final: the test where the site comes back puts a new StubServer on the same port into
     * this field, so that stopServer stops the one that is running.
     */
    private StubServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        server = Screens.startServer();
        // the rest of the start, as StartActivity runs it once the user has agreed to the privacy terms
        ((MyApplication) app).lateInit();
        // a new process holds no conversations yet (the IM core is one object for all tests of the run)
        ImManager.INSTANCE.reset();
    }

    @After
    public void stopServer() throws InterruptedException {
        // the 深色模式 tests leave the normal mode behind them
        PreferenceHelper.getInstance().putInt(RomUtils.KEY_NIGHT_MODE, AppCompatDelegate.MODE_NIGHT_NO);
        // The stored preference and the delegate's default are both process-wide, so both are
        // reset. If only one were reset, the next test's activities, or its next restart, could
        // still come up in night mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        Screens.stopServer(server);
    }

    /** Registers on the server and keeps the user as the app does after a login. */
    private State.User signIn(String name) throws Exception {
        // The same as session with the extra pair gender = 1. Tests keep the returned State.User
        // to read what the server stored for that user.
        return session(name, "gender", 1);
    }

    /** Lets the screen's first requests come back (1 s). */
    private static void settle() throws Exception {
        // This waits for one second of wall-clock time, not for the requests. An answer slower
        // than that can still arrive after settle returns. Example: called at t, it returns at the
        // first check made after t + 1000 ms.
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /**
     * Casts the latest dialog to Custom2btnDialog, so it throws ClassCastException if the screen
     * opened a different kind of dialog. Call it only right after a tap that asks this two-button
     * question.
     */
    private static void confirm() {
        ((Custom2btnDialog) ShadowDialog.getLatestDialog()).getOkButton().performClick();
    }

    @Test
    public void opensShowingTheSignedInAccount() throws Exception {
        signIn("alice");
        SettingActivity a = openSettings();
        // Signed in, the bottom row offers to log out rather than to log in.
        assertEquals("退出当前账号", ((TextView) a.findViewById(R.id.tv_setting_login_or_logout)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_manage_account).getVisibility());
        // the site opens no rewards: no 打赏设置 row
        assertEquals(View.GONE, a.findViewById(R.id.rl_setting_reward).getVisibility());
    }

    @Test
    public void clearCacheDeletesTheCachedFiles() throws Exception {
        // Written before the settings open, so there is a known file in the cache directory for
        // 清除缓存 to remove.
        File cached = new File(app.getCacheDir(), "page.html");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write("<html/>".getBytes());
        }
        SettingActivity a = openSettings();
        a.findViewById(R.id.setting_clear_cache).performClick();
        confirm();
        // The progress dialog shows as soon as the answer is confirmed. The file is checked only
        // once the dialog has hidden, because the deletion runs while it is up.
        assertTrue(a.deleteDialog.isShowing());
        waitFor(() -> !a.deleteDialog.isShowing());
        assertFalse(cached.exists());
    }

    @Test
    public void logOutEndsTheSessionOnTheServer() throws Exception {
        State.User u = signIn("bob");
        // The session must exist on the server before the logout, so that its absence at the end
        // shows the logout removed it.
        assertTrue(server.getState().sessions.containsValue(u.id));
        SettingActivity a = openSettings();
        a.findViewById(R.id.rl_setting_login_or_logout).performClick();
        confirm();
        waitFor(a::isFinishing);
        assertFalse(UserManager.getInstance().isLogin());
        assertFalse(server.getState().sessions.containsValue(u.id));
    }

    @Test
    public void afterLoggingOutTheMessagesTabShowsTheGuestsNotices() throws Exception {
        signIn("bea");
        // The launcher start runs until MainTabActivity is reached or 30 s pass. The last activity
        // in the returned list is taken as the main tabs.
        List<Activity> reached = StartProgram.run(StartProgram.launcherIntent(), MainTabActivity.class.getName(), 30000, new File("target/screens-test"));
        FragmentActivity main = (FragmentActivity) reached.get(reached.size() - 1);
        SettingActivity a = openSettings();
        a.findViewById(R.id.rl_setting_login_or_logout).performClick();
        confirm();
        waitFor(a::isFinishing);
        // 消息, first opened signed out, lists the notices a guest has
        tap(((ViewGroup) main.findViewById(R.id.bottomTabLayout)).getChildAt(3));
        assertNotNull(waitForText(main.getWindow().getDecorView(), "评论通知"));
    }

    @Test
    public void clearChatEmptiesTheConversations() throws Exception {
        // The friend's user id as a String; it is used as both the receiver id and the
        // conversation id of the message sent below.
        String bob = String.valueOf(register("gina-friend", "gender", 1).getUser_id());
        signIn("gina");
        // Logs the IM core in after the app session exists, so the message is sent as gina.
        AccountManager.login();
        ImMessageSender.getInstance().sendTextMessage(1, "你好", bob, "gina-friend", "", bob, 0, false, null);
        // (the IM store is one object for the whole run: earlier tests' conversations may be there too)
        assertFalse(ImManager.INSTANCE.getConversations().isEmpty());
        assertFalse(ImMessageCache.INSTANCE.getConversations().isEmpty());
        openSettings().findViewById(R.id.setting_clear_chat).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the clearing queued by the positive button before the two stores are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ImManager.INSTANCE.getConversations().isEmpty());
        assertTrue(ImMessageCache.INSTANCE.getConversations().isEmpty());
    }

    @Test
    public void doNotDisturbKeepsAnArrivingMessageOutOfTheNotifications() throws Exception {
        State.User friend = user("nina-friend");
        State.User nina = signIn("nina");
        AccountManager.login();
        tap(openSettings(), R.id.setting_notification);
        tap(follow(SettingNotificationActivity.class), R.id.setting_nodisturb);
        // The message is put straight into the server's state, as if the friend had sent it. The
        // app only learns of it when it next fetches messages.
        State.Message m = new State.Message();
        m.id = server.getState().nextId();
        m.from = friend.id;
        m.to = nina.id;
        m.content = "在吗";
        server.getState().messages.add(m);
        // A conversation appearing shows the message has arrived. Idling the looper then lets any
        // notification post before the check finds none.
        waitFor(() -> !ImManager.INSTANCE.getConversations().isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().isEmpty());
    }

    @Test
    public void aboutShowsTheAppNameAndItsTerms() throws Exception {
        openSettings().findViewById(R.id.setting_app_info).performClick();
        AboutUsActivity about = follow(AboutUsActivity.class);
        TextView disclaimer = about.getBinding().disclaimerContent;
        waitFor(() -> disclaimer.getText().length() > 0);
        assertTrue(about.getBinding().nameAndVersion.getText().toString().startsWith(app.getString(R.string.app_name) + " v"));
        // the title on top, then the logo, the name and version, then the rows of the terms
        layout(about.getWindow().getDecorView());
        // Each array receives the x and y of a view in the window; index 1, the top edge, is
        // compared.
        int[] title = new int[2], logo = new int[2], name = new int[2], terms = new int[2];
        about.getBinding().aboutTitle.getLocationInWindow(title);
        about.getBinding().logoImage.getLocationInWindow(logo);
        about.getBinding().nameAndVersion.getLocationInWindow(name);
        about.getBinding().appPermissionDes.getLocationInWindow(terms);
        assertTrue(title[1] < logo[1] && logo[1] < name[1] && name[1] < terms[1]);
    }

    @Test
    public void aboutsTermsRowsOpenTheirPages() throws Exception {
        openSettings().findViewById(R.id.setting_app_info).performClick();
        AboutUsActivity about = follow(AboutUsActivity.class);
        // rows and titles are paired by index, so both arrays must stay the same length and in the
        // same order.
        int[] rows = {R.id.app_permission_des, R.id.disclaimer, R.id.tv_privacy, R.id.thirdparty_sdk_directory};
        String[] titles = {"权限说明", "免责声明", "隐私政策", "第三方SDK目录"};
        for (int i = 0; i < rows.length; i++) {
            tapApart(about.findViewById(rows[i]));
            opensPageTitled(titles[i]);
        }
    }

    @Test
    public void explanationsRowsOpenTheirPages() throws Exception {
        tap(openSettings(), R.id.setting_app_explain);
        Activity explain = next();
        int[] rows = {R.id.explain_xieyi, R.id.explain_yinsi, R.id.explain_sdk, R.id.explain_permission};
        String[] titles = {"用户协议", "隐私政策", "第三方SDK目录", "权限说明"};
        for (int i = 0; i < rows.length; i++) {
            tapApart(explain.findViewById(rows[i]));
            opensPageTitled(titles[i]);
        }
    }

    /** the program's web page screen opens, at an address that answers a page with the title and its words */
    private void opensPageTitled(String title) throws Exception {
        Activity page = next();
        assertEquals(SystemWebviewActivity.class, page.getClass());
        WebView web = findOf(page.getWindow().getDecorView(), WebView.class);
        waitFor(() -> web.getUrl() != null);
        String url = web.getUrl(), asset = "file:///android_asset/";
        // (the agreement's and the privacy policy's addresses name the stand-in's usual port; this test's is on another)
        String html = url.startsWith(asset) ? new String(app.getAssets().open(url.substring(asset.length())).readAllBytes(), "UTF-8")
                : page(url.replace("http://127.0.0.1:18080/", server.getBaseUrl()), null);
        // The page's HTML is the failure message, so a failed check shows what came back.
        assertTrue(html, html.contains("<title>" + title + "</title>") && html.contains("<p>"));
    }

    @Test
    public void feedbackSaysWhenTheSiteHasNoFeedbackBoard() throws Exception {
        // feedbackFid 0 stands for a site without a feedback board. siteSettings runs after the
        // change, so the app holds the new value before the row is tapped.
        server.getState().feedbackFid = 0;
        signIn("hank");
        siteSettings();
        openSettings().findViewById(R.id.setting_feed_back).performClick();
        assertEquals("请先设置意见反馈板块", String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void feedbackOpensTheSitesFeedbackBoardWhereAThreadPostedIsKept() throws Exception {
        signIn("hank");
        siteSettings();
        openSettings().findViewById(R.id.setting_feed_back).performClick();
        // the site's feedback board opens (its link, as the system resolves it); its + opens the editor for that board
        Intent link = shadowOf(app).getNextStartedActivity();
        // The row starts a link Intent without a component. Resolving it through the package
        // manager picks the activity the system would open, and the test builds that activity
        // itself.
        link.setComponent(link.resolveActivity(app.getPackageManager()));
        Activity board = start(link);
        assertEquals(ForumPlateActivity.class, board.getClass());
        waitForText(board.getWindow().getDecorView(), "意见反馈");
        tap(board.findViewById(R.id.iv_publish));
        Activity editor = next();
        assertEquals(ForumPublishActivity.class, editor.getClass());
        waitForText(editor.getWindow().getDecorView(), "意见反馈");
        ((TextView) editor.findViewById(R.id.forum_publish_et_title)).setText("夜间模式太暗");
        ((TextView) editor.findViewById(R.id.tv_input_content)).setText("字看不清");
        tap(editor.findViewById(R.id.tv_forum_publish));
        // Both the title and the board must match, so a thread posted to some other board does not
        // pass.
        waitFor(() -> server.getState().threads.values().stream()
                .anyMatch(t -> t.title.equals("夜间模式太暗") && t.fid == server.getState().feedbackFid));
    }

    @Test
    public void readHistoryListsTheThreadReadAndClears() throws Exception {
        signIn("erin");
        // The first forum's fid comes back as a String and is parsed to an int for the thread form
        // below.
        String fid = ApiClient.getInstance().create(ForumApi.class).getForums(0, 0).execute().body().getData().getForums().get(0).getFid();
        Map<String, Object> thread = new HashMap<>();
        thread.put("fid", Integer.parseInt(fid));
        thread.put("title", "周末去哪");
        thread.put("content", "正文");
        int tid = ApiClient.getInstance().create(ForumApi.class).postNewThread(thread).execute().body().getData().getTid();
        Intent read = new Intent(app, SystemPostActivity.class).putExtra("tid", String.valueOf(tid));
        // Opening the post is what records the read. The wait below gives the history store time
        // to receive the row before the settings are opened.
        Robolectric.buildActivity(SystemPostActivity.class, read).setup();
        waitFor(() -> !DaoProvider.getViewHistoryHelper().loadAll().isEmpty());

        openSettings().findViewById(R.id.setting_read_history).performClick();
        ViewHistoryActivity h = follow(ViewHistoryActivity.class);
        RecyclerView list = h.findViewById(R.id.recyclerView);
        // One row is expected: the thread just read.
        assertEquals(1, list.getAdapter().getItemCount());
        h.findViewById(R.id.rl_clear_msg).performClick();
        confirm();
        // Checked without waiting: the list and the store are expected to be empty as soon as the
        // answer is confirmed.
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(DaoProvider.getViewHistoryHelper().loadAll().isEmpty());
    }

    @Test
    public void nightSwitchIsRemembered() throws Exception {
        SettingActivity a = openSettings();
        a.findViewById(R.id.tb_night).performClick();
        // The switch's state is kept in PreferenceHelper under isShowNight.
        assertTrue(PreferenceHelper.getInstance().getBoolean("isShowNight", false));
    }

    @Test
    public void darkModeChosenIsTickedWhenItsPageOpensAgain() throws Exception {
        tap(openSettings(), R.id.setting_dark_mode);
        DarkThemeActivity page = follow(DarkThemeActivity.class);
        tap(page, R.id.tv_night);
        tap(page, R.id.btn_sure);
        // 新的设置需要重启app才能生效 → 确定: the main tabs restart in the new mode
        confirm();
        // The restart extra on the next started Intent shows the main tabs were asked to restart.
        assertTrue(shadowOf(app).getNextStartedActivity().getBooleanExtra("restart", false));
        tap(openSettings(), R.id.setting_dark_mode);
        DarkThemeActivity again = follow(DarkThemeActivity.class);
        // Index 2 of the compound drawables is the end (right) one, where the tick stands. It must
        // be on 深色 and absent from 普通.
        assertNotNull(((TextView) again.findViewById(R.id.tv_night)).getCompoundDrawables()[2]);
        assertNull(((TextView) again.findViewById(R.id.tv_white)).getCompoundDrawables()[2]);
    }

    @Test
    public void mainTabsRebuiltInTheDarkModeChosenShowTheHomeAfterTheAppIsLeft() throws Exception {
        signIn("nina");
        String title = thread("新手机怎么选").title;
        tap(openSettings(), R.id.setting_dark_mode);
        DarkThemeActivity page = follow(DarkThemeActivity.class);
        tap(page, R.id.tv_night);
        tap(page, R.id.btn_sure);
        confirm();
        // the main tabs, started with restart and new_mode, rebuild themselves in that mode (then once more, as Android may)
        ActivityController<MainTabActivity> tabs = Robolectric.buildActivity(MainTabActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(waitForText(tabs.get().getWindow().getDecorView(), title));
        tabs.recreate();
        assertNotNull(waitForText(tabs.get().getWindow().getDecorView(), title));
        // The night bits of uiMode, taken out with UI_MODE_NIGHT_MASK, show the rebuilt tabs
        // really use night resources.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, tabs.get().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        // the person leaves the app and comes back: the home's columns show their posts
        tabs.pause().saveInstanceState(new Bundle()).stop().restart().start().resume();
        assertNotNull(waitForText(tabs.get().getWindow().getDecorView(), title));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void darkModeDrawsTheHomeMyPageABoardAndAThreadLightOnDarkAndNormalModeBringsTheLightBack() throws Exception {
        signIn("olga");
        // Every dark-mode check below runs on screens opened after this restart.
        MainTabActivity tabs = restartedIn(R.id.tv_night);
        ViewGroup bar = tabs.findViewById(R.id.bottomTabLayout);
        TextView thread = onScreen(tabs.getWindow().getDecorView(), "新手机怎么选");
        // Three texts must be light on dark: a home post's title, the home fragment's 首页 (fragment
        // tag maintab_0), and 我的 in the bottom bar.
        drawn(true, thread, shown(tabs.getSupportFragmentManager().findFragmentByTag("maintab_0").getView(), "首页"), shown(bar, "我的"));
        tap(thread);
        drawn(true, waitForText(next().getWindow().getDecorView(), "说点什么吧"));
        // The bottom bar's children are picked by index. The fragments they show are looked up by
        // their tags maintab_3 and maintab_1.
        tap(bar.getChildAt(4));
        drawn(true, waitForText(tabs.getSupportFragmentManager().findFragmentByTag("maintab_3").getView(), "设置"));
        tap(bar.getChildAt(1));
        clickRow(waitForText(tabs.getSupportFragmentManager().findFragmentByTag("maintab_1").getView(), "本地生活"));
        drawn(true, onScreen(next().getWindow().getDecorView(), "欢迎来到本地生活"));
        // 普通模式 again: the light screens come back
        drawn(false, onScreen(restartedIn(R.id.tv_white).getWindow().getDecorView(), "新手机怎么选"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void darkModeDrawsAChatsMessagesEachWayAndTheWordsTypedReadable() throws Exception {
        State.User ivan = user("ivan");
        State.User olga = signIn("olga");
        AccountManager.login();
        restartedIn(R.id.tv_night);
        // ChatActivity is given the partner's uid, nickname and an empty head image name as
        // extras.
        ChatActivity chat = (ChatActivity) start(new Intent(app, ChatActivity.class).putExtra("uid", String.valueOf(ivan.id))
                .putExtra("nickname", "ivan").putExtra("headimagename", ""));
        // the box's hint, then two messages sent and two received
        readable(chat.mEditTextContent);
        for (String words : new String[]{"晚上好", "明天见"}) {
            chat.mEditTextContent.setText(words);
            chat.buttonSend.performClick();
        }
        for (String words : new String[]{"你好", "好的"}) {
            State.Message m = new State.Message();
            m.id = server.getState().nextId();
            m.from = ivan.id;
            m.to = olga.id;
            m.content = words;
            server.getState().messages.add(m);
        }
        View list = chat.recyclerView;
        // All four texts must be in the list: the two sent and the two fetched from the server.
        waitFor(() -> has(list, "晚上好") && has(list, "明天见") && has(list, "你好") && has(list, "好的"));
        // typing the next one
        chat.mEditTextContent.setText("还在打字");
        readable(shown(list, "晚上好"), shown(list, "明天见"), shown(list, "你好"), shown(list, "好的"), chat.mEditTextContent);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void darkModeDrawsAPersonsPagesBackAndShareReadableOverItsHeader() throws Exception {
        State.User jude = user("jude");
        signIn("olga");
        restartedIn(R.id.tv_night);
        PersonHomeActivity home = (PersonHomeActivity) start(PersonHomeActivity.class, new Intent().putExtra("uid", String.valueOf(jude.id)));
        waitForText(home.getWindow().getDecorView(), "jude");
        // The back and more icons are judged by the contrast inside each icon, since they are not
        // TextViews.
        marked(home.findViewById(R.id.icon_arrow_left), home.findViewById(R.id.icon_more));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void darkModeDrawsAPaiPostsAuthorAndWordsReadable() throws Exception {
        // A Side post placed straight into the server state, written by a newly made user ray, for
        // the detail screen to fetch by id.
        State.Side post = new State.Side();
        post.id = server.getState().nextId();
        post.uid = user("ray").id;
        post.content = "河边的晚霞";
        server.getState().sides.put(post.id, post);
        signIn("olga");
        restartedIn(R.id.tv_night);
        Activity detail = start(new Intent(app, PaiDetailActivity.class).putExtra("id", String.valueOf(post.id)));
        View root = detail.getWindow().getDecorView();
        readable(waitForText(root, "河边的晚霞"), shown(root, "ray"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void darkModeDrawsTheRewardTabsTheVerificationCardAndARecommendedNameReadable() throws Exception {
        signIn("pia");
        user("quentin");
        restartedIn(R.id.tv_night);
        // 打赏记录: the tab not chosen keeps its grey word on its light picture (余额 chosen, then 金币)
        Activity rewards = start(MyRewardDetailActivity.class);
        // A tab that is not chosen must draw dark words on a light ground, even in night mode.
        // Each tab is checked while the other one is chosen.
        drawn(false, rewards.findViewById(R.id.btn_gold));
        tap(rewards.findViewById(R.id.btn_gold));
        drawn(false, rewards.findViewById(R.id.btn_balance));
        // 实名认证: 姓名 and 身份证号 on a card that turns dark with them
        Activity form = start(IdentificationInfoActivity.class);
        drawn(true, shown(form, "姓名"), shown(form, "身份证号"));
        // 推荐关注: a recommended person's name
        Activity recommended = start(FollowRecommendActivity.class);
        drawn(true, waitForText(recommended.getWindow().getDecorView(), "quentin"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void darkModeDrawsADraftsDeleteQuestionAndTheLoginWarningReadable() throws Exception {
        signIn("olga");
        PublishForumPageData thread = new PublishForumPageData();
        // The draft targets the first forum the server holds, by its id and its name.
        thread.target_fid = server.getState().forums.keySet().iterator().next();
        thread.forum_name = server.getState().forums.get(thread.target_fid).name;
        thread.title = "没写完的帖子";
        // a text block (type 7), as the editor keeps one
        ForumItemEntity text = new ForumItemEntity();
        // Type 7 marks the entity as a plain text block.
        text.setType(7);
        text.contentWithOutHtml = "写了一半";
        thread.items_data.add(text);
        DraftRepository.saveNewDraft(-1, 1, JSON.toJSONString(thread), 0);
        restartedIn(R.id.tv_night);
        // 草稿箱: 删除 asks 确定删除吗？ beside 取消
        Activity drafts = start(MyDraftActivity.class);
        View row = waitForText(drafts.getWindow().getDecorView(), "没写完的帖子");
        // Climbs from the title's TextView through its parents until a view holds the delete
        // button, which is the draft's row.
        while (row.findViewById(R.id.draft_delete) == null) {
            row = (View) row.getParent();
        }
        tap(row.findViewById(R.id.draft_delete));
        DeleteConfirmDialog question = (DeleteConfirmDialog) ShadowDialog.getLatestDialog();
        readable(question.messageView, question.cancelView);
        // 登录 with no name: the warning on the light login page in dark words, as in the normal mode
        Activity login = start(LoginActivity.class);
        tap(login.findViewById(R.id.btn_login));
        // Brightness below 64 means dark words, as on the light page in normal mode.
        assertTrue(brightness(waitForText(login.getWindow().getDecorView(), "用户名不能为空！").getCurrentTextColor()) < 64);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void darkModeDrawsTheLoginsTermsQuestionReadable() throws Exception {
        restartedIn(R.id.tv_night);
        // signed out, 登录 with a name and a password, the terms not ticked: 服务协议和隐私政策 asks first
        Activity login = start(LoginActivity.class);
        waitForText(login.getWindow().getDecorView(), "阅读并同意");
        type(login, R.id.username, "olga");
        type(login, R.id.password, "olga1234");
        tap(login.findViewById(R.id.btn_login));
        // The latest dialog is taken to be the terms question that the login tap opened.
        View question = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        readable(shown(question, "服务协议和隐私政策"), question.findViewById(R.id.con_privacy));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void passwordLoginsHintsAndTermsWordsReadableByDayAndInDarkModeAsTheSmsLogins() throws Exception {
        // Declared outside the loop, so after it ends login holds the screen opened in night mode,
        // and the SMS login is reached from there.
        Activity login = null;
        // Two passes: the first in the current mode, the second after a restart into night mode.
        // The same three views must read in both.
        for (boolean night : new boolean[]{false, true}) {
            if (night) {
                restartedIn(R.id.tv_night);
            }
            login = start(LoginActivity.class);
            TextView agree = waitForText(login.getWindow().getDecorView(), "阅读并同意");
            readable(login.findViewById(R.id.username), login.findViewById(R.id.password), agree);
        }
        // its 短信验证码登录: the SMS login's words still read
        tap(login, R.id.tv_sms_login);
        Activity sms = next();
        readable(sms.findViewById(R.id.tv_phone), sms.findViewById(R.id.et_phone));
    }

    /** 设置 → 深色模式 → the mode's row → 确定 → 确定: the main tabs, restarted in that mode */
    private MainTabActivity restartedIn(int mode) throws Exception {
        tap(openSettings(), R.id.setting_dark_mode);
        DarkThemeActivity page = follow(DarkThemeActivity.class);
        tap(page, mode);
        tap(page, R.id.btn_sure);
        confirm();
        // Builds the main tabs from the Intent the confirm started, so they come up with the new
        // mode's restart extras.
        return Robolectric.buildActivity(MainTabActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    /** each text drawn on its screen light on a dark background (dark) or dark on a light one, far apart enough to read */
    private static void drawn(boolean dark, TextView... words) {
        for (TextView w : words) {
            // 720×1440 px is the configured w360dp-h720dp at xhdpi (density 2), so the whole
            // screen fits in the bitmap.
            Bitmap screen = Bitmap.createBitmap(720, 1440, Bitmap.Config.ARGB_8888);
            layout(w.getRootView()).draw(new Canvas(screen));
            int[] at = new int[2];
            w.getLocationInWindow(at);
            // The background is sampled one pixel inside the view's top-left corner, where no
            // glyph is expected.
            int background = brightness(screen.getPixel(at[0] + 1, at[1] + 1));
            int text = brightness(w.getCurrentTextColor());
            // Dark needs background < 64 and text more than 128 brighter. Light needs background >
            // 192 and text more than 128 darker. Example: background 30 with text 200 passes dark
            // (170 > 128); background 210 with text 100 fails light (110).
            assertTrue(w.getText() + ": " + background + ", " + text, dark ? background < 64 && text - background > 128 : background > 192 && background - text > 128);
        }
    }

    /** each text (its hint while it holds no words) drawn far enough from what lies behind it (inside its padding) to read */
    private static void readable(TextView... words) {
        for (TextView w : words) {
            Bitmap screen = Bitmap.createBitmap(720, 1440, Bitmap.Config.ARGB_8888);
            layout(w.getRootView()).draw(new Canvas(screen));
            int[] at = new int[2];
            w.getLocationInWindow(at);
            // Sampled at the vertical middle, half the left padding in (at least 1 px), so the
            // pixel lies inside the view but before the text. Example: paddingLeft 24 samples 12
            // px in.
            int behind = screen.getPixel(at[0] + Math.max(1, w.getPaddingLeft() / 2), at[1] + w.getHeight() / 2);
            // A hint is judged by the hint colour. The brightness is blended with the alpha:
            // behind 20, colour 220 at alpha 128 gives 20 + 200 × 128 / 255 = 120. A gap of 100
            // passes a hint (> 64) but fails words (> 128).
            int colour = w.length() == 0 ? w.getCurrentHintTextColor() : w.getCurrentTextColor();
            // the colour as drawn over the background, its transparency counted
            int text = brightness(behind) + (brightness(colour) - brightness(behind)) * Color.alpha(colour) / 255;
            // (a hint is drawn fainter than words)
            assertTrue(w.getText() + ": " + brightness(behind) + ", " + text, Math.abs(text - brightness(behind)) > (w.length() == 0 ? 64 : 128));
        }
    }

    /** each mark (a word on a square) drawn with the lightest and darkest pixels inside it far enough apart to read */
    private static void marked(View... marks) {
        for (View m : marks) {
            Bitmap screen = Bitmap.createBitmap(720, 1440, Bitmap.Config.ARGB_8888);
            layout(m.getRootView()).draw(new Canvas(screen));
            int[] at = new int[2];
            m.getLocationInWindow(at);
            // Start values such that the first pixel scanned sets both extremes.
            int lightest = 0;
            int darkest = 255;
            // inside the square's round corners: its ground and its word
            for (int x = at[0] + m.getWidth() / 6; x < at[0] + m.getWidth() * 5 / 6; x++) {
                for (int y = at[1] + m.getHeight() / 6; y < at[1] + m.getHeight() * 5 / 6; y++) {
                    lightest = Math.max(lightest, brightness(screen.getPixel(x, y)));
                    darkest = Math.min(darkest, brightness(screen.getPixel(x, y)));
                }
            }
            // A spread above 128 between the lightest and the darkest pixel counts as a readable
            // mark.
            assertTrue(m + ": " + lightest + ", " + darkest, lightest - darkest > 128);
        }
    }

    /** waits for a shown text under root holding part that stands on the screen (a pager's other pages, left and right of it, may hold it too) */
    private static TextView onScreen(View root, String part) throws Exception {
        TextView[] found = new TextView[1];
        // Lays out the whole window each time it looks, so positions are current while pages load.
        waitFor(() -> (found[0] = standing(layout(root.getRootView()), part)) != null);
        return found[0];
    }

    private static TextView standing(View v, String part) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // Checks depth-first, a view before its children. A text only counts if it is shown and
        // its left edge lies in [0, 720), which leaves out a pager's neighbouring pages left and
        // right of the screen.
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(part) && at[0] >= 0 && at[0] < 720) {
            return (TextView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = standing(((ViewGroup) v).getChildAt(i), part);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static int brightness(int colour) {
        // Weighted luma from 0 to 255 with weights 299/587/114 per mille. White gives 255; pure
        // red gives 255 × 299 / 1000 = 76.
        return (Color.red(colour) * 299 + Color.green(colour) * 587 + Color.blue(colour) * 114) / 1000;
    }

    @Test
    public void networkDiagnosisSwitchedOnInHelpOpensTheReportOfAFailedRequest() throws Exception {
        signIn("lena");
        SettingActivity settings = openSettings();
        tap(settings, R.id.rl_setting_help);
        HelpActivity help = follow(HelpActivity.class);
        tap(help, R.id.tb_network);
        tap(help, R.id.rl_finish);
        // the site can't be reached: 检查更新 fails, and the diagnosis is offered
        server.stop();
        tap(settings, R.id.setting_update);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CustomTitleDialog);
        tap(shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "查看诊断报告"));
        NetworkActivity report = follow(NetworkActivity.class);
        assertNotNull(waitForText(report.getWindow().getDecorView(), "Ping"));
    }

    @Test
    public void logUploadedFromHelpReachesTheServerAsAZip() throws Exception {
        signIn("lena");
        SettingActivity settings = openSettings();
        tap(settings, R.id.rl_setting_help);
        tap(follow(HelpActivity.class), R.id.rl_upload_error);
        // Any stored file whose key ends in .zip counts as the uploaded log.
        waitFor(() -> server.getState().files.keySet().stream().anyMatch(key -> key.endsWith(".zip")));
    }

    @Test
    public void networkDiagnosisOfARequestThatFailedWhileTheSiteWasDownEndsInSuccessOnceItIsBack() throws Exception {
        SettingActivity settings = openSettings();
        tap(settings, R.id.rl_setting_help);
        tap(follow(HelpActivity.class), R.id.tb_network);
        // The port is kept so that a new StubServer can be started at the same address later. It
        // is assigned to the field so stopServer stops it.
        int port = server.getPort();
        server.stop();
        tap(settings, R.id.setting_update);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CustomTitleDialog);
        // the site is back at its address before the report is opened: ping, DNS and the request itself answer
        server = new StubServer(port);
        server.start();
        tap(shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "查看诊断报告"));
        follow(NetworkActivity.class);
        // Only the prefix is checked, because the total time after it varies.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("评测成功 总耗时"));
    }

    @Test
    public void updateCheckOffersTheNewerRelease() throws Exception {
        // A version number above the installed one, with notes the dialog must show.
        server.getState().latestVersion = "99.0";
        server.getState().latestNotes = "修复若干问题";
        SettingActivity a = openSettings();
        a.findViewById(R.id.setting_update).performClick();
        // The builder existing means the answer came back. The checking dialog must then be hidden
        // and the alert must hold the release notes.
        waitFor(() -> a.updateDialogBuilder != null);
        assertFalse(a.checkUpdateDialog.isShowing());
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("修复若干问题"));
    }

    @Test
    public void privacyProtectSwitchIsSavedOnTheServer() throws Exception {
        State.User u = signIn("carol");
        openPrivacySettings().findViewById(R.id.tb_protect).performClick();
        // The server-side value of protect turns 1 once the switch's request arrives.
        waitFor(() -> u.settings.getOrDefault("protect", 0) == 1);
    }

    @Test
    public void permissionRowsShowWhatIsAllowedAndOpenTheAppSettings() throws Exception {
        // Only CAMERA is granted: row 0 (storage) shows 去设置 and row 1 shows 已开启.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        ActivityController<PrivateProtectActivity> c = Robolectric.buildActivity(PrivateProtectActivity.class).setup();
        PrivateProtectActivity p = c.get();
        RecyclerView rows = p.getBinding().recyclerView;
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("去设置", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_right)).getText().toString());
        assertEquals("已开启", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_right)).getText().toString());
        rows.getChildAt(0).performClick();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        // the storage allowed in the app settings shows as allowed on coming back
        c.pause().stop();
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        c.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已开启", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_right)).getText().toString());
    }

    private SetPrivateInfoActivity openPrivacySettings() throws Exception {
        openSettings().findViewById(R.id.rl_setting_private).performClick();
        SetPrivateInfoActivity p = follow(SetPrivateInfoActivity.class);
        // Waits one second so the screen's first answers are in before a row is tapped.
        settle();
        return p;
    }

    @Test
    public void whoMaySeeTheUserListIsSavedOnTheServer() throws Exception {
        State.User u = signIn("ivy");
        openPrivacySettings().findViewById(R.id.tv_follow).performClick();
        // The server setting privacy_0 must reach 3. The tests below wait in the same way for
        // chat_permission 9 and meet_privacy 2.
        waitFor(() -> u.settings.getOrDefault("privacy_0", 0) == 3);
    }

    @Test
    public void whoMayChatIsSavedOnTheServer() throws Exception {
        State.User u = signIn("jack");
        openPrivacySettings().findViewById(R.id.tv_chat_none).performClick();
        waitFor(() -> u.settings.getOrDefault("chat_permission", 0) == 9);
    }

    @Test
    public void meetPrivacyIsSavedOnTheServer() throws Exception {
        State.User u = signIn("kate");
        openPrivacySettings().findViewById(R.id.rl_friend_private).performClick();
        waitFor(() -> u.settings.getOrDefault("meet_privacy", 0) == 2);
    }

    @Test
    public void notSavingSearchHistoryStopsItBeingKept() throws Exception {
        signIn("dave");
        openSettings().findViewById(R.id.rl_setting_private_protect).performClick();
        PrivateProtectActivity p = follow(PrivateProtectActivity.class);
        p.findViewById(R.id.tb_search).performClick();
        PowerfulSearchUtils.saveSearchKeyword("周末");
        // The keyword saved after the switch is off must leave the search history store empty.
        assertTrue(DaoProvider.getSearchHistoryHelper().loadAll().isEmpty());
    }

    @Test
    public void fontSizeSlidToTheLargestIsKeptOnLeaving() throws Exception {
        signIn("fern");
        // a new install's standard size (the preferences outlive a test)
        FontSizeUtil.setFontScale(1f);
        tap(openSettings(), R.id.setting_font);
        SettingAppFontSizeActivity page = follow(SettingAppFontSizeActivity.class);
        // the title, then the sample text under it, which the slider sizes
        TextView sample = page.findViewById(R.id.tv_content1);
        readDown(page.findViewById(R.id.tv_title), sample, page.findViewById(R.id.seekBar));
        // The size before the slider moves, for comparing after it moves.
        float before = sample.getTextSize();
        ((android.widget.SeekBar) page.findViewById(R.id.seekBar)).setProgress(70);
        assertTrue(sample.getTextSize() > before);
        page.onBackPressed();
        // Progress 70 is expected to store a scale of exactly 1.48 on leaving, with zero
        // tolerance. A restart of the tabs is asked for at the same time.
        assertEquals(1.48f, FontSizeUtil.getFontScale(), 0f);
        assertTrue(shadowOf(app).getNextStartedActivity().getBooleanExtra("restart", false));
    }

    @Test
    public void fontSizeChosenDrawsAHomePostsTitleAtThatScaleAlsoInTheTabsRebuiltInADarkMode() throws Exception {
        signIn("faye");
        String title = thread("新手机怎么选").title;
        FontSizeUtil.setFontScale(1f);
        // The title's size at scale 1; each expected size below is this value times the scale.
        float standard = homeTitleSize(title);
        // the slider's smallest stop (0.9) and its 1.32: the tabs restart drawing the title at that scale
        int[] stops = {0, 50};
        float[] scales = {0.9f, 1.32f};
        // The finally block puts the scale back to 1 even after a failed check, because
        // FontSizeUtil keeps it in preferences that outlive the test.
        try {
            for (int i = 0; i < stops.length; i++) {
                tap(openSettings(), R.id.setting_font);
                SettingAppFontSizeActivity page = follow(SettingAppFontSizeActivity.class);
                ((android.widget.SeekBar) page.findViewById(R.id.seekBar)).setProgress(stops[i]);
                page.onBackPressed();
                assertEquals(scales[i] * standard, homeTitleSize(title), 0.01f);
            }
            // and so in the tabs rebuilt once a 深色模式 is chosen
            tap(openSettings(), R.id.setting_dark_mode);
            DarkThemeActivity dark = follow(DarkThemeActivity.class);
            tap(dark, R.id.tv_night);
            tap(dark, R.id.btn_sure);
            confirm();
            // The last stop was 50, so the tabs rebuilt for dark mode must still draw at 1.32
            // times the standard size.
            assertEquals(1.32f * standard, homeTitleSize(title), 0.01f);
        } finally {
            FontSizeUtil.setFontScale(1f);
        }
    }

    /** The size a home post's title is drawn at in the main tabs the program started last (else opened anew). */
    private float homeTitleSize(String title) throws Exception {
        // Built from the next started Intent. That Intent is the restart one after a font or mode
        // change; without it, the activity is built with no Intent.
        MainTabActivity tabs = Robolectric.buildActivity(MainTabActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        return waitForText(tabs.getWindow().getDecorView(), title).getTextSize();
    }

    @Test
    public void olderModeChosenIsKeptOnLeaving() throws Exception {
        signIn("gwen");
        FontSizeUtil.setFontScale(1f);
        // Both the scale and the is_old_mode flag are reset, so the page opens with 标准 chosen.
        PreferenceHelper.getInstance().putBoolean("is_old_mode", false);
        tap(openSettings(), R.id.setting_older_mode);
        SettingOlderModeActivity page = follow(SettingOlderModeActivity.class);
        // the mark stands on the row chosen: 标准, then 长辈模式 once tapped
        assertEquals(View.VISIBLE, page.findViewById(R.id.ic_arrow_standard).getVisibility());
        tap(page, R.id.rl_older);
        assertEquals(View.VISIBLE, page.findViewById(R.id.ic_arrow_older).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.ic_arrow_standard).getVisibility());
        page.onBackPressed();
        assertTrue(PreferenceHelper.getInstance().getBoolean("is_old_mode", false));
        // The older mode stores the same scale, 1.48, that the slider stores at progress 70.
        assertEquals(1.48f, FontSizeUtil.getFontScale(), 0f);
    }
}
