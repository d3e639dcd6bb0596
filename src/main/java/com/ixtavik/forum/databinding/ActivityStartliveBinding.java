/*
 * Collects the views of the activity_startlive layout into one typed object: a
 * CameraGLSurfaceView, music and sound-effect controls whose ids come in pairs ending in _land and
 * _port, a countdown TextView, and five included sub-layouts wrapped in their own binding objects.
 * inflate builds the tree and passes it to bind, and bind also accepts a tree built elsewhere.
 * bind resolves every id in a fixed order, binds each included sub-layout as soon as its container
 * is found, and throws at the first missing view. The finished object only keeps references and
 * shares no state with other instances.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.CameraGLSurfaceView;

/**
 * Implements ViewBinding, so code that only knows that interface can still reach the root through
 * getRoot; everything else is read from the public final fields.
 */
public final class ActivityStartliveBinding implements ViewBinding {
  /**
   * Top of the tree as a FrameLayout; bind casts the root to this type, so the layout's top
   * element must be one.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CameraGLSurfaceView glSurfaceView;

  @NonNull
  public final ImageView ivPlayMusicTopLand;

  @NonNull
  public final ImageView ivPlayMusicTopPort;

  /**
   * This field and the next four, through liveFocus, hold bindings of included sub-layouts rather
   * than views; each one exposes the children of its own part of the tree.
   */
  @NonNull
  public final LayoutStartliveBeforeLandBinding layoutBeforeLand;

  @NonNull
  public final LayoutStartliveBeforePortBinding layoutBeforePort;

  @NonNull
  public final LayoutCoverStartliveProcessingBinding layoutCoverProcessing;

  @NonNull
  public final LayoutStartliveProcessingBinding layoutProcessing;

  @NonNull
  public final FocusIndicatorBinding liveFocus;

  /**
   * Land and Port fields pair up on ids that differ only in the _land or _port ending. bind
   * requires both members of every pair, so the layout must contain both variants at the same
   * time.
   */
  @NonNull
  public final RelativeLayout rlMusicTopLand;

  @NonNull
  public final RelativeLayout rlMusicTopPort;

  @NonNull
  public final LinearLayout rlSelectMusicTopLand;

  @NonNull
  public final LinearLayout rlSelectMusicTopPort;

  @NonNull
  public final LinearLayout rlSoundEffectsTopLand;

  @NonNull
  public final LinearLayout rlSoundEffectsTopPort;

  /**
   * Stands alone, with no land/port partner, and is bound to tv_countTimer_startlive_before.
   */
  @NonNull
  public final TextView tvCountTimerBefore;

  @NonNull
  public final TextView tvMusicAuthorTopLand;

  @NonNull
  public final TextView tvMusicAuthorTopPort;

  @NonNull
  public final TextView tvMusicCloseTopLand;

  /**
   * Bound to the id tv_music_close_top_startlive_processing_port, although unlike its land partner
   * the field name has no Top.
   */
  @NonNull
  public final TextView tvMusicClosePort;

  @NonNull
  public final TextView tvMusicNameTopLand;

  /**
   * Bound to tv_musicname_top_startlive_processing_port, again without Top in the field name.
   */
  @NonNull
  public final TextView tvMusicNamePort;

  /**
   * Assigns references only; a caller that builds the object directly must supply non-null views
   * from one tree, since only bind checks this.
   */
  public ActivityStartliveBinding(@NonNull FrameLayout rootView,
      @NonNull CameraGLSurfaceView glSurfaceView, @NonNull ImageView ivPlayMusicTopLand,
      @NonNull ImageView ivPlayMusicTopPort, @NonNull LayoutStartliveBeforeLandBinding layoutBeforeLand,
      @NonNull LayoutStartliveBeforePortBinding layoutBeforePort,
      @NonNull LayoutCoverStartliveProcessingBinding layoutCoverProcessing,
      @NonNull LayoutStartliveProcessingBinding layoutProcessing,
      @NonNull FocusIndicatorBinding liveFocus, @NonNull RelativeLayout rlMusicTopLand,
      @NonNull RelativeLayout rlMusicTopPort, @NonNull LinearLayout rlSelectMusicTopLand,
      @NonNull LinearLayout rlSelectMusicTopPort, @NonNull LinearLayout rlSoundEffectsTopLand,
      @NonNull LinearLayout rlSoundEffectsTopPort, @NonNull TextView tvCountTimerBefore,
      @NonNull TextView tvMusicAuthorTopLand, @NonNull TextView tvMusicAuthorTopPort,
      @NonNull TextView tvMusicCloseTopLand, @NonNull TextView tvMusicClosePort,
      @NonNull TextView tvMusicNameTopLand, @NonNull TextView tvMusicNamePort) {
    this.rootView = rootView;
    this.glSurfaceView = glSurfaceView;
    this.ivPlayMusicTopLand = ivPlayMusicTopLand;
    this.ivPlayMusicTopPort = ivPlayMusicTopPort;
    this.layoutBeforeLand = layoutBeforeLand;
    this.layoutBeforePort = layoutBeforePort;
    this.layoutCoverProcessing = layoutCoverProcessing;
    this.layoutProcessing = layoutProcessing;
    this.liveFocus = liveFocus;
    this.rlMusicTopLand = rlMusicTopLand;
    this.rlMusicTopPort = rlMusicTopPort;
    this.rlSelectMusicTopLand = rlSelectMusicTopLand;
    this.rlSelectMusicTopPort = rlSelectMusicTopPort;
    this.rlSoundEffectsTopLand = rlSoundEffectsTopLand;
    this.rlSoundEffectsTopPort = rlSoundEffectsTopPort;
    this.tvCountTimerBefore = tvCountTimerBefore;
    this.tvMusicAuthorTopLand = tvMusicAuthorTopLand;
    this.tvMusicAuthorTopPort = tvMusicAuthorTopPort;
    this.tvMusicCloseTopLand = tvMusicCloseTopLand;
    this.tvMusicClosePort = tvMusicClosePort;
    this.tvMusicNameTopLand = tvMusicNameTopLand;
    this.tvMusicNamePort = tvMusicNamePort;
  }

  /**
   * Returns the root typed as FrameLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, leaving the root detached and without parent-derived layout
   * parameters.
   */
  @NonNull
  public static ActivityStartliveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartliveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when a parent is given: the parent only shapes layout parameters, and
    // adding the view is left to the check below.
    View root = inflater.inflate(R.layout.activity_startlive, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartliveBinding bind(@NonNull View rootView) {
    // Set before every lookup, so the error path below can name whichever id failed.
    int id;
    missingId: {
      id = R.id.glSurfaceView_startlive;
      CameraGLSurfaceView glSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (glSurfaceView == null) {
        break missingId;
      }

      id = R.id.iv_play_music_top_startlive_processing_land;
      ImageView ivPlayMusicTopLand = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayMusicTopLand == null) {
        break missingId;
      }

      id = R.id.iv_play_music_top_startlive_processing_port;
      ImageView ivPlayMusicTopPort = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayMusicTopPort == null) {
        break missingId;
      }

      id = R.id.layout_before_land;
      // Looked up as a plain View because only the container is needed here; its children are
      // resolved by the nested bind on the next line.
      View layoutBeforeLand = ViewBindings.findChildViewById(rootView, id);
      if (layoutBeforeLand == null) {
        break missingId;
      }
      // The nested bind runs at once, before any later id in this method is looked up, so any
      // exception it throws surfaces ahead of those checks.
      LayoutStartliveBeforeLandBinding binding_layoutBeforeLand = LayoutStartliveBeforeLandBinding.bind(layoutBeforeLand);

      id = R.id.layout_before_port;
      View layoutBeforePort = ViewBindings.findChildViewById(rootView, id);
      if (layoutBeforePort == null) {
        break missingId;
      }
      LayoutStartliveBeforePortBinding binding_layoutBeforePort = LayoutStartliveBeforePortBinding.bind(layoutBeforePort);

      id = R.id.layout_cover_processing;
      View layoutCoverProcessing = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoverProcessing == null) {
        break missingId;
      }
      LayoutCoverStartliveProcessingBinding binding_layoutCoverProcessing = LayoutCoverStartliveProcessingBinding.bind(layoutCoverProcessing);

      id = R.id.layout_processing;
      View layoutProcessing = ViewBindings.findChildViewById(rootView, id);
      if (layoutProcessing == null) {
        break missingId;
      }
      LayoutStartliveProcessingBinding binding_layoutProcessing = LayoutStartliveProcessingBinding.bind(layoutProcessing);

      id = R.id.live_focus;
      View liveFocus = ViewBindings.findChildViewById(rootView, id);
      if (liveFocus == null) {
        break missingId;
      }
      // Last of the five nested bindings; every lookup after it resolves a direct view again.
      FocusIndicatorBinding binding_liveFocus = FocusIndicatorBinding.bind(liveFocus);

      id = R.id.rl_music_top_startlive_processing_land;
      RelativeLayout rlMusicTopLand = ViewBindings.findChildViewById(rootView, id);
      if (rlMusicTopLand == null) {
        break missingId;
      }

      id = R.id.rl_music_top_startlive_processing_port;
      RelativeLayout rlMusicTopPort = ViewBindings.findChildViewById(rootView, id);
      if (rlMusicTopPort == null) {
        break missingId;
      }

      id = R.id.rl_select_music_top_startlive_processing_land;
      LinearLayout rlSelectMusicTopLand = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectMusicTopLand == null) {
        break missingId;
      }

      id = R.id.rl_select_music_top_startlive_processing_port;
      LinearLayout rlSelectMusicTopPort = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectMusicTopPort == null) {
        break missingId;
      }

      id = R.id.rl_sound_effects_top_startlive_processing_land;
      LinearLayout rlSoundEffectsTopLand = ViewBindings.findChildViewById(rootView, id);
      if (rlSoundEffectsTopLand == null) {
        break missingId;
      }

      id = R.id.rl_sound_effects_top_startlive_processing_port;
      LinearLayout rlSoundEffectsTopPort = ViewBindings.findChildViewById(rootView, id);
      if (rlSoundEffectsTopPort == null) {
        break missingId;
      }

      id = R.id.tv_countTimer_startlive_before;
      TextView tvCountTimerBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTimerBefore == null) {
        break missingId;
      }

      id = R.id.tv_music_author_top_startlive_processing_land;
      TextView tvMusicAuthorTopLand = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicAuthorTopLand == null) {
        break missingId;
      }

      id = R.id.tv_music_author_top_startlive_processing_port;
      TextView tvMusicAuthorTopPort = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicAuthorTopPort == null) {
        break missingId;
      }

      id = R.id.tv_music_close_top_startlive_processing_land;
      TextView tvMusicCloseTopLand = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicCloseTopLand == null) {
        break missingId;
      }

      id = R.id.tv_music_close_top_startlive_processing_port;
      TextView tvMusicClosePort = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicClosePort == null) {
        break missingId;
      }

      id = R.id.tv_musicname_top_startlive_processing_land;
      TextView tvMusicNameTopLand = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicNameTopLand == null) {
        break missingId;
      }

      id = R.id.tv_musicname_top_startlive_processing_port;
      TextView tvMusicNamePort = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicNamePort == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all lookups succeed, so a root of the
      // wrong type shows up as ClassCastException only when every id was found.
      return new ActivityStartliveBinding((FrameLayout) rootView, glSurfaceView, ivPlayMusicTopLand,
          ivPlayMusicTopPort, binding_layoutBeforeLand, binding_layoutBeforePort,
          binding_layoutCoverProcessing, binding_layoutProcessing, binding_liveFocus, rlMusicTopLand,
          rlMusicTopPort, rlSelectMusicTopLand, rlSelectMusicTopPort, rlSoundEffectsTopLand,
          rlSoundEffectsTopPort, tvCountTimerBefore, tvMusicAuthorTopLand, tvMusicAuthorTopPort,
          tvMusicCloseTopLand, tvMusicClosePort, tvMusicNameTopLand, tvMusicNamePort);
    }
    // Reached only through a break; id then holds the first id in lookup order that returned null,
    // and getResourceName turns it into package:id/name text.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException; exceptions from the nested binds or from
    // the root cast are not caught here and pass through unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
