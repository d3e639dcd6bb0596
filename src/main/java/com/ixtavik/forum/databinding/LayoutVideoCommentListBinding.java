/*
 * Binds the views of layout_video_comment_list into final fields. inflate builds the layout and
 * passes its root to bind, which finds each required child by id in turn and, if any is missing,
 * throws an exception naming the first absent id. The root RelativeLayout is stored twice, as
 * rootView and as containerLayout.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.base.wedgit.LoadingView;

public final class LayoutVideoCommentListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The same object as rootView; bind gets it by casting the root, not by lookup.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final ImageView ivCloseCommentList;

  @NonNull
  public final LinearLayout laySayCommentList;

  @NonNull
  public final RelativeLayout layoutTitleCommentList;

  @NonNull
  public final LoadingView loadingViewCommentList;

  @NonNull
  public final RecyclerView rvCommentList;

  @NonNull
  public final TextView tvNumCommentList;

  @NonNull
  public final TextView tvSayCommentList;

  /**
   * The parameter order differs from the field order, with containerLayout coming after
   * loadingViewCommentList; bind passes its arguments in this parameter order, so the two must
   * change together.
   */
  public LayoutVideoCommentListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCloseCommentList, @NonNull LinearLayout laySayCommentList,
      @NonNull RelativeLayout layoutTitleCommentList, @NonNull LoadingView loadingViewCommentList,
      @NonNull RelativeLayout containerLayout, @NonNull RecyclerView rvCommentList,
      @NonNull TextView tvNumCommentList, @NonNull TextView tvSayCommentList) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.ivCloseCommentList = ivCloseCommentList;
    this.laySayCommentList = laySayCommentList;
    this.layoutTitleCommentList = layoutTitleCommentList;
    this.loadingViewCommentList = loadingViewCommentList;
    this.rvCommentList = rvCommentList;
    this.tvNumCommentList = tvNumCommentList;
    this.tvSayCommentList = tvSayCommentList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attach false, so parent only provides layout params; attachToParent
   * true needs a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static LayoutVideoCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_video_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoCommentListBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means a lookup failed, with id holding that view's id; returning
    // from inside it means all seven lookups succeeded.
    missingId: {
      id = R.id.iv_close_comment_list;
      ImageView ivCloseCommentList = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseCommentList == null) {
        break missingId;
      }

      id = R.id.layout_say_comment_list;
      LinearLayout laySayCommentList = ViewBindings.findChildViewById(rootView, id);
      if (laySayCommentList == null) {
        break missingId;
      }

      id = R.id.layout_title_comment_list;
      RelativeLayout layoutTitleCommentList = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleCommentList == null) {
        break missingId;
      }

      id = R.id.loadingView_comment_list;
      LoadingView loadingViewCommentList = ViewBindings.findChildViewById(rootView, id);
      if (loadingViewCommentList == null) {
        break missingId;
      }

      // A root of another class throws ClassCastException here; id still holds the previous
      // lookup's value, but nothing reads it on this path.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.rv_comment_list;
      RecyclerView rvCommentList = ViewBindings.findChildViewById(rootView, id);
      if (rvCommentList == null) {
        break missingId;
      }

      id = R.id.tv_num_comment_list;
      TextView tvNumCommentList = ViewBindings.findChildViewById(rootView, id);
      if (tvNumCommentList == null) {
        break missingId;
      }

      id = R.id.tv_say_comment_list;
      TextView tvSayCommentList = ViewBindings.findChildViewById(rootView, id);
      if (tvSayCommentList == null) {
        break missingId;
      }

      // rootView and containerLayout receive the same view, cast twice.
      return new LayoutVideoCommentListBinding((RelativeLayout) rootView, ivCloseCommentList,
          laySayCommentList, layoutTitleCommentList, loadingViewCommentList, containerLayout,
          rvCommentList, tvNumCommentList, tvSayCommentList);
    }
    // For example, if only tv_num_comment_list is absent, the first five lookups pass, id holds
    // that view's id, and the message ends with id/tv_num_comment_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
