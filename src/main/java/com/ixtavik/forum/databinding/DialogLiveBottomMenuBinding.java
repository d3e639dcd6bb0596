/*
 * Ties twenty-four child views of the dialog_live_bottom_menu layout to final fields on a
 * LinearLayout root. For each of eight suffixes, Fengmian, FilterCamera, MirrorLiveCamera, Screen,
 * ScreenLiveCamera, Splash, SwitchCamera and VoiceCamera, there is one ImageView, one LinearLayout
 * and one TextView. bind searches under the given view for all twenty-four ids and builds the
 * binding only if none is missing; otherwise it throws NullPointerException naming the first
 * absent id. inflate builds the tree from the layout, may add it to a parent, and passes it to
 * bind. Fields are grouped by view type, each group in the same suffix order, and the constructor,
 * the lookups and the final constructor call all follow that order.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class DialogLiveBottomMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Shares the Fengmian suffix with llFengmianBottomMenu and tvFengmianBottomMenu; the other seven
   * suffixes follow the same three-field pattern.
   */
  @NonNull
  public final ImageView ivFengmianBottomMenu;

  @NonNull
  public final ImageView ivFilterCameraBottomMenu;

  @NonNull
  public final ImageView ivMirrorLiveCameraBottomMenu;

  @NonNull
  public final ImageView ivScreenBottomMenu;

  @NonNull
  public final ImageView ivScreenLiveCameraBottomMenu;

  @NonNull
  public final ImageView ivSplashBottomMenu;

  @NonNull
  public final ImageView ivSwitchCameraBottomMenu;

  @NonNull
  public final ImageView ivVoiceCameraBottomMenu;

  /**
   * First of the eight LinearLayout fields, which keep the same suffix order as the ImageView
   * fields above and the TextView fields below.
   */
  @NonNull
  public final LinearLayout llFengmianBottomMenu;

  @NonNull
  public final LinearLayout llFilterCameraBottomMenu;

  @NonNull
  public final LinearLayout llMirrorLiveCameraBottomMenu;

  @NonNull
  public final LinearLayout llScreenBottomMenu;

  @NonNull
  public final LinearLayout llScreenLiveCameraBottomMenu;

  @NonNull
  public final LinearLayout llSplashBottomMenu;

  @NonNull
  public final LinearLayout llSwitchCameraBottomMenu;

  @NonNull
  public final LinearLayout llVoiceCameraBottomMenu;

  /**
   * First of the eight TextView fields, in the same suffix order.
   */
  @NonNull
  public final TextView tvFengmianBottomMenu;

  @NonNull
  public final TextView tvFilterCameraBottomMenu;

  @NonNull
  public final TextView tvMirrorLiveCameraBottomMenu;

  @NonNull
  public final TextView tvScreenBottomMenu;

  @NonNull
  public final TextView tvScreenLiveCameraBottomMenu;

  @NonNull
  public final TextView tvSplashBottomMenu;

  @NonNull
  public final TextView tvSwitchCameraBottomMenu;

  @NonNull
  public final TextView tvVoiceCameraBottomMenu;

  /**
   * Parameters are positional, and within each group of eight they share one type, so swapping two
   * arguments of the same type compiles but binds the wrong views; the order must match the field
   * order, as the call at the end of bind does.
   */
  public DialogLiveBottomMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFengmianBottomMenu, @NonNull ImageView ivFilterCameraBottomMenu,
      @NonNull ImageView ivMirrorLiveCameraBottomMenu, @NonNull ImageView ivScreenBottomMenu,
      @NonNull ImageView ivScreenLiveCameraBottomMenu, @NonNull ImageView ivSplashBottomMenu,
      @NonNull ImageView ivSwitchCameraBottomMenu, @NonNull ImageView ivVoiceCameraBottomMenu,
      @NonNull LinearLayout llFengmianBottomMenu,
      @NonNull LinearLayout llFilterCameraBottomMenu,
      @NonNull LinearLayout llMirrorLiveCameraBottomMenu,
      @NonNull LinearLayout llScreenBottomMenu,
      @NonNull LinearLayout llScreenLiveCameraBottomMenu,
      @NonNull LinearLayout llSplashBottomMenu,
      @NonNull LinearLayout llSwitchCameraBottomMenu,
      @NonNull LinearLayout llVoiceCameraBottomMenu, @NonNull TextView tvFengmianBottomMenu,
      @NonNull TextView tvFilterCameraBottomMenu, @NonNull TextView tvMirrorLiveCameraBottomMenu,
      @NonNull TextView tvScreenBottomMenu, @NonNull TextView tvScreenLiveCameraBottomMenu,
      @NonNull TextView tvSplashBottomMenu, @NonNull TextView tvSwitchCameraBottomMenu,
      @NonNull TextView tvVoiceCameraBottomMenu) {
    // Each field is assigned once here and never changes, so the binding keeps pointing at these
    // view objects for its whole life, even if the caller later detaches them.
    this.rootView = rootView;
    this.ivFengmianBottomMenu = ivFengmianBottomMenu;
    this.ivFilterCameraBottomMenu = ivFilterCameraBottomMenu;
    this.ivMirrorLiveCameraBottomMenu = ivMirrorLiveCameraBottomMenu;
    this.ivScreenBottomMenu = ivScreenBottomMenu;
    this.ivScreenLiveCameraBottomMenu = ivScreenLiveCameraBottomMenu;
    this.ivSplashBottomMenu = ivSplashBottomMenu;
    this.ivSwitchCameraBottomMenu = ivSwitchCameraBottomMenu;
    this.ivVoiceCameraBottomMenu = ivVoiceCameraBottomMenu;
    this.llFengmianBottomMenu = llFengmianBottomMenu;
    this.llFilterCameraBottomMenu = llFilterCameraBottomMenu;
    this.llMirrorLiveCameraBottomMenu = llMirrorLiveCameraBottomMenu;
    this.llScreenBottomMenu = llScreenBottomMenu;
    this.llScreenLiveCameraBottomMenu = llScreenLiveCameraBottomMenu;
    this.llSplashBottomMenu = llSplashBottomMenu;
    this.llSwitchCameraBottomMenu = llSwitchCameraBottomMenu;
    this.llVoiceCameraBottomMenu = llVoiceCameraBottomMenu;
    this.tvFengmianBottomMenu = tvFengmianBottomMenu;
    this.tvFilterCameraBottomMenu = tvFilterCameraBottomMenu;
    this.tvMirrorLiveCameraBottomMenu = tvMirrorLiveCameraBottomMenu;
    this.tvScreenBottomMenu = tvScreenBottomMenu;
    this.tvScreenLiveCameraBottomMenu = tvScreenLiveCameraBottomMenu;
    this.tvSplashBottomMenu = tvSplashBottomMenu;
    this.tvSwitchCameraBottomMenu = tvSwitchCameraBottomMenu;
    this.tvVoiceCameraBottomMenu = tvVoiceCameraBottomMenu;
  }

  /**
   * Returns the same LinearLayout that bind received, narrowed from the View that the ViewBinding
   * interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Performs twenty-four lookups: ImageViews first, then LinearLayouts, then TextViews, each group
   * in suffix order. Only when every one returns a view does it cast the root and construct the
   * binding.
   */
  @NonNull
  public static DialogLiveBottomMenuBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed check breaks out of this block and skips all later lookups. For example, if
    // tv_screen_bottom_menu and ll_splash_bottom_menu are both absent, ll_splash_bottom_menu is
    // reached first and is the one named, because LinearLayouts are checked before TextViews.
    missingId: {
      // findChildViewById returns a generic type, so the cast to ImageView happens at this
      // assignment: a view with this id but another class throws ClassCastException here instead
      // of taking the missing-view path.
      id = R.id.iv_fengmian_bottom_menu;
      ImageView ivFengmianBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivFengmianBottomMenu == null) {
        break missingId;
      }

      id = R.id.iv_filter_camera_bottom_menu;
      ImageView ivFilterCameraBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterCameraBottomMenu == null) {
        break missingId;
      }

      id = R.id.iv_mirror_live_camera_bottom_menu;
      ImageView ivMirrorLiveCameraBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMirrorLiveCameraBottomMenu == null) {
        break missingId;
      }

      id = R.id.iv_screen_bottom_menu;
      ImageView ivScreenBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenBottomMenu == null) {
        break missingId;
      }

      id = R.id.iv_screen_live_camera_bottom_menu;
      ImageView ivScreenLiveCameraBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenLiveCameraBottomMenu == null) {
        break missingId;
      }

      id = R.id.iv_splash_bottom_menu;
      ImageView ivSplashBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashBottomMenu == null) {
        break missingId;
      }

      id = R.id.iv_switch_camera_bottom_menu;
      ImageView ivSwitchCameraBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchCameraBottomMenu == null) {
        break missingId;
      }

      id = R.id.iv_voice_camera_bottom_menu;
      ImageView ivVoiceCameraBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceCameraBottomMenu == null) {
        break missingId;
      }

      // The LinearLayout group starts here, after all eight ImageViews have been found.
      id = R.id.ll_fengmian_bottom_menu;
      LinearLayout llFengmianBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (llFengmianBottomMenu == null) {
        break missingId;
      }

      id = R.id.ll_filter_camera_bottom_menu;
      LinearLayout llFilterCameraBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (llFilterCameraBottomMenu == null) {
        break missingId;
      }

      id = R.id.ll_mirror_live_camera_bottom_menu;
      LinearLayout llMirrorLiveCameraBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMirrorLiveCameraBottomMenu == null) {
        break missingId;
      }

      id = R.id.ll_screen_bottom_menu;
      LinearLayout llScreenBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (llScreenBottomMenu == null) {
        break missingId;
      }

      id = R.id.ll_screen_live_camera_bottom_menu;
      LinearLayout llScreenLiveCameraBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (llScreenLiveCameraBottomMenu == null) {
        break missingId;
      }

      id = R.id.ll_splash_bottom_menu;
      LinearLayout llSplashBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (llSplashBottomMenu == null) {
        break missingId;
      }

      id = R.id.ll_switch_camera_bottom_menu;
      LinearLayout llSwitchCameraBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchCameraBottomMenu == null) {
        break missingId;
      }

      id = R.id.ll_voice_camera_bottom_menu;
      LinearLayout llVoiceCameraBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (llVoiceCameraBottomMenu == null) {
        break missingId;
      }

      // The TextView group starts here; by this point sixteen lookups have succeeded.
      id = R.id.tv_fengmian_bottom_menu;
      TextView tvFengmianBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvFengmianBottomMenu == null) {
        break missingId;
      }

      id = R.id.tv_filter_camera_bottom_menu;
      TextView tvFilterCameraBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterCameraBottomMenu == null) {
        break missingId;
      }

      id = R.id.tv_mirror_live_camera_bottom_menu;
      TextView tvMirrorLiveCameraBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMirrorLiveCameraBottomMenu == null) {
        break missingId;
      }

      id = R.id.tv_screen_bottom_menu;
      TextView tvScreenBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenBottomMenu == null) {
        break missingId;
      }

      id = R.id.tv_screen_live_camera_bottom_menu;
      TextView tvScreenLiveCameraBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenLiveCameraBottomMenu == null) {
        break missingId;
      }

      id = R.id.tv_splash_bottom_menu;
      TextView tvSplashBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvSplashBottomMenu == null) {
        break missingId;
      }

      id = R.id.tv_switch_camera_bottom_menu;
      TextView tvSwitchCameraBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchCameraBottomMenu == null) {
        break missingId;
      }

      id = R.id.tv_voice_camera_bottom_menu;
      TextView tvVoiceCameraBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceCameraBottomMenu == null) {
        break missingId;
      }

      // The cast is reached only after all twenty-four lookups succeed, so a root that is not a
      // LinearLayout fails with ClassCastException only once every child is present.
      return new DialogLiveBottomMenuBinding((LinearLayout) rootView, ivFengmianBottomMenu,
          ivFilterCameraBottomMenu, ivMirrorLiveCameraBottomMenu, ivScreenBottomMenu,
          ivScreenLiveCameraBottomMenu, ivSplashBottomMenu, ivSwitchCameraBottomMenu,
          ivVoiceCameraBottomMenu, llFengmianBottomMenu, llFilterCameraBottomMenu,
          llMirrorLiveCameraBottomMenu, llScreenBottomMenu, llScreenLiveCameraBottomMenu,
          llSplashBottomMenu, llSwitchCameraBottomMenu, llVoiceCameraBottomMenu,
          tvFengmianBottomMenu, tvFilterCameraBottomMenu, tvMirrorLiveCameraBottomMenu,
          tvScreenBottomMenu, tvScreenLiveCameraBottomMenu, tvSplashBottomMenu,
          tvSwitchCameraBottomMenu, tvVoiceCameraBottomMenu);
    }
    // id still holds the resource id of the failed lookup; getResourceName gives its full resource
    // name, so the exception tells which id to look for in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogLiveBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree detached from any parent; the layout params on the layout's top element are
    // not applied here, so the caller that later adds the root must supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the layout's own root and not
    // the parent; the addView below attaches it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_live_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated views go through the same checks as any other caller's tree, so a layout edit that
    // drops one of the twenty-four ids fails here, when the binding is created.
    return bind(root);
  }
}
