/*
 * Binds the views of R.layout.activity_forum_publish to typed final fields, so callers reach them
 * without repeated lookups. The inflate overloads build the view tree and hand it to bind. bind
 * casts the root to LinearLayout, then looks up 28 child IDs in a fixed order. It stops at the
 * first ID that is absent and throws an exception naming it; otherwise it passes every found view
 * to the constructor. Each field is set once at construction, so the binding stays tied to the one
 * tree it was built from.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.MyScrollView;
import com.qianfanyun.base.wedgit.CustomRecyclerView;
import com.qianfanyun.base.wedgit.expression.ChatExpressionView;
import com.qianfanyun.qfui.rlayout.RTextView;

public final class ActivityForumPublishBinding implements ViewBinding {
  /**
   * Outer LinearLayout of the layout; bind passes the same object here and to rootCopy, so the two
   * fields always refer to one view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout addImageTextLayout;

  @NonNull
  public final CustomRecyclerView addContentRecycler;

  @NonNull
  public final TextView addImageText;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout classifyInfoLayout;

  @NonNull
  public final View classifyDivider;

  @NonNull
  public final RTextView anonymousText;

  @NonNull
  public final ImageView atImage;

  @NonNull
  public final View divider;

  @NonNull
  public final ChatExpressionView emojiViewPager;

  @NonNull
  public final LinearLayout faceLayout;

  @NonNull
  public final ImageView faceImage;

  @NonNull
  public final TextView finishText;

  @NonNull
  public final TextView forumPublishText;

  @NonNull
  public final ImageView funSplashImage;

  @NonNull
  public final MyScrollView inputScrollView;

  @NonNull
  public final ImageView photoImage;

  /**
   * Alias of rootView, because the constructor receives the same root for both parameters from
   * bind.
   */
  @NonNull
  public final LinearLayout rootCopy;

  @NonNull
  public final MyScrollView rootScrollView;

  @NonNull
  public final LinearLayout selectThemeLayout;

  @NonNull
  public final TextView selectThemeText;

  @NonNull
  public final LinearLayout sortLayout;

  @NonNull
  public final TextView publishTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout tipsLayout;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final EditText titleEdit;

  @NonNull
  public final RecyclerView themesRecycler;

  /**
   * Parameters are positional and in an order that differs from the field declarations, so a
   * caller building a binding by hand must follow this signature rather than the field list;
   * nothing here checks for null.
   */
  public ActivityForumPublishBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootCopy, @NonNull ChatExpressionView emojiViewPager,
      @NonNull EditText titleEdit, @NonNull ImageView atImage, @NonNull ImageView faceImage,
      @NonNull ImageView photoImage, @NonNull ImageView arrowImage,
      @NonNull ImageView funSplashImage, @NonNull LinearLayout bottomLayout,
      @NonNull LinearLayout faceLayout, @NonNull LinearLayout addImageTextLayout,
      @NonNull LinearLayout classifyInfoLayout, @NonNull LinearLayout selectThemeLayout,
      @NonNull LinearLayout sortLayout, @NonNull TextView publishTitle, @NonNull Toolbar toolbar,
      @NonNull TextView finishText, @NonNull RelativeLayout tipsLayout,
      @NonNull CustomRecyclerView addContentRecycler, @NonNull RecyclerView themesRecycler,
      @NonNull MyScrollView inputScrollView, @NonNull MyScrollView rootScrollView,
      @NonNull TextView addImageText, @NonNull TextView forumPublishText,
      @NonNull RTextView anonymousText, @NonNull TextView selectThemeText,
      @NonNull TextView tipsText, @NonNull View classifyDivider, @NonNull View divider) {
    this.rootView = rootView;
    this.rootCopy = rootCopy;
    this.emojiViewPager = emojiViewPager;
    this.titleEdit = titleEdit;
    this.atImage = atImage;
    this.faceImage = faceImage;
    this.photoImage = photoImage;
    this.arrowImage = arrowImage;
    this.funSplashImage = funSplashImage;
    this.bottomLayout = bottomLayout;
    this.faceLayout = faceLayout;
    this.addImageTextLayout = addImageTextLayout;
    this.classifyInfoLayout = classifyInfoLayout;
    this.selectThemeLayout = selectThemeLayout;
    this.sortLayout = sortLayout;
    this.publishTitle = publishTitle;
    this.toolbar = toolbar;
    this.finishText = finishText;
    this.tipsLayout = tipsLayout;
    this.addContentRecycler = addContentRecycler;
    this.themesRecycler = themesRecycler;
    this.inputScrollView = inputScrollView;
    this.rootScrollView = rootScrollView;
    this.addImageText = addImageText;
    this.forumPublishText = forumPublishText;
    this.anonymousText = anonymousText;
    this.selectThemeText = selectThemeText;
    this.tipsText = tipsText;
    this.classifyDivider = classifyDivider;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind cast, so the ViewBinding contract hands back the LinearLayout
    // itself rather than a plain View.
    return rootView;
  }

  @NonNull
  public static ActivityForumPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForumPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater apply the parent's
    // layout params to the root, while attaching is left to the explicit step below.
    View root = inflater.inflate(R.layout.activity_forum_publish, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // addView has already run at this point, so if a child is missing, bind throws after the root
    // has been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityForumPublishBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; each step sets it before its lookup, so after a break it names
    // the view that was not found.
    int id;
    // Labeled block: any missing view breaks out to the error path below instead of reaching the
    // constructor.
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any ID is checked.
      LinearLayout root = (LinearLayout) rootView;
      id = R.id.emoji_viewpager;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // this ID; its generic result is cast at assignment, so a view of another class throws
      // ClassCastException instead.
      ChatExpressionView emojiViewPager = ViewBindings.findChildViewById(rootView, id);
      if (emojiViewPager == null) {
        break missingId;
      }

      id = R.id.forum_publish_et_title;
      EditText titleEdit = ViewBindings.findChildViewById(rootView, id);
      if (titleEdit == null) {
        break missingId;
      }

      // If the layout has the pager and title but lacks img_at, id is R.id.img_at when the break
      // happens, and the exception names that resource.
      id = R.id.img_at;
      ImageView atImage = ViewBindings.findChildViewById(rootView, id);
      if (atImage == null) {
        break missingId;
      }

      id = R.id.img_face;
      ImageView faceImage = ViewBindings.findChildViewById(rootView, id);
      if (faceImage == null) {
        break missingId;
      }

      id = R.id.img_photo;
      ImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.iv_fun_splash;
      ImageView funSplashImage = ViewBindings.findChildViewById(rootView, id);
      if (funSplashImage == null) {
        break missingId;
      }

      id = R.id.lin_bottom;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.lin_face;
      LinearLayout faceLayout = ViewBindings.findChildViewById(rootView, id);
      if (faceLayout == null) {
        break missingId;
      }

      id = R.id.ll_add_imgtxt;
      LinearLayout addImageTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (addImageTextLayout == null) {
        break missingId;
      }

      id = R.id.ll_classify_info;
      LinearLayout classifyInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (classifyInfoLayout == null) {
        break missingId;
      }

      id = R.id.ll_select_theme;
      LinearLayout selectThemeLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectThemeLayout == null) {
        break missingId;
      }

      id = R.id.ll_sort;
      LinearLayout sortLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortLayout == null) {
        break missingId;
      }

      id = R.id.publish_forum_title;
      TextView publishTitle = ViewBindings.findChildViewById(rootView, id);
      if (publishTitle == null) {
        break missingId;
      }

      id = R.id.publish_forum_toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rl_finish is read as a TextView here, so in this layout the view with that ID must be a
      // TextView or a subclass of it.
      id = R.id.rl_finish;
      TextView finishText = ViewBindings.findChildViewById(rootView, id);
      if (finishText == null) {
        break missingId;
      }

      id = R.id.rl_tips;
      RelativeLayout tipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipsLayout == null) {
        break missingId;
      }

      id = R.id.rv_add_content;
      CustomRecyclerView addContentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (addContentRecycler == null) {
        break missingId;
      }

      id = R.id.rv_themes;
      RecyclerView themesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (themesRecycler == null) {
        break missingId;
      }

      id = R.id.sv_input_content;
      MyScrollView inputScrollView = ViewBindings.findChildViewById(rootView, id);
      if (inputScrollView == null) {
        break missingId;
      }

      id = R.id.sv_root;
      MyScrollView rootScrollView = ViewBindings.findChildViewById(rootView, id);
      if (rootScrollView == null) {
        break missingId;
      }

      id = R.id.tv_add_image_text;
      TextView addImageText = ViewBindings.findChildViewById(rootView, id);
      if (addImageText == null) {
        break missingId;
      }

      id = R.id.tv_forum_publish;
      TextView forumPublishText = ViewBindings.findChildViewById(rootView, id);
      if (forumPublishText == null) {
        break missingId;
      }

      id = R.id.tv_niming;
      RTextView anonymousText = ViewBindings.findChildViewById(rootView, id);
      if (anonymousText == null) {
        break missingId;
      }

      id = R.id.tv_select_theme;
      TextView selectThemeText = ViewBindings.findChildViewById(rootView, id);
      if (selectThemeText == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several IDs are absent, only the first one in
      // this sequence is reported.
      id = R.id.v_classify_divider;
      View classifyDivider = ViewBindings.findChildViewById(rootView, id);
      if (classifyDivider == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned views; root fills both the rootView and rootCopy
      // slots, giving 30 arguments.
      return new ActivityForumPublishBinding(root, root, emojiViewPager, titleEdit, atImage,
          faceImage, photoImage, arrowImage, funSplashImage, bottomLayout, faceLayout,
          addImageTextLayout, classifyInfoLayout, selectThemeLayout, sortLayout, publishTitle,
          toolbar, finishText, tipsLayout, addContentRecycler, themesRecycler, inputScrollView,
          rootScrollView, addImageText, forumPublishText, anonymousText, selectThemeText, tipsText,
          classifyDivider, divider);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // ends in something like id/img_at rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed bind surfaces as a NullPointerException carrying that name; bind never returns
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
