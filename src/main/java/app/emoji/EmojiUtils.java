/*
 * Edits emoji text in input fields. It sends delete key presses to a WebView or EditText, and it
 * turns tagged emoji codes into image spans. insertEmojiWithTags builds a spannable from the
 * emoji's text with buildEmojiSpannable, which looks each complete tag up through getEmojiResId
 * and lays an EmojiSpan over it. The result then goes at the cursor or over the selection.
 */
package app.emoji;

import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.EditText;

import com.qianfanyun.base.entity.emoji.Emojicon;
import com.qianfanyun.base.util.ContentSpanUtil;
import com.qianfanyun.base.util.EmojiResources;
import com.wangjing.base.R;
import emojispan.EmojiSpan;

import java.util.Map;

public class EmojiUtils {

    /**
     * Sends both a down and an up event so the WebView sees a full key press. A null webView
     * throws here, unlike sendDeleteKey, which returns quietly.
     */
    public static void sendDeleteKeyToWebView(WebView webView) {
        KeyEvent keyEventDown = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
        KeyEvent keyEventUp = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);
        webView.onKeyDown(KeyEvent.KEYCODE_DEL, keyEventDown);
        webView.onKeyUp(KeyEvent.KEYCODE_DEL, keyEventUp);
    }

    public static void sendDeleteKey(final EditText editText) {
        if (editText == null) {
            return;
        }
        // Only a key-down is dispatched, flagged as coming from the soft keyboard. Its time,
        // repeat, meta, device and scan fields are all zero.
        editText.dispatchKeyEvent(
                new KeyEvent(
                        0,
                        0,
                        KeyEvent.ACTION_DOWN,
                        KeyEvent.KEYCODE_DEL,
                        0,
                        0,
                        0,
                        0,
                        KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE));
    }

    public static Spannable buildEmojiSpannable(Resources resources, CharSequence emojiStr, String emojiTagStart, String emojiTagEnd,
                                                float textSize, int textHeight) {
        Spannable spannable = null;
        // When the input is already Spannable, spans are added to that object in place, so the
        // caller's text changes too. Plain text is copied into a new SpannableString.
        final String emojiString = emojiStr.toString();
        if (emojiStr instanceof Spannable) {
            spannable = (Spannable) emojiStr;
        } else {
            spannable = new SpannableString(emojiString);
        }
        for (int i = 0; i < emojiString.length(); i++) {
            int emoji_start = emojiString.indexOf(emojiTagStart, i);
            // For "a[smile]b" with tags "[" and "]", i=0 finds start 1 and end 7, so the lookup
            // key and the span cover 1 to 8, the text "[smile]". From i=2 on, no start tag
            // remains, emoji_start is -1, and substring throws, which the catch below swallows.
            int emoji_end = emojiString.indexOf(emojiTagEnd, emoji_start + 1);
            resources.getDimension(R.dimen.space_19);
            try {
                int resId = getEmojiResId(emojiString.substring(emoji_start, emoji_end + emojiTagEnd.length()));
                // getEmojiResId returns -1 for names not in the map, so unknown tags stay plain
                // text.
                if (resId > 0) {
                    EmojiSpan span = ContentSpanUtil.createEmojiSpan(resId, textSize);
                    if (span != null) {
                        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed right at either edge of the
                        // tag outside the span.
                        spannable.setSpan(span, emoji_start, emoji_end + emojiTagEnd.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            } catch (Exception e) {
                // no complete tag from this position: skip it
            }
        }
        return spannable;
    }

    public static int getEmojiResId(String emojiName) {
        Map<?, ?> mapEmoji = EmojiResources.getEmojiMap();
        // The cast assumes the map's values are Integer; a value of another type throws
        // ClassCastException.
        Integer emojiResID = (Integer) mapEmoji.get(emojiName);
        if (emojiResID != null) {
            return emojiResID;
        }
        return -1;
    }

    public static void insertEmoji(final EditText editText, final Emojicon emojicon) {
        insertEmojiWithTags(editText, emojicon, "[", "]");
    }

    public static void insertEmojiWithTags(final EditText editText, final Emojicon emojicon, String tagStart, String tagEnd) {
        if (emojicon == null || editText == null) {
            return;
        }
        // The selection ends can come in either order, hence the min and max below. A start of -1
        // means the field has no cursor, and the emoji is then appended at the end.
        int selectStart = editText.getSelectionStart();
        int selectEnd = editText.getSelectionEnd();
        final Spannable emojiMessage = buildEmojiSpannable(editText.getResources(), emojicon.getEmojiStr(), tagStart, tagEnd,
                editText.getTextSize(), editText.getHeight());
        if (selectStart < 0) {
            editText.append(emojiMessage);
        } else {
            // Replaces the selected range with the whole spannable, or inserts at the cursor when
            // start equals end, keeping its spans in the edited text.
            editText.getText().replace(Math.min(selectStart, selectEnd), Math.max(selectStart, selectEnd),
                    emojiMessage, 0, emojiMessage.length());
        }
    }
}
