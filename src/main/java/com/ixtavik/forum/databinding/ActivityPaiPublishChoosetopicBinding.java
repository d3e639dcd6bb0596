/*
 * Inflates the activity_pai_publish_choosetopic layout, or wraps an existing view of it, and keeps
 * typed references to its LinearLayout root and eight children. These are a search EditText, two
 * image views, a RecyclerView, a relative layout, a SwipeRefreshLayout, a toolbar and a cancel
 * text. bind resolves the children in a fixed order and builds the binding only when all are
 * found. Unlike in the other layouts here, the root is cast to LinearLayout partway through the
 * lookups rather than before them. That changes which error a malformed view produces.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivityPaiPublishChoosetopicBinding implements ViewBinding {
  /**
   * Same object as rootLayout; bind passes the one root view into both fields.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout searchTopicLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView cancelText;

  public ActivityPaiPublishChoosetopicBinding(@NonNull LinearLayout rootView,
      @NonNull EditText searchInput, @NonNull ImageView clearIcon, @NonNull ImageView searchIcon,
      @NonNull LinearLayout rootLayout, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout searchTopicLayout, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull Toolbar toolbar, @NonNull TextView cancelText) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.clearIcon = clearIcon;
    this.searchIcon = searchIcon;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.searchTopicLayout = searchTopicLayout;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.cancelText = cancelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaiPublishChoosetopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaiPublishChoosetopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root rather than the parent, which bind needs
    // for its cast.
    View root = inflater.inflate(R.layout.activity_pai_publish_choosetopic, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaiPublishChoosetopicBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its ID for the error below.
    int id;
    // Lookups follow the order below, so with et_searchornewtopic and tv_cancle both absent,
    // et_searchornewtopic is the one reported.
    missingId: {
      id = R.id.et_searchornewtopic;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.imv_clear;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.imv_search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      // This cast comes after three lookups. A root that is not a LinearLayout and also lacks
      // et_searchornewtopic therefore ends in the missing-view error, not a ClassCastException. If
      // it has those three children, the cast throws here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rel_search_topic;
      RelativeLayout searchTopicLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchTopicLayout == null) {
        break missingId;
      }

      id = R.id.swiperefreshlayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // Reached only after all eight children were found and the root cast succeeded.
      return new ActivityPaiPublishChoosetopicBinding((LinearLayout) rootView, searchInput,
          clearIcon, searchIcon, rootLayout, recyclerView, searchTopicLayout, refreshLayout,
          toolbar, cancelText);
    }
    // Turns the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
