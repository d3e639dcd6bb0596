/*
 * Holds typed references to the two SeekBar children of the dialog_live_bottom_music layout, whose
 * root must be a LinearLayout. Either inflate overload builds the layout and hands its root to
 * bind. bind looks up each child by id and throws if one is absent, so every field is set once a
 * binding is returned.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class DialogLiveBottomMusicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SeekBar seekBarM;

  @NonNull
  public final SeekBar seekBarP;

  public DialogLiveBottomMusicBinding(@NonNull LinearLayout rootView, @NonNull SeekBar seekBarM,
      @NonNull SeekBar seekBarP) {
    this.rootView = rootView;
    this.seekBarM = seekBarM;
    this.seekBarP = seekBarP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveBottomMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveBottomMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the parent supply layout params without
    // attaching yet. Attaching is done by hand below, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_live_bottom_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveBottomMusicBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first child not
    // found. For example, a layout holding only seekBarM reports the seekBarP id.
    missingId: {
      id = R.id.seekBarM_dialog_live_bottom_music;
      SeekBar seekBarM = ViewBindings.findChildViewById(rootView, id);
      if (seekBarM == null) {
        break missingId;
      }

      id = R.id.seekBarP_dialog_live_bottom_music;
      SeekBar seekBarP = ViewBindings.findChildViewById(rootView, id);
      if (seekBarP == null) {
        break missingId;
      }

      return new DialogLiveBottomMusicBinding((LinearLayout) rootView, seekBarM, seekBarP);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
