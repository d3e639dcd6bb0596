/*
 * Robolectric tests that open three screens against a stub server and check which activity each
 * control starts, and with what. Each test seeds a session and server state, builds the activity,
 * waits for its content, acts on a view, then reads the started intent back from the shadows. The
 * server field, the UserManager session, the MediaUploader singleton and the application's
 * contacts entity outlive single calls, so each test resets or sets the parts it relies on.
 * Teardown drains the main looper before logging out and stopping the server.
 */
package com.ixtavik.forum.activity;

import static com.ixtavik.forum.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.Screens;
import com.ixtavik.forum.activity.Chat.ChatContactsActivity;
import com.ixtavik.forum.activity.Chat.ShareGroupActivity;
import com.ixtavik.forum.activity.Pai.PaiPublishActivity;
import com.ixtavik.forum.activity.Pai.PaiTagActivity;
import com.ixtavik.forum.activity.photo.refactor.NewPhotoActivity;
import com.ixtavik.forum.entity.my.ChatRecentlysEntity;
import com.qianfanyun.base.entity.chat.ChatRecentlyEntity;
import com.wangjing.utilslibrary.ClickUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.Collections;

import app.upload2.MediaUploader;
import session.UserManager;
import stubserver.State;
import stubserver.StubServer;

/**
 * Screens opened from where the first-commit code means: the contact picker's 我的群 opens the
 * group picker (request 100, its groups taken back); the topic page's photo button starts a fresh
 * picker flow, and held it opens the text publisher alone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class OpenerScreensTest {
    /**
     * A new stub server is started before each test and stopped after it, so topics added in one
     * test do not reach the next.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = Screens.startServer();
    }

    @After
    public void stopServer() throws InterruptedException {
        // Runs work still queued on the main looper while the session and server still exist,
        // before both are torn down.
        shadowOf(Looper.getMainLooper()).idle();
        UserManager.getInstance().logout();
        server.stop();
    }

    @Test
    public void contactPickerOpensTheGroupPickerAndTakesItsGroups() throws Exception {
        session("gus");
        // The contacts entity is held on the application across tests, so it is cleared here and
        // the picker starts without a cached value.
        MyApplication.setContactsDataEntity(null);
        // as the share-to-chat page opens the contact picker
        ChatContactsActivity contacts = Robolectric.buildActivity(ChatContactsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChatContactsActivity.class).putExtra("isMultiChoose", true)).setup().get();
        View root = contacts.getWindow().getDecorView();
        // The 我的群 row may appear only after the screen's data arrives, so the test polls for its
        // text before touching it.
        waitFor(() -> text(root, "我的群", true, false) != null);
        ((View) text(root, "我的群", true, false).getParent()).findViewById(R.id.rl_admin).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(contacts).getNextStartedActivityForResult();
        assertEquals(ShareGroupActivity.class.getName(), opened.intent.getComponent().getClassName());
        // The request code must be 100, because the result below is delivered back under the code
        // recorded here.
        assertEquals(100, opened.requestCode);
        // the group picker's 完成 gives back the picked group
        Intent picked = new Intent().putExtra("entity",
                new ChatRecentlysEntity(Collections.singletonList(new ChatRecentlyEntity("9", "骑行群", ""))));
        // receiveResult matches the recorded intent, so the picker gets this result with request
        // code 100 and RESULT_OK.
        shadowOf(contacts).receiveResult(opened.intent, Activity.RESULT_OK, picked);
        // One picked group makes the title read 完成(1).
        assertEquals("完成(1)", ((TextView) contacts.findViewById(R.id.tv_right_title)).getText().toString());
    }

    @Test
    public void topicPagePhotoButtonOpensTheGalleryAfterACameraFlow() throws Exception {
        session("ida");
        State.Topic topic = new State.Topic();
        // Each topic takes a fresh id from the server state, and its owner is whichever user the
        // users map iterates first.
        topic.id = server.getState().nextId();
        topic.name = "骑行";
        topic.uid = server.getState().users.values().iterator().next().id;
        server.getState().topics.put(topic.id, topic);
        // a chat's 拍照 left the shared picker set to open the camera
        MediaUploader.getInstance().setOpenCamera(true);
        Activity page = Robolectric.buildActivity(PaiTagActivity.class, new Intent(RuntimeEnvironment.getApplication(), PaiTagActivity.class)
                .putExtra(PaiTagActivity.TAG_ID, String.valueOf(topic.id))).setup().get();
        waitFor(() -> "骑行".contentEquals(((TextView) page.findViewById(R.id.tv_topic_title)).getText()));
        // Moves the main clock 100 ms past ClickUtils.DEFAULT_INTERVAL after the page loads,
        // before the button is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ClickUtils.DEFAULT_INTERVAL + 100));
        page.findViewById(R.id.icon_pai_photo).performClick();
        // Even with openCamera left true, the expected start is NewPhotoActivity.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewPhotoActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void topicPagePhotoButtonHeldOpensTheTextPublisherAlone() throws Exception {
        session("joy");
        State.Topic topic = new State.Topic();
        topic.id = server.getState().nextId();
        topic.name = "徒步";
        topic.uid = server.getState().users.values().iterator().next().id;
        server.getState().topics.put(topic.id, topic);
        Activity page = Robolectric.buildActivity(PaiTagActivity.class, new Intent(RuntimeEnvironment.getApplication(), PaiTagActivity.class)
                .putExtra(PaiTagActivity.TAG_ID, String.valueOf(topic.id))).setup().get();
        waitFor(() -> "徒步".contentEquals(((TextView) page.findViewById(R.id.tv_topic_title)).getText()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ClickUtils.DEFAULT_INTERVAL + 100));
        // a finger held on the button a second, then lifted
        View button = layout(page.getWindow().getDecorView()).findViewById(R.id.icon_pai_photo);
        // Both events share t as their down time. The up event carries the time one second later,
        // so the gesture lasts longer than Android's long-press timeout.
        long t = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        button.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        // Runs whatever the up event posted before the started intents are read.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so the check below sees only
        // starts after the publisher.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PaiPublishActivity.class.getName(), next.getComponent().getClassName());
        // The publisher is opened with the long_click_publish_text flag set to true.
        assertTrue(next.getBooleanExtra("long_click_publish_text", false));
        // and not the picture picker as well
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
