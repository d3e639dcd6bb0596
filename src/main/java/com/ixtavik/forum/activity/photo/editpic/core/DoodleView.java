package com.ixtavik.forum.activity.photo.editpic.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DoodleView extends View {

    public DoodleView(Context context) {
        super(context);
    }

    public DoodleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DoodleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 撤销按钮的状态：canCancel 为 true 时有可撤销的马赛克 / 涂鸦笔画。
     */
    public interface MaskListener {
        void onMaskBackStateChanged(boolean canCancel);

        void onUndoStateChanged(boolean canCancel);
    }
}
