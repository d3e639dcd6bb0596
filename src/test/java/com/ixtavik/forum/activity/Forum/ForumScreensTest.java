/*
 * Robolectric tests that drive the forum board, thread, publish and Pai screens through the
 * program's own activities against a StubServer that is started before each test and stopped after
 * it. Each test seeds or reads the server's State, opens screens with Robolectric or the static
 * Screens helpers, taps views, then repeatedly idles the main looper until the screen or the
 * server state changes. Assertions check both sides: views, web view loads, dialogs, clipboard,
 * toasts and inserted media on the app side, and threads, replies, notices, likes and collectors
 * on the server side. The private helpers threadScreen, loaded and fromTheThreadsSheet open a
 * thread, read its rendered page and tap its 分享 sheet, while threadWithReplies and publishPai seed
 * or post content that several tests share.
 */
package com.ixtavik.forum.activity.Forum;

import static com.ixtavik.forum.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.Screens;
import com.ixtavik.forum.StartProgram;
import com.ixtavik.forum.activity.Pai.PaiActivity;
import com.ixtavik.forum.activity.Pai.PaiDetailActivity;
import com.ixtavik.forum.activity.Pai.PaiPublishActivity;
import com.ixtavik.forum.fragment.adapter.ForumPlatePagerAdapter;
import com.ixtavik.forum.fragment.forum.ForumPlateFragment;
import com.ixtavik.forum.fragment.forum.ForumPlateHotFragment;
import com.ixtavik.forum.fragment.forum.ForumPlateReplyFragment;
import com.ixtavik.forum.newforum.activity.NewForumPublish2Activity;
import com.qianfanyun.base.util.AdStatUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import app.model2.StringIntPair;
import app.settings.AppConfig;
import app.share.dialog.CustomTitleDialog;
import session.UserManager;
import stubserver.State;
import stubserver.StubServer;

/** The forum and Pai screens against the server stand-in, through the program's own activities. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class ForumScreensTest {
    /**
     * Replaced before every test, so each test reads and seeds its own server State through
     * server.getState().
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // Runs before every test, ahead of any activity, because the screens load their data from
        // this server as soon as they are built.
        server = Screens.startServer();
        Screens.forgetTaps();
    }

    @After
    public void stopServer() throws InterruptedException {
        // JUnit runs @After even when a test fails, so the server is always stopped before the
        // next test starts its own.
        Screens.stopServer(server);
    }

    @Test
    public void boardsLatestRepliesTabListsEachThreadOnce() throws Exception {
        // The board is found by name in the server state, and its fid is passed as the string
        // extra the board fragment reads.
        Activity a = start(ForumPlateActivity.class, ForumPlateFragment.ARG_FID, String.valueOf(board("本地生活").fid));
        // Waiting for the first thread's title ensures the board's first answer has arrived before
        // any tab is tapped.
        waitForText(a.getWindow().getDecorView(), "欢迎来到本地生活");
        // the 最新回复 tab, tapped, asks for its first page once (the lazy base loaded it again beside
        // the tab's own first-show load, and both answers were listed)
        tap(shown(a.findViewById(R.id.tabLayout), "最新回复"));
        ViewPager pager = a.findViewById(R.id.viewpager);
        // The adapter's item at the pager's current position is the fragment the tapped tab now
        // shows.
        Fragment replies = ((ForumPlatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        assertTrue(replies instanceof ForumPlateReplyFragment);
        waitForText(replies.getView(), "欢迎来到本地生活");
        // Without this pause, a second answer arriving late would not be listed yet and a doubled
        // list would still pass.
        settle(2000);
        // Exactly one is required: 0 means the thread never showed, and 2 means two answers were
        // both listed.
        assertEquals(1, Collections.frequency(texts(layout(replies.getView())), "欢迎来到本地生活"));
    }

    @Test
    public void boardsTabsRefreshedWhileTheirFirstPageLoadsListEachThreadOnce() throws Exception {
        Activity a = start(ForumPlateActivity.class, ForumPlateFragment.ARG_FID, String.valueOf(board("本地生活").fid));
        waitForText(a.getWindow().getDecorView(), "欢迎来到本地生活");
        // Lets the board's own first loads finish, so only the tab's load and the forced refresh
        // remain in flight below.
        StartProgram.settle();
        ViewPager pager = a.findViewById(R.id.viewpager);
        // For each tab, the click and refreshData run with no settle between them, so the
        // refresh's request is sent while the tab's first page is still unanswered.
        for (String tab : new String[]{"最新回复", "热门"}) {
            // the tab, chosen, asks for its first page; the board's refresh after a publish (refreshData, on
            // RefreshUtil's broadcast) asks again before it answers
            assertTrue(shown(a.findViewById(R.id.tabLayout), tab).performClick());
            ((ForumPlateActivity) a).plateFragment.refreshData();
            StartProgram.settle();
            View list = ((ForumPlatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
            // The tab name is the assertion message, so a failure says which of the two tabs
            // listed the thread twice.
            assertEquals(tab, 1, Collections.frequency(texts(layout(list)), "欢迎来到本地生活"));
        }
    }

    @Test
    public void boardsHotTabKeepsATypePickedFromTheTitleAndListsItsThreads() throws Exception {
        Activity a = start(ForumPlateActivity.class, ForumPlateFragment.ARG_FID, String.valueOf(board("本地生活").fid));
        waitForText(a.getWindow().getDecorView(), "欢迎来到本地生活");
        tap(shown(a.findViewById(R.id.tabLayout), "热门"));
        ViewPager pager = a.findViewById(R.id.viewpager);
        ForumPlateHotFragment hot = (ForumPlateHotFragment) ((ForumPlatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        waitForText(hot.getView(), "欢迎来到本地生活");
        // a type picked from the title's list (its row posts it): the tab asks for that type from now on and lists the answer
        StringIntPair type = new StringIntPair();
        type.setCode(7);
        MyApplication.getBus().post(type);
        StartProgram.settle();
        // The typeId field is read directly, so the check does not depend on what the server
        // returns for that type.
        assertEquals(7, hot.typeId);
        // The tab still lists the thread after switching to type 7, which shows that the answer to
        // the typed request is listed.
        assertNotNull(shown(layout(hot.getView()), "欢迎来到本地生活"));
    }

    @Test
    public void boardsShareOpensItsDialogWhoseCopyTakesTheBoardsLink() throws Exception {
        State.Forum board = board("本地生活");
        Activity a = start(ForumPlateActivity.class, ForumPlateFragment.ARG_FID, String.valueOf(board.fid));
        waitForText(a.getWindow().getDecorView(), "欢迎来到本地生活");
        tap(a.findViewById(R.id.icon_share));
        // The share icon shows a plain Dialog, which ShadowDialog records as the latest one.
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share != null && share.isShowing());
        // 复制 puts the board's link on the clipboard
        clickRow(shown(share.getWindow().getDecorView(), "复制"));
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link must end with the board's id, for example fid 3 gives a clip ending in
        // "fid=3".
        assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().endsWith("fid=" + board.fid));
    }

    @Test
    public void boardListOpensABoardThatListsItsThreads() throws Exception {
        // the board list (社区) shows the server's boards; a board opens its page
        Activity all = Robolectric.buildActivity(Forum_AllActivity.class).setup().get();
        View boardRow = waitForText(all.getWindow().getDecorView(), "本地生活");
        assertNotNull(boardRow);
        clickRow(boardRow);
        // Robolectric records started intents without launching them, so the test builds the next
        // activity itself from the recorded intent.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ForumPlateActivity.class.getName(), intent.getComponent().getClassName());
        // The board page receives its fid as a string extra under the fragment's ARG_FID key.
        assertEquals(String.valueOf(board("本地生活").fid), intent.getStringExtra(ForumPlateFragment.ARG_FID));
        Activity a = Robolectric.buildActivity(ForumPlateActivity.class, intent).setup().get();
        View row = waitForText(a.getWindow().getDecorView(), "欢迎来到本地生活");
        assertNotNull(row);
        // a thread row opens the thread screen
        row.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SystemPostActivity.class.getName(), next.getComponent().getClassName());
        // The thread screen receives its thread id as the string extra "tid".
        assertEquals(String.valueOf(thread("欢迎来到本地生活").tid), next.getStringExtra("tid"));
        // its publish button opens the publish screen for this board
        session("browser");
        a.findViewById(R.id.iv_publish).performClick();
        Intent publish = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ForumPublishActivity.class.getName(), publish.getComponent().getClassName());
        assertEquals(intent.getStringExtra(ForumPlateFragment.ARG_FID), publish.getStringExtra("fid"));
    }

    @Test
    public void threadScreenShowsItsReplyAndTakesOne() throws Exception {
        session("replier");
        State.Thread t = thread("欢迎来到本地生活");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SystemPostActivity.class).putExtra("tid", String.valueOf(t.tid));
        Activity a = Robolectric.buildActivity(SystemPostActivity.class, intent).setup().get();
        WebView web = null;
        // Polls for up to 10 seconds, idling the main looper 100 ms per pass, until the web view
        // exists and has been given HTML through loadDataWithBaseURL.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            web = findOf(a.getWindow().getDecorView(), WebView.class);
            if (web != null && shadowOf(web).getLastLoadDataWithBaseURL() != null) {
                break;
            }
        }
        assertNotNull(web);
        // The shadow keeps the HTML handed to loadDataWithBaseURL; its data field is the whole
        // rendered thread page.
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("欢迎来到本地生活") && html.contains("第一个回复：周末的集市很热闹。"));

        // a reply through the screen's reply box reaches the thread and is counted on the screen
        a.findViewById(R.id.ll_say_post).performClick();
        // The reply box is a fragment added under the tag "JsReplyView"; it is polled for up to 5
        // seconds because it is not attached at once.
        androidx.fragment.app.Fragment box = null;
        for (long end = System.currentTimeMillis() + 5000; box == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            box = ((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag("JsReplyView");
        }
        assertNotNull(box);
        findOf(box.getView(), EditText.class).setText("我也去过");
        find(box.getView(), "发送").performClick();
        // The server's reply count is recorded right after the send tap, before the main looper is
        // idled again.
        int replies = t.replies.size();
        TextView count = a.findViewById(R.id.tv_reply_num);
        // the screen counts the reply once the server's answer reaches it, some time after the server holds it
        waitFor(() -> t.replies.size() > replies && !count.getText().toString().equals(String.valueOf(replies)));
        assertEquals("我也去过", t.replies.get(t.replies.size() - 1).content);
        // The counter matches the server's total; for example, one existing reply plus this one
        // gives "2".
        assertEquals(String.valueOf(t.replies.size()), count.getText().toString());
    }

    @Test
    public void replySentAsAnonymousFromTheReplyBoxReachesOthersWithoutItsAuthor() throws Exception {
        session("whisperer");
        State.Thread t = thread("欢迎来到本地生活");
        Activity a = threadScreen(t);
        tap(a, R.id.ll_say_post);
        // A one-element array lets the lambda below store the fragment it finds, since a lambda
        // can only capture effectively final locals.
        Fragment[] box = new Fragment[1];
        // The fragment's view must also exist, because the tick box and text field are looked up
        // inside it.
        waitFor(() -> (box[0] = ((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag("JsReplyView")) != null && box[0].getView() != null);
        shown(box[0].getView(), "匿名").performClick(); // a tick box: ticked, it tells of no click handler
        findOf(box[0].getView(), EditText.class).setText("悄悄说一句");
        tap(shown(box[0].getView(), "发送"));
        // Done once the server's newest reply has this text; the author check follows from another
        // user's view.
        waitFor(() -> "悄悄说一句".equals(t.replies.get(t.replies.size() - 1).content));
        // another opens the thread: the reply is there, from 匿名用户
        session("reader");
        // A new session and a freshly opened thread screen, so the page comes from the server as
        // that reader sees it.
        String html = loaded(threadScreen(t));
        // The reply must show, credited to 匿名用户, with no trace of the sender's username anywhere
        // on the page.
        assertTrue(html, html.contains("悄悄说一句") && html.contains("匿名用户") && !html.contains("whisperer"));
    }

    @Test
    public void onlyTheAuthorFromTheThreadsSheetShowsTheAuthorsRepliesAlone() throws Exception {
        State.User author = session("porter");
        // A thread written by the signed-in user, so that user is the author the sheet's 只看楼主
        // filters to.
        State.Thread t = server.getState().addThread(board("本地生活").fid, author.id, "谁有多余的纸箱", "搬家要用");
        // Two replies, one from another user and then one from the author, each with a fresh pid
        // and text such as "mover的回复".
        for (State.User u : new State.User[]{user("mover"), author}) {
            State.Reply rp = new State.Reply();
            rp.pid = server.getState().nextId();
            rp.uid = u.id;
            rp.content = u.username + "的回复";
            t.replies.add(rp);
        }
        Activity a = start(SystemPostActivity.class, "tid", String.valueOf(t.tid));
        WebView[] web = new WebView[1];
        waitFor(() -> (web[0] = findOf(a.getWindow().getDecorView(), WebView.class)) != null
                && shadowOf(web[0]).getLastLoadDataWithBaseURL() != null);
        tap(a.findViewById(R.id.icon_share));
        clickRow(shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "只看楼主"));
        // the page again, with the author's reply and not the other's
        waitFor(() -> !shadowOf(web[0]).getLastLoadDataWithBaseURL().data.contains("mover的回复"));
        assertTrue(shadowOf(web[0]).getLastLoadDataWithBaseURL().data.contains("porter的回复"));
    }

    @Test
    public void jumpPageFromTheThreadsSheetShowsThatPageOfReplies() throws Exception {
        State.User author = user("cyclist");
        State.Thread t = server.getState().addThread(board("本地生活").fid, author.id, "二手自行车", "谁要");
        // Twenty-one replies by the author, "第1条回复" through "第21条回复", so page 1 cannot hold them
        // all.
        for (int i = 1; i <= 21; i++) {
            State.Reply rp = new State.Reply();
            rp.pid = server.getState().nextId();
            rp.uid = author.id;
            rp.content = "第" + i + "条回复";
            t.replies.add(rp);
        }
        Activity a = threadScreen(t);
        String first = loaded(a);
        fromTheThreadsSheet(a, "跳页");
        Dialog jump = ShadowDialog.getLatestDialog();
        ((EditText) jump.findViewById(R.id.edit_page)).setText("2");
        tap(jump.findViewById(R.id.btn_confirm));
        // page 2: the reply page 1 had no room for, and none of page 1's
        waitFor(() -> !loaded(a).equals(first));
        for (State.Reply rp : t.replies) {
            // Each reply must be on exactly one of the two pages: present on both or on neither
            // makes the two contains calls equal and fails.
            assertTrue(rp.content, first.contains(rp.content) != loaded(a).contains(rp.content));
        }
    }

    @Test
    public void threadOpensOldestReplyFirstAndTheSheetsSortShowsNewestFirst() throws Exception {
        // Three replies in creation order, so the default page must list them in that same order.
        Activity a = threadScreen(threadWithReplies("早的回复", "中间的回复", "晚的回复"));
        String first = loaded(a);
        assertTrue(first, first.indexOf("早的回复") < first.indexOf("中间的回复") && first.indexOf("中间的回复") < first.indexOf("晚的回复"));
        // Tapping the sheet's 正序查看 item must flip the page to newest first, as the next assert
        // checks.
        fromTheThreadsSheet(a, "正序查看");
        waitFor(() -> !loaded(a).equals(first));
        String sorted = loaded(a);
        assertTrue(sorted, sorted.indexOf("晚的回复") < sorted.indexOf("中间的回复") && sorted.indexOf("中间的回复") < sorted.indexOf("早的回复"));
    }

    @Test
    public void signingInOnAThreadKeepsItsRepliesOldestFirst() throws Exception {
        UserManager.getInstance().logout(); // a guest, not the user an earlier test signed in
        // The user must exist on the server for the sign-in below, while no session is set, so the
        // thread opens for a guest.
        user("ivy");
        Activity a = threadScreen(threadWithReplies("早的回复", "晚的回复"));
        // The load record object itself is kept, so the wait below can detect any new load by
        // identity even if its HTML were equal.
        ShadowWebView.LoadDataWithBaseURL first = shadowOf(findOf(a.getWindow().getDecorView(), WebView.class)).getLastLoadDataWithBaseURL();
        // a guest's 说点什么 opens the login screen; signed in, the thread is loaded again
        tap(a, R.id.ll_say_post);
        // next() is the screen the guest's 说点什么 tap opened, and the sign-in is done on it.
        signInOn(next(), "ivy", "pw-ivy");
        waitFor(() -> shadowOf(findOf(a.getWindow().getDecorView(), WebView.class)).getLastLoadDataWithBaseURL() != first);
        String again = loaded(a);
        assertTrue(again, again.indexOf("早的回复") < again.indexOf("晚的回复"));
        // in the order the sheet's sort item names
        tap(a.findViewById(R.id.icon_share));
        // After the reload the sheet's sort item still reads 正序查看, so the screen's sort state
        // agrees with the oldest-first page.
        assertNotNull(shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "正序查看"));
    }

    @Test
    public void manageFromTheThreadsSheetOpensItsManagePageForTheAdminAndKeepsItsOrderOthersSeeNone() throws Exception {
        State.Thread t = threadWithReplies("早的回复", "晚的回复");
        // The signed-in user's id becomes the server's admin id, which decides whether the sheet
        // offers 管理操作.
        server.getState().admin = signedIn("warden").id;
        Activity a = threadScreen(t);
        String first = loaded(a);
        fromTheThreadsSheet(a, "管理操作");
        // the site's manage page of this thread
        String manage = webPageNext();
        assertTrue(manage, manage.contains("阳台种菜"));
        // the thread as it was: its sheet's sort (at the row's end) still 正序查看, its page not loaded again
        tap(a.findViewById(R.id.icon_share));
        RecyclerView items = ShadowDialog.getLatestDialog().findViewById(R.id.forum_recyclerView);
        // The sort item sits at the end of the sheet's row, so the list is scrolled there before
        // the item is looked up among shown views.
        items.scrollToPosition(items.getAdapter().getItemCount() - 1);
        assertNotNull(shown(layout(items), "正序查看"));
        // The page data is unchanged, so opening the manage page neither reloaded nor re-sorted
        // the thread.
        assertEquals(first, loaded(a));
        // one who is no admin sees no 管理操作
        signedIn("reader");
        // A thread screen opened anew for a non-admin user, whose sheet must not offer 管理操作.
        tap(threadScreen(t).findViewById(R.id.icon_share));
        assertNull(shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "管理操作"));
    }

    /** a thread of 本地生活 with these replies, oldest first */
    private State.Thread threadWithReplies(String... replies) {
        // The thread and each of its replies are written by one user, 阳台种菜 in 本地生活; each reply
        // takes a fresh pid from the state and the replies keep the order of the arguments.
        State.User author = user("gardener");
        State.Thread t = server.getState().addThread(board("本地生活").fid, author.id, "阳台种菜", "番茄");
        for (String words : replies) {
            State.Reply rp = new State.Reply();
            rp.pid = server.getState().nextId();
            rp.uid = author.id;
            rp.content = words;
            t.replies.add(rp);
        }
        return t;
    }

    @Test
    public void reportFromTheThreadsSheetReportsTheThreadAndItsAuthor() throws Exception {
        session("watcher");
        // The thread's author is another user than the one reporting, so the event below must
        // carry the author's uid and not the reporter's.
        State.Thread t = server.getState().addThread(board("本地生活").fid, user("seller").id, "低价代购", "加我");
        Activity a = threadScreen(t);
        fromTheThreadsSheet(a, "举报");
        // the report's reasons; the first one reports this thread and its author
        AlertDialog report = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(report != null && report.isShowing());
        // The alert lists report reasons; item 0 is the first reason, whose label closes the
        // recorded event.
        shadowOf(report).clickOnItem(0);
        List<String> events = AdStatUtil.getEvents();
        // Only the newest recorded stat event is checked; for a thread 40 by user 5 it would end
        // in "report | 2 | 40 | 5 | 垃圾广告".
        assertTrue(events.get(events.size() - 1).endsWith("report | 2 | " + t.tid + " | " + t.uid + " | 垃圾广告"));
    }

    @Test
    public void collectFromTheThreadsSheetIsKeptAndShownCollected() throws Exception {
        State.User me = session("keeper");
        State.Thread t = server.getState().addThread(board("本地生活").fid, user("cook").id, "红烧肉做法", "慢火");
        Activity a = threadScreen(t);
        fromTheThreadsSheet(a, "收藏");
        // the server holds it, and the page's 收藏 turns to 已收藏
        ImageView collect = a.findViewById(R.id.imv_collect);
        // Both must hold together: the server lists the user among the collectors, and the page's
        // icon was drawn from the selected collection image.
        waitFor(() -> t.collectors.contains(me.id)
                && shadowOf(collect.getDrawable()).getCreatedFromResId() == R.mipmap.ic_forum_collection_selected);
    }

    @Test
    public void threadsSheetOpensItsPageInTheBrowserAndItsPosterIsThatPageSavedOnce() throws Exception {
        State.Thread t = server.getState().addThread(board("本地生活").fid, user("potter").id, "周末陶艺课", "还有两个名额");
        // the program's folders (the poster is kept there), as its late start sets them
        AppConfig.initDirectories();
        Activity a = threadScreen(t);
        // 在浏览器打开: the thread's web page
        fromTheThreadsSheet(a, "在浏览器打开");
        // The address the sheet handed to the browser; it is then fetched from the server to prove
        // that it serves this thread's page.
        String address = openedInTheBrowser();
        assertTrue(address, address.startsWith("http://") && Screens.page(address, null).contains("周末陶艺课"));
        fromTheThreadsSheet(a, "生成海报");
        // the poster draws the thread's own page, and its QR code holds that page's address
        waitFor(() -> text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "保存图片", true, false) != null);
        View poster = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The poster's web view must have loaded the same address the browser was given.
        assertEquals(address, shadowOf(findOf(poster, WebView.class)).getLastLoadedUrl());
        Bitmap qr = ((BitmapDrawable) ((ImageView) poster.findViewById(R.id.iv_poster_bottom_qr)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        // Reads the QR image as ARGB ints, one per pixel, so a 200 by 200 code fills 40000
        // entries.
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // ZXing turns the pixels into luminance, binarizes them and decodes the QR code, whose
        // text must be the thread's address.
        assertEquals(address, new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText());
        // Cleared first, so the toast checked below can only come from this save.
        ShadowToast.reset();
        clickRow(text(poster, "保存图片", true, false));
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one insert into the content resolver shows that the poster image was saved once.
        assertEquals(1, shadowOf(a.getContentResolver()).getInsertStatements().size());
    }

    @Test
    public void ownThreadEditedFromItsSheetOpensFilledAndShowsTheChangeOnItsPage() throws Exception {
        State.User me = session("baker");
        // it mentions miller and has two pictures under its text
        String miller = "<a class=\"at\" data-uid=\"" + user("miller").id + "\">@miller</a>", pic = "http://pic/loaf.png", bag = "http://pic/bag.png";
        // The thread's own text mixes a line break and the mention, and it is marked as HTML
        // below.
        State.Thread t = server.getState().addThread(board("本地生活").fid, me.id, "周六烤面包", "欢迎来尝<br>带上袋子 " + miller);
        t.html = true;
        t.images.add(pic);
        t.images.add(bag);
        // The thread count before editing, so the test can show that publishing the edit added no
        // thread.
        int threads = server.getState().threads.size();
        fromTheThreadsSheet(threadScreen(t), "编辑");
        // the editor holds the thread's title and, once its edit page has loaded, its text with both pictures
        Activity editor = next();
        assertEquals(NewForumPublish2Activity.class, editor.getClass());
        WebView page = editor.findViewById(R.id.rich_webView);
        waitFor(() -> shadowOf(page).getLastLoadedUrl() != null);
        // Robolectric's shadow records loads without running them, so the client's onPageFinished
        // is called by hand to let the editor fill its page.
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        EditText title = editor.findViewById(R.id.et_title);
        waitFor(() -> title.getText().toString().equals("周六烤面包"));
        String opened = shadowOf(page).getLastEvaluatedJavascript();
        // The text reaches the page inside a script string, so the image sources show up after
        // escaped quotes.
        assertTrue(opened, opened.contains("欢迎来尝<br>带上袋子") && opened.contains("src=\\\"" + pic) && opened.contains("src=\\\"" + bag));
        // changed and published, the thread (no new one) shows the change on its page
        title.setText("周日烤面包");
        // the edit page's script reports the text written over the old, the bag's picture removed (RichEditorBridge.onTextChange)
        Object bridge = shadowOf(page).getJavascriptInterface("RichEditorBridge");
        // The bridge method is reached by reflection, with setAccessible, and invoked as the
        // page's script would, carrying the new HTML, its plain text and a count.
        java.lang.reflect.Method changed = bridge.getClass().getMethod("onTextChange", String.class, String.class, int.class);
        changed.setAccessible(true);
        changed.invoke(bridge, "<p>改到周日 " + miller + "</p><p><img class=\"image\" src=\"" + pic + "\" data-name=\"" + pic + "\"></p>", "改到周日 @miller", 11);
        // Runs the work the bridge call posted to the main thread before publish is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        tap(editor.findViewById(R.id.tv_forum_publish));
        // Done once the server's copy of the thread carries the new title.
        waitFor(() -> t.title.equals("周日烤面包"));
        assertEquals(threads, server.getState().threads.size());
        String shown = loaded(threadScreen(t));
        assertTrue(shown, shown.contains("周日烤面包") && shown.contains("改到周日") && !shown.contains("欢迎来尝"));
        // the kept picture shows once and is the one the thread keeps, and miller, mentioned before, is not told again
        assertTrue(shown, shown.contains(pic) && shown.indexOf(pic) == shown.lastIndexOf(pic) && !shown.contains(bag));
        assertEquals(List.of(pic), t.images);
        // No "at" notice exists at all, so miller was not told again when the edit was published.
        assertEquals(0, server.getState().notices.stream().filter(n -> "at".equals(n.kind)).count());
    }

    /** the thread's screen, as a thread row opens it, once its page has loaded */
    private static Activity threadScreen(State.Thread t) throws Exception {
        // Opened the way a thread row opens it, with the thread id as the string "tid" extra.
        Activity a = start(SystemPostActivity.class, "tid", String.valueOf(t.tid));
        // Waits for both the web view and its first loadDataWithBaseURL, so callers can read the
        // page at once.
        waitFor(() -> findOf(a.getWindow().getDecorView(), WebView.class) != null && loaded(a) != null);
        return a;
    }

    /** the page the thread screen's web view last loaded */
    private static String loaded(Activity a) {
        ShadowWebView.LoadDataWithBaseURL page = shadowOf(findOf(a.getWindow().getDecorView(), WebView.class)).getLastLoadDataWithBaseURL();
        // Null until the web view has been given HTML, which lets waits use it as a readiness
        // check.
        return page == null ? null : page.data;
    }

    /** an item of the thread's 分享 sheet, tapped */
    private static void fromTheThreadsSheet(Activity a, String item) {
        // The sheet is the dialog the share icon opens, and the item is found among its shown
        // views and clicked as a row.
        tap(a.findViewById(R.id.icon_share));
        clickRow(shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), item));
    }

    @Test
    public void threadPostedThroughThePublishScreenIsInItsBoard() throws Exception {
        session("poster");
        State.Forum board = board("二手交易");
        // The publish screen is given the board's fid and name as extras, and the wait below
        // checks that the name shows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForumPublishActivity.class)
                .putExtra("fid", String.valueOf(board.fid)).putExtra("fname", board.name);
        Activity a = Robolectric.buildActivity(ForumPublishActivity.class, intent).setup().get();
        View root = a.getWindow().getDecorView();
        waitForText(root, board.name, 3000);
        ((EditText) a.findViewById(R.id.forum_publish_et_title)).setText("出一辆自行车");
        ((EditText) a.findViewById(R.id.tv_input_content)).setText("九成新，面交");
        a.findViewById(R.id.tv_forum_publish).performClick();
        State.Thread posted = null;
        // Polls for up to 10 seconds, scanning every server thread on each pass for the posted
        // title.
        for (long end = System.currentTimeMillis() + 10000; posted == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            for (State.Thread t : server.getState().threads.values()) {
                if (t.title.equals("出一辆自行车")) {
                    posted = t;
                }
            }
        }
        assertNotNull(posted);
        assertEquals(board.fid, posted.fid);
        // The server keeps the text as content, which must contain what was typed.
        assertTrue(posted.content.contains("九成新，面交"));
    }

    @Test
    public void threadPublishedFromABoardShowsThereOnceAndOpens() throws Exception {
        session("driver");
        State.Forum board = board("本地生活");
        Activity page = start(ForumPlateActivity.class, ForumPlateFragment.ARG_FID, String.valueOf(board.fid));
        waitForText(page.getWindow().getDecorView(), board.name);
        tap(page.findViewById(R.id.iv_publish));
        Activity editor = next();
        assertEquals(ForumPublishActivity.class, editor.getClass());
        waitForText(editor.getWindow().getDecorView(), board.name);
        ((EditText) editor.findViewById(R.id.forum_publish_et_title)).setText("周日去郊外拼车");
        ((EditText) editor.findViewById(R.id.tv_input_content)).setText("还有两个座位");
        tap(editor.findViewById(R.id.tv_forum_publish));
        // Publishing opens the board page, which is the next activity started.
        Activity after = next();
        assertEquals(ForumPlateActivity.class, after.getClass());
        State.Thread[] posted = new State.Thread[1];
        // The wait holds until the server has the thread and the app's FakeDataManager records
        // that thread's id.
        waitFor(() -> (posted[0] = server.getState().threads.values().stream()
                .filter(t -> t.title.equals("周日去郊外拼车")).findFirst().orElse(null)) != null
                && com.ixtavik.forum.newforum.utils.FakeDataManager.getInstance().tid == posted[0].tid);
        // the board page it opens lists the thread once in 最新发表, however many refreshes the publish set off
        ViewPager shownPager = after.findViewById(R.id.viewpager);
        waitFor(() -> shownPager.getAdapter() != null);
        View shownLatest = ((ForumPlatePagerAdapter) shownPager.getAdapter()).getItem(shownPager.getCurrentItem()).getView();
        waitForText(shownLatest, "周日去郊外拼车");
        // Gives every refresh the publish set off time to answer before the rows are counted.
        settle(1000);
        assertEquals(1, Collections.frequency(texts(layout(shownLatest)), "周日去郊外拼车"));
        // the board again, its 最新发表 holding the server's row of the thread and no "just posted" row beside it
        Activity again = start(ForumPlateActivity.class, ForumPlateFragment.ARG_FID, String.valueOf(board.fid));
        ViewPager pager = again.findViewById(R.id.viewpager);
        waitFor(() -> pager.getAdapter() != null);
        View latest = ((ForumPlatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        waitForText(latest, "周日去郊外拼车");
        settle(1000);
        assertEquals(1, Collections.frequency(texts(layout(latest)), "周日去郊外拼车"));
        // The server's row must still open the thread screen for the posted tid.
        clickRow(shown(latest, "周日去郊外拼车"));
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SystemPostActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(String.valueOf(posted[0].tid), opened.getStringExtra("tid"));
    }

    @Test
    public void personPickedFromTheEditorsAtIsMentionedInTheThreadAndTold() throws Exception {
        State.User ola = user("ola_photo");
        // The signed-in user follows ola, so ola is in the list the @ button opens.
        session("tia").follows.add(ola.id);
        State.Forum board = board("本地生活");
        Activity page = start(ForumPlateActivity.class, ForumPlateFragment.ARG_FID, String.valueOf(board.fid));
        waitForText(page.getWindow().getDecorView(), board.name);
        tap(page.findViewById(R.id.iv_publish));
        Activity editor = next();
        waitForText(editor.getWindow().getDecorView(), board.name);
        ((EditText) editor.findViewById(R.id.forum_publish_et_title)).setText("周末一起拍照");
        // in the text, @ lists the people I follow; the one picked lands there
        EditText text = editor.findViewById(R.id.tv_input_content);
        // The content field gets focus so the picked name is inserted into it and not into the
        // title.
        text.requestFocus();
        tap(editor.findViewById(R.id.img_at));
        Activity contacts = next();
        waitFor(() -> find(contacts.findViewById(R.id.ilv_content), "ola_photo") != null);
        clickRow(find(contacts.findViewById(R.id.ilv_content), "ola_photo"));
        waitFor(() -> text.getText().toString().contains("@ola_photo"));
        tap(editor.findViewById(R.id.tv_forum_publish));
        State s = server.getState();
        State.Thread[] posted = new State.Thread[1];
        waitFor(() -> (posted[0] = s.threads.values().stream().filter(t -> t.title.equals("周末一起拍照")).findFirst().orElse(null)) != null);
        // The server must hold an "at" notice for ola whose target is the new thread.
        waitFor(() -> s.notices.stream().anyMatch(n -> n.uid == ola.id && "at".equals(n.kind) && n.targetId == posted[0].tid));
        // the thread's page shows the mention
        Activity thread = start(SystemPostActivity.class, "tid", String.valueOf(posted[0].tid));
        WebView[] web = new WebView[1];
        waitFor(() -> (web[0] = findOf(thread.getWindow().getDecorView(), WebView.class)) != null
                && shadowOf(web[0]).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web[0]).getLastLoadDataWithBaseURL().data.contains("@ola_photo"));
    }

    @Test
    public void threadWrittenOnTwoLinesShowsTwoLinesOnItsPage() throws Exception {
        State.User me = session("grocer");
        // The content holds a newline that the page must render as a line break.
        State.Thread t = server.getState().addThread(board("本地生活").fid, me.id, "早市", "周六早市有新鲜草莓\n八点开门");
        Activity a = start(SystemPostActivity.class, "tid", String.valueOf(t.tid));
        WebView[] web = new WebView[1];
        waitFor(() -> (web[0] = findOf(a.getWindow().getDecorView(), WebView.class)) != null
                && shadowOf(web[0]).getLastLoadDataWithBaseURL() != null);
        String html = shadowOf(web[0]).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("周六早市有新鲜草莓<br>八点开门"));
    }

    @Test
    public void paiFeedShowsAPostAndALikeCounts() throws Exception {
        State.User me = session("fan");
        // The first Pai post in the server state; its content is the text the feed row must show.
        State.Side post = server.getState().sides.values().iterator().next();
        Activity feed = Robolectric.buildActivity(PaiActivity.class).setup().get();
        View row = waitForText(feed.getWindow().getDecorView(), post.content);
        assertNotNull(row);
        // the post opens its detail screen, whose like button counts
        row.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PaiDetailActivity.class.getName(), next.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(PaiDetailActivity.class, next).setup().get();
        assertNotNull(waitForText(detail.getWindow().getDecorView(), post.content));
        detail.findViewById(R.id.rl_pai_detail_like).performClick();
        // Polls for up to 5 seconds until the server lists the user among the post's likers.
        for (long end = System.currentTimeMillis() + 5000; !post.likes.contains(me.id) && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(post.likes.contains(me.id));
        // The count shown is "1", so the post started with no likes and this tap added one.
        assertEquals("1", ((TextView) detail.findViewById(R.id.pai_zan_num)).getText().toString());
    }

    @Test
    public void firstPostPublishedShowsTheShareRedPacketHintOnceWhoseDetailsOpenItsPage() throws Exception {
        // openPay is set before publishing, because the share red-packet hint that the test waits
        // for depends on it.
        server.getState().openPay = 1;
        State.User me = session("florist");
        // Loads the site settings as the program's start would; the publish screen takes taps only
        // after that.
        siteSettings();
        publishPai(me, "阳台的月季开了");
        // The hint is a CustomTitleDialog and must be showing; other dialogs do not count.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CustomTitleDialog && ShadowDialog.getLatestDialog().isShowing());
        View hint = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(shown(hint, "设置分享红包"));
        tap(shown(hint, "查看详情"));
        WebView web = findOf(next().getWindow().getDecorView(), WebView.class);
        waitFor(() -> web.getUrl() != null);
        // (its address names the stand-in's usual port; this test's is on another)
        String html = Screens.page(web.getUrl().replace("http://127.0.0.1:18080/", server.getBaseUrl()), null);
        assertTrue(html, html.contains("<title>分享红包说明</title>"));
        // the next post: no hint again
        publishPai(me, "月季又开了一朵");
        StartProgram.settle();
        // Over both publishes only one CustomTitleDialog was ever shown, so the second post
        // brought no hint.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof CustomTitleDialog).count());
    }

    /** a Pai post of these words from 发动态's publish screen, until the stand-in holds it */
    private void publishPai(State.User me, String words) throws Exception {
        // The publish screen is opened with the long_click_publish_text flag set, so the test can
        // publish a post of text alone.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaiPublishActivity.class).putExtra("long_click_publish_text", true);
        Activity a = Robolectric.buildActivity(PaiPublishActivity.class, intent).setup().get();
        ((EditText) a.findViewById(R.id.pai_publish_et_input)).setText(words);
        tap(a, R.id.btn_publish);
        // Returns only when the server holds a post of these words by this user.
        waitFor(() -> postOf(me, words) != null);
    }

    @Test
    public void paiPostFromThePublishScreenReachesTheServer() throws Exception {
        // The user is signed in first; the server post checked below must carry this user's id.
        State.User me = session("writer");
        // as the program's start fetched them: the publish screen takes taps once it has the site's settings
        siteSettings();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaiPublishActivity.class).putExtra("long_click_publish_text", true);
        Activity a = Robolectric.buildActivity(PaiPublishActivity.class, intent).setup().get();
        ((EditText) a.findViewById(R.id.pai_publish_et_input)).setText("楼下的花开了");
        a.findViewById(R.id.btn_publish).performClick();
        State.Side posted = null;
        // Polls for up to 10 seconds for a server post by this user with exactly the typed text.
        for (long end = System.currentTimeMillis() + 10000; posted == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            for (State.Side p : server.getState().sides.values()) {
                if (p.uid == me.id && p.content.equals("楼下的花开了")) {
                    posted = p;
                }
            }
        }
        assertNotNull(posted);
    }
}
