/*
 * Binds the item_my_draft_image layout, a swipeable row whose root is a SwipeMenuLayout, to typed
 * fields for its image, text, button and layout views. Callers either inflate through the
 * overloads, which always finish in bind, or pass an existing tree to bind directly. bind looks up
 * eleven child ids in a fixed order and throws NullPointerException naming the first absent one.
 * It then casts the root for the remaining field.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.qianfanyun.qfui.rlayout.RImageView;
import com.qianfanyun.qfui.rlayout.RRelativeLayout;
import com.qianfanyun.qfui.rlayout.RTextView;

public final class ItemMyDraftImageBinding implements ViewBinding {
  /**
   * Returned by getRoot. swipeRoot refers to the same SwipeMenuLayout, while rootView2 is an
   * RRelativeLayout child found under the root_view id.
   */
  @NonNull
  public final SwipeMenuLayout rootView;

  @NonNull
  public final TextView draftContent;

  @NonNull
  public final TextView draftDelete;

  @NonNull
  public final RImageView draftImage;

  @NonNull
  public final ImageView draftImagePlayer;

  @NonNull
  public final TextView draftPublish;

  @NonNull
  public final Button draftResend;

  @NonNull
  public final TextView draftTime;

  @NonNull
  public final RTextView draftType;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RelativeLayout rlPic;

  @NonNull
  public final RRelativeLayout rootView2;

  @NonNull
  public final SwipeMenuLayout swipeRoot;

  /**
   * Plain assignment of all thirteen references; the constructor performs no lookups or null
   * checks of its own.
   */
  public ItemMyDraftImageBinding(@NonNull SwipeMenuLayout rootView, @NonNull TextView draftContent,
      @NonNull TextView draftDelete, @NonNull RImageView draftImage,
      @NonNull ImageView draftImagePlayer, @NonNull TextView draftPublish,
      @NonNull Button draftResend, @NonNull TextView draftTime, @NonNull RTextView draftType,
      @NonNull RelativeLayout rlDelete, @NonNull RelativeLayout rlPic,
      @NonNull RRelativeLayout rootView2, @NonNull SwipeMenuLayout swipeRoot) {
    this.rootView = rootView;
    this.draftContent = draftContent;
    this.draftDelete = draftDelete;
    this.draftImage = draftImage;
    this.draftImagePlayer = draftImagePlayer;
    this.draftPublish = draftPublish;
    this.draftResend = draftResend;
    this.draftTime = draftTime;
    this.draftType = draftType;
    this.rlDelete = rlDelete;
    this.rlPic = rlPic;
    this.rootView2 = rootView2;
    this.swipeRoot = swipeRoot;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-based layout params and is left unattached
   * for the caller to place.
   */
  @NonNull
  public static ItemMyDraftImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyDraftImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can produce layout params for it. Attaching is
    // done by hand below, and only when requested, so attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_my_draft_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyDraftImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup first stores its id, so when a view is missing the break leaves id pointing at
    // it. For instance, with the first eight views present and rl_delete absent, the message names
    // rl_delete, and rl_pic and root_view are never searched.
    missingId: {
      id = R.id.draft_content;
      TextView draftContent = ViewBindings.findChildViewById(rootView, id);
      if (draftContent == null) {
        break missingId;
      }

      id = R.id.draft_delete;
      TextView draftDelete = ViewBindings.findChildViewById(rootView, id);
      if (draftDelete == null) {
        break missingId;
      }

      id = R.id.draft_image;
      RImageView draftImage = ViewBindings.findChildViewById(rootView, id);
      if (draftImage == null) {
        break missingId;
      }

      id = R.id.draft_image_player;
      ImageView draftImagePlayer = ViewBindings.findChildViewById(rootView, id);
      if (draftImagePlayer == null) {
        break missingId;
      }

      id = R.id.draft_publish;
      TextView draftPublish = ViewBindings.findChildViewById(rootView, id);
      if (draftPublish == null) {
        break missingId;
      }

      id = R.id.draft_resend;
      Button draftResend = ViewBindings.findChildViewById(rootView, id);
      if (draftResend == null) {
        break missingId;
      }

      id = R.id.draft_time;
      TextView draftTime = ViewBindings.findChildViewById(rootView, id);
      if (draftTime == null) {
        break missingId;
      }

      id = R.id.draft_type;
      RTextView draftType = ViewBindings.findChildViewById(rootView, id);
      if (draftType == null) {
        break missingId;
      }

      id = R.id.rl_delete;
      RelativeLayout rlDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlDelete == null) {
        break missingId;
      }

      id = R.id.rl_pic;
      RelativeLayout rlPic = ViewBindings.findChildViewById(rootView, id);
      if (rlPic == null) {
        break missingId;
      }

      id = R.id.root_view;
      RRelativeLayout rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

      // The root is not reachable through findChildViewById, which skips the view it is given, so
      // it is cast directly; a root of any other type throws ClassCastException here.
      SwipeMenuLayout swipeRoot = (SwipeMenuLayout) rootView;

      return new ItemMyDraftImageBinding((SwipeMenuLayout) rootView, draftContent, draftDelete,
          draftImage, draftImagePlayer, draftPublish, draftResend, draftTime, draftType, rlDelete,
          rlPic, rootView2, swipeRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
