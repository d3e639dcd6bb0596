/*
 * In-memory state of the stand-in for the program's own server (see StubServer). A few boards,
 * one user with three threads and a Pai post in a topic are seeded here; everything else comes from requests.
 */
package stubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class State {
    public static class User {
        public int id;
        public String username;
        public String password;
        public String phone = "";
        public int gender;
        public String avatar = "";
        public String sign = "";
        public String birthday = "";
        public String background = "";
        public long created = now();
        /** when a session was last made for this user (a registration or login) */
        public long loggedIn = now();
        /** wallet balance in fen (1/100 yuan) and gold */
        public int cash;
        public int gold;
        public String payPassword = "";
        /** the Alipay account and name of the last withdrawal */
        public String cashAccount = "";
        public String cashName = "";
        /** the dating membership's end (ms; 0: never a member) and the unlock times left, as paid orders of meet/vip-buy gave them */
        public long meetVipUntil;
        public int unlockCards;
        /** the people whose dating home (chat and photos) this user opened with an unlock time (meet/chat-unlock) */
        public final Set<Integer> meetUnlocked = new LinkedHashSet<>();
        /** the people this member asked to be told of coming online (meet/online-reminder) */
        public final Set<Integer> meetReminders = new LinkedHashSet<>();
        public final Set<Integer> follows = new LinkedHashSet<>();
        public final Set<Integer> blacklist = new LinkedHashSet<>();
        /** settings the server keeps: privacy-set types, alert items, chat permission, ... */
        public final Map<String, Integer> settings = new LinkedHashMap<>();
        /** names this user shows for others (user/change-show-name): uid -> name */
        public final Map<Integer, String> showNames = new LinkedHashMap<>();
        /** the line shown under the reward button (user/set-reward-text) */
        public String rewardText = "";
        /** hidden from this user's meet page (meet/black-add) */
        public final Set<Integer> meetBlacklist = new LinkedHashSet<>();
        /** the name shown on the meet page (meet/nickname-save); empty: the username */
        public String meetNickname = "";
        /** where the user last looked for people near (user/near-list); NaN: none kept (user/del-lbs-info) */
        public double latitude = Double.NaN;
        public double longitude = Double.NaN;
        public long located;
        /** the meet tags chosen (meet/set-tag), ids in the site's tag list */
        public final List<Integer> meetTags = new ArrayList<>();
        /** the dating profile the edit page saves (meet/edit): declaration, 常住地 (habitation), height in cm, photo urls */
        public String meetDeclaration = "";
        public String meetHabitation = "";
        public int meetHeight;
        public final List<String> meetPhotos = new ArrayList<>();
        /** the dating avatar picked among the dating photos (meet/edit's meet_avatar: the photo's key, here its url) */
        public String meetAvatar = "";
        /** the voice introduction (meet/edit's audio: its address, empty for none, and its seconds) */
        public String meetAudio = "";
        public int meetAudioTime;
        /** the dating profile's choices (meet/edit): a list_options name (education, want_age, ...) -> the chosen val */
        public final Map<String, Integer> meetChoices = new LinkedHashMap<>();
        /** rename cards left: a name changed on the rename page uses one (the site gives each user one) */
        public int renameCards = 1;
    }

    public static class Forum {
        public int fid;
        public int parent;
        public String name;
        public String desc = "";
        public final Set<Integer> favors = new LinkedHashSet<>();
    }

    public static class Thread {
        public int tid;
        public int fid;
        public int uid;
        public String title;
        public String content;
        /** content is the editor page's HTML (publish/add text blocks), shown with its formatting tags */
        public boolean html;
        public long created = now();
        public int views;
        public final List<Reply> replies = new ArrayList<>();
        public final Set<Integer> likes = new LinkedHashSet<>();
        public final Set<Integer> collectors = new LinkedHashSet<>();
        public final List<String> images = new ArrayList<>();
        /** the vote block of a thread written in the new editor (publish/add, item type 3); null: none */
        public Vote vote;
        /** who may see it, as chosen publishing it (publish/add show_range): 0 all, 1 the author's fans, 2 friends (following each other); 3 the editors' 匿名: all see it, others without its author */
        public int showRange;
    }

    public static class Vote {
        public String title;
        /** options one may pick: 1 single choice, 0 any number */
        public int max;
        /** seconds; 0: no end */
        public long endAt;
        public final List<String> options = new ArrayList<>();
    }

    public static class Reply {
        public int pid;
        public int target;
        public int uid;
        public int quote;
        public String content;
        /** sent with the reply box's 匿名 (is_anonymous): others see it without its author */
        public boolean anonymous;
        public long created = now();
        public final Set<Integer> likes = new LinkedHashSet<>();
    }

    /** a Pai ("side") feed post */
    public static class Side {
        public int id;
        public int uid;
        public String content;
        public long created = now();
        public final List<String> images = new ArrayList<>();
        public final List<Integer> topics = new ArrayList<>();
        public final Set<Integer> likes = new LinkedHashSet<>();
        public final Set<Integer> collectors = new LinkedHashSet<>();
        public final List<Reply> replies = new ArrayList<>();
        /** 1: the author let no one like it (like_ban) or reply to it (reply_ban) */
        public int likeBan;
        public int replyBan;
        /** where it was posted from, when the author gave a place */
        public String address = "";
        public String latitude = "";
        public String longitude = "";
        /** a short video post: the video's address, its cover and size */
        public String video = "";
        public String videoCover = "";
        public int videoWidth;
        public int videoHeight;
        /** how often it was opened (side/view) */
        public int views;
    }

    public static class Topic {
        public int id;
        public String name;
        public String desc = "";
        public int uid;
        public final Set<Integer> followers = new LinkedHashSet<>();
    }

    public static class Group {
        /** members a group holds at most */
        public static final int MAX_MEMBERS = 500;
        public int gid;
        public String imId;
        public String name;
        public String cover = "";
        public String desc = "";
        public String notice = "";
        /** who wrote the notice last (uid) and when (ms) */
        public int noticeBy;
        public long noticeTime;
        public int owner;
        public final Set<Integer> members = new LinkedHashSet<>();
        /** 1: others can find the group by search */
        public int canSearch = 1;
        /** members who muted the group */
        public final Set<Integer> ignoredBy = new LinkedHashSet<>();
        /** 1 open; 2 refused at review (why in reviewText); 3 under review */
        public int status = 1;
        public String reviewText = "";
    }

    public static class Message {
        public int id;
        public int from;
        /** receiver uid for a single chat; 0 for a group message */
        public int to;
        public int gid;
        public String type = "txt";
        public String content;
        /** the sender's extra fields, kept as JSON text */
        public String ext = "";
        public long created = now();
    }

    public static class Notice {
        public int id;
        public int uid;
        public int fromUid;
        /** reply, like, follow, at, system */
        public String kind;
        public String text;
        public int targetType;
        public int targetId;
        public long created = now();
        public boolean read;
    }

    public static class Record {
        public int id;
        public int uid;
        /** fen; positive = income */
        public int amount;
        /** the balance after this record */
        public int balance;
        public String title;
        public long created = now();
    }

    /** a gold reward (reward/reward): gold moved from one user to another for a post, thread or page */
    public static class Reward {
        public int id;
        public int from;
        public int to;
        public int gold;
        public int targetType;
        public int targetId;
        public String desc = "";
        public long created = now();
    }

    public static class Address {
        public int id;
        public int uid;
        public String name;
        public String mobile;
        public String province;
        public String city;
        public String area;
        public String detail;
        public boolean isDefault;
    }

    /** a province, city or area of the address form's region table (parent 0: a province) */
    public static class Region {
        public int id;
        public int parent;
        public String name;
    }

    /** an order to pay (a top-up, ...); payment can't be had here, so it stays unpaid unless a test sets paid */
    public static class Order {
        public int id;
        public int uid;
        /** fen */
        public int amount;
        public String title;
        public boolean paid;
    }

    public static class RedPacket {
        public int id;
        public int uid;
        public int amount;
        public int num;
        public String msg;
        /** where it was sent (1 thread, 2 Pai post, 3 chat, 4 group) and that thread's, person's, ... id */
        public int source;
        public int sourceId;
        /** the order that pays for it: it can be opened once that is paid */
        public int order;
        public long created = now();
        public final Map<Integer, Integer> received = new LinkedHashMap<>();
        /** when each receiver opened it */
        public final Map<Integer, Long> receivedAt = new LinkedHashMap<>();
    }

    /** a request to join a group (chatgroup/apply-add); status 0 waiting, 1 passed, 2 refused */
    public static class Apply {
        public int id;
        public int gid;
        public int uid;
        public String reason = "";
        public int status;
        public long created = now();
    }

    /** a like given on the meet (dating) page: uid liked target */
    public static class Meet {
        public int id;
        public int uid;
        public int target;
        public long created = now();
    }

    /** a picture a user keeps as an expression (sticker) */
    public static class Expression {
        public int id;
        public int uid;
        public String url;
        public String categoryId = "";
        public int width;
        public int height;
    }

    /** a live room: reserved (status 0) until it starts, live (1), ended (2) */
    public static class Live {
        public int id;
        public int uid;
        public String title;
        public String cover = "";
        public String introduce = "";
        public String city = "";
        public String address = "";
        /** seconds */
        public long startTime;
        public int status;
        public long created = now();
        /** likes given in the room (live/room/like) */
        public int likes;
        /** the chat lines sent in the room, oldest first */
        public final List<Bullet> bullets = Collections.synchronizedList(new ArrayList<>());
        /** the chat sockets open on the room (LiveSocket) */
        public final Set<LiveSocket.Peer> sockets = ConcurrentHashMap.newKeySet();
    }

    /** a chat line (bullet) sent in a live room */
    public static class Bullet {
        public int id;
        public int uid;
        public String content;
        /** where in the broadcast it was sent, as the app sends it */
        public long playTime;
        public long created = now();
    }

    private final AtomicInteger seq = new AtomicInteger(1000);
    private final Random random = new Random();

    public final Map<Integer, User> users = new ConcurrentHashMap<>();
    public final Map<String, Integer> sessions = new ConcurrentHashMap<>();
    /** phone -> last SMS code; never put into an HTTP answer */
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** phones whose SMS code was checked (user/check-verify-code) and not yet used to register */
    final Set<String> verifiedPhones = ConcurrentHashMap.newKeySet();
    public final Map<Integer, Forum> forums = Collections.synchronizedMap(new LinkedHashMap<>());
    public final Map<Integer, Thread> threads = Collections.synchronizedMap(new LinkedHashMap<>());
    public final Map<Integer, Side> sides = Collections.synchronizedMap(new LinkedHashMap<>());
    public final Map<Integer, Topic> topics = Collections.synchronizedMap(new LinkedHashMap<>());
    public final Map<Integer, Group> groups = Collections.synchronizedMap(new LinkedHashMap<>());
    public final List<Message> messages = Collections.synchronizedList(new ArrayList<>());
    public final List<Notice> notices = Collections.synchronizedList(new ArrayList<>());
    public final List<Record> records = Collections.synchronizedList(new ArrayList<>());
    public final List<Reward> rewards = Collections.synchronizedList(new ArrayList<>());
    public final Map<Integer, Address> addresses = Collections.synchronizedMap(new LinkedHashMap<>());
    public final Map<Integer, Region> regions = Collections.synchronizedMap(new LinkedHashMap<>());
    public final Map<Integer, Order> orders = Collections.synchronizedMap(new LinkedHashMap<>());
    /** the cash rewards' orders: order id -> the rewarded user, whose balance takes the amount once the order is paid */
    public final Map<Integer, Integer> cashRewards = new ConcurrentHashMap<>();
    /** the dating membership's plans on sale (meet/vip-buy type 1 月卡, 2 季卡, 3 年卡): {price in fen, days} */
    public final int[][] meetVipPlans = {{3000, 30}, {7800, 90}, {19800, 365}};
    /** the dating unlock packs on sale (meet/vip-buy type 4, num its times): times -> price in fen */
    public final Map<Integer, Integer> unlockPacks = new ConcurrentHashMap<>(Map.of(1, 600, 5, 2500, 10, 4000));
    /** the dating membership's orders: order id -> {type, num} as meet/vip-buy took them; once paid, the buyer's */
    public final Map<Integer, int[]> meetVipOrders = new ConcurrentHashMap<>();
    /** the gold purchases' orders (wallet/buy-gold): order id -> the gold bought; once paid, the buyer's */
    public final Map<Integer, Integer> goldOrders = new ConcurrentHashMap<>();
    /** a paid video's orders (payment/create-for-js-v22 type 8): order id -> the video; once paid, the buyer's (Video.buyers) */
    public final Map<Integer, Video> videoOrders = new ConcurrentHashMap<>();
    /** the cash reward steps (yuan) the site offers on the reward screen; null: cash rewards are not open */
    public List<String> rewardCash;
    public final Map<Integer, RedPacket> redPackets = Collections.synchronizedMap(new LinkedHashMap<>());
    public final List<Expression> expressions = Collections.synchronizedList(new ArrayList<>());
    public final Map<Integer, Live> lives = Collections.synchronizedMap(new LinkedHashMap<>());
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    public final Map<Integer, Apply> applies = Collections.synchronizedMap(new LinkedHashMap<>());
    public final List<Meet> meets = Collections.synchronizedList(new ArrayList<>());
    /** users who are the site's service accounts (user/service-account-list) */
    public final Set<Integer> serviceAccounts = ConcurrentHashMap.newKeySet();
    /** the site's admin (user/get-token is_admin 1, who may open the manage pages): the editor the site starts with */
    public int admin;
    /** visits to a dating home (meet/profile): uid looked at target's page */
    public final List<Meet> meetVisits = Collections.synchronizedList(new ArrayList<>());
    /** the newest release of the app (site/check-version); empty: the installed one is the newest */
    public String latestVersion = "";
    public String latestNotes = "";
    public String latestUrl = "";
    /** what a user agrees to when closing the account (user/privacy-list), as the site words it */
    public String closeAccountTerms = "注销后，账号的资料、发布的内容和钱包余额将被清除，且无法恢复。";
    /** the site's terms pages, as the site words them: the page's path -> its title, then its paragraphs */
    public final Map<String, List<String>> terms = new ConcurrentHashMap<>(Map.of(
            "wap/service-provision", Arrays.asList("用户协议",
                    "欢迎使用论坛。注册或登录即表示你已阅读并同意本协议。",
                    "你对自己的账号和密码负责，不把账号转让或借给他人使用。",
                    "你在版块、动态、评论和聊天中发布的内容须遵守法律法规，不含违法、侵权、骚扰或广告信息；本站可删除违规内容，并视情节限制或封禁账号。",
                    "你发布的内容归你所有，你同意本站在本应用内展示它们。钱包、红包和打赏的金额以本站的记录为准。",
                    "你可以随时注销账号。本协议变更时会在本页公布，继续使用即视为同意。"),
            "privacy.html", Arrays.asList("隐私政策",
                    "本站保存你的这些信息：注册时的用户名和密码、绑定的手机号；资料中的头像、昵称、性别、生日和签名；你发布的帖子、回复、动态、评论和聊天消息；你的关注、点赞、收藏和钱包记录；你发帖或发动态时选择分享的位置。",
                    "浏览记录、草稿和缓存只存在你的手机上，可在“设置”中清除。",
                    "这些信息只用于提供本应用的功能，不出售给他人，除法律要求外不提供给第三方。",
                    "你可以在“编辑资料”中修改资料；注销账号后，你的资料和发布的内容会被删除。"),
            "wap/disclaimer", Arrays.asList("免责声明",
                    "用户发布的帖子、动态、评论和聊天内容只代表其本人的观点，不代表本站的立场。",
                    "本站不保证用户发布的内容真实、准确和完整，请你自行判断。",
                    "外部链接指向的网站不由本站管理，其内容和安全由该网站负责。",
                    "网络故障或系统维护造成服务中断时，本站会尽快恢复。",
                    "如认为某内容侵犯了你的权益，请通过“意见反馈”告诉我们，本站核实后及时处理。"),
            "wap/download/third-party-sdk-instruction", Arrays.asList("第三方SDK目录",
                    "本应用使用下列开源库，它们在你的手机上运行，不另外收集你的个人信息：",
                    "AndroidX（appcompat、fragment、recyclerview、lifecycle、databinding 等）和 Material Components：界面与页面",
                    "Kotlin 标准库与协程：程序运行库",
                    "OkHttp、Okio、Retrofit：与本站服务器通信",
                    "RxJava、RxAndroid：后台任务",
                    "Gson、fastjson：读写数据",
                    "Glide、glide-transformations、Picasso：加载图片；Lottie：动画",
                    "greenDAO：在手机上保存浏览记录和草稿；EventBus：页面间传递消息",
                    "ZXing：生成和识别二维码；ButterKnife：绑定页面控件",
                    "RoundedImageView、CircleImageView、vlayout、recyclerview-swipe、stickyheadersrecyclerview、ultra-ptr：圆角图片、头像、列表和下拉刷新",
                    "Apache Commons Lang、Commons Codec：文字与编码工具；tbssdk：网页内核"),
            // the explanation the hint 设置分享红包 after a first publish opens (its 查看详情)
            "html/package_explain.php", Arrays.asList("分享红包说明",
                    "作者可以在自己发布的帖子或动态里设置分享红包：在内容的分享面板点“加分享红包”，填写金额和个数后从余额等方式付款。",
                    "其他人分享这条内容后即可领取红包，领到的金额进入钱包余额。",
                    "作者在分享面板的“红包记录”里可以看到谁领了多少；未领完的红包将于24小时后退回。")));
    /** phones of other countries: 1 when the site takes them (init/index open_national), with these (letter, country, prefix; the first is the default) */
    public int openNational;
    /** 1: share sheets offer 生成海报 (init/index open_share_poster) */
    public int openSharePoster;
    /** 1: the site takes payments (init/index open_pay) and its authors may put share red packets on their threads and posts
     * (init/index package_share_status, package/config share_status, a thread's package_open) */
    public int openPay;
    /** site settings of init/index: users may change their name on the rename page (is_open_rename 1), the thread editor a
     * board's + opens (publish_mode: 0 the first one, 1 the one with votes), the advanced dating (open_jiaoyou_advanced 1) */
    public int openRename = 1;
    public int publishMode;
    public int openJiaoyouAdvanced;
    /** the site's feedback board (init/index default_feedback_direct, the board 设置's 意见反馈 opens), none while 0 */
    public int feedbackFid;
    /** the dating's matchmaker (init/index): jiaoyou_matchmaker_type 1 shows the matchmaker's WeChat number and its QR
     * code's address (matchmaker_wechat_account, matchmaker_wechat_qrcorde); any other type opens a chat instead */
    public int matchmakerType;
    public String matchmakerWechat = "";
    public String matchmakerQrcode = "";
    /** the page the search entrances open (init/index search_mode): 1 the old search, 2 the new one with hot words, 3 a link of the site */
    public int searchMode = 1;
    /** the heading the new search page shows over its hot words (search/rank title; none while empty) */
    public String topSearchTitle = "热门搜索";
    /** the words of its link to the whole ranking (search/rank desc_content and direct; none while empty) */
    public String topSearchMore = "完整榜单";
    /** the channels' floating entrance (home/channel's head module 2107), none while null: where it sits (left/right,
     * top/bottom), whether a user may close or drag it, and its entries (one is a single button, more fold under one) */
    public FloatButton floatButton;

    public static class FloatButton {
        public String position = "right-bottom";
        public boolean canClose = true;
        public boolean canDrag = true;
        public final List<FloatItem> items = new ArrayList<>();
    }

    /** an entry of a floating entrance: its picture and the link a tap opens */
    public static class FloatItem {
        public int id;
        public String title = "";
        public String icon = "";
        public String direct = "";
    }
    /** the longest video a user may post, in seconds (user/get-token video_time_max) */
    public int videoTimeMax = 600;
    /** how the site takes comments on video posts (the video pages' reply_anonymous_type): 0 by name, 1 可匿名 (the comment box's 匿名 tick), 2 匿名 (ticked at first) */
    public int videoReplyAnonymous;
    /** how often a phone may be taken from the account holding it for another (user/change-platform-unbind-user), and how
     * often each phone was (phone -> times) */
    public int phoneUnbindMax = 3;
    public final Map<String, Integer> phoneUnbinds = new ConcurrentHashMap<>();
    public final List<String[]> countries = new ArrayList<>(Arrays.asList(
            new String[]{"Z", "中国", "+86"}, new String[]{"Z", "中国香港", "+852"}, new String[]{"Z", "中国澳门", "+853"},
            new String[]{"M", "美国", "+1"}, new String[]{"X", "新加坡", "+65"}));

    public State() {
        // seeded: two parent boards, each with two boards (the feedback board, under a third, comes last)
        int p1 = addForum(0, "生活", "");
        int local = addForum(p1, "本地生活", "吃喝玩乐，身边事");
        addForum(p1, "二手交易", "闲置转让");
        int p2 = addForum(0, "兴趣", "");
        int photo = addForum(p2, "摄影", "分享你的照片");
        int digital = addForum(p2, "数码", "手机电脑");
        // a little content so the feeds aren't empty: a user, three threads (one with a reply)
        // in three boards, and a Pai post
        User editor = new User();
        editor.id = nextId();
        editor.username = "社区小编";
        editor.password = "123456";
        users.put(editor.id, editor);
        admin = editor.id;
        Thread t = addThread(local, editor.id, "欢迎来到本地生活", "有什么好吃好玩的，欢迎分享。");
        Reply rp = new Reply();
        rp.pid = nextId();
        rp.target = t.tid;
        rp.uid = editor.id;
        rp.content = "第一个回复：周末的集市很热闹。";
        t.replies.add(rp);
        addThread(photo, editor.id, "晒晒你的作品", "本周主题：街景。");
        addThread(digital, editor.id, "新手机怎么选", "说说你的预算和用途。");
        Side side = new Side();
        side.id = nextId();
        side.uid = editor.id;
        side.content = "今天天气不错，出门走走。";
        sides.put(side.id, side);
        // the topic of the home's 随手拍 column (Routes.MORE_TABS), holding that post
        Topic snap = new Topic();
        snap.id = nextId();
        snap.name = "随手拍";
        snap.uid = editor.id;
        topics.put(snap.id, snap);
        side.topics.add(snap.id);
        // a small region table for the address form: two provinces, their cities and areas
        int bj = addRegion(0, "北京市");
        int bjc = addRegion(bj, "北京市");
        addRegion(bjc, "朝阳区");
        addRegion(bjc, "海淀区");
        int gd = addRegion(0, "广东省");
        int gz = addRegion(gd, "广州市");
        addRegion(gz, "天河区");
        addRegion(gz, "越秀区");
        int sz = addRegion(gd, "深圳市");
        addRegion(sz, "南山区");
        addRegion(sz, "福田区");
        seedSiteContent(editor, t);
        // the feedback board, under a parent board of its own
        feedbackFid = addForum(addForum(0, "站务", ""), "意见反馈", "说说你的意见和建议");
    }

    public int addRegion(int parent, String name) {
        Region r = new Region();
        r.id = nextId();
        r.parent = parent;
        r.name = name;
        regions.put(r.id, r);
        return r.id;
    }

    public Order order(int uid, int amount, String title) {
        Order o = new Order();
        o.id = nextId();
        o.uid = uid;
        o.amount = amount;
        o.title = title;
        orders.put(o.id, o);
        return o;
    }

    public Thread addThread(int fid, int uid, String title, String content) {
        Thread t = new Thread();
        t.tid = nextId();
        t.fid = fid;
        t.uid = uid;
        t.title = title;
        t.content = content;
        threads.put(t.tid, t);
        return t;
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public int nextId() {
        return seq.incrementAndGet();
    }

    public int addForum(int parent, String name, String desc) {
        Forum f = new Forum();
        f.fid = nextId();
        f.parent = parent;
        f.name = name;
        f.desc = desc;
        forums.put(f.fid, f);
        return f.fid;
    }

    public User userByToken(String auth) {
        if (auth == null) {
            return null;
        }
        Integer id = sessions.get(token(auth));
        return id == null ? null : users.get(id);
    }

    static String token(String auth) {
        return (auth.startsWith("Bearer ") ? auth.substring(7) : auth).trim();
    }

    /** ends the session of this Authorization header only (the user's other devices stay signed in) */
    public void endSession(String auth) {
        if (auth != null) {
            sessions.remove(token(auth));
        }
    }

    public User userByName(String name) {
        for (User u : users.values()) {
            if (u.username.equals(name) || (!u.phone.isEmpty() && u.phone.equals(phone(name)))) {
                return u;
            }
        }
        return null;
    }

    public User userByPhone(String p) {
        for (User u : users.values()) {
            if (!u.phone.isEmpty() && u.phone.equals(phone(p))) {
                return u;
            }
        }
        return null;
    }

    public String newSession(User u) {
        u.loggedIn = now();
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, u.id);
        return token;
    }

    /**
     * A phone number as kept here: the screens send mainland numbers with or without the "+86 "
     * their country field shows (registration with it, SMS login without), the same number either way.
     */
    public static String phone(String p) {
        String t = p == null ? "" : p.trim();
        return t.startsWith("+86 ") ? t.substring(4).trim() : t;
    }

    /** Makes and keeps an SMS code for the phone; nothing is sent. */
    public String makeSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone(phone), code);
        return code;
    }

    /** For tests: the SMS code last made for the phone, or null. */
    public String smsCode(String phone) {
        return smsCodes.get(phone(phone));
    }

    public boolean checkSmsCode(String phone, String code) {
        String c = smsCodes.get(phone(phone));
        return c != null && c.equals(code);
    }

    public void notice(int uid, int fromUid, String kind, String text, int targetType, int targetId) {
        if (uid == fromUid || uid == 0) {
            return;
        }
        Notice n = new Notice();
        n.id = nextId();
        n.uid = uid;
        n.fromUid = fromUid;
        n.kind = kind;
        n.text = text;
        n.targetType = targetType;
        n.targetId = targetId;
        notices.add(n);
    }

    public void record(int uid, int amount, String title) {
        Record r = new Record();
        r.id = nextId();
        r.uid = uid;
        r.amount = amount;
        User u = users.get(uid);
        r.balance = u == null ? 0 : u.cash;
        r.title = title;
        records.add(r);
    }

    // ------------------------------------------------------------------ gold moves and site content

    /** the gold's records (wallet/bill-list type 1): amount and balance in gold */
    public final List<Record> goldRecords = Collections.synchronizedList(new ArrayList<>());

    /** keeps a move of the user's gold (already made) in its records */
    public void gold(int uid, int amount, String title) {
        Record r = new Record();
        r.id = nextId();
        r.uid = uid;
        r.amount = amount;
        User u = users.get(uid);
        r.balance = u == null ? 0 : u.gold;
        r.title = title;
        goldRecords.add(r);
    }

    /** a day's weather, as the weather screens read it */
    public static class WeatherDay {
        public String date = "";
        public String weather = "";
        public String temperature = "";
        public String airQuality = "";
        public int code;
    }

    /** an hour's weather, as the 24-hour chart reads it */
    public static class WeatherHour {
        public String weather = "";
        public String temperature = "";
        public int code;
    }

    /**
     * A city's weather: there is no weather service here, so it is what a run or a test puts in.
     * Now, the days ahead (the first is today), the hours ahead (the first is this hour) and the
     * advices (title, detail: temperature, sunshine, air, clothes).
     */
    public static class Weather {
        public String city;
        public String temperature = "";
        public String weather = "";
        public int code;
        public String lunar = "";
        public String windDirection = "";
        public String windPower = "";
        public String uv = "";
        public String uvPower = "";
        public String air = "";
        public String airQuality = "";
        public int season;
        public final List<WeatherDay> days = new ArrayList<>();
        public final List<WeatherHour> hours = new ArrayList<>();
        public final List<String[]> advices = new ArrayList<>();
        /** the pictures of the ads the city's weather page shows */
        public final List<String> ads = new ArrayList<>();
    }

    /** the cities' weather, by city name */
    public final Map<String, Weather> weather = new ConcurrentHashMap<>();

    /** a gift the site offers, priced in gold */
    public static class Gift {
        public int id;
        public String name;
        public String cover = "";
        public int gold;
    }

    /** a gift sent (num of it, for gold) from one user to another, for a target of the gift dialog's type (7 a dating home, ...) */
    public static class GiftSent {
        public int id;
        public int gift;
        public int num;
        public int from;
        public int to;
        public int type;
        public int targetId;
        public int gold;
        public long created = now();
    }

    /** the gifts on offer (a few, as the site's editors would put in) and those sent */
    public final Map<Integer, Gift> gifts = Collections.synchronizedMap(new LinkedHashMap<>());
    public final List<GiftSent> giftsSent = Collections.synchronizedList(new ArrayList<>());

    {
        addGift("鲜花", 10);
        addGift("蛋糕", 50);
        addGift("跑车", 500);
    }

    public Gift addGift(String name, int gold) {
        Gift g = new Gift();
        g.id = gifts.size() + 1;
        g.name = name;
        g.gold = gold;
        gifts.put(g.id, g);
        return g;
    }
    /** what a gift a user received is worth to them: type 1 cash (fen), 2 gold; gift/convert moves it */
    public static class GiftWorth {
        public int uid;
        public int type;
        public int amount;
        public boolean converted;
    }

    public final List<GiftWorth> giftWorths = Collections.synchronizedList(new ArrayList<>());

    /** gift income moved (gift/convert): type 1 into the balance (fen), 2 into the gold */
    public static class GiftConversion {
        public int uid;
        public int type;
        public int amount;
        public long created = now();
    }

    public final List<GiftConversion> giftConversions = Collections.synchronizedList(new ArrayList<>());
    /** a service account's menu (its uid to a JSON array of {name, direct, child}) */
    public final Map<Integer, String> serviceMenus = new ConcurrentHashMap<>();
    /** a service account's recommended keys (its uid to the words) */
    public final Map<Integer, List<String>> serviceKeys = new ConcurrentHashMap<>();

    /** a certification (user group) the site grants: type 1 personal, 3 enterprise; its holders (granted by staff), each with 1 when it shows on the profile */
    public static class Certification {
        public int id;
        public String name;
        public String badge = "";
        public int type;
        public final Map<Integer, Integer> holders = new LinkedHashMap<>();
    }

    /** the certifications the site offers (a few, as its staff would set up) */
    public final Map<Integer, Certification> certifications = Collections.synchronizedMap(new LinkedHashMap<>());

    {
        addCertification("实名认证", 1);
        addCertification("达人认证", 1);
        addCertification("企业认证", 3);
    }

    public Certification addCertification(String name, int type) {
        Certification c = new Certification();
        c.id = certifications.size() + 1;
        c.name = name;
        c.type = type;
        certifications.put(c.id, c);
        return c;
    }

    /** a special topic (subject): a page of threads the site's editors put together */
    public static class Subject {
        public int id;
        public String name;
        public String desc = "";
        public String cover = "";
        public final List<Integer> threads = new ArrayList<>();
        public long created = now();
        /** the ad module its page opens with, as JSON ({"type": 510, "data": {...}}); "" for none */
        public String openAd = "";
    }

    /** the special topics (one the site's editors put in, see the end; a run or a test may add more) */
    public final Map<Integer, Subject> subjects = Collections.synchronizedMap(new LinkedHashMap<>());
    /** a channel the site's editors set up (home/channel's cid): its name, its tabs (the home's columns, by id) and
     * where they go (tabPosition 1: in the title bar, 0: in a row under it) */
    public static class Channel {
        public int id;
        public String name;
        public final List<Integer> tabs = new ArrayList<>();
        public int tabPosition;
        /** the sub_params its entrance's link carries ({"search": [...]}: the filter its 交友 column opens with); "" for none */
        public String subParams = "";
    }

    /** the channels set up (none to start; a run or a test may add them); the 我的 page has an entrance to each */
    public final Map<Integer, Channel> channels = Collections.synchronizedMap(new LinkedHashMap<>());
    /** the pinned threads (tids); a board page lists those of its board first, in module 116 */
    public final Set<Integer> pinnedThreads = Collections.synchronizedSet(new LinkedHashSet<>());

    /** a cloud content column (穿山甲 小说/视频, the program's TopNovelOrVideoFragment) a site sets up: its tab-data ext
     * names the content: target_id 1 the novels; 2 the videos, content_type 1 as a feed, else as a grid; 3 the novel
     * pages, content_type 1 the web one; another the web page at link titled title (for one signed in) */
    public static class CloudColumn {
        public int id;
        public String name;
        public int targetId;
        public int contentType;
        public String link = "";
        public String title = "";
    }

    /** the cloud content columns set up (none to start); a channel whose tabs hold one's id shows it */
    public final Map<Integer, CloudColumn> cloudColumns = Collections.synchronizedMap(new LinkedHashMap<>());

    /** an item of the content service (穿山甲's videos and novels, which the content SDK's stand-in asks for at
     * pangolin/content): kind "video" or "novel", count its plays or its chapters */
    public static class CloudContent {
        public int id;
        public String kind;
        public String title;
        public String author = "";
        public int count;
    }

    /** the content service's items (none to start; a run or a test may add them) */
    public final Map<Integer, CloudContent> cloudContents = Collections.synchronizedMap(new LinkedHashMap<>());

    /** a video (video tab, video detail): put in by the site's editors; fee > 0 is a paid one */
    public static class Video {
        public int id;
        public String title;
        public String desc = "";
        public String tag = "";
        public String cover = "";
        public String playUrl = "";
        /** an H5 page shown instead of the player; "" plays playUrl */
        public String url = "";
        public String fee = "0";
        /** a paid one's trial (free_seconds): how long one who has not bought it may watch */
        public int freeSeconds = 15;
        public int views;
        public final Set<Integer> likes = new LinkedHashSet<>();
        public final List<Reply> replies = new ArrayList<>();
        /** who bought a paid one (they may read it) */
        public final Set<Integer> buyers = new LinkedHashSet<>();
        public long created = now();
    }

    /** the videos (one the editors put in; a run or a test may add more) */
    public final Map<Integer, Video> videos = Collections.synchronizedMap(new LinkedHashMap<>());

    {
        addVideo("社区宣传片", "带你逛逛本地生活", "推荐");
    }

    public Video addVideo(String title, String desc, String tag) {
        Video v = new Video();
        v.id = videos.size() + 1;
        v.title = title;
        v.desc = desc;
        v.tag = tag;
        videos.put(v.id, v);
        return v;
    }

    /** the reward money's records (奖励金, fen): the site's reading and reply tasks pay it; none is open here, a run or a test puts records in */
    public final List<Record> encourageRecords = Collections.synchronizedList(new ArrayList<>());

    /** what the site says of the reward money (wallet/account encourage_desc, the wallet's 说明 beside 奖励金) */
    public String encourageDesc = "奖励金是完成站内阅读、回帖任务得到的奖励，每一笔都记在资产明细的奖励金里。";

    /** the users who applied for a certification on its apply page (by certification id), for staff to grant */
    public final Map<Integer, Set<Integer>> certificationApplicants = Collections.synchronizedMap(new LinkedHashMap<>());

    /** a tribe (支部): its members, as the site's editors set it up */
    public static class Tribe {
        public int id;
        public String name;
        public String cover = "";
        /** its words on its page's head */
        public String desc = "";
        public final List<Integer> members = new ArrayList<>();
    }

    /** a tribe's activity (活动); joined: the users who joined it (tribe/activity-join) */
    public static class TribeActivity {
        public int id;
        public int tribe;
        public String title;
        public String place = "";
        public long start = now();
        public final Set<Integer> joined = new LinkedHashSet<>();
    }

    /** the tribes and their activities (the editors' first ones, see seedSiteContent; a run or a test may add more) */
    public final Map<Integer, Tribe> tribes = Collections.synchronizedMap(new LinkedHashMap<>());
    public final Map<Integer, TribeActivity> tribeActivities = Collections.synchronizedMap(new LinkedHashMap<>());

    /** the editors' first special topic (the welcome thread) and first tribe with one activity; the constructor ends with it */
    private void seedSiteContent(User editor, Thread welcome) {
        Subject first = new Subject();
        first.id = nextId();
        first.name = "社区指南";
        first.desc = "新朋友先看这里";
        first.threads.add(welcome.tid);
        subjects.put(first.id, first);
        Tribe tribe = new Tribe();
        tribe.id = nextId();
        tribe.name = "社区志愿者支部";
        tribe.desc = "社区志愿者的家：周末清洁、邻里互助，欢迎加入。";
        tribe.members.add(editor.id);
        tribes.put(tribe.id, tribe);
        TribeActivity a = new TribeActivity();
        a.id = nextId();
        a.tribe = tribe.id;
        a.title = "周末社区清洁日";
        a.place = "社区广场";
        a.joined.add(editor.id);
        tribeActivities.put(a.id, a);
    }

    /** pay-to-read (付费阅读) as the site sets it: open 2 in use, 1 under maintenance, 0 off; the fees in yuan a poster chooses from */
    public int payReadOpen = 2;
    public final List<Float> payReadFees = new ArrayList<>(Arrays.asList(1f, 2f, 5f, 10f));
    /** the threads readers pay to read: tid -> fee in yuan */
    public final Map<Integer, Float> payReadThreads = new ConcurrentHashMap<>();

    /** a board's classification (分类信息): the kind of post (sortid, name) and the fields a post of it fills in */
    public static class Sort {
        public int sortid;
        public String name;
        public final List<SortField> fields = new ArrayList<>();
    }

    /** a classification field: type checkbox (several of the options), select (one, by level), radio, text, ... */
    public static class SortField {
        public int kindid;
        public String type;
        public String name;
        public String desc = "";
        public int required;
        public final List<String> options = new ArrayList<>();
        /** the next level under an option (a select field's options open their own) */
        public final Map<String, List<String>> levels = new LinkedHashMap<>();
    }

    /** the classifications of the boards that have them, by board name (the site's second-hand board has one) */
    public final Map<String, List<Sort>> boardSorts = new ConcurrentHashMap<>(Collections.singletonMap("二手交易",
            Collections.singletonList(sort(1, "出闲置", field(1, "checkbox", "交易方式", "可多选", "面交", "邮寄"), district()))));

    /** where a second-hand item is: a district, then a street of it */
    private static SortField district() {
        SortField f = field(2, "select", "所在区域", "请选择", "东城", "西城");
        f.levels.put("东城", Arrays.asList("王府井", "东四"));
        f.levels.put("西城", Arrays.asList("金融街", "西单"));
        return f;
    }

    static Sort sort(int sortid, String name, SortField... fields) {
        Sort sort = new Sort();
        sort.sortid = sortid;
        sort.name = name;
        sort.fields.addAll(Arrays.asList(fields));
        return sort;
    }

    static SortField field(int kindid, String type, String name, String desc, String... options) {
        SortField f = new SortField();
        f.kindid = kindid;
        f.type = type;
        f.name = name;
        f.desc = desc;
        f.options.addAll(Arrays.asList(options));
        return f;
    }

    /** what a thread's classification holds, as its poster filled it in: tid -> field name -> the option ids chosen */
    public final Map<Integer, Map<String, String>> threadClassify = new ConcurrentHashMap<>();
}
