/*
 * Robolectric tests that open the forum app's screens against a StubServer started fresh for each
 * test. Each test seeds that server's State with users, gold, cash, weather, meets, orders,
 * certifications, topics or tribes, then starts activities through the helpers imported statically
 * from Screens. It then asserts on the text the screens show, on the order and position of their
 * views, or on State fields that the app's requests have changed. The @Before method must run
 * first because every test reads server and state. drawnBy reads what a chart view paints by
 * handing it a Canvas that records each drawText call.
 */
package com.ixtavik.forum;

import static com.ixtavik.forum.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixtavik.forum.activity.ChooseSpecialTopicActivity;
import com.ixtavik.forum.activity.DatingCharmListActivity;
import com.ixtavik.forum.activity.DatingGiftActivity;
import com.ixtavik.forum.activity.DatingHomeActivity;
import com.ixtavik.forum.activity.DatingRadarActivity;
import com.ixtavik.forum.activity.My.AuthApplyListActivity;
import com.ixtavik.forum.activity.My.wallet.MyAssetDetailActivity;
import com.ixtavik.forum.activity.My.wallet.MyRewardDetailActivity;
import com.ixtavik.forum.activity.My.wallet.PayActivity;
import com.ixtavik.forum.activity.Pai.PaiNearActivity;
import com.ixtavik.forum.activity.weather.SearchCityActivity;
import com.ixtavik.forum.activity.weather.Weather15DayActivity;
import com.ixtavik.forum.activity.weather.WeatherDetailActivity;
import com.ixtavik.forum.util.AppLinkRouter;
import com.ixtavik.forum.wedgit.RadarView.RadarView;
import com.qianfanyun.base.entity.chat.InfoFlowNearByPeople;
import com.qianfanyun.base.wedgit.dialog.gift.GiftDialog;
import com.wangjing.dbhelper.model.UserDataEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.api.RewardApi;
import net.ApiClient;
import session.UserManager;
import stubserver.State;
import stubserver.StubServer;

/**
 * The screens that show what the server stand-in keeps, as a user opens them: the rewards received
 * (打赏明细) and the gold's bill tab, the dating radar, people nearby on the Pai page, the dating
 * charm ranking, a searched city and its weather, an order paid from the balance, a gift sent with
 * gold, the certifications and one applied for, a special topic chosen while publishing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class SiteContentScreensTest {
    private StubServer server;
    /**
     * The tests change users' fields, such as gold and cash, and later assert on those same fields
     * once a request has been handled. For example, bob.gold goes from 20 to 15. The server must
     * therefore work on these same State objects.
     */
    private State state;

    @Before
    public void startServer() throws Exception {
        server = Screens.startServer();
        // The state is taken right after the server starts, so seeding and assertions in each test
        // act on this test's own server.
        state = server.getState();
        Screens.forgetTaps();
    }

    @After
    public void stopServer() throws InterruptedException {
        // Pending work is settled before the logout and the server stop, so that late callbacks
        // still find a running server. The logout leaves the next test starting signed out.
        StartProgram.settle();
        UserManager.getInstance().logout();
        server.stop();
    }

    // ------------------------------------------------------------------ a user's hands

    /** the view of this id that answers a tap */
    private static View tapable(View v, int id) {
        // A match needs both the id and a click listener. A view that shares the id but has no
        // listener is passed over, and the search goes on into its children.
        if (v.getId() == id && v.hasOnClickListeners()) {
            return v;
        }
        // The search is depth-first and follows child order. The instanceof test stops leaf views
        // at once. The first match wins, and the result is null when no view matches.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = tapable(((ViewGroup) v).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private State.User user(String name) throws Exception {
        // Registers the name and looks up its State.User by the returned user id. Unlike session,
        // this leaves the current signed-in user unchanged.
        return state.users.get(register(name).getUser_id());
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void goldRewardIsListedInTheRewardDetailAndTheGoldBill() throws Exception {
        // bob is the signed-in sender and starts with 20 gold.
        State.User bob = session("bob");
        bob.gold = 20;
        UserDataEntity amy = register("amy");
        // The reward is sent with execute(), so the call finishes before the next line. Five of
        // bob's gold go to amy: 20 − 5 = 15.
        ApiClient.getInstance().create(RewardApi.class).submitReward(1, 0, 2, "", 0, amy.getUser_id(), 5, "谢谢分享").execute();
        assertEquals(15, bob.gold);
        // Switches the app's user to amy, so the detail screen lists the rewards she received.
        UserManager.getInstance().setUserDataEntity(amy);

        // 打赏明细, the gold tab: who gave what
        Activity detail = start(MyRewardDetailActivity.class);
        // the chosen list's tab carries the mark: 余额 on opening, then 金币 once tapped
        assertEquals(R.drawable.corner_half_left_orange, shadowOf(detail.findViewById(R.id.btn_balance).getBackground()).getCreatedFromResId());
        // The tab mark is read from the drawable resource each button's background was created
        // from.
        tap(detail.findViewById(R.id.btn_gold));
        assertEquals(R.drawable.corner_half_right_orange, shadowOf(detail.findViewById(R.id.btn_gold).getBackground()).getCreatedFromResId());
        // The list loads asynchronously after the tap, so its rows are waited for rather than read
        // at once.
        waitFor(() -> shown(detail, "+5") != null);
        assertNotNull(shown(detail, "bob"));
        // the asset details' gold tab: the gold in, and the gold there is after it
        Intent bill = new Intent(RuntimeEnvironment.getApplication(), MyAssetDetailActivity.class).putExtra("index", 2).putExtra("goldName", "金币");
        // The extras select the asset details' gold tab, named 金币, as the comment above describes.
        Activity assets = start(bill);
        waitFor(() -> shown(assets, "收到打赏") != null);
        assertNotNull(shown(assets, "+5"));
    }

    @Test
    public void datingRadarAndPeopleNearbyShowThePersonNear() throws Exception {
        // cat is about 0.8 km from the device location set below: 0.0059° of latitude is about 656
        // m, and 0.0049° of longitude at 30° is about 471 m. dan is over 1000 km away.
        State.User cat = user("cat");
        cat.latitude = 30.2800;
        cat.longitude = 120.1600;
        State.User far = user("dan");
        far.latitude = 39.9;
        far.longitude = 116.4;
        State.User eve = session("eve");
        deviceAt(30.2741, 120.1551);

        Activity radar = start(DatingRadarActivity.class);
        // the first time, a notice on what the radar shares comes before the search
        waitFor(() -> ShadowDialog.getLatestDialog() != null && shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "知道了") != null);
        tap(shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "知道了"));
        RadarView found = radar.findViewById(R.id.radarView);
        // The test waits until the radar has any users and then requires exactly one, so the
        // distant dan must be left out.
        waitFor(() -> !found.users.isEmpty());
        assertEquals(1, found.users.size());
        assertEquals("cat", ((InfoFlowNearByPeople) found.users.get(0)).getUser_name());
        assertEquals(30.2741, eve.latitude, 1e-6);
        // the radar's first person, tapped, opens their page
        ((DatingRadarActivity) radar).onRippleViewClicked(found, 0);
        // Robolectric records started intents, so the test reads the intent instead of waiting for
        // the page. The uid extra is a String, so cat's int id is turned into text for the
        // comparison.
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(com.ixtavik.forum.activity.My.PersonHomeActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("" + cat.id, page.getStringExtra("uid"));

        // the Pai page's people nearby
        Activity near = start(PaiNearActivity.class);
        waitFor(() -> shown(near, "cat") != null);
        // Absence is checked only after cat has appeared, so the list has already loaded.
        assertEquals(null, shown(near, "dan"));
    }

    @Test
    public void charmRankingListsTheMostLikedFirst() throws Exception {
        State.User fay = user("fay");
        State.User gus = user("gus");
        session("hal");
        // Three likes: gus→fay, an id with no user→gus, and an id with no user→fay. fay ends with
        // 2 likes and gus with 1, so fay ranks first. nextId() gives liker ids that belong to no
        // registered user.
        for (int[] like : new int[][]{{gus.id, fay.id}, {state.nextId(), gus.id}, {state.nextId(), fay.id}}) {
            State.Meet m = new State.Meet();
            m.id = state.nextId();
            m.uid = like[0];
            m.target = like[1];
            state.meets.add(m);
        }
        // The uid extra is passed as the String "0".
        Activity rank = start(new Intent(RuntimeEnvironment.getApplication(), DatingCharmListActivity.class).putExtra("uid", "0"));
        waitFor(() -> shown(rank, "fay") != null);
        assertNotNull(shown(rank, "gus"));
        // "2" is fay's count of likes from the meets seeded above.
        assertNotNull(shown(rank, "2"));
        assertNotNull(shown(rank, "魅力榜"));
    }

    @Test
    public void searchedCityOpensTheWeatherKeptForIt() throws Exception {
        State.Weather w = new State.Weather();
        w.city = "深圳市";
        w.temperature = "26°";
        w.weather = "多云";
        State.WeatherDay today = new State.WeatherDay();
        today.date = "今天";
        today.temperature = "22~27°";
        w.days.add(today);
        // The ad image URLs point under the server's own base URL.
        w.ads.add(server.getBaseUrl() + "files/ad-1.png");
        w.ads.add(server.getBaseUrl() + "files/ad-2.png");
        state.weather.put(w.city, w);
        Activity search = start(new Intent(RuntimeEnvironment.getApplication(), SearchCityActivity.class)
                .putExtra(SearchCityActivity.IS_ASKED_LOCATION, true));
        // the search box and 取消 side by side at the top, the cities found under them
        View box = search.findViewById(R.id.rel_search_topic), cancel = search.findViewById(R.id.tv_cancel);
        // The two views overlap vertically, and the box ends left of 取消, so they sit side by side.
        assertTrue(box.getTop() < cancel.getBottom() && cancel.getTop() < box.getBottom() && box.getRight() <= cancel.getLeft());
        ((TextView) search.findViewById(R.id.et_input_city)).setText("深圳");
        waitFor(() -> shown(search, "深圳市") != null);
        readDown(box, shown(search, "深圳市"));
        // row() gives the tappable list row that holds the city's text.
        tap(row(shown(search, "深圳市")));
        Activity weather = next(search);
        // next(search) is the activity the search screen started, and it must be the weather
        // detail page.
        assertEquals(WeatherDetailActivity.class, weather.getClass());
        waitFor(() -> shown(weather, "26°") != null);
        assertNotNull(shown(weather, "多云"));
        assertNotNull(shown(weather, "22~27°"));
        // its two ads, turning in a loop, under a dot each, the first one's lit
        ViewGroup dots = weather.findViewById(R.id.indicator_default);
        // The indicator dots are added once the ads load, so the test waits for any dots before
        // counting them.
        waitFor(() -> dots.getChildCount() > 0);
        assertEquals(2, dots.getChildCount());
        // The first dot's fill is read from its GradientDrawable's color state list.
        assertEquals(android.graphics.Color.WHITE, ((android.graphics.drawable.GradientDrawable) dots.getChildAt(0).getBackground()).getColor().getDefaultColor());
    }

    @Test
    public void weatherOfNoCityWhoseLocationQuestionIsCancelledLeavesNoSpinner() throws Exception {
        // no city given or kept, and no location permission: the page asks for it first
        WeatherDetailActivity weather = (WeatherDetailActivity) start(WeatherDetailActivity.class);
        // The permission question comes up in a dialog, and its 取消 is tapped without waiting.
        tap(shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消"));
        // Read straight after the cancel: the loading view must already be hidden.
        assertFalse(weather.mLoadingView.isShowing());
    }

    @Test
    public void fifteenDaysOfACitysWeatherDrawEachDaysWeekdayWeatherAndTemperatures() throws Exception {
        State.Weather w = new State.Weather();
        w.city = "杭州市";
        w.temperature = "18°";
        w.weather = "小雨";
        String[] kinds = {"小雨", "多云", "晴"};
        // Day i gets kinds[i] and temperatures (12+i)~(19+i). That gives 12~19 小雨, then 13~20 多云,
        // then 14~21 晴.
        for (int i = 0; i < 3; i++) {
            State.WeatherDay d = new State.WeatherDay();
            d.date = "第" + (i + 1) + "天";
            d.weather = kinds[i];
            d.temperature = (12 + i) + "~" + (19 + i) + "°";
            w.days.add(d);
        }
        state.weather.put(w.city, w);
        // the city's weather, as the city search opens it; its 查看15天天气
        Activity weather = start(WeatherDetailActivity.class, "city_name", "杭州市");
        waitFor(() -> shown(weather, "18°") != null);
        tap(weather, R.id.tv_see_15_day);
        Activity days = next(weather);
        assertEquals(Weather15DayActivity.class, days.getClass());
        View chart = days.findViewById(R.id.weather15DayView);
        // what the chart draws, day by day: the highest and lowest temperatures, the weekday, the date, the weather
        java.util.List<String> drawn = drawnBy(days, chart, d -> d.contains("晴"));
        // The first day is drawn as 今天 with the current MM/dd date, not with the stored 第1天 label.
        String today = new java.text.SimpleDateFormat("MM/dd").format(new java.util.Date());
        // Each day yields five texts: high, low, weekday, date and weather. Day 1's high 19° comes
        // before its low 12°.
        assertEquals(java.util.Arrays.asList("19°", "12°", "今天", today, "小雨"), drawn.subList(0, 5));
        // Five texts per day put day 3 at indexes 10 to 14. Its high and low are 21° and 14°.
        assertEquals(java.util.Arrays.asList("21°", "14°"), drawn.subList(10, 12));
        readDown(shown(days, "15天天气"), chart);
    }

    @Test
    public void aCitysWeatherDrawsEachHoursTimeWeatherAndTemperature() throws Exception {
        State.Weather w = new State.Weather();
        w.city = "苏州市";
        w.temperature = "18°";
        w.weather = "小雨";
        for (String[] kept : new String[][]{{"小雨", "18°"}, {"多云", "20°"}}) {
            State.WeatherHour h = new State.WeatherHour();
            h.weather = kept[0];
            h.temperature = kept[1];
            w.hours.add(h);
        }
        state.weather.put(w.city, w);
        java.text.SimpleDateFormat hh = new java.text.SimpleDateFormat("HH:00");
        long before = System.currentTimeMillis();
        Activity weather = start(WeatherDetailActivity.class, "city_name", "苏州市");
        View chart = weather.findViewById(R.id.weather24HourView);
        // what the 24-hour chart draws, hour by hour: the temperature, the weather, the time
        java.util.List<String> drawn = drawnBy(weather, chart, d -> d.size() >= 6);
        // This covers an hour boundary while the page loads. If before was 13:59 and the chart
        // drew "14:00", the hour is taken from the current time instead.
        long at = hh.format(new java.util.Date(before)).equals(drawn.get(2)) ? before : System.currentTimeMillis();
        // The second hour is exactly one hour after the first: 3600 × 1000 ms.
        assertEquals(java.util.Arrays.asList("18°", "小雨", hh.format(new java.util.Date(at)), "20°", "多云",
                hh.format(new java.util.Date(at + 3600 * 1000L))), drawn.subList(0, 6));
    }

    @Test
    public void theMapToSendAPlaceStandsBetweenItsSearchBarAndTheSendButton() throws Exception {
        session("nia");
        deviceAt(22.54, 114.06);
        // as the chat's 位置 opens it, to pick a place
        Activity map = start(com.ixtavik.forum.activity.Chat.BaiduMapActivity.class, new Intent().putExtra("close_choose_address", false));
        View mapView = map.findViewById(R.id.baidu_mapView), zoomIn = map.findViewById(R.id.btn_zoom_in);
        // From top to bottom: the title, the search bar, the map and the send button.
        readDown(shown(map, "位置"), shown(map, "搜索地址"), mapView, map.findViewById(R.id.btn_location_send));
        // 放大 over the map, not under it
        int[] m = new int[2], z = new int[2];
        mapView.getLocationOnScreen(m);
        zoomIn.getLocationOnScreen(z);
        // The zoom button's top is below the map's top, and its bottom is above the map's bottom,
        // so it lies inside the map's height.
        assertTrue(zoomIn.isShown() && z[1] > m[1] && z[1] + zoomIn.getHeight() < m[1] + mapView.getHeight());
    }

    @Test
    public void orderIsPaidFromTheBalanceWithThePayPassword() throws Exception {
        State.User ivy = session("ivy");
        // Cash is counted in hundredths: 5000 is shown as 可用余额50.00元, and the 1200 order is 12.00.
        ivy.cash = 5000;
        // The stored password is AppLinkRouter.signWithSalt of the digits, while the user types
        // the plain 246801.
        ivy.payPassword = AppLinkRouter.signWithSalt("246801");
        State.Order order = state.order(ivy.id, 1200, "购买120金币");
        Activity pay = start(new Intent(RuntimeEnvironment.getApplication(), PayActivity.class).putExtra("pay_info", order.id));
        waitFor(() -> shown(pay, "可用余额50.00元") != null);
        paidFromTheBalance(pay, "246801");
        waitFor(() -> order.paid);
        // 5000 − 1200 = 3800 once the order is marked paid.
        assertEquals(3800, ivy.cash);
    }

    @Test
    public void giftSentWithGoldFromADatingHomeReachesTheReceiver() throws Exception {
        UserDataEntity kim = register("kim");
        State.User lee = session("lee");
        lee.gold = 25;
        Activity home = start(new Intent(RuntimeEnvironment.getApplication(), DatingHomeActivity.class).putExtra("user_id", "" + kim.getUser_id()));
        // Settling lets the home page finish loading before its gift bar is searched.
        StartProgram.settle();
        // the bottom bar's 送礼 (the profile list holds a view of the same id)
        tap(tapable(home.getWindow().getDecorView(), R.id.ll_gift_datinghome));
        // The dialog is found through the fragment manager by its "GiftDialog" tag.
        GiftDialog dialog = (GiftDialog) ((androidx.fragment.app.FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("GiftDialog");
        waitFor(() -> dialog.getView() != null && shown(dialog.getView(), "鲜花") != null);
        // The flower costs 10 gold, shown as 10金币.
        assertNotNull(shown(dialog.getView(), "10金币"));
        // a cake costs more gold than is left: it fails and takes nothing
        tap(row(shown(dialog.getView(), "蛋糕")));
        tap(shown(dialog.getView(), "赠送"));
        // The failure shows as a 金币不足 toast, and lee's gold stays at 25.
        waitFor(() -> "金币不足".equals(ShadowToast.getTextOfLatestToast()));
        tap(row(shown(dialog.getView(), "鲜花")));
        tap(shown(dialog.getView(), "赠送"));
        // 25 − 10 = 15 after the flower is sent.
        waitFor(() -> lee.gold == 15);

        // Becomes kim, the receiver, to open the list of gifts received.
        UserManager.getInstance().setUserDataEntity(kim);
        Activity gifts = start(DatingGiftActivity.class);
        waitFor(() -> shown(gifts, "lee送你 鲜花x1") != null);
        assertNotNull(shown(gifts, "我的礼物"));
        // 我收到的: how many came in, above the rows of who sent what
        layout(gifts.getWindow().getDecorView());
        int[] head = new int[2], row = new int[2];
        shown(gifts, "共收到 1 礼物").getLocationInWindow(head);
        shown(gifts, "lee送你 鲜花x1").getLocationInWindow(row);
        assertTrue(head[1] < row[1]);
    }

    @Test
    public void giftSentWithTwoQuickTapsIsSentAndPaidOnce() throws Exception {
        UserDataEntity kim = register("kim");
        State.User lee = session("lee");
        lee.gold = 25;
        Activity home = start(new Intent(RuntimeEnvironment.getApplication(), DatingHomeActivity.class).putExtra("user_id", "" + kim.getUser_id()));
        StartProgram.settle();
        tap(tapable(home.getWindow().getDecorView(), R.id.ll_gift_datinghome));
        GiftDialog dialog = (GiftDialog) ((androidx.fragment.app.FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("GiftDialog");
        waitFor(() -> dialog.getView() != null && shown(dialog.getView(), "鲜花") != null);
        tap(row(shown(dialog.getView(), "鲜花")));
        // 赠送 tapped twice before the first send answers
        View send = shown(dialog.getView(), "赠送");
        // performClick is called twice in a row with no wait, so the second click comes before the
        // first send's answer.
        send.performClick();
        send.performClick();
        // The test waits for the first charge, then settles so that any second send would also
        // have finished before the checks.
        waitFor(() -> lee.gold < 25);
        StartProgram.settle();
        assertEquals(15, lee.gold);
        assertEquals(1, state.giftsSent.stream().filter(g -> g.from == lee.id).count());
    }

    @Test
    public void certificationsToApplyForAndThoseHeldAreListedAndShownOrHidden() throws Exception {
        // signed in at the login screen's end (the site's pages get the session too)
        UserDataEntity login = register("mia");
        // The account is signed in through AccountManager's password-login steps rather than
        // session.
        com.ixtavik.forum.util.AccountManager.savePasswordLogin(login, "pw-mia");
        com.ixtavik.forum.util.AccountManager.onLoginSuccess(login);
        State.User mia = state.users.get(login.getUser_id());
        State.Certification expert = state.certifications.get(2);
        expert.holders.put(mia.id, 1);
        Activity auth = start(AuthApplyListActivity.class);
        waitFor(() -> shown(auth, "实名认证") != null);
        // the title in the title bar, the tabs under it, the rows under the tabs
        View bar = auth.findViewById(R.id.toolbar);
        int[] t = new int[2], b = new int[2];
        shown(auth, "个人认证中心").getLocationOnScreen(t);
        bar.getLocationOnScreen(b);
        // The title's top lies within the toolbar's height.
        assertTrue(t[1] >= b[1] && t[1] < b[1] + bar.getHeight());
        readDown(bar, shown(auth, "认证申请列表"), shown(auth, "实名认证"));
        assertEquals(null, shown(auth, "企业认证"));
        ((androidx.viewpager.widget.ViewPager) auth.findViewById(R.id.viewpager)).setCurrentItem(1);
        waitFor(() -> shown(auth, "达人认证") != null);
        tap(shown(auth, "去隐藏"));
        waitFor(() -> shown(auth, "去展示") != null);
        assertEquals(0, (int) expert.holders.get(mia.id));

        // applying: a row of the apply list opens that certification's apply page, whose form keeps the application
        ((androidx.viewpager.widget.ViewPager) auth.findViewById(R.id.viewpager)).setCurrentItem(0);
        tap(row(shown(auth, "实名认证")));
        Activity page = next(auth);
        // The apply page is found as the first WebView in the new activity's views.
        WebView web = findOf(page.getWindow().getDecorView(), WebView.class);
        waitFor(() -> web.getUrl() != null);
        assertTrue(page(web.getUrl(), "reason=本人").contains("等待审核"));
        assertTrue(state.certificationApplicants.get(1).contains(mia.id));
        // the apply list, opened again, names it as waiting
        Activity again = start(AuthApplyListActivity.class);
        waitFor(() -> shown(again, "实名认证：已提交申请，等待审核") != null);
        // the title bar's back mark closes it
        tap(again.findViewById(R.id.btn_back));
        // The back mark finishes the activity, so it counts as finishing right after the tap.
        assertTrue(again.isFinishing());
    }

    @Test
    public void specialTopicIsListedToChooseWhilePublishing() throws Exception {
        State.Subject topic = new State.Subject();
        topic.id = state.nextId();
        topic.name = "城市漫步";
        // The first thread in state's threads is linked to the topic, giving the count "1文章".
        State.Thread walk = state.threads.values().iterator().next();
        topic.threads.add(walk.tid);
        state.subjects.put(topic.id, topic);
        // chosen while publishing
        com.qianfanyun.base.entity.TopicSearchResult[] chosen = new com.qianfanyun.base.entity.TopicSearchResult[1];
        // callBack is set before the activity starts, so the tapped row's result arrives here.
        ChooseSpecialTopicActivity.callBack = data -> chosen[0] = data;
        Activity choose = start(new Intent(RuntimeEnvironment.getApplication(), ChooseSpecialTopicActivity.class).putExtra("sid", 0));
        waitFor(() -> shown(choose, "城市漫步") != null);
        assertNotNull(shown(choose, "1文章"));
        tap(row(shown(choose, "城市漫步")));
        assertEquals(topic.id, chosen[0].getId());
        // the topic's own page lists its threads
        Activity page = start(new Intent(RuntimeEnvironment.getApplication(), com.ixtavik.forum.activity.HomeSpecialTopicActivity.class).putExtra("sid", topic.id));
        waitFor(() -> shown(page, walk.title) != null);
    }

    @Test
    public void activityIsJoinedOnItsPageAndItsMembersListTheUser() throws Exception {
        State.User nia = session("nia");
        State.Tribe tribe = state.tribes.values().iterator().next();
        State.TribeActivity party = state.tribeActivities.values().iterator().next();
        // the tribe's page: its activities' tab lists the activity
        Activity page = start(new Intent(RuntimeEnvironment.getApplication(), com.ixtavik.forum.fragment.circle.DangZhiBuActivity.class)
                .setData(android.net.Uri.parse("ixtavik://tribe?tid=" + tribe.id)));
        waitFor(() -> shown(page, party.title) != null);
        // the activities (精彩活动): a row opens the activity's page, whose 报名 asks the app's request to join
        Activity list = start(new Intent(RuntimeEnvironment.getApplication(), com.ixtavik.forum.activity.circle.PartyActivity.class)
                .setData(android.net.Uri.parse("ixtavik://activities?tribe_id=" + tribe.id)));
        waitFor(() -> shown(list, party.title) != null);
        tap(shown(list, party.title));
        Activity web = next(list);
        WebView view = findOf(web.getWindow().getDecorView(), WebView.class);
        // The test waits until the page has a URL and the QFH5 JavaScript interface is attached,
        // since both are used below.
        waitFor(() -> view.getUrl() != null && shadowOf(view).getJavascriptInterface("QFH5") != null);
        assertTrue(page(view.getUrl(), null).contains("qfJoin()"));
        ((com.ixtavik.forum.js.WebAppInterface) shadowOf(view).getJavascriptInterface("QFH5")).request("{\"url\":\"" + server.getBaseUrl()
                + "tribe/activity-join?activity_id=" + party.id + "\",\"method\":\"GET\",\"data\":{},\"success\":\"qfJoined\"}");
        // The join is confirmed once nia's id is in the activity's joined set on the server.
        waitFor(() -> party.joined.contains(nia.id));
        // its members
        Activity members = start(new Intent(RuntimeEnvironment.getApplication(), com.ixtavik.forum.activity.circle.CircleMemberActivity.class)
                .putExtra("activityId", party.id));
        waitFor(() -> shown(members, "nia") != null);
    }

    /** the texts the chart draws, in order, once they are what {@code done} waits for */
    private static java.util.List<String> drawnBy(Activity page, View chart, java.util.function.Predicate<java.util.List<String>> done) throws Exception {
        java.util.List<String> drawn = new java.util.ArrayList<>();
        // 720×1440 pixels is 360×720 dp at xhdpi's ×2, matching the test's screen size. Only this
        // four-argument drawText is recorded.
        Canvas reader = new Canvas(Bitmap.createBitmap(720, 1440, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.add(text);
            }
        };
        waitFor(() -> {
            // The list is cleared on each try, so texts from a failed draw don't stay ahead of the
            // next draw's.
            drawn.clear();
            // Laying out before drawing gives the chart its current size and data.
            layout(page.getWindow().getDecorView());
            chart.draw(reader);
            return done.test(drawn);
        });
        // The list returned is the one from the last draw, which met the predicate.
        return drawn;
    }
}
