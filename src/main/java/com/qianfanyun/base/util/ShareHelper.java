/*
 * Builds one plain-text share message from the title, content and link given at construction. It
 * sends the message with an ACTION_SEND intent, either aimed at one app package or shown through
 * the system chooser. Each share method picks a package and a display name and calls send. send
 * checks that the package is installed, shows a toast when the app is missing or the start fails,
 * and records a share event through AdStatUtil once the activity has started.
 */
package com.qianfanyun.base.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.qianfanyun.base.entity.WxParams;

/**
 * 分享到第三方应用（微信、朋友圈、QQ、QQ 空间、微博）：用系统分享把标题、描述与链接（或图片地址）交给对应的应用；
 * 没装该应用时提示。各平台的分享 SDK 在这里没有，走系统分享。
 */
public class ShareHelper {

    /**
     * Package names used both for the install check and to aim the intent.
     */
    private static final String WECHAT = "com.tencent.mm";
    private static final String QQ = "com.tencent.mobileqq";
    private static final String WEIBO = "com.sina.weibo";

    private final Context context;
    private final String id;
    private final String title;
    private final String link;
    private final String content;
    private final String imageUrl;
    private final int shareType;
    private final WxParams wxParams;
    private Bitmap bitmap;

    public ShareHelper(Context context, String id, String title, String link, String content, String imageUrl,
                       int category, int shareType, WxParams wxParams, Object extra) {
        this.context = context;
        this.id = id;
        this.title = title;
        this.link = link;
        this.content = content;
        this.imageUrl = imageUrl;
        this.shareType = shareType;
        this.wxParams = wxParams;
    }

    public ShareHelper(Context context, FragmentManager fragmentManager, String id, String title, String link, String content,
                       String imageUrl, int category, int shareType, WxParams wxParams, String postTitle) {
        this(context, id, title, link, content, imageUrl, category, shareType, wxParams, postTitle);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * Only NameNotFoundException is treated as not installed; any other exception from the lookup
     * propagates.
     */
    private boolean installed(String pkg) {
        try {
            context.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Joins the non-empty parts with newlines and skips the content when it equals the title; for
     * example, title A, content A and link L give A, a newline, then L.
     */
    private String text() {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(title)) {
            builder.append(title);
        }
        if (!TextUtils.isEmpty(content) && !content.equals(title)) {
            builder.append(builder.length() > 0 ? "\n" : "").append(content);
        }
        if (!TextUtils.isEmpty(link)) {
            builder.append(builder.length() > 0 ? "\n" : "").append(link);
        }
        return builder.toString();
    }

    private void send(String pkg, String appName, String text) {
        if (context == null) {
            return;
        }
        // A null package means the chooser, which needs no install check.
        if (pkg != null && !installed(pkg)) {
            Toast.makeText(context, "未安装" + appName, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        if (pkg != null) {
            intent.setPackage(pkg);
        }
        // NEW_TASK lets the start work from a context that is not an activity; the chooser intent
        // gets the same flag because it is the one actually started.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(pkg == null ? Intent.createChooser(intent, "分享到").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) : intent);
            // The event is recorded only when startActivity did not throw.
            AdStatUtil.event("share", appName, id, shareType);
        } catch (Exception e) {
            Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show();
        }
    }

    public void shareToWechat() {
        send(WECHAT, "微信", text());
    }

    /**
     * Sends the same text to the same WECHAT package as shareToWechat.
     */
    public void shareToWechatMoments() {
        send(WECHAT, "微信", text());
    }

    public void shareToQq() {
        send(QQ, "QQ", text());
    }

    /**
     * Sends the same text to the same QQ package as shareToQq.
     */
    public void shareToQzone() {
        send(QQ, "QQ", text());
    }

    public void shareToWeibo() {
        send(WEIBO, "微博", text());
    }

    /**
     * 更多：系统分享面板。
     */
    public void shareToMore() {
        send(null, "更多", text());
    }

    /**
     * 分享图片（地址）。
     */
    public void shareImage() {
        // With an image address, only that address is sent as the text, without the title or link;
        // without one, the normal joined text is used. The empty app name goes into the event
        // record.
        send(null, "", TextUtils.isEmpty(imageUrl) ? text() : imageUrl);
    }

    public void shareGif() {
        shareImage();
    }
}
