package com.ixtavik.forum;

import static com.ixtavik.forum.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ixtavik.forum.activity.ChannelActivity;
import com.ixtavik.forum.activity.ColumnContainerActivity;
import com.ixtavik.forum.activity.DatingHomeActivity;
import com.ixtavik.forum.activity.Forum.ForumPublishActivity;
import com.ixtavik.forum.activity.Forum.HomeHotActivity;
import com.ixtavik.forum.activity.HomeSpecialTopicActivity;
import com.ixtavik.forum.activity.My.MyDraftActivity;
import com.ixtavik.forum.activity.NewFriendMeetActivity;
import com.ixtavik.forum.activity.Pai.PaiFriendActivity;
import com.ixtavik.forum.newforum.widget.FullAdWeight;
import com.ixtavik.forum.wedgit.dialog.FilterDialog;
import com.ixtavik.forum.wedgit.dialog.PaiFriendRecommendDialog;
import com.ixtavik.forum.wedgit.dialog.address.AddressPickerDialog;
import com.ixtavik.forum.wedgit.specialtopic.SpecialTopicSharePostDialog;
import com.qfui.titlebar.TitleBar;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import stubserver.State;
import stubserver.StubServer;

/**
 * The entrances the stand-in serves on the 我的 page (home/channel cid 4), each tapped from the
 * launcher by a signed-in person: the drafts, today's hot, a special topic, the meet cards.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class EntranceScreensTest {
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
    public void draftSavedInTheEditorIsFoundInTheDraftsAndReopens() throws Exception {
        signedIn("dora");
        State.Forum board = board("数码");
        Activity editor = start(ForumPublishActivity.class, "fid", String.valueOf(board.fid), "fname", board.name);
        waitForText(editor.getWindow().getDecorView(), board.name, 3000);
        ((EditText) editor.findViewById(R.id.forum_publish_et_title)).setText("出一台旧相机");
        ((EditText) editor.findViewById(R.id.tv_input_content)).setText("九成新");
        // backing out asks to keep it as a draft: 确定
        editor.onBackPressed();
        tap(((Custom2btnDialog) ShadowDialog.getLatestDialog()).getOkButton());

        Activity drafts = fromMyPage("草稿箱");
        assertEquals(MyDraftActivity.class, drafts.getClass());
        TextView[] row = new TextView[1];
        waitFor(() -> (row[0] = shown(layout(drafts.getWindow().getDecorView()), "出一台旧相机")) != null);
        clickRow(row[0]);
        Activity again = next();
        assertEquals(ForumPublishActivity.class, again.getClass());
        waitFor(() -> "出一台旧相机".contentEquals(((TextView) again.findViewById(R.id.forum_publish_et_title)).getText()));
    }

    @Test
    public void todaysHotListsTheDaysPosts() throws Exception {
        State.User emma = signedIn("emma");
        State.Thread hot = server.getState().addThread(board("摄影").fid, server.getState().userByName("社区小编").id, "今天最热的帖子", "街景");
        hot.likes.add(emma.id);
        Activity page = fromMyPage("今日热门");
        assertEquals(HomeHotActivity.class, page.getClass());
        waitFor(() -> shown(layout(page.getWindow().getDecorView()), "今天最热的帖子") != null);
    }

    @Test
    public void specialTopicOpensWithItsThreadsItsPageInTheBrowserAndItsPosterIsSavedOnce() throws Exception {
        signedIn("finn");
        State.Subject topic = server.getState().subjects.values().iterator().next();
        String first = server.getState().threads.get(topic.threads.get(0)).title;
        Activity page = fromMyPage("专题·" + topic.name);
        assertEquals(HomeSpecialTopicActivity.class, page.getClass());
        View root = page.getWindow().getDecorView();
        // the topic's name in the title bar, its thread once (page 1 asked for once, not added again as page 2)
        waitFor(() -> find(layout(root), first) != null && shown(root, topic.name) != null);
        settle(2000);
        assertEquals(1, Collections.frequency(texts(layout(root)), first));
        // its 分享 sheet's 在浏览器打开: the topic's web page, naming it and its thread
        afterLastTap();
        tap(page, R.id.rl_share);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        clickRow(shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "在浏览器打开"));
        String address = openedInTheBrowser(), html = Screens.page(address, null);
        assertTrue(html, address.startsWith("http://") && html.contains(topic.name) && html.contains(first));
        // its 生成海报: the topic's poster over a cut of its page, saved once from 保存图片
        afterLastTap();
        tap(page, R.id.rl_share);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog sheet = ShadowDialog.getLatestDialog();
        clickRow(shown(sheet.getWindow().getDecorView(), "生成海报"));
        waitFor(() -> ShadowDialog.getLatestDialog() != sheet && text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "保存图片", true, false) != null);
        SpecialTopicSharePostDialog poster = (SpecialTopicSharePostDialog) ((FragmentActivity) page).getSupportFragmentManager().findFragmentByTag("special_topic_poster");
        assertTrue(topic.name.equals(poster.shareEntity.getTitle()) && poster.binding.ivSpecial.getHeight() > 0);
        clickRow(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "保存图片", true, false));
        waitFor(() -> !shadowOf(page.getContentResolver()).getInsertStatements().isEmpty());
        settle(1000);
        assertEquals(1, shadowOf(page.getContentResolver()).getInsertStatements().size());
    }

    @Test
    public void specialTopicLeftAndOpenedAgainWhileTheSiteIsDownShowsItsPageFromBefore() throws Exception {
        State.Subject topic = server.getState().subjects.values().iterator().next();
        // it opens with a cloud ad put in with no place (position_type 0): nothing to show, so nothing is left over the page
        topic.openAd = "{\"type\":510,\"data\":{\"position_type\":0}}";
        Intent open = new Intent(RuntimeEnvironment.getApplication(), HomeSpecialTopicActivity.class).putExtra("sid", topic.id);
        ActivityController<HomeSpecialTopicActivity> page = Robolectric.buildActivity(HomeSpecialTopicActivity.class, open).setup();
        waitFor(() -> shown(page.get(), topic.name) != null);
        assertEquals(null, findOf(page.get().getWindow().getDecorView(), FullAdWeight.class));
        // left, then opened again with the site out of reach: its first page as last loaded, named as before
        page.pause().stop().destroy();
        server.stop();
        Activity again = start(open);
        waitFor(() -> shown(again, topic.name) != null);
    }

    @Test
    public void meetCardsShowPeopleAndALikeIsKept() throws Exception {
        State.User hank = server.getState().users.get(register("hank", "gender", 1).getUser_id());
        State.User gina = signedIn("gina");
        Activity meet = fromMyPage("交友");
        assertEquals(PaiFriendActivity.class, meet.getClass());
        // the floating button turns the list into cards
        View cardsButton = meet.findViewById(R.id.floatButton);
        waitFor(cardsButton::isShown);
        tap(cardsButton);
        Activity cards = next();
        assertEquals(NewFriendMeetActivity.class, cards.getClass());
        TextView[] name = new TextView[1];
        waitFor(() -> (name[0] = text(layout(cards.getWindow().getDecorView()), "hank", true, false)) != null);
        View card = name[0];
        while (card.findViewById(R.id.iv_like_item_meet) == null) {
            card = (View) card.getParent();
        }
        tapApart(card.findViewById(R.id.iv_like_item_meet));
        waitFor(() -> server.getState().meets.stream().anyMatch(m -> m.uid == gina.id && m.target == hank.id));
    }

    @Test
    public void jiaoyouColumnsFilterButtonOpensTheSitesOptionsAndAChoiceListsOnlyThePeopleItMatches() throws Exception {
        dating("安娜", 2, 2, picture("an.png", 0x8866CC));
        dating("贝拉", 2, 3, picture("bei.png", 0x8866CC)).birthday = "1980-03-01";
        dating("陈亮", 1, 2, picture("chen.png", 0x8866CC));
        View root = jiaoyouChannel("olga");
        jiaoyouCards(root, "安娜", "贝拉", "陈亮");
        // the filter button seen and tapped: the site's options, 不限 chosen in each
        View options = filterOpened(root).getWindow().getDecorView();
        for (String word : Arrays.asList("性别", "女", "年龄", "26-35岁", "常住地", "身高", "170-180CM", "重置", "完成")) {
            assertNotNull(word, waitForText(options, word, 3000));
        }
        // 女 of 26-35岁: 安娜 alone
        tapApart(shown(options, "女"));
        tapApart(shown(options, "26-35岁"));
        tap(shown(options, "完成"));
        waitFor(() -> find(layout(root), "安娜") != null && find(root, "贝拉") == null && find(root, "陈亮") == null);
        // 男 of 46岁以上: nobody, the empty page
        filterOpened(root);
        tapApart(shown(options, "男"));
        tapApart(shown(options, "46岁以上"));
        tap(shown(options, "完成"));
        assertNotNull(waitForText(root, "暂无内容"));
    }

    @Test
    public void jiaoyouFiltersHabitationRowOpensTheAddressPickerWhoseCloseMarkShowsAndClosesIt() throws Exception {
        dating("安娜", 2, 2, picture("an.png", 0x8866CC)).meetHabitation = "广东省深圳市";
        dating("贝拉", 2, 3, picture("bei.png", 0x8866CC)).meetHabitation = "北京市";
        View root = jiaoyouChannel("pia");
        jiaoyouCards(root, "安娜", "贝拉");
        Dialog filter = filterOpened(root);
        View place = row(waitForText(filter.getWindow().getDecorView(), "常住地")).findViewById(R.id.ll_location_item_meet_filter);
        tapApart(place);
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker instanceof AddressPickerDialog && picker.isShowing());
        assertNotNull(waitForText(picker.getWindow().getDecorView(), "广东省"));
        // its close mark a picture (关闭) a finger can hit, which closes the picker alone
        ImageView close = layout(picker.getWindow().getDecorView()).findViewById(R.id.iv_close_dialog_address);
        float dp = close.getResources().getDisplayMetrics().density;
        assertTrue(close.getWidth() + "x" + close.getHeight(), close.isShown() && close.getDrawable() != null && close.getWidth() >= 40 * dp && close.getHeight() >= 40 * dp);
        touch(close);
        assertFalse(picker.isShowing());
        assertTrue(filter.isShowing());
        // after 重置 opened again, 广东省 深圳市 picked and saved, then 完成 alone: only the one living there
        tapApart(waitForText(filter.getWindow().getDecorView(), "重置"));
        tapApart(place);
        View rows = picker.getWindow().getDecorView();
        touch(waitForText(rows, "广东省"));
        touch(waitForText(rows, "深圳市"));
        touch(shown(layout(rows), "保存"));
        assertFalse(picker.isShowing());
        assertNotNull(waitForText(filter.getWindow().getDecorView(), "广东省深圳市"));
        touch(shown(filter.getWindow().getDecorView(), "完成"));
        waitFor(() -> find(layout(root), "安娜") != null && find(root, "贝拉") == null);
    }

    /** signed in as name, from the launcher to a channel holding the 交友 column (col 13) */
    private View jiaoyouChannel(String name) throws Exception {
        signedIn(name);
        // the device's place known (the filter locates its 常住地)
        deviceAt(22.5431, 114.0579);
        State.Channel channel = new State.Channel();
        channel.id = server.getState().nextId();
        channel.name = "交友频道";
        channel.tabs.add(13);
        server.getState().channels.put(channel.id, channel);
        return fromMyPage(channel.name).getWindow().getDecorView();
    }

    /** a finger on the 交友 column's filter button: the filter (FilterDialog) it opens */
    private static Dialog filterOpened(View root) throws Exception {
        afterLastTap();
        touch(root.findViewById(R.id.iv_choose_jiaoyou));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof FilterDialog && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void channelWithItsTabsInTheTitleBarShowsEachTabsPosts() throws Exception {
        signedIn("ivan");
        State state = server.getState();
        state.addThread(board("摄影").fid, state.userByName("社区小编").id, "频道论坛里的帖子", "街景");
        State.Side post = new State.Side();
        post.id = state.nextId();
        post.uid = user("jane").id;
        post.content = "频道动态里的一条";
        state.sides.put(post.id, post);
        // a channel whose two tabs (论坛, 动态) go in its title bar
        State.Channel channel = new State.Channel();
        channel.id = state.nextId();
        channel.name = "同城频道";
        channel.tabs.addAll(Arrays.asList(2, 3));
        channel.tabPosition = 1;
        state.channels.put(channel.id, channel);

        Activity page = fromMyPage(channel.name);
        assertEquals(ChannelActivity.class, page.getClass());
        View root = page.getWindow().getDecorView();
        TitleBar bar = page.findViewById(R.id.titlebar);
        waitFor(() -> find(root, "频道论坛里的帖子") != null && shown(bar, "论坛") != null && shown(bar, "动态") != null);
        // as the window laid it out: 返回 and both tabs inside a bar of its own height at the top
        assertTrue(bar.getHeight() + " px", bar.getHeight() < 200);
        for (View v : Arrays.asList(bar.getIvBack(), shown(bar, "论坛"), shown(bar, "动态"))) {
            int[] at = new int[2];
            v.getLocationOnScreen(at);
            assertTrue(v + " at " + at[1], at[1] >= 0 && at[1] + v.getHeight() <= bar.getHeight());
        }
        // a finger on each tab; the pager (and the tab row's own scroll) moves as the frames are drawn
        touch(shown(bar, "动态"));
        waitFor(() -> onScreen(draw(root), post.content) && !onScreen(root, "频道论坛里的帖子"));
        for (int i = 0; i < 5; i++) {
            settle(100);
            draw(root);
        }
        touch(shown(bar, "论坛"));
        waitFor(() -> onScreen(draw(root), "频道论坛里的帖子") && !onScreen(root, post.content));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void channelsJiaoyouTabShowsItsPeoplesDatingCardsEachOpeningTheirDatingHomeAndItsLinkOpensTheColumnAlone() throws Exception {
        signedIn("ivy");
        State.User amy = dating("amy", 2, 3, picture("amy.png", 0x3366CC));
        State.User ben = dating("ben", 1, 2, picture("ben.png", 0xCC6633));
        // a channel whose second tab is the site's 交友 column (col 13)
        State.Channel channel = new State.Channel();
        channel.id = server.getState().nextId();
        channel.name = "缘分频道";
        channel.tabs.addAll(Arrays.asList(3, 13));
        server.getState().channels.put(channel.id, channel);

        Activity page = fromMyPage(channel.name);
        View root = page.getWindow().getDecorView();
        waitFor(() -> shown(layout(root), "交友") != null);
        // the tab row's own scroll ends as frames are drawn
        for (int i = 0; i < 5; i++) {
            settle(100);
            draw(root);
        }
        touch(shown(root, "交友"));
        View[] cards = jiaoyouCards(root, "amy", "ben");
        // each card: the dating photo, the dating name and age·height·job
        String age = java.time.Period.between(java.time.LocalDate.of(1995, 6, 1), java.time.LocalDate.now()).getYears() + "岁";
        assertEquals(age + "·165CM·教师", ((TextView) cards[0].findViewById(R.id.tv_info_item_jiaoyou)).getText().toString());
        assertEquals(age + "·165CM·职员", ((TextView) cards[1].findViewById(R.id.tv_info_item_jiaoyou)).getText().toString());
        waitFor(() -> drawsColour(cards[0].findViewById(R.id.iv_item_jiaoyou), 0x3366CC) && drawsColour(cards[1].findViewById(R.id.iv_item_jiaoyou), 0xCC6633));
        StartProgram.screen("jiaoyou tab", root, new File("target/screens-test"));
        // a card's 打招呼: its word-picture at the size it has elsewhere; a finger on it offers the greetings, one sent reaches her
        ImageView hi = cards[0].findViewById(R.id.iv_hi_item_jiaoyou);
        assertEquals(R.drawable.icon_pai_friend_hi_word, shadowOf(hi.getDrawable()).getCreatedFromResId());
        assertTrue(hi.getWidth() + "x" + hi.getHeight(), hi.getWidth() >= 100 && hi.getHeight() >= 40);
        afterLastTap();
        touch(hi);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PaiFriendRecommendDialog && ShadowDialog.getLatestDialog().isShowing());
        clickRow(shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "你好，很高兴认识你"));
        waitFor(() -> new ArrayList<>(server.getState().notices).stream().anyMatch(n -> n.uid == amy.id && "hi".equals(n.kind) && n.text.startsWith("ivy ")));
        // a card opens that person's dating home
        tapApart(cards[1]);
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DatingHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(String.valueOf(ben.id), home.getStringExtra("user_id"));

        // the column's own link opens it alone
        Activity alone = start(new Intent(Intent.ACTION_VIEW, Uri.parse("ixtavik://column?colType=7&colId=13&colName=交友"))
                .setClass(RuntimeEnvironment.getApplication(), ColumnContainerActivity.class));
        jiaoyouCards(alone.getWindow().getDecorView(), amy.username, ben.username);
        // and its back mark, left of its title, closes it
        touch(((ViewGroup) ((ViewGroup) alone.findViewById(R.id.toolbar)).getChildAt(0)).getChildAt(0));
        assertTrue(alone.isFinishing());
    }

    @Test
    public void channelsLinkWithAFilterOpensItsJiaoyouTabFiltered() throws Exception {
        signedIn("ivy");
        dating("amy", 2, 3, picture("amy.png", 0x3366CC));
        dating("ben", 1, 2, picture("ben.png", 0xCC6633));
        // a channel of the 交友 column alone, its entrance's link asking for women (sub_params search)
        State.Channel channel = new State.Channel();
        channel.id = server.getState().nextId();
        channel.name = "女生交友";
        channel.tabs.add(13);
        channel.subParams = "{\"search\":[{\"name\":\"gender\",\"val\":\"2\",\"text\":\"女\"}]}";
        server.getState().channels.put(channel.id, channel);

        View root = fromMyPage(channel.name).getWindow().getDecorView();
        jiaoyouCards(root, "amy");
        assertEquals(null, find(root, "ben"));
    }

    /** one who joined the dating: a gender, a birthday (1995-06-01), 165 cm, a job (2 职员, 3 教师) and a dating photo */
    private static State.User dating(String name, int gender, int job, String photo) {
        State.User u = user(name);
        u.gender = gender;
        u.birthday = "1995-06-01";
        u.meetHeight = 165;
        u.meetChoices.put("job", job);
        u.meetPhotos.add(photo);
        return u;
    }

    /** the 交友 column's cards of the people named, once shown (its disclaimer read and closed first) */
    private static View[] jiaoyouCards(View root, String... names) throws Exception {
        View[] cards = new View[names.length];
        waitFor(() -> {
            Dialog notice = ShadowDialog.getLatestDialog();
            if (notice != null && notice.isShowing() && shown(notice.getWindow().getDecorView(), "我知道了") != null) {
                clickRow(shown(notice.getWindow().getDecorView(), "我知道了"));
            }
            draw(root);
            for (int i = 0; i < names.length; i++) {
                TextView name = shown(root, names[i]);
                if (name == null) {
                    return false;
                }
                cards[i] = name;
                while (cards[i].findViewById(R.id.iv_item_jiaoyou) == null) {
                    cards[i] = (View) cards[i].getParent();
                }
            }
            return true;
        });
        return cards;
    }

    /** whether the colour (give or take a little) is drawn at the view's middle */
    private static boolean drawsColour(View v, int rgb) {
        int c = middleOf(v);
        return Math.abs(((c >> 16) & 0xFF) - ((rgb >> 16) & 0xFF)) < 12 && Math.abs(((c >> 8) & 0xFF) - ((rgb >> 8) & 0xFF)) < 12
                && Math.abs((c & 0xFF) - (rgb & 0xFF)) < 12;
    }

    /** lays out and draws a frame of the screen */
    private static View draw(View root) {
        layout(root).draw(new Canvas(Bitmap.createBitmap(720, 1440, Bitmap.Config.ARGB_8888)));
        return root;
    }

    /** whether a text holding part is in sight (not on a page the pager keeps aside) */
    private static boolean onScreen(View root, String part) {
        TextView text = find(root, part);
        return text != null && text.getGlobalVisibleRect(new Rect());
    }

    /** from the launcher to the 我的 tab; taps the entrance named name and starts the screen its link opens */
    private Activity fromMyPage(String name) throws Exception {
        List<Activity> reached = StartProgram.run(StartProgram.launcherIntent(), MainTabActivity.class.getName(), 30000, new File("target/screens-test"));
        FragmentActivity main = (FragmentActivity) reached.get(reached.size() - 1);
        tap(((ViewGroup) main.findViewById(R.id.bottomTabLayout)).getChildAt(4));
        TextView[] entrance = new TextView[1];
        waitFor(() -> (entrance[0] = text(layout(main.getWindow().getDecorView()), name, true, false)) != null);
        tap(entrance[0]);
        Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(name, link);
        link.setComponent(link.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()));
        assertTrue(link.getComponent() != null);
        return start(link);
    }
}
