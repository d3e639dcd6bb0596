/*
 * Drives six screens under Robolectric against a stub server that is started before each test and
 * stopped after it. Each test seeds the server's State (users, a red packet, an order, a gift
 * worth), opens a screen the way the app reaches it, taps through it, and then checks views,
 * started intents and the server's state. The Screens helpers do the starting, tapping and
 * finding. Because replies arrive asynchronously, each check on loaded text comes only after a
 * waitFor on a condition that holds once the data has been bound. The background-crash test uses
 * no screen: it swaps the crash handler's default handler and restores it in a finally block.
 */
package com.ixtavik.forum.activity;

import static com.ixtavik.forum.Screens.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.Screens;
import com.ixtavik.forum.StartProgram;
import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.activity.My.EditPersonInfoActivity;
import com.ixtavik.forum.activity.My.PersonHomeActivity;
import com.ixtavik.forum.activity.My.gift.GiftIncomeActivity;
import com.ixtavik.forum.activity.My.wallet.MyWalletRechargeActivity;
import com.ixtavik.forum.activity.My.wallet.PayActivity;
import com.ixtavik.forum.activity.login.OneClickLoginUserInfoActivity;
import com.ixtavik.forum.activity.login.RegistUploadAvatarActivity;
import com.ixtavik.forum.activity.photo.MakeFriendPhotoActivity;
import com.ixtavik.forum.activity.photo.PhotoSeeAndSaveActivity;
import com.ixtavik.forum.activity.redpacket.RedPacketDetailsActivity;
import com.ixtavik.forum.fragment.my.MyReceivedGiftFragment;
import com.ixtavik.forum.util.ActivityNavigator;
import com.ixtavik.forum.util.crash.CrashListActivity;
import com.ixtavik.forum.wedgit.dialog.PayResultDialog;
import com.qianfanyun.base.entity.my.PhotoInfoEntity;
import com.wangjing.utilslibrary.ActivityStack;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;

import app.crash.CrashHandler;
import session.UserManager;
import stubserver.State;
import stubserver.StubServer;

/**
 * Six screens that had only their title, each opened as the program opens it: the crash list
 * (from the debug screen), a red packet's details, the dating album (from a profile's 资料 tab),
 * the web cashier of an Alipay payment, the last step of a one-click registration and the gift
 * income (from the received gifts).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class SixScreensTest {
    /**
     * Set before each test and handed to Screens.stopServer after it; tests seed and read its
     * State directly.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = Screens.startServer();
    }

    @After
    public void stopServer() throws InterruptedException {
        Screens.stopServer(server);
    }

    // ------------------------------------------------------------------ a user's hands

    private ActivityController<? extends Activity> controller(Intent intent) throws Exception {
        // Resolves the activity class by name from the intent's explicit component, so an intent
        // caught from a started activity can be driven through a controller. An intent without a
        // component would fail here with a NullPointerException, and a non-activity class with a
        // ClassCastException.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, post-create, resume and visible. The controller is returned,
        // not the activity, so the caller can end the lifecycle by hand, as the Alipay test does.
        return Robolectric.buildActivity(cls, intent).setup();
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void crashRecordedByTheCrashHandlerIsListedAndDeleted() throws Exception {
        // Recorded before the debug screen opens, so the list holds exactly this record: one row
        // reading the exception's simple name and message, and a count line of 1.
        CrashHandler.getInstance().recordCrash(new IllegalStateException("boom in the feed"));
        Activity debug = start(DebugInfoActivity.class);
        tapApart(debug.findViewById(R.id.rl_error_log));
        Activity list = next(debug);
        assertEquals(CrashListActivity.class, list.getClass());
        waitFor(() -> find(list, "IllegalStateException: boom in the feed") != null);
        assertNotNull(find(list, "共 1 条崩溃记录"));

        // Deleting must empty both the adapter and the crash directory under the files dir.
        // listFiles() returns null for a directory that does not exist, so the check below also
        // needs the directory to still be there.
        tapApart(list.findViewById(R.id.tv_delete));
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.recycleView)).getAdapter().getItemCount());
        assertEquals(0, new File(list.getFilesDir(), "crash").listFiles().length);
    }

    @Test
    public void crashOnABackgroundThreadWithNoActivityOpenReachesTheDefaultHandler() throws Exception {
        // Empties the activity stack so that no activity is open when the worker's crash is
        // handled.
        for (Activity open : ActivityStack.getActivities()) {
            ActivityStack.removeActivity(open);
        }
        CrashHandler handler = CrashHandler.getInstance();
        // CrashHandler is shared through getInstance, so the real default handler is saved and put
        // back in finally; a leftover lambda would otherwise catch crashes in later tests.
        Thread.UncaughtExceptionHandler before = handler.defaultHandler;
        // A one-element array lets the lambda store the throwable, since locals captured by a
        // lambda must be effectively final.
        Throwable[] passedOn = new Throwable[1];
        handler.defaultHandler = (t, e) -> passedOn[0] = e;
        IllegalStateException boom = new IllegalStateException("boom in the background");
        Thread worker = new Thread(() -> {
            throw boom;
        });
        // Installed on this thread only, so the exception goes to CrashHandler and not to the
        // JVM-wide handler.
        worker.setUncaughtExceptionHandler(handler);
        try {
            worker.start();
            // The uncaught handler runs on the worker before it terminates, so after join the
            // value in passedOn is final.
            worker.join();
        } finally {
            handler.defaultHandler = before;
        }
        // assertSame requires the very instance that was thrown, not a wrapper or a copy.
        assertSame(boom, passedOn[0]);
    }

    @Test
    public void debugInfosBasicPageIsLeftByItsBackMark() throws Exception {
        Activity debug = start(DebugInfoActivity.class);
        tapApart(debug.findViewById(R.id.rl_base_debuginfo));
        Activity basic = next(debug);
        assertNotNull(find(basic, "基础信息"));
        tapApart(basic.findViewById(R.id.rl_finish_debuginfo_detail));
        // isFinishing turns true as soon as finish() is called, without waiting for destroy.
        assertTrue(basic.isFinishing());
    }

    @Test
    public void redPacketDetailsListWhoReceivedHowMuch() throws Exception {
        State.User ann = user("ann");
        State.User ben = user("ben");
        State.User cai = signedIn("cai");
        State.RedPacket p = new State.RedPacket();
        p.id = server.getState().nextId();
        p.uid = ann.id;
        // Amounts are in cents. 500 shows as 5.00, ben's 150 as 1.50 and cai's 120 as 1.20. Two
        // entries out of num 3 and 150 + 120 = 270 give 已领取2/3个，共2.70/5.00元.
        p.amount = 500;
        p.num = 3;
        p.msg = "新年快乐";
        p.received.put(ben.id, 150);
        // cai is the signed-in viewer, and the 1.20元 checked below matches cai's share.
        p.received.put(cai.id, 120);
        server.getState().redPackets.put(p.id, p);

        // where the program opens it from (the share sheet's 红包记录)
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Opened through ActivityNavigator from a bare activity, so the intent carries the extras
        // the app itself sends.
        ActivityNavigator.openRedPacketDetail(from, p.id);
        Activity detail = next(from);
        assertEquals(RedPacketDetailsActivity.class, detail.getClass());
        waitFor(() -> find(detail, "ann的红包") != null);
        assertNotNull(find(detail, "新年快乐"));
        assertNotNull(find(detail, "1.20元"));
        assertNotNull(find(detail, "已领取2/3个，共2.70/5.00元"));
        TextView benRow = find(detail, "ben");
        assertNotNull(benRow);
        // Going up two parents from the name reaches ben's row, and 1.50 is searched only inside
        // it, so an amount shown elsewhere would not pass.
        assertNotNull(find((View) benRow.getParent().getParent(), "1.50"));
    }

    @Test
    public void datingAlbumShowsTheProfilesPhotosAndATapOpensOneToSave() throws Exception {
        State.User dai = signedIn("dai");
        // The bytes the server stores under dai-2.png are compared at the end with what the
        // gallery receives.
        dai.meetPhotos.add(picture("dai-1.png", 0x3366CC));
        dai.meetPhotos.add(picture("dai-2.png", 0xCC6633));
        Activity home = start(new Intent(RuntimeEnvironment.getApplication(), PersonHomeActivity.class)
                .putExtra("uid", String.valueOf(dai.id)).putExtra("enter_type", "enter_jiayou"));
        // The photo row exists and is shown only once the profile has loaded, so the wait checks
        // both.
        waitFor(() -> home.findViewById(R.id.rl_photo) != null && home.findViewById(R.id.rl_photo).isShown());
        tapApart(home.findViewById(R.id.rl_photo));
        Activity album = next(home);
        assertEquals(MakeFriendPhotoActivity.class, album.getClass());
        RecyclerView photos = album.findViewById(R.id.rv_content);
        waitFor(() -> photos.getChildCount() == 2);

        // one's own album: every photo opens large, the tapped one first
        tapApart(photos.getChildAt(1).findViewById(R.id.sdv_photo));
        Intent opened = started(album);
        assertEquals(PhotoSeeAndSaveActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(2, ((ArrayList<?>) opened.getSerializableExtra("photo_list")).size());
        assertEquals(1, opened.getIntExtra("position", -1));
        // the viewer counts it the second of two, and 保存 puts it in the device's gallery
        Activity viewer = start(opened);
        // Position 1 of a two-photo list, counted from one, reads 2/2.
        assertNotNull(shown(viewer, "2/2"));
        ShadowContentResolver device = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        // ShadowContentResolver pre-increments this id on insert, so the next insert gets id 1.
        // That matches the URI registered below, which sends the saved bytes to the gallery
        // stream.
        device.setNextDatabaseIdForInserts(0);
        ByteArrayOutputStream gallery = new ByteArrayOutputStream();
        device.registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), gallery);
        tap(shown(viewer, "保存"));
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // The gallery must receive exactly the bytes the server served for the tapped photo.
        assertArrayEquals(server.getState().files.get("dai-2.png"), gallery.toByteArray());
    }

    @Test
    public void dataTabPhotoStripOpensThePhotosLarge() throws Exception {
        State.User dai = signedIn("dai");
        // This birthday falls in Gemini, which the tab shows as 双子座.
        dai.birthday = "1995/06/01";
        dai.meetPhotos.add(picture("dai-1.png", 0x3366CC));
        dai.meetPhotos.add(picture("dai-2.png", 0xCC6633));
        Activity home = start(new Intent(RuntimeEnvironment.getApplication(), PersonHomeActivity.class)
                .putExtra("uid", String.valueOf(dai.id)).putExtra("enter_type", "enter_jiayou"));
        RecyclerView[] found = new RecyclerView[1];
        // The array slot keeps the view found inside the lambda. The strip must exist, be shown
        // and, after layout(), have at least one child before a cell can be tapped.
        waitFor(() -> (found[0] = home.findViewById(R.id.rv_jiaoyou_photo)) != null && found[0].isShown() && layout(found[0]).getChildCount() > 0);
        RecyclerView strip = found[0];
        assertNotNull(shown(home, "照片"));
        // 共2张 counts the two meetPhotos.
        assertNotNull(shown(home, "共2张"));
        assertNotNull(shown(home, "双子座"));
        tapApart(strip.getChildAt(0).findViewById(R.id.sdv_photo));
        Intent opened = started(home);
        assertEquals(PhotoSeeAndSaveActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(2, ((ArrayList<?>) opened.getSerializableExtra("photo_list")).size());
        assertEquals(0, opened.getIntExtra("position", -1));
    }

    @Test
    public void dataTabMoreAsksAGuestToSignInThenToCompleteTheirOwnProfile() throws Exception {
        // Signing out makes 查看更多资料 take the guest branch, which asks for a login.
        UserManager.getInstance().logout();
        State.User eva = user("eva");
        eva.meetPhotos.add(picture("eva-1.png", 0x33AA66));
        Activity home = start(new Intent(RuntimeEnvironment.getApplication(), PersonHomeActivity.class)
                .putExtra("uid", String.valueOf(eva.id)).putExtra("enter_type", "enter_jiayou"));
        waitFor(() -> home.findViewById(R.id.rl_photo) != null && home.findViewById(R.id.rl_photo).isShown());
        tapApart(shown(home, "查看更多资料"));
        View ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(find(ask, "想看隐藏信息，也先登录下嘛~"));
        tap(shown(ask, "立即登录"));
        Intent toLogin = started(home);
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());

        // signed in there (with no dating profile of their own), 查看更多资料 asks them to complete theirs, not to wait for a review
        user("fay");
        Activity login = start(toLogin);
        // A tap before the button has its listener would do nothing, so the test waits for it.
        waitFor(() -> login.findViewById(R.id.btn_login).hasOnClickListeners());
        type(login, R.id.username, "fay");
        type(login, R.id.password, "pw-fay");
        tap(login, R.id.iv_select_privacy_login);
        tap(login, R.id.btn_login);
        waitFor(login::isFinishing);
        StartProgram.settle();
        tapApart(shown(home, "查看更多资料"));
        View complete = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(find(complete, "查看隐藏信息，需要先完善自己的资料哦！"));
        tap(shown(complete, "去完善"));
        assertEquals(EditPersonInfoActivity.class.getName(), started(home).getComponent().getClassName());
    }

    @Test
    public void lockedPhotoOfAPrivateProfileOnlyTellsWhy() throws Exception {
        ArrayList<PhotoInfoEntity> photos = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            PhotoInfoEntity photo = new PhotoInfoEntity();
            photo.setUrl(server.getBaseUrl() + "files/p" + i + ".jpg");
            // Each photo is masked, and the intent marks the album private, so every cell carries
            // the lock.
            photo.setMaskStatus(1);
            photos.add(photo);
        }
        // as the 资料 tab hands over someone's album who keeps it private
        Activity album = start(new Intent(RuntimeEnvironment.getApplication(), MakeFriendPhotoActivity.class)
                .putExtra("PHOTO_DETAIL", photos).putExtra("MASK_STATUS", 1).putExtra("TIPS_STATUS", 1).putExtra("review_status_me", -1));
        RecyclerView list = album.findViewById(R.id.rv_content);
        waitFor(() -> list.getChildCount() == 2);
        assertTrue(list.getChildAt(1).findViewById(R.id.iv_lock).isShown());
        tapApart(list.getChildAt(1).findViewById(R.id.sdv_photo));
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "对不起，该用户设置了隐私"));
        // The tap only explains the lock; it must not open the viewer.
        assertEquals(null, shadowOf(album).getNextStartedActivity());
    }

    @Test
    public void alipayOrderOpensTheCashierPageAndStaysUnpaidOnLeaving() throws Exception {
        signedIn("eve");
        Activity recharge = start(MyWalletRechargeActivity.class);
        ((TextView) recharge.findViewById(R.id.et_recharge)).setText("10");
        tapApart(recharge.findViewById(R.id.btn_next));
        Activity pay = next(recharge);
        waitFor(() -> pay.findViewById(R.id.rl_pay) != null);
        // The first order in the map is taken as the one the recharge created.
        State.Order order = server.getState().orders.values().iterator().next();
        tapApart(pay.findViewById(R.id.rl_pay));
        tapApart(pay.findViewById(R.id.btn_pay));

        // Built through controller() rather than start so that the cashier's lifecycle can be
        // ended by hand below.
        ActivityController<? extends Activity> cashier = controller(started(pay));
        assertEquals(H5PayWebActivity.class, cashier.get().getClass());
        assertEquals(server.getBaseUrl() + "wap/cashier?order_id=" + order.id,
                shadowOf(((H5PayWebActivity) cashier.get()).webView).getLastLoadedUrl());
        // leaving the cashier page: the program asks whether the order is paid, and it is not
        cashier.get().finish();
        // finish() followed by pause, stop and destroy replays the user leaving the page; the pay
        // screen then asks the server and shows its confirm dialog.
        cashier.pause().stop().destroy();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertFalse(order.paid);
        PayResultDialog asked = ((PayActivity) pay).payConfirmDialog;
        assertTrue(asked.isShowing());
        // it asks with its words, and its two answers lie side by side
        View card = asked.getWindow().getDecorView();
        assertNotNull(shown(card, "请确认支付是否已完成"));
        TextView problem = asked.getLeftButton(), done = asked.getRightButton();
        assertEquals("支付遇到问题", problem.getText().toString());
        assertEquals("已完成支付", done.getText().toString());
        int[] left = new int[2], right = new int[2];
        problem.getLocationOnScreen(left);
        done.getLocationOnScreen(right);
        // Equal top edges, and the left button's right edge not past the right button's left edge,
        // put the two answers in one row, left to right.
        assertEquals(left[1], right[1]);
        assertTrue(left[0] + problem.getWidth() <= right[0]);
        // either answer asks the server once more; the order is still unpaid
        tapApart(done);
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(asked.isShowing());
    }

    @Test
    public void oneClickNumberRegistersWithTheChosenNameAndGender() throws Exception {
        Activity info = start(new Intent(RuntimeEnvironment.getApplication(), OneClickLoginUserInfoActivity.class)
                .putExtra("umeng_record_id", "rec-7").putExtra("carrierName", "中国移动").putExtra("phone", "13800000023"));
        assertNotNull(find(info, "13800000023"));
        ((TextView) info.findViewById(R.id.et_username_oneclick_userinfo)).setText("fay");
        // The male icon is expected to register gender 1, checked on the stored user below.
        tapApart(info.findViewById(R.id.icon_regist_male_oneclick_userinfo));
        tapApart(info.findViewById(R.id.btn_next_oneclick_userinfo));
        Intent avatar = started(info);
        assertEquals(RegistUploadAvatarActivity.class.getName(), avatar.getComponent().getClassName());
        // The account the next button registered must also be the signed-in uid, so registration
        // signs the user in.
        State.User fay = server.getState().userByName("fay");
        assertEquals(1, fay.gender);
        assertEquals(fay.id, UserManager.getInstance().getUid());
    }

    @Test
    public void giftIncomeIsConvertedIntoTheBalance() throws Exception {
        State.User gus = signedIn("gus");
        State.GiftWorth worth = new State.GiftWorth();
        worth.uid = gus.id;
        worth.type = 1;
        // 520 cents shows as 5.20; after conversion gus.cash reads 520 and the income reads 0.00.
        worth.amount = 520;
        server.getState().giftWorths.add(worth);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so it is in place before the wait starts.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MyReceivedGiftFragment()).commitNow();
        // the received gifts' page shows the income to convert
        waitFor(() -> find(host, "5.20") != null);
        tapApart(host.findViewById(R.id.rl_layout));
        Activity income = next(host);
        assertEquals(GiftIncomeActivity.class, income.getClass());
        waitFor(() -> "5.20".contentEquals(((TextView) income.findViewById(R.id.tv_money)).getText()));

        tapApart(income.findViewById(R.id.tv_cash_money));
        waitFor(() -> gus.cash == 520);
        waitFor(() -> "0.00".contentEquals(((TextView) income.findViewById(R.id.tv_money)).getText()));
        // the received gifts reload: nothing left to convert
        waitFor(() -> find(host, "5.20") == null);
    }
}
