/*
 * Binds activity_choose_special_topic: an EditText, a PullRefreshRecycleView and a TextView under
 * a LinearLayout root. bind finds the three by id in that order and throws with the first missing
 * id's name. inflate creates the layout and then calls bind.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.recycleview.PullRefreshRecycleView;

public final class ActivityChooseSpecialTopicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText textInput;

  @NonNull
  public final PullRefreshRecycleView pullRecyclerView;

  /**
   * Bound to id tvcancle, so searching the layout for the field name will not find it.
   */
  @NonNull
  public final TextView cancelText;

  public ActivityChooseSpecialTopicBinding(@NonNull LinearLayout rootView,
      @NonNull EditText textInput, @NonNull PullRefreshRecycleView pullRecyclerView,
      @NonNull TextView cancelText) {
    this.rootView = rootView;
    this.textInput = textInput;
    this.pullRecyclerView = pullRecyclerView;
    this.cancelText = cancelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseSpecialTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseSpecialTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the root, not parent, comes back; the manual addView needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_choose_special_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseSpecialTopicBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out with id set to that lookup's id; if et_text is found but
    // pull_recyclerView is not, the message names pull_recyclerView and tvcancle is never
    // searched.
    missingId: {
      id = R.id.et_text;
      EditText textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = R.id.pull_recyclerView;
      PullRefreshRecycleView pullRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pullRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvcancle;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // The root is cast here, so it must be a LinearLayout or a ClassCastException follows.
      return new ActivityChooseSpecialTopicBinding((LinearLayout) rootView, textInput,
          pullRecyclerView, cancelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
