/*
 * Opens the thread editor for a board against a stub server (started before and stopped after each
 * test), waits for its rich-text page to load, taps the bottom bar's cover button and checks the
 * cover picker that opens.
 */
package com.ixtavik.forum;

import static com.ixtavik.forum.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixtavik.forum.newforum.activity.NewForumPublish2Activity;
import com.ixtavik.forum.newforum.activity.SetCoverActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.State;
import stubserver.StubServer;

/**
 * The cover picker as the second thread editor's bottom bar opens it, with the editor's page data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class CoverPickerScreensTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = Screens.startServer();
    }

    @After
    public void stopServer() throws InterruptedException {
        // Stopping it after every test means no server outlives its test.
        Screens.stopServer(server);
    }

    @Test
    public void coverButtonBeforeAnythingIsWrittenOpensThePickerWithItsPreview() throws Exception {
        signedIn("lin");
        State.Forum board = board("本地生活");
        // A bare activity is built and set up only to have something to start the editor from.
        NewForumPublish2Activity.navToActivityWithFid(Robolectric.buildActivity(Activity.class).setup().get(), board.fid);
        Activity editor = next();
        WebView page = editor.findViewById(R.id.rich_webView);
        // The cover tap waits until the rich-text web view has been given an address to load.
        waitFor(() -> shadowOf(page).getLastLoadedUrl() != null);
        tap(editor.findViewById(R.id.bottom_nav).findViewById(R.id.iv_cover));
        Activity cover = next();
        assertEquals(SetCoverActivity.class, cover.getClass());
        // With nothing written yet, the picker is titled with the signed-in user's name and shows
        // its multi-or-no-picture area.
        assertEquals("lin", ((TextView) cover.findViewById(R.id.title)).getText().toString());
        assertEquals(View.VISIBLE, cover.findViewById(R.id.rl_mulity_or_nopic).getVisibility());
    }
}
