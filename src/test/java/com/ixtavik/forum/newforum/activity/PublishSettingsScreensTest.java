package com.ixtavik.forum.newforum.activity;

import static com.ixtavik.forum.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.Screens;
import com.ixtavik.forum.activity.ChooseSpecialTopicActivity;
import com.ixtavik.forum.activity.Forum.ForumPlateActivity;
import com.ixtavik.forum.activity.Forum.ForumPublishActivity;
import com.ixtavik.forum.activity.Forum.MultiLevelSelectActivity;
import com.ixtavik.forum.activity.Forum.MultipleSelectActivity;
import com.ixtavik.forum.activity.Forum.SelectTypeActivity;
import com.ixtavik.forum.fragment.forum.ForumPlateFragment;
import com.ixtavik.forum.wedgit.PayGuideDialog;

import com.wangjing.utilslibrary.ActivityStack;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubserver.State;
import stubserver.StubServer;

/**
 * The board editor's settings screens as a person opens them, against the server stand-in: the
 * pay-to-read fee (付费阅读) chosen for the thread, the special topic (专题) chosen for it, and a
 * classify field (分类信息) of a sorted board chosen on its multiple-choice screen, and one chosen
 * level by level; who may see a thread (谁可以看) chosen as 仅粉丝可见 or 匿名 in the other editor;
 * the guide to the pay button in the first editor a board's + opens, closed by a tap, and in no later one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class PublishSettingsScreensTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = Screens.startServer();
        Screens.forgetTaps();
    }

    @After
    public void stopServer() throws InterruptedException {
        Screens.stopServer(server);
        // the screens a test left open go with its program (the stack is static; the next test's program starts fresh)
        for (Activity a : ActivityStack.getActivities()) {
            ActivityStack.removeActivity(a);
        }
    }

    @Test
    public void payToReadFeeChosenInTheEditorIsPublishedWithTheThread() throws Exception {
        signedIn("mika");
        Activity editor = editor(board("数码"));
        View bar = editor.findViewById(R.id.bottom_nav);
        assertEquals(View.VISIBLE, bar.findViewById(R.id.iv_pay_setting).getVisibility());
        tap(bar, R.id.iv_pay_setting);
        Activity pay = next();
        assertEquals(PaySettingActivity.class, pay.getClass());
        layout(pay.getWindow().getDecorView());
        assertTrue(find(pay, "5.0元").performClick());
        tap(pay.findViewById(R.id.tv_next), R.id.tv_next);
        assertTrue(pay.isFinishing());
        // opened again and 10.0元 picked, then cancelled: opened once more and confirmed, the fee stays 5.0元
        tap(bar, R.id.iv_pay_setting);
        Activity again = next();
        layout(again.getWindow().getDecorView());
        assertTrue(find(again, "10.0元").performClick());
        tap(again.findViewById(R.id.tv_cancel), R.id.tv_cancel);
        tap(bar, R.id.iv_pay_setting);
        tap(next().findViewById(R.id.tv_next), R.id.tv_next);

        // a title and a vote, then 发布: the stand-in keeps the fee readers pay
        ((TextView) editor.findViewById(R.id.et_title)).setText("旧镜头测评");
        tap(bar, R.id.iv_toupiao);
        Activity vote = next();
        RecyclerView options = vote.findViewById(R.id.rlv_voting);
        layout(vote.getWindow().getDecorView());
        write(options, 0, "值不值");
        write(options, 1, "值");
        write(options, 2, "不值");
        tap(vote.findViewById(R.id.tv_complete), R.id.tv_complete);
        tap(editor.findViewById(R.id.tv_forum_publish), R.id.tv_forum_publish);
        State.Thread[] posted = new State.Thread[1];
        waitFor(() -> {
            for (State.Thread t : server.getState().threads.values()) {
                if (t.title.equals("旧镜头测评")) {
                    posted[0] = t;
                }
            }
            return posted[0] != null;
        });
        assertEquals(Float.valueOf(5f), server.getState().payReadThreads.get(posted[0].tid));
    }

    @Test
    public void firstEditorGuidesToThePayButtonUntilTappedAndTheNextDoesNot() throws Exception {
        signedIn("lena");
        server.getState().publishMode = 1;
        siteSettings();
        State.Forum board = board("数码");
        Activity page = start(ForumPlateActivity.class, ForumPlateFragment.ARG_FID, String.valueOf(board.fid));
        waitForText(page.getWindow().getDecorView(), board.name);
        tap(page.findViewById(R.id.iv_publish), R.id.iv_publish);
        Activity editor = next();
        Dialog[] guide = new Dialog[1];
        waitFor(() -> (guide[0] = ShadowDialog.getLatestDialog()) instanceof PayGuideDialog);
        assertTrue(guide[0].isShowing());
        TextView words = find(guide[0].getWindow().getDecorView(), "付费");
        assertTrue(String.valueOf(texts(guide[0].getWindow().getDecorView())), words != null);
        clickRow(words);
        assertFalse(guide[0].isShowing());
        // the editor left and opened again: no guide
        tap(editor.findViewById(R.id.tv_cancel), R.id.tv_cancel);
        assertTrue(editor.isFinishing());
        tap(page.findViewById(R.id.iv_publish), R.id.iv_publish);
        Activity again = next();
        waitFor(() -> again.findViewById(R.id.iv_pay_setting).getVisibility() == View.VISIBLE);
        assertSame(guide[0], ShadowDialog.getLatestDialog());
    }

    @Test
    public void threadPublishedForFansAloneIsNotListedToOthers() throws Exception {
        State.Forum board = board("摄影");
        publishedFor(board, "只给粉丝看的片子", "仅粉丝可见");
        signedIn("otto");
        Activity page = start(ForumPlateActivity.class, ForumPlateFragment.ARG_FID, String.valueOf(board.fid));
        waitForText(page.getWindow().getDecorView(), "晒晒你的作品");
        assertTrue(!has(page.getWindow().getDecorView(), "只给粉丝看的片子"));
    }

    @Test
    public void threadPublishedAnonymouslyIsListedToOthersWithoutItsAuthor() throws Exception {
        State.Forum board = board("摄影");
        publishedFor(board, "不署名的片子", "匿名");
        // another opens it from the board's list: its page names no author
        signedIn("otto");
        Activity page = start(ForumPlateActivity.class, ForumPlateFragment.ARG_FID, String.valueOf(board.fid));
        clickRow(waitForText(page.getWindow().getDecorView(), "不署名的片子"));
        Activity thread = next();
        WebView[] web = new WebView[1];
        waitFor(() -> (web[0] = findOf(thread.getWindow().getDecorView(), WebView.class)) != null
                && shadowOf(web[0]).getLastLoadDataWithBaseURL() != null);
        String html = shadowOf(web[0]).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("匿名用户") && !html.contains("ivy"));
    }

    /** ivy writes a thread in the board's editor, picks who may see it on 谁可以看 (公开 ticked first), previews and publishes it */
    private static void publishedFor(State.Forum board, String title, String range) throws Exception {
        signedIn("ivy");
        NewForumPublishActivity.navToActivityWithFid(Robolectric.buildActivity(Activity.class).setup().get(), board.fid);
        Activity editor = next();
        TextView limit = editor.findViewById(R.id.tv_choose_watch_limit);
        waitFor(() -> "公开".contentEquals(limit.getText()));
        RecyclerView items = editor.findViewById(R.id.recyclerView);
        layout(editor.getWindow().getDecorView());
        ((TextView) items.findViewById(R.id.et_title)).setText(title);
        tap(items, R.id.iv_bianji);
        ForumDetailEditActivity text = (ForumDetailEditActivity) next();
        text.contentEdit.setText("先存着");
        assertTrue(find(text, "保存").performClick());

        tap(limit, R.id.tv_choose_watch_limit);
        Activity limits = next();
        assertEquals(ChooseWatchLimitsActivity.class, limits.getClass());
        layout(limits.getWindow().getDecorView());
        assertEquals(View.VISIBLE, row(shown(limits, "公开")).findViewById(R.id.iv_select).getVisibility());
        tapRow(shown(limits, range));
        tap(limits.findViewById(R.id.tv_complete), R.id.tv_complete);
        assertTrue(limits.isFinishing());
        assertEquals(range, limit.getText().toString());

        // previewed and published: the author's board page lists it
        tap(editor.findViewById(R.id.tv_forum_preview), R.id.tv_forum_preview);
        Activity preview = next();
        waitFor(() -> preview.findViewById(R.id.tv_complete).hasOnClickListeners());
        tap(preview.findViewById(R.id.tv_complete), R.id.tv_complete);
        waitForText(next().getWindow().getDecorView(), title);
    }

    @Test
    public void specialTopicChosenFromTheEditorShowsInIt() throws Exception {
        signedIn("nora");
        Activity editor = editor(board("摄影"));
        TextView topic = editor.findViewById(R.id.bottom_nav).findViewById(R.id.tv_choose_topic);
        assertEquals(View.VISIBLE, topic.getVisibility());
        assertEquals("专题", topic.getText().toString());
        assertTrue(topic.performClick());
        Activity topics = next();
        assertEquals(ChooseSpecialTopicActivity.class, topics.getClass());
        tapRow(waitForText(topics.getWindow().getDecorView(), "社区指南"));
        assertTrue(topics.isFinishing());
        assertEquals("社区指南", topic.getText().toString());
    }

    @Test
    public void classifyFieldChosenOnItsScreenIsPublishedWithTheThread() throws Exception {
        signedIn("ruby");
        Activity editor = sortedEditor(board("二手交易"));
        tapRow(waitForText(editor.getWindow().getDecorView(), "交易方式"));
        Activity choices = next(editor);
        assertEquals(MultipleSelectActivity.class, choices.getClass());
        layout(choices.getWindow().getDecorView());
        tapRow(shown(choices, "邮寄"));
        tap(choices.findViewById(R.id.tv_forum_publish), R.id.tv_forum_publish);
        assertTrue(choices.isFinishing());
        assertTrue(has(editor.getWindow().getDecorView(), "邮寄"));

        // published, the thread keeps its classification (邮寄 is the field's option 2)
        ((EditText) editor.findViewById(R.id.forum_publish_et_title)).setText("出一个旧音箱");
        ((EditText) editor.findViewById(R.id.tv_input_content)).setText("音质很好");
        assertTrue(editor.findViewById(R.id.tv_forum_publish).performClick());
        State.Thread[] posted = new State.Thread[1];
        waitFor(() -> {
            for (State.Thread t : server.getState().threads.values()) {
                if (t.title.equals("出一个旧音箱")) {
                    posted[0] = t;
                }
            }
            return posted[0] != null;
        });
        assertEquals("2", server.getState().threadClassify.get(posted[0].tid).get("交易方式"));
    }

    @Test
    public void levelledClassifyFieldIsChosenLevelByLevel() throws Exception {
        signedIn("lena");
        Activity editor = sortedEditor(board("二手交易"));
        tapRow(waitForText(editor.getWindow().getDecorView(), "所在区域"));
        Activity levels = next(editor);
        assertEquals(MultiLevelSelectActivity.class, levels.getClass());
        layout(levels.getWindow().getDecorView());
        tapRow(shown(levels, "西城"));
        // the district's streets replace it; a street ends the choice
        layout(levels.getWindow().getDecorView());
        tapRow(shown(levels, "金融街"));
        assertTrue(levels.isFinishing());
        assertTrue(has(editor.getWindow().getDecorView(), "西城 金融街"));
    }

    /** the classify editor of a sorted board from its page: the publish button asks for the kind of post first, and with one kind the editor opens at once */
    private static Activity sortedEditor(State.Forum board) throws Exception {
        Activity page = start(ForumPlateActivity.class, ForumPlateFragment.ARG_FID, String.valueOf(board.fid));
        waitForText(page.getWindow().getDecorView(), board.name);
        settle(300);
        assertTrue(page.findViewById(R.id.iv_publish).performClick());
        Activity kinds = next();
        assertEquals(SelectTypeActivity.class, kinds.getClass());
        settle(400);
        Activity editor = next(kinds);
        assertEquals(ForumPublishActivity.class, editor.getClass());
        return editor;
    }

    /** taps the row that holds the view (the nearest parent that takes taps) */
    private static void tapRow(View v) {
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        assertTrue(v.performClick());
    }

    /** the editor of a board as its publish button opens it, with its page loaded */
    private static Activity editor(State.Forum board) throws Exception {
        NewForumPublish2Activity.navToActivityWithFid(Robolectric.buildActivity(Activity.class).setup().get(), board.fid);
        Activity editor = next();
        WebView page = editor.findViewById(R.id.rich_webView);
        waitFor(() -> shadowOf(page).getLastLoadedUrl() != null);
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        shadowOf(Looper.getMainLooper()).idle();
        return editor;
    }

    /** types into a row of the vote screen's list (its field takes text while it has the focus) */
    private static void write(RecyclerView list, int row, String text) {
        EditText field = list.getChildAt(row).findViewById(R.id.et_option_content);
        assertTrue(field.requestFocus());
        field.setText(text);
    }

    private static void tap(View v, int id) {
        assertTrue((v.getId() == id ? v : v.findViewById(id)).performClick());
        // ButterKnife takes one click per frame
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }
}
