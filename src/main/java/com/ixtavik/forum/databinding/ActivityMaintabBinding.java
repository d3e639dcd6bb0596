/*
 * Wraps the views of the activity_maintab layout behind typed final fields. Inflate builds the
 * tree and bind checks seven child ids in order. Bind casts the root to RelativeLayout and stores
 * that same object twice, as rootView and as contentLayout, so both fields refer to one view. A
 * bind failure reports the first absent id by its resource name.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.WindowInsertFrameLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.samluys.tablib.QFBottomTabLayout;

/**
 * 文件描述：ViewBinding封装类
 */
public final class ActivityMaintabBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView guideText;

  @NonNull
  public final RelativeLayout guideLoginLayout;

  @NonNull
  public final QFBottomTabLayout bottomTabs;

  @NonNull
  public final WindowInsertFrameLayout mainTabFrame;

  @NonNull
  public final RoundedImageView launcherImage;

  @NonNull
  public final TextView loginText;

  /**
   * Nine parameters whose order differs from the field declarations. Bind passes the same
   * RelativeLayout for rootView and contentLayout, and guideText and loginText share a type, so
   * their positions must not be swapped.
   */
  public ActivityMaintabBinding(@NonNull RelativeLayout rootView,
      @NonNull QFBottomTabLayout bottomTabs, @NonNull WindowInsertFrameLayout mainTabFrame,
      @NonNull RoundedImageView launcherImage, @NonNull RelativeLayout guideLoginLayout,
      @NonNull RelativeLayout contentLayout, @NonNull TextView guideText,
      @NonNull TextView loginText, @NonNull View dividerLine) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.dividerLine = dividerLine;
    this.guideText = guideText;
    this.guideLoginLayout = guideLoginLayout;
    this.bottomTabs = bottomTabs;
    this.mainTabFrame = mainTabFrame;
    this.launcherImage = launcherImage;
    this.loginText = loginText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters; the explicit
    // addView below attaches it when asked.
    View root = inflater.inflate(R.layout.activity_maintab, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintabBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing id is reported.
    int id;
    // A break leaves id set to the lookup that failed, which the code after the block turns into
    // the error message.
    missingId: {
      id = R.id.bottomTabLayout;
      QFBottomTabLayout bottomTabs = ViewBindings.findChildViewById(rootView, id);
      if (bottomTabs == null) {
        break missingId;
      }

      id = R.id.fl_maintab;
      WindowInsertFrameLayout mainTabFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainTabFrame == null) {
        break missingId;
      }

      id = R.id.iv_launcher;
      RoundedImageView launcherImage = ViewBindings.findChildViewById(rootView, id);
      if (launcherImage == null) {
        break missingId;
      }

      id = R.id.rl_guide_login;
      RelativeLayout guideLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideLoginLayout == null) {
        break missingId;
      }

      // The cast sits after the first four lookups. If one of those four views is absent, the
      // missing-view error is thrown first. If all four exist and the root is not a
      // RelativeLayout, ClassCastException is thrown here, before tv_guide_text is checked.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.tv_guide_text;
      TextView guideText = ViewBindings.findChildViewById(rootView, id);
      if (guideText == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.view_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      // rootView2 fills both the rootView and the contentLayout parameters, so any change made
      // through contentLayout acts on the root returned by getRoot.
      return new ActivityMaintabBinding(rootView2, bottomTabs, mainTabFrame, launcherImage,
          guideLoginLayout, rootView2, guideText, loginText, dividerLine);
    }
    // Example: if only view_line is absent, every earlier lookup succeeds, id holds R.id.view_line
    // at the break, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
