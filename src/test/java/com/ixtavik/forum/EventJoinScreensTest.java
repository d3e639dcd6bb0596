/*
 * Drives the program's own screens under Robolectric against a stub server, to check that an act
 * on one screen shows on another. The acts covered are columns added, deleted or dragged in the
 * home tab's column editor, a board or topic column opened, a follow, a Pai like, an unread
 * private message, the top-bar search entrance, a saved draft and the publish list. startServer
 * starts a fresh server and clears stored columns before each test, and stopServer lets pending
 * requests land, logs out and stops it afterwards. Most tests reach MainTabActivity through
 * mainTab, find views by their shown text and act with the local tap, drag and fingerOn helpers.
 */
package com.ixtavik.forum;

import static com.ixtavik.forum.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ixtavik.forum.activity.My.MyDraftActivity;
import com.ixtavik.forum.activity.My.PersonHomeActivity;
import com.ixtavik.forum.activity.My.myFriends.MyFriendActivity;
import com.ixtavik.forum.activity.Pai.PaiActivity;
import com.ixtavik.forum.activity.Pai.PaiDetailActivity;
import com.ixtavik.forum.activity.Pai.PaiPublishActivity;
import com.ixtavik.forum.fragment.PaiCustomFragment;
import com.ixtavik.forum.fragment.channel.ChannelFragment;
import com.ixtavik.forum.wedgit.dialog.PublishListDialog;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowPaiEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import stubserver.State;
import stubserver.StubServer;

/**
 * Acts whose news travels over the event bus, each from the program's own screens: a column added
 * in the editor, a follow made on a person's page, a like in the Pai detail, an unread private
 * message, and a configured top-bar entrance.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class EventJoinScreensTest {
    /**
     * Stub server of the running test, set in startServer and stopped in stopServer; tests read
     * and change its state directly (threads, sides, messages, likes).
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // Screens.startServer also resets the static event bus and points the program's host at
        // the new server, so it must run before any screen is started.
        server = Screens.startServer();
        // the program's store outlives a test here (its DAO is kept in a static): columns edited by
        // an earlier test are dropped, as on a fresh install
        app.draft.store.DraftRepository.clearColumns();
        // Clears the process-wide flag that a column edit was made, so this test's home strip
        // starts as a fresh process's does.
        com.ixtavik.forum.MyApplication.setHasColumnEdit(false);
    }

    @After
    public void stopServer() throws InterruptedException {
        // Settles first, so requests still under way land on this server before it stops; the
        // logout then leaves no signed-in account for the next test.
        StartProgram.settle();
        com.quadalio.qfim.core.AccountManager.logout();
        server.stop();
    }

    @Test
    public void columnAddedInTheEditorShowsInTheHomeTabRow() throws Exception {
        FragmentActivity main = mainTab();
        ChannelFragment home = (ChannelFragment) main.getSupportFragmentManager().findFragmentByTag("maintab_0");
        // Waits for 论坛 so the strip holds its loaded columns; without it, the absence check below
        // would pass on a strip not yet loaded.
        waitFor(() -> shown(home.getView(), "论坛") != null);
        assertEquals(null, shown(home.getView(), "本地"));
        tap(home.getView().findViewById(R.id.rl_cross_button));
        View editor = home.tabEditPopWindow.getContentView();
        // The editor stays open: 本地 must reach the home strip as soon as it is tapped in the
        // editor, not only when the editor closes.
        tap(shown(editor, "本地"));
        assertNotNull(shown(home.getView(), "本地"));
    }

    @Test
    public void columnsAddedAndDeletedInTheEditorStaySoAtTheNextStart() throws Exception {
        ChannelFragment home = homeTab();
        tap(home.getView().findViewById(R.id.rl_cross_button));
        View editor = home.tabEditPopWindow.getContentView();
        // 本地 comes from the all-columns grid (rv_all_col), while 话题 is deleted from the
        // chosen-columns grid (rv_content) after edit mode is on.
        tap(shown(editor.findViewById(R.id.rv_all_col), "本地"));
        tap(editor.findViewById(R.id.btn_edit));
        // Lays the popup out on the 720 x 1440 test screen, so the grid's rows have sizes and
        // positions before one is looked up and its delete mark tapped.
        layout(editor);
        tap(row(shown(editor.findViewById(R.id.rv_content), "话题")).findViewById(R.id.iv_delete));
        tap(editor.findViewById(R.id.rl_cross_button));
        // Six columns are left once 话题 is gone, and 本地 follows them at the end of the strip.
        assertEquals(List.of("推荐", "论坛", "动态", "关注", "精选", "本地圈", "本地"), strip(home));
        StartProgram.settle();
        // Lets the saving of the edited columns finish before the next start reads them back.
        settle(500);
        // the next start: a new process has no edit made yet, only the stored columns (the stored
        // recommended ones come first)
        com.ixtavik.forum.MyApplication.setHasColumnEdit(false);
        // Compared as a set: after the next start only which columns are present is checked, since
        // the stored recommended ones come first and the order may differ.
        assertEquals(Set.of("推荐", "论坛", "动态", "关注", "精选", "本地圈", "本地"), new HashSet<>(strip(homeTab())));
    }

    @Test
    public void columnDraggedInEditModeKeepsItsPlaceOnTheHomeStrip() throws Exception {
        ChannelFragment home = homeTab();
        tap(home.getView().findViewById(R.id.rl_cross_button));
        View editor = home.tabEditPopWindow.getContentView();
        ViewGroup grid = editor.findViewById(R.id.rv_content);
        tap(editor.findViewById(R.id.btn_edit));
        layout(editor);
        // a delete first: the rows are bound again, each starting a drag (HomePWRecommendAdapter)
        tap(row(shown(grid, "话题")).findViewById(R.id.iv_delete));
        layout(editor);
        // Moves 论坛's row past the middle of 动态's row, so the grid puts 论坛 after 动态; the strip must
        // show that order when the editor closes and again after the next start.
        drag(grid, row(shown(grid, "论坛")), row(shown(grid, "动态")));
        tap(editor.findViewById(R.id.rl_cross_button));
        assertEquals(List.of("推荐", "动态", "论坛", "关注", "精选", "本地圈"), strip(home));
        StartProgram.settle();
        settle(500);
        com.ixtavik.forum.MyApplication.setHasColumnEdit(false);
        assertEquals(List.of("推荐", "动态", "论坛", "关注", "精选", "本地圈"), strip(homeTab()));
    }

    @Test
    public void boardColumnAddedInTheEditorShowsTheBoardAboveItsThreads() throws Exception {
        State.Thread welcome = thread("欢迎来到本地生活");
        // The new thread is on the same board and by the same author as the welcome thread, so the
        // board column must list both, with the newer one above.
        State.Thread newer = server.getState().addThread(welcome.fid, welcome.uid, "周末集市在哪", "求推荐");
        ChannelFragment home = homeTab();
        addAndOpen(home, "本地生活");
        // The board bar is shown only once the column's data has arrived, so the wait checks that
        // the bar exists and that it is shown.
        waitFor(() -> home.getView().findViewById(R.id.rl_top_forum) != null && home.getView().findViewById(R.id.rl_top_forum).isShown());
        View bar = home.getView().findViewById(R.id.rl_top_forum);
        // The list is looked up from the laid-out root, because the recycler is not inside the
        // bar; layout gives its rows positions for the comparisons below.
        View list = layout(bar.getRootView()).findViewById(R.id.recyclerView);
        assertNotNull(shown(bar, "本地生活"));
        assertNotNull(shown(bar, "吃喝玩乐，身边事"));
        // its threads under the bar, newest first, and none of another board
        assertTrue(top(bar) + bar.getHeight() <= top(shown(list, newer.title)));
        assertTrue(top(shown(list, newer.title)) < top(shown(list, welcome.title)));
        assertNull(shown(list, "晒晒你的作品"));
        // the bar opens the board
        tap(bar);
        Intent board = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The board screen gets the fid as a string extra, so the int fid is turned into a string
        // before the comparison.
        assertEquals(String.valueOf(welcome.fid), board.getStringExtra("fid"));
    }

    @Test
    public void topicColumnAddedInTheEditorShowsTheTopicAboveItsPosts() throws Exception {
        // the site's 随手拍 topic holds its first Pai post; a person publishes one into it (#随手拍#) and one outside
        State.Side first = server.getState().sides.values().iterator().next();
        signedIn("tia");
        // One post carries the #随手拍# tag and one does not, so the column must list the first and
        // leave out the second.
        publish("#随手拍#楼下新开的面包店");
        publish("路口的晚霞");
        ChannelFragment home = homeTab();
        addAndOpen(home, "随手拍");
        waitFor(() -> home.getView().findViewById(R.id.ll_topic_top) != null && home.getView().findViewById(R.id.ll_topic_top).isShown());
        View bar = home.getView().findViewById(R.id.ll_topic_top);
        View list = layout(bar.getRootView()).findViewById(R.id.recyclerview_topic);
        assertNotNull(shown(bar, "随手拍"));
        assertNotNull(shown(bar, "2人参与"));
        // its posts under the bar, side by side, the newest first; not the post outside it
        assertTrue(top(bar) + bar.getHeight() <= top(find(list, "楼下新开的面包店")));
        // Side by side means same band, different left edges: the newer post's left edge must be
        // left of the older first post's.
        assertTrue(left(find(list, "楼下新开的面包店")) < left(shown(list, first.content)));
        assertNull(find(list, "路口的晚霞"));
        // the bar opens the topic's page
        tap(bar);
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The topic page gets the topic id as a string tag_id extra; first.topics.get(0) is the id
        // of the 随手拍 topic.
        assertEquals(String.valueOf(first.topics.get(0)), page.getStringExtra("tag_id"));
    }

    @Test
    public void followMadeOnAPersonsPageShowsInTheFollowsList() throws Exception {
        State.User bert = signedIn("bert");
        State.User cleo = user("cleo");
        // The follows list is opened before the follow and stays open, so the test checks that it
        // updates in place rather than on a fresh open.
        Activity friends = start(MyFriendActivity.class, new Intent());
        // A second of settling lets the list load, so the null check below is a real absence and
        // not an empty list still loading.
        settle(1000);
        assertEquals(null, shown(friends.getWindow().getDecorView(), "cleo"));
        // The person page takes the uid as a string extra.
        Activity home = start(PersonHomeActivity.class, new Intent().putExtra("uid", String.valueOf(cleo.id)));
        waitFor(() -> home.findViewById(R.id.bt_follow_person_home) != null && home.findViewById(R.id.bt_follow_person_home).isShown());
        tap(home.findViewById(R.id.bt_follow_person_home));
        // First the server state must hold the follow; only then is the already-open list expected
        // to show the followed user.
        waitFor(() -> bert.follows.contains(cleo.id));
        waitFor(() -> shown(friends.getWindow().getDecorView(), "cleo") != null);
    }

    @Test
    public void likeInThePaiDetailShowsOnTheFeedRowBehindIt() throws Exception {
        State.User me = signedIn("fan");
        // The first side in the server's map is taken as the post the Pai feed shows.
        State.Side post = server.getState().sides.values().iterator().next();
        FragmentActivity feed = Robolectric.buildActivity(PaiActivity.class).setup().get();
        waitFor(() -> shown(feed.getWindow().getDecorView(), post.content) != null);
        tap(shown(feed.getWindow().getDecorView(), post.content));
        // The tap only records the intent: it is checked to target PaiDetailActivity, and the
        // detail screen is then built from that intent by hand.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PaiDetailActivity.class.getName(), next.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(PaiDetailActivity.class, next).setup().get();
        waitFor(() -> shown(detail.getWindow().getDecorView(), post.content) != null);
        tap(detail.findViewById(R.id.rl_pai_detail_like));
        // post.likes is changed on the server's thread; Screens.waitFor treats a
        // ConcurrentModificationException while reading it as not yet.
        waitFor(() -> post.likes.contains(me.id));
        // the row of the feed behind the detail now holds the like (InfoFlowPaiAdapter draws it), once the answer is in
        PaiCustomFragment page = (PaiCustomFragment) feed.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        // The feed's row is read from the adapter's entity rather than from its view, found by the
        // post id in the PaiCustomFragment inside fl_container.
        InfoFlowPaiEntity row = page.adapter.findInfoFlowAdapter(post.id).getPaiEntity();
        waitFor(() -> row.getIs_liked() == 1);
        // The count must be exactly 1, the one like made here.
        assertEquals(1, row.getLike_num());
    }

    @Test
    public void unreadPrivateMessageShowsACountOnTheMessageTab() throws Exception {
        State.User ivan = user("ivan");
        State.User hana = signedIn("hana");
        FragmentActivity main = mainTab();
        ViewGroup tabs = main.findViewById(R.id.bottomTabLayout);
        // Child 3 of the bottom tab layout is taken as the message tab; its own text carries the
        // unread count, first 消息 and then 消息 1.
        TextView message = (TextView) tabs.getChildAt(3);
        // the message tab's page starts the IM connection
        tap(message);
        settle(1000);
        // Before any message arrives, the tab reads plain 消息 with no count.
        assertEquals("消息", message.getText().toString());
        State.Message m = new State.Message();
        m.id = server.getState().nextId();
        m.from = ivan.id;
        m.to = hana.id;
        m.content = "在吗";
        // The message is put straight into the server's state, from the other user to the
        // signed-in one; the program must learn of it over the IM connection the tab opened.
        server.getState().messages.add(m);
        // contentEquals compares with the CharSequence the TextView holds, and the wait ends once
        // the count 1 shows.
        waitFor(() -> "消息 1".contentEquals(message.getText()));
    }

    @Test
    public void configuredTopBarEntranceOpensItsScreen() throws Exception {
        FragmentActivity main = mainTab();
        View home = main.getSupportFragmentManager().findFragmentByTag("maintab_0").getView();
        com.qianfanyun.base.wedgit.MainTabBar.MainTabBar bar = home.findViewById(R.id.mainTabBar);
        // powerfulsearch is the key the entrance is looked up by in the top bar's right-hand view;
        // the entrance must be shown and must start ForumSearchActivity, checked by class name.
        View search = bar.getRightView().getEntranceView("powerfulsearch");
        assertTrue(search.isShown());
        tap(search);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.ixtavik.forum.activity.Forum.ForumSearchActivity", next.getComponent().getClassName());
    }

    @Test
    public void longPressOnAColumnInTheEditorTurnsEditIntoDone() throws Exception {
        FragmentActivity main = mainTab();
        ChannelFragment home = (ChannelFragment) main.getSupportFragmentManager().findFragmentByTag("maintab_0");
        waitFor(() -> shown(home.getView(), "论坛") != null);
        tap(home.getView().findViewById(R.id.rl_cross_button));
        View editor = home.tabEditPopWindow.getContentView();
        TextView edit = editor.findViewById(R.id.btn_edit);
        // The edit button starts as 编辑, and a long press on a chosen column must turn it into 完成.
        assertEquals("编辑", edit.getText().toString());
        // performLongClick returns true only when a long-click listener handled the press, so this
        // assert also checks that the column takes long presses.
        assertTrue(shown(editor.findViewById(R.id.rv_content), "论坛").performLongClick());
        settle(300);
        assertEquals("完成", edit.getText().toString());
    }

    @Test
    public void draftSavedWhileMyDraftsIsOpenShowsThere() throws Exception {
        signedIn("dora");
        // My drafts is opened first and stays open behind the publish screen, so the new draft
        // must show there without reopening it.
        Activity drafts = start(MyDraftActivity.class, new Intent());
        settle(500);
        Activity publish = start(PaiPublishActivity.class, new Intent());
        settle(500);
        ((EditText) publish.findViewById(R.id.pai_publish_et_input)).setText("窗外在下雪");
        // Backing out of the publish screen with text typed asks in a dialog, and 保存 there saves
        // the draft.
        publish.onBackPressed();
        // tap climbs from the 保存 text to its nearest clickable parent in the latest dialog's
        // window.
        tap(shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "保存"));
        waitFor(() -> shown(drafts.getWindow().getDecorView(), "窗外在下雪") != null);
    }

    @Test
    public void centreButtonOpensThePublishList() throws Exception {
        signedIn("pia");
        FragmentActivity main = mainTab();
        tap(shown(main.findViewById(R.id.bottomTabLayout), "发布"));
        settle(300);
        // 发布 opens PublishListDialog, a dialog fragment found by its tag.
        PublishListDialog dialog = (PublishListDialog) main.getSupportFragmentManager().findFragmentByTag("PublishListDialog");
        View window = dialog.getDialog().getWindow().getDecorView();
        assertNotNull(shown(window, "发帖"));
        // a finger on 发动态 closes the list and opens the picker of a Pai post's pictures
        fingerOn(window, shown(window, "发动态"));
        // next waits for the started activity and builds it, so the check is made on the screen
        // actually running.
        assertEquals(com.ixtavik.forum.activity.photo.refactor.NewPhotoActivity.class, next().getClass());
        // getDialog is null once the dialog fragment has been dismissed and its view destroyed.
        assertNull(dialog.getDialog());
    }

    @Test
    public void publishListClosesFromItsCloseMark() throws Exception {
        FragmentActivity main = mainTab();
        tap(shown(main.findViewById(R.id.bottomTabLayout), "发布"));
        settle(300);
        PublishListDialog dialog = (PublishListDialog) main.getSupportFragmentManager().findFragmentByTag("PublishListDialog");
        View window = dialog.getDialog().getWindow().getDecorView();
        // The close mark gets a touch down and up through the dialog window's own dispatch, in the
        // same way 发动态 does above.
        fingerOn(window, window.findViewById(R.id.iv_close));
        settle(300);
        // The tag no longer resolves once the dialog fragment has been removed.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("PublishListDialog"));
        // and opens nothing
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    // ------------------------------------------------------------------ helpers

    private ChannelFragment homeTab() throws Exception {
        // Returns the fragment tagged maintab_0 only after 论坛 shows, the mark that its strip holds
        // the loaded columns.
        ChannelFragment home = (ChannelFragment) mainTab().getSupportFragmentManager().findFragmentByTag("maintab_0");
        waitFor(() -> shown(home.getView(), "论坛") != null);
        return home;
    }

    /** adds the column of the editor's 更多栏目 named so, closes the editor and opens the column from the strip */
    private static void addAndOpen(ChannelFragment home, String name) {
        tap(home.getView().findViewById(R.id.rl_cross_button));
        View editor = home.tabEditPopWindow.getContentView();
        tap(shown(editor.findViewById(R.id.rv_all_col), name));
        tap(editor.findViewById(R.id.rl_cross_button));
        // Tapping the new column's name on the tab strip makes it the visible page.
        tap(shown(home.getView().findViewById(R.id.tabLayout), name));
    }

    /** publishes a Pai post of that text as the signed-in person (side/create) */
    private static void publish(String content) throws Exception {
        com.qianfanyun.base.entity.pai.Pai_Upload_Parmer_Entity post = new com.qianfanyun.base.entity.pai.Pai_Upload_Parmer_Entity();
        post.content = content;
        // Creates the post through the API with the session of the signed-in person, without the
        // publish screen; the test expects ret 0 for a post created.
        assertEquals(0, net.ApiClient.getInstance().create(app.api2.SideApi.class).createSide(post).execute().body().getRet());
    }

    private static int top(View v) {
        int[] at = new int[2];
        // getLocationInWindow fills x in slot 0 and y in slot 1; top returns y, and left below
        // returns x.
        v.getLocationInWindow(at);
        return at[1];
    }

    private static int left(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[0];
    }

    /** the names on the home tab's column strip, in order */
    private static List<String> strip(ChannelFragment home) {
        com.qianfanyun.qfui.tablelayout.QFSlidingTabLayout tabs = home.getView().findViewById(R.id.tabLayout);
        List<String> names = new java.util.ArrayList<>();
        // Reads each tab's title view by index, so the list keeps the strip's order.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            names.add(tabs.getTitleView(i).getText().toString());
        }
        return names;
    }

    private FragmentActivity mainTab() throws Exception {
        // Runs the program from its launcher intent until MainTabActivity is reached (within 30000
        // ms, with target/screens-test given as its folder), then takes the last activity reached.
        List<Activity> reached = StartProgram.run(StartProgram.launcherIntent(), MainTabActivity.class.getName(), 30000, new File("target/screens-test"));
        FragmentActivity main = (FragmentActivity) reached.get(reached.size() - 1);
        settle(1000);
        return main;
    }

    /** a finger put on the middle of {@code target} and lifted, as the window {@code root} takes it */
    private static void fingerOn(View root, View target) {
        int[] at = new int[2];
        target.getLocationInWindow(at);
        // The centre of the target in window coordinates: at its left and top edges plus half its
        // width and height.
        float x = at[0] + target.getWidth() / 2f, y = at[1] + target.getHeight() / 2f;
        long down = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // Down and up share one down time, with the up 80 ms later; dispatched to root, the touch
        // goes through the window's own hit testing, and idle then runs the click the up posts.
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 80, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** a finger put on {@code from}, moved a quarter past the middle of {@code to} and lifted */
    private static void drag(ViewGroup grid, View from, View to) {
        long down = android.os.SystemClock.uptimeMillis();
        // getX and getY are relative to the grid, so the events are dispatched to the grid itself
        // and not to the window.
        float x0 = from.getX() + from.getWidth() / 2f, y0 = from.getY() + from.getHeight() / 2f;
        // The end point is three quarters across the target row; with a row 100 px wide at x 200,
        // x1 is 275, past its middle at 250.
        float x1 = to.getX() + to.getWidth() * 3 / 4f, y1 = to.getY() + to.getHeight() / 2f;
        grid.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten steps, each after 50 ms of looper time; step i lies i tenths of the way, so step
            // 5 is halfway, and the layout after each step moves the rows the grid reordered.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            grid.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(),
                    android.view.MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
            layout(grid.getRootView());
        }
        grid.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, x1, y1, 0));
        // Lets work posted after the lift run for 500 ms of looper time before the test goes on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static void settle(long ms) throws InterruptedException {
        // Counted in wall-clock time, unlike Screens.settle: each pass advances the looper 100 ms
        // and sleeps 20 ms, so settle(500) runs up to about 25 passes, up to 2500 ms of program
        // time.
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static void tap(View v) {
        assertNotNull(v);
        // shown returns the TextView, while the click listener may sit on an enclosing row, so
        // this climbs to the nearest clickable ancestor; Screens.tap then asserts the click was
        // handled.
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        Screens.tap(v);
    }
}
