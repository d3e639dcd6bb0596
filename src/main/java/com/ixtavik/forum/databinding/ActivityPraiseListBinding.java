/*
 * Gives typed references to the LinearLayout root of activity_praise_list and three views under
 * it: a TextView, a QfPullRefreshRecycleView and a RelativeLayout. inflate builds the layout
 * detached and delegates to bind. bind throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.QfPullRefreshRecycleView;

public final class ActivityPraiseListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView paiParticipateTitle;

  /**
   * Bound from recyclerView_participate_list, whose spelling differs from this field's name, so
   * look for that id when tracing it in the layout.
   */
  @NonNull
  public final QfPullRefreshRecycleView participateList;

  @NonNull
  public final RelativeLayout rlFinish;

  public ActivityPraiseListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView paiParticipateTitle,
      @NonNull QfPullRefreshRecycleView participateList, @NonNull RelativeLayout rlFinish) {
    this.rootView = rootView;
    this.paiParticipateTitle = paiParticipateTitle;
    this.participateList = participateList;
    this.rlFinish = rlFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPraiseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPraiseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent only shaping the layout parameters, so bind gets the layout
    // root even when attachToParent is true. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_praise_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPraiseListBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the exception can name the missing view.
    int id;
    // Lookups run in the order pai_participate_title, recyclerView_participate_list, rl_finish.
    // The first null breaks to the throw below with id still set to that view's id.
    missingId: {
      id = R.id.pai_participate_title;
      TextView paiParticipateTitle = ViewBindings.findChildViewById(rootView, id);
      if (paiParticipateTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView_participate_list;
      QfPullRefreshRecycleView participateList = ViewBindings.findChildViewById(rootView, id);
      if (participateList == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three views were found. A root of another
      // type throws ClassCastException here.
      return new ActivityPraiseListBinding((LinearLayout) rootView, paiParticipateTitle,
          participateList, rlFinish);
    }
    // getResourceName turns the failed id into its package:type/name form, so the message names
    // the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
