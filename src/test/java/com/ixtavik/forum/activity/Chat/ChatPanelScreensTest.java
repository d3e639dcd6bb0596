/*
 * Drives the chat screen under Robolectric against a stub server: each test signs up users, opens
 * ChatActivity with one of them, taps through a panel, then waits until the server's State shows
 * the message, file, balance or follow that the taps should produce. Setup starts the server and
 * registers a fake MediaStore provider whose picture list a test fills before opening the picker.
 * Teardown settles pending work, ends the IM session and stops the server, in that order. Checks
 * from the other side sign that user in with switchTo and reopen the chat from there. The static
 * helpers open, option and rowTypes are also used by ChatPicturesScreensTest.
 */
package com.ixtavik.forum.activity.Chat;

import static com.ixtavik.forum.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.Screens;
import com.ixtavik.forum.StartProgram;
import com.ixtavik.forum.activity.photo.PhotoPickerScreensTest;
import com.ixtavik.forum.activity.photo.refactor.NewPhotoActivity;
import com.ixtavik.forum.activity.redpacket.SendRedPacketActivity;
import com.ixtavik.forum.fragment.chat.sendPersonRedPacketFragment;
import com.ixtavik.forum.util.AppLinkRouter;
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
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import session.UserManager;
import stubserver.State;
import stubserver.StubServer;

/** The chat screen's panels: more (picture, location, red packet), emoji and stickers, follow bar, service menu. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class ChatPanelScreensTest {
    private StubServer server;
    /**
     * The server's live model, which tests both seed (users, stickers, menus, messages, balances)
     * and read back to see what the app sent.
     */
    private State state;
    /** the device's pictures as MediaStore lists them */
    private final PhotoPickerScreensTest.DeviceMedia media = new PhotoPickerScreensTest.DeviceMedia();

    @Before
    public void startServer() throws Exception {
        server = Screens.startServer();
        state = server.getState();
        Screens.forgetTaps();
        // Registering under MediaStore.AUTHORITY makes the app's MediaStore queries read media, so
        // a test adds pictures to it before opening the picker.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, media);
    }

    @After
    public void stopServer() throws InterruptedException {
        // Pending work settles while the server is still up; only then is the account logged out
        // and the server stopped.
        StartProgram.settle();
        AccountManager.logout();
        server.stop();
    }

    @Test
    public void pictureAndLocationReachTheOtherSide() throws Exception {
        UserDataEntity ivan = signUp("ivan");
        UserDataEntity hana = signUp("hana");
        // The last signUp leaves hana signed in, as the red packet test's paying from hana's
        // balance shows, so open(ivan) is hana's chat with ivan.
        ChatActivity chat = open(ivan);
        // the more panel's 图片 opens the picker; a picture of the device ticked and 完成
        File jpg = new File(RuntimeEnvironment.getApplication().getCacheDir(), "lake.jpg");
        // A real 40x30 JPEG is written so the picker gets a file it can decode.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", jpg);
        // The row's path and size are taken from the file just written.
        media.pictures.add(new Object[]{jpg.getPath(), 100L, "Camera", jpg.length(), 0L});
        option(chat, "图片");
        // The picker is built from the intent the chat started, so it gets the chat's extras;
        // setup brings it to the resumed state.
        Activity picker = Robolectric.buildActivity(NewPhotoActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        // Without a layout pass the grid has no children for getChildAt to return.
        layout(picker.getWindow().getDecorView());
        // the camera cell first, then the picture
        GridView grid = picker.findViewById(R.id.id_gridView);
        tap(grid.getChildAt(1).findViewById(R.id.id_item_select));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(picker.findViewById(R.id.btn_commit));
        // sent matches content by substring, so any uploaded address containing /files/ counts.
        waitFor(() -> sent("img", "/files/"));
        // 位置 opens the map listing the places near the device, the nearest chosen: 发送 sends it
        deviceAt(23.1090, 113.3240);
        postedFrom("广州市海心沙", 23.1100, 113.3240);
        postedFrom("广州塔", 23.1066, 113.3245);
        org.robolectric.android.controller.ActivityController<BaiduMapActivity> map = openMap(chat);
        tap(map.get().sendButton);
        // The sent content carries five decimals: 23.1100 becomes 23.11000.
        waitFor(() -> sent("loc", "广州市海心沙 23.11000,113.32400"));
        // The first map is torn down so the second openMap builds a fresh activity from a newly
        // started intent.
        map.pause().stop().destroy();
        // again, the second place tapped first
        org.robolectric.android.controller.ActivityController<BaiduMapActivity> again = openMap(chat);
        // Choosing the second row replaces the preselected place before sending.
        tap(rowWith(again.get().locationRecyclerView, "广州塔"));
        tap(again.get().sendButton);
        waitFor(() -> sent("loc", "广州塔 23.10660,113.32450"));
        again.pause().stop().destroy();

        // ivan's chat with hana shows the picture and both places
        switchTo(ivan);
        ChatActivity other = open(hana);
        // Both places must arrive on ivan's side, not only be recorded on the server.
        waitFor(() -> has(other.recyclerView, "广州市海心沙 23.11000,113.32400") && has(other.recyclerView, "广州塔 23.10660,113.32450"));
        waitFor(() -> rowTypes(other).contains(3));
    }

    @Test
    public void aFilePickedFromTheDocumentsReachesTheOtherSide() throws Exception {
        UserDataEntity ivan = signUp("ivan");
        signUp("hana");
        ChatActivity chat = open(ivan);
        // the more panel's 文件 opens the system's document picker, which answers with a content address
        option(chat, "文件");
        Intent pick = shadowOf(chat).getNextStartedActivity();
        // The app hands off to the system picker with ACTION_GET_CONTENT rather than a picker of
        // its own.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        byte[] doc = "春游名单".getBytes(StandardCharsets.UTF_8);
        Uri picked = Uri.parse("content://com.android.providers.downloads.documents/document/7");
        // Opening an input stream on that address then yields the bytes of doc.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(doc));
        // Delivers the picked address as if the system picker had returned to the chat.
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        // the file goes up and its address is sent
        waitFor(() -> state.files.entrySet().stream().anyMatch(f -> Arrays.equals(doc, f.getValue()) && sent("img", "/files/" + f.getKey())));
    }

    @Test
    public void anEmojiAndACollectedStickerGoIntoMessages() throws Exception {
        UserDataEntity ivan = signUp("ivan");
        UserDataEntity hana = signUp("hana");
        State.Expression sticker = new State.Expression();
        sticker.id = state.nextId();
        // The sticker belongs to hana, the signed-in user, so it appears in her collected
        // stickers.
        sticker.uid = hana.getUser_id();
        sticker.url = server.getBaseUrl() + "files/sticker.png";
        state.expressions.add(sticker);
        ChatActivity chat = open(ivan);
        tap(chat.iv_emoticons_normal);
        assertEquals(View.VISIBLE, chat.emojiIconContainer.getVisibility());
        RecyclerView emoji = (RecyclerView) chat.expressionViewpager.getChildAt(0);
        // Page 0 of the expression pager holds the emoji and page 2 the collected stickers.
        RecyclerView stickers = (RecyclerView) chat.expressionViewpager.getChildAt(2);
        // Both lists must have bound rows before their first child can be tapped.
        waitFor(() -> emoji.getChildCount() > 0 && stickers.getChildCount() > 0);
        tap(emoji.getChildAt(0));
        // The expected text is the name of the first emoji in the first classification, the one
        // behind the first cell.
        String name = ExpressionManager.getInstance().getClassifications().get(0).allExpression.get(0).getName();
        assertEquals(name, chat.mEditTextContent.getText().toString());
        tap(chat.buttonSend);
        waitFor(() -> sent("txt", name));
        // A sticker tap sends at once as an img message carrying the sticker's url, without the
        // send button.
        tap(stickers.getChildAt(0));
        waitFor(() -> sent("img", sticker.url));
    }

    @Test
    public void aRedPacketInAPrivateChatIsPaidFromTheBalanceAndOpenedByTheOtherSide() throws Exception {
        UserDataEntity ivan = signUp("ivan");
        UserDataEntity hana = signUp("hana");
        State.User payer = state.users.get(hana.getUser_id());
        // Balances are in hundredths: 1000 shows on the pay page as 10.00.
        payer.cash = 1000;
        // The stored pay password is the salted signature of the PIN, matching what the app sends
        // when paying.
        payer.payPassword = AppLinkRouter.signWithSalt("246801");
        ChatActivity chat = open(ivan);
        option(chat, "红包");
        Activity send = Robolectric.buildActivity(SendRedPacketActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        // A one-element array lets the lambda hand back the fragment it found.
        sendPersonRedPacketFragment[] form = new sendPersonRedPacketFragment[1];
        // Typing before the send button has its listener would leave the tap doing nothing.
        waitFor(() -> (form[0] = personForm(send)) != null && form[0].btnSend.hasOnClickListeners());
        form[0].etMoney.setText("5.00");
        form[0].etWishes.setText("新年快乐");
        tap(form[0].btnSend);
        // the pay page: nothing is taken or delivered until it is paid, from the balance with the pay password
        Activity pay = next(send);
        waitFor(() -> shown(pay, "可用余额10.00元") != null);
        // Nothing is deducted and no message exists before the pay step.
        assertEquals(1000, payer.cash);
        assertTrue(state.messages.isEmpty());
        paidFromTheBalance(pay, "246801");
        // 5.00 is 500 hundredths, so 1000 drops to 500.
        waitFor(() -> payer.cash == 500);

        // ivan opens it from his chat with hana
        switchTo(ivan);
        ChatActivity other = open(hana);
        waitFor(() -> has(other.recyclerView, "新年快乐"));
        // the red packet lets one tap through in half a second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The row is found through its wish text and the tap goes to its picture.
        tap(row(text(other.recyclerView, "新年快乐", false, false)).findViewById(R.id.row_rec_pic));
        Fragment[] dialog = new Fragment[1];
        // The dialog's view must exist too, since its text and button are looked up in it.
        waitFor(() -> (dialog[0] = other.getSupportFragmentManager().findFragmentByTag("ChatRedPacketDialog")) != null
                && dialog[0].getView() != null);
        assertNotNull(shown(dialog[0].getView(), "hana的红包"));
        tap(text(dialog[0].getView(), "開", false, false));
        // ivan's balance reaches 500, the 5.00 hana paid.
        waitFor(() -> state.users.get(ivan.getUser_id()).cash == 500);
    }

    @Test
    public void anAmountPastedAsPointFiveIntoARedPacketReadsZeroPointFive() throws Exception {
        UserDataEntity ivan = signUp("ivan");
        signUp("hana");
        ChatActivity chat = open(ivan);
        option(chat, "红包");
        Activity send = Robolectric.buildActivity(SendRedPacketActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        sendPersonRedPacketFragment[] form = new sendPersonRedPacketFragment[1];
        waitFor(() -> (form[0] = personForm(send)) != null && form[0].btnSend.hasOnClickListeners());
        ((ClipboardManager) send.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", ".5"));
        form[0].etMoney.onTextContextMenuItem(android.R.id.paste);
        // The pasted ".5" reads as "0.5" in the amount field.
        assertEquals("0.5", form[0].etMoney.getText().toString());
    }

    @Test
    public void followingFromTheChatBarFollowsOnTheServer() throws Exception {
        UserDataEntity ivan = signUp("ivan");
        UserDataEntity hana = signUp("hana");
        ChatActivity chat = open(ivan);
        // The follow bar shows only once the chat has loaded the other user.
        waitFor(() -> chat.ll_top.getVisibility() == View.VISIBLE);
        // a chat with a person is no service account's: nothing failed on the way
        assertFalse(ShadowToast.showedToast("服务号不存在"));
        // The not-followed label confirms the starting state before the tap.
        assertEquals(View.VISIBLE, chat.tv_no_follow.getVisibility());
        tap(chat.ll_follow);
        // hana's follows on the server gain ivan, so the tap reached the server and not only the
        // view.
        waitFor(() -> state.users.get(hana.getUser_id()).follows.contains(ivan.getUser_id()));
        waitFor(() -> chat.tv_followed.getVisibility() == View.VISIBLE);
    }

    @Test
    public void aServiceAccountsMenuItemOpensWhatItNames() throws Exception {
        UserDataEntity shop = signUp("shop");
        signUp("hana");
        String link = server.getBaseUrl() + "wap/shop-home";
        state.serviceAccounts.add(shop.getUser_id());
        // One menu item, with a name and a direct link, as JSON the chat parses.
        state.serviceMenus.put(shop.getUser_id(), "[{\"name\":\"店铺首页\",\"direct\":\"" + link + "\"}]");
        ChatActivity chat = open(shop);
        waitFor(() -> chat.llBottomMenu.getVisibility() == View.VISIBLE);
        assertEquals("店铺首页", chat.tvMenuOne.getText().toString());
        // With a single item the second menu slot stays hidden.
        assertEquals(View.GONE, chat.llMenuTwo.getVisibility());
        tap(chat.llMenuOne);
        Intent next = shadowOf(chat).getNextStartedActivity();
        assertNotNull(next);
        // carries accepts the link as the intent's data or inside any extra; the message shows the
        // extras when it fails.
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
            // Twelve messages from ivan to hana are seeded on the server before anyone logs in.
            state.messages.add(m);
        }
        AccountManager.login();
        // The chat reads the unread count when it opens, so the IM count must reach 12 first.
        waitFor(() -> ImManager.INSTANCE.getMessageNum(String.valueOf(ivan.getUser_id())) == 12);
        ChatActivity chat = open(ivan);
        assertEquals(View.VISIBLE, chat.llUnreadMsg.getVisibility());
        // The banner shows the same count, 12.
        assertEquals("12条新消息", chat.tvUnreadMsg.getText().toString());
        tap(chat.llUnreadMsg);
        assertEquals(View.GONE, chat.llUnreadMsg.getVisibility());
    }

    // ------------------------------------------------------------------ helpers

    /** the chat with a user, as the contact lists open it */
    static ChatActivity open(UserDataEntity with) {
        // The chat reads the other user's uid, nickname and head image name from these extras;
        // headimagename is left empty.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("uid", String.valueOf(with.getUser_id())).putExtra("nickname", with.getUsername())
                .putExtra("headimagename", "");
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    /** taps an option of the more panel ("+") */
    static void option(ChatActivity chat, String title) throws InterruptedException {
        // btnMore is tapped only when the panel is hidden, so repeated calls on one chat leave an
        // open panel as it is.
        if (chat.more.getVisibility() != View.VISIBLE) {
            tap(chat.btnMore);
        }
        waitFor(() -> has(chat.rvContainer, title));
        // The title's text view may have no click listener, so the tap goes to its nearest
        // clickable ancestor.
        tap(clickable(text(chat.rvContainer, title, false, false)));
    }

    /** the more panel's 位置, once its list of nearby places shows */
    private static org.robolectric.android.controller.ActivityController<BaiduMapActivity> openMap(ChatActivity chat) throws InterruptedException {
        option(chat, "位置");
        org.robolectric.android.controller.ActivityController<BaiduMapActivity> map = Robolectric.buildActivity(BaiduMapActivity.class, shadowOf(chat).getNextStartedActivity()).setup();
        // Two nearby places listed and one selected means the nearby search has answered.
        waitFor(() -> map.get().adapter.getItemCount() == 2 && map.get().selectedPoi != null);
        // the fix moves the map, whose own nearby search answers again and chooses the first anew: let both be in before a tap
        settle(2000);
        waitFor(() -> map.get().adapter.getItemCount() == 2 && map.get().selectedPoi != null);
        // The layout pass gives the send button and list rows sizes so taps land.
        layout(map.get().getWindow().getDecorView());
        return map;
    }

    private boolean sent(String type, String content) {
        // The scan holds the list's own lock, so no other thread holding that lock changes the
        // list mid-scan.
        synchronized (state.messages) {
            for (State.Message m : state.messages) {
                // Type must match exactly, content only by substring; messages with null content
                // are skipped.
                if (m.type.equals(type) && m.content != null && m.content.contains(content)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The view type of each adapter row in order, for checks that count or look for types.
     */
    static List<Integer> rowTypes(ChatActivity chat) {
        List<Integer> types = new java.util.ArrayList<>();
        for (int i = 0; i < chat.adapter.getItemCount(); i++) {
            types.add(chat.adapter.getItemViewType(i));
        }
        return types;
    }

    /** the other user signs in on this device */
    private static void switchTo(UserDataEntity user) {
        // Logging out first, then setting the user, then logging in reopens the IM session as the
        // new user.
        AccountManager.logout();
        UserManager.getInstance().setUserDataEntity(user);
        AccountManager.login();
    }

    /**
     * Returns the first person form whose btnSend is bound, or null while it isn't yet, so callers
     * retry within waitFor.
     */
    private static sendPersonRedPacketFragment personForm(Activity a) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (f instanceof sendPersonRedPacketFragment && ((sendPersonRedPacketFragment) f).btnSend != null) {
                return (sendPersonRedPacketFragment) f;
            }
        }
        return null;
    }

    private static boolean carries(Intent intent, String link) {
        // A match on the intent's data wins before its extras are checked.
        if (link.equals(String.valueOf(intent.getData()))) {
            return true;
        }
        if (intent.getExtras() != null) {
            for (String key : intent.getExtras().keySet()) {
                // Each extra is compared through its string form, so a link nested in a larger
                // value still matches.
                if (String.valueOf(intent.getExtras().get(key)).contains(link)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static View clickable(View v) {
        // Walks up the parents until a view has a click listener; returns null when none does.
        while (v != null && !v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        return v;
    }
}
