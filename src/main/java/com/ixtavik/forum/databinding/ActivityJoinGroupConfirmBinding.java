/*
 * Wraps the views of the activity_join_group_confirm layout in one object with a final, typed
 * field per view. Both inflate overloads inflate the layout and hand its root to bind, and bind
 * can also be called on a root inflated elsewhere. bind searches for each required id in a fixed
 * order and either builds the binding or throws with the resource name of the first id it could
 * not find.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivityJoinGroupConfirmBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same root for this and rootLayout, so the two fields hold
   * one view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final Button btnJoin;

  @NonNull
  public final ImageView ivGroup;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvGroupDes;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvNum;

  public ActivityJoinGroupConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnBack, @NonNull Button btnJoin, @NonNull ImageView ivGroup,
      @NonNull LinearLayout rootLayout, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull TextView tvGroupDes, @NonNull TextView tvGroupName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnJoin = btnJoin;
    this.ivGroup = ivGroup;
    this.rootLayout = rootLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.tvGroupDes = tvGroupDes;
    this.tvGroupName = tvGroupName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinGroupConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinGroupConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the layout's root rather than the parent,
    // then attaches by hand; parent still supplies layout params. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_join_group_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinGroupConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first absent view;
    // with both btn_join and tv_num absent, the message names btn_join because it is checked
    // earlier.
    missingId: {
      id = R.id.btn_back;
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_join;
      Button btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.iv_group;
      ImageView ivGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivGroup == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is taken by cast instead; a
      // root that is not a LinearLayout throws ClassCastException here once the first three
      // lookups pass.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_group_des;
      TextView tvGroupDes = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupDes == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ActivityJoinGroupConfirmBinding((LinearLayout) rootView, btnBack, btnJoin, ivGroup,
          rootLayout, title, toolbar, tvGroupDes, tvGroupName, tvNum);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
