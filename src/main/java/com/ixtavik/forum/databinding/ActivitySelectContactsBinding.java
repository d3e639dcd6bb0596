/*
 * Binds the activity_select_contacts layout, giving typed fields for the toolbar, the back and
 * cancel controls, the search box and its containers, a RecyclerView and an IndexableListView.
 * bind runs eleven id lookups below the root in a set order, and the constructor only stores what
 * it receives. The root LinearLayout appears both as rootView and as root, one object under two
 * names. Lookup stops at the first absent id, so the layout must provide every id for binding to
 * succeed.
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

public final class ActivitySelectContactsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText etSearchContent;

  @NonNull
  public final ImageView iconSearch;

  @NonNull
  public final IndexableListView ilvContent;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView paiParticipateTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * Typed as LinearLayout despite its rl prefix; the lookup in bind assigns to this type, so
   * changing the view's XML tag also means changing this field and that lookup.
   */
  @NonNull
  public final LinearLayout rlSearchbar;

  /**
   * Same object as rootView; bind sets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Toolbar toolbar;

  public ActivitySelectContactsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnBack, @NonNull TextView cancel, @NonNull EditText etSearchContent,
      @NonNull ImageView iconSearch, @NonNull IndexableListView ilvContent,
      @NonNull LinearLayout llSearch, @NonNull TextView paiParticipateTitle,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlSearch,
      @NonNull LinearLayout rlSearchbar, @NonNull LinearLayout root, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.cancel = cancel;
    this.etSearchContent = etSearchContent;
    this.iconSearch = iconSearch;
    this.ilvContent = ilvContent;
    this.llSearch = llSearch;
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
  public static ActivitySelectContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_select_contacts, parent, false);
    // parent must be non-null when attaching, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectContactsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // The first lookup that returns null leaves the block, so later ids are not checked and the
    // message names only that first gap.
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

      id = R.id.et_search_content;
      EditText etSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (etSearchContent == null) {
        break missingId;
      }

      id = R.id.icon_search;
      ImageView iconSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconSearch == null) {
        break missingId;
      }

      id = R.id.ilv_content;
      // findChildViewById returns an unchecked generic type, so a view of another class under this
      // id fails with ClassCastException at this assignment rather than returning null.
      IndexableListView ilvContent = ViewBindings.findChildViewById(rootView, id);
      if (ilvContent == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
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

      // The cast sits between lookups but depends on none of them; a root that is not a
      // LinearLayout passes the first ten lookups and then fails here with ClassCastException
      // instead of a NullPointerException.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySelectContactsBinding((LinearLayout) rootView, btnBack, cancel,
          etSearchContent, iconSearch, ilvContent, llSearch, paiParticipateTitle, recyclerView,
          rlSearch, rlSearchbar, root, toolbar);
    }
    // id still holds the lookup that failed, for example R.id.toolbar if only the toolbar was
    // absent, and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
