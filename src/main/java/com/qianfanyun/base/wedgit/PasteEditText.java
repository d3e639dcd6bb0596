/*
 * An EditText for posting and replying: paste inserts only plain text, and @ mentions are marked
 * with spans that carry the user. Mentions are read back in text order from those spans, turned
 * into @[uid:name] for submission, and removed whole on backspace. A separate list of inserted
 * users is updated on insert and delete, and a listener is told of each removed mention.
 */
package com.qianfanyun.base.wedgit;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import atuser.AtUserSpan;

/**
 * 发布与回复用的输入框：
 * <ul>
 * <li>粘贴时只粘贴纯文字；</li>
 * <li>可插入 @ 好友（{@link #setObject}），@ 的名字整体显示为一段，退格时整段删除并通知监听；</li>
 * <li>{@link #getAbbContent()} 给出提交用的内容：@ 写成 {@code @[uid:名字]}，其余文字原样。</li>
 * </ul>
 */
public class PasteEditText extends AppCompatEditText {

    /**
     * 整段 @ 被删除时回调：被删的文字与它在输入框里的起点。
     */
    public interface OnDeleteObjectListener {
        void onDeleteObject(String curStr, int parssStart);
    }

    /**
     * 标在 @ 文字上的标记，记着是哪个用户。
     */
    public static class MentionSpan extends ForegroundColorSpan {
        /**
         * Ties the span to a user, so the user is recovered from the text itself and not from its
         * position.
         */
        public final AtUserSpan user;

        public MentionSpan(AtUserSpan user, int color) {
            super(color);
            this.user = user;
        }
    }

    /**
     * Users inserted by setObject, at most one entry per user id; removed on delete only once no
     * mention of that user remains.
     */
    private final List<AtUserSpan> mRObjectsList = new ArrayList<>();
    private OnDeleteObjectListener onDeleteObjectListener;
    private int mentionColor = Color.parseColor("#507DAF");

    public PasteEditText(Context context) {
        super(context);
    }

    public PasteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PasteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 已插入的 @ 用户（调用方也会直接维护这个列表）。
     */
    public List<AtUserSpan> getmRObjectsList() {
        return mRObjectsList;
    }

    public void setOndeleteObjectListener(OnDeleteObjectListener listener) {
        this.onDeleteObjectListener = listener;
    }

    /**
     * 在光标处插入 @ 用户，后面跟一个空格。
     */
    public void setObject(AtUserSpan user) {
        if (user == null || TextUtils.isEmpty(user.getUserName())) {
            return;
        }
        Editable editable = getText();
        if (editable == null) {
            return;
        }
        String label = "@" + user.getUserName();
        SpannableString spannable = new SpannableString(label);
        // Exclusive-exclusive so text typed at either edge does not join the mention.
        spannable.setSpan(new MentionSpan(user, mentionColor), 0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int start = Math.max(0, getSelectionStart());
        editable.insert(start, spannable);
        // The space goes in after the span, outside it; e.g. "@Tom" at cursor 5 covers 5 to 9, the
        // space sits at 9 and the cursor moves to 10.
        editable.insert(start + label.length(), " ");
        setSelection(Math.min(editable.length(), start + label.length() + 1));
        boolean exists = false;
        // Users are matched by id, so mentioning the same user twice adds one entry.
        for (AtUserSpan span : mRObjectsList) {
            if (span.getUserId() == user.getUserId()) {
                exists = true;
                break;
            }
        }
        if (!exists) {
            mRObjectsList.add(user);
        }
    }

    private MentionSpan[] sortedSpans(Spannable text) {
        MentionSpan[] spans = text.getSpans(0, text.length(), MentionSpan.class);
        // getSpans does not promise text order, so spans are sorted by start.
        Arrays.sort(spans, new Comparator<MentionSpan>() {
            @Override
            public int compare(MentionSpan a, MentionSpan b) {
                return text.getSpanStart(a) - text.getSpanStart(b);
            }
        });
        return spans;
    }

    /**
     * 输入框里现有的 @ 用户，按出现顺序。
     */
    public List<AtUserSpan> getObjects() {
        List<AtUserSpan> list = new ArrayList<>();
        Editable editable = getText();
        if (editable == null) {
            return list;
        }
        for (MentionSpan span : sortedSpans(editable)) {
            list.add(span.user);
        }
        return list;
    }

    /**
     * 输入框里现有的 @ 用户 id（不重复）。
     */
    public int[] getAtUid() {
        List<Integer> ids = new ArrayList<>();
        for (AtUserSpan user : getObjects()) {
            // Keeps first-seen order; e.g. mentions of users 7, 3 and 7 give [7, 3].
            if (!ids.contains(user.getUserId())) {
                ids.add(user.getUserId());
            }
        }
        int[] result = new int[ids.size()];
        for (int i = 0; i < ids.size(); i++) {
            result[i] = ids.get(i);
        }
        return result;
    }

    /**
     * 提交用的内容：@ 段写成 {@code @[uid:名字]}。
     */
    public String getAbbContent() {
        Editable editable = getText();
        if (editable == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        int last = 0;
        // E.g. "hi @Tom ok" with a span on 3 to 7 for user 12 gives "hi @[12:Tom] ok"; text
        // between and after spans is copied as is.
        for (MentionSpan span : sortedSpans(editable)) {
            int start = editable.getSpanStart(span);
            int end = editable.getSpanEnd(span);
            // A span starting before the previous one's end overlaps it and is skipped, so no text
            // is written twice.
            if (start < last) {
                continue;
            }
            builder.append(editable, last, start);
            builder.append("@[").append(span.user.getUserId()).append(':').append(span.user.getUserName()).append(']');
            last = end;
        }
        builder.append(editable, last, editable.length());
        return builder.toString();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the default one-character delete does not also run
        // after a mention is removed.
        if (keyCode == KeyEvent.KEYCODE_DEL && deleteMentionBeforeCursor()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 光标紧跟在一段 @ 后面（且没有选中文字）时整段删除。
     */
    private boolean deleteMentionBeforeCursor() {
        Editable editable = getText();
        int cursor = getSelectionStart();
        // Only with a caret and no selection; with a selection the normal delete removes the
        // selected text.
        if (editable == null || cursor <= 0 || cursor != getSelectionEnd()) {
            return false;
        }
        // Finds spans touching the character before the caret; only one ending exactly at the
        // caret is removed.
        for (MentionSpan span : editable.getSpans(cursor - 1, cursor, MentionSpan.class)) {
            int start = editable.getSpanStart(span);
            int end = editable.getSpanEnd(span);
            if (end == cursor && start >= 0) {
                String removed = editable.subSequence(start, end).toString();
                // Span and text are removed together so no empty span remains.
                editable.removeSpan(span);
                editable.delete(start, end);
                boolean stillUsed = false;
                for (MentionSpan other : editable.getSpans(0, editable.length(), MentionSpan.class)) {
                    if (other.user.getUserId() == span.user.getUserId()) {
                        stillUsed = true;
                        break;
                    }
                }
                if (!stillUsed) {
                    // Walks backward so removing an entry does not skip the one after it.
                    for (int i = mRObjectsList.size() - 1; i >= 0; i--) {
                        if (mRObjectsList.get(i).getUserId() == span.user.getUserId()) {
                            mRObjectsList.remove(i);
                        }
                    }
                }
                if (onDeleteObjectListener != null) {
                    // Reports the removed text, e.g. "@Tom", and where it began.
                    onDeleteObjectListener.onDeleteObject(removed, start);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * 粘贴时只取纯文字。
     */
    @Override
    public boolean onTextContextMenuItem(int id) {
        if (id == android.R.id.paste) {
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null && clipboard.hasPrimaryClip()) {
                ClipData clip = clipboard.getPrimaryClip();
                if (clip != null && clip.getItemCount() > 0) {
                    // coerceToText turns any clip into text, and toString below drops its styling
                    // spans.
                    CharSequence text = clip.getItemAt(0).coerceToText(getContext());
                    Editable editable = getText();
                    if (editable != null && text != null) {
                        int start = Math.max(0, getSelectionStart());
                        int end = Math.max(0, getSelectionEnd());
                        // Min and max order the ends, since a selection can run backward; the
                        // pasted text replaces it.
                        editable.replace(Math.min(start, end), Math.max(start, end), text.toString());
                    }
                    return true;
                }
            }
        }
        return super.onTextContextMenuItem(id);
    }
}
