/*
 * Inflates or wraps the voice call screen layout and keeps typed references to its answer and
 * refuse areas, avatar, title and user name views. inflate builds the view tree and passes it to
 * bind, which resolves each view once. The fields then point at those same views for as long as
 * the binding is kept.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.rlayout.RImageView;

public final class ActivityVoicecallBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout answerLayout;

  @NonNull
  public final RImageView avatar;

  @NonNull
  public final LinearLayout refusedLayout;

  /**
   * Same FrameLayout object as rootView, because bind fills both fields from one cast of the root.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView username;

  public ActivityVoicecallBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout answerLayout, @NonNull RImageView avatar,
      @NonNull LinearLayout refusedLayout, @NonNull FrameLayout root, @NonNull TextView title,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.answerLayout = answerLayout;
    this.avatar = avatar;
    this.refusedLayout = refusedLayout;
    this.root = root;
    this.title = title;
    this.username = username;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoicecallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoicecallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout parameters are built for it;
    // attaching happens by hand below, and a true attachToParent with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_voicecall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoicecallBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break leaves id set to the view that failed. If both refused_voice_call_chat and
    // username_voice_call_chat are missing, only refused_voice_call_chat is reported, because it
    // is checked first.
    missingId: {
      id = R.id.answer_voice_call_chat;
      LinearLayout answerLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerLayout == null) {
        break missingId;
      }

      id = R.id.avatar_voice_call_chat;
      RImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.refused_voice_call_chat;
      LinearLayout refusedLayout = ViewBindings.findChildViewById(rootView, id);
      if (refusedLayout == null) {
        break missingId;
      }

      // This cast sits between the lookups, so a root that is not a FrameLayout throws
      // ClassCastException before the title and username lookups run.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.title_voice_call_chat;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.username_voice_call_chat;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      return new ActivityVoicecallBinding((FrameLayout) rootView, answerLayout, avatar,
          refusedLayout, root, title, username);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
