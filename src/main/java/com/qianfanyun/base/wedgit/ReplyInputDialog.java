/*
 * Bottom-sheet input for replies, built in code: a rounded text field, an optional anonymous
 * checkbox and a send button. A subclass implements send(content) and must call onSendFinished
 * when its request ends. The sending flag, set between those two calls, blocks repeated taps.
 * anonymousType must be set before the view is created, because onCreateView reads it once to
 * decide whether the checkbox exists. onStart asks for the soft keyboard and focuses the field.
 */
package com.qianfanyun.base.wedgit;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.qianfanyun.base.wedgit.dialog.BaseBottomDialogFragment;

/**
 * 底部的回复输入框：一行输入（提示“回复 某人”）和“发送”；发送时内容为空则提示，否则交给 {@link #send}，
 * 发送成功后关闭。回复、评论一类的弹窗都以它为底。
 */
public abstract class ReplyInputDialog extends BaseBottomDialogFragment {

    /**
     * 回复动态（side/reply）：side_id、reply_id（0 为直接回复）、content、is_anonymous。
     */
    public interface SideReplyService {
        /**
         * The body map is built by sideReplyParams; the call yields the reply entity wrapped in
         * BaseEntity.
         */
        @retrofit2.http.POST("side/reply")
        retrofit2.Call<com.qianfanyun.base.entity.BaseEntity<com.qianfanyun.base.entity.pai.newpai.PaiReplyCallBackEntity>> reply(
                @retrofit2.http.Body java.util.Map<String, Object> params);
    }

    /**
     * 回复动态的参数。
     */
    protected static java.util.Map<String, Object> sideReplyParams(int sideId, int replyId, String content, boolean anonymous) {
        // anonymous is sent as the integer 1 or 0; a replyId of 0 is passed through unchanged for
        // a direct reply.
        java.util.Map<String, Object> params = new java.util.HashMap<>();
        params.put("side_id", sideId);
        params.put("reply_id", replyId);
        params.put("content", content);
        params.put("is_anonymous", anonymous ? 1 : 0);
        return params;
    }

    protected PasteEditText input;
    /**
     * 匿名设置：1 可匿名（显示“匿名”勾选框），2 默认匿名（勾选框一开始勾上），0 不可匿名。
     */
    protected int anonymousType;
    private CheckBox anonymousBox;
    private TextView sendButton;
    private String hint = "说点什么吧";
    private boolean sending;

    protected void setHint(String hint) {
        // An empty or null hint falls back to the default prompt. If the view already exists, the
        // live field is updated too.
        this.hint = TextUtils.isEmpty(hint) ? "说点什么吧" : hint;
        if (input != null) {
            input.setHint(this.hint);
        }
    }

    protected void showInput(FragmentManager manager, String tag) {
        // Does nothing when there is no manager or the fragment is already added, so repeated
        // calls never add it twice.
        if (manager == null || isAdded()) {
            return;
        }
        show(manager, tag);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER_VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int padding = (int) (10 * density);
        root.setPadding(padding, padding, padding, padding);
        input = new PasteEditText(context);
        input.setHint(hint);
        input.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        input.setMaxLines(4);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#F5F5F5"));
        background.setCornerRadius(16 * density);
        input.setBackground(background);
        input.setPadding(padding, padding / 2, padding, padding / 2);
        // Width 0 with weight 1 lets the field take all the space left after the checkbox and the
        // button.
        root.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        // Any anonymousType above 0 adds the box, and only 2 checks it initially. With 0 the box
        // is null and anonymous() returns false.
        anonymousBox = anonymousType > 0 ? new CheckBox(context) : null;
        if (anonymousBox != null) {
            anonymousBox.setText("匿名");
            anonymousBox.setChecked(anonymousType == 2);
            root.addView(anonymousBox);
        }
        sendButton = new TextView(context);
        sendButton.setText("发送");
        sendButton.setTextColor(Color.parseColor("#0072FF"));
        sendButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        sendButton.setPadding(padding, 0, 0, 0);
        root.addView(sendButton);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so input made only of whitespace counts as empty and gets the prompt
                // toast.
                String content = input.getAbbContent().trim();
                if (content.isEmpty()) {
                    Toast.makeText(v.getContext(), "请输入内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A tap while a send is in flight is ignored; the flag is cleared only by
                // onSendFinished.
                if (sending) {
                    return;
                }
                sending = true;
                send(content);
            }
        });
        viewRoot = root;
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Asks for the keyboard to show and for the window to resize above it, so the input
            // row stays visible.
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        if (input != null) {
            input.requestFocus();
        }
    }

    protected boolean anonymous() {
        return anonymousBox != null && anonymousBox.isChecked();
    }

    /**
     * 发送内容；完成后调用 {@link #onSendFinished}。
     */
    protected abstract void send(String content);

    /**
     * 发送结束：成功时清空并关闭，失败时提示并保留内容。
     */
    protected void onSendFinished(boolean success, String message) {
        // Cleared before anything else, so after a failure the user can tap send again with the
        // text still in place.
        sending = false;
        Context context = getContext();
        if (context != null && !TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
        if (success) {
            if (input != null) {
                input.setText("");
            }
            if (isAdded()) {
                // isAdded skips a dialog that is already closed. dismissAllowingStateLoss avoids
                // the exception plain dismiss throws when the result arrives after the state was
                // saved.
                dismissAllowingStateLoss();
            }
        }
    }
}
