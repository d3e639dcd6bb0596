/*
 * Gives typed access to the cover, title, bulletin and reserve-button views of the
 * layout_cover_startlive_processing layout. The inflate overloads build the tree and pass its root
 * to bind. bind resolves twelve views, eleven by lookup and one by casting the root, and builds
 * the holder only when all of them are present. A missing view aborts binding with a
 * NullPointerException that carries its resource name, so a partly filled holder is never
 * returned.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.Button.VariableStateButton;

public final class LayoutCoverStartliveProcessingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This field is filled from R.id.et_bulletin_startlive_processing, an id whose name differs from
   * the field name.
   */
  @NonNull
  public final EditText bulletinStartliveProcessing;

  @NonNull
  public final LinearLayout ivAddCoverStartliveProcessing;

  @NonNull
  public final ImageView ivBackCoverStartliveProcessing;

  @NonNull
  public final ImageView ivCoverStartliveProcessing;

  @NonNull
  public final ImageView ivTitleStartliveProcessing;

  @NonNull
  public final TextView numBulletinStartliveProcessing;

  /**
   * The three spacer views are typed only as View, so callers must cast before using any
   * widget-specific method.
   */
  @NonNull
  public final View psapceBulletinStartliveProcessing;

  @NonNull
  public final View psapceReserveStartliveProcessing;

  @NonNull
  public final View psapceTitleStartliveProcessing;

  /**
   * This button is found under R.id.rl_reserve_startlive_processing, not under an id matching the
   * field name. Renaming either one means updating the lookup in bind.
   */
  @NonNull
  public final VariableStateButton reserveStartliveProcessing;

  /**
   * This is the same object as rootView: bind fills both fields from the one root view.
   */
  @NonNull
  public final LinearLayout rlCover;

  /**
   * The EditText comes from R.id.tv_title_startlive_processing. If the view with that id is not an
   * EditText, the assignment in bind throws ClassCastException instead of taking the missing-id
   * path.
   */
  @NonNull
  public final EditText titleStartLiveProcessing;

  /**
   * The parameters follow the field order, and bind passes them by position. Reordering either
   * side compiles but silently swaps views of the same type, such as the three ImageViews or the
   * three spacer Views.
   */
  public LayoutCoverStartliveProcessingBinding(@NonNull LinearLayout rootView,
      @NonNull EditText bulletinStartliveProcessing,
      @NonNull LinearLayout ivAddCoverStartliveProcessing,
      @NonNull ImageView ivBackCoverStartliveProcessing,
      @NonNull ImageView ivCoverStartliveProcessing,
      @NonNull ImageView ivTitleStartliveProcessing,
      @NonNull TextView numBulletinStartliveProcessing,
      @NonNull View psapceBulletinStartliveProcessing,
      @NonNull View psapceReserveStartliveProcessing, @NonNull View psapceTitleStartliveProcessing,
      @NonNull VariableStateButton reserveStartliveProcessing, @NonNull LinearLayout rlCover,
      @NonNull EditText titleStartLiveProcessing) {
    this.rootView = rootView;
    this.bulletinStartliveProcessing = bulletinStartliveProcessing;
    this.ivAddCoverStartliveProcessing = ivAddCoverStartliveProcessing;
    this.ivBackCoverStartliveProcessing = ivBackCoverStartliveProcessing;
    this.ivCoverStartliveProcessing = ivCoverStartliveProcessing;
    this.ivTitleStartliveProcessing = ivTitleStartliveProcessing;
    this.numBulletinStartliveProcessing = numBulletinStartliveProcessing;
    this.psapceBulletinStartliveProcessing = psapceBulletinStartliveProcessing;
    this.psapceReserveStartliveProcessing = psapceReserveStartliveProcessing;
    this.psapceTitleStartliveProcessing = psapceTitleStartliveProcessing;
    this.reserveStartliveProcessing = reserveStartliveProcessing;
    this.rlCover = rlCover;
    this.titleStartLiveProcessing = titleStartLiveProcessing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoverStartliveProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoverStartliveProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to parent only when attachToParent is true. In
    // that case a null parent makes parent.addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_cover_startlive_processing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoverStartliveProcessingBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten just before each lookup, so a break leaves it holding the id of the first
    // view not found. Later lookups are skipped.
    missingId: {
      id = R.id.et_bulletin_startlive_processing;
      EditText bulletinStartliveProcessing = ViewBindings.findChildViewById(rootView, id);
      if (bulletinStartliveProcessing == null) {
        break missingId;
      }

      id = R.id.iv_add_cover_startlive_processing;
      LinearLayout ivAddCoverStartliveProcessing = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCoverStartliveProcessing == null) {
        break missingId;
      }

      id = R.id.iv_back_cover_startlive_processing;
      ImageView ivBackCoverStartliveProcessing = ViewBindings.findChildViewById(rootView, id);
      if (ivBackCoverStartliveProcessing == null) {
        break missingId;
      }

      id = R.id.iv_cover_startlive_processing;
      ImageView ivCoverStartliveProcessing = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverStartliveProcessing == null) {
        break missingId;
      }

      id = R.id.iv_title_startlive_processing;
      ImageView ivTitleStartliveProcessing = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleStartliveProcessing == null) {
        break missingId;
      }

      id = R.id.num_bulletin_startlive_processing;
      TextView numBulletinStartliveProcessing = ViewBindings.findChildViewById(rootView, id);
      if (numBulletinStartliveProcessing == null) {
        break missingId;
      }

      id = R.id.psapce_bulletin_startlive_processing;
      View psapceBulletinStartliveProcessing = ViewBindings.findChildViewById(rootView, id);
      if (psapceBulletinStartliveProcessing == null) {
        break missingId;
      }

      id = R.id.psapce_reserve_startlive_processing;
      View psapceReserveStartliveProcessing = ViewBindings.findChildViewById(rootView, id);
      if (psapceReserveStartliveProcessing == null) {
        break missingId;
      }

      id = R.id.psapce_title_startlive_processing;
      View psapceTitleStartliveProcessing = ViewBindings.findChildViewById(rootView, id);
      if (psapceTitleStartliveProcessing == null) {
        break missingId;
      }

      id = R.id.rl_reserve_startlive_processing;
      VariableStateButton reserveStartliveProcessing = ViewBindings.findChildViewById(rootView, id);
      if (reserveStartliveProcessing == null) {
        break missingId;
      }

      // This is the root cast, not a lookup, because findChildViewById searches only the views
      // under the root. The cast runs before the title check, so a root that is not a LinearLayout
      // throws ClassCastException.
      LinearLayout rlCover = (LinearLayout) rootView;

      id = R.id.tv_title_startlive_processing;
      EditText titleStartLiveProcessing = ViewBindings.findChildViewById(rootView, id);
      if (titleStartLiveProcessing == null) {
        break missingId;
      }

      return new LayoutCoverStartliveProcessingBinding((LinearLayout) rootView,
          bulletinStartliveProcessing, ivAddCoverStartliveProcessing,
          ivBackCoverStartliveProcessing, ivCoverStartliveProcessing, ivTitleStartliveProcessing,
          numBulletinStartliveProcessing, psapceBulletinStartliveProcessing,
          psapceReserveStartliveProcessing, psapceTitleStartliveProcessing,
          reserveStartliveProcessing, rlCover, titleStartLiveProcessing);
    }
    // Example: if iv_cover_startlive_processing is absent, id still holds that id and the message
    // carries its resource name. The six lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
