/*
 * Comment box for a video or a feed post, built on ReplyInputDialog. showComment stores the target
 * ids and the anonymity setting, sets the hint and shows the dialog. send then posts to the video
 * endpoint or the side reply endpoint, depending on sourceType. On success, the dialog closes
 * through onSendFinished and each registered callback runs in a fixed order. On a server or
 * network failure, the text is kept and a message is shown.
 */
package com.qianfanyun.base.wedgit;

import androidx.fragment.app.FragmentManager;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.Video_Reply_Parmer_Entity;
import com.qianfanyun.base.entity.pai.newpai.PaiReplyCallBackEntity;

import app.api2.VideoApi;
import http.HttpCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import net.ApiClient;
import retrofit2.Call;

/**
 * 视频（动态）的评论框：评论视频或回复某条评论（hint 为“回复 某人”）；发送到服务端，成功后通知各回调。
 * anonymousType 为 1 时可匿名，2 时默认匿名（“匿名”勾选框，见 {@link ReplyInputDialog}）。
 */
public class VideoCommentView extends ReplyInputDialog {

    /**
     * Post or video id; sent as vid on the video endpoint and as side_id on the other one.
     */
    private int sideId;
    /**
     * 0 for a top-level comment; otherwise the id of the comment being answered.
     */
    private int replyId;
    private int forumId;
    private int sourceType;
    private int comeFrom;
    private Function1<? super PaiReplyCallBackEntity, Unit> onReplySuccessListener;
    private Function1<? super PaiReplyCallBackEntity, Unit> onReplyCallback;
    private Function1<? super PaiReplyCallBackEntity, Unit> commentCallback;
    private Function1<? super PaiReplyCallBackEntity, Unit> onReplyListener;
    private Function0<Unit> onReplySuccess;

    /**
     * 弹出评论框。
     *
     * @param sideId        视频（动态）id
     * @param replyId       回复的评论 id，0 为直接评论
     * @param replyUsername 回复对象的名字
     * @param title         内容标题
     * @param autoPop       是否立即弹出键盘
     * @param anonymousType 匿名设置
     */
    public void showComment(FragmentManager manager, int sideId, int replyId, String replyUsername, String title, boolean autoPop, int anonymousType) {
        // The fields are set before showInput, so the next send uses the new ids even when the
        // dialog is already added and showInput returns early. anonymousType only affects the
        // checkbox if it is set before the view is created.
        this.sideId = sideId;
        this.replyId = replyId;
        this.anonymousType = anonymousType;
        // A null or empty name gives the default prompt; otherwise the hint is "回复 " followed by
        // the name.
        setHint(replyUsername == null || replyUsername.isEmpty() ? "说点什么吧" : "回复 " + replyUsername);
        showInput(manager, "VideoCommentView");
    }

    public void showReply(FragmentManager manager, int sideId, int replyId, String replyUsername, String title, boolean autoPop, int anonymousType) {
        // Same behaviour as showComment under another name.
        showComment(manager, sideId, replyId, replyUsername, title, autoPop, anonymousType);
    }

    public void showDialog(FragmentManager manager, int sideId, int replyId, String replyUsername, String title, boolean autoPop, int anonymousType) {
        showComment(manager, sideId, replyId, replyUsername, title, autoPop, anonymousType);
    }

    public void setForumId(int forumId) {
        this.forumId = forumId;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setComeFrom(int comeFrom) {
        this.comeFrom = comeFrom;
    }

    public void setOnReplySuccessListener(Function1<? super PaiReplyCallBackEntity, Unit> listener) {
        this.onReplySuccessListener = listener;
    }

    public void setOnReplyCallback(Function1<? super PaiReplyCallBackEntity, Unit> callback) {
        this.onReplyCallback = callback;
    }

    public void setCommentCallback(Function1<? super PaiReplyCallBackEntity, Unit> callback) {
        this.commentCallback = callback;
    }

    public void setOnReplyListener(Function1<? super PaiReplyCallBackEntity, Unit> listener) {
        this.onReplyListener = listener;
    }

    public void setOnReplySuccess(Function0<Unit> listener) {
        this.onReplySuccess = listener;
    }

    @Override
    protected void send(String content) {
        // sourceType 1: a video's comment (video/reply); otherwise a feed post's (side/reply)
        Call<BaseEntity<PaiReplyCallBackEntity>> call;
        if (sourceType == 1) {
            // The video request carries only vid, reply_id and content; the anonymous choice is
            // sent only on the side/reply branch.
            Video_Reply_Parmer_Entity parmer = new Video_Reply_Parmer_Entity();
            parmer.setVid(sideId);
            parmer.setReply_id(replyId);
            parmer.setContent(content);
            call = ApiClient.getInstance().create(VideoApi.class).replyVideo(parmer);
        } else {
            // anonymous() reads the checkbox at send time and is false when the checkbox was never
            // shown.
            call = ApiClient.getInstance().create(SideReplyService.class).reply(sideReplyParams(sideId, replyId, content, anonymous()));
        }
        call.enqueue(new HttpCallback<BaseEntity<PaiReplyCallBackEntity>>() {
            @Override
            public void onSuc(BaseEntity<PaiReplyCallBackEntity> entity) {
                // onSendFinished runs first, so the toast is shown, the field cleared and the
                // dialog dismissed before any callback fires.
                onSendFinished(true, "评论成功");
                PaiReplyCallBackEntity data = entity.getData();
                // The five callbacks are independent, and each runs if it is set. The four
                // Function1 callbacks receive the same data, exactly as returned by getData.
                if (onReplySuccessListener != null) {
                    onReplySuccessListener.invoke(data);
                }
                if (onReplyCallback != null) {
                    onReplyCallback.invoke(data);
                }
                if (commentCallback != null) {
                    commentCallback.invoke(data);
                }
                if (onReplyListener != null) {
                    onReplyListener.invoke(data);
                }
                if (onReplySuccess != null) {
                    onReplySuccess.invoke();
                }
            }

            @Override
            public void onOtherRet(BaseEntity<PaiReplyCallBackEntity> entity, int ret) {
                // Uses the server's message when there is one, otherwise a generic failure text;
                // the input is kept for a retry.
                onSendFinished(false, entity != null && entity.getText() != null ? entity.getText() : "评论失败");
            }

            @Override
            public void onFail(Call<BaseEntity<PaiReplyCallBackEntity>> call, Throwable t, int httpCode) {
                // On a transport failure, a generic network message is shown; the input is kept
                // and sending is reset.
                onSendFinished(false, "网络异常，请稍后再试");
            }
        });
    }
}
