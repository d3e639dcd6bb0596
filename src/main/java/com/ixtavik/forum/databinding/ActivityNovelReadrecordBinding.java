/*
 * Binds the activity_novel_readrecord layout to typed fields. The root is a LinearLayout, and
 * there are four children: finish_novel_record, rv_novel_record, title_novel_record and
 * tool_bar_novel_record. Both inflate overloads inflate without attaching, add the root to parent
 * only on request, and call bind. bind checks the ids in that order and throws a
 * NullPointerException naming the first missing one, so a returned binding has every view.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivityNovelReadrecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout finishNovelRecord;

  @NonNull
  public final RecyclerView rvNovelRecord;

  @NonNull
  public final TextView titleNovelRecord;

  @NonNull
  public final Toolbar toolBarNovelRecord;

  /**
   * Stores the views as given, with no checks. Direct callers must ensure that none is null, which
   * bind does before calling.
   */
  public ActivityNovelReadrecordBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout finishNovelRecord, @NonNull RecyclerView rvNovelRecord,
      @NonNull TextView titleNovelRecord, @NonNull Toolbar toolBarNovelRecord) {
    this.rootView = rootView;
    this.finishNovelRecord = finishNovelRecord;
    this.rvNovelRecord = rvNovelRecord;
    this.titleNovelRecord = titleNovelRecord;
    this.toolBarNovelRecord = toolBarNovelRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNovelReadrecordBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNovelReadrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the inflater generate layout params from it. Attaching is done by the
    // explicit addView instead.
    View root = inflater.inflate(R.layout.activity_novel_readrecord, parent, false);
    // attachToParent true requires a non-null parent. If bind later throws, the root remains
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNovelReadrecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // For example, if finish_novel_record and rv_novel_record are found but title_novel_record
      // is not, id holds R.id.title_novel_record at the break, and tool_bar_novel_record is never
      // searched.
      id = R.id.finish_novel_record;
      RelativeLayout finishNovelRecord = ViewBindings.findChildViewById(rootView, id);
      if (finishNovelRecord == null) {
        break missingId;
      }

      id = R.id.rv_novel_record;
      RecyclerView rvNovelRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvNovelRecord == null) {
        break missingId;
      }

      id = R.id.title_novel_record;
      TextView titleNovelRecord = ViewBindings.findChildViewById(rootView, id);
      if (titleNovelRecord == null) {
        break missingId;
      }

      id = R.id.tool_bar_novel_record;
      Toolbar toolBarNovelRecord = ViewBindings.findChildViewById(rootView, id);
      if (toolBarNovelRecord == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all four lookups succeed. Any other root type
      // throws ClassCastException here, not the missing-view exception.
      return new ActivityNovelReadrecordBinding((LinearLayout) rootView, finishNovelRecord,
          rvNovelRecord, titleNovelRecord, toolBarNovelRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
