/*
 * The paths of the stand-in for the program's own server (see StubServer): each handler reads the
 * request and State and builds the answer. Keys follow the program's entity getters (snake_case
 * as the server sends them). Unknown paths answer ret 0 with empty data (see fallback).
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import static stubserver.StubServer.arr;
import static stubserver.StubServer.obj;

class Routes {
    interface H {
        Object handle(StubServer.Req r);
    }

    static final int PAGE = 20;

    private final State s;
    private final Map<String, H> routes = new HashMap<>();
    /** paths that answer ret 5 when no session is sent */
    private final Set<String> needLogin = new LinkedHashSet<>();
    private final Map<String, Integer> searchCounts = new LinkedHashMap<>();
    /** the live rooms' chat socket (StubServer starts it) */
    LiveSocket liveSocket;

    Routes(State state) {
        this.s = state;
        account();
        forum();
        pai();
        home();
        people();
        chat();
        userExtras();
        meetExtras();
        paidExtras();
        wallet();
        settings();
        standIns();
        expressions();
        live();
        paiMore();
        siteAndPublish();
        toolsAndOthers();
        siteContent();
        giftIncome();
        cashierPage();
        chatPanels();
        feedsAndColumns();
        videos();
        siteContentMore();
        tribes();
        mapService();
    }

    /** the answer for a path with no handler: success with empty data */
    private Object fallback(String path) {
        return ok(new JSONObject());
    }

    /** one request at a time: the state's sets and lists are plain collections */
    synchronized Object dispatch(StubServer.Req r) {
        // a person's manage page (audit-view/userManager/UID) is one route
        H h = routes.get(r.path.startsWith("audit-view/userManager/") ? "audit-view/userManager/" : r.path);
        if (h == null) {
            if (r.file != null) {
                return upload(r);
            }
            return fallback(r.path);
        }
        if (needLogin.contains(r.path) && r.user == null) {
            return fail(5, "请先登录");
        }
        return h.handle(r);
    }

    private void on(String path, H h) {
        routes.put(path, h);
    }

    private void auth(String path, H h) {
        routes.put(path, h);
        needLogin.add(path);
    }

    static JSONObject ok(Object data) {
        return obj("ret", 0, "text", "", "data", data);
    }

    static JSONObject fail(int ret, String text) {
        return obj("ret", ret, "text", text, "data", null);
    }

    static String enc(String x) {
        return java.net.URLEncoder.encode(x, java.nio.charset.StandardCharsets.UTF_8);
    }

    static String day(long t) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(t));
    }

    static String fmt(String pattern, long t) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(t));
    }

    static String date(long t) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(t));
    }

    static <T> List<T> page(List<T> all, int page) {
        int p = Math.max(page, 1);
        int from = (p - 1) * PAGE;
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE)));
    }

    static <T> List<T> newestFirst(Collection<T> c, Predicate<T> keep) {
        List<T> out = new ArrayList<>();
        synchronized (c) {
            for (T t : c) {
                if (keep.test(t)) {
                    out.add(0, t);
                }
            }
        }
        return out;
    }

    static boolean has(String text, String kw) {
        return text != null && kw != null && !kw.isEmpty() && text.toLowerCase(Locale.ROOT).contains(kw.toLowerCase(Locale.ROOT));
    }

    static List<String> images(StubServer.Req r) {
        List<String> out = new ArrayList<>();
        Object a = r.json == null ? null : r.json.get("attaches");
        if (a == null && r.json != null) {
            a = r.json.get("images");
        }
        if (a instanceof JSONArray) {
            for (Object o : (JSONArray) a) {
                if (o instanceof JSONObject) {
                    JSONObject j = (JSONObject) o;
                    String u = j.getString("url") != null ? j.getString("url") : j.getString("path");
                    if (u != null) {
                        out.add(u);
                    }
                } else if (o != null) {
                    out.add(o.toString());
                }
            }
        }
        return out;
    }

    // ------------------------------------------------------------------ users and sessions

    JSONObject user(State.User u, State.User viewer) {
        if (u == null) {
            return obj("user_id", 0, "uid", 0, "username", "匿名", "avatar", "");
        }
        int fans = 0;
        for (State.User o : s.users.values()) {
            if (o.follows.contains(u.id)) {
                fans++;
            }
        }
        boolean followed = viewer != null && viewer.follows.contains(u.id);
        boolean friend = followed && u.follows.contains(viewer.id);
        return obj("user_id", u.id, "uid", u.id, "username", u.username, "user_name", u.username,
                "nickname", u.username, "avatar", u.avatar, "user_icon", u.avatar, "gender", u.gender,
                "sign", u.sign, "signature", u.sign, "birthday", u.birthday, "background", u.background,
                "follow_num", u.follows.size(), "fans_num", fans, "is_followed", followed ? 1 : 0,
                "is_friend", friend ? 1 : 0, "is_black", viewer != null && viewer.blacklist.contains(u.id) ? 1 : 0,
                "im_uid", String.valueOf(u.id), "created_at", date(u.created),
                "show_name", viewer == null ? "" : viewer.showNames.getOrDefault(u.id, ""),
                "direct", "ixtavik://user?uid=" + u.id);
    }

    private JSONObject self(State.User u, String token) {
        JSONObject o = user(u, u);
        o.put("phone", u.phone);
        o.put("token", token);
        o.put("tribe_id", tribeOf(u));
        o.put("rename_card", renameCard(u));
        return o;
    }

    /** the own rename cards as the profile shows them beside the name (user data rename_card) */
    static String renameCard(State.User u) {
        return "剩余" + u.renameCards + "张改名卡";
    }

    /** the SMS code a request carries: verifyCode on the check and SMS-login screens, code elsewhere */
    static String smsCode(StubServer.Req r) {
        return r.str("verifyCode", r.str("code"));
    }

    static String password(StubServer.Req r) {
        String p = r.str("password");
        if (r.num("encode") == 1) {
            try {
                p = new String(Base64.getMimeDecoder().decode(p.trim()), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                // not base64: keep as sent
            }
        }
        return p;
    }

    private void account() {
        on("user/send-verify-code", r -> {
            String phone = r.str("phone");
            if (phone.isEmpty()) {
                return fail(1, "请输入手机号");
            }
            // a code to register (type 0) a phone that has an account already: 705, and no code
            if (r.params.containsKey("type") && r.num("type") == 0 && s.userByName(phone) != null) {
                return fail(705, "该手机已被注册");
            }
            s.makeSmsCode(phone);
            return ok("验证码已发送");
        });
        on("user/send-my-verify-code", r -> {
            if (r.user == null || r.user.phone.isEmpty()) {
                return fail(1, "未绑定手机号");
            }
            s.makeSmsCode(r.user.phone);
            return ok("验证码已发送");
        });
        on("user/verify-my-phone-code", r -> r.user != null && s.checkSmsCode(r.user.phone, smsCode(r))
                ? ok("") : fail(1, "验证码错误"));
        on("user/check-verify-code", r -> {
            String phone = r.str("phone", r.user == null ? "" : r.user.phone);
            if (!s.checkSmsCode(phone, smsCode(r))) {
                return fail(1, "验证码错误");
            }
            // the registration screens check the code first and send the user's data after it
            s.verifiedPhones.add(State.phone(phone));
            return ok("");
        });
        on("user/image-verify-code", r -> ok(obj("open", 0, "sessKey", "", "image", "")));
        on("init/login", r -> ok(obj("open_find_pwd", 1, "phone_register", 1)));
        on("user/register", r -> {
            String name = r.str("username").trim();
            String phone = State.phone(r.str("phone"));
            if (name.isEmpty()) {
                return fail(1, "请输入用户名");
            }
            if (s.userByName(name) != null || (!phone.isEmpty() && s.userByName(phone) != null)) {
                return fail(1, "该用户名或手机号已被注册");
            }
            if (!phone.isEmpty() && !s.checkSmsCode(phone, smsCode(r)) && !s.verifiedPhones.remove(phone)) {
                return fail(1, "验证码错误");
            }
            State.User u = new State.User();
            u.id = s.nextId();
            u.username = name;
            u.password = password(r);
            u.phone = phone;
            u.gender = r.num("gender");
            s.users.put(u.id, u);
            return ok(self(u, s.newSession(u)));
        });
        on("user/login", r -> {
            State.User u = s.userByName(r.str("username").trim());
            if (u == null || !u.password.equals(password(r))) {
                return fail(1, "用户名或密码错误");
            }
            return ok(self(u, s.newSession(u)));
        });
        on("user/verifycode-login", r -> {
            String phone = r.str("phone");
            if (!s.checkSmsCode(phone, smsCode(r))) {
                return fail(1, "验证码错误");
            }
            State.User u = s.userByName(phone);
            if (u == null) {
                return fail(1, "该手机号未注册");
            }
            return ok(self(u, s.newSession(u)));
        });
        on("user/find-pwd", r -> {
            State.User u = s.userByName(r.str("phone"));
            // the find-password screens check the code first and send the new password after it
            if (u == null || !s.checkSmsCode(r.str("phone"), smsCode(r)) && !s.verifiedPhones.remove(State.phone(r.str("phone")))) {
                return fail(1, "验证码错误");
            }
            u.password = password(r);
            return ok("");
        });
        auth("user/change-pwd", r -> {
            String old = r.str("old_pwd", r.str("old_password"));
            if (!old.isEmpty() && !r.user.password.equals(old)) {
                return fail(1, "原密码错误");
            }
            r.user.password = r.str("new_pwd", r.str("new_password", password(r)));
            return ok("");
        });
        auth("user/change-mobile", r -> {
            if (!s.checkSmsCode(r.str("phone"), smsCode(r))) {
                return fail(1, "验证码错误");
            }
            State.User holder = s.userByPhone(r.str("phone"));
            if (holder != null && holder != r.user) {
                return fail(1, "该手机号已绑定其他账号");
            }
            r.user.phone = State.phone(r.str("phone"));
            return ok("");
        });
        auth("user/update", r -> {
            State.User u = r.user;
            if (r.params.containsKey("username")) {
                u.username = r.str("username");
            }
            if (r.params.containsKey("avatar")) {
                u.avatar = r.str("avatar");
            }
            if (r.params.containsKey("gender")) {
                u.gender = r.num("gender");
            }
            if (r.params.containsKey("sign")) {
                u.sign = r.str("sign");
            }
            if (r.params.containsKey("birthday")) {
                u.birthday = r.str("birthday");
            }
            return ok(self(u, r.header("Authorization")));
        });
        // the site's rename page (init/index rename_card_url): its form, posted back here, renames the page's user
        // with one of their rename cards; a name changed, the page tells the app the name and the cards left
        // (QFH5.afterChangeName), as the site's page does
        on("wap/rename", r -> {
            State.User u = pageUser(r);
            if (u == null) {
                return new StubServer.Page("<html><body>请先登录</body></html>");
            }
            String name = r.str("username").trim();
            State.User holder = s.userByName(name);
            String tip = !"POST".equals(r.method) ? "" : u.renameCards <= 0 ? "改名卡不足" : name.isEmpty() ? "请输入用户名"
                    : holder != null && holder != u ? "该用户名已被使用" : null;
            StringBuilder b = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>修改用户名</title></head><body>");
            if (tip == null) {
                u.username = name;
                u.renameCards--;
                b.append("<p id=\"tip\">修改成功</p><script>QFH5.afterChangeName(").append(JSON.toJSONString(name)).append(", ")
                        .append(JSON.toJSONString(renameCard(u))).append(")</script>");
            } else {
                b.append("<p id=\"tip\">").append(tip).append("</p><form method=\"post\" action=\"/wap/rename\"><input name=\"username\" value=\"")
                        .append(esc(u.username)).append("\"><button type=\"submit\">修改</button></form>");
            }
            return new StubServer.Page(b.append("</body></html>").toString());
        });
        auth("user/upload-background", r -> {
            // a full address (a picture offered), or an uploaded picture's key (one's own photo), kept as its address
            String bg = r.str("background");
            r.user.background = bg.isEmpty() || bg.contains("://") ? bg : "http://" + r.header("Host") + "/files/" + bg;
            return ok(obj("background", r.user.background));
        });
        // a session that is gone (account-del ends them) logs off all the same
        on("user/logoff", r -> {
            s.endSession(r.header("Authorization"));
            return ok(new JSONObject());
        });
        auth("user/account-del", r -> {
            s.sessions.values().removeIf(id -> id == r.user.id);
            s.users.remove(r.user.id);
            return ok("账号已注销");
        });
        // asked at every start (SettingManager, with init/index): a guest gets login_status 0 and a
        // fresh guest token for the web pages; a signed-in user's pages use the session
        on("user/get-token", r -> {
            String token = r.user == null ? "guest" + java.util.UUID.randomUUID().toString().replace("-", "") : r.header("Authorization");
            return ok(obj("login_status", r.user == null ? 0 : 1, "is_admin", r.user != null && r.user.id == s.admin ? 1 : 0, "is_forbid", 0,
                    "wapToken", token, "third_app_token", token, "is_join_meet", joinedMeet(r.user),
                    // authors may close their posts to likes or replies (ChoosePraiseAndReplySettingActivity)
                    "allow_reply_like_ban", r.user == null ? 0 : 1, "video_time_max", s.videoTimeMax,
                    // and may delete their own posts (side/delete)
                    "allow_side_delete", r.user == null ? 0 : 1));
        });
        // third-party sign-in: nothing is ever bound here
        H notBound = r -> fail(1, "该第三方账号未绑定");
        on("user/third-login", notBound);
        on("user/umeng-login", notBound);
        on("user/umeng-token-decode", notBound);
        on("user/find-user-by-umeng", notBound);
        on("user/bind-platform-account", notBound);
        // before a phone is bound: the account that holds the number already (0: none); third-party: not bound
        on("user/change-platform-pre", r -> {
            if (r.str("phone").isEmpty()) {
                return notBound.handle(r);
            }
            State.User holder = r.user == null ? null : s.userByPhone(r.str("phone"));
            if (holder == null || holder == r.user) {
                return ok(obj("user_id", 0));
            }
            // the holder's card: its posts, money and dates; with a password it can still sign in after losing the phone
            List<State.Thread> threads = newestFirst(s.threads.values(), t -> t.uid == holder.id);
            List<State.Record> encourage = newestFirst(s.encourageRecords, x -> x.uid == holder.id);
            return ok(obj("user_id", holder.id, "username", holder.username, "avatar", holder.avatar,
                    "login_time", date(holder.loggedIn), "reg_time", date(holder.created), "thread_num", String.valueOf(threads.size()),
                    "side_num", String.valueOf(newestFirst(s.sides.values(), x -> x.uid == holder.id).size()),
                    "fenlei_num", String.valueOf(threads.stream().filter(t -> s.threadClassify.containsKey(t.tid)).count()),
                    "cash", money(holder.cash), "encourage", money(encourage.isEmpty() ? 0 : encourage.get(0).balance),
                    "has_other_login", holder.password.isEmpty() ? 0 : 1,
                    "unbind_max_num", s.phoneUnbindMax, "unbind_num", s.phoneUnbinds.getOrDefault(State.phone(r.str("phone")), 0)));
        });
        // the phone taken from the account holding it (the one change-platform-pre named), with the phone's SMS code,
        // while the phone has overwrites left; third-party: not bound
        on("user/change-platform-unbind-user", r -> {
            String phone = State.phone(r.str("phone"));
            if (phone.isEmpty()) {
                return notBound.handle(r);
            }
            State.User holder = s.userByPhone(phone);
            if (r.user == null || holder == null || holder == r.user || holder.id != r.num("user_id")) {
                return fail(1, "该手机号未绑定其他账号");
            }
            if (!s.checkSmsCode(phone, r.str("phone_code"))) {
                return fail(1, "验证码错误");
            }
            if (s.phoneUnbinds.getOrDefault(phone, 0) >= s.phoneUnbindMax) {
                return fail(1, "该手机号覆盖绑定次数已用完");
            }
            s.phoneUnbinds.merge(phone, 1, Integer::sum);
            holder.phone = "";
            return ok("解绑成功");
        });
        on("user/change-platform-account", notBound);
        // how the phone change starts: SMS to the bound phone (0), or straight to binding one (2)
        auth("user/verify-my-phone-type", r -> ok(obj("type", r.user.phone.isEmpty() ? 2 : 0)));
        on("user/platform-account", r -> ok(obj("qq", 0, "wechat", 0, "weibo", 0)));
        // the countries the site takes phones of, in groups by letter
        on("user/national-mobile", r -> {
            Map<String, JSONArray> groups = new java.util.TreeMap<>();
            for (String[] c : s.countries) {
                groups.computeIfAbsent(c[0], k -> arr()).add(obj("id", s.countries.indexOf(c) + 1, "country", c[1], "mobile_prefix", c[2]));
            }
            JSONArray list = arr();
            groups.forEach((letter, l) -> list.add(obj("letter", letter, "list", l)));
            return ok(list);
        });
    }

    // ------------------------------------------------------------------ boards, threads, replies

    JSONObject forum(State.Forum f, State.User viewer) {
        int threads = 0;
        synchronized (s.threads) {
            for (State.Thread t : s.threads.values()) {
                if (t.fid == f.fid) {
                    threads++;
                }
            }
        }
        return obj("fid", f.fid, "id", f.fid, "name", f.name, "desc", f.desc, "logo", "",
                "favors", f.favors.size(), "isfavor", viewer != null && f.favors.contains(viewer.id) ? 1 : 0,
                "threads", threads, "url", "", "is_skip", 0, "default_order", 0);
    }

    JSONObject threadItem(State.Thread t, State.User viewer) {
        State.User a = author(t.uid, t.showRange == 3, viewer);
        State.Forum f = s.forums.get(t.fid);
        JSONArray att = arr();
        for (String img : t.images) {
            att.add(obj("url", img, "big_url", img, "type", 1));
        }
        return obj("id", t.tid, "tid", t.tid, "fid", t.fid, "forum_name", f == null ? "" : f.name,
                "title", t.title, "desc", t.content, "content", t.content,
                "user_id", a == null ? 0 : t.uid, "user_name", name(a), "author", name(a),
                "user_avatar", a == null ? "" : a.avatar, "avatar", a == null ? "" : a.avatar,
                "reply_num", t.replies.size(), "view_num", t.views, "like_num", t.likes.size(),
                "is_like", viewer != null && t.likes.contains(viewer.id) ? 1 : 0,
                "is_collect", viewer != null && t.collectors.contains(viewer.id) ? 1 : 0,
                "attaches", att, "attach_num", att.size(), "created_at", date(t.created), "time", date(t.created),
                "time_text", date(t.created), "need_login", 0, "direct", "http://thread?tid=" + t.tid);
    }

    /** a ModuleItemEntity: type 111 (no image), 112 (one or two) or 113 (three or more) thread, 121 Pai post */
    JSONObject module(int type, int id, JSONObject data) {
        return obj("id", id, "type", type, "line", 1, "data", data);
    }

    JSONObject threadModule(State.Thread t, State.User viewer) {
        return module(t.images.isEmpty() ? 111 : t.images.size() > 2 ? 113 : 112, t.tid, threadItem(t, viewer));
    }

    static JSONObject feed(JSONArray items, int page, Object ext) {
        return obj("head", arr(), "top", arr(), "feed", items, "foot", arr(),
                "ext", ext == null ? new JSONObject() : ext, "cursor", page + 1, "cursors", String.valueOf(page + 1));
    }

    /** the author as the viewer sees them: null (ANONYMOUS) for another's anonymous (匿名) thread or reply, or one not kept */
    State.User author(int uid, boolean anonymous, State.User viewer) {
        return anonymous && (viewer == null || viewer.id != uid) ? null : s.users.get(uid);
    }

    /** what the program calls an anonymous author (ConfigHelper.getAnonymous's default) */
    static final String ANONYMOUS = "匿名用户";

    static String name(State.User u) {
        return u == null ? ANONYMOUS : u.username;
    }

    /** whether the viewer may see the thread, as its author chose publishing it (State.Thread.showRange) */
    boolean sees(State.Thread t, State.User viewer) {
        boolean fan = viewer != null && viewer.follows.contains(t.uid);
        return t.showRange != 1 && t.showRange != 2 || viewer != null && viewer.id == t.uid
                || fan && (t.showRange == 1 || s.users.get(t.uid).follows.contains(viewer.id));
    }

    JSONObject threadFeed(Predicate<State.Thread> keep, StubServer.Req r, Object ext) {
        return threadFeed(keep, r, ext, 0);
    }

    /** type 0: 111/112/113 by images */
    JSONObject threadFeed(Predicate<State.Thread> keep, StubServer.Req r, Object ext, int type) {
        JSONArray items = arr();
        for (State.Thread t : page(newestFirst(s.threads.values(), keep.and(t -> sees(t, r.user))), r.num("page", 1))) {
            items.add(type == 0 ? threadModule(t, r.user) : module(type, t.tid, threadItem(t, r.user)));
        }
        return feed(items, r.num("page", 1), ext);
    }

    String threadHtml(State.Thread t, List<State.Reply> replies, State.User viewer) {
        StringBuilder b = new StringBuilder("<html><head><meta charset=\"utf-8\">"
                + "<style>#content img,#content video{max-width:100%}</style></head><body>");
        State.User a = author(t.uid, t.showRange == 3, viewer);
        b.append("<h1 id=\"title\">").append(esc(t.title)).append("</h1>");
        // the author's name opens their page through the app's bridge (QFH5.jumpUser), as an @ in the text does; an anonymous one's does not
        b.append("<div class=\"author\">").append(a == null ? "" : "<a href=\"javascript:QFH5.jumpUser(" + t.uid + ")\">")
                .append(esc(name(a))).append(a == null ? "" : "</a>").append(" ").append(date(t.created)).append("</div>");
        // a plain thread's lines, each on its own line of the page
        String content = t.html ? formatted(t.content) : esc(t.content).replaceAll("\r?\n", "<br>");
        // a #tag# mark of a kept tag, in the text outside tags and links, links to the tag's page (tagFeed)
        StringBuilder marked = new StringBuilder();
        int at = 0;
        for (java.util.regex.Matcher m = TAG_OR_LINK.matcher(content); m.find(); at = m.end()) {
            marked.append(tagMarks(content.substring(at, m.start()))).append(m.group());
        }
        b.append("<div id=\"content\">").append(marked.append(tagMarks(content.substring(at)))).append("</div>");
        if (t.vote != null) {
            b.append(voteHtml(t.vote));
        }
        for (String img : attachmentsShown(t)) {
            b.append("<img src=\"").append(esc(img)).append("\"/>");
        }
        b.append("<ul id=\"replies\">");
        for (State.Reply rp : replies) {
            State.User ru = author(rp.uid, rp.anonymous, viewer);
            b.append("<li data-pid=\"").append(rp.pid).append("\"><b>").append(esc(name(ru)))
                    .append("</b> ").append(MENTION.matcher(esc(rp.content)).replaceAll("<a href=\"javascript:QFH5.jumpUser($1)\">@$2</a>")).append("</li>");
        }
        return b.append("</ul></body></html>").toString();
    }

    /** a mention in a reply's text, as the app's editors write it: @[uid:name] */
    static final java.util.regex.Pattern MENTION = java.util.regex.Pattern.compile("@\\[(\\d+):([^\\]]*)\\]");

    /** tags, and links with their text */
    static final java.util.regex.Pattern TAG_OR_LINK = java.util.regex.Pattern.compile("<a\\s[^>]*>.*?</a>|<[^>]*>",
            java.util.regex.Pattern.DOTALL);

    /** text with each #tag# mark of a kept tag linked to the tag's page (tagFeed) */
    String tagMarks(String text) {
        synchronized (s.topics) {
            for (State.Topic tag : s.topics.values()) {
                String mark = "#" + esc(tag.name) + "#";
                text = text.replace(mark, "<a href=\"ixtavik://tagFeed?tag_id=" + tag.id + "&amp;type=1\">" + mark + "</a>");
            }
        }
        return text;
    }

    /** the pictures a thread's text shows (those the editor inserted), in order */
    static List<String> textPictures(State.Thread t) {
        List<String> out = new ArrayList<>();
        for (java.util.regex.Matcher m = PICTURE.matcher(t.html ? formatted(t.content) : ""); m.find(); ) {
            out.add(unesc(m.group(1)));
        }
        return out;
    }

    /** a thread's attachments that its page shows under the text: those its text does not show already */
    static List<String> attachmentsShown(State.Thread t) {
        List<String> out = new ArrayList<>(t.images);
        out.removeAll(textPictures(t));
        return out;
    }

    /**
     * The editor page (wap/editor): an editable area whose script RE takes RichEditor's calls and reports
     * through RichEditorBridge: the text (html, plain text, count of characters), the styles at the caret,
     * the page's scroll and a finger moving over it.
     */
    static final String EDITOR_PAGE = """
            <html><head><meta charset="utf-8"><meta name="viewport" content="width=device-width,initial-scale=1"><title>编辑</title>
            <style>body{margin:0}#editor{min-height:100vh;padding:12px;outline:none;font-size:16px;word-wrap:break-word}
            #editor:empty:before{content:"请输入正文";color:#aaa}#editor img,#editor video{max-width:100%}</style></head>
            <body><div id="editor" contenteditable="true"></div><script>
            var ed = document.getElementById("editor"), B = window.RichEditorBridge, attaches = [], startY = 0;
            var STATES = {bold: "BOLD", italic: "ITALIC", underline: "UNDERLINE", strikeThrough: "STRIKETHROUGH",
                justifyLeft: "JUSTIFYLEFT", justifyCenter: "JUSTIFYCENTER", justifyRight: "JUSTIFYRIGHT",
                insertOrderedList: "ORDEREDLIST", insertUnorderedList: "UNORDEREDLIST"};
            var BLOCKS = {h1: "H1", h2: "H2", h3: "H3", blockquote: "FORMATQUOTA"};
            function esc(s) { return String(s == null ? "" : s).replace(/&/g, "&amp;").replace(/</g, "&lt;").replace(/>/g, "&gt;").replace(/"/g, "&quot;"); }
            function src(host, name) { var p = (host || "") + (name || ""); return p.charAt(0) == "/" ? "file://" + p : p; }
            function block() { return String(document.queryCommandValue("formatBlock")).toLowerCase(); }
            var RE = {
              changed: function () {
                var text = ed.innerText;
                if (B) B.onTextChange(ed.innerHTML, text, text.replace(/\s/g, "").length);
                RE.state();
              },
              state: function () {
                var on = [], sel = window.getSelection(), n = sel.rangeCount ? sel.getRangeAt(0).startContainer : null;
                for (var c in STATES) if (document.queryCommandState(c)) on.push(STATES[c]);
                if (BLOCKS[block()]) on.push(BLOCKS[block()]);
                for (; n && n != ed; n = n.parentNode) if (n.nodeType == 1 && n.getAttribute("contenteditable") == "false") { on.push("NONEDITABLE"); break; }
                if (B) B.onDecorationState(sel.toString(), on.join(","));
              },
              cmd: function (c, v) { ed.focus(); document.execCommand(c, false, v == null ? null : v); RE.changed(); },
              insert: function (html) { RE.cmd("insertHTML", html); },
              setHtml: function (h) { ed.innerHTML = h; RE.changed(); },
              focus: function () { var r = document.createRange(); r.selectNodeContents(ed); r.collapse(false); ed.focus();
                window.getSelection().removeAllRanges(); window.getSelection().addRange(r); },
              undo: function () { RE.cmd("undo"); },
              redo: function () { RE.cmd("redo"); },
              setBold: function () { RE.cmd("bold"); },
              setItalic: function () { RE.cmd("italic"); },
              setUnderline: function () { RE.cmd("underline"); },
              setStrikeThrough: function () { RE.cmd("strikeThrough"); },
              setFontSize: function (n) { RE.cmd("fontSize", n); },
              setJustifyLeft: function () { RE.cmd("justifyLeft"); },
              setJustifyCenter: function () { RE.cmd("justifyCenter"); },
              setJustifyRight: function () { RE.cmd("justifyRight"); },
              setBlockquote: function () { RE.cmd("formatBlock", block() == "blockquote" ? "p" : "blockquote"); },
              setBullets: function () { RE.cmd("insertUnorderedList"); },
              setNumbers: function () { RE.cmd("insertOrderedList"); },
              setHeading: function (h) { RE.cmd("formatBlock", block() == "h" + h ? "p" : "h" + h); },
              setTextColor: function (c) { RE.cmd("foreColor", c); },
              insertLink: function (href, title) { RE.insert('<a href="' + esc(href) + '">' + esc(title) + '</a>'); },
              insertLine: function () { RE.insert("<hr><p><br></p>"); },
              insertAt: function (uid, name) { RE.insert('<a class="at" contenteditable="false" data-uid="' + esc(uid) + '">@' + esc(name) + '</a>&nbsp;'); },
              insertTopic: function (direct, title) { RE.insert('<a class="topic" contenteditable="false" href="' + esc(direct) + '">#' + esc(title) + '#</a>&nbsp;'); },
              insertExpression: function (path, name, value, w, h) {
                RE.insert('<img class="expression" src="' + esc(path) + '" alt="' + esc(value) + '" data-name="' + esc(name) + '" width="' + w + '" height="' + h + '">');
              },
              insertAllImages: function (list) {
                var h = "";
                for (var i = 0; i < list.length; i++) {
                  h += '<p><img class="image" src="' + esc(src(list[i].host, list[i].name)) + '" data-name="' + esc(list[i].name)
                      + '" data-w="' + (list[i].w || 0) + '" data-h="' + (list[i].h || 0) + '"></p>';
                }
                RE.insert(h);
              },
              insertVideo: function (v) {
                RE.insert('<p><video controls poster="' + esc(src(v.host, v.poster)) + '" src="' + esc(src(v.host, v.name)) + '"></video></p>');
              },
              deleteContent: function () { RE.cmd("delete"); },
              getAllImageList: function () {
                var out = [], imgs = ed.querySelectorAll("img.image");
                for (var i = 0; i < imgs.length; i++) {
                  out.push({name: imgs[i].getAttribute("data-name"), url: imgs[i].getAttribute("src"),
                      width: +imgs[i].getAttribute("data-w"), height: +imgs[i].getAttribute("data-h")});
                }
                return JSON.stringify(out);
              },
              // uploaded attachments: an image inserted from the phone shows from its attachment's address
              setAttaches: function (list) {
                attaches = list || [];
                var imgs = ed.querySelectorAll("img.image");
                for (var i = 0; i < imgs.length; i++) for (var j = 0; j < attaches.length; j++) {
                  if (attaches[j].url && attaches[j].name == imgs[i].getAttribute("data-name")) imgs[i].src = attaches[j].url;
                }
              }
            };
            ed.addEventListener("input", RE.changed);
            document.addEventListener("selectionchange", RE.state);
            window.addEventListener("scroll", function () { if (B) B.onScroll(Math.round(window.scrollY)); });
            ed.addEventListener("touchstart", function (e) { startY = e.touches[0].clientY; });
            ed.addEventListener("touchmove", function (e) {
              if (B && Math.abs(e.touches[0].clientY - startY) > 10) { startY = e.touches[0].clientY; B.onMove(); }
            });
            </script></body></html>
            """;

    static String esc(String x) {
        return x == null ? "" : x.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /**
     * the tags the editor page writes: plain formatting (bold, lists, headings, quotes, lines, ...) and what its
     * tools insert (RE.insertAllImages, insertExpression: img; insertLink, insertAt, insertTopic: a; insertVideo: video)
     */
    static final java.util.regex.Pattern FORMAT_TAG = java.util.regex.Pattern.compile(
            "<(/?)(p|br|div|span|b|strong|i|em|u|s|strike|font|h[1-6]|blockquote|ul|ol|li|hr|img|a|video)(\\s[^<>]*)?/?>",
            java.util.regex.Pattern.CASE_INSENSITIVE);

    static final java.util.regex.Pattern ATTRIBUTE = java.util.regex.Pattern.compile("([\\w-]+)=\"([^\"]*)\"");

    /** where a picture, video or link may lead: the web, the app's own scheme, or a person's page through the app's bridge */
    static final java.util.regex.Pattern SAFE_URL = java.util.regex.Pattern.compile(
            "(?i:https?|ixtavik)://\\S*|javascript:QFH5\\.jumpUser\\(\\d+\\)");

    /** a picture of the editor's text as formatted() writes it (an emoji carries its class first) */
    static final java.util.regex.Pattern PICTURE = java.util.regex.Pattern.compile("<img src=\"([^\"]*)\">");

    /**
     * the editor page's HTML as a page shows it: its formatting tags kept bare (no attributes); a picture, emoji, video
     * or link with only the attributes it needs, where it leads to a safe address; an @ as a link to the person's page
     * (the app's QFH5.jumpUser, as the thread page's author link); a topic as its #mark# text, which the thread page
     * links to the tag's page; every other tag shown as text
     */
    static String formatted(String html) {
        java.util.regex.Matcher m = FORMAT_TAG.matcher(html);
        StringBuilder b = new StringBuilder();
        int at = 0;
        boolean inTopic = false;
        for (; m.find(); at = m.end()) {
            b.append(htmlText(html.substring(at, m.start())));
            String name = m.group(2).toLowerCase();
            Map<String, String> a = attributes(m);
            String tag = "<" + m.group(1) + name + ">";
            if (name.equals("a") && (m.group(1).isEmpty() ? "topic".equals(a.get("class")) : inTopic)) {
                inTopic = m.group(1).isEmpty();
                tag = "";
            } else if (name.equals("a") && m.group(1).isEmpty()) {
                String href = "at".equals(a.get("class")) && String.valueOf(a.get("data-uid")).matches("\\d+")
                        ? "javascript:QFH5.jumpUser(" + a.get("data-uid") + ")" : a.get("href");
                tag = safe(href) ? "<a href=\"" + esc(href) + "\">" : null;
            } else if (name.equals("img")) {
                // an emoji keeps its size; a picture shows at its own size, as wide as the page at most
                tag = !safe(a.get("src")) ? null : !"expression".equals(a.get("class")) ? "<img src=\"" + esc(a.get("src")) + "\">"
                        : "<img class=\"expression\" src=\"" + esc(a.get("src")) + "\"" + size(a, "width") + size(a, "height") + ">";
            } else if (name.equals("video") && m.group(1).isEmpty()) {
                tag = !safe(a.get("src")) ? null : "<video controls src=\"" + esc(a.get("src")) + "\""
                        + (safe(a.get("poster")) ? " poster=\"" + esc(a.get("poster")) + "\"" : "") + ">";
            }
            b.append(tag == null ? htmlText(m.group()) : tag);
        }
        return b.append(htmlText(html.substring(at))).toString();
    }

    /** a tag's attributes (FORMAT_TAG's match), their names in lower case and their values read */
    static Map<String, String> attributes(java.util.regex.Matcher tag) {
        Map<String, String> a = new HashMap<>();
        for (java.util.regex.Matcher v = ATTRIBUTE.matcher(tag.group(3) == null ? "" : tag.group(3)); v.find(); ) {
            a.put(v.group(1).toLowerCase(), unesc(v.group(2)));
        }
        return a;
    }

    /** the ids the editor page's HTML mentions: its @ links (RE.insertAt, <a class="at" data-uid="..">), comma separated */
    static String atUids(String html) {
        StringBuilder ids = new StringBuilder();
        for (java.util.regex.Matcher m = FORMAT_TAG.matcher(html); m.find(); ) {
            if (m.group(2).equalsIgnoreCase("a") && "at".equals(attributes(m).get("class"))) {
                ids.append(',').append(attributes(m).get("data-uid"));
            }
        }
        return ids.toString();
    }

    static boolean safe(String url) {
        return url != null && SAFE_URL.matcher(url).matches();
    }

    /** an emoji's width or height attribute, when it is a number */
    static String size(Map<String, String> a, String name) {
        return String.valueOf(a.get(name)).matches("\\d+") ? " " + name + "=\"" + a.get(name) + "\"" : "";
    }

    /** an attribute's value as written in HTML, its entities read */
    static String unesc(String x) {
        return x.replace("&quot;", "\"").replace("&#39;", "'").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&");
    }

    /** text between the editor's tags: its entities (&nbsp;, &amp;, ...) kept, any other markup escaped */
    static String htmlText(String x) {
        return x.replaceAll("&(?!#?\\w+;)", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private Object postThread(StubServer.Req r) {
        // the new editor sends its page (PublishForumPageData): target_fid and items_data
        int fid = r.num("fid", r.num("target_fid"));
        if (!s.forums.containsKey(fid)) {
            return fail(1, "版块不存在");
        }
        String title = r.str("title");
        String content = r.str("content", r.str("message"));
        List<String> imgs = images(r);
        JSONArray items = r.json == null ? null : r.json.getJSONArray("items_data");
        State.Vote vote = null;
        StringBuilder written = new StringBuilder(content);
        boolean html = false;
        for (int i = 0; items != null && i < items.size(); i++) {
            JSONObject item = items.getJSONObject(i);
            if (item.getIntValue("type") == 3) {
                vote = vote(item);
            } else if (item.getString("content") != null && item.getIntValue("type") == 7) {
                written.append(written.length() > 0 ? "\n" : "").append(item.getString("content"));
                // the editors' text blocks are written on the editor page, which hands its HTML
                html = true;
            }
        }
        content = written.toString();
        if (content.startsWith("[")) {
            // the old publish screen sends [{position, inputContent, imagePath:[{url,..}]}], each url an upload's key kept as the address it is served at
            StringBuilder text = new StringBuilder();
            for (Object o : JSON.parseArray(content)) {
                JSONObject block = (JSONObject) o;
                if (block.getString("inputContent") != null) {
                    text.append(text.length() > 0 ? "\n" : "").append(block.getString("inputContent"));
                }
                JSONArray files = block.getJSONArray("imagePath");
                for (int i = 0; files != null && i < files.size(); i++) {
                    imgs.add(fileUrl(r, files.getJSONObject(i).getString("url")));
                }
            }
            content = text.toString();
        }
        if (title.isEmpty() && content.isEmpty() && vote == null) {
            return fail(1, "请输入内容");
        }
        // an edit (target_id, the thread publish/info gave) changes that thread of its author
        State.Thread t = r.num("target_id") == 0 ? new State.Thread() : s.threads.get(r.num("target_id"));
        if (t == null || t.tid != 0 && t.uid != r.user.id) {
            return fail(1, "无权编辑");
        }
        // an edit tells only those its text did not mention before
        String told = (t.html ? atUids(t.content) : "") + ",";
        t.tid = t.tid == 0 ? s.nextId() : t.tid;
        t.fid = fid;
        t.uid = r.user.id;
        t.title = title.isEmpty() ? content : title;
        t.content = content;
        t.html = html;
        // an edit's attachments are those it sends (publish/info gave the kept ones), not added to the old, and only those
        // its text still shows (publish/info gave them in it, where the person may remove them)
        t.images.clear();
        t.images.addAll(imgs);
        if (r.num("target_id") != 0 && html) {
            t.images.retainAll(textPictures(t));
        }
        t.vote = vote;
        t.showRange = r.num("show_range");
        s.threads.put(t.tid, t);
        // the special topic chosen while publishing (PublishForumPageData.sid) lists it
        State.Subject topic = s.subjects.get(r.num("sid"));
        if (topic != null) {
            topic.threads.add(t.tid);
        }
        // the fee a reader pays to read it, as the pay setting screen chose it (pay_read_enable, pay_read_fee)
        if (r.json != null && r.json.getIntValue("pay_read_enable") == 1) {
            s.payReadThreads.put(t.tid, r.json.getFloatValue("pay_read_fee"));
        }
        // the classification the classify editor filled in (sortid; typeoption [{kindid, name, select, ..}])
        if (r.num("sortid") != 0 && r.str("typeoption").startsWith("[")) {
            Map<String, String> chosen = new LinkedHashMap<>();
            for (Object o : JSON.parseArray(r.str("typeoption"))) {
                chosen.put(((JSONObject) o).getString("name"), ((JSONObject) o).getString("select"));
            }
            s.threadClassify.put(t.tid, chosen);
        }
        // the old editor names them in at_uid; the editors' pages only as @ links in the HTML
        mentions(r, t.title, 1, t.tid, html ? String.join(",", Arrays.stream(atUids(content).split(","))
                .filter(x -> !told.contains("," + x + ",")).toArray(String[]::new)) : "");
        return ok(obj("tid", t.tid, "id", t.tid, "fid", fid, "title", t.title,
                "direct", "http://thread?tid=" + t.tid, "url", "http://thread?tid=" + t.tid));
    }

    /** a vote block of the new editor's page (ForumItemEntity of type 3) */
    static State.Vote vote(JSONObject item) {
        State.Vote v = new State.Vote();
        v.title = item.getString("title");
        v.max = item.getIntValue("max");
        v.endAt = item.getLongValue("end_at");
        JSONArray options = item.getJSONArray("options");
        for (int i = 0; options != null && i < options.size(); i++) {
            v.options.add(options.getJSONObject(i).getString("content"));
        }
        return v;
    }

    static String voteHtml(State.Vote v) {
        StringBuilder b = new StringBuilder("<div class=\"vote\"><b>").append(esc(v.title)).append("</b> (")
                .append(v.max == 1 ? "单选" : v.max == 0 ? "多选" : "最多" + v.max + "项").append(v.endAt > 0 ? "，截止 " + date(v.endAt * 1000) : "")
                .append(")<ol>");
        for (String o : v.options) {
            b.append("<li>").append(esc(o)).append("</li>");
        }
        return b.append("</ol>").append(v.options.size()).append("个选项</div>").toString();
    }

    private Object replyThread(StubServer.Req r) {
        State.Thread t = s.threads.get(r.num("tid"));
        if (t == null) {
            return fail(1, "帖子不存在");
        }
        String content = r.str("content", r.str("message"));
        if (content.isEmpty()) {
            return fail(1, "请输入内容");
        }
        State.Reply rp = new State.Reply();
        rp.pid = s.nextId();
        rp.target = t.tid;
        rp.uid = r.user.id;
        rp.quote = r.num("pid", r.num("reply_id"));
        rp.content = content;
        rp.anonymous = r.num("is_anonymous") == 1;
        synchronized (t.replies) {
            t.replies.add(rp);
        }
        s.notice(t.uid, r.user.id, "reply", content, 1, t.tid);
        // each one mentioned in it is told
        for (java.util.regex.Matcher m = MENTION.matcher(content); m.find(); ) {
            if (s.users.containsKey(Integer.parseInt(m.group(1)))) {
                s.notice(Integer.parseInt(m.group(1)), r.user.id, "at", content, 1, t.tid);
            }
        }
        return ok(obj("pid", rp.pid, "id", rp.pid, "tid", t.tid, "position", t.replies.size() + 1,
                "content", content, "created_at", date(rp.created)));
    }

    private void forum() {
        on("forum/forums", r -> {
            JSONArray parents = arr();
            JSONArray favors = arr();
            synchronized (s.forums) {
                for (State.Forum p : s.forums.values()) {
                    if (p.parent != 0) {
                        if (r.user != null && p.favors.contains(r.user.id)) {
                            favors.add(forum(p, r.user));
                        }
                        continue;
                    }
                    JSONArray subs = arr();
                    for (State.Forum c : s.forums.values()) {
                        if (c.parent == p.fid) {
                            subs.add(forum(c, r.user));
                        }
                    }
                    JSONObject o = forum(p, r.user);
                    o.put("subforum", subs);
                    parents.add(o);
                }
            }
            return ok(obj("forums", parents, "favors", favors));
        });
        on("forum/sub-forums", r -> {
            JSONArray subs = arr();
            synchronized (s.forums) {
                for (State.Forum c : s.forums.values()) {
                    if (c.parent == r.num("fid")) {
                        subs.add(forum(c, r.user));
                    }
                }
            }
            return ok(subs);
        });
        H board = r -> {
            State.Forum f = s.forums.get(r.num("fid"));
            if (f == null) {
                return fail(1, "版块不存在");
            }
            JSONObject fo = forum(f, r.user);
            // the board page's tabs: 1 latest replied, 2 latest posted (the one first shown), 3 most liked and replied
            JSONArray tabs = arr();
            tabs.add(obj("tab_id", 1, "tab_name", "最新回复"));
            tabs.add(obj("tab_id", 2, "tab_name", "最新发表"));
            tabs.add(obj("tab_id", 3, "tab_name", "热门"));
            JSONObject ext = obj("forum", obj("fid", f.fid, "name", f.name, "logo", "", "isfavor", fo.get("isfavor"),
                    "is_sort", s.boardSorts.containsKey(f.name) ? 1 : 0),
                    "name", f.name, "title", f.name, "tabs", tabs, "tab_id", 2, "tabid", 2,
                    // what the board page's 分享 shares (its dialog's 复制 copies the url)
                    "share", obj("title", f.name, "desc", f.desc, "url", "http://forum?fid=" + f.fid, "image", "", "direct", "ixtavik://forumplate?fid=" + f.fid));
            List<State.Thread> all = newestFirst(s.threads.values(),
                    t -> (t.fid == f.fid || s.forums.get(t.fid) != null && s.forums.get(t.fid).parent == f.fid) && sees(t, r.user));
            if (r.num("tabid") == 1) {
                all.sort((a, b) -> Long.compare(lastActive(b), lastActive(a)));
            } else if (r.num("tabid") == 3) {
                all.sort((a, b) -> b.likes.size() + b.replies.size() - a.likes.size() - a.replies.size());
            }
            JSONArray items = arr();
            for (State.Thread t : page(all, r.num("page", 1))) {
                // in the types the board's list reads, as it picks them for a thread just posted
                items.add(threadModule(t, r.user));
            }
            return ok(feed(items, r.num("page", 1), ext));
        };
        on("forum/forum-index", board);
        on("forum/index", r -> ok(threadFeed(t -> true, r, null)));
        on("forum/recommend-result", r -> ok(threadFeed(t -> t.tid != r.num("tid"), r, null)));
        on("forum/get-forum", r -> {
            State.Forum f = s.forums.get(r.num("fid"));
            JSONArray types = arr();
            // the board's classifications (SortInfoEntity), each with the fields a post of it fills in
            JSONArray sorts = arr();
            for (State.Sort sort : f == null ? new ArrayList<State.Sort>() : s.boardSorts.getOrDefault(f.name, new ArrayList<>())) {
                JSONArray fields = arr();
                for (State.SortField k : sort.fields) {
                    JSONArray options = arr();
                    for (int i = 0; i < k.options.size(); i++) {
                        // an option's next level: its option ids follow the parent's (1 -> 11, 12)
                        JSONArray children = arr();
                        List<String> next = k.levels.getOrDefault(k.options.get(i), new ArrayList<>());
                        for (int j = 0; j < next.size(); j++) {
                            children.add(obj("optionid", (i + 1) + "" + (j + 1), "foptionid", i + 1, "content", next.get(j), "children", arr()));
                        }
                        options.add(obj("optionid", String.valueOf(i + 1), "foptionid", 0, "content", k.options.get(i), "children", children));
                    }
                    fields.add(obj("kindid", k.kindid, "type", k.type, "name", k.name, "desc", k.desc, "identifier", "k" + k.kindid,
                            "maxlength", "", "required", k.required, "select", options));
                }
                sorts.add(obj("sortid", sort.sortid, "sortname", sort.name, "data", fields));
            }
            return ok(obj("fid", f == null ? 0 : f.fid, "name", f == null ? "" : f.name, "types", types,
                    "sorts", arr(), "sort", sorts.isEmpty() ? null : obj("types", sorts), "titleMust", 1, "anonymous", 0));
        });
        on("publish/init", r -> {
            JSONArray list = arr();
            synchronized (s.forums) {
                for (State.Forum f : s.forums.values()) {
                    if (f.parent != 0) {
                        list.add(forum(f, r.user));
                    }
                }
            }
            State.Forum f = s.forums.get(r.num("fid"));
            // pay-to-read as the site sets it, open to any signed-in poster, with the site's fees to choose from
            JSONArray fees = arr();
            for (float cash : s.payReadFees) {
                fees.add(obj("cash", cash));
            }
            // the topic (专题) control shows while the site has topics; a topic the editor was opened for (sid) starts chosen
            State.Subject topic = s.subjects.get(r.num("sid"));
            return ok(obj("forums", list, "fid", r.num("fid"), "pay_open", 0, "forum_name", f == null ? "" : f.name,
                    "edit_url", "http://" + r.header("Host") + "/wap/editor",
                    // an emoji the editor inserts is this and its mark (e.g. [微笑]): the site's picture of it (smile)
                    "smile_prefix", "http://" + r.header("Host") + "/smile?name=",
                    "pay_read", obj("open", s.payReadOpen, "allow", r.user == null ? 0 : 1, "group_exists", 0, "fee_step", fees),
                    "subject", obj("id", topic == null ? 0 : topic.id, "name", topic == null ? "" : topic.name, "show", s.subjects.isEmpty() ? 0 : 1),
                    "allow_publish", f == null ? 0 : 1, "allow_publish_err", f == null ? "版块不存在" : "",
                    "show_range", arr(), "tips", obj("publish", ""),
                    // who may see an attachment: nothing is paid here, so all may (the attachment screen starts on the first step)
                    "reward_step", new JSONArray(Arrays.asList(obj("cash", 0, "title", "所有人可见")))));
        });
        // the editor page the thread editors load (publish/init edit_url)
        on("wap/editor", r -> new StubServer.Page(EDITOR_PAGE));
        // an emoji's picture (publish/init smile_prefix + its mark)
        on("smile", r -> smile(r.str("name")));
        on("wap/view-thread-advance", r -> {
            State.Thread t = s.threads.get(r.num("tid"));
            if (t == null || !sees(t, r.user)) {
                return ok(obj("data", "", "params", obj("is_delete", 1, "tid", r.num("tid"))));
            }
            t.views++;
            List<State.Reply> all;
            synchronized (t.replies) {
                all = new ArrayList<>(t.replies);
            }
            if (r.num("isSeeMaster") == 1) {
                all.removeIf(x -> x.uid != t.uid);
            }
            // replyOrder 1 (the thread screen's start) is oldest first, 0 (the sheet's 倒序) newest first
            if (r.num("replyOrder") == 0) {
                java.util.Collections.reverse(all);
            }
            List<State.Reply> shown = page(all, r.num("page", 1));
            State.User a = author(t.uid, t.showRange == 3, r.user);
            State.Forum f = s.forums.get(t.fid);
            JSONArray replies = arr();
            for (State.Reply rp : shown) {
                replies.add(replyJson(rp, r.user));
            }
            JSONObject params = obj("tid", t.tid, "fid", t.fid, "forum_name", f == null ? "" : f.name,
                    "author", name(a), "touid", a == null ? 0 : t.uid, "threadTitle", t.title,
                    "replies", shown.size(), "totalReplies", all.size(), "allow_like", 1, "allow_reply", 1, "totalpages", Math.max(1, (all.size() + PAGE - 1) / PAGE),
                    "isping", r.user != null && t.likes.contains(r.user.id) ? 1 : 0, "pingnum", t.likes.size(),
                    "isfavor", r.user != null && t.collectors.contains(r.user.id) ? 1 : 0,
                    "is_delete", 0, "is_can_del", r.user != null && r.user.id == t.uid ? 1 : 0,
                    "sharecontent", excerpt(t), "sharelink", threadPage(r, t.tid), "shareimg", "",
                    // the sheet's 生成海报 draws the thread's own page (wap/view-thread) as its poster
                    "share_poster_url", "http://" + r.header("Host") + "/wap/view-thread?tid=" + t.tid,
                    "is_anonymous", t.showRange == 3 ? 1 : 0, "direct", "http://thread?tid=" + t.tid,
                    // its author may edit it: the sheet's 编辑 opens the thread editor (forumpublish with its tid)
                    "allow_edit_url", r.user != null && r.user.id == t.uid ? "ixtavik://forumpublish?tid=" + t.tid : "");
            // whether the site's share red packets are on (package_open); the thread's paid one, its id and state
            State.RedPacket packet = sharePacket(1, t.tid);
            params.fluentPut("package_open", s.openPay).fluentPut("package_id", packet == null ? 0 : packet.id).fluentPut("package_status", packetStatus(packet));
            return ok(obj("data", threadHtml(t, shown, r.user), "params", params, "reply_list", replies));
        });
        auth("forum/post-new-thread", this::postThread);
        auth("publish/add", this::postThread);
        auth("forum/reply-thread", this::replyThread);
        auth("reply/reply", this::replyThread);
        auth("forum/ping-thread", r -> {
            State.Thread t = s.threads.get(r.num("tid"));
            if (t == null) {
                return fail(1, "帖子不存在");
            }
            if (r.num("type", 1) == 1) {
                if (t.likes.add(r.user.id)) {
                    s.notice(t.uid, r.user.id, "like", t.title, 1, t.tid);
                }
            } else {
                t.likes.remove(r.user.id);
            }
            return ok(obj("ping_num", t.likes.size(), "is_ping", t.likes.contains(r.user.id) ? 1 : 0));
        });
        auth("forum/collect-thread", r -> {
            State.Thread t = s.threads.get(r.num("tid"));
            if (t == null) {
                return fail(1, "帖子不存在");
            }
            if (r.num("is_collect", 1) == 1) {
                t.collectors.add(r.user.id);
            } else {
                t.collectors.remove(r.user.id);
            }
            return ok(null);
        });
        auth("forum/collect-forum", r -> {
            State.Forum f = s.forums.get(r.num("fid"));
            if (f == null) {
                return fail(1, "版块不存在");
            }
            if (r.num("is_collect", 1) == 1) {
                f.favors.add(r.user.id);
            } else {
                f.favors.remove(r.user.id);
            }
            return ok(null);
        });
        auth("forum/delete-my-thread", r -> {
            State.Thread t = s.threads.get(r.num("tid"));
            if (t == null || t.uid != r.user.id) {
                return fail(1, "无权删除");
            }
            s.threads.remove(t.tid);
            return ok(null);
        });
        on("publish/search-thread", r -> {
            String kw = r.str("keyword");
            count(kw);
            return ok(threadFeed(t -> (r.num("me") != 1 || r.user != null && t.uid == r.user.id)
                    && (has(t.title, kw) || has(t.content, kw)), r, null));
        });
        // anonymous replies allowed (CheckAnonymous.anonymous), the reply box's 匿名 not ticked at first (select_anonymous_btn)
        on("forum/check-anonymous", r -> ok(obj("anonymous", 1, "select_anonymous_btn", 0)));
        // tabid 0: the user's threads; 1: the threads the user replied to
        auth("user/my-threads", r -> ok(threadFeed(t -> r.num("tabid") == 1 ? repliedBy(t.replies, r.user.id) != null : t.uid == r.user.id, r, null)));
        on("user/join-forum", r -> {
            JSONArray list = arr();
            int uid = r.num("uid", r.user == null ? 0 : r.user.id);
            synchronized (s.forums) {
                for (State.Forum f : s.forums.values()) {
                    if (f.favors.contains(uid)) {
                        Set<Integer> posters = new LinkedHashSet<>();
                        for (State.Thread t : newestFirst(s.threads.values(), t -> t.fid == f.fid)) {
                            posters.add(t.uid);
                        }
                        list.add(obj("id", f.fid, "name", f.name, "icon", "", "direct", "ixtavik://forumplate?fid=" + f.fid,
                                "collect_num", String.valueOf(f.favors.size()), "join_num", String.valueOf(posters.size()), "is_collect", 1));
                    }
                }
            }
            return ok(obj("list", list, "count", list.size()));
        });
        auth("publish/fail-list", r -> ok(obj("list", arr())));
    }

    /** the user's last reply among these, or null */
    static State.Reply repliedBy(List<State.Reply> replies, int uid) {
        State.Reply last = null;
        synchronized (replies) {
            for (State.Reply rp : replies) {
                if (rp.uid == uid) {
                    last = rp;
                }
            }
        }
        return last;
    }

    /** the time of a thread's last reply, or its own when it has none */
    static long lastActive(State.Thread t) {
        synchronized (t.replies) {
            return t.replies.isEmpty() ? t.created : t.replies.get(t.replies.size() - 1).created;
        }
    }

    JSONObject replyJson(State.Reply rp, State.User viewer) {
        State.User u = author(rp.uid, rp.anonymous, viewer);
        JSONObject o = obj("id", rp.pid, "pid", rp.pid, "reply_id", rp.pid, "content", rp.content,
                "user_id", u == null ? 0 : rp.uid, "nickname", name(u),
                "quote_id", rp.quote, "created_at", date(rp.created), "time", date(rp.created),
                "liked_num", String.valueOf(rp.likes.size()), "reply_num", "0", "attaches", arr(), "ip_location", "",
                "is_liked", viewer != null && rp.likes.contains(viewer.id) ? 1 : 0);
        o.put("user", user(u, viewer));
        State.Reply quoted = findReply(rp.quote);
        if (quoted != null) {
            State.User q = s.users.get(quoted.uid);
            o.put("to_user", user(q, viewer));
            o.put("reply_user_id", quoted.uid);
            o.put("reply_nickname", q == null ? "" : q.username);
        }
        return o;
    }

    State.Reply findReply(int pid) {
        if (pid == 0) {
            return null;
        }
        for (State.Thread t : newestFirst(s.threads.values(), x -> true)) {
            synchronized (t.replies) {
                for (State.Reply rp : t.replies) {
                    if (rp.pid == pid) {
                        return rp;
                    }
                }
            }
        }
        for (State.Side p : newestFirst(s.sides.values(), x -> true)) {
            synchronized (p.replies) {
                for (State.Reply rp : p.replies) {
                    if (rp.pid == pid) {
                        return rp;
                    }
                }
            }
        }
        return null;
    }

    /** the searched words, most searched first */
    private List<Map.Entry<String, Integer>> searchRanking() {
        List<Map.Entry<String, Integer>> e;
        synchronized (searchCounts) {
            e = new ArrayList<>(searchCounts.entrySet());
        }
        e.sort((a, b) -> b.getValue() - a.getValue());
        return e;
    }

    private void count(String kw) {
        if (kw != null && !kw.isEmpty()) {
            synchronized (searchCounts) {
                searchCounts.merge(kw, 1, Integer::sum);
            }
        }
    }

    // ------------------------------------------------------------------ Pai feed ("side")

    JSONObject sideItem(State.Side p, StubServer.Req r) {
        State.User viewer = r.user;
        JSONArray att = arr();
        if (!p.video.isEmpty()) {
            // a video post: its first attachment (type 2) is the video, with its cover as url (thumb_url on the video page)
            att.add(obj("url", p.videoCover, "thumb_url", p.videoCover, "play_url", p.video, "origin_url", p.video, "type", 2, "width", p.videoWidth, "height", p.videoHeight));
        }
        for (String img : p.images) {
            // its real size, read from the file the stand-in keeps at that address (0 x 0 for one it doesn't)
            String key = img.contains("/files/") ? img.substring(img.indexOf("/files/") + 7) : "";
            int[] size = imageSize(s.files.getOrDefault(key, new byte[0]));
            att.add(obj("url", img, "big_url", img, "type", 1, "width", size[0], "height", size[1]));
        }
        JSONArray topics = arr();
        for (int id : p.topics) {
            State.Topic t = s.topics.get(id);
            if (t != null) {
                topics.add(obj("id", t.id, "name", t.name));
            }
        }
        JSONArray replies = arr();
        synchronized (p.replies) {
            for (State.Reply rp : p.replies) {
                replies.add(replyJson(rp, viewer));
            }
        }
        JSONArray likers = arr();
        for (int uid : p.likes) {
            State.User u = s.users.get(uid);
            if (u != null) {
                likers.add(obj("user_id", u.id, "username", u.username, "avatar", u.avatar));
            }
        }
        State.User author = s.users.get(p.uid);
        State.RedPacket packet = sharePacket(2, p.id);
        // the author with the tags the video list reads (joined the dating or not; no badges here)
        JSONObject by = user(author, viewer);
        by.put("tags", tagRow(author));
        return obj("id", p.id, "side_id", p.id, "content", p.content, "user", user(author, viewer), "author", by,
                "user_id", p.uid, "nickname", author == null ? "" : author.username,
                "share_url", sidePage(r, p.id), "share_img", p.images.isEmpty() ? p.videoCover : p.images.get(0),
                "share", share(p.content, p.content, p.images.isEmpty() ? p.videoCover : p.images.get(0), sidePage(r, p.id), "http://side?sid=" + p.id),
                "attaches", att, "topics", topics, "like_num", p.likes.size(), "liked_num", p.likes.size(),
                "likes", likers, "liked_users", likers, "view_num", p.views,
                "is_liked", viewer != null && p.likes.contains(viewer.id) ? 1 : 0,
                "is_collected", viewer != null && p.collectors.contains(viewer.id) ? 1 : 0,
                "reply_num", p.replies.size(), "replies", replies, "created_at", date(p.created),
                "like_ban", p.likeBan, "reply_ban", p.replyBan, "address", p.address, "location", place(p),
                "redpackage", obj("id", packet == null ? 0 : packet.id, "status", packetStatus(packet)), "has_package", packetStatus(packet) == 0 ? 0 : 1,
                "direct", sideLink(p));
    }

    /** the share red packet paid for an item (source 1 a thread, 2 a Pai post; package/send), or null */
    State.RedPacket sharePacket(int source, int id) {
        for (State.RedPacket p : newestFirst(s.redPackets.values(), x -> x.source == source && x.sourceId == id && s.orders.get(x.order) != null && s.orders.get(x.order).paid)) {
            return p;
        }
        return null;
    }

    /** a share red packet's state as its item carries it: 0 none, 1 some left to take, 2 all taken */
    static int packetStatus(State.RedPacket p) {
        return p == null ? 0 : p.received.size() < p.num ? 1 : 2;
    }

    /** an item's paid share red packet as its share answer gives it ({id, status}), null where it has none */
    static JSONObject redPackage(State.RedPacket p) {
        return p == null ? null : obj("id", p.id, "status", packetStatus(p));
    }

    /** where a post's row leads: a video post to the video pages (smallvideos) from itself, any other to the post's page */
    static String sideLink(State.Side p) {
        return p.video.isEmpty() ? "http://side?sid=" + p.id : "ixtavik://smallvideos?target_type=2&target_id=" + p.id;
    }

    /** the post's place as its readers take it ({lat, lng, string}); none when it was posted without one */
    static JSONObject place(State.Side p) {
        return p.address.isEmpty() ? null : obj("lat", p.latitude, "lng", p.longitude, "string", p.address);
    }

    /** followed people's posts, each on the program's follow card (120: InfoFollowEntity, target_type 2 a Pai post) */
    JSONObject followFeed(StubServer.Req r) {
        JSONArray items = arr();
        for (State.Side p : page(newestFirst(s.sides.values(), p -> r.user.follows.contains(p.uid)), r.num("page", 1))) {
            JSONObject it = sideItem(p, r);
            JSONArray att = it.getJSONArray("attaches");
            items.add(module(120, p.id, obj("target_id", p.id, "target_type", 2, "user", it.get("author"), "address", place(p),
                    "feed", obj("title", p.content, "direct", it.get("direct"), "time_text", it.get("created_at"),
                            "play_button", p.video.isEmpty() ? 0 : 1, "attach_num", att.size(), "attaches", att, "tags", it.get("topics")),
                    "like_num", String.valueOf(p.likes.size()), "reply_num", String.valueOf(p.replies.size()), "is_like", it.get("is_liked"))));
        }
        return feed(items, r.num("page", 1), null);
    }

    JSONObject sideFeed(Predicate<State.Side> keep, StubServer.Req r, Object ext) {
        JSONArray items = arr();
        for (State.Side p : page(newestFirst(s.sides.values(), keep), r.num("page", 1))) {
            items.add(module(121, p.id, sideItem(p, r)));
        }
        return feed(items, r.num("page", 1), ext);
    }

    /** the distance from the user's kept place to a point (haversine); NaN when no place is kept */
    static double km(State.User u, double lat, double lng) {
        double dLat = Math.toRadians(u.latitude - lat);
        double dLng = Math.toRadians(u.longitude - lng);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(u.latitude)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    /** a latitude or longitude as sent; NaN when none is given */
    static double coord(String v) {
        try {
            return v == null || v.trim().isEmpty() ? Double.NaN : Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    /** the posts kept, the most liked and replied first */
    JSONObject hotSideFeed(Predicate<State.Side> keep, StubServer.Req r, Object ext) {
        List<State.Side> all = newestFirst(s.sides.values(), keep);
        all.sort((a, b) -> b.likes.size() + b.replies.size() - a.likes.size() - a.replies.size());
        JSONArray items = arr();
        for (State.Side p : page(all, r.num("page", 1))) {
            items.add(module(121, p.id, sideItem(p, r)));
        }
        return feed(items, r.num("page", 1), ext);
    }

    boolean followsTopicOf(State.User u, State.Side p) {
        for (int t : p.topics) {
            State.Topic topic = s.topics.get(t);
            if (topic != null && topic.followers.contains(u.id)) {
                return true;
            }
        }
        return false;
    }

    JSONObject topic(State.Topic t, State.User viewer) {
        int posts = 0;
        synchronized (s.sides) {
            for (State.Side p : s.sides.values()) {
                if (p.topics.contains(t.id)) {
                    posts++;
                }
            }
        }
        return obj("id", t.id, "topic_id", t.id, "name", t.name, "title", t.name, "icon", "", "desc", t.desc, "num", posts,
                "follow_num", t.followers.size(), "is_follow", viewer != null && t.followers.contains(viewer.id) ? 1 : 0,
                "direct", "http://tag?id=" + t.id);
    }

    private int topicId(String name, int uid) {
        synchronized (s.topics) {
            for (State.Topic t : s.topics.values()) {
                if (t.name.equals(name)) {
                    return t.id;
                }
            }
        }
        State.Topic t = new State.Topic();
        t.id = s.nextId();
        t.name = name;
        t.uid = uid;
        s.topics.put(t.id, t);
        return t.id;
    }

    private void pai() {
        on("side/index", r -> {
            if (r.num("type") == 2) {
                // the second tab (PaiDelegateAdapter.TAB_SECOND): followed people's posts (none when signed out); the first: all
                return ok(sideFeed(p -> r.user != null && r.user.follows.contains(p.uid), r, null));
            }
            return ok(sideFeed(p -> true, r, null));
        });
        on("side/hot-list", r -> ok(hotSideFeed(p -> true, r, null)));
        // the short video posts, newest first; each opens the video pages (smallvideos) from itself.
        on("side/video-list", r -> {
            JSONArray items = arr();
            // type 1: the followed people's videos only (2: all)
            boolean followed = r.num("type") == 1;
            for (State.Side p : page(newestFirst(s.sides.values(), p -> !p.video.isEmpty()
                    && (!followed || r.user != null && r.user.follows.contains(p.uid))), r.num("page", 1))) {
                items.add(module(121, p.id, sideItem(p, r)));
            }
            return ok(feed(items, r.num("page", 1), null));
        });
        // the video pages (127 each): the one asked for first, then the others
        on("side/small-videos", r -> {
            List<State.Side> all = newestFirst(s.sides.values(), p -> !p.video.isEmpty());
            State.Side first = s.sides.get(r.num("first_target_id"));
            if (first != null && all.remove(first)) {
                all.add(0, first);
            }
            JSONArray items = arr();
            for (State.Side p : page(all, r.num("page", 1))) {
                // a published video page: its post's id and type (2 a Pai post; a row without an id is still being published); the site
                // takes gifts for videos (reward_mode 2): the givers of its gifts (type 2) in reward_list; its comments as the site takes them
                JSONArray givers = arr();
                newestFirst(s.giftsSent, g -> g.type == 2 && g.targetId == p.id).stream().map(g -> s.users.get(g.from)).distinct()
                        .forEach(u -> givers.add(obj("user_id", u.id, "avatar", u.avatar)));
                items.add(module(127, p.id, sideItem(p, r).fluentPut("target_id", p.id).fluentPut("target_type", 2).fluentPut("reward_mode", 2)
                        .fluentPut("reward_list", givers).fluentPut("reward_str", String.valueOf(givers.size())).fluentPut("reply_anonymous_type", s.videoReplyAnonymous)));
            }
            return ok(feed(items, r.num("page", 1), obj("view_md5", "")));
        });
        // the subscribe page: its tabs (followed people, followed topics) in ext.tabs and the first tab's posts;
        // active-list: one of those tabs by tab_id. The page shows each tab as a home tab (home/tab-data 10 and 5).
        H subscribed = r -> {
            JSONObject ext = obj("tabs", new JSONArray(java.util.Arrays.asList(obj("tab_id", 10, "tab_name", "关注的人"),
                    obj("tab_id", 5, "tab_name", "关注的话题"))));
            return ok(sideFeed(p -> r.user != null && (r.num("tab_id") == 5 ? followsTopicOf(r.user, p) : r.user.follows.contains(p.uid)),
                    r, "side/subscribe".equals(r.path) ? ext : null));
        };
        on("side/subscribe", subscribed);
        on("side/active-list", subscribed);
        auth("side/create", r -> {
            String content = r.str("content");
            List<String> imgs = images(r);
            if (content.isEmpty() && imgs.isEmpty()) {
                return fail(1, "请输入内容");
            }
            State.Side p = new State.Side();
            p.id = s.nextId();
            p.uid = r.user.id;
            p.content = content;
            // the program sends each uploaded file's key: kept as the address the stand-in serves it under
            for (String img : imgs) {
                p.images.add(fileUrl(r, img));
            }
            // topics are written into the text as #name#
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("#([^#\\s]{1,30})#").matcher(content);
            while (m.find()) {
                int id = topicId(m.group(1), r.user.id);
                if (!p.topics.contains(id)) {
                    p.topics.add(id);
                }
            }
            int tid = r.num("topic_id", r.num("tag_id"));
            if (s.topics.containsKey(tid)) {
                p.topics.add(tid);
            }
            p.likeBan = r.num("like_ban");
            p.replyBan = r.num("reply_ban");
            p.address = r.str("address");
            // latitude/longitude are the place picked (empty with 不显示位置); lat/lng, the device's fix, go with every post
            p.latitude = r.str("latitude");
            p.longitude = r.str("longitude");
            JSONObject video = r.json == null ? null : r.json.getJSONObject("video");
            if (video != null && video.getString("url") != null) {
                p.video = fileUrl(r, video.getString("url"));
                // the first attachment is the video's cover, uploaded beside it
                p.videoCover = p.images.isEmpty() ? "" : p.images.remove(0);
                p.videoWidth = video.getIntValue("w");
                p.videoHeight = video.getIntValue("h");
            }
            s.sides.put(p.id, p);
            mentions(r, p.content, 2, p.id, "");
            return ok(obj("id", p.id, "side_id", p.id, "direct", sideLink(p),
                    "share_url", sidePage(r, p.id), "share_img", p.images.isEmpty() ? p.videoCover : p.images.get(0)));
        });
        H view = r -> {
            State.Side p = s.sides.get(r.num("id", r.num("side_id")));
            if (p == null) {
                return fail(1, "动态不存在");
            }
            // 125 is the post itself (first page only); 123 each reply, in the foot (the page takes its first replies from there)
            JSONArray items = arr();
            if (r.num("page", 1) <= 1) {
                // the post opened: one read more
                p.views++;
                items.add(module(125, p.id, sideItem(p, r)));
            }
            JSONObject f = feed(items, r.num("page", 1), obj("reply_num", p.replies.size(), "share_url", sidePage(r, p.id)));
            f.getJSONArray("foot").addAll(sideReplies(p, r));
            return ok(f);
        };
        on("side/view", view);
        H replies = r -> {
            State.Side p = s.sides.get(r.num("side_id", r.num("id")));
            if (p == null) {
                return fail(1, "动态不存在");
            }
            // with reply_id (the all-replies view): that comment at the head, the replies under it in the feed
            State.Reply c = "side/replies".equals(r.path) ? findReply(r.num("reply_id")) : null;
            if (c == null) {
                return ok(feed(sideReplies(p, r), r.num("page", 1), null));
            }
            JSONArray items = arr();
            for (State.Reply rp : page(under(p, c), r.num("page", 1))) {
                items.add(module(123, rp.pid, replyJson(rp, r.user)));
            }
            JSONObject f = feed(items, r.num("page", 1), null);
            f.getJSONArray("head").add(module(123, c.pid, commentJson(p, c, r.user)));
            return ok(f);
        };
        on("side/replies", replies);
        on("side/reply-list", replies);
        auth("side/reply", r -> {
            State.Side p = s.sides.get(r.num("side_id", r.num("id")));
            if (p == null) {
                return fail(1, "动态不存在");
            }
            if (r.str("content").isEmpty()) {
                return fail(1, "请输入内容");
            }
            if (p.replyBan == 1 && p.uid != r.user.id) {
                return fail(1, "作者已关闭评论");
            }
            State.Reply rp = new State.Reply();
            rp.pid = s.nextId();
            rp.target = p.id;
            rp.uid = r.user.id;
            rp.quote = r.num("reply_id");
            rp.content = r.str("content");
            rp.anonymous = r.num("is_anonymous") == 1;
            synchronized (p.replies) {
                p.replies.add(rp);
            }
            s.notice(p.uid, r.user.id, "reply", rp.content, 2, p.id);
            // the reply as a detail row (123): PaiReplyResultEntity, its data the reply
            return ok(obj("id", rp.pid, "side_id", p.id, "reply_num", String.valueOf(p.replies.size()), "reply", module(123, rp.pid, replyJson(rp, r.user))));
        });
        auth("side/like", r -> {
            State.Side p = s.sides.get(r.num("side_id"));
            if (p == null) {
                return fail(1, "动态不存在");
            }
            // force 1 likes, 2 unlikes, otherwise toggles
            int force = r.num("force");
            boolean like = force == 1 || (force != 2 && !p.likes.contains(r.user.id));
            if (like && p.likeBan == 1) {
                return fail(1, "作者已关闭点赞");
            }
            if (like) {
                if (p.likes.add(r.user.id)) {
                    s.notice(p.uid, r.user.id, "like", p.content, 2, p.id);
                }
            } else {
                p.likes.remove(r.user.id);
            }
            return ok(null);
        });
        auth("side/reply-like", r -> {
            State.Reply rp = findReply(r.num("reply_id"));
            if (rp == null) {
                return fail(1, "评论不存在");
            }
            if (!rp.likes.add(r.user.id)) {
                rp.likes.remove(r.user.id);
            }
            return ok(obj("like_num", rp.likes.size(), "is_liked", rp.likes.contains(r.user.id) ? 1 : 0));
        });
        auth("side/collect", r -> {
            State.Side p = s.sides.get(r.num("side_id"));
            if (p == null) {
                return fail(1, "动态不存在");
            }
            if (!p.collectors.add(r.user.id)) {
                p.collectors.remove(r.user.id);
            }
            return ok(null);
        });
        auth("side/delete", r -> {
            State.Side p = s.sides.get(r.num("side_id"));
            if (p == null || p.uid != r.user.id) {
                return fail(1, "无权删除");
            }
            s.sides.remove(p.id);
            return ok(null);
        });
        // people ranked by the likes and replies their posts got
        on("side/hot-user-list", r -> {
            Map<Integer, Integer> score = new LinkedHashMap<>();
            for (State.Side p : newestFirst(s.sides.values(), p -> true)) {
                score.merge(p.uid, 1 + p.likes.size() + p.replies.size(), Integer::sum);
            }
            List<Integer> uids = new ArrayList<>(score.keySet());
            uids.sort((a, b) -> score.get(b) - score.get(a));
            JSONArray items = arr();
            for (int uid : page(uids, r.num("page", 1))) {
                items.add(module(122, uid, user(s.users.get(uid), r.user)));
            }
            return ok(feed(items, r.num("page", 1), null));
        });
        // the people who posted in a topic
        on("side/topic-user-list", r -> {
            Set<Integer> uids = new LinkedHashSet<>();
            for (State.Side p : newestFirst(s.sides.values(), p -> p.topics.contains(r.num("topic_id")))) {
                uids.add(p.uid);
            }
            JSONArray list = arr();
            for (int uid : page(new ArrayList<>(uids), r.num("page", 1))) {
                State.User u = s.users.get(uid);
                if (u != null) {
                    list.add(obj("user_id", u.id, "user_name", u.username, "user_icon", u.avatar, "user_badges", arr(),
                            "user_sign_message", u.sign, "is_followed", r.user != null && r.user.follows.contains(u.id) ? 1 : 0));
                }
            }
            return ok(list);
        });
        // the posts that carry a place, the nearest to the given point (or to the given post) first
        on("side/near-side-list", r -> {
            State.Side from = s.sides.get(r.num("side_id"));
            double lat = coord(from == null ? r.str("latitude") : from.latitude);
            double lng = coord(from == null ? r.str("longitude") : from.longitude);
            List<State.Side> near = newestFirst(s.sides.values(), p -> !Double.isNaN(coord(p.latitude)) && !Double.isNaN(coord(p.longitude)));
            if (!Double.isNaN(lat) && !Double.isNaN(lng)) {
                near.sort(java.util.Comparator.comparingDouble(p -> Math.hypot(coord(p.latitude) - lat, coord(p.longitude) - lng)));
            }
            JSONArray items = arr();
            for (State.Side p : page(near, r.num("page", 1))) {
                items.add(module(121, p.id, sideItem(p, r)));
            }
            return ok(feed(items, r.num("page", 1), null));
        });
        // the people near the place sent, nearest first, one row (141) each
        on("side/near-user-list", r -> {
            JSONArray items = arr();
            for (JSONObject u : nearPeople(r)) {
                items.add(module(141, u.getIntValue("user_id"), u));
            }
            return ok(feed(items, r.num("page", 1), null));
        });
        // the people who liked a post, one praise row (141) each
        on("side/like-user-list", r -> {
            State.Side p = s.sides.get(r.num("side_id"));
            JSONArray items = arr();
            if (p != null) {
                for (int uid : page(new ArrayList<>(p.likes), r.num("page", 1))) {
                    items.add(module(141, uid, user(s.users.get(uid), r.user)));
                }
            }
            return ok(feed(items, r.num("page", 1), null));
        });
        // the topic lists (PaiTopicDelegateAdapter): 117 a ranked (recommended) topic, 118 a latest or found one
        H topics = r -> {
            JSONArray items = arr();
            String kw = r.str("keyword");
            count(kw);
            List<State.Topic> all = newestFirst(s.topics.values(), t -> kw.isEmpty() || has(t.name, kw));
            if ("side/recommand-topics".equals(r.path)) {
                all.sort((a, b) -> b.followers.size() - a.followers.size());
            }
            for (State.Topic t : page(all, r.num("page", 1))) {
                items.add(module("side/recommand-topics".equals(r.path) ? 117 : 118, t.id, topic(t, r.user)));
            }
            return ok(feed(items, r.num("page", 1), null));
        };
        on("side/latest-topics", topics);
        on("side/recommand-topics", topics);
        on("side/search-topic", topics);
        on("side/post-topic-list", topics);
        on("side/publish-tag-list", r -> {
            JSONArray list = arr();
            for (State.Topic t : newestFirst(s.topics.values(), t -> true)) {
                list.add(topic(t, r.user));
            }
            return ok(list);
        });
        on("side/topic-info", r -> {
            State.Topic t = s.topics.get(r.num("topic_id"));
            if (t == null) {
                return fail(1, "话题不存在");
            }
            JSONObject ext = obj("name", t.name, "title", t.name, "topic", obj("id", t.id, "name", t.name, "icon", "",
                    "is_followed", r.user != null && t.followers.contains(r.user.id) ? 1 : 0, "show_entrance", 1),
                    "tabs", new JSONArray(java.util.Arrays.asList(obj("tab_id", 1, "tab_name", "最新"), obj("tab_id", 2, "tab_name", "最热"))),
                    "share", obj("title", "", "image", "", "url", "http://tag?id=" + t.id));
            // tab 2 (最热): the most liked and replied first
            JSONObject feed = r.num("tab_id", 1) == 2 ? hotSideFeed(p -> p.topics.contains(t.id), r, ext) : sideFeed(p -> p.topics.contains(t.id), r, ext);
            // the head (type 119): the topic itself, its owner and the people who posted in it
            Set<Integer> uids = new LinkedHashSet<>();
            for (State.Side p : newestFirst(s.sides.values(), p -> p.topics.contains(t.id))) {
                uids.add(p.uid);
            }
            JSONArray people = arr();
            for (int uid : uids) {
                people.add(user(s.users.get(uid), r.user));
            }
            feed.put("head", new JSONArray(java.util.Collections.singletonList(module(119, t.id, obj("title", t.name, "desc", t.desc,
                    "introduce", "", "banner", "", "banner_w", 750, "banner_h", 300, "icon", "", "direct", "http://tag?id=" + t.id,
                    "is_follow", r.user != null && t.followers.contains(r.user.id) ? 1 : 0,
                    "user", obj("user_num", String.valueOf(uids.size()), "user_list", people, "owner", user(s.users.get(t.uid), r.user)))))));
            return ok(feed);
        });
        auth("side/follow-topic", r -> {
            State.Topic t = s.topics.get(r.num("topic_id"));
            if (t == null) {
                return fail(1, "话题不存在");
            }
            if (!t.followers.add(r.user.id)) {
                t.followers.remove(r.user.id);
            }
            return ok(null);
        });
        on("side/my-followed-topics", r -> {
            int uid = r.num("uid", r.user == null ? 0 : r.user.id);
            JSONArray items = arr();
            for (State.Topic t : newestFirst(s.topics.values(), t -> t.followers.contains(uid))) {
                items.add(module(212, t.id, topic(t, r.user)));
            }
            return ok(feed(items, 1, null));
        });
        on("side/my-created-topics", r -> {
            int uid = r.num("uid", r.user == null ? 0 : r.user.id);
            JSONArray items = arr();
            for (State.Topic t : newestFirst(s.topics.values(), t -> t.uid == uid)) {
                items.add(module(212, t.id, topic(t, r.user)));
            }
            return ok(feed(items, 1, null));
        });
    }

    private JSONArray sideReplies(State.Side p, StubServer.Req r) {
        JSONArray items = arr();
        for (State.Reply rp : page(under(p, null), r.num("page", 1))) {
            items.add(module(123, rp.pid, commentJson(p, rp, r.user)));
        }
        return items;
    }

    /** a comment with the replies under it: the first three (items) and their count (reply_num) */
    private JSONObject commentJson(State.Side p, State.Reply c, State.User viewer) {
        List<State.Reply> under = under(p, c);
        JSONArray first = arr();
        for (State.Reply rp : under.subList(0, Math.min(3, under.size()))) {
            first.add(replyJson(rp, viewer));
        }
        JSONObject o = replyJson(c, viewer);
        o.put("items", first);
        o.put("reply_num", String.valueOf(under.size()));
        return o;
    }

    /** the post's comments (c null), or its replies under comment c, replies to those replies too */
    private List<State.Reply> under(State.Side p, State.Reply c) {
        List<State.Reply> all;
        synchronized (p.replies) {
            all = new ArrayList<>(p.replies);
        }
        all.removeIf(rp -> c == null ? topOf(rp) != rp : rp == c || topOf(rp) != c);
        return all;
    }

    /** the comment a reply answers, through replies to replies (a comment itself) */
    private State.Reply topOf(State.Reply rp) {
        State.Reply q = findReply(rp.quote);
        return q == null ? rp : topOf(q);
    }

    // ------------------------------------------------------------------ home and channels

    /** tab 1 (and any unknown tab) mixes threads and Pai posts, newest first */
    private JSONObject mixed(StubServer.Req r) {
        return mixed(r, t -> true, p -> true, null);
    }

    private JSONObject mixed(StubServer.Req r, Predicate<State.Thread> threads, Predicate<State.Side> sides, Object ext) {
        List<Object[]> all = new ArrayList<>();
        synchronized (s.threads) {
            for (State.Thread t : s.threads.values()) {
                if (threads.test(t)) {
                    all.add(new Object[]{t.created, t});
                }
            }
        }
        synchronized (s.sides) {
            for (State.Side p : s.sides.values()) {
                if (sides.test(p)) {
                    all.add(new Object[]{p.created, p});
                }
            }
        }
        all.sort((a, b) -> Long.compare((Long) b[0], (Long) a[0]));
        JSONArray items = arr();
        for (Object[] o : page(all, r.num("page", 1))) {
            if (o[1] instanceof State.Thread) {
                items.add(threadModule((State.Thread) o[1], r.user));
            } else {
                State.Side p = (State.Side) o[1];
                items.add(module(121, p.id, sideItem(p, r)));
            }
        }
        return feed(items, r.num("page", 1), ext);
    }

    static Object entrance(String title, String direct) {
        return obj("title", title, "icon", "", "direct", direct, "subscript", 0);
    }

    /** the home columns: id, name and kind (col_type: 1 an info flow, 14 the followed people's feed, 6 the main column
     * (HomeMainFragment, whose feed is tab 1's), 3 a Pai column (HomePaiFragment, the Pai posts as cards)) */
    static final String[][] TABS = {{"1", "推荐", "1"}, {"2", "论坛", "1"}, {"3", "动态", "1"}, {"4", "关注", "14"}, {"5", "话题", "1"},
            {"11", "精选", "6"}, {"12", "本地圈", "3"}};

    /** a cloud content column's kind (col_type; the program's TopNovelOrVideoFragment) */
    static final int CLOUD_COLUMN = 12;

    /** the columns a user may add in the column editor (更多栏目); col_type 5 is the activities' column, 2 a board's
     * column and 4 a topic's (each the board or topic of its name), 7 the 交友 column (jiaoyouColumn) */
    static final String[][] MORE_TABS = {{"6", "本地", "1"}, {"7", "活动", "5"}, {"8", "本地生活", "2"}, {"9", "随手拍", "4"}, {"13", "交友", "7"}};

    static JSONArray columns() {
        return columns(TABS);
    }

    static JSONArray columns(String[][] tabs) {
        JSONArray rec = arr();
        for (String[] t : tabs) {
            rec.add(obj("col_id", Integer.parseInt(t[0]), "col_name", t[1], "col_type", Integer.parseInt(t[2]), "is_top", t[0].equals("1") ? 1 : 0,
                    "col_extra", "", "tab_id", Integer.parseInt(t[0]), "tab_name", t[1]));
        }
        return rec;
    }

    /** a board's column (HomeForumFragment): the board at its top (forumInfo, whose entrance opens the board), its threads newest first */
    private JSONObject boardColumn(String name, StubServer.Req r) {
        for (State.Forum f : newestFirst(s.forums.values(), f -> f.name.equals(name))) {
            JSONObject board = obj("fid", f.fid, "fname", f.name, "descrip", f.desc, "logo", "", "show_entrance", 1);
            return ok(threadFeed(t -> t.fid == f.fid, r, obj("forumInfo", board)));
        }
        return fail(1, "版块不存在");
    }

    /** a topic's column (HomeTopicFragment): the topic at its top (its entrance opens the topic's page), its posts newest first */
    private JSONObject topicColumn(String name, StubServer.Req r) {
        for (State.Topic t : newestFirst(s.topics.values(), t -> t.name.equals(name))) {
            Set<Integer> people = new LinkedHashSet<>();
            for (State.Side p : newestFirst(s.sides.values(), p -> p.topics.contains(t.id))) {
                people.add(p.uid);
            }
            JSONObject topic = obj("id", t.id, "name", t.name, "icon", "", "join_img_numStr", people.size() + "人参与",
                    "is_followed", r.user != null && t.followers.contains(r.user.id) ? 1 : 0, "show_entrance", 1);
            return ok(sideFeed(p -> p.topics.contains(t.id), r, obj("topic", topic)));
        }
        return fail(1211, "话题不存在或已删除");
    }

    /** the 交友 column (TopJiaoYouFragment): the people who joined the dating (a dating photo kept) but the viewer, newest first,
     *  each card their dating home's header (154) with their job and a dating photo (the one picked for the dating avatar, else
     *  the first); a search (postTabData's: the filter the column was opened with or chose) lists only those it matches; ext as
     *  the column reads it (its filter's options, choose rows, login_vip: meetSearch) */
    private JSONObject jiaoyouColumn(StubServer.Req r) {
        JSONArray search = r.str("search").startsWith("[") ? JSON.parseArray(r.str("search")) : arr();
        JSONArray cards = arr();
        for (State.User u : page(newestFirst(s.users.values(), u -> joinedMeet(u) == 1 && meetable(u, r.user) && matches(u, search)), r.num("page", 1))) {
            cards.add(module(154, u.id, meetHeader(u, r.user).fluentPut("job", meetChoice(u, MEET_CHOICES[1])).fluentPut("hot_tag", 0)
                    .fluentPut("avatar", u.meetPhotos.contains(u.meetAvatar) ? u.meetAvatar : u.meetPhotos.get(0))));
        }
        return ok(feed(cards, r.num("page", 1), meetSearch(search, r.user)));
    }

    /** the 交友 column's filter (FilterDialog) as the site offers it: each row's name, its title, then its options' words and
     *  val (a gender; an age or height range lo-hi, in years or CM, an end left open), 常住地 (habitation) the address
     *  picker's row; the members' rows (search_advanced_options) are lists of the dating profile (MEET_CHOICES) */
    static final String[][] MEET_SEARCH = {{"gender", "性别", "男:1", "女:2"}, {"age", "年龄", "18-25岁:18-25", "26-35岁:26-35", "36-45岁:36-45", "46岁以上:46-"},
            {"habitation", "常住地"}, {"height", "身高", "160CM以下:-159", "160-170CM:160-169", "170-180CM:170-179", "180CM以上:180-"}};
    static final String[][] MEET_SEARCH_VIP = {{"education", "学历"}, {"income", "月收入"}, {"marital_status", "婚姻状况"}, {"house", "住房"}, {"car", "购车"}};

    /** the 交友 column's ext: its filter's rows (MEET_SEARCH, MEET_SEARCH_VIP), each with 不限 (val 0) first and chosen; the
     *  choose row the choices of the search asked (not 不限), each marked chosen; login_vip 1 for a dating member */
    private JSONObject meetSearch(JSONArray search, State.User viewer) {
        JSONArray base = arr(), vip = arr(), chosen = arr();
        for (String[] row : MEET_SEARCH) {
            JSONArray options = row.length > 2 ? arr().fluentAdd(obj("text", "不限", "val", "0", "enable", 1)) : arr();
            for (int i = 2; i < row.length; i++) {
                options.add(obj("text", row[i].split(":")[0], "val", row[i].split(":")[1], "enable", 0));
            }
            base.add(obj("name", row[0], "desc", row[1], "options", options));
        }
        for (String[] row : MEET_SEARCH_VIP) {
            JSONArray options = arr().fluentAdd(obj("text", "不限", "val", "0", "enable", 1));
            for (String[] c : MEET_CHOICES) {
                for (int i = 1; c[0].equals(row[0]) && i < c.length; i++) {
                    options.add(obj("text", c[i], "val", String.valueOf(i), "enable", 0));
                }
            }
            vip.add(obj("name", row[0], "desc", row[1], "options", options));
        }
        for (int i = 0; i < search.size(); i++) {
            JSONObject o = search.getJSONObject(i);
            if (o.getString("val") != null && !o.getString("val").isEmpty() && !o.getString("val").equals("0")) {
                chosen.add(obj("name", o.getString("name"), "val", o.getString("val"), "text", o.getString("text"), "enable", 1));
            }
        }
        return obj("search_options", base, "search_advanced_options", vip, "search_choose", chosen, "login_vip", meetVip(viewer));
    }

    /** whether u has each choice of a 交友 filter ({name, val}, an empty val or 0 being 不限): gender the gender kept, age,
     *  height and 常住地 as MEET_SEARCH gives them, a list of the dating profile (MEET_CHOICES) the choice kept there */
    private static boolean matches(State.User u, JSONArray search) {
        for (int i = 0; i < search.size(); i++) {
            String name = search.getJSONObject(i).getString("name");
            String val = search.getJSONObject(i).getString("val");
            if (val == null || val.isEmpty() || val.equals("0")) {
                continue;
            }
            if ("gender".equals(name) && !val.equals(String.valueOf(u.gender))) {
                return false;
            }
            // an age (from the birthday kept) or height (CM) range lo-hi, either end open; 常住地 the place kept or a place in it
            String[] range = val.split("-", -1);
            int have = "age".equals(name) ? (born(u) == null ? -1 : Period.between(born(u), LocalDate.now()).getYears()) : u.meetHeight > 0 ? u.meetHeight : -1;
            if (("age".equals(name) || "height".equals(name)) && (have < 0 || !range[0].isEmpty() && have < Integer.parseInt(range[0])
                    || range.length > 1 && !range[1].isEmpty() && have > Integer.parseInt(range[1]))) {
                return false;
            }
            if ("habitation".equals(name) && !u.meetHabitation.startsWith(val)) {
                return false;
            }
            for (String[] c : MEET_CHOICES) {
                if (c[0].equals(name) && !val.equals(String.valueOf(u.meetChoices.getOrDefault(name, 0)))) {
                    return false;
                }
            }
        }
        return true;
    }

    private void home() {
        on("home/get-tabs", r -> ok(obj("is_open", 1, "default_tab_id", 1, "recommend", columns(), "topped", arr(), "others", columns(MORE_TABS))));
        H tab = r -> {
            int tabId = r.num("tab_id", r.num("cid", 1));
            State.CloudColumn cloud = s.cloudColumns.get(tabId);
            if (cloud != null) {
                // a cloud content column: no modules, its ext names the content the program's content SDK shows
                return ok(feed(arr(), r.num("page", 1), obj("target_id", cloud.targetId, "content_type", cloud.contentType,
                        "link", cloud.link, "title", cloud.title)));
            }
            for (String[] t : MORE_TABS) {
                if (t[0].equals(String.valueOf(tabId)) && t[2].equals("2")) {
                    return boardColumn(t[1], r);
                }
                if (t[0].equals(String.valueOf(tabId)) && t[2].equals("4")) {
                    return topicColumn(t[1], r);
                }
                if (t[0].equals(String.valueOf(tabId)) && t[2].equals("7")) {
                    return jiaoyouColumn(r);
                }
            }
            switch (tabId) {
                case 2:
                    return ok(threadFeed(t -> true, r, null));
                case 3:
                case 12:
                    return ok(sideFeed(p -> true, r, null));
                case 4:
                case 10:
                    if (r.user == null) {
                        return ok(feed(arr(), 1, null));
                    }
                    // the home's 关注 column (4) shows the posts on the program's follow card; the subscribe page's 关注的人 (10) as Pai rows
                    JSONObject f = tabId == 4 ? followFeed(r) : sideFeed(p -> r.user.follows.contains(p.uid), r, null);
                    for (State.Thread t : newestFirst(s.threads.values(), t -> r.user.follows.contains(t.uid) && t.showRange != 3)) {
                        f.getJSONArray("feed").add(threadModule(t, r.user));
                    }
                    return ok(f);
                case 5:
                    // the home's 话题 column and the subscribe page's second tab: posts in the topics the user follows
                    return ok(sideFeed(p -> r.user != null && followsTopicOf(r.user, p), r, null));
                case 7:
                    // the 活动 column: the activities, newest first, each a home activity module (504)
                    JSONArray activities = arr();
                    for (State.TribeActivity a : page(newestFirst(s.tribeActivities.values(), a -> true), r.num("page", 1))) {
                        activities.add(module(504, a.id, obj("name", a.title, "url", activityUrl(a, r))));
                    }
                    return ok(feed(activities, r.num("page", 1), null));
                default:
                    return ok(mixed(r));
            }
        };
        on("home/tab-data", tab);
        // stands in for 穿山甲's content service, which the content SDK asks (here its stand-in, at the site's host):
        // the items of a kind ("video" or "novel"), newest first, a page at a time
        on("pangolin/content", r -> {
            String kind = r.str("kind", "video");
            JSONArray items = arr();
            for (State.CloudContent c : page(newestFirst(s.cloudContents.values(), c -> c.kind.equals(kind)), r.num("page", 1))) {
                items.add(obj("id", c.id, "kind", c.kind, "title", c.title, "author", c.author, "count", c.count));
            }
            return ok(obj("list", items, "page", r.num("page", 1)));
        });
        on("home/channel", r -> {
            // channel 4 is the "my" page (ModuleFragmentFactory): the user header (132), the icon
            // entrances (209) and the settings rows (208), each a link the app's own router opens
            if (r.num("cid") == 4) {
                JSONObject my = feed(arr(), 1, obj("title", "我的", "channel_tabs", obj("recommend", arr(), "topped", arr(), "others", arr())));
                int uid = r.user == null ? 0 : r.user.id;
                String app = "ixtavik://";
                my.getJSONArray("head").add(module(132, uid, new JSONObject()));
                my.getJSONArray("head").add(module(209, uid, obj("row_num", 1, "item_per_row", 4, "items", new JSONArray(Arrays.asList(
                        entrance("我的帖子", app + "contentWorks?uid=" + uid + "&need_login=true"),
                        entrance("我的收藏", app + "mycollection?need_login=true"),
                        entrance("我的交友", app + "myencounter"),
                        entrance("钱包", app + "wallet?need_login=true"))))));
                // the live rooms' list page (with its way to start a live), creating a group, the user's topics and
                // boards, the videos: screens that only a served link opens
                my.getJSONArray("head").add(module(208, uid, obj("items", new JSONArray(Arrays.asList(
                        entrance("直播", "http://" + r.header("Host") + "/store-view/live/list"),
                        entrance("创建群聊", app + "newgroup?need_login=true"),
                        entrance("我的话题", app + "paimytopic?uid=" + uid + "&need_login=true"),
                        entrance("我的版块", app + "joinForum?uid=" + uid + "&need_login=true"),
                        entrance("视频", app + "videoList"))))));
                my.getJSONArray("head").add(module(208, uid, obj("items", new JSONArray(Arrays.asList(
                        entrance("黑名单", app + "blackList"),
                        entrance("设置", app + "setting"))))));
                // more entrances, each a link the program opens: the drafts (subscript 10 marks them for
                // MyDelegateAdapter's count), the meet cards, today's hot and each special topic kept
                JSONArray more = arr();
                more.add(((JSONObject) entrance("草稿箱", app + "mydraft?need_login=true")).fluentPut("subscript", 10));
                more.add(entrance("交友", app + "encounter?need_login=true"));
                more.add(entrance("今日热门", app + "todayhot"));
                for (State.Subject t : newestFirst(s.subjects.values(), x -> true)) {
                    more.add(entrance("专题·" + t.name, app + "specialtopic?sid=" + t.id));
                }
                for (State.Channel c : s.channels.values()) {
                    more.add(entrance(c.name, app + "channel?cid=" + c.id
                            + (c.subParams.isEmpty() ? "" : "&sub_params=" + java.net.URLEncoder.encode(c.subParams, StandardCharsets.UTF_8))));
                }
                my.getJSONArray("head").add(module(209, uid, obj("row_num", 1, "item_per_row", more.size(), "items", more)));
                return ok(my);
            }
            State.Channel channel = s.channels.get(r.num("cid"));
            if (channel != null) {
                // a channel set up: its tabs are the home's columns of those ids, each tab's feed from home/tab-data
                List<String[]> tabs = new ArrayList<>(Arrays.asList(TABS));
                tabs.addAll(Arrays.asList(MORE_TABS));
                tabs.removeIf(t -> !channel.tabs.contains(Integer.parseInt(t[0])));
                JSONArray recommend = columns(tabs.toArray(new String[0][]));
                for (State.CloudColumn c : s.cloudColumns.values()) {
                    if (channel.tabs.contains(c.id)) {
                        recommend.add(obj("col_id", c.id, "col_name", c.name, "col_type", CLOUD_COLUMN, "is_top", 0, "col_extra", "", "tab_id", c.id, "tab_name", c.name));
                    }
                }
                return ok(feed(arr(), 1, obj("title", channel.name, "channel_tabs", obj("recommend", recommend, "topped", arr(), "others", arr()),
                        "content_type", 1, "tab_position", channel.tabPosition)));
            }
            // the channel's own modules (above its tab row) are none here but its floating entrance (2107), when the site
            // sets one; each tab's feed comes from home/tab-data
            // its first column (推荐, is_top) comes as topped: the editor keeps it first and saves it apart
            JSONObject home = feed(arr(), 1, obj("title", "频道", "tabs", columns(), "channel_tabs", obj("recommend", columns(Arrays.copyOfRange(TABS, 1, TABS.length)), "topped", columns(Arrays.copyOfRange(TABS, 0, 1)), "others", columns(MORE_TABS)),
                    "content_type", 1, "tab_position", 0));
            State.FloatButton fb = s.floatButton;
            if (fb != null) {
                JSONArray items = arr();
                for (State.FloatItem i : fb.items) {
                    items.add(obj("id", i.id, "title", i.title, "icon", i.icon, "direct", i.direct, "floating_color_type", 1, "floating_color_value", ""));
                }
                home.getJSONArray("head").add(module(2107, 0, obj("position", fb.position, "can_close", fb.canClose, "can_drag", fb.canDrag, "color", "", "items", items)));
            }
            return ok(home);
        });
        on("home/tab-info", r -> {
            JSONArray tabs = arr();
            for (String[] t : TABS) {
                tabs.add(obj("tab_id", Integer.parseInt(t[0]), "tab_name", t[1]));
            }
            return ok(obj("tabs", tabs, "title", "频道"));
        });
        on("home/demo", r -> ok(mixed(r)));
        // a tag's page: the Pai posts of that topic and the threads that name it as #name#
        on("tag/get-recommend-feeds", r -> {
            State.Topic tag = s.topics.get(r.num("tag_id"));
            if (tag == null) {
                return ok(mixed(r));
            }
            String mark = "#" + tag.name + "#";
            return ok(mixed(r, t -> has(t.title, mark) || has(t.content, mark), p -> p.topics.contains(tag.id),
                    obj("tag_name", tag.name, "tag_id", tag.id)));
        });
        on("search/rank", r -> {
            JSONArray list = arr();
            List<Map.Entry<String, Integer>> e = searchRanking();
            for (Map.Entry<String, Integer> x : e.subList(0, Math.min(10, e.size()))) {
                // a searched word links to the search screen for it (PowerfulSearchActivity searches it in place)
                list.add(obj("keyword", x.getKey(), "direct", "http://powerfulsearch?keyword=" + enc(x.getKey()), "subscript", String.valueOf(x.getValue())));
            }
            // the most read threads' titles fill the rest, so a site none has searched yet has hot words too
            // (the search screen takes an empty list for a failure: 热搜数据获取失败)
            List<State.Thread> read = newestFirst(s.threads.values(), t -> t.title != null && !t.title.isEmpty());
            read.sort((a, b) -> b.views - a.views);
            for (State.Thread t : read) {
                if (list.size() < 10 && list.stream().noneMatch(o -> t.title.equals(((JSONObject) o).get("keyword")))) {
                    list.add(obj("keyword", t.title, "direct", "http://powerfulsearch?keyword=" + enc(t.title)));
                }
            }
            // the module's heading: the page shows its row (title) only with desc_status 1, and its link to the whole
            // ranking (desc_content, direct) while the site names one
            int heading = s.topSearchTitle.isEmpty() ? 0 : 1;
            String more = s.topSearchMore.isEmpty() ? "" : "http://" + r.header("Host") + "/wap/search-rank";
            return ok(obj("items", list, "title", s.topSearchTitle, "show_title", heading, "desc_status", heading,
                    "desc_content", s.topSearchMore, "direct", more));
        });
        // the whole ranking of searched words, most searched first, each searching for itself
        on("wap/search-rank", r -> {
            StringBuilder b = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>" + esc(s.topSearchTitle) + "</title></head><body><ol>");
            for (Map.Entry<String, Integer> x : searchRanking()) {
                b.append("<li><a href=\"/wap/search?keyword=").append(enc(x.getKey())).append("\">").append(esc(x.getKey()))
                        .append("</a> ").append(x.getValue()).append("</li>");
            }
            return new StubServer.Page(b.append("</ol></body></html>").toString());
        });
        on("search/relate-search", r -> {
            JSONArray list = arr();
            String kw = r.str("keyword");
            for (State.Thread t : newestFirst(s.threads.values(), t -> has(t.title, kw))) {
                if (list.size() < 10) {
                    list.add(t.title);
                }
            }
            return ok(list);
        });
        // the novel cards the search screen shows above its history: no novels are kept here, so no card
        on("search/cloud-content", r -> ok(null));
        on("search/stats", r -> {
            count(r.str("keyword"));
            return ok(new JSONObject());
        });
    }

    // ------------------------------------------------------------------ people and follows

    private State.User target(StubServer.Req r, String... names) {
        for (String n : names) {
            int id = r.num(n);
            if (id > 0) {
                return s.users.get(id);
            }
        }
        return r.user;
    }

    private JSONObject profile(State.User u, StubServer.Req r) {
        JSONObject head = user(u, r.user);
        int likes = 0;
        synchronized (s.threads) {
            for (State.Thread t : s.threads.values()) {
                if (t.uid == u.id) {
                    likes += t.likes.size();
                }
            }
        }
        synchronized (s.sides) {
            for (State.Side p : s.sides.values()) {
                if (p.uid == u.id) {
                    likes += p.likes.size();
                }
            }
        }
        head.put("like_num", likes);
        // the header's tag row: joined the dating (a dating profile kept) or not, no groups
        head.put("tags", tagRow(u));
        return head;
    }

    private void people() {
        H profile = r -> {
            State.User u = target(r, "uid", "user_id", "id");
            if (u == null) {
                return r.user == null && r.num("uid") == 0 ? fail(5, "请先登录") : fail(1, "用户不存在");
            }
            JSONObject head = profile(u, r);
            boolean self = r.user != null && r.user.id == u.id;
            boolean follow = r.user != null && r.user.follows.contains(u.id);
            JSONArray tabs = arr();
            tabs.add(obj("type", 1, "text", "动态", "tab_id", 1, "tab_name", "动态", "url", ""));
            // type 2 is the person's album (AlbumFragment: the pictures of their posts, user/gallery)
            tabs.add(obj("type", 2, "text", "相册", "tab_id", 2, "tab_name", "相册", "url", ""));
            // one who joined the dating (has dating photos) shows the dating profile and album
            if (!u.meetPhotos.isEmpty()) {
                tabs.add(obj("type", 3, "text", "资料", "tab_id", 3, "tab_name", "资料", "url", ""));
            }
            // is_user 1: a person's page (not a shop's)
            JSONObject ext = obj("is_user", 1, "is_service_account", s.serviceAccounts.contains(u.id) ? 1 : 0, "is_follow", follow ? 1 : 0, "is_join_meet", joinedMeet(u),
                    "is_be_followed", r.user != null && u.follows.contains(r.user.id) ? 1 : 0,
                    "in_blacklist", r.user != null && r.user.blacklist.contains(u.id) ? 1 : 0,
                    "in_her_blacklist", r.user != null && u.blacklist.contains(r.user.id) ? 1 : 0,
                    "phone", self ? u.phone : "", "reward_txt", self ? u.rewardText : "", "name", u.username, "title", u.username, "tabs", tabs,
                    "user", obj("user_id", u.id, "username", u.username, "hx_id", String.valueOf(u.id), "avatar", u.avatar),
                    "home_page_privacy", obj("user_list_who", setting(u, "privacy_0"), "user_list_how_long", setting(u, "privacy_1")),
                    "share", obj("title", u.username, "content", u.sign, "pic", u.avatar, "url", shareHost(r) + "/wap/user?uid=" + u.id, "direct", ""));
            // tab 2 lists the threads, any other the Pai posts
            JSONObject f = r.num("tab_id", r.num("type", 1)) == 2 ? threadFeed(t -> author(t.uid, t.showRange == 3, r.user) == u, r, ext) : sideFeed(p -> p.uid == u.id, r, ext);
            JSONArray top = arr();
            top.add(module(134, u.id, obj("user", head, "fans", String.valueOf(head.get("fans_num")),
                    "follows", String.valueOf(head.get("follow_num")), "hot", String.valueOf(newestFirst(s.giftsSent, g -> g.to == u.id).stream().mapToInt(g -> g.gold).sum()), "cover", 0,
                    // the cover picture the person chose (user/upload-background), else the program's first
                    "attach", u.background.isEmpty() ? null : obj("url", u.background, "origin_url", u.background),
                    "remark_name", r.user == null ? "" : r.user.showNames.getOrDefault(u.id, ""),
                    // IP归属地: a site places the address the person last came from; a loopback one is nowhere, so 未知
                    "ip_city", "IP归属地：未知")));
            f.put("top", top);
            f.put("is_follow", follow ? 1 : 0);
            return ok(f);
        };
        on("user/profile", profile);
        // 编辑资料's header: the site asks for no profile completion (profile_done 1: no percent bar) and, as
        // user/face-auth-status says, nobody passed the face check (-1: 未认证); one who joined the dating changes gender there
        on("user/profile-judge", r -> ok(obj("is_self", r.user != null && r.user.id == r.num("uid") ? 1 : 0, "exists", s.users.containsKey(r.num("uid")) ? 1 : 0,
                "profile_done", 1, "face_auth_status", -1, "is_join_meet", joinedMeet(s.users.get(r.num("uid"))))));
        // the page's 动态 list: the person's Pai posts as its rows (138), a page after the last one seen
        // (last_side_id; the ext names the next page's, 0 when none is left); a row carries its first picture and the
        // count (a video post its cover and the video), its reads and likes, its day and month when it is the day's
        // first post and the year over the first post of an earlier year
        on("user/list", r -> {
            State.User u = target(r, "uid", "user_id", "id");
            if (u == null) {
                return fail(1, "用户不存在");
            }
            int last = r.num("last_side_id");
            List<State.Side> all = newestFirst(s.sides.values(), p -> p.uid == u.id);
            List<State.Side> posts = newestFirst(s.sides.values(), p -> p.uid == u.id && (last == 0 || p.id < last));
            String thisYear = fmt("yyyy年", State.now());
            JSONArray items = arr();
            for (State.Side p : page(posts, 1)) {
                int at = all.indexOf(p);
                State.Side before = at > 0 ? all.get(at - 1) : null;
                boolean firstOfDay = before == null || !day(before.created).equals(day(p.created));
                String year = fmt("yyyy年", p.created);
                JSONArray att = arr();
                if (!p.video.isEmpty()) {
                    att.add(obj("url", p.videoCover));
                } else if (!p.images.isEmpty()) {
                    att.add(obj("url", p.images.get(0), "num", "共" + p.images.size() + "张"));
                }
                items.add(module(138, p.id, obj("info", obj("tid", p.id, "authorid", p.uid, "source", 1, "content", p.content,
                        "like_num", String.valueOf(p.likes.size()), "is_like", r.user != null && p.likes.contains(r.user.id) ? 1 : 0,
                        "hits", p.views + "阅读", "attaches", att, "video", p.video.isEmpty() ? arr() : arr().fluentAdd(obj("url", p.video)),
                        "date_day", firstOfDay ? fmt("dd", p.created) : "", "date_month", firstOfDay ? fmt("M月", p.created) : "",
                        "show_year", !year.equals(thisYear) && (before == null || !year.equals(fmt("yyyy年", before.created))) ? year : "",
                        "direct", sideLink(p)))));
            }
            return ok(feed(items, 1, obj("last_side_id", posts.size() > PAGE ? posts.get(PAGE - 1).id : 0)));
        });
        auth("user/center", profile);
        on("user/view", r -> {
            State.User u = target(r, "id", "uid");
            if (u == null) {
                return fail(1, "用户不存在");
            }
            JSONObject o = user(u, r.user);
            // the own phone (the account settings show it), nobody else's
            o.put("phone", u == r.user ? u.phone : "");
            // the own tribe (the user data keeps it: a member's tribe tab is the tribe's page)
            o.put("tribe_id", u == r.user ? tribeOf(u) : 0);
            o.put("rename_card", u == r.user ? renameCard(u) : "");
            return ok(o);
        });
        auth("user/follow", r -> {
            int follow = r.num("follow", 1);
            List<Integer> ids = new ArrayList<>();
            for (String k : new String[]{"follower_id", "follower_ids"}) {
                for (String x : r.str(k).split(",")) {
                    if (!x.trim().isEmpty()) {
                        ids.add((int) Double.parseDouble(x.trim()));
                    }
                }
            }
            for (int id : ids) {
                if (!s.users.containsKey(id) || id == r.user.id) {
                    return fail(1, "用户不存在");
                }
                if (follow == 1) {
                    if (r.user.follows.add(id)) {
                        s.notice(id, r.user.id, "follow", r.user.username + " 关注了你", 3, r.user.id);
                    }
                } else {
                    r.user.follows.remove(id);
                }
            }
            return ok(follow == 1 ? "关注成功" : "已取消关注");
        });
        // the chat contacts page: the fixed entries (fans, groups, service accounts, system notices:
        // target_type 1, 2, 4, 3) and the people the user follows, grouped by the name's first letter
        auth("user/followers", r -> {
            JSONArray fixed = arr();
            String[] entries = {"1", "我的粉丝", "2", "我的群", "4", "服务号列表", "3", "系统通知"};
            for (int i = 0; i < entries.length; i += 2) {
                fixed.add(obj("target_type", Integer.parseInt(entries[i]), "target_val", "", "nickname", entries[i + 1], "avatar", ""));
            }
            Map<String, JSONArray> byLetter = new java.util.TreeMap<>();
            for (int id : r.user.follows) {
                State.User u = s.users.get(id);
                char c = u.username.isEmpty() ? '#' : Character.toUpperCase(u.username.charAt(0));
                byLetter.computeIfAbsent(c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#", k -> arr())
                        .add(obj("uid", u.id, "user_id", u.id, "nickname", u.username, "avatar", u.avatar, "show_name", r.user.showNames.getOrDefault(u.id, "")));
            }
            JSONArray list = arr();
            for (Map.Entry<String, JSONArray> e : byLetter.entrySet()) {
                list.add(obj("letter", e.getKey(), "list", e.getValue()));
            }
            return ok(obj("fixed", fixed, "list", list));
        });
        auth("user/my-friends", r -> {
            // tab 0 follows, 1 fans (the friends page has these two tabs); show_name is the remark name
            int tab = r.num("tab_id", 0);
            List<State.User> out = new ArrayList<>();
            for (State.User u : s.users.values()) {
                if (tab == 1 ? u.follows.contains(r.user.id) : r.user.follows.contains(u.id)) {
                    out.add(u);
                }
            }
            JSONArray list = arr();
            for (State.User u : page(out, r.num("page", 1))) {
                list.add(obj("type", 1, "data", user(u, r.user)));
            }
            JSONArray tabs = arr();
            tabs.add(obj("tab_id", 0, "tab_name", "关注"));
            tabs.add(obj("tab_id", 1, "tab_name", "粉丝"));
            return ok(obj("feed", list, "ext", obj("tab_id", tab, "tabs", tabs)));
        });
        // the people I follow, by the first letter of their names, as the contact picker lists them
        auth("user/contacts", r -> ok(byLetter(new ArrayList<>(r.user.follows), null, r.user)));
        on("user/search-list", r -> {
            String kw = r.str("keyword");
            count(kw);
            List<State.User> out = new ArrayList<>();
            for (State.User u : s.users.values()) {
                if (has(u.username, kw)) {
                    out.add(u);
                }
            }
            JSONArray list = arr();
            for (State.User u : page(out, r.num("page", 1))) {
                JSONObject d = user(u, r.user);
                d.put("show_name", u.username);
                list.add(d);
            }
            return ok(obj("list", list, "total", out.size()));
        });
        // the people not followed yet, limit a page
        on("follow/recommend-users", r -> {
            List<State.User> out = new ArrayList<>();
            for (State.User u : s.users.values()) {
                if (r.user == null || u.id != r.user.id && !r.user.follows.contains(u.id)) {
                    out.add(u);
                }
            }
            int limit = r.num("limit", PAGE);
            int from = Math.max(r.num("page", 1) - 1, 0) * limit;
            JSONArray list = arr();
            for (State.User u : out.subList(Math.min(from, out.size()), Math.min(from + limit, out.size()))) {
                list.add(user(u, r.user));
            }
            return ok(obj("list", list));
        });
        auth("user/black-add", r -> {
            r.user.blacklist.add(r.num("badman_id"));
            return ok(null);
        });
        auth("user/black-remove", r -> {
            r.user.blacklist.remove(r.num("badman_id"));
            return ok(null);
        });
        auth("user/black-list", r -> {
            JSONArray list = arr();
            for (int id : page(new ArrayList<>(r.user.blacklist), r.num("page", 1))) {
                list.add(user(s.users.get(id), r.user));
            }
            return ok(list);
        });
        // paged by the last thread and Pai post shown (0: from the newest; -1: none left)
        auth("user/my-collections", r -> {
            int lastPost = r.num("last_post_id");
            int lastSide = r.num("last_side_id");
            JSONArray items = arr();
            List<State.Thread> threads = page(newestFirst(s.threads.values(), t -> t.collectors.contains(r.user.id)
                    && (lastPost == 0 || t.tid < lastPost)), 1);
            for (State.Thread t : threads) {
                items.add(threadModule(t, r.user));
            }
            List<State.Side> sides = page(newestFirst(s.sides.values(), p -> p.collectors.contains(r.user.id)
                    && (lastSide == 0 || p.id < lastSide)), 1);
            for (State.Side p : sides) {
                items.add(module(121, p.id, sideItem(p, r)));
            }
            return ok(feed(items, 1, obj("last_id", obj("post_favid", threads.isEmpty() ? -1 : threads.get(threads.size() - 1).tid,
                    "side_favid", sides.isEmpty() ? -1 : sides.get(sides.size() - 1).id))));
        });
        auth("user/delete-collection", r -> {
            State.Thread t = s.threads.get(r.num("tid"));
            if (t != null) {
                t.collectors.remove(r.user.id);
            }
            State.Side p = s.sides.get(r.num("tid"));
            if (p != null) {
                p.collectors.remove(r.user.id);
            }
            return ok(null);
        });
        // a person's album: the pictures of their posts, one entry a day, paged by the last post shown (last_id, 0: the newest)
        auth("user/gallery", r -> {
            State.User u = target(r, "uid");
            if (u == null) {
                return fail(1, "用户不存在");
            }
            int last = r.num("last_id");
            JSONArray list = arr();
            for (State.Side p : page(newestFirst(s.sides.values(), p -> p.uid == u.id && !p.images.isEmpty()
                    && (last == 0 || p.id < last)), 1)) {
                String direct = "http://side?sid=" + p.id;
                JSONObject entry = list.isEmpty() ? null : list.getJSONObject(list.size() - 1);
                if (entry == null || !day(p.created).equals(entry.getString("dateline"))) {
                    list.add(entry = obj("dateline", day(p.created), "direct", direct, "attaches", arr()));
                }
                for (String img : p.images) {
                    entry.getJSONArray("attaches").add(obj("url", img, "big_url", img, "video_url", p.video, "content", p.content,
                            "side_id", p.id, "direct", direct));
                }
            }
            return ok(list);
        });
        // the meet (dating) page: a right swipe (type 1) is a like; a like back makes a pair
        // (like_yet: the other side likes the user; is_like_both: they were a pair already)
        auth("meet/choice", r -> {
            State.User u = s.users.get(r.num("user_id"));
            if (u == null) {
                return fail(1, "用户不存在");
            }
            boolean paired = meetOf(r.user.id, u.id) != null && meetOf(u.id, r.user.id) != null;
            if (r.num("type") == 1 && meetOf(r.user.id, u.id) == null) {
                State.Meet m = new State.Meet();
                m.id = s.nextId();
                m.uid = r.user.id;
                m.target = u.id;
                s.meets.add(m);
            } else if (r.num("type") == 0) {
                // a pass (or the dating home's like tapped again) takes back a like given before
                s.meets.removeIf(m -> m.uid == r.user.id && m.target == u.id);
            }
            return ok(obj("like_yet", r.num("type") == 1 && meetOf(u.id, r.user.id) != null ? 1 : 0, "is_like_both", paired ? 1 : 0,
                    "like_name", u.username, "uid", String.valueOf(u.id), "user_icon", u.avatar));
        });
        auth("meet/drop-like", r -> {
            s.meets.removeIf(m -> m.uid == r.user.id && m.target == r.num("uid"));
            return ok(null);
        });
        auth("meet/my-meet-del", r -> {
            boolean removed = s.meets.removeIf(m -> m.id == r.num("id") && m.uid == r.user.id);
            return removed ? ok(null) : fail(1, "记录不存在");
        });
        // the meet list: everyone else (a tab by gender unless it is the recommended one), newest first
        on("meet/list", r -> {
            List<State.User> people = new ArrayList<>();
            for (State.User u : newestFirst(s.users.values(), u -> meetable(u, r.user)
                    && (r.num("is_recommend") == 1 || r.num("gender") == 0 || u.gender == r.num("gender")))) {
                people.add(u);
            }
            JSONArray list = arr();
            for (State.User u : page(people, r.num("page", 1))) {
                list.add(obj("user_id", u.id, "user_name", u.username, "avatar", u.avatar, "avatar_type", 0, "age", "", "height", "",
                        "distance", "", "have_audio", 0, "hot_tag", 0, "like_times_total", String.valueOf(likesOf(u.id)),
                        "updated_at", (int) (u.created / 1000), "is_liked", r.user != null && meetOf(r.user.id, u.id) != null ? 1 : 0));
            }
            return ok(list);
        });
        // the meet cards: the people the user has not liked yet
        H view = r -> {
            JSONArray list = arr();
            for (State.User u : newestFirst(s.users.values(), u -> meetable(u, r.user) && (r.user == null || meetOf(r.user.id, u.id) == null))) {
                list.add(obj("user_id", u.id, "user_name", u.username, "user_avatar", u.avatar, "user_avatar_type", 0, "age", "",
                        "height", "", "distance", "", "constellation", "", "job", "", "is_vip", 0,
                        "like_times_total", String.valueOf(likesOf(u.id)), "like_me", r.user != null && meetOf(u.id, r.user.id) != null ? 1 : 0));
            }
            return ok(obj("meet_allow", 1, "list", list, "is_full", 0, "have_more", 0, "last_time", (int) (System.currentTimeMillis() / 1000),
                    "show_meet_vip_direct", 0, "login_vip", meetVip(r.user)));
        };
        on("meet/view", view);
        on("meet/view-again", view);
        // the user's meet records: 2 both like, 1 I like, 0 likes me (3, special reminders: none);
        // login_vip 1 while the user is a dating member
        auth("meet/my-meet", r -> {
            int type = r.num("type");
            JSONArray list = arr();
            for (State.User u : page(newestFirst(s.users.values(), u -> u.id != r.user.id && type != 3
                    && (type == 0 || meetOf(r.user.id, u.id) != null) && (type == 1 || meetOf(u.id, r.user.id) != null)), r.num("page", 1))) {
                list.add(obj("type", 1, "line", 1, "data", obj("user_id", String.valueOf(u.id), "username", u.username, "avatar", u.avatar,
                        "gender", u.gender, "is_vip", 0, "is_online", 0, "last_login", "", "age", "", "height", "", "education", "",
                        "is_like", meetOf(r.user.id, u.id) == null ? 0 : 1, "hot_num", String.valueOf(likesOf(u.id)))));
            }
            return ok(obj("list", list, "login_vip", meetVip(r.user)));
        });
        // the greetings one may choose from; say-hi gets the chosen one's index
        on("meet/hi-list", r -> {
            JSONArray list = arr();
            for (int i = 0; i < GREETINGS.length; i++) {
                list.add(obj("id", i, "text", GREETINGS[i]));
            }
            return ok(list);
        });
        // a greeting: the other side gets a notice, the app sends the answered text as a chat message
        auth("meet/say-hi", r -> {
            State.User u = s.users.get(r.num("uid"));
            if (u == null || u.id == r.user.id) {
                return fail(1, "用户不存在");
            }
            if (u.blacklist.contains(r.user.id)) {
                return fail(1, "对方拒收你的消息");
            }
            s.notice(u.id, r.user.id, "hi", r.user.username + " 向你打招呼", 3, r.user.id);
            int hi = r.num("notifytext_id");
            return ok(obj("uid", u.id, "u_name", u.username, "u_icon", u.avatar, "message", hi >= 0 && hi < GREETINGS.length ? GREETINGS[hi] : "你好，我是" + r.user.username,
                    "image", "", "age", "", "height", "", "distance", "", "say_hi_alert", ""));
        });
    }

    /** a person as the meet pages' headers show them (DatingHomeHeaderEntity) */
    private JSONObject meetHeader(State.User u, State.User viewer) {
        JSONArray photos = meetPhotos(u);
        return obj("user_id", String.valueOf(u.id), "avatar", meetAvatar(u), "attaches", photos, "attach_num", photos.size(), "gender", u.gender,
                "is_vip", 0, "is_online", 0, "online_reminder", viewer != null && viewer.meetReminders.contains(u.id) ? 1 : 0, "last_login", "",
                "username", u.meetNickname.isEmpty() ? u.username : u.meetNickname,
                "is_like", viewer != null && meetOf(viewer.id, u.id) != null ? 1 : 0, "habitation", u.meetHabitation,
                // the age from the birthday kept, the height kept (as user/profile-jiaoyou counts them)
                "age", born(u) == null ? "" : Period.between(born(u), LocalDate.now()).getYears() + "岁", "height", u.meetHeight > 0 ? u.meetHeight + "CM" : "",
                // the education chosen (MEET_CHOICES[0]) and the constellation of the birthday kept; no job: the header shows none
                "education", meetChoice(u, MEET_CHOICES[0]), "constellation", sign(born(u)),
                // the charm (魅力值): the gold of the dating gifts received, as their 人气榜 sums it
                "hot_num", String.valueOf(newestFirst(s.giftsSent, g -> g.type == 7 && g.to == u.id).stream().mapToInt(g -> g.gold).sum()));
    }

    /** the dating avatar: the dating photo picked for it (meet/edit) while still among the dating photos, else the account avatar */
    static String meetAvatar(State.User u) {
        return u.meetPhotos.contains(u.meetAvatar) ? u.meetAvatar : u.avatar;
    }

    /** 1 for one who joined the dating (meet/edit kept a dating profile with a photo), else 0 */
    static int joinedMeet(State.User u) {
        return u == null || u.meetPhotos.isEmpty() ? 0 : 1;
    }

    /** a person's tag row (tags): whether they joined the dating, and their tag groups (none kept here) */
    static JSONObject tagRow(State.User u) {
        return obj("is_join_meet", joinedMeet(u), "groups", arr());
    }

    /** a person's dating photos (PhotoInfoEntity), as meet/edit kept them */
    private JSONArray meetPhotos(State.User u) {
        JSONArray photos = arr();
        for (int i = 0; i < u.meetPhotos.size(); i++) {
            photos.add(obj("id", i + 1, "url", u.meetPhotos.get(i), "big_url", u.meetPhotos.get(i), "key", u.meetPhotos.get(i), "status", 1));
        }
        return photos;
    }

    /** the dating profile's choice rows besides gender: a list_options name, then its options (val: the place from 1) */
    static final String[][] MEET_CHOICES = {{"education", "高中", "大专", "本科", "硕士", "博士"}, {"job", "学生", "职员", "教师", "医生", "自由职业"},
            {"income", "5千以下", "5千-1万", "1万-2万", "2万以上"}, {"marital_status", "未婚", "离异", "丧偶"}, {"house", "已购房", "租房", "与父母同住"},
            {"car", "已购车", "未购车"}, {"want_gender", "男", "女"}, {"want_age", "18-25岁", "26-35岁", "36-45岁", "46岁以上"},
            {"want_height", "160CM以下", "160-170CM", "170-180CM", "180CM以上"}, {"want_income", "5千以下", "5千-1万", "1万-2万", "2万以上"}};

    /** the dating profile's lists (gender's and MEET_CHOICES'); each choice u keeps (u.meetChoices) goes into its list by name */
    private JSONArray meetOptions(State.User u, JSONObject list) {
        JSONArray lists = arr();
        lists.add(obj("name", "gender", "options", new JSONArray(Arrays.asList(obj("name", "男", "val", "1"), obj("name", "女", "val", "2")))));
        for (String[] c : MEET_CHOICES) {
            JSONArray options = arr();
            for (int i = 1; i < c.length; i++) {
                options.add(obj("name", c[i], "val", String.valueOf(i)));
            }
            lists.add(obj("name", c[0], "options", options));
            list.put(c[0], meetChoice(u, c));
        }
        return lists;
    }

    /** the dating details a dating home's 交友资料 lists (JiaoyouIinfoEntity): each choice u keeps (u.meetChoices) by its list's
     *  name, income's under income, house's and car's under assets, the other 基本资料 under base (the want_ lists are what
     *  u asks of a friend, none of u's details); no note is kept */
    private static JSONObject meetInfo(State.User u) {
        JSONArray base = arr(), assets = arr(), income = arr();
        for (String[] c : MEET_CHOICES) {
            if (!meetChoice(u, c).isEmpty() && !c[0].startsWith("want_")) {
                (c[0].equals("income") ? income : c[0].equals("house") || c[0].equals("car") ? assets : base).add(obj("text", meetChoice(u, c)));
            }
        }
        return obj("base", base, "assets", assets, "income", income, "note", arr());
    }

    /** the name of the choice u keeps (u.meetChoices) in the list c of MEET_CHOICES, "" for none */
    static String meetChoice(State.User u, String[] c) {
        int chosen = u.meetChoices.getOrDefault(c[0], 0);
        return chosen > 0 && chosen < c.length ? c[chosen] : "";
    }

    /** the meet paths past the cards and likes (people()) */
    private void meetExtras() {
        on("meet/profile", r -> {
            State.User u = target(r, "uid");
            if (u == null) {
                return fail(1, "用户不存在");
            }
            if (r.user != null && r.user.id != u.id) {
                State.Meet visit = new State.Meet();
                visit.id = s.nextId();
                visit.uid = r.user.id;
                visit.target = u.id;
                s.meetVisits.add(visit);
            }
            JSONObject ext = obj("login_uid", r.user == null ? "0" : String.valueOf(r.user.id), "vip_alert", "", "login_vip", meetVip(r.user),
                    "chat_unlock", r.user != null && r.user.meetUnlocked.contains(u.id) ? 1 : 0, "chat_unlock_card", r.user == null ? 0 : r.user.unlockCards,
                    "in_her_blacklist", r.user != null && u.meetBlacklist.contains(r.user.id) ? 1 : 0,
                    "in_blacklist", r.user != null && r.user.meetBlacklist.contains(u.id) ? 1 : 0,
                    "chat_info", obj("user_id", String.valueOf(u.id)), "tags", meetTags(u), "jiaoyou_info", meetInfo(u),
                    // the dating gifts the person received (those the gift row's pages list)
                    "achievement", obj("gift_num", newestFirst(s.giftsSent, g -> g.type == 7 && g.to == u.id).stream().mapToInt(g -> g.num).sum()),
                    "introduce", obj("declaration", u.meetDeclaration, "declaration_like_num", String.valueOf(likesOf(u.id)),
                            "declaration_is_like", r.user != null && meetOf(r.user.id, u.id) != null ? 1 : 0, "declaration_status", 1,
                            "audio", obj("url", u.meetAudio, "attach_time", u.meetAudioTime, "status", 1)));
            return ok(obj("top", new JSONArray(Arrays.asList(module(154, u.id, meetHeader(u, r.user)))),
                    "head", new JSONArray(Arrays.asList(module(0, u.id, new JSONObject()))), "ext", ext));
        });
        auth("meet/black-add", r -> {
            if (!s.users.containsKey(r.num("user_id"))) {
                return fail(1, "用户不存在");
            }
            r.user.meetBlacklist.add(r.num("user_id"));
            return ok(null);
        });
        auth("meet/black-remove", r -> {
            r.user.meetBlacklist.remove(r.num("user_id"));
            return ok(null);
        });
        auth("meet/black-list", r -> {
            JSONArray list = arr();
            for (int id : page(new ArrayList<>(r.user.meetBlacklist), r.num("page", 1))) {
                State.User u = s.users.get(id);
                if (u != null) {
                    list.add(obj("type", 1, "line", 1, "data", meetHeader(u, r.user)));
                }
            }
            return ok(obj("list", list));
        });
        auth("meet/nickname-info", r -> ok(obj("need_change", 0, "list", arr(),
                "nickname", r.user.meetNickname.isEmpty() ? r.user.username : r.user.meetNickname)));
        auth("meet/nickname-save", r -> {
            if (r.str("name").trim().isEmpty()) {
                return fail(1, "请输入昵称");
            }
            r.user.meetNickname = r.str("name").trim();
            return ok(null);
        });
        // a declaration like counts as a meet like
        auth("meet/declaration-like", r -> {
            int target = r.num("user_id");
            if (!s.users.containsKey(target)) {
                return fail(1, "用户不存在");
            }
            if (meetOf(r.user.id, target) == null) {
                State.Meet m = new State.Meet();
                m.id = s.nextId();
                m.uid = r.user.id;
                m.target = target;
                s.meets.add(m);
            }
            return ok(obj("num", String.valueOf(likesOf(target)), "is_like", 1));
        });
        // the other side hears of a pair
        auth("meet/match-notify", r -> {
            State.User u = s.users.get(r.num("user_id"));
            if (u == null) {
                return fail(1, "用户不存在");
            }
            s.notice(u.id, r.user.id, "meet", r.user.username + " 和你互相喜欢", 3, r.user.id);
            return ok(null);
        });
        // a member's online reminder for a person, switched on or off (enable: now on)
        auth("meet/online-reminder", r -> {
            if (meetVip(r.user) == 0) {
                return fail(1, "开通会员后可设置上线提醒");
            }
            if (!r.user.meetReminders.remove(r.num("user_id"))) {
                r.user.meetReminders.add(r.num("user_id"));
            }
            return ok(obj("enable", r.user.meetReminders.contains(r.num("user_id")) ? 1 : 0));
        });
        // a person's chat and photos opened for good with one of the unlock times a pack gave; a member needs none
        auth("meet/chat-unlock", r -> {
            int uid = r.num("user_id");
            if (!s.users.containsKey(uid)) {
                return fail(1, "用户不存在");
            }
            if (meetVip(r.user) == 1 || r.user.meetUnlocked.contains(uid)) {
                return ok(null);
            }
            if (r.user.unlockCards <= 0) {
                return fail(1, "开通会员后可解锁聊天");
            }
            r.user.unlockCards--;
            r.user.meetUnlocked.add(uid);
            return ok(null);
        });
        // the gifts sent from dating homes (gift/send type 7) the user received and sent; their popularity
        auth("meet/mygift-receive", r -> ok(giftsOf(r, false, g -> g.type == 7)));
        auth("meet/mygift-send", r -> ok(giftsOf(r, true, g -> g.type == 7)));
        on("meet/rank-list", this::charmRank);
        on("meet/hot-list", r -> ok(giftRank(r, g -> g.type == 7 && g.to == r.num("uid"))));
        // the dating homes the user looked at (type 0), last visit first; who looked at the user's
        // (type 1) is for members only
        auth("meet/visitor-record", r -> {
            boolean mine = r.num("type") == 0;
            Map<Integer, List<State.Meet>> visited = new LinkedHashMap<>();
            for (State.Meet v : newestFirst(s.meetVisits, v -> mine ? v.uid == r.user.id : meetVip(r.user) == 1 && v.target == r.user.id)) {
                visited.computeIfAbsent(mine ? v.target : v.uid, k -> new ArrayList<>()).add(v);
            }
            JSONArray list = arr();
            for (List<State.Meet> visits : page(new ArrayList<>(visited.values()), r.num("page", 1))) {
                State.User u = s.users.get(mine ? visits.get(0).target : visits.get(0).uid);
                if (u != null) {
                    list.add(obj("user", obj("type", 1, "line", 1, "data", meetHeader(u, r.user)),
                            "times_desc", "看过" + visits.size() + "次", "last_access_desc", ""));
                }
            }
            return ok(obj("list", list, "login_vip", meetVip(r.user)));
        });
    }

    /** a red packet the user received, as the envelope list shows it (RedPacketListEntity), with the cover its 拆红包 opens (status 0: its coin opens it) */
    private JSONObject envelope(State.RedPacket p, State.User u) {
        return obj("user_envelope_id", p.id, "item_id", p.id, "status", 1, "name", p.msg, "source",
                s.users.get(p.uid) == null ? "" : s.users.get(p.uid).username, "reward", money(p.received.get(u.id)) + "元",
                "get_time", "", "open_time", "", "active_time", "", "real_code", 0,
                "envelope", obj("user_envelope_id", p.id, "packetId", p.id, "packetName", p.msg, "status", 0, "notice", "", "cover", "", "cover_theme", 0));
    }

    /** gifts, envelopes, badges and what else costs money or is granted by staff */
    private void paidExtras() {
        // the site's gifts, priced in gold; one sent takes the sender's gold (gold is the site's own currency)
        auth("gift/dialog", r -> {
            JSONArray list = arr();
            synchronized (s.gifts) {
                for (State.Gift g : s.gifts.values()) {
                    list.add(obj("id", g.id, "name", g.name, "cover", giftCover(r, g), "gold", g.gold));
                }
            }
            return ok(obj("list", list, "gold", r.user.gold));
        });
        auth("gift/send", this::sendGift);
        // the user's envelopes: the red packets they received
        auth("evnelope/user-evnelope", r -> {
            JSONArray list = arr();
            for (State.RedPacket p : page(newestFirst(s.redPackets.values(), p -> p.received.containsKey(r.user.id)), r.num("page", 1))) {
                list.add(envelope(p, r.user));
            }
            return ok(list);
        });
        H envelopeDetail = r -> {
            State.RedPacket p = s.redPackets.get(r.num("user_envelope_id", r.num("envelope_id")));
            if (p == null || !p.received.containsKey(r.user.id)) {
                return fail(1, "红包不存在");
            }
            return ok(obj("user_envelope_id", p.id, "status", 1, "user_envelope", envelope(p, r.user), "cover", "",
                    "custom_cover", 0, "packetName", p.msg, "brand_name", "", "brand_logo", "", "brand_desc", "",
                    "award_name", p.received.containsKey(r.user.id) ? money(p.received.get(r.user.id)) : "", "award_name_unit", "元"));
        };
        auth("evnelope/skin", envelopeDetail);
        auth("evnelope/consume-v2", envelopeDetail);
        // red packets pay cash at once: there is no prize to hand over with a code
        auth("evnelope/confirm-receive", r -> fail(1, "该红包无需核销"));
        // certifications are granted by staff: type 1 personal, 3 enterprise, 0 any of those the user
        // doesn't hold; 2 those the user holds, each shown on the profile or hidden (tag-switch). An apply
        // list's instructions (its tip row) name the user's applications there that wait for staff
        on("auth/list", r -> {
            JSONArray list = arr();
            List<String> waiting = new ArrayList<>();
            synchronized (s.certifications) {
                for (State.Certification c : s.certifications.values()) {
                    Integer shown = r.user == null ? null : c.holders.get(r.user.id);
                    if (r.num("type") == 2 ? shown != null : shown == null && (r.num("type") == 0 || r.num("type") == c.type)) {
                        list.add(obj("group_id", c.id, "name", c.name, "badge", c.badge, "allow_change", 1, "is_show", shown == null ? 0 : shown,
                                "is_vip", 0, "tag", arr(), "direct", shown == null ? "http://" + r.header("Host") + "/wap/auth-apply?group_id=" + c.id : ""));
                        if (shown == null && r.user != null && s.certificationApplicants.getOrDefault(c.id, java.util.Collections.emptySet()).contains(r.user.id)) {
                            waiting.add(c.name + "：已提交申请，等待审核");
                        }
                    }
                }
            }
            return ok(obj("instructions", String.join("\n", waiting), "auth", null, "list", list));
        });
        auth("auth/tag-switch", r -> {
            State.Certification c = s.certifications.get(r.num("group_id"));
            if (c == null || !c.holders.containsKey(r.user.id)) {
                return fail(1, "没有可切换的认证");
            }
            c.holders.put(r.user.id, 1 - c.holders.get(r.user.id));
            return ok(c.holders.get(r.user.id));
        });
        // today's hot (message/daily-recommend): one push a day, newest day first, of that day's threads and
        // Pai posts by likes and replies; the hottest heads it, the next four are listed under it
        on("message/daily-recommend", r -> {
            Map<String, List<Object[]>> days = new java.util.TreeMap<>(java.util.Comparator.reverseOrder());
            synchronized (s.threads) {
                for (State.Thread t : s.threads.values()) {
                    days.computeIfAbsent(day(t.created), d -> new ArrayList<>()).add(new Object[]{t.likes.size() + t.replies.size(), 1, t.tid, t.title,
                            t.images.isEmpty() ? "" : t.images.get(0), "http://thread?tid=" + t.tid});
                }
            }
            synchronized (s.sides) {
                for (State.Side p : s.sides.values()) {
                    days.computeIfAbsent(day(p.created), d -> new ArrayList<>()).add(new Object[]{p.likes.size() + p.replies.size(), 2, p.id, p.content,
                            p.images.isEmpty() ? "" : p.images.get(0), "http://side?sid=" + p.id});
                }
            }
            JSONArray pushes = arr();
            for (Map.Entry<String, List<Object[]>> d : page(new ArrayList<>(days.entrySet()), r.num("page", 1))) {
                List<Object[]> hot = d.getValue();
                hot.sort((a, b) -> (Integer) b[0] - (Integer) a[0]);
                JSONArray body = arr();
                for (Object[] o : hot.subList(1, Math.min(5, hot.size()))) {
                    body.add(obj("new_title", o[3], "type", o[1], "dataid", o[2], "cover", o[4], "url", o[5]));
                }
                Object[] top = hot.get(0);
                pushes.add(obj("pushtime", d.getKey(), "items", obj("header", obj("new_title", top[3], "type", top[1], "dataid", top[2],
                        "cover", top[4], "url", top[5]), "body", body)));
            }
            return ok(pushes);
        });
        // service accounts' recommendations aren't kept
        auth("message/service-recommend", r -> ok(arr()));
        // the meet page's membership: the site's price of each plan (and a day's share) and unlock pack (and a time's share),
        // the user's membership and unlock times; one with a dating photo kept has joined the dating (join_status_me 1)
        auth("meet/vip-shop-view", r -> {
            int[][] plans = s.meetVipPlans;
            Map<Integer, Integer> packs = s.unlockPacks;
            return ok(obj("username", r.user.username, "avatar", r.user.avatar, "is_meet_vip", meetVip(r.user),
                    "join_status_me", r.user.meetPhotos.isEmpty() ? 0 : 1, "vip_validity_time", r.user.meetVipUntil / 1000, "vip_protocol", "",
                    "vip_month_price", money(plans[0][0]), "vip_month_day_price", money(plans[0][0] / plans[0][1]),
                    "vip_quarter_price", money(plans[1][0]), "vip_quarter_day_price", money(plans[1][0] / plans[1][1]),
                    "vip_year_price", money(plans[2][0]), "vip_year_day_price", money(plans[2][0] / plans[2][1]),
                    "unlock_card", obj("num", r.user.unlockCards, "one_unlock_card", money(packs.get(1)), "five_unlock_card", money(packs.get(5)),
                            "ten_unlock_card", money(packs.get(10)), "five_one_price", money(packs.get(5) / 5), "ten_one_price", money(packs.get(10) / 10))));
        });
        // the meet page's tags: the site's list, and the ones each user chose
        on("meet/tag-list", r -> {
            JSONArray list = arr();
            for (int i = 0; i < MEET_TAGS.length; i++) {
                list.add(obj("id", i + 1, "name", MEET_TAGS[i]));
            }
            return ok(list);
        });
        auth("meet/set-tag", r -> {
            List<Integer> chosen = new ArrayList<>();
            for (String id : r.str("tags_id").split(",")) {
                if (id.trim().matches("\\d+") && Integer.parseInt(id.trim()) >= 1 && Integer.parseInt(id.trim()) <= MEET_TAGS.length) {
                    chosen.add(Integer.parseInt(id.trim()));
                }
            }
            r.user.meetTags.clear();
            r.user.meetTags.addAll(chosen);
            return ok("");
        });
        // the dating profile the edit page saves (info: its EditInfoEntity as JSON); saving it with a
        // photo joins. No staff reviews here, so a declaration shows at once
        auth("meet/edit", r -> {
            JSONObject info = JSON.parseObject(r.str("info", "{}"));
            JSONArray photos = info.getJSONArray("photos");
            if (photos == null || photos.isEmpty()) {
                return fail(1, "交友照片没有上传哦！");
            }
            r.user.meetPhotos.clear();
            JSONArray all = arr();
            for (int i = 0; i < photos.size(); i++) {
                String url = photos.getJSONObject(i).getString("big_url");
                url = fileUrl(r, url == null || url.isEmpty() ? photos.getJSONObject(i).getString("url") : url);
                r.user.meetPhotos.add(url);
                all.add(obj("id", i + 1, "url", url, "big_url", url, "key", url, "video_url", "", "width", 0, "height", 0));
            }
            r.user.meetDeclaration = info.getString("declaration") == null ? "" : info.getString("declaration");
            // the voice introduction: its uploaded key (or address) and seconds; is_delete 1 or no address takes it away
            JSONObject audio = info.getJSONObject("audio");
            if (audio != null) {
                r.user.meetAudio = audio.getIntValue("is_delete") == 1 ? "" : fileUrl(r, audio.getString("url") == null ? "" : audio.getString("url"));
                r.user.meetAudioTime = r.user.meetAudio.isEmpty() ? 0 : audio.getIntValue("attach_time");
            }
            r.user.meetHabitation = info.getString("habitation") == null ? r.user.meetHabitation : info.getString("habitation");
            r.user.meetAvatar = info.getString("meet_avatar") == null ? r.user.meetAvatar : info.getString("meet_avatar");
            r.user.meetHeight = info.getIntValue("height") > 0 ? info.getIntValue("height") : r.user.meetHeight;
            r.user.gender = info.getIntValue("gender") > 0 ? info.getIntValue("gender") : r.user.gender;
            for (String[] c : MEET_CHOICES) {
                if (info.getIntValue(c[0]) > 0) {
                    r.user.meetChoices.put(c[0], info.getIntValue(c[0]));
                }
            }
            // the birthday comes as seconds since 1970 (the day's start where the phone is); kept as user/update keeps it
            if (info.getLongValue("birthday") > 0) {
                r.user.birthday = java.time.Instant.ofEpochSecond(info.getLongValue("birthday")).atZone(java.time.ZoneId.systemDefault())
                        .toLocalDate().format(java.time.format.DateTimeFormatter.ofPattern("yyyy/MM/dd"));
            }
            return ok(obj("all_photos", all));
        });
        on("meet/recommend-ad", r -> ok(arr()));
        // the meet page's notice (number: 0 none, 1 one that leads to the dating profile and may be closed,
        // 2 the same that can't be closed, 3 one that asks to locate): a user who hasn't joined (no dating
        // photo saved) is asked to fill the profile
        auth("meet/notice", r -> ok(r.user.meetPhotos.isEmpty() ? obj("number", 1, "txt", "完善交友资料，让更多人遇见你") : obj("number", 0, "txt", "")));
        // the address form's region table: provinces, then the cities or areas under the id asked
        H regions = r -> {
            int parent = r.path.endsWith("provinces") ? 0 : r.num("id");
            JSONArray list = arr();
            synchronized (s.regions) {
                for (State.Region x : s.regions.values()) {
                    if (x.parent == parent) {
                        list.add(obj("id", x.id, "name", x.name));
                    }
                }
            }
            return ok(list);
        };
        on("address/get-provinces", regions);
        on("address/get-cities", regions);
        on("address/get-areas", regions);
    }

    static final String[] MEET_TAGS = {"爱旅行", "美食家", "运动达人", "宅", "文艺青年", "萌宠控"};

    /** the meet tags a user chose, as TagsData */
    JSONArray meetTags(State.User u) {
        JSONArray list = arr();
        for (int id : u.meetTags) {
            list.add(obj("id", id, "name", MEET_TAGS[id - 1]));
        }
        return list;
    }

    /** the constellation of a birthday month and day: 摩羯 up to 1/19, 水瓶 from 1/20, and so on */
    static final int[] SIGN_FROM = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
    static final String[] SIGNS = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};

    /** the constellation (星座) of a birthday, by its month and day; "" for none */
    static String sign(LocalDate born) {
        return born == null ? "" : SIGNS[born.getMonthValue() - (born.getDayOfMonth() < SIGN_FROM[born.getMonthValue() - 1] ? 1 : 0)];
    }

    /** the birthday a user keeps (user/update: yyyy/MM/dd, or yyyy-MM-dd), null when none */
    static LocalDate born(State.User u) {
        try {
            return LocalDate.parse(u.birthday.trim().replace('/', '-'));
        } catch (RuntimeException e) {
            return null;
        }
    }

    static final String[] GREETINGS = {"你好，很高兴认识你", "看了你的资料，想和你交个朋友", "嗨，在吗？"};

    boolean meetable(State.User u, State.User viewer) {
        return viewer == null || (u.id != viewer.id && !u.blacklist.contains(viewer.id) && !viewer.blacklist.contains(u.id)
                && !viewer.meetBlacklist.contains(u.id));
    }

    int likesOf(int uid) {
        int n = 0;
        synchronized (s.meets) {
            for (State.Meet m : s.meets) {
                n += m.target == uid ? 1 : 0;
            }
        }
        return n;
    }

    State.Meet meetOf(int uid, int target) {
        synchronized (s.meets) {
            for (State.Meet m : s.meets) {
                if (m.uid == uid && m.target == target) {
                    return m;
                }
            }
        }
        return null;
    }

    /** 1 while the user's dating membership lasts (is_meet_vip, login_vip), else 0 */
    int meetVip(State.User u) {
        return u != null && u.meetVipUntil > State.now() ? 1 : 0;
    }

    // ------------------------------------------------------------------ chat, groups, notices

    JSONObject message(State.Message m) {
        State.User f = s.users.get(m.from);
        Object ext = ext(m.ext);
        // each message names its sides in its ext, as the program's own sends do (a private one both people, a group one
        // its writer and the group); one held here without them gets them from the users and groups it holds
        State.User t = s.users.get(m.to);
        State.Group g = s.groups.get(m.gid);
        if (ext instanceof JSONObject && f != null && (m.gid == 0 ? t != null : g != null)) {
            State.User[] who = {f, t};
            String[] side = {"from_", "to_"};
            for (int i = 0; i < (m.gid == 0 ? 2 : 1); i++) {
                ((JSONObject) ext).putIfAbsent(side[i] + "uid", String.valueOf(who[i].id));
                ((JSONObject) ext).putIfAbsent(side[i] + "nickname", who[i].username);
                ((JSONObject) ext).putIfAbsent(side[i] + "avatar", who[i].avatar);
            }
            if (g != null) {
                ((JSONObject) ext).putIfAbsent("group_name", g.name);
                ((JSONObject) ext).putIfAbsent("group_avatar", g.cover);
            }
        }
        return obj("id", m.id, "msg_id", String.valueOf(m.id), "from", String.valueOf(m.from), "from_uid", m.from,
                "to", String.valueOf(m.gid > 0 ? m.gid : m.to), "to_uid", m.to, "gid", m.gid,
                "chat_type", m.gid > 0 ? 2 : 1, "type", m.type, "content", m.content,
                "user_name", f == null ? "" : f.username, "user_icon", f == null ? "" : f.avatar,
                "created_at", date(m.created), "time", m.created,
                "ext", ext);
    }

    static Object ext(String text) {
        try {
            return text.isEmpty() ? new JSONObject() : JSON.parse(text);
        } catch (RuntimeException e) {
            return text;
        }
    }

    JSONObject group(State.Group g, State.User viewer) {
        return obj("gid", g.gid, "id", g.gid, "im_group_id", g.imId, "eid", g.imId, "name", g.name,
                "cover", g.cover, "desc", g.desc, "notice", g.notice, "owner", g.owner,
                "notice_at", s.users.containsKey(g.noticeBy) ? s.users.get(g.noticeBy).username + " 编辑于" + day(g.noticeTime) : "",
                "member_num", g.members.size(), "is_member", viewer != null && g.members.contains(viewer.id) ? 1 : 0,
                "is_owner", viewer != null && viewer.id == g.owner ? 1 : 0,
                "num", g.members.size(), "max_num", State.Group.MAX_MEMBERS,
                "is_admin", viewer != null && viewer.id == g.owner ? 1 : 0, "is_edit", viewer != null && viewer.id == g.owner ? 1 : 0,
                "can_search", g.canSearch, "ignore", viewer != null && g.ignoredBy.contains(viewer.id) ? 1 : 0, "status", g.status);
    }

    /** the group's members as its member lists show them; the owner is marked is_admin */
    private JSONArray members(State.Group g, List<Integer> ids, State.User viewer) {
        JSONArray list = arr();
        for (int id : ids) {
            JSONObject u = user(s.users.get(id), viewer);
            u.put("is_admin", id == g.owner ? 1 : 0);
            list.add(u);
        }
        return list;
    }

    /** users by the first letter of their names ("#" for any other), each marked in_group when in g */
    private JSONArray byLetter(List<Integer> ids, State.Group g, State.User viewer) {
        Map<String, JSONArray> byLetter = new java.util.TreeMap<>();
        for (int id : ids) {
            State.User u = s.users.get(id);
            if (u == null) {
                continue;
            }
            char c = u.username.isEmpty() ? '#' : Character.toUpperCase(u.username.charAt(0));
            String letter = c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
            JSONObject o = user(u, viewer);
            o.put("in_group", g != null && g.members.contains(id) ? 1 : 0);
            o.put("is_admin", g != null && g.owner == id ? 1 : 0);
            byLetter.computeIfAbsent(letter, k -> arr()).add(o);
        }
        JSONArray list = arr();
        for (Map.Entry<String, JSONArray> e : byLetter.entrySet()) {
            list.add(obj("letter", e.getKey(), "list", e.getValue()));
        }
        return list;
    }

    private State.Group groupOf(StubServer.Req r) {
        int gid = r.num("gid", r.num("group_id"));
        String im = r.str("im_group_id", r.str("eid"));
        synchronized (s.groups) {
            for (State.Group g : s.groups.values()) {
                if (g.gid == gid || g.imId.equals(im)) {
                    return g;
                }
            }
        }
        return null;
    }

    /** paths of a user's own page and settings that the other sections don't hold */
    private void userExtras() {
        // tab_id 0: the user's Pai posts; 1: the posts the user replied to, with the user's last reply, shown with the replier's avatar (image)
        auth("user/my-sides", r -> {
            boolean replies = r.num("tab_id") == 1;
            JSONArray feed = arr();
            for (State.Side p : page(newestFirst(s.sides.values(), p -> replies ? repliedBy(p.replies, r.user.id) != null : p.uid == r.user.id),
                    r.num("page", 1))) {
                JSONArray imgs = arr();
                for (String u : p.images) {
                    imgs.add(obj("url", u, "w", "0", "h", "0"));
                }
                State.Reply mine = replies ? repliedBy(p.replies, r.user.id) : null;
                feed.add(obj("data", obj("id", String.valueOf(p.id), "content", mine == null ? p.content : mine.content, "username", r.user.username,
                        "dateline", mine == null ? String.valueOf(p.created / 1000) : date(mine.created), "direct", sideLink(p), "images", imgs,
                        "image", mine != null ? obj("url", r.user.avatar, "w", "0", "h", "0") : imgs.isEmpty() ? null : imgs.get(0), "tags", arr())));
            }
            return ok(obj("feed", feed));
        });
        auth("user/change-show-name", r -> {
            if (!s.users.containsKey(r.num("u_id"))) {
                return fail(1, "用户不存在");
            }
            r.user.showNames.put(r.num("u_id"), r.str("show_name"));
            return ok(r.str("show_name"));
        });
        auth("user/set-reward-text", r -> {
            r.user.rewardText = r.str("text");
            return ok(r.user.rewardText);
        });
        // the backgrounds offered: the one the user has, as this server keeps no gallery of its own
        auth("user/system-background", r -> {
            JSONArray list = arr();
            if (!r.user.background.isEmpty()) {
                list.add(obj("url", r.user.background, "is_check", 1, "is_enable", 1, "is_review", 0));
            }
            return ok(obj("list", list));
        });
        auth("user/select-cover", r -> {
            r.user.background = r.str("id", r.user.background);
            return ok(r.user.background);
        });
        // nobody is muted or forbidden here
        auth("user/is-forbid", r -> ok(new JSONObject()));
        // face authentication is a third-party service: never verified (-1 opens the form), and a
        // submitted check doesn't pass
        auth("user/face-auth-status", r -> ok(obj("status", -1, "reason", "")));
        auth("user/face-auth", r -> fail(1, "实名认证服务不可用"));
        auth("user/face-auth-phone", r -> fail(1, "实名认证服务不可用"));
        // the radar: the place a user looks from is kept (until user/del-lbs-info); the others with a
        // place kept within 10 km (of the gender asked, 0 any), nearest first
        auth("user/del-lbs-info", r -> {
            r.user.latitude = Double.NaN;
            r.user.longitude = Double.NaN;
            return ok(null);
        });
        auth("user/near-list", r -> {
            double lat = coord(r.str("latitude"));
            double lng = coord(r.str("longitude"));
            if (Double.isNaN(lat) || Double.isNaN(lng)) {
                return fail(1, "定位失败");
            }
            r.user.latitude = lat;
            r.user.longitude = lng;
            r.user.located = State.now();
            List<State.User> near = new ArrayList<>();
            for (State.User u : s.users.values()) {
                if (u.id != r.user.id && km(u, lat, lng) <= 10 && (r.num("gender") == 0 || u.gender == r.num("gender"))) {
                    near.add(u);
                }
            }
            near.sort(java.util.Comparator.comparingDouble(u -> km(u, lat, lng)));
            JSONArray list = arr();
            for (State.User u : page(near, r.num("page", 1))) {
                list.add(obj("user_id", u.id, "user_name", u.username, "user_icon", u.avatar, "user_gender", u.gender,
                        "user_sign_message", u.sign, "near_distance", String.format(Locale.ROOT, "%.2fkm", km(u, lat, lng)),
                        "near_last_time", date(u.located), "badges", arr()));
            }
            return ok(list);
        });
        auth("meet/near-list", r -> ok(obj("can_refresh", 1, "list", new JSONArray(new ArrayList<>(nearPeople(r))))));
        // no gift income is converted (the gifts received are siteContent's)
        auth("user/mygift-receive", r -> ok(obj("gifts_num", "0", "cash", "0", "gold", "0", "cash_convert", 0,
                "gold_convert", 0, "pay_enable", 0, "log", arr())));
        auth("user/mygift-send", r -> ok(giftsOf(r, true, g -> true)));
        on("user/hot-list", r -> ok(giftRank(r, g -> g.to == r.num("uid"))));
        // the groups on a person's page: the groups the user is in, the one shown there marked relate 1
        auth("user/profile-chatgroup", r -> {
            JSONArray list = arr();
            for (State.Group g : page(newestFirst(s.groups.values(), g -> g.members.contains(r.user.id)), r.num("page", 1))) {
                JSONObject o = group(g, r.user);
                o.put("relate", setting(r.user, "profile_chatgroup") == g.gid ? 1 : 0);
                list.add(o);
            }
            return ok(obj("list", list));
        });
        auth("user/profile-chatgroup-switch", r -> {
            State.Group g = groupOf(r);
            if (g == null || !g.members.contains(r.user.id)) {
                return fail(1, "群不存在");
            }
            r.user.settings.put("profile_chatgroup", g.gid);
            return ok(obj("relate", 1));
        });
        // the site's service accounts (shop/service chat partners): users the site marks as such
        auth("user/service-account-list", r -> {
            JSONArray list = arr();
            for (int id : s.serviceAccounts) {
                State.User u = s.users.get(id);
                if (u != null) {
                    list.add(obj("uid", u.id, "username", u.username, "avatar", u.avatar));
                }
            }
            return ok(list);
        });
        // a service account's page (serviceId is its user id): who it is, its followers, and what
        // it pushed to the viewer (its chat messages to them, newest first, as text items: type 0), a page at a time
        on("user/service-account-info", r -> {
            int sid = r.num("serviceId");
            State.User u = s.serviceAccounts.contains(sid) ? s.users.get(sid) : null;
            if (u == null) {
                return fail(1, "服务号不存在");
            }
            int followers = 0;
            for (State.User f : s.users.values()) {
                followers += f.follows.contains(sid) ? 1 : 0;
            }
            List<State.Message> pushed = newestFirst(s.messages, m -> m.from == sid && m.gid == 0);
            int pushCount = pushed.size();
            JSONArray message = arr();
            pushed.removeIf(m -> r.user == null || m.to != r.user.id);
            for (State.Message m : page(pushed, r.num("page", 1))) {
                JSONArray items = arr();
                items.add(obj("id", m.id, "title", m.content, "cover", "", "direct", "", "width", 0, "height", 0));
                message.add(obj("messageId", m.id, "type", 0, "pushAt", date(m.created), "items", items));
            }
            return ok(obj("uid", u.id, "username", u.username, "avatar", u.avatar, "desc", u.sign, "followers", followers,
                    "isFollow", r.user != null && r.user.follows.contains(sid) ? 1 : 0, "pushCount", pushCount,
                    "menu", JSON.parseArray(s.serviceMenus.getOrDefault(sid, "[]")), "message", message,
                    "ignoreNotice", r.user == null ? 0 : setting(r.user, "service_notice_ignore_" + sid)));
        });
        // turns the account's notices off or on for the user
        auth("user/change-service-notice-status", r -> {
            int sid = r.num("serviceId");
            if (!s.serviceAccounts.contains(sid)) {
                return fail(1, "服务号不存在");
            }
            int ignore = 1 - setting(r.user, "service_notice_ignore_" + sid);
            r.user.settings.put("service_notice_ignore_" + sid, ignore);
            return ok(obj("ignoreNotice", ignore));
        });
        // levels and sorted attachments this server doesn't keep
        auth("user/gold-level", r -> ok(new JSONObject()));
        auth("user/toggle-attaches", r -> ok(null));
        // a person's account page: a plain user, in no organisation group
        on("user/organ-group", r -> s.users.containsKey(r.num("user_id")) ? ok(obj("user_type", 0, "auth_url", "", "group", arr()))
                : fail(1, "用户不存在"));
        // the dating profile: joined once it has a photo; age and constellation from the birthday kept; its avatar
        // the dating photo picked for it (meet/edit), else the account avatar
        on("user/profile-jiaoyou", r -> {
            State.User u = target(r, "user_id");
            if (u == null) {
                return fail(1, "用户不存在");
            }
            boolean friend = r.user != null && r.user.follows.contains(u.id) && u.follows.contains(r.user.id);
            JSONArray photos = meetPhotos(u);
            int joined = u.meetPhotos.isEmpty() ? 0 : 1;
            LocalDate born = born(u);
            JSONObject list = obj("gender", u.gender == 1 ? "男" : u.gender == 2 ? "女" : "", "birthday", u.birthday,
                    "age", (born == null ? 0 : Period.between(born, LocalDate.now()).getYears()) + "岁",
                    "constellation", sign(born),
                    "height", u.meetHeight > 0 ? u.meetHeight + "CM" : "", "habitation", u.meetHabitation);
            JSONArray options = meetOptions(u, list);
            // the _me fields and is_meet_vip are the viewer's own: joined with a photo; no staff reviews profiles here (1: passed)
            return ok(obj("admin_need_vip", 0, "declaration", u.meetDeclaration, "declaration_status", 1, "distance", "",
                    "nickname", u.meetNickname.isEmpty() ? u.username : u.meetNickname, "meet_avatar", meetAvatar(u),
                    "is_friend", friend ? 1 : 0, "is_meet_vip", meetVip(r.user), "join_status", joined, "open_meet_app", joined,
                    "join_status_me", r.user == null || r.user.meetPhotos.isEmpty() ? 0 : 1, "review_status_me", 1,
                    "sync_avatar", 0, "photos", photos, "photos_num", photos.size(), "tags", meetTags(u), "audio", obj("url", u.meetAudio, "txt", "", "attach_time", u.meetAudioTime, "status", 1),
                    "list", list, "list_options", options));
        });
        // who of user_ids takes no message from me (blacklisted me, or takes only from those they follow)
        auth("message/chat-privacy-check", r -> {
            JSONArray refused = arr();
            for (String x : r.str("user_ids").replaceAll("[\\[\\]\" ]", "").split(",")) {
                State.User u = x.isEmpty() ? null : s.users.get(Integer.parseInt(x));
                if (u != null && (u.blacklist.contains(r.user.id)
                        || (u.settings.getOrDefault("chat_permission", 0) == 1 && !u.follows.contains(r.user.id)))) {
                    refused.add(u.id);
                }
            }
            return ok(obj("refused", refused));
        });
    }

    private void chat() {
        on("message/chat-init", r -> {
            State.User u = s.users.get(r.num("uid"));
            if (u == null) {
                return fail(1, "用户不存在");
            }
            return ok(obj("account", String.valueOf(u.id), "uid", u.id, "im_uid", String.valueOf(u.id), "hx_id", String.valueOf(u.id),
                    "u_name", u.username, "u_icon", u.avatar, "message", "", "can_chat", 1));
        });
        auth("user/im-account", r -> ok(String.valueOf(r.user.id)));
        auth("user/register-easemob", r -> ok(String.valueOf(r.user.id)));
        // The IM stand-in sends and fetches chat messages through these two paths.
        auth("im/send", r -> {
            State.Message m = new State.Message();
            m.id = s.nextId();
            m.from = r.user.id;
            m.to = r.num("to");
            m.gid = r.num("gid");
            m.type = r.str("type", "txt");
            m.content = r.str("content");
            m.ext = r.str("ext");
            if (m.gid > 0) {
                State.Group g = s.groups.get(m.gid);
                if (g == null || !g.members.contains(r.user.id)) {
                    return fail(1, "你不在该群中");
                }
            } else {
                State.User to = s.users.get(m.to);
                if (to == null) {
                    return fail(1, "用户不存在");
                }
                if (to.blacklist.contains(r.user.id)) {
                    return fail(1, "对方拒收你的消息");
                }
                if (to.settings.getOrDefault("chat_permission", 0) == 1 && !to.follows.contains(r.user.id)) {
                    return fail(1, "对方只接收关注的人的私信");
                }
            }
            s.messages.add(m);
            return ok(message(m));
        });
        auth("im/messages", r -> {
            // with=uid: the conversation with that user; gid: a group; neither: everything
            // addressed to me; after=id: only newer ones
            int with = r.num("with");
            int gid = r.num("gid");
            int after = r.num("after", r.num("last_id"));
            int me = r.user.id;
            JSONArray list = arr();
            synchronized (s.messages) {
                for (State.Message m : s.messages) {
                    if (m.id <= after) {
                        continue;
                    }
                    State.Group g = m.gid > 0 ? s.groups.get(m.gid) : null;
                    boolean mine = m.gid > 0 ? g != null && g.members.contains(me) : m.to == me || m.from == me;
                    boolean match = gid > 0 ? m.gid == gid : with > 0 ? m.gid == 0 && (m.from == with || m.to == with) : true;
                    if (mine && match) {
                        list.add(message(m));
                    }
                }
            }
            return ok(list);
        });
        auth("im/conversations", r -> {
            Map<String, JSONObject> last = new LinkedHashMap<>();
            int me = r.user.id;
            synchronized (s.messages) {
                for (State.Message m : s.messages) {
                    if (m.gid > 0) {
                        State.Group g = s.groups.get(m.gid);
                        if (g != null && g.members.contains(me)) {
                            last.put("g" + m.gid, message(m));
                        }
                    } else if (m.to == me || m.from == me) {
                        int other = m.to == me ? m.from : m.to;
                        JSONObject o = message(m);
                        o.put("user", user(s.users.get(other), r.user));
                        last.put("u" + other, o);
                    }
                }
            }
            return ok(new JSONArray(new ArrayList<>(last.values())));
        });
        auth("message/sync", r -> ok(obj("list", arr(), "last_id", 0)));
        // anyone may create groups here, with no quota (limit 0); now: the groups the user owns
        auth("chatgroup/can-create", r -> ok(obj("can_create", 1, "status", 1, "limit", 0, "max", 0,
                "now", newestFirst(s.groups.values(), g -> g.owner == r.user.id).size())));
        auth("chatgroup/create", r -> {
            if (r.str("name").isEmpty()) {
                return fail(1, "请输入群名称");
            }
            State.Group g = new State.Group();
            g.gid = s.nextId();
            g.imId = "g" + g.gid;
            g.name = r.str("name");
            g.cover = r.str("cover");
            g.desc = r.str("desc");
            g.owner = r.user.id;
            g.members.add(r.user.id);
            s.groups.put(g.gid, g);
            return ok(null);
        });
        H groupInfo = r -> {
            State.Group g = groupOf(r);
            if (g == null) {
                return fail(1, "群不存在");
            }
            JSONObject o = group(g, r.user);
            // the detail page's grid shows the first members
            o.put("users", members(g, page(new ArrayList<>(g.members), 1), r.user));
            o.put("qr_url", shareHost(r) + "/chatgroup/qrcode?gid=" + g.gid);
            return ok(o);
        };
        on("chatgroup/info", groupInfo);
        // the group's QR code (PNG): its link as the program's scanner knows a group's (share host
        // + /wap/group/index?gid=), which opens the group's join page
        on("chatgroup/qrcode", r -> {
            State.Group g = groupOf(r);
            return g == null ? fail(1, "群不存在") : qrCode(shareHost(r) + "/wap/group/index?gid=" + g.gid);
        });
        // the join page: the group as one who may join sees it (a group that is gone reads as closed)
        on("chatgroup/info-for-apply", r -> {
            State.Group g = groupOf(r);
            if (g == null) {
                return ok(obj("group", obj("gid", r.num("gid"), "is_close", 1)));
            }
            JSONObject o = group(g, r.user);
            o.put("is_close", 0);
            o.put("is_max", g.members.size() >= State.Group.MAX_MEMBERS ? 1 : 0);
            o.put("in_group", r.user != null && g.members.contains(r.user.id) ? 1 : 0);
            o.put("is_login", r.user != null ? 1 : 0);
            return ok(obj("group", o));
        });
        auth("chatgroup/can-add", r -> {
            State.Group g = groupOf(r);
            // in: already a member; every group here is joined through its owner's check (need_verify 1)
            return g == null ? fail(1, "群不存在") : ok(obj("can_add", g.members.contains(r.user.id) ? 0 : 1, "status", 1,
                    "in", g.members.contains(r.user.id) ? 1 : 0, "need_verify", 1, "text", ""));
        });
        auth("chatgroup/apply-add", r -> {
            State.Group g = groupOf(r);
            if (g == null) {
                return fail(1, "群不存在");
            }
            // the application waits for the owner (chatgroup/apply-verify)
            State.Apply a = new State.Apply();
            a.id = s.nextId();
            a.gid = g.gid;
            a.uid = r.user.id;
            a.reason = r.str("reason");
            s.applies.put(a.id, a);
            return ok(null);
        });
        // the owner passes (type 1) or refuses (type 2) an application; a refused applicant leaves the group
        auth("chatgroup/apply-verify", r -> {
            State.Apply a = s.applies.get(r.num("apply_id"));
            State.Group g = a == null ? null : s.groups.get(a.gid);
            if (g == null || g.owner != r.user.id) {
                return fail(1, "无权审核");
            }
            a.status = r.num("type") == 2 ? 2 : 1;
            if (a.status == 2) {
                g.members.remove(a.uid);
            } else {
                g.members.add(a.uid);
            }
            return ok(null);
        });
        // group notices (GroupInformActivity): to the owner each application (type 1, opens the check
        // screen), to the applicant each group joined (type 3, opens the group chat)
        auth("chatgroup/group-notice", r -> {
            JSONArray list = arr();
            for (State.Apply a : page(newestFirst(s.applies.values(), a -> a.uid == r.user.id
                    || (s.groups.get(a.gid) != null && s.groups.get(a.gid).owner == r.user.id)), r.num("page", 1))) {
                State.Group g = s.groups.get(a.gid);
                State.User u = s.users.get(a.uid);
                boolean owner = g.owner == r.user.id;
                String status = a.status == 0 ? "待审核" : a.status == 1 ? "已通过" : "已拒绝";
                list.add(obj("type", owner ? 1 : 3, "apply_id", a.id, "gid", g.gid, "time", date(a.created),
                        "title", owner ? (u == null ? "" : u.username) + " 申请加入 " + g.name : "你申请加入 " + g.name + " " + status,
                        "reason", owner ? a.reason : "", "bottom", owner ? status : "进入群聊", "bottom_color", "",
                        "group", obj("cover", g.cover, "eid", g.imId, "im_group_id", g.imId, "name", g.name)));
            }
            return ok(obj("list", list));
        });
        // an application as the group's owner or the applicant sees it (AddGroupCheckActivity)
        auth("chatgroup/apply-info", r -> {
            State.Apply a = s.applies.get(r.num("apply_id"));
            State.Group g = a == null ? null : s.groups.get(a.gid);
            if (g == null || (g.owner != r.user.id && a.uid != r.user.id)) {
                return fail(1, "申请不存在");
            }
            State.User u = s.users.get(a.uid);
            return ok(obj("apply_id", a.id, "group_name", g.name, "username", u == null ? "" : u.username,
                    "reason", a.reason, "created_at", date(a.created), "status", a.status));
        });
        auth("chatgroup/quit", r -> {
            State.Group g = groupOf(r);
            if (g == null) {
                return fail(1, "群不存在");
            }
            g.members.remove(r.user.id);
            return ok(null);
        });
        auth("chatgroup/close", r -> {
            State.Group g = groupOf(r);
            if (g == null || g.owner != r.user.id) {
                return fail(1, "只有群主可以解散群");
            }
            s.groups.remove(g.gid);
            return ok(null);
        });
        auth("chatgroup/change-search", r -> {
            State.Group g = groupOf(r);
            if (g == null || g.owner != r.user.id) {
                return fail(1, "无权修改");
            }
            g.canSearch = r.num("type");
            return ok(null);
        });
        auth("chatgroup/set-ignore", r -> {
            State.Group g = groupOf(r);
            if (g == null || !g.members.contains(r.user.id)) {
                return fail(1, "你不在该群中");
            }
            if (r.num("ignore") == 1) {
                g.ignoredBy.add(r.user.id);
            } else {
                g.ignoredBy.remove(r.user.id);
            }
            return ok(String.valueOf(r.num("ignore")));
        });
        auth("chatgroup/modify-notice", r -> {
            State.Group g = groupOf(r);
            if (g == null || g.owner != r.user.id) {
                return fail(1, "无权修改");
            }
            g.notice = r.str("notice");
            g.noticeBy = r.user.id;
            g.noticeTime = System.currentTimeMillis();
            return ok(null);
        });
        // name, cover and description as the owner edits them; groups here need no review, so a
        // group sent again after a refusal (create-again) is open at once
        H modify = r -> {
            State.Group g = groupOf(r);
            if (g == null || g.owner != r.user.id) {
                return fail(1, "无权修改");
            }
            g.name = r.str("name", g.name);
            g.cover = r.str("cover", g.cover);
            g.desc = r.str("desc", g.desc);
            if (r.path.endsWith("create-again")) {
                g.status = 1;
                g.reviewText = "";
            }
            return ok(null);
        };
        auth("chatgroup/modify", modify);
        auth("chatgroup/create-again", modify);
        auth("chatgroup/create-info", r -> {
            State.Group g = groupOf(r);
            return g == null ? fail(1, "群不存在") : ok(obj("gid", g.gid, "im_group_id", g.imId, "eid", g.imId,
                    "name", g.name, "cover", g.cover, "desc", g.desc, "text", g.reviewText, "status", g.status));
        });
        auth("chatgroup/del-user", r -> {
            State.Group g = groupOf(r);
            if (g == null || g.owner != r.user.id) {
                return fail(1, "只有群主可以移除成员");
            }
            for (String x : r.str("uids").replaceAll("[\\[\\]\" ]", "").split(",")) {
                if (!x.isEmpty() && Integer.parseInt(x) != g.owner) {
                    g.members.remove(Integer.parseInt(x));
                }
            }
            return ok(null);
        });
        // nobody is muted here: the whole-group mute is never set
        auth("chatgroup/is-forbid", r -> groupOf(r) == null ? fail(1, "群不存在") : ok(new JSONObject()));
        auth("chatgroup/at-user-list", r -> {
            // the other members, by the first letter of their names, for the @ picker
            State.Group g = groupOf(r);
            List<Integer> ids = new ArrayList<>();
            if (g != null) {
                for (int id : g.members) {
                    if (id != r.user.id) {
                        ids.add(id);
                    }
                }
            }
            return ok(byLetter(ids, g, r.user));
        });
        auth("chatgroup/invite-user", r -> {
            State.Group g = groupOf(r);
            if (g == null) {
                return fail(1, "群不存在");
            }
            // uids that can't join (no such user, or the group is full) come back in cancel_uids
            JSONArray cancel = arr();
            for (String x : r.str("uids", r.str("user_ids")).replaceAll("[\\[\\]\" ]", "").split(",")) {
                if (x.isEmpty()) {
                    continue;
                }
                int uid = Integer.parseInt(x);
                if (s.users.containsKey(uid) && (g.members.contains(uid) || g.members.size() < State.Group.MAX_MEMBERS)) {
                    g.members.add(uid);
                } else {
                    cancel.add(uid);
                }
            }
            return ok(obj("member_num", g.members.size(), "result", cancel.isEmpty() ? 1 : 0,
                    "text", cancel.isEmpty() ? "" : cancel.size() + "人无法加入", "cancel_uids", cancel));
        });
        auth("chatgroup/follow-user-list", r -> {
            // the people I follow, by the first letter of their names ("#" for any other), each
            // marked in_group when already in the group
            return ok(byLetter(new ArrayList<>(r.user.follows), groupOf(r), r.user));
        });
        // my-group pages (page 1 when none is asked); my-all-group asks for all at once
        H myGroups = r -> {
            JSONArray list = arr();
            List<State.Group> mine = newestFirst(s.groups.values(), g -> g.members.contains(r.user.id));
            for (State.Group g : r.params.containsKey("page") ? page(mine, r.num("page", 1)) : mine) {
                list.add(group(g, r.user));
            }
            return ok(obj("list", list));
        };
        auth("chatgroup/my-group", myGroups);
        auth("chatgroup/my-all-group", myGroups);
        H groups = r -> {
            String kw = r.str("text");
            JSONArray list = arr();
            for (State.Group g : page(newestFirst(s.groups.values(), g -> kw.isEmpty() || has(g.name, kw)), r.num("page", 1))) {
                list.add(group(g, r.user));
            }
            return ok(obj("list", list));
        };
        on("chatgroup/list", groups);
        on("chatgroup/search", groups);
        on("chatgroup/group-user-list", r -> {
            State.Group g = groupOf(r);
            JSONArray list = arr();
            int end = 1;
            if (g != null) {
                List<Integer> ids = new ArrayList<>(g.members);
                list = members(g, page(ids, r.num("page", 1)), r.user);
                end = r.num("page", 1) * PAGE >= ids.size() ? 1 : 0;
            }
            return ok(obj("list", list, "users", list, "is_end", end));
        });
        on("chatgroup/search-user", r -> {
            // the group's members whose names hold the text
            State.Group g = groupOf(r);
            List<Integer> ids = new ArrayList<>();
            if (g != null) {
                for (int id : g.members) {
                    State.User u = s.users.get(id);
                    if (u != null && has(u.username, r.str("text"))) {
                        ids.add(id);
                    }
                }
            }
            return ok(obj("users", g == null ? arr() : members(g, ids, r.user), "is_end", 1));
        });
        on("chatgroup/im-group-ids", r -> {
            JSONArray list = arr();
            for (String im : r.str("huanxin_group_ids").split(",")) {
                State.Group g = null;
                synchronized (s.groups) {
                    for (State.Group x : s.groups.values()) {
                        if (x.imId.equals(im)) {
                            g = x;
                        }
                    }
                }
                if (g != null) {
                    list.add(obj("im_group_id", g.imId, "gid", g.gid, "name", g.name));
                }
            }
            return ok(obj("list", list));
        });
        auth("message/list", r -> {
            // type: reply, like, follow, at, system, or empty for all; time_type: within 30 days (0),
            // half a year (1), a year (2), or any time (-1 or none)
            String type = r.str("type");
            int after = r.num("last_id");
            int days = new int[]{30, 183, 365}[Math.max(0, Math.min(2, r.num("time_type", -1)))];
            long since = r.num("time_type", -1) < 0 ? 0 : State.now() - days * 86400000L;
            JSONArray list = arr();
            for (State.Notice n : newestFirst(s.notices, n -> n.uid == r.user.id && (type.isEmpty() || type.equals(n.kind)
                    || type.equals(String.valueOf(kindCode(n.kind)))) && (after == 0 || n.id < after) && n.created >= since)) {
                if (list.size() < PAGE) {
                    list.add(notice(n));
                    n.read = true;
                }
            }
            return ok(list);
        });
        // the dating notices (ChatFriendActivity): greetings, older than last_id; -del clears them
        auth("message/jiaoyou-message-list", r -> {
            int after = r.num("last_id");
            JSONArray list = arr();
            for (State.Notice n : newestFirst(s.notices, n -> n.uid == r.user.id && "hi".equals(n.kind) && (after == 0 || n.id < after))) {
                State.User f = s.users.get(n.fromUid);
                if (list.size() < PAGE) {
                    list.add(obj("id", n.id, "user_id", n.fromUid, "user_name", f == null ? "" : f.username,
                            "content", n.text, "created_at", date(n.created)));
                    n.read = true;
                }
            }
            return ok(list);
        });
        auth("message/jiaoyou-message-list-del", r -> {
            s.notices.removeIf(n -> n.uid == r.user.id && "hi".equals(n.kind));
            return ok(null);
        });
        auth("message/reply-notice-list", r -> {
            JSONArray list = arr();
            for (State.Notice n : newestFirst(s.notices, n -> n.uid == r.user.id && "reply".equals(n.kind))) {
                list.add(notice(n));
                n.read = true;
            }
            return ok(list);
        });
        auth("message/clear", r -> {
            s.notices.removeIf(n -> n.uid == r.user.id && kindCode(n.kind) == r.num("type"));
            return ok(null);
        });
        auth("message/unread", r -> {
            JSONObject o = new JSONObject(true);
            synchronized (s.notices) {
                for (State.Notice n : s.notices) {
                    if (n.uid == r.user.id && !n.read) {
                        o.merge(n.kind, 1, (a, b) -> (Integer) a + 1);
                    }
                }
            }
            return ok(o);
        });
    }

    /** the notice list types the screens ask for: 0 likes, 1 replies, 2 mentions */
    static int kindCode(String kind) {
        switch (kind) {
            case "like":
                return 0;
            case "reply":
                return 1;
            case "at":
                return 2;
            case "follow":
                return 3;
            default:
                return 4;
        }
    }

    /** at_uid: "1,2", "[1,2]" or a JSON array, and the ids more names; each person told once */
    private void mentions(StubServer.Req r, String text, int targetType, int targetId, String more) {
        for (String x : new LinkedHashSet<>(Arrays.asList((r.str("at_uid") + more).replaceAll("[\\[\\]\" ]", "").split(",")))) {
            if (x.matches("\\d+") && s.users.containsKey(Integer.parseInt(x))) {
                s.notice(Integer.parseInt(x), r.user.id, "at", text, targetType, targetId);
            }
        }
    }

    JSONObject notice(State.Notice n) {
        State.User f = s.users.get(n.fromUid);
        String direct = n.targetType == 1 ? "http://thread?tid=" + n.targetId
                : n.targetType == 2 ? "http://side?sid=" + n.targetId : "";
        return obj("id", n.id, "type", n.kind, "type_code", kindCode(n.kind), "content", n.text,
                "user_id", n.fromUid, "user_name", f == null ? "" : f.username, "user_icon", f == null ? "" : f.avatar,
                "target_type", n.targetType, "target_id", n.targetId, "direct", direct,
                "is_read", n.read ? 1 : 0, "created_at", date(n.created),
                // the comment-notice rows (ChatCommentMessageEntity): who, what they did, on which post
                "user", user(f, null), "desc", noticeDesc(n), "post_title", targetTitle(n), "quote_content", "",
                "show_type", 0,
                // the like and mention rows (ChatMessageEntity): the target's first picture and its text
                "img", targetImage(n), "img_text", targetTitle(n));
    }

    static String noticeDesc(State.Notice n) {
        String on = n.targetType == 1 ? "帖子" : n.targetType == 2 ? "动态" : "";
        switch (n.kind) {
            case "reply":
                return "评论了你的" + on;
            case "like":
                return "赞了你的" + on;
            case "at":
                return "提到了你";
            case "follow":
                return "关注了你";
            case "hi":
                return "向你打招呼";
            default:
                return "系统通知";
        }
    }

    String targetImage(State.Notice n) {
        List<String> images = n.targetType == 1 && s.threads.get(n.targetId) != null ? s.threads.get(n.targetId).images
                : n.targetType == 2 && s.sides.get(n.targetId) != null ? s.sides.get(n.targetId).images : null;
        return images == null || images.isEmpty() ? "" : images.get(0);
    }

    String targetTitle(State.Notice n) {
        if (n.targetType == 1 && s.threads.get(n.targetId) != null) {
            return s.threads.get(n.targetId).title;
        }
        if (n.targetType == 2 && s.sides.get(n.targetId) != null) {
            return s.sides.get(n.targetId).content;
        }
        return "";
    }

    // ------------------------------------------------------------------ wallet, addresses, red packets

    /** whether release a ("1.2.10") is newer than b ("1.2.9"); an empty a is never newer */
    static boolean newerVersion(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; !a.isEmpty() && i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && x[i].matches("\\d+") ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && y[i].matches("\\d+") ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return p > q;
            }
        }
        return false;
    }

    static String money(int fen) {
        return String.format(Locale.ROOT, "%.2f", fen / 100.0);
    }

    static int fen(String yuan) {
        try {
            return (int) Math.round(Double.parseDouble(yuan.trim()) * 100);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    JSONObject address(State.Address a) {
        return obj("aid", a.id, "name", a.name, "mobile", a.mobile, "province", a.province, "city", a.city,
                "area", a.area, "detail", a.detail, "is_default", a.isDefault ? 1 : 0);
    }

    private void fill(State.Address a, StubServer.Req r) {
        a.name = r.str("name", a.name);
        a.mobile = r.str("mobile", a.mobile);
        a.province = r.str("province", a.province);
        a.city = r.str("city", a.city);
        a.area = r.str("area", a.area);
        a.detail = r.str("detail", a.detail);
    }

    /** a user keeps one default address: this one, when it is the default */
    private void makeDefault(State.Address a) {
        for (State.Address x : newestFirst(s.addresses.values(), x -> a.isDefault && x.uid == a.uid)) {
            x.isDefault = x == a;
        }
    }

    private void wallet() {
        // cash, charge and buy_gold are switches for the screen's buttons; encourage_coin the reward money (奖励金) its last record left
        auth("wallet/account", r -> ok(obj("balance", money(r.user.cash), "cash", 1, "charge", 1, "buy_gold", 1,
                "encourage_coin", money(newestFirst(s.encourageRecords, x -> x.uid == r.user.id).stream().findFirst().map(x -> x.balance).orElse(0)), "encourage_desc", s.encourageDesc,
                "gold", String.valueOf(r.user.gold), "gold_name", "金币", "show_store_entry", 0, "open_tbk", 0,
                "record", "http://" + r.header("Host") + "/wap/wallet-record", "tips", "", "tips_type", 0)));
        auth("wallet/bill-list", r -> {
            // type 2 (or none): the balance's records; 1 the gold's; 4 the reward money's (奖励金, yuan as the balance)
            int type = r.num("type");
            JSONArray list = arr();
            for (State.Record x : page(newestFirst(type == 1 ? s.goldRecords : type == 4 ? s.encourageRecords : s.records, x -> x.uid == r.user.id), r.num("page", 1))) {
                list.add(obj("id", type == 1 ? 0 : x.id, "title", x.title, "amount", (x.amount > 0 ? "+" : "") + (type == 1 ? x.amount : money(x.amount)),
                        "balance", type == 1 ? String.valueOf(x.balance) : money(x.balance), "date", date(x.created), "created_at", date(x.created)));
            }
            return ok(list);
        });
        auth("wallet/bill-info", r -> {
            // the detail page's rows (key, val) and a note
            for (State.Record x : newestFirst(s.records, x -> x.uid == r.user.id && x.id == r.num("id"))) {
                JSONArray rows = arr();
                rows.add(obj("key", "类型", "val", x.title));
                rows.add(obj("key", "金额", "val", (x.amount > 0 ? "+" : "") + money(x.amount)));
                rows.add(obj("key", "余额", "val", money(x.balance)));
                rows.add(obj("key", "时间", "val", date(x.created)));
                return ok(obj("id", x.id, "note", "", "list", rows));
            }
            return fail(1, "记录不存在");
        });
        // payment can't be had: every order stays unpaid
        H unpaid = r -> ok(obj("order_id", s.nextId(), "pay_status", 0, "status", 0, "is_paid", 0, "pay_url", ""));
        auth("wallet/recharge", r -> fen(r.str("amount")) <= 0 ? fail(1, "请输入正确的金额")
                : ok(obj("order_id", s.order(r.user.id, fen(r.str("amount")), "钱包充值").id)));
        auth("payment/create-for-js", unpaid);
        // a paid video (type 8, item its id) is ordered at its fee; paid, its buyer may read it (payFromBalance)
        auth("payment/create-for-js-v22", r -> {
            State.Video v = r.num("type") == 8 ? s.videos.get(r.num("item")) : null;
            if (v == null) {
                return unpaid.handle(r);
            }
            State.Order o = s.order(r.user.id, fen(v.fee), v.title);
            s.videoOrders.put(o.id, v);
            return ok(obj("order_id", o.id));
        });
        auth("payment/order-read", unpaid);
        auth("payment/info-for-pay", r -> {
            State.Order o = s.orders.get(r.num("order_id"));
            if (o == null || o.uid != r.user.id) {
                return fail(1, "订单不存在");
            }
            // the balance with the pay password: err_code 1 no pay password set, 2 the balance doesn't cover the order
            JSONArray types = arr();
            types.add(obj("pay_type", 2, "desc", "可用余额" + money(r.user.cash) + "元", "is_default", 0,
                    "err_code", r.user.payPassword.isEmpty() ? 1 : r.user.cash < o.amount ? 2 : 0));
            types.add(obj("pay_type", 4, "desc", "微信支付", "is_default", 1, "err_code", 0));
            types.add(obj("pay_type", 8, "desc", "支付宝支付", "is_default", 0, "err_code", 0));
            return ok(obj("title", o.title, "price", money(o.amount), "pay_types", types));
        });
        // the answer's data is JSON text
        auth("payment/query-is-pay", r -> {
            State.Order o = s.orders.get(r.num("order_id"));
            return ok(obj("is_pay", o != null && o.paid ? 1 : 0).toJSONString());
        });
        auth("payment/pay", r -> {
            State.Order o = s.orders.get(r.num("order_id"));
            return o != null && o.uid == r.user.id && o.paid ? ok(obj("is_pay", 1)) : fail(1, "支付未完成");
        });
        // gold costs 0.10 yuan each (wallet/gold-index): the order waits to be paid, then gives the gold (payFromBalance)
        auth("wallet/buy-gold", r -> {
            if (r.num("gold") <= 0) {
                return fail(1, "请输入正确的数量");
            }
            State.Order o = s.order(r.user.id, r.num("gold") * 10, "购买" + r.num("gold") + "金币");
            s.goldOrders.put(o.id, r.num("gold"));
            return ok(o.id);
        });
        // a dating membership plan (type 1-3) or unlock pack (type 4, num its times) at the site's price: the order waits to be paid
        auth("meet/vip-buy", r -> {
            int type = r.num("type");
            Integer price = type >= 1 && type <= 3 ? (Integer) s.meetVipPlans[type - 1][0] : type == 4 ? s.unlockPacks.get(r.num("num")) : null;
            if (price == null) {
                return fail(1, "请选择开通方案");
            }
            State.Order o = s.order(r.user.id, price, type == 4 ? "交友解锁" + r.num("num") + "次" : "交友会员" + new String[]{"月卡", "季卡", "年卡"}[type - 1]);
            s.meetVipOrders.put(o.id, new int[]{type, r.num("num")});
            return ok(o.id);
        });
        auth("wallet/charge-index", r -> ok(obj("balance", money(r.user.cash), "min", "1", "list", arr())));
        // WeChat is never bound here (no nickname), so a withdrawal goes to the Alipay account last used
        auth("wallet/cash-index", r -> ok(obj("balance", money(r.user.cash), "min", 1.0, "max", "5000.00", "fee", 0, "fee_min", 0,
                "fee_max", 0, "is_wx", 1, "is_ali", 1, "nickname", "", "account", r.user.cashAccount, "ali_nickname", r.user.cashName,
                "phone", r.user.phone.isEmpty() ? 0 : 1, "pwd", r.user.payPassword.isEmpty() ? 0 : 1, "tips", "提现申请提交后1-3个工作日到账")));
        auth("wallet/cash-apply", r -> {
            int amount = fen(r.str("amt", r.str("amount")));
            if (r.user.payPassword.isEmpty() || !r.user.payPassword.equals(r.str("key"))) {
                return fail(1, "支付密码错误");
            }
            if (amount <= 0 || amount > r.user.cash) {
                return fail(1, "余额不足");
            }
            r.user.cashAccount = r.str("account", r.user.cashAccount);
            r.user.cashName = r.str("name", r.user.cashName);
            r.user.cash -= amount;
            s.record(r.user.id, -amount, "提现");
            return ok("提现申请已提交");
        });
        auth("wallet/set-payment-key", r -> {
            r.user.payPassword = r.str("key", r.str("password"));
            return ok("");
        });
        auth("address/list", r -> {
            JSONArray list = arr();
            for (State.Address a : newestFirst(s.addresses.values(), a -> a.uid == r.user.id)) {
                list.add(address(a));
            }
            return ok(list);
        });
        auth("address/add", r -> {
            State.Address a = new State.Address();
            a.id = s.nextId();
            a.uid = r.user.id;
            fill(a, r);
            a.isDefault = r.num("is_default") == 1 || newestFirst(s.addresses.values(), x -> x.uid == r.user.id).isEmpty();
            s.addresses.put(a.id, a);
            makeDefault(a);
            return ok(String.valueOf(a.id));
        });
        auth("address/modify", r -> {
            State.Address a = s.addresses.get(r.num("aid", r.num("id")));
            if (a == null || a.uid != r.user.id) {
                return fail(1, "地址不存在");
            }
            fill(a, r);
            a.isDefault = r.num("is_default", a.isDefault ? 1 : 0) == 1;
            makeDefault(a);
            return ok("");
        });
        auth("address/delete", r -> {
            State.Address a = s.addresses.get(r.num("aid", r.num("id")));
            if (a == null || a.uid != r.user.id) {
                return fail(1, "地址不存在");
            }
            s.addresses.remove(a.id);
            return ok("");
        });
        auth("address/set-default", r -> {
            State.Address a = s.addresses.get(r.num("aid", r.num("id")));
            if (a == null || a.uid != r.user.id) {
                return fail(1, "地址不存在");
            }
            a.isDefault = true;
            makeDefault(a);
            return ok("");
        });
        // a red packet's order waits to be paid on the pay page (from the balance with the pay password,
        // payFromBalance); the packet is delivered and opens once its order is paid
        H send = r -> {
            int amount = fen(r.str("sum", r.str("amount")));
            int num = Math.max(1, r.num("num", 1));
            if (amount <= 0) {
                return fail(1, "请输入红包金额");
            }
            State.RedPacket p = new State.RedPacket();
            p.id = s.nextId();
            p.uid = r.user.id;
            p.amount = amount;
            p.num = num;
            p.msg = r.str("msg", r.str("desc", "恭喜发财"));
            p.source = r.num("source");
            p.sourceId = r.num("source_id");
            State.Order o = s.order(r.user.id, amount, "红包");
            p.order = o.id;
            s.redPackets.put(p.id, p);
            return ok(obj("id", p.id, "package_id", p.id, "order_id", p.order));
        };
        auth("package/send", send);
        auth("package/add", send);
        // whether the user can still open it, and what the opening dialog shows (no read task here)
        auth("package/recv", r -> {
            State.RedPacket p = s.redPackets.get(r.num("id", r.num("package_id")));
            State.Order o = p == null ? null : s.orders.get(p.order);
            if (o == null || !o.paid) {
                return fail(1, "红包不存在");
            }
            State.User from = s.users.get(p.uid);
            boolean open = !p.received.containsKey(r.user.id) && p.received.size() < p.num;
            return ok(obj("status", open ? 1 : 0, "msg", p.msg, "js_data", obj("pid", p.sourceId, "uid", p.uid,
                    "username", from == null ? "" : from.username, "avatar", from == null ? "" : from.avatar, "text", p.msg,
                    "need_read", 0, "read_time_max", 0, "amt", money(p.amount), "read_amt", "0.00")));
        });
        H open = r -> {
            State.RedPacket p = s.redPackets.get(r.num("id", r.num("package_id")));
            State.Order o = p == null ? null : s.orders.get(p.order);
            if (o == null || !o.paid) {
                return fail(1, "红包不存在");
            }
            Integer got = p.received.get(r.user.id);
            if (got == null) {
                int left = p.amount;
                for (int v : p.received.values()) {
                    left -= v;
                }
                int leftNum = p.num - p.received.size();
                if (leftNum <= 0 || left <= 0) {
                    return ok(obj("status", 2, "amount", "0.00", "msg", "红包已领完"));
                }
                got = leftNum == 1 ? left : left / leftNum;
                p.received.put(r.user.id, got);
                p.receivedAt.put(r.user.id, State.now());
                r.user.cash += got;
                s.record(r.user.id, got, "领红包");
            }
            return ok(obj("status", 1, "amount", money(got), "msg", "领到" + money(got) + "元", "user", user(s.users.get(p.uid), r.user)));
        };
        auth("package/open", open);
        // a red packet's detail (PacketDetailEntity): its sender, wish, what the viewer got, and a page of
        // who received how much, first received first; the largest share is the luckiest once all are taken
        auth("package/detail-v2", r -> {
            State.RedPacket p = s.redPackets.get(r.num("id", r.num("package_id")));
            if (p == null) {
                return fail(1, "红包不存在");
            }
            int got = 0;
            int best = 0;
            for (Map.Entry<Integer, Integer> e : p.received.entrySet()) {
                got += e.getValue();
                if (p.received.size() == p.num && p.num > 1 && (best == 0 || e.getValue() > p.received.get(best))) {
                    best = e.getKey();
                }
            }
            JSONArray users = arr();
            for (Map.Entry<Integer, Integer> e : page(new ArrayList<>(p.received.entrySet()), r.num("page", 1))) {
                State.User u = s.users.get(e.getKey());
                users.add(obj("user_id", e.getKey(), "nickname", u == null ? "" : u.username, "avatar", u == null ? "" : u.avatar,
                        "time", date(p.receivedAt.getOrDefault(e.getKey(), p.created)), "amt", money(e.getValue()),
                        "read_amt", money(e.getValue()), "lucky", e.getKey() == best ? 1 : 0));
            }
            State.User from = s.users.get(p.uid);
            Integer mine = p.received.get(r.user.id);
            return ok(obj("need_read", false, "avatar", from == null ? "" : from.avatar, "nickname", from == null ? "" : from.username,
                    "msg", p.msg, "amt", mine == null ? "" : money(mine), "lucky", best != 0 && best == r.user.id ? 1 : 0,
                    "summary", "已领取" + p.received.size() + "/" + p.num + "个，共" + money(got) + "/" + money(p.amount) + "元",
                    "bottom", p.received.size() < p.num ? "未领取的红包，将于24小时后退回" : "", "users", users));
        });
        // the user's red packets: type 1 received (with what each gave), 2 sent and paid; totals over all
        auth("package/record", r -> {
            boolean sent = r.num("type", 1) == 2;
            List<State.RedPacket> mine = newestFirst(s.redPackets.values(), p -> sent
                    ? p.uid == r.user.id && s.orders.get(p.order) != null && s.orders.get(p.order).paid : p.received.containsKey(r.user.id));
            int sum = 0;
            for (State.RedPacket p : mine) {
                sum += sent ? p.amount : p.received.get(r.user.id);
            }
            JSONArray list = arr();
            for (State.RedPacket p : page(mine, r.num("page", 1))) {
                State.User from = s.users.get(p.uid);
                list.add(obj("type", p.source, "title", sent || from == null ? p.msg : from.username, "time", date(p.created),
                        "read_amt", money(sent ? p.amount : p.received.get(r.user.id)), "state", sent ? p.received.size() + "/" + p.num : "",
                        "direct", ""));
            }
            return ok(obj("sum", money(sum), "num", String.valueOf(mine.size()), "list", list));
        });
        // the user's pay-to-read threads (module 108: title, fee, views, time; a tap opens the thread), newest first,
        // under the user's name and picture
        auth("user/post-pay-list", r -> {
            State.User u = target(r, "uid") == null ? r.user : target(r, "uid");
            List<State.Thread> mine = newestFirst(s.threads.values(), t -> t.uid == u.id && s.payReadThreads.containsKey(t.tid));
            JSONArray feed = arr();
            for (State.Thread t : page(mine, r.num("page", 1))) {
                feed.add(module(108, t.tid, threadItem(t, r.user).fluentPut("desc", t.views + "阅读")
                        .fluentPut("desc_tag_text", "¥" + money(Math.round(s.payReadThreads.get(t.tid) * 100)))));
            }
            return ok(obj("feed", feed, "cursor", 0, "ext", obj("user_id", u.id, "username", u.username, "icon", u.avatar, "post_num", mine.size())));
        });
    }

    // ------------------------------------------------------------------ settings the server keeps

    static final String[] ALERTS = {"私信", "评论", "点赞", "@我", "系统通知"};

    private int setting(State.User u, String key) {
        return u.settings.getOrDefault(key, 0);
    }

    /** PrivateStatusEntity.Data, from what the user has set */
    private JSONObject privacy(State.User u) {
        return obj("protect", setting(u, "protect") == 1, "admin_need_vip", 0,
                "privacy_status", setting(u, "meet_privacy"), "chat_privacy_status", setting(u, "chat_permission"),
                "join_status_me", 0, "is_enterprise", 0, "user_list_who", setting(u, "privacy_0"),
                "user_list_how_long", setting(u, "privacy_1"), "video_download", setting(u, "privacy_2"),
                "delete_user_custom", 0, "delete_user_agreement", s.closeAccountTerms, "delete_user_agreement_link", "");
    }

    /** SettingEMChatEntity.SettingEMChatData list */
    private JSONArray alerts(State.User u) {
        JSONArray list = arr();
        for (int i = 0; i < ALERTS.length; i++) {
            list.add(obj("item", i + 1, "item_name", ALERTS[i], "ignore_notice", setting(u, "alert_" + (i + 1)) == 1));
        }
        return list;
    }

    private void settings() {
        // privacy-set types: 0 who may see the user list, 1 how long back, 2 video download
        auth("user/privacy-set", r -> {
            r.user.settings.put("privacy_" + r.num("type"), r.num("val"));
            return ok(obj("is_success", true));
        });
        auth("user/privacy-list", r -> ok(privacy(r.user)));
        auth("message/chat-permissions-set", r -> {
            r.user.settings.put("chat_permission", r.num("val"));
            return ok(obj("is_success", true));
        });
        auth("user/meet-privacy-set", r -> {
            r.user.settings.put("meet_privacy", r.num("val"));
            return ok(obj("is_success", true));
        });
        auth("user/protect", r -> {
            r.user.settings.put("protect", r.num("status"));
            return ok(null);
        });
        auth("message/alert-change", r -> {
            r.user.settings.put("alert_" + r.num("item"), r.num("is_ignore"));
            return ok(obj("ret", 0, "data", alerts(r.user)));
        });
        auth("message/alert-list", r -> ok(alerts(r.user)));
    }

    // ------------------------------------------------------------------ expressions (stickers)

    JSONObject expression(State.Expression e) {
        return obj("face_id", e.id, "name", "", "url", e.url, "path", e.url, "width", e.width, "height", e.height);
    }

    private List<State.Expression> expressionsOf(State.User u) {
        List<State.Expression> out = new ArrayList<>();
        synchronized (s.expressions) {
            for (State.Expression e : s.expressions) {
                if (e.uid == u.id) {
                    out.add(e);
                }
            }
        }
        return out;
    }

    private State.Expression keptExpression(State.User u, String url) {
        for (State.Expression e : expressionsOf(u)) {
            if (e.url.equals(url)) {
                return e;
            }
        }
        return null;
    }

    private Object addExpression(StubServer.Req r, String url) {
        if (url.isEmpty()) {
            return fail(1, "图片地址为空");
        }
        State.Expression e = keptExpression(r.user, url);
        if (e == null) {
            e = new State.Expression();
            e.id = s.nextId();
            e.uid = r.user.id;
            e.url = url;
            e.categoryId = r.str("category_id");
            e.width = r.num("width");
            e.height = r.num("height");
            s.expressions.add(e);
        }
        return ok(expression(e));
    }

    /** the anchor's room that is not over yet (the newest), or null */
    private State.Live liveOf(State.User u) {
        State.Live found = null;
        synchronized (s.lives) {
            for (State.Live l : s.lives.values()) {
                if (l.uid == u.id && l.status != 2) {
                    found = l;
                }
            }
        }
        return found;
    }

    /** LiveEntity: the room as LiveBean (type, line, data) and its push address */
    private JSONObject liveEntity(State.Live l, StubServer.Req r) {
        if (l == null) {
            return obj("status", 0, "live", null);
        }
        String host = r.header("Host");
        JSONObject data = obj("id", l.id, "room_id", String.valueOf(l.id),
                "room_url", "ws://" + host.replaceAll(":\\d+$", "") + ":" + liveSocket.port() + "/live/room/" + l.id,
                "title", l.title, "cover", l.cover,
                "introduce", l.introduce, "city", l.city, "start_time", String.valueOf(l.startTime),
                "status", l.status, "status_name", l.status == 0 ? "预约中" : l.status == 1 ? "直播中" : "已结束",
                "play_stream", "rtmp://" + host + "/live/" + l.id, "play_expire", 86400, "product_num", "0", "view_num", "0",
                "like_num", String.valueOf(l.likes), "online_num", String.valueOf(l.sockets.size()), "hot", "0", "allow_reply", 1, "created_at", date(l.created),
                "user", user(s.users.get(l.uid), r.user));
        return obj("status", 0, "live", obj("type", 0, "line", 0, "data", data),
                "push_stream", "rtmp://" + host + "/live/" + l.id + "?push", "push_stream_expire",
                String.valueOf(State.now() / 1000 + 86400));
    }

    /** LiveBulletEntity: a chat line with its sender */
    private JSONObject bullet(State.Live l, State.Bullet b, StubServer.Req r) {
        // the sender with the tag row the room reads
        JSONObject by = user(s.users.get(b.uid), r.user);
        by.put("tags", tagRow(s.users.get(b.uid)));
        return obj("id", b.id, "content", b.content, "room_id", String.valueOf(l.id), "play_time", b.playTime,
                "user", by);
    }

    private void live() {
        auth("live/live/view", r -> ok(liveEntity(liveOf(r.user), r)));
        auth("live/live/create", r -> {
            State.Live l = new State.Live();
            l.id = s.nextId();
            l.uid = r.user.id;
            l.title = r.str("title");
            l.cover = r.str("cover", "");
            l.introduce = r.str("introduce", "");
            l.city = r.str("city", "");
            l.address = r.str("address", "");
            l.startTime = State.now() / 1000;
            if (r.num("type", 0) == 1) {
                try {
                    l.startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(r.str("start_time")).getTime() / 1000;
                } catch (Exception e) {
                    return fail(1, "预约时间不对");
                }
            } else {
                l.status = 1;
            }
            State.Live old = liveOf(r.user);
            if (old != null) {
                old.status = 2;
            }
            s.lives.put(l.id, l);
            return ok(liveEntity(l, r));
        });
        auth("live/live/update", r -> {
            State.Live l = liveOf(r.user);
            if (l == null) {
                return fail(1, "直播不存在");
            }
            l.title = r.str("title", l.title);
            l.cover = r.str("cover", l.cover);
            l.introduce = r.str("introduce", l.introduce);
            return ok(liveEntity(l, r));
        });
        auth("live/live/push-stream", r -> ok(liveEntity(liveOf(r.user), r)));
        // the live list page (store-view/live/list; with user_id, that anchor's rooms): the rooms not over, newest
        // first, each a link that opens it in the app, and the link that starts one's own live
        on("store-view/live/list", r -> {
            StringBuilder b = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>直播</title></head><body>")
                    .append("<a id=\"start\" href=\"ixtavik://create_live\">我要开播</a><ul id=\"rooms\">");
            for (State.Live l : newestFirst(s.lives.values(), l -> l.status != 2 && (r.num("user_id") == 0 || l.uid == r.num("user_id")))) {
                State.User a = s.users.get(l.uid);
                b.append("<li><a href=\"ixtavik://live?id=").append(l.id).append("\">").append(esc(l.title)).append("</a> ")
                        .append(esc(a == null ? "" : a.username)).append(l.status == 0 ? " 预约中" : " 直播中").append("</li>");
            }
            return new StubServer.Page(b.append("</ul></body></html>").toString());
        });
        // a watcher enters (or reloads) a room: room_id as the live answers carry it
        on("live/room/enter", r -> ok(liveEntity(s.lives.get(r.num("room_id")), r)));
        // a chat line: kept with the room and sent to the room's sockets as a LiveBulletEntity (type -1)
        auth("live/room/bullet", r -> {
            State.Live l = s.lives.get(r.num("room_id"));
            if (l == null || l.status == 2) {
                return fail(1, "直播不存在");
            }
            State.Bullet b = new State.Bullet();
            b.id = s.nextId();
            b.uid = r.user.id;
            b.content = r.str("content");
            b.playTime = r.num("play_time");
            l.bullets.add(b);
            liveSocket.send(l, obj("ext", obj("type", "-1", "data", bullet(l, b, r))).toJSONString(), null);
            return ok("");
        });
        // likes given in a room (num at a time) count on it
        on("live/room/like", r -> {
            State.Live l = s.lives.get(r.num("room_id"));
            if (l == null) {
                return fail(1, "直播不存在");
            }
            l.likes += Math.max(r.num("num"), 0);
            return ok(liveEntity(l, r));
        });
        // the device leaving a room: no devices are kept
        on("live/room/exit", r -> ok(""));
        // a room's goods: nothing is sold here (publish/goods-list is empty), so none is on show
        auth("live/product/index", r -> ok(arr()));
        auth("live/product/create", r -> fail(1, "没有可上架的商品"));
        auth("live/product/delete", r -> ok(""));
        // the room's chat lines from play_time on
        on("live/room/view-bullet", r -> {
            State.Live l = s.lives.get(r.num("live_id"));
            JSONArray list = arr();
            for (State.Bullet b : l == null ? new ArrayList<State.Bullet>() : new ArrayList<>(l.bullets)) {
                if (b.playTime >= r.num("play_time")) {
                    list.add(bullet(l, b, r));
                }
            }
            return ok(obj("list", list));
        });
        auth("live/live/delete", r -> {
            State.Live l = liveOf(r.user);
            if (l != null) {
                l.status = 2;
            }
            int lives = 0;
            synchronized (s.lives) {
                for (State.Live o : s.lives.values()) {
                    lives += o.uid == r.user.id ? 1 : 0;
                }
            }
            JSONObject e = liveEntity(l, r);
            e.put("live_num", String.valueOf(lives));
            e.put("gift_num", "0");
            return ok(e);
        });
    }

    private void expressions() {
        auth("expression/add", r -> addExpression(r, !r.str("url").isEmpty() ? r.str("url")
                : r.str("key").isEmpty() ? "" : "http://" + r.header("Host") + "/files/" + r.str("key")));
        auth("expression/collect", r -> addExpression(r, r.str("url")));
        auth("expression/collect-state", r -> ok(obj("status", keptExpression(r.user, r.str("url")) == null ? 0 : 1)));
        auth("expression/list", r -> {
            JSONArray out = arr();
            String cat = r.str("category_id");
            List<State.Expression> mine = expressionsOf(r.user);
            mine.removeIf(e -> !cat.isEmpty() && !cat.equals("0") && !cat.equals(e.categoryId));
            int size = r.num("page_size", PAGE);
            int from = (Math.max(r.num("page", 1), 1) - 1) * size;
            for (int i = from; i < Math.min(mine.size(), from + size); i++) {
                out.add(expression(mine.get(i)));
            }
            return ok(out);
        });
        auth("expression/sort", r -> {
            List<State.Expression> mine = expressionsOf(r.user);
            s.expressions.removeAll(mine);
            for (String id : r.str("ids").split(",")) {
                for (State.Expression e : new ArrayList<>(mine)) {
                    if (String.valueOf(e.id).equals(id.trim())) {
                        s.expressions.add(e);
                        mine.remove(e);
                    }
                }
            }
            s.expressions.addAll(mine);
            return ok(null);
        });
        auth("expression/delete", r -> {
            Set<String> ids = new LinkedHashSet<>();
            for (String id : r.str("ids").split(",")) {
                ids.add(id.trim());
            }
            s.expressions.removeIf(e -> e.uid == r.user.id && ids.contains(String.valueOf(e.id)));
            return ok(null);
        });
    }

    // ------------------------------------------------------------------ services it can't be

    private Object upload(StubServer.Req r) {
        String id = String.valueOf(s.nextId());
        s.files.put(id, r.file);
        String url = "http://" + r.header("Host") + "/files/" + id;
        return ok(obj("url", url, "path", url, "key", id));
    }

    /**
     * the cloud storage's form upload (POST / with key, token, file): the file is kept under the key
     * asked (or a new one) and served at files/KEY; the answer is bare JSON, with the image's size and the
     * address its key is served under (host: the thread editor's text shows an uploaded picture at host + name)
     */
    private Object formUpload(StubServer.Req r) {
        if (r.file == null) {
            return fallback(r.path);
        }
        String key = r.str("key");
        if (key.isEmpty()) {
            key = String.valueOf(s.nextId());
        }
        s.files.put(key, r.file);
        int[] size = imageSize(r.file);
        int[] video = size[0] == 0 ? mp4Size(r.file, 0, r.file.length) : null;
        if (video != null) {
            size = video;
        }
        return obj("key", key, "hash", Integer.toHexString(java.util.Arrays.hashCode(r.file)), "name", key, "w", size[0], "h", size[1],
                "host", "http://" + r.header("Host") + "/files/");
    }

    /** where the stand-in serves an uploaded file's key (files/KEY); a full address stays as it is */
    static String fileUrl(StubServer.Req r, String key) {
        return key.isEmpty() || key.contains("://") ? key : "http://" + r.header("Host") + "/files/" + key;
    }

    /** the site's address as its shared links begin (no slash at the end: the program adds the path's) */
    static String shareHost(StubServer.Req r) {
        return "http://" + r.header("Host");
    }

    /** a thread's and a Pai post's pages on the site, their share addresses */
    static String threadPage(StubServer.Req r, int tid) {
        return shareHost(r) + "/wap/view-thread?tid=" + tid;
    }

    static String sidePage(StubServer.Req r, int id) {
        return shareHost(r) + "/wap/side?sid=" + id;
    }

    /** a PNG of the QR code that holds text (black on white, a quiet zone around it) */
    static byte[] qrCode(String text) {
        try {
            com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter()
                    .encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 300, 300);
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(m.getWidth(), m.getHeight(),
                    java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < m.getHeight(); y++) {
                for (int x = 0; x < m.getWidth(); x++) {
                    image.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, "png", png);
            return png.toByteArray();
        } catch (com.google.zxing.WriterException | java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** a PNG standing for an emoji: a solid circle, its colour from the emoji's mark */
    static byte[] smile(String mark) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(48, 48, java.awt.image.BufferedImage.TYPE_INT_ARGB);
        java.awt.Graphics2D paint = image.createGraphics();
        paint.setColor(new java.awt.Color(java.awt.Color.HSBtoRGB((mark.hashCode() & 0xFF) / 256f, 0.7f, 0.95f)));
        paint.fillOval(0, 0, 48, 48);
        return png(image);
    }

    /** a video's placeholder poster: a PNG of one dark grey rectangle, 160 wide, in the video's shape (16:9 when unknown) */
    static byte[] posterPng(int[] size) {
        int h = size == null || size[0] <= 0 ? 90 : Math.max(1, Math.min(320, 160 * size[1] / size[0]));
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(160, h, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D paint = image.createGraphics();
        paint.setColor(new java.awt.Color(0x555555));
        paint.fillRect(0, 0, 160, h);
        return png(image);
    }

    /** a gift's picture: the one kept, else a square the stand-in draws in the gift's own colour, served as files/gift-ID.png */
    private String giftCover(StubServer.Req r, State.Gift g) {
        if (!g.cover.isEmpty()) {
            return g.cover;
        }
        s.files.computeIfAbsent("gift-" + g.id + ".png", k -> {
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(88, 88, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D paint = image.createGraphics();
            paint.setColor(new java.awt.Color(java.awt.Color.HSBtoRGB(g.id * 0.37f, 0.7f, 0.95f)));
            paint.fillRect(0, 0, 88, 88);
            return png(image);
        });
        return "http://" + r.header("Host") + "/files/gift-" + g.id + ".png";
    }

    /** an image as PNG bytes */
    static byte[] png(java.awt.image.BufferedImage image) {
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", png);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return png.toByteArray();
    }

        /** an image's width and height; 0 and 0 when the file is no image */
    static int[] imageSize(byte[] file) {
        try {
            java.awt.image.BufferedImage image = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(file));
            if (image != null) {
                return new int[]{image.getWidth(), image.getHeight()};
            }
        } catch (java.io.IOException e) {
            // not an image: no size
        }
        return new int[]{0, 0};
    }

    /**
     * an MP4 video's size: the first track header (moov/trak/tkhd) that has one; its last two fields are
     * the width and height (16.16 fixed point); null when the file holds none
     */
    static int[] mp4Size(byte[] b, int from, int to) {
        for (int at = from; at + 8 <= to; ) {
            long size = java.nio.ByteBuffer.wrap(b, at, 8).getInt() & 0xFFFFFFFFL;
            String type = new String(b, at + 4, 4, StandardCharsets.ISO_8859_1);
            if (size == 1 && at + 16 <= to) {
                size = java.nio.ByteBuffer.wrap(b, at + 8, 8).getLong();
            }
            int end = size == 0 ? to : (int) Math.min(to, at + size);
            if (size != 0 && size < 8) {
                return null;
            }
            if (type.equals("moov") || type.equals("trak")) {
                int[] inside = mp4Size(b, at + 8, end);
                if (inside != null) {
                    return inside;
                }
            } else if (type.equals("tkhd") && end - at >= 92) {
                int w = java.nio.ByteBuffer.wrap(b, end - 8, 8).getInt() >>> 16;
                int h = java.nio.ByteBuffer.wrap(b, end - 4, 4).getInt() >>> 16;
                if (w > 0 && h > 0) {
                    return new int[]{w, h};
                }
            }
            at = end;
        }
        return null;
    }

    /** the search page the app opens at init/index search_url with ?keyword=&type=&category_id= (a board's search: type=thread, its fid; 0 every board) */
    private Object searchPage(StubServer.Req r) {
        String kw = r.str("keyword");
        boolean threadsOnly = "thread".equals(r.str("type"));
        int fid = r.num("category_id");
        count(kw);
        StringBuilder b = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>搜索</title></head><body><ul id=\"results\">");
        if (!kw.isEmpty()) {
            for (State.Thread t : newestFirst(s.threads.values(), t -> (fid == 0 || t.fid == fid) && (has(t.title, kw) || has(t.content, kw)))) {
                b.append("<li><a href=\"ixtavik://thread?tid=").append(t.tid).append("\">").append(esc(t.title)).append("</a></li>");
            }
            for (State.Side p : newestFirst(s.sides.values(), p -> !threadsOnly && has(p.content, kw))) {
                b.append("<li><a href=\"ixtavik://side?sid=").append(p.id).append("\">").append(esc(p.content)).append("</a></li>");
            }
            for (State.User u : s.users.values()) {
                if (!threadsOnly && has(u.username, kw)) {
                    b.append("<li><a href=\"ixtavik://user?uid=").append(u.id).append("\">").append(esc(u.username)).append("</a></li>");
                }
            }
        }
        return new StubServer.Page(b.append("</ul></body></html>").toString());
    }

    /** a manage page of the site (its title, then the item it manages), for its admin alone */
    private StubServer.Page managePage(StubServer.Req r, String title, String item) {
        State.User viewer = pageUser(r);
        return new StubServer.Page("<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3><p>"
                + (viewer == null || viewer.id != s.admin ? "没有管理权限" : item == null ? "内容不存在" : esc(item)) + "</p></body></html>");
    }

    /** the user whose wap_token cookie the app's web view sends with a page (or the token header) */
    private State.User pageUser(StubServer.Req r) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("wap_token=([^;]+)").matcher(String.valueOf(r.header("Cookie")));
        return m.find() ? s.userByToken(m.group(1)) : r.user;
    }

    /**
     * The shared thread page's bar and script, calling the app's bridge (QFH5): the viewer (or a
     * login link), the author's home, share info and dialog, close, and a reply written in the
     * app's reply box that the page posts to reply/reply through the app's request; the board's
     * other threads as app links (the app's scheme); a tap on a picture (of the text, then the
     * attachments) opens the pictures large in the app's viewer, each as the cloud storage's scaled
     * version (served here as it is) with its full-size one.
     */
    private String threadPageScript(State.Thread t, State.User viewer) {
        State.User a = author(t.uid, t.showRange == 3, viewer);
        JSONArray pictures = arr();
        List<String> shown = textPictures(t);
        shown.addAll(attachmentsShown(t));
        for (String img : shown) {
            pictures.add(obj("src", img + "?imageView2/2/w/720", "big_src", img));
        }
        StringBuilder more = new StringBuilder("<ul id=\"more\">");
        for (State.Thread o : newestFirst(s.threads.values(), o -> o.fid == t.fid && o.tid != t.tid)) {
            more.append("<li><a href=\"ixtavik://thread?tid=").append(o.tid).append("\">").append(esc(o.title)).append("</a></li>");
        }
        return "<div id=\"bar\">" + (viewer == null ? "<a id=\"login\" href=\"javascript:QFH5.jumpLogin('qfLogin')\">登录</a>"
                : "<span id=\"me\">" + esc(viewer.username) + "</span>")
                + " <a id=\"author\" href=\"javascript:QFH5.jumpUser(" + (a == null ? 0 : t.uid) + ")\">" + esc(name(a)) + "</a>"
                + " <a id=\"reply\" href=\"javascript:qfReplyBox()\">回复</a>"
                + " <a id=\"share\" href=\"javascript:QFH5.openShareDialog()\">分享</a>"
                + " <a id=\"close\" href=\"javascript:QFH5.close()\">关闭</a></div>"
                + more.append("</ul>")
                + "<script>var tid = " + t.tid + ", fid = " + t.fid + ", pictures = " + js(pictures.toJSONString()) + ";\n"
                + "document.querySelectorAll('#content img:not(.expression), body > img').forEach(function (img, i) {\n"
                + "  img.onclick = function () { QFH5.viewOriginImages(i, pictures); };\n});\n"
                + "function QFH5ready() {\n"
                + "  QFH5.setShareInfo(" + js(t.title) + ", '', " + js(excerpt(t)) + ", location.href, '');\n"
                + "  QFH5.getUserInfo('qfUser');\n}\n"
                + "function qfUser(code, user) { if (code == 1) document.getElementById('me').textContent = user.username; }\n"
                + "function qfReplyBox() {\n"
                + "  QFH5.replyComponent(JSON.stringify({login: 1, forbid_type: 1, page_title_pre: '回复', contentPlaceholder: '说点什么吧'}), 'qfReply');\n}\n"
                + "function qfReply(code, data) {\n"
                + "  QFH5.request(JSON.stringify({url: location.origin + '/reply/reply', method: 'POST',"
                + " data: {tid: tid, fid: fid, content: data.content}, success: 'qfReplied'}));\n}\n"
                + "function qfReplied(res) { location.reload(); }\n"
                + "function qfLogin(code, data) { location.reload(); }\n"
                + "</script>";
    }

    /** a thread's words to share: the editor's tags left out, its lines joined, its first 40 characters */
    static String excerpt(State.Thread t) {
        String text = t.content == null ? "" : !t.html ? t.content
                : unesc(t.content.replaceAll("(?i)<br\\s*/?>|</(p|div|li|h[1-6])>", "\n").replaceAll("<[^>]*>", "").replace("&nbsp;", " "));
        text = text.replaceAll("\\s+", " ").trim();
        return text.substring(0, Math.min(40, text.length()));
    }

    /** a JavaScript string literal */
    static String js(String x) {
        return JSON.toJSONString(x == null ? "" : x).replace("<", "\\u003c");
    }

    /** a page titled title listing the balance records that pass keep, newest first, of the page's user */
    private StubServer.Page walletPage(StubServer.Req r, String title, Predicate<State.Record> keep) {
        State.User u = pageUser(r);
        StringBuilder b = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><ul>");
        for (State.Record x : newestFirst(s.records, x -> u != null && x.uid == u.id && keep.test(x))) {
            b.append("<li>").append(esc(x.title)).append(" ").append(money(x.amount)).append("元</li>");
        }
        return new StubServer.Page(b.append("</ul></body></html>").toString());
    }

    /** a plain page: its title, then its paragraphs */
    static StubServer.Page plainPage(List<String> t) {
        StringBuilder b = new StringBuilder("<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>")
                .append(esc(t.get(0)))
                .append("</title></head><body><h3>").append(esc(t.get(0))).append("</h3>");
        for (String p : t.subList(1, t.size())) {
            b.append("<p>").append(esc(p)).append("</p>");
        }
        return new StubServer.Page(b.append("</body></html>").toString());
    }

    private void standIns() {
        on("wap/search", this::searchPage);
        // the wallet notices (init/index wallet_notice_url): the balance records, newest first, of the
        // user whose wap_token cookie the app's web view sends
        on("wap/wallet-notice", r -> walletPage(r, "钱包通知", x -> true));
        // the consumption records (wallet/account's record): what the balance paid, newest first
        on("wap/wallet-record", r -> walletPage(r, "消费记录", x -> x.amount < 0));
        // the site's terms pages (State.terms; the agreement at config.json's service_provision_content, the privacy
        // policy at R.string.privacy_policy): the title, then its paragraphs
        for (String path : s.terms.keySet()) {
            on(path, r -> plainPage(s.terms.get(r.path)));
        }
        // a Pai post's and a special topic's pages (their share addresses): the post's author and words, the topic's
        // name, description and threads
        on("wap/side", r -> {
            State.Side p = s.sides.get(r.num("sid"));
            return plainPage(p == null ? List.of("动态不存在") : Arrays.asList(name(s.users.get(p.uid)) + "的动态", p.content));
        });
        // a person's page (their share address): their name and signature
        on("wap/user", r -> {
            State.User u = s.users.get(r.num("uid"));
            return plainPage(u == null ? List.of("用户不存在") : Arrays.asList(u.username + "的主页", u.sign));
        });
        on("wap/subject", r -> {
            State.Subject t = s.subjects.get(r.num("sid"));
            if (t == null) {
                return plainPage(List.of("专题不存在"));
            }
            List<String> lines = new ArrayList<>(Arrays.asList(t.name, t.desc));
            for (int tid : t.threads) {
                if (s.threads.containsKey(tid)) {
                    lines.add(s.threads.get(tid).title);
                }
            }
            return plainPage(lines);
        });
        on("wap/view-thread", r -> {
            State.Thread t = s.threads.get(r.num("tid"));
            return new StubServer.Page(t == null ? "<html><body>帖子不存在</body></html>"
                    : threadHtml(t, new ArrayList<>(t.replies), pageUser(r)).replace("</body>", threadPageScript(t, pageUser(r)) + "</body>"));
        });
        // the site's manage pages the share sheets' 管理操作 opens (a thread's with its tid and author, a Pai post's, a
        // person's): for the site's admin, naming what they manage
        on("admin/thread", r -> managePage(r, "帖子管理", s.threads.containsKey(r.num("tid")) ? s.threads.get(r.num("tid")).title : null));
        on("admin/side", r -> managePage(r, "动态管理", s.sides.containsKey(r.num("id")) ? s.sides.get(r.num("id")).content : null));
        on("audit-view/userManager/", r -> {
            String uid = r.path.substring("audit-view/userManager/".length());
            State.User u = uid.matches("\\d+") ? s.users.get(Integer.parseInt(uid)) : null;
            return managePage(r, "用户管理", u == null ? null : u.username);
        });
        H none = r -> ok(arr());
        on("init/start_ad", none);
        on("home/box-ad", r -> ok(feed(arr(), 1, null)));
        on("reward/reward-video-ad", r -> ok(new JSONObject()));
        // the reading and reply red-packet tasks: there are no red packets here, so no task is open
        H noTask = r -> ok(obj("name", "", "link", "", "is_open", 0, "is_finish", 0, "now_finish", 0, "ping_open", 0,
                "progress", 0, "conditions", 0));
        on("encourage/task-view-info", r -> ok(obj("task_info", ((JSONObject) noTask.handle(r)).get("data"),
                "setting", obj("circle_number", 0, "circle_second", 0))));
        // red packets for shares (while the site's pay is on): up to 100 a packet, 0.01 to 200 yuan each
        on("package/config", r -> ok(obj("share_num", 100, "share_max", 200, "share_min", 0.01, "share_status", s.openPay,
                "bottom_text", "未领取的红包，将于24小时后退回", "description_text", "")));
        on("encourage/task-reply-info", noTask);
        on("encourage/reply-thread-task", noTask);
        on("encourage/task-view-complete", noTask);
        on("init/index", r -> {
            State.Forum first = null;
            synchronized (s.forums) {
                for (State.Forum f : s.forums.values()) {
                    if (first == null && f.parent != 0) {
                        first = f;
                    }
                }
            }
            String host = "http://" + r.header("Host") + "/";
            // the domains whose pages get the tokens (this server's)
            JSONArray silence = arr();
            silence.add(r.header("Host").split(":")[0]);
            return ok(obj("search_url", host + "wap/search", "wallet_notice_url", host + "wap/wallet-notice", "search_mode", s.searchMode, "share_host", shareHost(r),
                    "default_fid", first == null ? 0 : first.fid, "default_fname", first == null ? "" : first.name,
                    "open_site", 1, "open_phone_reg", 1, "open_pay", s.openPay, "package_share_status", s.openPay, "open_reward", 0, "open_buy_gold", 0,
                    "publish_mode", s.publishMode, "open_jiaoyou_advanced", s.openJiaoyouAdvanced, "bbs_upload_num", 9, "title_must", 1, "chat_group_create", 1, "in_review", 0,
                    "gold_name", "金币", "admin_uid", 0, "default_feedback_direct", s.feedbackFid == 0 ? "" : "ixtavik://forumplate?fid=" + s.feedbackFid,
                    "jiaoyou_matchmaker_type", s.matchmakerType, "matchmaker_wechat_account", s.matchmakerWechat, "matchmaker_wechat_qrcorde", s.matchmakerQrcode,
                    "open_national", s.openNational, "open_share_poster", s.openSharePoster, "is_open_rename", s.openRename, "rename_card_url", host + "wap/rename",
                    "default_national_country", s.countries.get(0)[1],
                    "default_national_prefix", s.countries.get(0)[2],
                    "white_domain", obj("silence", silence, "confirm", arr())));
        });
        on("init/start", r -> ok(obj("ad", arr(), "server_time", State.now() / 1000)));
        on("init/share-words", none);
        on("site/update-remote", r -> fail(10001, "已是最新版本"));
        // the settings screen's update check: notes and address only when a newer release is kept
        on("site/check-version", r -> {
            boolean newer = newerVersion(s.latestVersion, r.str("version_name"));
            return ok(obj("version_name", newer ? s.latestVersion : r.str("version_name"), "version_code", "",
                    "content", newer ? s.latestNotes : "", "force_upgrade_reminder", "", "reminder_frequency", 0,
                    "url", newer ? s.latestUrl : ""));
        });
        on("tool/upload-token", r -> ok(obj("token", "", "upload_url", "http://" + r.header("Host") + "/upload", "multi", r.num("multi"))));
        on("upload", this::upload);
        on("", this::formUpload);
        // a signed address for each uploaded key, in the order asked (type, upload_type: the space)
        on("tool/download-token", r -> {
            JSONArray urls = arr();
            Object keys = r.json == null ? null : r.json.get("keys");
            for (Object k : keys instanceof JSONArray ? (JSONArray) keys : JSON.parseArray(JSON.toJSONString(r.str("keys").split(",")))) {
                if (String.valueOf(k).isEmpty()) {
                    continue;
                }
                String key = String.valueOf(k);
                urls.add(key.startsWith("http") ? key : "http://" + r.header("Host") + "/files/" + key);
            }
            return ok(obj("urls", urls));
        });
        on("home/global-ad", r -> ok(feed(arr(), 1, null)));
        on("live/info", r -> fail(1, "直播不可用"));
    }

    // ------------------------------------------------------------------ Pai and video extras

    /** the Pai post or thread that holds a reply, removing it when drop is set */
    private Object replyOwner(State.Reply rp, boolean drop) {
        for (State.Side p : newestFirst(s.sides.values(), x -> x.replies.contains(rp))) {
            if (drop) {
                synchronized (p.replies) {
                    p.replies.remove(rp);
                }
            }
            return p;
        }
        return null;
    }

    private void paiMore() {
        auth("side/delete-reply", r -> {
            State.Reply rp = findReply(r.num("reply_id"));
            Object owner = rp == null ? null : replyOwner(rp, false);
            if (!(owner instanceof State.Side) || (rp.uid != r.user.id && ((State.Side) owner).uid != r.user.id)) {
                return fail(1, "无权删除");
            }
            replyOwner(rp, true);
            return ok(null);
        });
        // replies that answer one reply, after the cursor (a reply id)
        on("side/more-inner-replies", r -> {
            State.Side p = s.sides.get(r.num("side_id"));
            if (p == null) {
                return fail(1, "动态不存在");
            }
            JSONArray list = arr();
            int cursor = r.num("cursor");
            synchronized (p.replies) {
                for (State.Reply rp : p.replies) {
                    if (rp.quote == r.num("reply_id") && rp.pid > cursor && list.size() < PAGE) {
                        list.add(replyJson(rp, r.user));
                    }
                }
            }
            return ok(obj("list", list, "cursor", list.isEmpty() ? "" : ((JSONObject) list.get(list.size() - 1)).getString("id")));
        });
        // the gifts sent to a post (the gift dialog's type and target), and who sent the most
        on("side/gift-list", r -> ok(giftRank(r, g -> g.type == r.num("type") && g.targetId == r.num("target_id"))));
        on("side/small-video-counts", r -> ok(null));
        // videos are kept: videos() and siteContentMore(), registered after this group, answer these paths
        on("video/list", r -> ok(feed(arr(), 1, obj("tags", arr()))));
        H noVideo = r -> fail(1, "视频不存在");
        on("video/view", noVideo);
        auth("video/reply", noVideo);
        auth("video/ping", r -> {
            State.Reply rp = findReply(r.num("target_id"));
            if (rp == null) {
                return fail(1, "视频不存在");
            }
            if (!rp.likes.add(r.user.id)) {
                rp.likes.remove(r.user.id);
            }
            return ok(obj("like_num", String.valueOf(rp.likes.size())));
        });
        // the tribe page of a Pai post is that post with its replies
        on("tribe/view", routes.get("side/view"));
        // tribes and their activities: see tribes()
        // the first tribe that has the signed-in user among its members, else 0 (no tribe)
        on("tribe/my-tribe-status", r -> {
            return ok(obj("tribe_id", tribeOf(r.user), "alert_obj", obj("message", "", "buttons", arr())));
        });
    }

    // ------------------------------------------------------------------ site, share and publish

    JSONObject share(String title, String content, String img, String url, String direct) {
        return obj("title", title, "content", content, "url", url, "image", img, "direct", direct);
    }

    private void siteAndPublish() {
        // target_type 2 a Pai post, otherwise a thread; collect: whether the viewer collected it; red_package: its paid share red packet
        on("site/share-info", r -> {
            int id = r.num("target_id");
            if (r.num("target_type") == 2) {
                State.Side p = s.sides.get(id);
                State.User author = p == null ? null : s.users.get(p.uid);
                // download: the author's 视频下载 privacy choice (1 allowed)
                return p == null ? fail(1, "动态不存在") : ok(obj("collect", r.user != null && p.collectors.contains(r.user.id) ? 1 : 0, "download", author == null ? 0 : setting(author, "privacy_2"), "red_package", redPackage(sharePacket(2, p.id)),
                        "share", share(p.content, p.content, p.images.isEmpty() ? "" : p.images.get(0), sidePage(r, p.id), "http://side?sid=" + p.id)));
            }
            State.Thread t = s.threads.get(id);
            return t == null ? fail(1, "帖子不存在") : ok(obj("collect", r.user != null && t.collectors.contains(r.user.id) ? 1 : 0, "download", 0, "red_package", redPackage(sharePacket(1, t.tid)),
                    "share", share(t.title, t.content, t.images.isEmpty() ? "" : t.images.get(0), threadPage(r, t.tid), "http://thread?tid=" + t.tid)));
        });
        // a share word names the thread it shares by its page (view-thread?tid=N): the thread is answered; no share red packets are kept
        on("site/check-share-word", r -> {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("view-thread\\?tid=(\\d+)").matcher(r.str("word"));
            State.Thread t = m.find() ? s.threads.get(Integer.parseInt(m.group(1))) : null;
            return ok(t == null ? null : obj("id", t.tid, "word", r.str("word"), "title", t.title, "direct", "http://thread?tid=" + t.tid));
        });
        on("site/share-sum", r -> ok(null));
        on("site/welcome", r -> ok(null));
        on("site/discover", r -> ok(feed(arr(), 1, null)));
        on("log/discover", r -> ok(null));
        on("log/card-item", r -> ok(null));
        on("encourage/view-counts", r -> ok(""));
        // the publish page of a thread to edit (target_type 0, a thread as the editors publish it; target_id its tid):
        // its title, its text as the editor's first block (type 7, HTML) and its vote (type 3)
        auth("publish/info", r -> {
            State.Thread t = s.threads.get(r.num("target_id"));
            State.Forum f = t == null ? null : s.forums.get(t.fid);
            JSONArray items = arr(), attaches = arr();
            if (t != null) {
                // its text with the pictures its page shows under it, as the editor page inserts them (RE.insertAllImages)
                StringBuilder text = new StringBuilder(t.html ? t.content : esc(t.content).replaceAll("\r?\n", "<br>"));
                attachmentsShown(t).forEach(u -> text.append("<p><img class=\"image\" src=\"").append(esc(u))
                        .append("\" data-name=\"").append(esc(u)).append("\"></p>"));
                items.add(obj("type", 7, "content", text.toString()));
                // its attachments, which the edit sends back as far as they are kept
                t.images.forEach(u -> attaches.add(obj("url", u, "type", 1)));
            }
            if (t != null && t.vote != null) {
                JSONArray options = arr();
                t.vote.options.forEach(o -> options.add(obj("content", o)));
                items.add(obj("type", 3, "title", t.vote.title, "max", t.vote.max, "end_at", t.vote.endAt, "options", options));
            }
            return ok(obj("target_type", r.num("target_type"), "target_id", r.num("target_id"), "target_fid", f == null ? 0 : f.fid,
                    "forum_name", f == null ? "" : f.name, "title", t == null ? "" : t.title, "items_data", items, "attaches", attaches));
        });
        // the page as it will show: its title and text parts as HTML
        on("publish/preview", r -> {
            StringBuilder html = new StringBuilder("<h3>").append(r.str("title")).append("</h3>");
            JSONArray items = r.json == null ? null : r.json.getJSONArray("items_data");
            for (int i = 0; items != null && i < items.size(); i++) {
                String c = items.getJSONObject(i).getString("content");
                if (items.getJSONObject(i).getIntValue("type") == 3) {
                    html.append(voteHtml(vote(items.getJSONObject(i))));
                } else if (c != null) {
                    html.append("<p>").append(formatted(c)).append("</p>");
                }
            }
            return ok(obj("html", html.toString(), "pay_type", 0));
        });
        // nothing is sold or paid when publishing
        on("publish/goods-list", r -> ok(arr()));
        auth("publish/refund", r -> fail(1, "未支付"));
    }

    // ------------------------------------------------------------------ tools and stand-ins

    private void toolsAndOthers() {
        on("init/about", r -> ok(obj("bottom_text", "")));
        // the avatars users (of the gender asked, if any) have set, to choose from when registering
        on("init/avatar", r -> {
            Set<String> avatars = new LinkedHashSet<>();
            for (State.User u : s.users.values()) {
                if (!u.avatar.isEmpty() && (r.num("gender") == 0 || u.gender == r.num("gender"))) {
                    avatars.add(u.avatar);
                }
            }
            return ok(obj("avatars", new JSONArray(new ArrayList<>(avatars)), "register_text", ""));
        });
        on("init/off-line", r -> ok(obj("domains", arr())));
        on("init/off-line-pack", r -> ok(obj("list", arr())));
        on("home/up-token", r -> ok(null));
        on("fenlei/user-infoes", r -> ok(feed(arr(), 1, null)));
        on("service/recommend-list", r -> ok(arr()));
        auth("wallet/clear-wallet-notice", r -> ok(null));
        auth("wallet/gold-index", r -> ok(obj("gold_name", "金币", "price", "0.10", "gold", String.valueOf(r.user.gold))));
        // a gold reward (rewardtype 1) moves the giver's gold to the receiver and is kept; a cash one stays unpaid
        auth("reward/reward", r -> {
            State.User to = s.users.get(r.num("touid"));
            int gold = r.num("gold");
            if (to == null) {
                return fail(1, "用户不存在");
            }
            if (r.num("rewardtype") == 2 && s.rewardCash != null && to.id != r.user.id) {
                // a cash reward is an order of the amount (yuan) to pay on the pay page, its id the answer's cash
                State.Order o = s.order(r.user.id, Math.round(Float.parseFloat(r.str("gold")) * 100), "打赏");
                s.cashRewards.put(o.id, to.id);
                return ok(obj("gold", 0, "cash", String.valueOf(o.id)));
            }
            if (r.num("rewardtype") != 1) {
                return fail(1, "支付未完成");
            }
            if (gold <= 0 || to.id == r.user.id) {
                return fail(1, "打赏失败");
            }
            synchronized (s.rewards) {
                if (r.user.gold < gold) {
                    return fail(1, "金币不足");
                }
                r.user.gold -= gold;
                to.gold += gold;
                s.gold(r.user.id, -gold, "打赏");
                s.gold(to.id, gold, "收到打赏");
                State.Reward w = new State.Reward();
                w.id = s.nextId();
                w.from = r.user.id;
                w.to = to.id;
                w.gold = gold;
                w.targetType = r.num("targettype");
                w.targetId = r.num("targetid");
                w.desc = r.str("desc");
                s.rewards.add(w);
            }
            return ok(obj("gold", gold, "cash", ""));
        });
        auth("reward/my-list", this::rewardsReceived);
        // who rewarded a post, thread or page (type, id), the most gold first
        on("reward/reward-list", r -> {
            Map<Integer, Integer> given = new LinkedHashMap<>();
            synchronized (s.rewards) {
                for (State.Reward w : s.rewards) {
                    if (w.targetType == r.num("type") && w.targetId == r.num("id")) {
                        given.merge(w.from, w.gold, Integer::sum);
                    }
                }
            }
            List<Integer> givers = new ArrayList<>(given.keySet());
            givers.sort((a, b) -> given.get(b) - given.get(a));
            JSONArray list = arr();
            for (int uid : page(givers, r.num("page", 1))) {
                list.add(obj("user", user(s.users.get(uid), r.user), "amount", given.get(uid) + "金币", "floor", list.size() + 1,
                        "tags", tagRow(s.users.get(uid))));
            }
            return ok(obj("list", list));
        });
        on("reward/user-info", r -> {
            State.User u = s.users.get(r.num("uid"));
            if (u == null) {
                return fail(1, "用户不存在");
            }
            JSONObject who = user(u, r.user);
            who.put("default_desc", u.rewardText);
            who.put("default_placeholder_desc", "");
            // the app's one shape (entity.VideoRewardEntity): gold opens with its steps (gold moves
            // on reward/reward); cash with the site's steps (State.rewardCash), none while it is not open
            JSONArray gold = arr();
            gold.addAll(Arrays.asList("1", "5", "10", "50", "100"));
            return ok(obj("user", who, "reward", obj("gold", gold, "cash", s.rewardCash, "beg_text", u.rewardText, "default_text", "")));
        });
        // special topics (subjects): a page of threads the site's editors put together, under one tab
        // (page_feed 0: the page and its tabs, 1: a tab's threads); its ads: the one it opens with, if set; buying one stays unpaid
        on("subject/index", r -> {
            State.Subject t = s.subjects.get(r.num("sid"));
            if (t == null) {
                return fail(1, "专题不存在");
            }
            JSONArray items = arr();
            for (int tid : page(r.num("page_feed") == 1 ? t.threads : new ArrayList<>(), r.num("page", 1))) {
                if (s.threads.containsKey(tid)) {
                    items.add(threadModule(s.threads.get(tid), r.user));
                }
            }
            JSONArray covers = arr();
            if (!t.cover.isEmpty()) {
                covers.add(obj("img", t.cover));
            }
            JSONArray tabs = arr();
            tabs.add(obj("tab_id", 1, "tab_name", "全部"));
            // its 分享 sheet, with 生成海报 (is_hide_poster 0): the topic's poster; its address the topic's page (wap/subject)
            return ok(feed(items, r.num("page", 1), obj("name", t.name, "info", obj("sid", t.id, "name", t.name, "desc", t.desc, "status", 1, "covers", covers), "tabs", tabs,
                    "share", obj("title", t.name, "description", t.desc, "url", shareHost(r) + "/wap/subject?sid=" + t.id, "image", t.cover,
                            "direct", "ixtavik://specialtopic?sid=" + t.id, "is_hide_poster", 0))));
        });
        on("subject/index-ads", r -> {
            State.Subject t = s.subjects.get(r.num("sid"));
            return ok(t == null || t.openAd.isEmpty() ? new JSONObject() : obj("open", JSON.parse(t.openAd)));
        });
        // the topics to choose while publishing, those whose name holds the keyword (any when none)
        on("subject/list", r -> {
            JSONArray list = arr();
            for (State.Subject t : page(newestFirst(s.subjects.values(), t -> r.str("keyword").isEmpty() || has(t.name, r.str("keyword"))), r.num("page", 1))) {
                int views = 0;
                for (int tid : t.threads) {
                    views += s.threads.containsKey(tid) ? s.threads.get(tid).views : 0;
                }
                list.add(obj("id", t.id, "title", t.name, "img", t.cover, "articles", String.valueOf(t.threads.size()),
                        "counts", String.valueOf(views), "created_at", day(t.created)));
            }
            return ok(list);
        });
        auth("subject/buy", r -> fail(1, "支付未完成"));
        // no taobao authorisation, no third-party game links, no video processing; the weather is
        // what the state keeps for a city (a run or a test puts it in), and a city is found in the region table
        auth("tbk/check-auth", r -> ok(obj("bind", 0, "elm_url", "", "auth_url", null)));
        auth("tbk/tbk-link", r -> fail(1, "未授权"));
        on("third-part/thunder-game-index-link", r -> ok(obj("link", "")));
        on("tool/weather", r -> weather(r, false));
        on("tool/city-weather-detail", r -> weather(r, true));
        on("tool/city-more", this::cities);
        // the days ahead as the 15-day page reads them: the first is today, each with its weekday and date, and its
        // lowest and highest temperatures from its range (low~high)
        on("tool/city-weather-more", r -> {
            State.Weather w = s.weather.get(r.str("name"));
            JSONArray days = arr();
            for (int i = 0; w != null && i < w.days.size(); i++) {
                State.WeatherDay d = w.days.get(i);
                long t = State.now() + i * 24 * 3600 * 1000L;
                String[] range = d.temperature.split("~");
                days.add(obj("week", i == 0 ? "今天" : fmt("EEE", t), "date", fmt("MM/dd", t), "weather", d.weather,
                        "min_temperature", range[0], "max_temperature", range[range.length - 1], "weather_code", d.code));
            }
            return ok(days);
        });
        on("tool/has-filter", r -> ok(obj("has_filter", 0)));
        // a video uploaded to the cloud storage is kept as it came: its transcoding job (pid) is its key
        on("tool/qiniu-video-compress", r -> s.files.containsKey(r.str("path")) ? ok(obj("pid", r.str("path"))) : fail(1, "视频不存在"));
        // each job asked is done (status 0) when its file is stored, else failed (3); the video's size where its file tells it
        on("tool/qiniu-pfop", r -> {
            JSONArray items = arr();
            JSONArray pids = r.json == null ? null : r.json.getJSONArray("pids");
            for (int i = 0; pids != null && i < pids.size(); i++) {
                String key = pids.getString(i);
                byte[] file = s.files.get(key);
                int[] size = file == null ? null : mp4Size(file, 0, file.length);
                // no frame can be taken from the video here: its poster (host + poster, as the thread editor
                // shows it) is a plain placeholder the stand-in draws in the video's shape and serves at files/
                String poster = key + ".poster.png";
                if (file != null) {
                    s.files.computeIfAbsent(poster, k -> posterPng(size));
                }
                items.add(obj("path", key, "status", file != null ? 0 : 3, "info", obj("name", key,
                        "w", size == null ? 0 : size[0], "h", size == null ? 0 : size[1],
                        "host", "http://" + r.header("Host") + "/files/", "poster", poster)));
            }
            return ok(obj("items", items));
        });
    }

    // ------------------------------------------------------------------ site content and what the state keeps

    private void siteContent() {
        // an order paid from the balance (pay_type 1, or 2 with the pay password); WeChat and Alipay stay as they are
        H pay = routes.get("payment/pay");
        auth("payment/pay", r -> r.num("pay_type") == 1 || r.num("pay_type") == 2 ? payFromBalance(r) : pay.handle(r));
        // the gifts the user received, over what the gift income answer holds
        H received = routes.get("user/mygift-receive");
        auth("user/mygift-receive", r -> {
            JSONObject answer = (JSONObject) received.handle(r);
            answer.getJSONObject("data").putAll(giftsOf(r, false, g -> true));
            return answer;
        });
    }

    /** the people (other than the user) with a place kept within 10 km of the place sent, of the gender asked (0 any), nearest first; the user's place is kept */
    private List<JSONObject> nearPeople(StubServer.Req r) {
        double lat = coord(r.str("latitude"));
        double lng = coord(r.str("longitude"));
        List<JSONObject> list = new ArrayList<>();
        if (Double.isNaN(lat) || Double.isNaN(lng)) {
            return list;
        }
        if (r.user != null) {
            r.user.latitude = lat;
            r.user.longitude = lng;
            r.user.located = State.now();
        }
        List<State.User> near = new ArrayList<>();
        for (State.User u : s.users.values()) {
            if (u != r.user && km(u, lat, lng) <= 10 && (r.num("gender") == 0 || u.gender == r.num("gender"))) {
                near.add(u);
            }
        }
        near.sort(java.util.Comparator.comparingDouble(u -> km(u, lat, lng)));
        for (State.User u : page(near, r.num("page", 1))) {
            list.add(obj("user_id", u.id, "user_name", u.username, "user_icon", u.avatar, "user_gender", u.gender,
                    "user_sign_message", u.sign, "near_distance", String.format(Locale.ROOT, "%.2fkm", km(u, lat, lng)),
                    "near_last_time", date(u.located), "badges", arr()));
        }
        return list;
    }

    /** the dating charm ranking: the users most liked on the meet page, this week (type 0) or ever (1) */
    private Object charmRank(StubServer.Req r) {
        long since = r.num("type") == 0 ? State.now() - 7 * 24 * 3600 * 1000L : 0;
        Map<Integer, Integer> likes = new LinkedHashMap<>();
        for (State.Meet m : newestFirst(s.meets, m -> m.created >= since && s.users.containsKey(m.target))) {
            likes.merge(m.target, 1, Integer::sum);
        }
        List<Integer> ranked = new ArrayList<>(likes.keySet());
        ranked.sort((a, b) -> likes.get(b) - likes.get(a));
        JSONArray rank = arr();
        int n = (Math.max(r.num("page", 1), 1) - 1) * PAGE;
        for (int uid : page(ranked, r.num("page", 1))) {
            State.User u = s.users.get(uid);
            rank.add(obj("rank", String.valueOf(++n), "receiver_id", uid, "receiver_name", u.username, "avatar", u.avatar,
                    "hot", String.valueOf(likes.get(uid)), "is_vip", 0, "direct", "ixtavik://meetprofile?uid=" + uid));
        }
        return ok(obj("rank", rank, "hot_king", ranked.isEmpty() ? "" : s.users.get(ranked.get(0)).username, "user_send", null));
    }

    private Object payFromBalance(StubServer.Req r) {
        State.Order o = s.orders.get(r.num("order_id"));
        if (o == null || o.uid != r.user.id) {
            return fail(1, "订单不存在");
        }
        if (o.paid) {
            return ok(obj("is_pay", 1));
        }
        if (r.num("pay_type") == 2 && (r.user.payPassword.isEmpty() || !r.user.payPassword.equals(r.str("key")))) {
            return fail(1, "支付密码错误");
        }
        if (r.user.cash < o.amount) {
            return fail(1, "余额不足");
        }
        r.user.cash -= o.amount;
        s.record(r.user.id, -o.amount, o.title);
        o.paid = true;
        Integer rewarded = s.cashRewards.remove(o.id);
        if (rewarded != null && s.users.containsKey(rewarded)) {
            s.users.get(rewarded).cash += o.amount;
            s.record(rewarded, o.amount, "收到打赏");
        }
        // a dating membership plan adds its days (from its end while it lasts), an unlock pack its times
        int[] vip = s.meetVipOrders.remove(o.id);
        if (vip != null && vip[0] == 4) {
            r.user.unlockCards += vip[1];
        } else if (vip != null) {
            r.user.meetVipUntil = Math.max(r.user.meetVipUntil, State.now()) + s.meetVipPlans[vip[0] - 1][1] * 24 * 3600 * 1000L;
        }
        State.Video video = s.videoOrders.remove(o.id);
        if (video != null) {
            video.buyers.add(r.user.id);
        }
        Integer gold = s.goldOrders.remove(o.id);
        if (gold != null) {
            r.user.gold += gold;
            s.gold(r.user.id, gold, "购买金币");
        }
        // a paid red packet in a private chat (source 3) reaches the receiver as a chat message
        for (State.RedPacket p : new ArrayList<>(s.redPackets.values())) {
            if (p.order == o.id && p.source == 3 && s.users.containsKey(p.sourceId)) {
                chatRedPacket(p);
            }
        }
        return ok(obj("is_pay", 1));
    }

    /** a gift sent with gold the sender has (num of them), for a target of the dialog's type, to a user */
    private Object sendGift(StubServer.Req r) {
        State.Gift gift = s.gifts.get(r.num("gid"));
        State.User to = s.users.get(r.num("to_uid"));
        int num = Math.max(r.num("num", 1), 1);
        if (gift == null) {
            return fail(1, "礼物不存在");
        }
        if (to == null || to.id == r.user.id) {
            return fail(1, "不能给自己送礼物");
        }
        if (r.user.gold < gift.gold * num) {
            return fail(1, "金币不足");
        }
        State.GiftSent g = new State.GiftSent();
        g.id = s.nextId();
        g.gift = gift.id;
        g.num = num;
        g.from = r.user.id;
        g.to = to.id;
        g.type = r.num("type");
        g.targetId = r.num("target_id");
        g.gold = gift.gold * num;
        r.user.gold -= g.gold;
        s.gold(r.user.id, -g.gold, "送礼物");
        s.giftsSent.add(g);
        // what the gift is worth to the receiver, in gold, until gift/convert moves it
        State.GiftWorth w = new State.GiftWorth();
        w.uid = to.id;
        w.type = 2;
        w.amount = g.gold;
        s.giftWorths.add(w);
        return ok(obj("gold", r.user.gold));
    }

    /** the gifts the user sent (to whom) or received (from whom), newest first, with the count of each gift and the gold they came to */
    private JSONObject giftsOf(StubServer.Req r, boolean sent, Predicate<State.GiftSent> keep) {
        List<State.GiftSent> mine = newestFirst(s.giftsSent, g -> (sent ? g.from : g.to) == r.user.id && keep.test(g));
        Map<Integer, Integer> counts = new LinkedHashMap<>();
        int gold = 0;
        for (State.GiftSent g : mine) {
            counts.merge(g.gift, g.num, Integer::sum);
            gold += g.gold;
        }
        JSONArray items = arr();
        for (Map.Entry<Integer, Integer> c : counts.entrySet()) {
            State.Gift gift = s.gifts.get(c.getKey());
            items.add(obj("gid", c.getKey(), "cover", giftCover(r, gift), "num", String.valueOf(c.getValue())));
        }
        JSONArray log = arr();
        for (State.GiftSent g : page(mine, r.num("page", 1))) {
            State.User u = s.users.get(sent ? g.to : g.from);
            log.add(obj("type", g.type, "type_name", "金币", "target_id", g.targetId, "user_id", u.id, "user_name", u.username,
                    "avatar", u.avatar, "is_vip", 0, "cost", String.valueOf(g.gold), "hot_num", String.valueOf(g.gold),
                    "gift_info", (sent ? "送给" + u.username : u.username + "送你") + " " + s.gifts.get(g.gift).name + "x" + g.num, "direct", ""));
        }
        return obj("gifts_num", String.valueOf(mine.size()), "gold", String.valueOf(gold), "items", items, "log", log);
    }

    /** the senders of the gifts kept, the most gold first, this week (type 0) or ever; with the gifts' counts and the viewer's place */
    private JSONObject giftRank(StubServer.Req r, Predicate<State.GiftSent> keep) {
        long since = r.num("type") == 0 ? State.now() - 7 * 24 * 3600 * 1000L : 0;
        Map<Integer, Integer> given = new LinkedHashMap<>();
        Map<Integer, Integer> counts = new LinkedHashMap<>();
        for (State.GiftSent g : newestFirst(s.giftsSent, g -> keep.test(g))) {
            counts.merge(g.gift, g.num, Integer::sum);
            if (g.created >= since) {
                given.merge(g.from, g.gold, Integer::sum);
            }
        }
        List<Integer> senders = new ArrayList<>(given.keySet());
        senders.sort((a, b) -> given.get(b) - given.get(a));
        JSONArray rank = arr();
        JSONObject mine = null;
        for (int i = 0; i < senders.size(); i++) {
            State.User u = s.users.get(senders.get(i));
            JSONObject o = obj("rank", String.valueOf(i + 1), "sender_id", u.id, "sender_name", u.username, "receiver_id", u.id,
                    "receiver_name", u.username, "avatar", u.avatar, "is_vip", 0, "gold_cost", String.valueOf(given.get(u.id)),
                    "cash_cost", "0", "hot", String.valueOf(given.get(u.id)), "direct", "");
            if (r.user != null && u.id == r.user.id) {
                // the viewer's own row; the dating 人气榜's bottom bar reads the name as username
                o.put("username", u.username);
                mine = o;
            }
            if (i >= (Math.max(r.num("page", 1), 1) - 1) * PAGE && i < Math.max(r.num("page", 1), 1) * PAGE) {
                rank.add(o);
            }
        }
        if (mine == null && r.user != null) {
            // a viewer who gave nothing: their own row, not ranked
            mine = obj("rank", "0", "sender_id", r.user.id, "sender_name", r.user.username, "username", r.user.username,
                    "avatar", r.user.avatar, "is_vip", 0, "gold_cost", "0", "cash_cost", "0", "hot", "0", "direct", "");
        }
        JSONArray items = arr();
        for (Map.Entry<Integer, Integer> c : counts.entrySet()) {
            items.add(obj("gid", c.getKey(), "cover", s.gifts.get(c.getKey()).cover, "num", c.getValue()));
        }
        return obj("rank", rank, "items", items, "user_send", mine, "hot_king", senders.isEmpty() ? "" : s.users.get(senders.get(0)).username);
    }

    /** a day of a city's weather (WeatherEntity) */
    static JSONObject day(State.WeatherDay d) {
        return obj("date", d.date, "weather", d.weather, "temperature", d.temperature, "air_quality", d.airQuality, "weather_code", d.code);
    }

    /** a city's weather now (WeatherEntity), or in detail with the next three days, the hours and the advices (WeatherDetailDataEntity) */
    private Object weather(StubServer.Req r, boolean detail) {
        State.Weather w = s.weather.get(r.str("name"));
        if (w == null) {
            return fail(1, "暂无天气数据");
        }
        if (!detail) {
            return ok(obj("date", day(State.now()), "weather", w.weather, "temperature", w.temperature, "air_quality", w.airQuality, "weather_code", w.code));
        }
        JSONObject o = obj("area", w.city, "lunar", w.lunar, "temperature", w.temperature, "weather", w.weather, "weather_code", w.code,
                "wind_direction", w.windDirection, "wind_power", w.windPower, "uv", w.uv, "uv_power", w.uvPower, "air", w.air,
                "air_quality", w.airQuality, "season", w.season, "hourData", arr(), "ad", arr());
        // the hours ahead as the 24-hour chart reads them: each kept hour its time counted from this hour
        for (int i = 0; i < w.hours.size(); i++) {
            State.WeatherHour h = w.hours.get(i);
            o.getJSONArray("hourData").add(obj("time", fmt("HH:00", State.now() + i * 3600 * 1000L), "weather", h.weather,
                    "temperature", h.temperature, "weather_code", h.code));
        }
        for (int i = 0; i < 3; i++) {
            o.put("t" + (i + 1), day(i < w.days.size() ? w.days.get(i) : new State.WeatherDay()));
        }
        // the screen shows four advices: temperature, sunshine, air, clothes
        JSONArray advices = arr();
        for (int i = 0; i < Math.max(4, w.advices.size()); i++) {
            advices.add(i < w.advices.size() ? obj("title", w.advices.get(i)[0], "detail", w.advices.get(i)[1]) : obj("title", "", "detail", ""));
        }
        o.put("advices", advices);
        for (int i = 0; i < w.ads.size(); i++) {
            o.getJSONArray("ad").add(obj("id", i + 1, "name", "", "img", w.ads.get(i), "url", "", "is_ad", 1));
        }
        return ok(o);
    }

    /** the cities of the region table whose name, or one of whose areas' names, holds the name searched (CityInfoEntity) */
    private Object cities(StubServer.Req r) {
        JSONArray list = arr();
        synchronized (s.regions) {
            for (State.Region c : s.regions.values()) {
                State.Region prov = s.regions.get(c.parent);
                if (prov == null || prov.parent != 0) {
                    continue;
                }
                String area = "";
                for (State.Region a : s.regions.values()) {
                    if (a.parent == c.id && area.isEmpty() && has(a.name, r.str("name"))) {
                        area = a.name;
                    }
                }
                if (has(c.name, r.str("name")) || !area.isEmpty()) {
                    list.add(obj("city_id", String.valueOf(c.id), "city_name", c.name, "area_code", String.valueOf(c.id),
                            "area_name", area, "prov", prov.name, "province", prov.name));
                }
            }
        }
        return ok(obj("list", list));
    }

    /** the gold rewards the user received (type 2), newest first; type 1 (cash) has none, as cash rewards stay unpaid */
    private Object rewardsReceived(StubServer.Req r) {
        JSONArray list = arr();
        for (State.Reward w : page(newestFirst(s.rewards, w -> w.to == r.user.id && r.num("type") == 2), r.num("page", 1))) {
            State.User from = s.users.get(w.from);
            list.add(obj("amount", "+" + w.gold, "date", date(w.created), "desc", w.desc, "sourceid", w.targetId, "sourcetype", w.targetType,
                    "sourcelink", "", "user", obj("avatar", from == null ? "" : from.avatar, "is_vip", 0, "username", from == null ? "" : from.username)));
        }
        return ok(list);
    }

    // ------------------------------------------------------------------ gift income, the web cashier

    /** the user's gift income of a type (1 cash in fen, 2 gold) not yet converted, or -1 when no gift of that type was received */
    private int giftIncome(State.User u, int type) {
        int sum = -1;
        synchronized (s.giftWorths) {
            for (State.GiftWorth w : s.giftWorths) {
                if (w.uid == u.id && w.type == type) {
                    sum = Math.max(sum, 0) + (w.converted ? 0 : w.amount);
                }
            }
        }
        return sum;
    }

    /** what the received gifts are worth (State.giftWorths), changed into the balance (type 1) or the gold (type 2) */
    private void giftIncome() {
        // the received gifts as answered before, with the income: shown, and cash beside gold, once such a gift came
        H receive = routes.get("user/mygift-receive");
        auth("user/mygift-receive", r -> {
            JSONObject answer = (JSONObject) receive.handle(r);
            JSONObject data = answer.getJSONObject("data");
            if (data != null) {
                int cash = giftIncome(r.user, 1);
                int gold = giftIncome(r.user, 2);
                data.put("cash", money(Math.max(cash, 0)));
                data.put("gold", String.valueOf(Math.max(gold, 0)));
                data.put("cash_convert", cash < 0 ? 0 : 1);
                data.put("gold_convert", gold < 0 ? 0 : 1);
                data.put("pay_enable", cash < 0 ? 0 : 1);
            }
            return answer;
        });
        auth("gift/convert-index", r -> {
            int cash = giftIncome(r.user, 1);
            int gold = giftIncome(r.user, 2);
            return ok(obj("cash", money(Math.max(cash, 0)), "gold", String.valueOf(Math.max(gold, 0)),
                    "cash_convert", cash < 0 ? 0 : 1, "gold_convert", gold < 0 ? 0 : 1,
                    "cash_tips", "收到的礼物折算的现金，兑换后存入钱包余额", "gold_tips", "收到的礼物折算的金币，兑换后存入金币"));
        });
        auth("gift/convert", r -> {
            int type = r.num("type") == 1 ? 1 : 2;
            int sum = 0;
            synchronized (s.giftWorths) {
                for (State.GiftWorth w : s.giftWorths) {
                    if (w.uid == r.user.id && w.type == type && !w.converted) {
                        sum += w.amount;
                        w.converted = true;
                    }
                }
            }
            if (sum <= 0) {
                return fail(1, "没有可兑换的礼物收入");
            }
            if (type == 1) {
                r.user.cash += sum;
                s.record(r.user.id, sum, "礼物收益兑换");
            } else {
                r.user.gold += sum;
            }
            State.GiftConversion c = new State.GiftConversion();
            c.uid = r.user.id;
            c.type = type;
            c.amount = sum;
            s.giftConversions.add(c);
            return ok(obj("num", type == 1 ? money(sum) : String.valueOf(sum)));
        });
        // the user's conversions of a type, newest first, and their total
        auth("gift/convert-list", r -> {
            int type = r.num("type") == 1 ? 1 : 2;
            List<State.GiftConversion> mine = newestFirst(s.giftConversions, c -> c.uid == r.user.id && c.type == type);
            int total = 0;
            for (State.GiftConversion c : mine) {
                total += c.amount;
            }
            JSONArray list = arr();
            for (State.GiftConversion c : page(mine, r.num("page", 1))) {
                list.add(obj("num", type == 1 ? money(c.amount) : String.valueOf(c.amount), "time", date(c.created)));
            }
            return ok(obj("total", type == 1 ? money(total) : String.valueOf(total), "list", list));
        });
    }

    /** Alipay's web cashier: a page of this server; nothing is paid there, the order stays unpaid */
    private void cashierPage() {
        H pay = routes.get("payment/pay");
        auth("payment/pay", r -> {
            State.Order o = s.orders.get(r.num("order_id"));
            if (r.num("pay_type") == 8 && o != null && o.uid == r.user.id && !o.paid) {
                return ok(obj("is_pay", 0, "href", "http://" + r.header("Host") + "/wap/cashier?order_id=" + o.id));
            }
            return pay.handle(r);
        });
        on("wap/cashier", r -> {
            State.Order o = s.orders.get(r.num("order_id"));
            return new StubServer.Page("<html><head><meta charset=\"utf-8\"><title>支付宝收银台</title></head><body>"
                    + (o == null ? "<p>订单不存在</p>" : "<h3>" + esc(o.title) + "</h3><p>" + money(o.amount) + "元</p><p>此处不能付款</p>")
                    + "</body></html>");
        });
    }

    // ------------------------------------------------------------------ the chat screen's panels

    /** the red packet message in the chat: text with ext red_packet (id, wish, status 1: not opened) */
    private void chatRedPacket(State.RedPacket p) {
        State.Message m = new State.Message();
        m.id = s.nextId();
        m.from = p.uid;
        m.to = p.sourceId;
        m.content = "[红包]" + p.msg;
        m.ext = obj("red_packet", obj("red_packet_id", p.id, "red_packet_msg", p.msg, "red_packet_status", 1)).toJSONString();
        s.messages.add(m);
    }

    private void chatPanels() {
        // a service account's recommended keys (the words its chat suggests to send)
        on("service/recommend-list", r -> {
            JSONArray keys = arr();
            for (String key : s.serviceKeys.getOrDefault(r.num("serviceId"), new ArrayList<>())) {
                keys.add(obj("name", key));
            }
            return ok(keys);
        });
    }

    // ------------------------------------------------------------------ feeds and columns

    /** a board page's pinned threads (module 116), the week's or month's hot Pai posts */
    private void feedsAndColumns() {
        // a board page: its pinned threads (State.pinnedThreads) in one module 116 above the others on the first page
        H board = routes.get("forum/forum-index");
        on("forum/forum-index", r -> {
            JSONObject answer = (JSONObject) board.handle(r);
            JSONObject data = answer.getJSONObject("data");
            State.Forum f = s.forums.get(r.num("fid"));
            if (data == null || f == null) {
                return answer;
            }
            data.getJSONArray("feed").removeIf(o -> s.pinnedThreads.contains(((JSONObject) o).getIntValue("id")));
            JSONArray pinned = arr();
            for (State.Thread t : newestFirst(s.threads.values(), t -> s.pinnedThreads.contains(t.tid)
                    && (t.fid == f.fid || s.forums.get(t.fid) != null && s.forums.get(t.fid).parent == f.fid))) {
                pinned.add(threadItem(t, r.user));
            }
            if (!pinned.isEmpty() && r.num("page", 1) == 1) {
                data.getJSONArray("feed").add(0, module(116, f.fid, obj("show", pinned.size(), "items", pinned)));
            }
            return answer;
        });
        // type 2: this week's posts (the last 7 days), 3: this month's (30 days); the most liked and replied first
        on("side/hot-list", r -> {
            long since = System.currentTimeMillis() - (r.num("type") == 3 ? 30L : 7L) * 24 * 3600 * 1000;
            return ok(hotSideFeed(p -> p.created >= since, r, null));
        });
    }

    // ------------------------------------------------------------------ videos

    /** a video as ContentPayVideoInfo; a paid one (fee > 0) can be read by its buyers alone, others watch its trial (free_seconds) */
    JSONObject videoInfo(State.Video v, State.User viewer) {
        boolean paid = !"0".equals(v.fee);
        JSONObject attach = obj("type", 2, "url", v.cover, "origin_url", v.cover, "thumb_url", v.cover, "play_url", v.playUrl);
        return obj("id", v.id, "title", v.title, "description", v.desc, "url", v.url, "tag_type", 0,
                "view_num", String.valueOf(v.views), "like_num", String.valueOf(v.likes.size()),
                "reply_num", String.valueOf(v.replies.size()), "is_like", viewer != null && v.likes.contains(viewer.id),
                "attach", attach, "pay_read", obj("pay_read_enable", paid ? 1 : 0, "pay_read_fee", v.fee, "can_read", paid && (viewer == null || !v.buyers.contains(viewer.id)) ? 0 : 1,
                        "buy_num", v.buyers.size(), "free_seconds", paid ? v.freeSeconds : 0, "free_time_friendly", paid ? v.freeSeconds + "秒" : ""));
    }

    /** a module 128 (InfoFlowVideoEntity) holding one video */
    JSONObject videoModule(State.Video v, State.User viewer) {
        JSONArray items = arr();
        items.add(videoInfo(v, viewer));
        return module(128, v.id, obj("title", v.title, "item_per_row", 1, "items", items));
    }

    /** the video tab (tag_id "0": all, else a tag's name) and a video's page with its replies; "cursors" is the page to come */
    private void videos() {
        on("video/list", r -> {
            int page = Math.max(1, r.num("cursors"));
            String tag = r.str("tag_id", "0");
            JSONArray items = arr();
            List<State.Video> all = newestFirst(s.videos.values(), v -> "0".equals(tag) || tag.equals(v.tag));
            for (State.Video v : page(all, page)) {
                items.add(videoModule(v, r.user));
            }
            // the tabs: 全部, then each tag a video has
            JSONArray tags = arr();
            tags.add(obj("id", "0", "name", "全部", "show_type", 0));
            Set<String> names = new LinkedHashSet<>();
            for (State.Video v : newestFirst(s.videos.values(), v -> !v.tag.isEmpty())) {
                if (names.add(v.tag)) {
                    tags.add(obj("id", v.tag, "name", v.tag, "show_type", 0));
                }
            }
            return ok(feed(items, page, obj("tags", tags)));
        });
        on("video/view", r -> {
            State.Video v = s.videos.get(r.num("vid"));
            if (v == null) {
                return fail(1, "视频不存在");
            }
            int page = Math.max(1, r.num("cursors"));
            List<State.Reply> all;
            synchronized (v.replies) {
                all = new ArrayList<>(v.replies);
            }
            JSONArray replies = arr();
            for (State.Reply rp : page(all, page)) {
                replies.add(module(123, rp.pid, replyJson(rp, r.user)));
            }
            JSONObject data = feed(replies, page, obj("hot_reply", arr(), "reply_num", all.size(),
                    "share", obj("title", v.title, "desc", v.desc, "image", v.cover, "url", "http://video?vid=" + v.id, "direct", "http://video?vid=" + v.id)));
            if (page == 1) {
                v.views++;
                data.getJSONArray("head").add(videoModule(v, r.user));
            }
            return ok(data);
        });
        auth("video/reply", r -> {
            State.Video v = s.videos.get(r.num("vid"));
            if (v == null) {
                return fail(1, "视频不存在");
            }
            if (r.str("content").isEmpty()) {
                return fail(1, "请输入内容");
            }
            State.Reply rp = new State.Reply();
            rp.pid = s.nextId();
            rp.target = v.id;
            rp.uid = r.user.id;
            rp.quote = r.num("reply_id");
            rp.content = r.str("content");
            synchronized (v.replies) {
                v.replies.add(rp);
            }
            return ok(obj("id", rp.pid, "reply_num", String.valueOf(v.replies.size()), "reply", module(123, rp.pid, replyJson(rp, r.user))));
        });
        // type 0 likes a video, 1 a video's comment; the answer is the new like count
        auth("video/ping", r -> {
            Set<Integer> likes = null;
            if (r.num("type") == 0) {
                State.Video v = s.videos.get(r.num("target_id"));
                likes = v == null ? null : v.likes;
            } else {
                for (State.Video v : newestFirst(s.videos.values(), x -> true)) {
                    synchronized (v.replies) {
                        for (State.Reply rp : v.replies) {
                            if (rp.pid == r.num("target_id")) {
                                likes = rp.likes;
                            }
                        }
                    }
                }
            }
            if (likes == null) {
                return fail(1, "内容不存在");
            }
            likes.add(r.user.id);
            return ok(obj("like_num", String.valueOf(likes.size())));
        });
    }

    /** a video's comment (by its pid) and the video it is on, or null */
    private Object[] videoReply(int pid) {
        for (State.Video v : newestFirst(s.videos.values(), x -> true)) {
            synchronized (v.replies) {
                for (State.Reply rp : v.replies) {
                    if (rp.pid == pid) {
                        return new Object[]{v, rp};
                    }
                }
            }
        }
        return null;
    }

    /** more of the site's content: a video comment's replies, a watched video */
    private void siteContentMore() {
        // a video comment (head) and the comments that answer it (feed), "cursors" the page to come
        on("video/reply-info", r -> {
            Object[] found = videoReply(r.num("reply_id"));
            if (found == null) {
                return fail(1, "评论不存在");
            }
            State.Video v = (State.Video) found[0];
            State.Reply top = (State.Reply) found[1];
            int page = Math.max(1, r.num("cursors"));
            List<State.Reply> answers = new ArrayList<>();
            synchronized (v.replies) {
                for (State.Reply rp : v.replies) {
                    if (rp.quote == top.pid) {
                        answers.add(rp);
                    }
                }
            }
            JSONArray items = arr();
            for (State.Reply rp : page(answers, page)) {
                items.add(module(123, rp.pid, replyJson(rp, r.user)));
            }
            JSONObject data = feed(items, page, null);
            data.getJSONArray("head").add(module(123, top.pid, replyJson(top, r.user)));
            return ok(data);
        });
        // a certification's apply page (auth/list's direct): its form, posted back here, keeps the application
        // of the page's user for staff to grant; once sent, the page says it waits
        on("wap/auth-apply", r -> {
            State.Certification c = s.certifications.get(r.num("group_id"));
            State.User u = pageUser(r);
            if (c == null || u == null) {
                return new StubServer.Page("<html><body>" + (c == null ? "认证不存在" : "请先登录") + "</body></html>");
            }
            Set<Integer> applied = s.certificationApplicants.computeIfAbsent(c.id, k -> new LinkedHashSet<>());
            if ("POST".equals(r.method) && !c.holders.containsKey(u.id)) {
                applied.add(u.id);
            }
            StringBuilder b = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>").append(esc(c.name)).append("</title></head><body>");
            if (c.holders.containsKey(u.id)) {
                b.append("<p id=\"status\">已认证</p>");
            } else if (applied.contains(u.id)) {
                b.append("<p id=\"status\">已提交申请，等待审核</p>");
            } else {
                b.append("<form method=\"post\" action=\"/wap/auth-apply?group_id=").append(c.id).append("\">")
                        .append("<textarea name=\"reason\"></textarea><button type=\"submit\">提交申请</button></form>");
            }
            return new StubServer.Page(b.append("</body></html>").toString());
        });
        // the detail screen reports a video watched for a while (a signed-in user's play); one not kept fails
        auth("video/add-exp", r -> s.videos.containsKey(r.num("vid")) ? ok(null) : fail(1, "视频不存在"));
    }

    /** the first tribe that has the user among its members, else 0 (no tribe) */
    int tribeOf(State.User u) {
        for (State.Tribe t : s.tribes.values()) {
            if (u != null && t.members.contains(u.id)) {
                return t.id;
            }
        }
        return 0;
    }

    /** a tribe's head (607, InfoFlowCircleEntity): its name, picture, words, and its members (the first ones with their avatars) */
    JSONObject tribeHead(State.Tribe t) {
        JSONArray members = arr();
        for (int uid : t.members.subList(0, Math.min(t.members.size(), PAGE))) {
            State.User u = s.users.get(uid);
            if (u != null) {
                members.add(obj("user_id", u.id, "username", u.username, "avatar", u.avatar));
            }
        }
        return obj("title", t.name, "cover", t.cover, "desc", t.desc, "member_num", t.members.size(), "members", members);
    }

    /** a tribe activity's row (506, InfoFlowCircleActivityEntity): its title, and its page as the link */
    JSONObject activityModule(State.TribeActivity a, StubServer.Req r) {
        return module(506, a.id, obj("title", a.title, "direct", activityUrl(a, r)));
    }

    /** an activity's page (wap/activity) on the host the app reached */
    static String activityUrl(State.TribeActivity a, StubServer.Req r) {
        return "http://" + r.header("Host") + "/wap/activity?activity_id=" + a.id;
    }

    /**
     * Tribes (支部) and their activities: a tribe's page (its head 607 and one tab of its activities), the
     * activities (of a tribe, or those the user joined), an activity's page where it is joined through the app's
     * request, the users who joined, the tribes by members.
     */
    private void tribes() {
        on("tribe/index", r -> {
            State.Tribe t = s.tribes.get(r.num("tribe_id"));
            if (t == null) {
                return fail(1, "支部不存在");
            }
            int page = r.num("page", 1);
            JSONArray items = arr();
            if (!r.str("subject_id").isEmpty()) {
                for (State.TribeActivity a : page(newestFirst(s.tribeActivities.values(), a -> a.tribe == t.id), page)) {
                    items.add(activityModule(a, r));
                }
            }
            JSONArray tabs = arr();
            tabs.add(obj("tab_id", 1, "tab_name", "活动"));
            JSONObject data = feed(items, page, obj("title", t.name, "tabs", tabs));
            if (r.str("subject_id").isEmpty()) {
                data.getJSONArray("head").add(module(607, t.id, tribeHead(t)));
            }
            return ok(data);
        });
        // me=1: those the user joined
        on("home/activities", r -> {
            int page = r.num("page", 1);
            JSONArray items = arr();
            for (State.TribeActivity a : page(newestFirst(s.tribeActivities.values(), a -> (r.str("tribe_id").isEmpty() || a.tribe == r.num("tribe_id"))
                    && (!"1".equals(r.str("me")) || r.user != null && a.joined.contains(r.user.id))), page)) {
                items.add(activityModule(a, r));
            }
            return ok(feed(items, page, null));
        });
        on("tribe/activity-user-list", r -> {
            State.TribeActivity a = s.tribeActivities.get(r.num("activity_id"));
            if (a == null) {
                return fail(1, "活动不存在");
            }
            JSONArray items = arr();
            for (int uid : page(new ArrayList<>(a.joined), r.num("page", 1))) {
                items.add(module(141, uid, user(s.users.get(uid), r.user)));
            }
            return ok(feed(items, r.num("page", 1), null));
        });
        auth("tribe/activity-join", r -> {
            State.TribeActivity a = s.tribeActivities.get(r.num("activity_id"));
            if (a == null) {
                return fail(1, "活动不存在");
            }
            return a.joined.add(r.user.id) ? ok("报名成功") : fail(1, "你已报名该活动");
        });
        // the tribes whose name holds the keyword, those with the most members first
        on("tribe/rank", r -> {
            List<State.Tribe> all = newestFirst(s.tribes.values(), t -> r.str("name").isEmpty() || has(t.name, r.str("name")));
            all.sort((a, b) -> b.members.size() - a.members.size());
            JSONArray list = arr();
            int per = r.num("perPage", PAGE);
            for (int i = (r.num("page", 1) - 1) * per; i >= 0 && i < all.size() && i < r.num("page", 1) * per; i++) {
                list.add(obj("cover", all.get(i).cover, "name", all.get(i).name, "direct", "ixtavik://tribe?tid=" + all.get(i).id));
            }
            return ok(obj("list", list));
        });
        // an activity's page: where and when, who joined (the page's user's own name first), and 报名 calling the
        // app's request (QFH5) to tribe/activity-join, then reloading
        on("wap/activity", r -> {
            State.TribeActivity a = s.tribeActivities.get(r.num("activity_id"));
            if (a == null) {
                return new StubServer.Page("<html><body>活动不存在</body></html>");
            }
            State.User viewer = pageUser(r);
            StringBuilder b = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>").append(esc(a.title)).append("</title></head><body>")
                    .append("<h1>").append(esc(a.title)).append("</h1><p>").append(esc(a.place)).append(" ").append(date(a.start)).append("</p><ul id=\"joined\">");
            for (int uid : a.joined) {
                State.User u = s.users.get(uid);
                b.append("<li>").append(esc(u == null ? "" : u.username)).append("</li>");
            }
            b.append("</ul>");
            if (viewer == null || !a.joined.contains(viewer.id)) {
                b.append("<a id=\"join\" href=\"javascript:qfJoin()\">报名</a>");
            }
            return new StubServer.Page(b.append("<script>function qfJoin() {\n")
                    .append("  QFH5.request(JSON.stringify({url: location.origin + '/tribe/activity-join?activity_id=").append(a.id)
                    .append("', method: 'GET', data: {}, success: 'qfJoined'}));\n}\n")
                    .append("function qfJoined(res) { location.reload(); }\n</script></body></html>").toString());
        });
    }

    /**
     * The map service's web API, which the program reaches through its map_host setting (R.string.map_host):
     * its reverse geocoding (geocoder/v2/, reverse_geocoding/v3/, location=lat,lng: the kept places within 1 km,
     * nearest first, else the point itself named by its coordinates, and the point's city) and its place search
     * (place/v2/search, query and region: the kept places whose name holds the words). The places it knows are
     * those the server keeps: the Pai posts' places and the radar's (people's last places, named by coordinates).
     */
    private void mapService() {
        H nearby = r -> {
            String[] at = r.str("location").split(",");
            double lat = coord(at[0]);
            double lng = coord(at.length > 1 ? at[1] : "");
            if (Double.isNaN(lat) || Double.isNaN(lng)) {
                return obj("status", 2, "message", "location参数错误");
            }
            List<Object[]> near = new ArrayList<>();
            for (Object[] p : mapPlaces()) {
                if (km((double) p[1], (double) p[2], lat, lng) <= 1) {
                    near.add(p);
                }
            }
            near.sort(java.util.Comparator.comparingDouble(p -> km((double) p[1], (double) p[2], lat, lng)));
            if (near.isEmpty()) {
                near.add(new Object[]{String.format(Locale.ROOT, "%.5f,%.5f", lat, lng), lat, lng});
            }
            JSONArray pois = arr();
            for (Object[] p : near) {
                pois.add(obj("name", p[0], "addr", mapAddr(p), "point", obj("x", p[2], "y", p[1])));
            }
            String[] city = mapCity((String) near.get(0)[0]);
            return obj("status", 0, "result", obj("location", obj("lat", lat, "lng", lng), "formatted_address", near.get(0)[0],
                    "addressComponent", obj("province", city[0], "city", city[1], "district", ""), "pois", pois));
        };
        on("geocoder/v2/", nearby);
        on("reverse_geocoding/v3/", nearby);
        on("place/v2/search", r -> {
            JSONArray results = arr();
            for (Object[] p : mapPlaces()) {
                boolean inCity = !"true".equals(r.str("city_limit")) || has((String) p[0], r.str("region"));
                if (has((String) p[0], r.str("query").trim()) && inCity) {
                    results.add(obj("name", p[0], "address", mapAddr(p), "city", mapCity((String) p[0])[1], "location", obj("lat", p[1], "lng", p[2])));
                }
            }
            return obj("status", 0, "message", "ok", "total", results.size(), "results", results);
        });
    }

    /** the places the server keeps, each once: {name, latitude, longitude} */
    private List<Object[]> mapPlaces() {
        Map<String, Object[]> places = new LinkedHashMap<>();
        for (State.Side p : newestFirst(s.sides.values(), p -> !p.address.isEmpty())) {
            double lat = coord(p.latitude);
            double lng = coord(p.longitude);
            if (!Double.isNaN(lat) && !Double.isNaN(lng)) {
                places.putIfAbsent(p.address + "@" + lat + "," + lng, new Object[]{p.address, lat, lng});
            }
        }
        for (State.User u : s.users.values()) {
            if (!Double.isNaN(u.latitude) && !Double.isNaN(u.longitude)) {
                String name = String.format(Locale.ROOT, "%.5f,%.5f", u.latitude, u.longitude);
                places.putIfAbsent(name + "@", new Object[]{name, u.latitude, u.longitude});
            }
        }
        return new ArrayList<>(places.values());
    }

    /** a place's address: its name and coordinates (the places kept have no street) */
    private static String mapAddr(Object[] p) {
        String at = String.format(Locale.ROOT, "%.5f,%.5f", (double) p[1], (double) p[2]);
        return at.equals(p[0]) ? at : p[0] + " " + at;
    }

    /** the province and city of the region table that a place's name holds ("" when it names none) */
    private String[] mapCity(String place) {
        synchronized (s.regions) {
            for (State.Region c : s.regions.values()) {
                State.Region prov = s.regions.get(c.parent);
                if (prov != null && prov.parent == 0 && place.contains(c.name)) {
                    return new String[]{prov.name, c.name};
                }
            }
        }
        return new String[]{"", ""};
    }

    /** the distance between two points in km (haversine) */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double a = Math.pow(Math.sin(Math.toRadians(lat1 - lat2) / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(lng1 - lng2) / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }
}
