/*
 * Binds the activity_novel layout to typed fields. The layout has a LinearLayout root and four
 * looked-up children: finish_novel, fragment_container, title_novel and tool_bar_novel. Both
 * inflate overloads end in bind, which checks the ids in that order and throws a
 * NullPointerException naming the first one missing. rootLayout is the root itself, so it is the
 * same object as rootView.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivityNovelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout finishNovel;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * bind sets this by casting the root rather than by an id lookup, so it always equals rootView.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleNovel;

  @NonNull
  public final Toolbar toolBarNovel;

  public ActivityNovelBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout finishNovel, @NonNull FrameLayout fragmentContainer,
      @NonNull LinearLayout rootLayout, @NonNull TextView titleNovel,
      @NonNull Toolbar toolBarNovel) {
    this.rootView = rootView;
    this.finishNovel = finishNovel;
    this.fragmentContainer = fragmentContainer;
    this.rootLayout = rootLayout;
    this.titleNovel = titleNovel;
    this.toolBarNovel = toolBarNovel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNovelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. The attach below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_novel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNovelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // For example, if finish_novel is present but fragment_container is absent, the break leaves
      // id as R.id.fragment_container, and the message names it.
      id = R.id.finish_novel;
      RelativeLayout finishNovel = ViewBindings.findChildViewById(rootView, id);
      if (finishNovel == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The cast comes between lookups. A non-LinearLayout root that has both earlier children
      // throws ClassCastException before title_novel is searched.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.title_novel;
      TextView titleNovel = ViewBindings.findChildViewById(rootView, id);
      if (titleNovel == null) {
        break missingId;
      }

      id = R.id.tool_bar_novel;
      Toolbar toolBarNovel = ViewBindings.findChildViewById(rootView, id);
      if (toolBarNovel == null) {
        break missingId;
      }

      // Reached only after all four lookups have returned views. The root is cast again for
      // rootView.
      return new ActivityNovelBinding((LinearLayout) rootView, finishNovel, fragmentContainer,
          rootLayout, titleNovel, toolBarNovel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
