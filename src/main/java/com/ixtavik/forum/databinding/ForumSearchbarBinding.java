/*
 * Holds typed references to the views of the forum_searchbar layout: an EditText, three
 * ImageViews, a TextView and a RelativeLayout, all under a LinearLayout root. The inflate
 * overloads build the view tree from the layout and hand its root to bind. bind finds each
 * required child by id in a fixed order. It then either returns a binding whose fields are all
 * non-null or, if an id is absent, throws naming the first missing one. In a binding made by bind,
 * the root LinearLayout is stored twice, as rootView and as parentLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ForumSearchbarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final EditText edit;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView ivSearchBack;

  /**
   * In a binding from bind this is the same object as rootView, taken from the root itself rather
   * than by lookup.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final RelativeLayout rlContentEdit;

  @NonNull
  public final TextView search;

  public ForumSearchbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancel,
      @NonNull EditText edit, @NonNull ImageView imgSearch, @NonNull ImageView ivSearchBack,
      @NonNull LinearLayout parentLayout, @NonNull RelativeLayout rlContentEdit,
      @NonNull TextView search) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.edit = edit;
    this.imgSearch = imgSearch;
    this.ivSearchBack = ivSearchBack;
    this.parentLayout = parentLayout;
    this.rlContentEdit = rlContentEdit;
    this.search = search;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumSearchbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached; the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumSearchbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true inflate would return parent
    // instead of this layout's root, which bind needs; parent here only supplies layout params.
    View root = inflater.inflate(R.layout.forum_searchbar, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumSearchbarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.cancel;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null if rootView is not a ViewGroup. The result is cast to the
      // declared type on assignment, so a view of another class under this id throws
      // ClassCastException.
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_back;
      ImageView ivSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchBack == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, since only its descendants are searched, so
      // parentLayout is the root cast directly; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.rl_content_edit;
      RelativeLayout rlContentEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlContentEdit == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      return new ForumSearchbarBinding((LinearLayout) rootView, cancel, edit, imgSearch,
          ivSearchBack, parentLayout, rlContentEdit, search);
    }
    // Reached only by break. For example, if cancel and edit are found but img_search is not, id
    // holds R.id.img_search, the later lookups never run, and the message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
