/*
 * Binds the activity_livefinish layout: a LinearLayout root, one VariableStateButton, two
 * ImageViews and five TextViews, each held in a final field. Either inflate overload inflates the
 * layout and passes its root to bind. bind finds each of the eight children by id in declaration
 * order and builds the binding, or throws naming the first id it could not find. The root itself
 * is only cast, after every lookup has passed.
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

public final class ActivityLivefinishBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final VariableStateButton btnBackLivefinish;

  @NonNull
  public final ImageView ivAvatarLivefinish;

  @NonNull
  public final ImageView ivBackLivefinish;

  @NonNull
  public final TextView tvDescLivefinish;

  @NonNull
  public final TextView tvDurationLivefinish;

  @NonNull
  public final TextView tvGiftnumLivefinish;

  @NonNull
  public final TextView tvHotLivefinish;

  @NonNull
  public final TextView tvLooknumLivefinish;

  public ActivityLivefinishBinding(@NonNull LinearLayout rootView,
      @NonNull VariableStateButton btnBackLivefinish, @NonNull ImageView ivAvatarLivefinish,
      @NonNull ImageView ivBackLivefinish, @NonNull TextView tvDescLivefinish,
      @NonNull TextView tvDurationLivefinish, @NonNull TextView tvGiftnumLivefinish,
      @NonNull TextView tvHotLivefinish, @NonNull TextView tvLooknumLivefinish) {
    this.rootView = rootView;
    this.btnBackLivefinish = btnBackLivefinish;
    this.ivAvatarLivefinish = ivAvatarLivefinish;
    this.ivBackLivefinish = ivBackLivefinish;
    this.tvDescLivefinish = tvDescLivefinish;
    this.tvDurationLivefinish = tvDurationLivefinish;
    this.tvGiftnumLivefinish = tvGiftnumLivefinish;
    this.tvHotLivefinish = tvHotLivefinish;
    this.tvLooknumLivefinish = tvLooknumLivefinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivefinishBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivefinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches with addView afterwards, so bind always gets the layout's
    // root; attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_livefinish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivefinishBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step records its id first, so a break leaves id on the failing view; if
    // tv_hot_livefinish and tv_looknum_livefinish are both absent, tv_hot_livefinish is reported.
    missingId: {
      id = R.id.btn_back_livefinish;
      // findChildViewById searches only below the root and its result is cast to
      // VariableStateButton on assignment, so a view of another class under this id throws
      // ClassCastException rather than a missing-view error.
      VariableStateButton btnBackLivefinish = ViewBindings.findChildViewById(rootView, id);
      if (btnBackLivefinish == null) {
        break missingId;
      }

      id = R.id.iv_avatar_livefinish;
      ImageView ivAvatarLivefinish = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarLivefinish == null) {
        break missingId;
      }

      id = R.id.iv_back_livefinish;
      ImageView ivBackLivefinish = ViewBindings.findChildViewById(rootView, id);
      if (ivBackLivefinish == null) {
        break missingId;
      }

      id = R.id.tv_desc_livefinish;
      TextView tvDescLivefinish = ViewBindings.findChildViewById(rootView, id);
      if (tvDescLivefinish == null) {
        break missingId;
      }

      id = R.id.tv_duration_livefinish;
      TextView tvDurationLivefinish = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationLivefinish == null) {
        break missingId;
      }

      id = R.id.tv_giftnum_livefinish;
      TextView tvGiftnumLivefinish = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftnumLivefinish == null) {
        break missingId;
      }

      id = R.id.tv_hot_livefinish;
      TextView tvHotLivefinish = ViewBindings.findChildViewById(rootView, id);
      if (tvHotLivefinish == null) {
        break missingId;
      }

      id = R.id.tv_looknum_livefinish;
      TextView tvLooknumLivefinish = ViewBindings.findChildViewById(rootView, id);
      if (tvLooknumLivefinish == null) {
        break missingId;
      }

      // The cast of the root comes last, so a root that is not a LinearLayout fails with
      // ClassCastException only when all eight children exist.
      return new ActivityLivefinishBinding((LinearLayout) rootView, btnBackLivefinish,
          ivAvatarLivefinish, ivBackLivefinish, tvDescLivefinish, tvDurationLivefinish,
          tvGiftnumLivefinish, tvHotLivefinish, tvLooknumLivefinish);
    }
    // getResourceName gives the package:type/entry name of the absent id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
