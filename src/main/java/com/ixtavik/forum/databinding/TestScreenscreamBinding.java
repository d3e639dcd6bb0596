/*
 * Binds the test_screenscream layout to typed final fields: a ConstraintLayout root, a
 * CameraGLSurfaceView with id gl and an ImageView with id img. Both inflate overloads hand the new
 * root to bind. bind looks up the two children and either builds the binding or throws an
 * exception naming the first id it could not find.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.CameraGLSurfaceView;

public final class TestScreenscreamBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CameraGLSurfaceView gl;

  @NonNull
  public final ImageView img;

  public TestScreenscreamBinding(@NonNull ConstraintLayout rootView,
      @NonNull CameraGLSurfaceView gl, @NonNull ImageView img) {
    this.rootView = rootView;
    this.gl = gl;
    this.img = img;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestScreenscreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestScreenscreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the parent's layout params apply. The addView
    // below needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.test_screenscream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestScreenscreamBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found.
    int id;
    // Breaking out of this labeled block skips the return and reaches the error path with id still
    // set to the lookup that failed. For example, if gl is found but img is not, id is R.id.img
    // when the exception is built.
    missingId: {
      id = R.id.gl;
      CameraGLSurfaceView gl = ViewBindings.findChildViewById(rootView, id);
      if (gl == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      return new TestScreenscreamBinding((ConstraintLayout) rootView, gl, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
