/*
 * Binds the video-editing layout: a ConstraintLayout root with a next-step button, a GL surface
 * view, cover and filter rows, a back container and a filter caption. Both inflate methods finish
 * in bind, which resolves the six children by ID in order. Bind stops at the first gap with a
 * NullPointerException naming it, so a returned binding has all six references set.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.camera.UnClickGLSurfaceView;

public final class ActivityPublishEditVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button btnNextStep;

  /**
   * Held as UnClickGLSurfaceView, so the layout must declare that class or a subclass under this
   * ID; any other view type fails the assignment cast in bind.
   */
  @NonNull
  public final UnClickGLSurfaceView glSurfaceView;

  @NonNull
  public final LinearLayout llCover;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tvFilterDesc;

  public ActivityPublishEditVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNextStep, @NonNull UnClickGLSurfaceView glSurfaceView,
      @NonNull LinearLayout llCover, @NonNull LinearLayout llFilter,
      @NonNull RelativeLayout rlBack, @NonNull TextView tvFilterDesc) {
    this.root = rootView;
    this.btnNextStep = btnNextStep;
    this.glSurfaceView = glSurfaceView;
    this.llCover = llCover;
    this.llFilter = llFilter;
    this.rlBack = rlBack;
    this.tvFilterDesc = tvFilterDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPublishEditVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishEditVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_publish_edit_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishEditVideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the ID to report.
    int id;
    missingId: {
      id = R.id.btn_next_step;
      // findChildViewById looks only beneath rootView and returns null when nothing matches, which
      // is the signal to break out with id still set.
      Button btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.glSurfaceView;
      UnClickGLSurfaceView glSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (glSurfaceView == null) {
        break missingId;
      }

      id = R.id.ll_cover;
      LinearLayout llCover = ViewBindings.findChildViewById(rootView, id);
      if (llCover == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      // rl_back is also looked up by the photo-editing binding; each binding resolves it against
      // its own root, so the two do not clash.
      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tv_filter_desc;
      TextView tvFilterDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterDesc == null) {
        break missingId;
      }

      return new ActivityPublishEditVideoBinding((ConstraintLayout) rootView, btnNextStep,
          glSurfaceView, llCover, llFilter, rlBack, tvFilterDesc);
    }
    // getResourceName yields the full name for the message, and it throws
    // Resources.NotFoundException for an ID these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
