/*
 * Drives the app's own Retrofit interfaces against a local StubServer and checks each job end to
 * end: sign-up and login, posting and replying in a board, side posts and likes, search, follows,
 * private messages and notices, wallet payment, privacy settings, and uploads with collected
 * expressions. Before every test, startServer skips the class through Assume unless the three
 * client classes load by name. It then prepares the app as MyApplication would, starts the server
 * and points the program's host at it. The helpers reach the client by reflection, and register
 * signs the new user in, so later calls act as the user most recently registered or signed in.
 * Some checks read or seed the server's state directly instead of going through the API.
 */
package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;

import com.alibaba.fastjson.JSON;
import com.ixtavik.forum.R;
import com.ixtavik.forum.StartProgram;
import com.ixtavik.forum.entity.my.MyAssetBalanceEntity;
import com.ixtavik.forum.entity.ChannelModuleEntity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.forum.PostData;
import com.qianfanyun.base.entity.forum.ResultAllForumEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.entity.my.PrivateStatusEntity;
import com.qianfanyun.base.entity.pai.Pai_PublishSuccessEntity;
import com.qianfanyun.base.entity.pai.Pai_Upload_Parmer_Entity;
import com.qianfanyun.base.entity.wallet.MyWalletDetailEntity;
import com.quadalio.qfim.core.ImApi;
import com.tencent.mmkv.MMKV;
import com.wangjing.dbhelper.model.UserDataEntity;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ExpressionService;
import app.api.DownloadTokenApi;
import app.api.HomeChannelApi;
import app.api.LoginApi;
import app.api.UserProfileApi;
import app.api.WalletApi;
import app.api.ChatApi;
import app.api2.ForumApi;
import app.dao.DbManager;
import app.api2.HomeApi;
import app.api2.SideApi;
import app.api2.UserApi;
import app.settings.AppConfig;
import moduleapi.ModuleService;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;

/**
 * The server jobs, each answered from the stand-in server's state through the program's own
 * Retrofit interfaces as the app calls them (net.ApiClient, host from HostManager, token added by
 * QfInterceptor from the signed-in user in session.UserManager).
 * <p>
 * net.ApiClient, com.ixtavik.forum.base.retrofit.HostManager and session.UserManager are reached
 * by name while they are still left out of the build (build-excludes.txt); until then these tests
 * are skipped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServerJobsTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // Each inBuild call loads the named class with Class.forName, which also runs its static
        // initializers. The && short-circuits, so when the first class is absent the other two are
        // never looked up.
        Assume.assumeTrue("the program's HTTP client is not in the build yet", inBuild("net.ApiClient")
                && inBuild("com.ixtavik.forum.base.retrofit.HostManager") && inBuild("session.UserManager"));
        // This has to come before any api() call, because the client reads the AppConfig, MMKV and
        // database state that startAsMyApplication sets up.
        startAsMyApplication(RuntimeEnvironment.getApplication());
        // updateHost is given the base URL of the server only after start() has run. invoke(null,
        // ...) works only because updateHost is called as a static method.
        server = new StubServer(0);
        server.start();
        // the program's own host setting, as the host switch in the app changes it
        Class.forName("com.ixtavik.forum.base.retrofit.HostManager").getMethod("updateHost", String.class)
                .invoke(null, server.getBaseUrl());
    }

    @After
    public void stopServer() throws InterruptedException {
        // server can be null here because JUnit 4 still runs @After when the Assume in @Before
        // fails, so a skipped test reaches this method with no server.
        StartProgram.settle();
        if (server != null) {
            server.stop();
        }
    }

    // ------------------------------------------------------------------ helpers

    /**
     * The steps of MyApplication's start that the HTTP client reads: AppConfig (the same call, with
     * its last two flags, the ad-shield values, off), MMKV and the database of the signed-in user.
     */
    private static void startAsMyApplication(Application app) {
        // Every value is read from the app's own resources. has_find_password is a string compared
        // with "true", so any other text, including "True", gives false.
        Resources res = app.getResources();
        AppConfig.init(res.getString(R.string.app_name_pinyin), res.getString(R.string.app_name),
                res.getString(R.string.versionName), res.getInteger(R.integer.site_id),
                res.getString(R.string.versionCode), res.getString(R.string.branch), res.getString(R.string.commtid),
                res.getString(R.string.inner_version), res.getString(R.string.package_name), res.getString(R.string.host),
                res.getString(R.string.has_find_password).equals("true"), res.getInteger(R.integer.im),
                res.getString(R.string.forum_key), res.getString(R.string.upload_key),
                res.getString(R.string.app_private_key_left), res.getString(R.string.app_private_key_right),
                res.getString(R.string.wx_appId), R.mipmap.ic_launcher, res.getBoolean(R.bool.open_gdt),
                res.getInteger(R.integer.style_id), false, false);
        // MMKV has to be initialized once before anything reads or writes through it.
        MMKV.initialize(app);
        DbManager.init(app);
    }

    /**
     * Reports whether the class can be loaded on the test classpath. A class that is absent gives
     * false; any other failure while loading is not caught.
     */
    private static boolean inBuild(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /** net.ApiClient.getInstance().create(type) */
    @SuppressWarnings("unchecked")
    private static <T> T api(Class<T> type) throws Exception {
        // Reflection stands in for net.ApiClient.getInstance().create(type). The cast is
        // unchecked, and an exception thrown inside the client reaches the caller wrapped in
        // InvocationTargetException.
        Object client = Class.forName("net.ApiClient").getMethod("getInstance").invoke(null);
        return (T) client.getClass().getMethod("create", Class.class).invoke(client, type);
    }

    /** session.UserManager.getInstance().setUserDataEntity(user), as the app does after login */
    private static void signIn(UserDataEntity user) throws Exception {
        // As in api(), the singleton is fetched reflectively and the user is set on it, so calls
        // made afterwards carry that user's token.
        Object um = Class.forName("session.UserManager").getMethod("getInstance").invoke(null);
        um.getClass().getMethod("setUserDataEntity", UserDataEntity.class).invoke(um, user);
    }

    /**
     * Runs the call synchronously on the test thread. Retrofit gives a null body for a non-2xx
     * response, which fails assertNotNull. A non-zero ret fails with the server's text as the
     * message; otherwise the data payload is returned.
     */
    private static <T> T ok(Call<BaseEntity<T>> call) throws Exception {
        BaseEntity<T> body = call.execute().body();
        assertNotNull(body);
        assertEquals(body.getText(), 0, body.getRet());
        return body.getData();
    }

    /**
     * The password is sent as Base64 of its default-charset bytes, with encode set to 1.
     * Base64.DEFAULT ends the text with a newline, so the server has to accept that form.
     */
    private static Map<String, Object> credentials(String name, String password) {
        Map<String, Object> map = new HashMap<>();
        map.put("username", name);
        map.put("password", android.util.Base64.encodeToString(password.getBytes(), android.util.Base64.DEFAULT));
        map.put("encode", 1);
        return map;
    }

    /**
     * The password is "pw-" plus the name, so register("alice") can later log in with
     * credentials("alice", "pw-alice"). Registering also signs the new user in.
     */
    private UserDataEntity register(String name) throws Exception {
        Map<String, Object> map = credentials(name, "pw-" + name);
        map.put("gender", 1);
        UserDataEntity u = ok(api(LoginApi.class).register(map));
        signIn(u);
        return u;
    }

    /**
     * Takes the fid of the first board that getForums lists and parses it as an int. An empty list
     * throws IndexOutOfBoundsException, and a non-numeric fid throws NumberFormatException.
     */
    private int firstBoard() throws Exception {
        ResultAllForumEntity.DataEntity all = ok(api(ForumApi.class).getForums(0, 0));
        return Integer.parseInt(all.getForums().get(0).getFid());
    }

    /**
     * The body is "正文 " followed by the title, so a search or view can match either the title or
     * the content. Returns the new thread's tid.
     */
    private int postThread(int fid, String title) throws Exception {
        Map<String, Object> p = new HashMap<>();
        p.put("fid", fid);
        p.put("title", title);
        p.put("content", "正文 " + title);
        return ok(api(ForumApi.class).postNewThread(p)).getTid();
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void registerThenLogIn() throws Exception {
        UserDataEntity u = register("alice");
        // The password matches the one register gave alice, so the same user_id has to come back.
        UserDataEntity back = ok(api(LoginApi.class).login(credentials("alice", "pw-alice")));
        assertEquals(u.getUser_id(), back.getUser_id());
        assertEquals("alice", back.getUsername());
        // The body is read directly rather than through ok(), which would fail the test on a
        // non-zero ret. A null body would throw NullPointerException here.
        BaseEntity<UserDataEntity> wrong = api(LoginApi.class).login(credentials("alice", "nope")).execute().body();
        assertTrue(wrong.getRet() != 0);
    }

    @Test
    public void postedThreadIsListedInItsBoardAndHomeFeedAndOpensWithItsReply() throws Exception {
        // register leaves bob signed in, so the thread and the reply are posted as him.
        register("bob");
        int fid = firstBoard();
        int tid = postThread(fid, "周末去哪");
        Map<String, Object> reply = new HashMap<>();
        reply.put("tid", tid);
        reply.put("content", "去公园");
        ok(api(ForumApi.class).replyThread(reply));

        // Each feed is serialized to JSON and searched for the title, so the check does not depend
        // on which item types the feed uses.
        ModuleDataEntity.DataEntity board = ok(api(ForumApi.class).getForumIndexPaged(1, 0, String.valueOf(fid), 0, 0, ""));
        assertTrue(JSON.toJSONString(board.getFeed()).contains("周末去哪"));
        ModuleDataEntity.DataEntity home = ok(api(HomeApi.class).getTabData(2, 0, 1, "", "", ""));
        assertTrue(JSON.toJSONString(home.getFeed()).contains("周末去哪"));
        ChannelModuleEntity channel = ok(api(HomeChannelApi.class).getChannel("2", "", ""));
        // the channel answers its tab row; the thread comes only in its tab's feed, not twice
        assertTrue(!channel.hasModuleData() && channel.getExt().getChannel_tabs().initShowTabs().size() > 0);

        // Only the tid is set and the map is empty. The returned data text must hold both the
        // title and the reply's content.
        PostData thread = ok(api(ForumApi.class).viewThreadAdvance(new HashMap<>(), String.valueOf(tid), 1, 0, 0, 0, 0, "", 0));
        assertTrue(thread.getData().contains("周末去哪"));
        assertTrue(thread.getData().contains("去公园"));
    }

    @Test
    public void paiPostIsInTheFeedAndALikeCounts() throws Exception {
        register("carol");
        Pai_Upload_Parmer_Entity post = new Pai_Upload_Parmer_Entity();
        post.content = "今天的晚霞 #日落#";
        Pai_PublishSuccessEntity.DataEntity made = ok(api(SideApi.class).createSide(post));
        ModuleDataEntity.DataEntity feed = ok(api(SideApi.class).getSideIndex(0, 1, ""));
        assertTrue(JSON.toJSONString(feed.getFeed()).contains("今天的晚霞"));

        // Registering dave signs him in, so the like comes from a user other than carol, the
        // author.
        register("dave");
        ok(api(SideApi.class).likeSide(String.valueOf(made.getId()), 1, 0));
        // Reads the server's own record: exactly one entry in the side's likes.
        assertEquals(1, server.getState().sides.get(made.getId()).likes.size());
        ModuleDataEntity.DataEntity view = ok(api(SideApi.class).getSideViewById(made.getId(), 0));
        // like_num is accepted either as the number 1 or as the string "1".
        assertTrue(JSON.toJSONString(view).contains("\"like_num\":1") || JSON.toJSONString(view).contains("\"like_num\":\"1\""));
    }

    @Test
    public void searchFindsThePostedThreadAndTheUser() throws Exception {
        register("erin");
        postThread(firstBoard(), "二手相机出售");
        // "相机" is a substring of the title, so the search has to match within the title, not only
        // whole titles.
        ModuleDataEntity.DataEntity found = ok(api(ForumApi.class).searchThread("相机", 0, 1, ""));
        assertTrue(JSON.toJSONString(found.getFeed()).contains("二手相机出售"));
        // "eri" is only a prefix of "erin", so the user search has to match partial names.
        assertTrue(JSON.toJSONString(ok(api(UserApi.class).searchUsers("eri", 1))).contains("erin"));
    }

    @Test
    public void aPersonsHomeShowsAFollow() throws Exception {
        UserDataEntity frank = register("frank");
        // Registering gina signs her in, so she, not frank, is the one who follows.
        register("gina");
        ok(api(UserApi.class).followUser(String.valueOf(frank.getUser_id()), 1));
        ModuleDataEntity.DataEntity home = ok(api(UserProfileApi.class).getUserProfile(frank.getUser_id()));
        String json = JSON.toJSONString(home);
        assertTrue(json.contains("frank"));
        // Accepts fans_num either as a number or as a string.
        assertTrue(json.contains("\"fans_num\":1") || json.contains("\"fans_num\":\"1\""));
    }

    @Test
    public void aMessageSentByAArrivesInBsConversationAndNoticesCome() throws Exception {
        UserDataEntity a = register("hana");
        UserDataEntity b = register("ivan");
        // Registering ivan left him signed in, so hana is signed in again before she follows and
        // sends.
        signIn(a);
        ok(api(UserApi.class).followUser(String.valueOf(b.getUser_id()), 1));
        // ImApi returns the raw response string rather than a BaseEntity, so ret is read by
        // parsing the JSON.
        String sent = api(ImApi.class).send(String.valueOf(b.getUser_id()), "", "txt", "你好 ivan", "").execute().body();
        assertEquals(0, JSON.parseObject(sent).getIntValue("ret"));

        // Switching to ivan makes messages(0) read his side of the conversation.
        signIn(b);
        String got = api(ImApi.class).messages(0).execute().body();
        assertTrue(got.contains("你好 ivan"));
        List<?> notices = ok(api(ChatApi.class).getMessageList("", "0", 0));
        // The notice list has to name hana, the sender.
        assertTrue(JSON.toJSONString(notices).contains("hana"));
    }

    @Test
    public void walletShowsBalanceAndARecord() throws Exception {
        UserDataEntity u = register("jack");
        // a top-up can't be paid here; the balance is put into the server's state
        server.getState().users.get(u.getUser_id()).cash = 1000;
        MyWalletDetailEntity.MyWalletDetailData w = ok(api(WalletApi.class).getWalletAccount());
        assertEquals(10.0, Double.parseDouble(w.getBalance()), 0.001);

        Map<String, Object> packet = new HashMap<>();
        packet.put("sum", "3");
        packet.put("num", 1);
        // Sending the red packet only creates an order, so the balance checked below is still
        // 10.0.
        int order = ok(api(WalletApi.class).sendRedPacket(packet)).getOrder_id();
        // its order waits for the pay page: paid from the balance with the pay password
        server.getState().users.get(u.getUser_id()).payPassword = "k1";
        assertEquals(10.0, Double.parseDouble(ok(api(WalletApi.class).getWalletAccount()).getBalance()), 0.001);
        // After paying from the balance, 10.0 minus the sum of 3 leaves 7.0, and exactly one bill
        // is recorded, whose title contains 红包.
        ok(api(app.api.PaymentApi.class).pay(order, 2, "k1", 3));
        assertEquals(7.0, Double.parseDouble(ok(api(WalletApi.class).getWalletAccount()).getBalance()), 0.001);
        List<MyAssetBalanceEntity.MyAssetBalanceData> bills = ok(api(WalletApi.class).getBillList(0, 1));
        assertEquals(1, bills.size());
        assertTrue(bills.get(0).getTitle().contains("红包"));
    }

    @Test
    public void privacySettingsAreKept() throws Exception {
        register("kate");
        // The 2 given here reads back as user_list_how_long. The 1 passed to setChatPermissions
        // reads back as chat_privacy_status.
        ok(api(UserApi.class).setPrivacy(1, 2));
        ok(api(UserApi.class).setChatPermissions(1));
        PrivateStatusEntity.Data back = ok(api(UserApi.class).getPrivacyList());
        assertEquals(2, back.getUser_list_how_long());
        assertEquals(1, back.getChat_privacy_status());
    }

    @Test
    public void anUploadedFileGetsADownloadAddressAndACollectedExpressionIsKept() throws Exception {
        register("lena");
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", "a.png",
                RequestBody.create(MediaType.parse("image/png"), new byte[]{1, 2, 3}));
        // The upload's answer is raw JSON, and the key is taken from data.key.
        String key = JSON.parseObject(api(ImApi.class).upload(part).execute().body()).getJSONObject("data").getString("key");
        Map<String, Object> ask = new HashMap<>();
        ask.put("type", 1);
        ask.put("upload_type", 1);
        ask.put("keys", java.util.Collections.singletonList(key));
        // The first download address for that key has to end with the key itself.
        String url = ok(api(DownloadTokenApi.class).getDownloadToken(ask)).getUrls().get(0);
        assertTrue(url.endsWith(key));

        // The collect state is 0 before collecting and 1 after. Since lena has collected only this
        // one expression, it has to come first in the list.
        assertEquals(0, ok(api(ExpressionService.class).getCollectState(url)).getStatus());
        ok(api(ExpressionService.class).collectExpression(url));
        assertEquals(1, ok(api(ExpressionService.class).getCollectState(url)).getStatus());
        assertEquals(url, ok(api(ExpressionService.class).getExpressionList("0", 1, 20)).get(0).getUrl());
        // The module list answers with an empty feed.
        assertTrue(ok(api(ModuleService.class).get()).getFeed().isEmpty());
    }
}
