/*
 * Gives typed access to the dialog_share_word layout: its root plus a jump button, a close image,
 * a top area, a content image and two text views. Callers either go through the inflate methods,
 * which route the new view into bind, or bind a view already inflated from that layout. bind
 * resolves the six children by id in a fixed order, stops at the first missing one and reports it
 * by resource name; otherwise it builds the binding, whose fields are set once and never
 * reassigned.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.rlayout.RImageView;

public final class DialogShareWordBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Button btnJump;

    @NonNull
    public final ImageView imvClose;

    @NonNull
    public final RImageView rivContent;

    @NonNull
    public final RelativeLayout relTop;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvFrom;

    /**
     * Parameter order differs from the field order above; tvContent and tvFrom are both TextView,
     * and relTop shares the RelativeLayout type with rootView, so a swapped argument compiles yet
     * binds the wrong view.
     */
    public DialogShareWordBinding(@NonNull RelativeLayout rootView, @NonNull Button btnJump,
            @NonNull ImageView imvClose, @NonNull RelativeLayout relTop,
            @NonNull RImageView rivContent, @NonNull TextView tvContent, @NonNull TextView tvFrom) {
        this.rootView = rootView;
        this.btnJump = btnJump;
        this.imvClose = imvClose;
        this.relTop = relTop;
        this.rivContent = rivContent;
        this.tvContent = tvContent;
        this.tvFrom = tvFrom;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShareWordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareWordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view while parent still shapes its
        // layout params; the explicit addView below does the attaching.
        View root = inflater.inflate(R.layout.dialog_share_word, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShareWordBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.btn_jump;
            Button btnJump = ViewBindings.findChildViewById(rootView, id);
            if (btnJump == null) {
                break missingId;
            }

            id = R.id.imv_close;
            ImageView imvClose = ViewBindings.findChildViewById(rootView, id);
            if (imvClose == null) {
                break missingId;
            }

            id = R.id.rel_top;
            RelativeLayout relTop = ViewBindings.findChildViewById(rootView, id);
            if (relTop == null) {
                break missingId;
            }

            id = R.id.riv_content;
            RImageView rivContent = ViewBindings.findChildViewById(rootView, id);
            if (rivContent == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_from;
            TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
            if (tvFrom == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; the cast requires the layout root to be
            // a RelativeLayout.
            return new DialogShareWordBinding((RelativeLayout) rootView, btnJump, imvClose, relTop,
                    rivContent, tvContent, tvFrom);
        }
        // id still holds the failed lookup, so a missing tv_from, for example, yields a message
        // ending in its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
