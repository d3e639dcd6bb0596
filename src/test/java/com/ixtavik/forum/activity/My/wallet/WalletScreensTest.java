/*
 * Drives the wallet screens under Robolectric against a local StubServer, tapping and typing as a
 * user would, then checking both what the screens show and what the server's State objects hold.
 * Each test gets a fresh server before it runs and stops it afterwards. Most tests first sign a
 * user in through signedIn, then change that user's State fields directly to set up balances and
 * pay passwords. Screens started for a result are given their answer by returnResult. Helpers at
 * the end reach the lucky red packet form, open an item's share sheet, pay a packet from the
 * balance and open its record. Money in State is kept in hundredths and shown as yuan with two
 * decimals; for example, a cash of 5000 reads "50.00".
 */
package com.ixtavik.forum.activity.My.wallet;

import static com.ixtavik.forum.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixtavik.forum.R;
import com.ixtavik.forum.Screens;
import com.ixtavik.forum.StartProgram;
import com.ixtavik.forum.activity.Forum.SystemPostActivity;
import com.ixtavik.forum.activity.My.RedPacketListActivity;
import com.ixtavik.forum.activity.NewSetPayPwdActivity;
import com.ixtavik.forum.activity.Pai.PaiDetailActivity;
import com.ixtavik.forum.activity.Pai.VideoDetailActivity;
import com.ixtavik.forum.activity.Setting.SetPayPasswordActivity;
import com.ixtavik.forum.activity.VerifySetPayPwdActivity;
import com.ixtavik.forum.activity.redpacket.RewardRedPackDetailActivity;
import com.ixtavik.forum.activity.redpacket.SendRedPacketActivity;
import com.ixtavik.forum.fragment.chat.LuckRedPacketFragment;
import com.ixtavik.forum.fragment.chat.sendGroupRedPacketFragment;
import com.ixtavik.forum.js.WebAppInterface;
import com.ixtavik.forum.js.system.SystemCookieUtil;
import com.ixtavik.forum.util.AccountManager;
import com.ixtavik.forum.util.ActivityNavigator;
import com.ixtavik.forum.webviewlibrary.SystemWebviewActivity;
import com.ixtavik.forum.util.AppLinkRouter;
import com.ixtavik.forum.wedgit.dialog.PayPasswordDialog;
import com.qianfanyun.base.entity.packet.SendPacketEntity;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.setting.SettingManager;
import app.share.dialog.OpenRedPacketDialog;
import app.share.dialog.TwoButtonDialog;
import stubserver.State;
import stubserver.StubServer;

/**
 * The wallet's own screens against the server stand-in, as a user drives them: the shipping
 * address book, the pay password (after the SMS check, or from the settings screen), a withdrawal
 * and its record's detail, a top-up (which stays unpaid), gold bought and paid from the balance, the wallet notices, a red packet
 * received opened from 红包列表's 活动红包 onto its detail page.
 * The balance and its records list are MessageScreensTest's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class WalletScreensTest {
    /**
     * Replaced before each test; tests read and change its State directly, and the screens see
     * those changes on their next request, as the balance hints and lists below show.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = Screens.startServer();
        Screens.forgetTaps();
    }

    @After
    public void stopServer() throws InterruptedException {
        Screens.stopServer(server);
    }

    // ------------------------------------------------------------------ a user's hands

    /** hands what a screen started for a result gave back to the screen that started it */
    private void returnResult(Activity from, Activity child) {
        // Gives the child's result code and data to the parent's onActivityResult, matched by the
        // intent the child was started with. The child must already have set its result and
        // finished, or the parent gets the default code. Idling the main looper then runs whatever
        // the parent posted in reply.
        shadowOf(from).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** the list row (a direct child of the list) that shows this text */
    private static View row(Activity a, int listId, String text) {
        // Null when no row shows the text, which lets waitFor poll it until the list has loaded.
        return rowOf(a.findViewById(listId), text);
    }

    /** A user signed in as the login screen leaves it (AccountScreensTest drives that screen). */
    private State.User signedIn(String name, String phone) throws Exception {
        // The account is created by register, then the same user is looked up in the server's
        // State by id, so changes to the returned object reach the server.
        UserDataEntity user = register(name);
        // the phone bound to the account (binding it is the account screens' job)
        State.User u = server.getState().users.get(user.getUser_id());
        // The phone goes on both the server's user and the local entity, so a page that sends an
        // SMS code sends it to the number the test later reads the code for.
        u.phone = phone;
        user.setPhone(phone);
        // Saves the login locally and then marks it successful, which leaves the app signed in as
        // this user for the screens the test opens next.
        AccountManager.savePasswordLogin(user, "pw-" + name);
        AccountManager.onLoginSuccess(user);
        return u;
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void addressIsAddedListedEditedMadeDefaultAndDeleted() throws Exception {
        State.User tina = signedIn("tina", "13800000011");
        State state = server.getState();
        Activity list = start(MyShippingAddressActivity.class);
        waitFor(() -> list.findViewById(R.id.btn_add) != null);
        tap(list, R.id.btn_add);
        Activity add = next(list);
        assertEquals(AddShippingAddressActivity.class, add.getClass());
        type(add, R.id.et_name, "蒂娜");
        type(add, R.id.et_phone, "13800000011");
        type(add, R.id.et_detail, "科技园1号");
        // the region: a province, one of its cities, one of its areas
        tap(add, R.id.ll_area);
        Activity region = next(add);
        for (String name : new String[]{"广东省", "深圳市", "南山区"}) {
            waitFor(() -> row(region, R.id.recyclerView, name) != null);
            tap(row(region, R.id.recyclerView, name));
        }
        // The picker finishes itself after the third level. Its choice reaches the form only
        // through returnResult.
        assertTrue(region.isFinishing());
        returnResult(add, region);
        // The three chosen levels are joined with single spaces.
        assertEquals("广东省 深圳市 南山区", ((TextView) add.findViewById(R.id.tv_area)).getText().toString());
        tap(add, R.id.btn_save);
        // the privacy reminder, confirmed
        tap(((TwoButtonDialog) ShadowDialog.getLatestDialog()).getOkButton());
        waitFor(add::isFinishing);
        // The user has no other address, so the one just saved is the only entry in the map and
        // comes back as the default.
        State.Address kept = state.addresses.values().iterator().next();
        assertEquals("南山区", kept.area);
        assertTrue(kept.isDefault);
        returnResult(list, add);
        waitFor(() -> row(list, R.id.recyclerView, "蒂娜") != null);

        // the manage screen: a second address is made the default, the first is edited, then deleted
        State.Address home = new State.Address();
        home.id = state.nextId();
        home.uid = tina.id;
        home.name = "蒂娜家";
        home.mobile = "13800000011";
        home.province = "北京市";
        home.city = "北京市";
        home.area = "海淀区";
        home.detail = "学院路2号";
        state.addresses.put(home.id, home);
        tap(list, R.id.rl_manage);
        Activity manage = next(list);
        waitFor(() -> row(manage, R.id.recyclerView, "蒂娜家") != null);
        // Each row carries its own default, edit and delete controls, found inside the row by id.
        tap(row(manage, R.id.recyclerView, "蒂娜家").findViewById(R.id.ll_default));
        waitFor(() -> home.isDefault);
        // Only one address is the default at a time: making the second one the default clears the
        // first.
        assertFalse(kept.isDefault);

        tap(row(manage, R.id.recyclerView, "蒂娜").findViewById(R.id.ll_edit));
        Activity edit = next(manage);
        type(edit, R.id.et_name, "蒂娜公司");
        tap(edit, R.id.btn_save);
        waitFor(edit::isFinishing);
        // The edit form saves onto the same address record, by id, rather than adding a new one.
        assertEquals("蒂娜公司", kept.name);
        returnResult(manage, edit);
        waitFor(() -> row(manage, R.id.recyclerView, "蒂娜公司") != null);

        tap(row(manage, R.id.recyclerView, "蒂娜公司").findViewById(R.id.ll_delete));
        // Deleting asks first; only the confirm button removes the address from the server.
        tap(((Custom2btnDialog) ShadowDialog.getLatestDialog()).getConfirmButton());
        waitFor(() -> !state.addresses.containsKey(kept.id));
        // The row disappears only after the list reloads, so the test waits for it rather than
        // checking at once.
        waitFor(() -> row(manage, R.id.recyclerView, "蒂娜公司") == null);
        assertTrue(state.addresses.containsKey(home.id));
    }

    @Test
    public void defaultChosenOnTheManagePageShowsOnTheListOnceItsBackMarkIsTapped() throws Exception {
        State.User ada = signedIn("ada", "13800000021");
        State state = server.getState();
        // Two addresses for the same user, with only the first made the default.
        State.Address[] kept = new State.Address[2];
        String[] names = {"艾达家", "艾达公司"};
        for (int i = 0; i < 2; i++) {
            kept[i] = new State.Address();
            kept[i].id = state.nextId();
            kept[i].uid = ada.id;
            kept[i].name = names[i];
            kept[i].mobile = "13800000021";
            kept[i].province = "广东省";
            kept[i].city = "深圳市";
            kept[i].area = "南山区";
            kept[i].detail = "科技园" + (i + 1) + "号";
            // i == 0 makes 艾达家 the default at the start, so the later check can see the mark move
            // to 艾达公司.
            kept[i].isDefault = i == 0;
            state.addresses.put(kept[i].id, kept[i]);
        }
        Activity list = start(MyShippingAddressActivity.class);
        waitFor(() -> row(list, R.id.recyclerView, "艾达公司") != null);
        tap(list, R.id.rl_manage);
        Activity manage = next(list);
        waitFor(() -> row(manage, R.id.recyclerView, "艾达公司") != null);
        // its title, the addresses, then 添加地址 at the bottom
        readDown(shown(manage, "管理收货地址"), row(manage, R.id.recyclerView, "艾达公司"), manage.findViewById(R.id.btn_add_address));
        tap(row(manage, R.id.recyclerView, "艾达公司").findViewById(R.id.ll_default));
        waitFor(() -> kept[1].isDefault);
        touch(manage.findViewById(R.id.rl_finish));
        assertTrue(manage.isFinishing());
        returnResult(list, manage);
        // The list reloads once it gets the manage page's result, and the mark then appears on the
        // new default's row.
        waitFor(() -> find(row(list, R.id.recyclerView, "艾达公司"), "[默认地址]") != null);
        // The former default's row no longer carries the mark.
        assertEquals(null, find(row(list, R.id.recyclerView, "艾达家"), "[默认地址]"));
        touch(list.findViewById(R.id.rl_finish));
        assertTrue(list.isFinishing());
    }

    @Test
    public void regionPickerReadsItsTitleOverTheProvincesAndItsBackMarkLeavesTheFormAsItWas() throws Exception {
        signedIn("bea", "13800000022");
        Activity add = start(AddShippingAddressActivity.class);
        tap(add, R.id.ll_area);
        Activity region = next(add);
        waitFor(() -> row(region, R.id.recyclerView, "广东省") != null);
        readDown(shown(region, "选择地区"), row(region, R.id.recyclerView, "北京市"), row(region, R.id.recyclerView, "广东省"));
        touch(region.findViewById(R.id.rl_finish));
        assertTrue(region.isFinishing());
        returnResult(add, region);
        // Leaving the picker without choosing passes nothing back, so the area field stays empty.
        assertEquals("", ((TextView) add.findViewById(R.id.tv_area)).getText().toString());
    }

    @Test
    public void payPasswordSetAfterTheSmsCheckIsKept() throws Exception {
        State.User uma = signedIn("uma", "13800000012");
        Activity verify = start(VerifySetPayPwdActivity.class);
        tap(verify, R.id.get_code);
        waitFor(() -> server.getState().smsCode(uma.phone) != null);
        // a mistyped code is refused with the site's words, and the page stays for the right one
        type(verify, R.id.et_sms_code, "0" + server.getState().smsCode(uma.phone));
        tap(verify, R.id.btn_next);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The same page takes the right code on the second try; no new code is asked for.
        type(verify, R.id.et_sms_code, server.getState().smsCode(uma.phone));
        tap(verify, R.id.btn_next);
        Activity set = next(verify);
        assertEquals(NewSetPayPwdActivity.class, set.getClass());
        type(set, R.id.et_password_pay, "135790");
        type(set, R.id.et_confirm_password_pay, "135790");
        tap(set, R.id.btn_set_password);
        waitFor(set::isFinishing);
        // The server keeps the pay password as AppLinkRouter.signWithSalt of the digits, so the
        // check compares that value, not the plain digits.
        assertEquals(AppLinkRouter.signWithSalt("135790"), uma.payPassword);
    }

    @Test
    public void payPasswordSetFromTheSettingsScreenIsKept() throws Exception {
        State.User yara = signedIn("yara", "13800000015");
        // 设置 → 账号与安全 → 设置支付密码: its back mark leaves the page, the row opens it again
        tap(openSettings(), R.id.rl_setting_account);
        Activity account = follow(com.ixtavik.forum.activity.Setting.SettingAccountActivity.class);
        forgetTaps();
        tap(account, R.id.ll_setting_pay);
        Activity left = follow(SetPayPasswordActivity.class);
        tap(left, R.id.btn_back);
        assertTrue(left.isFinishing());
        forgetTaps();
        tap(account, R.id.ll_setting_pay);
        Activity set = follow(SetPayPasswordActivity.class);
        tap(set, R.id.btn_code);
        waitFor(() -> server.getState().smsCode(yara.phone) != null);
        type(set, R.id.et_verify_code, server.getState().smsCode(yara.phone));
        type(set, R.id.et_password_new, "112358");
        type(set, R.id.et_password_again, "112358");
        tap(set, R.id.btn_next);
        waitFor(set::isFinishing);
        // The settings page finishes with result code 108 for the screen that opened it.
        assertEquals(108, shadowOf(set).getResultCode());
        assertEquals(AppLinkRouter.signWithSalt("112358"), yara.payPassword);
    }

    @Test
    public void payPasswordWithAMistypedSmsCodeIsNotSet() throws Exception {
        State.User yves = signedIn("yves", "13800000025");
        Activity set = start(SetPayPasswordActivity.class);
        tap(set, R.id.btn_code);
        waitFor(() -> server.getState().smsCode(yves.phone) != null);
        type(set, R.id.et_verify_code, "0" + server.getState().smsCode(yves.phone));
        type(set, R.id.et_password_new, "112358");
        type(set, R.id.et_password_again, "112358");
        tap(set, R.id.btn_next);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(set.isFinishing());
        // A failed SMS check leaves the empty pay password that the user registered with.
        assertEquals("", yves.payPassword);
    }

    @Test
    public void withdrawalToAlipayIsRecordedAgainstTheBalance() throws Exception {
        State.User vera = signedIn("vera", "13800000013");
        // A cash of 5000 is 50.00; waiting for that figure in the amount hint makes sure the
        // balance has loaded before anything is typed.
        vera.cash = 5000;
        // Stored in signed form, as the server keeps it, so typing "246801" into the pay dialog
        // matches.
        vera.payPassword = AppLinkRouter.signWithSalt("246801");
        Activity cash = start(MyWalletWithdrawalActivity.class);
        TextView money = cash.findViewById(R.id.et_money);
        waitFor(() -> money.getHint() != null && money.getHint().toString().contains("50.00"));
        // WeChat can't be bound here: the Alipay account
        tap(cash, R.id.ll_alipay);
        type(cash, R.id.et_alipay_account, "vera@example.com");
        type(cash, R.id.et_name, "薇拉");
        type(cash, R.id.et_money, "20");
        tap(cash, R.id.btn_purchase);
        PayPasswordDialog pwd = (PayPasswordDialog) ShadowDialog.getLatestDialog();
        // Each digit picks its button by value, for example '4' - '0' = 4 gives numberButtons[4].
        for (char c : "246801".toCharArray()) {
            tap(pwd.numberButtons[c - '0']);
        }
        // No confirm tap follows the six digits; the test relies on the withdrawal going out, and
        // the screen finishing, from the digits alone.
        waitFor(cash::isFinishing);
        // 20 yuan is 2000, so 5000 - 2000 leaves 3000.
        assertEquals(3000, vera.cash);
        // The withdrawal's record is taken as the last one in the list, with the amount negative
        // because money left the balance.
        State.Record r = server.getState().records.get(server.getState().records.size() - 1);
        assertEquals(-2000, r.amount);
        assertEquals("vera@example.com", vera.cashAccount);
        // the record opens from the balance's records with its amount and the balance left
        Activity records = start(MyAssetDetailActivity.class);
        waitFor(() -> shown(records, "提现") != null);
        View line = shown(records, "提现");
        // The label itself has no click handler, so the test climbs to the nearest parent that has
        // one: the row.
        while (!line.hasOnClickListeners()) {
            line = (View) line.getParent();
        }
        tap(line);
        Activity detail = next(records);
        assertEquals(MyAssetBalanceDetailActivity.class, detail.getClass());
        waitFor(() -> shown(detail, "-20.00") != null);
        // The detail shows the withdrawal as -20.00 and the balance left after it as 30.00.
        assertNotNull(shown(detail, "30.00"));
    }

    @Test
    public void newAddressFormsAndABalanceRecordsBackMarksLeaveThem() throws Exception {
        State.User wes = signedIn("wes", "13800000024");
        Activity add = start(AddShippingAddressActivity.class);
        touch(add.findViewById(R.id.rl_finish));
        assertTrue(add.isFinishing());
        server.getState().record(wes.id, -500, "提现");
        State.Record r = server.getState().records.get(server.getState().records.size() - 1);
        // The detail page is opened directly by the record id in asset_detail_id, skipping the
        // records list.
        Activity detail = start(new Intent(RuntimeEnvironment.getApplication(), MyAssetBalanceDetailActivity.class).putExtra("asset_detail_id", r.id));
        // A record of -500 reads -5.00.
        waitFor(() -> shown(detail, "-5.00") != null);
        touch(detail.findViewById(R.id.rl_finish));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void rechargeOrderStaysUnpaid() throws Exception {
        State.User wendy = signedIn("wendy", "13800000014");
        Activity recharge = start(MyWalletRechargeActivity.class);
        type(recharge, R.id.et_recharge, "10");
        tap(recharge, R.id.btn_next);
        Activity pay = next(recharge);
        assertEquals(PayActivity.class, pay.getClass());
        waitFor(() -> shown(pay, "10.00") != null);
        State.Order order = server.getState().orders.values().iterator().next();
        // 10 yuan typed becomes an order of 1000 for the signed-in user; the order map is empty
        // before this, so the first value is this order.
        assertEquals(1000, order.amount);
        assertEquals(wendy.id, order.uid);
        // Alipay can't be had here: the order stays unpaid, the balance as it was
        tap(pay.findViewById(R.id.rl_pay));
        tap(pay.findViewById(R.id.btn_pay));
        // The progress dialog closing marks the end of the payment attempt; only then can the
        // unpaid order be checked.
        waitFor(() -> !((PayActivity) pay).progressDialog.isShowing());
        assertFalse(order.paid);
        // The user's cash was never set, so it stays at the 0 it registered with.
        assertEquals(0, wendy.cash);
    }

    @Test
    public void walletFormsReadTitleFieldThenButtonAndTheirBackMarksLeave() throws Exception {
        signedIn("yuki", "13800000021");
        Activity wallet = start(MyWalletDetailActivity.class);
        tapApart(wallet.findViewById(R.id.btn_recharge));
        Activity recharge = next(wallet);
        readDown(shown(recharge, "充值"), recharge.findViewById(R.id.et_recharge), shown(recharge, "下一步"));
        // an empty amount gives the program's message
        tap(recharge, R.id.btn_next);
        // The empty-amount check raises its message at once, without a request, so no wait is
        // needed.
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        tap(recharge, R.id.rl_finish);
        assertTrue(recharge.isFinishing());
        tapApart(wallet.findViewById(R.id.btn_withdrawal));
        Activity cash = next(wallet);
        TextView money = cash.findViewById(R.id.et_money);
        // The hint is filled in once the balance arrives; reading the layout before that would
        // check an empty hint.
        waitFor(() -> money.getHint() != null && money.getHint().toString().startsWith("可提现余额"));
        readDown(shown(cash, "提现方式"), shown(cash, "微信账号"), money, cash.findViewById(R.id.btn_purchase));
        tap(cash, R.id.rl_finish);
        assertTrue(cash.isFinishing());
        tapApart(wallet.findViewById(R.id.btn_purchase));
        Activity buy = next(wallet);
        readDown(buy.findViewById(R.id.tv_title), buy.findViewById(R.id.et_num), buy.findViewById(R.id.tv_money), shown(buy, "下一步"));
        tap(buy, R.id.rl_finish);
        assertTrue(buy.isFinishing());
    }

    @Test
    public void goldBoughtWaitsForThePayPageAndPaidFromTheBalanceIsShownInTheWallet() throws Exception {
        State.User zoe = signedIn("zoe", "13800000016");
        zoe.cash = 1000;
        zoe.payPassword = AppLinkRouter.signWithSalt("246801");
        Activity wallet = start(MyWalletDetailActivity.class);
        // The balance getting its click listener is taken as the sign that the wallet's data has
        // loaded.
        waitFor(() -> ((TextView) wallet.findViewById(R.id.tv_balance)).hasOnClickListeners());
        tapApart(wallet.findViewById(R.id.btn_purchase));
        Activity buy = next(wallet);
        waitFor(() -> "购买金币".contentEquals(((TextView) buy.findViewById(R.id.tv_title)).getText()));
        type(buy, R.id.et_num, "50");
        // The price shows as soon as the count is typed: 50 gold costs 5.00 yuan, which is 500 in
        // the order below.
        assertEquals("5.00元", ((TextView) buy.findViewById(R.id.tv_money)).getText().toString());
        tap(buy, R.id.btn_next);
        Activity pay = next(buy);
        assertEquals(PayActivity.class, pay.getClass());
        // A cash of 1000 is offered on the pay page as 10.00 available.
        waitFor(() -> shown(pay, "可用余额10.00元") != null);
        State.Order order = server.getState().orders.values().iterator().next();
        assertEquals(500, order.amount);
        assertFalse(order.paid);
        // Gold is added only after payment, so the new order has given none yet.
        assertEquals(0, zoe.gold);
        // paid from the balance with the pay password: the pay page says so, the wallet shows the gold bought
        paidFromTheBalance(pay, "246801");
        waitFor(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        // The wallet, still open under the pay page, refreshes and shows the 50 gold. The balance
        // drops by the 500 paid: 1000 - 500 = 500.
        waitFor(() -> "50个".contentEquals(((TextView) wallet.findViewById(R.id.tv_gold)).getText()));
        assertEquals(500, zoe.cash);
    }

    @Test
    public void payPageShowsItsTitleAndTheChosenPayTypesMark() throws Exception {
        State.User dana = signedIn("dana", "13800000020");
        dana.cash = 5000;
        dana.payPassword = AppLinkRouter.signWithSalt("246801");
        // The order is created straight on the server, for 1200, and its id is handed to the pay
        // page in pay_info.
        State.Order order = server.getState().order(dana.id, 1200, "购买120金币");
        Activity pay = start(new Intent(RuntimeEnvironment.getApplication(), PayActivity.class).putExtra("pay_info", order.id));
        waitFor(() -> shown(pay, "可用余额50.00元") != null);
        tap(pay.findViewById(R.id.rl_balance));
        // Laying out the decor view gives the views positions and sizes, which the window
        // locations and visible rect below need.
        layout(pay.getWindow().getDecorView());
        TextView title = pay.findViewById(R.id.tv_title);
        assertEquals("支付中心", title.getText().toString());
        int[] titleAt = new int[2];
        int[] listAt = new int[2];
        title.getLocationInWindow(titleAt);
        pay.findViewById(R.id.recyclerView).getLocationInWindow(listAt);
        // The title must be visible and its bottom edge must sit at or above the top of the pay
        // type list.
        assertTrue(title.isShown() && titleAt[1] + title.getHeight() <= listAt[1]);
        // the balance's mark now shows it chosen, whole and clear of the screen's right edge
        ImageView mark = pay.findViewById(R.id.iv_balance_choose);
        assertEquals(R.mipmap.icon_round_choose, shadowOf(mark.getDrawable()).getCreatedFromResId());
        Rect seen = new Rect();
        // At 360dp and xhdpi the screen is 720 px wide. The mark must be fully visible (its
        // visible width equals its width) and its right edge must stay more than 16 px from the
        // screen's edge.
        assertTrue(mark.getGlobalVisibleRect(seen) && seen.width() == mark.getWidth() && seen.right < 720 - 16);
    }

    @Test
    public void walletShowsTheRewardMoneyItsLastRecordLeft() throws Exception {
        State.User ada = signedIn("ada", "13800000022");
        State.Record reward = new State.Record();
        reward.uid = ada.id;
        reward.amount = 150;
        reward.balance = 150;
        reward.title = "阅读奖励";
        // A single reward record carrying a balance of 150, which the wallet shows as 1.50元.
        server.getState().encourageRecords.add(reward);
        Activity wallet = start(MyWalletDetailActivity.class);
        waitFor(() -> "1.50元".contentEquals(((TextView) wallet.findViewById(R.id.tv_jiangli_gold)).getText()));
    }

    @Test
    public void rewardMoneysMarkTellsWhatItIs() throws Exception {
        signedIn("cai", "13800000024");
        Activity wallet = start(MyWalletDetailActivity.class);
        waitFor(() -> ((TextView) wallet.findViewById(R.id.tv_balance)).hasOnClickListeners());
        tap(wallet, R.id.tv_jiangli_question);
        Custom2btnDialog dialog = (Custom2btnDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        // The dialog's text is the server's encourageDesc, as it comes back unchanged.
        assertEquals(server.getState().encourageDesc, dialog.getContentTextView().getText().toString());
    }

    @Test
    public void consumptionRecordsRowOpensThePageOfWhatTheBalancePaid() throws Exception {
        State.User bo = signedIn("bo", "13800000023");
        server.getState().record(bo.id, 1000, "充值");
        server.getState().record(bo.id, -300, "购买金币");
        Activity wallet = start(MyWalletDetailActivity.class);
        waitFor(() -> ((TextView) wallet.findViewById(R.id.tv_balance)).hasOnClickListeners());
        tap(wallet, R.id.tv_consumption_detail);
        // The row opens a web page: the test takes its url from the started intent and fetches the
        // page itself.
        String url = started(wallet).getStringExtra("url");
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // The cookie carries the wap token, as the web view would send it, so the server knows
        // whose records to list.
        c.setRequestProperty("Cookie", SystemCookieUtil.COOKIE_TOKEN + "=" + SettingManager.getInstance().getWapToken());
        String page = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // The page lists what the balance paid, -300 as -3.00元, and leaves out the top-up.
        assertTrue(page, page.contains("购买金币 -3.00元") && !page.contains("充值"));
    }

    @Test
    public void walletNoticeRowOpensTheWalletNoticePage() throws Exception {
        State.User amos = signedIn("amos", "13800000017");
        amos.cash = 800;
        server.getState().record(amos.id, 800, "领红包");
        // the system notices' 钱包 row
        ActivityNavigator.openWallet(RuntimeEnvironment.getApplication());
        final Intent[] web = new Intent[1];
        // The web page's intent is started on the application, so it is polled from the
        // application's shadow rather than from an activity.
        waitFor(() -> (web[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        String url = web[0].getStringExtra("url");
        assertEquals(server.getBaseUrl() + "wap/wallet-notice", url);
        // the page, as the web view asks for it with the user's wap token
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestProperty("Cookie", SystemCookieUtil.COOKIE_TOKEN + "=" + SettingManager.getInstance().getWapToken());
        String page = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // The record of 800 reads 8.00元.
        assertTrue(page, page.contains("领红包 8.00元"));
    }

    @Test
    public void redPacketSentOnAThreadIsPaidFromTheBalanceAndOpened() throws Exception {
        State state = server.getState();
        // The first thread the server already has is where the packet is sent.
        State.Thread thread = state.threads.values().iterator().next();
        State.User bea = signedIn("bea", "13800000018");
        bea.cash = 1000;
        bea.payPassword = AppLinkRouter.signWithSalt("135790");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendRedPacketActivity.class).putExtra("red_packet_entity",
                new SendPacketEntity(SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_POST, thread.tid));
        Activity send = start(intent);
        // the lucky red packet page (the first tab), once the limits are in
        LuckRedPacketFragment[] luck = new LuckRedPacketFragment[1];
        // luckPage stays null until the first tab and its send button exist. The button getting a
        // listener is taken as the sign that the limits have loaded.
        waitFor(() -> (luck[0] = luckPage(send)) != null && luck[0].sendButton.hasOnClickListeners());
        luck[0].moneyEdit.setText("6.00");
        luck[0].numEdit.setText("2");
        tap(luck[0].sendButton);
        Activity pay = next(send);
        assertEquals(PayActivity.class, pay.getClass());
        // 6.00 in total is split into two packets, and the pay page shows the total.
        waitFor(() -> shown(pay, "6.00") != null);
        State.RedPacket packet = state.redPackets.values().iterator().next();
        assertEquals(thread.tid, packet.sourceId);
        // its order waits for the pay page, paid there from the balance with the pay password
        assertFalse(state.orders.get(packet.order).paid);
        // Nothing is taken from the balance until the pay page is paid.
        assertEquals(1000, bea.cash);
        paidFromTheBalance(pay, "135790");
        waitFor(pay::isFinishing);
        // 1000 - 600 = 400.
        assertEquals(400, bea.cash);

        // another user opens it from the thread's page: its script calls the app's bridge with the packet
        State.User cal = signedIn("cal", "13800000019");
        // Signing in as cal replaces bea's login, so the thread page is loaded as the second user.
        Activity page = start(new Intent(RuntimeEnvironment.getApplication(), SystemWebviewActivity.class)
                .putExtra("url", server.getBaseUrl() + "wap/view-thread?tid=" + thread.tid));
        WebView web = findOf(page.getWindow().getDecorView(), WebView.class);
        // the page loads once the site's settings (and with them its white list) are in
        waitFor(() -> web.getUrl() != null && shadowOf(web).getJavascriptInterface("QFH5") != null);
        ((WebAppInterface) shadowOf(web).getJavascriptInterface("QFH5")).openRedPackage(String.valueOf(packet.id), "", "opened");
        Fragment[] dialog = new Fragment[1];
        waitFor(() -> (dialog[0] = ((FragmentActivity) page).getSupportFragmentManager().findFragmentByTag("ChatRedPacketDialog")) != null
                && dialog[0].getView() != null);
        tap(shown(dialog[0].getView(), "開"));
        // cal gets 300, half of the 600 sent in two packets, and bea's balance is not touched by
        // the claim.
        waitFor(() -> cal.cash == 300);
        assertEquals(400, bea.cash);
        waitFor(() -> shown(dialog[0].getView(), "领到3.00元") != null);
        // The server records each user's share by user id in received.
        assertEquals(300, (int) packet.received.get(cal.id));
        // and finds it among the cash red packets received
        Activity received = start(new Intent(RuntimeEnvironment.getApplication(), RedPacketListActivity.class).putExtra("type", 1));
        waitFor(() -> shown(received, "bea") != null);
        assertNotNull(shown(received, "3.00"));
    }

    @Test
    public void shareRedPacketAddedFromOnesOwnThreadsAndPostsSheetIsKeptThereAndItsRecordOpens() throws Exception {
        State state = server.getState();
        state.openPay = 1;
        State.User dan = signedIn("dan", "13800000027");
        dan.cash = 2000;
        dan.payPassword = AppLinkRouter.signWithSalt("135790");
        siteSettings();
        // one's own thread: the packet paid from its sheet is the thread's, and its page, loaded again, offers 红包记录
        State.Thread thread = state.addThread(state.threads.values().iterator().next().fid, dan.id, "周末市集", "欢迎来逛");
        Activity page = start(SystemPostActivity.class, "tid", String.valueOf(thread.tid));
        waitFor(() -> findOf(page.getWindow().getDecorView(), WebView.class) != null
                && shadowOf(findOf(page.getWindow().getDecorView(), WebView.class)).getLastLoadDataWithBaseURL() != null);
        State.RedPacket onThread = sharePacketPaid(page, R.id.icon_share, "6.00");
        // Thread packets are stored with source 1, and the post and video ones below with 2.
        assertEquals(1, onThread.source);
        assertEquals(thread.tid, onThread.sourceId);
        // 2000 - 600 = 1400.
        assertEquals(1400, dan.cash);
        waitFor(() -> page.findViewById(R.id.imv_red_packet).isShown());
        // Nothing has been claimed yet: 0 of 2 packets, 0.00 of the 6.00.
        packetsRecordOpens(page, R.id.icon_share, "已领取0/2个，共0.00/6.00元");
        // one's own Pai post: the same, its page opened again offering 红包记录
        State.Side post = new State.Side();
        post.id = state.nextId();
        post.uid = dan.id;
        post.content = "新开的花店";
        state.sides.put(post.id, post);
        Intent postPage = new Intent(RuntimeEnvironment.getApplication(), PaiDetailActivity.class).putExtra("id", String.valueOf(post.id));
        Activity detail = start(postPage);
        waitForText(detail.getWindow().getDecorView(), "新开的花店");
        State.RedPacket onPost = sharePacketPaid(detail, R.id.pai_share, "4.00");
        assertEquals(2, onPost.source);
        assertEquals(post.id, onPost.sourceId);
        // The post page is opened a second time so that its sheet is built after the packet exists
        // and can offer 红包记录.
        Activity again = start(postPage);
        waitForText(again.getWindow().getDecorView(), "新开的花店");
        packetsRecordOpens(again, R.id.pai_share, "已领取0/2个，共0.00/4.00元");
        // one's own video post: the same from its video page, whose 红包记录 takes the packet from the post's share answer
        State.Side clip = new State.Side();
        clip.id = state.nextId();
        clip.uid = dan.id;
        clip.content = "花店的视频";
        clip.video = "http://127.0.0.1/video/flowers.mp4";
        state.sides.put(clip.id, clip);
        Intent videoPage = new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class)
                .putExtra("mode", 3).putExtra("first_target_type", 2).putExtra("first_target_id", String.valueOf(clip.id));
        Activity video = start(videoPage);
        waitForText(video.getWindow().getDecorView(), "花店的视频");
        // The video page opens the post in mode 3 with target type 2 and the post's id, and the
        // packet it pays is the post's.
        assertEquals(clip.id, sharePacketPaid(video, R.id.imv_share, "2.00").sourceId);
        Activity videoAgain = start(videoPage);
        waitForText(videoAgain.getWindow().getDecorView(), "花店的视频");
        packetsRecordOpens(videoAgain, R.id.imv_share, "已领取0/2个，共0.00/2.00元");
    }

    /** an item's 分享 sheet, once it shows */
    private static View sheet(Activity page, int share) throws Exception {
        afterLastTap();
        tap(page, share);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // its rows act once the item's share answer is in
        StartProgram.settle();
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** the sheet's 加分享红包: two lucky red packets of money, paid on the pay page from the balance; the packet the stand-in keeps */
    private State.RedPacket sharePacketPaid(Activity page, int share, String money) throws Exception {
        clickRow(shown(sheet(page, share), "加分享红包"));
        // The sheet only starts the send page's intent. The test builds and sets up that activity
        // itself from the intent it finds.
        ActivityController<SendRedPacketActivity> send = Robolectric.buildActivity(SendRedPacketActivity.class, started(page)).setup();
        LuckRedPacketFragment[] luck = new LuckRedPacketFragment[1];
        waitFor(() -> (luck[0] = luckPage(send.get())) != null && luck[0].sendButton.hasOnClickListeners());
        luck[0].moneyEdit.setText(money);
        luck[0].numEdit.setText("2");
        tap(luck[0].sendButton);
        Activity pay = next(send.get());
        // the system destroys a page that has finished
        if (send.get().isFinishing()) {
            // The finished send page is taken through pause, stop and destroy, as the system
            // would; a page still open is left running.
            send.pause().stop().destroy();
        }
        waitFor(() -> find(pay, "可用余额") != null);
        paidFromTheBalance(pay, "135790");
        waitFor(pay::isFinishing);
        State.RedPacket[] newest = new State.RedPacket[1];
        // forEach leaves in newest[0] the last packet the map iterates over, and that is taken as
        // the one just paid.
        server.getState().redPackets.values().forEach(p -> newest[0] = p);
        // The packet's order being paid shows that the balance payment went through.
        assertTrue(server.getState().orders.get(newest[0].order).paid);
        return newest[0];
    }

    /** the sheet's 红包记录 opens the packet's record (its sender and what is taken of it) */
    private static void packetsRecordOpens(Activity page, int share, String taken) throws Exception {
        clickRow(shown(sheet(page, share), "红包记录"));
        // The record page is opened by the page the sheet belongs to.
        Activity record = next(page);
        waitForText(record.getWindow().getDecorView(), taken);
        assertNotNull(shown(record, "dan的红包"));
    }

    @Test
    public void redPacketOnTheActivityTabOpensItsDetailWithWhatWasReceived() throws Exception {
        State state = server.getState();
        // ann is registered only to send the packet. bo is the one signed in and sees it.
        State.User ann = state.users.get(register("ann").getUser_id());
        State.User bo = signedIn("bo", "13800000026");
        State.RedPacket p = new State.RedPacket();
        p.id = state.nextId();
        p.uid = ann.id;
        p.amount = 500;
        p.num = 2;
        p.msg = "恭喜发财";
        // bo is marked as having already received 230, which the detail shows as 2.30元.
        p.received.put(bo.id, 230);
        state.redPackets.put(p.id, p);
        // 红包记录's first tab, 活动红包: the row's 拆红包, then the dialog's coin
        Activity list = start(RedPacketListActivity.class);
        waitFor(() -> shown(list, "拆红包") != null);
        // The 拆红包 text is inside the clickable view, so the tap goes to its parent.
        tap((View) shown(list, "拆红包").getParent());
        OpenRedPacketDialog dialog = (OpenRedPacketDialog) ShadowDialog.getLatestDialog();
        // the device plays the coin's sound
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo());
        tap(dialog.goldView);
        // The detail page is found with next() and no parent, because it is started from the
        // dialog rather than from an activity the test holds.
        Activity detail = next();
        assertEquals(RewardRedPackDetailActivity.class, detail.getClass());
        assertNotNull(shown(detail, "2.30元"));
        assertNotNull(shown(detail, "恭喜发财"));
    }

    /**
     * Looks for the send page's group fragment and returns the lucky tab inside it, or null if it
     * is not there yet, so callers can poll it with waitFor.
     */
    private static LuckRedPacketFragment luckPage(Activity a) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            // Only the first group fragment found is looked at. Its pager adapter stays null until
            // the fragment has set it up.
            if (f instanceof sendGroupRedPacketFragment && ((sendGroupRedPacketFragment) f).pagerAdapter != null) {
                LuckRedPacketFragment luck = ((sendGroupRedPacketFragment) f).pagerAdapter.luckFragment;
                // The lucky fragment is returned only once its send button exists, because callers
                // tap that button next.
                return luck != null && luck.sendButton != null ? luck : null;
            }
        }
        return null;
    }
}
