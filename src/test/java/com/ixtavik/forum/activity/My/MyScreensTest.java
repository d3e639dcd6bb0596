/*
 * Robolectric tests that drive the app's personal pages against a local server, and assert both on
 * what the screens show and on what the server's in-memory State holds after each tap. Each test
 * seeds State first: users, threads, Pai posts, follows, gold and phones. It then starts an
 * activity or fragment, waits for text to appear, taps rows and buttons, and checks the next
 * started activity, toasts, dialogs, drawn pixels or State fields. Helpers statically imported
 * from Screens do the finding, tapping and waiting. The server is created before and stopped after
 * every test, so no test reads another's State. Requests finish asynchronously, so each check that
 * depends on them is a condition handed to waitFor rather than a plain assertion.
 */
package com.ixtavik.forum.activity.My;

import static com.ixtavik.forum.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.My.myFriends.MyFriendActivity;
import com.ixtavik.forum.activity.Chat.ChatActivity;
import com.alibaba.fastjson.JSON;
import com.ixtavik.forum.Screens;
import com.ixtavik.forum.StartProgram;
import com.ixtavik.forum.activity.Pai.PaiMyTopicActivity;
import com.ixtavik.forum.activity.PayVideoListActivity;
import com.ixtavik.forum.activity.photo.PhotoSeeAndSaveActivity;
import com.ixtavik.forum.activity.photo.refactor.NewPhotoActivity;
import com.ixtavik.forum.activity.Forum.ForumPlateActivity;
import com.ixtavik.forum.activity.Forum.SystemPostActivity;
import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.fragment.channel.ChannelFragment;
import com.ixtavik.forum.fragment.person.BlendFragment;
import com.qianfanyun.base.entity.event.gift.GiftResultEvent;
import com.ixtavik.forum.util.AppLinkRouter;
import com.ixtavik.forum.wedgit.AlbumLayout.AlbumLayout;
import com.qianfanyun.base.entity.forum.newforum.ForumItemEntity;
import com.qianfanyun.base.entity.forum.newforum.PublishForumPageData;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.qianfanyun.base.wedgit.myscrolllayout.ScrollableLayout;
import com.qianfanyun.base.entity.my.BgListEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import app.draft.store.DraftRepository;
import app.setting.SettingManager;
import app.share.dialog.BlackListDialog;
import stubserver.State;
import stubserver.StubServer;

/**
 * The user's own pages against the server stand-in: collections, drafts, follows and fans (a person
 * followed and unfollowed from their home page), a person's IP归属地 row opening their account info, the blacklist, a remark name, joined boards, the
 * user's threads and Pai posts, changing the bound phone, the follow recommendations, and the 我的 page's rows to the
 * user's topics and boards and to the videos, a person's works page from its link, and 我的帖子 listing the pay-to-read
 * threads one published.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class MyScreensTest {
    /**
     * Reassigned before every test. Tests read and change its getState() directly: to seed data
     * before a page loads, and to check what a request changed afterwards.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // A fresh server per test means ids, forums and users start over each time, so tests may
        // assume only what they add themselves.
        server = Screens.startServer();
    }

    @After
    public void stopServer() throws InterruptedException {
        // JUnit runs this after every test, passing or failing, so each test's server is stopped
        // before the next test starts its own.
        Screens.stopServer(server);
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void collectedThreadIsListedAndDeletedFromMyCollections() throws Exception {
        State.User anna = signedIn("anna");
        // Uses the first forum id from the key set's iterator, which needs at least one forum to
        // exist; an empty map would throw NoSuchElementException here.
        State.Thread kept = server.getState().addThread(server.getState().forums.keySet().iterator().next(), anna.id, "收藏的好帖", "内容");
        // Putting anna among the collectors before the page opens is what makes the collection
        // list return this thread.
        kept.collectors.add(anna.id);
        Activity page = start(MyCollectionActivity.class);
        // A one-element array lets the lambda store the found view, since a lambda may only
        // capture effectively final locals.
        TextView[] row = new TextView[1];
        waitFor(() -> (row[0] = shown(page, "收藏的好帖")) != null);
        // a long press on the row asks, 确定 deletes it
        View item = row[0];
        // Climbs from the title's TextView to the first ancestor that takes long clicks, which is
        // the row that owns the delete prompt.
        while (!item.isLongClickable()) {
            item = (View) item.getParent();
        }
        assertTrue(item.performLongClick());
        // Idling the main looper runs what the long click posted, so the confirmation dialog
        // exists before getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle();
        // The cast expects the prompt to be a Custom2btnDialog; its ok button is the 确定 that sends
        // the delete.
        tap(((Custom2btnDialog) ShadowDialog.getLatestDialog()).getOkButton());
        // Waits for the server's side first, then for the list to drop the row; the order shows
        // the row goes only after the request.
        waitFor(() -> !kept.collectors.contains(anna.id));
        waitFor(() -> shown(page, "收藏的好帖") == null);
    }

    @Test
    public void collectedThreadIsDeletedFromItsSwipedRowsDeleteButton() throws Exception {
        State.User anna = signedIn("anna");
        State.Thread kept = server.getState().addThread(server.getState().forums.keySet().iterator().next(), anna.id, "收藏的好帖", "内容");
        kept.collectors.add(anna.id);
        MyCollectionActivity page = (MyCollectionActivity) start(MyCollectionActivity.class);
        // The page is kept as MyCollectionActivity rather than Activity, so its recyclerView field
        // can be used for the swipe below.
        waitFor(() -> shown(page, "收藏的好帖") != null);
        // the footer row under it has none
        assertNull(find(page.recyclerView.getLayoutManager().findViewByPosition(1), "删除"));
        // the row swiped open: its 删除 deletes it
        page.recyclerView.smoothOpenRightMenu(0);
        // The swipe open is animated, so ten rounds of settle(100) plus a draw give the row time
        // to reach its open position before 删除 is looked up.
        for (int i = 0; i < 10; i++) {
            settle(100);
            // a frame drawn: the row moves along its swipe
            middleOf(page.recyclerView);
        }
        // Only the opened row shows 删除, so find returns that row's button.
        clickRow(find(page, "删除"));
        waitFor(() -> !kept.collectors.contains(anna.id));
        waitFor(() -> shown(page, "收藏的好帖") == null);
    }

    @Test
    public void personPageListsTheirPaiPostsAndOneOpens() throws Exception {
        // The viewer ines is signed in, but the page opened is jude's, so this covers someone
        // else's Pai list.
        signedIn("ines");
        State.User jude = user("jude");
        State.Side p = kept(jude.id, "山顶看日出");
        Activity home = start(PersonHomeActivity.class, new Intent().putExtra("uid", String.valueOf(jude.id)));
        // the 动态 tab lists the post; a tap opens it
        tap(waitForText(home.getWindow().getDecorView(), "山顶看日出"));
        // Reads the intent the tap started instead of running the detail page; the id extra is the
        // post's id as a string.
        Intent post = shadowOf(home).getNextStartedActivity();
        assertEquals(com.ixtavik.forum.activity.Pai.PaiDetailActivity.class.getName(), post.getComponent().getClassName());
        assertEquals(String.valueOf(p.id), post.getStringExtra("id"));
    }

    @Test
    public void aPersonsPageSheetsLowerItemsShowPicturesAsLargeAsTheThreadSheetsAndEachDoesItsItemUnderAFinger() throws Exception {
        // openSharePoster = 1 and making ines the admin come before any page loads, so both share
        // sheets include the admin item that this test measures against.
        server.getState().openSharePoster = 1;
        State.User jude = user("jude");
        State.User ines = signedIn("ines");
        server.getState().admin = ines.id;
        ines.follows.add(jude.id);
        siteSettings();
        // a picture of the thread's sheet (CusShareManagerAdapter's cell), laid out
        State.Thread t = server.getState().addThread(board("本地生活").fid, jude.id, "阳台种菜", "番茄");
        // The thread page is waited on until its WebView has loaded data, because the share icon
        // is only useful once the post is in.
        Activity post = start(SystemPostActivity.class, "tid", String.valueOf(t.tid));
        waitFor(() -> findOf(post.getWindow().getDecorView(), WebView.class) != null
                && shadowOf(findOf(post.getWindow().getDecorView(), WebView.class)).getLastLoadDataWithBaseURL() != null);
        tap(post.findViewById(R.id.icon_share));
        // In the thread's sheet, the row holding 管理操作 has its picture as child 0; that view's size
        // is the reference for every item on the person's sheet.
        View thread = ((ViewGroup) row(shown(layout(ShadowDialog.getLatestDialog().getWindow().getDecorView()), "管理操作"))).getChildAt(0);
        Activity home = start(PersonHomeActivity.class, new Intent().putExtra("uid", String.valueOf(jude.id)));
        waitForText(home.getWindow().getDecorView(), "jude");
        // the first commit's sheet (ShareManagerAdapter): each item takes a finger on its picture
        ClipboardManager clip = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard starts empty, so whatever is read after 复制链接 must come from that tap.
        assertNull(clip.getPrimaryClip());
        fingerOnTheSheets(home, "复制链接", thread);
        // the clip holds the person's page on the site, which shows their name
        String address = clip.getPrimaryClip().getItemAt(0).getText().toString();
        // The copied address must be on this server, and fetching it must return a page naming
        // jude. The address is passed as the assertion message.
        assertTrue(address, address.startsWith(server.getBaseUrl()) && page(address, null).contains("jude"));
        assertEquals("拷贝链接成功", ShadowToast.getTextOfLatestToast());
        fingerOnTheSheets(home, "举报", thread);
        // 举报 opens an AlertDialog listing reasons; the count > 0 check means the list was filled,
        // not just shown.
        AlertDialog reasons = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(reasons.isShowing() && reasons.getListView().getCount() > 0);
        // Each dialog is dismissed so the next fingerOnTheSheets call finds the new share sheet as
        // the latest dialog.
        reasons.dismiss();
        fingerOnTheSheets(home, "拉黑", thread);
        assertTrue(ShadowDialog.getLatestDialog() instanceof BlackListDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        fingerOnTheSheets(home, "设置备注", thread);
        // next() returns the activity the sheet started; 设置备注 must open the remark editor.
        assertEquals(SetBakNameActivity.class, next().getClass());
        fingerOnTheSheets(home, "管理", thread);
        // 管理 for an admin leads to a web page, which must name jude.
        assertTrue(webPageNext().contains("jude"));
        // later tests' settings are fetched afresh, not this admin's
        SettingManager.getInstance().clearUserInfo();
    }

    /** the page's 分享 sheet opened, and a finger on the picture of its item, which is as large as the thread sheet's */
    private static void fingerOnTheSheets(Activity home, String item, View threadSheetsPicture) {
        // Called before each tap on rl_share, because the sheet opener is tapped again straight
        // after the previous item.
        afterLastTap();
        // Every item reopens the sheet, since choosing an item leaves the sheet.
        tap(home, R.id.rl_share);
        View picture = row(shown(layout(ShadowDialog.getLatestDialog().getWindow().getDecorView()), item)).findViewById(R.id.icon_share_cus);
        assertEquals(item, threadSheetsPicture.getWidth() + " x " + threadSheetsPicture.getHeight(), picture.getWidth() + " x " + picture.getHeight());
        // touch rather than tap: the finger lands on the picture view itself, which is what the
        // item must respond to.
        touch(picture);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void popularityTappedOnAPersonsPageListsTheirGiversMostFirstOverTheViewersOwnRow() throws Exception {
        State.User jude = user("jude");
        giftsGiven(7, jude.id, jude.id, "amy", "bob");
        // ines's avatar is a plain blue picture, so her own row on the list can be recognised by
        // the blue pixel at the middle of its head image.
        signedIn("ines").avatar = picture("ines.png", 0x0000FF);
        Activity home = start(PersonHomeActivity.class, new Intent().putExtra("uid", String.valueOf(jude.id)));
        // The count view is waited on until it is both present and shown, since the header is
        // filled only after the page's request answers.
        waitFor(() -> home.findViewById(R.id.num_popular_person_home) != null && home.findViewById(R.id.num_popular_person_home).isShown());
        // 人气 is the gold the 人气榜 counts (30 + 50)
        assertEquals("80", ((TextView) home.findViewById(R.id.num_popular_person_home)).getText().toString());
        // the double-tap guard remembers no tap of an earlier test
        forgetTaps();
        tap(home.findViewById(R.id.num_popular_person_home));
        // next(home) returns the activity that home started.
        Activity list = next(home);
        assertEquals(PopularityListActivity.class, list.getClass());
        waitFor(() -> shown(list, "amy") != null);
        // the givers, the most gold first, then the viewer's own row (我 with their avatar, not on the list) with 去支持
        TextView mine = list.findViewById(R.id.rl_bottom_layout).findViewById(R.id.tv_name);
        // The own row at rl_bottom_layout must read 我 and show the viewer's blue avatar, not a
        // giver's.
        waitFor(() -> "我".contentEquals(mine.getText()) && middleOf(((View) mine.getParent()).findViewById(R.id.img_head)) == Color.BLUE);
        // readDown checks top-to-bottom order: the 人气榜 title, then bob above amy, which means bob
        // gave more gold, then the viewer's row.
        readDown(shown(list, "人气榜"), shown(list, "bob"), shown(list, "amy"), mine);
        // 去支持 must sit in the same row as 我.
        assertTrue(shown(list, "去支持").getParent() == mine.getParent());
    }

    @Test
    public void supportOnAPersonsPopularityListOpensTheirGiftsAndAGiftSentIsKept() throws Exception {
        State.User jude = user("jude");
        State.Side p = kept(jude.id, "湖边的晚霞");
        // An image URL on the post gives the 相册 tab something to list under the post's day.
        p.images.add(server.getBaseUrl() + "files/lake.png");
        State.User ines = signedIn("ines");
        // With 10 gold, ines can afford a flower (10) but not a cake.
        ines.gold = 10;
        Activity home = start(PersonHomeActivity.class, new Intent().putExtra("uid", String.valueOf(jude.id)));
        waitFor(() -> home.findViewById(R.id.num_popular_person_home) != null && home.findViewById(R.id.num_popular_person_home).isShown());
        forgetTaps();
        tap(home.findViewById(R.id.num_popular_person_home));
        Activity list = next(home);
        waitForText(list.getWindow().getDecorView(), "去支持");
        tap(list, R.id.ll_go_support);
        // the list closes, and the page opens its own gift dialog for the person
        shadowOf(home).receiveResult(list.getIntent(), shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        // a cake costs more gold than she has: refused, told once, and nothing else toasted
        waitFor(() -> ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("GiftDialog") != null);
        View dialog = ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("GiftDialog").getView();
        waitFor(() -> shown(dialog, "蛋糕") != null);
        // Clearing toasts here lets the count below cover only the refused cake.
        ShadowToast.reset();
        tapApart(row(shown(dialog, "蛋糕")));
        tapApart(shown(dialog, "赠送"));
        waitFor(() -> "金币不足".equals(ShadowToast.getTextOfLatestToast()));
        // settle lets any later toast appear before asserting that exactly one was shown.
        StartProgram.settle();
        assertEquals(1, ShadowToast.shownToastCount());
        ShadowToast.reset();
        giveFlower(home);
        // The flower must reach the server as a gift from ines to jude before the page's count is
        // checked.
        waitFor(() -> server.getState().giftsSent.stream().anyMatch(g -> g.from == ines.id && g.to == jude.id));
        // the page's 人气 counts the flower (10 gold)
        waitFor(() -> "10".contentEquals(((TextView) home.findViewById(R.id.num_popular_person_home)).getText()));
        StartProgram.settle();
        assertEquals("赠送成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
        // the page's tabs still show her post and, on 相册, its picture under its day, once
        waitForText(home.getWindow().getDecorView(), "湖边的晚霞");
        clickRow(waitForText(home.getWindow().getDecorView(), "相册"));
        // The 相册 tab heads pictures with the post's creation time formatted as yyyy-MM-dd; the
        // same pattern and locale build the text to look for.
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(p.created));
        waitForText(home.getWindow().getDecorView(), day);
        StartProgram.settle();
        // The day text must appear exactly once on the laid-out screen, so the picture's group
        // isn't listed twice after the gift rebuilt the page.
        assertEquals(1, Collections.frequency(texts(layout(home.getWindow().getDecorView())), day));
    }

    @Test
    public void aPersonsPostsAndAlbumAreListedOnceWhenGiftResultsRebuildThePageBeforeTheyAnswer() throws Exception {
        signedIn("ines");
        State.User jude = user("jude");
        // a page of posts and one more: 动态's first answer names a second page; the last has a picture for 相册
        State.Side p = null;
        // The loop runs i from 0 to 20, which makes 21 posts, one more than the page the existing
        // comment describes. p ends as 散步第20天, the newest, and only it gets a picture.
        for (int i = 0; i <= 20; i++) {
            p = kept(jude.id, "散步第" + i + "天");
        }
        p.images.add(server.getBaseUrl() + "files/lake.png");
        Activity home = start(PersonHomeActivity.class, new Intent().putExtra("uid", String.valueOf(jude.id)));
        // The newest post showing means the first page of 动态 is in.
        waitForText(home.getWindow().getDecorView(), "散步第20天");
        StartProgram.settle();
        // Takes the first BlendFragment among the activity's fragments; it is the 动态 list whose
        // adapter is counted.
        BlendFragment posts = (BlendFragment) ((FragmentActivity) home).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BlendFragment).findFirst().get();
        // The row count after the first load is the baseline that the rebuilt list must match.
        int rows = posts.adapter.getItemCount();
        // two refused gifts' results, as the gift dialog posts them, rebuild the tabs twice: 动态 and 相册 each ask
        // for their first page twice before either answer is read, and list that page once
        GiftResultEvent refused = new GiftResultEvent();
        // The same refused event is posted twice, so the tabs are rebuilt twice back to back.
        MyApplication.getBus().post(refused);
        MyApplication.getBus().post(refused);
        StartProgram.settle();
        // Equal counts mean the duplicate first-page answers didn't both add rows.
        assertEquals(rows, posts.adapter.getItemCount());
        clickRow(waitForText(home.getWindow().getDecorView(), "相册"));
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(p.created));
        waitForText(home.getWindow().getDecorView(), day);
        StartProgram.settle();
        // As in the gift test, the picture's day must head a single group on 相册.
        assertEquals(1, Collections.frequency(texts(layout(home.getWindow().getDecorView())), day));
    }

    @Test
    public void editingOnesOwnPageOpensTheDatingEditorOnceOneHasADatingProfile() throws Exception {
        State.User kay = signedIn("kay");
        // A meet photo is what gives kay a dating profile, and that changes where editing her own
        // page leads.
        kay.meetPhotos.add(picture("kay.png", 0x3366CC));
        Activity home = start(PersonHomeActivity.class, new Intent().putExtra("uid", String.valueOf(kay.id)));
        // The edit button only appears on one's own page; the test waits until the header has
        // loaded and shows it.
        waitFor(() -> home.findViewById(R.id.edit_info_person_home) != null && home.findViewById(R.id.edit_info_person_home).isShown());
        forgetTaps();
        tap(home.findViewById(R.id.edit_info_person_home));
        // With a dating profile, editing opens EditPersonInfoActivity.
        assertEquals(EditPersonInfoActivity.class, next(home).getClass());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void personPageRowsShowAPicturePostsPictureAndAVideoPostsCover() throws Exception {
        signedIn("ines");
        State.User jude = user("jude");
        State.Side photos = kept(jude.id, "湖边的晚霞");
        // The picture post gets two images, red then green; only the first, red one, should show
        // in its row.
        photos.images.add(picture("sunset.png", 0xFF0000));
        photos.images.add(picture("lake.png", 0x00FF00));
        State.Side clip = kept(jude.id, "断桥的雪");
        clip.video = "http://127.0.0.1/video/snow.mp4";
        // The video post's cover is blue, which distinguishes it from the picture post's red in
        // the pixel check.
        clip.videoCover = picture("snow.png", 0x0000FF);
        Activity home = start(PersonHomeActivity.class, new Intent().putExtra("uid", String.valueOf(jude.id)));
        // the 动态 tab: the picture post's first picture with its count beside its words, the video post's cover
        View photoRow = row(waitForText(home.getWindow().getDecorView(), "湖边的晚霞"));
        View clipRow = row(waitForText(home.getWindow().getDecorView(), "断桥的雪"));
        // The count label reads 共2张 for the two images, and the count box appears only on the
        // picture post, not on the video post.
        assertEquals("共2张", ((TextView) photoRow.findViewById(R.id.tv_hot_score)).getText().toString());
        assertTrue(photoRow.findViewById(R.id.ll_num).isShown());
        assertTrue(!clipRow.findViewById(R.id.ll_num).isShown());
        // The middle pixels must be red for the picture post and blue for the video cover once
        // both images have loaded.
        waitFor(() -> middleOf(photoRow.findViewById(R.id.iv_image)) == Color.RED && middleOf(clipRow.findViewById(R.id.iv_image)) == Color.BLUE);
        // a tap on the words still opens the post
        tap(shown(photoRow, "湖边的晚霞"));
        Intent post = shadowOf(home).getNextStartedActivity();
        assertEquals(com.ixtavik.forum.activity.Pai.PaiDetailActivity.class.getName(), post.getComponent().getClassName());
        assertEquals(String.valueOf(photos.id), post.getStringExtra("id"));
    }

    @Test
    public void likeTappedOnAPostsRowOnAPersonsPageIsKeptAndCounted() throws Exception {
        State.User ines = signedIn("ines");
        State.User jude = user("jude");
        State.Side p = kept(jude.id, "山顶看日出");
        Activity home = start(PersonHomeActivity.class, new Intent().putExtra("uid", String.valueOf(jude.id)));
        View row = row(waitForText(home.getWindow().getDecorView(), "山顶看日出"));
        // Before any like, the label shows the word 点赞 instead of a number.
        assertEquals("点赞", ((TextView) row.findViewById(R.id.tv_like_name)).getText().toString());
        // 点赞 on the row: the server keeps the like and the row counts it
        tap(row.findViewById(R.id.ll_zan_operation));
        // The row is found again by its text, because the list may rebind views after the like.
        // The label must read "1" once the server has stored ines's like.
        waitFor(() -> p.likes.contains(ines.id) && "1".equals(((TextView) row(find(home, "山顶看日出")).findViewById(R.id.tv_like_name)).getText().toString()));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void personPageAlbumTabShowsTheirPictureUnderItsDateAndItOpens() throws Exception {
        signedIn("ines");
        State.User jude = user("jude");
        State.Side p = kept(jude.id, "湖边的晚霞");
        p.images.add(picture("pic.png", 0xFF0000));
        Activity home = start(PersonHomeActivity.class, new Intent().putExtra("uid", String.valueOf(jude.id)));
        // clickRow on the 相册 text switches the page to the album tab.
        clickRow(waitForText(home.getWindow().getDecorView(), "相册"));
        // the 相册 tab: the post's day over its picture; a tap on the picture opens the viewer
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(p.created));
        View row = row(waitForText(home.getWindow().getDecorView(), day));
        // Child 0 of the AlbumLayout is the first picture under that day.
        tap(findOf(row, AlbumLayout.class).getChildAt(0));
        Intent photo = started(home);
        assertEquals(PhotoSeeAndSaveActivity.class.getName(), photo.getComponent().getClassName());
        // PhotoSeeAndSaveActivity.photoList is a static list the tap filled; its first
        // attachment's big URL must be the post's picture.
        assertEquals(p.images.get(0), PhotoSeeAndSaveActivity.photoList.get(0).getAttaches().get(0).getBig_url());
        // the viewer: the picture drawn across the screen, the post's words under it
        Activity viewer = start(photo);
        assertNotNull(waitForText(viewer.getWindow().getDecorView(), "湖边的晚霞"));
        // 720 x 1440 is the configured w360dp-h720dp screen at xhdpi (2x), so pixel (360, 720) is
        // the screen's centre, where the red picture must be drawn.
        Bitmap screen = Bitmap.createBitmap(720, 1440, Bitmap.Config.ARGB_8888);
        waitFor(() -> {
            layout(viewer.getWindow().getDecorView()).draw(new Canvas(screen));
            return screen.getPixel(360, 720) == Color.RED;
        });
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void coverChosenForOnesPageShowsOnReopeningIt() throws Exception {
        State.User ines = signedIn("ines");
        // 更换背景's preview of a picture offered (its caller's list); 设为背景 keeps it as ines's cover
        BgListEntity.BgList bg = new BgListEntity.BgList();
        // A red cover picture lets the home page be checked by a single pixel.
        bg.setUrl(picture("cover.png", 0xFF0000));
        bg.setIs_enable(1);
        Bundle data = new Bundle();
        // The page takes its list of covers as a Bundle under "data", holding an ArrayList under
        // "allData". is_enable 1 marks the entry as usable.
        data.putSerializable("allData", new ArrayList<>(Collections.singletonList(bg)));
        Activity change = start(PersonBgChangeActivity.class, new Intent().putExtra("data", data));
        clickRow(shown(change, "设为背景"));
        // The server must store the cover URL as ines's background before her page is reopened.
        waitFor(() -> bg.getUrl().equals(ines.background));
        // her page, opened again, shows that picture at its top
        Activity home = start(PersonHomeActivity.class, new Intent().putExtra("uid", String.valueOf(ines.id)));
        waitForText(home.getWindow().getDecorView(), "ines");
        Bitmap screen = Bitmap.createBitmap(720, 1440, Bitmap.Config.ARGB_8888);
        waitFor(() -> {
            layout(home.getWindow().getDecorView()).draw(new Canvas(screen));
            // Pixel (360, 150) is in the top band of the 720-wide screen, where the page's header
            // cover is drawn.
            return screen.getPixel(360, 150) == Color.RED;
        });
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anAnonymousPersonsLinkShowsItsPrivacyNoticeOnAPlainPage() throws Exception {
        // openLink needs an activity context; a throwaway Activity is built for it, and the link's
        // page is then read with next().
        AppLinkRouter.openLink(Robolectric.buildActivity(Activity.class).setup().get(), "ixtavik://privacyuser?username=匿名用户");
        Activity page = next();
        assertEquals(AnonymousPersonHomeActivity.class, page.getClass());
        TextView notice = waitForText(page.getWindow().getDecorView(), "对方设置了隐私保护");
        // drawn as a person sees it: the page around the notice is white, not the page's black root
        Bitmap screen = Bitmap.createBitmap(720, 1440, Bitmap.Config.ARGB_8888);
        layout(page.getWindow().getDecorView()).draw(new Canvas(screen));
        int[] at = new int[2];
        // getLocationOnScreen gives the notice's top y. 40 pixels below its bottom edge is a point
        // on the page outside the notice.
        notice.getLocationOnScreen(at);
        // Comparing hex strings makes a failure print both colours readably.
        assertEquals(Integer.toHexString(Color.WHITE), Integer.toHexString(screen.getPixel(360, at[1] + notice.getHeight() + 40)));
    }

    @Test
    public void personFollowedFromTheHomePageShowsInMyFollowsAndIsUnfollowed() throws Exception {
        State.User bert = signedIn("bert");
        State.User cleo = user("cleo");
        Activity home = start(PersonHomeActivity.class, new Intent().putExtra("uid", String.valueOf(cleo.id)));
        waitFor(() -> home.findViewById(R.id.bt_follow_person_home) != null && home.findViewById(R.id.bt_follow_person_home).isShown());
        TextView fans = home.findViewById(R.id.num_fan_person_home);
        // cleo starts with no fans, so "1" after the follow can only come from bert.
        assertEquals("0", fans.getText().toString());
        tap(home.findViewById(R.id.bt_follow_person_home));
        waitFor(() -> bert.follows.contains(cleo.id));
        waitFor(() -> "1".contentEquals(((TextView) home.findViewById(R.id.num_fan_person_home)).getText()));

        // my friends: cleo among those I follow, and one who follows me among my fans
        State.User dana = user("dana");
        dana.follows.add(bert.id);
        Activity friends = start(MyFriendActivity.class);
        waitFor(() -> shown(friends, "cleo") != null && shown(friends, "dana") != null);
        // a followed person's button is 聊天, a fan not followed back gets 关注, and after the tap 聊天
        View chat = row(shown(friends, "cleo")).findViewById(R.id.follow_participate);
        // getCreatedFromResId tells which drawable resource the button's background was inflated
        // from: the chat selector for someone followed, the follow selector otherwise.
        assertEquals(R.drawable.selector_btn_chat, shadowOf(chat.getBackground()).getCreatedFromResId());
        View followBack = row(shown(friends, "dana")).findViewById(R.id.follow_participate);
        assertEquals(R.drawable.selector_bg_follow, shadowOf(followBack.getBackground()).getCreatedFromResId());
        tap(followBack);
        waitFor(() -> bert.follows.contains(dana.id));
        // After following dana back, the same button view must switch to the chat background.
        waitFor(() -> shadowOf(followBack.getBackground()).getCreatedFromResId() == R.drawable.selector_btn_chat);

        // the followed page offers to unfollow
        waitFor(() -> home.findViewById(R.id.iv_follow_person_home).isShown());
        tap(home.findViewById(R.id.iv_follow_person_home));
        waitFor(() -> !bert.follows.contains(cleo.id));
        // Unfollowing must bring cleo's fan count back to "0".
        waitFor(() -> "0".contentEquals(((TextView) home.findViewById(R.id.num_fan_person_home)).getText()));
    }

    @Test
    public void userBlacklistedFromTheirPageIsListedAndRemoved() throws Exception {
        State.User dora = signedIn("dora");
        State.User emil = user("emil");
        // 拉黑 in the share sheet of emil's page, then 确定
        Activity home = start(PersonHomeActivity.class, new Intent().putExtra("uid", String.valueOf(emil.id)));
        // The title username filling in means the page's data has arrived and the share sheet will
        // hold the person's items.
        waitFor(() -> "emil".contentEquals(((TextView) home.findViewById(R.id.tv_title_username)).getText()));
        tap(home.findViewById(R.id.rl_share));
        TextView[] item = new TextView[1];
        // The sheet is a dialog; the lambda keeps the 拉黑 label it finds in item[0] for the tap
        // below.
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && (item[0] = shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拉黑")) != null);
        // The tap goes to the item's icon, a sibling of the label under the same parent.
        tap(((View) item[0].getParent()).findViewById(R.id.icon_share_cus));
        // The cast expects BlackListDialog; its ok button confirms the block.
        tap(((BlackListDialog) ShadowDialog.getLatestDialog()).getOkButton());
        waitFor(() -> dora.blacklist.contains(emil.id));

        Activity page = start(BlackListActivity.class);
        // The toolbar's texts must include 黑名单, so the page is the blacklist and not some other
        // list.
        assertTrue(texts(page.findViewById(R.id.toolbar)).contains("黑名单"));
        TextView[] row = new TextView[1];
        waitFor(() -> (row[0] = shown(page, "emil")) != null);
        tap(((View) row[0].getParent()).findViewById(R.id.btn_remove));
        // emil was the only blocked user, so an empty blacklist means the remove button unblocked
        // him.
        waitFor(() -> dora.blacklist.isEmpty());
    }

    @Test
    public void remarkNameIsKeptAndShownOnThePersonsPage() throws Exception {
        State.User finn = signedIn("finn");
        State.User gina = user("gina");
        // 设置备注 in the share sheet of the page of someone followed
        finn.follows.add(gina.id);
        Activity page = start(PersonHomeActivity.class, new Intent().putExtra("uid", String.valueOf(gina.id)));
        waitFor(() -> "gina".contentEquals(((TextView) page.findViewById(R.id.tv_title_username)).getText()));
        tap(page.findViewById(R.id.rl_share));
        TextView[] item = new TextView[1];
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && (item[0] = shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "设置备注")) != null);
        tap(((View) item[0].getParent()).findViewById(R.id.icon_share_cus));
        Activity set = next();
        assertEquals(SetBakNameActivity.class, set.getClass());
        type(set, R.id.et_bak_name, "老同学");
        tap(set.findViewById(R.id.tv_finish));
        // Finishing is the editor's sign that the save went through.
        waitFor(set::isFinishing);
        // showNames maps a person's uid to the remark the viewer gave them.
        assertEquals("老同学", finn.showNames.get(gina.id));
        Activity home = start(PersonHomeActivity.class, new Intent().putExtra("uid", String.valueOf(gina.id)));
        // On the reopened page, the remark shows in ASCII parentheses in the body. The title row
        // uses full-width ones, as the next test checks.
        waitFor(() -> shown(home, "(老同学)") != null);
    }

    @Test
    public void aRemarkSavedShowsAtOnceInTheTitleOfThePersonsPageItCameFromAndClosesTheChatsSettingsPage() throws Exception {
        State.User finn = signedIn("finn");
        State.User gina = user("gina");
        finn.follows.add(gina.id);
        Activity page = start(PersonHomeActivity.class, new Intent().putExtra("uid", String.valueOf(gina.id)));
        waitFor(() -> "gina".contentEquals(((TextView) page.findViewById(R.id.tv_title_username)).getText()));
        // the page scrolled up until its title shows, then 设置备注 in its sheet
        ScrollableLayout scroll = layout(page.getWindow().getDecorView()).findViewById(R.id.scrollableLayout);
        // Scrolling by getMaxY moves the layout to its end, where the collapsed title bar with the
        // name is visible.
        scroll.scrollBy(0, scroll.getMaxY());
        tap(page.findViewById(R.id.rl_share));
        tap(row(shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "设置备注")).findViewById(R.id.icon_share_cus));
        Activity set = next();
        type(set, R.id.et_bak_name, "老同学");
        tap(set.findViewById(R.id.tv_finish));
        waitFor(set::isFinishing);
        TextView remark = page.findViewById(R.id.tv_title_bakname);
        // The still-open page updates its title remark without reopening, in full-width
        // parentheses.
        assertEquals("（老同学）", remark.getText().toString());
        // Alpha 255 means the remark text is fully opaque, not still faded with the collapsing
        // header.
        assertTrue(remark.isShown() && Color.alpha(remark.getCurrentTextColor()) == 255);
        // a remark saved from a chat's settings page closes that page
        ChatActivity chat = (ChatActivity) start(ChatActivity.class, "uid", String.valueOf(gina.id), "nickname", "gina");
        // Waits until the chat knows gina is followed, which the settings page's remark row
        // depends on.
        waitFor(() -> chat.isFollowed);
        tap(chat.btn_more_detail);
        Activity details = next();
        tap(details, R.id.rel_beizhu);
        Activity again = next();
        type(again, R.id.et_bak_name, "老邻居");
        tap(again.findViewById(R.id.tv_finish));
        // Saving the second remark must finish the chat's settings page, details, not only the
        // editor.
        waitFor(details::isFinishing);
    }

    @Test
    public void ipPlaceOnAPersonsPageOpensTheirAccountInfoWithReportButNotOnOnesOwn() throws Exception {
        State.User ines = signedIn("ines");
        State.User jude = user("jude");
        // Runs the same steps on jude's page and then on ines's own; only the report entry
        // differs.
        for (State.User u : new State.User[]{jude, ines}) {
            Activity home = start(PersonHomeActivity.class, new Intent().putExtra("uid", String.valueOf(u.id)));
            // The IP row reads 未知 here, and tapping it opens the account info.
            clickRow(waitForText(home.getWindow().getDecorView(), "IP归属地：未知"));
            Activity info = next(home);
            assertEquals(AccountInfoActivity.class, info.getClass());
            waitFor(() -> shown(info, "未知") != null);
            assertEquals(u.username, ((TextView) info.findViewById(R.id.tv_name_accountinfo)).getText().toString());
            // 举报账号信息 must be present exactly when the page is someone else's (u == jude).
            assertEquals(u == jude, shown(info, "举报账号信息") != null);
        }
    }

    @Test
    public void joinedBoardIsListedAndLeft() throws Exception {
        State.User hana = signedIn("hana");
        // addForum returns the new forum's id, which is looked up to get the State.Forum and
        // change its favors.
        State.Forum board = server.getState().forums.get(server.getState().addForum(0, "钓鱼", ""));
        board.favors.add(hana.id);
        Activity page = start(JoinBoardActivity.class, new Intent().putExtra("uid", String.valueOf(hana.id)));
        // 我的版块 is checked without waiting, since it is static page text rather than loaded data.
        assertNotNull(shown(page, "我的版块"));
        TextView[] row = new TextView[1];
        waitFor(() -> (row[0] = shown(page, "钓鱼")) != null);
        // The leave button sits under the same parent as the board's name.
        tap(((View) row[0].getParent()).findViewById(R.id.bt_item_join_board));
        waitFor(() -> !board.favors.contains(hana.id));
    }

    @Test
    public void boardRowOfMyBoardsOpensThatBoardsPage() throws Exception {
        State.User hana = signedIn("hana");
        State.Forum board = server.getState().forums.get(server.getState().addForum(0, "钓鱼", ""));
        board.favors.add(hana.id);
        // A thread in the board lets the opened board page be checked by its content.
        server.getState().addThread(board.fid, hana.id, "水库钓鲫鱼", "早上六点");
        // 我的版块, as the 我的 page's row opens it; a board's row opens the board's page with its threads
        Activity page = start(JoinBoardActivity.class, new Intent().putExtra("uid", String.valueOf(hana.id)));
        clickRow(waitForText(page.getWindow().getDecorView(), "钓鱼"));
        // started(page) returns the intent the row fired.
        Intent link = started(page);
        // The intent may not name a component, so the package manager's resolution of it must be
        // ForumPlateActivity.
        assertEquals(ForumPlateActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        // Building the plate with that exact intent checks that its extras are enough to load the
        // board's threads.
        Activity plate = Robolectric.buildActivity(ForumPlateActivity.class, link).setup().get();
        assertNotNull(waitForText(plate.getWindow().getDecorView(), "水库钓鲫鱼"));
    }

    @Test
    public void myPageRowsOpenMyTopicsMyBoardsAndTheVideos() throws Exception {
        State.User me = signedIn("mia");
        // the 我的 bottom tab (channel 4)
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Channel "4" is the 我的 tab; it is hosted in a bare FragmentActivity, and commitNow
        // attaches it at once so getView works straight after.
        Fragment my = ChannelFragment.newInstanceByCid("4", true, "", false);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, my).commitNow();
        // Marking the fragment visible to the user is what lets its content load.
        my.setUserVisibleHint(true);
        // 视频 is the last row the test uses; once it shows, the rows above it are there too.
        waitFor(() -> shown(layout(my.getView()), "视频") != null);
        clickRow(shown(my.getView(), "我的话题"));
        // The rows' starts are read from the application's shadow rather than from the host
        // activity's.
        Intent topics = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PaiMyTopicActivity.class.getName(), topics.getComponent().getClassName());
        // The topics page takes uid as an int extra, while the boards page takes it as a string;
        // each check uses the matching getter.
        assertEquals(me.id, topics.getIntExtra("uid", 0));
        // afterLastTap before each further row, so taps coming in quick succession are each acted
        // on.
        afterLastTap();
        clickRow(shown(my.getView(), "我的版块"));
        Intent boards = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(JoinBoardActivity.class.getName(), boards.getComponent().getClassName());
        assertEquals(String.valueOf(me.id), boards.getStringExtra("uid"));
        afterLastTap();
        clickRow(shown(my.getView(), "视频"));
        assertEquals(PayVideoListActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void myThreadsAndTheThreadsIRepliedToAreListed() throws Exception {
        State.User ivan = signedIn("ivan");
        // The thread list needs a forum id; the first one in the map is used.
        int fid = server.getState().forums.keySet().iterator().next();
        server.getState().addThread(fid, ivan.id, "我发的帖子", "内容");
        State.Thread theirs = server.getState().addThread(fid, user("jack").id, "别人的帖子", "内容");
        // The reply is built by hand: a fresh pid, target set to the other thread's tid, and ivan
        // as author. This puts 别人的帖子 among the threads he replied to.
        State.Reply reply = new State.Reply();
        reply.pid = server.getState().nextId();
        reply.target = theirs.tid;
        reply.uid = ivan.id;
        reply.content = "顶";
        theirs.replies.add(reply);
        Activity page = start(com.ixtavik.forum.activity.My.myforums.MyForumActivity.class);
        waitFor(() -> shown(page, "我发的帖子") != null && shown(page, "别人的帖子") != null);
    }

    @Test
    public void myPaiPostsAndThePostsIRepliedToAreListed() throws Exception {
        State.User kate = signedIn("kate");
        State.Side mine = kept(kate.id, "我的动态");
        // jude's post is built like kept builds one, with leo as its owner, so that kate's reply
        // can be attached before it is stored.
        State.Side theirs = new State.Side();
        theirs.id = server.getState().nextId();
        theirs.uid = user("leo").id;
        theirs.content = "别人的动态";
        State.Reply reply = new State.Reply();
        reply.pid = server.getState().nextId();
        reply.target = theirs.id;
        reply.uid = kate.id;
        reply.content = "我的评论";
        theirs.replies.add(reply);
        // Stored after the reply is added, so the post is complete when the page asks for it.
        server.getState().sides.put(theirs.id, theirs);
        Activity page = start(com.ixtavik.forum.activity.My.mypai.MyPaiActivity.class);
        // The reply list shows kate's comment text, not the other post's words.
        waitFor(() -> shown(page, "我的动态") != null && shown(page, "我的评论") != null);
    }

    @Test
    public void myPaisTodayRowShowsThePublishPictureAndOpensThePicker() throws Exception {
        signedIn("kurt");
        Activity page = start(com.ixtavik.forum.activity.My.mypai.MyPaiActivity.class);
        // Waits for the 今天 row's picture view to exist before reading its drawable.
        waitFor(() -> page.findViewById(R.id.simpleDraweeView_one) != null);
        ImageView picture = page.findViewById(R.id.simpleDraweeView_one);
        // 今天's picture is the app's own publish picture (icon_to_publish, one blue square), faded in once
        waitFor(() -> {
            Drawable shown = picture.getDrawable();
            // A fade-in wraps the image in a TransitionDrawable whose layer 1 is the picture being
            // faded to; that layer is unwrapped before checking.
            if (shown instanceof TransitionDrawable) shown = ((TransitionDrawable) shown).getDrawable(1);
            // The first pixel is compared against the publish picture's colour.
            return shown instanceof BitmapDrawable && ((BitmapDrawable) shown).getBitmap().getPixel(0, 0) == 0xff6176df;
        });
        // The row's picker cell squareupfour must open NewPhotoActivity.
        tap(page.findViewById(R.id.squareupfour));
        assertEquals(NewPhotoActivity.class, next().getClass());
    }

    @Test
    public void theBoundPhonesCheckIsLeftByItsBackMark() throws Exception {
        State.User ned = signedIn("ned");
        ned.phone = "13900000010";
        Activity verify = start(VerifyBindPhoneActivity.class);
        // The page binds its buttons only after its settings arrive, so the test waits for a click
        // listener before pressing back.
        waitFor(() -> verify.findViewById(R.id.btn_send_sms).hasOnClickListeners());
        tap(verify, R.id.btn_back);
        // isFinishing right after the tap shows the back mark closes the page directly.
        assertTrue(verify.isFinishing());
    }

    @Test
    public void theBoundPhoneIsChangedAfterBothSmsCodes() throws Exception {
        State.User mia = signedIn("mia");
        mia.phone = "13900000008";
        // first the code sent to the phone bound now
        Activity verify = start(VerifyBindPhoneActivity.class);
        // the page binds its buttons once the site's settings are in
        waitFor(() -> verify.findViewById(R.id.btn_send_sms).hasOnClickListeners());
        tap(verify.findViewById(R.id.btn_send_sms));
        // smsCode returns the code the server generated for a number once it has been sent; it is
        // null until then.
        waitFor(() -> server.getState().smsCode("13900000008") != null);
        type(verify, R.id.et_sms_code, server.getState().smsCode("13900000008"));
        tap(verify.findViewById(R.id.btn_next));
        // A correct code for the old phone moves on to BindPhoneActivity, where the new number is
        // entered.
        Activity bind = next();
        assertEquals(BindPhoneActivity.class, bind.getClass());
        // then the new phone and its code
        type(bind, R.id.edit_phone, "13900000009");
        tap(bind.findViewById(R.id.btn_send_sms));
        waitFor(() -> server.getState().smsCode("13900000009") != null);
        type(bind, R.id.edit_sms_code, server.getState().smsCode("13900000009"));
        tap(bind.findViewById(R.id.btn_bind));
        // The server's record of mia's phone must change to the new number, and then the bind page
        // closes.
        waitFor(() -> "13900000009".equals(mia.phone));
        waitFor(bind::isFinishing);
    }

    @Test
    public void aPhoneHeldByAnotherAccountShowsThatAccountAboveTheButtonsThatUnbindAndBind() throws Exception {
        State.User rosa = user("rosa");
        rosa.phone = "13900000017";
        // cash 1250 is shown as 余额: 12.50, so the card counts cash in hundredths (1250 / 100 =
        // 12.50).
        rosa.cash = 1250;
        // One thread in a board makes the card read 帖子: 1.
        server.getState().addThread(board("摄影").fid, rosa.id, "晚霞", "湖边");
        State.User sam = signedIn("sam");
        Activity bind = start(BindPhoneActivity.class);
        waitFor(() -> bind.findViewById(R.id.btn_send_sms).hasOnClickListeners());
        type(bind, R.id.edit_phone, "13900000017");
        tap(bind.findViewById(R.id.btn_send_sms));
        waitFor(() -> server.getState().smsCode("13900000017") != null);
        type(bind, R.id.edit_sms_code, server.getState().smsCode("13900000017"));
        tap(bind.findViewById(R.id.btn_bind));
        // Binding a number that rosa already holds leads to BindExceptionActivity instead of
        // binding.
        Activity held = next();
        assertEquals(com.ixtavik.forum.activity.login.BindExceptionActivity.class, held.getClass());
        // the title, the message, the other account's card, then its login, 解除绑定 and under it 绑定
        readDown(held.findViewById(R.id.title_bindexception), find(held, "已绑定其他账号"), shown(held, "rosa"),
                held.findViewById(R.id.login_bindexception), held.findViewById(R.id.relieve_bindexception),
                shown(held, "绑定"));
        // the card reads what the site keeps of rosa, and the phone has overwrites left
        assertNotNull(find(held, "帖子: 1"));
        assertNotNull(find(held, "余额: 12.50"));
        // No view may show the text "null", so every field on the card was filled. The full text
        // list is the failure message.
        assertTrue(texts(held.getWindow().getDecorView()).toString(), !has(held.getWindow().getDecorView(), "null"));
        // 解除绑定 frees the phone from rosa (she still has her password), then 绑定 binds it to sam
        tap(held.findViewById(R.id.relieve_bindexception));
        // Unbinding clears rosa's phone on the server to an empty string.
        waitFor(() -> rosa.phone.isEmpty());
        // The bind button is only enabled after the unbind succeeds, so the test waits before
        // tapping it.
        waitFor(() -> held.findViewById(R.id.bindBt_bindexception).isEnabled());
        tap(held.findViewById(R.id.bindBt_bindexception));
        waitFor(() -> "13900000017".equals(sam.phone));
    }

    @Test
    public void theVerificationFormAsksForTheNameFirst() throws Exception {
        signedIn("tia");
        Activity profile = start(PersonDetailActivity.class);
        // The profile shows 未认证 until it loads the verification state; the test waits for it
        // before tapping.
        waitFor(() -> shown(profile, "未认证") != null);
        // tapApart on auth_view opens the verification form.
        tapApart(profile.findViewById(R.id.auth_view));
        Activity form = next();
        assertEquals(com.ixtavik.forum.activity.My.identification.IdentificationInfoActivity.class, form.getClass());
        // the title, the name, the id number, then 确定 under them, which checks the name first
        readDown(shown(form, "实名认证"), form.findViewById(R.id.et_name_identification),
                form.findViewById(R.id.et_idcard_identification), shown(form, "确定"));
        // Pressing 确定 with every field empty must stop at the first check, the name.
        tap(shown(form, "确定"));
        assertEquals("请输入姓名", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theResultPageOfOneNotYetVerifiedOpensTheVerificationForm() throws Exception {
        signedIn("tove");
        Activity result = start(com.ixtavik.forum.activity.My.identification.VerifiedResultActivity.class);
        // 立即认证 only appears on the result page for someone not yet verified.
        waitFor(() -> shown(result, "立即认证") != null);
        assertNotNull(shown(result, "您尚未进行实名认证"));
        tap(shown(result, "立即认证"));
        assertEquals(com.ixtavik.forum.activity.My.identification.IdentificationInfoActivity.class, next().getClass());
    }

    @Test
    public void theExplanationsListTheAgreementFirst() throws Exception {
        signedIn("uli");
        // openSettings returns the settings page, whose explain row opens 使用说明.
        Activity settings = openSettings();
        tap(settings, R.id.setting_app_explain);
        Activity explain = next();
        // The order must be the title, then the agreement, privacy, SDK and permission entries,
        // top to bottom.
        readDown(shown(explain, "使用说明"), explain.findViewById(R.id.explain_xieyi), explain.findViewById(R.id.explain_yinsi),
                explain.findViewById(R.id.explain_sdk), explain.findViewById(R.id.explain_permission));
    }

    @Test
    public void editingTheProfileOfOneWhoNeverSetAGenderLeavesItsGenderToChoose() throws Exception {
        // session("wyn") is used here instead of signedIn, so the profile starts without a gender
        // set.
        session("wyn");
        Activity profile = start(EditPersonInfoActivity.class, new Intent());
        // the whole profile is filled: 性别 and 生日 wait for a choice
        TextView birthday = profile.findViewById(R.id.tv_birthday);
        // Birthday shows 请选择 and gender stays empty when neither was ever set.
        waitFor(() -> "请选择".equals(birthday.getText().toString()));
        assertEquals("", ((TextView) profile.findViewById(R.id.tv_gender)).getText().toString());
    }

    @Test
    public void theDatingPhotosStandSideBySideWithTheCoverMarkOnTheFirst() throws Exception {
        // vic is given gender 1 through session's extra key and value, and two dating photos.
        State.User vic = session("vic", "gender", 1);
        vic.meetPhotos.add(picture("vic1", 0xff3366cc));
        vic.meetPhotos.add(picture("vic2", 0xffcc6633));
        Activity profile = start(EditPersonInfoActivity.class, new Intent());
        androidx.recyclerview.widget.RecyclerView strip = profile.findViewById(R.id.rv_content);
        // the add cell, then the two photos, in one row on the screen
        waitFor(() -> strip.getChildCount() == 3);
        int[] at = new int[2], before = new int[2];
        // Each child's top-left corner is compared with the previous one's: the same y means one
        // row.
        strip.getChildAt(0).getLocationOnScreen(before);
        for (int i = 1; i < 3; i++) {
            strip.getChildAt(i).getLocationOnScreen(at);
            assertEquals(before[1], at[1]);
            // Each cell starts at or to the right of the previous cell's end, and stays within the
            // strip's width.
            assertTrue(at[0] >= before[0] + strip.getChildAt(i - 1).getWidth());
            assertTrue(at[0] + strip.getChildAt(i).getWidth() <= strip.getWidth());
            // at is reused on every pass, so a copy is kept as the next round's previous position.
            before = at.clone();
        }
        // The cover mark belongs to child 1, the first photo after the add cell.
        assertNotNull(shown(strip.getChildAt(1), "封面"));
    }

    @Test
    public void aPersonsWorksLinkOpensTheListUnderASeeThroughBarWithBackAtTheLeft() throws Exception {
        State.User rosa = signedIn("rosa");
        // The contentWorks link carries the user's uid and opens the works list.
        AppLinkRouter.openLink(Robolectric.buildActivity(Activity.class).setup().get(), "ixtavik://contentWorks?uid=" + rosa.id);
        Activity works = next();
        assertEquals(PersonArticleActivity.class, works.getClass());
        View screen = works.getWindow().getDecorView();
        assertNotNull(waitForText(screen, "rosa的内容作品"));
        // back at the bar's left above the list's header; the bar shows the name only once the list is scrolled
        readDown(works.findViewById(R.id.back_article), find(screen, "rosa的内容作品"));
        int[] back = new int[2];
        works.findViewById(R.id.back_article).getLocationOnScreen(back);
        // Back's x must lie in the left quarter of the screen, for example under 180 on a 720-wide
        // screen.
        assertTrue(back[0] < screen.getWidth() / 4);
        // Before any scroll the name text appears once, in the header, because the bar hides its
        // own copy.
        assertEquals(1, texts(screen).stream().filter("rosa的内容作品"::equals).count());
        tap(works.findViewById(R.id.back_article));
        assertTrue(works.isFinishing());
    }

    @Test
    public void myThreadsRowListsThePayToReadThreadsIPublishedAndOneOpens() throws Exception {
        State.User me = signedIn("lucy");
        int fid = board("本地生活").fid;
        State.Thread first = server.getState().addThread(fid, me.id, "私房菜谱", "红烧肉的做法");
        State.Thread second = server.getState().addThread(fid, me.id, "旅行攻略", "三天玩转古城");
        server.getState().addThread(fid, me.id, "随便聊聊", "今天天气不错");
        // payReadThreads maps a tid to its read price. Two of the three threads are priced, so the
        // list heading counts 2.
        server.getState().payReadThreads.put(first.tid, 2f);
        server.getState().payReadThreads.put(second.tid, 5f);
        // 我的 → 我的帖子
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment my = ChannelFragment.newInstanceByCid("4", true, "", false);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, my).commitNow();
        my.setUserVisibleHint(true);
        // 我的帖子 is waited for on the laid-out fragment view before tapping.
        waitFor(() -> shown(layout(my.getView()), "我的帖子") != null);
        clickRow(shown(my.getView(), "我的帖子"));
        Activity works = next();
        assertEquals(PersonArticleActivity.class, works.getClass());
        View list = works.getWindow().getDecorView();
        waitFor(() -> shown(layout(list), "发布作品 2 篇") != null);
        assertNotNull(shown(list, "私房菜谱"));
        assertNotNull(shown(list, "旅行攻略"));
        // The unpriced thread 随便聊聊 must not appear on the works list.
        assertNull(shown(list, "随便聊聊"));
        clickRow(shown(list, "旅行攻略"));
        // The tap's start is read from the application's shadow; it must open SystemPostActivity
        // with the second thread's tid as a string.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SystemPostActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(String.valueOf(second.tid), opened.getStringExtra("tid"));
    }

    @Test
    public void recommendedPeopleAreAllFollowed() throws Exception {
        State.User nick = signedIn("nick");
        State.User opal = user("opal");
        State.User paul = user("paul");
        Activity page = start(com.ixtavik.forum.followinfoflow.FollowRecommendActivity.class);
        // a row shows the person's name
        waitFor(() -> shown(page, "opal") != null && shown(page, "paul") != null);
        tap(page.findViewById(R.id.tv_follow_all));
        // A single tap on tv_follow_all must add both people to nick's follows.
        waitFor(() -> nick.follows.contains(opal.id) && nick.follows.contains(paul.id));
    }

    @Test
    public void aSavedThreadDraftIsPublishedFromMyDrafts() throws Exception {
        State.User quin = signedIn("quin");
        int fid = server.getState().forums.keySet().iterator().next();
        // a thread saved as a draft on the publish page, as it saves one
        PublishForumPageData thread = new PublishForumPageData();
        thread.target_fid = fid;
        thread.forum_name = server.getState().forums.get(fid).name;
        thread.title = "草稿里的帖子";
        // a text block (type 7)
        ForumItemEntity text = new ForumItemEntity();
        text.setType(7);
        text.content = "写了一半";
        text.contentWithOutHtml = "写了一半";
        thread.items_data.add(text);
        // Stored directly in the repository, so the drafts page lists it without going through the
        // publish page.
        DraftRepository.saveNewDraft(-1, 1, JSON.toJSONString(thread), 0);

        Activity page = start(MyDraftActivity.class);
        TextView[] row = new TextView[1];
        waitFor(() -> (row[0] = shown(page, "草稿里的帖子")) != null);
        View item = row[0];
        // Climbs from the title up to the row that holds the publish button.
        while (item.findViewById(R.id.draft_publish) == null) {
            item = (View) item.getParent();
        }
        tap(item.findViewById(R.id.draft_publish));
        Map<Integer, State.Thread> threads = server.getState().threads;
        // Holds the map's lock while streaming its values, so an insertion made under the same
        // lock can't land mid-iteration.
        waitFor(() -> {
            synchronized (threads) {
                return threads.values().stream().anyMatch(t -> t.uid == quin.id && "草稿里的帖子".equals(t.title));
            }
        });
        // Publishing removes the draft both from the repository's state-0 drafts and from the
        // page's list.
        waitFor(() -> DraftRepository.getNewDraftsByState(0).isEmpty() && shown(page, "草稿里的帖子") == null);
    }

    /** a Pai post of the user, kept on the stand-in */
    private State.Side kept(int uid, String content) {
        State.Side p = new State.Side();
        p.id = server.getState().nextId();
        p.uid = uid;
        p.content = content;
        server.getState().sides.put(p.id, p);
        return p;
    }
}
