/*
 * Gives typed access to the views of the activity_regist_user_info layout, whose root is a
 * RelativeLayout. The inflate overloads create the view tree, and bind resolves every required
 * child by id before handing them all to the constructor. The resulting binding only keeps final
 * references. bind either returns a binding with all views present or throws, naming the first id
 * it could not find.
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
import com.ixtavik.forum.wedgit.ClearableEditText;

/**
 * Immutable holder: all fields are final and set once in the constructor, and getRoot supplies the
 * ViewBinding root.
 */
public final class ActivityRegistUserInfoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final VariableStateButton btnNext;

  @NonNull
  public final ClearableEditText etUsername;

  @NonNull
  public final ImageView iconRegistBaomi;

  @NonNull
  public final ImageView iconRegistFemale;

  @NonNull
  public final ImageView iconRegistMale;

  @NonNull
  public final ImageView ivPrivacyUserinfo;

  @NonNull
  public final LinearLayout llService;

  /**
   * Same object as root; bind casts rootView once for each field, so both always refer to the one
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootAlias;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final TextView tvBaomiLabel;

  @NonNull
  public final TextView tvBindAccount;

  @NonNull
  public final TextView tvFemaleLabel;

  @NonNull
  public final TextView tvMaleLabel;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final View vUsernameDivider;

  /**
   * Assigns each argument to its field with no validation, so nullness holds only for instances
   * produced by bind.
   */
  public ActivityRegistUserInfoBinding(@NonNull RelativeLayout root,
      @NonNull VariableStateButton btnNext, @NonNull ClearableEditText etUsername,
      @NonNull ImageView iconRegistBaomi, @NonNull ImageView iconRegistFemale,
      @NonNull ImageView iconRegistMale, @NonNull ImageView ivPrivacyUserinfo,
      @NonNull LinearLayout llService, @NonNull RelativeLayout rootAlias,
      @NonNull RelativeLayout rlFinish, @NonNull TextView tvBaomiLabel,
      @NonNull TextView tvBindAccount, @NonNull TextView tvFemaleLabel,
      @NonNull TextView tvMaleLabel, @NonNull TextView tvService, @NonNull TextView tvUsername,
      @NonNull View vUsernameDivider) {
    this.root = root;
    this.btnNext = btnNext;
    this.etUsername = etUsername;
    this.iconRegistBaomi = iconRegistBaomi;
    this.iconRegistFemale = iconRegistFemale;
    this.iconRegistMale = iconRegistMale;
    this.ivPrivacyUserinfo = ivPrivacyUserinfo;
    this.llService = llService;
    this.rootAlias = rootAlias;
    this.rlFinish = rlFinish;
    this.tvBaomiLabel = tvBaomiLabel;
    this.tvBindAccount = tvBindAccount;
    this.tvFemaleLabel = tvFemaleLabel;
    this.tvMaleLabel = tvMaleLabel;
    this.tvService = tvService;
    this.tvUsername = tvUsername;
    this.vUsernameDivider = vUsernameDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityRegistUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller adds the returned root
    // to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching is requested, so inflate returns the
    // layout root itself and bind can search it.
    View root = inflater.inflate(R.layout.activity_regist_user_info, parent, false);
    // A true flag with a null parent throws NullPointerException at addView; with a parent, the
    // root is added only after its LayoutParams were made for that parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistUserInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btn_next;
      // The found view must be a VariableStateButton or a subclass of it; any other class with
      // this id fails the implicit cast with ClassCastException.
      VariableStateButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_username;
      ClearableEditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.icon_regist_baomi;
      ImageView iconRegistBaomi = ViewBindings.findChildViewById(rootView, id);
      if (iconRegistBaomi == null) {
        break missingId;
      }

      id = R.id.icon_regist_female;
      ImageView iconRegistFemale = ViewBindings.findChildViewById(rootView, id);
      if (iconRegistFemale == null) {
        break missingId;
      }

      id = R.id.icon_regist_male;
      ImageView iconRegistMale = ViewBindings.findChildViewById(rootView, id);
      if (iconRegistMale == null) {
        break missingId;
      }

      id = R.id.iv_privacy_userinfo;
      ImageView ivPrivacyUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacyUserinfo == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      // No lookup is needed because the root is the binding's own view; a root of another class
      // fails this cast, but only once every earlier child was found.
      RelativeLayout rootAlias = (RelativeLayout) rootView;

      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.tv_baomi_label;
      TextView tvBaomiLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBaomiLabel == null) {
        break missingId;
      }

      id = R.id.tv_bind_account;
      TextView tvBindAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvBindAccount == null) {
        break missingId;
      }

      id = R.id.tv_female_label;
      TextView tvFemaleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFemaleLabel == null) {
        break missingId;
      }

      id = R.id.tv_male_label;
      TextView tvMaleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMaleLabel == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.v_username_divider;
      // Declared as plain View, so a view of any class with this id passes; only whether it exists
      // is checked.
      View vUsernameDivider = ViewBindings.findChildViewById(rootView, id);
      if (vUsernameDivider == null) {
        break missingId;
      }

      // Runs only when all lookups succeeded, and rootView is passed both as root and as
      // rootAlias. The argument order must mirror the constructor, since a swap between same-typed
      // views would compile silently.
      return new ActivityRegistUserInfoBinding((RelativeLayout) rootView, btnNext, etUsername,
          iconRegistBaomi, iconRegistFemale, iconRegistMale, ivPrivacyUserinfo, llService,
          rootAlias, rlFinish, tvBaomiLabel, tvBindAccount, tvFemaleLabel, tvMaleLabel, tvService,
          tvUsername, vUsernameDivider);
    }
    // Maps the numeric id of the first missing view to its resource name so the message can name
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException carrying that name; views after the missing
    // one were never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
