/*
 * Launches publishing and sharing screens and runs small share actions. Screen starts build an
 * explicit Intent by class name with extras and go through start. start skips a null context and
 * adds FLAG_ACTIVITY_NEW_TASK outside an Activity. copyShareLink writes to the system clipboard
 * and shows a toast. openMiniProgram sends a WeChat launch request with the app id from resources
 * and the application context from ActivityStack. Several public methods are aliases of one
 * implementation.
 */
package com.qianfanyun.base.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.ixtavik.forum.R;
import com.qianfanyun.base.entity.webview.ShareEntity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wangjing.utilslibrary.ActivityStack;

/**
 * 发布与分享的入口：选择要 @ 的好友（结果带着 tag 与光标位置回到发布页）、把内容分享到聊天、复制链接、打开微信小程序。
 * 页面按类名启动，基础库不直接依赖应用里的页面类。
 */
public class AtMentionUtils {

    /**
     * 选好友页关闭时通知发起的页面（由发起页设置，用完置空）。
     */
    public static android.content.DialogInterface.OnDismissListener onDismissListener;

    /**
     * Class names are resolved at run time; a moved or renamed activity fails only when it is
     * started.
     */
    private static final String SELECT_CONTACTS = "com.ixtavik.forum.activity.My.SelectContactsActivity";
    private static final String CHAT_RECENTLY = "com.ixtavik.forum.activity.Chat.ChatRecentlyActivity";

    private static void start(Context context, Intent intent) {
        if (context == null) {
            return;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    // ---------------- @ 好友 ----------------

    /**
     * 打开好友选择页；选中后以事件带回 tag 与 cursorIndex（插入 @ 的位置）。
     */
    public static void startSelectContacts(Context context, String tag, int cursorIndex) {
        // Checked here as well, because setClassName reads the context's package name before
        // start's own null check runs.
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context, SELECT_CONTACTS);
        intent.putExtra("tag", tag);
        // Extra keys are plain strings, so the receiving page must read the same names "tag" and
        // "cursor_index".
        intent.putExtra("cursor_index", cursorIndex);
        start(context, intent);
    }

    public static void openAtUserSelect(Context context, String tag, int cursorIndex) {
        startSelectContacts(context, tag, cursorIndex);
    }

    public static void selectContacts(Context context, String tag) {
        startSelectContacts(context, tag, -1);
    }

    // ---------------- 分享 ----------------

    /**
     * 选一个聊天，把内容发过去。
     */
    public static void sendToChat(Context context, ShareEntity shareEntity) {
        if (context == null || shareEntity == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context, CHAT_RECENTLY);
        intent.putExtra("entity", shareEntity);
        start(context, intent);
    }

    public static void share(Context context, ShareEntity shareEntity) {
        sendToChat(context, shareEntity);
    }

    public static void shareToFriend(Context context, ShareEntity shareEntity) {
        sendToChat(context, shareEntity);
    }

    /**
     * share, shareToFriend and shareImage behave the same: each opens the recent-chat picker with
     * the entity.
     */
    public static void shareImage(Context context, ShareEntity shareEntity) {
        sendToChat(context, shareEntity);
    }

    /**
     * 复制分享链接。
     */
    public static void copyShareLink(Context context, ShareEntity shareEntity) {
        // A null context or entity, or an empty link, returns without a toast.
        if (context == null || shareEntity == null || TextUtils.isEmpty(shareEntity.getLink())) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("link", shareEntity.getLink()));
            // The toast appears only after the clip is set; a missing clipboard service shows
            // nothing.
            Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
        }
    }

    // ---------------- 小程序 ----------------

    /**
     * 打开微信小程序（原始 id 与页面路径）。
     */
    public static void openMiniProgram(String userName, String path) {
        // Uses the application context, so no Activity is needed; when ActivityStack has no
        // context, nothing happens.
        Context context = ActivityStack.getAppContext();
        if (context == null || TextUtils.isEmpty(userName)) {
            return;
        }
        // Each call creates a new API object with the app id from the wx_appId resource.
        IWXAPI api = WXAPIFactory.createWXAPI(context, context.getString(R.string.wx_appId));
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        // Always opens the release build of the mini program, never a trial or development build.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }
}
