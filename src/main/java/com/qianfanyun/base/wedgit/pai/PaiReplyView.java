/*
 * A reply input dialog for a post. showReply targets the post itself, with replyId 0, and
 * showReplyTo targets one reply, putting the nickname in the hint. send posts sideId, replyId and
 * the text through the reply service, then reports the result through onSendFinished and, on
 * success, the callback.
 */
package com.qianfanyun.base.wedgit.pai;

import androidx.fragment.app.FragmentManager;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.pai.newpai.PaiReplyCallBackEntity;
import com.qianfanyun.base.wedgit.ReplyInputDialog;

import http.HttpCallback;
import net.ApiClient;
import retrofit2.Call;

/**
 * 动态的回复框：回复动态，或回复其中的某条回复（@ 对方）；发送到服务端，成功后把结果交给回调。
 */
public class PaiReplyView extends ReplyInputDialog {

    public interface ReplyCallback {
        default void onReply(PaiReplyCallBackEntity entity) {
        }

        default void onReplySuccess(PaiReplyCallBackEntity entity) {
        }
    }

    /**
     * Set by the show methods. send reads whatever was set last, so a show call must come before
     * sending.
     */
    private int sideId;
    private int replyId;
    private ReplyCallback callback;

    public void setReplyCallback(ReplyCallback callback) {
        this.callback = callback;
    }

    /**
     * setCallback and setReplyCallback assign the same field; the last call wins.
     */
    public void setCallback(ReplyCallback callback) {
        this.callback = callback;
    }

    public void showReply(FragmentManager manager, int sideId) {
        showReply(manager, sideId, 2);
    }

    /**
     * @param type 内容类型（2 动态）
     */
    public void showReply(FragmentManager manager, int sideId, int type) {
        this.sideId = sideId;
        // Resetting replyId to 0 stops an earlier showReplyTo target from carrying over into a
        // reply to the post.
        this.replyId = 0;
        setHint("说点什么吧");
        showInput(manager, "PaiReplyView");
    }

    public void showReplyTo(FragmentManager manager, int sideId, int replyId, String nickname, int type, String content) {
        this.sideId = sideId;
        this.replyId = replyId;
        // A null nickname leaves only the reply prefix in the hint.
        setHint("回复 " + (nickname == null ? "" : nickname));
        showInput(manager, "PaiReplyView");
    }

    @Override
    protected void send(String content) {
        // The request is built from sideId, replyId, the content and false.
        ApiClient.getInstance().create(SideReplyService.class).reply(sideReplyParams(sideId, replyId, content, false)).enqueue(new HttpCallback<BaseEntity<PaiReplyCallBackEntity>>() {
            @Override
            public void onSuc(BaseEntity<PaiReplyCallBackEntity> entity) {
                onSendFinished(true, "回复成功");
                if (callback != null) {
                    // Both callbacks receive the same data, onReply first.
                    callback.onReply(entity.getData());
                    callback.onReplySuccess(entity.getData());
                }
            }

            @Override
            public void onOtherRet(BaseEntity<PaiReplyCallBackEntity> entity, int ret) {
                // The server's message is shown when there is one; otherwise a fixed failure text
                // is shown.
                onSendFinished(false, entity != null && entity.getText() != null ? entity.getText() : "回复失败");
            }

            @Override
            public void onFail(Call<BaseEntity<PaiReplyCallBackEntity>> call, Throwable t, int httpCode) {
                // A failed request always gets the same fixed network-error text, whatever the
                // HTTP code.
                onSendFinished(false, "网络异常，请稍后再试");
            }
        });
    }
}
