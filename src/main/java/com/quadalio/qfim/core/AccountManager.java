/*
 * Keeps the IM account side of the app. The current user comes from the registered account
 * provider or from UserManager. Login switches ImMessageCache to that IM id, lets ImManager load
 * local conversations and then connects ImWebSocketConnector. Read, listened and recall changes
 * edit the QfMessage in place and hand it to ImManager.refreshMessage. Mute state is stored in
 * MMKV as a comma-joined list of conversation ids, with one key per IM id. Read and mute changes
 * fire onUnreadCountChanged on the main thread.
 */
package com.quadalio.qfim.core;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quadalio.qfim.db.dbhelper.model.im.QfMessage;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import im.cache.ImMessageCache;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import session.UserManager;

/**
 * 即时通讯账号：登录（按当前账号打开消息库并连上消息服务）、当前用户信息、消息发送入口，
 * 以及已读、撤回、免打扰这些对消息和会话的操作。
 */
public class AccountManager {

    public static final AccountManager INSTANCE = new AccountManager();

    /**
     * 发送结果。onError 与 onFailure 是同一件事的两个名字，实现其一即可。
     */
    public interface SendCallback {
        void onSuccess(QfMessage message);

        /**
         * ImMessageSender reports failures through onError. An implementation that overrides only
         * onFailure still gets them through this forwarding, but overriding onError bypasses
         * onFailure.
         */
        default void onError(QfMessage message, int code, String reason) {
            onFailure(message, code, reason);
        }

        default void onFailure(QfMessage message, int code, String reason) {
        }
    }

    /**
     * 当前用户：uid、昵称、头像和 IM 账号。
     */
    public static class ImUser {
        private final String uid;
        private final String username;
        private final String avatar;
        private final String imUid;

        public ImUser(String uid, String username, String avatar, String imUid) {
            this.uid = uid;
            this.username = username;
            this.avatar = avatar;
            this.imUid = imUid;
        }

        public String getUid() {
            return uid;
        }

        public String getUsername() {
            return username;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getImUid() {
            return imUid;
        }
    }

    private AccountManager() {
    }

    /**
     * With a provider, uid, name and IM id all come from it; otherwise they come from UserManager.
     * The avatar always comes from UserManager. A null name becomes "", and an empty IM id falls
     * back to the uid: uid "42" with IM id "" gives imUid "42".
     */
    public static ImUser currentUser() {
        ImManager.AccountInfoProvider provider = ImManager.INSTANCE.getAccountInfoProvider();
        String uid = provider != null ? provider.getUid() : "" + UserManager.getInstance().getUid();
        String username = provider != null ? provider.getUsername() : UserManager.getInstance().getUsername();
        String imUid = provider != null ? provider.getImUserId() : UserManager.getInstance().getImUserId();
        return new ImUser(uid, username == null ? "" : username, nonNull(UserManager.getInstance().getAvatar()),
                TextUtils.isEmpty(imUid) ? uid : imUid);
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    public static ImMessageSender getSender() {
        return ImMessageSender.INSTANCE;
    }

    /**
     * 登录：消息库切到当前账号，读入本地会话，开始收消息。
     */
    public static void login() {
        // Nothing happens without an IM id. The cache must switch account first because loadLocal
        // reads ImMessageCache.imId, and force=true reloads even an id that is already loaded.
        String imId = currentUser().getImUid();
        if (TextUtils.isEmpty(imId)) {
            return;
        }
        ImMessageCache.INSTANCE.updateImId(imId);
        ImManager.INSTANCE.loadLocal(true);
        ImWebSocketConnector.INSTANCE.connect();
    }

    public static void logout() {
        // reset clears the in-memory conversations and the loaded IM id, so the next loadLocal
        // reads the account's data from storage again.
        ImWebSocketConnector.INSTANCE.disconnect();
        ImManager.INSTANCE.reset();
    }

    // ------------------------------------------------------------------ 消息

    /**
     * 收到的语音已听过。
     */
    public static void markRead(QfMessage message) {
        // Only type 3 messages with content get is_listened written into their JSON. Every
        // message, of any type, gets status 2.
        if (message.getType() == 3 && !TextUtils.isEmpty(message.getContent())) {
            JSONObject content = JSON.parseObject(message.getContent());
            content.put("is_listened", true);
            message.setContent(content.toJSONString());
        }
        message.setStatus(2);
        ImManager.INSTANCE.refreshMessage(message);
        notifyUnread();
    }

    /**
     * 收到的消息已读。
     */
    public static void updateStatus(QfMessage message) {
        message.setStatus(2);
        ImManager.INSTANCE.refreshMessage(message);
        notifyUnread();
    }

    public static void updateMessage(QfMessage message) {
        ImManager.INSTANCE.refreshMessage(message);
    }

    /**
     * Runs onUnreadCountChanged on every socket listener, inline when already on the main thread
     * and posted to it otherwise.
     */
    private static void notifyUnread() {
        ImManager.INSTANCE.notifySocket(listener -> {
            listener.onUnreadCountChanged();
            return Unit.INSTANCE;
        });
    }

    public static void recallPrivateMessage(QfMessage message) {
        recall(message);
    }

    public static void recallSingleMessage(QfMessage message) {
        recall(message);
    }

    public static void recallGroupMessage(QfMessage message) {
        recall(message);
    }

    /**
     * 撤回自己发出的一条消息：告诉对方（ext 带 recall_msg_id），本地换成撤回提示。
     */
    private static void recall(QfMessage message) {
        ImUser user = currentUser();
        // The notice id is the negated current time in milliseconds, so 123456 gives "-123456".
        // The notice goes to the original's chat type and peer, with the recalled id and the
        // sender name in ext.
        QfMessage notice = new QfMessage("" + -System.currentTimeMillis(), message.getChat_type(), user.getImUid(),
                message.getTo(), 1, 1, 2, System.currentTimeMillis(), "", "{}", 1);
        notice.putExt("recall_msg_id", message.getId());
        notice.putExt("from_nickname", user.getUsername());
        // The notice is sent on the sender's thread as a non-local send, so it is never stored and
        // a failure is not reported. The original is rewritten locally right away, without waiting
        // for the server.
        getSender().sendRecall(notice);
        markRecalled(message);
        ImManager.INSTANCE.notifyMessage(listener -> {
            listener.onMessageRecalled(message);
            return Unit.INSTANCE;
        });
    }

    /**
     * 被撤回的消息变成一条系统提示。
     */
    static void markRecalled(QfMessage message) {
        // Own messages (direct 1) read "你", others use the quoted from_nickname ext, so Tom gives
        // "\"Tom\"撤回了一条消息".
        String who = message.getDirect() == 1 ? "你" : ("\"" + message.getStringExt("from_nickname") + "\"");
        message.setType(1);
        message.setContent(who + "撤回了一条消息");
        message.putExt("sys_msg", 1);
        message.setStatus(2);
        ImManager.INSTANCE.refreshMessage(message);
    }

    // ------------------------------------------------------------------ 免打扰

    private static String muteKey() {
        // Keyed by the current IM id, so each account keeps its own mute list.
        return "im_mute_conversations_" + ImMessageCache.INSTANCE.getImId();
    }

    public static List<String> getMuteGroups() {
        MMKV mmkv = MMKV.defaultMMKV();
        // No MMKV instance or no saved value gives an empty list, and "a,b" gives [a, b]. A fresh
        // list is built on each call.
        String saved = mmkv == null ? null : mmkv.decodeString(muteKey(), "");
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(saved)) {
            list.addAll(Arrays.asList(saved.split(",")));
        }
        return list;
    }

    public static boolean isIgnored(String conversationId) {
        return !TextUtils.isEmpty(conversationId) && getMuteGroups().contains(conversationId);
    }

    public static boolean isConversationIgnored(String conversationId) {
        return isIgnored(conversationId);
    }

    /**
     * value 0：免打扰（收消息但不提醒、不计未读）；其他值：取消免打扰。
     */
    public static void setIgnored(String conversationId, int value, Function0<Unit> onSuccess, Function1<String, Unit> onFailure) {
        MMKV mmkv = MMKV.defaultMMKV();
        // Fails with "设置失败" on an empty id or without MMKV. Both callbacks run on the calling
        // thread.
        if (TextUtils.isEmpty(conversationId) || mmkv == null) {
            if (onFailure != null) {
                onFailure.invoke("设置失败");
            }
            return;
        }
        // The LinkedHashSet drops duplicates and keeps order. Removing the last id stores "",
        // which reads back as an empty list. Unread listeners are told because
        // ImManager.getUnreadCount skips muted conversations.
        Set<String> set = new LinkedHashSet<>(getMuteGroups());
        if (value == 0) {
            set.add(conversationId);
        } else {
            set.remove(conversationId);
        }
        mmkv.encode(muteKey(), TextUtils.join(",", set));
        notifyUnread();
        if (onSuccess != null) {
            onSuccess.invoke();
        }
    }
}
