/*
 * Binds the item_group_inform_click layout: a LinearLayout root with a RelativeLayout llClick and
 * three TextViews, tvAction, tvContent and tvTime. inflate loads the layout and passes it to bind,
 * which finds the four children in a fixed order and builds the binding only when all are present.
 * The fields are final and set once by the constructor, so a binding keeps the views found at bind
 * time.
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

public final class ItemGroupInformClickBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout llClick;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  public ItemGroupInformClickBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llClick, @NonNull TextView tvAction, @NonNull TextView tvContent,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llClick = llClick;
    this.tvAction = tvAction;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupInformClickBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupInformClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; attaching happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_group_inform_click, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupInformClickBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, so the error can name it.
    int id;
    missingId: {
      // Lookups run in the order ll_click, tv_action, tv_content, tv_time; the first one missing
      // ends the search, so only that id is reported even if later ones are missing too.
      id = R.id.ll_click;
      RelativeLayout llClick = ViewBindings.findChildViewById(rootView, id);
      if (llClick == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; otherwise a ClassCastException is
      // thrown.
      return new ItemGroupInformClickBinding((LinearLayout) rootView, llClick, tvAction, tvContent,
          tvTime);
    }
    // For example, if tv_content is absent, id was last set to R.id.tv_content and the exception
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
