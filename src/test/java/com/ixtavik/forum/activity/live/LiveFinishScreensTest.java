package com.ixtavik.forum.activity.live;

import static com.ixtavik.forum.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.ixtavik.forum.R;
import com.ixtavik.forum.Screens;
import com.ixtavik.forum.activity.My.PersonHomeActivity;
import com.ixtavik.forum.util.AppLinkRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.State;
import stubserver.StubServer;

/**
 * The pages after a live: the watcher's, reached from a room that has ended, and the anchor's, with the figures
 * the anchor's live hands it. (The live links' addresses are fixed at their first use: one room a class.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class LiveFinishScreensTest {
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
    public void anEndedRoomOpensTheWatchersPageReadFromTheAnchorDown() throws Exception {
        State.Live room = liveRoom("夜市老王", "夜市直播");
        room.status = 2;
        session("watcher");
        AppLinkRouter.openLink(Robolectric.buildActivity(Activity.class).setup().get(), "ixtavik://live?id=" + room.id);
        assertEquals(LookLiveActivity.class, next().getClass());
        Activity done = next();
        assertEquals(LiveLookFinishActivity.class, done.getClass());
        readDown(shown(done, "直播已结束"), done.findViewById(R.id.iv_avatar_livelookfinish), shown(done, "夜市老王"), find(done, "人看过"),
                shown(done, "关注"), shown(done, "查看主页"), shown(done, "夜市老王的回放列表"), shown(done, "返回直播列表"));
        tap(shown(done, "查看主页"));
        assertEquals(String.valueOf(room.uid), follow(PersonHomeActivity.class).getIntent().getStringExtra("uid"));
    }

    @Test
    public void theAnchorsPageReadsEachFigureOverItsWord() throws Exception {
        // the figures FinishLiveCallback hands it when the anchor's live is over
        Intent over = new Intent(RuntimeEnvironment.getApplication(), LiveFinishActivity.class).putExtra("avatar", "")
                .putExtra("duration", "00:12:30").putExtra("hot", "88").putExtra("look", "120").putExtra("gift", "5").putExtra("num", "3");
        Activity done = start(over);
        readDown(shown(done, "直播已结束"), done.findViewById(R.id.iv_avatar_livefinish), shown(done, "这是您的第3次直播"), shown(done, "120"),
                shown(done, "观看人数"), shown(done, "返回"));
        // the figures side by side, each over its word
        int[] time = new int[2], gifts = new int[2];
        shown(done, "00:12:30").getLocationOnScreen(time);
        shown(done, "5").getLocationOnScreen(gifts);
        assertEquals(time[1], gifts[1]);
        assertTrue(gifts[0] > time[0]);
        tap(shown(done, "返回"));
        assertTrue(done.isFinishing());
    }
}
