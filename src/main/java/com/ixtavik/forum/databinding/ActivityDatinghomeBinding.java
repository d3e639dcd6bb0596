/*
 * Binds the activity_datinghome layout to typed fields. Inflation goes through the three-argument
 * inflate, which may attach the root to a parent before calling bind. bind checks nine ids in a
 * fixed order, casts the root to RelativeLayout and builds the binding only when every view
 * exists. Callers then reach the layouts, the RecyclerView and the title through the final fields,
 * with no further lookups.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivityDatinghomeBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout chatLayout;

    @NonNull
    public final LinearLayout giftLayout;

    @NonNull
    public final LinearLayout hiLayout;

    @NonNull
    public final LinearLayout menuLayout;

    @NonNull
    public final RelativeLayout backLayout;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View spaceTop;

    @NonNull
    public final TextView title;

    /**
     * Nothing is validated here; code that calls the constructor directly skips the id checks that
     * bind performs.
     */
    public ActivityDatinghomeBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout chatLayout, @NonNull LinearLayout giftLayout,
            @NonNull LinearLayout hiLayout, @NonNull LinearLayout menuLayout,
            @NonNull RelativeLayout backLayout, @NonNull LinearLayout topLayout,
            @NonNull RecyclerView recyclerView, @NonNull View spaceTop, @NonNull TextView title) {
        this.rootView = rootView;
        this.chatLayout = chatLayout;
        this.giftLayout = giftLayout;
        this.hiLayout = hiLayout;
        this.menuLayout = menuLayout;
        this.backLayout = backLayout;
        this.topLayout = topLayout;
        this.recyclerView = recyclerView;
        this.spaceTop = spaceTop;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false): the root is returned unattached, and its XML
     * layout_ attributes are not applied because there is no parent.
     */
    @NonNull
    public static ActivityDatinghomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDatinghomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so that attaching happens only through the explicit
        // addView, and only when the caller asks for it.
        View root = inflater.inflate(R.layout.activity_datinghome, parent, false);
        // A true flag with a null parent makes addView throw a NullPointerException before bind is
        // reached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDatinghomeBinding bind(@NonNull View rootView) {
        // The first view that is missing ends the lookups and is reported by its resource name.
        int id;
        // If, say, the first four linear layouts are present but rl_back_datinghome is absent, id
        // equals R.id.rl_back_datinghome at the break and the later four lookups do not run.
        missingId: {
            id = R.id.ll_chat_datinghome;
            LinearLayout chatLayout = ViewBindings.findChildViewById(rootView, id);
            if (chatLayout == null) {
                break missingId;
            }

            id = R.id.ll_gift_datinghome;
            LinearLayout giftLayout = ViewBindings.findChildViewById(rootView, id);
            if (giftLayout == null) {
                break missingId;
            }

            id = R.id.ll_hi_datinghome;
            LinearLayout hiLayout = ViewBindings.findChildViewById(rootView, id);
            if (hiLayout == null) {
                break missingId;
            }

            id = R.id.ll_menu_datinghome;
            LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
            if (menuLayout == null) {
                break missingId;
            }

            id = R.id.rl_back_datinghome;
            RelativeLayout backLayout = ViewBindings.findChildViewById(rootView, id);
            if (backLayout == null) {
                break missingId;
            }

            id = R.id.rl_top_datinghome;
            LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.rv_datinghome;
            // Each lookup's type comes from the assignment, so a view of another class under
            // rv_datinghome raises ClassCastException rather than the missing-view exception.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.space_top_datinghome;
            // spaceTop is typed as plain View, so any widget with this id is accepted and this
            // lookup can fail only when the id is absent.
            View spaceTop = ViewBindings.findChildViewById(rootView, id);
            if (spaceTop == null) {
                break missingId;
            }

            id = R.id.tv_title_datinghome;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Requires the layout's root element to be a RelativeLayout; another root type throws
            // ClassCastException after all lookups pass.
            return new ActivityDatinghomeBinding((RelativeLayout) rootView, chatLayout, giftLayout,
                    hiLayout, menuLayout, backLayout, topLayout, recyclerView, spaceTop, title);
        }
        // The resource name is package-qualified, for example package:id/tv_title_datinghome,
        // which lets the error point at the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
