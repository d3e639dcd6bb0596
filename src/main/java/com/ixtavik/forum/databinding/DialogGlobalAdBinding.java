/*
 * Exposes the five child views of the dialog_global_ad layout as typed final fields. The inflate
 * methods build the layout and pass its root to bind, and bind can also be called on a view
 * already inflated from that layout. bind looks each child up by id in a fixed order, then either
 * returns a binding that holds all of them or throws naming the first one it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.base.wedgit.SmartAdTag;

public final class DialogGlobalAdBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView adImage;

    @NonNull
    public final SmartAdTag adTag;

    @NonNull
    public final TextView adTagText;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final RelativeLayout contentLayout;

    /**
     * Arguments are positional, and closeImage and adImage are both ImageView, so swapping them
     * still compiles but wires each field to the other view; bind passes them in exactly this
     * order.
     */
    public DialogGlobalAdBinding(@NonNull ConstraintLayout root, @NonNull ImageView closeImage,
            @NonNull RelativeLayout contentLayout, @NonNull ImageView adImage,
            @NonNull SmartAdTag adTag, @NonNull TextView adTagText) {
        this.root = root;
        this.closeImage = closeImage;
        this.contentLayout = contentLayout;
        this.adImage = adImage;
        this.adTag = adTag;
        this.adTagText = adTagText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogGlobalAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGlobalAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that parent only supplies layout params, and
        // addView then attaches it; this means attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_global_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGlobalAdBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.btn_close;
            ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.fl_content;
            RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.sdv_image;
            ImageView adImage = ViewBindings.findChildViewById(rootView, id);
            if (adImage == null) {
                break missingId;
            }

            id = R.id.smart_ad_tag;
            SmartAdTag adTag = ViewBindings.findChildViewById(rootView, id);
            if (adTag == null) {
                break missingId;
            }

            id = R.id.tv_ad_tag;
            TextView adTagText = ViewBindings.findChildViewById(rootView, id);
            if (adTagText == null) {
                break missingId;
            }

            // Reached only when all five lookups returned a view; the cast requires the layout's
            // root to be a ConstraintLayout.
            return new DialogGlobalAdBinding((ConstraintLayout) rootView, closeImage, contentLayout,
                    adImage, adTag, adTagText);
        }
        // Reached only by a break, when id holds the first lookup that returned null; with
        // btn_close and tv_ad_tag both absent, the message names btn_close alone, since lookups
        // stop at the first miss.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
