/*
 * Binds views of the layout into fields of BindPhoneActivity by id and routes clicks on
 * btn_send_sms, btn_bind and btn_finish to target.onClick. Each lookup runs under the source view
 * and throws if the id is missing or the view has the wrong class. The three clickable views are
 * also held here so that unbind can take their listeners off after it nulls the target's fields.
 * unbind may run only once.
 */
package com.ixtavik.forum.activity.My;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  public BindPhoneActivity target;

  /**
   * These three fields exist only so that unbind can remove the click listeners; two of the views
   * are also stored as typed Button fields on the target.
   */
  public View sendSmsView;

  public View bindView;

  public View finishView;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ll_pic_code = Utils.findRequiredViewAsType(source, R.id.ll_pic_code, "field 'll_pic_code'", LinearLayout.class);
    target.edit_check = Utils.findRequiredViewAsType(source, R.id.edit_check, "field 'edit_check'", EditText.class);
    target.img_check = Utils.findRequiredViewAsType(source, R.id.img_check, "field 'img_check'", ImageView.class);
    // Looked up once as a plain View so that the same lookup serves both the Button cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_send_sms, "field 'btn_send_sms' and method 'onClick'");
    target.btn_send_sms = Utils.castView(view, R.id.btn_send_sms, "field 'btn_send_sms'", Button.class);
    sendSmsView = view;
    // The debouncing wrapper lets only one click through until the main thread runs its posted
    // re-enable, so a double tap on send reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bind, "field 'btn_bind' and method 'onClick'");
    target.btn_bind = Utils.castView(view, R.id.btn_bind, "field 'btn_bind'", Button.class);
    bindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.edit_phone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'edit_phone'", EditText.class);
    // edit_sms_code is checked only as a TextView, so any TextView subclass in the layout, an
    // EditText included, passes the cast.
    target.edit_sms_code = Utils.findRequiredViewAsType(source, R.id.edit_sms_code, "field 'edit_sms_code'", TextView.class);
    target.ll_change_pic = Utils.findRequiredViewAsType(source, R.id.ll_change_pic, "field 'll_change_pic'", LinearLayout.class);
    target.ll_manager = Utils.findRequiredViewAsType(source, R.id.ll_manager, "field 'll_manager'", LinearLayout.class);
    target.ll_national = Utils.findRequiredViewAsType(source, R.id.ll_national, "field 'll_national'", LinearLayout.class);
    target.tv_national = Utils.findRequiredViewAsType(source, R.id.tv_national, "field 'tv_national'", TextView.class);
    target.tv_phone_title = Utils.findRequiredViewAsType(source, R.id.tv_phone_title, "field 'tv_phone_title'", TextView.class);
    // The line and divider views are bound as plain View, with no class check.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.divider_national = Utils.findRequiredView(source, R.id.divider_national, "field 'divider_national'");
    target.divider_phone = Utils.findRequiredView(source, R.id.divider_phone, "field 'divider_phone'");
    target.divider_pic_code = Utils.findRequiredView(source, R.id.divider_pic_code, "field 'divider_pic_code'");
    target.divider_sms_code = Utils.findRequiredView(source, R.id.divider_sms_code, "field 'divider_sms_code'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvVerifyCode = Utils.findRequiredViewAsType(source, R.id.tv_verify_code, "field 'tvVerifyCode'", TextView.class);
    target.tvManager = Utils.findRequiredViewAsType(source, R.id.tv_manager, "field 'tvManager'", TextView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    // btn_finish has no field in the target, only a click binding, so finishView is the only
    // reference kept to it.
    view = Utils.findRequiredView(source, R.id.btn_finish, "method 'onClick'");
    finishView = view;
    // All three listeners call the same onClick, so the view passed in is the only way the
    // activity can tell which button was clicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the view fields lets the activity drop its references to the layout once unbound.
    target.toolbar = null;
    target.ll_pic_code = null;
    target.edit_check = null;
    target.img_check = null;
    target.btn_send_sms = null;
    target.btn_bind = null;
    target.edit_phone = null;
    target.edit_sms_code = null;
    target.ll_change_pic = null;
    target.ll_manager = null;
    target.ll_national = null;
    target.tv_national = null;
    target.tv_phone_title = null;
    target.line = null;
    target.divider_national = null;
    target.divider_phone = null;
    target.divider_pic_code = null;
    target.divider_sms_code = null;
    target.tvTitle = null;
    target.tvVerifyCode = null;
    target.tvManager = null;
    target.tv_tip = null;

    // The anonymous listeners capture target, so they are removed to stop the held views from
    // keeping the activity reachable. This needs the views still held in these fields, which are
    // nulled only afterwards.
    sendSmsView.setOnClickListener(null);
    sendSmsView = null;
    bindView.setOnClickListener(null);
    bindView = null;
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
