/*
 * Binds the classified-info select row: a RelativeLayout root holding a name container and three
 * TextViews. bind resolves ll_name, then casts the root into rootAlias, then resolves tv_not_null,
 * tv_select and tv_select_content. Any absent child ends the labelled block with a
 * NullPointerException naming that ID. inflate builds the tree and delegates to bind. rootView and
 * rootAlias end up as the same RelativeLayout.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

/**
 * Builds the root view tree of layout @layout/layout_classify_info_select.
 */
public final class LayoutClassifyInfoSelectBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RelativeLayout rootAlias;

  @NonNull
  public final TextView tvNotNull;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSelectContent;

  public LayoutClassifyInfoSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llName, @NonNull RelativeLayout rootAlias, @NonNull TextView tvNotNull,
      @NonNull TextView tvSelect, @NonNull TextView tvSelectContent) {
    this.rootView = rootView;
    this.llName = llName;
    this.rootAlias = rootAlias;
    this.tvNotNull = tvNotNull;
    this.tvSelect = tvSelect;
    this.tvSelectContent = tvSelectContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClassifyInfoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClassifyInfoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. A true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.layout_classify_info_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClassifyInfoSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ll_name is looked up before the root cast. A missing ll_name is therefore reported even
      // when the root is of the wrong type.
      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      // The root is cast between lookups. A non-RelativeLayout root that does contain ll_name
      // throws ClassCastException here, not the missing-ID error.
      RelativeLayout rootAlias = (RelativeLayout) rootView;

      id = R.id.tv_not_null;
      TextView tvNotNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNotNull == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // tv_select_content is checked last. If only it is absent, the message names
      // R.id.tv_select_content after the three earlier lookups have succeeded.
      id = R.id.tv_select_content;
      TextView tvSelectContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectContent == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. llName comes before
      // rootAlias here, and swapping them would not compile, since their types differ.
      return new LayoutClassifyInfoSelectBinding((RelativeLayout) rootView, llName, rootAlias,
          tvNotNull, tvSelect, tvSelectContent);
    }
    // id holds the ID of whichever lookup failed, and getResourceName expands it into its full
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
