/*
 * Binds activity_choose_praise_and_reply_setting: two Buttons, two LinearLayouts and three
 * TextViews under a LinearLayout root. bind looks them up one at a time, throws
 * NullPointerException naming the first absent id, and otherwise passes them to the constructor.
 * inflate only creates the layout first and then runs bind.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivityChoosePraiseAndReplySettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final Button publishButton;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final LinearLayout praiseLayout;

  @NonNull
  public final TextView commentText;

  /**
   * Bound to id tv_dianzan, so the field name does not match the id.
   */
  @NonNull
  public final TextView praiseText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order must follow the call in bind, since the three TextViews and the two
   * LinearLayouts could be swapped without a compile error.
   */
  public ActivityChoosePraiseAndReplySettingBinding(@NonNull LinearLayout rootView,
      @NonNull Button backButton, @NonNull Button publishButton,
      @NonNull LinearLayout commentLayout, @NonNull LinearLayout praiseLayout,
      @NonNull TextView commentText, @NonNull TextView praiseText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.publishButton = publishButton;
    this.commentLayout = commentLayout;
    this.praiseLayout = praiseLayout;
    this.commentText = commentText;
    this.praiseText = praiseText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoosePraiseAndReplySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoosePraiseAndReplySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root; if attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_choose_praise_and_reply_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoosePraiseAndReplySettingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, then breaks out on null. For example, with btn_back and
    // btn_publish present and ll_comment missing, id is left as R.id.ll_comment and the code after
    // the block reports that name.
    missingId: {
      id = R.id.btn_back;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_publish;
      Button publishButton = ViewBindings.findChildViewById(rootView, id);
      if (publishButton == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.ll_praise;
      LinearLayout praiseLayout = ViewBindings.findChildViewById(rootView, id);
      if (praiseLayout == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.tv_dianzan;
      TextView praiseText = ViewBindings.findChildViewById(rootView, id);
      if (praiseText == null) {
        break missingId;
      }

      // Other bindings also look up tv_title, but the search is limited to this rootView's
      // descendants, so a match in another layout cannot be picked up.
      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast of the root happens only after all seven lookups pass, so a wrong root type
      // surfaces as ClassCastException only when no child is missing.
      return new ActivityChoosePraiseAndReplySettingBinding((LinearLayout) rootView, backButton,
          publishButton, commentLayout, praiseLayout, commentText, praiseText, titleText);
    }
    // getResourceName yields the full resource name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
