/*
 * Ties the views of the activity_camera layout to typed fields so callers need no id lookups of
 * their own. Both inflate overloads build the view tree and hand its root to bind, which finds
 * each required child by id in a fixed order and stops at the first absent one by throwing with
 * that id's resource name. The constructor runs only when every lookup succeeds, so an instance
 * from inflate or bind holds no null field. The fields are final and set once, so the binding
 * keeps the references the tree had at bind time.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.camera.RecordButton;
import com.ixtavik.forum.wedgit.camera.UnClickGLSurfaceView;
import com.ixtavik.forum.wedgit.camera.filter.SingleLoopWrapContentRecyclerView;
import com.ixtavik.forum.wedgit.camera.progress.SectionProgressBar;
import com.ixtavik.forum.wedgit.camera.switchwheel.TextSwitchWheelView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implements ViewBinding, whose only required method is getRoot; the rest is static factories plus
 * one final field per required view, all filled by the constructor.
 */
public final class ActivityCameraBinding implements ViewBinding {
  /**
   * Outermost view of the inflated layout; bind checks nothing about it except that it casts to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSpeedFast;

  @NonNull
  public final Button btnSpeedSlow;

  @NonNull
  public final Button btnSpeedStandard;

  @NonNull
  public final Button btnSpeedVeryFast;

  @NonNull
  public final Button btnSpeedVerySlow;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of looking up a
   * child, so treating the two as separate containers means working on one view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final UnClickGLSurfaceView glSurfaceView;

  @NonNull
  public final RoundedImageView imvAlbum;

  @NonNull
  public final ImageView imvCameraBeauty;

  @NonNull
  public final ImageView imvCameraFlash;

  @NonNull
  public final ImageView imvDeleteSection;

  @NonNull
  public final ImageView imvNextStep;

  @NonNull
  public final LinearLayout llAlbum;

  @NonNull
  public final LinearLayout llBeauty;

  @NonNull
  public final LinearLayout llCameraParam;

  @NonNull
  public final LinearLayout llClock;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llFlash;

  @NonNull
  public final LinearLayout llSpeed;

  @NonNull
  public final LinearLayout llSwitchCamera;

  @NonNull
  public final RecordButton recordButton;

  @NonNull
  public final SingleLoopWrapContentRecyclerView recyclerViewFilter;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final SectionProgressBar sectionProgressBar;

  @NonNull
  public final TextSwitchWheelView switchWheelView;

  @NonNull
  public final TextView tvCameraBeauty;

  @NonNull
  public final TextView tvClock;

  @NonNull
  public final TextView tvFilterDesc;

  @NonNull
  public final TextView tvRecordHint;

  /**
   * Reference to the stub as it sat in the tree at bind time; by the platform ViewStub contract,
   * inflating it removes the stub from its parent and puts the inflated layout in its place, so
   * this field keeps pointing at the detached stub and does not follow the new view.
   */
  @NonNull
  public final ViewStub viewStubBrightness;

  @NonNull
  public final ViewStub viewStubFilter;

  /**
   * Typed as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View wheelIndicator;

  public ActivityCameraBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSpeedFast,
      @NonNull Button btnSpeedSlow, @NonNull Button btnSpeedStandard,
      @NonNull Button btnSpeedVeryFast, @NonNull Button btnSpeedVerySlow,
      @NonNull ConstraintLayout rootLayout0, @NonNull UnClickGLSurfaceView glSurfaceView,
      @NonNull RoundedImageView imvAlbum, @NonNull ImageView imvCameraBeauty,
      @NonNull ImageView imvCameraFlash, @NonNull ImageView imvDeleteSection,
      @NonNull ImageView imvNextStep, @NonNull LinearLayout llAlbum, @NonNull LinearLayout llBeauty,
      @NonNull LinearLayout llCameraParam, @NonNull LinearLayout llClock,
      @NonNull LinearLayout llFilter, @NonNull LinearLayout llFlash, @NonNull LinearLayout llSpeed,
      @NonNull LinearLayout llSwitchCamera, @NonNull RecordButton recordButton,
      @NonNull SingleLoopWrapContentRecyclerView recyclerViewFilter,
      @NonNull RelativeLayout rlBack, @NonNull SectionProgressBar sectionProgressBar,
      @NonNull TextSwitchWheelView switchWheelView, @NonNull TextView tvCameraBeauty,
      @NonNull TextView tvClock, @NonNull TextView tvFilterDesc, @NonNull TextView tvRecordHint,
      @NonNull ViewStub viewStubBrightness, @NonNull ViewStub viewStubFilter,
      @NonNull View wheelIndicator) {
    this.rootView = rootView;
    this.btnSpeedFast = btnSpeedFast;
    this.btnSpeedSlow = btnSpeedSlow;
    this.btnSpeedStandard = btnSpeedStandard;
    this.btnSpeedVeryFast = btnSpeedVeryFast;
    this.btnSpeedVerySlow = btnSpeedVerySlow;
    this.rootLayout = rootLayout0;
    this.glSurfaceView = glSurfaceView;
    this.imvAlbum = imvAlbum;
    this.imvCameraBeauty = imvCameraBeauty;
    this.imvCameraFlash = imvCameraFlash;
    this.imvDeleteSection = imvDeleteSection;
    this.imvNextStep = imvNextStep;
    this.llAlbum = llAlbum;
    this.llBeauty = llBeauty;
    this.llCameraParam = llCameraParam;
    this.llClock = llClock;
    this.llFilter = llFilter;
    this.llFlash = llFlash;
    this.llSpeed = llSpeed;
    this.llSwitchCamera = llSwitchCamera;
    this.recordButton = recordButton;
    this.recyclerViewFilter = recyclerViewFilter;
    this.rlBack = rlBack;
    this.sectionProgressBar = sectionProgressBar;
    this.switchWheelView = switchWheelView;
    this.tvCameraBeauty = tvCameraBeauty;
    this.tvClock = tvClock;
    this.tvFilterDesc = tvFilterDesc;
    this.tvRecordHint = tvRecordHint;
    this.viewStubBrightness = viewStubBrightness;
    this.viewStubFilter = viewStubFilter;
    this.wheelIndicator = wheelIndicator;
  }

  /**
   * Satisfies ViewBinding by returning the layout's top-level view, the one to show or attach.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so layout_* attributes on the layout's root are
   * not resolved against any container, as LayoutInflater does with a null root.
   */
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Routes through bind, so a layout missing any required id fails here rather than later at first
   * use of a field.
   */
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater returns the parent
    // instead of the inflated root and bind would then cast and search the wrong view; the parent
    // still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    // Attaching is done by hand after inflation, so attachToParent true requires a non-null
    // parent, or parent.addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Verifies the tree in the fixed order below and names only the first missing id; once one is
   * absent, later views are not checked.
   */
  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported after the block.
    int id;
    // The labelled block lets every failed lookup jump to the shared error path below with id
    // still holding the id that failed; leaving the block normally happens only through the
    // return.
    missingId: {
      id = R.id.btn_speed_fast;
      // findChildViewById returns null when no view with this id is found under rootView, the only
      // failure these checks handle; a view of the wrong class instead throws ClassCastException
      // at this assignment, from the generic return type.
      Button btnSpeedFast = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeedFast == null) {
        break missingId;
      }

      id = R.id.btn_speed_slow;
      Button btnSpeedSlow = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeedSlow == null) {
        break missingId;
      }

      id = R.id.btn_speed_standard;
      Button btnSpeedStandard = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeedStandard == null) {
        break missingId;
      }

      id = R.id.btn_speed_very_fast;
      Button btnSpeedVeryFast = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeedVeryFast == null) {
        break missingId;
      }

      id = R.id.btn_speed_very_slow;
      Button btnSpeedVerySlow = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeedVerySlow == null) {
        break missingId;
      }

      // The root is cast, not searched for, so this step cannot break out; a root that is not a
      // ConstraintLayout throws ClassCastException here, but only after the five speed buttons
      // were found, since a missing button exits first.
      ConstraintLayout rootLayout0 = (ConstraintLayout) rootView;

      id = R.id.glSurfaceView;
      UnClickGLSurfaceView glSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (glSurfaceView == null) {
        break missingId;
      }

      id = R.id.imv_album;
      RoundedImageView imvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (imvAlbum == null) {
        break missingId;
      }

      id = R.id.imv_camera_beauty;
      ImageView imvCameraBeauty = ViewBindings.findChildViewById(rootView, id);
      if (imvCameraBeauty == null) {
        break missingId;
      }

      id = R.id.imv_camera_flash;
      ImageView imvCameraFlash = ViewBindings.findChildViewById(rootView, id);
      if (imvCameraFlash == null) {
        break missingId;
      }

      id = R.id.imv_delete_section;
      ImageView imvDeleteSection = ViewBindings.findChildViewById(rootView, id);
      if (imvDeleteSection == null) {
        break missingId;
      }

      id = R.id.imv_next_step;
      ImageView imvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (imvNextStep == null) {
        break missingId;
      }

      id = R.id.ll_album;
      LinearLayout llAlbum = ViewBindings.findChildViewById(rootView, id);
      if (llAlbum == null) {
        break missingId;
      }

      id = R.id.ll_beauty;
      LinearLayout llBeauty = ViewBindings.findChildViewById(rootView, id);
      if (llBeauty == null) {
        break missingId;
      }

      id = R.id.ll_camera_param;
      LinearLayout llCameraParam = ViewBindings.findChildViewById(rootView, id);
      if (llCameraParam == null) {
        break missingId;
      }

      id = R.id.ll_clock;
      LinearLayout llClock = ViewBindings.findChildViewById(rootView, id);
      if (llClock == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_flash;
      LinearLayout llFlash = ViewBindings.findChildViewById(rootView, id);
      if (llFlash == null) {
        break missingId;
      }

      id = R.id.ll_speed;
      LinearLayout llSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llSpeed == null) {
        break missingId;
      }

      id = R.id.ll_switch_camera;
      LinearLayout llSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchCamera == null) {
        break missingId;
      }

      id = R.id.recordButton;
      RecordButton recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.recyclerView_filter;
      SingleLoopWrapContentRecyclerView recyclerViewFilter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFilter == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.sectionProgressBar;
      SectionProgressBar sectionProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (sectionProgressBar == null) {
        break missingId;
      }

      id = R.id.switchWheelView;
      TextSwitchWheelView switchWheelView = ViewBindings.findChildViewById(rootView, id);
      if (switchWheelView == null) {
        break missingId;
      }

      id = R.id.tv_camera_beauty;
      TextView tvCameraBeauty = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraBeauty == null) {
        break missingId;
      }

      id = R.id.tv_clock;
      TextView tvClock = ViewBindings.findChildViewById(rootView, id);
      if (tvClock == null) {
        break missingId;
      }

      id = R.id.tv_filter_desc;
      TextView tvFilterDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterDesc == null) {
        break missingId;
      }

      id = R.id.tv_record_hint;
      TextView tvRecordHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordHint == null) {
        break missingId;
      }

      // ViewStubs are looked up like any other view, so bind expects a tree in which both stubs
      // are still present, that is, not yet inflated.
      id = R.id.viewStub_brightness;
      ViewStub viewStubBrightness = ViewBindings.findChildViewById(rootView, id);
      if (viewStubBrightness == null) {
        break missingId;
      }

      id = R.id.viewStub_filter;
      ViewStub viewStubFilter = ViewBindings.findChildViewById(rootView, id);
      if (viewStubFilter == null) {
        break missingId;
      }

      id = R.id.wheel_indicator;
      View wheelIndicator = ViewBindings.findChildViewById(rootView, id);
      if (wheelIndicator == null) {
        break missingId;
      }

      // Casts rootView again for the rootView field; it is the same object as rootLayout0.
      return new ActivityCameraBinding((ConstraintLayout) rootView, btnSpeedFast, btnSpeedSlow,
          btnSpeedStandard, btnSpeedVeryFast, btnSpeedVerySlow, rootLayout0, glSurfaceView,
          imvAlbum, imvCameraBeauty, imvCameraFlash, imvDeleteSection, imvNextStep, llAlbum,
          llBeauty, llCameraParam, llClock, llFilter, llFlash, llSpeed, llSwitchCamera,
          recordButton, recyclerViewFilter, rlBack, sectionProgressBar, switchWheelView,
          tvCameraBeauty, tvClock, tvFilterDesc, tvRecordHint, viewStubBrightness, viewStubFilter,
          wheelIndicator);
    }
    // Reached only through a break; getResourceName turns the failing int id into its
    // package:type/entry name, so a missing imv_album yields a message ending in id/imv_album.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so inflate and bind declare nothing and a broken layout
    // propagates out of the first binding call unless caught.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
