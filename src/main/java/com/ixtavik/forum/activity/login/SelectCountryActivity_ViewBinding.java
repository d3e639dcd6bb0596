/*
 * Connects SelectCountryActivity's annotated fields to views found under a source view, and routes
 * clicks on the back button, the search layout and the cancel text to the activity's onClick. The
 * one-argument constructor uses the activity window's decor view as that source. Each required
 * lookup throws if the id is missing or the view has another type. unbind clears every bound field
 * and the three click listeners, and may run only once.
 */
package com.ixtavik.forum.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.IndexableListView;

public class SelectCountryActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  public SelectCountryActivity target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners after the fields
   * on target are nulled.
   */
  public View viewBtnBack;

  public View viewSearchCountry;

  public View viewCancel;

  @UiThread
  public SelectCountryActivity_ViewBinding(SelectCountryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCountryActivity_ViewBinding(final SelectCountryActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'onClick'");
    target.btn_back = Utils.castView(view, R.id.btn_back, "field 'btn_back'", RelativeLayout.class);
    viewBtnBack = view;
    // DebouncingOnClickListener filters rapid repeat clicks before passing the clicked view to the
    // activity's onClick, where the view's id selects the case.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ilv_content = Utils.findRequiredViewAsType(source, R.id.ilv_content, "field 'ilv_content'", IndexableListView.class);
    view = Utils.findRequiredView(source, R.id.ll_search_country, "field 'll_search_country' and method 'onClick'");
    target.ll_search_country = Utils.castView(view, R.id.ll_search_country, "field 'll_search_country'", LinearLayout.class);
    viewSearchCountry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    target.edit_country_name = Utils.findRequiredViewAsType(source, R.id.edit_country_name, "field 'edit_country_name'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCountryActivity target = this.target;
    // A second call throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.btn_back = null;
    target.ilv_content = null;
    target.ll_search_country = null;
    target.rl_search = null;
    target.edit_country_name = null;
    target.recyclerView = null;
    target.cancel = null;

    // Detaching the listeners stops these views from holding references back to the activity.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewSearchCountry.setOnClickListener(null);
    viewSearchCountry = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
