/*
 * Opens a reply box aimed at an existing comment on a post, for logged-in users who pass a
 * permission check and a face-auth limit check; guests are routed to login. The target comment is
 * looked up by replyIndex at tap time. When a reply is posted, the callback builds a local Reply
 * with the current user as author and the addressee taken from the response, puts it first in the
 * replies, bumps the count and redraws the adapter.
 */
package pai.interaction;

import android.content.Context;
import android.os.IBinder;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.qianfanyun.base.entity.common.CommonUserEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowPaiEntity;
import com.qianfanyun.base.entity.pai.newpai.PaiReplyCallBackEntity;
import com.qianfanyun.base.entity.pai.newpai.PaiReplyEntity;
import com.qianfanyun.base.util.FaceAuthLimitUtil;
import com.qianfanyun.base.util.PermissionChecker;
import com.qianfanyun.base.wedgit.pai.PaiReplyView;
import com.wangjing.dbhelper.model.UserDataEntity;

import app.router.RouteHelper;
import feed.FeedAdapter;
import session.UserManager;

public class PaiReplyClickListener implements View.OnClickListener {

    public InfoFlowPaiEntity pai;
    public PaiReplyView replyView;
    public int replyIndex;
    public Context context;
    public IBinder windowToken;
    public FragmentManager fragmentManager;
    public FeedAdapter adapter;


    public PaiReplyClickListener(InfoFlowPaiEntity pai, int replyIndex, Context context, IBinder windowToken, FragmentManager fragmentManager, FeedAdapter adapter) {
        this.pai = pai;
        this.replyIndex = replyIndex;
        this.context = context;
        this.windowToken = windowToken;
        this.fragmentManager = fragmentManager;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (UserManager.getCurrentUser().isLogin()) {
            if (!PermissionChecker.checkPermission(context, 3)) {
                return;
            }
            if (FaceAuthLimitUtil.INSTANCE.isLimited(1)) {
                return;
            }
            if (replyView == null) {
                replyView = new PaiReplyView();
            }
            // replyIndex must still be a valid index into the post's replies list when tapped. The
            // comment's id and nickname, plus the post text, are passed so the reply box targets
            // that comment.
            InfoFlowPaiEntity.Reply reply = pai.getReplies().get(replyIndex);
            replyView.showReplyTo(fragmentManager, pai.getId(), reply.getId(), reply.getNickname(), 2, pai.getContent());
            replyView.setReplyCallback(new PaiReplyView.ReplyCallback() {
                @Override
                public void onReply(PaiReplyCallBackEntity replyEntity) {
                    InfoFlowPaiEntity.Reply reply = new InfoFlowPaiEntity.Reply();
                    PaiReplyEntity replyData = replyEntity.getReply().getData();
                    if (replyData.getAttaches() != null && replyData.getAttaches().size() > 0 && !replyData.getContent().contains("[图片]")) {
                        reply.setContent(replyData.getContent() + "[图片]");
                    } else {
                        reply.setContent(replyData.getContent());
                    }
                    UserDataEntity userData = UserManager.getCurrentUser().getUserData();
                    // The addressee comes from the server response, not from the tapped comment.
                    // If the response has no to_user, the reply_nickname and reply_user_id fields
                    // are left unset.
                    CommonUserEntity replyUesData = replyData.getTo_user();
                    reply.setUser_id(UserManager.getCurrentUser().getUid());
                    reply.setNickname(userData.getUsername());
                    if (replyUesData != null) {
                        reply.setReply_nickname(replyUesData.getUsername());
                        reply.setReply_user_id(replyUesData.getUid());
                    }

                    reply.setId(replyEntity.getId());
                    // Put at index 0 so it shows first, with the reply count raised by one.
                    pai.getReplies().add(0, reply);
                    pai.setReply_num(pai.getReply_num() + 1);
                    adapter.notifyDataChanged();
                }
            });
        } else {
            RouteHelper.jumpToLogin(context);
        }

    }
}
