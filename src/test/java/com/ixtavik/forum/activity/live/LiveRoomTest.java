package com.ixtavik.forum.activity.live;

import static com.ixtavik.forum.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.Screens;
import com.ixtavik.forum.util.AppLinkRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

import app.api.LiveApi;
import app.live3.LiveApiUrls;
import app.live3.StreamingFacade;
import net.ApiClient;
import prefs.PreferenceHelper;
import stubserver.StubServer;

/** The anchor's live room: the create_live link asks the server for the anchor's room and opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class LiveRoomTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = Screens.startServer();
    }

    @After
    public void stopServer() throws InterruptedException {
        Screens.stopServer(server);
    }

    /** the anchor's room, reserved (on another device) to start startIn ms from now, opened from the create_live link */
    private static ActivityController<StartLiveActivity> openReservedRoom(String title, String introduce, long startIn) throws Exception {
        String start = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(System.currentTimeMillis() + startIn));
        assertEquals(0, ApiClient.getInstance().create(LiveApi.class).createLive(LiveApiUrls.INSTANCE.getLiveCreateUrl(),
                title, "", introduce, "", "", 0.0, 0.0, 1, start, "").execute().body().getRet());

        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        AppLinkRouter.resolveUrlIntent(from, app.getString(R.string.app_name_pinyin) + "://create_live", null);
        Intent room = null;
        for (int i = 0; i < 100 && room == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            room = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(room);
        return Robolectric.buildActivity(StartLiveActivity.class, room).setup();
    }

    @Test
    public void createLiveLinkOpensTheReservedRoom() throws Exception {
        session("anchor");
        // the room was reserved for two hours from now
        Activity live = openReservedRoom("周末茶话会", "聊聊新开的店", 7200_000L).get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals("周末茶话会", ((TextView) live.findViewById(R.id.tv_title_startlive_before_port)).getText().toString());
        assertEquals("聊聊新开的店", ((TextView) live.findViewById(R.id.et_bulletin_startlive_before_port)).getText().toString());
        assertTrue(live.findViewById(R.id.rootlayut_countdown_time_port).getVisibility() == View.VISIBLE);

        // with the front camera, the 镜像 entry of the 设置 sheet is lit while mirroring is on, each time it is tapped
        PreferenceHelper.getInstance().putInt("liveCamera", 1);
        for (int i = 0; i < 2; i++) {
            live.findViewById(R.id.iv_setting_bottom_startlive_processing).performClick();
            Dialog menu = ShadowDialog.getLatestDialog();
            menu.findViewById(R.id.ll_mirror_live_camera_bottom_menu).performClick();
            assertEquals(Color.parseColor(StreamingFacade.INSTANCE.isMirrorEnabled() ? "#F93952" : "#222222"),
                    ((TextView) menu.findViewById(R.id.tv_mirror_live_camera_bottom_menu)).getCurrentTextColor());
        }

        // the room reserved again, to start in three seconds; the anchor leaves its page before then
        ActivityController<StartLiveActivity> screen = openReservedRoom("晚间直播", "", 3000L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        screen.get().onBackPressed();
        screen.pause().stop().destroy();
        int toasts = ShadowToast.shownToastCount();
        // past the reserved time, the left page's countdown no longer runs and starts no live
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertEquals(toasts, ShadowToast.shownToastCount());
    }
}
