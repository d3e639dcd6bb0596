package com.quadalio.module.adapter.a_123;

import android.content.Intent;
import android.widget.LinearLayout;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.activity.LoginActivity;
import com.qianfanyun.base.entity.event.pai.ReplyInfoEvent;
import com.qianfanyun.base.entity.pai.newpai.PaiReplyCallBackEntity;
import com.qianfanyun.base.entity.pai.newpai.PaiReplyEntity;
import com.qianfanyun.base.wedgit.pai.PaiReplyView;
import com.quadalio.module.base.ModuleContentAdapter;

import session.UserManager;

/**
 * 动态详情的一条回复（123）。点它回复这条回复（@ 对方）；成功后发 ReplyInfoEvent，详情页的回复数加一。
 */
public class PaiReplyAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.pai.newpai.PaiReplyEntity> {

    private androidx.fragment.app.FragmentManager fragmentManager;
    private int value;
    /** the post (side id) the reply belongs to */
    private int value2;

    public PaiReplyAdapter(android.content.Context context, androidx.fragment.app.FragmentManager fragmentManager, com.qianfanyun.base.entity.pai.newpai.PaiReplyEntity entity, int value, int value2) {
        super(context, entity);
        this.fragmentManager = fragmentManager;
        this.value = value;
        this.value2 = value2;
    }

    @Override
    protected void bind(LinearLayout container, Object data) {
        super.bind(container, data);
        final PaiReplyEntity reply = getItemData();
        container.setOnClickListener(v -> {
            if (!UserManager.getInstance().isLogin()) {
                mContext.startActivity(new Intent(mContext, LoginActivity.class));
                return;
            }
            PaiReplyView replyView = new PaiReplyView();
            replyView.showReplyTo(fragmentManager, value2, reply.getId(), reply.getUser() == null ? "" : reply.getUser().getUsername(), 2, reply.getContent());
            replyView.setCallback(new PaiReplyView.ReplyCallback() {
                @Override
                public void onReplySuccess(PaiReplyCallBackEntity entity) {
                    ReplyInfoEvent event = new ReplyInfoEvent();
                    event.setSideId(value2);
                    event.setReplyId(reply.getId());
                    MyApplication.getBus().post(event);
                }
            });
        });
    }
}
