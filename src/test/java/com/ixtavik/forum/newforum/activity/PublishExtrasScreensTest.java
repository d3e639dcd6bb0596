package com.ixtavik.forum.newforum.activity;

import static com.ixtavik.forum.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;


import com.ixtavik.forum.R;
import com.ixtavik.forum.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import stubserver.State;
import stubserver.StubServer;

/**
 * The board editor's sub-screens as the editor opens them, against the server stand-in: the
 * attachment screen from a block's add menu.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class PublishExtrasScreensTest {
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
    public void attachmentFromTheBlockMenuOpensWithItsVisibility() throws Exception {
        signedIn("yuki");
        State.Forum board = board("摄影");
        NewForumPublishActivity.navToActivityWithFid(Robolectric.buildActivity(Activity.class).setup().get(), board.fid);
        Activity editor = next();
        TextView boardName = editor.findViewById(R.id.publish_forum_title);
        waitFor(() -> board.name.contentEquals(boardName.getText()));
        View[] add = new View[1];
        waitFor(() -> (add[0] = layout(editor.getWindow().getDecorView()).findViewById(R.id.iv_add_module)) != null);
        assertTrue(add[0].performClick());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(menu.findViewById(R.id.ll_fu_jian).performClick());
        Activity attachment = next();
        assertEquals(AccessorySelectActivity.class, attachment.getClass());
        // the board's first visibility step (the stand-in's only one) is chosen
        assertEquals("所有人可见", ((TextView) attachment.findViewById(R.id.tv_visibility)).getText().toString());
    }
}
