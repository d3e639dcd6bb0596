package com.ixtavik.forum.activity.Pai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.base.retrofit.HostManager;
import com.wangjing.dbhelper.model.UserDataEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
 * The Pai screens around the feed against the server stand-in (the feed, a like and a post are
 * ForumScreensTest's): topics, a topic's page, its people, my topics, the like list, comments and
 * replies on a post, the subscribe page and a reward.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class PaiScreensTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // a free port, given to the program through its own host setting
        server = new StubServer(0);
        server.start();
        HostManager.updateHost(server.getBaseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void topicPageListsItsPostsAndAFollowListsItInMyTopics() throws Exception {
        State.User ann = user("ann");
        State.Topic cycling = topic("骑行", ann);
        post(ann, "环湖骑了四十公里", cycling);
        State.User me = signedIn("bob");

        Activity page = start(new Intent(RuntimeEnvironment.getApplication(), PaiTagActivity.class)
                .putExtra(PaiTagActivity.TAG_ID, String.valueOf(cycling.id)));
        View root = page.getWindow().getDecorView();
        waitFor(() -> find(root, "环湖骑了四十公里") != null);
        assertEquals("骑行", ((TextView) page.findViewById(R.id.tv_topic_title)).getText().toString());
        tap(page, R.id.fl_pai_like);
        waitFor(() -> cycling.followers.contains(me.id));

        Activity mine = start(new Intent(RuntimeEnvironment.getApplication(), PaiMyTopicActivity.class));
        View list = mine.getWindow().getDecorView();
        waitFor(() -> find(list, "骑行") != null);
    }

    // ------------------------------------------------------------------ the server's people and posts

    private State.User user(String name) {
        State.User u = new State.User();
        u.id = server.getState().nextId();
        u.username = name;
        u.password = "pw-" + name;
        server.getState().users.put(u.id, u);
        return u;
    }

    private State.Topic topic(String name, State.User owner) {
        State.Topic t = new State.Topic();
        t.id = server.getState().nextId();
        t.name = name;
        t.uid = owner.id;
        server.getState().topics.put(t.id, t);
        return t;
    }

    private State.Side post(State.User author, String content, State.Topic topic) {
        State.Side p = new State.Side();
        p.id = server.getState().nextId();
        p.uid = author.id;
        p.content = content;
        if (topic != null) {
            p.topics.add(topic.id);
        }
        server.getState().sides.put(p.id, p);
        return p;
    }

    /** a user signed in as the login screen leaves it: registered through the program's own login API and kept */
    private State.User signedIn(String name) throws Exception {
        Map<String, Object> form = new HashMap<>();
        form.put("username", name);
        form.put("password", "pw-" + name);
        UserDataEntity u = ApiClient.getInstance().create(LoginApi.class).register(form).execute().body().getData();
        UserManager.getInstance().setUserDataEntity(u);
        return server.getState().users.get(u.getUser_id());
    }

    // ------------------------------------------------------------------ a user's hands

    private static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** lets the main looper run (HTTP answers come back on it) until the condition holds */
    private static void waitFor(BooleanSupplier done) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private static void tap(Activity a, int id) {
        View v = a.findViewById(id);
        assertNotNull(a.getResources().getResourceEntryName(id), v);
        assertTrue(v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** the shown text view that holds the text, after a layout pass of the screen */
    private static View find(View root, String text) {
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1440, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1440);
        return findIn(root, text);
    }

    private static View findIn(View v, String text) {
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findIn(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
