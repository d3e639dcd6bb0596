/*
 * Binds the activity_crop_image layout to typed fields for an OK button, a ClipImageLayout and a
 * RelativeLayout under a LinearLayout root. inflate creates the view tree and passes its root to
 * bind. bind finds the three children by id and returns only when every one is present; otherwise
 * it throws, naming the first absent id.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.My.view.ClipImageLayout;

public final class ActivityCropImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ClipImageLayout clipImageLayout;

  @NonNull
  public final RelativeLayout rlFinish;

  public ActivityCropImageBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull ClipImageLayout clipImageLayout, @NonNull RelativeLayout rlFinish) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.clipImageLayout = clipImageLayout;
    this.rlFinish = rlFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent shape the layout parameters without adding
    // the view, which the following step may do.
    View root = inflater.inflate(R.layout.activity_crop_image, parent, false);
    // A true flag with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropImageBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // If both btn_ok and rl_finish are missing, the exception reports btn_ok, because it is
      // checked first.
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.id_clipImageLayout;
      ClipImageLayout clipImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (clipImageLayout == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ActivityCropImageBinding((LinearLayout) rootView, btnOk, clipImageLayout,
          rlFinish);
    }
    // The resource name replaces the bare integer in the message, for example ending in
    // id/id_clipImageLayout when the clip view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
