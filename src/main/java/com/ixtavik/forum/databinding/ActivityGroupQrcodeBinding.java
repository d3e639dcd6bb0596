/*
 * Holds the views of the activity_group_qrcode layout: the finish icon, the toolbar, a name text
 * and a nested binding for the QR code area. inflate builds the tree and passes it to bind. bind
 * resolves the direct children, wraps the rl_qr_code view with LayoutGroupQrcodeBinding.bind, and
 * throws on the first id it cannot find. The root LinearLayout is used for both rootLayout and
 * containerLayout.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivityGroupQrcodeBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Filled with the root view by bind, the same object as rootLayout.
     */
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final ImageView finishIcon;
    /**
     * Holds the nested binding, not the raw view; its own fields reach the QR code area's
     * children.
     */
    @NonNull
    public final LayoutGroupQrcodeBinding qrCodeBinding;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView nameText;

    public ActivityGroupQrcodeBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout containerLayout, @NonNull ImageView finishIcon, @NonNull LayoutGroupQrcodeBinding qrCodeBinding, @NonNull Toolbar toolbar, @NonNull TextView nameText) {
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.finishIcon = finishIcon;
        this.qrCodeBinding = qrCodeBinding;
        this.toolbar = toolbar;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityGroupQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGroupQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params, and attaching happens below when asked; a
        // null parent with attaching throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_group_qrcode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGroupQrcodeBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        missingId:
        {
            // The root is cast before any lookup, so a non-LinearLayout root throws
            // ClassCastException first.
            LinearLayout rootLayout = (LinearLayout) rootView;
            id = R.id.imv_finish;
            ImageView finishIcon = ViewBindings.findChildViewById(rootView, id);
            if (finishIcon == null) {
                break missingId;
            }
            id = R.id.rl_qr_code;
            // This lookup only checks that rl_qr_code exists; it is kept as a plain View until it
            // is bound below.
            View qrCodeBinding = ViewBindings.findChildViewById(rootView, id);
            if (qrCodeBinding == null) {
                break missingId;
            }
            // The nested bind runs before the toolbar and name text are looked up, so that order
            // decides which failure surfaces first.
            LayoutGroupQrcodeBinding binding = LayoutGroupQrcodeBinding.bind(qrCodeBinding);
            id = R.id.tool_bar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tv_name;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            return new ActivityGroupQrcodeBinding(rootLayout, rootLayout,
                    finishIcon, binding, toolbar, nameText);
        }
        // For example, a missing tv_name leaves id at R.id.tv_name, and getResourceName gives its
        // package:id/tv_name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
