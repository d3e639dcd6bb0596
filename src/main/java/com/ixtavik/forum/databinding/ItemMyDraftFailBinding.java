/*
 * Wraps the item_my_draft_fail layout, whose root is an RLinearLayout, as typed view references.
 * inflate builds the tree and hands it to bind. bind resolves each required child id in turn and
 * throws on the first missing one, so a returned binding has every field set.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.rlayout.RLinearLayout;
import com.qianfanyun.qfui.rlayout.RTextView;

public final class ItemMyDraftFailBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final TextView draftEdit;

  @NonNull
  public final TextView draftTime;

  @NonNull
  public final TextView draftTitle;

  @NonNull
  public final TextView draftTuikuan;

  @NonNull
  public final RTextView draftType;

  /**
   * Same object as rootView, because bind casts the root itself into this field instead of looking
   * up a child id.
   */
  @NonNull
  public final RLinearLayout root;

  @NonNull
  public final TextView tvContent;

  public ItemMyDraftFailBinding(@NonNull RLinearLayout rootView, @NonNull TextView draftEdit,
      @NonNull TextView draftTime, @NonNull TextView draftTitle, @NonNull TextView draftTuikuan,
      @NonNull RTextView draftType, @NonNull RLinearLayout root, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.draftEdit = draftEdit;
    this.draftTime = draftTime;
    this.draftTitle = draftTitle;
    this.draftTuikuan = draftTuikuan;
    this.draftType = draftType;
    this.root = root;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyDraftFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyDraftFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater size the view for that parent;
    // the view is only added when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_my_draft_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyDraftFailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.draft_edit;
      TextView draftEdit = ViewBindings.findChildViewById(rootView, id);
      if (draftEdit == null) {
        break missingId;
      }

      id = R.id.draft_time;
      TextView draftTime = ViewBindings.findChildViewById(rootView, id);
      if (draftTime == null) {
        break missingId;
      }

      id = R.id.draft_title;
      TextView draftTitle = ViewBindings.findChildViewById(rootView, id);
      if (draftTitle == null) {
        break missingId;
      }

      id = R.id.draft_tuikuan;
      TextView draftTuikuan = ViewBindings.findChildViewById(rootView, id);
      if (draftTuikuan == null) {
        break missingId;
      }

      id = R.id.draft_type;
      RTextView draftType = ViewBindings.findChildViewById(rootView, id);
      if (draftType == null) {
        break missingId;
      }

      // The root is taken by cast rather than through findChildViewById, which skips the view it
      // is given. id is not updated here, so a root of the wrong type surfaces as
      // ClassCastException, not as the missing-view message.
      RLinearLayout root = (RLinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemMyDraftFailBinding((RLinearLayout) rootView, draftEdit, draftTime, draftTitle,
          draftTuikuan, draftType, root, tvContent);
    }
    // getResourceName turns the numeric id into its full resource name of the form
    // package:id/entry, which is appended to the message; for example, a layout lacking
    // draft_tuikuan fails here after the first three lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
