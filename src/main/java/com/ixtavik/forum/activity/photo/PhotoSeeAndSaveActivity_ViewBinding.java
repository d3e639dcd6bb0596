/*
 * Binds the four views that PhotoSeeAndSaveActivity annotates with BindView, failing through
 * findRequiredViewAsType if one is missing or of the wrong type, and sets them back to null on
 * unbind.
 */
package com.ixtavik.forum.activity.photo;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.MultiTouchViewPager;

public class PhotoSeeAndSaveActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  public PhotoSeeAndSaveActivity target;

  @UiThread
  public PhotoSeeAndSaveActivity_ViewBinding(PhotoSeeAndSaveActivity target) {
    // Without an explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoSeeAndSaveActivity_ViewBinding(PhotoSeeAndSaveActivity target, View source) {
    this.target = target;

    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", MultiTouchViewPager.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", Button.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoSeeAndSaveActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.tv_num = null;
    target.btn_save = null;
    target.tvContent = null;
  }
}
