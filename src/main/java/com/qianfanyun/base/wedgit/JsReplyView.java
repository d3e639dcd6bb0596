/*
 * Runs a reply input dialog in one of three modes, chosen by the show method called last. It can
 * hand the typed text back to a web page's script callback, post a reply to a thread by tid and
 * fid, or post a reply to a side item by its id. Each show method stores its targets in fields,
 * runs applyConfig for the hint and anonymous option, then opens the input; the inherited dialog
 * later calls send with the text. send branches on mode, builds the request and reports the
 * outcome through onSendFinished. On success it also passes the result to both listeners through
 * deliver.
 */
package com.qianfanyun.base.wedgit;

import androidx.fragment.app.FragmentManager;

import com.ixtavik.forum.MyApplication;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.event.forum.ForumReplySuccessEvent;
import com.qianfanyun.base.entity.forum.ResultPublishForumEntity;
import com.qianfanyun.base.entity.js.JsReplyData;
import com.qianfanyun.base.entity.pai.newpai.PaiReplyCallBackEntity;
import com.qianfanyun.base.wedgit.custom.ReplyConfig;

import java.util.HashMap;
import java.util.Map;

import app.api2.ForumApi;
import app.webview.js.JsCallbackHelper;
import http.HttpCallback;
import net.ApiClient;
import retrofit2.Call;
import webview.IWebView;

/**
 * 网页与内容详情里的回复框（按 ReplyConfig 设置标题与占位文字）：
 * <ul>
 * <li>网页发起（带网页）：内容交回网页的回调函数（callBackName），由网页提交；</li>
 * <li>帖子：回复到帖子（tid），可回复某一楼；</li>
 * <li>动态、视频：回复到动态（side_id），可回复某条回复。</li>
 * </ul>
 * 成功后把结果交给回调。
 */
public class JsReplyView extends ReplyInputDialog {

    public interface JsReplyListener {
        void onReply(PaiReplyCallBackEntity entity);
    }

    public interface ReplyCallback {
        void onReply(PaiReplyCallBackEntity entity);
    }

    /**
     * Mode values are set only by the show methods and read by send, so a dialog reused for
     * another target must be shown again through one of them.
     */
    private static final int MODE_WEB = 0;
    private static final int MODE_THREAD = 1;
    private static final int MODE_SIDE = 2;

    private int mode;
    private ReplyConfig config;
    private IWebView webView;
    private int tid;
    private int fid;
    private int sideId;
    private int replyId;
    private Map<String, String> extraParams;
    /**
     * When true and replyId is 0, thread replies leave out reply_id; see send.
     */
    private boolean replyToAuthor = true;
    private JsReplyListener replyListener;
    private ReplyCallback replyCallback;

    public void setReplyListener(JsReplyListener listener) {
        this.replyListener = listener;
    }

    public void setReplyCallback(ReplyCallback callback) {
        this.replyCallback = callback;
    }

    /**
     * 回复的是楼主（帖子本身）而不是某一楼。
     */
    public void setReplyToAuthor(boolean replyToAuthor) {
        this.replyToAuthor = replyToAuthor;
    }

    /**
     * Config may be null: the hint then falls back to empty text and anonymousType to 0.
     */
    private void applyConfig(ReplyConfig config) {
        this.config = config;
        // 匿名：服务端允许匿名回复时（hideUser 1）显示，hideUser 2 时默认勾选
        anonymousType = config == null ? 0 : config.hideUser;
        String pre = config == null || config.page_title_pre == null ? "" : config.page_title_pre;
        String after = config == null || config.page_title_after == null ? "" : config.page_title_after;
        String placeholder = config == null ? null : config.contentPlaceholder;
        // A non-empty placeholder wins; otherwise the title prefix and suffix are joined and
        // trimmed, e.g. pre "Reply to " and a null suffix give "Reply to".
        setHint(placeholder != null && !placeholder.isEmpty() ? placeholder : (pre + after).trim());
    }

    /**
     * 网页发起的回复：内容交回网页。
     */
    public void showReply(FragmentManager manager, ReplyConfig config, IWebView webView) {
        this.mode = MODE_WEB;
        this.webView = webView;
        applyConfig(config);
        showInput(manager, "JsReplyView");
    }

    /**
     * 内容详情里的回复。
     *
     * @param host        页面的网页（帖子详情）；为空时是动态、视频
     * @param autoPop     是否立即弹出键盘
     * @param replyType   回复类型
     * @param forumId     版块 id（帖子）或动态的版块
     * @param contentId   帖子 tid 或动态 id
     * @param targetId    回复的楼层或回复 id（"0" 为直接回复）
     * @param forumIdText 版块 id（文字）
     * @param targetName  回复对象
     * @param content     内容或地址
     * @param extraParams 额外提交的参数
     */
    public void showReply(FragmentManager manager, ReplyConfig config, Object host, boolean autoPop, int replyType, int forumId,
                          int contentId, String targetId, String forumIdText, String targetName, String content, Map<String, String> extraParams) {
        // Config is applied before the targets are stored; replyId comes from targetId, so "0",
        // null or non-numeric text all mean a direct reply with id 0.
        applyConfig(config);
        this.extraParams = extraParams;
        this.replyId = parseInt(targetId);
        // Only a web view host selects thread mode; any other object, including null, selects side
        // mode, which leaves fid and webView as they were.
        if (host instanceof IWebView) {
            this.mode = MODE_THREAD;
            this.webView = (IWebView) host;
            this.tid = contentId;
            // The text id wins when non-empty: "12" gives 12, while "abc" or a blank " " parse to
            // 0 rather than falling back to forumId.
            this.fid = forumIdText == null || forumIdText.isEmpty() ? forumId : parseInt(forumIdText);
        } else {
            this.mode = MODE_SIDE;
            this.sideId = contentId;
        }
        showInput(manager, "JsReplyView");
    }

    /**
     * 回复一条动态（网页里的评论列表）。
     */
    public void showReplyDialog(FragmentManager manager, ReplyConfig config, int postId) {
        this.mode = MODE_SIDE;
        this.sideId = postId;
        // Cleared so that a floor or reply target from an earlier show does not carry over to this
        // direct reply.
        this.replyId = 0;
        applyConfig(config);
        showInput(manager, "JsReplyView");
    }

    /**
     * Null, blank or non-numeric text gives 0; " 15 " gives 15 because of the trim.
     */
    private static int parseInt(String text) {
        try {
            return text == null ? 0 : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Both listeners may be set; replyListener runs first, then replyCallback. Web and thread
     * modes pass null, side mode passes the server's reply data.
     */
    private void deliver(PaiReplyCallBackEntity entity) {
        if (replyListener != null) {
            replyListener.onReply(entity);
        }
        if (replyCallback != null) {
            replyCallback.onReply(entity);
        }
    }

    @Override
    protected void send(String content) {
        if (mode == MODE_WEB) {
            // When the web view, config or callback name is missing, nothing reaches the page, yet
            // the dialog still finishes as sent and the listeners get null.
            if (webView != null && config != null && config.callBackName != null && !config.callBackName.isEmpty()) {
                // answered as the full comment page answers it: (1, JsReplyData)
                JsReplyData data = new JsReplyData();
                data.content = content;
                // The anonymous choice goes to the page as 1 or 0.
                data.hide_user = anonymous() ? 1 : 0;
                JsCallbackHelper.callbackReply(webView, 1, data, config.callBackName);
            }
            onSendFinished(true, null);
            deliver(null);
            return;
        }
        if (mode == MODE_THREAD) {
            Map<String, Object> params = new HashMap<>();
            params.put("tid", tid);
            params.put("fid", fid);
            params.put("content", content);
            // With replyToAuthor true and replyId 0 no reply_id is sent; with replyToAuthor false,
            // reply_id is sent even when it is 0.
            if (!replyToAuthor || replyId > 0) {
                params.put("reply_id", replyId);
            }
            params.put("is_anonymous", anonymous() ? 1 : 0);
            // Added last, so any key here, such as tid or content, overwrites the value put above.
            if (extraParams != null) {
                params.putAll(extraParams);
            }
            ApiClient.getInstance().create(ForumApi.class).replyPost(params).enqueue(new HttpCallback<BaseEntity<ResultPublishForumEntity.ResultForumEntity>>() {
                @Override
                public void onSuc(BaseEntity<ResultPublishForumEntity.ResultForumEntity> entity) {
                    onSendFinished(true, "回复成功");
                    // the thread screen (tag = its tid) adds the reply to its page and counts it
                    ForumReplySuccessEvent event = new ForumReplySuccessEvent();
                    event.setTag(String.valueOf(tid));
                    event.setReplyContent(content);
                    MyApplication.getBus().post(event);
                    deliver(null);
                }

                @Override
                public void onOtherRet(BaseEntity<ResultPublishForumEntity.ResultForumEntity> entity, int ret) {
                    // The server's message text is shown when present, else a generic failure
                    // text; listeners are not called on failure.
                    onSendFinished(false, entity != null && entity.getText() != null ? entity.getText() : "回复失败");
                }

                @Override
                public void onFail(Call<BaseEntity<ResultPublishForumEntity.ResultForumEntity>> call, Throwable t, int httpCode) {
                    // Transport failures get a fixed network message and, as with other failures,
                    // no listener call.
                    onSendFinished(false, "网络异常，请稍后再试");
                }
            });
            return;
        }
        // Side mode, reached after showReplyDialog or after showReply with a non-web host: the
        // request body comes from sideReplyParams with the target ids, text and anonymous flag.
        ApiClient.getInstance().create(SideReplyService.class).reply(sideReplyParams(sideId, replyId, content, anonymous())).enqueue(new HttpCallback<BaseEntity<PaiReplyCallBackEntity>>() {
            @Override
            public void onSuc(BaseEntity<PaiReplyCallBackEntity> entity) {
                onSendFinished(true, "回复成功");
                deliver(entity.getData());
            }

            @Override
            public void onOtherRet(BaseEntity<PaiReplyCallBackEntity> entity, int ret) {
                onSendFinished(false, entity != null && entity.getText() != null ? entity.getText() : "回复失败");
            }

            @Override
            public void onFail(Call<BaseEntity<PaiReplyCallBackEntity>> call, Throwable t, int httpCode) {
                onSendFinished(false, "网络异常，请稍后再试");
            }
        });
    }
}
