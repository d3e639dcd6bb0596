/*
 * Binds the views of the photo view-and-save screen: a multi-touch pager, a page-number label, a
 * text label and two buttons. An inflate overload loads R.layout.activity_photoseeandsave and
 * passes the root to bind, which finds five children by id and uses the root itself for one field.
 * Any missing child aborts binding with an exception naming its resource. The resulting object
 * only carries final view references.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.MultiTouchViewPager;

public final class ActivityPhotoseeandsaveBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnLook;

  @NonNull
  public final Button btnSave;

  /**
   * Despite its name this is the root RelativeLayout, assigned from rootView in bind, not a child
   * found by id.
   */
  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final MultiTouchViewPager viewpager;

  public ActivityPhotoseeandsaveBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLook,
      @NonNull Button btnSave, @NonNull RelativeLayout llContent, @NonNull TextView tvContent,
      @NonNull TextView tvNum, @NonNull MultiTouchViewPager viewpager) {
    this.rootView = rootView;
    this.btnLook = btnLook;
    this.btnSave = btnSave;
    this.llContent = llContent;
    this.tvContent = tvContent;
    this.tvNum = tvNum;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoseeandsaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoseeandsaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params while the tree is inflated; the view joins parent
    // through addView only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_photoseeandsave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoseeandsaveBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup and left unchanged on break, so the error reports the
    // view that failed; with btn_look present but btn_save absent, the message names btn_save.
    missingId: {
      id = R.id.btn_look;
      Button btnLook = ViewBindings.findChildViewById(rootView, id);
      if (btnLook == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The root has to be a RelativeLayout for this cast to succeed; it is reached only after
      // btn_look and btn_save are found.
      RelativeLayout llContent = (RelativeLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.viewpager;
      MultiTouchViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityPhotoseeandsaveBinding((RelativeLayout) rootView, btnLook, btnSave,
          llContent, tvContent, tvNum, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
