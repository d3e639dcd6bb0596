/*
 * Binds the activity_livelookfinish layout: a LinearLayout root, four VariableStateButtons, two
 * ImageViews and two TextViews. The inflate overloads inflate the layout and pass its root to
 * bind. bind checks the eight required ids in declaration order and builds the binding through the
 * constructor, or stops at the first absent id and throws with its resource name. Fields are final
 * and set only in the constructor, which does no checking of its own.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.Button.VariableStateButton;

public final class ActivityLivelookfinishBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final VariableStateButton btnBackLivelookfinish;

  @NonNull
  public final VariableStateButton btnFollowLivelookfinish;

  @NonNull
  public final VariableStateButton btnGoReservetlist;

  @NonNull
  public final VariableStateButton btnUserLivelookfinish;

  @NonNull
  public final ImageView ivAvatarLivelookfinish;

  @NonNull
  public final ImageView ivBackLivelookfinish;

  @NonNull
  public final TextView tvNameLivelookfinish;

  @NonNull
  public final TextView tvNumLivelookfinish;

  /**
   * The four VariableStateButton parameters share a type, so the compiler cannot catch two of them
   * passed in swapped order.
   */
  public ActivityLivelookfinishBinding(@NonNull LinearLayout rootView,
      @NonNull VariableStateButton btnBackLivelookfinish,
      @NonNull VariableStateButton btnFollowLivelookfinish,
      @NonNull VariableStateButton btnGoReservetlist,
      @NonNull VariableStateButton btnUserLivelookfinish,
      @NonNull ImageView ivAvatarLivelookfinish, @NonNull ImageView ivBackLivelookfinish,
      @NonNull TextView tvNameLivelookfinish, @NonNull TextView tvNumLivelookfinish) {
    this.rootView = rootView;
    this.btnBackLivelookfinish = btnBackLivelookfinish;
    this.btnFollowLivelookfinish = btnFollowLivelookfinish;
    this.btnGoReservetlist = btnGoReservetlist;
    this.btnUserLivelookfinish = btnUserLivelookfinish;
    this.ivAvatarLivelookfinish = ivAvatarLivelookfinish;
    this.ivBackLivelookfinish = ivBackLivelookfinish;
    this.tvNameLivelookfinish = tvNameLivelookfinish;
    this.tvNumLivelookfinish = tvNumLivelookfinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivelookfinishBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivelookfinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root with addView, so bind sees the layout's root, not the
    // parent; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_livelookfinish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivelookfinishBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before each search so that after a break it names the failing view; with
    // btn_go_reservetlist and iv_avatar_livelookfinish both absent, btn_go_reservetlist is
    // reported since it comes first.
    missingId: {
      id = R.id.btn_back_livelookfinish;
      // The generic result is cast to VariableStateButton on assignment, so a different widget
      // class under this id throws ClassCastException here instead of the missing-view error; the
      // same holds for the next three buttons.
      VariableStateButton btnBackLivelookfinish = ViewBindings.findChildViewById(rootView, id);
      if (btnBackLivelookfinish == null) {
        break missingId;
      }

      id = R.id.btn_follow_livelookfinish;
      VariableStateButton btnFollowLivelookfinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFollowLivelookfinish == null) {
        break missingId;
      }

      id = R.id.btn_go_reservetlist;
      VariableStateButton btnGoReservetlist = ViewBindings.findChildViewById(rootView, id);
      if (btnGoReservetlist == null) {
        break missingId;
      }

      id = R.id.btn_user_livelookfinish;
      VariableStateButton btnUserLivelookfinish = ViewBindings.findChildViewById(rootView, id);
      if (btnUserLivelookfinish == null) {
        break missingId;
      }

      id = R.id.iv_avatar_livelookfinish;
      ImageView ivAvatarLivelookfinish = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarLivelookfinish == null) {
        break missingId;
      }

      id = R.id.iv_back_livelookfinish;
      ImageView ivBackLivelookfinish = ViewBindings.findChildViewById(rootView, id);
      if (ivBackLivelookfinish == null) {
        break missingId;
      }

      id = R.id.tv_name_livelookfinish;
      // Lookups search only below the root; if two descendants share this id, the first one found
      // in child order is bound.
      TextView tvNameLivelookfinish = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLivelookfinish == null) {
        break missingId;
      }

      id = R.id.tv_num_livelookfinish;
      TextView tvNumLivelookfinish = ViewBindings.findChildViewById(rootView, id);
      if (tvNumLivelookfinish == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups pass, so a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityLivelookfinishBinding((LinearLayout) rootView, btnBackLivelookfinish,
          btnFollowLivelookfinish, btnGoReservetlist, btnUserLivelookfinish, ivAvatarLivelookfinish,
          ivBackLivelookfinish, tvNameLivelookfinish, tvNumLivelookfinish);
    }
    // getResourceName renders the id as package:type/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
