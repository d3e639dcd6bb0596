/*
 * Drives a live room through its floating-window path. An anchor account creates a room over the
 * API, and a second account opens it in LookLiveActivity. Backing out and choosing 悬浮窗观看 must
 * start FloatViewService. A tap on that service's view must then open LookLiveActivity again for
 * the same room. The stub server runs from before the test until after it, and the room's open
 * sockets in the server state show when the watcher has joined.
 */
package com.ixtavik.forum.activity.live;

import static com.ixtavik.forum.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.ixtavik.forum.Screens;
import com.ixtavik.forum.service.FloatViewService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import app.api.LiveApi;
import app.live3.LiveApiUrls;
import net.ApiClient;
import stubserver.State;
import stubserver.StubServer;

/** A live room watched on in the floating window after leaving it, and opened again from the window. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class LiveFloatTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = Screens.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void roomWatchedInTheFloatingWindowOpensAgainOnATap() throws Exception {
        signUp("anchor");
        // The room is created while the anchor's session is current. Its id comes out of the
        // nested response data and serves below as both the roomId and the liveId extra.
        int roomId = ApiClient.getInstance().create(LiveApi.class).createLive(LiveApiUrls.INSTANCE.getLiveCreateUrl(),
                "夜市直播", "", "", "", "", 0.0, 0.0, 0, "", "").execute().body().getData().getLive().getData().getId();
        // The server-side room is kept so the wait below can watch its sockets.
        State.Live room = server.getState().lives.get(roomId);
        signUp("watcher");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), LookLiveActivity.class)
                .putExtra("roomId", String.valueOf(roomId)).putExtra("liveId", String.valueOf(roomId));
        LookLiveActivity live = Robolectric.buildActivity(LookLiveActivity.class, open).setup().get();
        // Exactly one socket means the watcher's page has joined the room before it is left.
        waitFor(() -> room.sockets.size() == 1);

        // leaving, the watcher picks 悬浮窗观看 (drawing over other apps allowed): the room plays on in a small window
        ShadowSettings.setCanDrawOverlays(true);
        // With overlays allowed, back shows a dialog instead of closing at once.
        live.onBackPressed();
        tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "悬浮窗观看"));
        // Robolectric only records started services, so the recorded intent is read here and the
        // service is run by hand below.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(FloatViewService.class.getName(), started.getComponent().getClassName());
        // create then startCommand with flags 0 and start id 1, as the system would start it.
        ServiceController<FloatViewService> service = Robolectric.buildService(FloatViewService.class, started).create().startCommand(0, 1);
        View window = service.get().floatView;
        assertTrue(window.isAttachedToWindow());
        // Idling the main looper lets the pending layout run, so the window has a measured width.
        shadowOf(Looper.getMainLooper()).idle();
        // a small window: the rest of the screen stays in reach
        assertTrue(window.getWidth() > 0 && window.getWidth() < window.getResources().getDisplayMetrics().widthPixels / 2);

        // a tap on the window opens the room again
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the pages opened on the way out
        }
        // The loop above drained the activities started while leaving, so the next started
        // activity is the one this tap causes.
        tap(window);
        Intent back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LookLiveActivity.class.getName(), back.getComponent().getClassName());
        // The room is reopened by the same id it was watched under.
        assertEquals(String.valueOf(roomId), back.getStringExtra("liveId"));
        // The service the test built is ended as the system would stop it.
        service.destroy();
    }
}
