/*
 * Binds the notification_view layout, whose root is a RelativeLayout, to typed fields. inflate
 * builds the view tree and passes its root to bind. bind looks up four child views by id in a
 * fixed order. It builds the binding only when all four are found and otherwise throws with the
 * name of the first id that was missing.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class NotificationViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView notificationLargeIcon;

  @NonNull
  public final ImageView notificationSmallIcon;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final TextView notificationTitle;

  public NotificationViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView notificationLargeIcon, @NonNull ImageView notificationSmallIcon,
      @NonNull TextView notificationText, @NonNull TextView notificationTitle) {
    this.rootView = rootView;
    this.notificationLargeIcon = notificationLargeIcon;
    this.notificationSmallIcon = notificationSmallIcon;
    this.notificationText = notificationText;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent LayoutParams are made for the root, and it is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root even when parent is given, so bind
    // receives the root.
    View root = inflater.inflate(R.layout.notification_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationViewBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // A failed lookup breaks out with id still naming that view. For example, if only
    // notification_text is absent, the two icon lookups succeed and the message names
    // notification_text.
    missingId: {
      id = R.id.notification_large_icon;
      ImageView notificationLargeIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationLargeIcon == null) {
        break missingId;
      }

      id = R.id.notification_small_icon;
      ImageView notificationSmallIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationSmallIcon == null) {
        break missingId;
      }

      id = R.id.notification_text;
      TextView notificationText = ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new NotificationViewBinding((RelativeLayout) rootView, notificationLargeIcon,
          notificationSmallIcon, notificationText, notificationTitle);
    }
    // The numeric id becomes its resource name so that the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
