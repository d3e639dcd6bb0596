/*
 * Binds the dialog_makefriend layout: inflate creates the views and bind collects four TextViews
 * and an ImageView by id, plus the LinearLayout root. The root is kept twice, as rootView and as
 * llDialogMakefriend, both the same object. Children are checked in a fixed order, and the first
 * missing one aborts with a NullPointerException that names its resource. Fields are final and set
 * only through the constructor, so a binding never changes which views it points at.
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

public final class DialogMakefriendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btDialogMakefriend;

  @NonNull
  public final TextView cancleDialogMakefriend;

  @NonNull
  public final TextView desDialogMakefriend;

  @NonNull
  public final ImageView ivDialogMakefriend;

  /**
   * Same object as rootView, because bind assigns it by casting the root rather than by searching
   * for it.
   */
  @NonNull
  public final LinearLayout llDialogMakefriend;

  @NonNull
  public final TextView tipDialogMakefriend;

  public DialogMakefriendBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btDialogMakefriend, @NonNull TextView cancleDialogMakefriend,
      @NonNull TextView desDialogMakefriend, @NonNull ImageView ivDialogMakefriend,
      @NonNull LinearLayout llDialogMakefriend, @NonNull TextView tipDialogMakefriend) {
    this.rootView = rootView;
    this.btDialogMakefriend = btDialogMakefriend;
    this.cancleDialogMakefriend = cancleDialogMakefriend;
    this.desDialogMakefriend = desDialogMakefriend;
    this.ivDialogMakefriend = ivDialogMakefriend;
    this.llDialogMakefriend = llDialogMakefriend;
    this.tipDialogMakefriend = tipDialogMakefriend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMakefriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMakefriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params, and adding to the parent happens
    // in the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_makefriend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMakefriendBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the id being sought, so on a break it names the missing
    // child. For example, if only tip_dialog_makefriend is absent, the four earlier lookups
    // succeed and the message names tip_dialog_makefriend.
    missingId: {
      id = R.id.bt_dialog_makefriend;
      TextView btDialogMakefriend = ViewBindings.findChildViewById(rootView, id);
      if (btDialogMakefriend == null) {
        break missingId;
      }

      id = R.id.cancle_dialog_makefriend;
      TextView cancleDialogMakefriend = ViewBindings.findChildViewById(rootView, id);
      if (cancleDialogMakefriend == null) {
        break missingId;
      }

      id = R.id.des_dialog_makefriend;
      TextView desDialogMakefriend = ViewBindings.findChildViewById(rootView, id);
      if (desDialogMakefriend == null) {
        break missingId;
      }

      id = R.id.iv_dialog_makefriend;
      ImageView ivDialogMakefriend = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogMakefriend == null) {
        break missingId;
      }

      // findChildViewById searches only below the view it is given, so this member is taken from
      // the root itself by a cast and no missing-id check applies to it.
      LinearLayout llDialogMakefriend = (LinearLayout) rootView;

      id = R.id.tip_dialog_makefriend;
      TextView tipDialogMakefriend = ViewBindings.findChildViewById(rootView, id);
      if (tipDialogMakefriend == null) {
        break missingId;
      }

      return new DialogMakefriendBinding((LinearLayout) rootView, btDialogMakefriend,
          cancleDialogMakefriend, desDialogMakefriend, ivDialogMakefriend, llDialogMakefriend,
          tipDialogMakefriend);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
