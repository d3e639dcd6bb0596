/*
 * Binds the X5 setting screen under a root LinearLayout: a toolbar, two RelativeLayout areas, an
 * arrow image, a toggle and two texts. inflate creates the tree from the layout and passes it to
 * bind. bind looks up the seven children by id in a fixed order and builds the binding only when
 * every one is found; otherwise it throws, naming the first id it could not find.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.ToggleButton;

public final class ActivityX5settingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final RelativeLayout checkLayout;

  @NonNull
  public final RelativeLayout finishLayout;

  @NonNull
  public final ToggleButton x5Toggle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView settingTitle;

  public ActivityX5settingBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull RelativeLayout checkLayout, @NonNull RelativeLayout finishLayout,
      @NonNull ToggleButton x5Toggle, @NonNull Toolbar toolbar, @NonNull TextView content,
      @NonNull TextView settingTitle) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.checkLayout = checkLayout;
    this.finishLayout = finishLayout;
    this.x5Toggle = x5Toggle;
    this.toolbar = toolbar;
    this.content = content;
    this.settingTitle = settingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityX5settingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityX5settingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout parameters come from the parent here. Attaching is done by the addView call
    // below, which throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_x5setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityX5settingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Seven lookups run in order, and a break leaves id at the failing view's id. For example,
    // with both rl_check_x5 and tv_content absent, only rl_check_x5 is reported because it is
    // checked second and tv_content sixth.
    missingId: {
      id = R.id.imv_jiantou;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.rl_check_x5;
      RelativeLayout checkLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkLayout == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      RelativeLayout finishLayout = ViewBindings.findChildViewById(rootView, id);
      if (finishLayout == null) {
        break missingId;
      }

      // The toggle is looked up as com.ixtavik.forum.wedgit.ToggleButton and not as the platform
      // widget of that name.
      id = R.id.tb_usex5;
      ToggleButton x5Toggle = ViewBindings.findChildViewById(rootView, id);
      if (x5Toggle == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView settingTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven views are found, so a wrong root
      // type surfaces here as a ClassCastException rather than as a missing-view error.
      return new ActivityX5settingBinding((LinearLayout) rootView, arrow, checkLayout, finishLayout,
          x5Toggle, toolbar, content, settingTitle);
    }
    // getResourceName turns the stored int id into its full resource name, so the message names
    // the view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
