/*
 * Shows a reward tip. Every constructor inflates popup_forum_award_tip into this LinearLayout and
 * keeps its tv_tip view, which setText writes to.
 */
package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixtavik.forum.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PostAwardTip extends LinearLayout {

    public Context context;
    public TextView tvTip;
    public int type;

    /**
     * 悬赏提示
     *
     */
    public PostAwardTip(Context context) {
        super(context);
        this.context = context;
        initView(null);
    }

    public PostAwardTip(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(attrs);
    }

    public PostAwardTip(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(attrs);
    }

    /**
     * The constants have source retention, so the annotation leaves nothing at runtime and the
     * values are plain ints.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AwardTipType {
        int TYPE_NORMAL = 0;
        int TYPE_SPECIAL = 1;
        int TYPE_NONE = -1;
    }

    public final void initView(AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.popup_forum_award_tip, PostAwardTip.this, true);
        tvTip = findViewById(R.id.tv_tip);
    }

    public void setText(String text) {
        tvTip.setText(text);
    }

    /**
     * Replaces the view that setText writes to, so later text goes to the given view instead of
     * the inflated one.
     */
    public void setTv_tip(TextView tv_tip) {
        this.tvTip = tv_tip;
    }
}
