/*
 * Binds the activity_summary layout: an RTextView, an EditText, a RelativeLayout and three
 * TextViews, all found under a LinearLayout root. Either inflate or a caller's own tree feeds
 * bind, which checks the six ids in order and fails at the first missing one, naming it by its
 * resource name.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.rlayout.RTextView;

public final class ActivitySummaryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RTextView deleteToupiao;

  @NonNull
  public final EditText etSummary;

  /**
   * The field name differs from its id: bind fills it from R.id.rl_title_bar.
   */
  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only assigns the references; the null checks happen in bind, not here.
   */
  public ActivitySummaryBinding(@NonNull LinearLayout rootView,
      @NonNull RTextView deleteToupiao, @NonNull EditText etSummary,
      @NonNull RelativeLayout titleBar, @NonNull TextView tvCancel, @NonNull TextView tvComplete,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.deleteToupiao = deleteToupiao;
    this.etSummary = etSummary;
    this.titleBar = titleBar;
    this.tvCancel = tvCancel;
    this.tvComplete = tvComplete;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here; attaching waits for the check
    // below.
    View root = inflater.inflate(R.layout.activity_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySummaryBinding bind(@NonNull View rootView) {
    // Carries the current id out of the labeled block; after a break it is the id whose lookup
    // failed.
    int id;
    missingId: {
      id = R.id.delete_toupiao;
      RTextView deleteToupiao = ViewBindings.findChildViewById(rootView, id);
      if (deleteToupiao == null) {
        break missingId;
      }

      id = R.id.et_summary;
      EditText etSummary = ViewBindings.findChildViewById(rootView, id);
      if (etSummary == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast to LinearLayout comes last, so it is only checked once all six children
      // exist.
      return new ActivitySummaryBinding((LinearLayout) rootView, deleteToupiao, etSummary,
          titleBar, tvCancel, tvComplete, tvTitle);
    }
    // getResourceName gives a package:id/name string, ending in id/et_summary, for example, if the
    // EditText were the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException; no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
