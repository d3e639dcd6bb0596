/*
 * Fills BaiduMapActivity's view fields from its layout and later releases them through the
 * ButterKnife Unbinder interface. A constructor looks up each view by resource id under a root
 * view, casts it to the declared widget class and assigns it to the matching activity field.
 * unbind then nulls those same fields and drops the activity reference. The constructor must run
 * before unbind, and unbind works only once per binding.
 */
package com.ixtavik.forum.activity.Chat;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class BaiduMapActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding fills; unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  public BaiduMapActivity activity;

  /**
   * Searches the activity's whole window through its decor view, so the content view must already
   * be set or the first required lookup throws.
   */
  @UiThread
  public BaiduMapActivity_ViewBinding(BaiduMapActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  /**
   * Every lookup below searches only under the given view, so a view outside it counts as missing.
   */
  @UiThread
  public BaiduMapActivity_ViewBinding(BaiduMapActivity activity, View view) {
    this.activity = activity;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent or the view is not of the given class, so the layout and these classes must change
    // together.
    activity.sendButton = Utils.findRequiredViewAsType(view, R.id.btn_location_send, "field 'sendButton'", Button.class);
    activity.imb_back = Utils.findRequiredViewAsType(view, R.id.imb_back, "field 'imb_back'", RelativeLayout.class);
    activity.tool_bar = Utils.findRequiredViewAsType(view, R.id.tool_bar, "field 'tool_bar'", Toolbar.class);
    // The frameLayout field is tied to the id baidu_mapView, not to an id matching its name.
    activity.frameLayout = Utils.findRequiredViewAsType(view, R.id.baidu_mapView, "field 'frameLayout'", FrameLayout.class);
    activity.btn_zoom_in = Utils.findRequiredViewAsType(view, R.id.btn_zoom_in, "field 'btn_zoom_in'", ImageButton.class);
    activity.btn_zoom_out = Utils.findRequiredViewAsType(view, R.id.btn_zoom_out, "field 'btn_zoom_out'", ImageButton.class);
    activity.btn_reset_location = Utils.findRequiredViewAsType(view, R.id.btn_reset_location, "field 'btn_reset_location'", ImageButton.class);
    activity.locationRecyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'locationRecyclerView'", RecyclerView.class);
    activity.rl_mylocation = Utils.findRequiredViewAsType(view, R.id.rl_mylocation, "field 'rl_mylocation'", RelativeLayout.class);
    activity.tv_mylocation_name = Utils.findRequiredViewAsType(view, R.id.tv_mylocation_name, "field 'tv_mylocation_name'", TextView.class);
    activity.image_selected = Utils.findRequiredViewAsType(view, R.id.image_selected, "field 'image_selected'", ImageView.class);
    activity.ll_location_detail = Utils.findRequiredViewAsType(view, R.id.ll_location_detail, "field 'll_location_detail'", LinearLayout.class);
    activity.imvCenterMark = Utils.findRequiredViewAsType(view, R.id.imv_center_mark, "field 'imvCenterMark'", ImageView.class);
    activity.tv_text = Utils.findRequiredViewAsType(view, R.id.tv_text, "field 'tv_text'", TextView.class);
    // Uses findRequiredView with no class, so fl_root only has to exist and is stored as a plain
    // View.
    activity.fl_root = Utils.findRequiredView(view, R.id.fl_root, "field 'fl_root'");
  }

  /**
   * CallSuper requires an overriding subclass to call this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    BaiduMapActivity target = this.activity;
    // A null reference means unbind already ran, so a second call fails instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // Each field assigned in the constructor is nulled here so the activity stops holding its
    // views; a new binding above needs a matching line in this list.
    target.sendButton = null;
    target.imb_back = null;
    target.tool_bar = null;
    target.frameLayout = null;
    target.btn_zoom_in = null;
    target.btn_zoom_out = null;
    target.btn_reset_location = null;
    target.locationRecyclerView = null;
    target.rl_mylocation = null;
    target.tv_mylocation_name = null;
    target.image_selected = null;
    target.ll_location_detail = null;
    target.imvCenterMark = null;
    target.tv_text = null;
    target.fl_root = null;
  }
}
