/*
 * Ties the views of the activity_add_voting layout to typed fields: a delete control of the
 * RTextView type, option and setting rows, a nested scroll container, a title bar, a RecyclerView
 * and several text views. inflate builds the tree and passes it to bind. bind can also be given an
 * existing root. bind looks up thirteen descendants in a fixed order and throws an exception
 * naming the first missing id. Unlike the sibling bindings, this one keeps no separate rootLayout
 * field, so rootView is the only handle on the top LinearLayout.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.rlayout.RTextView;

public final class ActivityAddVotingBinding implements ViewBinding {
    /**
     * The single reference to the top view. Nothing else in this binding points at the root.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Its class comes from an outside UI library, and bind's assignment casts the found view to
     * it.
     */
    @NonNull
    public final RTextView deleteToupiao;

    @NonNull
    public final LinearLayout llAddOption;

    @NonNull
    public final LinearLayout llExpirationDate;

    @NonNull
    public final LinearLayout llVoteType;

    @NonNull
    public final LinearLayout llVotingSetting;

    /**
     * Filled from the id nest_scrowview. The field and id names differ, so a search for one will
     * not find the other.
     */
    @NonNull
    public final NestedScrollView nestScrollView;

    @NonNull
    public final RelativeLayout rlTitleBar;

    @NonNull
    public final RecyclerView rlvVoting;

    @NonNull
    public final TextView tvAddGoodsTitle;

    @NonNull
    public final TextView tvComplete;

    @NonNull
    public final TextView tvEndAt;

    @NonNull
    public final TextView tvFinish;

    @NonNull
    public final TextView tvMax;

    /**
     * Assigns thirteen children plus the root and does not verify them. bind is what ensures none
     * is null.
     */
    public ActivityAddVotingBinding(@NonNull LinearLayout rootView, @NonNull RTextView deleteToupiao,
            @NonNull LinearLayout llAddOption, @NonNull LinearLayout llExpirationDate,
            @NonNull LinearLayout llVoteType, @NonNull LinearLayout llVotingSetting,
            @NonNull NestedScrollView nestScrollView, @NonNull RelativeLayout rlTitleBar,
            @NonNull RecyclerView rlvVoting, @NonNull TextView tvAddGoodsTitle, @NonNull TextView tvComplete,
            @NonNull TextView tvEndAt, @NonNull TextView tvFinish, @NonNull TextView tvMax) {
        this.rootView = rootView;
        this.deleteToupiao = deleteToupiao;
        this.llAddOption = llAddOption;
        this.llExpirationDate = llExpirationDate;
        this.llVoteType = llVoteType;
        this.llVotingSetting = llVotingSetting;
        this.nestScrollView = nestScrollView;
        this.rlTitleBar = rlTitleBar;
        this.rlvVoting = rlvVoting;
        this.tvAddGoodsTitle = tvAddGoodsTitle;
        this.tvComplete = tvComplete;
        this.tvEndAt = tvEndAt;
        this.tvFinish = tvFinish;
        this.tvMax = tvMax;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached, with no parent to derive layout params from.
     */
    @NonNull
    public static ActivityAddVotingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddVotingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always done by addView after inflation, never by the inflater, so bind
        // works on the same tree either way. A true attachToParent with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.activity_add_voting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Unlike the other bindings in this package, the root is not cast up front. The cast to
     * LinearLayout happens only when the binding is constructed, after all lookups.
     */
    @NonNull
    public static ActivityAddVotingBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Order matters for the error. With every id present but a FrameLayout root, all
            // thirteen lookups run and the final cast throws ClassCastException. With
            // delete_toupiao absent, the block breaks at once and a NullPointerException names
            // that id instead.
            id = R.id.delete_toupiao;
            RTextView deleteToupiao = ViewBindings.findChildViewById(rootView, id);
            if (deleteToupiao == null) {
                break missingId;
            }

            id = R.id.ll_add_option;
            LinearLayout llAddOption = ViewBindings.findChildViewById(rootView, id);
            if (llAddOption == null) {
                break missingId;
            }

            id = R.id.ll_expiration_date;
            LinearLayout llExpirationDate = ViewBindings.findChildViewById(rootView, id);
            if (llExpirationDate == null) {
                break missingId;
            }

            id = R.id.ll_vote_type;
            LinearLayout llVoteType = ViewBindings.findChildViewById(rootView, id);
            if (llVoteType == null) {
                break missingId;
            }

            id = R.id.ll_voting_setting;
            LinearLayout llVotingSetting = ViewBindings.findChildViewById(rootView, id);
            if (llVotingSetting == null) {
                break missingId;
            }

            id = R.id.nest_scrowview;
            NestedScrollView nestScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestScrollView == null) {
                break missingId;
            }

            id = R.id.rl_title_bar;
            RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (rlTitleBar == null) {
                break missingId;
            }

            // The RecyclerView is only located here. Adapters and layout managers are left to the
            // caller.
            id = R.id.rlv_voting;
            RecyclerView rlvVoting = ViewBindings.findChildViewById(rootView, id);
            if (rlvVoting == null) {
                break missingId;
            }

            id = R.id.tv_add_goods_title;
            TextView tvAddGoodsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAddGoodsTitle == null) {
                break missingId;
            }

            id = R.id.tv_complete;
            TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
            if (tvComplete == null) {
                break missingId;
            }

            id = R.id.tv_end_at;
            TextView tvEndAt = ViewBindings.findChildViewById(rootView, id);
            if (tvEndAt == null) {
                break missingId;
            }

            id = R.id.tv_finish;
            TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
            if (tvFinish == null) {
                break missingId;
            }

            id = R.id.tv_max;
            TextView tvMax = ViewBindings.findChildViewById(rootView, id);
            if (tvMax == null) {
                break missingId;
            }

            // This is the cast deferred from the start of bind. It throws ClassCastException if
            // the root is not a LinearLayout.
            return new ActivityAddVotingBinding((LinearLayout) rootView, deleteToupiao, llAddOption,
                    llExpirationDate, llVoteType, llVotingSetting, nestScrollView, rlTitleBar, rlvVoting,
                    tvAddGoodsTitle, tvComplete, tvEndAt, tvFinish, tvMax);
        }
        // Only a break reaches this point. id holds the first missing entry, and getResourceName
        // gives its package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
