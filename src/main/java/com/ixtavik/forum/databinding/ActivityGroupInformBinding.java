/*
 * Turns the group-inform layout, whose root is a LinearLayout, into one object with typed
 * references to its toolbar, title, back button and content RecyclerView. The inflate overloads
 * create the view tree and end in bind. bind looks up each child by id, uses the root itself as
 * contentLayout, and throws on the first one missing. Every field is final and set once by the
 * constructor.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivityGroupInformBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as RelativeLayout, so whatever view carries btn_back must be a RelativeLayout for bind
   * to succeed.
   */
  @NonNull
  public final RelativeLayout backButton;

  /**
   * Not a child: bind stores the root itself here, so contentLayout and rootView are one
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Toolbar toolbar;

  public ActivityGroupInformBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout backButton, @NonNull LinearLayout contentLayout,
      @NonNull RecyclerView contentList, @NonNull TextView titleView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.contentLayout = contentLayout;
    this.contentList = contentList;
    this.titleView = titleView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupInformBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's XML layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a requested attach happens through addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_group_inform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupInformBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child is missing; id holds its resource id.
    int id;
    missingId: {
      id = R.id.btn_back;
      RelativeLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast runs after the btn_back lookup, so a missing
      // btn_back is reported before a wrong root type.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.rv_content;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityGroupInformBinding((LinearLayout) rootView, backButton, contentLayout,
          contentList, titleView, toolbar);
    }
    // Turns the id left by the failing lookup into its resource name, so the error names the
    // missing view, for example title or toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
