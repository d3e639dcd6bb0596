/*
 * Bridges page JavaScript to native code for a web view. Most @JavascriptInterface methods switch
 * to the UI thread with runOnUiThread. From there they either post an event on the app bus or open
 * an activity, copy text, or show a toast or dialog. Posted events are tagged with getCallerTag,
 * the web view's view tag, so listeners can tell which page sent them. Native code supplies page
 * context through setTid, setFid, setAuthorId, setAnonymous and setTag, and openUrl reads that
 * context back into a Bundle. Static getters take the instance explicitly so the anonymous
 * Runnables can read its fields.
 */
package com.ixtavik.forum.js;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Forum.SystemPostActivity;
import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.util.ActivityNavigator;
import com.ixtavik.forum.util.AppLinkRouter;
import com.ixtavik.forum.util.ErrorCodeHandler;
import com.qianfanyun.base.entity.event.BaseJsEvent;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.StringUtils2;

import d3.CancelReplyEvent;
import d3.CommentUserEvent;
import d3.FollowUserEvent;
import d3.GetParams4AndroidEvent;
import d3.JumpForumCommentEvent;
import d3.JumpFromErrorEvent;
import d3.PingThreadEvent;
import d3.ReportUserPingEvent;
import d3.RewardTopListEvent;
import d3.TotalPageEvent;
import d3.UpdatePageEvent;

import app.url.PagePaths;

import session.UserManager;

import app.setting.SettingManager;

import webview.IWebView;

import app.model.ChangeReadStatusEvent;

/**
 * 描述: Web JS通信接口
 */
public class WapAppInterface {
    private static final String TAG = "WapAppInterface";
    /**
     * Used to reach the UI thread and as the Context for intents, toasts, the clipboard and
     * dialogs.
     */
    private Activity activity;

    /**
     * Stays 0 until setTid runs; openUrl forwards it as "tid".
     */
    private int tid = 0;

    /**
     * mFid, mAuthorId and mIsAnonymous are Java int fields, so they are 0 until their setters run.
     * Within this class, only openUrl reads them.
     */
    private int mFid;
    /**
     * Set by the constructor and setTag and sent as "wap_tag" by openUrl. It is separate from the
     * caller tag that events carry, which comes from the web view.
     */
    private String mTag;

    /**
     * Source of the caller tag; when it is null, getTag returns an empty string.
     */
    private IWebView iWebView;
    private int mIsAnonymous;
    private int mAuthorId;

    public WapAppInterface(Activity activity, IWebView iWebView, String tag) {
        this.activity = activity;
        this.iWebView = iWebView;
        this.mTag = tag;
    }

    /**
     * These static accessors let code inside Runnables read the instance through
     * WapAppInterface.this.
     */
    public static Activity getActivity(WapAppInterface jsScope) {
        return jsScope.activity;
    }

    public static int getIsAnonymous(WapAppInterface jsScope) {
        return jsScope.mIsAnonymous;
    }

    public static int getAuthorId(WapAppInterface jsScope) {
        return jsScope.mAuthorId;
    }

    public static int getFid(WapAppInterface jsScope) {
        return jsScope.mFid;
    }

    public static String getWapTag(WapAppInterface jsScope) {
        return jsScope.mTag;
    }

    public static int getTid(WapAppInterface jsScope) {
        return jsScope.tid;
    }

    public static String getCallerTag(WapAppInterface jsScope) {
        return jsScope.getTag();
    }

    /**
     * Turns the web view's view tag into a String with toString. With no web view, the result is
     * "".
     */
    private String getTag() {
        if (iWebView != null) {
            return "" + iWebView.getIView().getTag().toString();
        }
        return "";
    }

    /**
     * Posts a PingThreadEvent with the callback name only for a logged-in user. Otherwise it opens
     * LoginActivity and posts nothing.
     */
    @JavascriptInterface
    public void client_ping_thread(String jsCallbackName) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (UserManager.getInstance().isLogin()) {
                    LogUtil.e("client_ping_thread", "点赞");
                    BaseJsEvent event = new PingThreadEvent(jsCallbackName);
                    event.setTag("" + getCallerTag(WapAppInterface.this));
                    MyApplication.getBus().post(event);
                } else {
                    Intent intent = new Intent(getActivity(WapAppInterface.this), LoginActivity.class);
                    getActivity(WapAppInterface.this).startActivity(intent);
                }
            }
        });
    }

    /**
     * Posts without any login check, unlike the ping, comment, report and follow calls.
     */
    @JavascriptInterface
    public void client_cancel_reply() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogUtil.e("client_cancel_reply", "client_cancel_reply");
                BaseJsEvent event = new CancelReplyEvent();
                event.setTag("" + getCallerTag(WapAppInterface.this));
                MyApplication.getBus().post(event);
            }
        });
    }

    /**
     * Argument order differs between this bridge signature and the event constructor: can_del is
     * seventh here but is passed last to GetParams4AndroidEvent. An exception is only printed, so
     * the page receives no error.
     */
    @JavascriptInterface
    @Deprecated
    public void client_get_params4Android(int fid, int tid, int authorid, String threadTitle, int isping, int isfavor, int can_del, String sharelink, String shareimg, String sharecontent, String replynum) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    BaseJsEvent event = new GetParams4AndroidEvent(fid, tid, authorid, threadTitle, isping, isfavor, sharelink, shareimg, sharecontent, replynum, can_del);
                    event.setTag("" + getCallerTag(WapAppInterface.this));
                    MyApplication.getBus().post(event);
                    LogUtil.e("client_get_params4Android", "fid==>" + fid + "\nid==>" + tid + "\nauthorid==>" + authorid + "\nthreadTitle==>" + threadTitle + "\nisping==>" + isping + "\nisfavor==>" + isfavor
                            + "\nsharelink==>" + sharelink + "\nshareimg==>" + shareimg + "\nsharecontent==>" + sharecontent + "\nreplynum==>" + replynum + "\ncan_del==>" + can_del);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Relays totalpage and pingnum unchanged. Failures are printed and not reported back.
     */
    @JavascriptInterface
    @Deprecated
    public void client_get_totalpage(int totalpage, int pingnum) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    LogUtil.e("client_get_totalpage", "收到client_get_totalpage==》" + totalpage + "\npingnum==>" + pingnum);
                    BaseJsEvent event = new TotalPageEvent(totalpage, pingnum);
                    event.setTag("" + getCallerTag(WapAppInterface.this));
                    MyApplication.getBus().post(event);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Only logs, so it runs on the thread the WebView calls it on, with no UI-thread hop.
     */
    @JavascriptInterface
    public void client_enable_loadmore() {
        LogUtil.e("QfWapJsScope", "收到client_enable_loadmore");
    }

    /**
     * Carries no data; listeners match it to a page by its tag alone.
     */
    @JavascriptInterface
    public void jumpForumComment() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    LogUtil.e("QfWapH5JsScope", "收到jumpForumComment");
                    BaseJsEvent event = new JumpForumCommentEvent();
                    event.setTag("" + getCallerTag(WapAppInterface.this));
                    MyApplication.getBus().post(event);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Requires login, like client_ping_thread. The event is built from pid, r_authorid, r_author
     * and r_replyname.
     */
    @JavascriptInterface
    public void client_comment_user(String pid, String r_authorid, String r_author, String r_replyname, String replyid) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    LogUtil.e("client_comment_user", "评论当前帖子");
                    if (UserManager.getInstance().isLogin()) {
                        BaseJsEvent event = new CommentUserEvent(pid, r_authorid, r_author, r_replyname);
                        event.setTag("" + getCallerTag(WapAppInterface.this));
                        MyApplication.getBus().post(event);
                    } else {
                        Intent intent = new Intent(getActivity(WapAppInterface.this), LoginActivity.class);
                        getActivity(WapAppInterface.this).startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Requires login. When the user is logged out, LoginActivity opens instead and no report event
     * is posted.
     */
    @JavascriptInterface
    public void client_report_userping(String pid, String r_authorid) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    LogUtil.e("client_report_thread", "举报当前帖子pid==>" + pid + "==>authorid==>" + r_authorid);
                    if (UserManager.getInstance().isLogin()) {
                        BaseJsEvent event = new ReportUserPingEvent(pid, r_authorid);
                        event.setTag("" + getCallerTag(WapAppInterface.this));
                        MyApplication.getBus().post(event);
                    } else {
                        Intent intent = new Intent(getActivity(WapAppInterface.this), LoginActivity.class);
                        getActivity(WapAppInterface.this).startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @JavascriptInterface
    public void contentCopy(final String content) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The clip is labelled "text", and a toast confirms the copy once the clip is set.
                ClipboardManager cm = (ClipboardManager) getActivity(WapAppInterface.this).getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("text", content);
                cm.setPrimaryClip(mClipData);
                Toast.makeText(getActivity(WapAppInterface.this), "复制成功", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @JavascriptInterface
    public void openUrl(final String url) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogUtil.e("QfWapJsScope", "收到openUrl==>" + url);
                // An empty url shows a toast instead of navigating.
                if (!StringUtils2.isEmpty(url)) { //不是空字符
                    // A url that starts with the app_name_pinyin string resource is handled as an
                    // in-app link by AppLinkRouter. Any other url opens through ActivityNavigator
                    // with the stored context attached. For example, after setTid(12) and
                    // setFid(3), an http link opens with tid 12, fid 3, wap_tag from mTag, and
                    // author and anonymous values from their fields, which are 0 if never set.
                    if (url.startsWith(getActivity(WapAppInterface.this).getString(R.string.app_name_pinyin))) {
                        AppLinkRouter.openUrl(getActivity(WapAppInterface.this), url, false);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("fid", getFid(WapAppInterface.this));
                        bundle.putInt("tid", getTid(WapAppInterface.this));
                        bundle.putString("wap_tag", getWapTag(WapAppInterface.this));
                        bundle.putInt("fourm_author_id", getAuthorId(WapAppInterface.this));
                        bundle.putInt("is_anonymous", getIsAnonymous(WapAppInterface.this));
                        ActivityNavigator.openUrlWithBundle(getActivity(WapAppInterface.this), url, bundle);
                    }

                } else {
                    Toast.makeText(getActivity(WapAppInterface.this), "参数不能为空哦", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Plain field writes with no thread switch. The values are read later inside openUrl's
     * Runnable.
     */
    public void setTag(String tag) {
        this.mTag = tag;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    public void setFid(int fid) {
        mFid = fid;
    }

    public void setAuthorId(int authorId) {
        mAuthorId = authorId;
    }

    public void setAnonymous(int isAnonymous) {
        mIsAnonymous = isAnonymous;
    }

    /**
     * Passes type unchanged inside a JumpFromErrorEvent.
     */
    @JavascriptInterface
    public void jump_from_error(int type) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogUtil.e("jump_from_error", "jump_from_error");
                BaseJsEvent event = new JumpFromErrorEvent(type);
                event.setTag("" + getCallerTag(WapAppInterface.this));
                MyApplication.getBus().post(event);
            }
        });
    }

    /**
     * Copies the three flags into the event unchanged.
     */
    @JavascriptInterface
    public void changeReadStatus(int isSeeMaster, int supportOrder, int replyOrder) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ChangeReadStatusEvent event = new ChangeReadStatusEvent();
                event.setSeeMaster(isSeeMaster);
                event.setSupportOrder(supportOrder);
                event.setReplyOrder(replyOrder);
                event.setTag("" + getCallerTag(WapAppInterface.this));
                MyApplication.getBus().post(event);
            }
        });
    }

    @JavascriptInterface
    public void updatePage(int page) {
        // The page number is passed through as given, with no range check here.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UpdatePageEvent event = new UpdatePageEvent();
                event.setTag("" + getCallerTag(WapAppInterface.this));
                event.setPage(page);
                MyApplication.getBus().post(event);
            }
        });
    }

    /**
     * The tid parameter shadows the field, so the page's value is used, not the one from setTid.
     * Both ids are sent as String extras, for example tid 42 becomes "42".
     */
    @JavascriptInterface
    public void jumpThreadTargetReply(int tid, int replyId) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(getActivity(WapAppInterface.this), SystemPostActivity.class);
                intent.putExtra("tid", "" + tid);
                intent.putExtra("reply_id", "" + replyId);
                getActivity(WapAppInterface.this).startActivity(intent);

            }
        });
    }

    @JavascriptInterface
    public void manageComment(int replyId) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Any nonzero getIsAdmin value passes. For example, replyId 7 opens the
                // threadReplyPath API url with "?pid=7" appended and a null bundle.
                if (SettingManager.getInstance().getIsAdmin() != 0) {
                    ActivityNavigator.openUrlWithBundle(getActivity(WapAppInterface.this), PagePaths.getApiPath(PagePaths.threadReplyPath) + "?pid=" + replyId, null);
                } else {
                    // Non-admins only get a toast; nothing is posted to the page.
                    Toast.makeText(getActivity(WapAppInterface.this), "只有管理员可以进行此操作哦~", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    @JavascriptInterface
    public void showUnTrust(String text) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Hands the page's text straight to the blacklist dialog.
                ErrorCodeHandler.showBlackListDialog(getActivity(WapAppInterface.this), text);
            }
        });

    }

    @JavascriptInterface
    public void client_follow_user(int isfollow, String jsCallbackName) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // For a logged-in user, isfollow and the callback name go out in a
                // FollowUserEvent. Otherwise the call is logged and LoginActivity opens.
                if (UserManager.getInstance().isLogin()) {
                    BaseJsEvent event = new FollowUserEvent(isfollow, jsCallbackName);
                    event.setTag("" + getCallerTag(WapAppInterface.this));
                    MyApplication.getBus().post(event);
                } else {
                    LogUtil.e("client_follow_user", "is not login");

                    Intent intent = new Intent(getActivity(WapAppInterface.this), LoginActivity.class);
                    getActivity(WapAppInterface.this).startActivity(intent);
                }
            }
        });

    }

    @JavascriptInterface
    public void rewardTopList(int id, String name, String avator) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    LogUtil.e("QfWapJsScope", "rewardTopList");
                    RewardTopListEvent event = new RewardTopListEvent();
                    event.setId(id);
                    event.setName(name);
                    // The avator parameter is stored through setAvatar. The bridge uses one
                    // spelling and the event the other, so keep both as they are when renaming.
                    event.setAvatar(avator);
                    event.setTag("" + getCallerTag(WapAppInterface.this));
                    MyApplication.getBus().post(event);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }
}
