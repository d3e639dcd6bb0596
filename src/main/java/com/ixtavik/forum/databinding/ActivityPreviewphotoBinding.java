/*
 * Gives typed references to the FrameLayout root of activity_previewphoto and fourteen views found
 * under it by id. A caller reaches it through inflate, which inflates detached and passes the root
 * to bind, or through bind on an existing view. bind looks the views up in a fixed order and stops
 * at the first absent id, throwing a NullPointerException that names it. Only when every view is
 * found does it build the object. The root is stored twice, as rootView and rootFrame, and both
 * refer to the same object.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.MultiTouchViewPager;
import com.qianfanyun.qfui.rlayout.RTextView;
import com.wangjing.recyclerview_drag.DragRecyclerView;

public final class ActivityPreviewphotoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final CheckBox cbSeclect;

  @NonNull
  public final ImageView ivShowOrginal;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llOrginalPic;

  /**
   * Refers to the same FrameLayout as rootView, because bind passes the one cast root for both
   * constructor arguments.
   */
  @NonNull
  public final FrameLayout rootFrame;

  /**
   * A DragRecyclerView bound from the id recyclerView. If the view under that id in the layout is
   * of another type, the lookup's implicit cast throws ClassCastException.
   */
  @NonNull
  public final DragRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relSelect;

  @NonNull
  public final RelativeLayout rlFinish;

  /**
   * Declared as a plain RelativeLayout, so only RelativeLayout methods are available through this
   * field.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvCurrentSelect;

  @NonNull
  public final RTextView tvEdit;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final View viewLine;

  @NonNull
  public final MultiTouchViewPager viewpager;

  /**
   * Takes rootView and rootFrame as separate parameters, but bind always supplies the same object
   * for both.
   */
  public ActivityPreviewphotoBinding(@NonNull FrameLayout rootView, @NonNull Button btnCommit,
      @NonNull CheckBox cbSeclect, @NonNull ImageView ivShowOrginal,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llOrginalPic,
      @NonNull FrameLayout rootFrame, @NonNull DragRecyclerView recyclerView,
      @NonNull RelativeLayout relSelect, @NonNull RelativeLayout rlFinish,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvCurrentSelect, @NonNull RTextView tvEdit,
      @NonNull TextView tvSelect, @NonNull View viewLine, @NonNull MultiTouchViewPager viewpager) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.cbSeclect = cbSeclect;
    this.ivShowOrginal = ivShowOrginal;
    this.llBottom = llBottom;
    this.llOrginalPic = llOrginalPic;
    this.rootFrame = rootFrame;
    this.recyclerView = recyclerView;
    this.relSelect = relSelect;
    this.rlFinish = rlFinish;
    this.toolbar = toolbar;
    this.tvCurrentSelect = tvCurrentSelect;
    this.tvEdit = tvEdit;
    this.tvSelect = tvSelect;
    this.viewLine = viewLine;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewphotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewphotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so that bind gets the layout root rather than parent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_previewphoto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewphotoBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the exception can name the missing view.
    int id;
    // The first null lookup breaks out of this block to the throw, with id still naming that view.
    // Lookups after the missing one are never attempted. For example, a layout lacking both
    // ll_bottom and viewpager is reported as missing ll_bottom.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cb_seclect;
      CheckBox cbSeclect = ViewBindings.findChildViewById(rootView, id);
      if (cbSeclect == null) {
        break missingId;
      }

      id = R.id.iv_show_orginal;
      ImageView ivShowOrginal = ViewBindings.findChildViewById(rootView, id);
      if (ivShowOrginal == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_orginal_pic;
      LinearLayout llOrginalPic = ViewBindings.findChildViewById(rootView, id);
      if (llOrginalPic == null) {
        break missingId;
      }

      // The root itself, taken by cast and not by id lookup, so id is not updated and no
      // missing-view check applies. A root that is not a FrameLayout throws ClassCastException
      // here, after the first five lookups have succeeded.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.recyclerView;
      DragRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rel_select;
      RelativeLayout relSelect = ViewBindings.findChildViewById(rootView, id);
      if (relSelect == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_current_select;
      TextView tvCurrentSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSelect == null) {
        break missingId;
      }

      // A lookup of the wrong view type here, as anywhere in bind, fails with ClassCastException
      // rather than the missing-view exception.
      id = R.id.tv_edit;
      RTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewpager;
      MultiTouchViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. rootFrame appears twice in this call,
      // once as rootView and once as rootFrame.
      return new ActivityPreviewphotoBinding(rootFrame, btnCommit, cbSeclect,
          ivShowOrginal, llBottom, llOrginalPic, rootFrame, recyclerView, relSelect, rlFinish,
          toolbar, tvCurrentSelect, tvEdit, tvSelect, viewLine, viewpager);
    }
    // getResourceName turns the failed id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
