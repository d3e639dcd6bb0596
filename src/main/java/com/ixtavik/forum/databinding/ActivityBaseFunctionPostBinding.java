/*
 * Binds a page made of a toolbar with a finish control and a WebView. inflate builds the layout
 * and bind collects the three children, throwing with the resource name of the first missing one.
 * Callers then reach the views through the public final fields and the LinearLayout root.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivityBaseFunctionPostBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final WebView webView;

  public ActivityBaseFunctionPostBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlFinish, @NonNull Toolbar toolBar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.rlFinish = rlFinish;
    this.toolBar = toolBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseFunctionPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseFunctionPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the inflater can size the root's layout params from it even though
    // attaching is deferred to the lines below.
    View root = inflater.inflate(R.layout.activity_base_function_post, parent, false);
    // Requires a non-null parent when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseFunctionPostBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // If rl_finish, tool_bar or webView is absent, control leaves this block with id set to that
    // view's id.
    missingId: {
      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null views.
      return new ActivityBaseFunctionPostBinding((LinearLayout) rootView, rlFinish,
          toolBar, webView);
    }
    // getResourceName turns the failed id into a readable name; with rl_finish missing, the
    // message names rl_finish.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
