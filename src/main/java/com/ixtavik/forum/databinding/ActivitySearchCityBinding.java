/*
 * Binds the activity_search_city layout. inflate turns the XML into views and bind collects the
 * city input, search icon, search topic area, the two lists and the cancel text, failing at the
 * first one that is absent. The root LinearLayout is exposed twice, as rootView and as
 * contentLayout, both referring to the same object, so changes made through either affect the same
 * view. Every field is final and is set only by the constructor.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivitySearchCityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EditText etInputCity;

  @NonNull
  public final ImageView imvSearchIcon;

  @NonNull
  public final RelativeLayout relSearchTopic;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvCancel;

  public ActivitySearchCityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull EditText etInputCity,
      @NonNull ImageView imvSearchIcon, @NonNull RelativeLayout relSearchTopic,
      @NonNull RecyclerView rvCity, @NonNull RecyclerView rvContent, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.etInputCity = etInputCity;
    this.imvSearchIcon = imvSearchIcon;
    this.relSearchTopic = relSearchTopic;
    this.rvCity = rvCity;
    this.rvContent = rvContent;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params; a null parent is
    // allowed only with attachToParent false, since addView below would otherwise throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_search_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchCityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      // contentLayout is the root itself rather than a looked-up child, so it needs no null check;
      // this cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing id is reported.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // Each lookup searches the views below the root, not the root itself, and the first absent
      // id ends the block.
      id = R.id.et_input_city;
      EditText etInputCity = ViewBindings.findChildViewById(rootView, id);
      if (etInputCity == null) {
        break missingId;
      }

      id = R.id.imv_search_icon;
      ImageView imvSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvSearchIcon == null) {
        break missingId;
      }

      id = R.id.rel_search_topic;
      RelativeLayout relSearchTopic = ViewBindings.findChildViewById(rootView, id);
      if (relSearchTopic == null) {
        break missingId;
      }

      id = R.id.rv_city;
      // Both RecyclerViews are required; a layout that lacks either one fails binding at its
      // lookup.
      RecyclerView rvCity = ViewBindings.findChildViewById(rootView, id);
      if (rvCity == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new ActivitySearchCityBinding((LinearLayout) rootView, contentLayout, etInputCity,
          imvSearchIcon, relSearchTopic, rvCity, rvContent, tvCancel);
    }
    // id still holds the failed lookup, for example R.id.rv_city if that list was missing, and its
    // resource name becomes the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
