/*
 * Gives typed access to the views of the activity_capture layout, a FrameLayout tree with a
 * preview SurfaceView, a ViewfinderView and a Toolbar among its children. inflate builds the tree
 * and passes its root to bind, which looks up each required child in order and throws with the
 * resource name of the first one missing; the constructor runs only after all lookups succeed.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.scanner.view.ViewfinderView;

public final class ActivityCaptureBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Field names follow the ids only loosely: btnBack comes from capture_btn_back and rightButton
   * from the id right, so match by id, not field name, when editing the layout.
   */
  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final ImageView flashlight;

  /**
   * Same object as rootView, because bind casts the root rather than finding a child.
   */
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final ImageView scanPhoto;

  @NonNull
  public final ViewfinderView viewfinderView;

  @NonNull
  public final Button rightButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolBar;

  public ActivityCaptureBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout btnBack,
      @NonNull ImageView flashlight, @NonNull FrameLayout frameContainer,
      @NonNull SurfaceView previewView, @NonNull ImageView scanPhoto,
      @NonNull ViewfinderView viewfinderView, @NonNull Button rightButton, @NonNull TextView title,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.flashlight = flashlight;
    this.frameContainer = frameContainer;
    this.previewView = previewView;
    this.scanPhoto = scanPhoto;
    this.viewfinderView = viewfinderView;
    this.rightButton = rightButton;
    this.title = title;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects;
    // attaching is then done by addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptureBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.capture_btn_back;
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.capture_flashlight;
      ImageView flashlight = ViewBindings.findChildViewById(rootView, id);
      if (flashlight == null) {
        break missingId;
      }

      // A cast instead of a lookup, so a root that is not a FrameLayout throws ClassCastException
      // here, after btnBack and flashlight were found.
      FrameLayout frameContainer = (FrameLayout) rootView;

      id = R.id.capture_preview_view;
      SurfaceView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.capture_scan_photo;
      ImageView scanPhoto = ViewBindings.findChildViewById(rootView, id);
      if (scanPhoto == null) {
        break missingId;
      }

      id = R.id.capture_viewfinder_view;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The ids right, title and tool_bar lack the capture_ prefix the others share; if the layout
      // has more than one view with such an id, the lookup returns whichever the search reaches
      // first.
      id = R.id.right;
      Button rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new ActivityCaptureBinding((FrameLayout) rootView, btnBack, flashlight, frameContainer,
          previewView, scanPhoto, viewfinderView, rightButton, title, toolBar);
    }
    // Reached only by a break with id set to the failing lookup, so a missing tool_bar gives a
    // message ending in id/tool_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
