/*
 * Opens a comment box for a post when a logged-in user taps, after a fast-click guard, a
 * permission check and a face-auth limit check; a guest is routed to login. When a comment is
 * posted, the callback adds a local Reply to the front of the post's replies, bumps the reply
 * count, redraws the adapter and shows a tip.
 */
package pai.interaction;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.qianfanyun.base.entity.infoflowmodule.InfoFlowPaiEntity;
import com.qianfanyun.base.entity.pai.newpai.PaiReplyCallBackEntity;
import com.qianfanyun.base.entity.pai.newpai.PaiReplyEntity;
import com.qianfanyun.base.util.FaceAuthLimitUtil;
import com.qianfanyun.base.util.PermissionChecker;
import com.qianfanyun.base.util.ReplyTipUtil;
import com.qianfanyun.base.wedgit.pai.PaiReplyView;
import com.wangjing.utilslibrary.ClickUtils;

import app.router.RouteHelper;
import feed.FeedAdapter;
import session.UserManager;

public class PaiCommentClickListener implements View.OnClickListener {
    public InfoFlowPaiEntity pai;
    public PaiReplyView replyView;
    public Context context;
    public FragmentManager fragmentManager;
    public FeedAdapter adapter;


    public PaiCommentClickListener(InfoFlowPaiEntity pai, Context context, FragmentManager fragmentManager, FeedAdapter adapter) {
        this.pai = pai;
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (UserManager.getCurrentUser().isLogin()) {
            if (!PermissionChecker.checkPermission(context, 3)) {
                return;
            }
            if (FaceAuthLimitUtil.INSTANCE.isLimited(1)) {
                return;
            }
            // One PaiReplyView is created per listener and reused. The callback set below replaces
            // the previous one on each tap.
            if (replyView == null) {
                replyView = new PaiReplyView();
            }

            replyView.showReply(fragmentManager, pai.getId(), 2);

            replyView.setReplyCallback(new PaiReplyView.ReplyCallback() {
                @Override
                public void onReply(PaiReplyCallBackEntity replyEntity) {
                    InfoFlowPaiEntity.Reply reply = new InfoFlowPaiEntity.Reply();
                    PaiReplyEntity replyData = replyEntity.getReply().getData();
                    // The marker is appended only when the reply has attachments and its text
                    // lacks the marker, so this code never doubles it.
                    if (replyData.getAttaches() != null && replyData.getAttaches().size() > 0 && !replyData.getContent().contains("[图片]")) {
                        reply.setContent(replyData.getContent() + "[图片]");
                    } else {
                        reply.setContent(replyData.getContent());
                    }
                    reply.setNickname(UserManager.getCurrentUser().getUserData().getUsername());
                    reply.setId(replyEntity.getId());
                    reply.setUser_id(UserManager.getCurrentUser().getUid());

                    // Inserting at index 0 puts the user's own comment at the top without a
                    // reload. The reply count goes up by exactly one per callback.
                    pai.getReplies().add(0, reply);
                    pai.setReply_num(pai.getReply_num() + 1);
                    adapter.notifyDataChanged();
                    ReplyTipUtil.INSTANCE.showTip(context, 1);
                }
            });
        } else {
            RouteHelper.jumpToLogin(context);
        }

    }
}
