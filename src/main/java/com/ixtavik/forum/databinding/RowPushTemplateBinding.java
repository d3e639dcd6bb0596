/*
 * Wraps a row layout whose LinearLayout root contains seven required views: a divider, a
 * RecyclerView, a RelativeLayout and four TextViews. Callers either inflate the layout resource
 * through an inflate overload or pass an existing tree to bind. bind resolves every view before
 * constructing the binding, so all eight final fields are non-null once an instance exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class RowPushTemplateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed only as View, so the divider lookup accepts any widget carrying that ID.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlDetail;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTimestamp;

  @NonNull
  public final TextView tvTitle;

  public RowPushTemplateBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlDetail,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvTimestamp,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.rlDetail = rlDetail;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvTimestamp = tvTimestamp;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPushTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and does not attach, leaving the caller to add
    // getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPushTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_push_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPushTemplateBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before the lookup. A null result breaks out of this block
    // with id still naming the missing view, and nothing after the block returns normally.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_detail;
      RelativeLayout rlDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlDetail == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_timestamp;
      TextView tvTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimestamp == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root is not searched for by ID but cast
      // directly.
      return new RowPushTemplateBinding((LinearLayout) rootView, divider, recyclerView, rlDetail,
          tvContent, tvDate, tvTimestamp, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the exception
    // identifies the absent view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
