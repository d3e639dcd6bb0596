package com.ixtavik.forum.activity.live;

import static com.ixtavik.forum.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.ixtavik.forum.R;
import com.ixtavik.forum.Screens;
import com.ixtavik.forum.activity.adapter.LiveBarrageAdapter;
import com.ixtavik.forum.entity.live.LiveBarrageEntity;
import com.wangjing.dbhelper.model.UserDataEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import app.api.LiveApi;
import app.live3.LiveApiUrls;
import net.ApiClient;
import session.UserManager;
import stubserver.State;
import stubserver.StubServer;

/** The live room's chat: a watcher's line goes to the server and the room's socket brings the others' lines. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class LiveChatTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = Screens.startServer();
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    private UserDataEntity signedIn(String name) throws Exception {
        UserDataEntity user = register(name);
        UserManager.getInstance().setUserDataEntity(user);
        return user;
    }

    /** the texts the view shows, all of them */
    private static String shown(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText() + "\n";
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            out.append(shown(((ViewGroup) v).getChildAt(i)));
        }
        return out.toString();
    }

    @Test
    public void aWatchersLineReachesTheRoomAndTheAnchorsLineArrives() throws Exception {
        // the anchor goes live (on another device)
        UserDataEntity anchor = signedIn("anchor");
        int roomId = ApiClient.getInstance().create(LiveApi.class).createLive(LiveApiUrls.INSTANCE.getLiveCreateUrl(),
                "夜市直播", "", "", "", "", 0.0, 0.0, 0, "", "").execute().body().getData().getLive().getData().getId();
        State.Live room = server.getState().lives.get(roomId);
        // a watcher opens the room; it opens the room's chat socket
        signedIn("watcher");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), LookLiveActivity.class)
                .putExtra("roomId", String.valueOf(roomId)).putExtra("liveId", String.valueOf(roomId));
        ActivityController<LookLiveActivity> screen = Robolectric.buildActivity(LookLiveActivity.class, open).setup();
        LookLiveActivity live = screen.get();
        waitFor(() -> room.sockets.size() == 1);
        // the room's stream is played: its loading mark goes once the player is done loading it
        waitFor(() -> live.findViewById(R.id.loading_looklive).getVisibility() == View.GONE);

        // the watcher writes a line and sends it
        live.findViewById(R.id.et_looklive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment comment = (DialogFragment) live.getSupportFragmentManager().findFragmentByTag(String.valueOf(roomId));
        assertNotNull(comment);
        ((TextView) comment.getView().findViewById(R.id.et_comment_live)).setText("主播好");
        comment.getView().findViewById(R.id.ll_send_live).performClick();
        // the watcher puts the app in the background before the answer comes, and returns
        screen.pause().stop();
        waitFor(() -> !comment.isAdded());
        screen.start().resume();
        View chat = live.findViewById(R.id.rv_chat_looklive);
        waitFor(() -> shown(chat).contains("主播好"));
        assertEquals(1, room.bullets.size());
        assertEquals("主播好", room.bullets.get(0).content);

        // the anchor answers from the other device: the line comes through the room's socket
        HttpURLConnection post = (HttpURLConnection) new URL(server.getBaseUrl() + "live/room/bullet").openConnection();
        post.setDoOutput(true);
        post.setRequestProperty("Authorization", anchor.getToken());
        try (OutputStream os = post.getOutputStream()) {
            os.write(("room_id=" + roomId + "&play_time=0&content=" + URLEncoder.encode("欢迎欢迎", "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, post.getResponseCode());
        waitFor(() -> shown(chat).contains("欢迎欢迎"));
        assertEquals(2, room.bullets.size());

        // the watcher likes the room: the like counts on it
        live.findViewById(R.id.iv_zan_looklive).performClick();
        waitFor(() -> room.likes == 1);
    }

    @Test
    public void aLineAddedAgainIsListedOnce() throws Exception {
        // the same line added twice, then once more among a list, is listed once
        LiveBarrageAdapter lines = new LiveBarrageAdapter(RuntimeEnvironment.getApplication());
        LiveBarrageEntity line = new LiveBarrageEntity(7, null, "1", null, "ann", "你好", null, null, 0L);
        lines.addItem(line);
        lines.addItem(line);
        lines.addList(Collections.singletonList(line));
        settle(1000);
        assertEquals(1, lines.getItemCount());
    }
}
