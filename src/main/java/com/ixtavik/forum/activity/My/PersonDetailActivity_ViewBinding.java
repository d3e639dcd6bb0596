/*
 * Assigns PersonDetailActivity's view fields and sends clicks from nine views to the activity's
 * single onClick(View), which has to tell them apart by the view it receives. Six of the clickable
 * views are also stored in typed activity fields; finish, gender and avatar get only a listener.
 * Every clickable view is also kept in a field of this binding, so unbind can detach its listener
 * after the activity's fields are nulled. Listeners are DebouncingOnClickListener instances, which
 * drop a further click that comes before the previous one has been handled.
 */
package com.ixtavik.forum.activity.My;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class PersonDetailActivity_ViewBinding implements Unbinder {
  public PersonDetailActivity target;

  @UiThread
  public PersonDetailActivity_ViewBinding(PersonDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonDetailActivity_ViewBinding(final PersonDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested class; the
    // description string is used in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    target.tv_gender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tv_gender'", TextView.class);
    target.tv_signature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tv_signature'", TextView.class);
    target.tv_birthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tv_birthday'", TextView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.tv_percent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tv_percent'", TextView.class);
    View view;
    // One lookup serves both the typed field and the listener; castView checks the type, and the
    // raw view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.phone_view, "field 'phone_view' and method 'onClick'");
    target.phone_view = Utils.castView(view, R.id.phone_view, "field 'phone_view'", RelativeLayout.class);
    // Kept in the binding, not only in the activity, because unbind nulls the activity's field
    // before it detaches the listener.
    viewPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.birthday_view, "field 'birthday_view' and method 'onClick'");
    target.birthday_view = Utils.castView(view, R.id.birthday_view, "field 'birthday_view'", RelativeLayout.class);
    viewBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.signature_view, "field 'signature_view' and method 'onClick'");
    target.signature_view = Utils.castView(view, R.id.signature_view, "field 'signature_view'", RelativeLayout.class);
    viewSignature = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound as a field only; no listener is attached here, so any click handling for this button
    // lives elsewhere.
    target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", Button.class);
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onClick'");
    target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    viewAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imvUserNameForward = Utils.findRequiredViewAsType(source, R.id.icon_username_forward, "field 'imvUserNameForward'", ImageView.class);
    target.tvRename = Utils.findRequiredViewAsType(source, R.id.tv_rename, "field 'tvRename'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_username, "field 'rlUsername' and method 'onClick'");
    target.rlUsername = Utils.castView(view, R.id.rl_username, "field 'rlUsername'", RelativeLayout.class);
    viewUsername = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_auth_list = Utils.findRequiredViewAsType(source, R.id.ll_auth_list, "field 'll_auth_list'", LinearLayout.class);
    // Plain View fields, so no type cast is checked for these separator lines.
    target.v_long_line = Utils.findRequiredView(source, R.id.v_long_line, "field 'v_long_line'");
    target.v_short_line = Utils.findRequiredView(source, R.id.v_short_line, "field 'v_short_line'");
    target.register_time = Utils.findRequiredViewAsType(source, R.id.register_time, "field 'register_time'", RelativeLayout.class);
    target.tv_register_name = Utils.findRequiredViewAsType(source, R.id.tv_register_name, "field 'tv_register_name'", TextView.class);
    target.tv_register_time = Utils.findRequiredViewAsType(source, R.id.tv_register_time, "field 'tv_register_time'", TextView.class);
    target.rl_item_chat = Utils.findRequiredViewAsType(source, R.id.rl_item_chat, "field 'rl_item_chat'", RelativeLayout.class);
    target.ivAudit = Utils.findRequiredViewAsType(source, R.id.iv_audit_person_detail, "field 'ivAudit'", ImageView.class);
    target.lineAuth = Utils.findRequiredView(source, R.id.auth_line, "field 'lineAuth'");
    view = Utils.findRequiredView(source, R.id.auth_view, "field 'rlAuth' and method 'onClick'");
    target.rlAuth = Utils.castView(view, R.id.auth_view, "field 'rlAuth'", RelativeLayout.class);
    viewAuth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivAuth = Utils.findRequiredViewAsType(source, R.id.icon_auth, "field 'ivAuth'", ImageView.class);
    target.tvAuth = Utils.findRequiredViewAsType(source, R.id.tv_auth, "field 'tvAuth'", TextView.class);
    // Only a listener is bound here; the activity has no field for this view, so viewFinish is the
    // only reference to it.
    view = Utils.findRequiredView(source, R.id.rl_finish, "method 'onClick'");
    viewFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.gender_view, "method 'onClick'");
    viewGender = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.avatar_view, "method 'onClick'");
    viewAvatar = view;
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
    PersonDetailActivity target = this.target;
    // A null target marks an earlier unbind, so a second call throws instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views after unbind.
    target.tvTitle = null;
    target.img_head = null;
    target.tvPhone = null;
    target.tvPhoneNum = null;
    target.tv_gender = null;
    target.tv_signature = null;
    target.tv_birthday = null;
    target.tv_username = null;
    target.tv_percent = null;
    target.phone_view = null;
    target.birthday_view = null;
    target.signature_view = null;
    target.btn_next = null;
    target.rlAddress = null;
    target.imvUserNameForward = null;
    target.tvRename = null;
    target.rlUsername = null;
    target.ll_auth_list = null;
    target.v_long_line = null;
    target.v_short_line = null;
    target.register_time = null;
    target.tv_register_name = null;
    target.tv_register_time = null;
    target.rl_item_chat = null;
    target.ivAudit = null;
    target.lineAuth = null;
    target.rlAuth = null;
    target.ivAuth = null;
    target.tvAuth = null;

    // Listeners are removed through the binding's own view references, since the listeners capture
    // target and would keep it reachable.
    viewPhone.setOnClickListener(null);
    viewPhone = null;
    viewBirthday.setOnClickListener(null);
    viewBirthday = null;
    viewSignature.setOnClickListener(null);
    viewSignature = null;
    viewAddress.setOnClickListener(null);
    viewAddress = null;
    viewUsername.setOnClickListener(null);
    viewUsername = null;
    viewAuth.setOnClickListener(null);
    viewAuth = null;
    viewFinish.setOnClickListener(null);
    viewFinish = null;
    viewGender.setOnClickListener(null);
    viewGender = null;
    viewAvatar.setOnClickListener(null);
    viewAvatar = null;
  }

  /**
   * Clickable views held only so unbind can remove their listeners; each is set in the constructor
   * and nulled in unbind.
   */
  public View viewPhone;

  public View viewBirthday;

  public View viewSignature;

  public View viewAddress;

  public View viewUsername;

  public View viewAuth;

  public View viewFinish;

  public View viewGender;

  public View viewAvatar;
}
