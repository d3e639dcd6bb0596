/*
 * Binds the activity_identification_finish layout, rooted at a ConstraintLayout, into six typed
 * fields: two ImageViews, a VariableStateButton and three TextViews. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up the six ids in field order and
 * exits to a NullPointerException naming the first missing one; otherwise it hands the views and
 * the cast root to the constructor. bind can also wrap a tree inflated elsewhere, as long as its
 * root is a ConstraintLayout.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.Button.VariableStateButton;

public final class ActivityIdentificationFinishBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIdentificationFinish;

  @NonNull
  public final VariableStateButton btIdentificationFinish;

  @NonNull
  public final TextView desIdentificationFinish;

  @NonNull
  public final ImageView ivIdentificationFinish;

  @NonNull
  public final TextView tvIdentificationFinish;

  @NonNull
  public final TextView tvTimeIdentificationFinish;

  /**
   * Stores the given views as they are. The constructor is public, so code that calls it directly
   * skips the presence checks done in bind.
   */
  public ActivityIdentificationFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIdentificationFinish,
      @NonNull VariableStateButton btIdentificationFinish,
      @NonNull TextView desIdentificationFinish, @NonNull ImageView ivIdentificationFinish,
      @NonNull TextView tvIdentificationFinish, @NonNull TextView tvTimeIdentificationFinish) {
    this.rootView = rootView;
    this.backIdentificationFinish = backIdentificationFinish;
    this.btIdentificationFinish = btIdentificationFinish;
    this.desIdentificationFinish = desIdentificationFinish;
    this.ivIdentificationFinish = ivIdentificationFinish;
    this.tvIdentificationFinish = tvIdentificationFinish;
    this.tvTimeIdentificationFinish = tvTimeIdentificationFinish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentificationFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is neither attached nor given layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentificationFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so the inflater always returns the layout root for bind.
    // A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_identification_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentificationFinishBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    // Each break jumps to the throw below. For example, if only tv_time_identification_finish is
    // absent, five lookups pass, id is left on that last one, and the message names it.
    missingId: {
      id = R.id.back_identification_finish;
      ImageView backIdentificationFinish = ViewBindings.findChildViewById(rootView, id);
      if (backIdentificationFinish == null) {
        break missingId;
      }

      id = R.id.bt_identification_finish;
      VariableStateButton btIdentificationFinish = ViewBindings.findChildViewById(rootView, id);
      if (btIdentificationFinish == null) {
        break missingId;
      }

      id = R.id.des_identification_finish;
      TextView desIdentificationFinish = ViewBindings.findChildViewById(rootView, id);
      if (desIdentificationFinish == null) {
        break missingId;
      }

      id = R.id.iv_identification_finish;
      ImageView ivIdentificationFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentificationFinish == null) {
        break missingId;
      }

      id = R.id.tv_identification_finish;
      TextView tvIdentificationFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentificationFinish == null) {
        break missingId;
      }

      id = R.id.tv_time_identification_finish;
      TextView tvTimeIdentificationFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeIdentificationFinish == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all six lookups succeed. A wrong root type
      // therefore gives ClassCastException rather than the missing-view message.
      return new ActivityIdentificationFinishBinding((ConstraintLayout) rootView,
          backIdentificationFinish, btIdentificationFinish, desIdentificationFinish,
          ivIdentificationFinish, tvIdentificationFinish, tvTimeIdentificationFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
