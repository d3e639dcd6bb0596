package com.ixtavik.forum.activity.Chat;

import static com.ixtavik.forum.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.Screens;
import com.ixtavik.forum.StartProgram;
import com.ixtavik.forum.activity.My.wallet.MyAssetDetailActivity;
import com.ixtavik.forum.activity.My.wallet.MyWalletDetailActivity;
import com.ixtavik.forum.activity.Setting.ManagerAccountActivity;
import com.ixtavik.forum.qfim.sync.SyncHxManager;
import com.quadalio.qfim.core.AccountManager;
import com.quadalio.qfim.core.ImManager;
import com.wangjing.dbhelper.model.UserDataEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;

import im.cache.ImMessageCache;
import im.db.ImDatabaseManager;
import session.UserManager;
import stubserver.State;
import stubserver.StubServer;

/** The chat, notice and wallet screens, each doing its job against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class MessageScreensTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = Screens.startServer();
    }

    @After
    public void stopServer() throws InterruptedException {
        StartProgram.settle();
        // the IM core stops fetching messages, as on logout, and holds no account's store open, as in a new process (it is
        // one object for all tests of the run)
        AccountManager.logout();
        ImMessageCache.INSTANCE.setImId("");
        ImDatabaseManager.closeDatabase();
        server.stop();
    }

    @Test
    public void chatScreenSendsAMessageAndShowsTheOtherSidesAnswer() throws Exception {
        UserDataEntity ivan = signUp("ivan");
        UserDataEntity hana = signUp("hana");
        Intent intent = new Intent(app(), ChatActivity.class).putExtra("uid", String.valueOf(ivan.getUser_id()))
                .putExtra("nickname", "ivan");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        chat.mEditTextContent.setText("你好 ivan");
        chat.buttonSend.performClick();
        State state = server.getState();
        waitFor(() -> state.messages.stream().anyMatch(m -> m.to == ivan.getUser_id() && m.content.equals("你好 ivan")));
        waitFor(() -> has(chat.recyclerView, "你好 ivan"));

        // ivan's answer arrives at the server
        State.Message answer = new State.Message();
        answer.id = state.nextId();
        answer.from = ivan.getUser_id();
        answer.to = hana.getUser_id();
        answer.content = "你好 hana";
        state.messages.add(answer);
        waitFor(() -> has(chat.recyclerView, "你好 hana"));
        // the IM core keeps both in its database
        assertEquals(2, ImMessageCache.INSTANCE.queryMessagesPage(String.valueOf(ivan.getUser_id()), Long.MIN_VALUE, 10).size());
    }

    @Test
    public void aMessageFetchedBeforeItsSendIsAnsweredShowsOnce() throws Exception {
        UserDataEntity ivan = signUp("ivan");
        signUp("hana");
        Intent intent = new Intent(app(), ChatActivity.class).putExtra("uid", String.valueOf(ivan.getUser_id()))
                .putExtra("nickname", "ivan");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        State state = server.getState();
        // a server id no earlier test left in the IM store (the stand-in counts anew each test)
        for (int i = 0; i < 100000; i++) {
            state.nextId();
        }
        // the IM store held here: the send's swap to the server's id waits after the server stored the
        // message, while a poll fetches it and waits to merge it
        synchronized (ImManager.INSTANCE) {
            chat.mEditTextContent.setText("只发一次");
            chat.buttonSend.performClick();
            waitFor(() -> state.messages.stream().anyMatch(m -> "只发一次".equals(m.content)) && blocked("qfim-send"));
            waitFor(() -> blocked("qfim-poll"));
        }
        waitFor(() -> has(chat.recyclerView, "只发一次"));
        settle(3000);
        assertEquals(1, texts(layout(chat.recyclerView)).stream().filter("只发一次"::equals).count());
    }

    @Test
    public void theNextAccountsMessagesShowNothingOfTheLastAccountsPollOnItsWay() throws Exception {
        State state = server.getState();
        State.User amy = signedIn("amy");
        // bea's registration answer, which signs her in when the program takes it
        UserDataEntity bea = register("bea");
        say(user("yan"), amy, "给 amy 的话");
        say(user("xia"), state.users.get(bea.getUser_id()), "给 bea 的话");
        // the stand-in holds its answers about messages: amy's 消息 fetches hers, she signs out of the IM, and bea
        // signs in and opens 消息
        synchronized (state.messages) {
            start(new Intent(app(), ChatHomeActivity.class));
            waitFor(() -> waitingForMessages() == 1);
            AccountManager.logout();
            com.ixtavik.forum.util.AccountManager.onLoginSuccess(bea);
            start(new Intent(app(), ChatHomeActivity.class));
            waitFor(() -> polls() == 2);
        }
        // amy's fetch has ended once bea's IM polls alone
        waitFor(() -> polls() == 1);
        View list = start(new Intent(app(), ChatHomeActivity.class)).getWindow().getDecorView();
        waitFor(() -> has(list, "给 bea 的话"));
        assertFalse(has(list, "给 amy 的话"));
    }

    @Test
    public void anAccountSwitchedToOnTheAccountsPageReadsOnlyItsOwnMessages() throws Exception {
        // the rest of the start, as StartActivity runs it once the user has agreed to the privacy terms
        ((MyApplication) app()).lateInit();
        // bea signed in once and signed out (设置 → 退出登录); amy signs in and reads her 消息
        State.User bea = signedIn("bea");
        openSettings().logout();
        waitFor(() -> !UserManager.getInstance().isLogin());
        say(user("yan"), signedIn("amy"), "写给 amy");
        ActivityController<ChatHomeActivity> messages = Robolectric.buildActivity(ChatHomeActivity.class).setup();
        View list = messages.get().getWindow().getDecorView();
        waitFor(() -> has(list, "写给 amy"));
        // xia writes to bea; amy switches to bea on 设置 → 账号管理 and comes back to 消息
        say(user("xia"), bea, "写给 bea");
        messages.pause().stop();
        Activity accounts = start(new Intent(app(), ManagerAccountActivity.class));
        View[] row = new View[1];
        waitFor(() -> (row[0] = rowOf(layout(accounts.findViewById(R.id.recyclerView)), "bea")) != null);
        tap(row[0].findViewById(R.id.rl_choose_account));
        waitFor(() -> UserManager.getInstance().getUid() == bea.id);
        messages.restart().resume();
        waitFor(() -> has(list, "写给 bea"));
        assertFalse(has(list, "写给 amy"));
    }

    @Test
    public void aMessagesRowOnTheMessageListNamesItsWriterAndOpensTheirChat() throws Exception {
        State.User amy = signedIn("amy");
        say(user("yan"), amy, "你好 amy");
        View list = start(new Intent(app(), ChatHomeActivity.class)).getWindow().getDecorView();
        waitFor(() -> has(list, "你好 amy"));
        View row = row(find(list, "你好 amy"));
        assertNotNull(shown(row, "yan"));
        tap(row);
        assertNotNull(shown(next().findViewById(R.id.tv_name), "yan"));
    }

    @Test
    public void aGroupMessagesRowOnTheMessageListNamesItsGroupAndOpensItsChat() throws Exception {
        State.User amy = signedIn("amy");
        State.User yan = user("yan");
        State.Group club = group("读书会", yan, amy);
        State.Message m = new State.Message();
        m.id = server.getState().nextId();
        m.from = yan.id;
        m.gid = club.gid;
        m.content = "今晚读书";
        server.getState().messages.add(m);
        View list = start(new Intent(app(), ChatHomeActivity.class)).getWindow().getDecorView();
        waitFor(() -> has(layout(list), "今晚读书"));
        View row = row(find(list, "今晚读书"));
        assertNotNull(shown(row, "读书会"));
        tap(row);
        ChatActivity chat = (ChatActivity) next();
        assertNotNull(shown(chat.tv_name, "读书会"));
        waitFor(() -> has(layout(chat.recyclerView), "今晚读书"));
    }

    @Test
    public void aMessageArrivingWhileTheMessageListIsOpenShowsOnItsRow() throws Exception {
        State.User amy = signedIn("amy");
        State.User yan = user("yan");
        say(yan, amy, "在吗");
        View list = start(new Intent(app(), ChatHomeActivity.class)).getWindow().getDecorView();
        waitFor(() -> has(layout(list), "在吗"));
        say(yan, amy, "明天见");
        waitFor(() -> has(layout(list), "明天见"));
        assertNotNull(shown(row(find(list, "明天见")), "yan"));
    }

    @Test
    public void noticesScreenListsAReplyNotice() throws Exception {
        UserDataEntity bob = signUp("bob");
        UserDataEntity amy = signUp("amy");
        server.getState().notice(amy.getUser_id(), bob.getUser_id(), "reply", "去公园", 1, 0);
        Activity sys = Robolectric.buildActivity(ChatSysMessageActivity.class).setup().get();
        sys.findViewById(R.id.ll_chat_comment).performClick();
        Intent next = shadowOf(sys).getNextStartedActivity();
        Activity notices = Robolectric.buildActivity(MessageCommentNoticeActivity.class, next).setup().get();
        waitFor(() -> has(notices.findViewById(R.id.recyclerView), "去公园"));
        assertTrue(has(notices.findViewById(R.id.recyclerView), "bob"));
    }

    @Test
    public void walletScreenShowsTheBalanceAndItsRecords() throws Exception {
        UserDataEntity jack = signUp("jack");
        // a top-up can't be paid here: the balance and a record are put into the server's state
        server.getState().users.get(jack.getUser_id()).cash = 1234;
        server.getState().record(jack.getUser_id(), 1234, "充值");
        MyWalletDetailActivity wallet = Robolectric.buildActivity(MyWalletDetailActivity.class).setup().get();
        waitFor(() -> wallet.balanceView.getText().toString().contains("12.34"));
        wallet.assetDetailView.performClick();
        Activity records = Robolectric.buildActivity(MyAssetDetailActivity.class, shadowOf(wallet).getNextStartedActivity()).setup().get();
        waitFor(() -> has(records.getWindow().getDecorView(), "充值"));
    }

    @Test
    public void anOldChatStoreWithAMessageWithoutExtrasIsSyncedWhole() throws Exception {
        // the old chat's store on the device: a message with extras and one without
        File dir = new File(app().getFilesDir(), "easemobDB");
        dir.mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(new File(dir, "127.db"), null);
        old.execSQL("CREATE TABLE conversation (id TEXT, type INTEGER)");
        old.execSQL("CREATE TABLE message (msgid TEXT, msgtime INTEGER, msgdirection INTEGER, conversation TEXT, isread INTEGER, status INTEGER, msgbody TEXT, msgtype INTEGER)");
        old.execSQL("INSERT INTO message VALUES ('1', 1000, 0, '128', 1, 2, '{\"from\":\"127\",\"to\":\"128\",\"bodies\":[{\"type\":\"txt\",\"msg\":\"早\"}],\"ext\":[{\"from\":\"yan\"}]}', 0)");
        old.execSQL("INSERT INTO message VALUES ('2', 2000, 0, '128', 1, 2, '{\"from\":\"127\",\"to\":\"128\",\"bodies\":[{\"type\":\"txt\",\"msg\":\"晚安\"}]}', 0)");
        old.close();
        Boolean[] synced = new Boolean[1];
        SyncHxManager.INSTANCE.syncHxDB(app(), ok -> synced[0] = ok);
        waitFor(() -> synced[0] != null);
        assertTrue(synced[0]);
        assertEquals(2, ImMessageCache.INSTANCE.queryMessagesPage("128", Long.MIN_VALUE, 10).size());
    }

    // ------------------------------------------------------------------ helpers

    /** whether the program's thread of that name waits for a lock another thread holds */
    private static boolean blocked(String name) {
        return Thread.getAllStackTraces().keySet().stream()
                .anyMatch(t -> t.getName().equals(name) && t.getState() == Thread.State.BLOCKED);
    }

    /** a message from one user to another, kept on the stand-in */
    private void say(State.User from, State.User to, String text) {
        State.Message m = new State.Message();
        m.id = server.getState().nextId();
        m.from = from.id;
        m.to = to.id;
        m.content = text;
        server.getState().messages.add(m);
    }

    /** how many of the stand-in's answers wait inside a handler (not for their turn) for the messages the test holds */
    private static long waitingForMessages() {
        return Thread.getAllStackTraces().entrySet().stream().filter(e -> e.getKey().getState() == Thread.State.BLOCKED
                && e.getValue().length > 0 && e.getValue()[0].getClassName().equals("stubserver.Routes")
                && !e.getValue()[0].getMethodName().equals("dispatch")).count();
    }

    /** how many IM connections fetch messages (each polls on a thread of its own) */
    private static long polls() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().equals("qfim-poll")).count();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }
}
