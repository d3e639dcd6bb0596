package com.ixtavik.forum;

import static com.ixtavik.forum.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixtavik.forum.activity.My.wallet.PayActivity;
import com.ixtavik.forum.util.AppLinkRouter;
import com.ixtavik.forum.activity.PayVideoListActivity;
import com.ixtavik.forum.fragment.video.ContentPayVideoListOutFragment;
import com.ixtavik.forum.fragment.video.HomeContentPayVideoListOutFragment;
import com.ixtavik.forum.fragment.video.PayContentVideoDetailActivity;
import com.ixtavik.forum.fragment.video.PayContentVideoListFragment;
import com.ixtavik.forum.wedgit.playvideo.ContentPayVideoPlayView;
import com.qianfanyun.base.wedgit.VideoCommentView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import session.UserManager;
import stubserver.State;
import stubserver.StubServer;

/**
 * A video the server stand-in keeps, on the video detail screen as a user opens it, and a comment
 * sent from that screen; opened from the paid-video list, the 购买观看完整视频 strip on a paid video
 * alone, its purchase paid from the balance; a web video's link to another app opening that app;
 * the home's video tab, closed, taking its tag pages along.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class VideoContentScreensTest {
    private StubServer server;
    private State state;

    @Before
    public void startServer() throws Exception {
        server = Screens.startServer();
        state = server.getState();
    }

    @After
    public void stopServer() throws InterruptedException {
        StartProgram.settle();
        UserManager.getInstance().logout();
        server.stop();
    }

    @Test
    public void videoDetailShowsTheKeptVideoAndKeepsAComment() throws Exception {
        State.User u = session("watcher");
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
        assertEquals(u.id, v.replies.get(0).uid);
    }

    @Test
    public void homeVideoTabClosedWhileTheAppStaysOpenTakesItsTagPagesAlong() throws Exception {
        state.addVideo("周末市集", "摊位一览", "生活");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HomeContentPayVideoListOutFragment tab = HomeContentPayVideoListOutFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        waitFor(() -> shown(tab.getView(), "周末市集") != null);
        // the home's video tab closed while the app stays open: its tag pages go with it
        host.getSupportFragmentManager().beginTransaction().remove(tab).commitNow();
        assertTrue(host.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof PayContentVideoListFragment));
        // the tab opened again and closed before its tags came: their answer finds it gone
        HomeContentPayVideoListOutFragment again = HomeContentPayVideoListOutFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, again).commitNow();
        // asked to refresh while its tags are on their way, it has no page to refresh yet
        again.refreshContent();
        host.getSupportFragmentManager().beginTransaction().remove(again).commitNow();
        // and so the paid-video list's
        Fragment list = ContentPayVideoListOutFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        host.getSupportFragmentManager().beginTransaction().remove(list).commitNow();
        StartProgram.settle();
    }

    @Test
    public void videoDetailThatFailsToLoadSaysSoAndItsRetryShowsTheVideo() throws Exception {
        State.Video v = state.addVideo("周末市集", "摊位一览", "生活");
        state.videos.remove(v.id);

        // the server does not answer with the video: the screen says so, and a tap on that, once
        // the video is there again, shows it
        Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PayContentVideoDetailActivity.naveToActivity(host, String.valueOf(v.id));
        Intent started = shadowOf(host).getNextStartedActivity();
        FragmentActivity detail = (FragmentActivity) Robolectric.buildActivity(PayContentVideoDetailActivity.class, started).setup().get();
        TextView failed = waitForText(detail.getWindow().getDecorView(), "加载失败，点击重试");
        assertNotNull(failed);
        state.videos.put(v.id, v);
        clickRow(failed);
        waitFor(() -> shown(detail.getWindow().getDecorView(), "周末市集") != null);
        assertNull(find(detail, "加载失败"));
    }

    @Test
    public void freeVideoShowsNoBuyStripAndAPaidOnesStripOpensItsPurchase() throws Exception {
        State.User u = session("watcher");
        u.cash = 500;
        u.payPassword = AppLinkRouter.signWithSalt("135790");
        state.addVideo("摄影课", "第一讲", "课程").fee = "3.00";
        // the paid-video list: the free video (the editors' 社区宣传片) opens without the strip
        PayVideoListActivity.naveToActivity(Robolectric.buildActivity(Activity.class).setup().get());
        Activity list = next();
        tap(row(waitForText(list.getWindow().getDecorView(), "社区宣传片")).findViewById(R.id.ll_bottom));
        Activity free = next();
        waitForText(free.getWindow().getDecorView(), "带你逛逛本地生活");
        assertNull(find(free, "购买观看完整视频"));
        // the paid one shows it with its trial time; a tap on it opens its purchase, and once paid from the balance the strip is gone
        // and the video, loaded again, counts its buyer
        afterLastTap();
        tap(row(waitForText(list.getWindow().getDecorView(), "摄影课")).findViewById(R.id.ll_bottom));
        Activity paid = next();
        assertEquals("可试看15秒，", waitForText(paid.getWindow().getDecorView(), "可试看").getText().toString());
        tap(waitForText(paid.getWindow().getDecorView(), "购买观看完整视频"));
        Activity pay = next();
        assertEquals(PayActivity.class, pay.getClass());
        waitFor(() -> shown(pay, "摄影课") != null && shown(pay, "3.00") != null);
        paidFromTheBalance(pay, "135790");
        waitFor(() -> pay.isFinishing() && find(paid, "购买观看完整视频") == null);
        assertEquals(200, u.cash);
        ContentPayVideoPlayView player = paid.findViewById(R.id.play_video);
        waitFor(() -> player.payVideoInfo.getPay_read().getBuy_num() == 1);
    }

    @Test
    public void aWebVideosLinkToAnotherAppOpensThatAppAndNotAnErrorPage() throws Exception {
        session("watcher");
        State.Video v = state.addVideo("古镇夜游", "灯会", "生活");
        v.url = server.getBaseUrl() + "files/night.html";
        Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PayContentVideoDetailActivity.naveToActivity(host, String.valueOf(v.id));
        FragmentActivity detail = (FragmentActivity) Robolectric.buildActivity(PayContentVideoDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        WebView[] web = new WebView[1];
        waitFor(() -> (web[0] = findOf(detail.findViewById(R.id.web_layout), WebView.class)) != null);
        // the page links to an app on the phone (a map): the user taps the link
        Uri link = Uri.parse("geo:30.25,120.16");
        ResolveInfo maps = new ResolveInfo();
        maps.activityInfo = new ActivityInfo();
        maps.activityInfo.packageName = "com.example.maps";
        maps.activityInfo.name = "MapsActivity";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, link), maps);
        // the map opens, and the web view is told the link is handled (it does not load it itself)
        assertTrue(shadowOf(web[0]).getWebViewClient().shouldOverrideUrlLoading(web[0], tapOn(link)));
        Intent opened = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(link, opened.getData());
    }

    /** a link tapped in a web page, as the web view hands it to its client */
    private static WebResourceRequest tapOn(Uri link) {
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return link;
            }

            @Override
            public boolean isForMainFrame() {
                return true;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return true;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public java.util.Map<String, String> getRequestHeaders() {
                return java.util.Collections.emptyMap();
            }
        };
    }

    private static Fragment commentBox(FragmentActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof VideoCommentView && f.isAdded()) {
                return f;
            }
        }
        return null;
    }
}
