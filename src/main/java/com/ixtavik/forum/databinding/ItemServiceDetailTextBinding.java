/*
 * Binds the item_service_detail_text layout to a LinearLayout root with a content TextView and a
 * date TextView. Both inflate paths end in bind, which finds the two children by id and builds the
 * holder, or throws for a missing one.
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

public final class ItemServiceDetailTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  public ItemServiceDetailTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceDetailTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceDetailTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without receiving the view, so the returned root is the
    // layout's LinearLayout.
    View root = inflater.inflate(R.layout.item_service_detail_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceDetailTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_content is looked up first, so when both children are missing the error names
      // tv_content.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      // tv_date is also an id in the image and mixed detail layouts; the search covers only this
      // rootView, so it cannot pick up their views.
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Both fields are TextViews, so keeping tvContent before tvDate in this call matters:
      // swapping them would still compile.
      return new ItemServiceDetailTextBinding((LinearLayout) rootView, tvContent, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
