/*
 * Binds the birthday, gender and level text views of the profile info item and its LinearLayout
 * root. inflate creates item_userinfo_data and forwards the new tree to bind. bind finds the three
 * text views by id and throws as soon as one is absent, so a binding exists only when all three
 * were found.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

/**
 * 个人资料信息
 */
public final class ItemUserinfoDataBinding implements ViewBinding {

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final TextView gender;

  @NonNull
  public final TextView level;

  public ItemUserinfoDataBinding(@NonNull LinearLayout root, @NonNull TextView birthday,
                                 @NonNull TextView gender, @NonNull TextView level) {
    this.root = root;
    this.birthday = birthday;
    this.gender = gender;
    this.level = level;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemUserinfoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserinfoDataBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attaching is done separately, and only
    // when asked, so bind receives the item root.
    View root = inflater.inflate(R.layout.item_userinfo_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserinfoDataBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so the single error path below can report which lookup failed.
    missingId:
    {
      id = R.id.tv_birthday;
      TextView birthday = ViewBindings.findChildViewById(rootView, R.id.tv_birthday);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView gender = ViewBindings.findChildViewById(rootView, R.id.tv_gender);
      if (gender == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView level = ViewBindings.findChildViewById(rootView, R.id.tv_level);
      if (level == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new ItemUserinfoDataBinding((LinearLayout) rootView, birthday, gender, level);
    }
    // Example: if tv_birthday is found but tv_gender is missing, id is R.id.tv_gender at the
    // break, tv_level is not checked, and the message ends with a name of the form
    // package:id/tv_gender.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
