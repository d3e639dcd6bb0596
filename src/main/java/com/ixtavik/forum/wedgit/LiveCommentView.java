/*
 * Shows a bottom-anchored dialog where the user types a live-room message, with an optional emoji
 * panel, and posts it to the server. showComment stores liveId, replyId and commentType, adds the
 * fragment if it is not added yet, and queues a keyboard pop-up. onCreateView binds the views and
 * then wires the emoji toggle, the input listeners and the send button, and onStart sizes the
 * window. A send tap disables the button, and sendComment chooses one of two API calls by replyId.
 * On success it hides the keyboard, passes the sent text to the listener, clears the field and
 * dismisses the dialog.
 */
package com.ixtavik.forum.wedgit;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.R;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.util.DrawableTintUtil;
import com.qianfanyun.base.wedgit.PasteEditText;
import com.qianfanyun.base.wedgit.expression.ChatExpressionView;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.utilslibrary.KeyboardUtils;
import com.wangjing.utilslibrary.StringUtils2;

import app.api.LiveApi;
import http.HttpCallback;
import app.live3.LiveApiUrls;
import net.ApiClient;
import retrofit2.Call;

public class LiveCommentView extends DialogFragment {
    @BindView(R.id.et_comment_live)
    PasteEditText etReply;
    @BindView(R.id.ll_send_live)
    LinearLayout llSend;
    @BindView(R.id.iv_send_live)
    ImageView imvSend;
    @BindView(R.id.ll_emoji_live)
    LinearLayout llEmoji;
    @BindView(R.id.emoji_viewpager_live)
    ChatExpressionView emojiViewpager;
    @BindView(R.id.rl_emoji_root_live)
    RelativeLayout RlEmojiRoot;
    /**
     * liveId, replyId and commentType are written by showComment before the fragment is added, and
     * every later sendComment reads them; a replyId of -1 selects the call without a reply id.
     */
    public int liveId;
    public int replyId;
    public int commentType;
    /**
     * Optional callback, invoked only from the success branch of sendComment; a null listener just
     * skips the notification.
     */
    public CommentListener listener;

    public void setListener(CommentListener commentListener) {
        this.listener = commentListener;
    }

    /**
     * The theme passed here sets the dialog style, while the window size, gravity and animation
     * are applied later in setupDialogWindow from onStart.
     */
    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        //控制对话框样式的的关键是在构造函数中设置样式
        return new Dialog(getContext(), R.style.DialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_live_commet, container, false);
        // Binding must run before the three init calls, because each of them dereferences the
        // bound view fields.
        ButterKnife.bind(this, view);
        initEmojiPanel();
        initInputListeners();
        initSendButton();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the window is re-laid out to full width and the keyboard is
        // requested again each time the dialog comes back.
        setupDialogWindow();
        KeyboardUtils.showKeyboard(etReply);
    }

    /**
     * Created when the fragment is constructed and posts on that thread's looper; showComment uses
     * it to delay showKeyboardTask.
     */
    public Handler handler = new Handler();

    /**
     * 发表评论
     */
    public final void sendComment(final String content) {
        Call<BaseEntity<String>> call;
        // The reply id picks the endpoint method: replyId 42 sends sendLiveComment with 42
        // attached, while replyId -1 sends sendLiveDanmu without one; both post to the same bullet
        // URL.
        if (replyId != -1) {
            call = ApiClient.getInstance().create(LiveApi.class).sendLiveComment(LiveApiUrls.getRoomBulletUrl(), liveId, content, replyId, commentType);
        } else {
            call = ApiClient.getInstance().create(LiveApi.class).sendLiveDanmu(LiveApiUrls.getRoomBulletUrl(), liveId, content, commentType);
        }
        call.enqueue(new HttpCallback<BaseEntity<String>>() {
            @Override
            public void onAfter() {
                // Re-enables the send button that the click handler disabled, so a second tap
                // can't post the same text while this request is pending.
                llSend.setEnabled(true);
            }

            // A failed or non-success response leaves the typed text and the open dialog
            // untouched, so the user can tap send again.
            @Override
            public void onFail(Call<BaseEntity<String>> failedCall, Throwable throwable, int code) {
            }

            @Override
            public void onOtherRet(BaseEntity<String> data, int code) {
            }

            @Override
            public void onSuc(BaseEntity<String> data) {

                // The listener receives content, the string captured when send was tapped, not
                // whatever the field holds now. dismissAllowingStateLoss avoids an exception if
                // the host state was already saved.
                KeyboardUtils.hideKeyboard(llSend);
                if (listener != null) {
                    listener.onCommentSent(content);
                }
                etReply.setText("");
                dismissAllowingStateLoss();

            }
        });
    }

    public final void setupDialogWindow() {
        android.app.Dialog dialog = getDialog();
        DisplayMetrics dm = new DisplayMetrics();
        // If the activity, its window manager or the dialog window is missing, all window styling
        // is skipped, but cancel-on-outside-touch below is still set. Width is the screen width in
        // pixels, and height keeps the window's current height attribute: on a 1080-px-wide screen
        // the dialog becomes 1080 px wide.
        if (getActivity() != null && getActivity().getWindowManager() != null && dialog.getWindow() != null) {
            dialog.getWindow().setWindowAnimations(R.style.qf_anim_bottom);  //设置窗口弹出动画
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            int dialogWidth = dm.widthPixels;
            int dialogHeight = dialog.getWindow().getAttributes().height;
            dialog.getWindow().setLayout(dialogWidth, dialogHeight);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        }
        //设置dialog点击外部消失
        dialog.setCanceledOnTouchOutside(true);
    }


    public final void initInputListeners() {
        etReply.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only onTextChanged does work: any non-empty text tints the send icon with the
                // skin's main color, and empty text turns it gray. The getContext check skips the
                // tint once the fragment is detached.
                if (s.length() > 0) {
                    if (getContext() != null) {
                        imvSend.
                                setImageDrawable(DrawableTintUtil.tint(getContext(), R.mipmap.icon_pai_reply_send, ConfigHelper
                                        .getColorMainInt(getContext())));
                    }
                } else {
                    if (getContext() != null) {
                        imvSend.setImageDrawable(DrawableTintUtil.tint(getContext(), R.mipmap.icon_pai_reply_send, ContextCompat.getColor(getContext(), R.color.color_bbbbbb)));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Keeps the soft keyboard in step with focus: losing focus hides it and gaining focus
        // shows it.
        etReply.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    KeyboardUtils.hideKeyboard(etReply);
                } else {
                    KeyboardUtils.showKeyboard(etReply);
                }
            }
        });

    }


    public final void initEmojiPanel() {
        emojiViewpager.init(getChildFragmentManager(), etReply);
        llEmoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The emoji panel and the keyboard take turns: opening the panel hides the
                // keyboard, and closing it brings the keyboard back.
                if (RlEmojiRoot.getVisibility() == View.VISIBLE) {
                    RlEmojiRoot.setVisibility(View.GONE);
                    KeyboardUtils.showKeyboard(etReply);
                } else {
                    RlEmojiRoot.setVisibility(View.VISIBLE);
                    KeyboardUtils.hideKeyboard(etReply);
                }
            }
        });

    }

    /**
     * Posted 200 ms after showComment adds the fragment.
     */
    public Runnable showKeyboardTask = new Runnable() {
        @Override
        public void run() {
            KeyboardUtils.showKeyboard(etReply);
        }
    };

    /**
     * The ids are stored even when the fragment is already added, so an open dialog sends with the
     * new ids on its next send. The fragment is tagged with liveId as a string, and
     * commitAllowingStateLoss lets the add go through after state is saved.
     */
    public void showComment(FragmentManager fragmentManager, int liveId, int replyId, int commentType) {
        this.liveId = liveId;
        this.replyId = replyId;
        this.commentType = commentType;
        if (!(this.isAdded())) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(this, liveId + "");
            fragmentTransaction.commitAllowingStateLoss();
            handler.postDelayed(showKeyboardTask, 200);
        }
    }

    public final void initSendButton() {
        llSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // StringUtils2.isEmpty decides the branch; empty input shows a short toast asking
                // for content and sends nothing.
                if (!StringUtils2.isEmpty(etReply.getText().toString())) {
                    llSend.setEnabled(false);
                    sendComment(etReply.getText().toString());
                } else {
                    Toast.makeText(getContext(), "请输入内容", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Receives exactly the text that was sent successfully.
     */
    public interface CommentListener {
        void onCommentSent(String commet);
    }

}
