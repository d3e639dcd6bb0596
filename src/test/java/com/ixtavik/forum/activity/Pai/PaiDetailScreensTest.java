/*
 * Drives PaiDetailActivity under Robolectric against a StubServer made fresh for each test. A test
 * writes users, posts and comments into the server's State with post and comment, and picks the
 * viewer with session. It then reaches a post's page from the main tabs, the hot list, a person's
 * page, directly by id, or by an upload id. Most paths hand the Intent a screen started to left,
 * which builds the page from it, waits for the post's text, presses back and runs the lifecycle to
 * destroy. The first test also turns dark mode on and puts day mode back in a finally block.
 */
package com.ixtavik.forum.activity.Pai;

import static com.ixtavik.forum.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentActivity;

import com.ixtavik.forum.MainTabActivity;
import com.ixtavik.forum.R;
import com.ixtavik.forum.Screens;
import com.ixtavik.forum.StartProgram;
import com.ixtavik.forum.activity.Forum.HomeHotActivity;
import com.ixtavik.forum.activity.My.PersonHomeActivity;
import com.ixtavik.forum.activity.Setting.DarkThemeActivity;
import com.qianfanyun.base.util.RomUtils;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

import prefs.PreferenceHelper;
import stubserver.State;
import stubserver.StubServer;

/**
 * A Pai post's page (PaiDetailActivity) against the server stand-in: opened from the home's 动态
 * row, today's hot and a person's page, its title and what shows under its comments, and leaving it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class PaiDetailScreensTest {
    /**
     * Set before each test and stopped after it; post and comment write into its State, so they
     * only work while a test runs.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = Screens.startServer();
    }

    @After
    public void stopServer() throws InterruptedException {
        Screens.stopServer(server);
    }

    @Test
    public void aPostsPageOpenedFromTheHomesRowOrTodaysHotIsLeftAndTheDarkModeSwitchedAfterwards() throws Exception {
        State.User ann = user("ann");
        State.Side first = post(ann, "湖边的早晨");
        first.likes.add(user("ben").id);
        first.likes.add(user("cai").id);
        first.likes.add(user("dax").id);
        post(ann, "傍晚的集市").likes.add(user("dan").id);
        // The viewer is picked before StartProgram.run, so the program is started with that
        // session already set.
        session("eve");
        List<Activity> reached = StartProgram.run(StartProgram.launcherIntent(), MainTabActivity.class.getName(), 30000, new File("target/screens-test"));
        // The last activity reached is taken as the main tabs and cast to FragmentActivity to
        // reach its fragments.
        FragmentActivity main = (FragmentActivity) reached.get(reached.size() - 1);
        // the home's 动态 column: the author's name on a post's row opens the post's page, left with 返回
        View home = main.getSupportFragmentManager().findFragmentByTag("maintab_0").getView();
        clickRow(waitForText(home, "动态"));
        // Precedes each tap that must take effect; a tap right after another can be let go by the
        // double-tap guard.
        afterLastTap();
        clickRow(row(waitForText(home, "湖边的早晨")).findViewById(R.id.tv_name));
        // started(main) is the Intent the main tabs started; left opens PaiDetailActivity from it
        // and waits for the tapped post's text.
        left(started(main), "湖边的早晨");
        // today's hot: the post heading it (HomeHotAdapter) and the one listed under it (HomeHotListAdapter)
        Activity hot = start(new Intent(RuntimeEnvironment.getApplication(), HomeHotActivity.class));
        View root = hot.getWindow().getDecorView();
        // The wait is on the listed post, so the heading and its list have both loaded before
        // either is tapped.
        waitFor(() -> find(layout(root), "傍晚的集市") != null);
        tap(root.findViewById(R.id.hot_simpleDraweeView));
        left(started(hot), "湖边的早晨");
        afterLastTap();
        clickRow(find(layout(root), "傍晚的集市"));
        left(started(hot), "傍晚的集市");
        // 设置 → 深色模式 → 深色 → 确定 → 确定: the main tabs rebuilt dark
        try {
            tap(openSettings(), R.id.setting_dark_mode);
            DarkThemeActivity dark = follow(DarkThemeActivity.class);
            tap(dark, R.id.tv_night);
            tap(dark, R.id.btn_sure);
            ((Custom2btnDialog) ShadowDialog.getLatestDialog()).getOkButton().performClick();
            MainTabActivity tabs = Robolectric.buildActivity(MainTabActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
            // Masking uiMode with UI_MODE_NIGHT_MASK keeps only the night bits, so the check
            // ignores the other uiMode flags.
            assertEquals(Configuration.UI_MODE_NIGHT_YES, tabs.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        } finally {
            // Both the saved preference and AppCompatDelegate's process-wide default go back to
            // day mode; the default is static and would otherwise carry into later tests.
            PreferenceHelper.getInstance().putInt(RomUtils.KEY_NIGHT_MODE, AppCompatDelegate.MODE_NIGHT_NO);
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    @Test
    public void aPostOpenedFromAPersonsPageIsTitledDetail() throws Exception {
        State.User fay = user("fay");
        post(fay, "院子里的桂花开了");
        session("gus");
        // The author's id goes as a string extra under uid.
        Activity person = start(new Intent(RuntimeEnvironment.getApplication(), PersonHomeActivity.class)
                .putExtra("uid", String.valueOf(fay.id)));
        afterLastTap();
        clickRow(waitForText(person.getWindow().getDecorView(), "院子里的桂花开了"));
        // next(person) is the activity the person's page started from the tapped row.
        Activity page = next(person);
        waitForText(page.getWindow().getDecorView(), "院子里的桂花开了");
        assertEquals("详情", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void aPostWithTwoCommentsByTwoPeopleSaysNoNothingHereUnderThem() throws Exception {
        State.Side p = post(user("hal"), "新买的自行车");
        comment(p, user("ivy"), "颜色真好看");
        comment(p, user("jim"), "在哪买的");
        session("kay");
        Activity page = start(new Intent(RuntimeEnvironment.getApplication(), PaiDetailActivity.class)
                .putExtra("id", String.valueOf(p.id)));
        View root = page.getWindow().getDecorView();
        waitForText(root, "颜色真好看");
        waitForText(root, "在哪买的");
        // Two comments are shown, so the empty-list text 暂无内容 must be absent; layout lays the page
        // out first so find sees every row.
        assertNull(find(layout(root), "暂无内容"));
    }

    @Test
    public void aPostsPageOpenedAsItsPostIsPublishedIsLeftWhileItStillUploads() throws Exception {
        session("lea");
        // 发布 on the publish screen opens the post's page while its pictures still upload
        ActivityController<PaiDetailActivity> page = Robolectric.buildActivity(PaiDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PaiDetailActivity.class).putExtra("upload_entity_id", 1L)).setup();
        // settle(1000) lets the page's posted work run for a second before back is pressed.
        settle(1000);
        // 返回 before the upload ends: the page closes
        page.get().onBackPressed();
        // Pause, stop and destroy run after back while the upload has not ended, so the page must
        // close without it.
        page.pause().stop().destroy();
    }

    /** the post's page the intent opens, showing the post, then left with 返回 (its lifecycle run to its end) */
    private static void left(Intent opened, String content) throws Exception {
        // setup runs create, start, resume and visible on the page built from the Intent the
        // earlier screen started.
        ActivityController<PaiDetailActivity> page = Robolectric.buildActivity(PaiDetailActivity.class, opened).setup();
        waitForText(page.get().getWindow().getDecorView(), content);
        page.get().onBackPressed();
        page.pause().stop().destroy();
    }

    private State.Side post(State.User author, String content) {
        State.Side p = new State.Side();
        // Ids come from State.nextId, the same counter comment uses for reply pids.
        p.id = server.getState().nextId();
        p.uid = author.id;
        p.content = content;
        // Put into sides under its own id, so the server can find it by that id.
        server.getState().sides.put(p.id, p);
        return p;
    }

    private State.Reply comment(State.Side p, State.User by, String content) {
        State.Reply rp = new State.Reply();
        rp.pid = server.getState().nextId();
        // target ties the reply to the post; the reply is only appended to that post's replies
        // list, not to any map in the State.
        rp.target = p.id;
        rp.uid = by.id;
        rp.content = content;
        p.replies.add(rp);
        return rp;
    }
}
