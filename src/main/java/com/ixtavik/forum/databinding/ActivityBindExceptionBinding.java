/*
 * Holds typed references to twenty views of the activity_bind_exception layout plus its
 * ConstraintLayout root. inflate builds the tree and passes its root to bind. bind looks up the
 * twenty ids in a fixed order and either returns an instance with all of them set or throws,
 * naming the first id it could not find. The root is cast only when the instance is built, after
 * every lookup has succeeded.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.Button.VariableStateButton;

public final class ActivityBindExceptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarBindexception;

  @NonNull
  public final ImageView backBindexception;

  @NonNull
  public final TextView balanceBindexception;

  @NonNull
  public final AppCompatButton bindBtBindexception;

  @NonNull
  public final TextView circleBindexception;

  @NonNull
  public final TextView classificationBindexception;

  @NonNull
  public final TextView conBindexception;

  @NonNull
  public final TextView desBindexception;

  @NonNull
  public final TextView forumBindexception;

  /**
   * A second ConstraintLayout found below the root, held separately from rootView.
   */
  @NonNull
  public final ConstraintLayout infolayoutBindexception;

  /**
   * Typed as plain View, so only View methods are available on line1 to line3 without a cast.
   */
  @NonNull
  public final View line1Bindexception;

  @NonNull
  public final View line2Bindexception;

  @NonNull
  public final View line3Bindexception;

  /**
   * VariableStateButton comes from the app's own wedgit.Button package; a view at
   * login_bindexception of any other class fails the typed lookup in bind.
   */
  @NonNull
  public final VariableStateButton loginBindexception;

  @NonNull
  public final TextView logintimeBindexception;

  @NonNull
  public final TextView registtimeBindexception;

  @NonNull
  public final VariableStateButton relieveBindexception;

  @NonNull
  public final TextView rewardBindexception;

  @NonNull
  public final TextView titleBindexception;

  @NonNull
  public final TextView usernameBindexception;

  /**
   * Arguments are stored in the order given, and most are TextView, so swapping two of them, say
   * titleBindexception and desBindexception, still compiles but wires each field to the other
   * view; keep this order in step with the call in bind.
   */
  public ActivityBindExceptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarBindexception, @NonNull ImageView backBindexception,
      @NonNull TextView balanceBindexception, @NonNull AppCompatButton bindBtBindexception,
      @NonNull TextView circleBindexception, @NonNull TextView classificationBindexception,
      @NonNull TextView conBindexception, @NonNull TextView desBindexception,
      @NonNull TextView forumBindexception, @NonNull ConstraintLayout infolayoutBindexception,
      @NonNull View line1Bindexception, @NonNull View line2Bindexception,
      @NonNull View line3Bindexception, @NonNull VariableStateButton loginBindexception,
      @NonNull TextView logintimeBindexception, @NonNull TextView registtimeBindexception,
      @NonNull VariableStateButton relieveBindexception, @NonNull TextView rewardBindexception,
      @NonNull TextView titleBindexception, @NonNull TextView usernameBindexception) {
    this.rootView = rootView;
    this.avatarBindexception = avatarBindexception;
    this.backBindexception = backBindexception;
    this.balanceBindexception = balanceBindexception;
    this.bindBtBindexception = bindBtBindexception;
    this.circleBindexception = circleBindexception;
    this.classificationBindexception = classificationBindexception;
    this.conBindexception = conBindexception;
    this.desBindexception = desBindexception;
    this.forumBindexception = forumBindexception;
    this.infolayoutBindexception = infolayoutBindexception;
    this.line1Bindexception = line1Bindexception;
    this.line2Bindexception = line2Bindexception;
    this.line3Bindexception = line3Bindexception;
    this.loginBindexception = loginBindexception;
    this.logintimeBindexception = logintimeBindexception;
    this.registtimeBindexception = registtimeBindexception;
    this.relieveBindexception = relieveBindexception;
    this.rewardBindexception = rewardBindexception;
    this.titleBindexception = titleBindexception;
    this.usernameBindexception = usernameBindexception;
  }

  /**
   * Returns the ConstraintLayout root itself, narrowed from the View type that ViewBinding
   * declares, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindExceptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and no attach, so the returned root is detached from any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; attaching is done by hand below, so the value returned is the
    // layout root and not parent, while parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_bind_exception, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException on this call.
      parent.addView(root);
    }
    // Any missing id surfaces here as the exception thrown by bind.
    return bind(root);
  }

  @NonNull
  public static ActivityBindExceptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block, so control skips the return and reaches
    // the throw, with id left at the id that failed.
    missingId: {
      id = R.id.avatar_bindexception;
      // The target type is inferred from the variable; if the view with this id is another class,
      // this throws ClassCastException rather than returning null.
      ImageView avatarBindexception = ViewBindings.findChildViewById(rootView, id);
      if (avatarBindexception == null) {
        break missingId;
      }

      id = R.id.back_bindexception;
      ImageView backBindexception = ViewBindings.findChildViewById(rootView, id);
      if (backBindexception == null) {
        break missingId;
      }

      id = R.id.balance_bindexception;
      TextView balanceBindexception = ViewBindings.findChildViewById(rootView, id);
      if (balanceBindexception == null) {
        break missingId;
      }

      id = R.id.bindBt_bindexception;
      // Typed as AppCompatButton, unlike the two VariableStateButton fields, so the lookup expects
      // that class at bindBt_bindexception.
      AppCompatButton bindBtBindexception = ViewBindings.findChildViewById(rootView, id);
      if (bindBtBindexception == null) {
        break missingId;
      }

      id = R.id.circle_bindexception;
      TextView circleBindexception = ViewBindings.findChildViewById(rootView, id);
      if (circleBindexception == null) {
        break missingId;
      }

      id = R.id.classification_bindexception;
      TextView classificationBindexception = ViewBindings.findChildViewById(rootView, id);
      if (classificationBindexception == null) {
        break missingId;
      }

      id = R.id.con_bindexception;
      TextView conBindexception = ViewBindings.findChildViewById(rootView, id);
      if (conBindexception == null) {
        break missingId;
      }

      id = R.id.des_bindexception;
      TextView desBindexception = ViewBindings.findChildViewById(rootView, id);
      if (desBindexception == null) {
        break missingId;
      }

      id = R.id.forum_bindexception;
      TextView forumBindexception = ViewBindings.findChildViewById(rootView, id);
      if (forumBindexception == null) {
        break missingId;
      }

      id = R.id.infolayout_bindexception;
      ConstraintLayout infolayoutBindexception = ViewBindings.findChildViewById(rootView, id);
      if (infolayoutBindexception == null) {
        break missingId;
      }

      id = R.id.line1_bindexception;
      View line1Bindexception = ViewBindings.findChildViewById(rootView, id);
      if (line1Bindexception == null) {
        break missingId;
      }

      id = R.id.line2_bindexception;
      View line2Bindexception = ViewBindings.findChildViewById(rootView, id);
      if (line2Bindexception == null) {
        break missingId;
      }

      id = R.id.line3_bindexception;
      View line3Bindexception = ViewBindings.findChildViewById(rootView, id);
      if (line3Bindexception == null) {
        break missingId;
      }

      id = R.id.login_bindexception;
      VariableStateButton loginBindexception = ViewBindings.findChildViewById(rootView, id);
      if (loginBindexception == null) {
        break missingId;
      }

      id = R.id.logintime_bindexception;
      TextView logintimeBindexception = ViewBindings.findChildViewById(rootView, id);
      if (logintimeBindexception == null) {
        break missingId;
      }

      id = R.id.registtime_bindexception;
      TextView registtimeBindexception = ViewBindings.findChildViewById(rootView, id);
      if (registtimeBindexception == null) {
        break missingId;
      }

      id = R.id.relieve_bindexception;
      VariableStateButton relieveBindexception = ViewBindings.findChildViewById(rootView, id);
      if (relieveBindexception == null) {
        break missingId;
      }

      id = R.id.reward_bindexception;
      TextView rewardBindexception = ViewBindings.findChildViewById(rootView, id);
      if (rewardBindexception == null) {
        break missingId;
      }

      id = R.id.title_bindexception;
      TextView titleBindexception = ViewBindings.findChildViewById(rootView, id);
      if (titleBindexception == null) {
        break missingId;
      }

      id = R.id.username_bindexception;
      // Last of the twenty lookups; reaching the next statement means every field has a value.
      TextView usernameBindexception = ViewBindings.findChildViewById(rootView, id);
      if (usernameBindexception == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout passes all lookups
      // and then fails with ClassCastException.
      return new ActivityBindExceptionBinding((ConstraintLayout) rootView, avatarBindexception,
          backBindexception, balanceBindexception, bindBtBindexception, circleBindexception,
          classificationBindexception, conBindexception, desBindexception, forumBindexception,
          infolayoutBindexception, line1Bindexception, line2Bindexception, line3Bindexception,
          loginBindexception, logintimeBindexception, registtimeBindexception,
          relieveBindexception, rewardBindexception, titleBindexception, usernameBindexception);
    }
    // id names the first miss in lookup order: if only title_bindexception and
    // username_bindexception are absent, the message ends in id/title_bindexception, and
    // username_bindexception is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, with getResourceName turning the int id into its
    // package:type/name form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
