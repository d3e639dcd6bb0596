/*
 * Binds the new_edit_pic_item layout: a RelativeLayout root plus twenty-two children. Among the
 * children are the IMGView, IMGColorGroup and IMGColorRadio widgets from the app's editpic package
 * and RTextViews from the qfui library. inflate creates the view tree and passes its root to bind.
 * bind finds each child by id and either returns a binding with every field set or throws, naming
 * the first id it did not find. The fields are final and set once, so a binding keeps pointing at
 * the same views, and holding it keeps that whole view tree reachable.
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

public final class NewEditPicItemBinding implements ViewBinding {
  /**
   * Unlike the children, the root is not found by id. bind takes it as given and only casts it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnUndo;

  /**
   * Typed as the concrete IMGColorGroup class, as crWhite is IMGColorRadio and imageCanvas is
   * IMGView. The cast in bind therefore checks against these classes, and a plain view under these
   * ids fails there with ClassCastException.
   */
  @NonNull
  public final IMGColorGroup cgColors;

  @NonNull
  public final IMGColorRadio crWhite;

  @NonNull
  public final IMGView imageCanvas;

  @NonNull
  public final ImageView ivClubCancel;

  @NonNull
  public final ImageView ivClubFinish;

  @NonNull
  public final ImageView ivFinishActivty;

  @NonNull
  public final ImageView ivRotate;

  @NonNull
  public final LinearLayout llBottomNormal;

  @NonNull
  public final RelativeLayout rlBottomModeChoose;

  /**
   * Despite the rl prefix this is a LinearLayout. The field type, not the name, decides the cast
   * in bind.
   */
  @NonNull
  public final LinearLayout rlBottomTuya;

  @NonNull
  public final RelativeLayout rlClub;

  @NonNull
  public final RelativeLayout rlMskStyle;

  @NonNull
  public final RTextView tuya;

  @NonNull
  public final RTextView tvClub;

  @NonNull
  public final RTextView tvLastFinish;

  @NonNull
  public final RTextView tvMask;

  /**
   * Declared as an ImageView, not a text view, whatever its prefix suggests.
   */
  @NonNull
  public final ImageView tvMskBack;

  @NonNull
  public final RTextView tvMskStyleOne;

  @NonNull
  public final RTextView tvMskStyleTwo;

  @NonNull
  public final RTextView tvOriginal;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the twenty-three views in parameter order with no lookup or null check. Arguments of
   * the same type, such as the seven RTextViews or five ImageViews, would be swapped without any
   * error, so the call at the end of bind must keep this order.
   */
  public NewEditPicItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnUndo,
      @NonNull IMGColorGroup cgColors, @NonNull IMGColorRadio crWhite,
      @NonNull IMGView imageCanvas, @NonNull ImageView ivClubCancel,
      @NonNull ImageView ivClubFinish, @NonNull ImageView ivFinishActivty,
      @NonNull ImageView ivRotate, @NonNull LinearLayout llBottomNormal,
      @NonNull RelativeLayout rlBottomModeChoose, @NonNull LinearLayout rlBottomTuya,
      @NonNull RelativeLayout rlClub, @NonNull RelativeLayout rlMskStyle, @NonNull RTextView tuya,
      @NonNull RTextView tvClub, @NonNull RTextView tvLastFinish, @NonNull RTextView tvMask,
      @NonNull ImageView tvMskBack, @NonNull RTextView tvMskStyleOne,
      @NonNull RTextView tvMskStyleTwo, @NonNull RTextView tvOriginal, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnUndo = btnUndo;
    this.cgColors = cgColors;
    this.crWhite = crWhite;
    this.imageCanvas = imageCanvas;
    this.ivClubCancel = ivClubCancel;
    this.ivClubFinish = ivClubFinish;
    this.ivFinishActivty = ivFinishActivty;
    this.ivRotate = ivRotate;
    this.llBottomNormal = llBottomNormal;
    this.rlBottomModeChoose = rlBottomModeChoose;
    this.rlBottomTuya = rlBottomTuya;
    this.rlClub = rlClub;
    this.rlMskStyle = rlMskStyle;
    this.tuya = tuya;
    this.tvClub = tvClub;
    this.tvLastFinish = tvLastFinish;
    this.tvMask = tvMask;
    this.tvMskBack = tvMskBack;
    this.tvMskStyleOne = tvMskStyleOne;
    this.tvMskStyleTwo = tvMskStyleTwo;
    this.tvOriginal = tvOriginal;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is neither attached nor given layout params
   * from a parent.
   */
  @NonNull
  public static NewEditPicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewEditPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout attributes resolve against it. Inflating with attach
    // set to true would return parent rather than the layout root, and bind would then cast and
    // search parent.
    View root = inflater.inflate(R.layout.new_edit_pic_item, parent, false);
    // addView appends the root as parent's last child. attachToParent true with a null parent
    // throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewEditPicItemBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress, so a break leaves it naming the view that was
    // missing.
    int id;
    missingId: {
      // Ids are tried in alphabetical order of their names, so when several views are missing, the
      // earliest name wins. Example: with tuya and tv_title both absent, the error names tuya.
      id = R.id.btn_undo;
      ImageButton btnUndo = ViewBindings.findChildViewById(rootView, id);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.cg_colors;
      IMGColorGroup cgColors = ViewBindings.findChildViewById(rootView, id);
      if (cgColors == null) {
        break missingId;
      }

      id = R.id.cr_white;
      IMGColorRadio crWhite = ViewBindings.findChildViewById(rootView, id);
      if (crWhite == null) {
        break missingId;
      }

      id = R.id.image_canvas;
      IMGView imageCanvas = ViewBindings.findChildViewById(rootView, id);
      if (imageCanvas == null) {
        break missingId;
      }

      id = R.id.iv_club_cancel;
      ImageView ivClubCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivClubCancel == null) {
        break missingId;
      }

      id = R.id.iv_club_finish;
      ImageView ivClubFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivClubFinish == null) {
        break missingId;
      }

      id = R.id.iv_finish_activty;
      ImageView ivFinishActivty = ViewBindings.findChildViewById(rootView, id);
      if (ivFinishActivty == null) {
        break missingId;
      }

      id = R.id.iv_rotate;
      ImageView ivRotate = ViewBindings.findChildViewById(rootView, id);
      if (ivRotate == null) {
        break missingId;
      }

      id = R.id.ll_bottom_normal;
      LinearLayout llBottomNormal = ViewBindings.findChildViewById(rootView, id);
      if (llBottomNormal == null) {
        break missingId;
      }

      id = R.id.rl_bottom_mode_choose;
      RelativeLayout rlBottomModeChoose = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomModeChoose == null) {
        break missingId;
      }

      id = R.id.rl_bottom_tuya;
      LinearLayout rlBottomTuya = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomTuya == null) {
        break missingId;
      }

      id = R.id.rl_club;
      RelativeLayout rlClub = ViewBindings.findChildViewById(rootView, id);
      if (rlClub == null) {
        break missingId;
      }

      id = R.id.rl_msk_style;
      RelativeLayout rlMskStyle = ViewBindings.findChildViewById(rootView, id);
      if (rlMskStyle == null) {
        break missingId;
      }

      id = R.id.tuya;
      RTextView tuya = ViewBindings.findChildViewById(rootView, id);
      if (tuya == null) {
        break missingId;
      }

      id = R.id.tv_club;
      RTextView tvClub = ViewBindings.findChildViewById(rootView, id);
      if (tvClub == null) {
        break missingId;
      }

      id = R.id.tv_last_finish;
      RTextView tvLastFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvLastFinish == null) {
        break missingId;
      }

      id = R.id.tv_mask;
      RTextView tvMask = ViewBindings.findChildViewById(rootView, id);
      if (tvMask == null) {
        break missingId;
      }

      id = R.id.tv_msk_back;
      ImageView tvMskBack = ViewBindings.findChildViewById(rootView, id);
      if (tvMskBack == null) {
        break missingId;
      }

      id = R.id.tv_msk_style_one;
      RTextView tvMskStyleOne = ViewBindings.findChildViewById(rootView, id);
      if (tvMskStyleOne == null) {
        break missingId;
      }

      id = R.id.tv_msk_style_two;
      RTextView tvMskStyleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvMskStyleTwo == null) {
        break missingId;
      }

      id = R.id.tv_original;
      RTextView tvOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginal == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups have succeeded. The cast needs the layout root to
      // be a RelativeLayout, matching the field and getRoot types.
      return new NewEditPicItemBinding((RelativeLayout) rootView, btnUndo, cgColors, crWhite,
          imageCanvas, ivClubCancel, ivClubFinish, ivFinishActivty, ivRotate, llBottomNormal,
          rlBottomModeChoose, rlBottomTuya, rlClub, rlMskStyle, tuya, tvClub, tvLastFinish, tvMask,
          tvMskBack, tvMskStyleOne, tvMskStyleTwo, tvOriginal, tvTitle);
    }
    // getResourceName gives the full name of the form package:id/name, so a missing rotate view
    // yields a message ending in id/iv_rotate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
