/*
 * Turns the fragment_dynamiclist layout into an object whose final fields hold each of its views
 * that has an ID, each typed as its field requires. Control runs from either inflate overload,
 * which inflates the layout without attaching it and then optionally adds it to the parent, into
 * bind. bind looks up every required child by ID and passes them all to the constructor. bind also
 * works on a tree inflated elsewhere, as long as its root is a ScrollView. The first missing view
 * stops the lookups and raises an exception naming its ID, so bind never builds a binding with a
 * null field.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.labelLayout.LabelLayout;

public final class FragmentDynamiclistBinding implements ViewBinding {
  /**
   * The inflated layout's root, returned by getRoot; bind stores this same object in scrollView as
   * well.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button btnPlayAnim;

  @NonNull
  public final View divJiaoyou;

  @NonNull
  public final View divJiaoyou2;

  @NonNull
  public final View divJiaoyouAge;

  @NonNull
  public final View divJiaoyouInfo;

  @NonNull
  public final View divYuyin;

  @NonNull
  public final ImageView icForward;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageView ivTag2;

  @NonNull
  public final ImageView ivTag3;

  @NonNull
  public final ImageView ivTag4;

  @NonNull
  public final LabelLayout lblLabel;

  @NonNull
  public final View lineConstellation;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final LinearLayout llAuthInfo;

  @NonNull
  public final LinearLayout llAuthJiaoyou;

  @NonNull
  public final LinearLayout llJiaoyouInfo;

  @NonNull
  public final LinearLayout llJiaoyouPhoto;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final LinearLayout llYuyintiao;

  @NonNull
  public final RelativeLayout rlConstellation;

  @NonNull
  public final RelativeLayout rlJiaoyou;

  @NonNull
  public final RelativeLayout rlPhoto;

  @NonNull
  public final RelativeLayout rlYuyin;

  @NonNull
  public final RecyclerView rvJiaoyouPhoto;

  /**
   * When built through bind, this is the same object as rootView, because bind assigns it from the
   * root itself rather than from a child lookup.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvConstellationText;

  @NonNull
  public final TextView tvDeclaration;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvJiaoyouText;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPhotoNum;

  @NonNull
  public final TextView tvPhotoText;

  @NonNull
  public final TextView tvXuanyanText;

  @NonNull
  public final TextView tvYuyinText;

  @NonNull
  public final TextView tvYuyinTime;

  /**
   * bind can find this ViewStub only while it is still in the tree. An inflated ViewStub replaces
   * itself in its parent, so bind on a tree whose stub was already inflated fails at the vs_info
   * lookup.
   */
  @NonNull
  public final ViewStub vsInfo;

  /**
   * Stores each view as given, without checking it; bind is the path that ensures every argument
   * is non-null and comes from one inflated tree.
   */
  public FragmentDynamiclistBinding(@NonNull ScrollView rootView, @NonNull Button btnPlayAnim,
      @NonNull View divJiaoyou, @NonNull View divJiaoyou2, @NonNull View divJiaoyouAge,
      @NonNull View divJiaoyouInfo, @NonNull View divYuyin, @NonNull ImageView icForward,
      @NonNull ImageView ivLoading, @NonNull ImageView ivTag, @NonNull ImageView ivTag2,
      @NonNull ImageView ivTag3, @NonNull ImageView ivTag4, @NonNull LabelLayout lblLabel,
      @NonNull View lineConstellation, @NonNull LinearLayout llAge,
      @NonNull LinearLayout llAuthInfo, @NonNull LinearLayout llAuthJiaoyou,
      @NonNull LinearLayout llJiaoyouInfo, @NonNull LinearLayout llJiaoyouPhoto,
      @NonNull LinearLayout llTags, @NonNull LinearLayout llYuyintiao,
      @NonNull RelativeLayout rlConstellation, @NonNull RelativeLayout rlJiaoyou,
      @NonNull RelativeLayout rlPhoto, @NonNull RelativeLayout rlYuyin,
      @NonNull RecyclerView rvJiaoyouPhoto, @NonNull ScrollView scrollView,
      @NonNull TextView textView, @NonNull TextView tvAge, @NonNull TextView tvConstellation,
      @NonNull TextView tvConstellationText, @NonNull TextView tvDeclaration,
      @NonNull TextView tvGender, @NonNull TextView tvJiaoyouText, @NonNull TextView tvMore,
      @NonNull TextView tvPhotoNum, @NonNull TextView tvPhotoText, @NonNull TextView tvXuanyanText,
      @NonNull TextView tvYuyinText, @NonNull TextView tvYuyinTime, @NonNull ViewStub vsInfo) {
    this.rootView = rootView;
    this.btnPlayAnim = btnPlayAnim;
    this.divJiaoyou = divJiaoyou;
    this.divJiaoyou2 = divJiaoyou2;
    this.divJiaoyouAge = divJiaoyouAge;
    this.divJiaoyouInfo = divJiaoyouInfo;
    this.divYuyin = divYuyin;
    this.icForward = icForward;
    this.ivLoading = ivLoading;
    this.ivTag = ivTag;
    this.ivTag2 = ivTag2;
    this.ivTag3 = ivTag3;
    this.ivTag4 = ivTag4;
    this.lblLabel = lblLabel;
    this.lineConstellation = lineConstellation;
    this.llAge = llAge;
    this.llAuthInfo = llAuthInfo;
    this.llAuthJiaoyou = llAuthJiaoyou;
    this.llJiaoyouInfo = llJiaoyouInfo;
    this.llJiaoyouPhoto = llJiaoyouPhoto;
    this.llTags = llTags;
    this.llYuyintiao = llYuyintiao;
    this.rlConstellation = rlConstellation;
    this.rlJiaoyou = rlJiaoyou;
    this.rlPhoto = rlPhoto;
    this.rlYuyin = rlYuyin;
    this.rvJiaoyouPhoto = rvJiaoyouPhoto;
    this.scrollView = scrollView;
    this.textView = textView;
    this.tvAge = tvAge;
    this.tvConstellation = tvConstellation;
    this.tvConstellationText = tvConstellationText;
    this.tvDeclaration = tvDeclaration;
    this.tvGender = tvGender;
    this.tvJiaoyouText = tvJiaoyouText;
    this.tvMore = tvMore;
    this.tvPhotoNum = tvPhotoNum;
    this.tvPhotoText = tvPhotoText;
    this.tvXuanyanText = tvXuanyanText;
    this.tvYuyinText = tvYuyinText;
    this.tvYuyinTime = tvYuyinTime;
    this.vsInfo = vsInfo;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params generated from a parent and is
   * attached nowhere.
   */
  @NonNull
  public static FragmentDynamiclistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it directly.
   */
  @NonNull
  public static FragmentDynamiclistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so parent only supplies layout params. The
    // returned View is then the layout's own root, which bind must be able to cast to ScrollView;
    // with true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_dynamiclist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, bind throws after the root has already been added to parent when
    // attachToParent was true.
    return bind(root);
  }

  /**
   * Looks up each required child under rootView by ID, in alphabetical order of field name, and
   * builds the binding only if every one is found; rootView must be a ScrollView. For example, if
   * both iv_tag and tv_age are missing, the exception names iv_tag, since its lookup runs first.
   */
  @NonNull
  public static FragmentDynamiclistBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it still holds the ID that was not
    // found, which the code after the block turns into the message.
    int id;
    // A labeled block lets any failed lookup jump past the constructor call with one break,
    // straight to the exception, without nested ifs.
    missingId: {
      id = R.id.btn_play_anim;
      // findChildViewById is generic, so this assignment casts to Button; a view with this ID but
      // of another class raises ClassCastException here instead of a missing-view error.
      Button btnPlayAnim = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayAnim == null) {
        break missingId;
      }

      id = R.id.div_jiaoyou;
      View divJiaoyou = ViewBindings.findChildViewById(rootView, id);
      if (divJiaoyou == null) {
        break missingId;
      }

      id = R.id.div_jiaoyou2;
      View divJiaoyou2 = ViewBindings.findChildViewById(rootView, id);
      if (divJiaoyou2 == null) {
        break missingId;
      }

      id = R.id.div_jiaoyou_age;
      View divJiaoyouAge = ViewBindings.findChildViewById(rootView, id);
      if (divJiaoyouAge == null) {
        break missingId;
      }

      id = R.id.div_jiaoyou_info;
      View divJiaoyouInfo = ViewBindings.findChildViewById(rootView, id);
      if (divJiaoyouInfo == null) {
        break missingId;
      }

      id = R.id.div_yuyin;
      View divYuyin = ViewBindings.findChildViewById(rootView, id);
      if (divYuyin == null) {
        break missingId;
      }

      id = R.id.ic_forward;
      ImageView icForward = ViewBindings.findChildViewById(rootView, id);
      if (icForward == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.iv_tag2;
      ImageView ivTag2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTag2 == null) {
        break missingId;
      }

      id = R.id.iv_tag3;
      ImageView ivTag3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTag3 == null) {
        break missingId;
      }

      id = R.id.iv_tag4;
      ImageView ivTag4 = ViewBindings.findChildViewById(rootView, id);
      if (ivTag4 == null) {
        break missingId;
      }

      // The cast to LabelLayout comes from the declared type of the variable, the same as for the
      // platform widgets, so a view of another class under lbl_label fails here.
      id = R.id.lbl_label;
      LabelLayout lblLabel = ViewBindings.findChildViewById(rootView, id);
      if (lblLabel == null) {
        break missingId;
      }

      id = R.id.line_constellation;
      View lineConstellation = ViewBindings.findChildViewById(rootView, id);
      if (lineConstellation == null) {
        break missingId;
      }

      id = R.id.ll_age;
      LinearLayout llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.ll_auth_info;
      LinearLayout llAuthInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAuthInfo == null) {
        break missingId;
      }

      id = R.id.ll_auth_jiaoyou;
      LinearLayout llAuthJiaoyou = ViewBindings.findChildViewById(rootView, id);
      if (llAuthJiaoyou == null) {
        break missingId;
      }

      id = R.id.ll_jiaoyou_info;
      LinearLayout llJiaoyouInfo = ViewBindings.findChildViewById(rootView, id);
      if (llJiaoyouInfo == null) {
        break missingId;
      }

      id = R.id.ll_jiaoyou_photo;
      LinearLayout llJiaoyouPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llJiaoyouPhoto == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      LinearLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.ll_yuyintiao;
      LinearLayout llYuyintiao = ViewBindings.findChildViewById(rootView, id);
      if (llYuyintiao == null) {
        break missingId;
      }

      id = R.id.rl_constellation;
      RelativeLayout rlConstellation = ViewBindings.findChildViewById(rootView, id);
      if (rlConstellation == null) {
        break missingId;
      }

      id = R.id.rl_jiaoyou;
      RelativeLayout rlJiaoyou = ViewBindings.findChildViewById(rootView, id);
      if (rlJiaoyou == null) {
        break missingId;
      }

      id = R.id.rl_photo;
      RelativeLayout rlPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoto == null) {
        break missingId;
      }

      id = R.id.rl_yuyin;
      RelativeLayout rlYuyin = ViewBindings.findChildViewById(rootView, id);
      if (rlYuyin == null) {
        break missingId;
      }

      id = R.id.rv_jiaoyou_photo;
      RecyclerView rvJiaoyouPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvJiaoyouPhoto == null) {
        break missingId;
      }

      // Not a lookup: the root itself serves as scrollView, so no null check is needed. The cast
      // throws ClassCastException if rootView is not a ScrollView, but only after every earlier
      // lookup has succeeded.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_constellation;
      TextView tvConstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellation == null) {
        break missingId;
      }

      id = R.id.tv_constellation_text;
      TextView tvConstellationText = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellationText == null) {
        break missingId;
      }

      id = R.id.tv_declaration;
      TextView tvDeclaration = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclaration == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_jiaoyou_text;
      TextView tvJiaoyouText = ViewBindings.findChildViewById(rootView, id);
      if (tvJiaoyouText == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_photo_num;
      TextView tvPhotoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoNum == null) {
        break missingId;
      }

      id = R.id.tv_photo_text;
      TextView tvPhotoText = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoText == null) {
        break missingId;
      }

      id = R.id.tv_xuanyan_text;
      TextView tvXuanyanText = ViewBindings.findChildViewById(rootView, id);
      if (tvXuanyanText == null) {
        break missingId;
      }

      id = R.id.tv_yuyin_text;
      TextView tvYuyinText = ViewBindings.findChildViewById(rootView, id);
      if (tvYuyinText == null) {
        break missingId;
      }

      id = R.id.tv_yuyin_time;
      TextView tvYuyinTime = ViewBindings.findChildViewById(rootView, id);
      if (tvYuyinTime == null) {
        break missingId;
      }

      id = R.id.vs_info;
      ViewStub vsInfo = ViewBindings.findChildViewById(rootView, id);
      if (vsInfo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The constructor's parameters are positional, so
      // swapping two views of the same type here would still compile but would bind them to the
      // wrong fields.
      return new FragmentDynamiclistBinding((ScrollView) rootView, btnPlayAnim, divJiaoyou,
          divJiaoyou2, divJiaoyouAge, divJiaoyouInfo, divYuyin, icForward, ivLoading, ivTag, ivTag2,
          ivTag3, ivTag4, lblLabel, lineConstellation, llAge, llAuthInfo, llAuthJiaoyou,
          llJiaoyouInfo, llJiaoyouPhoto, llTags, llYuyintiao, rlConstellation, rlJiaoyou, rlPhoto,
          rlYuyin, rvJiaoyouPhoto, scrollView, textView, tvAge, tvConstellation,
          tvConstellationText, tvDeclaration, tvGender, tvJiaoyouText, tvMore, tvPhotoNum,
          tvPhotoText, tvXuanyanText, tvYuyinText, tvYuyinTime, vsInfo);
    }
    // Converts the numeric ID into its resource name so the message names the view, for example
    // "com.ixtavik.forum:id/tv_age". getResourceName throws NotFoundException if the ID has no
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException even though it reports a missing view, so
    // callers that catch it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
