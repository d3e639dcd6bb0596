/*
 * Binds the views of the activity_edit_person_info layout to typed, final fields, so callers reach
 * each view without their own findViewById calls. Control enters through one of the inflate
 * overloads, which inflate the layout and hand its root to bind, or goes straight to bind when the
 * caller already holds an inflated root. bind looks up each required child by id in a fixed order
 * and stops at the first one it cannot find, throwing a NullPointerException that names that id.
 * Otherwise it passes every view, in field order, to the constructor, which only stores them. The
 * resulting object holds view references and no other state, and getRoot returns the layout's root
 * RelativeLayout.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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

/**
 * Implements the ViewBinding contract, whose only required method is getRoot; every other member
 * is extra. All fields are public and final, so the constructor assigns them once and a binding
 * cannot be re-pointed at another view tree. Binding a fresh tree means calling bind or inflate
 * again to get a new object.
 */
public final class ActivityEditPersonInfoBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot. bind casts the view it is given to
   * RelativeLayout for this field, so the layout's top-level element must be a RelativeLayout or
   * the cast throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * A LinearLayout that bind finds under R.id.activity_edit_person_info. It is held in its own
   * field apart from rootView, even though its id matches the layout's name.
   */
  @NonNull
  public final LinearLayout activityEditPersonInfo;

  @NonNull
  public final FrameLayout flSyncAvatar;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView ivDecStatus;

  @NonNull
  public final ImageView ivForward;

  /**
   * ivForward and ivForward2 through ivForward11 are eleven separate ImageViews, each tied to its
   * own id. Fields and lookups both list 10 and 11 before 2, in string order rather than numeric
   * order, and this affects which id gets reported when several are absent.
   */
  @NonNull
  public final ImageView ivForward10;

  @NonNull
  public final ImageView ivForward11;

  @NonNull
  public final ImageView ivForward2;

  @NonNull
  public final ImageView ivForward3;

  @NonNull
  public final ImageView ivForward4;

  @NonNull
  public final ImageView ivForward5;

  @NonNull
  public final ImageView ivForward6;

  @NonNull
  public final ImageView ivForward7;

  @NonNull
  public final ImageView ivForward8;

  @NonNull
  public final ImageView ivForward9;

  @NonNull
  public final ImageView ivForwardGender;

  @NonNull
  public final ImageView ivForwardHope;

  @NonNull
  public final ImageView ivFriendsAge;

  @NonNull
  public final ImageView ivFriendsHeight;

  @NonNull
  public final ImageView ivIncomeFriends;

  @NonNull
  public final ImageView ivSettlements;

  @NonNull
  public final ImageView ivSyncSelect;

  @NonNull
  public final ImageView ivSyncUnselect;

  @NonNull
  public final ImageView ivVideoStatus;

  /**
   * A RecyclerView stored as-is. The binding sets no adapter or layout manager on it, so anything
   * it displays depends on setup done outside this class or in the layout.
   */
  @NonNull
  public final RecyclerView labTags;

  /**
   * Typed RelativeLayout, whatever its prefix suggests. Each field's type follows the view class
   * that bind asks for, so calling LinearLayout-only methods on it will not compile.
   */
  @NonNull
  public final RelativeLayout llAudio;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llSetHeader;

  @NonNull
  public final RelativeLayout rlAddr;

  @NonNull
  public final RelativeLayout rlBakFriends;

  @NonNull
  public final RelativeLayout rlBirthday;

  @NonNull
  public final RelativeLayout rlCar;

  @NonNull
  public final RelativeLayout rlDeclaration;

  @NonNull
  public final RelativeLayout rlEducation;

  @NonNull
  public final RelativeLayout rlFeeling;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final RelativeLayout rlFriendsAge;

  @NonNull
  public final RelativeLayout rlFriendsHeight;

  @NonNull
  public final RelativeLayout rlGender;

  /**
   * Typed LinearLayout although the neighbouring rl fields are RelativeLayouts. rlPhotoTips below
   * is a FrameLayout, so check the declared type before casting any of these.
   */
  @NonNull
  public final LinearLayout rlHead;

  @NonNull
  public final RelativeLayout rlHope;

  @NonNull
  public final RelativeLayout rlIncome;

  @NonNull
  public final RelativeLayout rlIncomeFriends;

  @NonNull
  public final RelativeLayout rlNick;

  @NonNull
  public final FrameLayout rlPhotoTips;

  @NonNull
  public final RelativeLayout rlProfession;

  /**
   * The same object as rootView. bind fills both from casts of the one root view, so a change made
   * through either field affects the same view.
   */
  @NonNull
  public final RelativeLayout rootView1;

  @NonNull
  public final RelativeLayout rlSettlements;

  @NonNull
  public final RelativeLayout rlStature;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlWeight;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final ScrollView svCon;

  /**
   * tvAddr and tvAddrTag are distinct views found under tv_addr and tv_addr_tag. The same
   * plain-and-tag pairing of ids recurs for birthday, car, education, feeling, gender, hope,
   * income, profession, settlements, stature and weight, and writing to one member of a pair
   * leaves the other untouched.
   */
  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvAddrTag;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvBakFriends;

  /**
   * Declared as an EditText, unlike the other tv fields, which are TextViews. It therefore exposes
   * editable text, and bind requires the view under tv_bakinfo to be an EditText.
   */
  @NonNull
  public final EditText tvBakinfo;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBirthdayTag;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvCarTag;

  @NonNull
  public final TextView tvCheckText;

  /**
   * tvCommit and tvCommit1 are two separate TextViews under tv_commit and tv_commit1. Updating one
   * does not update the other.
   */
  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvCommit1;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvDeclaration;

  @NonNull
  public final TextView tvDescriptionContent;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvEducationTag;

  @NonNull
  public final TextView tvFage;

  @NonNull
  public final TextView tvFeeling;

  @NonNull
  public final TextView tvFeelingTag;

  @NonNull
  public final TextView tvFheight;

  @NonNull
  public final TextView tvFincome;

  @NonNull
  public final TextView tvFriendsAge;

  @NonNull
  public final TextView tvFriendsHeight;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvGenderTag;

  @NonNull
  public final TextView tvHope;

  @NonNull
  public final TextView tvHopeTag;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvIncomeFriends;

  @NonNull
  public final TextView tvIncomeTag;

  @NonNull
  public final TextView tvJieshao;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumBakFriends;

  @NonNull
  public final TextView tvPreviewAblum;

  @NonNull
  public final TextView tvProfession;

  @NonNull
  public final TextView tvProfessionTag;

  @NonNull
  public final TextView tvSettlements;

  @NonNull
  public final TextView tvSettlementsTag;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvStature;

  @NonNull
  public final TextView tvStatureTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValueProfilePercent;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightTag;

  /**
   * Typed as plain View, so only the View API is available through this field without a further
   * cast.
   */
  @NonNull
  public final View viewPercent;

  public ActivityEditPersonInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout activityEditPersonInfo, @NonNull FrameLayout flSyncAvatar,
      @NonNull ImageView imgHead, @NonNull ImageView ivDecStatus, @NonNull ImageView ivForward,
      @NonNull ImageView ivForward10, @NonNull ImageView ivForward11, @NonNull ImageView ivForward2,
      @NonNull ImageView ivForward3, @NonNull ImageView ivForward4, @NonNull ImageView ivForward5,
      @NonNull ImageView ivForward6, @NonNull ImageView ivForward7, @NonNull ImageView ivForward8,
      @NonNull ImageView ivForward9, @NonNull ImageView ivForwardGender,
      @NonNull ImageView ivForwardHope, @NonNull ImageView ivFriendsAge,
      @NonNull ImageView ivFriendsHeight, @NonNull ImageView ivIncomeFriends,
      @NonNull ImageView ivSettlements, @NonNull ImageView ivSyncSelect,
      @NonNull ImageView ivSyncUnselect, @NonNull ImageView ivVideoStatus,
      @NonNull RecyclerView labTags, @NonNull RelativeLayout llAudio, @NonNull LinearLayout llSave,
      @NonNull LinearLayout llSetHeader, @NonNull RelativeLayout rlAddr,
      @NonNull RelativeLayout rlBakFriends, @NonNull RelativeLayout rlBirthday,
      @NonNull RelativeLayout rlCar, @NonNull RelativeLayout rlDeclaration,
      @NonNull RelativeLayout rlEducation, @NonNull RelativeLayout rlFeeling,
      @NonNull RelativeLayout rlFinish, @NonNull RelativeLayout rlFriendsAge,
      @NonNull RelativeLayout rlFriendsHeight, @NonNull RelativeLayout rlGender,
      @NonNull LinearLayout rlHead, @NonNull RelativeLayout rlHope,
      @NonNull RelativeLayout rlIncome, @NonNull RelativeLayout rlIncomeFriends,
      @NonNull RelativeLayout rlNick, @NonNull FrameLayout rlPhotoTips,
      @NonNull RelativeLayout rlProfession, @NonNull RelativeLayout rootView1,
      @NonNull RelativeLayout rlSettlements, @NonNull RelativeLayout rlStature,
      @NonNull RelativeLayout rlTop, @NonNull RelativeLayout rlWeight,
      @NonNull RecyclerView rvContent, @NonNull ScrollView svCon, @NonNull TextView tvAddr,
      @NonNull TextView tvAddrTag, @NonNull TextView tvAudio, @NonNull TextView tvBakFriends,
      @NonNull EditText tvBakinfo, @NonNull TextView tvBirthday, @NonNull TextView tvBirthdayTag,
      @NonNull TextView tvCar, @NonNull TextView tvCarTag, @NonNull TextView tvCheckText,
      @NonNull TextView tvCommit, @NonNull TextView tvCommit1, @NonNull TextView tvConstellation,
      @NonNull TextView tvDeclaration, @NonNull TextView tvDescriptionContent,
      @NonNull TextView tvEducation, @NonNull TextView tvEducationTag, @NonNull TextView tvFage,
      @NonNull TextView tvFeeling, @NonNull TextView tvFeelingTag, @NonNull TextView tvFheight,
      @NonNull TextView tvFincome, @NonNull TextView tvFriendsAge,
      @NonNull TextView tvFriendsHeight, @NonNull TextView tvGender,
      @NonNull TextView tvGenderTag, @NonNull TextView tvHope, @NonNull TextView tvHopeTag,
      @NonNull TextView tvIncome, @NonNull TextView tvIncomeFriends,
      @NonNull TextView tvIncomeTag, @NonNull TextView tvJieshao, @NonNull TextView tvLabel,
      @NonNull TextView tvName, @NonNull TextView tvNumBakFriends,
      @NonNull TextView tvPreviewAblum, @NonNull TextView tvProfession,
      @NonNull TextView tvProfessionTag, @NonNull TextView tvSettlements,
      @NonNull TextView tvSettlementsTag, @NonNull TextView tvSignature,
      @NonNull TextView tvStature, @NonNull TextView tvStatureTag, @NonNull TextView tvTitle,
      @NonNull TextView tvValueProfilePercent, @NonNull TextView tvWeight,
      @NonNull TextView tvWeightTag, @NonNull View viewPercent) {
    // Assignments follow the parameter list. None reads another field, so their order matters only
    // for matching each parameter to its field.
    this.rootView = rootView;
    this.activityEditPersonInfo = activityEditPersonInfo;
    this.flSyncAvatar = flSyncAvatar;
    this.imgHead = imgHead;
    this.ivDecStatus = ivDecStatus;
    this.ivForward = ivForward;
    this.ivForward10 = ivForward10;
    this.ivForward11 = ivForward11;
    this.ivForward2 = ivForward2;
    this.ivForward3 = ivForward3;
    this.ivForward4 = ivForward4;
    this.ivForward5 = ivForward5;
    this.ivForward6 = ivForward6;
    this.ivForward7 = ivForward7;
    this.ivForward8 = ivForward8;
    this.ivForward9 = ivForward9;
    this.ivForwardGender = ivForwardGender;
    this.ivForwardHope = ivForwardHope;
    this.ivFriendsAge = ivFriendsAge;
    this.ivFriendsHeight = ivFriendsHeight;
    this.ivIncomeFriends = ivIncomeFriends;
    this.ivSettlements = ivSettlements;
    this.ivSyncSelect = ivSyncSelect;
    this.ivSyncUnselect = ivSyncUnselect;
    this.ivVideoStatus = ivVideoStatus;
    this.labTags = labTags;
    this.llAudio = llAudio;
    this.llSave = llSave;
    this.llSetHeader = llSetHeader;
    this.rlAddr = rlAddr;
    this.rlBakFriends = rlBakFriends;
    this.rlBirthday = rlBirthday;
    this.rlCar = rlCar;
    this.rlDeclaration = rlDeclaration;
    this.rlEducation = rlEducation;
    this.rlFeeling = rlFeeling;
    this.rlFinish = rlFinish;
    this.rlFriendsAge = rlFriendsAge;
    this.rlFriendsHeight = rlFriendsHeight;
    this.rlGender = rlGender;
    this.rlHead = rlHead;
    this.rlHope = rlHope;
    this.rlIncome = rlIncome;
    this.rlIncomeFriends = rlIncomeFriends;
    this.rlNick = rlNick;
    this.rlPhotoTips = rlPhotoTips;
    this.rlProfession = rlProfession;
    // Receives the same reference as rootView, because bind passes two casts of the one root view
    // for these two parameters.
    this.rootView1 = rootView1;
    this.rlSettlements = rlSettlements;
    this.rlStature = rlStature;
    this.rlTop = rlTop;
    this.rlWeight = rlWeight;
    this.rvContent = rvContent;
    this.svCon = svCon;
    this.tvAddr = tvAddr;
    this.tvAddrTag = tvAddrTag;
    this.tvAudio = tvAudio;
    this.tvBakFriends = tvBakFriends;
    this.tvBakinfo = tvBakinfo;
    this.tvBirthday = tvBirthday;
    this.tvBirthdayTag = tvBirthdayTag;
    this.tvCar = tvCar;
    this.tvCarTag = tvCarTag;
    this.tvCheckText = tvCheckText;
    this.tvCommit = tvCommit;
    this.tvCommit1 = tvCommit1;
    this.tvConstellation = tvConstellation;
    this.tvDeclaration = tvDeclaration;
    this.tvDescriptionContent = tvDescriptionContent;
    this.tvEducation = tvEducation;
    this.tvEducationTag = tvEducationTag;
    this.tvFage = tvFage;
    this.tvFeeling = tvFeeling;
    this.tvFeelingTag = tvFeelingTag;
    this.tvFheight = tvFheight;
    this.tvFincome = tvFincome;
    this.tvFriendsAge = tvFriendsAge;
    this.tvFriendsHeight = tvFriendsHeight;
    this.tvGender = tvGender;
    this.tvGenderTag = tvGenderTag;
    this.tvHope = tvHope;
    this.tvHopeTag = tvHopeTag;
    this.tvIncome = tvIncome;
    this.tvIncomeFriends = tvIncomeFriends;
    this.tvIncomeTag = tvIncomeTag;
    this.tvJieshao = tvJieshao;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvNumBakFriends = tvNumBakFriends;
    this.tvPreviewAblum = tvPreviewAblum;
    this.tvProfession = tvProfession;
    this.tvProfessionTag = tvProfessionTag;
    this.tvSettlements = tvSettlements;
    this.tvSettlementsTag = tvSettlementsTag;
    this.tvSignature = tvSignature;
    this.tvStature = tvStature;
    this.tvStatureTag = tvStatureTag;
    this.tvTitle = tvTitle;
    this.tvValueProfilePercent = tvValueProfilePercent;
    this.tvWeight = tvWeight;
    this.tvWeightTag = tvWeightTag;
    this.viewPercent = viewPercent;
  }

  /**
   * Returns the stored root without inflating or looking anything up, so repeated calls return the
   * same object.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attach. Inflating without a parent
   * means LayoutInflater gives the root no layout params from a container, and the caller must add
   * the root to a window or container.
   */
  @NonNull
  public static ActivityEditPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.activity_edit_person_info and binds it. A non-null parent only supplies the
   * root's layout params during inflation; attaching is a separate, explicit step below.
   */
  @NonNull
  public static ActivityEditPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching. It then returns the layout's own root
    // rather than the parent, and bind needs that root to cast to RelativeLayout and to search
    // under.
    View root = inflater.inflate(R.layout.activity_edit_person_info, parent, false);
    // When attachToParent is true, parent must be non-null, since parent.addView is called on it
    // directly and a null parent throws NullPointerException.
    if (attachToParent) {
      // The root is attached before bind runs. If bind then throws for an absent view, the root
      // stays added to parent even though no binding is returned.
      parent.addView(root);
    }
    // Both inflate overloads end in bind, so they share its lookup order and its single failure
    // path.
    return bind(root);
  }

  /**
   * Binds an already inflated tree whose root is this layout's RelativeLayout. Each lookup uses
   * ViewBindings.findChildViewById, which yields null when no view with that id is found under
   * rootView. The labeled block turns the first null into a jump to the error path after it.
   */
  @NonNull
  public static ActivityEditPersonInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup
    // and its resource name is reported.
    int id;
    // Every path through this block either returns a new binding or breaks out of it. The code
    // after the block therefore runs only when some lookup came back null.
    missingId: {
      // id is overwritten just before every lookup, so at a break it still holds the id that
      // failed. For example, if img_head is absent, the break after its lookup leaves id equal to
      // R.id.img_head, and that name is reported.
      id = R.id.activity_edit_person_info;
      // findChildViewById is generic in its return type, so assigning to a LinearLayout inserts a
      // cast. A view of an unrelated class under this id throws ClassCastException here instead of
      // taking the absent-view path.
      LinearLayout activityEditPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (activityEditPersonInfo == null) {
        break missingId;
      }

      id = R.id.fl_sync_avatar;
      FrameLayout flSyncAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flSyncAvatar == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.iv_dec_status;
      ImageView ivDecStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivDecStatus == null) {
        break missingId;
      }

      id = R.id.iv_forward;
      ImageView ivForward = ViewBindings.findChildViewById(rootView, id);
      if (ivForward == null) {
        break missingId;
      }

      // Lookups run in field order, where iv_forward10 comes before iv_forward2. If both of those
      // views are absent, iv_forward10 is the one reported, and iv_forward2 is never checked.
      id = R.id.iv_forward10;
      ImageView ivForward10 = ViewBindings.findChildViewById(rootView, id);
      if (ivForward10 == null) {
        break missingId;
      }

      id = R.id.iv_forward11;
      ImageView ivForward11 = ViewBindings.findChildViewById(rootView, id);
      if (ivForward11 == null) {
        break missingId;
      }

      id = R.id.iv_forward2;
      ImageView ivForward2 = ViewBindings.findChildViewById(rootView, id);
      if (ivForward2 == null) {
        break missingId;
      }

      id = R.id.iv_forward3;
      ImageView ivForward3 = ViewBindings.findChildViewById(rootView, id);
      if (ivForward3 == null) {
        break missingId;
      }

      id = R.id.iv_forward4;
      ImageView ivForward4 = ViewBindings.findChildViewById(rootView, id);
      if (ivForward4 == null) {
        break missingId;
      }

      id = R.id.iv_forward5;
      ImageView ivForward5 = ViewBindings.findChildViewById(rootView, id);
      if (ivForward5 == null) {
        break missingId;
      }

      id = R.id.iv_forward6;
      ImageView ivForward6 = ViewBindings.findChildViewById(rootView, id);
      if (ivForward6 == null) {
        break missingId;
      }

      id = R.id.iv_forward7;
      ImageView ivForward7 = ViewBindings.findChildViewById(rootView, id);
      if (ivForward7 == null) {
        break missingId;
      }

      id = R.id.iv_forward8;
      ImageView ivForward8 = ViewBindings.findChildViewById(rootView, id);
      if (ivForward8 == null) {
        break missingId;
      }

      id = R.id.iv_forward9;
      ImageView ivForward9 = ViewBindings.findChildViewById(rootView, id);
      if (ivForward9 == null) {
        break missingId;
      }

      id = R.id.iv_forward_gender;
      ImageView ivForwardGender = ViewBindings.findChildViewById(rootView, id);
      if (ivForwardGender == null) {
        break missingId;
      }

      id = R.id.iv_forward_hope;
      ImageView ivForwardHope = ViewBindings.findChildViewById(rootView, id);
      if (ivForwardHope == null) {
        break missingId;
      }

      id = R.id.iv_friends_age;
      ImageView ivFriendsAge = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendsAge == null) {
        break missingId;
      }

      id = R.id.iv_friends_height;
      ImageView ivFriendsHeight = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendsHeight == null) {
        break missingId;
      }

      id = R.id.iv_income_friends;
      ImageView ivIncomeFriends = ViewBindings.findChildViewById(rootView, id);
      if (ivIncomeFriends == null) {
        break missingId;
      }

      id = R.id.iv_settlements;
      ImageView ivSettlements = ViewBindings.findChildViewById(rootView, id);
      if (ivSettlements == null) {
        break missingId;
      }

      id = R.id.iv_sync_select;
      ImageView ivSyncSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSyncSelect == null) {
        break missingId;
      }

      id = R.id.iv_sync_unselect;
      ImageView ivSyncUnselect = ViewBindings.findChildViewById(rootView, id);
      if (ivSyncUnselect == null) {
        break missingId;
      }

      id = R.id.iv_video_status;
      ImageView ivVideoStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoStatus == null) {
        break missingId;
      }

      // As with every lookup here, only the view's presence and class are checked, not its
      // visibility, size or content.
      id = R.id.lab_tags;
      RecyclerView labTags = ViewBindings.findChildViewById(rootView, id);
      if (labTags == null) {
        break missingId;
      }

      id = R.id.ll_audio;
      RelativeLayout llAudio = ViewBindings.findChildViewById(rootView, id);
      if (llAudio == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.ll_set_header;
      LinearLayout llSetHeader = ViewBindings.findChildViewById(rootView, id);
      if (llSetHeader == null) {
        break missingId;
      }

      id = R.id.rl_addr;
      RelativeLayout rlAddr = ViewBindings.findChildViewById(rootView, id);
      if (rlAddr == null) {
        break missingId;
      }

      id = R.id.rl_bak_friends;
      RelativeLayout rlBakFriends = ViewBindings.findChildViewById(rootView, id);
      if (rlBakFriends == null) {
        break missingId;
      }

      id = R.id.rl_birthday;
      RelativeLayout rlBirthday = ViewBindings.findChildViewById(rootView, id);
      if (rlBirthday == null) {
        break missingId;
      }

      id = R.id.rl_car;
      RelativeLayout rlCar = ViewBindings.findChildViewById(rootView, id);
      if (rlCar == null) {
        break missingId;
      }

      id = R.id.rl_declaration;
      RelativeLayout rlDeclaration = ViewBindings.findChildViewById(rootView, id);
      if (rlDeclaration == null) {
        break missingId;
      }

      id = R.id.rl_education;
      RelativeLayout rlEducation = ViewBindings.findChildViewById(rootView, id);
      if (rlEducation == null) {
        break missingId;
      }

      id = R.id.rl_feeling;
      RelativeLayout rlFeeling = ViewBindings.findChildViewById(rootView, id);
      if (rlFeeling == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.rl_friends_age;
      RelativeLayout rlFriendsAge = ViewBindings.findChildViewById(rootView, id);
      if (rlFriendsAge == null) {
        break missingId;
      }

      id = R.id.rl_friends_height;
      RelativeLayout rlFriendsHeight = ViewBindings.findChildViewById(rootView, id);
      if (rlFriendsHeight == null) {
        break missingId;
      }

      id = R.id.rl_gender;
      RelativeLayout rlGender = ViewBindings.findChildViewById(rootView, id);
      if (rlGender == null) {
        break missingId;
      }

      id = R.id.rl_head;
      LinearLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rl_hope;
      RelativeLayout rlHope = ViewBindings.findChildViewById(rootView, id);
      if (rlHope == null) {
        break missingId;
      }

      id = R.id.rl_income;
      RelativeLayout rlIncome = ViewBindings.findChildViewById(rootView, id);
      if (rlIncome == null) {
        break missingId;
      }

      id = R.id.rl_income_friends;
      RelativeLayout rlIncomeFriends = ViewBindings.findChildViewById(rootView, id);
      if (rlIncomeFriends == null) {
        break missingId;
      }

      id = R.id.rl_nick;
      RelativeLayout rlNick = ViewBindings.findChildViewById(rootView, id);
      if (rlNick == null) {
        break missingId;
      }

      id = R.id.rl_photo_tips;
      FrameLayout rlPhotoTips = ViewBindings.findChildViewById(rootView, id);
      if (rlPhotoTips == null) {
        break missingId;
      }

      id = R.id.rl_profession;
      RelativeLayout rlProfession = ViewBindings.findChildViewById(rootView, id);
      if (rlProfession == null) {
        break missingId;
      }

      // Not a lookup: this casts the root itself and cannot cause a break. The cast sits between
      // lookups, so a root that is not a RelativeLayout throws ClassCastException only after
      // rl_profession and all earlier ids were found. An absent earlier view is reported first as
      // a missing required view.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      // Lookups resume with the same pattern. The cast above has no effect on which id is reported
      // if a later view is absent.
      id = R.id.rl_settlements;
      RelativeLayout rlSettlements = ViewBindings.findChildViewById(rootView, id);
      if (rlSettlements == null) {
        break missingId;
      }

      id = R.id.rl_stature;
      RelativeLayout rlStature = ViewBindings.findChildViewById(rootView, id);
      if (rlStature == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rl_weight;
      RelativeLayout rlWeight = ViewBindings.findChildViewById(rootView, id);
      if (rlWeight == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.sv_con;
      ScrollView svCon = ViewBindings.findChildViewById(rootView, id);
      if (svCon == null) {
        break missingId;
      }

      id = R.id.tv_addr;
      TextView tvAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddr == null) {
        break missingId;
      }

      id = R.id.tv_addr_tag;
      TextView tvAddrTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAddrTag == null) {
        break missingId;
      }

      id = R.id.tv_audio;
      TextView tvAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvAudio == null) {
        break missingId;
      }

      id = R.id.tv_bak_friends;
      TextView tvBakFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvBakFriends == null) {
        break missingId;
      }

      // Requires an EditText. Because EditText extends TextView and not the other way round, a
      // plain TextView under tv_bakinfo fails the implied cast with ClassCastException.
      id = R.id.tv_bakinfo;
      EditText tvBakinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBakinfo == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_birthday_tag;
      TextView tvBirthdayTag = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayTag == null) {
        break missingId;
      }

      id = R.id.tv_car;
      TextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tv_car_tag;
      TextView tvCarTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTag == null) {
        break missingId;
      }

      id = R.id.tv_check_text;
      TextView tvCheckText = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckText == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_commit1;
      TextView tvCommit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit1 == null) {
        break missingId;
      }

      id = R.id.tv_constellation;
      TextView tvConstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellation == null) {
        break missingId;
      }

      id = R.id.tv_declaration;
      TextView tvDeclaration = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclaration == null) {
        break missingId;
      }

      id = R.id.tv_description_content;
      TextView tvDescriptionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionContent == null) {
        break missingId;
      }

      id = R.id.tv_education;
      TextView tvEducation = ViewBindings.findChildViewById(rootView, id);
      if (tvEducation == null) {
        break missingId;
      }

      id = R.id.tv_education_tag;
      TextView tvEducationTag = ViewBindings.findChildViewById(rootView, id);
      if (tvEducationTag == null) {
        break missingId;
      }

      id = R.id.tv_fage;
      TextView tvFage = ViewBindings.findChildViewById(rootView, id);
      if (tvFage == null) {
        break missingId;
      }

      id = R.id.tv_feeling;
      TextView tvFeeling = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeling == null) {
        break missingId;
      }

      id = R.id.tv_feeling_tag;
      TextView tvFeelingTag = ViewBindings.findChildViewById(rootView, id);
      if (tvFeelingTag == null) {
        break missingId;
      }

      id = R.id.tv_fheight;
      TextView tvFheight = ViewBindings.findChildViewById(rootView, id);
      if (tvFheight == null) {
        break missingId;
      }

      id = R.id.tv_fincome;
      TextView tvFincome = ViewBindings.findChildViewById(rootView, id);
      if (tvFincome == null) {
        break missingId;
      }

      id = R.id.tv_friends_age;
      TextView tvFriendsAge = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendsAge == null) {
        break missingId;
      }

      id = R.id.tv_friends_height;
      TextView tvFriendsHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendsHeight == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_gender_tag;
      TextView tvGenderTag = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderTag == null) {
        break missingId;
      }

      id = R.id.tv_hope;
      TextView tvHope = ViewBindings.findChildViewById(rootView, id);
      if (tvHope == null) {
        break missingId;
      }

      id = R.id.tv_hope_tag;
      TextView tvHopeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvHopeTag == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_income_friends;
      TextView tvIncomeFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeFriends == null) {
        break missingId;
      }

      id = R.id.tv_income_tag;
      TextView tvIncomeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeTag == null) {
        break missingId;
      }

      id = R.id.tv_jieshao;
      TextView tvJieshao = ViewBindings.findChildViewById(rootView, id);
      if (tvJieshao == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num_bak_friends;
      TextView tvNumBakFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvNumBakFriends == null) {
        break missingId;
      }

      id = R.id.tv_preview_ablum;
      TextView tvPreviewAblum = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewAblum == null) {
        break missingId;
      }

      id = R.id.tv_profession;
      TextView tvProfession = ViewBindings.findChildViewById(rootView, id);
      if (tvProfession == null) {
        break missingId;
      }

      id = R.id.tv_profession_tag;
      TextView tvProfessionTag = ViewBindings.findChildViewById(rootView, id);
      if (tvProfessionTag == null) {
        break missingId;
      }

      id = R.id.tv_settlements;
      TextView tvSettlements = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlements == null) {
        break missingId;
      }

      id = R.id.tv_settlements_tag;
      TextView tvSettlementsTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlementsTag == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tv_stature;
      TextView tvStature = ViewBindings.findChildViewById(rootView, id);
      if (tvStature == null) {
        break missingId;
      }

      id = R.id.tv_stature_tag;
      TextView tvStatureTag = ViewBindings.findChildViewById(rootView, id);
      if (tvStatureTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Each remaining lookup that succeeds narrows the error path to fewer ids. If only
      // tv_value_profile_percent is absent, every earlier lookup succeeds and this is the break
      // taken.
      id = R.id.tv_value_profile_percent;
      TextView tvValueProfilePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvValueProfilePercent == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tv_weight_tag;
      TextView tvWeightTag = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightTag == null) {
        break missingId;
      }

      // Typed as plain View, so a view of any class under view_percent passes the implied cast.
      // This is the last check, and passing it means all lookups succeeded.
      id = R.id.view_percent;
      View viewPercent = ViewBindings.findChildViewById(rootView, id);
      if (viewPercent == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is cast again for the first
      // parameter, so rootView and rootView1 end up holding the same object. Arguments appear in
      // the constructor's order.
      return new ActivityEditPersonInfoBinding((RelativeLayout) rootView,
          activityEditPersonInfo, flSyncAvatar, imgHead, ivDecStatus, ivForward, ivForward10,
          ivForward11, ivForward2, ivForward3, ivForward4, ivForward5, ivForward6, ivForward7,
          ivForward8, ivForward9, ivForwardGender, ivForwardHope, ivFriendsAge, ivFriendsHeight,
          ivIncomeFriends, ivSettlements, ivSyncSelect, ivSyncUnselect, ivVideoStatus, labTags,
          llAudio, llSave, llSetHeader, rlAddr, rlBakFriends, rlBirthday, rlCar, rlDeclaration,
          rlEducation, rlFeeling, rlFinish, rlFriendsAge, rlFriendsHeight, rlGender, rlHead,
          rlHope, rlIncome, rlIncomeFriends, rlNick, rlPhotoTips, rlProfession, rootView1,
          rlSettlements, rlStature, rlTop, rlWeight, rvContent, svCon, tvAddr, tvAddrTag, tvAudio,
          tvBakFriends, tvBakinfo, tvBirthday, tvBirthdayTag, tvCar, tvCarTag, tvCheckText,
          tvCommit, tvCommit1, tvConstellation, tvDeclaration, tvDescriptionContent, tvEducation,
          tvEducationTag, tvFage, tvFeeling, tvFeelingTag, tvFheight, tvFincome, tvFriendsAge,
          tvFriendsHeight, tvGender, tvGenderTag, tvHope, tvHopeTag, tvIncome, tvIncomeFriends,
          tvIncomeTag, tvJieshao, tvLabel, tvName, tvNumBakFriends, tvPreviewAblum, tvProfession,
          tvProfessionTag, tvSettlements, tvSettlementsTag, tvSignature, tvStature, tvStatureTag,
          tvTitle, tvValueProfilePercent, tvWeight, tvWeightTag, viewPercent);
    }
    // Turns the failing numeric id back into its resource name, of the form package:type/entry,
    // for example ending in id/tv_title when that lookup failed. getResourceName throws
    // Resources.NotFoundException for an id that is not a known resource, and that exception would
    // replace the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned. A caller of bind or inflate either gets an object with every
    // field set or gets this exception, whose message ends with the resource name of the absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
