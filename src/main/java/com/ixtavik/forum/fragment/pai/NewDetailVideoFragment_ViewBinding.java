/*
 * Binds the video detail fragment's nine view fields by id from the given root, and sets them all
 * back to null in unbind. Each lookup is required and typed, so a missing id or a view of another
 * class fails here, naming the field in the message. unbind clears target first, so a second call
 * throws IllegalStateException.
 */
package com.ixtavik.forum.fragment.pai;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.DragOutLayout;
import com.ixtavik.forum.wedgit.previewredpacket.CircleTaskProgress;

public class NewDetailVideoFragment_ViewBinding implements Unbinder {
  public NewDetailVideoFragment target;

  @UiThread
  public NewDetailVideoFragment_ViewBinding(NewDetailVideoFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.flBack = Utils.findRequiredViewAsType(source, R.id.fl_back, "field 'flBack'", FrameLayout.class);
    target.flShare = Utils.findRequiredViewAsType(source, R.id.fl_share, "field 'flShare'", FrameLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    // The layout id is progressbar while the field is progressBar; each must match its own
    // declaration.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    target.dragOutLayout = Utils.findRequiredViewAsType(source, R.id.dragOutLayout, "field 'dragOutLayout'", DragOutLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    target.circle_task_progress = Utils.findRequiredViewAsType(source, R.id.circle_task_progress, "field 'circle_task_progress'", CircleTaskProgress.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewDetailVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so a binding added above needs a
    // matching line below.
    target.recyclerView = null;
    target.flBack = null;
    target.flShare = null;
    target.llTop = null;
    target.flContent = null;
    target.progressBar = null;
    target.dragOutLayout = null;
    target.titleLayout = null;
    target.circle_task_progress = null;
  }
}
