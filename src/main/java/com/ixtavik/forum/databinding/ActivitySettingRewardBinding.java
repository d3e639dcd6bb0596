/*
 * Binds the views of R.layout.activity_setting_reward to typed fields. inflate builds the view
 * tree and passes it to bind. bind looks up each required child by id and either returns a filled
 * binding or throws a NullPointerException naming the first absent id. The LinearLayout root is
 * held twice, as rootLayout and as contentLayout.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivitySettingRewardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText rewardContent;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Only stores references; bind is the path that makes sure none of the arguments is null and
   * each has the right type.
   */
  public ActivitySettingRewardBinding(@NonNull LinearLayout rootLayout, @NonNull Button btnSave,
      @NonNull EditText rewardContent, @NonNull RelativeLayout rlFinish,
      @NonNull LinearLayout contentLayout, @NonNull TextView tvToolbarTitle) {
    this.rootLayout = rootLayout;
    this.btnSave = btnSave;
    this.rewardContent = rewardContent;
    this.rlFinish = rlFinish;
    this.contentLayout = contentLayout;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySettingRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root parent's layout params without attaching it;
    // attaching is done by the addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingRewardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before testing, so a break leaves id at the missing view;
    // for example, a layout without reward_content exits with id equal to R.id.reward_content.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.reward_content;
      EditText rewardContent = ViewBindings.findChildViewById(rootView, id);
      if (rewardContent == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      // contentLayout is rootView itself; a root that is not a LinearLayout fails here with
      // ClassCastException rather than with the missing-id error.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new ActivitySettingRewardBinding((LinearLayout) rootView, btnSave, rewardContent,
          rlFinish, contentLayout, tvToolbarTitle);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
