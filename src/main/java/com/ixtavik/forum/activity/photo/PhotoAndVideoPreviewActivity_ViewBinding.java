/*
 * ButterKnife binder that looks up the five views of the preview layout by id under a root view
 * and assigns them to the activity's fields; unbind nulls those fields and may be called only
 * once.
 */
package com.ixtavik.forum.activity.photo;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.MultiTouchViewPager;

public class PhotoAndVideoPreviewActivity_ViewBinding implements Unbinder {
  public PhotoAndVideoPreviewActivity target;

  @UiThread
  public PhotoAndVideoPreviewActivity_ViewBinding(PhotoAndVideoPreviewActivity target) {
    // Without an explicit root, the window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoAndVideoPreviewActivity_ViewBinding(PhotoAndVideoPreviewActivity target,
      View source) {
    this.target = target;

    // Throws if the id is absent or the view is not of the given class; the quoted field name
    // appears in that error.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tv_select = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tv_select'", TextView.class);
    target.rl_finish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
    target.btn_del = Utils.findRequiredViewAsType(source, R.id.btn_del, "field 'btn_del'", Button.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", MultiTouchViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoAndVideoPreviewActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated call hits the check above.
    this.target = null;

    target.rlTop = null;
    target.tv_select = null;
    target.rl_finish = null;
    target.btn_del = null;
    target.viewpager = null;
  }
}
