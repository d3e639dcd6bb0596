/*
 * Ties the two buttons and two text views of the dialog_level_up layout to final fields on a
 * LinearLayout root. bind checks btn_left, btn_right, tv_level and tv_rank in that order under the
 * given view and throws NullPointerException naming the first absent id. inflate builds the tree
 * from the layout and routes it through the same bind, so both creation paths guarantee that every
 * field is set.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class DialogLevelUpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvRank;

  /**
   * The public constructor takes views the caller already holds and stores them as given, doing no
   * lookup or check of its own.
   */
  public DialogLevelUpBinding(@NonNull LinearLayout rootView, @NonNull Button btnLeft,
      @NonNull Button btnRight, @NonNull TextView tvLevel, @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.tvLevel = tvLevel;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLevelUpBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_left;
      Button btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      Button btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      return new DialogLevelUpBinding((LinearLayout) rootView, btnLeft, btnRight, tvLevel, tvRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogLevelUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLevelUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_level_up, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then needs a non-null parent or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
