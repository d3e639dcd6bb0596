/*
 * Binds the activity_pai_friend_pair layout, a RelativeLayout root with pair and reject buttons,
 * four image views, a Toolbar, two RelativeLayout sections and five text views. inflate builds the
 * tree and passes it to bind, which casts the root first and then resolves fourteen ids in order,
 * breaking out on the first null and throwing with that id's resource name. Only a complete set
 * reaches the constructor, which just stores the references.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivityPaiFriendPairBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * The same instance as rootLayout, taken from the root cast at the top of bind.
   */
  @NonNull
  public final RelativeLayout rootLayoutCopy;

  @NonNull
  public final Button pairButton;

  @NonNull
  public final Button rejectButton;

  @NonNull
  public final ImageView finishImage;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  /**
   * Filled from id pai_friend_tool_bar, not tool_bar; search the layout by that id.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout nameLayout;

  @NonNull
  public final ImageView moonImage;

  @NonNull
  public final TextView name;

  /**
   * firstName and secondName come from tv_name1 and tv_name2, and firstText and secondText come
   * from tv_text1 and tv_text2, so the field names differ from the ids.
   */
  @NonNull
  public final TextView firstName;

  @NonNull
  public final TextView secondName;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  public ActivityPaiFriendPairBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout rootLayoutCopy, @NonNull Button pairButton,
      @NonNull Button rejectButton, @NonNull ImageView finishImage,
      @NonNull ImageView leftImage, @NonNull ImageView rightImage, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout contentLayout, @NonNull RelativeLayout nameLayout,
      @NonNull ImageView moonImage, @NonNull TextView name, @NonNull TextView firstName,
      @NonNull TextView secondName, @NonNull TextView firstText, @NonNull TextView secondText) {
    this.rootLayout = rootLayout;
    this.rootLayoutCopy = rootLayoutCopy;
    this.pairButton = pairButton;
    this.rejectButton = rejectButton;
    this.finishImage = finishImage;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.toolbar = toolbar;
    this.contentLayout = contentLayout;
    this.nameLayout = nameLayout;
    this.moonImage = moonImage;
    this.name = name;
    this.firstName = firstName;
    this.secondName = secondName;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityPaiFriendPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaiFriendPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView attaches once; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pai_friend_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaiFriendPairBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Cast first, so a root that is not a RelativeLayout fails with ClassCastException before
      // any lookup; the same root is cast again when the binding is built.
      RelativeLayout rootLayoutCopy = (RelativeLayout) rootView;

      id = R.id.btn_pair;
      Button btnPair = ViewBindings.findChildViewById(rootView, id);
      if (btnPair == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      Button btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.pai_friend_tool_bar;
      // Assigned to the androidx.appcompat Toolbar, so the view under this id must be that class
      // or a subclass.
      Toolbar paiFriendToolBar = ViewBindings.findChildViewById(rootView, id);
      if (paiFriendToolBar == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.smv_moon;
      // smv_moon is assigned to ImageView, so the view there must be an ImageView or a subclass,
      // and the binding exposes it only as ImageView.
      ImageView smvMoon = ViewBindings.findChildViewById(rootView, id);
      if (smvMoon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null.
      return new ActivityPaiFriendPairBinding((RelativeLayout) rootView, rootLayoutCopy, btnPair,
          btnReject, ivFinish, ivLeft, ivRight, paiFriendToolBar, rlContent, rlName, smvMoon,
          tvName, tvName1, tvName2, tvText1, tvText2);
    }
    // For example, if btn_pair, btn_reject and iv_finish are found but iv_left is not, id still
    // holds R.id.iv_left here, so the message names iv_left and no later id is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
