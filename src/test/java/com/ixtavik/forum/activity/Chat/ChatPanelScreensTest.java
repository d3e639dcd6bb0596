package com.ixtavik.forum.activity.Chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.StartProgram;
import com.ixtavik.forum.activity.photo.refactor.NewPhotoActivity;
import com.ixtavik.forum.activity.redpacket.SendRedPacketActivity;
import com.ixtavik.forum.base.retrofit.HostManager;
import com.ixtavik.forum.fragment.chat.sendPersonRedPacketFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.MapAddressResultData;
import com.qianfanyun.base.wedgit.expression.ExpressionManager;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import app.api.LoginApi;
import app.router.RouteHelper;
import net.ApiClient;
import session.UserManager;
import stubserver.State;
import stubserver.StubServer;

/** The chat screen's panels: more (picture, location, red packet), emoji and stickers, follow bar, service menu. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class ChatPanelScreensTest {
    private StubServer server;
    private State state;
    /** the device's pictures as MediaStore lists them (path, date, folder, size, duration) */
    private final List<Object[]> media = new java.util.ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = new StubServer(0);
        server.start();
        state = server.getState();
        HostManager.updateHost(server.getBaseUrl());
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
                MatrixCursor c = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_MODIFIED,
                        MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DURATION});
                for (Object[] row : uri.getPath().contains("/video/") ? new java.util.ArrayList<Object[]>() : media) {
                    c.addRow(row);
                }
                return c;
            }

            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public String getType(Uri uri) {
                return null;
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            @Override
            public int delete(Uri uri, String selection, String[] args) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues values, String selection, String[] args) {
                return 0;
            }
        });
    }

    @After
    public void stopServer() throws InterruptedException {
        StartProgram.settle();
        AccountManager.logout();
        server.stop();
    }

    @Test
    public void pictureAndLocationReachTheOtherSide() throws Exception {
        UserDataEntity ivan = signUp("ivan");
        UserDataEntity hana = signUp("hana");
        ChatActivity chat = open(ivan);
        // the more panel's 图片 opens the picker; a picture of the device ticked and 完成
        File jpg = new File(RuntimeEnvironment.getApplication().getCacheDir(), "lake.jpg");
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", jpg);
        media.add(new Object[]{jpg.getPath(), 100L, "Camera", jpg.length(), 0L});
        option(chat, "图片");
        Activity picker = Robolectric.buildActivity(NewPhotoActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        View root = picker.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1440, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1440);
        // the camera cell first, then the picture
        GridView grid = picker.findViewById(R.id.id_gridView);
        tap(grid.getChildAt(1).findViewById(R.id.id_item_select));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(picker.findViewById(R.id.btn_commit));
        waitFor(() -> sent("img", "/files/"));
        // 位置 opens the map; its send button hands the chosen place to the chat
        option(chat, "位置");
        assertEquals(BaiduMapActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
        MapAddressResultData place = new MapAddressResultData();
        place.poi_name = "人民公园";
        place.address = "人民路1号";
        place.latitude = "31.23";
        place.lontitude = "121.47";
        RouteHelper.MapChooserHelper.callback.getData(place);
        waitFor(() -> sent("loc", "人民路1号"));

        // ivan's chat with hana shows both
        switchTo(ivan);
        ChatActivity other = open(hana);
        waitFor(() -> shows(other.recyclerView, "人民路1号"));
        waitFor(() -> rowTypes(other).contains(3));
    }

    @Test
    public void anEmojiAndACollectedStickerGoIntoMessages() throws Exception {
        UserDataEntity ivan = signUp("ivan");
        UserDataEntity hana = signUp("hana");
        State.Expression sticker = new State.Expression();
        sticker.id = state.nextId();
        sticker.uid = hana.getUser_id();
        sticker.url = server.getBaseUrl() + "files/sticker.png";
        state.expressions.add(sticker);
        ChatActivity chat = open(ivan);
        tap(chat.iv_emoticons_normal);
        assertEquals(View.VISIBLE, chat.emojiIconContainer.getVisibility());
        RecyclerView emoji = (RecyclerView) chat.expressionViewpager.getChildAt(0);
        RecyclerView stickers = (RecyclerView) chat.expressionViewpager.getChildAt(2);
        waitFor(() -> emoji.getChildCount() > 0 && stickers.getChildCount() > 0);
        tap(emoji.getChildAt(0));
        String name = ExpressionManager.getInstance().getClassifications().get(0).allExpression.get(0).getName();
        assertEquals(name, chat.mEditTextContent.getText().toString());
        tap(chat.buttonSend);
        waitFor(() -> sent("txt", name));
        tap(stickers.getChildAt(0));
        waitFor(() -> sent("img", sticker.url));
    }

    @Test
    public void aRedPacketInAPrivateChatIsPaidFromTheBalanceAndOpenedByTheOtherSide() throws Exception {
        UserDataEntity ivan = signUp("ivan");
        UserDataEntity hana = signUp("hana");
        State.User payer = state.users.get(hana.getUser_id());
        payer.cash = 1000;
        ChatActivity chat = open(ivan);
        option(chat, "红包");
        Activity send = Robolectric.buildActivity(SendRedPacketActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        sendPersonRedPacketFragment[] form = new sendPersonRedPacketFragment[1];
        waitFor(() -> (form[0] = personForm(send)) != null && form[0].btnSend.hasOnClickListeners());
        form[0].etMoney.setText("5.00");
        form[0].etWishes.setText("新年快乐");
        tap(form[0].btnSend);
        waitFor(() -> shadowOf(send).getNextStartedActivity() != null || payer.cash == 500);
        assertEquals(500, payer.cash);

        // ivan opens it from his chat with hana
        switchTo(ivan);
        ChatActivity other = open(hana);
        waitFor(() -> find(other.recyclerView, "新年快乐") != null);
        // the red packet lets one tap through in half a second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(row(find(other.recyclerView, "新年快乐")).findViewById(R.id.row_rec_pic));
        Fragment[] dialog = new Fragment[1];
        waitFor(() -> (dialog[0] = other.getSupportFragmentManager().findFragmentByTag("ChatRedPacketDialog")) != null
                && dialog[0].getView() != null);
        tap(find(dialog[0].getView(), "開"));
        waitFor(() -> state.users.get(ivan.getUser_id()).cash == 500);
    }

    @Test
    public void followingFromTheChatBarFollowsOnTheServer() throws Exception {
        UserDataEntity ivan = signUp("ivan");
        UserDataEntity hana = signUp("hana");
        ChatActivity chat = open(ivan);
        waitFor(() -> chat.ll_top.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, chat.tv_no_follow.getVisibility());
        tap(chat.ll_follow);
        waitFor(() -> state.users.get(hana.getUser_id()).follows.contains(ivan.getUser_id()));
        waitFor(() -> chat.tv_followed.getVisibility() == View.VISIBLE);
    }

    @Test
    public void aServiceAccountsMenuItemOpensWhatItNames() throws Exception {
        UserDataEntity shop = signUp("shop");
        signUp("hana");
        String link = server.getBaseUrl() + "wap/shop-home";
        state.serviceAccounts.add(shop.getUser_id());
        state.serviceMenus.put(shop.getUser_id(), "[{\"name\":\"店铺首页\",\"direct\":\"" + link + "\"}]");
        ChatActivity chat = open(shop);
        waitFor(() -> chat.llBottomMenu.getVisibility() == View.VISIBLE);
        assertEquals("店铺首页", chat.tvMenuOne.getText().toString());
        assertEquals(View.GONE, chat.llMenuTwo.getVisibility());
        tap(chat.llMenuOne);
        Intent next = shadowOf(chat).getNextStartedActivity();
        assertNotNull(next);
        assertTrue(String.valueOf(next.getExtras()), carries(next, link));
    }

    @Test
    public void manyUnreadMessagesOfferAJumpToTheFirst() throws Exception {
        UserDataEntity ivan = signUp("ivan");
        UserDataEntity hana = signUp("hana");
        for (int i = 0; i < 12; i++) {
            State.Message m = new State.Message();
            m.id = state.nextId();
            m.from = ivan.getUser_id();
            m.to = hana.getUser_id();
            m.content = "消息" + i;
            state.messages.add(m);
        }
        AccountManager.login();
        waitFor(() -> ImManager.INSTANCE.getMessageNum(String.valueOf(ivan.getUser_id())) == 12);
        ChatActivity chat = open(ivan);
        assertEquals(View.VISIBLE, chat.llUnreadMsg.getVisibility());
        assertEquals("12条新消息", chat.tvUnreadMsg.getText().toString());
        tap(chat.llUnreadMsg);
        assertEquals(View.GONE, chat.llUnreadMsg.getVisibility());
    }

    // ------------------------------------------------------------------ helpers

    /** the chat with a user, as the contact lists open it */
    private static ChatActivity open(UserDataEntity with) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("uid", String.valueOf(with.getUser_id())).putExtra("nickname", with.getUsername())
                .putExtra("headimagename", "");
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    /** taps an option of the more panel ("+") */
    private static void option(ChatActivity chat, String title) throws InterruptedException {
        if (chat.more.getVisibility() != View.VISIBLE) {
            tap(chat.btnMore);
        }
        waitFor(() -> find(chat.rvContainer, title) != null);
        tap(clickable(find(chat.rvContainer, title)));
    }

    private boolean sent(String type, String content) {
        synchronized (state.messages) {
            for (State.Message m : state.messages) {
                if (m.type.equals(type) && m.content != null && m.content.contains(content)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static List<Integer> rowTypes(ChatActivity chat) {
        List<Integer> types = new java.util.ArrayList<>();
        for (int i = 0; i < chat.adapter.getItemCount(); i++) {
            types.add(chat.adapter.getItemViewType(i));
        }
        return types;
    }

    /** the other user signs in on this device */
    private static void switchTo(UserDataEntity user) {
        AccountManager.logout();
        UserManager.getInstance().setUserDataEntity(user);
        AccountManager.login();
    }

    private static sendPersonRedPacketFragment personForm(Activity a) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (f instanceof sendPersonRedPacketFragment && ((sendPersonRedPacketFragment) f).btnSend != null) {
                return (sendPersonRedPacketFragment) f;
            }
        }
        return null;
    }

    private static boolean carries(Intent intent, String link) {
        if (link.equals(String.valueOf(intent.getData()))) {
            return true;
        }
        if (intent.getExtras() != null) {
            for (String key : intent.getExtras().keySet()) {
                if (String.valueOf(intent.getExtras().get(key)).contains(link)) {
                    return true;
                }
            }
        }
        return false;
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

    private static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** the list row holding a view */
    private static View row(View v) {
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static View clickable(View v) {
        while (v != null && !v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        return v;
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

    private static TextView find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView found = find(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean shows(View v, String text) {
        return find(v, text) != null;
    }
}
