/*
 * Looks up the three header views by resource id inside the given root view and stores them in a
 * PersonArticleHeaderAdapter.HeaderHolder. unbind later sets those fields back to null. The
 * constructor must run first. unbind works once: a second call finds target already null and
 * throws IllegalStateException.
 */
package com.ixtavik.forum.activity.My.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.rlayout.RImageView;

public class PersonArticleHeaderAdapter$HeaderHolder_ViewBinding implements Unbinder {
  public PersonArticleHeaderAdapter.HeaderHolder target;

  @UiThread
  public PersonArticleHeaderAdapter$HeaderHolder_ViewBinding(PersonArticleHeaderAdapter.HeaderHolder target,
      View source) {
    this.target = target;

    // A required lookup fails with an exception that names the field if the id is absent from the
    // inflated layout or the view there is not the requested class.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar_article_head, "field 'ivAvatar'", RImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.name_article_head, "field 'titleTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_article_head, "field 'numTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonArticleHeaderAdapter.HeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a repeated unbind hits the null check above
    // rather than nulling fields twice.
    this.target = null;

    target.ivAvatar = null;
    target.titleTv = null;
    target.numTv = null;
  }
}
