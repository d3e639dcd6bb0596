/*
 * Binds dialog_pai_friend_recommend: a RelativeLayout root with a greeting avatar, a VIP image, a
 * name text and a RecyclerView. Unlike the other views, rlGreet is not searched for by id; bind
 * takes it from the root, so rlGreet and rootView are the same object. A change made through one,
 * such as visibility or padding, therefore shows on the other. Both inflate overloads end in bind,
 * which throws with the name of the first of the four looked-up ids that is absent.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class DialogPaiFriendRecommendBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatarGreet;

  @NonNull
  public final ImageView ivVipGreet;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlGreet;

  @NonNull
  public final TextView tvNameGreet;

  public DialogPaiFriendRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAvatarGreet, @NonNull ImageView ivVipGreet,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlGreet,
      @NonNull TextView tvNameGreet) {
    this.rootView = rootView;
    this.ivAvatarGreet = ivAvatarGreet;
    this.ivVipGreet = ivVipGreet;
    this.recyclerView = recyclerView;
    this.rlGreet = rlGreet;
    this.tvNameGreet = tvNameGreet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaiFriendRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaiFriendRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pai_friend_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaiFriendRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search order sets which view the error reports: avatar, VIP image, list, then name.
      id = R.id.iv_avatar_greet;
      ImageView ivAvatarGreet = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarGreet == null) {
        break missingId;
      }

      id = R.id.iv_vip_greet;
      ImageView ivVipGreet = ViewBindings.findChildViewById(rootView, id);
      if (ivVipGreet == null) {
        break missingId;
      }

      // This id is the camel-case recyclerView, unlike the snake_case ids around it, so the layout
      // must keep that exact spelling.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root layout itself is also exposed as rlGreet
      RelativeLayout rlGreet = (RelativeLayout) rootView;

      // If tv_name_greet is missing, the cast to RelativeLayout above has already run. A root of
      // the wrong type therefore shows up as a ClassCastException before this check is reached.
      id = R.id.tv_name_greet;
      TextView tvNameGreet = ViewBindings.findChildViewById(rootView, id);
      if (tvNameGreet == null) {
        break missingId;
      }

      return new DialogPaiFriendRecommendBinding((RelativeLayout) rootView, ivAvatarGreet,
          ivVipGreet, recyclerView, rlGreet, tvNameGreet);
    }
    // id can never refer to rlGreet here, since that view is never looked up by id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
