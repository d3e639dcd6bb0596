package com.ixtavik.forum.webviewlibrary;

import static com.ixtavik.forum.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.Screens;
import com.ixtavik.forum.StartProgram;
import com.ixtavik.forum.activity.Forum.SystemPostActivity;
import com.ixtavik.forum.activity.Pai.RewardActivity;
import com.ixtavik.forum.activity.SchemeCenterActivity;
import com.ixtavik.forum.activity.TagDetailActivity;
import com.ixtavik.forum.js.WapAppInterface;
import com.ixtavik.forum.js.WebAppInterface;
import com.ixtavik.forum.activity.My.PersonHomeActivity;
import com.qianfanyun.base.entity.reward.RewardDataEntity;
import com.qianfanyun.base.util.AdStatUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.List;

import session.UserManager;
import stubserver.State;
import stubserver.StubServer;

/**
 * The thread page's remaining bridge calls heard by the thread screen (page count, thread params
 * on the bottom bar, the reply box closed, a reply reported), a share's words without markup, the author's name and a tag mark opening their pages, a mini program's link without a path, a link of the app's scheme opened
 * from outside, and a reward from a video page, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class ThreadBridgeTest {
    private StubServer server;
    private WebView web;

    @Before
    public void startServer() throws Exception {
        server = Screens.startServer();
    }

    @After
    public void stopServer() throws InterruptedException {
        StartProgram.settle();
        UserManager.getInstance().logout();
        server.stop();
    }

    private State.Thread aThread() {
        return server.getState().threads.values().iterator().next();
    }

    /** the thread screen with its page loaded; gives the bridge the page's script calls */
    private WapAppInterface threadPage(SystemPostActivity[] screen, State.Thread t) throws Exception {
        SystemPostActivity thread = Robolectric.buildActivity(SystemPostActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SystemPostActivity.class).putExtra("tid", String.valueOf(t.tid))).setup().get();
        screen[0] = thread;
        waitFor(() -> (web = findOf(thread.getWindow().getDecorView(), WebView.class)) != null && shadowOf(web).getLastLoadDataWithBaseURL() != null);
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadDataWithBaseURL().baseUrl);
        return (WapAppInterface) shadowOf(web).getJavascriptInterface("QFNewPost");
    }

    private static int shownRes(ImageView v) {
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void threadPageSendsItsPageCountAndTheThreadsState() throws Exception {
        State.Thread t = aThread();
        SystemPostActivity[] screen = new SystemPostActivity[1];
        WapAppInterface page = threadPage(screen, t);
        // the page's script gives its page count and likes, then the thread's params (liked, collected)
        page.client_get_totalpage(3, 4);
        page.client_get_params4Android(t.fid, t.tid, t.uid, t.title, 1, 1, 0, "", "", "", "25");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1/3", ((TextView) screen[0].findViewById(R.id.tv_page)).getText().toString());
        assertEquals("4", ((TextView) screen[0].findViewById(R.id.post_zan_num)).getText().toString());
        assertEquals(R.mipmap.ic_forum_like_selected, shownRes(screen[0].findViewById(R.id.imv_like)));
        assertEquals(R.mipmap.ic_forum_collection_selected, shownRes(screen[0].findViewById(R.id.imv_collect)));
    }

    @Test
    public void likeAndCollectTapsShowTheirSetStates() throws Exception {
        State.User me = signedIn("liker");
        State.Thread t = aThread();
        SystemPostActivity[] screen = new SystemPostActivity[1];
        threadPage(screen, t).client_get_params4Android(t.fid, t.tid, t.uid, t.title, 0, 0, 0, "", "", "", "25");
        shadowOf(Looper.getMainLooper()).idle();
        ImageView like = screen[0].findViewById(R.id.imv_like);
        ImageView collect = screen[0].findViewById(R.id.imv_collect);
        assertEquals(R.mipmap.ic_forum_like_unselected, shownRes(like));
        assertEquals(R.mipmap.ic_forum_collection_unselected, shownRes(collect));
        // 点赞 turns to 已赞 and 收藏 to 已收藏 once tapped, and the server holds both
        touch(screen[0].findViewById(R.id.rl_forum_detail_like));
        tap(screen[0].findViewById(R.id.rl_collect));
        waitFor(() -> shownRes(like) == R.mipmap.ic_forum_like_selected && shownRes(collect) == R.mipmap.ic_forum_collection_selected);
        waitFor(() -> t.likes.contains(me.id) && t.collectors.contains(me.id));
    }

    @Test
    public void replyBoxClosesFromThePageAndAReplyIsReported() throws Exception {
        signedIn("hal");
        State.Thread t = aThread();
        SystemPostActivity[] screen = new SystemPostActivity[1];
        WapAppInterface page = threadPage(screen, t);
        SystemPostActivity thread = screen[0];
        page.client_comment_user("7", String.valueOf(t.uid), "作者", "作者", "7");
        waitFor(() -> thread.getSupportFragmentManager().findFragmentByTag("JsReplyView") != null);
        // the page's 取消 closes the app's reply box
        page.client_cancel_reply();
        waitFor(() -> thread.getSupportFragmentManager().findFragmentByTag("JsReplyView") == null);
        // a reply's 举报: the report screen for that reply (pid 7) and its author
        page.client_report_userping("7", String.valueOf(t.uid));
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog report = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(report).clickOnItem(0);
        List<String> events = AdStatUtil.getEvents();
        assertTrue(events.get(events.size() - 1).endsWith("report | 6 | 7 | " + t.uid + " | 垃圾广告"));
    }

    @Test
    public void threadWithAPictureAndALinkSharesItsWordsWithoutMarkup() throws Exception {
        State.Thread t = server.getState().addThread(aThread().fid, aThread().uid, "雨后的老街",
                "<p>雨停了<img src=\"http://pic/lane.jpg\"></p><p>看<a href=\"https://example.com/map\">地图</a>去老街</p>");
        t.html = true;
        SystemPostActivity[] screen = new SystemPostActivity[1];
        threadPage(screen, t);
        // the bottom bar's 分享 hands the share dialog the thread's words, its lines joined
        tap(screen[0].findViewById(R.id.post_share));
        assertEquals("雨停了 看地图去老街", screen[0].shareEntity.getContent());
    }

    @Test
    public void authorsNameOnTheThreadsPageOpensTheirPage() throws Exception {
        State.Thread t = aThread();
        threadPage(new SystemPostActivity[1], t);
        String link = "javascript:QFH5.jumpUser(" + t.uid + ")";
        String name = server.getState().users.get(t.uid).username;
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<a href=\"" + link + "\">" + name + "</a>"));
        // the user taps the name: the page's script calls the app's bridge, which opens the author's page
        ((WebAppInterface) shadowOf(web).getJavascriptInterface("QFH5")).jumpUser(t.uid);
        Activity page = next();
        assertEquals(PersonHomeActivity.class, page.getClass());
        assertEquals(String.valueOf(t.uid), page.getIntent().getStringExtra("uid"));
    }

    @Test
    public void tagMarkInAThreadOpensTheTagsPage() throws Exception {
        State st = server.getState();
        State.Topic tag = new State.Topic();
        tag.id = st.nextId();
        tag.name = "街拍";
        st.topics.put(tag.id, tag);
        State.Thread t = st.addThread(aThread().fid, aThread().uid, "雨后的老街", "#街拍# 积水里的倒影");
        threadPage(new SystemPostActivity[1], t);
        String link = "ixtavik://tagFeed?tag_id=" + tag.id + "&type=1";
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<a href=\"" + link.replace("&", "&amp;") + "\">#街拍#</a>"));
        // the user taps the mark: the thread screen hands the link to the app, which opens the tag's page
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link);
        Activity page = next();
        assertEquals(TagDetailActivity.class, page.getClass());
        // the tag page gets the link's tag and type as they are
        assertEquals(String.valueOf(tag.id), page.getIntent().getStringExtra("tag_id"));
        assertEquals("1", page.getIntent().getStringExtra("type"));
        TextView title = page.findViewById(R.id.title_tag_detail);
        waitFor(() -> "街拍".contentEquals(title.getText()));
    }

    @Test
    public void miniProgramLinkWithoutAPathInAThreadIsTaken() throws Exception {
        SystemPostActivity[] screen = new SystemPostActivity[1];
        threadPage(screen, aThread());
        // the user taps a link to a mini program's home page (no path): the app hands it to WeChat, the thread stays
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "ixtavik://gominiprogram?pid=gh_1a2b3c"));
        assertEquals(null, shadowOf(screen[0]).getNextStartedActivity());
        assertTrue(!screen[0].isFinishing());
    }

    @Test
    public void linkFromOutsideOpensItsScreenThroughSchemeCenter() throws Exception {
        State.Thread t = aThread();
        // another app opens the app's link: the scheme, no component
        Intent outside = new Intent(Intent.ACTION_VIEW, Uri.parse("ixtavik://thread?tid=" + t.tid));
        ResolveInfo taker = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(outside, 0);
        assertEquals(SchemeCenterActivity.class.getName(), taker.activityInfo.name);
        outside.setClassName(RuntimeEnvironment.getApplication(), taker.activityInfo.name);
        List<Activity> reached = StartProgram.run(outside, SystemPostActivity.class.getName(), 60000, new File("target/screens/i29"));
        Activity last = reached.get(reached.size() - 1);
        assertEquals(SystemPostActivity.class, last.getClass());
        assertEquals(String.valueOf(t.tid), last.getIntent().getStringExtra("tid"));
    }

    @Test
    public void rewardFromAVideoPageOpens() throws Exception {
        signedIn("ivy");
        State.Thread t = aThread();
        State.User author = server.getState().users.get(t.uid);
        author.rewardText = "谢谢支持";
        // the video page's 打赏 button, as NewDetailVideoAdapter.bindReward opens the reward screen
        RewardDataEntity data = new RewardDataEntity();
        data.setToUid(author.id);
        data.setTargetType(2);
        data.setTargetLink("");
        data.setTargetTid(t.tid);
        data.setTargetSource(0);
        data.setNeedUrl(true);
        Activity reward = Robolectric.buildActivity(RewardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RewardActivity.class).putExtra("data", data)).setup().get();
        TextView name = reward.findViewById(R.id.tv_user_name);
        waitFor(() -> author.username.contentEquals(name.getText()));
        assertEquals("谢谢支持", ((TextView) reward.findViewById(R.id.tv_reward_publish)).getText().toString());
    }
}
