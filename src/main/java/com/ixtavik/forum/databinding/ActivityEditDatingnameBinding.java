/*
 * Binds the activity_edit_datingname layout, rooted at a RelativeLayout, to nine typed child
 * references: an input field, an icon, several nested layouts, a RecyclerView and two text views.
 * A caller either inflates through one of the inflate overloads or wraps an existing tree with
 * bind, and both paths end in bind. bind resolves each child by ID and calls the constructor only
 * once all nine are found. A missing ID ends the bind with a NullPointerException naming that
 * resource, so a binding built this way never has null fields.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.rlayout.RLinearLayout;

public final class ActivityEditDatingnameBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText input;

  @NonNull
  public final ImageView copyIcon;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Typed as the qfui RLinearLayout, so the view under ll_des_edit_datingname must be that class
   * or a subclass, not a plain LinearLayout.
   */
  @NonNull
  public final RLinearLayout descriptionLayout;

  @NonNull
  public final RelativeLayout finishLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound from tv_commit_edit_datingname, while editTitle below comes from tv_edit_datingname;
   * both are plain TextViews, so only the ID tells them apart.
   */
  @NonNull
  public final TextView commitText;

  @NonNull
  public final TextView editTitle;

  /**
   * Takes the views as given, with no checks. Only bind guarantees that they come from one
   * inflated tree and are non-null.
   */
  public ActivityEditDatingnameBinding(@NonNull RelativeLayout rootView, @NonNull EditText input,
      @NonNull ImageView copyIcon, @NonNull LinearLayout contentLayout,
      @NonNull RLinearLayout descriptionLayout, @NonNull RelativeLayout finishLayout,
      @NonNull RelativeLayout titleLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView commitText, @NonNull TextView editTitle) {
    this.rootView = rootView;
    this.input = input;
    this.copyIcon = copyIcon;
    this.contentLayout = contentLayout;
    this.descriptionLayout = descriptionLayout;
    this.finishLayout = finishLayout;
    this.titleLayout = titleLayout;
    this.recyclerView = recyclerView;
    this.commitText = commitText;
    this.editTitle = editTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditDatingnameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's layout params come from its own XML rather than
    // from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditDatingnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always done without attaching, so the returned view is the layout root that
    // bind casts. When attachToParent is true, the root is added below, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_edit_datingname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditDatingnameBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the bind with an error.
    int id;
    missingId: {
      id = R.id.et_edit_datingname;
      // Lookups run in this fixed order, which decides the reported ID when several are absent.
      // For example, a layout missing both et_edit_datingname and rv_edit_datingname reports
      // et_edit_datingname.
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.iv_copy_edit_datingname;
      ImageView copyIcon = ViewBindings.findChildViewById(rootView, id);
      if (copyIcon == null) {
        break missingId;
      }

      id = R.id.ll_con_edit_datingname;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ll_des_edit_datingname;
      RLinearLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.rl_finish_edit_datingname;
      RelativeLayout finishLayout = ViewBindings.findChildViewById(rootView, id);
      if (finishLayout == null) {
        break missingId;
      }

      id = R.id.rl_title_edit_datingname;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.rv_edit_datingname;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_commit_edit_datingname;
      TextView commitText = ViewBindings.findChildViewById(rootView, id);
      if (commitText == null) {
        break missingId;
      }

      id = R.id.tv_edit_datingname;
      TextView editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all nine lookups succeed, so a wrong root
      // type shows up as ClassCastException after the ID checks, not as the missing-view error.
      return new ActivityEditDatingnameBinding((RelativeLayout) rootView, input, copyIcon,
          contentLayout, descriptionLayout, finishLayout, titleLayout, recyclerView, commitText,
          editTitle);
    }
    // getResourceName turns the numeric ID held in id into its full package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
