/*
 * Binds the views of the activity_new_group layout to typed fields, so callers need no
 * findViewById lookups or casts. Both inflate overloads inflate without attaching, add the root to
 * parent only on request, and then pass it to bind. A tree inflated elsewhere can go straight to
 * bind. bind searches for twelve child ids in a fixed order and throws a NullPointerException
 * naming the first one it cannot find, so a returned binding holds no null view. The LinearLayout
 * root is stored twice, as rootView and as rootLayout.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.Button.VariableStateButton;

public final class ActivityNewGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final VariableStateButton btnCommit;

  @NonNull
  public final EditText etGroupDescription;

  @NonNull
  public final EditText etGroupName;

  @NonNull
  public final ImageView imvFinish;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivGroupAvatar;

  @NonNull
  public final LinearLayout llBack;

  /**
   * bind does not look this up by id; it fills it by casting the root itself, so it is the same
   * object as rootView.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvDescriptionNum;

  @NonNull
  public final TextView tvGroupCreate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameNum;

  public ActivityNewGroupBinding(@NonNull LinearLayout rootView,
      @NonNull VariableStateButton btnCommit, @NonNull EditText etGroupDescription,
      @NonNull EditText etGroupName, @NonNull ImageView imvFinish, @NonNull ImageView ivCover,
      @NonNull ImageView ivGroupAvatar, @NonNull LinearLayout llBack,
      @NonNull LinearLayout rootLayout, @NonNull Toolbar toolBar,
      @NonNull TextView tvDescriptionNum, @NonNull TextView tvGroupCreate, @NonNull TextView tvName,
      @NonNull TextView tvNameNum) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etGroupDescription = etGroupDescription;
    this.etGroupName = etGroupName;
    this.imvFinish = imvFinish;
    this.ivCover = ivCover;
    this.ivGroupAvatar = ivGroupAvatar;
    this.llBack = llBack;
    this.rootLayout = rootLayout;
    this.toolBar = toolBar;
    this.tvDescriptionNum = tvDescriptionNum;
    this.tvGroupCreate = tvGroupCreate;
    this.tvName = tvName;
    this.tvNameNum = tvNameNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static ActivityNewGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from parent without adding the view to it.
    View root = inflater.inflate(R.layout.activity_new_group, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach happens before bind, so if bind throws, root stays added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNewGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order affects only the error. For example, if btn_commit is found but
      // et_group_description is not, id still holds R.id.et_group_description at the break, so the
      // message names it and no later id is searched.
      id = R.id.btn_commit;
      VariableStateButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_group_description;
      EditText etGroupDescription = ViewBindings.findChildViewById(rootView, id);
      if (etGroupDescription == null) {
        break missingId;
      }

      id = R.id.et_group_name;
      EditText etGroupName = ViewBindings.findChildViewById(rootView, id);
      if (etGroupName == null) {
        break missingId;
      }

      id = R.id.imv_finish;
      ImageView imvFinish = ViewBindings.findChildViewById(rootView, id);
      if (imvFinish == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_group_avatar;
      ImageView ivGroupAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupAvatar == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root that is not a LinearLayout throws
      // ClassCastException here, before tool_bar and the later ids are checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_description_num;
      TextView tvDescriptionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionNum == null) {
        break missingId;
      }

      id = R.id.tv_group_create;
      TextView tvGroupCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupCreate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_num;
      TextView tvNameNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNameNum == null) {
        break missingId;
      }

      return new ActivityNewGroupBinding((LinearLayout) rootView, btnCommit, etGroupDescription,
          etGroupName, imvFinish, ivCover, ivGroupAvatar, llBack, rootLayout, toolBar,
          tvDescriptionNum, tvGroupCreate, tvName, tvNameNum);
    }
    // getResourceName turns the int saved in id into its full name, ending in id/ and the entry,
    // such as id/tv_name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
