/*
 * Wraps the activity_datingphoto layout: the root must be a LinearLayout, and it must contain one
 * ViewPager2 under vp_datingphoto. inflate passes the inflated root to bind, which returns the
 * binding or throws when that pager is absent.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixtavik.forum.R;

public final class ActivityDatingphotoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ViewPager2 photoPager;

    public ActivityDatingphotoBinding(@NonNull LinearLayout rootView,
            @NonNull ViewPager2 photoPager) {
        this.rootView = rootView;
        this.photoPager = photoPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDatingphotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDatingphotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout params; attaching is done separately below, and
        // a true flag with a null parent throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_datingphoto, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDatingphotoBinding bind(@NonNull View rootView) {
        // A missing view is reported by its resource name.
        int id;
        // Only one id is checked, so a failure here always reports vp_datingphoto.
        missingId: {
            id = R.id.vp_datingphoto;
            ViewPager2 photoPager = ViewBindings.findChildViewById(rootView, id);
            if (photoPager == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with ClassCastException even
            // though the pager was found.
            return new ActivityDatingphotoBinding((LinearLayout) rootView, photoPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
