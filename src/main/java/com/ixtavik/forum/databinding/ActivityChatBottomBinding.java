/*
 * Holds direct references to the views of the chat bottom-bar layout, so callers don't need
 * repeated id lookups. Either inflate overload builds the layout and passes its root to bind. bind
 * looks up each required child by id in a fixed order and wraps them with the root in one holder
 * whose fields never change. If a required child is absent, bind throws an exception that names
 * the first id it could not find. The views belong to the hierarchy under rootView, and the holder
 * stays valid only as long as that hierarchy does.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.base.wedgit.PasteEditText;

public final class ActivityChatBottomBinding implements ViewBinding {
    /**
     * Top of the inflated hierarchy, returned by getRoot; the same object is stored a second time
     * as contentLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button moreButton;

    @NonNull
    public final LinearLayout pressToSpeakLayout;

    @NonNull
    public final Button sendButton;

    @NonNull
    public final Button keyboardModeButton;

    @NonNull
    public final Button voiceModeButton;

    @NonNull
    public final RelativeLayout editTextLayout;

    @NonNull
    public final PasteEditText messageEditText;

    @NonNull
    public final ImageView bottomMenuImage;

    @NonNull
    public final ImageView emoticonsCheckedImage;

    @NonNull
    public final ImageView emoticonsNormalImage;

    /**
     * This is the same LinearLayout object as rootView, not a separate child, because bind assigns
     * the cast root here instead of looking up an id.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final View menuDivider;

    @NonNull
    public final TextView voicePressText;

    /**
     * Stores each argument as given, without any null or type checks; bind is the path that
     * ensures every view comes from one hierarchy and none is null.
     */
    public ActivityChatBottomBinding(@NonNull LinearLayout rootView, @NonNull Button moreButton,
                                      @NonNull LinearLayout pressToSpeakLayout, @NonNull Button sendButton, @NonNull Button keyboardModeButton,
                                      @NonNull Button voiceModeButton, @NonNull RelativeLayout editTextLayout,
                                      @NonNull PasteEditText messageEditText, @NonNull ImageView bottomMenuImage,
                                      @NonNull ImageView emoticonsCheckedImage, @NonNull ImageView emoticonsNormalImage,
                                      @NonNull LinearLayout contentLayout, @NonNull View menuDivider, @NonNull TextView voicePressText) {
        this.rootView = rootView;
        this.moreButton = moreButton;
        this.pressToSpeakLayout = pressToSpeakLayout;
        this.sendButton = sendButton;
        this.keyboardModeButton = keyboardModeButton;
        this.voiceModeButton = voiceModeButton;
        this.editTextLayout = editTextLayout;
        this.messageEditText = messageEditText;
        this.bottomMenuImage = bottomMenuImage;
        this.emoticonsCheckedImage = emoticonsCheckedImage;
        this.emoticonsNormalImage = emoticonsNormalImage;
        this.contentLayout = contentLayout;
        this.menuDivider = menuDivider;
        this.voicePressText = voicePressText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no container layout params and is not attached;
     * the caller must add getRoot() to a view tree itself.
     */
    @NonNull
    public static ActivityChatBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatBottomBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params that suit
        // parent, while the attach decision is left to the next step.
        View root = inflater.inflate(R.layout.activity_chat_bottom, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws; the root is then
        // added using the params the inflater set on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChatBottomBinding bind(@NonNull View rootView) {
        // id always holds the id of the latest lookup, so after a break it still identifies the
        // view that was not found.
        int id;
        // A break from this labeled block skips the return and falls through to the exception;
        // each lookup must set id before calling findChildViewById, or the message would name the
        // wrong view.
        missingId:
        {
            id = R.id.btn_more;
            // findChildViewById searches the descendants of rootView and returns null when none
            // has this id; for example, if btn_more is found but btn_press_to_speak is not, id
            // stays R.id.btn_press_to_speak and that name is reported.
            Button moreButton = ViewBindings.findChildViewById(rootView, id);
            if (moreButton == null) {
                break missingId;
            }

            id = R.id.btn_press_to_speak;
            LinearLayout pressToSpeakLayout = ViewBindings.findChildViewById(rootView, id);
            if (pressToSpeakLayout == null) {
                break missingId;
            }

            id = R.id.btn_send;
            Button sendButton = ViewBindings.findChildViewById(rootView, id);
            if (sendButton == null) {
                break missingId;
            }

            id = R.id.btn_set_mode_keyboard;
            Button keyboardModeButton = ViewBindings.findChildViewById(rootView, id);
            if (keyboardModeButton == null) {
                break missingId;
            }

            id = R.id.btn_set_mode_voice;
            Button voiceModeButton = ViewBindings.findChildViewById(rootView, id);
            if (voiceModeButton == null) {
                break missingId;
            }

            id = R.id.edittext_layout;
            RelativeLayout editTextLayout = ViewBindings.findChildViewById(rootView, id);
            if (editTextLayout == null) {
                break missingId;
            }

            id = R.id.et_sendmessage;
            PasteEditText messageEditText = ViewBindings.findChildViewById(rootView, id);
            if (messageEditText == null) {
                break missingId;
            }

            id = R.id.imv_bottom_menu;
            ImageView bottomMenuImage = ViewBindings.findChildViewById(rootView, id);
            if (bottomMenuImage == null) {
                break missingId;
            }

            id = R.id.iv_emoticons_checked;
            ImageView emoticonsCheckedImage = ViewBindings.findChildViewById(rootView, id);
            if (emoticonsCheckedImage == null) {
                break missingId;
            }

            id = R.id.iv_emoticons_normal;
            ImageView emoticonsNormalImage = ViewBindings.findChildViewById(rootView, id);
            if (emoticonsNormalImage == null) {
                break missingId;
            }

            // The root itself serves as contentLayout; the cast throws ClassCastException if the
            // root is not a LinearLayout, and since it comes after ten lookups, a missing earlier
            // id is reported first.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = R.id.menu_divider;
            View menuDivider = ViewBindings.findChildViewById(rootView, id);
            if (menuDivider == null) {
                break missingId;
            }

            id = R.id.tv_voice_press;
            TextView voicePressText = ViewBindings.findChildViewById(rootView, id);
            if (voicePressText == null) {
                break missingId;
            }

            return new ActivityChatBottomBinding((LinearLayout) rootView, moreButton, pressToSpeakLayout,
                    sendButton, keyboardModeButton, voiceModeButton, editTextLayout, messageEditText,
                    bottomMenuImage, emoticonsCheckedImage, emoticonsNormalImage, contentLayout, menuDivider,
                    voicePressText);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
