/*
 * Fills PersonArticleActivity's view fields from the views with matching ids, and clears them
 * again. The one-argument constructor searches the activity's decor view, so it only finds views
 * after setContentView. Every lookup is required, so a missing or wrong-typed view throws, and the
 * quoted field name appears in the error. unbind nulls each field and the target, and a second
 * call throws.
 */
package com.ixtavik.forum.activity.My;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class PersonArticleActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; null marks the bindings as cleared.
     */
    public PersonArticleActivity target;

    @UiThread
    public PersonArticleActivity_ViewBinding(PersonArticleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonArticleActivity_ViewBinding(PersonArticleActivity target, View source) {
        this.target = target;

        // The quoted text is used only in the exception message when the view is missing or has
        // another type.
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_article, "field 'backIv'", ImageView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sw_article, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv_article, "field 'rv'", RecyclerView.class);
        target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title_article, "field 'rl_title'", RelativeLayout.class);
        target.titlelayout = Utils.findRequiredViewAsType(source, R.id.titlelayout_article, "field 'titlelayout'", RelativeLayout.class);
        target.ll_info = Utils.findRequiredViewAsType(source, R.id.ll_info_article, "field 'll_info'", LinearLayout.class);
        target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_article, "field 'avatarIv'", ImageView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.username_article, "field 'nameTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonArticleActivity target = this.target;
        // Guards against double unbind, since the fields have already been nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is nulled so the activity holds no view references after unbinding.
        target.backIv = null;
        target.swipeRefreshLayout = null;
        target.rv = null;
        target.rl_title = null;
        target.titlelayout = null;
        target.ll_info = null;
        target.avatarIv = null;
        target.nameTv = null;
    }
}
