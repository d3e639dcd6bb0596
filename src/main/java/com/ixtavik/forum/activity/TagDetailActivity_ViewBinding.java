/*
 * ButterKnife view binding for TagDetailActivity, run by ButterKnife.bind(this) in init. The
 * constructor finds each view by id in the source view, which defaults to the window's decor view,
 * and stores it in the matching activity field; a required view that is missing or of the wrong
 * type fails at once. unbind nulls those fields and the stored target, so calling it twice throws
 * IllegalStateException.
 */
package com.ixtavik.forum.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class TagDetailActivity_ViewBinding implements Unbinder {
  public TagDetailActivity target;

  @UiThread
  public TagDetailActivity_ViewBinding(TagDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TagDetailActivity_ViewBinding(TagDetailActivity target, View source) {
    this.target = target;

    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_tag_detail, "field 'backIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tag_detail, "field 'titleTv'", TextView.class);
    target.shareIv = Utils.findRequiredViewAsType(source, R.id.share_tag_detail, "field 'shareIv'", ImageView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_tag_detail, "field 'rv'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sw_tag_detail, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call fail at the null check above.
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.shareIv = null;
    target.rv = null;
    target.swipeRefreshLayout = null;
  }
}
