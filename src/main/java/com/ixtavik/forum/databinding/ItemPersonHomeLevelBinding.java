/*
 * Holds references to the views of the item_person_home_level layout: an RRelativeLayout root with
 * one ImageView and one TextView. Both inflate methods end in bind, and bind can also take a view
 * inflated elsewhere. bind finds each child by ID and throws if one is absent, so every instance
 * holds both children.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.rlayout.RRelativeLayout;

public final class ItemPersonHomeLevelBinding implements ViewBinding {
  @NonNull
  public final RRelativeLayout rootView;

  @NonNull
  public final ImageView ivLevelPerson;

  @NonNull
  public final TextView tvLevelPerson;

  public ItemPersonHomeLevelBinding(@NonNull RRelativeLayout rootView,
      @NonNull ImageView ivLevelPerson, @NonNull TextView tvLevelPerson) {
    this.rootView = rootView;
    this.ivLevelPerson = ivLevelPerson;
    this.tvLevelPerson = tvLevelPerson;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonHomeLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonHomeLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, but passing parent still lets it supply layout
    // parameters. Attaching is done by hand below, so attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_person_home_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonHomeLevelBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of the block leaves it holding the first ID
    // not found, and the code after the block reports that view.
    missingId: {
      id = R.id.iv_level_person;
      ImageView ivLevelPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelPerson == null) {
        break missingId;
      }

      id = R.id.tv_level_person;
      TextView tvLevelPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelPerson == null) {
        break missingId;
      }

      return new ItemPersonHomeLevelBinding((RRelativeLayout) rootView, ivLevelPerson,
          tvLevelPerson);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
