/*
 * Wraps the activity_filephotoseeselected layout in a holder with one final field per required
 * view, with a FrameLayout as the root. The inflate overloads build the tree and pass its root to
 * bind. bind looks up fifteen child ids in order, casts the root to FrameLayout to fill the parent
 * field, and constructs the holder only when nothing is missing. The first absent id stops the
 * process with a NullPointerException carrying its resource name. The holder reads nothing back
 * and keeps no state beyond these references.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.MultiTouchViewPager;
import com.qianfanyun.qfui.rlayout.RTextView;

public final class ActivityFilephotoseeselectedBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind stores the same cast root here and in parent.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final Button btnCommit;

    @NonNull
    public final CheckBox cbSeclect;

    @NonNull
    public final ImageView ivShowOrginal;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llOrginalPic;

    /**
     * Not a looked-up child: bind assigns the root itself here, so parent and rootView refer to
     * one FrameLayout object.
     */
    @NonNull
    public final FrameLayout parent;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout relSelect;

    @NonNull
    public final RelativeLayout rlFinish;

    @NonNull
    public final RelativeLayout rlSelect;

    /**
     * Typed as RelativeLayout rather than a toolbar widget, so the view under R.id.toolbar must be
     * a RelativeLayout or a subclass.
     */
    @NonNull
    public final RelativeLayout toolbar;

    @NonNull
    public final TextView tvCurrentSelect;

    @NonNull
    public final RTextView tvEdit;

    @NonNull
    public final TextView tvSelect;

    /**
     * Declared as a plain View, so any widget class under view_line satisfies the lookup.
     */
    @NonNull
    public final View viewLine;

    @NonNull
    public final MultiTouchViewPager viewpager;

    public ActivityFilephotoseeselectedBinding(@NonNull FrameLayout rootView,
            @NonNull Button btnCommit, @NonNull CheckBox cbSeclect, @NonNull ImageView ivShowOrginal,
            @NonNull LinearLayout llBottom, @NonNull LinearLayout llOrginalPic,
            @NonNull FrameLayout parent, @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout relSelect, @NonNull RelativeLayout rlFinish,
            @NonNull RelativeLayout rlSelect, @NonNull RelativeLayout toolbar,
            @NonNull TextView tvCurrentSelect, @NonNull RTextView tvEdit,
            @NonNull TextView tvSelect, @NonNull View viewLine,
            @NonNull MultiTouchViewPager viewpager) {
        this.rootView = rootView;
        this.btnCommit = btnCommit;
        this.cbSeclect = cbSeclect;
        this.ivShowOrginal = ivShowOrginal;
        this.llBottom = llBottom;
        this.llOrginalPic = llOrginalPic;
        this.parent = parent;
        this.recyclerView = recyclerView;
        this.relSelect = relSelect;
        this.rlFinish = rlFinish;
        this.rlSelect = rlSelect;
        this.toolbar = toolbar;
        this.tvCurrentSelect = tvCurrentSelect;
        this.tvEdit = tvEdit;
        this.tvSelect = tvSelect;
        this.viewLine = viewLine;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFilephotoseeselectedBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach; layout_ attributes on the root FrameLayout have no container
        // to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFilephotoseeselectedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only for layout params; attaching is done by the addView below, which
        // throws NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.activity_filephotoseeselected, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFilephotoseeselectedBinding bind(@NonNull View rootView) {
        // Set before each lookup that can fail, so after a break it identifies the first missing
        // view; the order of the lookups below decides which one is reported when several are
        // absent.
        int id;
        missingId: {
            id = R.id.btn_commit;
            // findChildViewById returns null when no descendant has the id, and the result is cast
            // to Button at this assignment, so a view of the wrong class throws ClassCastException
            // instead of breaking out.
            Button btnCommit = ViewBindings.findChildViewById(rootView, id);
            if (btnCommit == null) {
                break missingId;
            }

            id = R.id.cb_seclect;
            CheckBox cbSeclect = ViewBindings.findChildViewById(rootView, id);
            if (cbSeclect == null) {
                break missingId;
            }

            id = R.id.iv_show_orginal;
            ImageView ivShowOrginal = ViewBindings.findChildViewById(rootView, id);
            if (ivShowOrginal == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_orginal_pic;
            LinearLayout llOrginalPic = ViewBindings.findChildViewById(rootView, id);
            if (llOrginalPic == null) {
                break missingId;
            }

            // This step does no lookup and can't break, so id is unchanged; it casts mid-sequence,
            // so a root that is not a FrameLayout throws ClassCastException here before the ids
            // from recyclerView onward are checked.
            FrameLayout parent = (FrameLayout) rootView;

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rel_select;
            RelativeLayout relSelect = ViewBindings.findChildViewById(rootView, id);
            if (relSelect == null) {
                break missingId;
            }

            id = R.id.rl_finish;
            RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
            if (rlFinish == null) {
                break missingId;
            }

            id = R.id.rl_select;
            RelativeLayout rlSelect = ViewBindings.findChildViewById(rootView, id);
            if (rlSelect == null) {
                break missingId;
            }

            id = R.id.toolbar;
            RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_current_select;
            TextView tvCurrentSelect = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentSelect == null) {
                break missingId;
            }

            id = R.id.tv_edit;
            RTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tv_select;
            TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
            if (tvSelect == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.viewpager;
            // The lookup is typed to MultiTouchViewPager, so the layout's view under viewpager
            // must be that class or a subclass.
            MultiTouchViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // rootView is cast again for the first argument while parent holds the earlier cast of
            // the same object, so both fields point at one view.
            return new ActivityFilephotoseeselectedBinding((FrameLayout) rootView, btnCommit,
                    cbSeclect, ivShowOrginal, llBottom, llOrginalPic, parent, recyclerView,
                    relSelect, rlFinish, rlSelect, toolbar, tvCurrentSelect, tvEdit, tvSelect,
                    viewLine, viewpager);
        }
        // Reached only through a break; for example, a missing tv_edit with all earlier views
        // present leaves id at R.id.tv_edit, and the message ends in id/tv_edit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
