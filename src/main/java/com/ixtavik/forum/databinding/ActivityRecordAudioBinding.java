/*
 * Binds the audio recording layout's views to typed final fields: two buttons, two images, five
 * linear layouts and six text views under a LinearLayout root. Both inflate overloads inflate the
 * layout and finish in bind, and bind can also be called on a root that was inflated elsewhere.
 * bind looks up fourteen children in a fixed order, and the first missing one ends the binding
 * with a NullPointerException carrying its resource name. A successful bind therefore yields an
 * instance in which each field refers to a view inside the given root.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivityRecordAudioBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The same object as rootView, filled by bind from the cast root.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final Button btnPlayAnim;

  @NonNull
  public final Button btnRecord;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llYuyintiao;

  /**
   * Declared as a LinearLayout, so bind accepts only a view of that class under this id.
   */
  @NonNull
  public final LinearLayout rlFinish;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvRecordTips;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvTextTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvYuyinTime;

  /**
   * Assigns each argument to its field without checks; bind is the path that ensures each value is
   * non-null.
   */
  public ActivityRecordAudioBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootContainer, @NonNull Button btnPlayAnim, @NonNull Button btnRecord,
      @NonNull ImageView imgHead, @NonNull ImageView ivDelete, @NonNull LinearLayout llDelete,
      @NonNull LinearLayout llTime, @NonNull LinearLayout llYuyintiao,
      @NonNull LinearLayout rlFinish, @NonNull TextView tvDescription,
      @NonNull TextView tvRecordTips, @NonNull TextView tvSecond, @NonNull TextView tvTextTime,
      @NonNull TextView tvTips, @NonNull TextView tvYuyinTime) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.btnPlayAnim = btnPlayAnim;
    this.btnRecord = btnRecord;
    this.imgHead = imgHead;
    this.ivDelete = ivDelete;
    this.llDelete = llDelete;
    this.llTime = llTime;
    this.llYuyintiao = llYuyintiao;
    this.rlFinish = rlFinish;
    this.tvDescription = tvDescription;
    this.tvRecordTips = tvRecordTips;
    this.tvSecond = tvSecond;
    this.tvTextTime = tvTextTime;
    this.tvTips = tvTips;
    this.tvYuyinTime = tvYuyinTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root LinearLayout, identical to rootContainer.
    return rootView;
  }

  @NonNull
  public static ActivityRecordAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout's own root, which
    // bind needs, and uses parent only to generate layout params.
    View root = inflater.inflate(R.layout.activity_record_audio, parent, false);
    // Attaching is done by hand after inflation. A true flag with a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordAudioBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks to the code after this block, so the constructor runs only when
    // every lookup has passed.
    missingId: {
      // Casting first means a root that is not a LinearLayout throws ClassCastException before any
      // child is searched.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.btn_play_anim;
      // The generic result is cast to Button on assignment, so a view with this id but a different
      // class throws ClassCastException rather than yielding null.
      Button btnPlayAnim = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayAnim == null) {
        break missingId;
      }

      id = R.id.btn_record;
      Button btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_yuyintiao;
      LinearLayout llYuyintiao = ViewBindings.findChildViewById(rootView, id);
      if (llYuyintiao == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      LinearLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_record_tips;
      TextView tvRecordTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTips == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_text_time;
      TextView tvTextTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTime == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_yuyin_time;
      TextView tvYuyinTime = ViewBindings.findChildViewById(rootView, id);
      if (tvYuyinTime == null) {
        break missingId;
      }

      // Only reachable after all fourteen lookups have returned non-null views.
      return new ActivityRecordAudioBinding((LinearLayout) rootView, rootContainer, btnPlayAnim,
          btnRecord, imgHead, ivDelete, llDelete, llTime, llYuyintiao, rlFinish, tvDescription,
          tvRecordTips, tvSecond, tvTextTime, tvTips, tvYuyinTime);
    }
    // id still holds the last id tried. If tv_tips were absent, for instance, the message would
    // name R.id.tv_tips, and tv_yuyin_time would not have been searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
