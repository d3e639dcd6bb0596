/*
 * Binds item_home_noimage, a LinearLayout root with two ImageViews (iconSpread, ivTitleRedPacket),
 * the LinearLayout llBottom and four TextViews (tvSource, tvTime, tvTitle, tvViewNum). Either
 * inflate overload loads the layout and hands the root to bind, which resolves the seven children
 * one after another and builds the binding only if every one is found. On the first missing child,
 * bind stops and throws with that child's resource name.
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

public final class ItemHomeNoimageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconSpread;

  @NonNull
  public final ImageView ivTitleRedPacket;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewNum;

  /**
   * Stores the views as given, with no lookups or checks; bind is the path that guarantees they
   * come from the same layout.
   */
  public ItemHomeNoimageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconSpread, @NonNull ImageView ivTitleRedPacket,
      @NonNull LinearLayout llBottom, @NonNull TextView tvSource, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvViewNum) {
    this.rootView = rootView;
    this.iconSpread = iconSpread;
    this.ivTitleRedPacket = ivTitleRedPacket;
    this.llBottom = llBottom;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvViewNum = tvViewNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeNoimageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNoimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching is done below, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_home_noimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNoimageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, so the error can name it.
    int id;
    missingId: {
      // Seven lookups follow in a fixed order, icon_spread first and tv_view_num last; each
      // success moves on, and the first failure breaks out with id still set to that view.
      id = R.id.icon_spread;
      ImageView iconSpread = ViewBindings.findChildViewById(rootView, id);
      if (iconSpread == null) {
        break missingId;
      }

      id = R.id.iv_title_red_packet;
      ImageView ivTitleRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleRedPacket == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // For example, if both tv_title and tv_view_num are missing, the checks stop here and the
      // error reports tv_title alone.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_num;
      TextView tvViewNum = ViewBindings.findChildViewById(rootView, id);
      if (tvViewNum == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded; the cast assumes a LinearLayout root.
      return new ItemHomeNoimageBinding((LinearLayout) rootView, iconSpread, ivTitleRedPacket,
          llBottom, tvSource, tvTime, tvTitle, tvViewNum);
    }
    // getResourceName maps the int id back to its full resource name and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
