/*
 * Wraps the views of the popupwindow_add_post_item layout in typed final fields, so callers skip
 * repeated findViewById calls and casts. Callers get an instance from one of the two inflate
 * methods, which build the view tree and pass its root to bind, or they call bind directly on a
 * tree that is already inflated. bind looks up the seven child IDs in a fixed order and builds the
 * object only when every one is found. Otherwise it throws, and the error names the first ID it
 * could not find.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class PopupwindowAddPostItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView ivAddTuweng;

  @NonNull
  public final LinearLayout llActivity;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llFuJian;

  @NonNull
  public final LinearLayout llShangPing;

  @NonNull
  public final LinearLayout llTouPiao;

  @NonNull
  public final LinearLayout llTuWeng;

  /**
   * Only stores the references and checks nothing. An instance built here directly skips the
   * lookups that bind performs, so nothing ensures the views come from one tree.
   */
  public PopupwindowAddPostItemBinding(@NonNull RelativeLayout root,
      @NonNull ImageView ivAddTuweng, @NonNull LinearLayout llActivity,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llFuJian,
      @NonNull LinearLayout llShangPing, @NonNull LinearLayout llTouPiao,
      @NonNull LinearLayout llTuWeng) {
    this.root = root;
    this.ivAddTuweng = ivAddTuweng;
    this.llActivity = llActivity;
    this.llAddress = llAddress;
    this.llFuJian = llFuJian;
    this.llShangPing = llShangPing;
    this.llTouPiao = llTouPiao;
    this.llTuWeng = llTuWeng;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopupwindowAddPostItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false leaves the new tree detached, with no container to supply layout
    // parameters. The caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowAddPostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so here parent
    // only supplies layout parameters and the attach happens on the next line. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.popupwindow_add_post_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowAddPostItemBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the ID whose
    // lookup failed, and the exception can name it.
    int id;
    missingId: {
      id = R.id.iv_add_tuweng;
      ImageView ivAddTuweng = ViewBindings.findChildViewById(rootView, id);
      if (ivAddTuweng == null) {
        break missingId;
      }

      id = R.id.ll_activity;
      LinearLayout llActivity = ViewBindings.findChildViewById(rootView, id);
      if (llActivity == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_fu_jian;
      LinearLayout llFuJian = ViewBindings.findChildViewById(rootView, id);
      if (llFuJian == null) {
        break missingId;
      }

      id = R.id.ll_shang_ping;
      LinearLayout llShangPing = ViewBindings.findChildViewById(rootView, id);
      if (llShangPing == null) {
        break missingId;
      }

      id = R.id.ll_tou_piao;
      LinearLayout llTouPiao = ViewBindings.findChildViewById(rootView, id);
      if (llTouPiao == null) {
        break missingId;
      }

      id = R.id.ll_tu_weng;
      LinearLayout llTuWeng = ViewBindings.findChildViewById(rootView, id);
      if (llTuWeng == null) {
        break missingId;
      }

      // The cast assumes the layout's outermost element is a RelativeLayout. Any other root type
      // throws ClassCastException here, not the missing-view error.
      return new PopupwindowAddPostItemBinding((RelativeLayout) rootView, ivAddTuweng, llActivity,
          llAddress, llFuJian, llShangPing, llTouPiao, llTuWeng);
    }
    // getResourceName turns the integer ID into its full resource name, so a missing iv_add_tuweng
    // is reported by name, not as a number. The checks run in the order above, so only the first
    // missing view is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
