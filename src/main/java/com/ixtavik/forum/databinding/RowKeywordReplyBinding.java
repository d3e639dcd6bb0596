/*
 * Binds a keyword reply row with a LinearLayout root, exposing a user head image, a keyword list,
 * a timestamp text and a receiver name text. The root is also exposed as the container. Inflation
 * goes through bind, which resolves the four children in a fixed order, sets the container to the
 * root without a lookup, and throws naming the first child that is missing.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.MaxWidthRecyclerView;

public final class RowKeywordReplyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The view at {@code R.id.iv_userhead}.
   */
  @NonNull
  public final ImageView userHead;

  /**
   * The root layout, also exposed as the container.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * The view at {@code R.id.rlv_keyword_list}.
   */
  @NonNull
  public final MaxWidthRecyclerView keywordList;

  /**
   * The view at {@code R.id.timestamp}.
   */
  @NonNull
  public final TextView timestamp;

  /**
   * The view at {@code R.id.tv_receive_name}.
   */
  @NonNull
  public final TextView receiverName;

  /**
   * Stores the views exactly as passed; when built through bind, rootView and container are the
   * same object.
   */
  public RowKeywordReplyBinding(@NonNull LinearLayout rootView, @NonNull ImageView userHead,
      @NonNull LinearLayout container, @NonNull MaxWidthRecyclerView keywordList,
      @NonNull TextView timestamp, @NonNull TextView receiverName) {
    this.rootLayout = rootView;
    this.userHead = userHead;
    this.container = container;
    this.keywordList = keywordList;
    this.timestamp = timestamp;
    this.receiverName = receiverName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RowKeywordReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowKeywordReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the row root itself for bind; when attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.row_keyword_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowKeywordReplyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookup order is iv_userhead, rlv_keyword_list, timestamp, tv_receive_name; if both the list
    // and the receiver name are absent, rlv_keyword_list is reported.
    missingId: {
      id = R.id.iv_userhead;
      ImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      // The container is the root itself, so id is left unchanged and a root that is not a
      // LinearLayout fails here with ClassCastException, before the remaining lookups.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.rlv_keyword_list;
      MaxWidthRecyclerView keywordList = ViewBindings.findChildViewById(rootView, id);
      if (keywordList == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_receive_name;
      TextView receiverName = ViewBindings.findChildViewById(rootView, id);
      if (receiverName == null) {
        break missingId;
      }

      return new RowKeywordReplyBinding((LinearLayout) rootView, userHead, container, keywordList,
          timestamp, receiverName);
    }
    // The id left by the failed lookup is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
