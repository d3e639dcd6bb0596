/*
 * Checks feed and column screens end to end against a stub server that is started fresh before
 * each test and stopped after it. Each test seeds the server's State (posts, threads, follows,
 * files, the search mode). It then opens an activity or factory-made fragment with Robolectric,
 * waits by idling the paused main looper until the expected text appears, and asserts on views, on
 * started intents or on the server state the screen changed. The private helpers at the end share
 * one pattern: a wall-clock limit, 100 ms of looper time per round and a 20 ms sleep. nextStarted
 * and waitForFragment fail when their limit passes; waitUntil returns silently and leaves the
 * failing to the caller's next assertion.
 */
package com.ixtavik.forum.fragment;

import static com.ixtavik.forum.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixtavik.forum.R;
import com.ixtavik.forum.Screens;
import com.ixtavik.forum.StartProgram;
import com.ixtavik.forum.activity.Forum.ForumPlateActivity;
import com.ixtavik.forum.activity.Pai.PaiActivity;
import com.ixtavik.forum.activity.Pai.VideoDetailActivity;
import com.ixtavik.forum.activity.basefunction.BaseFunctionActivity;
import com.ixtavik.forum.activity.basefunction.BaseFunctionPostActivity;
import com.ixtavik.forum.activity.basefunction.BaseFunctionSettingActivity;
import com.ixtavik.forum.fragment.channel.ChannelFragment;
import com.ixtavik.forum.fragment.forum.ForumPlateFragment;
import com.ixtavik.forum.util.ColumnFragmentFactory;
import com.ixtavik.forum.util.StaticUtil;
import com.ixtavik.forum.wedgit.dialog.PrivacyAgreementDialog;
import com.ixtavik.forum.wedgit.dialog.PrivacyPolicyDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.settings.UserState;
import session.UserManager;
import stubserver.State;
import stubserver.StubServer;

/** Feeds and columns against the server stand-in: Pai rows, pinned threads, column kinds, Pai tabs, the 关注 column's follow card, weekly hot, basic mode. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class FeedColumnScreensTest {
    /**
     * Replaced before every test, so State changes made by one test never reach another.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = Screens.startServer();
    }

    @After
    public void stopServer() throws InterruptedException {
        // Settles the program before the server stops, then resets the static basic-mode flag so a
        // test that switched it on does not start the next test in basic mode.
        StartProgram.settle();
        UserState.isBaseFunctionMode = false;
        server.stop();
    }

    @Test
    public void paiRowShowsItsPictureAndTakesALikeAndAComment() throws Exception {
        // The returned user's id is what the like check looks for in the post's likes.
        State.User me = session("neighbour");
        // Takes the first seeded Pai post and gives it a picture on the server, so its row has an
        // image to show.
        State.Side post = server.getState().sides.values().iterator().next();
        post.images.add(server.getBaseUrl() + "pic.png");
        Activity feed = Robolectric.buildActivity(PaiActivity.class).setup().get();
        View content = waitForText(feed.getWindow().getDecorView(), post.content);
        assertNotNull(content);
        View row = row(content);
        assertTrue(row.findViewById(R.id.image_first).isShown());
        // the like from the row counts on the server
        row.findViewById(R.id.ll_zan_operation).performClick();
        // waitUntil does not fail by itself; the assertion after it is what reports a like that
        // never arrived.
        waitUntil(() -> post.likes.contains(me.id));
        assertTrue(post.likes.contains(me.id));
        // a comment from the row is kept with the post
        row = row(waitForText(feed.getWindow().getDecorView(), post.content));
        row.findViewById(R.id.tv_comment).performClick();
        // The reply box is looked up by tag through nested fragment managers too, since it may be
        // a child of another fragment.
        Fragment box = waitForFragment((FragmentActivity) feed, "PaiReplyView");
        findOf(box.getView(), EditText.class).setText("楼下的面包店开了");
        // The count is taken before sending, so the wait ends only once one more reply exists; the
        // newest reply must then carry the typed text.
        int replies = post.replies.size();
        find(box.getView(), "发送").performClick();
        waitUntil(() -> post.replies.size() > replies);
        assertEquals("楼下的面包店开了", post.replies.get(post.replies.size() - 1).content);
    }

    @Test
    public void boardPageListsItsPinnedThreadAboveTheOthers() throws Exception {
        State.Forum board = null;
        State.Thread pinned = null;
        // The loop leaves pinned as the last thread the map yields and board as that thread's
        // forum; the loop needs at least one seeded thread.
        for (State.Thread t : server.getState().threads.values()) {
            pinned = t;
            board = server.getState().forums.get(t.fid);
        }
        State.Thread newer = new State.Thread();
        newer.tid = server.getState().nextId();
        newer.fid = pinned.fid;
        newer.title = "刚发的新帖";
        newer.content = "正文";
        server.getState().threads.put(newer.tid, newer);
        // The thread is pinned only after the newer one is added, so its position above the newer
        // one comes from pinning, not from its age.
        server.getState().pinnedThreads.add(pinned.tid);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForumPlateActivity.class)
                .putExtra(ForumPlateFragment.ARG_FID, String.valueOf(board.fid));
        Activity a = Robolectric.buildActivity(ForumPlateActivity.class, intent).setup().get();
        View root = a.getWindow().getDecorView();
        View newRow = waitForText(root, newer.title);
        View pinnedRow = find(root, pinned.title);
        assertNotNull(newRow);
        assertNotNull(pinnedRow);
        // The first child of the pinned title's parent is expected to be the label holding 置顶.
        assertTrue(((TextView) ((ViewGroup) pinnedRow.getParent()).getChildAt(0)).getText().toString().contains("置顶"));
        assertTrue(top(pinnedRow) < top(newRow));
    }

    @Test
    public void homeDynamicColumnListsPaiPosts() throws Exception {
        State.Side post = server.getState().sides.values().iterator().next();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        // the home's 动态 column (col_id 3) as the home pager makes it
        Fragment column = ColumnFragmentFactory.createFragment(1, 3, "动态", "", 0, false, null, null);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, column).commitNow();
        // Marks the column visible, as a pager does for the page it shows.
        column.setUserVisibleHint(true);
        View content = waitForText(column.getView(), post.content);
        assertNotNull(content);
        // A like control in the row marks it as a Pai row rather than a plain text row.
        assertNotNull(row(content).findViewById(R.id.ll_zan_operation));
    }

    @Test
    public void videoPostsRowInTheHomeDynamicColumnOpensItsVideoPage() throws Exception {
        // Two video posts; the second is the other post whose words must not appear on the first's
        // video page.
        State.Side lake = videoFrom("西湖", 30.2590, 120.1300, "lake", 0x3366CC);
        State.Side bridge = videoFrom("断桥", 30.2620, 120.1500, "bridge", 0xCC6633);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        Fragment column = ColumnFragmentFactory.createFragment(1, 3, "动态", "", 0, false, null, null);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, column).commitNow();
        column.setUserVisibleHint(true);
        View words = waitForText(column.getView(), lake.content);
        afterLastTap();
        // Tapping the words of the row is expected to start VideoDetailActivity for that post.
        tap(words);
        videoPageShows(nextStarted(VideoDetailActivity.class), lake, bridge);
    }

    @Test
    public void eachColumnKindGetsItsPage() {
        // The first argument picks the page kind. Kind 1 with 5 and true gives the channel child
        // rather than the home feed. Kind 14 with a web address gives the web view rather than the
        // follow feed.
        assertTrue(ColumnFragmentFactory.create(2, 7, "论坛", "", 0, false, null, null) instanceof com.ixtavik.forum.fragment.home.HomeForumFragment);
        assertTrue(ColumnFragmentFactory.create(3, 7, "动态", "", 0, false, null, null) instanceof com.ixtavik.forum.fragment.home.HomePaiFragment);
        assertTrue(ColumnFragmentFactory.create(4, 7, "话题", "", 0, false, null, null) instanceof com.ixtavik.forum.fragment.home.HomeTopicFragment);
        assertTrue(ColumnFragmentFactory.create(14, 7, "关注", "", 0, false, null, null) instanceof com.ixtavik.forum.fragment.home.FollowInfoFlowFragment);
        assertTrue(ColumnFragmentFactory.create(13, 7, "子频道", "", 5, true, null, null) instanceof com.ixtavik.forum.fragment.channel.ChannelFragment);
        assertTrue(ColumnFragmentFactory.create(1, 7, "推荐", "", 0, false, null, null) instanceof com.ixtavik.forum.fragment.home.HomeInfoFlowFragment);
        assertTrue(ColumnFragmentFactory.create(1, 7, "推荐", "", 5, true, null, null) instanceof com.ixtavik.forum.fragment.home.CommonChannelChildFragment);
        assertTrue(ColumnFragmentFactory.create(14, 7, "网页", "https://example.org/", 0, false, null, null) instanceof com.ixtavik.forum.webviewlibrary.SystemWebViewFragment);
    }

    @Test
    public void topicColumnOpenedAgainFromWhatItKeptShowsAPostMadeSince() throws Exception {
        // the site's 随手拍 topic (column 9) holds its first Pai post
        State.Side first = server.getState().sides.values().iterator().next();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        Fragment column = ColumnFragmentFactory.createFragment(4, 9, "随手拍", "", 0, false, null, null);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, column).commitNow();
        assertNotNull(waitForText(column.getView(), first.content));
        State.Side later = new State.Side();
        later.id = server.getState().nextId();
        later.uid = first.uid;
        later.content = "刚拍的晚霞";
        // Sharing the first post's topics puts the new post in the same topic column.
        later.topics.addAll(first.topics);
        server.getState().sides.put(later.id, later);
        // the column left, then opened again, shows its kept first page at once, then the server's, the new post in it
        host.getSupportFragmentManager().beginTransaction().remove(column).commitNow();
        Fragment again = ColumnFragmentFactory.createFragment(4, 9, "随手拍", "", 0, false, null, null);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, again).commitNow();
        // No wait here: after one layout pass the kept first page must already be shown.
        assertNotNull(find(layout(again.getView()), first.content));
        // Then the server's page must replace it, carrying the post made since while still holding
        // the first post.
        assertNotNull(waitForText(again.getView(), later.content));
        assertNotNull(find(again.getView(), first.content));
    }

    @Test
    public void homeChannelsFollowColumnIsTheFollowedFeed() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // the home bottom tab's channel: its tab row comes from the server with each column's kind
        ChannelFragment page = ChannelFragment.newInstanceByCid("1", true, "", false);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        page.setUserVisibleHint(true);
        // Waits until the adapter exists with the six columns the server's channel 1 lists; index
        // 3 must be the 关注 column.
        waitUntil(() -> page.pagerAdapter != null && page.pagerAdapter.getCount() == 6);
        assertEquals("关注", page.pagerAdapter.getPageTitle(3).toString());
        assertTrue(page.pagerAdapter.getItem(3) instanceof com.ixtavik.forum.fragment.home.FollowInfoFlowFragment);
    }

    @Test
    public void followedPersonsPlaceShowsOnTheFollowCardAndATapOpensTheNearbyPageThere() throws Exception {
        State.Side there = postedFrom("广州塔", 23.1066, 113.3245);
        // A second post near the first, made later.
        postedFrom("广州市海心沙", 23.1100, 113.3240);
        // published with 不显示位置: no address
        State.Side nowhere = new State.Side();
        nowhere.id = server.getState().nextId();
        // Same author as the post with a place, so the follow feed shows both.
        nowhere.uid = there.uid;
        nowhere.content = "不说在哪";
        server.getState().sides.put(nowhere.id, nowhere);
        // Following the author is what puts these posts on the follow cards.
        session("fan").follows.add(there.uid);
        View column = followColumn();
        View placeless = row(waitForText(column, nowhere.content));
        // A post without an address hides the whole address row, not just its text.
        assertEquals(View.GONE, placeless.findViewById(R.id.address_Layout).getVisibility());
        View card = row(waitForText(column, there.content));
        assertEquals("广州塔", ((TextView) card.findViewById(R.id.tv_address)).getText().toString());
        tap(card.findViewById(R.id.address_Layout));
        // The link may be implicit, so the test resolves it through the package manager to name
        // the activity it reaches.
        Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(com.ixtavik.forum.activity.Pai.Pai_NearDynamicActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        // the nearby page is at the place: its name on top, the post there before the one at 海心沙 posted later
        Activity nearby = Robolectric.buildActivity(com.ixtavik.forum.activity.Pai.Pai_NearDynamicActivity.class, link).setup().get();
        View root = nearby.getWindow().getDecorView();
        assertEquals("广州塔", ((TextView) nearby.findViewById(R.id.tv_name)).getText().toString());
        // The first row holding 在广州 must be the post at the place itself.
        View first = row(waitForText(root, "在广州"));
        assertNotNull(find(first, there.content));
    }

    @Test
    public void followCardsAvatarOpensThePersonsPage() throws Exception {
        State.Side post = postedFrom("广州塔", 23.1066, 113.3245);
        session("fan").follows.add(post.uid);
        View card = row(waitForText(followColumn(), post.content));
        // Tapping the avatar must start the person's page, and that page must list the post.
        tap(card.findViewById(R.id.la_avatar));
        Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(com.ixtavik.forum.activity.My.PersonHomeActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        // the person's page lists their post
        Activity page = Robolectric.buildActivity(com.ixtavik.forum.activity.My.PersonHomeActivity.class, link).setup().get();
        assertNotNull(waitForText(page.getWindow().getDecorView(), post.content));
    }

    @Test
    public void followedPeoplesVideoPostsShowOnTheFollowCardsAndEachOpensItsOwnVideoPage() throws Exception {
        State.Side lake = videoFrom("西湖", 30.2590, 120.1300, "lake", 0x3366CC);
        State.Side bridge = videoFrom("断桥", 30.2620, 120.1500, "bridge", 0xCC6633);
        State.User me = session("fan");
        me.follows.add(lake.uid);
        me.follows.add(bridge.uid);
        View column = followColumn();
        // Each post is checked in turn, with the other as the post whose words must be missing
        // from its video page.
        for (State.Side[] pair : new State.Side[][]{{lake, bridge}, {bridge, lake}}) {
            View card = row(waitForText(column, pair[0].content));
            android.widget.ImageView cover = card.findViewById(R.id.sdv_cover);
            // The cover must be shown and hold a loaded picture, not just the placeholder colour.
            assertTrue(cover.isShown() && coverLoaded(cover));
            assertTrue(card.findViewById(R.id.imv_play).isShown());
            assertEquals(pair[0].address, ((TextView) card.findViewById(R.id.tv_address)).getText().toString());
            afterLastTap();
            tap(card.findViewById(R.id.rl_video));
            videoPageShows(nextStarted(VideoDetailActivity.class), pair[0], pair[1]);
        }
    }

    @Test
    public void videoPostsRowOnThePersonsPageOpensItsVideoPage() throws Exception {
        State.Side lake = videoFrom("西湖", 30.2590, 120.1300, "lake", 0x3366CC);
        State.Side bridge = videoFrom("断桥", 30.2620, 120.1500, "bridge", 0xCC6633);
        // Giving both posts one author puts both on that person's page.
        bridge.uid = lake.uid;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.ixtavik.forum.activity.My.PersonHomeActivity.class)
                .putExtra("uid", String.valueOf(lake.uid));
        Activity page = Robolectric.buildActivity(com.ixtavik.forum.activity.My.PersonHomeActivity.class, intent).setup().get();
        View root = page.getWindow().getDecorView();
        // Waiting for the newer post means the list has loaded before the older one is tapped.
        assertNotNull(waitForText(root, bridge.content));
        // the older of the two
        afterLastTap();
        clickRow(waitForText(root, lake.content));
        videoPageShows(nextStarted(VideoDetailActivity.class), lake, bridge);
    }

    @Test
    public void threadWithAPictureShowsItInItsRow() throws Exception {
        State.Thread thread = server.getState().threads.values().iterator().next();
        // The picture is what the test expects the row to show as sdv_image.
        thread.images.add(server.getBaseUrl() + "pic.png");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // the home's 论坛 column (col_id 2): threads, 112 for one with a picture
        Fragment column = ColumnFragmentFactory.createFragment(1, 2, "论坛", "", 0, false, null, null);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, column).commitNow();
        column.setUserVisibleHint(true);
        View title = waitForText(column.getView(), thread.title);
        assertNotNull(title);
        assertTrue(row(title).findViewById(R.id.sdv_image).isShown());
    }

    @Test
    public void threadTappedOnTheHomesMainColumnOpensAndItsRelatedSearchesShowBelowItEachSearchingItsWord() throws Exception {
        State.Thread thread = server.getState().threads.values().iterator().next();
        // a site with the new search (its forumsearch link takes the word)
        server.getState().searchMode = 2;
        try {
            // the home's 精选 column, the main column kind (HomeMainFragment): a tapped row asks for its related searches (search/relate-search)
            View column = homeColumn("精选");
            clickRow(waitForText(column, thread.title));
            // The thread page must receive the tapped thread's tid as a string extra.
            assertEquals(String.valueOf(thread.tid), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("tid"));
            StartProgram.settle();
            // the words (the stand-in's: titles holding the tapped one's) in a row right below it
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) row(waitForText(column, thread.title)).getParent();
            layout(list);
            // Takes the tapped row's index among the list's children; the next child must be the
            // related-searches row, holding a word equal to the title.
            int at = list.indexOfChild(rowWith(list, thread.title));
            afterLastTap();
            tap(find(list.getChildAt(at + 1), thread.title));
            // a word tapped: that word's search results
            Intent search = nextStarted(com.ixtavik.forum.powerfusearch.activity.PowerfulSearchActivity.class);
            assertEquals(thread.title, search.getStringExtra("keyword"));
            android.webkit.WebView web = findOf(start(search).getWindow().getDecorView(), android.webkit.WebView.class);
            waitUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
            // The loaded address holds the keyword, so toASCIIString percent-encodes its non-ASCII
            // characters before Screens.page fetches the page.
            String page = Screens.page(java.net.URI.create(shadowOf(web).getLastLoadedUrl()).toASCIIString(), null);
            // The fetched results page must link to the tapped thread.
            assertTrue(page, page.contains("thread?tid=" + thread.tid));
        } finally {
            server.getState().searchMode = 1;
            app.setting.SettingManager.getInstance().clearEntities();
        }
    }

    @Test
    public void homesPaiColumnShowsThePaiPostsAsCards() throws Exception {
        State.Side post = server.getState().sides.values().iterator().next();
        // a picture uploaded to the site, taller than wide (200 x 300)
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        // A blank 200 x 300 PNG: height over width is 1.5, the ratio the cover is checked against.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(200, 300, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
        // Served under files/, which the post's image address points at.
        server.getState().files.put("tall.png", png.toByteArray());
        post.images.add(server.getBaseUrl() + "files/tall.png");
        // the home's 本地圈 column, the Pai column kind (HomePaiFragment): the card's cover in the picture's proportion, its author's bar on it
        View card = row(waitForText(homeColumn("本地圈"), post.content));
        View cover = card.findViewById(R.id.riv_cover);
        View bar = card.findViewById(R.id.ll_user);
        // With delta 0.1, any cover from 1.4 to 1.6 times as tall as wide passes.
        assertEquals(1.5, cover.getHeight() / (double) cover.getWidth(), 0.1);
        // The bar's top at or below the cover's top places the author's bar on the cover.
        assertTrue(shown(bar, "社区小编") != null && bar.getTop() >= cover.getTop());
    }

    /** the home's column of that name, tapped on the home's tab row reached from the launcher */
    private static View homeColumn(String name) throws Exception {
        // The last activity reached is the main tab page; its first bottom tab's fragment is
        // tagged maintab_0.
        java.util.List<Activity> reached = StartProgram.run(StartProgram.launcherIntent(), com.ixtavik.forum.MainTabActivity.class.getName(), 30000, new java.io.File("target/screens-test"));
        ChannelFragment home = (ChannelFragment) ((FragmentActivity) reached.get(reached.size() - 1)).getSupportFragmentManager().findFragmentByTag("maintab_0");
        clickRow(waitForText(home.getView(), name));
        // contentEquals compares the CharSequence page title. The wait also needs the selected
        // column's fragment to have a view before it is returned.
        waitUntil(() -> name.contentEquals(home.pagerAdapter.getPageTitle(home.pagerAdapter.currentPosition)) && home.pagerAdapter.getItem(home.pagerAdapter.currentPosition).getView() != null);
        return home.pagerAdapter.getItem(home.pagerAdapter.currentPosition).getView();
    }

    @Test
    public void signedInMyPageHeaderOpensTheUsersOwnPage() throws Exception {
        State.User me = session("owner");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // the 我的 bottom tab (ModuleFragmentFactory "my": channel 4)
        Fragment page = ChannelFragment.newInstanceByCid("4", true, "", false);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        page.setUserVisibleHint(true);
        // The signed-in user's name in the header shows the page knows who is signed in.
        View name = waitForText(page.getView(), "owner");
        assertNotNull(name);
        clickRow(name);
        Intent next = nextStarted(com.ixtavik.forum.activity.My.PersonHomeActivity.class);
        // The person's page must be opened with the signed-in user's id, as a string extra.
        assertEquals(String.valueOf(me.id), next.getStringExtra("uid"));
    }

    @Test
    public void paiSecondTabListsFollowedPeoplesPosts() throws Exception {
        State state = server.getState();
        State.User friend = session("friend");
        // The follower follows the friend, whose post is then seeded straight into State.
        session("follower").follows.add(friend.id);
        State.Side followed = new State.Side();
        followed.id = state.nextId();
        followed.uid = friend.id;
        followed.content = "关注的人发的动态";
        state.sides.put(followed.id, followed);
        State.Side other = state.sides.values().iterator().next();
        Activity feed = Robolectric.buildActivity(PaiActivity.class).setup().get();
        View root = feed.getWindow().getDecorView();
        // The first tab must show an unfollowed post before the second tab is chosen.
        assertNotNull(waitForText(root, other.content));
        // the tab row's second tab (关注)
        com.google.android.material.tabs.TabLayout tabs = findOf(root, com.google.android.material.tabs.TabLayout.class);
        assertNotNull(tabs);
        assertEquals("关注", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).view.performClick();
        // the first tab lists every post, the second only the followed people's
        waitUntil(() -> find(layout(root), other.content) == null);
        assertNull(find(root, other.content));
        assertNotNull(waitForText(root, followed.content));
    }

    @Test
    public void signedOutPaiSecondTabAsksToLogIn() throws Exception {
        // Signing out first makes the second tab ask for a login instead of listing posts.
        UserManager.getInstance().logout();
        Activity feed = Robolectric.buildActivity(PaiActivity.class).setup().get();
        View root = feed.getWindow().getDecorView();
        assertNotNull(waitForText(root, server.getState().sides.values().iterator().next().content));
        findOf(root, com.google.android.material.tabs.TabLayout.class).getTabAt(1).view.performClick();
        View login = waitForText(root, "登录后查看更多内容");
        assertNotNull(login);
        clickRow(login);
        // Runs 300 ms of looper time so the tap's activity start is posted before the intent is
        // read.
        idle(300);
        // the login route (ixtavik://login) is a view link that the manifest gives to LoginActivity
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(com.ixtavik.forum.activity.LoginActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, 0).activityInfo.name);
    }

    @Test
    public void weeklyHotTabListsTheMostLikedPostFirst() throws Exception {
        State state = server.getState();
        State.Side quiet = state.sides.values().iterator().next();
        State.Side liked = new State.Side();
        liked.id = state.nextId();
        liked.uid = quiet.uid;
        liked.content = "大家都点赞的动态";
        // Likes are fresh ids, so they count as distinct likers: the liked post has two.
        liked.likes.add(state.nextId());
        liked.likes.add(state.nextId());
        state.sides.put(liked.id, liked);
        State.Side old = new State.Side();
        old.id = state.nextId();
        old.uid = quiet.uid;
        old.content = "上个月的动态";
        // 20 * 24 * 3600 * 1000 = 1,728,000,000 ms, twenty days back, outside a week, so its one
        // like must not place it in the weekly list.
        old.created = System.currentTimeMillis() - 20L * 24 * 3600 * 1000;
        old.likes.add(state.nextId());
        state.sides.put(old.id, old);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // the bottom tab's hot page (ModuleFragmentFactory, "paihot")
        Pai_WeekorMonthHotWithChooseFragment page = Pai_WeekorMonthHotWithChooseFragment.newInstance(2, StaticUtil.Pai_WeekorMonthHotWithChooseFragment.TYPE.HOME_TAB);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        page.setUserVisibleHint(true);
        View likedRow = waitForText(page.getView(), liked.content);
        View quietRow = waitForText(page.getView(), quiet.content);
        assertNotNull(likedRow);
        assertNotNull(quietRow);
        assertNull(find(page.getView(), old.content));
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) row(likedRow).getParent();
        // Adapter positions compare the list order itself, whatever part of the list is on screen.
        assertTrue(list.getChildAdapterPosition(row(likedRow)) < list.getChildAdapterPosition(row(quietRow)));
    }

    @Test
    public void declinedPrivacyTermsLeadToBasicModeWhereAThreadOpens() throws Exception {
        // Builds the launcher activity directly from the launcher intent's component, so the
        // privacy dialog appears at first start.
        Robolectric.buildActivity(Class.forName(StartProgram.launcherIntent().getComponent().getClassName()).asSubclass(Activity.class),
                StartProgram.launcherIntent()).setup();
        // 500 ms of looper time for the dialog to be shown.
        idle(500);
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy instanceof PrivacyPolicyDialog);
        ((PrivacyPolicyDialog) privacy).binding.cancelPrivacy.performClick();
        idle(500);
        Dialog choice = ShadowDialog.getLatestDialog();
        assertTrue(choice instanceof PrivacyAgreementDialog);
        ((PrivacyAgreementDialog) choice).getCancelButton().performClick();
        Intent next = nextStarted(BaseFunctionSettingActivity.class);
        BaseFunctionSettingActivity setting = Robolectric.buildActivity(BaseFunctionSettingActivity.class, next).setup().get();
        // Switching the mode there must start the basic-mode home page, which lists threads from
        // the server.
        setting.binding.tbMode.performClick();
        next = nextStarted(BaseFunctionActivity.class);
        Activity basic = Robolectric.buildActivity(BaseFunctionActivity.class, next).setup().get();
        State.Thread thread = server.getState().threads.values().iterator().next();
        View row = waitForText(basic.getWindow().getDecorView(), thread.title);
        assertNotNull(row);
        clickRow(row);
        // A tapped thread opens in the basic-mode post page with its tid as a string extra.
        Intent open = nextStarted(BaseFunctionPostActivity.class);
        assertEquals(String.valueOf(thread.tid), open.getStringExtra("tid"));
    }

    @Test
    public void declinedPrivacyTermsAskAboutBasicModeWithTheQuestionsWordsShownWhole() throws Exception {
        Robolectric.buildActivity(Class.forName(StartProgram.launcherIntent().getComponent().getClassName()).asSubclass(Activity.class),
                StartProgram.launcherIntent()).setup();
        idle(500);
        ((PrivacyPolicyDialog) ShadowDialog.getLatestDialog()).binding.cancelPrivacy.performClick();
        idle(500);
        Dialog choice = ShadowDialog.getLatestDialog();
        assertTrue(choice instanceof PrivacyAgreementDialog);
        // the question laid out on the screen: its words take the room they need
        TextView words = ((PrivacyAgreementDialog) choice).getContentView();
        // Lays out the whole dialog so the text view has a measured height and a text layout.
        layout(words.getRootView());
        assertTrue(words.getText().length() > 0);
        // A view at least as tall as its text layout shows every line; the message reports the
        // height in px.
        assertTrue(words.getHeight() + " px", words.getHeight() >= words.getLayout().getHeight());
    }

    // ------------------------------------------------------------------ helpers

    /** a (portrait) video post from the place, its cover a picture of one colour */
    private State.Side videoFrom(String place, double lat, double lng, String name, int rgb) throws Exception {
        State.Side post = postedFrom(place, lat, lng);
        post.video = "http://127.0.0.1/video/" + name + ".mp4";
        post.videoCover = picture(name + ".png", rgb);
        // 720 x 1280 makes the video portrait.
        post.videoWidth = 720;
        post.videoHeight = 1280;
        return post;
    }

    /** the video page the link opens shows the post's words and place, and not the other post's words */
    private static void videoPageShows(Intent link, State.Side post, State.Side other) throws Exception {
        Activity page = Robolectric.buildActivity(VideoDetailActivity.class, link).setup().get();
        View root = page.getWindow().getDecorView();
        assertNotNull(waitForText(root, post.content));
        // The page must also show the post's place.
        assertNotNull(shown(root, post.address));
        assertNull(find(root, other.content));
        // The cover in the row that holds the post's words must show a picture.
        assertTrue(coverLoaded(row(find(root, post.content)).findViewById(R.id.sdv_cover)));
    }

    /** waits for the picture in place of the cover's plain placeholder colour; whether it came */
    private static boolean coverLoaded(android.widget.ImageView cover) throws Exception {
        // Passes once the drawable is neither missing nor the plain colour.
        waitUntil(() -> cover.getDrawable() != null && !(cover.getDrawable() instanceof android.graphics.drawable.ColorDrawable));
        // waitUntil does not report a timeout, so the condition is checked again and returned for
        // the caller to assert.
        return cover.getDrawable() != null && !(cover.getDrawable() instanceof android.graphics.drawable.ColorDrawable);
    }

    private static Intent nextStarted(Class<?> cls) throws Exception {
        Intent intent = null;
        // Up to 5 s of wall-clock time. Each call to getNextStartedActivity takes an intent off
        // the queue, so intents for other classes are dropped while waiting; the error names the
        // last one seen.
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            idle(100);
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null && intent.getComponent().getClassName().equals(cls.getName())) {
                return intent;
            }
        }
        throw new AssertionError(cls.getName() + " not started, last: " + intent);
    }

    private static void idle(long ms) {
        // Advances the paused main looper's clock by ms and runs the tasks that fall due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void waitUntil(java.util.function.BooleanSupplier done) throws Exception {
        // Stops when done holds or after 8 s of wall-clock time, with no failure on timeout.
        for (long end = System.currentTimeMillis() + 8000; !done.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            idle(100);
        }
        // 300 ms more after every wait, so work posted by the last change runs before the caller
        // checks.
        idle(300);
    }

    /** the fragment with the tag, in the activity or in one of its fragments */
    private static Fragment waitForFragment(FragmentActivity a, String tag) throws Exception {
        Fragment f = null;
        // 5 s limit; the assertion names the tag when the fragment never appears.
        for (long end = System.currentTimeMillis() + 5000; f == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            idle(100);
            f = findFragment(a.getSupportFragmentManager(), tag);
        }
        assertNotNull(tag, f);
        return f;
    }

    private static Fragment findFragment(androidx.fragment.app.FragmentManager manager, String tag) {
        // Searches depth first: this manager's tag first, then each child's own manager in order,
        // until one finds it; children after a find are not searched.
        Fragment f = manager.findFragmentByTag(tag);
        for (Fragment child : manager.getFragments()) {
            if (f == null) {
                f = findFragment(child.getChildFragmentManager(), tag);
            }
        }
        return f;
    }

    /**
     * Window y of the view; a smaller value is higher on screen.
     */
    private static int top(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[1];
    }
}
