/*
 * Holds typed references to the views of the activity_chatdetail layout, so callers reach them
 * through final fields instead of doing their own lookups. Callers either use inflate, which
 * builds the layout and hands its root to bind, or call bind on a view tree they already have.
 * bind searches for eleven child views by id in a fixed order. It stops at the first one that is
 * absent and throws with that id's resource name. It constructs the binding only when every lookup
 * succeeds, so a built instance never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivityChatdetailBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; the root field below points to this same LinearLayout
   * object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final ImageView imvJiantou;

  @NonNull
  public final ImageView imvOpen;

  @NonNull
  public final ImageView ivHeadimg;

  /**
   * Filled by casting the root view itself rather than by a lookup, because
   * ViewBindings.findChildViewById searches only beneath the view it is given and would never
   * match the root.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RelativeLayout relBeizhu;

  @NonNull
  public final RelativeLayout relBlack;

  @NonNull
  public final RelativeLayout relClear;

  @NonNull
  public final RelativeLayout relHome;

  @NonNull
  public final RelativeLayout relJubao;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final TextView tvChatdetailTitle;

  /**
   * Stores each argument as passed, with no checks; bind is the route that makes sure every view
   * exists before calling this.
   */
  public ActivityChatdetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvClose,
      @NonNull ImageView imvJiantou, @NonNull ImageView imvOpen, @NonNull ImageView ivHeadimg,
      @NonNull LinearLayout root, @NonNull RelativeLayout relBeizhu,
      @NonNull RelativeLayout relBlack, @NonNull RelativeLayout relClear,
      @NonNull RelativeLayout relHome, @NonNull RelativeLayout relJubao,
      @NonNull RelativeLayout rlFinish, @NonNull TextView tvChatdetailTitle) {
    this.rootView = rootView;
    this.imvClose = imvClose;
    this.imvJiantou = imvJiantou;
    this.imvOpen = imvOpen;
    this.ivHeadimg = ivHeadimg;
    this.root = root;
    this.relBeizhu = relBeizhu;
    this.relBlack = relBlack;
    this.relClear = relClear;
    this.relHome = relHome;
    this.relJubao = relJubao;
    this.rlFinish = rlFinish;
    this.tvChatdetailTitle = tvChatdetailTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, because
    // LayoutInflater.inflate returns the parent instead of the new layout root when it attaches;
    // passing parent still lets the root's layout params be built for that container.
    View root = inflater.inflate(R.layout.activity_chatdetail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatdetailBinding bind(@NonNull View rootView) {
    // Set to the id about to be searched before each lookup, so that after a break it names the
    // view that was not found.
    int id;
    // Every failed lookup breaks out of this labeled block and falls through to the throw. For
    // example, if imv_open is absent, imv_close and imv_jiantou are found, id becomes
    // R.id.imv_open, the lookup returns null, and the break leaves id at that value for the error
    // message.
    missingId: {
      id = R.id.imv_close;
      ImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = R.id.imv_jiantou;
      ImageView imvJiantou = ViewBindings.findChildViewById(rootView, id);
      if (imvJiantou == null) {
        break missingId;
      }

      id = R.id.imv_open;
      ImageView imvOpen = ViewBindings.findChildViewById(rootView, id);
      if (imvOpen == null) {
        break missingId;
      }

      id = R.id.iv_headimg;
      ImageView ivHeadimg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadimg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; because it comes after four
      // lookups, a view missing among those four is reported first.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.rel_beizhu;
      RelativeLayout relBeizhu = ViewBindings.findChildViewById(rootView, id);
      if (relBeizhu == null) {
        break missingId;
      }

      id = R.id.rel_black;
      RelativeLayout relBlack = ViewBindings.findChildViewById(rootView, id);
      if (relBlack == null) {
        break missingId;
      }

      id = R.id.rel_clear;
      RelativeLayout relClear = ViewBindings.findChildViewById(rootView, id);
      if (relClear == null) {
        break missingId;
      }

      id = R.id.rel_home;
      RelativeLayout relHome = ViewBindings.findChildViewById(rootView, id);
      if (relHome == null) {
        break missingId;
      }

      id = R.id.rel_jubao;
      RelativeLayout relJubao = ViewBindings.findChildViewById(rootView, id);
      if (relJubao == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.tv_chatdetail_title;
      TextView tvChatdetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChatdetailTitle == null) {
        break missingId;
      }

      return new ActivityChatdetailBinding((LinearLayout) rootView, imvClose, imvJiantou, imvOpen,
          ivHeadimg, root, relBeizhu, relBlack, relClear, relHome, relJubao, rlFinish,
          tvChatdetailTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message; the local
    // String may share the block label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
