/*
 * Holds the views of one item_base_info layout: a RelativeLayout root and an RTextView with id
 * tv_dating_baseinfo. inflate builds the layout and passes the root to bind, which finds that
 * single child and throws if it is missing.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.rlayout.RTextView;

public final class ItemBaseInfoBinding implements ViewBinding {
  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RTextView datingBaseInfoText;

  public ItemBaseInfoBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RTextView datingBaseInfoText) {
    this.rootLayout = rootLayout;
    this.datingBaseInfoText = datingBaseInfoText;
  }

  @NonNull
  public static ItemBaseInfoBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error names the first missing view.
    int id;
    // With only one lookup, the only id that can appear in the exception message is
    // tv_dating_baseinfo.
    missingId: {
      id = R.id.tv_dating_baseinfo;
      RTextView tvDatingBaseinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDatingBaseinfo == null) {
        break missingId;
      }

      // The root cast runs after the lookup, so a non-RelativeLayout root that has the child
      // present fails with ClassCastException.
      return new ItemBaseInfoBinding((RelativeLayout) rootView, tvDatingBaseinfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_base_info, parent, false);
    // Passing false to the inflater returns the item root instead of parent, which is what bind
    // needs; attaching is left to the branch below.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
