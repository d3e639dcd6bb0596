/*
 * Binds the video reply item: its LinearLayout root, a Space and the tv_video_reply text view.
 * inflate creates item_video_reply and hands it to bind, which casts the root and then looks up
 * the two children by id. It throws NullPointerException for the first child that is missing. The
 * container field is not a separate child but the root itself.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

/**
 * 视频回复列表子条目布局
 */
public final class ItemVideoReplyBinding implements ViewBinding {

  @NonNull
  public final LinearLayout root;

  /**
   * This is the same object as root, because bind passes the cast root view for both fields.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvVideoReply;

  public ItemVideoReplyBinding(@NonNull LinearLayout root, @NonNull LinearLayout container,
                               @NonNull Space space, @NonNull TextView tvVideoReply) {
    this.root = root;
    this.container = container;
    this.space = space;
    this.tvVideoReply = tvVideoReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemVideoReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoReplyBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The optional attach follows and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_video_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoReplyBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      // The cast comes before any lookup, so a root of another type throws ClassCastException
      // before missing children are checked. No break can happen before id is first assigned
      // below, so the unassigned id here is never read.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.space_video_reply;
      Space space = ViewBindings.findChildViewById(rootView, R.id.space_video_reply);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_video_reply;
      TextView tvVideoReply = ViewBindings.findChildViewById(rootView, R.id.tv_video_reply);
      if (tvVideoReply == null) {
        break missingId;
      }

      return new ItemVideoReplyBinding((LinearLayout) rootView, container, space, tvVideoReply);
    }
    // Example: without space_video_reply, id is R.id.space_video_reply at the break and
    // tv_video_reply is not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
