/*
 * Gives typed access to the nearby_dialog layout: a LinearLayout root and twenty-two children (ten
 * LinearLayouts, one RelativeLayout and eleven TextViews), each held in a final field. Callers can
 * call inflate, which creates the view tree and hands its root to bind. They can also pass an
 * already inflated root to bind directly. bind resolves every child id in a fixed order and
 * returns a binding only when all of them are found. Otherwise it throws and names the first id it
 * could not find, so a binding that comes from bind never carries a null field.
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

public final class NearbyDialogBinding implements ViewBinding {
  /**
   * This is the exact view that bind received. It is only cast and never looked up by id, and
   * getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout lin15Min;

  @NonNull
  public final LinearLayout lin1Day;

  @NonNull
  public final LinearLayout lin1Hour;

  @NonNull
  public final LinearLayout lin3Day;

  @NonNull
  public final LinearLayout linAll;

  @NonNull
  public final LinearLayout linAllTime;

  @NonNull
  public final LinearLayout linCancel;

  @NonNull
  public final LinearLayout linConfirm;

  @NonNull
  public final LinearLayout linFemale;

  @NonNull
  public final LinearLayout linMale;

  @NonNull
  public final RelativeLayout relAge;

  @NonNull
  public final TextView tx15Min;

  @NonNull
  public final TextView tx1Day;

  @NonNull
  public final TextView tx1Hour;

  @NonNull
  public final TextView tx3Day;

  @NonNull
  public final TextView txAge;

  @NonNull
  public final TextView txAll;

  @NonNull
  public final TextView txAllTime;

  @NonNull
  public final TextView txCancel;

  @NonNull
  public final TextView txConfirm;

  @NonNull
  public final TextView txFemale;

  @NonNull
  public final TextView txMale;

  public NearbyDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lin15Min,
      @NonNull LinearLayout lin1Day, @NonNull LinearLayout lin1Hour, @NonNull LinearLayout lin3Day,
      @NonNull LinearLayout linAll, @NonNull LinearLayout linAllTime,
      @NonNull LinearLayout linCancel, @NonNull LinearLayout linConfirm,
      @NonNull LinearLayout linFemale, @NonNull LinearLayout linMale,
      @NonNull RelativeLayout relAge, @NonNull TextView tx15Min, @NonNull TextView tx1Day,
      @NonNull TextView tx1Hour, @NonNull TextView tx3Day, @NonNull TextView txAge,
      @NonNull TextView txAll, @NonNull TextView txAllTime, @NonNull TextView txCancel,
      @NonNull TextView txConfirm, @NonNull TextView txFemale, @NonNull TextView txMale) {
    this.rootView = rootView;
    this.lin15Min = lin15Min;
    this.lin1Day = lin1Day;
    this.lin1Hour = lin1Hour;
    this.lin3Day = lin3Day;
    this.linAll = linAll;
    this.linAllTime = linAllTime;
    this.linCancel = linCancel;
    this.linConfirm = linConfirm;
    this.linFemale = linFemale;
    this.linMale = linMale;
    this.relAge = relAge;
    this.tx15Min = tx15Min;
    this.tx1Day = tx1Day;
    this.tx1Hour = tx1Hour;
    this.tx3Day = tx3Day;
    this.txAge = txAge;
    this.txAll = txAll;
    this.txAllTime = txAllTime;
    this.txCancel = txCancel;
    this.txConfirm = txConfirm;
    this.txFemale = txFemale;
    this.txMale = txMale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the root's own layout_
   * attributes are not applied.
   */
  @NonNull
  public static NearbyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here. Inflating with true would make LayoutInflater return
    // parent instead of the layout root, and bind would then search and cast the wrong view, so
    // the root is attached by addView below.
    View root = inflater.inflate(R.layout.nearby_dialog, parent, false);
    // If the flag is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearbyDialogBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and set before each lookup. After a break it still holds
    // the id whose lookup returned null, and the message below names that id.
    int id;
    // Every failed lookup breaks to the throw after this block, and later ids are not tried.
    // Example: if lin_15_min is found but lin_1_day is missing, id is left at R.id.lin_1_day, and
    // the exception names that resource even when other views are missing too.
    missingId: {
      id = R.id.lin_15_min;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when nothing matches. Its generic result is cast to LinearLayout on assignment, so a view
      // of another type under this id throws ClassCastException here.
      LinearLayout lin15Min = ViewBindings.findChildViewById(rootView, id);
      if (lin15Min == null) {
        break missingId;
      }

      id = R.id.lin_1_day;
      LinearLayout lin1Day = ViewBindings.findChildViewById(rootView, id);
      if (lin1Day == null) {
        break missingId;
      }

      id = R.id.lin_1_hour;
      LinearLayout lin1Hour = ViewBindings.findChildViewById(rootView, id);
      if (lin1Hour == null) {
        break missingId;
      }

      id = R.id.lin_3_day;
      LinearLayout lin3Day = ViewBindings.findChildViewById(rootView, id);
      if (lin3Day == null) {
        break missingId;
      }

      id = R.id.lin_all;
      LinearLayout linAll = ViewBindings.findChildViewById(rootView, id);
      if (linAll == null) {
        break missingId;
      }

      id = R.id.lin_all_time;
      LinearLayout linAllTime = ViewBindings.findChildViewById(rootView, id);
      if (linAllTime == null) {
        break missingId;
      }

      id = R.id.lin_cancel;
      LinearLayout linCancel = ViewBindings.findChildViewById(rootView, id);
      if (linCancel == null) {
        break missingId;
      }

      id = R.id.lin_confirm;
      LinearLayout linConfirm = ViewBindings.findChildViewById(rootView, id);
      if (linConfirm == null) {
        break missingId;
      }

      id = R.id.lin_female;
      LinearLayout linFemale = ViewBindings.findChildViewById(rootView, id);
      if (linFemale == null) {
        break missingId;
      }

      id = R.id.lin_male;
      LinearLayout linMale = ViewBindings.findChildViewById(rootView, id);
      if (linMale == null) {
        break missingId;
      }

      id = R.id.rel_age;
      RelativeLayout relAge = ViewBindings.findChildViewById(rootView, id);
      if (relAge == null) {
        break missingId;
      }

      id = R.id.tx_15_min;
      TextView tx15Min = ViewBindings.findChildViewById(rootView, id);
      if (tx15Min == null) {
        break missingId;
      }

      id = R.id.tx_1_day;
      TextView tx1Day = ViewBindings.findChildViewById(rootView, id);
      if (tx1Day == null) {
        break missingId;
      }

      id = R.id.tx_1_hour;
      TextView tx1Hour = ViewBindings.findChildViewById(rootView, id);
      if (tx1Hour == null) {
        break missingId;
      }

      id = R.id.tx_3_day;
      TextView tx3Day = ViewBindings.findChildViewById(rootView, id);
      if (tx3Day == null) {
        break missingId;
      }

      id = R.id.tx_age;
      TextView txAge = ViewBindings.findChildViewById(rootView, id);
      if (txAge == null) {
        break missingId;
      }

      id = R.id.tx_all;
      TextView txAll = ViewBindings.findChildViewById(rootView, id);
      if (txAll == null) {
        break missingId;
      }

      id = R.id.tx_all_time;
      TextView txAllTime = ViewBindings.findChildViewById(rootView, id);
      if (txAllTime == null) {
        break missingId;
      }

      id = R.id.tx_cancel;
      TextView txCancel = ViewBindings.findChildViewById(rootView, id);
      if (txCancel == null) {
        break missingId;
      }

      id = R.id.tx_confirm;
      TextView txConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txConfirm == null) {
        break missingId;
      }

      id = R.id.tx_female;
      TextView txFemale = ViewBindings.findChildViewById(rootView, id);
      if (txFemale == null) {
        break missingId;
      }

      id = R.id.tx_male;
      TextView txMale = ViewBindings.findChildViewById(rootView, id);
      if (txMale == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here, even after every lookup has succeeded.
      return new NearbyDialogBinding((LinearLayout) rootView, lin15Min, lin1Day, lin1Hour, lin3Day,
          linAll, linAllTime, linCancel, linConfirm, linFemale, linMale, relAge, tx15Min, tx1Day,
          tx1Hour, tx3Day, txAge, txAll, txAllTime, txCancel, txConfirm, txFemale, txMale);
    }
    // Turns the numeric id into its resource name so the message is readable. getResourceName
    // throws Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
