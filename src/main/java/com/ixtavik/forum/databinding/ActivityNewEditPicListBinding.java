/*
 * Binds the activity_new_edit_pic_list layout to typed fields. inflate builds the view tree and
 * passes its top view to bind. bind finds the Button, RelativeLayout, TextView and
 * EditPicViewPager by id and hands them, with the top view, to the constructor. Callers reach the
 * top view through getRoot and the children through the final fields.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.EditPicViewPager;

public final class ActivityNewEditPicListBinding implements ViewBinding {
  /**
   * Returned by getRoot; when built through bind it holds the same LinearLayout object as root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final TextView tvCurrentSelect;

  @NonNull
  public final EditPicViewPager viewpager;

  public ActivityNewEditPicListBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull LinearLayout root, @NonNull RelativeLayout rlFinish, @NonNull TextView tvCurrentSelect,
      @NonNull EditPicViewPager viewpager) {
    this.rootView = rootView;
    this.root = root;
    this.btnCommit = btnCommit;
    this.rlFinish = rlFinish;
    this.tvCurrentSelect = tvCurrentSelect;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewEditPicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewEditPicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own top view. A non-null
    // parent still supplies its layout params, and attaching is done below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_edit_pic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewEditPicListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      // A top view that is not a LinearLayout fails here with ClassCastException, but only after
      // btn_commit was found.
      LinearLayout root = (LinearLayout) rootView;
      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.tv_current_select;
      TextView tvCurrentSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSelect == null) {
        break missingId;
      }

      id = R.id.viewpager;
      EditPicViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityNewEditPicListBinding((LinearLayout) rootView, btnCommit, root, rlFinish,
          tvCurrentSelect, viewpager);
    }
    // Reached only through a break, with id naming the first missing view; for example, a missing
    // tv_current_select gives a message ending in id/tv_current_select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
