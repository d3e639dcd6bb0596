package com.ixtavik.forum.activity.live;

import static com.ixtavik.forum.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixtavik.forum.Screens;
import com.ixtavik.forum.fragment.channel.ChannelFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.State;
import stubserver.StubServer;

/**
 * The live list page (store-view/live/list) that the 我的 page's 直播 row opens: the rooms the server keeps, each a
 * link that opens the room. (The live links' addresses are fixed at their first use: one test a class.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class LiveListScreensTest {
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
    public void liveListFromTheMyPageOpensARoom() throws Exception {
        State.Live room = liveRoom("夜市老王", "夜市直播");
        session("watcher");
        // the 我的 bottom tab (channel 4): its 直播 row opens the live list page
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment my = ChannelFragment.newInstanceByCid("4", true, "", false);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, my).commitNow();
        my.setUserVisibleHint(true);
        waitFor(() -> shown(layout(my.getView()), "直播") != null);
        clickRow(shown(my.getView(), "直播"));
        Activity list = next();
        WebView web = findOf(list.getWindow().getDecorView(), WebView.class);
        waitFor(() -> web.getUrl() != null);
        String link = "ixtavik://live?id=" + room.id;
        String page = new String(new URL(web.getUrl()).openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(page, page.contains("<a href=\"" + link + "\">夜市直播</a>"));
        // and its way to start one's own live (the create_live link, LiveRoomTest)
        assertTrue(page.contains("href=\"ixtavik://create_live\""));
        // the user taps the room: the page's client hands the link to the app, which opens the room with its anchor
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link));
        Activity live = next();
        assertEquals(LookLiveActivity.class, live.getClass());
        assertNotNull(waitForText(live.getWindow().getDecorView(), "夜市老王"));
    }
}
