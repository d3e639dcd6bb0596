/*
 * Holds typed references to the views of the item_my_draft layout, a swipeable row rooted in a
 * SwipeMenuLayout, so callers can reach them without repeated id lookups. Both inflate overloads
 * end in bind, and bind can also wrap a tree inflated elsewhere. bind looks up each required child
 * id in a fixed order and throws on the first one not found, so a binding object only exists when
 * every view was present.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.qianfanyun.qfui.rlayout.RLinearLayout;
import com.qianfanyun.qfui.rlayout.RTextView;

public final class ItemMyDraftBinding implements ViewBinding {
  /**
   * The outer swipe container that getRoot returns, unlike rootView2, which is a child found under
   * the root_view id.
   */
  @NonNull
  public final SwipeMenuLayout rootView;

  @NonNull
  public final TextView draftDelete;

  @NonNull
  public final TextView draftPublish;

  @NonNull
  public final TextView draftTime;

  @NonNull
  public final TextView draftTitle;

  @NonNull
  public final RTextView draftType;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RLinearLayout rootView2;

  @NonNull
  public final TextView tvContent;

  /**
   * Only stores the references; the NonNull annotations state the contract but nothing here checks
   * it, so instances normally come from bind.
   */
  public ItemMyDraftBinding(@NonNull SwipeMenuLayout rootView, @NonNull TextView draftDelete,
      @NonNull TextView draftPublish, @NonNull TextView draftTime, @NonNull TextView draftTitle,
      @NonNull RTextView draftType, @NonNull RelativeLayout rlDelete,
      @NonNull RLinearLayout rootView2, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.draftDelete = draftDelete;
    this.draftPublish = draftPublish;
    this.draftTime = draftTime;
    this.draftTitle = draftTitle;
    this.draftType = draftType;
    this.rlDelete = rlDelete;
    this.rootView2 = rootView2;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while not attaching lets the inflater build layout params for that parent; the
   * view is added afterwards only when attachToParent is true, so parent must then be non-null.
   */
  @NonNull
  public static ItemMyDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyDraftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If draft_delete and draft_publish are found but draft_time is not, the third check breaks
    // out with id still set to R.id.draft_time, so the code after the block reports that name and
    // the later views are never looked up.
    missingId: {
      id = R.id.draft_delete;
      TextView draftDelete = ViewBindings.findChildViewById(rootView, id);
      if (draftDelete == null) {
        break missingId;
      }

      id = R.id.draft_publish;
      TextView draftPublish = ViewBindings.findChildViewById(rootView, id);
      if (draftPublish == null) {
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

      id = R.id.draft_type;
      RTextView draftType = ViewBindings.findChildViewById(rootView, id);
      if (draftType == null) {
        break missingId;
      }

      id = R.id.rl_delete;
      RelativeLayout rlDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlDelete == null) {
        break missingId;
      }

      id = R.id.root_view;
      RLinearLayout rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a SwipeMenuLayout, and that
      // failure does not go through the missing-view message.
      return new ItemMyDraftBinding((SwipeMenuLayout) rootView, draftDelete, draftPublish,
          draftTime, draftTitle, draftType, rlDelete, rootView2, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
