package com.ixtavik.forum.newforum.activity;

import static com.ixtavik.forum.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.Screens;
import com.ixtavik.forum.activity.Forum.ForumCustomActivity;
import com.ixtavik.forum.activity.Forum.ForumPlateActivity;
import com.ixtavik.forum.activity.Forum.ForumPublishSelectActivity;
import com.ixtavik.forum.activity.Forum.HomeHotActivity;
import com.ixtavik.forum.activity.Forum.SystemPostActivity;
import com.ixtavik.forum.activity.My.MyDraftActivity;
import com.ixtavik.forum.activity.TagDetailActivity;
import com.ixtavik.forum.activity.ViewHistoryActivity;
import com.ixtavik.forum.activity.photo.PhotoPickerScreensTest;
import com.ixtavik.forum.activity.photo.refactor.NewPhotoActivity;
import com.ixtavik.forum.fragment.forum.ForumPlateFragment;
import com.ixtavik.forum.newforum.widget.PostDetailBottomTextNav2;
import com.ixtavik.forum.powerfusearch.activity.PowerfulSearchActivity;
import com.ixtavik.forum.util.AppLinkRouter;
import com.qianfanyun.base.entity.common.FileResponse;
import com.qianfanyun.base.entity.forum.newforum.ForumItemEntity;
import com.qianfanyun.base.entity.forum.newforum.PublishForumPageData;
import com.qianfanyun.base.entity.photo.FileEntity;
import com.wangjing.dbhelper.model.NewDraftEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;

import javax.imageio.ImageIO;

import app.draft.store.DraftRepository;
import app.setting.SettingManager;
import app.upload.ForumPublishTask;
import stubserver.State;
import stubserver.StubServer;

/**
 * The new thread editor and the screens around it against the server stand-in, as a user drives
 * them: a thread with a vote written in the editor, moved to another board, previewed and published;
 * a draft the other editor keeps, reopened from the drafts and published; on a site set to that
 * editor, a board's + opens it and a thread with a vote (refused without a title) is published, its page
 * showing the editor's text with its formatting, a picture and a link;
 * there, a picture from the program's picker and an emoji from 表情 shown as pictures in the published thread;
 * a person picked from its @ told of the thread with an @ notice;
 * a link and a summary added from the editor's 更多;
 * the community page; today's hot list; a tag's page; the search screen's hot words (opened from a board's search
 * before anyone searched, too) and results (from a board's search, that board's threads alone).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class PublishScreensTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = Screens.startServer();
        Screens.forgetTaps();
    }

    @After
    public void stopServer() throws InterruptedException {
        Screens.stopServer(server);
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void threadWithAVoteFromTheNewEditorIsPreviewedAndPublished() throws Exception {
        State.User me = signedIn("vera");
        State.Forum board = board("摄影");
        NewForumPublishActivity.navToActivityWithFid(host(), board.fid);
        Activity editor = next();
        TextView boardName = editor.findViewById(R.id.publish_forum_title);
        waitFor(() -> board.name.contentEquals(boardName.getText()));
        RecyclerView items = editor.findViewById(R.id.recyclerView);
        type(items, R.id.et_title, "周末拍什么");

        // the text block: written on its edit screen
        tap(rowWith(items, R.id.iv_bianji), R.id.iv_bianji);
        ForumDetailEditActivity text = (ForumDetailEditActivity) next();
        text.contentEdit.setText("大家投个票");
        assertTrue(find(text.getWindow().getDecorView(), "保存").performClick());

        // a vote block after it, from the block's add menu
        tap(rowWith(items, R.id.iv_add_module), R.id.iv_add_module);
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(menu.findViewById(R.id.ll_tou_piao).performClick());
        Activity vote = next();
        assertEquals(AddVotingActivity.class, vote.getClass());
        RecyclerView options = vote.findViewById(R.id.rlv_voting);
        layout(vote.getWindow().getDecorView());
        write(options, 0, "拍哪里");
        write(options, 1, "街景");
        write(options, 2, "人像");
        tap(vote.findViewById(R.id.tv_complete), R.id.tv_complete);
        assertTrue(vote.isFinishing());
        layout(editor.getWindow().getDecorView());
        assertNotNull(find(items, "拍哪里"));

        // another board, from the board list that the board's name opens
        tap(boardName, R.id.publish_forum_title);
        Activity boards = next();
        assertEquals(ForumPublishSelectActivity.class, boards.getClass());
        State.Forum other = board("二手交易");
        View row = shown(boards, other.name);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        assertTrue(row.performClick());
        assertTrue(boards.isFinishing());
        waitFor(() -> other.name.contentEquals(boardName.getText()));

        // the preview shows the page as the server will show it, vote included
        tap(editor.findViewById(R.id.tv_forum_preview), R.id.tv_forum_preview);
        Activity preview = next();
        assertEquals(ForumPreviewActivity.class, preview.getClass());
        WebView web = findOf(preview.getWindow().getDecorView(), WebView.class);
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("周末拍什么") && html.contains("大家投个票") && html.contains("拍哪里") && html.contains("人像"));

        // 发布: the thread is in its board with its vote, and the board opens
        tap(preview.findViewById(R.id.tv_complete), R.id.tv_complete);
        Activity plate = next();
        assertEquals(ForumPlateActivity.class, plate.getClass());
        State.Thread posted = null;
        for (State.Thread t : server.getState().threads.values()) {
            if (t.title.equals("周末拍什么")) {
                posted = t;
            }
        }
        assertNotNull(posted);
        assertEquals(other.fid, posted.fid);
        assertEquals(me.id, posted.uid);
        assertTrue(posted.content, posted.content.contains("大家投个票"));
        assertEquals("拍哪里", posted.vote.title);
        assertEquals(1, posted.vote.max);
        assertEquals(Arrays.asList("街景", "人像"), posted.vote.options);
    }

    @Test
    public void threadPublishedFromItsPreviewOpensItsBoardUnderItsName() throws Exception {
        signedIn("vera");
        State.Forum board = board("摄影");
        NewForumPublishActivity.navToActivityWithFid(host(), board.fid);
        Activity editor = next();
        TextView boardName = editor.findViewById(R.id.publish_forum_title);
        waitFor(() -> board.name.contentEquals(boardName.getText()));
        RecyclerView items = editor.findViewById(R.id.recyclerView);
        type(items, R.id.et_title, "周末拍什么");
        tap(rowWith(items, R.id.iv_bianji), R.id.iv_bianji);
        ForumDetailEditActivity text = (ForumDetailEditActivity) next();
        text.contentEdit.setText("大家说说");
        assertTrue(find(text.getWindow().getDecorView(), "保存").performClick());

        // previewed, then 发布: the board opens under its own name
        tap(editor.findViewById(R.id.tv_forum_preview), R.id.tv_forum_preview);
        Activity preview = next();
        WebView web = findOf(preview.getWindow().getDecorView(), WebView.class);
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        tap(preview.findViewById(R.id.tv_complete), R.id.tv_complete);
        Activity plate = next();
        assertEquals(ForumPlateActivity.class, plate.getClass());
        assertEquals(board.name, plate.getIntent().getStringExtra("FNAME"));
    }

    @Test
    public void draftKeptByTheEditorReopensFromTheDraftsAndIsPublished() throws Exception {
        State.User me = signedIn("dora");
        State.Forum board = board("数码");
        NewForumPublish2Activity.navToActivityWithFid(host(), board.fid);
        Activity editor = next();
        assertEquals(NewForumPublish2Activity.class, editor.getClass());
        editPageLoaded(editor);
        type(editor.getWindow().getDecorView(), R.id.et_title, "出一台旧相机");
        tap(editor.findViewById(R.id.tv_cancel), R.id.tv_cancel);
        assertTrue(editor.isFinishing());

        // the drafts list shows it, and opens it in the editor again
        Activity drafts = start(new Intent(RuntimeEnvironment.getApplication(), MyDraftActivity.class));
        View row = shown(drafts, "出一台旧相机");
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        assertTrue(row.performClick());
        Activity again = next();
        assertEquals(NewForumPublish2Activity.class, again.getClass());
        editPageLoaded(again);
        assertEquals("出一台旧相机", ((TextView) again.findViewById(R.id.et_title)).getText().toString());

        // a vote from the bottom bar, then 发布: the thread is in the board, and the board opens
        tap(again.findViewById(R.id.bottom_nav), R.id.iv_toupiao);
        Activity vote = next();
        assertEquals(AddVotingActivity.class, vote.getClass());
        RecyclerView options = vote.findViewById(R.id.rlv_voting);
        layout(vote.getWindow().getDecorView());
        write(options, 0, "几成新");
        write(options, 1, "九成");
        write(options, 2, "八成");
        tap(vote.findViewById(R.id.tv_complete), R.id.tv_complete);
        tap(again.findViewById(R.id.tv_forum_publish), R.id.tv_forum_publish);
        Activity plate = next();
        assertEquals(ForumPlateActivity.class, plate.getClass());
        State.Thread[] posted = new State.Thread[1];
        waitFor(() -> {
            for (State.Thread t : server.getState().threads.values()) {
                if (t.title.equals("出一台旧相机")) {
                    posted[0] = t;
                }
            }
            return posted[0] != null;
        });
        assertEquals(board.fid, posted[0].fid);
        assertEquals(me.id, posted[0].uid);
        assertEquals(Arrays.asList("九成", "八成"), posted[0].vote.options);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void threadWhoseVideoIsDoneBeforeItsPictureIsUpIsPublishedOnce() throws Exception {
        signedIn("olga");
        State.Forum board = board("摄影");
        // a thread sent again from its draft: its video went up and was transcoded before, its picture is still to go up
        server.getState().files.put("lake.mp4", new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        FileEntity video = new FileEntity();
        video.setType(2);
        video.setPid("lake.mp4");
        video.setUrlKey("lake.mp4");
        video.setUploadState(2);
        FileResponse done = new FileResponse();
        done.host = server.getBaseUrl() + "files/";
        done.name = "lake.mp4";
        done.poster = "lake.mp4.poster.png";
        video.setFileResponse(done);
        java.io.File jpg = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "reeds.jpg");
        ImageIO.write(new java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", jpg);
        FileEntity picture = new FileEntity();
        picture.setType(0);
        picture.setPath(jpg.getPath());
        PublishForumPageData thread = new PublishForumPageData();
        thread.target_fid = board.fid;
        thread.forum_name = board.name;
        thread.title = "湖边的芦苇";
        ForumItemEntity text = new ForumItemEntity();
        text.setType(7);
        text.content = "<p>傍晚的湖</p>";
        thread.items_data.add(text);
        thread.uploadFiles.add(video);
        thread.uploadFiles.add(picture);
        NewDraftEntity draft = DraftRepository.saveNewDraft(-1, 1, JSON.toJSONString(thread), 0);
        new ForumPublishTask("湖边的芦苇").start(true, draft.getDraftId(), thread);
        // the picture goes up and the thread is sent; a while later it is still there once
        waitFor(() -> server.getState().threads.values().stream().anyMatch(t -> t.title.equals("湖边的芦苇")));
        settle(5000);
        assertEquals(1, server.getState().threads.values().stream().filter(t -> t.title.equals("湖边的芦苇")).count());
    }

    @Test
    public void siteWithTheVoteEditorOpensItFromABoardAndPublishesAThreadWithItsTextAndAVote() throws Exception {
        State.User me = signedIn("ines");
        State.Forum board = board("摄影");
        try {
            Activity editor = voteEditorFromABoard(board);
            assertEquals(NewForumPublish2Activity.class, editor.getClass());
            // the site's editor page (publish/init edit_url) defines each call the editor makes on it
            WebView web = editor.findViewById(R.id.rich_webView);
            String edit;
            try (InputStream in = new URL(shadowOf(web).getLastLoadedUrl()).openStream()) {
                edit = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            for (String call : new String[]{"setHtml", "focus", "undo", "redo", "setBold", "setItalic", "setUnderline",
                    "setStrikeThrough", "setFontSize", "setJustifyLeft", "setJustifyCenter", "setJustifyRight", "setBlockquote",
                    "setBullets", "setNumbers", "setHeading", "setTextColor", "insertLink", "insertLine", "insertAt", "insertTopic",
                    "insertExpression", "insertAllImages", "insertVideo", "deleteContent", "getAllImageList", "setAttaches"}) {
                assertTrue(call, edit.contains(" " + call + ": function"));
            }
            // the text typed on the page, a picture (RE.insertAllImages) and a link (RE.insertLink) reach the editor as
            // the page's script writes and reports them
            String picture = picture("sunrise.png", 0xFF8800);
            assertTrue(edit.contains("'<p><img class=\"image\" src=\"' + esc(src(list[i].host, list[i].name)) + '\" data-name=\"'"));
            assertTrue(edit.contains("'<a href=\"' + esc(href) + '\">' + esc(title) + '</a>'"));
            textReported(web, "<p>海边日出</p><p><img class=\"image\" src=\"" + picture + "\" data-name=\"sunrise.png\" data-w=\"300\" data-h=\"200\"></p>"
                    + "<a href=\"https://example.com/tide?day=1&amp;at=6\">潮汐表</a><script>alert(1)</script>", "海边日出潮汐表", 7);
            assertEquals("7个字 |", ((TextView) editor.findViewById(R.id.tv_text_number)).getText().toString());
            // a vote from the bottom bar; sent without a title, it is refused
            tap(editor.findViewById(R.id.bottom_nav), R.id.iv_toupiao);
            RecyclerView options = next().findViewById(R.id.rlv_voting);
            layout(options.getRootView());
            write(options, 0, "去哪拍");
            write(options, 1, "海边");
            write(options, 2, "山里");
            tap(options.getRootView().findViewById(R.id.tv_complete), R.id.tv_complete);
            tap(editor.findViewById(R.id.tv_forum_publish), R.id.tv_forum_publish);
            assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
            assertTrue(!editor.isFinishing());
            type(editor.getWindow().getDecorView(), R.id.et_title, "假期去哪拍");
            tap(editor.findViewById(R.id.tv_forum_publish), R.id.tv_forum_publish);
            State.Thread[] posted = new State.Thread[1];
            waitFor(() -> (posted[0] = server.getState().threads.values().stream()
                    .filter(t -> t.title.equals("假期去哪拍")).findFirst().orElse(null)) != null);
            assertEquals(board.fid, posted[0].fid);
            assertEquals(me.id, posted[0].uid);
            assertTrue(posted[0].content, posted[0].content.contains("海边日出"));
            assertEquals(Arrays.asList("海边", "山里"), posted[0].vote.options);
            // the thread's page shows the text in its paragraph, the picture and the link as a picture and a link, not
            // their tags, and runs no script it was sent
            String shown = Screens.page(server.getBaseUrl() + "wap/view-thread?tid=" + posted[0].tid, null);
            assertTrue(shown, shown.contains("<p>海边日出</p>") && shown.contains("<p><img src=\"" + picture + "\"></p>")
                    && shown.contains("<a href=\"https://example.com/tide?day=1&amp;at=6\">潮汐表</a>")
                    && shown.contains("&lt;script&gt;alert(1)") && !shown.contains("&lt;p&gt;") && !shown.contains("&lt;img"));
        } finally {
            // the site's settings as the other tests know them
            server.getState().publishMode = 0;
            siteSettings();
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pictureAndEmojiPickedInTheVoteEditorShowAsPicturesInThePublishedThread() throws Exception {
        signedIn("nora");
        State.Forum board = board("摄影");
        PhotoPickerScreensTest.DeviceMedia media = new PhotoPickerScreensTest.DeviceMedia();
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, media);
        media.picture("harbor.jpg", 100);
        try {
            Activity editor = voteEditorFromABoard(board);
            WebView web = editor.findViewById(R.id.rich_webView);
            View nav = editor.findViewById(R.id.bottom_nav);
            // 图片: the program's picker, its picture ticked (the camera's cell comes first), goes into the editor page
            tap(nav, R.id.iv_choose_pic);
            Activity picker = next();
            assertEquals(NewPhotoActivity.class, picker.getClass());
            layout(picker.getWindow().getDecorView());
            assertTrue(((GridView) picker.findViewById(R.id.id_gridView)).getChildAt(1).findViewById(R.id.id_item_select).performClick());
            tap(picker.findViewById(R.id.btn_commit), R.id.btn_commit);
            String js = shadowOf(web).getLastEvaluatedJavascript();
            assertTrue(js, js.startsWith("javascript:RE.insertAllImages("));
            JSONObject image = JSON.parseArray(js.substring(js.indexOf('(') + 1, js.lastIndexOf(')'))).getJSONObject(0);
            // 表情: the panel's first emoji
            tap(nav, R.id.iv_biaoqing);
            RecyclerView emojis = findOf(layout(nav.findViewById(R.id.expression_view)), RecyclerView.class);
            View emoji = emojis.getChildAt(0);
            String mark = String.valueOf(((ViewGroup) emoji).getChildAt(0).getContentDescription());
            assertTrue(emoji.performClick());
            js = shadowOf(web).getLastEvaluatedJavascript();
            assertTrue(js, js.startsWith("javascript:RE.insertExpression("));
            JSONArray smile = JSON.parseArray("[" + js.substring(js.indexOf('(') + 1, js.lastIndexOf(')')) + "]");
            // the page writes both as its script does (RE.insertAllImages, RE.insertExpression) and reports its text
            String name = image.getString("name");
            String html = "<p>港口的早晨<img class=\"expression\" src=\"" + smile.getString(0) + "\" alt=\"" + smile.getString(2)
                    + "\" data-name=\"" + smile.getString(1) + "\" width=\"" + smile.get(3) + "\" height=\"" + smile.get(4) + "\"></p>"
                    + "<p><img class=\"image\" src=\"" + (name.startsWith("/") ? "file://" : "") + name + "\" data-name=\"" + name
                    + "\" data-w=\"" + image.get("w") + "\" data-h=\"" + image.get("h") + "\"></p>";
            textReported(web, html, "港口的早晨", 5);
            type(editor.getWindow().getDecorView(), R.id.et_title, "港口");
            tap(editor.findViewById(R.id.tv_forum_publish), R.id.tv_forum_publish);
            State.Thread[] posted = new State.Thread[1];
            waitFor(() -> (posted[0] = server.getState().threads.values().stream()
                    .filter(t -> t.title.equals("港口")).findFirst().orElse(null)) != null);
            // the picture at the address the stand-in serves it under, an image; the emoji at the site's picture of it
            java.util.regex.Matcher at = java.util.regex.Pattern.compile("src=\"(" + java.util.regex.Pattern.quote(server.getBaseUrl() + "files/")
                    + "[^\"]+)\"").matcher(posted[0].content);
            assertTrue(posted[0].content, at.find());
            String picture = at.group(1);
            assertNotNull(picture, ImageIO.read(new URL(picture)));
            String smileAt = server.getBaseUrl() + "smile?name=" + mark;
            assertTrue(posted[0].content, posted[0].content.contains("src=\"" + smileAt + "\""));
            assertNotNull(ImageIO.read(new URL(server.getBaseUrl() + "smile?name=" + URLEncoder.encode(mark, "UTF-8"))));
            // the thread's page shows both as pictures
            String shown = Screens.page(server.getBaseUrl() + "wap/view-thread?tid=" + posted[0].tid, null);
            assertTrue(shown, shown.contains("<img src=\"" + picture + "\">") && shown.contains("<img class=\"expression\" src=\"" + smileAt + "\""));
        } finally {
            server.getState().publishMode = 0;
            siteSettings();
        }
    }

    @Test
    public void personPickedFromTheVoteEditorsAtIsToldOfTheThread() throws Exception {
        State.User pia = user("pia_lens");
        signedIn("rita").follows.add(pia.id);
        State.Forum board = board("摄影");
        try {
            Activity editor = voteEditorFromABoard(board);
            WebView web = editor.findViewById(R.id.rich_webView);
            // @ lists the people I follow; the one picked goes to the editor page (RE.insertAt)
            tap(editor.findViewById(R.id.bottom_nav), R.id.iv_at);
            Activity contacts = next();
            waitFor(() -> find(contacts.findViewById(R.id.ilv_content), "pia_lens") != null);
            clickRow(find(contacts.findViewById(R.id.ilv_content), "pia_lens"));
            assertEquals("javascript:RE.insertAt(\"" + pia.id + "\",\"pia_lens\");", shadowOf(web).getLastEvaluatedJavascript());
            // the page writes the mention as its script does and reports its text
            textReported(web, "<p>同去<a class=\"at\" contenteditable=\"false\" data-uid=\"" + pia.id + "\">@pia_lens</a>&nbsp;</p>", "同去@pia_lens", 11);
            type(editor.getWindow().getDecorView(), R.id.et_title, "湖边夜拍");
            tap(editor.findViewById(R.id.tv_forum_publish), R.id.tv_forum_publish);
            State s = server.getState();
            State.Thread[] posted = new State.Thread[1];
            waitFor(() -> (posted[0] = s.threads.values().stream().filter(t -> t.title.equals("湖边夜拍")).findFirst().orElse(null)) != null);
            waitFor(() -> s.notices.stream().anyMatch(n -> n.uid == pia.id && "at".equals(n.kind) && n.targetId == posted[0].tid));
        } finally {
            server.getState().publishMode = 0;
            siteSettings();
        }
    }

    @Test
    public void voteEditorsToolsAndTheirPanelsCarryTheirWords() throws Exception {
        signedIn("olga");
        NewForumPublish2Activity.navToActivityWithFid(host(), board("摄影").fid);
        Activity editor = next();
        editPageLoaded(editor);
        PostDetailBottomTextNav2 nav = editor.findViewById(R.id.bottom_nav);
        // the keyboard is up, and the page reports the cursor in the text
        nav.keyBoardShow();
        WebView web = editor.findViewById(R.id.rich_webView);
        Object bridge = shadowOf(web).getJavascriptInterface("RichEditorBridge");
        java.lang.reflect.Method state = bridge.getClass().getMethod("onDecorationState", String.class, String.class);
        state.setAccessible(true);
        state.invoke(bridge, "", "");
        shadowOf(Looper.getMainLooper()).idle();
        wordsOnTheirButtons(nav, new int[]{R.id.iv_choose_pic, R.id.iv_choose_video, R.id.iv_biaoqing, R.id.iv_font, R.id.iv_more, R.id.iv_back, R.id.iv_go, R.id.iv_hide_keyboard},
                "图片", "视频", "表情", "字体", "更多", "撤销", "重做", "收起键盘");
        tap(nav, R.id.iv_font);
        wordsOnTheirButtons(nav, new int[]{R.id.iv_bold, R.id.iv_italic, R.id.iv_yinghao, R.id.iv_unorder_list, R.id.iv_order_list, R.id.iv_h1, R.id.iv_h2, R.id.iv_h3},
                "加粗", "斜体", "引用", "无序列表", "有序列表", "H1", "H2", "H3");
        // a finger on a word taps its button: 加粗 makes the editor's text bold
        touch(text(nav, "加粗", true, true));
        assertEquals("javascript:RE.setBold();", shadowOf(web).getLastEvaluatedJavascript());
        tap(nav, R.id.iv_more);
        wordsOnTheirButtons(nav, new int[]{R.id.iv_at, R.id.iv_link, R.id.iv_note, R.id.iv_cover, R.id.iv_sumary, R.id.iv_toupiao, R.id.iv_music, R.id.iv_fujian},
                "@好友", "链接", "分割线", "封面", "摘要", "投票", "音乐", "附件");
        // 收起键盘 goes with its word once tapped
        touch(text(nav, "收起键盘", true, true));
        assertEquals(View.INVISIBLE, nav.findViewById(R.id.iv_hide_keyboard).getVisibility());
        assertNull(text(nav, "收起键盘", true, true));
    }

    @Test
    public void linkAddedFromTheEditorsMoreReachesTheTextWithItsWords() throws Exception {
        signedIn("lena");
        NewForumPublish2Activity.navToActivityWithFid(host(), board("摄影").fid);
        Activity editor = next();
        editPageLoaded(editor);
        View nav = editor.findViewById(R.id.bottom_nav);
        tap(nav, R.id.iv_more);
        tap(nav, R.id.iv_link);
        Activity link = next();
        assertEquals(AddFormLinkActivity.class, link.getClass());
        // the title, then the address, then the words it shows
        readDown(find(link.getWindow().getDecorView(), "添加链接"), link.findViewById(R.id.et_my_address), link.findViewById(R.id.et_describe_content));
        tap(link.findViewById(R.id.tv_complete), R.id.tv_complete);
        assertEquals("请输入链接地址", ShadowToast.getTextOfLatestToast());
        assertTrue(!link.isFinishing());
        ((EditText) link.findViewById(R.id.et_my_address)).setText("https://example.org/map");
        ((EditText) link.findViewById(R.id.et_describe_content)).setText("集合地点");
        tap(link.findViewById(R.id.tv_complete), R.id.tv_complete);
        assertTrue(link.isFinishing());
        WebView web = editor.findViewById(R.id.rich_webView);
        String js = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith("javascript:RE.insertLink(") && js.contains("https://example.org/map") && js.contains("集合地点"));
    }

    @Test
    public void summaryWrittenFromTheEditorsMoreIsKeptAtSixteenCharactersOrMore() throws Exception {
        signedIn("mona");
        NewForumPublish2Activity.navToActivityWithFid(host(), board("摄影").fid);
        Activity editor = next();
        editPageLoaded(editor);
        View nav = editor.findViewById(R.id.bottom_nav);
        // a new thread has no summary yet
        tap(nav, R.id.iv_more);
        tap(nav, R.id.iv_sumary);
        Activity summary = next();
        assertEquals(SummaryActivity.class, summary.getClass());
        readDown(summary.findViewById(R.id.tv_title), summary.findViewById(R.id.et_summary));
        EditText field = summary.findViewById(R.id.et_summary);
        field.setText("周末去郊外拍日落的几点小经验");
        tap(summary.findViewById(R.id.tv_complete), R.id.tv_complete);
        assertEquals("摘要不得少于16个字", ShadowToast.getTextOfLatestToast());
        field.setText("周末去郊外拍日落的几点小经验和器材清单");
        tap(summary.findViewById(R.id.tv_complete), R.id.tv_complete);
        assertTrue(summary.isFinishing());
        // opened again, it holds the summary kept, with 删除摘要 under it
        tap(nav, R.id.iv_more);
        tap(nav, R.id.iv_sumary);
        Activity again = next();
        assertEquals("周末去郊外拍日落的几点小经验和器材清单", ((EditText) again.findViewById(R.id.et_summary)).getText().toString());
        readDown(again.findViewById(R.id.et_summary), shown(again, "删除摘要"));
    }

    @Test
    public void voteSheetAsksForItsSubjectAndOptionsFirst() throws Exception {
        AddVotingActivity.navToActivity(host(), false, false, new ForumItemEntity(), vote -> { });
        Activity sheet = next();
        layout(sheet.getWindow().getDecorView());
        RecyclerView rows = sheet.findViewById(R.id.rlv_voting);
        TextView subject = rows.getChildAt(0).findViewById(R.id.et_option_content);
        assertEquals("请输入投票主题", subject.getHint().toString());
        // top to bottom: the title bar's 完成, the subject, the two options, 添加选项, then 截止时间 and 投票类型
        int[] tops = {top(sheet.findViewById(R.id.tv_complete)), top(subject), top(rows.getChildAt(1)), top(rows.getChildAt(2)),
                top(sheet.findViewById(R.id.ll_add_option)), top(sheet.findViewById(R.id.ll_expiration_date)), top(sheet.findViewById(R.id.ll_vote_type))};
        for (int i = 1; i < tops.length; i++) {
            assertTrue(Arrays.toString(tops), tops[i - 1] < tops[i]);
        }
        assertNotNull(shown(sheet, "截止时间"));
    }

    @Test
    public void communityPageListsANewThreadThatOpens() throws Exception {
        State st = server.getState();
        State.Thread fresh = st.addThread(board("摄影").fid, st.userByName("社区小编").id, "今晚的月亮", "很圆");
        Activity page = start(new Intent(RuntimeEnvironment.getApplication(), ForumCustomActivity.class));
        View row = shown(page, "今晚的月亮");
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        assertTrue(row.performClick());
        Activity thread = next();
        assertEquals(SystemPostActivity.class, thread.getClass());
        assertEquals(String.valueOf(fresh.tid), thread.getIntent().getStringExtra("tid"));
    }

    @Test
    public void todaysHotListHeadsWithTheMostLikedThread() throws Exception {
        State.Thread liked = thread("新手机怎么选");
        liked.likes.add(signedIn("hans").id);
        liked.likes.add(signedIn("ines").id);
        Activity hot = start(new Intent(RuntimeEnvironment.getApplication(), HomeHotActivity.class));
        View root = hot.getWindow().getDecorView();
        waitFor(() -> {
            layout(root);
            TextView head = root.findViewById(R.id.tv_hot_title);
            return head != null && "新手机怎么选".contentEquals(head.getText());
        });
        // the day's other threads are listed under it
        assertNotNull(find(root, "欢迎来到本地生活"));
        tap(root.findViewById(R.id.hot_simpleDraweeView), R.id.hot_simpleDraweeView);
        Activity thread = next();
        assertEquals(SystemPostActivity.class, thread.getClass());
        assertEquals(String.valueOf(liked.tid), thread.getIntent().getStringExtra("tid"));
    }

    @Test
    public void todaysHotReadPastItsFirstPageTellsItsListOfEachAddedDay() throws Exception {
        State st = server.getState();
        for (int day = 1; day < 25; day++) {
            st.addThread(board("摄影").fid, st.userByName("社区小编").id, day + "天前的帖子", "").created -= day * 86_400_000L;
        }
        Activity hot = start(new Intent(RuntimeEnvironment.getApplication(), HomeHotActivity.class));
        RecyclerView list = hot.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 21);
        // the rows the list is told of, a day's push and the footer each
        int[] told = {21};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                told[0] += count;
            }
        });
        for (int i = 0; i < 2; i++) {
            list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
            settle(2000);
        }
        assertNotNull(find(layout(list), "24天前的帖子"));
        assertEquals(26, list.getAdapter().getItemCount());
        assertEquals(26, told[0]);
        // each day shown again as the list grew and scrolled keeps one line under each of its threads
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView day = list.getChildAt(i).findViewById(R.id.hot_recyclerview);
            assertTrue(day == null || day.getItemDecorationCount() == 1);
        }
    }

    @Test
    public void tagPageListsTheThreadsThatCarryTheTag() throws Exception {
        State st = server.getState();
        int editor = st.userByName("社区小编").id;
        State.Topic tag = new State.Topic();
        tag.id = st.nextId();
        tag.name = "街拍";
        st.topics.put(tag.id, tag);
        st.addThread(board("摄影").fid, editor, "雨后的老街", "#街拍# 积水里的倒影");
        // the app link of a tag (tagFeed) opens its page
        AppLinkRouter.openUrl(host(),
                RuntimeEnvironment.getApplication().getString(R.string.app_name_pinyin) + "://tagFeed?tag_id=" + tag.id + "&type=1", false);
        Activity page = next();
        assertEquals(TagDetailActivity.class, page.getClass());
        View root = page.getWindow().getDecorView();
        TextView title = page.findViewById(R.id.title_tag_detail);
        waitFor(() -> "街拍".contentEquals(title.getText()));
        waitFor(() -> {
            layout(root);
            return find(root, "雨后的老街") != null;
        });
        assertEquals(null, find(root, "晒晒你的作品"));
    }

    @Test
    public void hotSearchWordFindsUsersAndThreads() throws Exception {
        // the rest of the start, as StartActivity runs it once the user has agreed to the privacy terms
        ((MyApplication) RuntimeEnvironment.getApplication()).lateInit();
        signedIn("手机控");
        // others searched the word before
        try (InputStream in = new URL(server.getBaseUrl() + "wap/search?keyword=" + URLEncoder.encode("手机", "UTF-8")).openStream()) {
            in.readAllBytes();
        }
        Activity search = start(new Intent(RuntimeEnvironment.getApplication(), PowerfulSearchActivity.class));
        View word = shown(search, "1  手机");
        assertTrue(word.performClick());
        WebView web = findOf(search.getWindow().getDecorView(), WebView.class);
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.getBaseUrl()) && url.contains("keyword=" + URLEncoder.encode("手机", "UTF-8")));
        String page;
        // fetched as the web view sends it (its characters percent-encoded)
        try (InputStream in = new URL(URI.create(url).toASCIIString()).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertTrue(page, page.contains("新手机怎么选") && page.contains("手机控") && !page.contains("晒晒你的作品"));
    }

    @Test
    public void wordWithPlusSignsFindsTheThreadThatHasIt() throws Exception {
        // the rest of the start, as StartActivity runs it once the user has agreed to the privacy terms
        ((MyApplication) RuntimeEnvironment.getApplication()).lateInit();
        // a new process holds no site settings yet (the screen fetches them, search address included)
        SettingManager.getInstance().clearEntities();
        State st = server.getState();
        st.addThread(board("数码").fid, st.userByName("社区小编").id, "C++ 入门该看哪本书", "求推荐");
        Activity search = start(new Intent(RuntimeEnvironment.getApplication(), PowerfulSearchActivity.class));
        View bar = search.findViewById(R.id.search_forum_Bar);
        ((EditText) bar.findViewById(R.id.edit)).setText("C++");
        tap(bar, R.id.search);
        WebView web = findOf(search.getWindow().getDecorView(), WebView.class);
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        String page = Screens.page(shadowOf(web).getLastLoadedUrl(), null);
        assertTrue(page, page.contains("C++ 入门该看哪本书"));
    }

    @Test
    public void boardsSearchOnASiteWithTheNewSearchOpensItWithTheMostReadTitlesAsHotWords() throws Exception {
        State.Forum board = board("数码");
        thread("晒晒你的作品").views = 30;
        server.getState().searchMode = 2;
        siteSettings();
        try {
            Activity search = searchFromBoard(board);
            // none has searched yet: the most read thread's title heads the hot words
            assertNotNull(waitForText(search.getWindow().getDecorView(), "1  晒晒你的作品"));
        } finally {
            server.getState().searchMode = 1;
            // the next test's program holds no site settings yet, as a new process (it fetches them from its stand-in)
            SettingManager.getInstance().clearEntities();
        }
    }

    @Test
    public void wordSearchedFromABoardFindsThatBoardsThreadAlone() throws Exception {
        // 你 stands in 数码's 新手机怎么选 and in 摄影's 晒晒你的作品
        State.Forum board = board("数码");
        server.getState().searchMode = 2;
        siteSettings();
        try {
            Activity search = searchFromBoard(board);
            View bar = search.findViewById(R.id.search_forum_Bar);
            ((EditText) bar.findViewById(R.id.edit)).setText("你");
            tap(bar, R.id.search);
            WebView web = findOf(search.getWindow().getDecorView(), WebView.class);
            waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
            String page = Screens.page(shadowOf(web).getLastLoadedUrl(), null);
            assertTrue(page, page.contains("新手机怎么选") && !page.contains("晒晒你的作品"));
        } finally {
            server.getState().searchMode = 1;
            SettingManager.getInstance().clearEntities();
        }
    }

    @Test
    public void newSearchsButtonReadsCancelOnlyWithNeitherWordNorHintAndSearchesTheHint() throws Exception {
        server.getState().searchMode = 2;
        siteSettings();
        try {
            // from a board: neither word nor hint, 取消, and it closes the page (a typed word: HomeScreensTest's old search)
            Activity search = searchFromBoard(board("数码"));
            View bar = search.findViewById(R.id.search_forum_Bar);
            assertEquals("取消", ((TextView) bar.findViewById(R.id.search)).getText().toString());
            tap(bar, R.id.search);
            assertTrue(search.isFinishing());
            // a link's hint: 搜索 on the empty field searches the hint
            AppLinkRouter.openLink(search, search.getString(R.string.app_name_pinyin) + "://powerfulsearch?hint=" + URLEncoder.encode("手机", "UTF-8"));
            Activity hinted = Robolectric.buildActivity(PowerfulSearchActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
            View hintedBar = hinted.findViewById(R.id.search_forum_Bar);
            assertEquals("搜索", ((TextView) hintedBar.findViewById(R.id.search)).getText().toString());
            tap(hintedBar, R.id.search);
            assertTrue(!hinted.isFinishing());
            WebView web = findOf(hinted.getWindow().getDecorView(), WebView.class);
            waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
            assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().contains("keyword=" + URLEncoder.encode("手机", "UTF-8")));
        } finally {
            server.getState().searchMode = 1;
            SettingManager.getInstance().clearEntities();
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void newSearchShowsItsHotWordsHeadingAndOpensALongHistoryWithItsArrow() throws Exception {
        server.getState().searchMode = 2;
        siteSettings();
        // ten words searched before, kept on the phone: the newest first, in three lines of which two show (words measured as drawn)
        RuntimeEnvironment.getApplication().getSharedPreferences("powerful_search", 0).edit().putString("history", JSON.toJSONString(
                Arrays.asList("周末去哪儿玩", "摄影技巧", "二手自行车", "租房信息", "美食探店", "宠物领养", "亲子活动", "跑步路线", "读书会", "露营装备"))).commit();
        try {
            Activity search = searchFromBoard(board("数码"));
            View root = search.getWindow().getDecorView();
            waitFor(() -> find(search.findViewById(R.id.rlv_top_search), "1  ") != null);
            // the site's heading over the hot words
            TextView heading = search.findViewById(R.id.tv_top_search);
            assertTrue(heading.isShown() && "热门搜索".contentEquals(heading.getText()));
            // the history's last line folded under its arrow, which a tap opens
            ImageView arrow = search.findViewById(R.id.iv_arrow_icon);
            drawn(root);
            assertTrue(arrow.isShown() && arrow.getDrawable() != null && arrow.getWidth() > 0);
            assertEquals(0, find(root, "周末去哪儿玩").getWidth());
            tap(arrow, R.id.iv_arrow_icon);
            drawn(root);
            assertTrue(find(root, "周末去哪儿玩").getWidth() > 0);
        } finally {
            server.getState().searchMode = 1;
            SettingManager.getInstance().clearEntities();
        }
    }

    @Test
    public void hotWordsMoreLinkOpensTheSitesWholeRanking() throws Exception {
        // others searched the word before
        Screens.page(server.getBaseUrl() + "wap/search?keyword=" + URLEncoder.encode("露营", "UTF-8"), null);
        Activity search = start(new Intent(RuntimeEnvironment.getApplication(), PowerfulSearchActivity.class));
        // the link the site names beside the hot words' heading
        clickRow(shown(search, "完整榜单"));
        Activity page = next(search);
        WebView web = findOf(page.getWindow().getDecorView(), WebView.class);
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        String ranking = Screens.page(shadowOf(web).getLastLoadedUrl(), null);
        assertTrue(ranking, ranking.contains("露营"));
    }

    @Test
    public void readHistoryRowOfTheSearchPageOpensTheReadHistory() throws Exception {
        Activity search = start(new Intent(RuntimeEnvironment.getApplication(), PowerfulSearchActivity.class));
        clickRow(shown(search, "浏览记录"));
        assertEquals(ViewHistoryActivity.class, next(search).getClass());
    }

    /** on a site whose publish mode is 1 (the vote editor), the board's page opened and its + tapped: the editor, its page loaded */
    private Activity voteEditorFromABoard(State.Forum board) throws Exception {
        server.getState().publishMode = 1;
        siteSettings();
        Activity page = start(ForumPlateActivity.class, ForumPlateFragment.ARG_FID, String.valueOf(board.fid));
        waitForText(page.getWindow().getDecorView(), board.name);
        tap(page.findViewById(R.id.iv_publish), R.id.iv_publish);
        Activity editor = next();
        editPageLoaded(editor);
        return editor;
    }

    /** the board's page opened and its search tapped: the search page its link (powerfulsearch) opens */
    private static Activity searchFromBoard(State.Forum board) throws Exception {
        Activity plate = start(ForumPlateActivity.class, ForumPlateFragment.ARG_FID, String.valueOf(board.fid));
        waitForText(plate.getWindow().getDecorView(), board.name);
        tap(plate.findViewById(R.id.imv_search), R.id.imv_search);
        Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PowerfulSearchActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        return Robolectric.buildActivity(PowerfulSearchActivity.class, link).setup().get();
    }

    // ------------------------------------------------------------------ a user's hands

    /** a frame drawn: the screen laid out and the listeners a drawn frame calls told */
    private static void drawn(View root) {
        layout(root).getViewTreeObserver().dispatchOnDraw();
        shadowOf(Looper.getMainLooper()).idle();
        layout(root);
    }

    /** where the view's top lies on the screen */
    private static int top(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[1];
    }

    /** the screen a user is on when the job starts */
    private static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static void tap(View v, int id) {
        View target = v.getId() == id ? v : v.findViewById(id);
        assertNotNull(v.getResources().getResourceEntryName(id), target);
        assertTrue(target.performClick());
        // ButterKnife takes one click per frame
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    private static void type(View root, int id, String text) throws Exception {
        View[] field = new View[1];
        waitFor(() -> {
            layout(root);
            return (field[0] = root.findViewById(id)) != null;
        });
        ((TextView) field[0]).setText(text);
    }

    /** types into a row of the vote screen's list (its field takes text while it has the focus, as under a finger) */
    private static void write(RecyclerView list, int row, String text) {
        EditText field = list.getChildAt(row).findViewById(R.id.et_option_content);
        assertTrue(field.requestFocus());
        field.setText(text);
    }

    /** the editor's edit page (edit_url) has loaded in its web view, as the browser reports it */
    /** each button shows its word within its own bounds, so a finger on the word taps the button */
    private static void wordsOnTheirButtons(View nav, int[] buttons, String... words) {
        layout(nav.getRootView());
        for (int i = 0; i < buttons.length; i++) {
            View button = nav.findViewById(buttons[i]);
            TextView word = text((View) button.getParent(), words[i], true, true);
            assertNotNull(words[i], word);
            assertTrue(words[i], word.getLeft() >= button.getLeft() && word.getRight() <= button.getRight() && word.getBottom() <= button.getBottom());
        }
    }

    private static void editPageLoaded(Activity editor) throws Exception {
        WebView page = editor.findViewById(R.id.rich_webView);
        waitFor(() -> shadowOf(page).getLastLoadedUrl() != null);
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** the editor page's script reports the text it holds (RichEditorBridge.onTextChange), as after it wrote the html */
    private static void textReported(WebView web, String html, String text, int count) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("RichEditorBridge");
        java.lang.reflect.Method changed = bridge.getClass().getMethod("onTextChange", String.class, String.class, int.class);
        changed.setAccessible(true);
        changed.invoke(bridge, html, text, count);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** waits until a view of the screen shows the text */
    private static View shown(Activity a, String text) throws Exception {
        View root = a.getWindow().getDecorView();
        View[] found = new View[1];
        waitFor(() -> {
            layout(root);
            return (found[0] = find(root, text)) != null;
        });
        return found[0];
    }

    /** the first shown row of a list that holds the view */
    private static View rowWith(RecyclerView list, int id) throws Exception {
        View[] row = new View[1];
        waitFor(() -> {
            layout(list.getRootView());
            for (int i = 0; i < list.getChildCount() && row[0] == null; i++) {
                if (list.getChildAt(i).findViewById(id) != null) {
                    row[0] = list.getChildAt(i);
                }
            }
            return row[0] != null;
        });
        return row[0];
    }

    /** a text view under v (shown or not) whose text holds the text */
    private static View find(View v, String text) {
        return text(v, text, false, false);
    }
}
