/*
 * Binds the views of layout_novel_module: a divider line, a header ClassicModuleTopView, a
 * RecyclerView and an empty-state TextView, under a LinearLayout root. The inflate overloads
 * produce the root and pass it to bind. bind resolves four child IDs in a fixed order, takes the
 * container from the root itself, and throws on the first missing ID.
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
import com.quadalio.module.commonview.moduletopview.ClassicModuleTopView;

public final class LayoutNovelModuleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View lineNovel;

  /**
   * Refers to the same object as rootView, because bind assigns the root here instead of looking
   * up an ID.
   */
  @NonNull
  public final LinearLayout llNovelCloudCon;

  /**
   * Bound from tv_empty_novel_cloud_con; it is the last lookup in bind, so it is reported only
   * when every earlier ID was found.
   */
  @NonNull
  public final TextView mEmptyNovelCloudCon;

  @NonNull
  public final RecyclerView mRvNovelCloudCon;

  @NonNull
  public final ClassicModuleTopView topCloudCon;

  /**
   * The parameter order differs from the field order: mEmptyNovelCloudCon comes last, after
   * topCloudCon.
   */
  public LayoutNovelModuleBinding(@NonNull LinearLayout rootView, @NonNull View lineNovel,
      @NonNull LinearLayout llNovelCloudCon, @NonNull RecyclerView mRvNovelCloudCon,
      @NonNull ClassicModuleTopView topCloudCon, @NonNull TextView mEmptyNovelCloudCon) {
    this.rootView = rootView;
    this.lineNovel = lineNovel;
    this.llNovelCloudCon = llNovelCloudCon;
    this.mEmptyNovelCloudCon = mEmptyNovelCloudCon;
    this.mRvNovelCloudCon = mRvNovelCloudCon;
    this.topCloudCon = topCloudCon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNovelModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNovelModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.layout_novel_module, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNovelModuleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.line_novel;
      View lineNovel = ViewBindings.findChildViewById(rootView, id);
      if (lineNovel == null) {
        break missingId;
      }

      // Taken by a cast rather than a lookup; a root that is not a LinearLayout throws
      // ClassCastException here, before the remaining lookups run.
      LinearLayout llNovelCloudCon = (LinearLayout) rootView;

      id = R.id.rv_novel_cloud_con;
      RecyclerView mRvNovelCloudCon = ViewBindings.findChildViewById(rootView, id);
      if (mRvNovelCloudCon == null) {
        break missingId;
      }

      id = R.id.top_cloud_con;
      ClassicModuleTopView topCloudCon = ViewBindings.findChildViewById(rootView, id);
      if (topCloudCon == null) {
        break missingId;
      }

      id = R.id.tv_empty_novel_cloud_con;
      TextView mEmptyNovelCloudCon = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyNovelCloudCon == null) {
        break missingId;
      }

      return new LayoutNovelModuleBinding((LinearLayout) rootView, lineNovel, llNovelCloudCon,
          mRvNovelCloudCon, topCloudCon, mEmptyNovelCloudCon);
    }
    // Maps the stored ID to a name such as package:id/top_cloud_con, so the exception states which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
