/*
 * Robolectric tests drive the chat section's group, notice and private-chat screens with taps,
 * typed text and real touch events, then check both what the screens show and what reached the
 * StubServer's State. Each test first writes users, groups, notices or messages straight into that
 * State, then reads it back to see what the app sent. A fresh server is started before each test
 * and stopped after it, so no data carries from one test to the next. The screen helpers (start,
 * next, tap, type, waitFor, shown, rowOf, readDown) come from Screens by static import; the
 * private helpers here add grid lookup, touch dispatch, screen positions and the resubmit flow of
 * a refused group.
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
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.Screens;
import com.ixtavik.forum.StartProgram;
import com.ixtavik.forum.activity.Chat.adapter.GroupDetailAdapter;
import com.ixtavik.forum.fragment.channel.ChannelFragment;
import com.ixtavik.forum.service.UpLoadService;
import com.qianfanyun.base.entity.photo.FileEntity;
import com.quadalio.qfim.core.ImManager;
import com.quadalio.qfim.core.ImWebSocketConnector;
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
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import stubserver.State;
import stubserver.StubServer;

/**
 * The group and notice screens of the chat section against the server stand-in, as a user drives
 * them: the group's announcement and its members edited by its owner, a join request applied for
 * and approved, @ and like notices listed, a group chat cleared right after two messages staying
 * empty; the new group form laid out and left by its back mark; a private chat's details laid out,
 * opened only once the chat knows the relation with the other person.
 * (The group page and its member list are GroupScreensTest's.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class GroupManageScreensTest {
    /**
     * Started again for every test in startServer and stopped in stopServer, so each test sees
     * only its own data.
     */
    private StubServer server;
    /**
     * The server's live State: tests write their setup into it and read it afterwards to check
     * what the app sent.
     */
    private State s;

    @Before
    public void startServer() throws Exception {
        server = Screens.startServer();
        s = server.getState();
    }

    @After
    public void stopServer() throws InterruptedException {
        // StartProgram.settle runs first, so work the test left queued finishes while the server
        // still answers; the IM core is then logged out before the server stops.
        StartProgram.settle();
        // the IM core stops fetching messages, as on logout
        com.quadalio.qfim.core.AccountManager.logout();
        server.stop();
    }

    // ------------------------------------------------------------------ a user's hands

    /** the add or remove button at the end of a group page's member grid */
    private static View gridButton(GroupDetailActivity detail, Class<?> holder) {
        // Only the grid's laid-out children are scanned, so a button scrolled out of view is not
        // found.
        RecyclerView grid = detail.findViewById(R.id.recyclerView);
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (holder.isInstance(grid.getChildViewHolder(grid.getChildAt(i)))) {
                return grid.getChildAt(i);
            }
        }
        // No laid-out child has a holder of that class, for example a remove button on the page of
        // a user who is not the owner.
        return null;
    }

    /** a finger put down and lifted on the middle of v, through the screen as a person's finger goes */
    private static void fingerOn(View screen, View v) {
        // The point comes from the window location plus half the size: a view at (20, 100) that is
        // 40 wide and 30 high is touched at (40, 115).
        int[] xy = new int[2];
        v.getLocationInWindow(xy);
        float x = xy[0] + v.getWidth() / 2f, y = xy[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // The events go to the whole screen rather than to v, so Android's hit testing decides who
        // takes them: a view drawn over v takes the touch, which is what the empty-page tests
        // check.
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // UP shares DOWN's down time t and comes 50 ms later, so the two make one tap gesture.
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** the top edge of v on the screen */
    private static int top(View v) {
        // A y in window coordinates, so only views in the same window can be compared by it.
        int[] xy = new int[2];
        v.getLocationInWindow(xy);
        return xy[1];
    }

    /** a group of mine with a cover and a description, refused on review for the reason given */
    private State.Group refused(String name, State.User me, String desc, String reason) {
        State.Group g = group(name, me);
        g.cover = server.getBaseUrl() + "files/cover.png";
        g.desc = desc;
        // The class comment calls this group refused; status 2 is the value the refused-group
        // tests set, and sentAgain waits for it to become 1.
        g.status = 2;
        g.reviewText = reason;
        return g;
    }

    /** 重新提交 on a refused group's page, confirmed, and the upload it starts run until the group is back in review */
    private static void sentAgain(GroupsPendActivity pend, State.Group g) throws InterruptedException {
        // The resubmit button opens confirmDialog, and its OK button starts the upload.
        tap(pend.findViewById(R.id.btn_recommit));
        tap(pend.confirmDialog.getOkButton());
        // A one-element array, because the lambda below may only capture effectively final locals
        // but must hand back the intent it finds.
        final Intent[] job = new Intent[1];
        // Robolectric only records started services, so the test takes the recorded intent and
        // runs UpLoadService with it itself.
        waitFor(() -> (job[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null);
        // create() then startCommand with flags 0 and start id 1 runs the job one time, as the
        // system would.
        Robolectric.buildService(UpLoadService.class, job[0]).create().startCommand(0, 1);
        // Returns only once the server state shows the group resubmitted.
        waitFor(() -> g.status == 1);
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void announcementWrittenFromTheGroupPageIsKept() throws Exception {
        State.User owner = signedIn("ann");
        State.Group g = group("读书会", owner);
        GroupDetailActivity detail = (GroupDetailActivity) start(GroupDetailActivity.class, "eid", g.imId);
        // Taps wait until the page holds the group detail loaded from the server; before that, no
        // rows are bound.
        waitFor(() -> detail.groupDetail != null);
        // A new group has no notice yet, so the owner enters through the empty announcement row.
        tap(detail.findViewById(R.id.ll_announcement_empty));
        GroupAnnouncementEditActivity edit = (GroupAnnouncementEditActivity) next();
        type(edit, R.id.et_notice, "每周六晚八点共读");
        tap(edit.findViewById(R.id.btn_commit));
        // Committing asks first; only the dialog's confirm button sends the notice.
        tap(edit.confirmDialog.getConfirmButton());
        waitFor(edit::isFinishing);
        // Checked on the server side, not only on screen.
        assertEquals("每周六晚八点共读", g.notice);
        // the group page shows it
        assertEquals("每周六晚八点共读", detail.mGroupNotice.getText().toString());
    }

    @Test
    public void announcementOpenedFromTheGroupPageReadsWithItsTitleAndWriterAndItsBackMarkLeaves() throws Exception {
        State.User owner = user("ora");
        State.Group g = group("合唱团", owner, user("pia"));
        g.notice = "周日下午排练";
        // The writer is the owner, so the writer line below names ora.
        g.noticeBy = owner.id;
        g.noticeTime = System.currentTimeMillis();
        // Signed in last, pia is the viewer: a member of the group but not its owner.
        signedIn("pia");
        GroupDetailActivity detail = (GroupDetailActivity) start(GroupDetailActivity.class, "eid", g.imId);
        waitFor(() -> detail.groupDetail != null);
        tap(detail.findViewById(R.id.rl_group_notice));
        Activity notice = next();
        assertEquals(GroupAnnouncementActivity.class, notice.getClass());
        // the title, the notice, then who wrote it when; a member sees no 编辑
        readDown(shown(notice, "群公告"), shown(notice, "周日下午排练"),
                shown(notice, "ora 编辑于" + new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date())));
        assertEquals(null, shown(notice, "编辑"));
        // The touch goes through the laid-out decor view, so anything overlapping the back mark
        // would take it instead.
        fingerOn(layout(notice.getWindow().getDecorView()), notice.findViewById(R.id.imv_finish));
        // A tap's click is posted to the main looper by View, so the looper is idled before
        // finishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(notice.isFinishing());
    }

    @Test
    public void groupCreatedShowsInMyGroups() throws Exception {
        State.User me = signedIn("cai");
        NewGroupActivity form = (NewGroupActivity) start(NewGroupActivity.class);
        type(form, R.id.et_group_name, "羽毛球小组");
        type(form, R.id.et_group_description, "周三打球");
        // the picker hands back the cropped picture it has uploaded
        FileEntity picked = new FileEntity();
        // The picker is skipped: onAvatarPicked gets a FileEntity whose url key is already set, as
        // after an upload.
        picked.setCropPath("/sdcard/crop.jpg");
        picked.setUrlKey("chat/cover-1.jpg");
        form.onAvatarPicked(java.util.Collections.singletonList(picked));
        tap(form.findViewById(R.id.btn_commit));
        // No group existed before, so the first group the server holds is the new one.
        waitFor(() -> !s.groups.isEmpty());
        State.Group g = s.groups.values().iterator().next();
        assertEquals("羽毛球小组", g.name);
        // The server stores the picked url key as the group cover.
        assertEquals("chat/cover-1.jpg", g.cover);
        assertEquals(me.id, g.owner);

        Activity mine = start(MyGroupActivity.class);
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        View[] row = new View[1];
        waitFor(() -> (row[0] = rowOf(list, "羽毛球小组")) != null);
        // an open group opens its chat
        tap(row[0]);
        // The chat is not started; only the intent the tap produced is read.
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The uid extra carries the group's IM id, not its gid.
        assertEquals(g.imId, chat.getStringExtra("uid"));
    }

    @Test
    public void newGroupFormShowsItsTitleOverItsFieldsAndItsBackMarkLeaves() throws Exception {
        signedIn("ida");
        NewGroupActivity form = (NewGroupActivity) start(NewGroupActivity.class);
        View screen = layout(form.getWindow().getDecorView());
        TextView title = shown(form, "创建群组");
        assertNotNull(title);
        // the title, then the avatar, the name, the description, then 提交
        int[] order = {R.id.iv_group_avatar, R.id.et_group_name, R.id.et_group_description, R.id.btn_commit};
        // Each field must start strictly below the one before it: a title at top 40 followed by an
        // avatar at 120 passes, while two views side by side with equal tops fail.
        int above = top(title);
        for (int id : order) {
            assertTrue(top(form.findViewById(id)) > above);
            above = top(form.findViewById(id));
        }
        // a finger on the back mark leaves the form
        fingerOn(screen, form.findViewById(R.id.imv_finish));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(form.isFinishing());
    }

    @Test
    public void chatRoomListsAndMyGroupsBackMarksLeave() throws Exception {
        signedIn("ike");
        // Both pages share the imv_finish id, so one loop checks them both; the page name labels
        // any failing assert.
        for (Class<? extends Activity> page : Arrays.asList(GroupsActivity.class, MyGroupActivity.class)) {
            Activity groups = start(page);
            fingerOn(layout(groups.getWindow().getDecorView()), groups.findViewById(R.id.imv_finish));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(page.getSimpleName(), groups.isFinishing());
        }
    }

    @Test
    public void groupCreatedFromTheMyPagesEntrance() throws Exception {
        State.User me = signedIn("lan");
        // the 我的 bottom tab (channel 4): its 创建群聊 row asks whether the user may create one, then opens the form
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment my = ChannelFragment.newInstanceByCid("4", true, "", false);
        // commitNow attaches the fragment before the next line, so getView and the visibility hint
        // apply to an attached fragment.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, my).commitNow();
        my.setUserVisibleHint(true);
        waitFor(() -> shown(layout(my.getView()), "创建群聊") != null);
        clickRow(shown(my.getView(), "创建群聊"));
        NewGroupActivity form = (NewGroupActivity) next();
        // a nameless group is refused
        type(form, R.id.et_group_description, "周末爬山");
        tap(form.findViewById(R.id.btn_commit));
        // The refusal stays on the form, so the same form is filled in and sent again below.
        assertEquals("请输入群名称", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_group_name, "登山群");
        FileEntity picked = new FileEntity();
        picked.setCropPath("/sdcard/crop.jpg");
        picked.setUrlKey("chat/cover-2.jpg");
        form.onAvatarPicked(java.util.Collections.singletonList(picked));
        tap(form.findViewById(R.id.btn_commit));
        // The server holds no group until the valid form is sent.
        waitFor(() -> !s.groups.isEmpty());
        State.Group g = s.groups.values().iterator().next();
        assertEquals("登山群", g.name);
        assertEquals(me.id, g.owner);
    }

    @Test
    public void refusedGroupRenamedAndSentAgain() throws Exception {
        State.User me = signedIn("vic");
        State.Group g = refused("代购群", me, "海外代购", "群名称不合规");
        Activity mine = start(MyGroupActivity.class);
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        View[] row = new View[1];
        waitFor(() -> (row[0] = rowOf(list, "代购群")) != null);
        // The row carries the refused label before it is tapped.
        assertNotNull(shown(row[0], "已被拒"));
        tap(row[0]);
        GroupsPendActivity pend = (GroupsPendActivity) next();
        TextView reason = pend.findViewById(R.id.tv_reason);
        waitFor(() -> "群名称不合规".contentEquals(reason.getText()));

        // the name is changed on its own page, which hands it back
        tap(pend.findViewById(R.id.ll_group_name));
        // The pend page starts the name page for a result; the test starts that intent itself.
        Intent toName = shadowOf(pend).getNextStartedActivityForResult().intent;
        Activity name = start(toName);
        type(name, R.id.et_group_name, "好物分享群");
        tap(name.findViewById(R.id.btn_sure));
        assertTrue(name.isFinishing());
        // The name page's result code and data are fed back to pend by hand, which is how its
        // onActivityResult runs under Robolectric.
        shadowOf(pend).receiveResult(toName, shadowOf(name).getResultCode(), shadowOf(name).getResultIntent());

        sentAgain(pend, g);
        assertEquals("好物分享群", g.name);
        // Only the name was edited, so the description goes back unchanged.
        assertEquals("海外代购", g.desc);
    }

    @Test
    public void refusedGroupsNamePageLeftMidEditByItsExitChoice() throws Exception {
        State.User me = signedIn("hua");
        State.Group g = group("代购群", me);
        // Refused with no review text; this test needs only the name row.
        g.status = 2;
        GroupsPendActivity pend = (GroupsPendActivity) start(GroupsPendActivity.class, "groupId", g.gid);
        waitFor(() -> shown(pend, "代购群") != null);
        tap(pend.findViewById(R.id.ll_group_name));
        Activity name = start(shadowOf(pend).getNextStartedActivityForResult().intent);
        // The name page opens with the current name filled in.
        assertEquals("代购群", ((TextView) name.findViewById(R.id.et_group_name)).getText().toString());
        // the back mark asks first: 继续编辑 stays on the page, 退出 leaves it
        type(name, R.id.et_group_name, "好物群");
        tap(name, R.id.rl_finish);
        // The exit dialog is the latest one shown; its 继续编辑 choice keeps the page open with the
        // edit kept.
        tap(shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "继续编辑"));
        assertTrue(!name.isFinishing());
        type(name, R.id.et_group_name, "好物分享群");
        tap(name, R.id.rl_finish);
        tap(shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "退出"));
        // 退出 leaves the page; nothing is sent back to pend.
        assertTrue(name.isFinishing());
    }

    @Test
    public void refusedGroupsDescriptionChangedOnItsOwnPageAndSentAgain() throws Exception {
        State.User me = signedIn("gil");
        State.Group g = refused("跑团", me, "周末跑步", "群描述不完整");
        GroupsPendActivity pend = (GroupsPendActivity) start(GroupsPendActivity.class, "groupId", g.gid);
        waitFor(() -> shown(pend, "周末跑步") != null);
        // the description's page opens with it, takes the new one and hands it back
        tap(pend.findViewById(R.id.rl_group_description));
        Intent toDesc = shadowOf(pend).getNextStartedActivityForResult().intent;
        Activity desc = start(toDesc);
        assertEquals("周末跑步", ((TextView) desc.findViewById(R.id.et_group_description)).getText().toString());
        type(desc, R.id.et_group_description, "每周六环湖跑十公里");
        tap(desc.findViewById(R.id.btn_sure));
        assertTrue(desc.isFinishing());
        // As with the name, the result is handed back to pend by hand.
        shadowOf(pend).receiveResult(toDesc, shadowOf(desc).getResultCode(), shadowOf(desc).getResultIntent());
        // pend shows the new description before anything is sent.
        assertNotNull(shown(pend, "每周六环湖跑十公里"));

        sentAgain(pend, g);
        assertEquals("每周六环湖跑十公里", g.desc);
    }

    @Test
    public void memberAddedFromTheFollowedPeople() throws Exception {
        State.User owner = signedIn("dan");
        State.User eva = user("eva");
        State.User fay = user("fay");
        owner.follows.add(eva.id);
        // Both eva and fay are followed and so listed; only fay is picked, so eva must stay out.
        owner.follows.add(fay.id);
        State.Group g = group("登山队", owner);
        // the owner's group page: its member grid ends with an add button
        GroupDetailActivity detail = (GroupDetailActivity) start(GroupDetailActivity.class, "eid", g.imId);
        waitFor(() -> detail.groupDetail != null);
        // The owner's grid ends with an add button; its holder class finds it.
        tap(gridButton(detail, GroupDetailAdapter.AddViewHolder.class));
        GroupMemberAddActivity add = (GroupMemberAddActivity) next();
        ViewGroup list = add.findViewById(R.id.listview);
        View[] row = new View[1];
        waitFor(() -> (row[0] = rowOf(list, "fay")) != null);
        tap(row[0]);
        tap(add.findViewById(R.id.tv_add));
        waitFor(add::isFinishing);
        // The membership is checked on the server.
        assertTrue(g.members.contains(fay.id));
        assertTrue(!g.members.contains(eva.id));
        // the group page shows the new member
        assertEquals("fay", detail.adapter.getData().get(1).getNickname());
    }

    @Test
    public void memberPickersReadTitleListThenButtonAndLeaveByTheirBackMark() throws Exception {
        State.User owner = signedIn("kai");
        State.User lin = user("lin");
        owner.follows.add(lin.id);
        State.Group g = group("摄影群", owner, user("mia"));
        GroupDetailActivity detail = (GroupDetailActivity) start(GroupDetailActivity.class, "eid", g.imId);
        waitFor(() -> detail.groupDetail != null);
        tap(gridButton(detail, GroupDetailAdapter.AddViewHolder.class));
        GroupMemberAddActivity add = (GroupMemberAddActivity) next();
        ViewGroup people = add.findViewById(R.id.listview);
        waitFor(() -> rowOf(people, "lin") != null);
        // Read top to bottom: the title, the search box, the followed person, then the add button.
        readDown(shown(add, "添加群成员"), add.findViewById(R.id.et_search_item), rowOf(people, "lin"), add.findViewById(R.id.tv_add));
        tap(add, R.id.imv_finish);
        assertTrue(add.isFinishing());
        // The remove button sits in the same grid, so the group page is reused after the add page
        // closes.
        tap(gridButton(detail, GroupDetailAdapter.SubtractViewHolder.class));
        GroupMemberDeleteActivity del = (GroupMemberDeleteActivity) next();
        ViewGroup members = del.findViewById(R.id.listview);
        waitFor(() -> rowOf(members, "mia") != null);
        readDown(shown(del, "删除群成员"), rowOf(members, "mia"), del.findViewById(R.id.tv_add));
        tap(del, R.id.imv_finish);
        assertTrue(del.isFinishing());
    }

    @Test
    public void memberRemovedByTheOwner() throws Exception {
        State.User owner = signedIn("gus");
        State.User hal = user("hal");
        State.User ivy = user("ivy");
        // Three members, owner first; removing hal leaves two.
        State.Group g = group("钓鱼群", owner, hal, ivy);
        // the owner's group page: its member grid ends with a remove button
        GroupDetailActivity detail = (GroupDetailActivity) start(GroupDetailActivity.class, "eid", g.imId);
        waitFor(() -> detail.groupDetail != null);
        tap(gridButton(detail, GroupDetailAdapter.SubtractViewHolder.class));
        GroupMemberDeleteActivity del = (GroupMemberDeleteActivity) next();
        ViewGroup list = del.findViewById(R.id.listview);
        View[] row = new View[1];
        waitFor(() -> (row[0] = rowOf(list, "hal")) != null);
        tap(row[0]);
        tap(del.findViewById(R.id.tv_add));
        // Removing asks first; the delete page's dialog must be confirmed.
        tap(del.dialog.getOkButton());
        waitFor(del::isFinishing);
        assertTrue(!g.members.contains(hal.id));
        assertTrue(g.members.contains(ivy.id));
        // the group page no longer shows hal
        assertEquals(2, detail.adapter.getData().size());
        // ivy moves up to index 1, the slot hal held.
        assertEquals("ivy", detail.adapter.getData().get(1).getNickname());
    }

    @Test
    public void joinRequestedFromTheGroupPageThenApprovedByTheOwner() throws Exception {
        State.User owner = signedIn("jon");
        // kim, signed in last, is the applicant.
        State.User kim = signedIn("kim");
        State.Group g = group("摄影爱好者", owner);
        // the group's join page (as a group link or the group list opens it); the group needs its owner's check
        Activity confirm = start(JoinGroupConfirmActivity.class, "gid", g.gid);
        TextView shownName = confirm.findViewById(R.id.tv_group_name);
        // The join button is tapped only once the group name has loaded.
        waitFor(() -> "摄影爱好者".contentEquals(shownName.getText()));
        tap(confirm.findViewById(R.id.btn_join));
        Activity apply = next();
        assertEquals(ApplyAddGroupActivity.class, apply.getClass());
        type(apply, R.id.et_reason, "我喜欢拍照");
        tap(apply.findViewById(R.id.btn_commit));
        waitFor(apply::isFinishing);
        // kim's application is the only one in the state.
        State.Apply a = s.applies.values().iterator().next();
        assertEquals(kim.id, a.uid);
        // Still 0 and kim is not yet a member: the group checks who joins.
        assertEquals(0, a.status);
        assertTrue(!g.members.contains(kim.id));

        // the owner opens the application from the group notices and agrees
        signedIn("jon");
        // The check page is opened by the application's id.
        Activity check = start(AddGroupCheckActivity.class, "APPLY_ID", a.id);
        TextView reason = check.findViewById(R.id.tv_apply_reason);
        waitFor(() -> "我喜欢拍照".contentEquals(reason.getText()));
        tap(check.findViewById(R.id.btn_agree));
        waitFor(check::isFinishing);
        // After agreeing, the application reads 1 and kim is a member.
        assertEquals(1, a.status);
        assertTrue(g.members.contains(kim.id));
    }

    @Test
    public void joinPageReadsTheGroupAboveItsJoinButton() throws Exception {
        State.User owner = signedIn("amy");
        State.Group g = group("书法社", owner);
        g.desc = "每周练字";
        signedIn("ben");
        Activity confirm = start(JoinGroupConfirmActivity.class, "gid", g.gid);
        waitFor(() -> shown(confirm, "书法社") != null);
        readDown(shown(confirm, "加入群聊"), confirm.findViewById(R.id.iv_group), shown(confirm, "书法社"), shown(confirm, "每周练字"),
                shown(confirm, "共1人"), shown(confirm, "加入"));
    }

    @Test
    public void applyPageReadsTheTipsAndReasonAboveItsSendButton() throws Exception {
        State.User owner = signedIn("cal");
        State.Group g = group("读诗会", owner);
        signedIn("dee");
        // as GroupJoinHelper opens it for a group that checks who joins
        Activity apply = start(ApplyAddGroupActivity.class, "add_gid", g.gid, "add_tips", "请写下你最爱的一首诗");
        readDown(shown(apply, "申请加群"), shown(apply, "请写下你最爱的一首诗"), shown(apply, "申请理由"), apply.findViewById(R.id.et_reason),
                shown(apply, "发送申请"));
    }

    @Test
    public void refusedGroupPageReadsTheReasonAndRowsAboveItsButtonsAndGoesBack() throws Exception {
        State.User me = signedIn("eli");
        State.Group g = group("拼车群", me);
        g.desc = "上下班拼车";
        g.status = 2;
        g.reviewText = "群描述不完整";
        GroupsPendActivity pend = (GroupsPendActivity) start(GroupsPendActivity.class, "groupId", g.gid);
        waitFor(() -> shown(pend, "群描述不完整") != null);
        // The review text sits under the title and above the avatar, the name and the description,
        // with both buttons at the bottom.
        readDown(shown(pend, "群设置"), shown(pend, "群描述不完整"), pend.findViewById(R.id.iv_group_avatar), shown(pend, "拼车群"),
                shown(pend, "上下班拼车"), shown(pend, "重新提交"), shown(pend, "删除"));
        tap(pend.findViewById(R.id.rl_finish));
        assertTrue(pend.isFinishing());
    }

    @Test
    public void mentionNoticesListed() throws Exception {
        State.User me = signedIn("lea");
        State.User max = user("max");
        // One mention notice for lea from max.
        s.notice(me.id, max.id, "at", "@lea 一起来看看", 1, 0);
        Activity at = start(MessageAtActivity.class);
        RecyclerView list = at.findViewById(R.id.recyclerView);
        // The test passes once max's row appears.
        waitFor(() -> rowOf(list, "max") != null);
    }

    @Test
    public void emptyMentionPageKeepsItsTitleBar() throws Exception {
        signedIn("lia");
        Activity at = start(MessageAtActivity.class);
        View screen = at.getWindow().getDecorView();
        // find is used because the empty text lies on the laid-out screen rather than in the list.
        waitFor(() -> find(layout(screen), "没有好友提到你") != null);
        // a finger on the middle of the back mark reaches it: the empty page starts under the title bar
        fingerOn(screen, at.findViewById(R.id.rl_finish));
        waitFor(at::isFinishing);
    }

    @Test
    public void emptyLikePageKeepsItsFilterBar() throws Exception {
        signedIn("lia");
        Activity likes = start(MessageLikeActivity.class);
        View screen = likes.getWindow().getDecorView();
        waitFor(() -> find(layout(screen), "暂无内容") != null);
        // a finger on 筛选 reaches it (the empty page starts under the filter bar): the time choices open
        fingerOn(screen, likes.findViewById(R.id.tv_choose_time));
        // The zhezhao view becomes visible when the time choices open.
        waitFor(() -> likes.findViewById(R.id.zhezhao).getVisibility() == View.VISIBLE);
    }

    @Test
    public void likeNoticesListed() throws Exception {
        State.User me = signedIn("ned");
        State.User ola = user("ola");
        State.User pat = user("pat");
        s.notice(me.id, pat.id, "like", "去年的帖", 1, 0);
        // 40 × 86,400,000 ms is 3,456,000,000 ms; the L keeps the product a long, since as an int
        // it would overflow past 2,147,483,647.
        s.notices.get(s.notices.size() - 1).created -= 40 * 86400000L;
        s.notice(me.id, ola.id, "like", "我的新帖", 1, 0);
        Activity likes = start(MessageLikeActivity.class);
        RecyclerView list = likes.findViewById(R.id.recyclerView);
        waitFor(() -> rowOf(list, "ola") != null);
        // the page shows the last 30 days' likes
        assertEquals(null, rowOf(list, "pat"));
    }

    @Test
    public void groupNameAndDescriptionEditedFromTheGroupPageAreKept() throws Exception {
        State.User owner = signedIn("pam");
        State.Group g = group("跑步群", owner);
        g.cover = server.getBaseUrl() + "files/cover.png";
        g.desc = "每天五公里";
        GroupDetailActivity detail = (GroupDetailActivity) start(GroupDetailActivity.class, "eid", g.imId);
        waitFor(() -> detail.groupDetail != null);
        tap(detail.findViewById(R.id.btn_edit));
        Activity edit = next();
        assertEquals(GroupEditInfoActivity.class, edit.getClass());
        type(edit, R.id.et_group_name, "夜跑群");
        type(edit, R.id.et_group_description, "每晚十公里");
        // The edit page sends nothing directly; it starts the upload service.
        tap(edit.findViewById(R.id.btn_commit));
        // the page hands the change to the upload service, which sends it
        final Intent[] job = new Intent[1];
        // The same capture of the started service as in sentAgain.
        waitFor(() -> (job[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null);
        Robolectric.buildService(UpLoadService.class, job[0]).create().startCommand(0, 1);
        // The name is waited for; the description goes in the same job, so it is asserted straight
        // after.
        waitFor(() -> "夜跑群".equals(g.name));
        assertEquals("每晚十公里", g.desc);
    }

    @Test
    public void blacklistToggledFromTheChatDetails() throws Exception {
        State.User me = signedIn("quy");
        State.User rex = user("rex");
        // Following rex makes the details show 设置备注名.
        me.follows.add(rex.id);
        // a chat with rex; its top-right button opens the details
        ChatActivity chat = (ChatActivity) start(new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("uid", String.valueOf(rex.id)).putExtra("nickname", "rex"));
        // Details open only once the chat knows the relation, so the tap waits for isFollowed.
        waitFor(() -> chat.isFollowed);
        tap(chat.btn_more_detail);
        Activity details = next();
        assertEquals(ChatDetailActivity.class, details.getClass());
        // the title on top over the rows; 设置备注名 for a followed person; the switch sits in the 加入黑名单 row, off
        layout(details.getWindow().getDecorView());
        assertNotNull(shown(details, "设置备注名"));
        assertTrue(top(shown(details, "聊天详情")) < top(details.findViewById(R.id.rel_home)));
        assertTrue(top(details.findViewById(R.id.rel_home)) < top(details.findViewById(R.id.rel_black)));
        // The off switch must be a child of the 加入黑名单 row, not just near it.
        assertEquals(details.findViewById(R.id.rel_black), details.findViewById(R.id.imv_close).getParent());
        assertTrue(details.findViewById(R.id.imv_close).isShown());
        tap(details.findViewById(R.id.rel_black));
        // The blacklist is checked on the server before the switch is checked on screen.
        waitFor(() -> me.blacklist.contains(rex.id));
        waitFor(() -> details.findViewById(R.id.imv_open).getVisibility() == View.VISIBLE);
        // back in the chat, its top bar says rex is blacklisted
        shadowOf(chat).receiveResult(details.getIntent(), shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
        assertTrue(chat.findViewById(R.id.tv_blacked).isShown());
        // A second tap on the row takes rex off the blacklist again.
        tap(details.findViewById(R.id.rel_black));
        waitFor(() -> !me.blacklist.contains(rex.id));
    }

    @Test
    public void chatDetailsWaitForTheRelationWithTheOtherPerson() throws Exception {
        State.User me = signedIn("ida");
        State.User rex = user("rex");
        me.follows.add(rex.id);
        // rex is both followed and blacklisted, so both shows can be checked once the relation
        // arrives.
        me.blacklist.add(rex.id);
        // The server's private routes object is reached by reflection.
        java.lang.reflect.Field routes = StubServer.class.getDeclaredField("routes");
        routes.setAccessible(true);
        ChatActivity chat;
        // the server holds its answers (it answers one request at a time): 详情 tapped before the relation came
        synchronized (routes.get(server)) {
            chat = (ChatActivity) start(new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                    .putExtra("uid", String.valueOf(rex.id)).putExtra("nickname", "rex"));
            tap(chat.btn_more_detail);
            // Tapped too early, the chat shows a toast and opens nothing.
            assertEquals("加载中…", ShadowToast.getTextOfLatestToast());
            assertEquals(null, shadowOf(chat).getNextStartedActivity());
        }
        // Once the block ends the server answers; the second tap waits for the blacklist flag.
        waitFor(() -> chat.isBlacked);
        tap(chat.btn_more_detail);
        Activity details = next();
        // rex is followed (设置备注名) and blacklisted (the switch on)
        assertNotNull(shown(details, "设置备注名"));
        assertTrue(details.findViewById(R.id.imv_open).isShown());
    }

    @Test
    public void groupsSearchedByName() throws Exception {
        State.User me = signedIn("sue");
        group("围棋社", me);
        group("象棋社", me);
        group("登山群", me);
        Activity groups = start(GroupsActivity.class);
        RecyclerView all = groups.findViewById(R.id.recyclerView);
        waitFor(() -> rowOf(all, "登山群") != null);
        tap(groups.findViewById(R.id.rl_search_group));
        // the search goes out half a second after the typing
        type(groups, R.id.et_search, "棋");
        RecyclerView found = groups.findViewById(R.id.search_recyclerView);
        waitFor(() -> rowOf(found, "围棋社") != null && rowOf(found, "象棋社") != null);
        // Only names containing the typed character match.
        assertEquals(null, rowOf(found, "登山群"));
    }

    @Test
    public void greetingsListedThenCleared() throws Exception {
        State.User me = signedIn("tom");
        State.User uma = user("uma");
        // A greeting notice from uma to tom.
        s.notice(me.id, uma.id, "hi", "uma 向你打招呼", 3, uma.id);
        ChatFriendActivity hi = (ChatFriendActivity) start(ChatFriendActivity.class);
        RecyclerView list = hi.findViewById(R.id.recyclerView);
        waitFor(() -> rowOf(list, "uma") != null);
        tap(hi.findViewById(R.id.tv_clear));
        tap(hi.clearDialog.getOkButton());
        // Clearing removes every notice for the user from the server, not only the one shown.
        waitFor(() -> s.notices.stream().noneMatch(n -> n.uid == me.id));
    }

    @Test
    public void threadSharedToARecentChatArrivesThere() throws Exception {
        State.User me = signedIn("wes");
        State.User xia = user("xia");
        // a chat with xia, from the chat screen
        ChatActivity chat = (ChatActivity) start(new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("uid", String.valueOf(xia.id)).putExtra("nickname", "xia"));
        chat.mEditTextContent.setText("在吗");
        // A message sent first makes xia one of the recent chats the share page lists.
        chat.buttonSend.performClick();
        waitFor(() -> s.messages.stream().anyMatch(m -> m.to == xia.id));

        // a thread's share menu opens the recent chats; the user picks xia and confirms
        ShareEntity thread = new ShareEntity("7", "周末去哪玩", server.getBaseUrl() + "thread/7", "湖边露营攻略", "", 0, 0, "");
        Activity recent = start(new Intent(RuntimeEnvironment.getApplication(), ChatRecentlyActivity.class).putExtra("entity", thread));
        RecyclerView list = recent.findViewById(R.id.recyclerView);
        View[] row = new View[1];
        waitFor(() -> (row[0] = rowOf(list, "xia")) != null);
        tap(row[0]);
        // Picking a chat opens a two-button dialog; its OK button sends the share.
        Custom2btnDialog confirm = (Custom2btnDialog) ShadowDialog.getLatestDialog();
        tap(confirm.getOkButton());
        // The share reaches xia as a message from me whose ext carries the thread title.
        waitFor(() -> s.messages.stream().anyMatch(m -> m.to == xia.id && m.from == me.id && m.ext.contains("周末去哪玩")));

        // a poster share (share type 2) without a picture lists the recent chats too
        ShareEntity poster = new ShareEntity("7", "周末去哪玩", server.getBaseUrl() + "thread/7", "湖边露营攻略", null, 0, 2, "");
        Activity again = start(new Intent(RuntimeEnvironment.getApplication(), ChatRecentlyActivity.class).putExtra("entity", poster));
        RecyclerView chats = again.findViewById(R.id.recyclerView);
        waitFor(() -> rowOf(chats, "xia") != null);

        // sent with the network gone, the share is told as failed
        server.stop();
        tap(rowOf(chats, "xia"));
        tap(((Custom2btnDialog) ShadowDialog.getLatestDialog()).getOkButton());
        // The failure reaches the user as a toast.
        waitFor(() -> "发送失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void recentChatsSearchFoldsTheExtraContactsOfANewWord() throws Exception {
        State.User me = signedIn("ada");
        for (int i = 1; i <= 7; i++) {
            // Seven followed users, tom1 to tom7, all match both search words below.
            me.follows.add(user("tom" + i).id);
        }
        ShareEntity thread = new ShareEntity("7", "周末去哪玩", server.getBaseUrl() + "thread/7", "湖边露营攻略", "", 0, 0, "");
        ChatRecentlyActivity recent = (ChatRecentlyActivity) start(new Intent(RuntimeEnvironment.getApplication(), ChatRecentlyActivity.class).putExtra("entity", thread));
        com.ixtavik.forum.wedgit.SearchRecyclerView search = recent.searchRecyclerView;
        // The search waits until its contact list holds 8 entries.
        waitFor(() -> search.searchAdapter.contactList.size() == 8);
        // seven contacts match: three shown, the other four behind 更多联系人, opened
        search.searchEditText.setText("tom");
        // Folded: 4 items, three contacts and the way to the other four.
        waitFor(() -> search.searchAdapter.getItemCount() == 4);
        tap(waitForText(search, "更多联系人"));
        assertEquals(8, search.searchAdapter.getItemCount());
        // a new word starts folded again, and 更多联系人 opens its own four
        search.searchEditText.setText("to");
        waitFor(() -> search.searchAdapter.getItemCount() == 4);
        tap(waitForText(search, "更多联系人"));
        assertEquals(8, search.searchAdapter.getItemCount());
    }

    @Test
    public void groupChatClearedRightAfterTwoMessagesStaysEmpty() throws Exception {
        // the next fetch of messages comes after the clear (as when it is cleared within the fetch's two seconds)
        long interval = ImWebSocketConnector.pollInterval;
        // Polls are pushed out to 600,000 ms (ten minutes), so no timed fetch runs before the
        // clear.
        ImWebSocketConnector.pollInterval = 600000;
        try {
            State.User me = signedIn("yan");
            State.User zoe = user("zoe");
            State.Group g = group("读书会", zoe, me);
            Intent open = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("chatType", 2)
                    .putExtra("nickname", g.name).putExtra("uid", g.imId);
            ChatActivity chat = (ChatActivity) start(open);
            // The connection is open before anything is sent.
            waitFor(() -> ImWebSocketConnector.getConnectionState() == ImWebSocketConnector.STATE_OPEN);
            for (String line : new String[]{"第一条", "第二条"}) {
                chat.mEditTextContent.setText(line);
                chat.buttonSend.performClick();
            }
            // both sent (the server's ids in place)
            waitFor(() -> ImManager.INSTANCE.getConversation(g.imId, 2).getMessageList().stream()
                    .filter(m -> m.getSend_status() == 2).count() == 2);

            // 群组设置 → 清空聊天记录 → 确定
            chat.btn_more_detail.performClick();
            // The chat's detail button opens the group page, where the clear is done.
            GroupDetailActivity detail = (GroupDetailActivity) next();
            tap(detail, R.id.tv_clear_conversion);
            tap(((Custom2btnDialog) ShadowDialog.getLatestDialog()).getOkButton());

            // zoe says something; the next fetch brings it, and the chat opened again shows it and not the cleared messages
            State.Message next = new State.Message();
            next.id = s.nextId();
            next.from = zoe.id;
            next.gid = g.gid;
            next.content = "欢迎新朋友";
            // Added straight to the server state, as if zoe had sent it.
            s.messages.add(next);
            // The connection is cycled so a fetch comes now, without waiting out the long
            // interval.
            ImWebSocketConnector.INSTANCE.disconnect();
            ImWebSocketConnector.INSTANCE.connect();
            ChatActivity again = (ChatActivity) start(open);
            waitFor(() -> has(again.recyclerView, "欢迎新朋友"));
            // Only zoe's message shows; the two cleared ones are not brought back by the fetch.
            assertTrue(!has(again.recyclerView, "第一条") && !has(again.recyclerView, "第二条"));
        } finally {
            // Restored in finally so that later tests poll at the usual rate even if this one
            // fails.
            ImWebSocketConnector.pollInterval = interval;
        }
    }

    @Test
    public void serviceAccountsListedAndOpenTheirChat() throws Exception {
        signedIn("yan");
        State.User desk = user("客服小助手");
        // The user is added to the server's service accounts, so the list shows them.
        s.serviceAccounts.add(desk.id);
        Activity accounts = start(ServiceAccountListActivity.class);
        RecyclerView list = accounts.findViewById(R.id.recyclerView);
        View[] row = new View[1];
        waitFor(() -> (row[0] = rowOf(list, "客服小助手")) != null);
        tap(row[0]);
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat opens by the account's user id, as a string.
        assertEquals(String.valueOf(desk.id), chat.getStringExtra("uid"));
    }
}
