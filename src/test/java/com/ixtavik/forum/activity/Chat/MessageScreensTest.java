package com.ixtavik.forum.activity.Chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.StartProgram;
import com.ixtavik.forum.activity.My.wallet.MyAssetDetailActivity;
import com.ixtavik.forum.activity.My.wallet.MyWalletDetailActivity;
import com.ixtavik.forum.base.retrofit.HostManager;
import com.qianfanyun.base.entity.BaseEntity;
import com.quadalio.qfim.core.AccountManager;
import com.wangjing.dbhelper.model.UserDataEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.api.LoginApi;
import im.cache.ImMessageCache;
import net.ApiClient;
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
        server = new StubServer(0);
        server.start();
        // the app reaches it through its own host setting (a free port: tests may run side by side)
        HostManager.updateHost(server.getBaseUrl());
    }

    @After
    public void stopServer() throws InterruptedException {
        StartProgram.settle();
        // the IM core stops fetching messages, as on logout
        AccountManager.logout();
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
        waitFor(() -> shows(chat.recyclerView, "你好 ivan"));

        // ivan's answer arrives at the server
        State.Message answer = new State.Message();
        answer.id = state.nextId();
        answer.from = ivan.getUser_id();
        answer.to = hana.getUser_id();
        answer.content = "你好 hana";
        state.messages.add(answer);
        waitFor(() -> shows(chat.recyclerView, "你好 hana"));
        // the IM core keeps both in its database
        assertEquals(2, ImMessageCache.INSTANCE.queryMessagesPage(String.valueOf(ivan.getUser_id()), Long.MIN_VALUE, 10).size());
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
        waitFor(() -> shows(notices.findViewById(R.id.recyclerView), "去公园"));
        assertTrue(shows(notices.findViewById(R.id.recyclerView), "bob"));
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
        waitFor(() -> shows(records.getWindow().getDecorView(), "充值"));
    }

    // ------------------------------------------------------------------ helpers

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** registers through the program's own LoginApi and signs in as the app does after login */
    private static UserDataEntity signUp(String name) throws Exception {
        Map<String, Object> map = new HashMap<>();
        map.put("username", name);
        map.put("password", android.util.Base64.encodeToString(("pw-" + name).getBytes(), android.util.Base64.DEFAULT));
        map.put("encode", 1);
        BaseEntity<UserDataEntity> body = ApiClient.getInstance().create(LoginApi.class).register(map).execute().body();
        UserManager.getInstance().setUserDataEntity(body.getData());
        return body.getData();
    }

    /** runs the main looper until the condition holds (requests and polls run on their own threads) */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(50);
        }
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (shows(g.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
