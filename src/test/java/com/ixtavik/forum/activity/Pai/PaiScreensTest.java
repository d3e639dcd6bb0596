/*
 * Exercises the Pai screens under Robolectric against a StubServer rebuilt for each test: topics
 * and their pages, publishing with topics, mentions, places and emojis, a post's page with
 * comments, share, poster, pictures and rewards, and the video pages with their share sheet,
 * comments, gifts and player. Each test seeds the server's State through the topic, post, video,
 * comment and thread helpers and picks a viewer with session. It then starts a screen, acts
 * through Screens' tap and wait helpers, and checks both what is shown and what the State kept.
 * The helpers at the end find fragments by type (findBox) to drive the reply and comment boxes and
 * the video share sheet. Some tests reset static state they touched, such as settings or the
 * player state, before they return.
 */
package com.ixtavik.forum.activity.Pai;

import static com.ixtavik.forum.Screens.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.IPlayer;
import com.google.android.material.tabs.TabLayout;

import com.ixtavik.forum.R;
import org.robolectric.shadows.ShadowToast;
import com.ixtavik.forum.activity.Chat.MapAddrSearchActivity;
import com.ixtavik.forum.activity.Pai.adapter.Pai_Publish_ChooseTopic_SearchAdapter;
import com.ixtavik.forum.Screens;
import com.ixtavik.forum.StartProgram;
import com.ixtavik.forum.fragment.pai.NewDetailVideoFragment;
import com.ixtavik.forum.wedgit.HintGestureDetectLayout;
import com.ixtavik.forum.wedgit.QfPullRefreshRecycleView;
import com.qianfanyun.base.entity.reward.RewardDataEntity;
import com.qianfanyun.base.util.AdStatUtil;
import com.ixtavik.forum.wedgit.video.VideoAllReplyView;
import com.ixtavik.forum.wedgit.video.VideoCommentListView;
import com.qianfanyun.base.wedgit.ReplyInputDialog;
import com.qianfanyun.base.wedgit.VideoCommentView;
import com.qianfanyun.base.wedgit.pai.PaiReplyView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.audio.VideoPlayerManager;
import app.setting.SettingManager;
import app.settings.AppConfig;
import net.ApiClient;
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
    /**
     * The current test's server, made in startServer and stopped in stopServer; every State helper
     * below writes into it.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // Runs before each test, so each case starts from a server holding only what that case
        // puts in.
        server = Screens.startServer();
    }

    @After
    public void stopServer() throws InterruptedException {
        Screens.stopServer(server);
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void topicPageListsItsPostsAndAFollowListsItInMyTopics() throws Exception {
        // A topic with one post in it; session then picks a viewer other than the topic's owner.
        State.User ann = user("ann");
        State.Topic cycling = topic("骑行", ann);
        post(ann, "环湖骑了四十公里", cycling);
        State.User me = session("bob");

        Activity page = start(new Intent(RuntimeEnvironment.getApplication(), PaiTagActivity.class)
                .putExtra(PaiTagActivity.TAG_ID, String.valueOf(cycling.id)));
        View root = page.getWindow().getDecorView();
        waitFor(() -> find(root, "环湖骑了四十公里") != null);
        assertEquals("骑行", ((TextView) page.findViewById(R.id.tv_topic_title)).getText().toString());
        afterLastTap();
        // fl_pai_like follows the topic; the wait is on the server's followers, so it ends only
        // once the request reached the State.
        tap(page, R.id.fl_pai_like);
        waitFor(() -> cycling.followers.contains(me.id));

        // My topics must list the followed topic, though the viewer did not make it.
        Activity mine = start(new Intent(RuntimeEnvironment.getApplication(), PaiMyTopicActivity.class));
        View list = mine.getWindow().getDecorView();
        waitFor(() -> find(list, "骑行") != null);
    }

    /**
     * Twenty topics owned by the viewer, named with two-digit numbers from 话题01 to 话题20.
     */
    @Test
    public void myTopicsAndThePublishTopicListReadToTheirEndKeepTheirRows() throws Exception {
        State.User me = session("bob");
        for (int i = 1; i <= 20; i++) {
            topic(String.format("话题%02d", i), me);
        }
        // a full page of my own topics, and 发动态's topic list: read to the end till a page with none more comes
        for (Class<? extends Activity> page : List.of(PaiMyTopicActivity.class, Pai_Publish_ChooseTopicActivity.class)) {
            // Both screens keep their rows in a RecyclerView with the id recyclerView, so one loop
            // checks both.
            RecyclerView list = start(new Intent(RuntimeEnvironment.getApplication(), page)).findViewById(R.id.recyclerView);
            waitFor(() -> find(list, "话题20") != null);
            // Two scrolls to the last row, each given 2 s to settle, so more than one further page
            // can be asked for.
            for (int i = 0; i < 2; i++) {
                list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
                settle(2000);
            }
            // 话题01 must still be a row once the further pages came, so reading on dropped none of
            // the first rows.
            assertNotNull(find(layout(list), "话题01"));
        }
        // 发动态's 话题 search for a word 25 of them hold, read to its end too: its list told of each row it adds
        for (int i = 21; i <= 25; i++) {
            topic("话题" + i, me);
        }
        Activity choose = start(new Intent(RuntimeEnvironment.getApplication(), Pai_Publish_ChooseTopicActivity.class));
        RecyclerView found = choose.findViewById(R.id.recyclerView);
        waitFor(() -> find(found, "话题25") != null);
        type(choose, R.id.et_searchornewtopic, "话题");
        // Typing swaps the list to the search adapter; the wait needs its first 21 rows before the
        // observer is hung on, so told starts from that count.
        waitFor(() -> found.getAdapter() instanceof Pai_Publish_ChooseTopic_SearchAdapter && found.getAdapter().getItemCount() == 21);
        // A one-element array, so the anonymous observer can add to it.
        int[] told = {21};
        found.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                // Only insertions count here; rows added through notifyDataSetChanged would grow
                // the adapter without raising told.
                told[0] += count;
            }
        });
        for (int i = 0; i < 2; i++) {
            found.smoothScrollToPosition(found.getAdapter().getItemCount() - 1);
            settle(2000);
        }
        // 21 rows at first plus the 5 read on to the end make 26; told must reach 26 as well, so
        // every added row came with an insertion notice.
        assertEquals(26, found.getAdapter().getItemCount());
        assertEquals(26, told[0]);
    }

    @Test
    public void topicPageListsThePeopleWhoPostedInIt() throws Exception {
        State.User cora = user("cora");
        State.Topic reading = topic("读书", cora);
        post(cora, "读完了一本小说", reading);
        post(user("dora"), "图书馆新到了一批书", reading);
        Activity people = start(new Intent(RuntimeEnvironment.getApplication(), PaiParticipateListActivity.class)
                .putExtra(PaiParticipateListActivity.TOPIC_ID, String.valueOf(reading.id)));
        View root = people.getWindow().getDecorView();
        // Both posters are listed, the topic's owner and another user who posted in it.
        waitFor(() -> find(root, "cora") != null && find(root, "dora") != null);
    }

    @Test
    public void latestTopicsListTheNewestTopic() throws Exception {
        topic("早餐打卡", user("erin"));
        Activity latest = start(new Intent(RuntimeEnvironment.getApplication(), PaiNewTopicActivity.class));
        View root = latest.getWindow().getDecorView();
        waitFor(() -> find(root, "早餐打卡") != null);
    }

    /**
     * Five 旧话题 topics are made before the twenty 新话题 ones; the first page shows 新话题20, and the 旧
     * ones could only come with a next page.
     */
    @Test
    public void latestTopicsPulledDownWhileTheirNextPageLoadsShowTheFirstPageOnly() throws Exception {
        State.User ann = user("ann");
        for (char c = 'A'; c <= 'E'; c++) {
            topic("旧话题" + c, ann);
        }
        for (int i = 1; i <= 20; i++) {
            topic("新话题" + i, ann);
        }
        Activity latest = start(new Intent(RuntimeEnvironment.getApplication(), PaiNewTopicActivity.class));
        QfPullRefreshRecycleView list = latest.findViewById(R.id.recyclerView);
        waitFor(() -> find(list, "新话题20") != null);
        // the next page is asked for, and the list pulled down before that page's answer is shown
        list.loadMore();
        Thread.sleep(1000);
        list.refresh();
        settle(1000);
        waitFor(() -> find(layout(list), "新话题20") != null);
        // With the refresh done, no 旧话题 row may show: the late answer for the next page must not
        // be added to the refreshed first page.
        assertEquals(null, find(list, "旧话题"));
    }

    @Test
    public void topicSearchFindsTheTopicByAWordOfIt() throws Exception {
        State.User gil = user("gil");
        topic("周末骑行", gil);
        topic("读书会", gil);
        session("hal");
        Activity topics = start(new Intent(RuntimeEnvironment.getApplication(), PaiTopicActivity.class));
        View all = topics.getWindow().getDecorView();
        waitFor(() -> find(all, "读书会") != null);
        // rl_search_topic opens the search box over the topic list.
        tap(topics, R.id.rl_search_topic);
        // typed a letter at a time: one search for the words, its topic listed once
        ((TextView) topics.findViewById(R.id.et_search)).setText("骑");
        ((TextView) topics.findViewById(R.id.et_search)).setText("骑行");
        // found is the search list; all still holds the whole page, full list included.
        View found = topics.findViewById(R.id.search_recyclerView);
        waitFor(() -> find(all, "周末骑行") != null && Screens.find(found, "周末骑行") != null);
        // settle gives any second search answer time to arrive, so a repeated row would be in
        // place before the count.
        settle(1000);
        // Rows equal to the name are counted: the same topic added by two answers would count 2.
        assertEquals(1, texts(found).stream().filter("周末骑行"::equals).count());
        // 读书会 holds neither typed word, so the search list leaves it out.
        assertEquals(null, Screens.find(found, "读书会"));
    }

    @Test
    public void likeListShowsWhoLiked() throws Exception {
        State.User ida = user("ida");
        // A null topic leaves the post in no topic.
        State.Side p = post(ida, "雨后的彩虹", null);
        p.likes.add(user("jon").id);
        p.likes.add(user("kim").id);
        // side_id is the post's id as a string.
        Activity likes = start(new Intent(RuntimeEnvironment.getApplication(), PaiLikeListActivity.class)
                .putExtra("side_id", String.valueOf(p.id)));
        View root = likes.getWindow().getDecorView();
        waitFor(() -> find(root, "jon") != null && find(root, "kim") != null);
    }

    @Test
    public void commentOnAPostAndAReplyToItAreKeptAndCounted() throws Exception {
        State.User lea = user("lea");
        State.Side p = post(lea, "新开的面包店", null);
        State.User me = session("max");
        Activity detail = start(new Intent(RuntimeEnvironment.getApplication(), PaiDetailActivity.class)
                .putExtra("id", String.valueOf(p.id)));
        View root = detail.getWindow().getDecorView();
        waitFor(() -> find(root, "新开的面包店") != null);
        // 写评论: the reply box sends the comment; it is listed under the post and counted
        afterLastTap();
        // ll_write_comment opens the PaiReplyView box that send finds by type.
        tap(detail, R.id.ll_write_comment);
        send((FragmentActivity) detail, "明天去尝尝");
        // The wait needs both the server's reply and the shown row, so the count read next is the
        // page's after the server kept the comment.
        waitFor(() -> p.replies.size() == 1 && find(root, "明天去尝尝") != null);
        assertEquals(me.id, p.replies.get(0).uid);
        TextView count = detail.findViewById(R.id.pai_comment_num);
        assertEquals("1", count.getText().toString());
        // a tap on the comment answers it
        clickRow(find(root, "明天去尝尝"));
        send((FragmentActivity) detail, "我也去");
        // The count follows the second reply to 2.
        waitFor(() -> p.replies.size() == 2 && "2".contentEquals(count.getText()));
        // The answer's quote is the first comment's pid, which ties it to that comment.
        assertEquals(p.replies.get(0).pid, p.replies.get(1).quote);
    }

    @Test
    public void ownCommentLongPressedOnAPostIsDeletedAndUncounted() throws Exception {
        State.Side p = post(user("lea"), "新开的面包店", null);
        State.User me = session("max");
        // The comment is the viewer's own, which is what makes the long press offer 删除.
        comment(p, me.id, "明天去尝尝");
        Activity detail = start(new Intent(RuntimeEnvironment.getApplication(), PaiDetailActivity.class)
                .putExtra("id", String.valueOf(p.id)));
        View root = detail.getWindow().getDecorView();
        waitFor(() -> find(root, "明天去尝尝") != null);
        TextView count = detail.findViewById(R.id.pai_comment_num);
        waitFor(() -> "1".contentEquals(count.getText()));
        // a long press on one's own comment offers 删除, which the site keeps and the page shows
        assertTrue(find(root, "明天去尝尝").performLongClick());
        // The 删除 menu is a popup window, read from the application's latest popup.
        tap(shown(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "删除"));
        // All three must hold: the server's replies empty, the row gone and the count back to 0.
        waitFor(() -> p.replies.isEmpty() && find(root, "明天去尝尝") == null && "0".contentEquals(count.getText()));
    }

    /**
     * NATIVE graphics draws real pixels, which middleOf reads to tell the avatars apart.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void commentsOnAPostShowTheirAuthorsNamesAndAvatarsAnAnonymousOneNone() throws Exception {
        State.User ann = user("ann");
        // 0x0000FF and 0xFF0000 are the RGB parts of Color.BLUE and Color.RED, so each avatar's
        // middle pixel tells whose picture it is.
        ann.avatar = picture("ann.png", 0x0000FF);
        State.User cid = user("cid");
        cid.avatar = picture("cid.png", 0xFF0000);
        State.Side p = post(user("lea"), "新开的面包店", null);
        comment(p, ann.id, "闻着就香");
        comment(p, cid.id, "排了半小时队");
        // anonymous is set on the reply comment returned, the same object already in the post's
        // replies.
        comment(p, user("dan").id, "价格有点贵").anonymous = true;
        session("max");
        Activity detail = start(new Intent(RuntimeEnvironment.getApplication(), PaiDetailActivity.class)
                .putExtra("id", String.valueOf(p.id)));
        View root = detail.getWindow().getDecorView();
        waitFor(() -> find(root, "价格有点贵") != null);
        // each comment's row: its author's name and avatar over the words
        View annRow = row(find(root, "闻着就香"));
        View cidRow = row(find(root, "排了半小时队"));
        assertNotNull(shown(annRow, "ann"));
        assertNotNull(shown(cidRow, "cid"));
        // The wait lasts until both avatars are drawn in their own colours; two swapped avatars
        // would never match.
        waitFor(() -> middleOf(annRow.findViewById(R.id.avatar_item_video_comment)) == Color.BLUE
                && middleOf(cidRow.findViewById(R.id.avatar_item_video_comment)) == Color.RED);
        // the anonymous one names no one
        assertNotNull(shown(row(find(root, "价格有点贵")), "匿名"));
        // The anonymous commenter's name shows nowhere on the page.
        assertEquals(null, find(root, "dan"));
        // an avatar opens its person's page (their link, ixtavik://user?uid=)
        tap(annRow.findViewById(R.id.avatar_item_video_comment));
        // The avatar starts a link with a uid query rather than naming a class, so the class is
        // found by resolving the Intent through the package manager.
        Intent home = shadowOf(detail).getNextStartedActivity();
        assertEquals(com.ixtavik.forum.activity.My.PersonHomeActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(home, 0).activityInfo.name);
        assertEquals(String.valueOf(ann.id), home.getData().getQueryParameter("uid"));
    }

    @Test
    public void aPostsAuthorOpensTheirPage() throws Exception {
        State.User ray = user("ray");
        // Four lines split by \n; the layout must hold four lines, with none cut short on index 3,
        // the last.
        State.Side p = post(ray, "河边的晚霞\n先是橘红\n后来变成淡紫\n最后只剩下对岸的灯火", null);
        session("sue");
        Activity detail = start(new Intent(RuntimeEnvironment.getApplication(), PaiDetailActivity.class)
                .putExtra("id", String.valueOf(p.id)));
        View root = detail.getWindow().getDecorView();
        // the whole text is shown on its page, its last words too
        android.text.Layout text = waitForText(root, "河边的晚霞").getLayout();
        assertEquals(4, text.getLineCount());
        assertEquals(0, text.getEllipsisCount(3));
        // the author's name above the text opens the author's page
        tap(shown(root, "ray"));
        Intent home = shadowOf(detail).getNextStartedActivity();
        // Unlike the avatar's link, the name starts PersonHomeActivity by class, with uid as a
        // string extra.
        assertEquals(com.ixtavik.forum.activity.My.PersonHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(String.valueOf(ray.id), home.getStringExtra("uid"));
    }

    @Test
    public void aPostsShareOpensItsSheetWhoseCopyTakesThePostsLinkAndOpenInBrowserItsPage() throws Exception {
        State.Side p = post(user("vic"), "山顶的日出", null);
        Activity detail = start(new Intent(RuntimeEnvironment.getApplication(), PaiDetailActivity.class)
                .putExtra("id", String.valueOf(p.id)));
        waitForText(detail.getWindow().getDecorView(), "山顶的日出");
        // The share sheet is opened once for each item: 复制 on the first pass, 在浏览器打开 on the
        // second.
        for (String item : new String[]{"复制", "在浏览器打开"}) {
            afterLastTap();
            tap(detail, R.id.pai_share);
            // The latest dialog must be showing before its item is searched for.
            waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            clickRow(shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), item));
        }
        // 在浏览器打开 opens the post's web page, which shows it; 复制 put that address on the clipboard
        String address = openedInTheBrowser();
        // The address must be http, and Screens.page fetches it; its body must hold the post's
        // text, with the address as the failure message.
        assertTrue(address, address.startsWith("http://") && Screens.page(address, null).contains("山顶的日出"));
        android.content.ClipboardManager clip = (android.content.ClipboardManager) detail.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // The clipboard's first item holds that same address, put there by 复制 on the first pass.
        assertEquals(address, clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void manageFromAPostsAndAVideosSheetOpensThatPostsManagePageForTheAdmin() throws Exception {
        State.Side p = post(user("vic"), "山顶的日出", null);
        State.Side clip = video(user("xia"), "海边的日落");
        // The site's admin field takes the id of the user signedIn returns, and siteSettings then
        // reads the settings as that user.
        server.getState().admin = signedIn("warden").id;
        siteSettings();
        Activity detail = start(new Intent(RuntimeEnvironment.getApplication(), PaiDetailActivity.class)
                .putExtra("id", String.valueOf(p.id)));
        waitForText(detail.getWindow().getDecorView(), "山顶的日出");
        afterLastTap();
        tap(detail, R.id.pai_share);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        clickRow(shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "管理操作"));
        // webPageNext gives the page opened next, which must hold the post's text.
        assertTrue(webPageNext().contains("山顶的日出"));
        // The same item on the video's sheet must open the video's manage page.
        fromTheVideosSheet(videoPage(clip), "管理操作");
        assertTrue(webPageNext().contains("海边的日落"));
        // later tests' settings are fetched afresh, not this admin's
        SettingManager.getInstance().clearUserInfo();
    }

    @Test
    public void aPostsPosterSavedFromItsSheetIsSavedOnce() throws Exception {
        // With openSharePoster at 1 the sheet offers 生成海报, which is tapped below.
        server.getState().openSharePoster = 1;
        // the program's folders (the poster is kept there), as its late start sets them
        AppConfig.initDirectories();
        siteSettings();
        State.Side p = post(user("wes"), "湖边的小屋", null);
        Activity detail = start(new Intent(RuntimeEnvironment.getApplication(), PaiDetailActivity.class)
                .putExtra("id", String.valueOf(p.id)));
        waitForText(detail.getWindow().getDecorView(), "湖边的小屋");
        afterLastTap();
        tap(detail, R.id.pai_share);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Kept so the poster's dialog can be told apart from the sheet.
        Dialog sheet = ShadowDialog.getLatestDialog();
        // 生成海报, then the poster's 保存图片
        clickRow(shown(sheet.getWindow().getDecorView(), "生成海报"));
        waitFor(() -> ShadowDialog.getLatestDialog() != sheet && text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "保存图片", true, false) != null);
        // Clears earlier toasts, so the wait matches only the save's 保存成功.
        ShadowToast.reset();
        clickRow(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "保存图片", true, false));
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // one picture in the gallery, not the sheet's and the poster's own
        assertEquals(1, shadowOf(detail.getContentResolver()).getInsertStatements().size());
    }

    @Test
    public void aPostsPicturesShowOnItsPageAndATapOpensTheViewer() throws Exception {
        State.Side p = post(user("uma"), "海边的两张照片", null);
        // Two single-colour pictures on the post.
        p.images.add(picture("sea-1.png", 0x3366CC));
        p.images.add(picture("sea-2.png", 0xCC6633));
        Activity detail = start(new Intent(RuntimeEnvironment.getApplication(), PaiDetailActivity.class)
                .putExtra("id", String.valueOf(p.id)));
        View root = detail.getWindow().getDecorView();
        waitForText(root, "海边的两张照片");
        // findOf gives the nine-image grid from the laid-out page.
        ViewGroup grid = findOf(layout(root), com.qianfanyun.base.wedgit.YcNineImageLayout.YcNineGridView.class);
        // One child per picture.
        assertEquals(2, grid.getChildCount());
        // A nonzero size on the second cell shows it was laid out, so the tap lands on it.
        assertTrue(grid.getChildAt(1).getWidth() > 0 && grid.getChildAt(1).getHeight() > 0);
        // a tap on the second opens the picture viewer at it, with both
        tap(grid.getChildAt(1));
        Intent viewer = shadowOf(detail).getNextStartedActivity();
        assertEquals(com.ixtavik.forum.activity.photo.PhotoSeeAndSaveActivity.class.getName(), viewer.getComponent().getClassName());
        Activity seen = start(viewer);
        // 2/2: the viewer opened at the second picture (index 1) of the two.
        assertEquals("2/2", ((TextView) seen.findViewById(R.id.tv_num)).getText().toString());
    }

    @Test
    public void goldRewardForAPostIsRecorded() throws Exception {
        State.User nia = user("nia");
        State.Side p = post(nia, "手绘的街景", null);
        State.User me = session("oli");
        // The giver starts with 20 gold.
        me.gold = 20;
        RewardDataEntity data = new RewardDataEntity();
        data.setToUid(nia.id);
        // Target type 2 with the post's id as tid, the same values the reward-list intent carries.
        data.setTargetType(2);
        data.setTargetTid(p.id);
        data.setTargetLink("");
        data.setUserName(nia.username);
        data.setDesc("");
        data.setDefaultReply("画得真好");
        data.setOpenGold(true);
        // Gold steps 1, 5, 10, 20, 50; the balances checked below, 20 to 15 for the giver and 5
        // for the author, show that ll_gold_num_1 gave the 5 step.
        data.setGoldStep(new float[]{1, 5, 10, 20, 50});
        // before any reward the post's reward list (打赏榜) loads and shows no giver
        Intent ranking = new Intent(RuntimeEnvironment.getApplication(), com.ixtavik.forum.activity.Forum.RankListActivity.class)
                .putExtra("type", 2).putExtra("tid", p.id).putExtra("data", data);
        com.ixtavik.forum.base.BaseActivity none = (com.ixtavik.forum.base.BaseActivity) start(ranking);
        // The empty state counts only once the loading view is gone, so the blank before the
        // answer is not mistaken for it.
        waitFor(() -> none.findViewById(R.id.ll_no_reward).isShown() && !none.mLoadingView.isShowing());
        Activity reward = start(new Intent(RuntimeEnvironment.getApplication(), RewardActivity.class).putExtra("data", data));
        tap(reward, R.id.ll_gold_num_1);
        tap(reward, R.id.btn_reward);
        // The reward screen finishes once the reward is sent.
        waitFor(reward::isFinishing);
        assertEquals(15, me.gold);
        assertEquals(5, nia.gold);
        // The first reward the server kept; none existed before.
        State.Reward kept = server.getState().rewards.get(0);
        assertEquals(p.id, kept.targetId);
        assertEquals("画得真好", kept.desc);
        // the post's reward list (打赏榜) names the giver
        Activity rank = start(ranking);
        TextView first = rank.findViewById(R.id.tv_no1_title);
        waitFor(() -> "oli".contentEquals(first.getText()));
    }

    @Test
    public void postInATopicChosenFromTheServersListIsInThatTopic() throws Exception {
        State.Topic night = topic("城市夜景", user("pam"));
        State.User me = session("quin");
        Activity publish = publishing("桥上的灯亮了");
        tap(publish, R.id.tv_topic);
        // next() is the activity the last tap started, here the topic chooser.
        Activity choose = next();
        assertEquals(Pai_Publish_ChooseTopicActivity.class, choose.getClass());
        View root = choose.getWindow().getDecorView();
        waitFor(() -> find(root, "城市夜景") != null);
        clickRow(find(root, "城市夜景"));
        // A tap on a topic finishes the chooser with a result.
        assertTrue(choose.isFinishing());
        // receiveResult hands the chooser's result code and Intent to the publish screen's
        // onActivityResult, as a return to it would.
        shadowOf(publish).receiveResult(choose.getIntent(), shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        // Idling the main looper runs the work the result posted before publish is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        tap(publish, R.id.btn_publish);
        State.Side[] posted = new State.Side[1];
        // posted is a one-element array so the lambda can keep what postOf finds; the wait ends
        // once the server holds the post.
        waitFor(() -> (posted[0] = postOf(me, "桥上的灯亮了")) != null);
        // The post carries just that one topic's id.
        assertEquals(java.util.Collections.singletonList(night.id), posted[0].topics);
    }

    @Test
    public void postInATopicFoundThroughTheTopicSearchBarIsInThatTopic() throws Exception {
        State.Topic night = topic("城市夜景", user("pam"));
        topic("海边日出", user("rex"));
        State.User me = session("sal");
        Activity publish = publishing("夜里的桥");
        tap(publish, R.id.tv_topic);
        Activity choose = next();
        View root = choose.getWindow().getDecorView();
        waitFor(() -> find(root, "海边日出") != null);
        // words typed in the bar beside 取消 leave only the topics holding them
        type(choose, R.id.et_searchornewtopic, "夜景");
        // 海边日出 lacks 夜景, so only 城市夜景 is left.
        waitFor(() -> find(root, "海边日出") == null && find(root, "城市夜景") != null);
        clickRow(find(root, "城市夜景"));
        // The result is passed back the same way as in the test above.
        shadowOf(publish).receiveResult(choose.getIntent(), shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        tap(publish, R.id.btn_publish);
        State.Side[] posted = new State.Side[1];
        waitFor(() -> (posted[0] = postOf(me, "夜里的桥")) != null);
        assertEquals(java.util.Collections.singletonList(night.id), posted[0].topics);
    }

    @Test
    public void aPersonFoundOnTheSiteFromTheAtButtonIsMentionedInThePost() throws Exception {
        State.User ola = user("ola_photo");
        State.User me = session("tia");
        me.follows.add(user("ned").id);
        Activity publish = publishing("一起去拍照");
        // @ lists the people I follow; ola is not among them, so the search's footer searches the site
        tap(publish, R.id.ll_at);
        Activity contacts = next();
        // rowWith finds the followed person's row in the contacts list.
        waitFor(() -> rowWith(contacts.findViewById(R.id.ilv_content), "ned") != null);
        Activity site = pickedFromTheSitesSearch(contacts, "ola", "ola_photo");
        // Both the site search and the contacts list finish once a person is picked.
        assertTrue(site.isFinishing() && contacts.isFinishing());
        tap(publish, R.id.btn_publish);
        State.Side[] posted = new State.Side[1];
        waitFor(() -> (posted[0] = postOf(me, "一起去拍照")) != null);
        // The mention is written into the content as @[id:username].
        assertTrue(posted[0].content.contains("@[" + ola.id + ":ola_photo]"));
        // ola is told of the mention
        State s = server.getState();
        // The mentioned person gets a notice of kind at, aimed at the new post.
        waitFor(() -> s.notices.stream().anyMatch(n -> n.uid == ola.id && "at".equals(n.kind) && n.targetId == posted[0].id));
    }

    /** 发动态 opened with the text typed (the site's settings fetched as the program's start does: the screen takes taps once it has them) */
    private static Activity publishing(String text) throws Exception {
        // Settings come first; the screen is started only after them.
        siteSettings();
        Activity publish = start(new Intent(RuntimeEnvironment.getApplication(), PaiPublishActivity.class)
                .putExtra("long_click_publish_text", true));
        ((TextView) publish.findViewById(R.id.pai_publish_et_input)).setText(text);
        return publish;
    }

    /** 发动态 opened on a device at 广州, with two places kept near it (海心沙 and 广州塔) */
    private static Activity publishNearTwoPlaces() throws Exception {
        siteSettings();
        // The device is at 23.1090, 113.3240; 海心沙 lies 0.0010 degrees of latitude off on the same
        // longitude, the tower 0.0024 of latitude and 0.0005 of longitude off, so 海心沙 is the
        // nearer.
        deviceAt(23.1090, 113.3240);
        postedFrom("广州市海心沙", 23.1100, 113.3240);
        postedFrom("广州塔", 23.1066, 113.3245);
        return start(new Intent(RuntimeEnvironment.getApplication(), PaiPublishActivity.class)
                .putExtra("long_click_publish_text", true));
    }

    @Test
    public void aPlacePickedFromThoseNearTheDeviceGoesWithThePost() throws Exception {
        State.User me = session("vera");
        Activity publish = publishNearTwoPlaces();
        ((TextView) publish.findViewById(R.id.pai_publish_et_input)).setText("塔下看灯");
        // 位置 lists the places near the device under 不显示位置; one tapped is the post's
        tap(publish, R.id.tv_address);
        PaiPublishChoosePoiActivity choose = (PaiPublishChoosePoiActivity) next();
        // Three rows: 不显示位置 and the two places.
        waitFor(() -> choose.adapter.getItemCount() == 3);
        View root = layout(choose.getWindow().getDecorView());
        clickRow(find(root, "广州塔"));
        assertTrue(choose.isFinishing());
        // The chosen place's name goes back onto the publish screen's tv_address.
        assertEquals("广州塔", ((TextView) publish.findViewById(R.id.tv_address)).getText().toString());
        tap(publish, R.id.btn_publish);
        State.Side[] posted = new State.Side[1];
        waitFor(() -> (posted[0] = postOf(me, "塔下看灯")) != null);
        assertEquals("广州塔", posted[0].address);
        // Coordinates are kept as strings; parsed, they must match the tower's within 1e-9.
        assertEquals(23.1066, Double.parseDouble(posted[0].latitude), 1e-9);
        assertEquals(113.3245, Double.parseDouble(posted[0].longitude), 1e-9);
    }

    @Test
    public void aPostPublishedWithoutItsPlaceIsOnNoPlacesNearbyPage() throws Exception {
        State.User me = session("ivy");
        // two posts from the same device: one at 广州塔, one with 不显示位置
        Activity publish = publishNearTwoPlaces();
        // Each pair is the post's text and the row to pick for it.
        for (String[] post : new String[][]{{"塔下看灯", "广州塔"}, {"不说在哪", "不显示位置"}}) {
            ((TextView) publish.findViewById(R.id.pai_publish_et_input)).setText(post[0]);
            tap(publish, R.id.tv_address);
            PaiPublishChoosePoiActivity choose = (PaiPublishChoosePoiActivity) next();
            waitFor(() -> choose.adapter.getItemCount() == 3);
            clickRow(find(layout(choose.getWindow().getDecorView()), post[1]));
            tap(publish, R.id.btn_publish);
            waitFor(() -> postOf(me, post[0]) != null);
            // A fresh publish screen for the next pass to type into.
            publish = start(new Intent(RuntimeEnvironment.getApplication(), PaiPublishActivity.class)
                    .putExtra("long_click_publish_text", true));
        }
        // a follower taps the place on the 关注 card: the nearby page lists the posts there and further, not the one without a place
        session("fan").follows.add(me.id);
        tap(row(waitForText(followColumn(), "塔下看灯")).findViewById(R.id.address_Layout));
        // The nearby page is built from the Intent the address tap started.
        View nearby = start(Pai_NearDynamicActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity())
                .getWindow().getDecorView();
        // The page has loaded once its 在广州市海心沙 heading shows.
        waitForText(nearby, "在广州市海心沙");
        assertNotNull(find(nearby, "塔下看灯"));
        // The post sent with 不显示位置 is not on it.
        assertEquals(null, find(nearby, "不说在哪"));
    }

    @Test
    public void theMapsAddressSearchFindsPlacesByTheirWords() throws Exception {
        session("wen");
        Activity publish = publishNearTwoPlaces();
        tap(publish, R.id.tv_address);
        PaiPublishChoosePoiActivity choose = (PaiPublishChoosePoiActivity) next();
        waitFor(() -> choose.adapter.getItemCount() == 3);
        // 搜索地址 searches the city the device is in (the nearest place's) by words
        tap(choose, R.id.fl_root);
        MapAddrSearchActivity search = (MapAddrSearchActivity) next(choose);
        // 广州市 is the city of 广州市海心沙, the nearer of the two places.
        assertEquals("广州市", search.currentCity);
        EditText words = ((com.ixtavik.forum.wedgit.SearchForumBar) search.findViewById(R.id.search_forum_Bar)).getSearchEditText();
        words.setText("海心沙");
        // One place holds 海心沙.
        waitFor(() -> search.adapter.getItemCount() == 1);
        words.setText("白云山");
        // No place holds 白云山: a 未找到结果 toast, and the earlier result is cleared from the list.
        waitFor(() -> ShadowToast.showedToast("未找到结果"));
        assertEquals(0, search.adapter.getItemCount());
        // Of the two places, only 广州塔 holds 塔.
        words.setText("塔");
        waitFor(() -> search.adapter.getItemCount() == 1);
        clickRow(find(layout(search.getWindow().getDecorView()), "广州塔"));
        // A pick closes both the search and the chooser and writes the place back to the publish
        // screen.
        assertTrue(search.isFinishing() && choose.isFinishing());
        assertEquals("广州塔", ((TextView) publish.findViewById(R.id.tv_address)).getText().toString());
        // the search page opened again without a caller waiting (as when it is recreated): a place tapped closes it
        MapAddrSearchActivity again = (MapAddrSearchActivity) start(new Intent(RuntimeEnvironment.getApplication(), MapAddrSearchActivity.class)
                .putExtra("CURRENT_CITY", "广州市"));
        ((com.ixtavik.forum.wedgit.SearchForumBar) again.findViewById(R.id.search_forum_Bar)).getSearchEditText().setText("塔");
        waitFor(() -> again.adapter.getItemCount() == 1);
        clickRow(find(layout(again.getWindow().getDecorView()), "广州塔"));
        // With no caller waiting, the pick still finishes the page.
        assertTrue(again.isFinishing());
    }

    @Test
    public void anEmojiPickedInThePublishPanelGoesIntoThePostAndShowsAsItsPicture() throws Exception {
        State.User me = session("una");
        siteSettings();
        Activity publish = start(new Intent(RuntimeEnvironment.getApplication(), PaiPublishActivity.class)
                .putExtra("long_click_publish_text", true));
        EditText input = publish.findViewById(R.id.pai_publish_et_input);
        input.setText("好天气");
        // The cursor at the end, so the emoji goes after the typed words.
        input.setSelection(input.length());
        // 表情 opens the panel of the default emojis, each cell with its picture
        tap(publish, R.id.ll_face);
        // 200 ms of main-looper time for the panel to open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        ViewGroup panel = publish.findViewById(R.id.emoji_viewpager);
        assertEquals(View.VISIBLE, panel.getVisibility());
        layout(panel.getRootView());
        // The first cell of the panel's first page; its first child is the picture.
        ViewGroup cell = (ViewGroup) ((ViewGroup) panel.getChildAt(0)).getChildAt(0);
        ImageView picture = (ImageView) cell.getChildAt(0);
        assertNotNull(picture.getDrawable());
        tap(cell);
        // The cell's content description is the emoji's text token, which is what goes into the
        // input.
        String token = picture.getContentDescription().toString();
        assertEquals("好天气" + token, input.getText().toString());
        // One ImageSpan draws the token as its picture in the input.
        assertEquals(1, input.getText().getSpans(0, input.length(), ImageSpan.class).length);
        tap(publish, R.id.btn_publish);
        State.Side[] posted = new State.Side[1];
        // The server keeps the token as plain text after the words.
        waitFor(() -> (posted[0] = postOf(me, "好天气" + token)) != null);
        // the post's page shows the picture in place of the token
        Activity detail = start(new Intent(RuntimeEnvironment.getApplication(), PaiDetailActivity.class)
                .putExtra("id", String.valueOf(posted[0].id)));
        Spanned text = (Spanned) waitForText(detail.getWindow().getDecorView(), "好天气").getText();
        ImageSpan[] spans = text.getSpans(0, text.length(), ImageSpan.class);
        assertEquals(1, spans.length);
        // The span covers exactly the token's characters.
        assertEquals(token, text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());
    }

    @Test
    public void nearbyPostsAreThoseWithAPlaceNearestFirst() throws Exception {
        State.User ray = user("ray");
        State.Side here = post(ray, "湖边散步", null);
        // A post's coordinates are strings.
        here.latitude = "30.25";
        here.longitude = "120.15";
        here.address = "西湖";
        State.Side near = post(ray, "断桥人很多", null);
        // 0.01 degrees north and east of the first post.
        near.latitude = "30.26";
        near.longitude = "120.16";
        // A third post with no coordinates.
        post(ray, "没有地点的动态", null);
        Activity nearby = start(new Intent(RuntimeEnvironment.getApplication(), Pai_NearDynamicActivity.class)
                .putExtra("is_need_locate", false).putExtra("side_id", here.id).putExtra("address", here.address));
        View root = nearby.getWindow().getDecorView();
        waitFor(() -> find(root, "湖边散步") != null && find(root, "断桥人很多") != null);
        // The post without a place is left out.
        assertEquals(null, find(root, "没有地点的动态"));
    }

    @Test
    public void aVideoPostsPlaceShowsOnItsPage() throws Exception {
        State.Side clip = video(user("yan"), "塔下的夜景");
        clip.address = "广州塔";
        clip.latitude = "23.1066";
        clip.longitude = "113.3245";
        TextView place = videoPage(clip).findViewById(R.id.tv_location);
        // tv_location is shown and holds the clip's address.
        assertEquals(View.VISIBLE, place.getVisibility());
        assertEquals("广州塔", place.getText().toString());
    }

    @Test
    public void postClosedToRepliesInItsSettingsTakesNone() throws Exception {
        State.User me = session("sue");
        // the site lets authors close their posts (user/get-token), read with the site's settings
        SettingManager.getInstance().fetchSettings();
        // The wait holds the test until getAllowReplyLikeBan reads 1 from the fetched settings.
        waitFor(() -> SettingManager.getInstance().getAllowReplyLikeBan() == 1);
        Activity publish = start(new Intent(RuntimeEnvironment.getApplication(), PaiPublishActivity.class)
                .putExtra("long_click_publish_text", true));
        ((TextView) publish.findViewById(R.id.pai_publish_et_input)).setText("只给大家看看");
        tap(publish, R.id.iv_go_to_advance);
        Activity settings = next();
        assertEquals(ChoosePraiseAndReplySettingActivity.class, settings.getClass());
        tap(settings, R.id.ll_comment);
        Dialog choice = ShadowDialog.getLatestDialog();
        // rl_not_all, then tv_confirm; each performClick must find a click listener.
        assertTrue(choice.findViewById(R.id.rl_not_all).performClick());
        assertTrue(choice.findViewById(R.id.tv_confirm).performClick());
        assertEquals("禁止任何人", ((TextView) settings.findViewById(R.id.tv_comment)).getText().toString());
        tap(settings, R.id.btn_publish);
        // The settings screen's btn_publish closes it, back to the publish screen.
        assertTrue(settings.isFinishing());
        tap(publish, R.id.btn_publish);
        State.Side[] posted = new State.Side[1];
        waitFor(() -> (posted[0] = postOf(me, "只给大家看看")) != null);
        // Replies closed, likes left open.
        assertEquals(1, posted[0].replyBan);
        assertEquals(0, posted[0].likeBan);
        // another user's reply is refused
        session("tom");
        Map<String, Object> reply = new HashMap<>();
        reply.put("side_id", posted[0].id);
        reply.put("content", "看看");
        // The reply service is called directly with the post's id; a ret of 1 is the refusal.
        assertEquals(1, ApiClient.getInstance().create(ReplyInputDialog.SideReplyService.class).reply(reply).execute().body().getRet());
        // Nothing was added to the post's replies.
        assertTrue(posted[0].replies.isEmpty());
    }

    @Test
    public void subscribePageShowsWhatFollowedPeoplePost() throws Exception {
        State.User uma = user("uma");
        State.User vic = user("vic");
        // thread puts forum threads into the State, not Pai posts.
        thread(uma, "周末一起爬山吗");
        thread(vic, "出租一间次卧");
        State.User me = session("wes");
        // Only the first of the two authors is followed.
        me.follows.add(uma.id);
        Activity subscribe = start(new Intent(RuntimeEnvironment.getApplication(), PaiSubscribeActivity.class));
        View root = subscribe.getWindow().getDecorView();
        TabLayout tabs = subscribe.findViewById(R.id.subscribe_tabLayout);
        // The tabs arrive after the page opens, so the test waits for at least one.
        waitFor(() -> tabs.getTabCount() > 0);
        assertEquals("关注的人", tabs.getTabAt(0).getText().toString());
        waitFor(() -> find(root, "周末一起爬山吗") != null);
        // The unfollowed author's thread is not listed.
        assertEquals(null, find(root, "出租一间次卧"));
    }

    @Test
    public void subscribePageLeftBeforeItsTabsArriveClosesWithoutAFault() throws Exception {
        session("wes");
        // Only create runs here, so the tabs' request can be sent before the rest of the
        // lifecycle.
        org.robolectric.android.controller.ActivityController<PaiSubscribeActivity> subscribe =
                org.robolectric.Robolectric.buildActivity(PaiSubscribeActivity.class).create();
        // left at once, its tabs' answer landing after
        subscribe.start().resume().pause().stop().destroy();
        // settle lets the tabs' answer reach the destroyed page; the test passes if nothing is
        // thrown.
        settle(1000);
    }

    @Test
    public void shortVideoListOpensTheVideoPagesFromTheOneTapped() throws Exception {
        State.User xia = user("xia");
        State.Side clip = post(xia, "海边的日落", null);
        clip.video = "http://127.0.0.1/video/sunset.mp4";
        clip.videoWidth = 720;
        clip.videoHeight = 1280;
        post(xia, "不是视频的动态", null);
        Activity videos = start(new Intent(RuntimeEnvironment.getApplication(), com.ixtavik.forum.activity.video.ShortVideoActivity.class));
        View root = videos.getWindow().getDecorView();
        waitFor(() -> find(root, "海边的日落") != null);
        // The post without a video is not listed.
        assertEquals(null, find(root, "不是视频的动态"));
        afterLastTap();
        clickRow(find(root, "海边的日落"));
        // The next activity started on the application, the video pages.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), opened.getComponent().getClassName());
        // first_target_id is the tapped clip's id as a string.
        assertEquals(String.valueOf(clip.id), opened.getStringExtra("first_target_id"));
    }

    @Test
    public void shortVideosRebuiltAsTheDeviceTurnsHoldOneList() throws Exception {
        org.robolectric.android.controller.ActivityController<com.ixtavik.forum.activity.video.ShortVideoActivity> videos =
                org.robolectric.Robolectric.buildActivity(com.ixtavik.forum.activity.video.ShortVideoActivity.class).setup();
        // recreate rebuilds the activity as a configuration change would, saving and restoring its
        // state.
        videos.recreate();
        // Just one ShortVideoFragment after the rebuild: the restored one, with no second added
        // over it.
        assertEquals(1, videos.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.ixtavik.forum.fragment.ShortVideoFragment).count());
    }

    @Test
    public void videoPagesStartFromTheVideoAskedFor() throws Exception {
        State.User xia = user("xia");
        State.Side clip = post(xia, "海边的日落", null);
        clip.video = "http://127.0.0.1/video/sunset.mp4";
        clip.videoWidth = 720;
        clip.videoHeight = 1280;
        post(xia, "不是视频的动态", null);
        Activity pages = start(new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class)
                .putExtra("mode", 3).putExtra("first_target_type", 2).putExtra("first_target_id", String.valueOf(clip.id)));
        View shown = pages.getWindow().getDecorView();
        waitFor(() -> find(shown, "海边的日落") != null);
        // The post without a video is not shown.
        assertEquals(null, find(shown, "不是视频的动态"));
    }

    @Test
    public void aLikeOnAShortVideoCardCountsOnTheVideo() throws Exception {
        State.User xia = user("xia");
        State.Side clip = video(xia, "海边的日落");
        State.Side rain = video(xia, "窗外的雨");
        State.User me = session("bob");
        Activity videos = start(new Intent(RuntimeEnvironment.getApplication(), com.ixtavik.forum.activity.video.ShortVideoActivity.class));
        View root = videos.getWindow().getDecorView();
        waitFor(() -> find(root, "海边的日落") != null && find(root, "窗外的雨") != null);
        View card = row(find(root, "海边的日落"));
        afterLastTap();
        tap(card.findViewById(R.id.rl_like));
        // a like on another card at once is let go by the double-tap guard; that card still takes the next one
        View other = row(find(root, "窗外的雨")).findViewById(R.id.rl_like);
        // touch reaches the other card's like right after the first.
        touch(other);
        // The first like reaches the server.
        waitFor(() -> clip.likes.contains(me.id));
        // The card's count reads 1.
        assertEquals("1", ((TextView) card.findViewById(R.id.tv_like_num)).getText().toString());
        afterLastTap();
        touch(other);
        // After afterLastTap, the other card's like counts.
        waitFor(() -> rain.likes.contains(me.id));
    }

    @Test
    public void anAuthorDeletesTheirVideoFromItsShareSheetAndThePageCloses() throws Exception {
        // The author is the viewer, which is why the sheet offers 删除.
        State.Side clip = video(session("xia"), "海边的日落");
        FragmentActivity pages = videoPage(clip);
        fromTheVideosSheet(pages, "删除");
        tap(Screens.shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定删除"));
        // The server no longer holds the post, and the page is finishing.
        waitFor(() -> !server.getState().sides.containsKey(clip.id) && pages.isFinishing());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aVideoSavedFromItsShareSheetIsTheStandInsFileInTheGallery() throws Exception {
        State.User xia = user("xia");
        // privacy_2 is set to 1 on the author; in a test below where it is not set, another
        // viewer's save is refused.
        xia.settings.put("privacy_2", 1);
        State.Side clip = video(xia, "海边的日落");
        // The server serves these bytes under files/.
        server.getState().files.put("sunset.mp4", new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        clip.video = server.getBaseUrl() + "files/sunset.mp4";
        session("bob");
        // Storage permissions are granted before the save asks for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        ShadowContentResolver device = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        // The insert id counter is set to 0, so the gallery insert falls on the
        // EXTERNAL_CONTENT_URI/1 registered next, and its bytes go to that stream.
        device.setNextDatabaseIdForInserts(0);
        ByteArrayOutputStream gallery = new ByteArrayOutputStream();
        device.registerOutputStream(Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "1"), gallery);
        // Built with a controller so the page can be recreated in the middle of the save.
        org.robolectric.android.controller.ActivityController<VideoDetailActivity> page = org.robolectric.Robolectric.buildActivity(VideoDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class).putExtra("mode", 3).putExtra("first_target_type", 2).putExtra("first_target_id", String.valueOf(clip.id))).setup();
        waitFor(() -> find(page.get().getWindow().getDecorView(), clip.content) != null);
        fromTheVideosSheet(page.get(), "保存至相册");
        // the device turned while the video downloads: it is still saved, and told so
        page.recreate();
        waitFor(() -> "视频已保存到相册".equals(ShadowToast.getTextOfLatestToast()));
        // The gallery holds exactly the bytes the server served.
        assertArrayEquals(server.getState().files.get("sunset.mp4"), gallery.toByteArray());
        // the page turned paused the shared player, whose state is static: the next case's page starts from none
        NewDetailVideoFragment.playerState = 0;
    }

    @Test
    public void aVideoReportedFromItsShareSheetReportsThePostAndItsAuthor() throws Exception {
        State.User xia = user("xia");
        State.Side clip = video(xia, "海边的日落");
        session("bob");
        fromTheVideosSheet(videoPage(clip), "举报");
        // the report's reasons; the first one reports this post (type 5) and its author
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        List<String> events = AdStatUtil.getEvents();
        // The last recorded event, whose fields are joined with " | ".
        assertTrue(events.get(events.size() - 1).endsWith("report | 5 | " + clip.id + " | " + xia.id + " | 垃圾广告"));
    }

    @Test
    public void aVideoPagesAtNameAndAvatarOpenItsAuthorsPage() throws Exception {
        State.Side clip = video(user("xia"), "海边的日落");
        session("bob");
        View card = row(find(videoPage(clip).getWindow().getDecorView(), clip.content));
        // The name and the avatar are checked the same way.
        for (int id : new int[]{R.id.tv_username, R.id.ca_avatar}) {
            afterLastTap();
            tap(card.findViewById(id));
            Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // A link was started for each.
            assertNotNull(link);
            assertEquals(com.ixtavik.forum.activity.My.PersonHomeActivity.class.getName(),
                    RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo.name);
            // the person's page lists the author's post
            Activity home = start(com.ixtavik.forum.activity.My.PersonHomeActivity.class, link);
            assertNotNull(waitForText(home.getWindow().getDecorView(), clip.content));
        }
    }

    @Test
    public void anAuthorWhoseDownloadsAreOffSavesTheirOwnVideoAnotherViewerIsRefused() throws Exception {
        // The author is the viewer, so the save goes through though privacy_2 is not set.
        State.Side clip = video(session("xia"), "海边的日落");
        server.getState().files.put("sunset.mp4", new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        clip.video = server.getBaseUrl() + "files/sunset.mp4";
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        fromTheVideosSheet(videoPage(clip), "保存至相册");
        waitFor(() -> "视频已保存到相册".equals(ShadowToast.getTextOfLatestToast()));
        // Same State, another viewer.
        session("bob");
        fromTheVideosSheet(videoPage(clip), "保存至相册");
        // The refusal toast is asserted without a wait, so it must be shown by the time the tap
        // returns.
        assertEquals("作者已关闭下载功能", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aVideoCollectedFromItsShareSheetIsKeptForTheViewerWhoseReopenedSheetReadsItCollectedWithPicturesAndWholeWords() throws Exception {
        State.Side clip = video(user("xia"), "海边的日落");
        State.User me = session("bob");
        FragmentActivity pages = videoPage(clip);
        fromTheVideosSheet(pages, "收藏");
        // The server keeps the viewer among the collectors, and the page says so.
        waitFor(() -> clip.collectors.contains(me.id) && "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        afterLastTap();
        // The sheet is opened again to read its new state.
        tap(pages.findViewById(R.id.imv_share));
        StartProgram.settle();
        View sheet = layout(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        RecyclerView items = sheet.findViewById(R.id.forum_recyclerView);
        // Each item's icon has a drawable.
        for (int i = 0; i < items.getChildCount(); i++) {
            assertNotNull(findOf(items.getChildAt(i), ImageView.class).getDrawable());
        }
        // 保存至相册 fits on one line.
        assertEquals(1, shown(sheet, "保存至相册").getLayout().getLineCount());
        // The item now reads 取消收藏, and a tap on it uncollects the video.
        clickRow(shown(sheet, "取消收藏"));
        waitFor(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** the video page's share button, once the sheet has the video's share answer, then the sheet's item */
    private static void fromTheVideosSheet(FragmentActivity pages, String item) throws Exception {
        afterLastTap();
        // The sheet is read only after StartProgram.settle, which lets the video's share answer
        // arrive.
        tap(pages.findViewById(R.id.imv_share));
        StartProgram.settle();
        clickRow(Screens.shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), item));
    }

    @Test
    public void aVideosCommentSheetListsItsCommentsAndTakesANewOne() throws Exception {
        State.Side clip = video(user("xia"), "海边的日落");
        // The comment is the author's own, by uid.
        comment(clip, clip.uid, "今天的晚霞真红");
        State.User me = session("bob");
        FragmentActivity pages = videoPage(clip);
        View sheet = commentSheet(pages, "今天的晚霞真红");
        // 1条评论: the one comment already there.
        assertEquals("1条评论", ((TextView) sheet.findViewById(R.id.tv_num_comment_list)).getText().toString());
        // its 说点什么吧 bar opens the comment box; what is sent is kept with the video and listed in the sheet
        clickRow(find(sheet, "说点什么吧"));
        send(pages, VideoCommentView.class, "好看");
        // Two replies now, the new one last.
        waitFor(() -> clip.replies.size() == 2 && find(sheet, "好看") != null);
        assertEquals(me.id, clip.replies.get(1).uid);
    }

    @Test
    public void aVideoCommentOnASiteThatMakesThemAnonymousReachesOthersWithoutItsAuthor() throws Exception {
        State.Side clip = video(user("xia"), "海边的日落");
        // With videoReplyAnonymous at 2 the site makes video comments anonymous; with 1 the box
        // offers a tick instead (test below).
        server.getState().videoReplyAnonymous = 2;
        session("bob");
        FragmentActivity pages = videoPage(clip);
        // The sheet has no comment yet, so its wait is on the 说点什么吧 bar itself.
        clickRow(find(commentSheet(pages, "说点什么吧"), "说点什么吧"));
        send(pages, VideoCommentView.class, "好看");
        waitFor(() -> clip.replies.size() == 1);
        // another viewer's sheet lists it without bob's name
        session("cat");
        View sheet = commentSheet(videoPage(clip), "好看");
        assertNotNull(find(sheet, "匿名"));
        assertEquals(null, find(sheet, "bob"));
    }

    @Test
    public void aVideoCommentSentWithItsAnonymousTickReachesOthersWithoutItsAuthorOneUntickedWithIt() throws Exception {
        State.Side clip = video(user("xia"), "海边的日落");
        // With 1 the comment box offers the 匿名 tick.
        server.getState().videoReplyAnonymous = 1;
        session("bob");
        FragmentActivity pages = videoPage(clip);
        View sheet = commentSheet(pages, "说点什么吧");
        // the comment box offers 匿名, not ticked at first
        clickRow(find(sheet, "说点什么吧"));
        CheckBox tick = anonymousTick(pages);
        assertEquals(false, tick.isChecked());
        tick.performClick(); // a tick box: ticked, it tells of no click handler
        send(pages, VideoCommentView.class, "好看");
        waitFor(() -> clip.replies.size() == 1 && find(sheet, "好看") != null);
        clickRow(find(sheet, "说点什么吧"));
        // Called again only to wait for the box; this time the tick is left alone.
        anonymousTick(pages);
        send(pages, VideoCommentView.class, "拍得真美");
        waitFor(() -> clip.replies.size() == 2);
        // another viewer's sheet: the ticked one without bob's name, the other with it
        session("cat");
        View seen = commentSheet(videoPage(clip), "拍得真美");
        // The ticked comment's row shows 匿名 and not the author; the unticked one's row names the
        // author.
        assertNotNull(Screens.find(row(find(seen, "好看")), "匿名"));
        assertEquals(null, Screens.find(row(find(seen, "好看")), "bob"));
        assertNotNull(Screens.find(row(find(seen, "拍得真美")), "bob"));
    }

    @Test
    public void aReplyToAVideosCommentShowsUnderItAndInItsAllRepliesView() throws Exception {
        State.Side clip = video(user("xia"), "海边的日落");
        State.Reply first = comment(clip, clip.uid, "今天的晚霞真红");
        State.User me = session("bob");
        FragmentActivity pages = videoPage(clip);
        View sheet = commentSheet(pages, "今天的晚霞真红");
        // a comment's 回复 opens the reply box aimed at it; the reply is kept under the comment
        tap(row(find(sheet, "今天的晚霞真红")).findViewById(R.id.tv_reply_item_video_comment));
        send(pages, VideoCommentView.class, "我也觉得");
        waitFor(() -> clip.replies.size() == 2);
        // quote is the comment's pid.
        assertEquals(first.pid, clip.replies.get(1).quote);
        assertEquals(me.id, clip.replies.get(1).uid);
        // the sheet opened again lists it under the comment, not as a comment of its own
        tap(sheet.findViewById(R.id.iv_close_comment_list));
        View again = commentSheet(pages, "我也觉得");
        RecyclerView under = row(find(again, "今天的晚霞真红")).findViewById(R.id.rv_reply_item_video_comment);
        assertTrue(Screens.find(under, "我也觉得") != null);
        // Texts holding it are counted: 1 means it is shown only under the comment, not as a
        // comment of its own.
        assertEquals(1, texts(again).stream().filter(t -> t.contains("我也觉得")).count());
        // a tap on it opens all the comment's replies: the comment at the top, the reply in the list
        afterLastTap();
        tap(Screens.find(under, "我也觉得"));
        Fragment[] all = new Fragment[1];
        // The all-replies view is a fragment, found by type once its list shows the reply.
        waitFor(() -> (all[0] = findBox(pages.getSupportFragmentManager(), VideoAllReplyView.class)) != null && all[0].getView() != null
                && Screens.find(all[0].getView().findViewById(R.id.rv_all_reply), "我也觉得") != null);
        assertEquals("今天的晚霞真红", ((TextView) all[0].getView().findViewById(R.id.tv_content_all_reply)).getText().toString());
        // 1条回复: one reply under the comment.
        assertEquals("1条回复", ((TextView) all[0].getView().findViewById(R.id.tv_replynum_expand_all_reply)).getText().toString());
    }

    @Test
    public void supportInAVideosGiftListGivesTheVideoAFlower() throws Exception {
        State.Side clip = video(user("xia"), "海边的日落");
        // giftsGiven records gifts for the clip; the page's row reads 1人已打赏.
        giftsGiven(2, clip.id, clip.uid, "amy");
        State.User me = session("bob");
        // 10 gold for the flower.
        me.gold = 10;
        FragmentActivity pages = videoPage(clip);
        // the givers' row opens the video's 礼物榜; its 前往支持 closes it and the page's gift dialog opens
        waitFor(() -> find(pages.getWindow().getDecorView(), "1人已打赏") != null);
        afterLastTap();
        clickRow(find(pages.getWindow().getDecorView(), "1人已打赏"));
        Activity rank = next(pages);
        // touch on 前往支持 closes the list with a result.
        touch(shown(rank, "前往支持"));
        // The result is handed to the video pages as a return to them would.
        shadowOf(pages).receiveResult(rank.getIntent(), shadowOf(rank).getResultCode(), shadowOf(rank).getResultIntent());
        giveFlower(pages);
        // The gift kept on the server: from the viewer, type 2, to the clip and its author.
        waitFor(() -> server.getState().giftsSent.stream().anyMatch(g -> g.from == me.id && g.type == 2 && g.targetId == clip.id && g.to == clip.uid));
    }

    @Test
    public void onMobileDataAVideoPageAsksFirstAndPlaysOnlyOnContinue() throws Exception {
        // the device is on mobile data (until Wi-Fi is set); the video is a file the stand-in player opens
        java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "sunset.mp4");
        // 64 zero bytes in the cache folder.
        java.nio.file.Files.write(file.toPath(), new byte[64]);
        State.Side clip = video(user("xia"), "海边的日落");
        clip.video = file.getPath();
        FragmentActivity pages = videoPage(clip);
        View video = pages.findViewById(R.id.videoView);
        // The first video asks before it plays.
        Dialog asked = ShadowDialog.getLatestDialog();
        assertTrue("the first video asks", asked != null && asked.isShowing());
        tap(Screens.shown(asked.getWindow().getDecorView(), "暂停播放"));
        settle(1000);
        // After 暂停播放 the play icon and cover show, and the player does not render into this
        // video's view.
        assertTrue(pages.findViewById(R.id.imv_play).isShown() && pages.findViewById(R.id.sdv_cover).isShown());
        assertTrue(VideoPlayerManager.INSTANCE.getRenderView() != video);
        // a tap on the still video asks again; 继续播放 plays it once the first-use scroll hint is touched away
        touch(video);
        settle(500);
        asked = ShadowDialog.getLatestDialog();
        assertTrue("a tap on it asks again", asked.isShowing());
        tap(Screens.shown(asked.getWindow().getDecorView(), "继续播放"));
        touch(findOf(pages.getWindow().getDecorView(), HintGestureDetectLayout.class));
        // Playing: the shared player renders into this view, and its state is started.
        waitFor(() -> VideoPlayerManager.INSTANCE.getRenderView() == video && NewDetailVideoFragment.playerState == IPlayer.started);
        assertEquals(View.GONE, pages.findViewById(R.id.imv_play).getVisibility());
    }

    // ------------------------------------------------------------------ the server's people and posts

    private State.Topic topic(String name, State.User owner) {
        State.Topic t = new State.Topic();
        // Topics take ids from the same nextId counter as posts and replies.
        t.id = server.getState().nextId();
        t.name = name;
        t.uid = owner.id;
        server.getState().topics.put(t.id, t);
        return t;
    }

    private State.Reply comment(State.Side p, int uid, String content) {
        State.Reply rp = new State.Reply();
        rp.pid = server.getState().nextId();
        rp.target = p.id;
        rp.uid = uid;
        rp.content = content;
        p.replies.add(rp);
        return rp;
    }

    /** a post of the author's with a (portrait) video */
    private State.Side video(State.User author, String content) {
        State.Side clip = post(author, content, null);
        clip.video = "http://127.0.0.1/video/sunset.mp4";
        clip.videoWidth = 720;
        clip.videoHeight = 1280;
        return clip;
    }

    private State.Thread thread(State.User author, String title) {
        State.Thread t = new State.Thread();
        t.tid = server.getState().nextId();
        // Takes the first forum in the State's forums map, which must hold at least one, or
        // iterator().next() throws NoSuchElementException.
        t.fid = server.getState().forums.values().iterator().next().fid;
        t.uid = author.id;
        t.title = title;
        t.content = title;
        server.getState().threads.put(t.tid, t);
        return t;
    }

    private State.Side post(State.User author, String content, State.Topic topic) {
        State.Side p = new State.Side();
        p.id = server.getState().nextId();
        p.uid = author.id;
        p.content = content;
        // A null topic leaves the post in no topic.
        if (topic != null) {
            p.topics.add(topic.id);
        }
        server.getState().sides.put(p.id, p);
        return p;
    }

    // ------------------------------------------------------------------ a user's hands

    private static FragmentActivity videoPage(State.Side clip) throws Exception {
        FragmentActivity pages = (FragmentActivity) start(new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class)
                .putExtra("mode", 3).putExtra("first_target_type", 2).putExtra("first_target_id", String.valueOf(clip.id)));
        // Returns only once the clip's text shows.
        waitFor(() -> find(pages.getWindow().getDecorView(), clip.content) != null);
        return pages;
    }

    /** the video page's comment button opens the sheet of its comments; its view once it shows the text */
    private static View commentSheet(FragmentActivity pages, String text) throws Exception {
        afterLastTap();
        tap(pages.findViewById(R.id.imv_reply));
        Fragment[] sheet = new Fragment[1];
        // The sheet is found by type under the fragment manager, and must show the text before its
        // view is returned.
        waitFor(() -> (sheet[0] = findBox(pages.getSupportFragmentManager(), VideoCommentListView.class)) != null
                && sheet[0].getView() != null && find(sheet[0].getView(), text) != null);
        return sheet[0].getView();
    }

    /** the 匿名 tick of the open video comment box */
    private static CheckBox anonymousTick(FragmentActivity a) throws Exception {
        Fragment[] box = new Fragment[1];
        // Waits for the comment box before reading its tick.
        waitFor(() -> (box[0] = findBox(a.getSupportFragmentManager(), VideoCommentView.class)) != null && box[0].getView() != null);
        CheckBox tick = (CheckBox) shown(box[0].getView(), "匿名");
        assertNotNull(tick);
        return tick;
    }

    /** types into the open reply box (PaiReplyView) and sends */
    private static void send(FragmentActivity a, String text) throws Exception {
        send(a, PaiReplyView.class, text);
    }

    private static void send(FragmentActivity a, Class<? extends Fragment> type, String text) throws Exception {
        Fragment[] box = new Fragment[1];
        // The box is found by type under the activity's fragments and their children.
        waitFor(() -> (box[0] = findBox(a.getSupportFragmentManager(), type)) != null && box[0].getView() != null);
        View v = box[0].getView();
        ((EditText) findOf(v, EditText.class)).setText(text);
        // performClick on 发送 must find a listener.
        assertTrue(Screens.find(v, "发送").performClick());
        // The box leaving the fragment manager marks the send as done.
        waitFor(() -> !box[0].isAdded());
    }

    /** the open fragment of the type, under fm or its fragments */
    private static Fragment findBox(FragmentManager fm, Class<? extends Fragment> type) {
        // Depth-first: each fragment is checked, then its children, before the next one; children
        // of fragments not added are skipped.
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.isAdded()) {
                return f;
            }
            Fragment inner = f.isAdded() ? findBox(f.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** the shown text view that holds the text, after a layout pass of the screen */
    private static View find(View root, String text) {
        // The layout pass comes first, so rows added since the last one are measured before the
        // search.
        return Screens.find(layout(root), text);
    }
}
