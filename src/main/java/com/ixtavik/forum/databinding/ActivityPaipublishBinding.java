/*
 * Binds the views of the activity_paipublish layout to typed final fields. Both inflate overloads
 * inflate the layout and pass the root to bind. bind looks up twenty-six children by id, takes
 * rootLayout from the root itself, and builds the binding only when every lookup succeeds. A
 * missing child ends bind with an exception naming the first absent id, so a returned binding
 * never holds a null field. rootView and rootLayout always refer to the same LinearLayout.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.HandleScrollPasteEditText;
import com.ixtavik.forum.wedgit.MyScrollView;
import com.ixtavik.forum.wedgit.topicview.TopicView;
import com.qianfanyun.base.wedgit.JsReplyProgressBar;
import com.qianfanyun.base.wedgit.expression.ChatExpressionView;

public final class ActivityPaipublishBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button btnBack;

    @NonNull
    public final Button btnPublish;

    @NonNull
    public final ChatExpressionView emojiViewpager;

    @NonNull
    public final ImageView imvAt;

    @NonNull
    public final ImageView imvDelAddress;

    @NonNull
    public final ImageView imvFace;

    @NonNull
    public final ImageView imvHideKeyboard;

    @NonNull
    public final ImageView imvPlay;

    @NonNull
    public final ImageView ivGoToAdvance;

    @NonNull
    public final LinearLayout llAt;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llFace;

    @NonNull
    public final LinearLayout llHideKeyboard;

    /**
     * Not found by id: bind fills it by casting the root, so it is the same object as rootView.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout llTopic;

    @NonNull
    public final HandleScrollPasteEditText paiPublishEtInput;

    @NonNull
    public final RecyclerView photoGridview;

    @NonNull
    public final JsReplyProgressBar progressBar;

    @NonNull
    public final RelativeLayout rlVideo;

    @NonNull
    public final MyScrollView scrollView;

    @NonNull
    public final ImageView sdvVideoCover;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TopicView topicView;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvHotTopic;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTopic;

    /**
     * Stores each view as given, with no checks. Only bind guarantees the views are non-null and
     * come from one inflated layout.
     */
    public ActivityPaipublishBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
            @NonNull Button btnPublish, @NonNull ChatExpressionView emojiViewpager,
            @NonNull ImageView imvAt, @NonNull ImageView imvDelAddress, @NonNull ImageView imvFace,
            @NonNull ImageView imvHideKeyboard, @NonNull ImageView imvPlay,
            @NonNull ImageView ivGoToAdvance, @NonNull LinearLayout llAt,
            @NonNull LinearLayout llBottom, @NonNull LinearLayout llFace,
            @NonNull LinearLayout llHideKeyboard, @NonNull LinearLayout rootLayout,
            @NonNull LinearLayout llTopic, @NonNull HandleScrollPasteEditText paiPublishEtInput,
            @NonNull RecyclerView photoGridview, @NonNull JsReplyProgressBar progressBar,
            @NonNull RelativeLayout rlVideo, @NonNull MyScrollView scrollView,
            @NonNull ImageView sdvVideoCover, @NonNull Toolbar toolbar, @NonNull TopicView topicView,
            @NonNull TextView tvAddress, @NonNull TextView tvHotTopic, @NonNull TextView tvTitle,
            @NonNull TextView tvTopic) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnPublish = btnPublish;
        this.emojiViewpager = emojiViewpager;
        this.imvAt = imvAt;
        this.imvDelAddress = imvDelAddress;
        this.imvFace = imvFace;
        this.imvHideKeyboard = imvHideKeyboard;
        this.imvPlay = imvPlay;
        this.ivGoToAdvance = ivGoToAdvance;
        this.llAt = llAt;
        this.llBottom = llBottom;
        this.llFace = llFace;
        this.llHideKeyboard = llHideKeyboard;
        this.rootLayout = rootLayout;
        this.llTopic = llTopic;
        this.paiPublishEtInput = paiPublishEtInput;
        this.photoGridview = photoGridview;
        this.progressBar = progressBar;
        this.rlVideo = rlVideo;
        this.scrollView = scrollView;
        this.sdvVideoCover = sdvVideoCover;
        this.toolbar = toolbar;
        this.topicView = topicView;
        this.tvAddress = tvAddress;
        this.tvHotTopic = tvHotTopic;
        this.tvTitle = tvTitle;
        this.tvTopic = tvTopic;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPaipublishBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is returned unattached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaipublishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so its layout params are used. Attaching happens below, so the
        // inflated root and not the parent reaches bind.
        View root = inflater.inflate(R.layout.activity_paipublish, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPaipublishBinding bind(@NonNull View rootView) {
        // Looks up each required child view; a missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.btn_back;
            // findChildViewById returns null when the id is absent. Because the result is cast at
            // assignment, a view with this id but another class throws ClassCastException here
            // instead of taking the missing-id path.
            Button btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_publish;
            Button btnPublish = ViewBindings.findChildViewById(rootView, id);
            if (btnPublish == null) {
                break missingId;
            }

            id = R.id.emoji_viewpager;
            ChatExpressionView emojiViewpager = ViewBindings.findChildViewById(rootView, id);
            if (emojiViewpager == null) {
                break missingId;
            }

            id = R.id.imv_at;
            ImageView imvAt = ViewBindings.findChildViewById(rootView, id);
            if (imvAt == null) {
                break missingId;
            }

            id = R.id.imv_del_address;
            ImageView imvDelAddress = ViewBindings.findChildViewById(rootView, id);
            if (imvDelAddress == null) {
                break missingId;
            }

            id = R.id.imv_face;
            ImageView imvFace = ViewBindings.findChildViewById(rootView, id);
            if (imvFace == null) {
                break missingId;
            }

            id = R.id.imv_hide_keyboard;
            ImageView imvHideKeyboard = ViewBindings.findChildViewById(rootView, id);
            if (imvHideKeyboard == null) {
                break missingId;
            }

            id = R.id.imv_play;
            ImageView imvPlay = ViewBindings.findChildViewById(rootView, id);
            if (imvPlay == null) {
                break missingId;
            }

            id = R.id.iv_go_to_advance;
            ImageView ivGoToAdvance = ViewBindings.findChildViewById(rootView, id);
            if (ivGoToAdvance == null) {
                break missingId;
            }

            id = R.id.ll_at;
            LinearLayout llAt = ViewBindings.findChildViewById(rootView, id);
            if (llAt == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_face;
            LinearLayout llFace = ViewBindings.findChildViewById(rootView, id);
            if (llFace == null) {
                break missingId;
            }

            id = R.id.ll_hide_keyboard;
            LinearLayout llHideKeyboard = ViewBindings.findChildViewById(rootView, id);
            if (llHideKeyboard == null) {
                break missingId;
            }

            // The cast sits in the middle of the sequence. A non-LinearLayout root fails here only
            // after the thirteen lookups before it pass, and an earlier missing view is reported
            // as a missing id instead.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.ll_topic;
            LinearLayout llTopic = ViewBindings.findChildViewById(rootView, id);
            if (llTopic == null) {
                break missingId;
            }

            id = R.id.pai_publish_et_input;
            // The lookup works only if the view with this id is a HandleScrollPasteEditText or a
            // subclass of it. A plain EditText under the same id would throw ClassCastException.
            HandleScrollPasteEditText paiPublishEtInput = ViewBindings.findChildViewById(rootView, id);
            if (paiPublishEtInput == null) {
                break missingId;
            }

            id = R.id.photo_gridview;
            RecyclerView photoGridview = ViewBindings.findChildViewById(rootView, id);
            if (photoGridview == null) {
                break missingId;
            }

            id = R.id.progressBar;
            JsReplyProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rl_video;
            RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
            if (rlVideo == null) {
                break missingId;
            }

            id = R.id.scrollView;
            MyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.sdv_video_cover;
            ImageView sdvVideoCover = ViewBindings.findChildViewById(rootView, id);
            if (sdvVideoCover == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.topicView;
            TopicView topicView = ViewBindings.findChildViewById(rootView, id);
            if (topicView == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_hot_topic;
            TextView tvHotTopic = ViewBindings.findChildViewById(rootView, id);
            if (tvHotTopic == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_topic;
            TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
            if (tvTopic == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. Several neighbours share a
            // type, such as the seven ImageViews and four TextViews, so a swapped pair would still
            // compile but bind the wrong views.
            return new ActivityPaipublishBinding((LinearLayout) rootView, btnBack, btnPublish,
                    emojiViewpager, imvAt, imvDelAddress, imvFace, imvHideKeyboard, imvPlay,
                    ivGoToAdvance, llAt, llBottom, llFace, llHideKeyboard, rootLayout, llTopic,
                    paiPublishEtInput, photoGridview, progressBar, rlVideo, scrollView,
                    sdvVideoCover, toolbar, topicView, tvAddress, tvHotTopic, tvTitle, tvTopic);
        }
        // getResourceName gives the full resource name of the id that failed. For example, if
        // btn_back is present and btn_publish is missing, id still holds R.id.btn_publish and the
        // message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
