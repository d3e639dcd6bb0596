/*
 * Binds the item_meetfilters layout, a LinearLayout root holding eight required children: a plain
 * View, two LinearLayouts, an RLinearLayout, a RecyclerView and three TextViews. inflate builds
 * the tree from the layout resource, attaches it to a parent only when asked, and hands it to
 * bind. bind looks up each child by id in a fixed order inside a labelled block. A null result
 * breaks out to code that names the missing id in a NullPointerException. A returned binding
 * therefore has every field non-null, and callers reach the views through these final fields
 * instead of doing their own lookups.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.rlayout.RLinearLayout;

public final class ItemMeetfiltersBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as a plain View, so callers get only the View API for it, whatever its concrete type
   * in the layout.
   */
  @NonNull
  public final View lineItemMeetFilter;

  @NonNull
  public final LinearLayout llAgainLocationItemMeetFilter;

  @NonNull
  public final RLinearLayout llLocationItemMeetFilter;

  @NonNull
  public final LinearLayout rootLocationItemMeetFilter;

  @NonNull
  public final RecyclerView rvItemMeetFilter;

  @NonNull
  public final TextView tvLocationItemMeetFilter;

  @NonNull
  public final TextView tvMenuItemMeetFilter;

  @NonNull
  public final TextView tvNameItemMeetFilter;

  /**
   * Each field is assigned once here and never changes, so one binding stays tied to one inflated
   * tree.
   */
  public ItemMeetfiltersBinding(@NonNull LinearLayout rootView,
      @NonNull View lineItemMeetFilter, @NonNull LinearLayout llAgainLocationItemMeetFilter,
      @NonNull RLinearLayout llLocationItemMeetFilter,
      @NonNull LinearLayout rootLocationItemMeetFilter, @NonNull RecyclerView rvItemMeetFilter,
      @NonNull TextView tvLocationItemMeetFilter, @NonNull TextView tvMenuItemMeetFilter,
      @NonNull TextView tvNameItemMeetFilter) {
    this.rootView = rootView;
    this.lineItemMeetFilter = lineItemMeetFilter;
    this.llAgainLocationItemMeetFilter = llAgainLocationItemMeetFilter;
    this.llLocationItemMeetFilter = llLocationItemMeetFilter;
    this.rootLocationItemMeetFilter = rootLocationItemMeetFilter;
    this.rvItemMeetFilter = rvItemMeetFilter;
    this.tvLocationItemMeetFilter = tvLocationItemMeetFilter;
    this.tvMenuItemMeetFilter = tvMenuItemMeetFilter;
    this.tvNameItemMeetFilter = tvNameItemMeetFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetfiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The caller can add getRoot() to a container itself
    // if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetfiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root receives parent-specific layout parameters. Attaching
    // happens below, so the inflater always returns the new root.
    View root = inflater.inflate(R.layout.item_meetfilters, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetfiltersBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The labelled block lets any failed lookup jump straight to the error path with id already
      // set. The eight ids are read in this order, so the reported id is the earliest one missing.
      id = R.id.line_item_meet_filter;
      View lineItemMeetFilter = ViewBindings.findChildViewById(rootView, id);
      if (lineItemMeetFilter == null) {
        break missingId;
      }

      id = R.id.ll_again_location_item_meet_filter;
      LinearLayout llAgainLocationItemMeetFilter = ViewBindings.findChildViewById(rootView, id);
      if (llAgainLocationItemMeetFilter == null) {
        break missingId;
      }

      id = R.id.ll_location_item_meet_filter;
      // findChildViewById is generic, so if the view under this id is of another type, this
      // assignment throws a ClassCastException instead of producing null.
      RLinearLayout llLocationItemMeetFilter = ViewBindings.findChildViewById(rootView, id);
      if (llLocationItemMeetFilter == null) {
        break missingId;
      }

      id = R.id.root_location_item_meet_filter;
      LinearLayout rootLocationItemMeetFilter = ViewBindings.findChildViewById(rootView, id);
      if (rootLocationItemMeetFilter == null) {
        break missingId;
      }

      id = R.id.rv_item_meet_filter;
      RecyclerView rvItemMeetFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvItemMeetFilter == null) {
        break missingId;
      }

      id = R.id.tv_location_item_meet_filter;
      TextView tvLocationItemMeetFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationItemMeetFilter == null) {
        break missingId;
      }

      id = R.id.tv_menu_item_meet_filter;
      TextView tvMenuItemMeetFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuItemMeetFilter == null) {
        break missingId;
      }

      id = R.id.tv_name_item_meet_filter;
      TextView tvNameItemMeetFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvNameItemMeetFilter == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemMeetfiltersBinding((LinearLayout) rootView, lineItemMeetFilter,
          llAgainLocationItemMeetFilter, llLocationItemMeetFilter, rootLocationItemMeetFilter,
          rvItemMeetFilter, tvLocationItemMeetFilter, tvMenuItemMeetFilter, tvNameItemMeetFilter);
    }
    // getResourceName gives the package-qualified name in package:type/entry form. A missing
    // RecyclerView, for example, would be reported with rv_item_meet_filter as the entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
