package com.ixtavik.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.activity.SettingActivity;
import com.ixtavik.forum.base.retrofit.HostManager;
import com.ixtavik.forum.util.AccountManager;
import com.ixtavik.forum.util.ColumnFragmentFactory;
import com.ixtavik.forum.wedgit.dialog.PayPasswordDialog;
import com.qianfanyun.base.entity.BaseEntity;
import com.wangjing.dbhelper.model.UserDataEntity;
import com.wangjing.utilslibrary.ClickUtil;
import com.wangjing.utilslibrary.ClickUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.api.LoginApi;
import app.setting.SettingManager;
import net.ApiClient;
import session.UserManager;
import stubserver.State;
import stubserver.StubServer;

/**
 * What the screen tests share: the server stand-in started for a test, a user's hands (start a
 * screen, tap, type, wait) and eyes (a text shown, a list's row), and users made on the stand-in.
 */
public final class Screens {
    /** the stand-in of the running test (startServer) */
    private static StubServer server;

    private Screens() {
    }

    /** starts the server stand-in on a free port, given to the program through its own host setting */
    public static StubServer startServer() throws Exception {
        // the native graphics runtime sets up its class references (JniConstants) on the JVM's first NIO pixel copy or
        // file-descriptor decode; made on several threads at once (video frames and covers, the image loader's decodes on
        // the program's workers) it races and aborts the JVM ("Class not found: java/nio/FloatBuffer"): one copy here, on
        // the main thread, sets them up before those threads run
        android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888).copyPixelsToBuffer(java.nio.ByteBuffer.allocate(4));
        // a fresh program has a fresh event bus: the bus is static, so the pages of earlier tests (never destroyed) would
        // still hear this test's events and ask this stand-in for the people of theirs
        com.ixtavik.forum.MyApplication.eventBus = null;
        server = new StubServer(0);
        server.start();
        HostManager.updateHost(server.getBaseUrl());
        // the map service's web API is served by the same stand-in (R.string.map_host, map_host)
        prefs.PreferenceHelper.getInstance().putString("map_host", server.getBaseUrl());
        // a fresh program remembers no map address that answered (an earlier test's stand-in)
        location.LocationHelper2.getInstance().lastUrl = null;
        return server;
    }

    /** the site's settings (init/index, user/get-token) fetched again from the stand-in, as the program's start does */
    public static void siteSettings() throws Exception {
        boolean[] loaded = new boolean[1];
        SettingManager.getInstance().clearUserInfo();
        SettingManager.getInstance().refresh(ok -> loaded[0] = true);
        waitFor(() -> loaded[0]);
    }

    /** the page at url as a web view loads it (with the cookies the program set for it), its form posted when a body is given */
    public static String page(String url, String form) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        String cookie = android.webkit.CookieManager.getInstance().getCookie(url);
        if (cookie != null) {
            c.setRequestProperty("Cookie", cookie);
        }
        if (form != null) {
            c.setDoOutput(true);
            c.getOutputStream().write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        return new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
    }

    /** the site's page the screen started next (the program's web screen) loads, as the site serves it there */
    public static String webPageNext() throws Exception {
        android.webkit.WebView web = findOf(next().getWindow().getDecorView(), android.webkit.WebView.class);
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        // (addresses the program builds from its site address (ApiConfig) name the stand-in's usual port; this test's is on another)
        return page(shadowOf(web).getLastLoadedUrl().replace("http://127.0.0.1:18080/", server.getBaseUrl()), null);
    }

    /** lets the program's requests under way land (StartProgram.settle), then stops the stand-in */
    public static void stopServer(StubServer server) throws InterruptedException {
        // the IM poll is one object for the whole run: left polling, it would reach the next test's server with this test's token
        com.quadalio.qfim.core.ImWebSocketConnector.INSTANCE.disconnect();
        StartProgram.settle();
        server.stop();
    }

    /** a fresh program remembers no tap: the double-tap guards' last taps are from an earlier test's clock */
    public static void forgetTaps() throws Exception {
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

    /** the device is here, and the user let the program read where it is */
    public static void deviceAt(double lat, double lng) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lng);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
    }

    // ------------------------------------------------------------------ a user's hands

    public static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    public static Activity start(Class<? extends Activity> cls, Intent intent) throws Exception {
        return start(intent.setClass(RuntimeEnvironment.getApplication(), cls));
    }

    /** the activity started with extras given as name, value, name, value... */
    public static Activity start(Class<? extends Activity> cls, Object... extras) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int i = 0; i < extras.length; i += 2) {
            if (extras[i + 1] instanceof Integer) {
                intent.putExtra((String) extras[i], (Integer) extras[i + 1]);
            } else if (extras[i + 1] instanceof String) {
                intent.putExtra((String) extras[i], (String) extras[i + 1]);
            } else if (extras[i + 1] != null) {
                intent.putExtra((String) extras[i], (Serializable) extras[i + 1]);
            }
        }
        return start(intent);
    }

    /** the home's 关注 column (col_type 14), opened */
    public static View followColumn() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment column = ColumnFragmentFactory.createFragment(14, 4, "关注", "", 0, false, null, null);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, column).commitNow();
        column.setUserVisibleHint(true);
        return column.getView();
    }

    /** starts the activity that the last tap started, as the system would */
    public static <A extends Activity> A follow(Class<A> type) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** the settings screen, once its rows take taps */
    public static SettingActivity openSettings() throws Exception {
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        waitFor(() -> a.findViewById(R.id.setting_clear_cache).hasOnClickListeners());
        return a;
    }

    /** waits until the program starts an activity, and starts it */
    public static Activity next() throws Exception {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return start(started[0]);
    }

    /** the address the program next asks the browser (ACTION_VIEW) to open, once it has */
    public static String openedInTheBrowser() throws Exception {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && Intent.ACTION_VIEW.equals(started[0].getAction()));
        return started[0].getDataString();
    }

    /** the intent {@code from} starts next, as Android hands it over (through a parcel) */
    public static Intent started(Activity from) throws Exception {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        Parcel parcel = Parcel.obtain();
        next[0].writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    /** waits until {@code from} starts an activity, and starts it */
    public static Activity next(Activity from) throws Exception {
        return start(started(from));
    }

    /** runs the main looper (where the program's HTTP callbacks land) until the condition holds */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!holds(done)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** the condition, read again later when the stand-in's thread changed the state it was reading */
    private static boolean holds(BooleanSupplier done) {
        try {
            return done.getAsBoolean();
        } catch (ConcurrentModificationException e) {
            return false;
        }
    }

    /** runs the main looper for ms on the program's clock, 100 ms at a time with a short pause for the server's threads */
    public static void settle(long ms) throws InterruptedException {
        for (long i = 0; i < ms / 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    public static void tap(View v) {
        assertNotNull(v);
        assertTrue(v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** a tap more than the program's double-tap guard (500 ms) after the last, as a user's taps are */
    public static void tapApart(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        tap(v);
    }

    public static void tap(Activity a, int id) {
        View v = a.findViewById(id);
        assertNotNull(a.getResources().getResourceEntryName(id), v);
        assertTrue(v.performClick());
        // ButterKnife takes one click per frame
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** taps v, or the nearest view holding it that takes taps (a list's row) */
    public static void clickRow(View v) {
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        assertTrue(v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** waits until the program's double-tap guard lets the next tap through */
    public static void afterLastTap() {
        while (ClickUtils.isFastClick()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ClickUtils.DEFAULT_INTERVAL + 100));
    }

    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** lays the view out on the test screen (720 x 1440 px), as a frame drawn would */
    public static <V extends View> V layout(V root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1440, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1440);
        return root;
    }

    /** the colour drawn at the middle of the view, laid out on the screen (graphics mode NATIVE) */
    public static int middleOf(View v) {
        layout(v.getRootView());
        if (v.getWidth() < 2 || v.getHeight() < 2) {
            return 0;
        }
        Bitmap shown = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(shown));
        return shown.getPixel(v.getWidth() / 2, v.getHeight() / 2);
    }

    // ------------------------------------------------------------------ a user's eyes

    /** the first text view under v (v itself too) whose text is {@code text} ({@code whole}) or holds it, shown on screen if {@code shownOnly}; or null */
    public static TextView text(View v, String text, boolean whole, boolean shownOnly) {
        if (v instanceof TextView && (whole ? text.contentEquals(((TextView) v).getText()) : ((TextView) v).getText().toString().contains(text))
                && (!shownOnly || v.isShown())) {
            return (TextView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = text(((ViewGroup) v).getChildAt(i), text, whole, shownOnly);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** the shown text view under v whose text is {@code text}, or null */
    public static TextView shown(View v, String text) {
        return text(v, text, true, true);
    }

    public static TextView shown(Activity a, String text) {
        return shown(a.getWindow().getDecorView(), text);
    }

    /** the shown text view under v whose text holds {@code part}, or null */
    public static TextView find(View v, String part) {
        return text(v, part, false, true);
    }

    public static TextView find(Activity a, String part) {
        return find(a.getWindow().getDecorView(), part);
    }

    public static TextView waitForText(View root, String part) throws Exception {
        return waitForText(root, part, 10000);
    }

    /** waits up to ms (the screen laid out each time) for a shown text view under root holding {@code part}; null if none came */
    public static TextView waitForText(View root, String part, long ms) throws Exception {
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            layout(root.getRootView());
            TextView found = find(root, part);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** the texts shown under v, in order */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        StartProgram.visibleText(v, out);
        return out;
    }

    /** whether a text view under v (shown or not) holds {@code part} */
    public static boolean has(View v, String part) {
        return text(v, part, false, false) != null;
    }

    /** the row of a list (any view group) that shows the text */
    public static View rowOf(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shown(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** the row of a list (any view group) that shows a text holding {@code part} */
    public static View rowWith(ViewGroup list, String part) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), part) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** the item view of the RecyclerView that holds v */
    public static View row(View v) {
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** in the contact picker, the words typed in its search bar and its footer tapped: the site's search (its screen returned), whose row showing the name is tapped */
    public static Activity pickedFromTheSitesSearch(Activity contacts, String words, String name) throws Exception {
        tap(contacts.findViewById(R.id.rl_searchbar));
        ((TextView) contacts.findViewById(R.id.et_search_content)).setText(words);
        ViewGroup results = contacts.findViewById(R.id.recyclerView);
        View[] footer = new View[1];
        // (the footer, the one row: the adapter holds it in a frame of its own)
        waitFor(() -> (footer[0] = results.getChildCount() == 1 ? ((ViewGroup) results.getChildAt(0)).getChildAt(0) : null) != null);
        tap(footer[0]);
        Activity site = next();
        View[] row = new View[1];
        waitFor(() -> (row[0] = find(layout(site.findViewById(R.id.pull_recyclerView)), name)) != null);
        tap(row(row[0]));
        return site;
    }

    /** a finger put down and lifted on the middle of v */
    public static void touch(View v) {
        View root = layout(v.getRootView());
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** the views are shown one under another in this order, as a person reads down the screen (the screen laid out first) */
    public static void readDown(View... views) {
        layout(views[0].getRootView());
        int last = Integer.MIN_VALUE;
        for (View v : views) {
            assertNotNull(v);
            assertTrue(v + " is not shown", v.isShown());
            int[] at = new int[2];
            v.getLocationOnScreen(at);
            assertTrue(v + " is not under the view before it", at[1] > last);
            last = at[1];
        }
    }

    /** the first view of the type under v (v itself too), or null */
    public static <T> T findOf(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = findOf(((ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ users and content on the stand-in

    /** a registration on the stand-in with the password pw-NAME (and the further form fields given as name, value...) */
    public static UserDataEntity register(String name, Object... more) throws Exception {
        Map<String, Object> form = new HashMap<>();
        form.put("username", name);
        form.put("password", "pw-" + name);
        for (int i = 0; i < more.length; i += 2) {
            form.put((String) more[i], more[i + 1]);
        }
        BaseEntity<UserDataEntity> body = ApiClient.getInstance().create(LoginApi.class).register(form).execute().body();
        assertEquals(0, body.getRet());
        return body.getData();
    }

    /** the login screen filled in, its privacy terms ticked and 登录 tapped, until it closes */
    public static void signInOn(Activity login, String name, String password) throws Exception {
        waitFor(() -> login.findViewById(R.id.btn_login).hasOnClickListeners());
        ((TextView) login.findViewById(R.id.username)).setText(name);
        ((TextView) login.findViewById(R.id.password)).setText(password);
        assertTrue(login.findViewById(R.id.iv_select_privacy_login).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(login.findViewById(R.id.btn_login).performClick());
        waitFor(login::isFinishing);
    }

    /**
     * A user signed in as the login screen leaves it (AccountScreensTest drives that screen): the
     * server's answer to a login (a registration the first time), stored by AccountManager. One
     * signed in before is signed out first, as 账号管理's 添加账号 does: its sign-out time is kept, so
     * its saved account may be switched back to.
     */
    public static State.User signedIn(String name) throws Exception {
        UserDataEntity user;
        if (server.getState().userByName(name) == null) {
            user = register(name);
        } else {
            Map<String, Object> form = new HashMap<>();
            form.put("username", name);
            form.put("password", "pw-" + name);
            user = ApiClient.getInstance().create(LoginApi.class).login(form).execute().body().getData();
        }
        AccountManager.markLogoutTime(UserManager.getInstance().getUid());
        AccountManager.savePasswordLogin(user, "pw-" + name);
        AccountManager.onLoginSuccess(user);
        return server.getState().users.get(user.getUser_id());
    }

    /** a user registered and set as the program's user (UserManager) without the login screen's further steps */
    public static UserDataEntity signUp(String name, Object... more) throws Exception {
        UserDataEntity u = register(name, more);
        UserManager.getInstance().setUserDataEntity(u);
        return u;
    }

    /** the same, as the stand-in holds the user */
    public static State.User session(String name, Object... more) throws Exception {
        return server.getState().users.get(signUp(name, more).getUser_id());
    }

    /** on the pay page, the balance chosen, the pay button tapped and the pay password typed in the dialog it opens */
    public static void paidFromTheBalance(Activity pay, String password) {
        tapApart(pay.findViewById(R.id.rl_balance));
        tap(pay.findViewById(R.id.btn_pay));
        PayPasswordDialog pwd = (PayPasswordDialog) ShadowDialog.getLatestDialog();
        for (char c : password.toCharArray()) {
            tap(pwd.numberButtons[c - '0']);
        }
    }

    /** a flower given from the gift dialog (GiftDialog) the page shows: its row picked, then 赠送 */
    public static void giveFlower(Activity page) throws Exception {
        waitFor(() -> ((FragmentActivity) page).getSupportFragmentManager().findFragmentByTag("GiftDialog") != null);
        Fragment dialog = ((FragmentActivity) page).getSupportFragmentManager().findFragmentByTag("GiftDialog");
        waitFor(() -> dialog.getView() != null && shown(dialog.getView(), "鲜花") != null);
        tapApart(row(shown(dialog.getView(), "鲜花")));
        tapApart(shown(dialog.getView(), "赠送"));
    }

    /** a gift from each new user named, in turn, to {@code to} for its target (type, id): 30 gold, then 20 more each */
    public static void giftsGiven(int type, int targetId, int to, String... givers) {
        State s = server.getState();
        for (int i = 0; i < givers.length; i++) {
            State.GiftSent g = new State.GiftSent();
            g.id = s.nextId();
            g.gift = s.gifts.keySet().iterator().next();
            g.num = 1;
            g.from = user(givers[i]).id;
            g.to = to;
            g.type = type;
            g.targetId = targetId;
            g.gold = 30 + 20 * i;
            s.giftsSent.add(g);
        }
    }

    /** another user, made on the stand-in alone */
    public static State.User user(String name) {
        State s = server.getState();
        State.User u = new State.User();
        u.id = s.nextId();
        u.username = name;
        u.password = "pw-" + name;
        s.users.put(u.id, u);
        return u;
    }

    /** an open live room of a new anchor, kept on the stand-in */
    public static State.Live liveRoom(String anchor, String title) {
        State.Live room = new State.Live();
        room.id = server.getState().nextId();
        room.uid = user(anchor).id;
        room.title = title;
        room.status = 1;
        server.getState().lives.put(room.id, room);
        return room;
    }

    public static State.Group group(String name, State.User owner, State.User... members) {
        State s = server.getState();
        State.Group g = new State.Group();
        g.gid = s.nextId();
        g.imId = "g" + g.gid;
        g.name = name;
        g.owner = owner.id;
        g.members.add(owner.id);
        for (State.User u : members) {
            g.members.add(u.id);
        }
        s.groups.put(g.gid, g);
        return g;
    }

    public static State.Thread thread(String title) {
        for (State.Thread t : server.getState().threads.values()) {
            if (t.title.equals(title)) {
                return t;
            }
        }
        throw new AssertionError(title);
    }

    public static State.Forum board(String name) {
        for (State.Forum f : server.getState().forums.values()) {
            if (f.name.equals(name)) {
                return f;
            }
        }
        throw new AssertionError(name);
    }

    /** the author's Pai post whose content holds {@code content}, or null */
    public static State.Side postOf(State.User author, String content) {
        for (State.Side p : server.getState().sides.values()) {
            if (p.uid == author.id && p.content.contains(content)) {
                return p;
            }
        }
        return null;
    }

    /** a place the stand-in's map knows: a Pai post sent from there */
    public static State.Side postedFrom(String place, double lat, double lng) {
        State.Side side = new State.Side();
        side.id = server.getState().nextId();
        side.uid = user("去过" + place).id;
        side.content = "在" + place;
        side.address = place;
        side.latitude = String.valueOf(lat);
        side.longitude = String.valueOf(lng);
        server.getState().sides.put(side.id, side);
        return side;
    }

    /** a picture of one colour (300 x 200 PNG) the stand-in serves as files/NAME; its address */
    public static String picture(String name, int rgb) throws Exception {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(300, 200, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D paint = img.createGraphics();
        paint.setColor(new java.awt.Color(rgb));
        paint.fillRect(0, 0, 300, 200);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", png);
        server.getState().files.put(name, png.toByteArray());
        return server.getBaseUrl() + "files/" + name;
    }
}
