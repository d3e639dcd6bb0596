/*
 * Binds a layout whose root is itself an RImageView, so there are no children to look up and the
 * root is the only reference kept. Inflating a new view or binding an existing one both lead to
 * the same cast in bind.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.rlayout.RImageView;

public final class RadarSelfAvatarBinding implements ViewBinding {
  @NonNull
  public final RImageView rootView;

  public RadarSelfAvatarBinding(@NonNull RImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RadarSelfAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadarSelfAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the image view itself, which bind needs; the parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.radar_self_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadarSelfAvatarBinding bind(@NonNull View rootView) {
    // A null root is rejected here with an exception naming the parameter, before the cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A view that is not an RImageView fails with a ClassCastException.
    return new RadarSelfAvatarBinding((RImageView) rootView);
  }
}
