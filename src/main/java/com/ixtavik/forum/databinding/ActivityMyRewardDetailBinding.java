/*
 * Holds typed references to the views of the activity_my_reward_detail layout so callers reach
 * them without repeated lookups. Both inflate overloads build the view tree from that layout and
 * pass its root to bind. bind resolves each required child by id and either returns a fully
 * populated instance or throws. getRoot returns the top LinearLayout for the caller to display.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivityMyRewardDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnBalance;

  @NonNull
  public final Button btnGold;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final Toolbar toolBar;

  public ActivityMyRewardDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnBalance,
      @NonNull Button btnGold, @NonNull FrameLayout flContent, @NonNull View line,
      @NonNull LinearLayout mainLayout, @NonNull RelativeLayout rlFinish,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.btnBalance = btnBalance;
    this.btnGold = btnGold;
    this.flContent = flContent;
    this.line = line;
    this.mainLayout = mainLayout;
    this.rlFinish = rlFinish;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyRewardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the root are not applied, and the caller must
    // attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyRewardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params, so the returned root
    // is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_my_reward_detail, parent, false);
    // When attachToParent is true the parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyRewardDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_balance;
      Button btnBalance = ViewBindings.findChildViewById(rootView, id);
      if (btnBalance == null) {
        break missingId;
      }

      id = R.id.btn_gold;
      Button btnGold = ViewBindings.findChildViewById(rootView, id);
      if (btnGold == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // mainLayout is the root itself rather than a looked-up child, so it needs no null check;
      // the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new ActivityMyRewardDetailBinding((LinearLayout) rootView, btnBalance, btnGold,
          flContent, line, mainLayout, rlFinish, toolBar);
    }
    // id still holds the lookup that returned null: if btn_gold is absent, the message names
    // btn_gold, not btn_balance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
