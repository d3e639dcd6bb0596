/*
 * Gives typed handles to the views of the activity_face_recognition layout, whose root is a
 * ConstraintLayout. The inflate overloads build the tree and delegate to bind. bind resolves seven
 * child ids in a fixed order and either constructs the holder or throws a NullPointerException
 * naming the first absent id. The holder's fields are final, so a fresh bind is needed for any
 * newly inflated tree.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.Button.VariableStateButton;
import com.ixtavik.forum.wedgit.camera.RoundGLSurfaceView;
import com.qianfanyun.qfui.rlayout.RImageView;
import com.qianfanyun.qfui.rlayout.RTextView;

public final class ActivityFaceRecognitionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView backFace;

    @NonNull
    public final RTextView btAgainFace;

    @NonNull
    public final VariableStateButton btFace;

    /**
     * Held as the concrete RoundGLSurfaceView type, so callers reach its own methods without
     * casting; the layout must declare that class, or a subclass, under glSurfaceView_face.
     */
    @NonNull
    public final RoundGLSurfaceView glSurfaceViewFace;

    @NonNull
    public final RImageView ivFace;

    @NonNull
    public final TextView tipFace;

    @NonNull
    public final TextView tvActionFace;

    public ActivityFaceRecognitionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backFace, @NonNull RTextView btAgainFace,
            @NonNull VariableStateButton btFace, @NonNull RoundGLSurfaceView glSurfaceViewFace,
            @NonNull RImageView ivFace, @NonNull TextView tipFace,
            @NonNull TextView tvActionFace) {
        this.rootView = rootView;
        this.backFace = backFace;
        this.btAgainFace = btAgainFace;
        this.btFace = btFace;
        this.glSurfaceViewFace = glSurfaceViewFace;
        this.ivFace = ivFace;
        this.tipFace = tipFace;
        this.tvActionFace = tvActionFace;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root ConstraintLayout gets no layout params from a container and
        // is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, so the returned view is always this layout's root;
        // when attachToParent is true it is added explicitly, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_face_recognition, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFaceRecognitionBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, which is what the exception reports if that
        // lookup returns null.
        int id;
        missingId: {
            id = R.id.back_face;
            ImageView backFace = ViewBindings.findChildViewById(rootView, id);
            if (backFace == null) {
                break missingId;
            }

            id = R.id.bt_again_face;
            RTextView btAgainFace = ViewBindings.findChildViewById(rootView, id);
            if (btAgainFace == null) {
                break missingId;
            }

            id = R.id.bt_face;
            VariableStateButton btFace = ViewBindings.findChildViewById(rootView, id);
            if (btFace == null) {
                break missingId;
            }

            // The resource id keeps its mixed-case spelling while the field is glSurfaceViewFace;
            // renaming the id in the layout means changing this reference to match.
            id = R.id.glSurfaceView_face;
            RoundGLSurfaceView glSurfaceViewFace = ViewBindings.findChildViewById(rootView, id);
            if (glSurfaceViewFace == null) {
                break missingId;
            }

            id = R.id.iv_face;
            RImageView ivFace = ViewBindings.findChildViewById(rootView, id);
            if (ivFace == null) {
                break missingId;
            }

            id = R.id.tip_face;
            TextView tipFace = ViewBindings.findChildViewById(rootView, id);
            if (tipFace == null) {
                break missingId;
            }

            id = R.id.tv_action_face;
            TextView tvActionFace = ViewBindings.findChildViewById(rootView, id);
            if (tvActionFace == null) {
                break missingId;
            }

            // The root is cast only after all seven children are found, so a root that is not a
            // ConstraintLayout throws ClassCastException rather than the missing-view error.
            return new ActivityFaceRecognitionBinding((ConstraintLayout) rootView, backFace,
                    btAgainFace, btFace, glSurfaceViewFace, ivFace, tipFace, tvActionFace);
        }
        // Example: if tip_face is absent but the earlier five are present, id equals R.id.tip_face
        // and the message ends in id/tip_face.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
