/*
 * Holds typed references to the views of the activity_regist_upload_avatar layout, so callers can
 * reach each view without looking it up by id. Both inflate overloads build the view tree and pass
 * its root to bind. bind finds each required child by id and hands them all to the constructor in
 * one call. The object only stores final references and keeps no other state. A missing child, or
 * a root that is not a LinearLayout, stops bind with an exception, so any binding bind returns has
 * every field non-null.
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
import com.ixtavik.forum.wedgit.Button.VariableStateButton;

/**
 * Meets the ViewBinding contract through getRoot, and every field is final, so the set of views is
 * fixed once construction finishes.
 */
public final class ActivityRegistUploadAvatarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView btnCameraRegist;

  @NonNull
  public final VariableStateButton btnFinishRegist;

  @NonNull
  public final ImageView iconAvatar1;

  @NonNull
  public final ImageView iconAvatar1St;

  @NonNull
  public final ImageView iconAvatar2;

  @NonNull
  public final ImageView iconAvatar2St;

  @NonNull
  public final ImageView iconAvatar3;

  @NonNull
  public final ImageView iconAvatar3St;

  @NonNull
  public final ImageView iconAvatar3Twoline;

  @NonNull
  public final ImageView iconAvatar3TwolineSt;

  @NonNull
  public final ImageView iconAvatar4;

  @NonNull
  public final ImageView iconAvatar4St;

  @NonNull
  public final LinearLayout llChangeRegist;

  @NonNull
  public final LinearLayout llFourImg;

  /**
   * Points to the same LinearLayout object as root, because bind fills both from the one rootView;
   * a change made through either field is seen through the other.
   */
  @NonNull
  public final LinearLayout rootAlias;

  @NonNull
  public final RelativeLayout rlAvatar1;

  @NonNull
  public final RelativeLayout rlAvatar2;

  @NonNull
  public final RelativeLayout rlAvatar3;

  @NonNull
  public final RelativeLayout rlStepOver;

  public ActivityRegistUploadAvatarBinding(@NonNull LinearLayout root,
      @NonNull TextView btnCameraRegist, @NonNull VariableStateButton btnFinishRegist,
      @NonNull ImageView iconAvatar1, @NonNull ImageView iconAvatar1St, @NonNull ImageView iconAvatar2,
      @NonNull ImageView iconAvatar2St, @NonNull ImageView iconAvatar3,
      @NonNull ImageView iconAvatar3St, @NonNull ImageView iconAvatar3Twoline,
      @NonNull ImageView iconAvatar3TwolineSt, @NonNull ImageView iconAvatar4,
      @NonNull ImageView iconAvatar4St, @NonNull LinearLayout llChangeRegist,
      @NonNull LinearLayout llFourImg, @NonNull LinearLayout rootAlias,
      @NonNull RelativeLayout rlAvatar1, @NonNull RelativeLayout rlAvatar2,
      @NonNull RelativeLayout rlAvatar3, @NonNull RelativeLayout rlStepOver) {
    this.root = root;
    this.btnCameraRegist = btnCameraRegist;
    this.btnFinishRegist = btnFinishRegist;
    this.iconAvatar1 = iconAvatar1;
    this.iconAvatar1St = iconAvatar1St;
    this.iconAvatar2 = iconAvatar2;
    this.iconAvatar2St = iconAvatar2St;
    this.iconAvatar3 = iconAvatar3;
    this.iconAvatar3St = iconAvatar3St;
    this.iconAvatar3Twoline = iconAvatar3Twoline;
    this.iconAvatar3TwolineSt = iconAvatar3TwolineSt;
    this.iconAvatar4 = iconAvatar4;
    this.iconAvatar4St = iconAvatar4St;
    this.llChangeRegist = llChangeRegist;
    this.llFourImg = llFourImg;
    this.rootAlias = rootAlias;
    this.rlAvatar1 = rlAvatar1;
    this.rlAvatar2 = rlAvatar2;
    this.rlAvatar3 = rlAvatar3;
    this.rlStepOver = rlStepOver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the top-level LinearLayout, the very view that bind received.
    return root;
  }

  @NonNull
  public static ActivityRegistUploadAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's layout attributes get no parent
    // LayoutParams and the view stays detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistUploadAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's LayoutParams are built for it, but always with attach set to
    // false: attaching here would make the inflater return the parent instead of the layout root,
    // and bind needs the root.
    View root = inflater.inflate(R.layout.activity_regist_upload_avatar, parent, false);
    // Attaching needs a non-null parent; a null parent with true fails at addView with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistUploadAvatarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btn_camera_regist;
      // findChildViewById searches below rootView, so the view need not be a direct child. Its
      // generic result is cast to the declared type on assignment, so a view with this id but
      // another class throws ClassCastException instead of breaking out.
      TextView btnCameraRegist = ViewBindings.findChildViewById(rootView, id);
      if (btnCameraRegist == null) {
        break missingId;
      }

      id = R.id.btn_finish_regist;
      VariableStateButton btnFinishRegist = ViewBindings.findChildViewById(rootView, id);
      if (btnFinishRegist == null) {
        break missingId;
      }

      id = R.id.icon_avatar1;
      ImageView iconAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (iconAvatar1 == null) {
        break missingId;
      }

      id = R.id.icon_avatar1_st;
      ImageView iconAvatar1St = ViewBindings.findChildViewById(rootView, id);
      if (iconAvatar1St == null) {
        break missingId;
      }

      id = R.id.icon_avatar2;
      ImageView iconAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (iconAvatar2 == null) {
        break missingId;
      }

      id = R.id.icon_avatar2_st;
      ImageView iconAvatar2St = ViewBindings.findChildViewById(rootView, id);
      if (iconAvatar2St == null) {
        break missingId;
      }

      id = R.id.icon_avatar3;
      ImageView iconAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (iconAvatar3 == null) {
        break missingId;
      }

      id = R.id.icon_avatar3_st;
      ImageView iconAvatar3St = ViewBindings.findChildViewById(rootView, id);
      if (iconAvatar3St == null) {
        break missingId;
      }

      id = R.id.icon_avatar3_twoline;
      ImageView iconAvatar3Twoline = ViewBindings.findChildViewById(rootView, id);
      if (iconAvatar3Twoline == null) {
        break missingId;
      }

      id = R.id.icon_avatar3_twoline_st;
      ImageView iconAvatar3TwolineSt = ViewBindings.findChildViewById(rootView, id);
      if (iconAvatar3TwolineSt == null) {
        break missingId;
      }

      id = R.id.icon_avatar4;
      ImageView iconAvatar4 = ViewBindings.findChildViewById(rootView, id);
      if (iconAvatar4 == null) {
        break missingId;
      }

      id = R.id.icon_avatar4_st;
      ImageView iconAvatar4St = ViewBindings.findChildViewById(rootView, id);
      if (iconAvatar4St == null) {
        break missingId;
      }

      id = R.id.ll_change_regist;
      LinearLayout llChangeRegist = ViewBindings.findChildViewById(rootView, id);
      if (llChangeRegist == null) {
        break missingId;
      }

      id = R.id.ll_four_img;
      LinearLayout llFourImg = ViewBindings.findChildViewById(rootView, id);
      if (llFourImg == null) {
        break missingId;
      }

      // Taken from rootView itself, so there is nothing to look up and no null check. The cast
      // throws ClassCastException if the layout root is not a LinearLayout, and it only runs after
      // the earlier lookups succeed, so a missing earlier child is reported first.
      LinearLayout rootAlias = (LinearLayout) rootView;

      id = R.id.rl_avatar1;
      RelativeLayout rlAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatar1 == null) {
        break missingId;
      }

      id = R.id.rl_avatar2;
      RelativeLayout rlAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatar2 == null) {
        break missingId;
      }

      id = R.id.rl_avatar3;
      RelativeLayout rlAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatar3 == null) {
        break missingId;
      }

      id = R.id.rl_step_over;
      RelativeLayout rlStepOver = ViewBindings.findChildViewById(rootView, id);
      if (rlStepOver == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The arguments must follow the constructor's
      // parameter order exactly, because many parameters share a type and a swap would still
      // compile.
      return new ActivityRegistUploadAvatarBinding((LinearLayout) rootView, btnCameraRegist,
          btnFinishRegist, iconAvatar1, iconAvatar1St, iconAvatar2, iconAvatar2St, iconAvatar3,
          iconAvatar3St, iconAvatar3Twoline, iconAvatar3TwolineSt, iconAvatar4, iconAvatar4St,
          llChangeRegist, llFourImg, rootAlias, rlAvatar1, rlAvatar2, rlAvatar3, rlStepOver);
    }
    // getResourceName turns the int id into its resource name for the message; an id unknown to
    // these resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is named; the lookups after it never ran, so further missing views
    // appear one at a time as each is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
