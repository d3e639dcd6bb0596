/*
 * A one-row prompt whose text comes from a string resource; tapping it goes to the login screen
 * through RouteHelper.
 */
package com.quadalio.module.adapter.a_121;

import com.ixtavik.forum.R;
import com.quadalio.module.base.ModuleContentAdapter;

import app.router.RouteHelper;

/**
 * 未登录时提示登录的行：点它去登录。
 */
public class PaiShowLoginAdapter extends ModuleContentAdapter<String> {

    public PaiShowLoginAdapter(android.content.Context context) {
        super(context, null);
    }

    @Override
    public String getItemData() {
        return mContext.getString(R.string.pai_show_login);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull ModuleViewHolder holder, int position, int offsetTotal) {
        bind(holder.container, getItemData());
        // The listener uses the clicked view's context rather than the adapter's, and it is set
        // again on every bind.
        holder.container.setOnClickListener(v -> RouteHelper.jumpToLogin(v.getContext()));
    }
}
