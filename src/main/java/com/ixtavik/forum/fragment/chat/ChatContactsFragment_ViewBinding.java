/*
 * Assigns the fragment's view fields from the inflated layout by id and clears them again on
 * unbind. The constructor looks up each required view with its expected type;
 * findRequiredViewAsType fails when a view is missing or has another type, and the description
 * string names the field in that error.
 */
package com.ixtavik.forum.fragment.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.IndexableRecyclerView;

public class ChatContactsFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; once it is null, the bindings count as cleared.
   */
  public ChatContactsFragment target;

  @UiThread
  public ChatContactsFragment_ViewBinding(ChatContactsFragment target, View source) {
    this.target = target;

    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'", SwipeRefreshLayout.class);
    target.ll_search_contacts = Utils.findRequiredViewAsType(source, R.id.ll_search_contacts, "field 'll_search_contacts'", LinearLayout.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.edit_contacts_name = Utils.findRequiredViewAsType(source, R.id.edit_contacts_name, "field 'edit_contacts_name'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", IndexableRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatContactsFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views; fragment code that runs
    // later and touches them sees null.
    target.llContainer = null;
    target.swiperefreshlayout = null;
    target.ll_search_contacts = null;
    target.rlSearch = null;
    target.edit_contacts_name = null;
    target.recyclerView = null;
    target.cancel = null;
    target.listView = null;
  }
}
