/*
 * Binds the activity_select_country layout, exposing the toolbar, the back and cancel controls,
 * the country name input, its search containers, a RecyclerView and an IndexableListView. inflate
 * produces the view tree and bind walks eleven ids below the root in a fixed order before calling
 * the constructor, which only stores the references. rootView and root hold the same LinearLayout.
 * Any absent id stops binding with a NullPointerException that names that id, so the layout and
 * these lookups must stay in step.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.IndexableListView;

public final class ActivitySelectCountryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText editCountryName;

  @NonNull
  public final ImageView iconSearch;

  @NonNull
  public final IndexableListView ilvContent;

  @NonNull
  public final LinearLayout llSearchCountry;

  @NonNull
  public final TextView paiParticipateTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * Declared as a LinearLayout although its name starts with rl; the lookup in bind assigns to
   * this type, so a different XML tag would need both changed together.
   */
  @NonNull
  public final LinearLayout rlSearchbar;

  /**
   * Same object as rootView, obtained in bind by casting the root rather than by id.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Toolbar toolbar;

  public ActivitySelectCountryBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnBack, @NonNull TextView cancel,
      @NonNull EditText editCountryName, @NonNull ImageView iconSearch,
      @NonNull IndexableListView ilvContent, @NonNull LinearLayout llSearchCountry,
      @NonNull TextView paiParticipateTitle, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlSearch, @NonNull LinearLayout rlSearchbar,
      @NonNull LinearLayout root, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.cancel = cancel;
    this.editCountryName = editCountryName;
    this.iconSearch = iconSearch;
    this.ilvContent = ilvContent;
    this.llSearchCountry = llSearchCountry;
    this.paiParticipateTitle = paiParticipateTitle;
    this.recyclerView = recyclerView;
    this.rlSearch = rlSearch;
    this.rlSearchbar = rlSearchbar;
    this.root = root;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent provide layout params without attaching; attaching is left to the
    // step below.
    View root = inflater.inflate(R.layout.activity_select_country, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCountryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Lookups happen in declaration order, and the first null one breaks out of the block, so with
    // several ids absent the message reports only the earliest.
    missingId: {
      id = R.id.btn_back;
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.edit_country_name;
      EditText editCountryName = ViewBindings.findChildViewById(rootView, id);
      if (editCountryName == null) {
        break missingId;
      }

      id = R.id.icon_search;
      ImageView iconSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconSearch == null) {
        break missingId;
      }

      id = R.id.ilv_content;
      // The generic return of findChildViewById is unchecked, so a different view class under this
      // id surfaces as ClassCastException at this assignment, not as a missing view.
      IndexableListView ilvContent = ViewBindings.findChildViewById(rootView, id);
      if (ilvContent == null) {
        break missingId;
      }

      id = R.id.ll_search_country;
      LinearLayout llSearchCountry = ViewBindings.findChildViewById(rootView, id);
      if (llSearchCountry == null) {
        break missingId;
      }

      id = R.id.pai_participate_title;
      TextView paiParticipateTitle = ViewBindings.findChildViewById(rootView, id);
      if (paiParticipateTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rl_searchbar;
      LinearLayout rlSearchbar = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchbar == null) {
        break missingId;
      }

      // This cast depends on no lookup; a root that is not a LinearLayout passes the first ten
      // checks and then throws ClassCastException here.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySelectCountryBinding((LinearLayout) rootView, btnBack, cancel,
          editCountryName, iconSearch, ilvContent, llSearchCountry, paiParticipateTitle,
          recyclerView, rlSearch, rlSearchbar, root, toolbar);
    }
    // id still names the failed lookup, for example R.id.edit_country_name if the input was
    // removed from the layout, and its resource name is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
