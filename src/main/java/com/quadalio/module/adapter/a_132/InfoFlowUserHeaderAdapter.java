/*
 * Draws the user header from the login state in UserManager and from headerText, not from the
 * entity. Each bind clears the container and adds a bold name line and a smaller second line.
 * setHeaderText and setHeaderTitle store the second line's text and ask for a rebind. The two
 * update methods only replace the entity through setEntity.
 */
package com.quadalio.module.adapter.a_132;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.qianfanyun.base.router.QfRouterClass;
import com.quadalio.module.base.ModuleContentAdapter;

import app.router.Router;
import session.UserManager;

/**
 * “我的”页用户头部（132）：登录后显示当前用户的名字和 ID（及头部文字），点它打开自己的主页；未登录时是登录入口。
 */
public class InfoFlowUserHeaderAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.infoflowmodule.InfoFlowUserHeaderEntity> {

    public InfoFlowUserHeaderAdapter(android.content.Context context, com.qianfanyun.base.entity.infoflowmodule.InfoFlowUserHeaderEntity entity) {
        super(context, entity);
    }

    private String headerText;

    public void setHeaderText(String text) {
        this.headerText = text;
        notifyDataSetChanged();
    }

    /**
     * Behaves the same as setHeaderText: the title replaces the second line, not the name.
     */
    public void setHeaderTitle(String title) {
        setHeaderText(title);
    }

    public void updateHeaderData(com.qianfanyun.base.entity.infoflowmodule.InfoFlowUserHeaderEntity data) {
        // Both update methods only replace the entity; bind draws from UserManager and headerText,
        // so the visible text does not depend on them.
        setEntity(data);
    }

    public void updateData(com.qianfanyun.base.entity.infoflowmodule.InfoFlowUserHeaderEntity data) {
        setEntity(data);
    }

    @Override
    protected void bind(LinearLayout container, Object data) {
        // Clearing first keeps repeated binds from stacking duplicate lines.
        container.removeAllViews();
        container.setVisibility(View.VISIBLE);
        // The login state is read once per bind, so signing in or out changes the header and its
        // click target only on the next bind.
        UserManager user = UserManager.getInstance();
        boolean login = user.isLogin();
        TextView name = new TextView(container.getContext());
        name.setText(login ? user.getUsername() : "登录 / 注册");
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        name.setTextColor(ContextCompat.getColor(container.getContext(), com.ixtavik.forum.R.color.color_222222));
        name.setTypeface(Typeface.DEFAULT_BOLD);
        container.addView(name);
        TextView line = new TextView(container.getContext());
        // For a signed-in user with no header text and uid 42, the line reads "ID: 42"; a
        // non-empty headerText replaces it.
        line.setText(login ? (TextUtils.isEmpty(headerText) ? "ID: " + user.getUid() : headerText) : "登录后可以发帖、评论和聊天");
        line.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        line.setTextColor(ContextCompat.getColor(container.getContext(), com.ixtavik.forum.R.color.color_999999));
        container.addView(line);
        // 登录后打开自己的主页，未登录时去登录
        container.setOnClickListener(login
                ? v -> v.getContext().startActivity(new Intent(v.getContext(), Router.getActivityClass(QfRouterClass.PersonHomeActivity)).putExtra("uid", "" + user.getUid()))
                : v -> v.getContext().startActivity(new Intent(v.getContext(), Router.getActivityClass(QfRouterClass.Login))));
    }
}
