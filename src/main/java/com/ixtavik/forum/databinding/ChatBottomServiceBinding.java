/*
 * Holds direct references to the views of the chat_bottom_service layout, so callers can reach
 * each menu entry and the keyboard icon without repeated lookups. An instance is made in one of
 * two ways. The inflate methods build the view tree from the layout and then pass it to bind. The
 * bind method takes a tree that already exists. Either way, bind finds every required child by id
 * and stops with an exception naming the first id it cannot find. The root must be a LinearLayout,
 * and llMenuContainer is that same root rather than a separate child.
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

/**
 * The constructor checks nothing, so the guarantee that no field is null comes only from bind,
 * which passes in views it has already found.
 */
public final class ChatBottomServiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imvKeyboard;

  @NonNull
  public final ImageView imvMenuOne;

  @NonNull
  public final ImageView imvMenuThree;

  @NonNull
  public final ImageView imvMenuTwo;

  /**
   * Never looked up by id: bind fills it with the root view itself, so this field and rootView
   * point to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llMenuContainer;

  @NonNull
  public final LinearLayout llMenuOne;

  @NonNull
  public final LinearLayout llMenuThree;

  @NonNull
  public final LinearLayout llMenuTwo;

  @NonNull
  public final TextView tvMenuOne;

  @NonNull
  public final TextView tvMenuThree;

  @NonNull
  public final TextView tvMenuTwo;

  public ChatBottomServiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvKeyboard,
      @NonNull ImageView imvMenuOne, @NonNull ImageView imvMenuThree, @NonNull ImageView imvMenuTwo,
      @NonNull LinearLayout llMenuContainer, @NonNull LinearLayout llMenuOne,
      @NonNull LinearLayout llMenuThree, @NonNull LinearLayout llMenuTwo,
      @NonNull TextView tvMenuOne, @NonNull TextView tvMenuThree, @NonNull TextView tvMenuTwo) {
    this.rootView = rootView;
    this.imvKeyboard = imvKeyboard;
    this.imvMenuOne = imvMenuOne;
    this.imvMenuThree = imvMenuThree;
    this.imvMenuTwo = imvMenuTwo;
    this.llMenuContainer = llMenuContainer;
    this.llMenuOne = llMenuOne;
    this.llMenuThree = llMenuThree;
    this.llMenuTwo = llMenuTwo;
    this.tvMenuOne = tvMenuOne;
    this.tvMenuThree = tvMenuThree;
    this.tvMenuTwo = tvMenuTwo;
  }

  /**
   * Returns the top LinearLayout that was inflated or bound; this is the view to place into a
   * window or parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no layout
   * parameters from a container.
   */
  @NonNull
  public static ChatBottomServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachment forced off, so parent only supplies layout parameters; the root is
   * added by hand afterwards when asked, which means parent must be non-null whenever
   * attachToParent is true, or addView throws.
   */
  @NonNull
  public static ChatBottomServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_bottom_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView for each required child in a fixed order, and the first miss ends the
   * search; for example, if imv_menu_one is absent, imv_keyboard is found, id then holds
   * R.id.imv_menu_one, the break skips every later lookup, and the exception names that resource.
   */
  @NonNull
  public static ChatBottomServiceBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so that, after a break, it still holds the id that failed.
    int id;
    missingId: {
      id = R.id.imv_keyboard;
      ImageView imvKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (imvKeyboard == null) {
        break missingId;
      }

      id = R.id.imv_menu_one;
      ImageView imvMenuOne = ViewBindings.findChildViewById(rootView, id);
      if (imvMenuOne == null) {
        break missingId;
      }

      id = R.id.imv_menu_three;
      ImageView imvMenuThree = ViewBindings.findChildViewById(rootView, id);
      if (imvMenuThree == null) {
        break missingId;
      }

      id = R.id.imv_menu_two;
      ImageView imvMenuTwo = ViewBindings.findChildViewById(rootView, id);
      if (imvMenuTwo == null) {
        break missingId;
      }

      // The container is the root itself, so id is not updated here; the cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout llMenuContainer = (LinearLayout) rootView;

      id = R.id.ll_menu_one;
      LinearLayout llMenuOne = ViewBindings.findChildViewById(rootView, id);
      if (llMenuOne == null) {
        break missingId;
      }

      id = R.id.ll_menu_three;
      LinearLayout llMenuThree = ViewBindings.findChildViewById(rootView, id);
      if (llMenuThree == null) {
        break missingId;
      }

      id = R.id.ll_menu_two;
      LinearLayout llMenuTwo = ViewBindings.findChildViewById(rootView, id);
      if (llMenuTwo == null) {
        break missingId;
      }

      id = R.id.tv_menu_one;
      TextView tvMenuOne = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuOne == null) {
        break missingId;
      }

      id = R.id.tv_menu_three;
      TextView tvMenuThree = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuThree == null) {
        break missingId;
      }

      id = R.id.tv_menu_two;
      TextView tvMenuTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuTwo == null) {
        break missingId;
      }

      return new ChatBottomServiceBinding((LinearLayout) rootView, imvKeyboard, imvMenuOne,
          imvMenuThree, imvMenuTwo, llMenuContainer, llMenuOne, llMenuThree, llMenuTwo, tvMenuOne,
          tvMenuThree, tvMenuTwo);
    }
    // Converts the numeric id into its resource name, in the form package:id/name, so the error
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
