package com.ixtavik.forum.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.StartProgram;
import com.ixtavik.forum.activity.My.CharacterTagsActivity;
import com.ixtavik.forum.activity.My.DatingFootprintActivity;
import com.ixtavik.forum.activity.My.DeclarationActivity;
import com.ixtavik.forum.activity.My.EditPersonInfoActivity;
import com.ixtavik.forum.activity.My.EditDatingNameActivity;
import com.ixtavik.forum.base.retrofit.HostManager;
import com.wangjing.dbhelper.model.UserDataEntity;
import com.wangjing.utilslibrary.ClickUtil;
import com.wangjing.utilslibrary.ClickUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import session.UserManager;
import stubserver.State;
import stubserver.StubServer;

/**
 * The dating (meet) screens against the server stand-in, as a user drives them: the dating name
 * edited and shown on the dating home, the declaration edited with the dating profile and shown
 * there, a declaration liked there, a like given there and taken back, a person blocked from
 * their dating home and listed on the meet blacklist and taken off it, a like on the meet cards
 * that makes a pair, the dating homes looked at in the footprints, the character tags chosen.
 * (The 我的 entrances, the meet list and saying hi are MeetScreensTest's.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class DatingScreensTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = new StubServer(0);
        server.start();
        HostManager.updateHost(server.getBaseUrl());
        // a fresh program remembers no tap: the double-tap guards' last taps are from an earlier
        // test's clock, which restarts with each test
        for (Class<?> c : new Class<?>[]{ClickUtil.class, ClickUtils.class}) {
            for (Field gate : c.getDeclaredFields()) {
                if (gate.getType().getSimpleName().equals("Gate")) {
                    gate.setAccessible(true);
                    Field last = gate.getType().getDeclaredField("last");
                    last.setAccessible(true);
                    last.setLong(gate.get(null), 0);
                }
            }
        }
    }

    @After
    public void stopServer() throws InterruptedException {
        StartProgram.settle();
        UserManager.getInstance().logout();
        server.stop();
    }

    private State.User signedIn(String name) throws Exception {
        UserDataEntity user = MeetScreensTest.register(name);
        UserManager.getInstance().setUserDataEntity(user);
        return server.getState().users.get(user.getUser_id());
    }

    private State.User other(String name) throws Exception {
        return server.getState().users.get(MeetScreensTest.register(name).getUser_id());
    }

    private static Activity start(Class<? extends Activity> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    private static void waitFor(BooleanSupplier done) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** lays the window out as a phone screen would, so lists show their rows */
    private static View laidOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1440, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1440);
        return root;
    }

    private static void tap(View v) {
        assertNotNull(v);
        // a user's taps are more than the program's double-tap guard (500 ms) apart
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void datingNameSavedIsShownOnTheDatingHome() throws Exception {
        State.User dora = signedIn("dora");
        Activity edit = start(EditDatingNameActivity.class, new Intent().putExtra("name", "dora"));
        ((TextView) edit.findViewById(R.id.et_edit_datingname)).setText("小桃子");
        tap(edit.findViewById(R.id.tv_commit_edit_datingname));
        waitFor(edit::isFinishing);
        assertEquals("小桃子", dora.meetNickname);

        Activity home = start(DatingHomeActivity.class, new Intent().putExtra("user_id", String.valueOf(dora.id)));
        TextView title = home.findViewById(R.id.tv_title_datinghome);
        waitFor(() -> "小桃子".contentEquals(title.getText()));
    }

    @Test
    public void declarationEditedIsSavedWithTheProfileAndShownOnTheDatingHome() throws Exception {
        State.User pia = signedIn("pia");
        // pia joined the dating before: a photo, her birthday and height
        pia.birthday = "1995-06-01";
        pia.meetHeight = 165;
        pia.meetPhotos.add(server.getBaseUrl() + "/files/pia.jpg");
        Activity profile = start(EditPersonInfoActivity.class, new Intent());
        TextView height = profile.findViewById(R.id.tv_stature);
        waitFor(() -> "165CM".contentEquals(height.getText()));
        tap(profile.findViewById(R.id.rl_declaration));
        Intent[] opened = new Intent[1];
        waitFor(() -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        Activity declaration = start(DeclarationActivity.class, opened[0]);
        ((TextView) declaration.findViewById(R.id.et_declaration)).setText("喜欢爬山和看电影");
        tap(declaration.findViewById(R.id.rl_finish));
        assertTrue(declaration.isFinishing());
        tap(profile.findViewById(R.id.ll_save));
        waitFor(() -> "喜欢爬山和看电影".equals(pia.meetDeclaration));

        Activity home = start(DatingHomeActivity.class, new Intent().putExtra("user_id", String.valueOf(pia.id)));
        waitFor(() -> MeetScreensTest.findText(laidOut(home.getWindow().getDecorView()), "喜欢爬山和看电影") != null);
    }

    @Test
    public void declarationLikedOnTheDatingHomeCounts() throws Exception {
        State.User quin = other("quin");
        quin.meetDeclaration = "爱笑的人运气不会太差";
        State.User rex = signedIn("rex");
        Activity home = start(DatingHomeActivity.class, new Intent().putExtra("user_id", String.valueOf(quin.id)));
        View[] zan = new View[1];
        waitFor(() -> (zan[0] = laidOut(home.getWindow().getDecorView()).findViewById(R.id.ll_zan_declaration_info)) != null);
        TextView count = home.getWindow().getDecorView().findViewById(R.id.tv_zan_declaration_info);
        assertEquals("0", count.getText().toString());
        tap(zan[0]);
        waitFor(() -> "1".contentEquals(count.getText()));
        assertTrue(liked(rex, quin));
    }

    @Test
    public void likeOnTheDatingHomeCountsAndIsTakenBackOnTheNextTap() throws Exception {
        State.User nina = other("nina");
        State.User otto = signedIn("otto");
        Activity home = start(DatingHomeActivity.class, new Intent().putExtra("user_id", String.valueOf(nina.id)));
        View[] like = new View[1];
        waitFor(() -> (like[0] = laidOut(home.getWindow().getDecorView()).findViewById(R.id.ll_like_dating_header)) != null);
        tap(like[0]);
        waitFor(() -> liked(otto, nina));
        // the next tap comes after the screen's repeated-tap guard (ClickUtils, 500 ms)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        waitFor(() -> (like[0] = laidOut(home.getWindow().getDecorView()).findViewById(R.id.ll_like_dating_header)) != null);
        tap(like[0]);
        waitFor(() -> !liked(otto, nina));
    }

    private boolean liked(State.User from, State.User to) {
        synchronized (server.getState().meets) {
            return server.getState().meets.stream().anyMatch(m -> m.uid == from.id && m.target == to.id);
        }
    }

    @Test
    public void personBlockedFromTheirDatingHomeIsOnTheMeetBlacklist() throws Exception {
        State.User fred = other("fred");
        State.User erin = signedIn("erin");
        Activity home = start(DatingHomeActivity.class, new Intent().putExtra("user_id", String.valueOf(fred.id)));
        View[] report = new View[1];
        waitFor(() -> (report[0] = laidOut(home.getWindow().getDecorView()).findViewById(R.id.ll_report_info)) != null);
        tap(report[0]);
        Dialog menu = ShadowDialog.getLatestDialog();
        tap(menu.findViewById(R.id.tv_shield_dialog));
        waitFor(() -> erin.meetBlacklist.contains(fred.id));

        Activity list = start(MeetBlackListActivity.class, new Intent());
        waitFor(() -> MeetScreensTest.findText(laidOut(list.getWindow().getDecorView()), "fred") != null);
    }

    @Test
    public void personTakenOffTheMeetBlacklistLeavesIt() throws Exception {
        State.User lars = other("lars");
        State.User mia = signedIn("mia");
        mia.meetBlacklist.add(lars.id);
        Activity list = start(MeetBlackListActivity.class, new Intent());
        View[] menu = new View[1];
        waitFor(() -> (menu[0] = laidOut(list.getWindow().getDecorView()).findViewById(R.id.tv_menu_meet_blacklist)) != null);
        tap(menu[0]);
        waitFor(() -> !mia.meetBlacklist.contains(lars.id)
                && MeetScreensTest.findText(laidOut(list.getWindow().getDecorView()), "lars") == null);
    }

    @Test
    public void likingBackOnTheMeetCardsShowsThePair() throws Exception {
        State.User hank = other("hank");
        State.User gina = signedIn("gina");
        // hank liked gina before
        State.Meet liked = new State.Meet();
        liked.id = server.getState().nextId();
        liked.uid = hank.id;
        liked.target = gina.id;
        server.getState().meets.add(liked);

        Activity cards = start(NewFriendMeetActivity.class, new Intent());
        TextView[] name = new TextView[1];
        waitFor(() -> (name[0] = MeetScreensTest.findText(laidOut(cards.getWindow().getDecorView()), "hank")) != null);
        View card = name[0];
        while (card.findViewById(R.id.iv_like_item_meet) == null) {
            card = (View) card.getParent();
        }
        tap(card.findViewById(R.id.iv_like_item_meet));
        Intent[] pair = new Intent[1];
        waitFor(() -> (pair[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(PairSuccessActivity.class.getName(), pair[0].getComponent().getClassName());
        Activity shown = start(PairSuccessActivity.class, pair[0]);
        assertTrue(((TextView) shown.findViewById(R.id.tv_des_pairsuccess)).getText().toString().contains("hank"));
    }

    @Test
    public void datingHomeLookedAtIsInTheFootprints() throws Exception {
        State.User kate = other("kate");
        signedIn("jack");
        Activity home = start(DatingHomeActivity.class, new Intent().putExtra("user_id", String.valueOf(kate.id)));
        TextView title = home.findViewById(R.id.tv_title_datinghome);
        waitFor(() -> "kate".contentEquals(title.getText()));

        Activity footprints = start(DatingFootprintActivity.class, new Intent());
        waitFor(() -> MeetScreensTest.findText(laidOut(footprints.getWindow().getDecorView()), "kate") != null);
    }

    @Test
    public void characterTagsChosenAreKept() throws Exception {
        State.User ivy = signedIn("ivy");
        CharacterTagsActivity tags = (CharacterTagsActivity) start(CharacterTagsActivity.class, new Intent());
        ViewGroup labels = tags.findViewById(R.id.lab_tags);
        waitFor(() -> labels.getChildCount() > 2);
        tap(labels.getChildAt(0));
        tap(labels.getChildAt(2));
        tap(tags.findViewById(R.id.rl_finish));
        waitFor(tags::isFinishing);
        assertEquals(Arrays.asList(tags.tags.get(0).getId(), tags.tags.get(2).getId()), ivy.meetTags);
    }
}
