/*
 * Binds the formatting popup with eight icons. The icons cover bold, three heading levels, italic,
 * ordered and unordered lists, and quote. inflate builds the layout and passes the root to bind,
 * which resolves each icon by id in a fixed order and throws on the first absent one. The root is
 * stored twice: rootView and textStyleLayout are the same LinearLayout. Fields are final and
 * assigned once, so a binding always reflects the tree it was built from.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

/**
 * Binds R.layout.popup_text_style2. quoteIcon is looked up by R.id.iv_yinghao, so renaming
 * that id in the layout breaks binding.
 */
public final class PopupTextStyle2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView boldIcon;

  @NonNull
  public final ImageView h1Icon;

  @NonNull
  public final ImageView h2Icon;

  @NonNull
  public final ImageView h3Icon;

  @NonNull
  public final ImageView italicIcon;

  @NonNull
  public final ImageView orderListIcon;

  @NonNull
  public final ImageView unorderListIcon;

  @NonNull
  public final ImageView quoteIcon;

  /**
   * Not a child view: bind passes the cast root for this parameter too, so this equals rootView.
   */
  @NonNull
  public final LinearLayout textStyleLayout;

  /**
   * The constructor does not check anything. Only instances from bind are known to hold eight
   * found icons.
   */
  public PopupTextStyle2Binding(@NonNull LinearLayout rootView, @NonNull ImageView boldIcon,
      @NonNull ImageView h1Icon, @NonNull ImageView h2Icon, @NonNull ImageView h3Icon,
      @NonNull ImageView italicIcon, @NonNull ImageView orderListIcon,
      @NonNull ImageView unorderListIcon, @NonNull ImageView quoteIcon,
      @NonNull LinearLayout textStyleLayout) {
    this.rootView = rootView;
    this.boldIcon = boldIcon;
    this.h1Icon = h1Icon;
    this.h2Icon = h2Icon;
    this.h3Icon = h3Icon;
    this.italicIcon = italicIcon;
    this.orderListIcon = orderListIcon;
    this.unorderListIcon = unorderListIcon;
    this.quoteIcon = quoteIcon;
    this.textStyleLayout = textStyleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTextStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root starts detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTextStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params during inflation. It is added to only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_text_style2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTextStyle2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // With eight sequential lookups, the earliest missing one wins. For example, if iv_h2 and
    // iv_italic are both absent, the message names iv_h2.
    missingId: {
      id = R.id.iv_bold;
      ImageView boldIcon = ViewBindings.findChildViewById(rootView, id);
      if (boldIcon == null) {
        break missingId;
      }

      id = R.id.iv_h1;
      ImageView h1Icon = ViewBindings.findChildViewById(rootView, id);
      if (h1Icon == null) {
        break missingId;
      }

      id = R.id.iv_h2;
      ImageView h2Icon = ViewBindings.findChildViewById(rootView, id);
      if (h2Icon == null) {
        break missingId;
      }

      id = R.id.iv_h3;
      ImageView h3Icon = ViewBindings.findChildViewById(rootView, id);
      if (h3Icon == null) {
        break missingId;
      }

      id = R.id.iv_italic;
      ImageView italicIcon = ViewBindings.findChildViewById(rootView, id);
      if (italicIcon == null) {
        break missingId;
      }

      id = R.id.iv_order_list;
      ImageView orderListIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderListIcon == null) {
        break missingId;
      }

      id = R.id.iv_unorder_list;
      ImageView unorderListIcon = ViewBindings.findChildViewById(rootView, id);
      if (unorderListIcon == null) {
        break missingId;
      }

      id = R.id.iv_yinghao;
      ImageView quoteIcon = ViewBindings.findChildViewById(rootView, id);
      if (quoteIcon == null) {
        break missingId;
      }

      // Reuses the root rather than looking up a child. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout textStyleLayout = (LinearLayout) rootView;

      // The same cast root fills both the first and the last parameter.
      return new PopupTextStyle2Binding((LinearLayout) rootView, boldIcon, h1Icon, h2Icon, h3Icon,
          italicIcon, orderListIcon, unorderListIcon, quoteIcon, textStyleLayout);
    }
    // Reached only after a break; getResourceName gives the id's readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
