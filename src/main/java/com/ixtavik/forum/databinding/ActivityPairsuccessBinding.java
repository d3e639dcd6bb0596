/*
 * Binds the views of the activity_pairsuccess layout to typed final fields. Both inflate overloads
 * inflate the layout and hand the root to bind. bind finds six required children by id and
 * constructs the binding only when all six are present. A missing child makes bind throw, naming
 * the first absent id in lookup order, so no binding with a null field is ever returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.Button.VariableStateButton;
import com.qianfanyun.qfui.rlayout.RImageView;

public final class ActivityPairsuccessBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final VariableStateButton btPairPairsuccess;

    @NonNull
    public final RImageView ivMyPairsuccess;

    @NonNull
    public final RImageView ivOtherPairsuccess;

    @NonNull
    public final LinearLayout llSayhiPairsuccess;

    @NonNull
    public final RelativeLayout rlBackPairsuccess;

    @NonNull
    public final TextView tvDesPairsuccess;

    /**
     * Stores the views unchecked. Only bind ensures they are non-null and come from one inflated
     * root.
     */
    public ActivityPairsuccessBinding(@NonNull LinearLayout rootView,
            @NonNull VariableStateButton btPairPairsuccess, @NonNull RImageView ivMyPairsuccess,
            @NonNull RImageView ivOtherPairsuccess, @NonNull LinearLayout llSayhiPairsuccess,
            @NonNull RelativeLayout rlBackPairsuccess, @NonNull TextView tvDesPairsuccess) {
        this.rootView = rootView;
        this.btPairPairsuccess = btPairPairsuccess;
        this.ivMyPairsuccess = ivMyPairsuccess;
        this.ivOtherPairsuccess = ivOtherPairsuccess;
        this.llSayhiPairsuccess = llSayhiPairsuccess;
        this.rlBackPairsuccess = rlBackPairsuccess;
        this.tvDesPairsuccess = tvDesPairsuccess;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPairsuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent: the root is not attached and gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPairsuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done manually below, so bind always receives the inflated root and not the
        // parent. A true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_pairsuccess, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPairsuccessBinding bind(@NonNull View rootView) {
        // Looks up each required child view; a missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.bt_pair_pairsuccess;
            // A view found under this id must be a VariableStateButton or a subclass. Any other
            // class throws ClassCastException at this assignment instead of reporting a missing
            // id.
            VariableStateButton btPairPairsuccess = ViewBindings.findChildViewById(rootView, id);
            if (btPairPairsuccess == null) {
                break missingId;
            }

            id = R.id.iv_my_pairsuccess;
            RImageView ivMyPairsuccess = ViewBindings.findChildViewById(rootView, id);
            if (ivMyPairsuccess == null) {
                break missingId;
            }

            id = R.id.iv_other_pairsuccess;
            RImageView ivOtherPairsuccess = ViewBindings.findChildViewById(rootView, id);
            if (ivOtherPairsuccess == null) {
                break missingId;
            }

            id = R.id.ll_sayhi_pairsuccess;
            LinearLayout llSayhiPairsuccess = ViewBindings.findChildViewById(rootView, id);
            if (llSayhiPairsuccess == null) {
                break missingId;
            }

            id = R.id.rl_back_pairsuccess;
            RelativeLayout rlBackPairsuccess = ViewBindings.findChildViewById(rootView, id);
            if (rlBackPairsuccess == null) {
                break missingId;
            }

            id = R.id.tv_des_pairsuccess;
            TextView tvDesPairsuccess = ViewBindings.findChildViewById(rootView, id);
            if (tvDesPairsuccess == null) {
                break missingId;
            }

            // ivMyPairsuccess and ivOtherPairsuccess are both RImageView, so swapping them here
            // would compile but bind each field to the other view. The root cast throws if the
            // root is not a LinearLayout.
            return new ActivityPairsuccessBinding((LinearLayout) rootView, btPairPairsuccess,
                    ivMyPairsuccess, ivOtherPairsuccess, llSayhiPairsuccess, rlBackPairsuccess,
                    tvDesPairsuccess);
        }
        // id holds the id that failed. For example, with the three image and button lookups
        // passing and ll_sayhi_pairsuccess absent, the message names ll_sayhi_pairsuccess.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
