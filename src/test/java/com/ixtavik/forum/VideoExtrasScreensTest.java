/*
 * Drives three screens under Robolectric against a stub server started before each test and
 * stopped after it: the paid-video list opened through its navigation helper, a full-screen video
 * player started with a file path and a cover extra, and the cover picker reached from the thread
 * editor. Each test first puts its data in the server's state or on disk, then opens the screen
 * and waits on what it shows, because the screens fill themselves only after their requests are
 * answered.
 */
package com.ixtavik.forum;

import static com.ixtavik.forum.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.ixtavik.forum.activity.PayVideoListActivity;
import com.ixtavik.forum.activity.VideoFullScreenActivity;
import com.ixtavik.forum.newforum.activity.NewForumPublishActivity;
import com.ixtavik.forum.newforum.activity.SetCoverActivity;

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
 * Screens opened as their callers open them: the paid-video list from its app link, with a tab per
 * video tag and each tab's list; the cover picker from the thread editor before a title is written; a dating video full
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class VideoExtrasScreensTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // A fresh server for each test keeps the videos and users one test adds out of the next.
        server = Screens.startServer();
    }

    @After
    public void stopServer() throws InterruptedException {
        Screens.stopServer(server);
    }

    @Test
    public void paidVideoListShowsATabPerTagAndItsVideos() throws Exception {
        session("viewer");
        server.getState().addVideo("周末市集", "摊位一览", "生活");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PayVideoListActivity.naveToActivity(host);
        Activity list = next();
        TextView title = list.findViewById(R.id.tv_toolbar_title);
        // Polled rather than read once, since the title is set only after the list's first load.
        waitFor(() -> "全部".contentEquals(title.getText()));
        // 周末市集 is the video added above; 社区宣传片 is not added here, so it comes from the server's
        // own starting data.
        waitFor(() -> shown(list, "周末市集") != null && shown(list, "社区宣传片") != null);
        // 生活 is the tag given to the added video, so its tab shows the tabs are built from the
        // videos' tags.
        assertTrue(has(list.findViewById(R.id.tabLayout), "生活"));
    }

    @Test
    public void aDatingVideoPlaysFullScreenUnderItsBackWithTheSeekBarAtTheBottom() throws Exception {
        java.io.File clip = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "date.mp4");
        // 64 zero bytes only make the file exist at the path; the test checks layout, not
        // playback.
        java.nio.file.Files.write(clip.toPath(), new byte[64]);
        // as the dating album opens a video among its photos
        Activity video = start(VideoFullScreenActivity.class, "video_path", clip.getPath(), "cover_url", picture("date.png", 0x3366CC));
        View player = video.findViewById(R.id.videoview_video_fullscreen);
        readDown(video.findViewById(R.id.back_video_fullscreen), video.findViewById(R.id.seek_video_fullscreen));
        assertTrue(player.isShown());
        // Width and height both equal the window's, so the player fills the whole screen.
        assertEquals(video.getWindow().getDecorView().getWidth(), player.getWidth());
        assertEquals(video.getWindow().getDecorView().getHeight(), player.getHeight());
        tap(video.findViewById(R.id.back_video_fullscreen));
        // The back control finishes the screen, not just the playback.
        assertTrue(video.isFinishing());
    }

    @Test
    public void coverPickerFromTheEditorBeforeATitleShowsTheUsersName() throws Exception {
        signedIn("wen");
        State.Forum board = board("摄影");
        // Opened with a forum id only and no title written, which is the case where the picker
        // titles itself with the user's name.
        NewForumPublishActivity.navToActivityWithFid(Robolectric.buildActivity(Activity.class).setup().get(), board.fid);
        Activity editor = next();
        assertTrue(editor.findViewById(R.id.iv_fengmian).performClick());
        Activity cover = next();
        assertEquals(SetCoverActivity.class, cover.getClass());
        // wen is the name signed in above.
        assertEquals("wen", ((TextView) cover.findViewById(R.id.title)).getText().toString());
    }
}
