/*
 * Wraps the stub_pai_detail_video_like_hint layout, a LinearLayout root with one required
 * VideoLikeHintView. inflate hands the tree to bind, which looks up that child and throws naming
 * it if it is absent.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.VideoLikeHintView;

public final class StubPaiDetailVideoLikeHintBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as VideoLikeHintView; a view of another class under this ID would make the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final VideoLikeHintView videoLikeHintView;

  public StubPaiDetailVideoLikeHintBinding(@NonNull LinearLayout rootView,
      @NonNull VideoLikeHintView videoLikeHintView) {
    this.rootView = rootView;
    this.videoLikeHintView = videoLikeHintView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubPaiDetailVideoLikeHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubPaiDetailVideoLikeHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens below so bind gets the
    // inflated LinearLayout, not the parent.
    View root = inflater.inflate(R.layout.stub_pai_detail_video_like_hint, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubPaiDetailVideoLikeHintBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.videoLikeHintView;
      VideoLikeHintView videoLikeHintView = ViewBindings.findChildViewById(rootView, id);
      if (videoLikeHintView == null) {
        break missingId;
      }

      return new StubPaiDetailVideoLikeHintBinding((LinearLayout) rootView, videoLikeHintView);
    }
    // With a single lookup, id here is always R.id.videoLikeHintView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
