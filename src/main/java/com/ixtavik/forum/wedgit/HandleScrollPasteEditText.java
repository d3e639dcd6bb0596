/*
 * A PasteEditText subclass that only supplies the three standard constructors; all input and paste
 * behavior comes from PasteEditText.
 */
package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.util.AttributeSet;

import com.qianfanyun.base.wedgit.PasteEditText;

/**
 * 发布页的输入框：能粘贴表情与 @ 的 PasteEditText（发布页按 PasteEditText 读它）。
 */
public class HandleScrollPasteEditText extends PasteEditText {

    public HandleScrollPasteEditText(Context context) {
        super(context);
    }

    public HandleScrollPasteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HandleScrollPasteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
