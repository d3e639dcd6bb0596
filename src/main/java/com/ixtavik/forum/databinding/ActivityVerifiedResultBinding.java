/*
 * Inflates the activity_verified_result layout, or takes a root that is already inflated, and
 * exposes that root and eight child views as final fields: three images or buttons and five text
 * views. Control runs from either inflate overload into bind and then into the constructor. bind
 * resolves the children by id in a fixed order and casts the root to ConstraintLayout. Unlike the
 * other bindings here, this root is a ConstraintLayout, so getRoot and the constructor use that
 * type. The first missing child ends binding with a NullPointerException that names its id.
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

public final class ActivityVerifiedResultBinding implements ViewBinding {
  /**
   * Root of the bound views. Its type is ConstraintLayout, and getRoot exposes that type without a
   * cast.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backVerifiedResult;

  /**
   * The layout's button is bound as VariableStateButton, so the view with this id must be of that
   * class for bind to succeed.
   */
  @NonNull
  public final VariableStateButton btVerifiedResult;

  @NonNull
  public final TextView resultVerifiedResult;

  @NonNull
  public final ImageView statusVerifiedResult;

  @NonNull
  public final TextView titleVerifiedResult;

  @NonNull
  public final TextView tvFailVerifiedResult;

  @NonNull
  public final TextView tvForbidVerifiedResult;

  @NonNull
  public final TextView tvVerifiedResult;

  public ActivityVerifiedResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backVerifiedResult, @NonNull VariableStateButton btVerifiedResult,
      @NonNull TextView resultVerifiedResult, @NonNull ImageView statusVerifiedResult,
      @NonNull TextView titleVerifiedResult, @NonNull TextView tvFailVerifiedResult,
      @NonNull TextView tvForbidVerifiedResult, @NonNull TextView tvVerifiedResult) {
    this.rootView = rootView;
    this.backVerifiedResult = backVerifiedResult;
    this.btVerifiedResult = btVerifiedResult;
    this.resultVerifiedResult = resultVerifiedResult;
    this.statusVerifiedResult = statusVerifiedResult;
    this.titleVerifiedResult = titleVerifiedResult;
    this.tvFailVerifiedResult = tvFailVerifiedResult;
    this.tvForbidVerifiedResult = tvForbidVerifiedResult;
    this.tvVerifiedResult = tvVerifiedResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifiedResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The root's layout_ attributes give no layout
    // params until the caller adds the view to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifiedResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params, since attachToRoot is fixed at false. A
    // true attachToParent with a null parent throws at the addView below.
    View root = inflater.inflate(R.layout.activity_verified_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifiedResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back_verified_result;
      // Eight lookups follow in declaration order. Each result is cast to its variable's type, so
      // a matching id on a view of another class throws ClassCastException instead of reaching the
      // missing-view path.
      ImageView backVerifiedResult = ViewBindings.findChildViewById(rootView, id);
      if (backVerifiedResult == null) {
        break missingId;
      }

      id = R.id.bt_verified_result;
      // The cast to VariableStateButton happens at this assignment. A plain button with this id
      // would fail here even though the id is present.
      VariableStateButton btVerifiedResult = ViewBindings.findChildViewById(rootView, id);
      if (btVerifiedResult == null) {
        break missingId;
      }

      id = R.id.result_verified_result;
      TextView resultVerifiedResult = ViewBindings.findChildViewById(rootView, id);
      if (resultVerifiedResult == null) {
        break missingId;
      }

      id = R.id.status_verified_result;
      ImageView statusVerifiedResult = ViewBindings.findChildViewById(rootView, id);
      if (statusVerifiedResult == null) {
        break missingId;
      }

      id = R.id.title_verified_result;
      TextView titleVerifiedResult = ViewBindings.findChildViewById(rootView, id);
      if (titleVerifiedResult == null) {
        break missingId;
      }

      // The three lookups from tv_fail_verified_result to tv_verified_result are all required as
      // well. bind keeps no optional views, so each one must exist in the layout.
      id = R.id.tv_fail_verified_result;
      TextView tvFailVerifiedResult = ViewBindings.findChildViewById(rootView, id);
      if (tvFailVerifiedResult == null) {
        break missingId;
      }

      id = R.id.tv_forbid_verified_result;
      TextView tvForbidVerifiedResult = ViewBindings.findChildViewById(rootView, id);
      if (tvForbidVerifiedResult == null) {
        break missingId;
      }

      id = R.id.tv_verified_result;
      TextView tvVerifiedResult = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifiedResult == null) {
        break missingId;
      }

      // The root is checked only by this cast. A layout whose root is not a ConstraintLayout fails
      // with ClassCastException after all eight lookups succeed.
      return new ActivityVerifiedResultBinding((ConstraintLayout) rootView, backVerifiedResult,
          btVerifiedResult, resultVerifiedResult, statusVerifiedResult, titleVerifiedResult,
          tvFailVerifiedResult, tvForbidVerifiedResult, tvVerifiedResult);
    }
    // Reached only by a break, so id is the first id that was not found. If status_verified_result
    // is missing, the message names it and the four text-view ids after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
