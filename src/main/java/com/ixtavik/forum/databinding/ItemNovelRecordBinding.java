/*
 * Wraps the item_novel_record layout, a LinearLayout root holding an ImageView and a TextView.
 * inflate builds the view tree and delegates to bind, which looks both views up in that order. The
 * binding is built only when both exist. A missing view ends in a NullPointerException naming its
 * ID, so a returned binding never holds null fields.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ItemNovelRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemNovelRecord;

  @NonNull
  public final TextView titleItemNovelRecord;

  public ItemNovelRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemNovelRecord, @NonNull TextView titleItemNovelRecord) {
    this.rootView = rootView;
    this.ivItemNovelRecord = ivItemNovelRecord;
    this.titleItemNovelRecord = titleItemNovelRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNovelRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller gets a root that is not in any container and must add it
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNovelRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so passing true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_novel_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNovelRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The image is checked first, so if both views are missing the error names
      // iv_item_novel_record, because the first failed lookup ends the search.
      id = R.id.iv_item_novel_record;
      ImageView ivItemNovelRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivItemNovelRecord == null) {
        break missingId;
      }

      id = R.id.title_item_novel_record;
      TextView titleItemNovelRecord = ViewBindings.findChildViewById(rootView, id);
      if (titleItemNovelRecord == null) {
        break missingId;
      }

      return new ItemNovelRecordBinding((LinearLayout) rootView, ivItemNovelRecord,
          titleItemNovelRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
