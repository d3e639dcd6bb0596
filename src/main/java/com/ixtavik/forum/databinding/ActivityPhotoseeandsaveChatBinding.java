/*
 * Binds the photo viewer layout used from chat: a multi-touch pager, a page-number label and an
 * image. inflate loads R.layout.activity_photoseeandsave_chat and passes the result to bind. bind
 * looks up three children by id and takes the root itself for one field. It either returns a
 * complete instance or throws on the first missing child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.MultiTouchViewPager;

public final class ActivityPhotoseeandsaveChatBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * The root itself, cast in bind; llContent and rootView are one object.
   */
  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final MultiTouchViewPager viewpager;

  public ActivityPhotoseeandsaveChatBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView img, @NonNull RelativeLayout llContent, @NonNull TextView tvNum,
      @NonNull MultiTouchViewPager viewpager) {
    this.rootView = rootView;
    this.img = img;
    this.llContent = llContent;
    this.tvNum = tvNum;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoseeandsaveChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoseeandsaveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, using parent only for layout params, then attaches by hand; a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_photoseeandsave_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoseeandsaveChatBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup control jumps past the return with id still set to the failing lookup, e.g.
    // if img is found but tv_num is not, the message names tv_num and viewpager is never searched.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      RelativeLayout llContent = (RelativeLayout) rootView;

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.viewpager;
      MultiTouchViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityPhotoseeandsaveChatBinding((RelativeLayout) rootView, img, llContent,
          tvNum, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
