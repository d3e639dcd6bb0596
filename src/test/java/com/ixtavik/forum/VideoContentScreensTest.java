package com.ixtavik.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixtavik.forum.base.retrofit.HostManager;
import com.ixtavik.forum.fragment.video.PayContentVideoDetailActivity;
import com.qianfanyun.base.wedgit.VideoCommentView;
import com.wangjing.dbhelper.model.UserDataEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.api.LoginApi;
import net.ApiClient;
import session.UserManager;
import stubserver.State;
import stubserver.StubServer;

/**
 * A video the server stand-in keeps, on the video detail screen as a user opens it, and a comment
 * sent from that screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class VideoContentScreensTest {
    private StubServer server;
    private State state;

    @Before
    public void startServer() throws Exception {
        server = new StubServer(0);
        server.start();
        state = server.getState();
        HostManager.updateHost(server.getBaseUrl());
    }

    @After
    public void stopServer() throws InterruptedException {
        StartProgram.settle();
        UserManager.getInstance().logout();
        server.stop();
    }

    @Test
    public void videoDetailShowsTheKeptVideoAndKeepsAComment() throws Exception {
        Map<String, Object> form = new HashMap<>();
        form.put("username", "watcher");
        form.put("password", "pw-watcher");
        UserDataEntity u = ApiClient.getInstance().create(LoginApi.class).register(form).execute().body().getData();
        UserManager.getInstance().setUserDataEntity(u);
        State.Video v = state.addVideo("周末市集", "摊位一览", "生活");

        // a video row opens the detail screen with the video's id
        Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PayContentVideoDetailActivity.naveToActivity(host, String.valueOf(v.id));
        Intent started = shadowOf(host).getNextStartedActivity();
        FragmentActivity detail = (FragmentActivity) Robolectric.buildActivity(PayContentVideoDetailActivity.class, started).setup().get();
        waitFor(() -> shown(detail.getWindow().getDecorView(), "周末市集") != null);
        assertNotNull(shown(detail.getWindow().getDecorView(), "摊位一览"));

        // the comment bar opens the comment box; what is sent is kept with the video and listed
        assertTrue(detail.findViewById(R.id.rl_comment).performClick());
        Fragment[] box = new Fragment[1];
        waitFor(() -> (box[0] = commentBox(detail)) != null && box[0].getView() != null);
        ((EditText) findOf(box[0].getView(), EditText.class)).setText("好热闹");
        assertTrue(shown(box[0].getView(), "发送").performClick());
        waitFor(() -> v.replies.size() == 1 && shown(detail.getWindow().getDecorView(), "好热闹") != null);
        assertEquals("好热闹", v.replies.get(0).content);
        assertEquals(u.getUser_id(), v.replies.get(0).uid);
    }

    private static Fragment commentBox(FragmentActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof VideoCommentView && f.isAdded()) {
                return f;
            }
        }
        return null;
    }

    private static void waitFor(BooleanSupplier done) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** the shown view with exactly this text, or null */
    private static View shown(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = shown(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View findOf(View v, Class<?> type) {
        if (type.isInstance(v)) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = findOf(((ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
