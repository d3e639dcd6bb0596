/*
 * Wraps the item_liker layout, a LinearLayout root holding an img_head image view and tv_name and
 * tv_popularity_num text views, all kept as final fields. The inflate overloads and bind all
 * return a binding whose references come from one lookup pass in bind, and a missing child makes
 * bind throw instead.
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

public final class ItemLikerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPopularityNum;

  public ItemLikerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHead,
      @NonNull TextView tvName, @NonNull TextView tvPopularityNum) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.tvName = tvName;
    this.tvPopularityNum = tvPopularityNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root field as its concrete LinearLayout type, narrowing the View return type
    // declared by the ViewBinding interface.
    return rootView;
  }

  @NonNull
  public static ItemLikerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLikerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so this returns the item_liker root and parent only supplies
    // layout params; the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_liker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLikerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // With img_head and tv_name found but tv_popularity_num absent, the message ends in
      // id/tv_popularity_num.
      id = R.id.tv_popularity_num;
      TextView tvPopularityNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularityNum == null) {
        break missingId;
      }

      return new ItemLikerBinding((LinearLayout) rootView, imgHead, tvName, tvPopularityNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
