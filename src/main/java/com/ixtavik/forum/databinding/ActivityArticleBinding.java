/*
 * Binds the activity_article layout to typed fields: a LinearLayout root with a close area, a
 * title, a toolbar and a FrameLayout with ID fragment_container. inflate creates the tree and bind
 * checks the four looked-up children in order, throwing on the first one that is absent.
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

public final class ActivityArticleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout finishArticle;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Same object as rootView, filled by the cast in bind rather than by an ID lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleArticle;

  @NonNull
  public final Toolbar toolBarArticle;

  public ActivityArticleBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout finishArticle, @NonNull FrameLayout fragmentContainer,
      @NonNull LinearLayout rootLayout, @NonNull TextView titleArticle,
      @NonNull Toolbar toolBarArticle) {
    // Stores the references without checking them; bind is the path that ensures each one was
    // found.
    this.rootView = rootView;
    this.finishArticle = finishArticle;
    this.fragmentContainer = fragmentContainer;
    this.rootLayout = rootLayout;
    this.titleArticle = titleArticle;
    this.toolBarArticle = toolBarArticle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params and returns the layout's own root, because attachToRoot
    // is false.
    View root = inflater.inflate(R.layout.activity_article, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before every lookup, so the failure message below can name the view that was not
      // found.
      id = R.id.finish_article;
      RelativeLayout finishArticle = ViewBindings.findChildViewById(rootView, id);
      if (finishArticle == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The cast comes after two lookups, so a ViewGroup root that is not a LinearLayout gets past
      // finish_article and fragment_container before failing with ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.title_article;
      TextView titleArticle = ViewBindings.findChildViewById(rootView, id);
      if (titleArticle == null) {
        break missingId;
      }

      id = R.id.tool_bar_article;
      Toolbar toolBarArticle = ViewBindings.findChildViewById(rootView, id);
      if (toolBarArticle == null) {
        break missingId;
      }

      // rootView and rootLayout both receive the root.
      return new ActivityArticleBinding((LinearLayout) rootView, finishArticle, fragmentContainer,
          rootLayout, titleArticle, toolBarArticle);
    }
    // If tool_bar_article is missing, the break leaves id as R.id.tool_bar_article, and its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
