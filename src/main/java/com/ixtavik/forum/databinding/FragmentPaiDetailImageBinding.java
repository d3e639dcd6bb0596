/*
 * Binds the fragment_pai_detail_image layout, a detail screen with a list, a toolbar, and a bottom
 * bar of comment, like, share and red-packet controls, to typed final fields. inflate creates the
 * tree from the layout resource, attaches it to a parent if asked, and hands the layout root to
 * bind. bind looks up each of the 27 child views by id in a fixed order and builds the binding
 * only when all are found. The first id that cannot be found is turned into an exception message,
 * so callers either get a fully populated binding or an exception.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.PostAwardTip;

public final class FragmentPaiDetailImageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout bannerContainer;

    @NonNull
    public final RelativeLayout btnFinish;

    @NonNull
    public final ImageView imvComment;

    @NonNull
    public final ImageView imvLike;

    @NonNull
    public final ImageView imvRedPacket;

    @NonNull
    public final ImageView imvShareNew;

    @NonNull
    public final LinearLayout linPoiDetailBottom;

    @NonNull
    public final LinearLayout llRightWidget;

    @NonNull
    public final LinearLayout llWriteComment;

    @NonNull
    public final RelativeLayout paiComment;

    @NonNull
    public final TextView paiCommentNum;

    @NonNull
    public final ImageView paiImageShare;

    @NonNull
    public final RelativeLayout paiShare;

    @NonNull
    public final ImageView paiWriteComment;

    @NonNull
    public final TextView paiZanNum;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlPaiDetailLike;

    @NonNull
    public final RelativeLayout rlRedPacket;

    @NonNull
    public final RelativeLayout rlShare;

    @NonNull
    public final PostAwardTip shareTip;

    @NonNull
    public final SwipeRefreshLayout swiperefreshlayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvPublishStatus;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vStatusBar;

    @NonNull
    public final ViewStub vbTransparent;

    /**
     * Stores every view exactly as given and does no lookup or null check of its own. The non-null
     * guarantee on the fields therefore holds only for instances built by bind.
     */
    public FragmentPaiDetailImageBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout bannerContainer, @NonNull RelativeLayout btnFinish,
            @NonNull ImageView imvComment, @NonNull ImageView imvLike,
            @NonNull ImageView imvRedPacket, @NonNull ImageView imvShareNew,
            @NonNull LinearLayout linPoiDetailBottom, @NonNull LinearLayout llRightWidget,
            @NonNull LinearLayout llWriteComment, @NonNull RelativeLayout paiComment,
            @NonNull TextView paiCommentNum, @NonNull ImageView paiImageShare,
            @NonNull RelativeLayout paiShare, @NonNull ImageView paiWriteComment,
            @NonNull TextView paiZanNum, @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout rlPaiDetailLike, @NonNull RelativeLayout rlRedPacket,
            @NonNull RelativeLayout rlShare, @NonNull PostAwardTip shareTip,
            @NonNull SwipeRefreshLayout swiperefreshlayout, @NonNull Toolbar toolbar,
            @NonNull TextView tvPublishStatus, @NonNull TextView tvTips, @NonNull TextView tvTitle,
            @NonNull View vStatusBar, @NonNull ViewStub vbTransparent) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
        this.btnFinish = btnFinish;
        this.imvComment = imvComment;
        this.imvLike = imvLike;
        this.imvRedPacket = imvRedPacket;
        this.imvShareNew = imvShareNew;
        this.linPoiDetailBottom = linPoiDetailBottom;
        this.llRightWidget = llRightWidget;
        this.llWriteComment = llWriteComment;
        this.paiComment = paiComment;
        this.paiCommentNum = paiCommentNum;
        this.paiImageShare = paiImageShare;
        this.paiShare = paiShare;
        this.paiWriteComment = paiWriteComment;
        this.paiZanNum = paiZanNum;
        this.recyclerView = recyclerView;
        this.rlPaiDetailLike = rlPaiDetailLike;
        this.rlRedPacket = rlRedPacket;
        this.rlShare = rlShare;
        this.shareTip = shareTip;
        this.swiperefreshlayout = swiperefreshlayout;
        this.toolbar = toolbar;
        this.tvPublishStatus = tvPublishStatus;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
        this.vStatusBar = vStatusBar;
        this.vbTransparent = vbTransparent;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout; the result is the same root object that
     * bind received.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPaiDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and with no parent, so the root has no container-derived layout params
        // until a caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaiDetailImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, inflate returns the layout root itself instead of the parent, which bind
        // requires; the optional attach happens by hand below. Passing true for attachToParent
        // together with a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.fragment_pai_detail_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaiDetailImageBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so after a break it still holds the id of the view that was
        // not found.
        int id;
        // Each break skips the return and lands on the exception after the block. Lookups run in
        // field order and stop at the first failure. For example, if both imv_like and tv_title
        // were absent, only imv_like would be reported, because it is searched first.
        missingId: {
            id = R.id.bannerContainer;
            // The generic lookup casts its result on assignment. A view that exists with this id
            // but has a different class throws ClassCastException, not the missing-id exception;
            // the same holds for every typed lookup below, such as the PostAwardTip and the
            // appcompat Toolbar.
            FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (bannerContainer == null) {
                break missingId;
            }

            id = R.id.btn_finish;
            RelativeLayout btnFinish = ViewBindings.findChildViewById(rootView, id);
            if (btnFinish == null) {
                break missingId;
            }

            id = R.id.imv_comment;
            ImageView imvComment = ViewBindings.findChildViewById(rootView, id);
            if (imvComment == null) {
                break missingId;
            }

            id = R.id.imv_like;
            ImageView imvLike = ViewBindings.findChildViewById(rootView, id);
            if (imvLike == null) {
                break missingId;
            }

            id = R.id.imv_red_packet;
            ImageView imvRedPacket = ViewBindings.findChildViewById(rootView, id);
            if (imvRedPacket == null) {
                break missingId;
            }

            id = R.id.imv_share_new;
            ImageView imvShareNew = ViewBindings.findChildViewById(rootView, id);
            if (imvShareNew == null) {
                break missingId;
            }

            id = R.id.lin_poi_detail_bottom;
            LinearLayout linPoiDetailBottom = ViewBindings.findChildViewById(rootView, id);
            if (linPoiDetailBottom == null) {
                break missingId;
            }

            id = R.id.ll_right_widget;
            LinearLayout llRightWidget = ViewBindings.findChildViewById(rootView, id);
            if (llRightWidget == null) {
                break missingId;
            }

            id = R.id.ll_write_comment;
            LinearLayout llWriteComment = ViewBindings.findChildViewById(rootView, id);
            if (llWriteComment == null) {
                break missingId;
            }

            id = R.id.pai_comment;
            RelativeLayout paiComment = ViewBindings.findChildViewById(rootView, id);
            if (paiComment == null) {
                break missingId;
            }

            id = R.id.pai_comment_num;
            TextView paiCommentNum = ViewBindings.findChildViewById(rootView, id);
            if (paiCommentNum == null) {
                break missingId;
            }

            id = R.id.pai_image_share;
            ImageView paiImageShare = ViewBindings.findChildViewById(rootView, id);
            if (paiImageShare == null) {
                break missingId;
            }

            id = R.id.pai_share;
            RelativeLayout paiShare = ViewBindings.findChildViewById(rootView, id);
            if (paiShare == null) {
                break missingId;
            }

            id = R.id.pai_write_comment;
            ImageView paiWriteComment = ViewBindings.findChildViewById(rootView, id);
            if (paiWriteComment == null) {
                break missingId;
            }

            id = R.id.pai_zan_num;
            TextView paiZanNum = ViewBindings.findChildViewById(rootView, id);
            if (paiZanNum == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rl_pai_detail_like;
            RelativeLayout rlPaiDetailLike = ViewBindings.findChildViewById(rootView, id);
            if (rlPaiDetailLike == null) {
                break missingId;
            }

            id = R.id.rl_red_packet;
            RelativeLayout rlRedPacket = ViewBindings.findChildViewById(rootView, id);
            if (rlRedPacket == null) {
                break missingId;
            }

            id = R.id.rl_share;
            RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
            if (rlShare == null) {
                break missingId;
            }

            id = R.id.share_tip;
            PostAwardTip shareTip = ViewBindings.findChildViewById(rootView, id);
            if (shareTip == null) {
                break missingId;
            }

            id = R.id.swiperefreshlayout;
            SwipeRefreshLayout swiperefreshlayout = ViewBindings.findChildViewById(rootView, id);
            if (swiperefreshlayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_publish_status;
            TextView tvPublishStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvPublishStatus == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_status_bar;
            // Typed as a plain View, so a view of any class with this id passes; only View methods
            // are reachable without a cast.
            View vStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (vStatusBar == null) {
                break missingId;
            }

            id = R.id.vb_transparent;
            // A ViewStub removes itself from its parent once it is inflated. Calling bind on a
            // tree whose stub has already been inflated therefore ends at this id with the
            // missing-view exception.
            ViewStub vbTransparent = ViewBindings.findChildViewById(rootView, id);
            if (vbTransparent == null) {
                break missingId;
            }

            // Reached only after all 27 lookups succeed. The cast requires the layout root to be a
            // LinearLayout.
            return new FragmentPaiDetailImageBinding((LinearLayout) rootView, bannerContainer,
                    btnFinish, imvComment, imvLike, imvRedPacket, imvShareNew, linPoiDetailBottom,
                    llRightWidget, llWriteComment, paiComment, paiCommentNum, paiImageShare,
                    paiShare, paiWriteComment, paiZanNum, recyclerView, rlPaiDetailLike,
                    rlRedPacket, rlShare, shareTip, swiperefreshlayout, toolbar, tvPublishStatus,
                    tvTips, tvTitle, vStatusBar, vbTransparent);
        }
        // getResourceName turns the int id into its package:type/entry form; a failed tv_tips
        // lookup, for instance, gives a name ending in id/tv_tips.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown rather than returning null, so neither bind nor either inflate method ever hands
        // back a partial binding; the exception propagates to the caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
