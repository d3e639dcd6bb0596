/*
 * Binds a layout with a LinearLayout root, exposing a send button, an image, a timestamp text and
 * a content text. Inflation and existing views both go through bind, which resolves the four
 * children by id in a fixed order and throws, naming the first missing one, so a returned binding
 * has every reference set.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class RawLocalClassifyInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The view at {@code R.id.btn_send}.
   */
  @NonNull
  public final Button sendButton;

  /**
   * The view at {@code R.id.imageView}.
   */
  @NonNull
  public final ImageView image;

  /**
   * The view at {@code R.id.timestamp}.
   */
  @NonNull
  public final TextView timestamp;

  /**
   * The view at {@code R.id.tv_content}.
   */
  @NonNull
  public final TextView contentText;

  public RawLocalClassifyInfoBinding(@NonNull LinearLayout rootView, @NonNull Button sendButton,
      @NonNull ImageView image, @NonNull TextView timestamp, @NonNull TextView contentText) {
    this.rootLayout = rootView;
    this.sendButton = sendButton;
    this.image = image;
    this.timestamp = timestamp;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RawLocalClassifyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawLocalClassifyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root itself for bind; when attachToParent
    // is true, parent must be non-null because it is added to by hand.
    View root = inflater.inflate(R.layout.raw_local_classify_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawLocalClassifyInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The order btn_send, imageView, timestamp, tv_content decides which id is reported; if only
    // timestamp and tv_content are absent, the message names timestamp.
    missingId: {
      id = R.id.btn_send;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // The unchecked cast means a root that is not a LinearLayout throws ClassCastException once
      // every lookup has passed.
      return new RawLocalClassifyInfoBinding((LinearLayout) rootView, sendButton, image, timestamp,
          contentText);
    }
    // The id left by the last attempted lookup is turned into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
