/*
 * Gives typed, final references to the LinearLayout root of the activity_powerful_search layout
 * and thirty views inside it. A caller gets an instance from inflate, which builds the layout
 * detached and passes its root to bind, or by calling bind on a view it already inflated. bind
 * resolves each view by id in a fixed order and builds the object only when every lookup succeeds.
 * The first id it cannot find stops the lookups and becomes the message of a NullPointerException.
 * After construction no reference can change, because every field is final.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binding.supersearch.widget.FlowTagLayoutDelegate;
import com.binding.supersearch.widget.GradualColorDelegateSearchBarDelegate;
import com.binding.supersearch.widget.SearchBarDelegate;
import com.ixtavik.forum.R;
import com.quadalio.module.commonview.moduletopview.ClassicModuleTopView;

public final class ActivityPowerfulSearchBinding implements ViewBinding {
  /**
   * The inflated layout root. bind casts it to LinearLayout, and getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FlowTagLayoutDelegate ftlHistory;

  @NonNull
  public final GradualColorDelegateSearchBarDelegate gradualColor;

  @NonNull
  public final ImageView imvEmptyTop;

  @NonNull
  public final ImageView ivArrowIcon;

  @NonNull
  public final ImageView ivBlueArrow;

  @NonNull
  public final ImageView ivDeleteHistory;

  @NonNull
  public final View lineNovel;

  @NonNull
  public final LinearLayout llEmptyFollow;

  @NonNull
  public final LinearLayout llJumptopsearch;

  @NonNull
  public final LinearLayout llMoreBrowseHistory;

  @NonNull
  public final LinearLayout llSearchBefore;

  @NonNull
  public final LinearLayout llSearchHistory;

  @NonNull
  public final LinearLayout llTopSearch;

  @NonNull
  public final RelativeLayout rlDeleteHistory;

  @NonNull
  public final RelativeLayout rlHistory;

  @NonNull
  public final RelativeLayout rlTopSearch;

  /**
   * It shares the rl prefix with rlHistory and rlTopSearch, but this field is a RecyclerView, not
   * a RelativeLayout.
   */
  @NonNull
  public final RecyclerView rlvTopSearch;

  @NonNull
  public final LinearLayout rootCloudCon;

  @NonNull
  public final RecyclerView rvNovelCloudCon;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final SearchBarDelegate searchForumBar;

  @NonNull
  public final ClassicModuleTopView topCloudCon;

  @NonNull
  public final TextView tvEmptyNovelCloudCon;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMoreSearch;

  @NonNull
  public final TextView tvSearchHistory;

  @NonNull
  public final TextView tvTopSearch;

  @NonNull
  public final FrameLayout videoFullView;

  @NonNull
  public final FrameLayout webLayout;

  @NonNull
  public final FrameLayout webviewLayout;

  /**
   * Only stores what it is given and checks nothing. The null checks live in bind, so code that
   * calls this constructor directly bypasses the missing-view check.
   */
  public ActivityPowerfulSearchBinding(@NonNull LinearLayout rootView,
      @NonNull FlowTagLayoutDelegate ftlHistory,
      @NonNull GradualColorDelegateSearchBarDelegate gradualColor,
      @NonNull ImageView imvEmptyTop, @NonNull ImageView ivArrowIcon, @NonNull ImageView ivBlueArrow,
      @NonNull ImageView ivDeleteHistory, @NonNull View lineNovel,
      @NonNull LinearLayout llEmptyFollow, @NonNull LinearLayout llJumptopsearch,
      @NonNull LinearLayout llMoreBrowseHistory, @NonNull LinearLayout llSearchBefore,
      @NonNull LinearLayout llSearchHistory, @NonNull LinearLayout llTopSearch,
      @NonNull RelativeLayout rlDeleteHistory, @NonNull RelativeLayout rlHistory,
      @NonNull RelativeLayout rlTopSearch, @NonNull RecyclerView rlvTopSearch,
      @NonNull LinearLayout rootCloudCon, @NonNull RecyclerView rvNovelCloudCon,
      @NonNull NestedScrollView scrollview, @NonNull SearchBarDelegate searchForumBar,
      @NonNull ClassicModuleTopView topCloudCon, @NonNull TextView tvEmptyNovelCloudCon,
      @NonNull TextView tvMessage, @NonNull TextView tvMoreSearch,
      @NonNull TextView tvSearchHistory, @NonNull TextView tvTopSearch,
      @NonNull FrameLayout videoFullView, @NonNull FrameLayout webLayout,
      @NonNull FrameLayout webviewLayout) {
    this.rootView = rootView;
    this.ftlHistory = ftlHistory;
    this.gradualColor = gradualColor;
    this.imvEmptyTop = imvEmptyTop;
    this.ivArrowIcon = ivArrowIcon;
    this.ivBlueArrow = ivBlueArrow;
    this.ivDeleteHistory = ivDeleteHistory;
    this.lineNovel = lineNovel;
    this.llEmptyFollow = llEmptyFollow;
    this.llJumptopsearch = llJumptopsearch;
    this.llMoreBrowseHistory = llMoreBrowseHistory;
    this.llSearchBefore = llSearchBefore;
    this.llSearchHistory = llSearchHistory;
    this.llTopSearch = llTopSearch;
    this.rlDeleteHistory = rlDeleteHistory;
    this.rlHistory = rlHistory;
    this.rlTopSearch = rlTopSearch;
    this.rlvTopSearch = rlvTopSearch;
    this.rootCloudCon = rootCloudCon;
    this.rvNovelCloudCon = rvNovelCloudCon;
    this.scrollview = scrollview;
    this.searchForumBar = searchForumBar;
    this.topCloudCon = topCloudCon;
    this.tvEmptyNovelCloudCon = tvEmptyNovelCloudCon;
    this.tvMessage = tvMessage;
    this.tvMoreSearch = tvMoreSearch;
    this.tvSearchHistory = tvSearchHistory;
    this.tvTopSearch = tvTopSearch;
    this.videoFullView = videoFullView;
    this.webLayout = webLayout;
    this.webviewLayout = webviewLayout;
  }

  /**
   * Returns the same LinearLayout that bind cast from its argument, which is the view a caller
   * attaches or hands to the window.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPowerfulSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build the root's layout parameters from. The
    // root's layout size attributes take effect only once the caller adds the returned root to a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPowerfulSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. Inflating
    // attached would make the inflater return the parent instead of the layout root, and bind
    // needs the root. Passing parent still lets the root get layout parameters that suit that
    // parent.
    View root = inflater.inflate(R.layout.activity_powerful_search, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives a freshly inflated root here, so a missing-view exception from this path means
    // the layout resource and this class list different ids.
    return bind(root);
  }

  @NonNull
  public static ActivityPowerfulSearchBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the exception can name the missing view.
    int id;
    // Each failed lookup breaks out of this labeled block. The success path returns from inside
    // it, so falling out always means a view was absent. Lookups run in the written order and only
    // the first gap is reported. For example, if both tv_message and web_layout were absent, the
    // message names tv_message and web_layout is never looked up.
    missingId: {
      id = R.id.ftl_history;
      // findChildViewById returns null when no view under the root has the id, which is why every
      // result is null-checked. Its generic return type makes the assignment cast the found view,
      // so a view of another type under this id throws ClassCastException here instead.
      FlowTagLayoutDelegate ftlHistory = ViewBindings.findChildViewById(rootView, id);
      if (ftlHistory == null) {
        break missingId;
      }

      id = R.id.gradual_color;
      GradualColorDelegateSearchBarDelegate gradualColor = ViewBindings.findChildViewById(rootView, id);
      if (gradualColor == null) {
        break missingId;
      }

      id = R.id.imv_empty_top;
      ImageView imvEmptyTop = ViewBindings.findChildViewById(rootView, id);
      if (imvEmptyTop == null) {
        break missingId;
      }

      id = R.id.iv_arrow_icon;
      ImageView ivArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowIcon == null) {
        break missingId;
      }

      id = R.id.iv_blue_arrow;
      ImageView ivBlueArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBlueArrow == null) {
        break missingId;
      }

      id = R.id.iv_delete_history;
      ImageView ivDeleteHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteHistory == null) {
        break missingId;
      }

      id = R.id.line_novel;
      // Held as a plain View, so any view type under line_novel satisfies this lookup.
      View lineNovel = ViewBindings.findChildViewById(rootView, id);
      if (lineNovel == null) {
        break missingId;
      }

      id = R.id.ll_empty_follow;
      LinearLayout llEmptyFollow = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyFollow == null) {
        break missingId;
      }

      id = R.id.ll_jumptopsearch;
      LinearLayout llJumptopsearch = ViewBindings.findChildViewById(rootView, id);
      if (llJumptopsearch == null) {
        break missingId;
      }

      id = R.id.ll_more_browse_history;
      LinearLayout llMoreBrowseHistory = ViewBindings.findChildViewById(rootView, id);
      if (llMoreBrowseHistory == null) {
        break missingId;
      }

      id = R.id.ll_search_before;
      LinearLayout llSearchBefore = ViewBindings.findChildViewById(rootView, id);
      if (llSearchBefore == null) {
        break missingId;
      }

      id = R.id.ll_search_history;
      LinearLayout llSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (llSearchHistory == null) {
        break missingId;
      }

      id = R.id.ll_top_search;
      LinearLayout llTopSearch = ViewBindings.findChildViewById(rootView, id);
      if (llTopSearch == null) {
        break missingId;
      }

      id = R.id.rl_delete_history;
      RelativeLayout rlDeleteHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlDeleteHistory == null) {
        break missingId;
      }

      id = R.id.rl_history;
      RelativeLayout rlHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlHistory == null) {
        break missingId;
      }

      id = R.id.rl_top_search;
      RelativeLayout rlTopSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlTopSearch == null) {
        break missingId;
      }

      id = R.id.rlv_top_search;
      RecyclerView rlvTopSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlvTopSearch == null) {
        break missingId;
      }

      id = R.id.root_cloud_con;
      LinearLayout rootCloudCon = ViewBindings.findChildViewById(rootView, id);
      if (rootCloudCon == null) {
        break missingId;
      }

      id = R.id.rv_novel_cloud_con;
      RecyclerView rvNovelCloudCon = ViewBindings.findChildViewById(rootView, id);
      if (rvNovelCloudCon == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      // The id search_forum_Bar has a capital letter, unlike most ids here. The XML id must keep
      // exactly this spelling or the lookup returns null.
      id = R.id.search_forum_Bar;
      SearchBarDelegate searchForumBar = ViewBindings.findChildViewById(rootView, id);
      if (searchForumBar == null) {
        break missingId;
      }

      id = R.id.top_cloud_con;
      ClassicModuleTopView topCloudCon = ViewBindings.findChildViewById(rootView, id);
      if (topCloudCon == null) {
        break missingId;
      }

      id = R.id.tv_empty_novel_cloud_con;
      TextView tvEmptyNovelCloudCon = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyNovelCloudCon == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_more_search;
      TextView tvMoreSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_history;
      TextView tvSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHistory == null) {
        break missingId;
      }

      id = R.id.tv_top_search;
      TextView tvTopSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvTopSearch == null) {
        break missingId;
      }

      // video_fullView, like webviewLayout further down, mixes camel case into ids that are
      // otherwise snake case. Renaming either in the layout without changing these lookups breaks
      // bind.
      id = R.id.video_fullView;
      FrameLayout videoFullView = ViewBindings.findChildViewById(rootView, id);
      if (videoFullView == null) {
        break missingId;
      }

      id = R.id.web_layout;
      FrameLayout webLayout = ViewBindings.findChildViewById(rootView, id);
      if (webLayout == null) {
        break missingId;
      }

      id = R.id.webviewLayout;
      FrameLayout webviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (webviewLayout == null) {
        break missingId;
      }

      // Reached only when all thirty lookups found a view. The root is cast to LinearLayout only
      // at this point, so a root of another type throws ClassCastException, and only after every
      // child was found.
      return new ActivityPowerfulSearchBinding((LinearLayout) rootView, ftlHistory, gradualColor,
          imvEmptyTop, ivArrowIcon, ivBlueArrow, ivDeleteHistory, lineNovel, llEmptyFollow,
          llJumptopsearch, llMoreBrowseHistory, llSearchBefore, llSearchHistory, llTopSearch,
          rlDeleteHistory, rlHistory, rlTopSearch, rlvTopSearch, rootCloudCon, rvNovelCloudCon,
          scrollview, searchForumBar, topCloudCon, tvEmptyNovelCloudCon, tvMessage, tvMoreSearch,
          tvSearchHistory, tvTopSearch, videoFullView, webLayout, webviewLayout);
    }
    // id still holds the id whose lookup failed. getResourceName turns it into its
    // package:type/name form for the message, so the error names the view, not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch surfaces as NullPointerException, so any caller that wants to catch it
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
