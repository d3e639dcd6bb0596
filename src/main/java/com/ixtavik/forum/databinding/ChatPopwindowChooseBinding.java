/*
 * Holds references to the copy, delete, recall and add-smile text entries and the three separator
 * views of the chat_popwindow_choose layout, whose root is a LinearLayout. The inflate methods
 * build the view tree and then hand it to bind. The bind method finds all seven children in a
 * fixed order and throws a NullPointerException carrying the resource name of the first one that
 * is missing.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ChatPopwindowChooseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The three separators are typed as plain View, so only View methods such as setVisibility are
   * available on them without a cast.
   */
  @NonNull
  public final View addSmileDivider;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerRecall;

  @NonNull
  public final TextView tvAddSmile;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvRecall;

  public ChatPopwindowChooseBinding(@NonNull LinearLayout rootView, @NonNull View addSmileDivider,
      @NonNull View divider, @NonNull View dividerRecall, @NonNull TextView tvAddSmile,
      @NonNull TextView tvCopy, @NonNull TextView tvDelete, @NonNull TextView tvRecall) {
    this.rootView = rootView;
    this.addSmileDivider = addSmileDivider;
    this.divider = divider;
    this.dividerRecall = dividerRecall;
    this.tvAddSmile = tvAddSmile;
    this.tvCopy = tvCopy;
    this.tvDelete = tvDelete;
    this.tvRecall = tvRecall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatPopwindowChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is used only for layout parameters during inflation; the manual addView runs only when
   * attachToParent is true, and it then needs a non-null parent.
   */
  @NonNull
  public static ChatPopwindowChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_popwindow_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The field names differ from the layout ids: addSmileDivider, divider and dividerRecall are
   * read from add_smile_divier, divier and divier_recall, so any rename of those ids in the layout
   * must be matched by these R.id references.
   */
  @NonNull
  public static ChatPopwindowChooseBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it identifies the view that was not found; for
    // example, a missing tv_delete leaves id equal to R.id.tv_delete.
    int id;
    missingId: {
      id = R.id.add_smile_divier;
      View addSmileDivider = ViewBindings.findChildViewById(rootView, id);
      if (addSmileDivider == null) {
        break missingId;
      }

      id = R.id.divier;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divier_recall;
      View dividerRecall = ViewBindings.findChildViewById(rootView, id);
      if (dividerRecall == null) {
        break missingId;
      }

      id = R.id.tv_add_smile;
      TextView tvAddSmile = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSmile == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_recall;
      TextView tvRecall = ViewBindings.findChildViewById(rootView, id);
      if (tvRecall == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ChatPopwindowChooseBinding((LinearLayout) rootView, addSmileDivider, divider,
          dividerRecall, tvAddSmile, tvCopy, tvDelete, tvRecall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
