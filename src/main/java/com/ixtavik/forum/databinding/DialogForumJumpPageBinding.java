/*
 * Binds the dialog_forum_jump_page layout, a RelativeLayout root holding six views. Its cancel and
 * confirm controls are plain TextViews, and it also holds a divider View, an EditText, a bottom
 * LinearLayout and a TextView for the current page. inflate builds the tree, and bind fills all
 * six child references by id, stopping at the first absent one. Callers reach the views through
 * the public final fields and the root through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class DialogForumJumpPageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Declared as TextView, not Button, so the layout's btn_cancel view must be a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText editPage;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvForumCurrentPage;

  public DialogForumJumpPageBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull View divider, @NonNull EditText editPage,
      @NonNull LinearLayout llBottom, @NonNull TextView tvForumCurrentPage) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.divider = divider;
    this.editPage = editPage;
    this.llBottom = llBottom;
    this.tvForumCurrentPage = tvForumCurrentPage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForumJumpPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForumJumpPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done explicitly afterwards.
    View root = inflater.inflate(R.layout.dialog_forum_jump_page, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForumJumpPageBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in the order btn_cancel, btn_confirm, divider, edit_page, ll_bottom,
      // tv_forum_current_page. If both edit_page and ll_bottom are missing, the error names
      // edit_page.
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edit_page;
      EditText editPage = ViewBindings.findChildViewById(rootView, id);
      if (editPage == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_forum_current_page;
      TextView tvForumCurrentPage = ViewBindings.findChildViewById(rootView, id);
      if (tvForumCurrentPage == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout.
      return new DialogForumJumpPageBinding((RelativeLayout) rootView, btnCancel, btnConfirm,
          divider, editPage, llBottom, tvForumCurrentPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
