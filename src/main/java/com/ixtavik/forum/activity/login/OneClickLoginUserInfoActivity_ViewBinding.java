/*
 * Binds the one-click user-info screen's views to fields on its activity and releases them again.
 * The two-argument constructor looks up each view by id under the given root and stores it in the
 * matching target field. The one-argument constructor uses the activity window's decor view as
 * that root. unbind clears the held target first and then nulls every bound field, so it works
 * once per binding.
 */
package com.ixtavik.forum.activity.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.Button.VariableStateButton;
import com.ixtavik.forum.wedgit.ClearableEditText;

public class OneClickLoginUserInfoActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields receive the views; unbind sets it to null, which is how a second
     * unbind call is detected.
     */
    public OneClickLoginUserInfoActivity target;

    @UiThread
    public OneClickLoginUserInfoActivity_ViewBinding(OneClickLoginUserInfoActivity target) {
        // The window must already exist, because its decor view is the root that every lookup
        // below searches.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OneClickLoginUserInfoActivity_ViewBinding(OneClickLoginUserInfoActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing under source or the view has another
        // type; the quoted field text only feeds that error message.
        target.backRl = Utils.findRequiredViewAsType(source, R.id.rl_finish_oneclick_userinfo, "field 'backRl'", RelativeLayout.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone_oneclick_userinfo, "field 'tvPhone'", TextView.class);
        target.mUsernameEditText = Utils.findRequiredViewAsType(source, R.id.et_username_oneclick_userinfo, "field 'mUsernameEditText'", ClearableEditText.class);
        target.icon_regist_male = Utils.findRequiredViewAsType(source, R.id.icon_regist_male_oneclick_userinfo, "field 'icon_regist_male'", ImageView.class);
        target.icon_regist_female = Utils.findRequiredViewAsType(source, R.id.icon_regist_female_oneclick_userinfo, "field 'icon_regist_female'", ImageView.class);
        target.tv_female_label = Utils.findRequiredViewAsType(source, R.id.tv_female_label_oneclick_userinfo, "field 'tv_female_label'", TextView.class);
        target.tv_male_label = Utils.findRequiredViewAsType(source, R.id.tv_male_label_oneclick_userinfo, "field 'tv_male_label'", TextView.class);
        target.icon_regist_baomi = Utils.findRequiredViewAsType(source, R.id.icon_regist_baomi_oneclick_userinfo, "field 'icon_regist_baomi'", ImageView.class);
        target.tv_baomi_label = Utils.findRequiredViewAsType(source, R.id.tv_baomi_label_oneclick_userinfo, "field 'tv_baomi_label'", TextView.class);
        target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next_oneclick_userinfo, "field 'btn_next'", VariableStateButton.class);
        // The divider is bound as a plain View, so no type is checked for it.
        target.v_username_divider = Utils.findRequiredView(source, R.id.v_username_divider_oneclick_userinfo, "field 'v_username_divider'");
    }

    @Override
    @CallSuper
    public void unbind() {
        OneClickLoginUserInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later unbind call fails the null check above.
        this.target = null;

        target.backRl = null;
        target.tvPhone = null;
        target.mUsernameEditText = null;
        target.icon_regist_male = null;
        target.icon_regist_female = null;
        target.tv_female_label = null;
        target.tv_male_label = null;
        target.icon_regist_baomi = null;
        target.tv_baomi_label = null;
        target.btn_next = null;
        target.v_username_divider = null;
    }
}
