/*
 * Binds the screen laid out in activity_view_video: a RelativeLayout root holding a
 * FixedViewPager, a toolbar, a commit button, a bottom container and text views for edit actions,
 * position, and a reason title and detail. inflate builds the tree and passes its root to bind.
 * bind finds those ten views by ID, in field order, and only then casts the root into rootLayout.
 * The binding keeps only these references, and a missing view makes bind throw instead of
 * returning.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.FixedViewPager;

public final class ActivityViewVideoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEditRight;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvReasonDetail;

  @NonNull
  public final TextView tvReasonTitle;

  /**
   * Typed as the app's FixedViewPager; the view under the viewPager ID must be that class or bind
   * throws ClassCastException.
   */
  @NonNull
  public final FixedViewPager viewPager;

  /**
   * Same object as rootView, filled by a cast in bind rather than by an ID lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  public ActivityViewVideoBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCommit,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlFinish, @NonNull Toolbar toolbar,
      @NonNull TextView tvEdit, @NonNull TextView tvEditRight, @NonNull TextView tvPosition,
      @NonNull TextView tvReasonDetail, @NonNull TextView tvReasonTitle,
      @NonNull FixedViewPager viewPager, @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.rlBottom = rlBottom;
    this.rlFinish = rlFinish;
    this.toolbar = toolbar;
    this.tvEdit = tvEdit;
    this.tvEditRight = tvEditRight;
    this.tvPosition = tvPosition;
    this.tvReasonDetail = tvReasonDetail;
    this.tvReasonTitle = tvReasonTitle;
    this.viewPager = viewPager;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the root itself for bind, while a given parent still
    // supplies layout params; attaching follows by hand.
    View root = inflater.inflate(R.layout.activity_view_video, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewVideoBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the ID of the absent view.
    int id;
    // Any failed lookup breaks out of this block to the throw below; lookups stop at the first
    // missing view.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_edit_right;
      TextView tvEditRight = ViewBindings.findChildViewById(rootView, id);
      if (tvEditRight == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_reason_detail;
      TextView tvReasonDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonDetail == null) {
        break missingId;
      }

      id = R.id.tv_reason_title;
      TextView tvReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      FixedViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a missing child is reported before a wrongly typed
      // root would throw ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new ActivityViewVideoBinding((RelativeLayout) rootView, btnCommit, rlBottom, rlFinish,
          toolbar, tvEdit, tvEditRight, tvPosition, tvReasonDetail, tvReasonTitle, viewPager,
          rootLayout);
    }
    // Maps the numeric ID to its package:type/entry resource name so the error names the missing
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
