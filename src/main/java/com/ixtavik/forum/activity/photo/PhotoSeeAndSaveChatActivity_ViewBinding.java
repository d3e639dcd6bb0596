/*
 * Binds the pager, counter and image view that PhotoSeeAndSaveChatActivity annotates with
 * BindView, failing through findRequiredViewAsType if one is missing or of the wrong type, and
 * clears them on unbind.
 */
package com.ixtavik.forum.activity.photo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.MultiTouchViewPager;

public class PhotoSeeAndSaveChatActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a second unbind throw.
   */
  public PhotoSeeAndSaveChatActivity target;

  @UiThread
  public PhotoSeeAndSaveChatActivity_ViewBinding(PhotoSeeAndSaveChatActivity target) {
    // Without an explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoSeeAndSaveChatActivity_ViewBinding(PhotoSeeAndSaveChatActivity target, View source) {
    this.target = target;

    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", MultiTouchViewPager.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.img, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoSeeAndSaveChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind fails the check above.
    this.target = null;

    target.viewpager = null;
    target.tv_num = null;
    target.imageView = null;
  }
}
