/*
 * Gives typed, ready-found references to the views of the person-info guide screen, so callers
 * avoid repeated id lookups and casts. Either inflate overload builds the tree from
 * R.layout.activity_person_info_guide and passes its root to bind. bind finds each required child
 * by id and constructs the instance, which holds nothing but these final references. If a child is
 * absent, no instance is made and the error names that view.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivityPersonInfoGuideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself into this slot instead
   * of searching for a child.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout backBtn;

  @NonNull
  public final TextView paiParticipateTitle;

  @NonNull
  public final Toolbar toolbar;

  public ActivityPersonInfoGuideBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull RelativeLayout backBtn, @NonNull TextView paiParticipateTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.backBtn = backBtn;
    this.paiParticipateTitle = paiParticipateTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonInfoGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonInfoGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater with attach set to false so layout params come from
    // parent while adding is left to the branch below; parent must therefore be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_person_info_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonInfoGuideBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to that lookup's id, so breaking out leaves it naming the
    // first view not found; with btn_back present but pai_participate_title absent, the exception
    // names pai_participate_title and the toolbar is never searched.
    missingId: {
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.btn_back;
      RelativeLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.pai_participate_title;
      TextView paiParticipateTitle = ViewBindings.findChildViewById(rootView, id);
      if (paiParticipateTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityPersonInfoGuideBinding((LinearLayout) rootView, container, backBtn,
          paiParticipateTitle, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
