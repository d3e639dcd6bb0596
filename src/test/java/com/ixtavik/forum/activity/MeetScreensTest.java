/*
 * Drives the forum app's "my" page and its meet (dating) screens under Robolectric, against a stub
 * server that is started before each test and stopped after it. Tests seed the server's State or
 * register users, sign one in through UserManager, then build or launch activities and let pending
 * work settle. They check the outcome through laid-out views, recorded started intents, the latest
 * dialog or the notices held on the server. Tests that change shared server settings put them back
 * in finally blocks.
 */
package com.ixtavik.forum.activity;

import static com.ixtavik.forum.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.Screens;
import com.ixtavik.forum.activity.Pai.PaiFriendActivity;
import com.ixtavik.forum.fragment.pai.PaiFriendFragment;
import com.ixtavik.forum.fragment.pai.PaiFriendManFragment;
import com.ixtavik.forum.entity.pai.PaiFriendRecommendEntity;
import com.ixtavik.forum.StartProgram;
import com.ixtavik.forum.activity.My.EditPersonInfoActivity;
import com.ixtavik.forum.activity.My.MyMeetActivity;
import com.ixtavik.forum.util.AppLinkRouter;
import com.wangjing.dbhelper.model.UserDataEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import session.UserManager;
import stubserver.State;
import stubserver.StubServer;

/** The "my" page's entrances and the meet (dating) screens, through the program's own screens against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class MeetScreensTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = Screens.startServer();
    }

    @After
    public void stopServer() throws InterruptedException {
        // Settling comes before logout and stop, so any work a test left pending still finds a
        // signed-in session and a running server.
        StartProgram.settle();
        UserManager.getInstance().logout();
        server.stop();
    }

    @Test
    public void myPageShowsEntrancesThatOpenTheirScreens() throws Exception {
        // carol is registered on the server and made the signed-in user before launch, which is
        // why her name is expected on the page.
        UserManager.getInstance().setUserDataEntity(register("carol", "gender", 1));
        List<Activity> reached = StartProgram.run(StartProgram.launcherIntent(), "com.ixtavik.forum.MainTabActivity", 30000, new File("target/screens-test"));
        FragmentActivity main = (FragmentActivity) reached.get(reached.size() - 1);
        ((ViewGroup) main.findViewById(R.id.bottomTabLayout)).getChildAt(4).performClick();
        View root = main.getWindow().getDecorView();
        // A one-element array lets the lambda hand the found view back out, since lambdas capture
        // only effectively final locals.
        View[] mine = new View[1];
        waitFor(() -> {
            androidx.fragment.app.Fragment tab = main.getSupportFragmentManager().findFragmentByTag("maintab_3");
            if (tab == null || (mine[0] = tab.getView()) == null) {
                return false;
            }
            // The whole window is measured at 720 by 2400 px on every poll, taller than the 1440
            // px screen (720dp at xhdpi's density 2), so rows below the fold are laid out too
            // before their texts are read.
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 2400);
            List<String> shown = texts(mine[0]);
            return shown.contains("carol") && shown.contains("我的帖子") && shown.contains("设置");
        });
        View page = mine[0];
        List<String> texts = texts(page);
        assertTrue(texts.toString(), texts.contains("carol") && texts.contains("我的帖子") && texts.contains("设置"));
        // 我的交友 opens the user's meet records
        text(page, "我的交友", true, false).performClick();
        // Robolectric records started intents instead of launching them, so the click's target is
        // taken from the application's queue.
        Intent next = shadowOf(main.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertTrue(next.getComponent().getClassName(), next.getComponent().getClassName().equals(MyMeetActivity.class.getName()));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void matchmakersLinkShowsTheirWechatNumberAndACodeLargeEnoughToScan() throws Exception {
        // a site whose matchmaker is reached on WeChat
        server.getState().matchmakerType = 1;
        server.getState().matchmakerWechat = "hongniang520";
        server.getState().matchmakerQrcode = picture("matchmaker.png", 0x22AA44);
        // The changed fields reach the app only through its site settings, so they are loaded
        // again after being set.
        siteSettings();
        try {
            // openLink needs an activity to start from, so a bare Activity is built and set up for
            // it.
            AppLinkRouter.openLink(Robolectric.buildActivity(Activity.class).setup().get(), "ixtavik://meetmatchmaker");
            Activity page = next();
            assertEquals(MatchmakerActivity.class, page.getClass());
            assertNotNull(waitForText(page.getWindow().getDecorView(), "微信号：hongniang520"));
            // the code across the middle of the screen, at least 200 px wide
            Bitmap screen = Bitmap.createBitmap(720, 1440, Bitmap.Config.ARGB_8888);
            waitFor(() -> {
                layout(page.getWindow().getDecorView()).draw(new Canvas(screen));
                // The two sample points are 200 px apart at y 300 and straddle x 360, the middle.
                // Both must hold the seeded colour at full alpha, 0xFF22AA44. The window is
                // redrawn on each poll until that holds.
                return screen.getPixel(260, 300) == 0xFF22AA44 && screen.getPixel(460, 300) == 0xFF22AA44;
            });
        } finally {
            // the site's settings as the other tests know them
            server.getState().matchmakerType = 0;
            siteSettings();
        }
    }

    @Test
    public void meetPagesTabsStandWholeInTheMiddleOfTheTabBar() throws Exception {
        UserManager.getInstance().setUserDataEntity(register("cora", "gender", 2));
        Activity meet = Robolectric.buildActivity(PaiFriendActivity.class).setup().get();
        settle(1000);
        // The bar is found after a layout pass, so the positions read below are real ones.
        View bar = layout(meet.getWindow().getDecorView()).findViewById(R.id.mainTabBar);
        TextView hot = text(bar, "热门", true, true);
        int[] hotAt = new int[2];
        int[] barAt = new int[2];
        hot.getLocationInWindow(hotAt);
        bar.getLocationInWindow(barAt);
        // the tab's word is centred on the bar's height, not pressed against its top edge
        assertTrue(Math.abs((hotAt[1] + hot.getHeight() / 2) - (barAt[1] + bar.getHeight() / 2)) <= 4);
    }

    @Test
    public void meetPageRebuiltWhenTheDeviceTurnsStillShowsItsTabs() throws Exception {
        UserManager.getInstance().setUserDataEntity(register("fern", "gender", 2));
        ActivityController<PaiFriendActivity> meet = Robolectric.buildActivity(PaiFriendActivity.class).setup();
        settle(1000);
        // the device turned: Android rebuilds the page, and the meet tab in it
        meet.recreate();
        settle(1000);
        View bar = layout(meet.get().getWindow().getDecorView()).findViewById(R.id.mainTabBar);
        assertNotNull(text(bar, "热门", true, true));
    }

    @Test
    public void meetPagesRoundButtonSaysWhereItLeadsAndATouchOnTheWordOpensTheCards() throws Exception {
        UserManager.getInstance().setUserDataEntity(register("dina", "gender", 2));
        Activity meet = Robolectric.buildActivity(PaiFriendActivity.class).setup().get();
        settle(1000);
        View root = layout(meet.getWindow().getDecorView());
        TextView word = text(root, "遇见", true, true);
        assertNotNull(word);
        touch(word);
        // The start is read from the meet activity's own shadow, since that activity made it.
        Intent cards = shadowOf(meet).getNextStartedActivity();
        assertNotNull(cards);
        assertEquals(NewFriendMeetActivity.class.getName(), cards.getComponent().getClassName());
    }

    @Test
    public void meetPagesNoticeAsksForTheDatingProfileLeadsThereAndCloses() throws Exception {
        UserManager.getInstance().setUserDataEntity(register("edna", "gender", 2));
        Activity meet = Robolectric.buildActivity(PaiFriendActivity.class).setup().get();
        settle(1000);
        View tips = layout(meet.getWindow().getDecorView()).findViewById(R.id.rl_tips);
        // while the disclaimer is up no notice has come, and no empty row stands over the list
        assertFalse(tips.isShown());
        clickRow(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "我知道了", true, true));
        settle(1000);
        // A fresh layout pass makes isShown and the text lookup reflect the state after the notice
        // arrived.
        layout(meet.getWindow().getDecorView());
        // edna has no dating photo yet: the notice asks her to fill her dating profile, and leads there
        TextView notice = text(tips, "完善交友资料，让更多人遇见你", true, true);
        assertNotNull(notice);
        clickRow(notice);
        assertEquals(EditPersonInfoActivity.class.getName(), shadowOf(meet).getNextStartedActivity().getComponent().getClassName());
        // a finger on 关闭 closes it
        touch(text(tips, "关闭", true, true));
        // The same tips view is checked again, so closing must hide it in place rather than
        // replace it.
        assertFalse(tips.isShown());
    }

    @Test
    public void meetListShowsPeopleAndSayHiReachesThem() throws Exception {
        ((MyApplication) RuntimeEnvironment.getApplication()).lateInit();
        UserDataEntity bob = register("bob", "gender", 1);
        // bob is only registered; alice is the signed-in user whose hot list should include him.
        UserManager.getInstance().setUserDataEntity(register("alice", "gender", 1));
        Activity meet = Robolectric.buildActivity(PaiFriendActivity.class).setup().get();
        settle(2000);
        View root = meet.getWindow().getDecorView();
        layout(root);
        // the hot tab lists bob; his hi button asks for the greetings and shows them
        TextView name = text(root, "bob", true, false);
        assertNotNull(name);
        View row = name;
        // The row is the first ancestor of the name that contains a hi button.
        while (row.findViewById(R.id.smv_hi) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.smv_hi).performClick();
        settle(2000);
        Dialog greetings = ShadowDialog.getLatestDialog();
        assertTrue(greetings.isShowing());
        View first = text(greetings.getWindow().getDecorView(), "你好，很高兴认识你", true, false);
        // The greeting's text may not carry the click listener itself, so the walk climbs to the
        // first ancestor that has one.
        while (!first.hasOnClickListeners()) {
            first = (View) first.getParent();
        }
        first.performClick();
        settle(2000);
        // bob now has alice's greeting
        boolean greeted = false;
        // A copy of the server's notices is walked, not the live list the server adds to.
        for (State.Notice n : new ArrayList<>(server.getState().notices)) {
            // greeted becomes true once any notice is addressed to bob, is of kind hi, and
            // mentions alice.
            greeted |= n.uid == bob.getUser_id() && "hi".equals(n.kind) && n.text.contains("alice");
        }
        assertTrue(greeted);
    }

    @Test
    public void meetsMenTabPulledDownWhileItsNextPageLoadsListsEachManOnceNewestFirst() throws Exception {
        // more men than one page holds (20): man1 the oldest, man21 the newest
        for (int i = 1; i <= 21; i++) {
            // Users are created in order, so man1 is the oldest and man21 the newest.
            user("man" + i).gender = 1;
        }
        UserManager.getInstance().setUserDataEntity(register("nina", "gender", 2));
        FragmentActivity meet = Robolectric.buildActivity(PaiFriendActivity.class).setup().get();
        settle(1000);
        // The last PaiFriendFragment among the activity's fragments is kept.
        PaiFriendFragment friends = null;
        for (androidx.fragment.app.Fragment f : meet.getSupportFragmentManager().getFragments()) {
            if (f instanceof PaiFriendFragment) {
                friends = (PaiFriendFragment) f;
            }
        }
        // Item 2 is the pager position whose fragment is then read as pagerAdapter.manFragment.
        friends.viewpager.setCurrentItem(2);
        settle(1000);
        PaiFriendManFragment men = friends.pagerAdapter.manFragment;
        // With 20 per page, the first page holds man21 down to man2, leaving man1 for the next
        // page.
        assertEquals("man21", men.dataList.get(0).getUser_name());
        // the list's end reached asks for the next page; the list pulled down before it answers
        men.fetchRecommendList();
        SwipeRefreshLayout pull = men.getView().findViewById(R.id.swiperefreshlayout);
        // SwipeRefreshLayout keeps its refresh listener in the private field mListener, so it is
        // read by reflection and invoked without a drag gesture.
        java.lang.reflect.Field refresh = SwipeRefreshLayout.class.getDeclaredField("mListener");
        refresh.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) refresh.get(pull)).onRefresh();
        settle(2000);
        // Names are collected in list order, and each one must be new, so a man listed by both the
        // page answer and the refresh fails the test.
        List<String> names = new ArrayList<>();
        for (PaiFriendRecommendEntity.PaiFriendRecommendData man : men.dataList) {
            assertFalse(man.getUser_name(), names.contains(man.getUser_name()));
            names.add(man.getUser_name());
        }
        assertEquals(names.toString(), "man21", names.get(0));
    }
}
