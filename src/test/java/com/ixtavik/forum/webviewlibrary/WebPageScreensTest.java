/*
 * Robolectric tests that drive the app's web page screens against a stub server started fresh for
 * each test, checking what the app does when a page's script calls its JavaScript bridge. Each
 * test opens a screen, takes the bridge object the screen registered on its web view (QFH5, or
 * QFNewPost on the thread screen) and calls its methods as the page's script would. It then waits
 * for the app's answer: an Intent it started, a "javascript:" call it evaluated on the web view, a
 * change in the server's State, or a view on screen. The fields server, page and web are shared:
 * open() or a test's own wait sets web, and html() and answered() read it, so they must come after
 * that. The statically imported Screens helpers (waitFor, next, tap, signedIn and others) do the
 * waiting and tapping.
 */
package com.ixtavik.forum.webviewlibrary;

import static com.ixtavik.forum.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixtavik.forum.R;
import com.ixtavik.forum.Screens;
import com.ixtavik.forum.StartProgram;
import com.ixtavik.forum.activity.Forum.ForumPublishActivity;
import com.ixtavik.forum.activity.GiftListActivity;
import com.ixtavik.forum.activity.Forum.RankListActivity;
import com.ixtavik.forum.activity.Forum.SystemPostActivity;
import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.activity.My.PersonHomeActivity;
import com.ixtavik.forum.activity.My.wallet.PayActivity;
import com.ixtavik.forum.activity.Pai.PaiPublishActivity;
import com.ixtavik.forum.activity.photo.CaptureActivity;
import com.ixtavik.forum.activity.photo.PhotoPickerScreensTest;
import com.ixtavik.forum.activity.photo.PhotoSeeAndSaveChatActivity;
import com.ixtavik.forum.js.WapAppInterface;
import com.ixtavik.forum.powerfusearch.activity.PowerfulSearchActivity;
import com.ixtavik.forum.js.WebAppInterface;
import com.ixtavik.forum.util.AppLinkRouter;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.wangjing.utilslibrary.ActivityStack;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.share.dialog.ShareDialog;
import bd.FileSizeUtils;
import session.UserManager;
import stubserver.State;
import stubserver.StubServer;

/**
 * The site's pages in the app's web page screen against the server stand-in: the shared thread
 * page (wap/view-thread) whose script calls the app's bridge (QFH5) for the signed-in user, the
 * author's home, a reply written in the app's reply box and posted through the app, and closing.
 * A web view runs no script here: the test calls the bridge that the screen registered, as the
 * page's script does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class WebPageScreensTest {
    /**
     * Started in startServer and stopped in stopServer, so no server outlives its test; tests read
     * and change its State directly, both to arrange data and to check what the app sent.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = Screens.startServer();
        Screens.forgetTaps();
    }

    @After
    public void stopServer() throws InterruptedException {
        // Sign-out and the server stop come after this call, so they follow whatever work the test
        // left pending.
        StartProgram.settle();
        // Signing out here keeps the user one test signed in from carrying into the next test.
        UserManager.getInstance().logout();
        server.stop();
        // the screens a test left open go with its program (the stack is static; the next test's program starts fresh)
        for (Activity a : ActivityStack.getActivities()) {
            ActivityStack.removeActivity(a);
        }
    }

    // ------------------------------------------------------------------ a user's hands

    private SystemWebviewActivity page;
    /**
     * Set by open(), or by a test's own waitFor on a thread or search screen; html() and
     * answered() both read it, so neither works before it is set.
     */
    private WebView web;

    /** opens the page in the app's web page screen, once it is loading and its bridge registered */
    private WebAppInterface open(String url) throws Exception {
        // setup() takes the activity through create, start and resume, so the screen begins
        // loading the "url" extra straight away.
        page = Robolectric.buildActivity(SystemWebviewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SystemWebviewActivity.class).putExtra("url", url)).setup().get();
        web = findOf(page.getWindow().getDecorView(), WebView.class);
        // Both conditions are needed: the URL shows the load has begun, and the cast below would
        // get null if the bridge were read before the screen registered it.
        waitFor(() -> web.getUrl() != null && shadowOf(web).getJavascriptInterface("QFH5") != null);
        return (WebAppInterface) shadowOf(web).getJavascriptInterface("QFH5");
    }

    /** the page as the web view fetches it: with the cookies the app set for it */
    private String html() throws Exception {
        // The test web view only records the address it was asked to load, so the markup is
        // fetched here over HTTP to see what the server gives for that URL.
        HttpURLConnection c = (HttpURLConnection) new URL(web.getUrl()).openConnection();
        // The cookie is null when the app set none for this address; the request then goes without
        // a Cookie header and the server serves the signed-out page.
        String cookie = CookieManager.getInstance().getCookie(web.getUrl());
        if (cookie != null) {
            c.setRequestProperty("Cookie", cookie);
        }
        // The body is decoded as UTF-8, so the Chinese labels in the page compare equal to the
        // test's string literals.
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** waits until the app answers the page's function {@code name}, and gives the script it ran */
    private String answered(String name) throws Exception {
        // Only the last script evaluated counts. String.valueOf turns a missing script into
        // "null", which never matches. The "(" in the prefix keeps a name from matching a longer
        // one: "qfUser" matches "javascript:qfUser(1,{...});" but not "javascript:qfUserX(...".
        waitFor(() -> String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).startsWith("javascript:" + name + "("));
        return shadowOf(web).getLastEvaluatedJavascript();
    }

    /** the JSON argument of an answer "javascript:f(code,{...});" */
    private static JSONObject arg(String script) {
        // Takes the text from the first "{" to the last "}". For "javascript:qfLike(1,{});" that
        // is "{}", and nested objects stay whole. A script with no brace makes substring throw.
        return JSON.parseObject(script.substring(script.indexOf('{'), script.lastIndexOf('}') + 1));
    }

    private State.Thread aThread() {
        // Takes the first thread the server's state iterates to, and throws NoSuchElementException
        // if the state holds none.
        return server.getState().threads.values().iterator().next();
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void pageGetsTheSignedInUser() throws Exception {
        State.User ada = signedIn("ada");
        WebAppInterface qfh5 = open(server.getBaseUrl() + "wap/view-thread?tid=" + aThread().tid);
        // The served page must itself contain the bridge call with this callback name; the next
        // line then makes the same call, which stands in for the script.
        assertTrue(html().contains("QFH5.getUserInfo('qfUser')"));
        qfh5.getUserInfo("qfUser");
        JSONObject user = arg(answered("qfUser"));
        // The first argument of the answer is the status code: 1 here for success, where the
        // failed-thread test expects 2.
        assertTrue(answered("qfUser").startsWith("javascript:qfUser(1,"));
        // The uid goes to the page as a string, so it is compared as one.
        assertEquals(String.valueOf(ada.id), user.getString("uid"));
        assertEquals("ada", user.getString("username"));
    }

    @Test
    public void authorLinkOpensTheirHome() throws Exception {
        signedIn("ben");
        State.Thread t = aThread();
        WebAppInterface qfh5 = open(server.getBaseUrl() + "wap/view-thread?tid=" + t.tid);
        // The author link in the markup carries the thread's uid, the same value the next line
        // passes to jumpUser.
        assertTrue(html().contains("QFH5.jumpUser(" + t.uid + ")"));
        qfh5.jumpUser(t.uid);
        Intent[] started = new Intent[1];
        // A one-element array lets the lambda store the Intent. getNextStartedActivity removes the
        // Intent from Robolectric's queue, so it has to be kept for the asserts below.
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(PersonHomeActivity.class.getName(), started[0].getComponent().getClassName());
        // PersonHomeActivity receives the uid as a string extra, not an int.
        assertEquals(String.valueOf(t.uid), started[0].getStringExtra("uid"));
    }

    @Test
    public void boardThreadLinkOpensTheThreadScreen() throws Exception {
        State.Thread t = aThread();
        // A second thread in the same board (same fid) and by the same author makes the page list
        // it as a link; nextId keeps its tid from clashing with seeded threads.
        State.Thread other = new State.Thread();
        other.tid = server.getState().nextId();
        other.fid = t.fid;
        other.uid = t.uid;
        other.title = "同版块的另一帖";
        other.content = "";
        server.getState().threads.put(other.tid, other);
        open(server.getBaseUrl() + "wap/view-thread?tid=" + t.tid);
        String link = "ixtavik://thread?tid=" + other.tid;
        // The link uses the app's own scheme, so it points at an app screen rather than a web
        // address.
        assertTrue(html().contains("<a href=\"" + link + "\">同版块的另一帖</a>"));
        // the user taps the link: the web view asks the screen's client whether the app opens it
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link));
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(SystemPostActivity.class.getName(), started[0].getComponent().getClassName());
        // The thread screen receives the tid as a string extra.
        assertEquals(String.valueOf(other.tid), started[0].getStringExtra("tid"));
    }

    @Test
    public void replyWrittenInTheAppsBoxIsPostedByThePage() throws Exception {
        State.User cat = signedIn("cat");
        State.Thread t = aThread();
        // The count is taken before the post, so the later check proves exactly one reply was
        // added.
        int before = t.replies.size();
        WebAppInterface qfh5 = open(server.getBaseUrl() + "wap/view-thread?tid=" + t.tid);
        assertTrue(html().contains("'qfReply')"));
        // the page's 回复 link asks the app for its reply box
        qfh5.replyComponent("{\"login\":1,\"forbid_type\":1,\"page_title_pre\":\"回复\",\"contentPlaceholder\":\"说点什么吧\"}", "qfReply");
        // The reply box is a fragment, not an activity, so it is looked up by its tag in the child
        // fragment manager of the screen's webViewFragment.
        Fragment[] box = new Fragment[1];
        // The wait also needs the fragment's view, because the test types into it; a fragment that
        // is added but not yet created has a null view.
        waitFor(() -> (box[0] = page.webViewFragment.getChildFragmentManager().findFragmentByTag("JsReplyView")) != null
                && box[0].getView() != null);
        // The box's root is taken to be a row whose first child is the text field and whose second
        // child is the send button.
        ViewGroup row = (ViewGroup) box[0].getView();
        ((TextView) row.getChildAt(0)).setText("网页里回复一句");
        // performClick returns true only when the button has a click listener, so this also checks
        // that sending is wired.
        assertTrue(row.getChildAt(1).performClick());
        // the app hands the text to the page, whose script posts it through the app's request
        JSONObject reply = arg(answered("qfReply"));
        assertEquals("网页里回复一句", reply.getString("content"));
        // The true flag makes fastjson keep keys in insertion order, so the request text reads
        // url, method, data, success.
        JSONObject request = new JSONObject(true);
        request.put("url", server.getBaseUrl() + "reply/reply");
        request.put("method", "POST");
        // The data carries the thread's tid and fid plus the content the app handed back, so what
        // is posted is exactly what the reply box produced.
        request.put("data", JSON.parseObject("{\"tid\":" + t.tid + ",\"fid\":" + t.fid + "}").fluentPut("content", reply.getString("content")));
        // "success" names the page function the app calls when the request returns; answered()
        // waits on that name below.
        request.put("success", "qfReplied");
        qfh5.request(request.toJSONString());
        // Waiting for the success call ensures the server has stored the reply before the replies
        // list is read.
        answered("qfReplied");
        assertEquals(before + 1, t.replies.size());
        State.Reply last = t.replies.get(t.replies.size() - 1);
        // The page's request carries no uid, so a reply stored under cat's id shows the app sent
        // the request with the signed-in session.
        assertEquals(cat.id, last.uid);
        assertEquals("网页里回复一句", last.content);
    }

    @Test
    public void personPickedFromTheFullReplyBoxsAtIsMentionedInTheReplyAndTold() throws Exception {
        // ola is followed by the signed-in user (next line), so she is listed among the people the
        // @ button offers.
        State.User ola = user("ola_photo");
        signedIn("cat").follows.add(ola.id);
        State.Thread t = aThread();
        WebAppInterface qfh5 = open(server.getBaseUrl() + "wap/view-thread?tid=" + t.tid);
        // the page asks for the full reply box with its @ button
        qfh5.replyComponent("{\"login\":1,\"style\":1,\"at\":1}", "qfReply");
        Activity box = next();
        tap(box, R.id.img_at);
        Activity contacts = next();
        // The contact list fills from the server, so the test waits for the row before clicking
        // it.
        waitFor(() -> find(contacts.findViewById(R.id.ilv_content), "ola_photo") != null);
        clickRow(find(contacts.findViewById(R.id.ilv_content), "ola_photo"));
        TextView text = box.findViewById(R.id.tv_input_content);
        // The picked name is put at the start of the input, ahead of anything typed after it.
        assertTrue(text.getText().toString().startsWith("@ola_photo"));
        text.append("一起来看");
        tap(box, R.id.tv_forum_publish);
        // the page posts what the box hands it, as its script does
        JSONObject request = new JSONObject(true);
        request.put("url", server.getBaseUrl() + "reply/reply");
        request.put("method", "POST");
        // The content is read from the app's answer, so the server receives the "@ola_photo"
        // mention the box built.
        request.put("data", JSON.parseObject("{\"tid\":" + t.tid + ",\"fid\":" + t.fid + "}").fluentPut("content", arg(answered("qfReply")).getString("content")));
        request.put("success", "qfReplied");
        qfh5.request(request.toJSONString());
        answered("qfReplied");
        // The server records one "at" notice for ola aimed at this thread, which shows the mention
        // reached it as a person picked, not as plain text.
        assertTrue(server.getState().notices.stream().anyMatch(n -> n.uid == ola.id && "at".equals(n.kind) && n.targetId == t.tid));
        // On the served page the mention becomes a link that calls the bridge's jumpUser with
        // ola's id, followed by the text typed after it.
        assertTrue(html().contains("<a href=\"javascript:QFH5.jumpUser(" + ola.id + ")\">@ola_photo</a> 一起来看"));
    }

    @Test
    public void bottomBarButtonThePageSetsCallsThePageBack() throws Exception {
        signedIn("eve");
        WebAppInterface qfh5 = open(server.getBaseUrl() + "wap/view-thread?tid=" + aThread().tid);
        // the page puts its bar at the bottom: a reply box and a 赞 with its count
        qfh5.bottomReplyComponent("[{\"icon\":\"input-pencil\",\"msg\":\"说点什么\",\"callBack\":\"qfInput\"},"
                + "{\"icon\":\"like\",\"icon_url\":\"\",\"msg\":\"赞\",\"badge\":\"12\",\"login\":1,\"callBack\":\"qfLike\"}]");
        // The bar is built after the bridge call returns, so the test waits for the first label
        // before checking the others.
        waitFor(() -> shown(page, "赞") != null);
        assertNotNull(shown(page, "说点什么"));
        assertNotNull(shown(page, "12"));
        clickRow(shown(page, "赞"));
        // The exact script pins both the status (1) and an empty object as the argument for a
        // plain tap.
        assertEquals("javascript:qfLike(1,{});", answered("qfLike"));
    }

    @Test
    public void loginFromThePageSignsThePageIn() throws Exception {
        // dan exists on the server but is not signed in, so the page is first served signed out.
        State.User dan = user("dan");
        dan.password = "dan12345";
        WebAppInterface qfh5 = open(server.getBaseUrl() + "wap/view-thread?tid=" + aThread().tid);
        assertTrue(html().contains("QFH5.jumpLogin('qfLogin')"));
        qfh5.jumpLogin("qfLogin");
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // Robolectric records the started Intent but launches nothing, so the test builds the
        // login screen from that Intent itself.
        Activity login = Robolectric.buildActivity(LoginActivity.class, started[0]).setup().get();
        signInOn(login, "dan", "dan12345");
        // the page is loaded again with the cookies of the user now signed in
        waitFor(() -> {
            // html() throws checked exceptions, which a waitFor lambda cannot throw, so they are
            // wrapped as unchecked.
            try {
                return html().contains("<span id=\"me\">dan</span>");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    @Test
    public void shareSheetCopiesThePageLink() throws Exception {
        signedIn("eve");
        State.Thread t = aThread();
        WebAppInterface qfh5 = open(server.getBaseUrl() + "wap/view-thread?tid=" + t.tid);
        // Read once and reused for both contains checks.
        String html = html();
        assertTrue(html.contains("QFH5.setShareInfo(") && html.contains("QFH5.openShareDialog()"));
        // the page gives its share info when ready, and its 分享 link opens the app's share sheet
        qfh5.setShareInfo(t.title, "", t.content, web.getUrl(), "");
        qfh5.openShareDialog();
        // The check looks at the latest dialog only and needs it showing, because an older dialog
        // can still be the latest one before the sheet opens.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(t.title, page.webViewFragment.shareTitle);
        View root = sheet.getWindow().getDecorView();
        // The decor view is not laid out on its own in a test, and text() needs laid-out views.
        // 720 by up to 1440 pixels is 360 by 720 dp at xhdpi (2x), the screen set in @Config.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1440, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 720, root.getMeasuredHeight());
        View copy = text(root, "复制", true, false);
        assertNotNull(copy);
        // The click goes to the label's parent, the whole cell, which is where the tap lands for a
        // user.
        assertTrue(((View) copy.getParent()).performClick());
        // Runs the main-thread work the click posted, so the clipboard is written and the sheet
        // dismissed before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(web.getUrl(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(!sheet.isShowing());
    }

    /**
     * Native graphics give real text measurement, which the single-line and centring checks below
     * depend on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shareSheetsOpenInBrowserOpensThePageAndMoreOpensTheSystemChooserUnlessThePageHidesIt() throws Exception {
        State.Thread t = aThread();
        WebAppInterface qfh5 = open(server.getBaseUrl() + "wap/view-thread?tid=" + t.tid);
        qfh5.setShareInfo(t.title, "", t.content, web.getUrl(), "");
        String[] items = {"在浏览器打开", "更多"};
        // The sheet is opened again for each item, because choosing an item closes it.
        for (String item : items) {
            qfh5.openShareDialog();
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog && ShadowDialog.getLatestDialog().isShowing());
            Dialog sheet = ShadowDialog.getLatestDialog();
            TextView label = text(wide(sheet), item, true, false);
            // the label whole on its line, centred under its circle
            View circle = ((ViewGroup) label.getParent()).getChildAt(0);
            assertEquals(1, label.getLayout().getLineCount());
            // Compares the circle's centre with the centre of the drawn text, to within 1 pixel.
            // Example: a circle at left 100, width 80 gives 140; a label at left 90 with no
            // padding and its line from 10 to 90 gives 90 + 50 = 140.
            assertEquals(circle.getLeft() + circle.getWidth() / 2f,
                    label.getLeft() + label.getTotalPaddingLeft() + (label.getLayout().getLineLeft(0) + label.getLayout().getLineRight(0)) / 2, 1);
            assertTrue(((View) label.getParent()).performClick());
            shadowOf(Looper.getMainLooper()).idle();
            // Read straight after idle, with no waitFor, so the Intent must be queued by the time
            // the click's work has run.
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (item.equals("更多")) {
                // the system share chooser with the page's title and link
                assertEquals(Intent.ACTION_CHOOSER, started.getAction());
                // The chooser wraps the actual share Intent in EXTRA_INTENT, and the page URL is
                // expected inside its EXTRA_TEXT.
                assertTrue(((Intent) started.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains(web.getUrl()));
            } else {
                // Opening in a browser is a plain ACTION_VIEW with the page URL as the data.
                assertEquals(Intent.ACTION_VIEW, started.getAction());
                assertEquals(web.getUrl(), started.getDataString());
            }
            assertTrue(!sheet.isShowing());
        }
        // the page asks for no 在浏览器打开 item
        qfh5.setOutOpen(1);
        qfh5.openShareDialog();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(text(wide(ShadowDialog.getLatestDialog()), "在浏览器打开", true, false));
        assertNotNull(text(wide(ShadowDialog.getLatestDialog()), "更多", true, false));
    }

    /** the sheet laid out wide enough for its whole platform row */
    private static View wide(Dialog sheet) {
        View root = sheet.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1440, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 3000, root.getMeasuredHeight());
        return root;
    }

    @Test
    public void followOnTheThreadPageFollowsTheAuthor() throws Exception {
        State.User fay = signedIn("fay");
        State.Thread t = aThread();
        // The thread screen receives the tid as a string extra, as the link test above also
        // expects.
        Activity thread = Robolectric.buildActivity(SystemPostActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SystemPostActivity.class).putExtra("tid", String.valueOf(t.tid))).setup().get();
        // The thread screen loads its page with loadDataWithBaseURL rather than by URL, so the
        // wait checks for that load. Assigning the web field here lets answered() read this
        // screen's web view.
        waitFor(() -> (web = findOf(thread.getWindow().getDecorView(), WebView.class)) != null && shadowOf(web).getLastLoadDataWithBaseURL() != null);
        // the thread page's 关注 button (the author not followed yet)
        ((WapAppInterface) shadowOf(web).getJavascriptInterface("QFNewPost")).client_follow_user(0, "qfFollowed");
        waitFor(() -> fay.follows.contains(t.uid));
        // The follow answer carries only the status code and no object.
        assertEquals("javascript:qfFollowed(1);", answered("qfFollowed"));
    }

    @Test
    public void likeOnTheThreadPageCountsOnTheThread() throws Exception {
        State.User gus = signedIn("gus");
        State.Thread t = aThread();
        Activity thread = Robolectric.buildActivity(SystemPostActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SystemPostActivity.class).putExtra("tid", String.valueOf(t.tid))).setup().get();
        waitFor(() -> (web = findOf(thread.getWindow().getDecorView(), WebView.class)) != null && shadowOf(web).getLastLoadDataWithBaseURL() != null);
        // the thread page's 赞 button
        ((WapAppInterface) shadowOf(web).getJavascriptInterface("QFNewPost")).client_ping_thread("qfLiked");
        // The like is checked only on the server's state, by gus's id in the thread's likes.
        waitFor(() -> t.likes.contains(gus.id));
    }

    @Test
    public void rewardTopListOnTheThreadPageOpensTheRanking() throws Exception {
        State.Thread t = aThread();
        Activity thread = Robolectric.buildActivity(SystemPostActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SystemPostActivity.class).putExtra("tid", String.valueOf(t.tid))).setup().get();
        waitFor(() -> (web = findOf(thread.getWindow().getDecorView(), WebView.class)) != null && shadowOf(web).getLastLoadDataWithBaseURL() != null);
        // the thread page's 打赏排行榜 entry
        ((WapAppInterface) shadowOf(web).getJavascriptInterface("QFNewPost")).rewardTopList(t.uid, "author", "");
        Intent[] started = new Intent[1];
        // getNextStartedActivity pops one Intent per call, so the wait keeps taking Intents until
        // the ranking screen's comes up and skips any started before it.
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && RankListActivity.class.getName().equals(started[0].getComponent().getClassName()));
        // The ranking screen receives the tid as an int extra, unlike the thread screen's string.
        assertEquals(t.tid, started[0].getIntExtra("tid", 0));
    }

    @Test
    public void giftRankingThePageAsksForListsTheGiversMostFirstUnderItsTitle() throws Exception {
        State.Thread t = aThread();
        // Gifts from amy and bob are arranged on this thread for its author before the page is
        // opened.
        giftsGiven(1, t.tid, t.uid, "amy", "bob");
        signedIn("cat");
        // the thread page's 礼物榜 (QFH5.jumpThreadGiftRank)
        open(server.getBaseUrl() + "wap/view-thread?tid=" + t.tid).jumpThreadGiftRank(t.tid);
        Activity rank = next(page);
        assertEquals(GiftListActivity.class, rank.getClass());
        ViewGroup list = rank.findViewById(R.id.rv_content);
        // The list fills from the server, so the test waits for a giver's row to appear.
        waitFor(() -> rowOf(list, "amy") != null);
        // its title, the gifts received, the givers (the most gold first), then 前往支持 at the bottom
        readDown(shown(rank, "礼物榜"), rank.findViewById(R.id.rv_gift), rowOf(list, "bob"), rowOf(list, "amy"), shown(rank, "前往支持"));
    }

    @Test
    public void pageTurnedSidewaysShowsItsAddressAgain() throws Exception {
        String url = server.getBaseUrl() + "wap/view-thread?tid=" + aThread().tid;
        ActivityController<SystemWebviewActivity> c = Robolectric.buildActivity(SystemWebviewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SystemWebviewActivity.class).putExtra("url", url)).setup();
        // the person turns the phone: Android builds the page anew
        RuntimeEnvironment.setQualifiers("+land");
        c.configurationChange(RuntimeEnvironment.getApplication().getResources().getConfiguration());
        WebView turned = findOf(c.get().getWindow().getDecorView(), WebView.class);
        // The rebuilt screen is expected to load the same address again; turned is read from the
        // new activity, not the old one.
        waitFor(() -> url.equals(turned.getUrl()));
    }

    @Test
    public void supportInAGiftRankingWithNoGiversYetOpensTheThreadPagesGifts() throws Exception {
        // The 10 gold lets dan give the flower at the end of the test.
        signedIn("dan").gold = 10;
        State.Thread t = aThread();
        // Declared as SystemPostActivity, not Activity, because the rank screen's result is handed
        // to it below.
        SystemPostActivity thread = Robolectric.buildActivity(SystemPostActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SystemPostActivity.class).putExtra("tid", String.valueOf(t.tid))).setup().get();
        waitFor(() -> (web = findOf(thread.getWindow().getDecorView(), WebView.class)) != null && shadowOf(web).getLastLoadDataWithBaseURL() != null);
        // the thread page's 礼物榜, no one has given yet: a finger on 前往支持 under 暂无内容
        ((WebAppInterface) shadowOf(web).getJavascriptInterface("QFH5")).jumpThreadGiftRank(t.tid);
        Activity rank = next(thread);
        // 暂无内容 shows that the ranking loaded and has no givers.
        waitFor(() -> has(rank.getWindow().getDecorView(), "暂无内容"));
        touch(shown(rank, "前往支持"));
        assertTrue(rank.isFinishing());
        // Robolectric does not pass a finished activity's result back by itself, so the test
        // delivers rank's result code and Intent to the thread screen.
        shadowOf(thread).receiveResult(rank.getIntent(), shadowOf(rank).getResultCode(), shadowOf(rank).getResultIntent());
        // the page's gift dialog: the flower given there is the thread's, for its author
        giveFlower(thread);
        // The gift the server stores is of type 1, for this thread, and addressed to its author.
        waitFor(() -> server.getState().giftsSent.stream().anyMatch(g -> g.type == 1 && g.targetId == t.tid && g.to == t.uid));
    }

    @Test
    public void replyToACommentOnTheThreadPageOpensTheReplyBox() throws Exception {
        signedIn("gus");
        State.Thread t = aThread();
        SystemPostActivity thread = Robolectric.buildActivity(SystemPostActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SystemPostActivity.class).putExtra("tid", String.valueOf(t.tid))).setup().get();
        waitFor(() -> (web = findOf(thread.getWindow().getDecorView(), WebView.class)) != null && shadowOf(web).getLastLoadDataWithBaseURL() != null);
        // The test web view never finishes a load by itself, so the test calls the screen's client
        // with the base URL the thread was loaded with, as a real finished load would.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadDataWithBaseURL().baseUrl);
        // a comment's 回复 on the thread page
        ((WapAppInterface) shadowOf(web).getJavascriptInterface("QFNewPost")).client_comment_user("7", String.valueOf(t.uid), "作者", "作者", "7");
        // Here the reply box is a fragment in the activity's own fragment manager, not a child of
        // a web fragment as on the web page screen.
        waitFor(() -> thread.getSupportFragmentManager().findFragmentByTag("JsReplyView") != null);
    }

    @Test
    public void pictureSavedFromTheThreadPageIsSaved() throws Exception {
        State.Thread t = aThread();
        // The picture helper returns a URL for an image filled with this colour.
        String url = picture("saved.png", 0x33AA66);
        Activity thread = Robolectric.buildActivity(SystemPostActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SystemPostActivity.class).putExtra("tid", String.valueOf(t.tid))).setup().get();
        waitFor(() -> (web = findOf(thread.getWindow().getDecorView(), WebView.class)) != null && shadowOf(web).getLastLoadDataWithBaseURL() != null);
        // a long press on the thread page's picture, 保存图片
        ((WebAppInterface) shadowOf(web).getJavascriptInterface("QFH5")).saveImage(url);
        // Success shows only as a toast.
        waitFor(() -> "图片保存成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void pageMovedOnTheThreadPageShowsInThePageSwitcher() throws Exception {
        State.Thread t = aThread();
        Activity thread = Robolectric.buildActivity(SystemPostActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SystemPostActivity.class).putExtra("tid", String.valueOf(t.tid))).setup().get();
        waitFor(() -> (web = findOf(thread.getWindow().getDecorView(), WebView.class)) != null && shadowOf(web).getLastLoadDataWithBaseURL() != null);
        // the thread page scrolled to its second page of comments
        ((WapAppInterface) shadowOf(web).getJavascriptInterface("QFNewPost")).updatePage(2);
        TextView switcher = thread.findViewById(R.id.tv_page);
        // The switcher reads like "2/..."; only the current page is checked.
        waitFor(() -> switcher.getText().toString().startsWith("2/"));
    }

    @Test
    public void pageSwitchersListClosedAndOpenedAgainAtOnceStaysOpen() throws Exception {
        State.Thread t = aThread();
        SystemPostActivity thread = Robolectric.buildActivity(SystemPostActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SystemPostActivity.class).putExtra("tid", String.valueOf(t.tid))).setup().get();
        waitFor(() -> (web = findOf(thread.getWindow().getDecorView(), WebView.class)) != null && shadowOf(web).getLastLoadDataWithBaseURL() != null);
        TextView switcher = thread.findViewById(R.id.tv_page);
        tap(switcher);
        assertTrue(thread.pageSelectPopup.isShowing());
        // a touch beside the list closes it, and the switcher tapped again right after opens it again
        thread.pageSelectPopup.dismiss();
        tap(switcher);
        // The pause lets any delayed work from the dismiss run, so the check below sees the popup
        // as it stays and not as it was at the instant of the tap.
        settle(1000);
        assertTrue(thread.pageSelectPopup.isShowing());
    }

    @Test
    public void scanFromThePageHandsTheTextToThePage() throws Exception {
        WebAppInterface qfh5 = open(server.getBaseUrl() + "wap/view-thread?tid=" + aThread().tid);
        // the page's 扫一扫 opens the app's scanner, which reads a code
        qfh5.jumpScan("qfScanned");
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // Robolectric does not launch the scanner, so it is built from the Intent the bridge call
        // started.
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class, started[0]).setup().get();
        // A decoded QR result with text only: no raw bytes and no result points.
        scanner.handleDecode(new Result("扫到的文字", null, null, BarcodeFormat.QR_CODE), null, 1f);
        // After a decode the scanner finishes and the text reaches the page in the callback's
        // content field.
        assertTrue(scanner.isFinishing());
        assertEquals("扫到的文字", arg(answered("qfScanned")).getString("content"));
        assertTrue(answered("qfScanned").startsWith("javascript:qfScanned(1,"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pictureOnThePageOpensLargeWithItsFullSize() throws Exception {
        State.Thread t = aThread();
        // The picture's URL is added to the thread before the page is fetched, so the page lists
        // it.
        t.images.add(picture("big.png", 0x3366CC));
        WebAppInterface qfh5 = open(server.getBaseUrl() + "wap/view-thread?tid=" + t.tid);
        // a tap on the page's picture hands the app the pictures with their full-size versions
        String html = html();
        // Captures the JSON string literal assigned to pictures, from the opening quote up to the
        // semicolon on the same line.
        java.util.regex.Matcher pictures = java.util.regex.Pattern.compile("pictures = (\"[^\n]*\");").matcher(html);
        assertTrue(pictures.find() && html.contains("QFH5.viewOriginImages(i, pictures)"));
        // JSON.parse turns that literal into the Java String the script would pass, and index 0 is
        // the first picture.
        qfh5.viewOriginImages(0, (String) JSON.parse(pictures.group(1)));
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        Activity viewer = start(started[0]);
        assertEquals(PhotoSeeAndSaveChatActivity.class, viewer.getClass());
        // the viewer asks the full-size picture's info: 查看原图 with its size, the picture across the screen
        View root = viewer.getWindow().getDecorView();
        // The expected label uses the size formatted from the byte length of the file the server
        // holds.
        String size = FileSizeUtils.formatSize(server.getState().files.get("big.png").length);
        assertNotNull(waitForText(root, "查看原图(" + size + ")"));
        // 720 by 1440 pixels is the configured 360 by 720 dp screen at xhdpi.
        Bitmap screen = Bitmap.createBitmap(720, 1440, Bitmap.Config.ARGB_8888);
        waitFor(() -> {
            // The view is laid out and drawn on each try, because the picture loads in the
            // background. An opaque pixel in the picture's colour at the screen's centre means the
            // picture spans the middle of the screen.
            layout(root).draw(new Canvas(screen));
            return screen.getPixel(360, 720) == 0xFF3366CC;
        });
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void paiPostThePageAsksForCallsThePageBackWithItsSid() throws Exception {
        State.User hal = signedIn("hal");
        // Arranges the site settings this test needs before opening the publish screen.
        siteSettings();
        PhotoPickerScreensTest.DeviceMedia media = new PhotoPickerScreensTest.DeviceMedia();
        // The fake media provider is registered under the MediaStore authority, so the app's
        // picker finds the picture added on the next line.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, media);
        media.picture("lake.jpg", 100);
        WebAppInterface qfh5 = open(server.getBaseUrl() + "wap/view-thread?tid=" + aThread().tid);
        // the page's 发动态 opens the app's publish screen, and waits to hear of the post
        qfh5.jumpPostSide("", "qfPaiPosted");
        Activity publish = next();
        assertEquals(PaiPublishActivity.class, publish.getClass());
        // a picture (which the screen asks for; the camera's cell comes first) and a line
        Activity picker = PhotoPickerScreensTest.openPicker(publish);
        // Index 1 is the picture, because the camera's cell is index 0.
        PhotoPickerScreensTest.tick(picker, 1);
        tap(picker, R.id.btn_commit);
        type(publish, R.id.pai_publish_et_input, "网页里发的动态");
        tap(publish, R.id.btn_publish);
        State.Side[] side = new State.Side[1];
        // Waits until the server stores a post by hal with this text, and keeps it so its id can
        // be compared with the sid sent back to the page.
        waitFor(() -> (side[0] = postOf(hal, "网页里发的动态")) != null);
        JSONObject posted = arg(answered("qfPaiPosted"));
        assertTrue(answered("qfPaiPosted").startsWith("javascript:qfPaiPosted(1,"));
        assertEquals(String.valueOf(side[0].id), posted.getString("sid"));
        assertEquals(String.valueOf(hal.id), posted.getString("uid"));
    }

    @Test
    public void threadThePageAsksForThatFailsCallsThePageBackWithTheFailure() throws Exception {
        signedIn("ida");
        State.Forum board = board("二手交易");
        WebAppInterface qfh5 = open(server.getBaseUrl() + "wap/view-thread?tid=" + aThread().tid);
        // the page's 发帖 opens the app's thread editor for the board, and waits to hear of the thread
        qfh5.jumpPostThread(board.fid, board.name, "", "qfThreadPosted");
        Activity editor = next();
        // next() pops one started screen each time, so the loop skips any that open before the
        // editor. It ends only once the editor is found.
        while (!(editor instanceof ForumPublishActivity)) {
            editor = next();
        }
        // The editor shows the board's name once it has taken the fid and name from the bridge
        // call.
        waitForText(editor.getWindow().getDecorView(), board.name);
        type(editor, R.id.forum_publish_et_title, "网页里发的帖子");
        type(editor, R.id.tv_input_content, "写好时版块已关闭");
        // the board is closed while the thread is written: the server turns the thread down
        server.getState().forums.remove(board.fid);
        tap(editor, R.id.tv_forum_publish);
        // Status 2 is the failure code, and the object carries the error text the app shows.
        assertTrue(answered("qfThreadPosted").startsWith("javascript:qfThreadPosted(2,"));
        assertEquals("帖子发布失败", arg(answered("qfThreadPosted")).getString("error"));
    }

    @Test
    public void threadTheSearchPageAsksForCallsThePageBackWithItsTid() throws Exception {
        State.User jay = signedIn("jay");
        State.Forum board = board("二手交易");
        Activity search = start(new Intent(RuntimeEnvironment.getApplication(), PowerfulSearchActivity.class).putExtra("keyword", "手机"));
        // The search screen loads its page by URL, so the wait is on getUrl and not on
        // loadDataWithBaseURL.
        waitFor(() -> (web = findOf(search.getWindow().getDecorView(), WebView.class)) != null && web.getUrl() != null);
        // the search page's 发帖 opens the app's thread editor for the board, and waits to hear of the thread
        ((WebAppInterface) shadowOf(web).getJavascriptInterface("QFH5")).jumpPostThread(board.fid, board.name, "", "qfThreadPosted");
        Activity editor = next();
        while (!(editor instanceof ForumPublishActivity)) {
            editor = next();
        }
        waitForText(editor.getWindow().getDecorView(), board.name);
        type(editor, R.id.forum_publish_et_title, "搜索页里发的帖子");
        type(editor, R.id.tv_input_content, "出一部旧手机");
        tap(editor, R.id.tv_forum_publish);
        JSONObject posted = arg(answered("qfThreadPosted"));
        assertTrue(answered("qfThreadPosted").startsWith("javascript:qfThreadPosted(1,"));
        // The tid sent back to the page must be that of the thread the server stored under this
        // title.
        assertEquals(String.valueOf(thread("搜索页里发的帖子").tid), posted.getString("tid"));
        assertEquals(String.valueOf(jay.id), posted.getString("uid"));
    }

    @Test
    public void rewardThePageAsksForCallsThePageBackWithTheGold() throws Exception {
        State.User kim = signedIn("kim");
        // 20 gold covers the reward; the step picked below costs 5.
        kim.gold = 20;
        State.Thread t = aThread();
        WebAppInterface qfh5 = open(server.getBaseUrl() + "wap/view-thread?tid=" + t.tid);
        // the page's 打赏 opens the app's reward screen for the author, and waits to hear of the reward
        qfh5.jumpReward("{\"uid\":" + t.uid + ",\"reward_type\":1,\"target_id\":" + t.tid + "}", "qfRewarded");
        Activity reward = next();
        // The first amount button gives a reward step of 5, so gold goes from 20 to 15.
        tap(reward, R.id.ll_gold_num_1);
        tap(reward, R.id.btn_reward);
        assertTrue(answered("qfRewarded").startsWith("javascript:qfRewarded(1,"));
        // The callback's rewardstep reports the amount given.
        assertEquals(5, arg(answered("qfRewarded")).getIntValue("rewardstep"));
        assertEquals(15, kim.gold);
    }

    @Test
    public void cashRewardThePageAsksForPaidFromTheBalanceCallsThePageBackWithItsOrder() throws Exception {
        State.User kim = signedIn("kim");
        // Cash is held in hundredths of a yuan, so 2000 shows as the balance 20.00元 checked on the
        // pay screen.
        kim.cash = 2000;
        // The pay password is stored in the signed form the server compares with; the plain digits
        // are what the user types on the pay screen.
        kim.payPassword = AppLinkRouter.signWithSalt("246801");
        // The cash amounts the reward screen offers are 1, 5 and 10元, and the first amount button
        // picks 5元.
        server.getState().rewardCash = Arrays.asList("1", "5", "10");
        State.Thread t = aThread();
        WebAppInterface qfh5 = open(server.getBaseUrl() + "wap/view-thread?tid=" + t.tid);
        // the page's 打赏 in cash (reward_type 2) opens the app's reward screen in 元
        qfh5.jumpReward("{\"uid\":" + t.uid + ",\"reward_type\":2,\"target_id\":" + t.tid + "}", "qfRewarded");
        Activity reward = next();
        // 5元, then 打赏 opens the pay page for its order
        tap(reward, R.id.ll_gold_num_1);
        tap(reward, R.id.btn_reward);
        Activity pay = next();
        assertEquals(PayActivity.class, pay.getClass());
        waitFor(() -> shown(pay, "可用余额20.00元") != null);
        paidFromTheBalance(pay, "246801");
        assertTrue(answered("qfRewarded").startsWith("javascript:qfRewarded(1,"));
        // The callback's order_id is looked up in the server's orders to check that order.
        State.Order order = server.getState().orders.get(arg(answered("qfRewarded")).getIntValue("order_id"));
        assertTrue(order.paid);
        // 5元 is 500 in hundredths, and 2000 - 500 leaves 1500 on kim's balance.
        assertEquals(500, order.amount);
        assertEquals(1500, kim.cash);
    }

    @Test
    public void signingInFromTheSearchPageLoadsItAgainSignedIn() throws Exception {
        State.User dan = user("dan");
        dan.password = "dan12345";
        Activity search = start(new Intent(RuntimeEnvironment.getApplication(), PowerfulSearchActivity.class).putExtra("keyword", "手机"));
        waitFor(() -> (web = findOf(search.getWindow().getDecorView(), WebView.class)) != null && web.getUrl() != null);
        // the search page's 打赏, signed out, opens the login screen with nothing to call back
        ((WebAppInterface) shadowOf(web).getJavascriptInterface("QFH5")).jumpReward("{\"uid\":" + aThread().uid + ",\"reward_type\":1}", "qfRewarded");
        Activity login = next();
        signInOn(login, "dan", "dan12345");
        // the search is loaded again, with the cookie of the user now signed in
        waitFor(() -> {
            // Takes the wap_token value from the cookie for the page's URL. The wait ends only
            // when the server maps that token to dan himself (same object), so a leftover or
            // signed-out cookie does not count.
            Matcher m = Pattern.compile("wap_token=([^;]+)").matcher(String.valueOf(CookieManager.getInstance().getCookie(web.getUrl())));
            return m.find() && server.getState().userByToken(m.group(1)) == dan;
        });
        // The reloaded address still carries the search keyword, URL-encoded as UTF-8.
        assertTrue(web.getUrl().contains("keyword=" + URLEncoder.encode("手机", "UTF-8")));
    }

    @Test
    public void closeLinkClosesThePage() throws Exception {
        WebAppInterface qfh5 = open(server.getBaseUrl() + "wap/view-thread?tid=" + aThread().tid);
        assertTrue(html().contains("QFH5.close()"));
        qfh5.close();
        // isFinishing turning true is what the close call is expected to cause.
        waitFor(page::isFinishing);
        // The fragment reference is still there while the screen is finishing.
        assertNotNull(page.webViewFragment);
    }

    @Test
    public void closeLinkClosesThePageTurnedSideways() throws Exception {
        String url = server.getBaseUrl() + "wap/view-thread?tid=" + aThread().tid;
        ActivityController<SystemWebviewActivity> turned = Robolectric.buildActivity(SystemWebviewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SystemWebviewActivity.class).putExtra("url", url)).setup();
        // the screen is made again, as when the phone turns: the page comes back, and its close link still closes it
        turned.recreate();
        // The old instance is destroyed, so page and web are read again from the new one.
        page = turned.get();
        web = findOf(page.getWindow().getDecorView(), WebView.class);
        // The new screen has to register its bridge again before close can be called on it.
        waitFor(() -> web.getUrl() != null && shadowOf(web).getJavascriptInterface("QFH5") != null);
        ((WebAppInterface) shadowOf(web).getJavascriptInterface("QFH5")).close();
        waitFor(page::isFinishing);
    }

    @Test
    public void microphoneOfTheX5EngineOnlyForTheSitesPages() throws Exception {
        open(server.getBaseUrl() + "wap/view-thread?tid=" + aThread().tid);
        // The app itself holds the microphone permission, so a denial below can only come from the
        // page's origin.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        // the app holds the microphone: a page of the site in the X5 engine gets it, a page of another site not
        assertEquals("grant", askMicrophoneX5(server.getBaseUrl()));
        assertEquals("deny", askMicrophoneX5("https://example.org/voice"));
    }

    /** how the app answers a page at origin that asks the X5 engine for the microphone */
    private String askMicrophoneX5(String origin) {
        // A one-element array lets the anonymous class record which callback the app called. It
        // stays null when the app calls neither before handleMediaPermission returns.
        String[] answer = {null};
        // The engine's request is faked with a given origin and only the audio capture resource,
        // wrapped the way the app receives it, and handed to the helper with the open screen.
        PermissionHelper.handleMediaPermission(page, new X5PermissionRequest(new com.tencent.smtt.export.external.interfaces.PermissionRequest() {
            public android.net.Uri getOrigin() { return android.net.Uri.parse(origin); }
            public String[] getResources() { return new String[]{RESOURCE_AUDIO_CAPTURE}; }
            public void grant(String[] resources) { answer[0] = "grant"; }
            public void deny() { answer[0] = "deny"; }
        }));
        return answer[0];
    }
}
