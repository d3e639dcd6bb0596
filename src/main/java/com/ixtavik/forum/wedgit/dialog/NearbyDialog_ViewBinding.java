/*
 * Looks up each bound view of a NearbyDialog by id in a source view, assigns it to the matching
 * field, and clears those fields again on unbind. The one-argument constructor uses the dialog
 * window's decor view as the source, while the two-argument one accepts any view, such as an
 * inflated layout. Each binding may be unbound once; after that the stored target is dropped.
 */
package com.ixtavik.forum.wedgit.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class NearbyDialog_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; null afterwards marks the binding as cleared.
   */
  public NearbyDialog target;

  @UiThread
  public NearbyDialog_ViewBinding(NearbyDialog target) {
    // The decor view holds the content set on the dialog, so setContentView must already have run
    // for the lookups to find the layout's views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NearbyDialog_ViewBinding(NearbyDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field name when an id is missing or the view
    // has another type, so a layout change that drops or retypes a view shows up at bind time.
    target.linAll = Utils.findRequiredViewAsType(source, R.id.lin_all, "field 'linAll'", LinearLayout.class);
    target.linMale = Utils.findRequiredViewAsType(source, R.id.lin_male, "field 'linMale'", LinearLayout.class);
    target.linFemale = Utils.findRequiredViewAsType(source, R.id.lin_female, "field 'linFemale'", LinearLayout.class);
    target.lin15Min = Utils.findRequiredViewAsType(source, R.id.lin_15_min, "field 'lin15Min'", LinearLayout.class);
    target.lin1Hour = Utils.findRequiredViewAsType(source, R.id.lin_1_hour, "field 'lin1Hour'", LinearLayout.class);
    target.lin1Day = Utils.findRequiredViewAsType(source, R.id.lin_1_day, "field 'lin1Day'", LinearLayout.class);
    target.lin3Day = Utils.findRequiredViewAsType(source, R.id.lin_3_day, "field 'lin3Day'", LinearLayout.class);
    target.relAge = Utils.findRequiredViewAsType(source, R.id.rel_age, "field 'relAge'", RelativeLayout.class);
    target.linCancel = Utils.findRequiredViewAsType(source, R.id.lin_cancel, "field 'linCancel'", LinearLayout.class);
    target.linConfirm = Utils.findRequiredViewAsType(source, R.id.lin_confirm, "field 'linConfirm'", LinearLayout.class);
    target.linAllTime = Utils.findRequiredViewAsType(source, R.id.lin_all_time, "field 'linAllTime'", LinearLayout.class);
    target.txAge = Utils.findRequiredViewAsType(source, R.id.tx_age, "field 'txAge'", TextView.class);
    target.txAll = Utils.findRequiredViewAsType(source, R.id.tx_all, "field 'txAll'", TextView.class);
    target.txMale = Utils.findRequiredViewAsType(source, R.id.tx_male, "field 'txMale'", TextView.class);
    target.txFemale = Utils.findRequiredViewAsType(source, R.id.tx_female, "field 'txFemale'", TextView.class);
    target.txAllTime = Utils.findRequiredViewAsType(source, R.id.tx_all_time, "field 'txAllTime'", TextView.class);
    target.tx15Min = Utils.findRequiredViewAsType(source, R.id.tx_15_min, "field 'tx15Min'", TextView.class);
    target.tx1Hour = Utils.findRequiredViewAsType(source, R.id.tx_1_hour, "field 'tx1Hour'", TextView.class);
    target.tx1Day = Utils.findRequiredViewAsType(source, R.id.tx_1_day, "field 'tx1Day'", TextView.class);
    target.tx3Day = Utils.findRequiredViewAsType(source, R.id.tx_3_day, "field 'tx3Day'", TextView.class);
    target.txCancel = Utils.findRequiredViewAsType(source, R.id.tx_cancel, "field 'txCancel'", TextView.class);
    target.txConfirm = Utils.findRequiredViewAsType(source, R.id.tx_confirm, "field 'txConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored target first is what makes any later unbind hit the check above.
    this.target = null;

    // Clearing these fields releases the dialog's references to its views, so dialog code that
    // touches them afterwards sees null.
    target.linAll = null;
    target.linMale = null;
    target.linFemale = null;
    target.lin15Min = null;
    target.lin1Hour = null;
    target.lin1Day = null;
    target.lin3Day = null;
    target.relAge = null;
    target.linCancel = null;
    target.linConfirm = null;
    target.linAllTime = null;
    target.txAge = null;
    target.txAll = null;
    target.txMale = null;
    target.txFemale = null;
    target.txAllTime = null;
    target.tx15Min = null;
    target.tx1Hour = null;
    target.tx1Day = null;
    target.tx3Day = null;
    target.txCancel = null;
    target.txConfirm = null;
  }
}
