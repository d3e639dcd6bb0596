/*
 * Gives typed access to the map-picking screen: the map container, zoom and reset buttons, centre
 * marker, current-location row, result list, toolbar and a send button. inflate builds the view
 * tree from the layout and hands it to bind, and bind looks each child up by id under the given
 * root. If every lookup succeeds it returns a binding whose root is the LinearLayout; otherwise it
 * throws naming the first missing id. The binding holds nothing except these final view
 * references.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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

/**
 * Each public field is filled once by the constructor and never reassigned.
 */
public final class ActivityBaidumapBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout baiduMapView;

  @NonNull
  public final Button btnLocationSend;

  @NonNull
  public final ImageButton btnResetLocation;

  @NonNull
  public final ImageButton btnZoomIn;

  @NonNull
  public final ImageButton btnZoomOut;

  @NonNull
  public final ImageView imageSelected;

  @NonNull
  public final RelativeLayout imbBack;

  @NonNull
  public final ImageView imvCenterMark;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llLocationDetail;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlMylocation;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvMylocationName;

  /**
   * Takes views that bind has already located and assigns them without any null checks.
   */
  public ActivityBaidumapBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout baiduMapView,
      @NonNull Button btnLocationSend, @NonNull ImageButton btnResetLocation,
      @NonNull ImageButton btnZoomIn, @NonNull ImageButton btnZoomOut,
      @NonNull ImageView imageSelected, @NonNull RelativeLayout imbBack,
      @NonNull ImageView imvCenterMark, @NonNull View line, @NonNull LinearLayout llLocationDetail,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlMylocation,
      @NonNull Toolbar toolBar, @NonNull TextView tvMylocationName) {
    this.rootView = rootView;
    this.baiduMapView = baiduMapView;
    this.btnLocationSend = btnLocationSend;
    this.btnResetLocation = btnResetLocation;
    this.btnZoomIn = btnZoomIn;
    this.btnZoomOut = btnZoomOut;
    this.imageSelected = imageSelected;
    this.imbBack = imbBack;
    this.imvCenterMark = imvCenterMark;
    this.line = line;
    this.llLocationDetail = llLocationDetail;
    this.recyclerView = recyclerView;
    this.rlMylocation = rlMylocation;
    this.toolBar = toolBar;
    this.tvMylocationName = tvMylocationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument overload with a null parent and no attach.
   */
  @NonNull
  public static ActivityBaidumapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaidumapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then adding the view below, means only one attach path exists
    // whatever the flag says.
    View root = inflater.inflate(R.layout.activity_baidumap, parent, false);
    // attachToParent true with a null parent fails at addView, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaidumapBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // id is reassigned before each lookup, so after a break it names the view whose lookup
    // returned null.
    missingId: {
      // Lookups run in a fixed order, which decides which id is reported when several are missing.
      id = R.id.baidu_mapView;
      FrameLayout baiduMapView = ViewBindings.findChildViewById(rootView, id);
      if (baiduMapView == null) {
        break missingId;
      }

      id = R.id.btn_location_send;
      Button btnLocationSend = ViewBindings.findChildViewById(rootView, id);
      if (btnLocationSend == null) {
        break missingId;
      }

      id = R.id.btn_reset_location;
      ImageButton btnResetLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnResetLocation == null) {
        break missingId;
      }

      id = R.id.btn_zoom_in;
      ImageButton btnZoomIn = ViewBindings.findChildViewById(rootView, id);
      if (btnZoomIn == null) {
        break missingId;
      }

      id = R.id.btn_zoom_out;
      ImageButton btnZoomOut = ViewBindings.findChildViewById(rootView, id);
      if (btnZoomOut == null) {
        break missingId;
      }

      id = R.id.image_selected;
      ImageView imageSelected = ViewBindings.findChildViewById(rootView, id);
      if (imageSelected == null) {
        break missingId;
      }

      id = R.id.imb_back;
      RelativeLayout imbBack = ViewBindings.findChildViewById(rootView, id);
      if (imbBack == null) {
        break missingId;
      }

      id = R.id.imv_center_mark;
      ImageView imvCenterMark = ViewBindings.findChildViewById(rootView, id);
      if (imvCenterMark == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_location_detail;
      LinearLayout llLocationDetail = ViewBindings.findChildViewById(rootView, id);
      if (llLocationDetail == null) {
        break missingId;
      }

      // The generic lookup casts to the declared type at assignment, so a view of a different
      // class under this id throws ClassCastException rather than breaking out.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_mylocation;
      RelativeLayout rlMylocation = ViewBindings.findChildViewById(rootView, id);
      if (rlMylocation == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_mylocation_name;
      TextView tvMylocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvMylocationName == null) {
        break missingId;
      }

      // The root is cast only after all children are found; a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new ActivityBaidumapBinding((LinearLayout) rootView, baiduMapView,
          btnLocationSend, btnResetLocation, btnZoomIn, btnZoomOut, imageSelected, imbBack,
          imvCenterMark, line, llLocationDetail, recyclerView, rlMylocation, toolBar,
          tvMylocationName);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
