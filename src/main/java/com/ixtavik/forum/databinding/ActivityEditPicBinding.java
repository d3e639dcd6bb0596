/*
 * Binds the activity_edit_pic layout, rooted at a RelativeLayout, to twenty-two typed child views,
 * including custom widgets from the editpic package and qfui RTextView labels. inflate produces
 * the tree and hands its root to bind. bind resolves each child by resource ID in a fixed order
 * and constructs the binding only when every lookup succeeds. The first absent ID raises a
 * NullPointerException that names it, so every binding returned by bind has all fields set. Each
 * child's declared type must match the view in the layout, because the lookup result is cast to
 * the variable's type.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.photo.editpic.wedgit.IMGColorGroup;
import com.ixtavik.forum.activity.photo.editpic.wedgit.IMGColorRadio;
import com.ixtavik.forum.activity.photo.editpic.wedgit.IMGView;
import com.qianfanyun.qfui.rlayout.RTextView;

public final class ActivityEditPicBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageButton undoButton;

  /**
   * Bound from cg_colors as the editpic IMGColorGroup; the layout must declare that class or a
   * subclass under this ID.
   */
  @NonNull
  public final IMGColorGroup colorGroup;

  /**
   * Bound from cr_white. Like every other child, it is looked up from the root, so bind itself
   * does not require it to sit inside colorGroup.
   */
  @NonNull
  public final IMGColorRadio whiteColorRadio;

  /**
   * Bound from image_canvas, which must be an IMGView or a subclass for the cast in bind to pass.
   */
  @NonNull
  public final IMGView canvas;

  @NonNull
  public final ImageView clubCancelIcon;

  @NonNull
  public final ImageView clubFinishIcon;

  /**
   * Bound from iv_finish_activty, with the ID spelled as it stands in the layout resources.
   */
  @NonNull
  public final ImageView finishIcon;

  @NonNull
  public final ImageView rotateIcon;

  @NonNull
  public final LinearLayout bottomNormalLayout;

  /**
   * Bound from rl_bottom_mode_choose.
   */
  @NonNull
  public final RelativeLayout bottomModeLayout;

  /**
   * Bound from rl_bottom_tuya but typed LinearLayout, so despite the rl prefix the layout must
   * declare a LinearLayout under that ID.
   */
  @NonNull
  public final LinearLayout bottomTuyaLayout;

  @NonNull
  public final RelativeLayout clubLayout;

  /**
   * Bound from rl_msk_style.
   */
  @NonNull
  public final RelativeLayout maskStyleLayout;

  /**
   * Bound from the bare ID tuya, with no type prefix.
   */
  @NonNull
  public final RTextView tuyaButton;

  @NonNull
  public final RTextView clubText;

  /**
   * Bound from tv_last_finish; this and the other RTextView fields share one type, so only their
   * IDs keep them apart.
   */
  @NonNull
  public final RTextView lastFinishText;

  @NonNull
  public final RTextView maskText;

  /**
   * Bound from tv_msk_back yet typed ImageView; the declared type, not the ID prefix, decides what
   * the layout must provide.
   */
  @NonNull
  public final ImageView maskBackIcon;

  @NonNull
  public final RTextView maskStyleOne;

  @NonNull
  public final RTextView maskStyleTwo;

  @NonNull
  public final RTextView originalText;

  /**
   * Bound from tv_title and typed as a plain TextView, unlike the RTextView labels above.
   */
  @NonNull
  public final TextView titleView;

  /**
   * Parameters follow the field order and the lookup order in bind. Several share a type, eight of
   * them RTextView, so two swapped arguments of the same type still compile; callers building this
   * directly must keep the order.
   */
  public ActivityEditPicBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton undoButton, @NonNull IMGColorGroup colorGroup,
      @NonNull IMGColorRadio whiteColorRadio, @NonNull IMGView canvas,
      @NonNull ImageView clubCancelIcon, @NonNull ImageView clubFinishIcon,
      @NonNull ImageView finishIcon, @NonNull ImageView rotateIcon,
      @NonNull LinearLayout bottomNormalLayout, @NonNull RelativeLayout bottomModeLayout,
      @NonNull LinearLayout bottomTuyaLayout, @NonNull RelativeLayout clubLayout,
      @NonNull RelativeLayout maskStyleLayout, @NonNull RTextView tuyaButton,
      @NonNull RTextView clubText, @NonNull RTextView lastFinishText, @NonNull RTextView maskText,
      @NonNull ImageView maskBackIcon, @NonNull RTextView maskStyleOne,
      @NonNull RTextView maskStyleTwo, @NonNull RTextView originalText,
      @NonNull TextView titleView) {
    // Each field is assigned once here and never reassigned, so the binding cannot be pointed at a
    // different view later.
    this.rootView = rootView;
    this.undoButton = undoButton;
    this.colorGroup = colorGroup;
    this.whiteColorRadio = whiteColorRadio;
    this.canvas = canvas;
    this.clubCancelIcon = clubCancelIcon;
    this.clubFinishIcon = clubFinishIcon;
    this.finishIcon = finishIcon;
    this.rotateIcon = rotateIcon;
    this.bottomNormalLayout = bottomNormalLayout;
    this.bottomModeLayout = bottomModeLayout;
    this.bottomTuyaLayout = bottomTuyaLayout;
    this.clubLayout = clubLayout;
    this.maskStyleLayout = maskStyleLayout;
    this.tuyaButton = tuyaButton;
    this.clubText = clubText;
    this.lastFinishText = lastFinishText;
    this.maskText = maskText;
    this.maskBackIcon = maskBackIcon;
    this.maskStyleOne = maskStyleOne;
    this.maskStyleTwo = maskStyleTwo;
    this.originalText = originalText;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root keeps its own XML layout params and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always done unattached, so bind receives the layout's own root. With
    // attachToParent true, the root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_edit_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPicBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the bind with an error.
    int id;
    missingId: {
      id = R.id.btn_undo;
      // The lookup order below is also the order in which errors are reported. For example, if
      // btn_undo and tv_title are both missing, btn_undo is the one named.
      ImageButton undoButton = ViewBindings.findChildViewById(rootView, id);
      if (undoButton == null) {
        break missingId;
      }

      id = R.id.cg_colors;
      // A view under cg_colors that is not an IMGColorGroup throws ClassCastException at this
      // assignment instead of breaking out as missing.
      IMGColorGroup colorGroup = ViewBindings.findChildViewById(rootView, id);
      if (colorGroup == null) {
        break missingId;
      }

      id = R.id.cr_white;
      IMGColorRadio whiteColorRadio = ViewBindings.findChildViewById(rootView, id);
      if (whiteColorRadio == null) {
        break missingId;
      }

      id = R.id.image_canvas;
      IMGView canvas = ViewBindings.findChildViewById(rootView, id);
      if (canvas == null) {
        break missingId;
      }

      id = R.id.iv_club_cancel;
      ImageView clubCancelIcon = ViewBindings.findChildViewById(rootView, id);
      if (clubCancelIcon == null) {
        break missingId;
      }

      id = R.id.iv_club_finish;
      ImageView clubFinishIcon = ViewBindings.findChildViewById(rootView, id);
      if (clubFinishIcon == null) {
        break missingId;
      }

      id = R.id.iv_finish_activty;
      ImageView finishIcon = ViewBindings.findChildViewById(rootView, id);
      if (finishIcon == null) {
        break missingId;
      }

      id = R.id.iv_rotate;
      ImageView rotateIcon = ViewBindings.findChildViewById(rootView, id);
      if (rotateIcon == null) {
        break missingId;
      }

      id = R.id.ll_bottom_normal;
      LinearLayout bottomNormalLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomNormalLayout == null) {
        break missingId;
      }

      id = R.id.rl_bottom_mode_choose;
      RelativeLayout bottomModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomModeLayout == null) {
        break missingId;
      }

      id = R.id.rl_bottom_tuya;
      LinearLayout bottomTuyaLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomTuyaLayout == null) {
        break missingId;
      }

      id = R.id.rl_club;
      RelativeLayout clubLayout = ViewBindings.findChildViewById(rootView, id);
      if (clubLayout == null) {
        break missingId;
      }

      id = R.id.rl_msk_style;
      RelativeLayout maskStyleLayout = ViewBindings.findChildViewById(rootView, id);
      if (maskStyleLayout == null) {
        break missingId;
      }

      id = R.id.tuya;
      RTextView tuyaButton = ViewBindings.findChildViewById(rootView, id);
      if (tuyaButton == null) {
        break missingId;
      }

      id = R.id.tv_club;
      RTextView clubText = ViewBindings.findChildViewById(rootView, id);
      if (clubText == null) {
        break missingId;
      }

      id = R.id.tv_last_finish;
      RTextView lastFinishText = ViewBindings.findChildViewById(rootView, id);
      if (lastFinishText == null) {
        break missingId;
      }

      id = R.id.tv_mask;
      RTextView maskText = ViewBindings.findChildViewById(rootView, id);
      if (maskText == null) {
        break missingId;
      }

      id = R.id.tv_msk_back;
      // findChildViewById returns null only when nothing under the root has tv_msk_back; a
      // TextView there would not count as missing but would fail the ImageView cast.
      ImageView maskBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (maskBackIcon == null) {
        break missingId;
      }

      id = R.id.tv_msk_style_one;
      RTextView maskStyleOne = ViewBindings.findChildViewById(rootView, id);
      if (maskStyleOne == null) {
        break missingId;
      }

      id = R.id.tv_msk_style_two;
      RTextView maskStyleTwo = ViewBindings.findChildViewById(rootView, id);
      if (maskStyleTwo == null) {
        break missingId;
      }

      id = R.id.tv_original;
      RTextView originalText = ViewBindings.findChildViewById(rootView, id);
      if (originalText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // rootView is cast only here, after every lookup has succeeded, so a root that is not a
      // RelativeLayout throws ClassCastException rather than the missing-view error.
      return new ActivityEditPicBinding((RelativeLayout) rootView, undoButton, colorGroup,
          whiteColorRadio, canvas, clubCancelIcon, clubFinishIcon, finishIcon, rotateIcon,
          bottomNormalLayout, bottomModeLayout, bottomTuyaLayout, clubLayout, maskStyleLayout,
          tuyaButton, clubText, lastFinishText, maskText, maskBackIcon, maskStyleOne, maskStyleTwo,
          originalText, titleView);
    }
    // id still holds the ID from the failed lookup, so the message names that resource and no
    // later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
