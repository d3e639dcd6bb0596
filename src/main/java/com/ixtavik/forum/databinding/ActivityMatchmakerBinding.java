/*
 * Gives typed access to the back icon, code image and account text of the activity_matchmaker
 * layout, whose root is a RelativeLayout. The inflate overloads inflate that layout and pass its
 * root to bind. bind resolves the three children by id in order and stops at the first absent one,
 * throwing a NullPointerException that names that id.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.rlayout.RTextView;

public final class ActivityMatchmakerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView codeImage;

  /**
   * RTextView from the qfui library, found under id tv_wxaccount_matchmaker.
   */
  @NonNull
  public final RTextView wechatAccount;

  public ActivityMatchmakerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backIcon, @NonNull ImageView codeImage, @NonNull RTextView wechatAccount) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.codeImage = codeImage;
    this.wechatAccount = wechatAccount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchmakerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached with no parent; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchmakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; adding happens here only when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_matchmaker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchmakerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.iv_back_matchmaker;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.iv_code_matchmaker;
      ImageView codeImage = ViewBindings.findChildViewById(rootView, id);
      if (codeImage == null) {
        break missingId;
      }

      id = R.id.tv_wxaccount_matchmaker;
      RTextView wechatAccount = ViewBindings.findChildViewById(rootView, id);
      if (wechatAccount == null) {
        break missingId;
      }

      // The root cast runs only after all three children are found, so a wrong root type surfaces
      // as ClassCastException only when every id is present.
      return new ActivityMatchmakerBinding((RelativeLayout) rootView, backIcon, codeImage,
          wechatAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
