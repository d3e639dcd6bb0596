/*
 * View binding for the activity_about_us layout, whose root is a LinearLayout. Both inflate
 * methods inflate the layout and pass its root to bind. bind looks up each required child view by
 * resource id and builds the binding only when all are found; the first missing one raises a
 * NullPointerException naming that id. The root LinearLayout is exposed twice, as rootView and
 * rootViewAlias.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The same object as rootView. bind casts it from the root rather than looking it up by id.
   */
  @NonNull
  public final LinearLayout rootViewAlias;

  @NonNull
  public final TextView appPermissionDes;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout backButtonLayout;

  @NonNull
  public final Button inputHostButton;

  @NonNull
  public final Button selectChatHostButton;

  @NonNull
  public final Button selectHostButton;

  @NonNull
  public final Button setHostButton;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final EditText hostEditText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView nameAndVersion;

  @NonNull
  public final TextView thirdPartySdkDirectory;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView aboutTitle;

  @NonNull
  public final TextView apiText;

  @NonNull
  public final TextView currentChatApi;

  @NonNull
  public final TextView disclaimerContent;

  @NonNull
  public final TextView privacyText;

  /**
   * Stores the views as given. bind calls it only after checking that every looked-up view is
   * non-null.
   */
  public ActivityAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootViewAlias, @NonNull TextView appPermissionDes,
      @NonNull LinearLayout bottomLayout, @NonNull RelativeLayout backButtonLayout,
      @NonNull Button inputHostButton, @NonNull Button selectChatHostButton,
      @NonNull Button selectHostButton, @NonNull Button setHostButton,
      @NonNull TextView disclaimer, @NonNull EditText hostEditText, @NonNull ImageView logoImage,
      @NonNull TextView nameAndVersion, @NonNull TextView thirdPartySdkDirectory,
      @NonNull Toolbar toolbar, @NonNull TextView aboutTitle, @NonNull TextView apiText,
      @NonNull TextView currentChatApi, @NonNull TextView disclaimerContent,
      @NonNull TextView privacyText) {
    this.rootView = rootView;
    this.rootViewAlias = rootViewAlias;
    this.appPermissionDes = appPermissionDes;
    this.bottomLayout = bottomLayout;
    this.backButtonLayout = backButtonLayout;
    this.inputHostButton = inputHostButton;
    this.selectChatHostButton = selectChatHostButton;
    this.selectHostButton = selectHostButton;
    this.setHostButton = setHostButton;
    this.disclaimer = disclaimer;
    this.hostEditText = hostEditText;
    this.logoImage = logoImage;
    this.nameAndVersion = nameAndVersion;
    this.thirdPartySdkDirectory = thirdPartySdkDirectory;
    this.toolbar = toolbar;
    this.aboutTitle = aboutTitle;
    this.apiText = apiText;
    this.currentChatApi = currentChatApi;
    this.disclaimerContent = disclaimerContent;
    this.privacyText = privacyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root receives no layout params from a parent.
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, because inflate would otherwise return
    // the parent instead of the layout root that bind needs. The root is added to the parent
    // afterwards, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // This cast throws ClassCastException if the given view is not a LinearLayout. The root
      // itself is never looked up by id.
      LinearLayout rootViewAlias = (LinearLayout) rootView;

      id = R.id.app_permission_des;
      // findChildViewById searches the root's children and their descendants. The lookups run in
      // this fixed order, so the reported id is the first missing one in this sequence, even if
      // later ones are missing too.
      TextView appPermissionDes = ViewBindings.findChildViewById(rootView, id);
      if (appPermissionDes == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_back;
      RelativeLayout backButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (backButtonLayout == null) {
        break missingId;
      }

      id = R.id.btn_input_host;
      Button inputHostButton = ViewBindings.findChildViewById(rootView, id);
      if (inputHostButton == null) {
        break missingId;
      }

      id = R.id.btn_select_chat_host;
      Button selectChatHostButton = ViewBindings.findChildViewById(rootView, id);
      if (selectChatHostButton == null) {
        break missingId;
      }

      id = R.id.btn_select_host;
      Button selectHostButton = ViewBindings.findChildViewById(rootView, id);
      if (selectHostButton == null) {
        break missingId;
      }

      id = R.id.btn_set_host;
      Button setHostButton = ViewBindings.findChildViewById(rootView, id);
      if (setHostButton == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      TextView disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.et_host;
      EditText hostEditText = ViewBindings.findChildViewById(rootView, id);
      if (hostEditText == null) {
        break missingId;
      }

      id = R.id.imv_logo;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.name_and_version;
      TextView nameAndVersion = ViewBindings.findChildViewById(rootView, id);
      if (nameAndVersion == null) {
        break missingId;
      }

      id = R.id.thirdparty_sdk_directory;
      TextView thirdPartySdkDirectory = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartySdkDirectory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_about_title;
      TextView aboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (aboutTitle == null) {
        break missingId;
      }

      id = R.id.tv_api;
      TextView apiText = ViewBindings.findChildViewById(rootView, id);
      if (apiText == null) {
        break missingId;
      }

      id = R.id.tv_current_chat_api;
      TextView currentChatApi = ViewBindings.findChildViewById(rootView, id);
      if (currentChatApi == null) {
        break missingId;
      }

      id = R.id.tv_disclaimer_content;
      TextView disclaimerContent = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerContent == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and rootViewAlias end up as the
      // same LinearLayout.
      return new ActivityAboutUsBinding((LinearLayout) rootView, rootViewAlias, appPermissionDes,
          bottomLayout, backButtonLayout, inputHostButton, selectChatHostButton, selectHostButton,
          setHostButton, disclaimer, hostEditText, logoImage, nameAndVersion, thirdPartySdkDirectory,
          toolbar, aboutTitle, apiText, currentChatApi, disclaimerContent, privacyText);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry)
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
