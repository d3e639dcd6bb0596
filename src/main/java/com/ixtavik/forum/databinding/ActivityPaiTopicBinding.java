/*
 * Binds the activity_pai_topic layout, the largest here, with a LinearLayout root and thirteen
 * children. These are a search EditText, three image views, two QfPullRefreshRecycleView lists,
 * three relative layouts, a toolbar and three text views. Both inflate methods end in bind, which
 * resolves each child by ID in a fixed order. It builds the binding only when all thirteen are
 * present, and otherwise throws naming the first ID not found. The root is cast to LinearLayout
 * after four lookups rather than at the start, which affects the error a malformed view gives.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.QfPullRefreshRecycleView;

public final class ActivityPaiTopicBinding implements ViewBinding {
  /**
   * Same object as rootLayout; bind stores the single root view in both.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ImageView finishIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Filled from the recyclerView_pai_topic ID; searchList below has the same type but is resolved
   * from search_recyclerView, so the two must not be swapped.
   */
  @NonNull
  public final QfPullRefreshRecycleView topicList;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final RelativeLayout searchTopicLayout;

  @NonNull
  public final QfPullRefreshRecycleView searchList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final TextView searchTopicText;

  @NonNull
  public final TextView titleText;

  public ActivityPaiTopicBinding(@NonNull LinearLayout rootView, @NonNull EditText searchInput,
      @NonNull ImageView clearIcon, @NonNull ImageView finishIcon, @NonNull ImageView searchIcon,
      @NonNull LinearLayout rootLayout, @NonNull QfPullRefreshRecycleView topicList,
      @NonNull RelativeLayout topLayout, @NonNull RelativeLayout searchLayout,
      @NonNull RelativeLayout searchTopicLayout, @NonNull QfPullRefreshRecycleView searchList,
      @NonNull Toolbar toolbar, @NonNull TextView searchText, @NonNull TextView searchTopicText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.clearIcon = clearIcon;
    this.finishIcon = finishIcon;
    this.searchIcon = searchIcon;
    this.rootLayout = rootLayout;
    this.topicList = topicList;
    this.topLayout = topLayout;
    this.searchLayout = searchLayout;
    this.searchTopicLayout = searchTopicLayout;
    this.searchList = searchList;
    this.toolbar = toolbar;
    this.searchText = searchText;
    this.searchTopicText = searchTopicText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaiTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaiTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than the parent, which the cast in
    // bind depends on.
    View root = inflater.inflate(R.layout.activity_pai_topic, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaiTopicBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its ID for the error below.
    int id;
    // Lookups run in the order below, so if rl_search and tv_title are both missing, rl_search is
    // the one reported.
    missingId: {
      id = R.id.et_search;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.imv_clear;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.imv_finish;
      ImageView finishIcon = ViewBindings.findChildViewById(rootView, id);
      if (finishIcon == null) {
        break missingId;
      }

      id = R.id.imv_search;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      // The cast follows four lookups. A root that is not a LinearLayout and lacks any of
      // et_search, imv_clear, imv_finish or imv_search gives the missing-view error. If it has all
      // four, it fails here with ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.recyclerView_pai_topic;
      QfPullRefreshRecycleView topicList = ViewBindings.findChildViewById(rootView, id);
      if (topicList == null) {
        break missingId;
      }

      id = R.id.rel_top;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // rl_search and rl_search_topic, and later tv_search and tv_search_topic, are separate IDs,
      // each required on its own.
      id = R.id.rl_search;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.rl_search_topic;
      RelativeLayout searchTopicLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchTopicLayout == null) {
        break missingId;
      }

      id = R.id.search_recyclerView;
      QfPullRefreshRecycleView searchList = ViewBindings.findChildViewById(rootView, id);
      if (searchList == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.tv_search_topic;
      TextView searchTopicText = ViewBindings.findChildViewById(rootView, id);
      if (searchTopicText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded and the root cast passed; arguments
      // follow the constructor's parameter order.
      return new ActivityPaiTopicBinding((LinearLayout) rootView, searchInput, clearIcon,
          finishIcon, searchIcon, rootLayout, topicList, topLayout, searchLayout, searchTopicLayout,
          searchList, toolbar, searchText, searchTopicText, titleText);
    }
    // Turns the last ID tried, the one that failed, into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
