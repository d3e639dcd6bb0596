/*
 * Wraps a view tree inflated from the post_bottom_text_nav2 layout and exposes its required
 * children as typed final fields. Either inflate overload reads the layout and hands its root to
 * bind, which finds each child by id, casts the root to RelativeLayout and passes every view to
 * the constructor. A caller can also call bind directly on a tree it inflated itself. The object
 * only holds references to one inflated tree. If any listed id is absent, bind throws instead of
 * returning a partly filled binding.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.base.wedgit.expression.ChatExpressionView;
import com.qianfanyun.qfui.rlayout.RRelativeLayout;
import com.qianfanyun.qfui.rlayout.RTextView;

public final class PostBottomTextNav2Binding implements ViewBinding {
  /**
   * The RelativeLayout at the top of the inflated tree; getRoot returns it, and it is the view to
   * add to a window or container.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ChatExpressionView expressionView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBiaoqing;

  @NonNull
  public final ImageView ivChoosePic;

  @NonNull
  public final ImageView ivChooseTopicIcon;

  @NonNull
  public final ImageView ivChooseVideo;

  @NonNull
  public final ImageView ivDeleteAddress;

  @NonNull
  public final ImageView ivDeleteTopic;

  @NonNull
  public final ImageView ivDizhiArrow;

  @NonNull
  public final ImageView ivFont;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final ImageView ivHideKeyboard;

  @NonNull
  public final ImageView ivMore;

  /**
   * Declared as RTextView although its name starts with iv, so callers reach it as a text view,
   * not an ImageView.
   */
  @NonNull
  public final RTextView ivNiming;

  @NonNull
  public final ImageView ivPaySetting;

  @NonNull
  public final LinearLayout llDaohang;

  /**
   * Same object as rootView: bind assigns the root itself here instead of searching, since the
   * lookup helper only searches the root's descendants.
   */
  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final RRelativeLayout rlBottomAddress;

  @NonNull
  public final RRelativeLayout rlChooseAddress;

  @NonNull
  public final RelativeLayout rlChooseTopic;

  @NonNull
  public final RelativeLayout rlZheZao;

  @NonNull
  public final TextView tvChooseAddress;

  @NonNull
  public final TextView tvChooseTopic;

  /**
   * Stores the given views as passed and checks nothing; bind is the path that verifies each one
   * was found before calling here.
   */
  public PostBottomTextNav2Binding(@NonNull RelativeLayout rootView,
      @NonNull ChatExpressionView expressionView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBiaoqing, @NonNull ImageView ivChoosePic,
      @NonNull ImageView ivChooseTopicIcon, @NonNull ImageView ivChooseVideo,
      @NonNull ImageView ivDeleteAddress, @NonNull ImageView ivDeleteTopic,
      @NonNull ImageView ivDizhiArrow, @NonNull ImageView ivFont, @NonNull ImageView ivGo,
      @NonNull ImageView ivHideKeyboard, @NonNull ImageView ivMore, @NonNull RTextView ivNiming,
      @NonNull ImageView ivPaySetting, @NonNull LinearLayout llDaohang,
      @NonNull RelativeLayout llTop, @NonNull RRelativeLayout rlBottomAddress,
      @NonNull RRelativeLayout rlChooseAddress, @NonNull RelativeLayout rlChooseTopic,
      @NonNull RelativeLayout rlZheZao, @NonNull TextView tvChooseAddress,
      @NonNull TextView tvChooseTopic) {
    this.rootView = rootView;
    this.expressionView = expressionView;
    this.ivBack = ivBack;
    this.ivBiaoqing = ivBiaoqing;
    this.ivChoosePic = ivChoosePic;
    this.ivChooseTopicIcon = ivChooseTopicIcon;
    this.ivChooseVideo = ivChooseVideo;
    this.ivDeleteAddress = ivDeleteAddress;
    this.ivDeleteTopic = ivDeleteTopic;
    this.ivDizhiArrow = ivDizhiArrow;
    this.ivFont = ivFont;
    this.ivGo = ivGo;
    this.ivHideKeyboard = ivHideKeyboard;
    this.ivMore = ivMore;
    this.ivNiming = ivNiming;
    this.ivPaySetting = ivPaySetting;
    this.llDaohang = llDaohang;
    this.llTop = llTop;
    this.rlBottomAddress = rlBottomAddress;
    this.rlChooseAddress = rlChooseAddress;
    this.rlChooseTopic = rlChooseTopic;
    this.rlZheZao = rlZheZao;
    this.tvChooseAddress = tvChooseAddress;
    this.tvChooseTopic = tvChooseTopic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container and the tree stays detached.
   */
  @NonNull
  public static PostBottomTextNav2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root's XML layout attributes become params of the parent's
   * type, but always passes false to the inflater and attaches by hand afterwards, so bind always
   * gets the layout root rather than the parent. When attachToParent is true, parent must be
   * non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static PostBottomTextNav2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.post_bottom_text_nav2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the root of this layout: the casts to RelativeLayout throw
   * ClassCastException for another root type. Lookups run in a fixed order, and the first null
   * stops the search, so the views after it are never examined.
   */
  @NonNull
  public static PostBottomTextNav2Binding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return and falls through to the throw; reaching the
    // return means every lookup succeeded.
    missingId: {
      id = R.id.expression_view;
      // findChildViewById searches below rootView and returns null for an id it cannot find; the
      // target type comes from the assignment, so a view of another class under this id fails with
      // ClassCastException, not null.
      ChatExpressionView expressionView = ViewBindings.findChildViewById(rootView, id);
      if (expressionView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_biaoqing;
      ImageView ivBiaoqing = ViewBindings.findChildViewById(rootView, id);
      if (ivBiaoqing == null) {
        break missingId;
      }

      id = R.id.iv_choose_pic;
      ImageView ivChoosePic = ViewBindings.findChildViewById(rootView, id);
      if (ivChoosePic == null) {
        break missingId;
      }

      id = R.id.iv_choose_topic_icon;
      ImageView ivChooseTopicIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseTopicIcon == null) {
        break missingId;
      }

      id = R.id.iv_choose_video;
      ImageView ivChooseVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseVideo == null) {
        break missingId;
      }

      id = R.id.iv_delete_address;
      ImageView ivDeleteAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteAddress == null) {
        break missingId;
      }

      id = R.id.iv_delete_topic;
      ImageView ivDeleteTopic = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteTopic == null) {
        break missingId;
      }

      id = R.id.iv_dizhi_arrow;
      ImageView ivDizhiArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDizhiArrow == null) {
        break missingId;
      }

      id = R.id.iv_font;
      ImageView ivFont = ViewBindings.findChildViewById(rootView, id);
      if (ivFont == null) {
        break missingId;
      }

      id = R.id.iv_go;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.iv_hide_keyboard;
      ImageView ivHideKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (ivHideKeyboard == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_niming;
      RTextView ivNiming = ViewBindings.findChildViewById(rootView, id);
      if (ivNiming == null) {
        break missingId;
      }

      id = R.id.iv_pay_setting;
      ImageView ivPaySetting = ViewBindings.findChildViewById(rootView, id);
      if (ivPaySetting == null) {
        break missingId;
      }

      id = R.id.ll_daohang;
      LinearLayout llDaohang = ViewBindings.findChildViewById(rootView, id);
      if (llDaohang == null) {
        break missingId;
      }

      // No lookup and no null check: the root is reused as llTop, so this step cannot take the
      // missing-id branch but throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout llTop = (RelativeLayout) rootView;

      id = R.id.rl_bottom_address;
      RRelativeLayout rlBottomAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomAddress == null) {
        break missingId;
      }

      id = R.id.rl_choose_address;
      RRelativeLayout rlChooseAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseAddress == null) {
        break missingId;
      }

      id = R.id.rl_choose_topic;
      RelativeLayout rlChooseTopic = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseTopic == null) {
        break missingId;
      }

      id = R.id.rl_zhe_zao;
      RelativeLayout rlZheZao = ViewBindings.findChildViewById(rootView, id);
      if (rlZheZao == null) {
        break missingId;
      }

      id = R.id.tv_choose_address;
      TextView tvChooseAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseAddress == null) {
        break missingId;
      }

      id = R.id.tv_choose_topic;
      TextView tvChooseTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseTopic == null) {
        break missingId;
      }

      // rootView and llTop receive the same instance here.
      return new PostBottomTextNav2Binding((RelativeLayout) rootView, expressionView, ivBack,
          ivBiaoqing, ivChoosePic, ivChooseTopicIcon, ivChooseVideo, ivDeleteAddress, ivDeleteTopic,
          ivDizhiArrow, ivFont, ivGo, ivHideKeyboard, ivMore, ivNiming, ivPaySetting, llDaohang,
          llTop, rlBottomAddress, rlChooseAddress, rlChooseTopic, rlZheZao, tvChooseAddress,
          tvChooseTopic);
    }
    // id still holds the lookup that failed. Example: if iv_back is absent, id is R.id.iv_back,
    // and the message ends with id/iv_back. getResourceName itself throws if the id has no
    // resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
