package com.ixtavik.forum.activity;

import static com.ixtavik.forum.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.ixtavik.forum.MainTabActivity;
import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.activity.Setting.DarkThemeActivity;
import com.qianfanyun.base.util.RomUtils;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import androidx.appcompat.app.AppCompatDelegate;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import prefs.PreferenceHelper;
import com.ixtavik.forum.R;
import com.ixtavik.forum.Screens;
import com.ixtavik.forum.StartProgram;
import com.ixtavik.forum.fragment.channel.ChannelFragment;
import com.ixtavik.forum.fragment.channel.ChannelPagerAdapter;
import com.ixtavik.forum.activity.Chat.ChatContactsActivity;
import com.ixtavik.forum.activity.My.SetBakNameActivity;
import com.ixtavik.forum.activity.Forum.ForumSearchActivity;
import com.ixtavik.forum.util.AppLinkRouter;
import com.ixtavik.forum.activity.Forum.HomeHotActivity;
import com.ixtavik.forum.activity.Forum.SystemPostActivity;
import com.ixtavik.forum.activity.photo.refactor.NewPhotoActivity;
import com.wangjing.dbhelper.model.SearchHistoryItemEntity;
import com.wangjing.dbhelper.model.UserDataEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import app.dao.DaoProvider;
import app.floatbutton.FloatButtonHelper;
import app.setting.SettingManager;
import app.api2.UserApi;
import net.ApiClient;
import session.UserManager;

import stubserver.State;
import stubserver.StubServer;

/** The home tab, its search screen and the contacts screen, through the program's own screens against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class HomeScreensTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = Screens.startServer();
    }

    @After
    public void stopServer() throws InterruptedException {
        Screens.stopServer(server);
    }

    /** Lays the screen out and returns the text it shows. */
    private static List<String> shown(View root) {
        return texts(layout(root));
    }

    @Test
    public void forumSearchLinkOnAnOldSearchSiteOpensTheOldSearch() throws Exception {
        // a related search word's link on a site with the old search (search_mode 1): the router leaves it to the manifest
        AppLinkRouter.openLink(Robolectric.buildActivity(android.app.Activity.class).setup().get(),
                RuntimeEnvironment.getApplication().getString(R.string.app_name_pinyin) + "://forumsearch?keyword=手机");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ForumSearchActivity.class.getName(), next.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()).getClassName());
    }

    @Test
    public void oldSearchsButtonReadsCancelOnAnEmptyFieldAndClosesTheScreen() throws Exception {
        ForumSearchActivity search = Robolectric.buildActivity(ForumSearchActivity.class).setup().get();
        View bar = search.findViewById(R.id.search_forum_Bar);
        TextView button = bar.findViewById(R.id.search);
        assertEquals("取消", button.getText().toString());
        ((EditText) bar.findViewById(R.id.edit)).setText("手机");
        assertEquals("搜索", button.getText().toString());
        ((EditText) bar.findViewById(R.id.edit)).setText("");
        assertEquals("取消", button.getText().toString());
        tap(bar.findViewById(R.id.search));
        assertTrue(search.isFinishing());
    }

    @Test
    public void oldSearchsLastHistoryWordDeletedLeavesItsFooterSayingThereIsNone() throws Exception {
        // one word searched for before
        SearchHistoryItemEntity word = new SearchHistoryItemEntity();
        word.setKeyword("手机");
        word.setUid(UserManager.getInstance().getUid());
        DaoProvider.getSearchHistoryHelper().insert(word);
        ForumSearchActivity search = Robolectric.buildActivity(ForumSearchActivity.class).setup().get();
        ViewGroup history = layout(search.getWindow().getDecorView()).findViewById(R.id.recyclerView_search);
        assertNotNull(Screens.shown(history, "清除搜索记录"));
        tap(rowOf(history, "手机").findViewById(R.id.search_history_img_del));
        waitFor(() -> Screens.shown(layout(search.getWindow().getDecorView()), "暂时没有搜索历史") != null);
    }

    @Test
    public void searchScreenListsAMatchThatOpensItsThread() throws Exception {
        // the rest of the start, as StartActivity runs it once the user has agreed to the privacy terms
        ((MyApplication) RuntimeEnvironment.getApplication()).lateInit();
        // a new process holds no site settings yet (the screen fetches them, search address included)
        SettingManager.getInstance().clearEntities();
        ForumSearchActivity search = Robolectric.buildActivity(ForumSearchActivity.class).setup().get();
        settle(1000);
        View bar = search.findViewById(R.id.search_forum_Bar);
        ((EditText) bar.findViewById(R.id.edit)).setText("手机");
        bar.findViewById(R.id.search).performClick();
        // the results page the screen's web view opens: the stand-in's search page for the word
        WebView web = findOf(search.getWindow().getDecorView(), WebView.class);
        for (int i = 0; i < 100 && shadowOf(web).getLastLoadedUrl() == null; i++) {
            settle(100);
            Thread.sleep(50);
        }
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.getBaseUrl()) && url.contains("keyword=" + URLEncoder.encode("手机", "UTF-8")));
        String page;
        try (InputStream in = new URL(url).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertTrue(page, page.contains("新手机怎么选") && !page.contains("晒晒你的作品"));
        // a tap on the match: the page's link opens the thread's screen
        java.util.regex.Matcher link = java.util.regex.Pattern.compile("href=\"([^\"]+)\">新手机怎么选").matcher(page);
        assertTrue(page, link.find());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link.group(1));
        Activity thread = next();
        assertEquals(SystemPostActivity.class, thread.getClass());
        assertEquals(String.valueOf(thread("新手机怎么选").tid), thread.getIntent().getStringExtra("tid"));
    }

    @Test
    public void contactsScreensListFollowedPeopleWithTheirRemarksAndMessagesContactsShowsAChangedRemarkAndFindsOneByPartOfIt() throws Exception {
        ((MyApplication) RuntimeEnvironment.getApplication()).lateInit();
        // bob and carl register; alice is signed in (as the app does after login), follows both and gives each a remark (设置备注's call)
        UserDataEntity bob = register("bob", "gender", 1);
        UserDataEntity carl = register("carl", "gender", 1);
        signedIn("alice");
        try {
            UserApi api = ApiClient.getInstance().create(UserApi.class);
            for (UserDataEntity u : new UserDataEntity[] {bob, carl}) {
                api.followUser(String.valueOf(u.getUser_id()), 1).execute();
                api.changeShowName(u.getUser_id(), u == bob ? "东门老周" : "晚霞摄影师").execute();
            }
            MyApplication.setContactsDataEntity(null);
            ChatContactsActivity contacts = Robolectric.buildActivity(ChatContactsActivity.class).setup().get();
            settle(2000);
            List<String> shown = shown(contacts.getWindow().getDecorView());
            assertTrue(shown.toString(), shown.contains("B") && shown.contains("bob"));
            // 消息 → 联系人, from the launcher: each one's remark by the name
            List<Activity> reached = StartProgram.run(StartProgram.launcherIntent(), MainTabActivity.class.getName(), 30000, new File("target/screens-test"));
            Activity main = reached.get(reached.size() - 1);
            tap(Screens.shown(main.findViewById(R.id.bottomTabLayout), "消息"));
            clickRow(waitForText(main.getWindow().getDecorView(), "联系人"));
            View page = waitForText(main.getWindow().getDecorView(), "bob");
            while (page.getId() != R.id.ll_container) {
                page = (View) page.getParent();
            }
            assertEquals("东门老周", ((TextView) row(Screens.shown(page, "bob")).findViewById(R.id.tv_bak_name)).getText().toString());
            assertEquals("晚霞摄影师", ((TextView) row(Screens.shown(page, "carl")).findViewById(R.id.tv_bak_name)).getText().toString());
            // a remark changed on 设置备注 shows on the open page
            Activity set = start(SetBakNameActivity.class, "user_id", bob.getUser_id(), "user_name", "东门老周");
            type(set, R.id.et_bak_name, "南门老周");
            tap(set.findViewById(R.id.tv_finish));
            assertTrue(waitForText(page, "南门老周") != null);
            // a part of a remark typed in its search lists that one with 备注名：
            tap(page.findViewById(R.id.rl_searchbar));
            ((TextView) page.findViewById(R.id.edit_contacts_name)).setText("摄影");
            List<String> found = texts(layout(page).findViewById(R.id.ll_search_contacts));
            assertTrue(found.toString(), found.contains("carl") && found.contains("备注名：晚霞摄影师") && !found.contains("bob"));
        } finally {
            UserManager.getInstance().logout();
        }
    }

    @Test
    public void singleFloatingEntranceOnTheHomeShowsWithItsCloseMarkAndOpensItsLink() throws Exception {
        // the site sets the home channel a single floating entrance at the bottom right, which a person may close
        State.FloatButton entrance = new State.FloatButton();
        State.FloatItem item = new State.FloatItem();
        item.id = server.getState().nextId();
        item.icon = picture("float.png", 0x2E7D32);
        item.direct = "ixtavik://todayhot";
        entrance.items.add(item);
        server.getState().floatButton = entrance;
        List<Activity> reached = StartProgram.run(StartProgram.launcherIntent(), "com.ixtavik.forum.MainTabActivity", 30000, new File("target/screens-test"));
        Activity main = reached.get(reached.size() - 1);
        // drawn once its picture came (not the loading placeholder)
        View[] shown = new View[1];
        waitFor(() -> (shown[0] = main.getWindow().getDecorView().findViewWithTag(FloatButtonHelper.TAG_DRAGGED_FRAMELAYOUT)) != null
                && ((ImageView) shown[0].findViewById(R.id.floatingActionMenu)).getDrawable() instanceof BitmapDrawable
                && shadowOf(((ImageView) shown[0].findViewById(R.id.floatingActionMenu)).getDrawable()).getCreatedFromResId() == -1);
        View screen = layout(main.getWindow().getDecorView());
        View button = shown[0].findViewById(R.id.floatingActionMenu);
        View close = shown[0].findViewById(R.id.iv_close);
        assertTrue(button.isShown() && close.isShown());
        // the picture at the bottom right of the screen, its close mark over its top right corner (10dp into it)
        int[] b = new int[2];
        int[] c = new int[2];
        button.getLocationInWindow(b);
        close.getLocationInWindow(c);
        assertTrue(b[0] > screen.getWidth() / 2 && b[1] > screen.getHeight() / 2 && b[0] + button.getWidth() < screen.getWidth());
        assertEquals(b[0] + button.getWidth() - (int) (10 * main.getResources().getDisplayMetrics().density + 0.5f), c[0]);
        assertTrue(c[1] < b[1] && c[1] + close.getHeight() > b[1]);
        // a tap on it opens its link: today's hot
        tap(button);
        Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeHotActivity.class.getName(), link.resolveActivity(main.getPackageManager()).getClassName());
    }

    @Test
    public void homeTabShowsEachThreadOnce() throws Exception {
        List<Activity> reached = StartProgram.run(StartProgram.launcherIntent(), "com.ixtavik.forum.MainTabActivity", 30000, new File("target/screens-test"));
        FragmentActivity main = (FragmentActivity) reached.get(reached.size() - 1);
        // the column on show (the pager lays out its neighbours too, each column loading its own feed),
        // once it lists every thread; then a while more, for a second load that would list them again
        View[] column = new View[1];
        waitFor(() -> {
            ChannelFragment channel = (ChannelFragment) main.getSupportFragmentManager().findFragmentByTag("maintab_0");
            ChannelPagerAdapter columns = channel == null ? null : channel.pagerAdapter;
            if (columns == null || columns.getCount() == 0 || (column[0] = columns.getItem(columns.currentPosition).getView()) == null) {
                return false;
            }
            List<String> listed = shown(column[0]);
            return server.getState().threads.values().stream().allMatch(t -> listed.contains(t.title));
        });
        settle(1000);
        List<String> home = shown(column[0]);
        for (State.Thread t : server.getState().threads.values()) {
            assertEquals(t.title + " in " + home, 1, Collections.frequency(home, t.title));
        }
    }

    @Test
    public void homeFloatingEntranceShowsAgainInTheMainTabsRebuiltInTheDarkModeChosen() throws Exception {
        // the site sets the home channel a floating entrance
        State.FloatItem item = new State.FloatItem();
        item.id = server.getState().nextId();
        item.icon = picture("float.png", 0x2E7D32);
        item.direct = "ixtavik://todayhot";
        server.getState().floatButton = new State.FloatButton();
        server.getState().floatButton.items.add(item);
        session("nina", "gender", 1);
        ((MyApplication) RuntimeEnvironment.getApplication()).lateInit();
        tap(openSettings(), R.id.setting_dark_mode);
        DarkThemeActivity page = follow(DarkThemeActivity.class);
        tap(page, R.id.tv_night);
        tap(page, R.id.btn_sure);
        ((Custom2btnDialog) ShadowDialog.getLatestDialog()).getOkButton().performClick();
        ActivityController<MainTabActivity> tabs = Robolectric.buildActivity(MainTabActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        try {
            waitFor(() -> tabs.get().getWindow().getDecorView().findViewWithTag(FloatButtonHelper.TAG_DRAGGED_FRAMELAYOUT) != null);
            // rebuilt once more, as Android may: the home's columns come back, and the entrance with them
            tabs.recreate();
            waitFor(() -> tabs.get().getWindow().getDecorView().findViewWithTag(FloatButtonHelper.TAG_DRAGGED_FRAMELAYOUT) != null);
        } finally {
            PreferenceHelper.getInstance().putInt(RomUtils.KEY_NIGHT_MODE, AppCompatDelegate.MODE_NIGHT_NO);
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    @Test
    public void publishListOpenWhileTheMainTabsAreRebuiltStillOpensItsEditors() throws Exception {
        session("pia", "gender", 1);
        ActivityController<MainTabActivity> tabs = Robolectric.buildActivity(MainTabActivity.class).setup();
        tap(Screens.shown(tabs.get().findViewById(R.id.bottomTabLayout), "发布"));
        settle(300);
        // the device turned while the list is open: Android rebuilds the tabs and the list with them
        tabs.recreate();
        View list = ((DialogFragment) tabs.get().getSupportFragmentManager().findFragmentByTag("PublishListDialog")).getDialog().getWindow().getDecorView();
        touch(Screens.shown(list, "发动态"));
        assertEquals(NewPhotoActivity.class, next().getClass());
    }
}
