package com.ixtavik.forum.activity.Chat;

import static com.ixtavik.forum.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.ixtavik.forum.R;
import com.ixtavik.forum.Screens;
import com.ixtavik.forum.StartProgram;
import com.quadalio.qfim.core.AccountManager;
import com.quadalio.qfim.core.ImManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;

import im.cache.ImMessageCache;
import stubserver.State;
import stubserver.StubServer;

/** Chat screens opened with their callers' extras: a chat holding voice messages, a received card or a received video, the incoming voice call. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class ChatExtrasScreensTest {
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
        AccountManager.logout();
        server.stop();
    }

    private State.Message message(State.User from, State.User to, String type, String content) {
        State.Message m = new State.Message();
        m.id = s.nextId();
        m.from = from.id;
        m.to = to.id;
        m.type = type;
        m.content = content;
        s.messages.add(m);
        return m;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void chatWithVoiceMessagesShowsThem() throws Exception {
        // both sides with an avatar of their own
        user("vera").avatar = picture("vera.png", 0xFF0000);
        State.User me = signedIn("vera");
        State.User xia = user("xia");
        xia.avatar = picture("xia.png", 0x0000FF);
        message(xia, me, "audio", "{\"url\":\"" + server.getBaseUrl() + "files/a.amr\",\"length\":5}");
        message(me, xia, "audio", "{\"url\":\"" + server.getBaseUrl() + "files/b.amr\",\"length\":12}");
        AccountManager.login();
        waitFor(() -> ImManager.INSTANCE.getMessageNum(String.valueOf(xia.id)) == 2);
        // the chat as the contact list opens it
        ChatActivity chat = (ChatActivity) start(new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("uid", String.valueOf(xia.id)).putExtra("nickname", "xia").putExtra("headimagename", ""));
        RecyclerView list = chat.findViewById(R.id.recyclerView);
        // both bubbles show their length (the rows lay out: the avatar and bubble sit in RelativeLayouts as the adapter needs)
        waitFor(() -> rowOf(layout(list), "5\"") != null && rowOf(list, "12\"") != null);
        // the received one beside its sender's avatar, the sent one beside one's own
        waitFor(() -> middleOf(rowOf(list, "5\"").findViewById(R.id.iv_userhead)) == Color.BLUE
                && middleOf(rowOf(list, "12\"").findViewById(R.id.sdv_head)) == Color.RED);
    }

    @Test
    public void aReceivedCardReadsItsPictureTitleAndWordsAboveItsBottomWordsAndOpensItsLink() throws Exception {
        // a third user first, so the signed-in user has an IM id (IM store, last message seen) of its own among these tests
        user("店员");
        State.User shop = user("花店");
        State.User me = signedIn("yul");
        String link = server.getBaseUrl() + "wap/gift";
        State.Message card = message(shop, me, "txt", "[礼物]");
        card.ext = "{\"card\":{\"title\":\"玫瑰花\",\"desc\":\"价值10金币\",\"right\":\"+10魅力\",\"bottom\":\"查看我的礼物\",\"url\":\""
                + link + "\",\"type\":0}}";
        AccountManager.login();
        waitFor(() -> ImManager.INSTANCE.hasMessage(String.valueOf(card.id)));
        ChatActivity chat = (ChatActivity) start(new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("uid", String.valueOf(shop.id)).putExtra("nickname", "花店").putExtra("headimagename", ""));
        RecyclerView list = chat.findViewById(R.id.recyclerView);
        waitFor(() -> rowOf(layout(list), "玫瑰花") != null);
        View row = rowOf(list, "玫瑰花");
        readDown(shown(row, "玫瑰花"), shown(row, "价值10金币"), shown(row, "查看我的礼物"));
        // the picture at the left of the title, the right-hand words at its right
        int[] picture = new int[2], title = new int[2], right = new int[2];
        row.findViewById(R.id.iv_receive_Picture).getLocationOnScreen(picture);
        shown(row, "玫瑰花").getLocationOnScreen(title);
        shown(row, "+10魅力").getLocationOnScreen(right);
        assertTrue(picture[0] < title[0] && title[0] < right[0]);
        tap(row.findViewById(R.id.row_recv_pic));
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(String.valueOf(opened.getExtras()).contains(link));
    }

    @Test
    public void aReceivedVideoGoneFromTheServerIsNotSavedToTheGallery() throws Exception {
        // two users first, so the signed-in user has an IM id of its own among these tests
        user("甲");
        user("乙");
        State.User xia = user("xia");
        State.User me = signedIn("zoe");
        State.Message clip = message(xia, me, "video", "{\"url\":\"" + server.getBaseUrl()
                + "files/gone.mp4\",\"cover\":\"\",\"width\":320,\"height\":240,\"length\":5,\"size\":1024}");
        AccountManager.login();
        waitFor(() -> ImManager.INSTANCE.hasMessage(String.valueOf(clip.id)));
        // the program's folders (the video is fetched into its cache there), as its late start sets them
        app.settings.AppConfig.initDirectories();
        ShadowContentResolver device = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        device.setNextDatabaseIdForInserts(0);
        ByteArrayOutputStream gallery = new ByteArrayOutputStream();
        device.registerOutputStream(Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "1"), gallery);
        ChatActivity chat = (ChatActivity) start(new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("uid", String.valueOf(xia.id)).putExtra("nickname", "xia").putExtra("headimagename", ""));
        RecyclerView list = chat.findViewById(R.id.recyclerView);
        View[] cover = new View[1];
        waitFor(() -> (cover[0] = layout(list).findViewById(R.id.sdv_cover)) != null);
        // its menu's 保存: the server answers 404, so nothing reaches the gallery
        assertTrue(cover[0].performLongClick());
        tap(shown(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "保存"));
        waitFor(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, gallery.size());
    }

    @Test
    public void incomingVoiceCallAnsweredIsRecorded() throws Exception {
        // the caller made first, so the signed-in user has another IM id (IM store, last message seen) than in the other test
        State.User xia = user("xia");
        State.User me = signedIn("wim");
        State.Message call = message(xia, me, "txt", "语音通话");
        AccountManager.login();
        waitFor(() -> ImManager.INSTANCE.hasMessage(String.valueOf(call.id)));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        JSONObject show = new JSONObject();
        show.put("title", "邀请你语音通话");
        JSONObject data = new JSONObject();
        data.put("showData", show);
        data.put("from_uid", String.valueOf(xia.id));
        data.put("from_nickname", "xia");
        VoiceCallMsgActivity screen = (VoiceCallMsgActivity) start(VoiceCallMsgActivity.class,
                "data", data.toJSONString(), "msgId", String.valueOf(call.id), "toEaseId", String.valueOf(xia.id));
        assertNotNull(shown(screen, "xia"));
        assertNotNull(shown(screen, "邀请你语音通话"));
        tap(screen.findViewById(R.id.answer_voice_call_chat));
        assertEquals("已接听对方呼叫", ImMessageCache.INSTANCE.getMessageById(String.valueOf(call.id)).getContent());
    }
}
