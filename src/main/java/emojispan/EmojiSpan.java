package emojispan;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.core.content.ContextCompat;

/** An emoji picture standing in for its tag text, drawn square at the text size, on the baseline. */
public class EmojiSpan extends ImageSpan {

    public EmojiSpan(Drawable drawable) {
        super(drawable, ImageSpan.ALIGN_BASELINE);
    }

    /** The emoji drawable {@code resId}, sized {@code size} x {@code size} pixels. */
    public EmojiSpan(Context context, int resId, int size) {
        this(sized(ContextCompat.getDrawable(context, resId), size));
    }

    private static Drawable sized(Drawable drawable, int size) {
        if (drawable != null) {
            drawable.setBounds(0, 0, size, size);
        }
        return drawable;
    }

    /** The span for {@code resId}, or null when the drawable is missing. */
    public static EmojiSpan create(Context context, int resId, int size) {
        Drawable drawable = context == null ? null : ContextCompat.getDrawable(context, resId);
        return drawable == null ? null : new EmojiSpan(sized(drawable, size));
    }
}
