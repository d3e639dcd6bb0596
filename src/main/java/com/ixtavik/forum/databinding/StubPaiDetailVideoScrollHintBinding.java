/*
 * Wraps the layout stub_pai_detail_video_scroll_hint in a ViewBinding. That layout's root is
 * itself a HintGestureDetectLayout, and the binding holds no child references. Callers either go
 * through the inflate overloads, which end in bind, or pass an already inflated root straight to
 * bind.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.HintGestureDetectLayout;

public final class StubPaiDetailVideoScrollHintBinding implements ViewBinding {
  @NonNull
  public final HintGestureDetectLayout rootView;

  public StubPaiDetailVideoScrollHintBinding(@NonNull HintGestureDetectLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public HintGestureDetectLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubPaiDetailVideoScrollHintBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubPaiDetailVideoScrollHintBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params.
    // Attaching is then done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.stub_pai_detail_video_scroll_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubPaiDetailVideoScrollHintBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this check turns a null root into an
    // exception that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails this cast with ClassCastException.
    return new StubPaiDetailVideoScrollHintBinding((HintGestureDetectLayout) rootView);
  }
}
