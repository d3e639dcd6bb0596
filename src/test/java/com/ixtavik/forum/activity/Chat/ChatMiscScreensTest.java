/*
 * Drives the smaller chat screens under Robolectric against a stub server whose State each test
 * fills with users, groups, applications and messages before starting a screen. Each test then
 * acts as a user would, tapping views and waiting on text, and checks the outcome either on the
 * screen or in that State, which the server changes as requests arrive. The After hook settles
 * pending work, logs out of the IM account and stops the server, so each test starts signed out
 * with a fresh server. tapUntil repeats a tap for screens that ignore a tap coming too soon after
 * the last one.
 */
package com.ixtavik.forum.activity.Chat;

import static com.ixtavik.forum.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.Screens;
import com.ixtavik.forum.StartProgram;
import com.ixtavik.forum.activity.My.SelectContactsActivity;
import com.qianfanyun.base.entity.chat.ContactsDetailEntity;
import com.qianfanyun.base.entity.webview.ShareEntity;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.State;
import stubserver.StubServer;

/**
 * The smaller chat screens against the server stand-in, as a user drives them: a service
 * account's page and its notice switch, the group notices, a thread shared to a group, the @
 * picker of a group chat, the group shown on one's page, and the contact picker with its search
 * of the site.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class ChatMiscScreensTest {
    private StubServer server;
    private State s;

    @Before
    public void startServer() throws Exception {
        server = Screens.startServer();
        s = server.getState();
    }

    @After
    public void stopServer() throws InterruptedException {
        StartProgram.settle();
        com.quadalio.qfim.core.AccountManager.logout();
        server.stop();
    }

    // ------------------------------------------------------------------ a user's hands

    /**
     * Taps until the tap does what it should: screens that drop a tap coming within half a second
     * of the last one (ClickUtils.isFastClick) keep that last tap across tests, on the program's
     * clock that each test starts anew.
     */
    private void tapUntil(View v, BooleanSupplier done) throws Exception {
        // A 30-second cap: the assertion fails the test rather than letting it loop forever if the
        // tap never takes.
        long end = System.currentTimeMillis() + 30000;
        // This first tap may be dropped when it lands within half a second of a tap from an
        // earlier test.
        tap(v);
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Moving the main looper on by 600 ms puts the program's clock past the 500 ms window,
            // so the next tap counts.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            // The real sleep gives background work, such as server calls, time to answer before
            // done is checked again.
            Thread.sleep(50);
            // Tapping again only while still not done, so a tap that took effect is not followed
            // by another.
            if (!done.getAsBoolean()) {
                tap(v);
            }
        }
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void serviceAccountPageShowsItsPushesAndTurnsItsNoticesOff() throws Exception {
        State.User me = signedIn("ava");
        State.User desk = user("城市服务号");
        // Listing the user's id in serviceAccounts is what makes its messages pushes of a service
        // account.
        s.serviceAccounts.add(desk.id);
        State.Message push = new State.Message();
        push.id = s.nextId();
        push.from = desk.id;
        push.to = me.id;
        push.content = "本周六市民公园有音乐会";
        s.messages.add(push);

        Activity page = start(ServiceDetailActivity.class, "service_id", desk.id);
        View list = page.findViewById(R.id.recyclerView);
        // The list fills only after the server answers, hence the wait.
        waitFor(() -> find(list, "本周六市民公园有音乐会") != null);
        assertNotNull(find(list, "城市服务号"));

        // the menu turns the account's notices off
        tap(page.findViewById(R.id.rl_expand));
        // The menu is a dialog; its item is found by the string resource's text, so the test
        // follows the app's wording.
        View off = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), page.getString(R.string.close_service_notice));
        tap(off);
        // The switch is kept per account on the server, under service_notice_ignore_ followed by
        // the account's id, with 1 meaning off.
        waitFor(() -> me.settings.getOrDefault("service_notice_ignore_" + desk.id, 0) == 1);
    }

    @Test
    public void serviceAccountFollowedFromItsPageThenUnfollowedFromItsMenu() throws Exception {
        State.User me = signedIn("tia");
        State.User desk = user("天气服务号");
        s.serviceAccounts.add(desk.id);
        Activity page = start(ServiceDetailActivity.class, "service_id", desk.id);
        View list = page.findViewById(R.id.recyclerView);
        waitFor(() -> find(list, "天气服务号") != null);
        tap(list.findViewById(R.id.tv_follow));
        waitFor(() -> me.follows.contains(desk.id));
        // the server keeps the follow before its answer reaches the page
        waitFor(() -> list.findViewById(R.id.tv_follow).getVisibility() != View.VISIBLE);

        // Unfollowing goes through the page's menu dialog, found the same way by its string
        // resource.
        tap(page.findViewById(R.id.rl_expand));
        tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), page.getString(R.string.cancel_follow)));
        waitFor(() -> !me.follows.contains(desk.id));
    }

    @Test
    public void groupNoticeOfAnApplicationOpensItsCheckAndShowsTheAnswer() throws Exception {
        State.User owner = signedIn("ben");
        State.User cat = user("cat");
        State.Group g = group("登山队", owner);
        State.Apply a = new State.Apply();
        a.id = s.nextId();
        a.gid = g.gid;
        a.uid = cat.id;
        // With no status set, the application shows as pending (待审核).
        a.reason = "周末一起爬山";
        s.applies.put(a.id, a);

        GroupInformActivity notices = (GroupInformActivity) start(GroupInformActivity.class, null, null);
        ViewGroup list = notices.findViewById(R.id.rv_content);
        View[] row = new View[1];
        waitFor(() -> (row[0] = rowWith(list, "cat 申请加入 登山队")) != null);
        assertNotNull(find(row[0], "待审核"));
        org.robolectric.shadows.ShadowActivity.IntentForResult[] asked = new org.robolectric.shadows.ShadowActivity.IntentForResult[1];
        // The row starts the check screen for a result; tapUntil retries until Robolectric records
        // that start.
        tapUntil(row[0].findViewById(R.id.ll_click), () -> (asked[0] = shadowOf(notices).getNextStartedActivityForResult()) != null);
        // Robolectric only records the start, so the recorded intent is launched here to get the
        // check screen itself.
        Activity check = start(asked[0].intent);
        assertEquals(AddGroupCheckActivity.class, check.getClass());
        TextView reason = check.findViewById(R.id.tv_apply_reason);
        waitFor(() -> "周末一起爬山".contentEquals(reason.getText()));
        tap(check.findViewById(R.id.btn_agree));
        waitFor(check::isFinishing);
        // Agreeing adds the applicant to the group's members on the server.
        assertTrue(g.members.contains(cat.id));
        // back on the notices, the row shows the answer
        shadowOf(notices).receiveResult(asked[0].intent, shadowOf(check).getResultCode(), shadowOf(check).getResultIntent());
        waitFor(() -> find(list, "已通过") != null);
    }

    @Test
    public void groupNoticeOfMyPassedApplicationOpensTheGroupChat() throws Exception {
        State.User me = signedIn("una");
        State.Group g = group("观鸟社", user("vic"), me);
        State.Apply a = new State.Apply();
        a.id = s.nextId();
        a.gid = g.gid;
        a.uid = me.id;
        // Status 1 makes this an accepted application, whose row reads 你申请加入 观鸟社 已通过.
        a.status = 1;
        s.applies.put(a.id, a);

        Activity notices = start(GroupInformActivity.class, null, null);
        ViewGroup list = notices.findViewById(R.id.rv_content);
        View[] row = new View[1];
        waitFor(() -> (row[0] = rowWith(list, "你申请加入 观鸟社 已通过")) != null);
        Intent[] chatStarted = new Intent[1];
        // This chat is started from the application context, so its start is read from the
        // application rather than the activity.
        tapUntil(row[0].findViewById(R.id.ll_click), () -> (chatStarted[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        Intent chat = chatStarted[0];
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // chatType 2 is the value for a group chat here, and uid carries the group's IM id, not
        // its gid.
        assertEquals(2, chat.getIntExtra("chatType", 0));
        assertEquals(g.imId, chat.getStringExtra("uid"));
    }

    @Test
    public void threadSharedToAGroupArrivesInIt() throws Exception {
        State.User me = signedIn("cal");
        State.Group g = group("摄影群", user("dan"), me);
        // The thread's title 老街的黄昏 is what later identifies the message sent to the group.
        ShareEntity thread = new ShareEntity("8", "老街的黄昏", server.getBaseUrl() + "thread/8", "随手拍", "", 0, 0, "");
        Activity groups = start(ShareGroupActivity.class, "shareEntity", thread);
        ViewGroup list = groups.findViewById(R.id.recyclerView);
        View[] row = new View[1];
        waitFor(() -> (row[0] = rowWith(list, "摄影群")) != null);
        tap(row[0]);
        // Tapping a group first asks for confirmation in a two-button dialog; nothing is sent
        // before OK.
        Custom2btnDialog confirm = (Custom2btnDialog) ShadowDialog.getLatestDialog();
        tap(confirm.getOkButton());
        // The share arrives as a message in the group from the signed-in user, with the thread's
        // title in its ext.
        waitFor(() -> s.messages.stream().anyMatch(m -> m.gid == g.gid && m.from == me.id && m.ext.contains("老街的黄昏")));
    }

    @Test
    public void atPickerListsTheOtherMembersAndReturnsTheOnePicked() throws Exception {
        State.User me = signedIn("eva");
        State.User fay = user("fay");
        // eva, the signed-in user, is a member too but must not be offered as someone to @.
        State.Group g = group("羽毛球", me, fay, user("gus"));
        Activity picker = start(PickAtUserActivity.class, "groupId", g.gid);
        ViewGroup list = picker.findViewById(R.id.listView);
        View[] row = new View[1];
        waitFor(() -> (row[0] = rowWith(list, "fay")) != null);
        assertNotNull(rowWith(list, "gus"));
        assertEquals(null, rowWith(list, "eva"));
        tap(row[0]);
        // A pick finishes the picker at once and returns the member in the result intent's entity
        // extra.
        assertTrue(picker.isFinishing());
        ContactsDetailEntity picked = (ContactsDetailEntity) shadowOf(picker).getResultIntent().getSerializableExtra("entity");
        assertEquals(fay.id, picked.getUid());
    }

    @Test
    public void groupRelatedToMyPageIsKept() throws Exception {
        State.User me = signedIn("hal");
        // Two groups, so that only the tapped one turns linked while the other keeps its 关联
        // button.
        group("读书会", me);
        State.Group run = group("跑步团", user("ivy"), me);
        Activity groups = start(CompanyChatActivity.class, null, null);
        ViewGroup list = groups.findViewById(R.id.rv_group_chat_activity);
        View[] row = new View[1];
        waitFor(() -> (row[0] = rowWith(list, "跑步团")) != null);
        // The link is kept in the user's profile_chatgroup setting as the group's gid.
        tapUntil(row[0].findViewById(R.id.btn_add_group), () -> me.settings.getOrDefault("profile_chatgroup", 0) == run.gid);
        waitFor(() -> find(rowWith(list, "跑步团"), "已关联") != null);
        assertEquals("关联", ((TextView) rowWith(list, "读书会").findViewById(R.id.btn_add_group)).getText().toString());
    }

    @Test
    public void contactPickedFromThePeopleIFollow() throws Exception {
        State.User me = signedIn("jay");
        State.User kay = user("kay");
        me.follows.add(kay.id);
        me.follows.add(user("lee").id);
        ContactsDetailEntity[] picked = new ContactsDetailEntity[1];
        // The picked contact comes back through this callback, not through an activity result.
        SelectContactsActivity.navToActivityFromForum(Robolectric.buildActivity(Activity.class).setup().get(), e -> picked[0] = e);
        Activity contacts = next();
        ViewGroup list = contacts.findViewById(R.id.ilv_content);
        View[] row = new View[1];
        waitFor(() -> (row[0] = rowWith(list, "kay")) != null);
        tap(row[0]);
        assertEquals(kay.id, picked[0].getUid());
        assertTrue(contacts.isFinishing());
    }

    @Test
    public void contactNotFollowedFoundBySearchingTheSite() throws Exception {
        State.User me = signedIn("max");
        // ned is followed, so his row shows that the list has loaded; ola_photo is not followed
        // and can be found only through the site search.
        me.follows.add(user("ned").id);
        State.User ola = user("ola_photo");
        ContactsDetailEntity[] picked = new ContactsDetailEntity[1];
        SelectContactsActivity.navToActivityFromForum(Robolectric.buildActivity(Activity.class).setup().get(), e -> picked[0] = e);
        Activity contacts = next();
        ViewGroup list = contacts.findViewById(R.id.ilv_content);
        waitFor(() -> rowWith(list, "ned") != null);
        // the search bar filters the contacts; none matches, and the footer searches the site
        Activity site = pickedFromTheSitesSearch(contacts, "ola", "ola_photo");
        assertEquals(ola.id, picked[0].getUid());
        assertTrue(site.isFinishing());
    }

    @Test
    public void radarFindsThePersonNearThenClearsMyPlace() throws Exception {
        State.User me = signedIn("pia");
        State.User qin = user("qin");
        // qin is under a kilometre from the device's place, while rex, at 39.9, 116.4, is over a
        // thousand kilometres away, so the radar lists qin alone.
        qin.latitude = 30.2800;
        qin.longitude = 120.1600;
        State.User far = user("rex");
        far.latitude = 39.9;
        far.longitude = 116.4;
        deviceAt(30.2741, 120.1551);

        RadarActivity radar = (RadarActivity) start(RadarActivity.class, null, null);
        // the first time, a notice on what the radar shares comes before the search
        waitFor(() -> !radar.radarView.users.isEmpty() || (radar.noticeDialog != null && radar.noticeDialog.isShowing()));
        // The notice shows only the first time, so the wait above accepts either it or a filled
        // radar, and it is confirmed only when it is showing.
        if (radar.noticeDialog != null && radar.noticeDialog.isShowing()) {
            tap(radar.noticeDialog.getPositiveButton());
        }
        waitFor(() -> !radar.radarView.users.isEmpty());
        assertEquals(1, radar.radarView.users.size());
        assertEquals("qin", ((com.qianfanyun.base.entity.chat.InfoFlowNearByPeople) radar.radarView.users.get(0)).getUser_name());
        // The search also sends the device's place to the server, which keeps it on the user's
        // record.
        assertEquals(30.2741, me.latitude, 1e-6);
        // the radar's first person, tapped, opens their page
        radar.onRippleViewClicked(radar.radarView, 0);
        // The person's page is started from the application context, with the uid as a string
        // extra.
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(com.ixtavik.forum.activity.My.PersonHomeActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("" + qin.id, page.getStringExtra("uid"));

        // clearing the place takes the user off others' radar and leaves
        tap(radar.findViewById(R.id.rl_delete_location));
        // Confirming clears the place on the server, where the latitude becomes NaN, and then the
        // radar closes.
        tap(radar.deleteDialog.getConfirmButton());
        waitFor(() -> Double.isNaN(me.latitude));
        waitFor(radar::isFinishing);
    }

    @Test
    public void appSchemeLinkOpensItsScreenThroughTheStart() throws Exception {
        State.User me = signedIn("sam");
        group("夜跑群", me);
        // a link in the app's own scheme, with the program not yet running: the start screen takes
        // it over and, once started, opens the linked screen instead of the home page
        Intent link = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(RuntimeEnvironment.getApplication()
                .getString(R.string.app_name_pinyin) + "://chatgrouplist"))
                .setClass(RuntimeEnvironment.getApplication(), com.ixtavik.forum.activity.SchemeCenterActivity.class);
        java.util.List<Activity> reached = StartProgram.run(link, MyGroupActivity.class.getName(), 30000, new java.io.File("target/screens-test"));
        // The screens come back in the order they were reached: the second is the start screen,
        // which shows that the link went through it, and the last is the linked group list.
        assertEquals(com.ixtavik.forum.activity.StartActivity.class, reached.get(1).getClass());
        Activity mine = reached.get(reached.size() - 1);
        assertEquals(MyGroupActivity.class, mine.getClass());
        waitFor(() -> rowWith(mine.findViewById(R.id.recyclerView), "夜跑群") != null);
    }

}
