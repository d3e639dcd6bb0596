/*
 * Gives callers typed, direct handles on the views of the activity_bind_account layout, so they
 * skip repeated id lookups. Callers either use inflate, which builds the tree and passes its root
 * to bind, or call bind on a tree that already exists. bind resolves each required id before it
 * constructs anything, so it either returns an instance with every field set or throws.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.Button.VariableStateButton;

public final class ActivityBindAccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, since bind fills both from the one cast of the root.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final RelativeLayout btnFinish;

  @NonNull
  public final VariableStateButton btnLogin;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText editUsername;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final View vEditPassword;

  @NonNull
  public final View vEditUsername;

  public ActivityBindAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootContainer, @NonNull RelativeLayout btnFinish,
      @NonNull VariableStateButton btnLogin, @NonNull EditText editPassword,
      @NonNull EditText editUsername, @NonNull Toolbar toolbar, @NonNull TextView tvForget,
      @NonNull View vEditPassword, @NonNull View vEditUsername) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.btnFinish = btnFinish;
    this.btnLogin = btnLogin;
    this.editPassword = editPassword;
    this.editUsername = editUsername;
    this.toolbar = toolbar;
    this.tvForget = tvForget;
    this.vEditPassword = vEditPassword;
    this.vEditUsername = vEditUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so no parent is there to turn the root's layout_
    // attributes into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so this returns the layout root
    // rather than the parent; passing parent still lets the root take its layout params from it.
    View root = inflater.inflate(R.layout.activity_bind_account, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block, skipping the return and reaching the throw below
    // with id still holding the id that failed.
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any id is
      // checked.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.btn_finish;
      RelativeLayout btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btn_login;
      VariableStateButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.edit_password;
      EditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.edit_username;
      EditText editUsername = ViewBindings.findChildViewById(rootView, id);
      if (editUsername == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.v_edit_password;
      View vEditPassword = ViewBindings.findChildViewById(rootView, id);
      if (vEditPassword == null) {
        break missingId;
      }

      id = R.id.v_edit_username;
      View vEditUsername = ViewBindings.findChildViewById(rootView, id);
      if (vEditUsername == null) {
        break missingId;
      }

      return new ActivityBindAccountBinding((LinearLayout) rootView, rootContainer, btnFinish,
          btnLogin, editPassword, editUsername, toolbar, tvForget, vEditPassword, vEditUsername);
    }
    // Lookups stop at the first miss, so only that id is named: with tv_forget and v_edit_username
    // both absent, the message ends in id/tv_forget.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
