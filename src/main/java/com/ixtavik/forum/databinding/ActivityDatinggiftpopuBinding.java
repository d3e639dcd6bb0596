/*
 * Gives typed access to the views of the activity_datinggiftpopu layout. Both inflate overloads
 * read the layout and pass its root to bind. bind looks up nine required descendants by id, casts
 * the root to RelativeLayout and hands all ten views to the constructor. A missing id makes bind
 * throw rather than return a partly filled object, and the final fields tie each binding to the
 * one view tree it came from.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.rlayout.RTextView;
import com.qianfanyun.qfui.tablelayout.QFSlidingTabLayout;

public final class ActivityDatinggiftpopuBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RTextView btBottom;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivAvatarBottom;

    @NonNull
    public final RelativeLayout rlBottomDatingcharm;

    @NonNull
    public final QFSlidingTabLayout tabLayout;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvnameBottom;

    @NonNull
    public final TextView tvnumBottom;

    @NonNull
    public final ViewPager pager;

    /**
     * The constructor stores the views as given and checks nothing, so only bind ensures that
     * every reference comes from one layout with all ids present.
     */
    public ActivityDatinggiftpopuBinding(@NonNull RelativeLayout rootView,
            @NonNull RTextView btBottom, @NonNull ImageView ivBack,
            @NonNull ImageView ivAvatarBottom, @NonNull RelativeLayout rlBottomDatingcharm,
            @NonNull QFSlidingTabLayout tabLayout, @NonNull TextView title,
            @NonNull TextView tvnameBottom, @NonNull TextView tvnumBottom,
            @NonNull ViewPager pager) {
        this.rootView = rootView;
        this.btBottom = btBottom;
        this.ivBack = ivBack;
        this.ivAvatarBottom = ivAvatarBottom;
        this.rlBottomDatingcharm = rlBottomDatingcharm;
        this.tabLayout = tabLayout;
        this.title = title;
        this.tvnameBottom = tvnameBottom;
        this.tvnumBottom = tvnumBottom;
        this.pager = pager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater has no ViewGroup to build layout params from, so the root's
     * layout_ attributes in the XML are not applied until a caller adds it somewhere.
     */
    @NonNull
    public static ActivityDatinggiftpopuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDatinggiftpopuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create layout params of the parent's type;
        // attachToRoot is false here, and attaching is left to the addView below.
        View root = inflater.inflate(R.layout.activity_datinggiftpopu, parent, false);
        // If attachToParent is true then parent must be non-null, or addView throws a
        // NullPointerException; if it is false, a given parent is used only for layout params.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so a missing view throws while the root is already inside
        // the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityDatinggiftpopuBinding bind(@NonNull View rootView) {
        // The first view that is missing ends the lookups and is reported by its resource name.
        int id;
        // id is reassigned before each lookup so it still holds the failing id after a break; for
        // example, if bt_bottom_datingpopu and iv_back_datingpopu are found but
        // ivavatar_bottom_datingpopu is not, that name is reported and the last six ids are never
        // searched.
        missingId: {
            id = R.id.bt_bottom_datingpopu;
            // The result type is inferred from the variable, so a view with this id that is not an
            // RTextView fails here with a ClassCastException instead of the missing-view error.
            RTextView btBottom = ViewBindings.findChildViewById(rootView, id);
            if (btBottom == null) {
                break missingId;
            }

            id = R.id.iv_back_datingpopu;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivavatar_bottom_datingpopu;
            ImageView ivAvatarBottom = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarBottom == null) {
                break missingId;
            }

            id = R.id.rl_bottom_datingcharm;
            RelativeLayout rlBottomDatingcharm = ViewBindings.findChildViewById(rootView, id);
            if (rlBottomDatingcharm == null) {
                break missingId;
            }

            id = R.id.tabLayout_datingpopu;
            QFSlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.title_datingpopu;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tvname_bottom_datingpopu;
            TextView tvnameBottom = ViewBindings.findChildViewById(rootView, id);
            if (tvnameBottom == null) {
                break missingId;
            }

            id = R.id.tvnum_bottom_datingpopu;
            TextView tvnumBottom = ViewBindings.findChildViewById(rootView, id);
            if (tvnumBottom == null) {
                break missingId;
            }

            id = R.id.vp_datingpopu;
            ViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            // The root element must be a RelativeLayout, or this cast throws ClassCastException
            // even after all nine lookups succeed.
            return new ActivityDatinggiftpopuBinding((RelativeLayout) rootView, btBottom, ivBack,
                    ivAvatarBottom, rlBottomDatingcharm, tabLayout, title, tvnameBottom,
                    tvnumBottom, pager);
        }
        // getResourceName turns the numeric id back into a package-qualified name such as
        // package:id/vp_datingpopu, so the message names the view instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
