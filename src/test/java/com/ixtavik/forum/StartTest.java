/*
 * Robolectric tests that start the program from its launcher intent through StartProgram.run to
 * MainTabActivity and then act on that last activity. Each test starts a stub server first and
 * stops it in finally, so the next test gets a fresh one. showTab taps a bottom tab by its
 * position among the tagged tab views, waits, lays the window out and returns the text of that
 * tab's fragment, found by the tag "maintab_" plus the same index. Tests that change shared
 * singletons, such as the signed-in user or the message module's logo, undo the change in finally.
 */
package com.ixtavik.forum;

import static com.ixtavik.forum.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Instrumentation;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import com.qianfanyun.base.wedgit.MainTabBar.MainTabBar;
import com.qianfanyun.qfui.tablelayout.QFSlidingTabLayout;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.qianfanyun.skinlibrary.bean.config.Center;
import com.wangjing.dbhelper.model.UserDataEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Collections;
import java.util.List;

import app.api2.UserApi;
import app.share.dialog.ShareWordDialog;
import net.ApiClient;
import session.UserManager;

import stubserver.State;
import stubserver.StubServer;

/** The start: from the launcher through StartActivity's own path to MainTabActivity, whose tabs show. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartTest {
    @Test
    public void startReachesMainTabWithItsTabs() throws Exception {
        StubServer server = startServer();
        try {
            String main = "com.ixtavik.forum.MainTabActivity";
            // run stops once main has run for a while or the time is up, so the last activity
            // reached is main only if the start path got there; the assertEquals below catches the
            // other case.
            List<Activity> reached = StartProgram.run(StartProgram.launcherIntent(), main, 30000, new File("target/screens-test"));
            Activity last = reached.get(reached.size() - 1);
            assertEquals(main, last.getClass().getName());
            ViewGroup tabs = last.findViewById(R.id.bottomTabLayout);
            // The bar must be visible and hold at least one tab view.
            assertTrue(tabs.isShown() && tabs.getChildCount() > 0);
            for (int i = 0; i < tabs.getChildCount(); i++) {
                // Each child is cast to TextView, so a child of any other type fails the test with
                // a ClassCastException instead of an assertion.
                assertTrue(((TextView) tabs.getChildAt(i)).getText().length() > 0);
            }
            // the first tab's page is in place
            assertNotNull(((FragmentActivity) last).getSupportFragmentManager().findFragmentByTag("maintab_0"));
        } finally {
            stopServer(server);
        }
    }

    @Test
    public void tabsShowTheirPages() throws Exception {
        StubServer server = startServer();
        try {
            List<Activity> reached = StartProgram.run(StartProgram.launcherIntent(), "com.ixtavik.forum.MainTabActivity", 30000, new File("target/screens-test"));
            FragmentActivity main = (FragmentActivity) reached.get(reached.size() - 1);
            // 社区: the boards of the server, parents and the first parent's children
            List<String> forum = showTab(main, 1);
            int firstParent = -1;
            for (State.Forum f : server.getState().forums.values()) {
                // firstParent takes the fid of the first top-level board in the map's iteration
                // order and keeps it afterwards. Example: the order fid 3 (parent 0), 5 (parent
                // 3), 7 (parent 0), 9 (parent 7) sets firstParent to 3 and checks 3, 5 and 7, but
                // not 9. A child that comes before its parent in that order is not checked.
                firstParent = firstParent < 0 && f.parent == 0 ? f.fid : firstParent;
                if (f.parent == 0 || f.parent == firstParent) {
                    assertTrue(f.name + " in " + forum, forum.contains(f.name));
                }
            }
            // 消息: the notices a guest has (no sign-in yet)
            assertTrue(showTab(main, 2).contains("评论通知"));
            // 我的: the login entry, which opens the login page
            assertTrue(showTab(main, 3).contains("登录 / 注册"));
            View page = main.getSupportFragmentManager().findFragmentByTag("maintab_3").getView();
            ((View) text(page, "登录 / 注册", true, false).getParent()).performClick();
            // Robolectric records the started intent without launching it, so the check only looks
            // at which class was asked for.
            Intent next = shadowOf(main.getApplication()).getNextStartedActivity();
            assertTrue(next.getComponent().getClassName().endsWith("LoginActivity"));
        } finally {
            stopServer(server);
        }
    }

    @Test
    public void signedInTabsShowTheUsersData() throws Exception {
        StubServer server = startServer();
        try {
            // bob and alice register; alice is signed in (as the app does after login) and follows bob
            UserDataEntity bob = register("bob", "gender", 1);
            // The user is set before run so that the whole start path already sees a signed-in
            // user.
            UserManager.getInstance().setUserDataEntity(register("alice", "gender", 1));
            // execute() sends the call synchronously to the stub server, so the follow is stored
            // before the program starts and loads the contacts.
            ApiClient.getInstance().create(UserApi.class).followUser(String.valueOf(bob.getUser_id()), 1).execute();
            List<Activity> reached = StartProgram.run(StartProgram.launcherIntent(), "com.ixtavik.forum.MainTabActivity", 30000, new File("target/screens-test"));
            FragmentActivity main = (FragmentActivity) reached.get(reached.size() - 1);
            // 消息: the contacts page lists the people alice follows, under their letter
            List<String> chat = showTab(main, 2);
            assertTrue(chat.toString(), chat.contains("B") && chat.contains("bob"));
            // a notice in the conversations opens its own page
            ((View) text(main.getSupportFragmentManager().findFragmentByTag("maintab_2").getView(), "评论通知", true, false).getParent()).performClick();
            assertTrue(shadowOf(main.getApplication()).getNextStartedActivity().getComponent().getClassName().endsWith("MessageCommentNoticeActivity"));
            // 我的: alice's header
            assertTrue(showTab(main, 3).contains("alice"));
        } finally {
            // UserManager is a singleton; without logout, alice would stay signed in for the tests
            // that run after this one.
            UserManager.getInstance().logout();
            server.stop();
        }
    }

    @Test
    public void aMessageTabWithALogoShowsItsTabsAloneInTheBarsMiddle() throws Exception {
        StubServer server = startServer();
        // the site's 消息 tab shows a logo in its bar
        Center center = ConfigProvider.getInstance(RuntimeEnvironment.getApplication()).getModuleByType("message").getCenter();
        center.setLogo(server.getBaseUrl() + "logo.png");
        try {
            List<Activity> reached = StartProgram.run(StartProgram.launcherIntent(), "com.ixtavik.forum.MainTabActivity", 30000, new File("target/screens-test"));
            FragmentActivity main = (FragmentActivity) reached.get(reached.size() - 1);
            showTab(main, 2);
            // its 消息 and 联系人 tabs take the bar's middle, with no logo or title drawn over them
            ViewGroup middle = ((MainTabBar) main.getSupportFragmentManager().findFragmentByTag("maintab_2").getView().findViewById(R.id.mainTabBar)).getCenterView();
            for (int i = 0; i < middle.getChildCount(); i++) {
                // Each child of the bar's middle must be shown exactly when it is a
                // QFSlidingTabLayout; the child's toString names it in the failure message.
                assertEquals(middle.getChildAt(i).toString(), middle.getChildAt(i) instanceof QFSlidingTabLayout, middle.getChildAt(i).isShown());
            }
        } finally {
            center.setLogo(null);
            stopServer(server);
        }
    }

    @Test
    public void aShareWordCopiedWhileAwayOffersItsThreadOnReturn() throws Exception {
        StubServer server = startServer();
        try {
            List<Activity> reached = StartProgram.run(StartProgram.launcherIntent(), "com.ixtavik.forum.MainTabActivity", 30000, new File("target/screens-test"));
            Activity main = reached.get(reached.size() - 1);
            // This takes the first thread in the map's iteration order, so the server state must
            // hold at least one thread.
            State.Thread thread = server.getState().threads.values().iterator().next();
            // the user leaves the program, copies a friend's share word of a thread elsewhere and comes back
            ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(main.getPackageName(), 1, null);
            process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
            // With importance CACHED, Robolectric's ActivityManager shadow reports the program's
            // process as being in the background while the activity is paused and stopped.
            shadowOf((ActivityManager) main.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
            // run returns only the activities, not their controllers, so the lifecycle calls go
            // through Instrumentation.
            Instrumentation hands = InstrumentationRegistry.getInstrumentation();
            hands.callActivityOnPause(main);
            hands.callActivityOnStop(main);
            // The word is the app-name-formatted clip_verify text, then a space, then the server's
            // thread URL for the thread's tid.
            String word = main.getString(R.string.clip_verify, main.getString(R.string.app_name)) + " " + server.getBaseUrl() + "wap/view-thread?tid=" + thread.tid;
            ((ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", word));
            // The process is set to foreground before the activity resumes, so anything that
            // checks the process list on return finds the program in front; the calls then follow
            // Android's restart, start, resume order.
            process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            hands.callActivityOnRestart(main);
            hands.callActivityOnStart(main);
            hands.callActivityOnResume(main);
            // the word's thread is offered
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof ShareWordDialog && ShadowDialog.getLatestDialog().isShowing());
            // The dialog must show exactly the title of the thread behind the copied word.
            assertEquals(thread.title, ((ShareWordDialog) ShadowDialog.getLatestDialog()).contentText.getText().toString());
        } finally {
            stopServer(server);
        }
    }

    /** taps the tab, lets the page load from the server and returns its visible text */
    static List<String> showTab(FragmentActivity main, int index) throws Exception {
        ViewGroup tabs = main.findViewById(R.id.bottomTabLayout);
        // the publish button among the tabs (no tag) opens no page
        for (int i = 0, n = -1; i < tabs.getChildCount(); i++) {
            // n counts only tagged tab views, so index skips untagged ones. Example: with children
            // tab, tab, publish, tab, tab, an index of 2 clicks child 3. Because the && stops
            // early, n is not incremented for an untagged view.
            if (tabs.getChildAt(i).getTag() != null && ++n == index) {
                tabs.getChildAt(i).performClick();
            }
        }
        settle(2000);
        layout(main.getWindow().getDecorView());
        // The fragment is looked up with the same index that picked the tab, so the fragment tags
        // must follow the order of the tagged tabs.
        return texts(main.getSupportFragmentManager().findFragmentByTag("maintab_" + index).getView());
    }
}
