/*
 * Opens a thread's web page in SystemWebviewActivity for a signed-in user, waits until the page
 * has a URL and its QFH5 JavaScript interface, then calls replyComponent on that interface as the
 * page's script would, asking for the full reply box with login, style and attachments set to 1.
 * The Intent that call starts is taken from the application's started-activity queue and used to
 * build JsFullCommentActivity, so the box gets exactly the extras the page put on it. The test
 * ends by measuring the picture strip's only cell, the add cell.
 */
package com.ixtavik.forum.activity;

import static com.ixtavik.forum.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.StartProgram;
import com.ixtavik.forum.js.WebAppInterface;
import com.ixtavik.forum.webviewlibrary.SystemWebviewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import session.UserManager;
import stubserver.State;
import stubserver.StubServer;

/**
 * Screens that need their caller's extras, opened as their callers open them against the
 * server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class RewardExtrasScreensTest {
    /**
     * Made fresh for each test in start and stopped in stop, after the program has settled and the
     * user has been logged out.
     */
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = com.ixtavik.forum.Screens.startServer();
    }

    @After
    public void stop() throws InterruptedException {
        // Settling comes first, so work the screens still have queued ends while the server is
        // still up and the session still exists.
        StartProgram.settle();
        UserManager.getInstance().logout();
        server.stop();
    }

    @Test
    public void fullReplyBoxOfAPageShowsItsPictureStrip() throws Exception {
        signedIn("gus");
        // Any thread will do: the first one the server state holds gives the tid for the page's
        // address.
        State.Thread t = server.getState().threads.values().iterator().next();
        Activity page = Robolectric.buildActivity(SystemWebviewActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SystemWebviewActivity.class).putExtra("url", server.getBaseUrl() + "wap/view-thread?tid=" + t.tid)).setup().get();
        WebView web = findOf(page.getWindow().getDecorView(), WebView.class);
        waitFor(() -> web.getUrl() != null && shadowOf(web).getJavascriptInterface("QFH5") != null);
        // the page asks for the full-screen reply box, with pictures
        ((WebAppInterface) shadowOf(web).getJavascriptInterface("QFH5")).replyComponent("{\"login\":1,\"style\":1,\"attach\":1}", "qfReply");
        // A one-element array, so the lambda below can store the Intent it finds while waitFor
        // polls.
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        Activity box = Robolectric.buildActivity(JsFullCommentActivity.class, started[0]).setup().get();
        RecyclerView strip = box.findViewById(R.id.rv_image);
        // the strip's add cell is laid out as the picture adapter sizes it
        waitFor(() -> strip.getChildCount() == 1);
        // With the qualifiers w360dp at xhdpi (density 2), widthPixels is 720, so the expected
        // height is 720 / 4 - 14 = 180 - 14 = 166 px.
        assertEquals(RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels / 4 - 14,
                strip.getChildAt(0).findViewById(R.id.fl_content).getHeight());
    }
}
