/*
 * Binds the activity_apply_add_group layout to typed fields: a LinearLayout root holding a
 * toolbar, a title, a reason EditText, a tips text and a commit button. inflate builds the tree
 * under an optional parent and hands it to bind. bind casts the root, checks seven required
 * children in turn and throws, naming the first absent ID.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.Button.VariableStateButton;

public final class ActivityApplyAddGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root cast, not from a lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final VariableStateButton btnCommit;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvReasonTitle;

  @NonNull
  public final TextView tvTips;

  /**
   * Keeps the references unchecked; only bind verifies that the views exist.
   */
  public ActivityApplyAddGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull RelativeLayout btnBack,
      @NonNull VariableStateButton btnCommit, @NonNull EditText etReason, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull TextView tvReasonTitle, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.btnBack = btnBack;
    this.btnCommit = btnCommit;
    this.etReason = etReason;
    this.title = title;
    this.toolbar = toolbar;
    this.tvReasonTitle = tvReasonTitle;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyAddGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyAddGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get its layout params but never attaches there, so the layout's
    // own root comes back for bind.
    View root = inflater.inflate(R.layout.activity_apply_add_group, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyAddGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any ID is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.btn_back;
      // If several descendants share an ID, the search goes through the root's children in order
      // and binds the first match it finds.
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      VariableStateButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_reason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_reason_title;
      TextView tvReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new ActivityApplyAddGroupBinding((LinearLayout) rootView, rootLayout, btnBack,
          btnCommit, etReason, title, toolbar, tvReasonTitle, tvTips);
    }
    // id names the view whose lookup just failed; for example, it is R.id.et_reason when the
    // EditText is missing, and that entry's full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
